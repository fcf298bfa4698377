// Stand-in for Play services' client call options (timeouts).
package unnamed;

public final class Timeouts {
    public static final Timeouts DEFAULT = new Timeouts();
}
