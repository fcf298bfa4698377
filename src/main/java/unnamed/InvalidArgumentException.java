/*
 * Abstract unchecked exception over IllegalArgumentException; both constructors pass the message
 * and optional cause straight through.
 */
package unnamed;

public abstract class InvalidArgumentException extends IllegalArgumentException {
    public InvalidArgumentException(String s) {
        super(s);
    }

    public InvalidArgumentException(String s, Throwable var2) {
        super(s, var2);
    }
}
