/*
 * Checked exception whose message constructor sets the message, then rejects an empty one.
 */
package unnamed;

public final class EmptyDetailException extends Exception {
    public EmptyDetailException(String str) {
        super(str);
        MapUtils.checkNotEmptyWithMessage(str, "Detail message must not be empty");
    }

    public EmptyDetailException() {
    }
}
