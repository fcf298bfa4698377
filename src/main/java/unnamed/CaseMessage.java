package unnamed;

/**
 * A message about a case as the server lists it: a dispatch notice or an alert, with its send
 * time, sender, text, case number and address, its type and web address, and whether it is an
 * official message (false in training mode). The XML list (StringUtils.parseCaseMessages) fills
 * the columnN fields by position, the JSON lists (JsonParser) fill the named fields.
 */
public final class CaseMessage {
    public String seq;
    /** The key under which a handled message is remembered in parameter 35. */
    public String timeKey;
    public String sendTime;
    public String caseNo;
    public String caseAddress;
    public String caseType;
    public String inTime;
    public String lad;
    public String sender;
    public String content;
    public String type;
    public String url;
    public boolean official;
    public String column0;
    public String column1;
    public String column2;
    public String column4;
    public String column7;
    public String column8;
    public String column9;
    public String column11;
    public String column12;
}
