/*
 * Mutable holder of one boolean and three int values, with no behavior.
 */
package unnamed;

public final class Snapshot {
    public boolean flag;
    public int first;
    public int second;
    public int third;
}
