/*
 * Abstract base whose no-argument constructor passes null and mode 0 upward.
 */
package unnamed;

public abstract class AbstractDelegate extends InterfaceStub implements ModeProvider {
    public static final int DEFAULT_MODE;

    static {
        DEFAULT_MODE = 0;
    }

    protected AbstractDelegate() {
        super(null, DEFAULT_MODE);
    }
}
