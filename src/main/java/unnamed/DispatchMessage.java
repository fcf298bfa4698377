package unnamed;

/**
 * One dispatch message of a case: when it was sent, the sender's department and name (detail),
 * and the text.
 */
public final class DispatchMessage {
    public String date;
    public String dept;
    public String detail;
    public String message;
}
