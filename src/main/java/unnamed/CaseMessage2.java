package unnamed;

/**
 * One message of a case's CDS message list (cdsCaseMsgList): case number, time, text, type
 * (99 when not given), read flag (0 unread), reply URL and sequence number.
 */
public final class CaseMessage2 {
    public String csNo;
    public String msgTime;
    public String message;
    public int messageType;
    public int readFlag;
    public String replyUrl;
    public long seq;
}
