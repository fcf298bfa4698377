// Stand-in for Play services' client settings (which thread results arrive on).
package unnamed;

public final class Schedulers {
    public static final Schedulers DEFAULT = new Schedulers();
}
