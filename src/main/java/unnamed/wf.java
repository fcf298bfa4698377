package unnamed;

/**
 * A process of this app: name a, pid b, importance c, and d when it is the app's main process.
 */
public final class wf extends v20 {
    public final String a;
    public final int b;
    public final int c;
    public final boolean d;

    public wf(String a, int b, int c, boolean d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
