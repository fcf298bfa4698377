package unnamed;

/**
 * One frame of a stack trace: where the code ran.
 */
public abstract class StackFrameBase {
    public abstract String getClassName();

    public abstract String getFileName();

    public abstract int getLineNumber();

    public abstract String getMethodName();
}
