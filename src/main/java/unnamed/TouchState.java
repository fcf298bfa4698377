/*
 * Plain mutable holder: an enabled flag, two float offsets, an index and an object.
 */
package unnamed;

public final class TouchState {
    public boolean enabled;
    public float offsetX;
    public float offsetY;
    public int index;
    public Object value;

}
