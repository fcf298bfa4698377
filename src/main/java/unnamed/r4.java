package unnamed;

public final class r4 extends tq1 {
    public r4(up3 delegate) {
        super(delegate);
    }
}
