/*
 * MapMarker subclass that only passes its up3 delegate to the MapMarker constructor.
 */
package unnamed;

public final class r4 extends MapMarker {
    public r4(up3 delegate) {
        super(delegate);
    }
}
