package unnamed;

/**
 * A message about a case as the server lists it: a dispatch notice or an alert. Both lists
 * (StringUtils.parseCaseMessages from the XML columns, JsonParser from in_time, cs_type, cs_lad...)
 * fill these fields. timeKey is the message's time (yyyyMMddHHmmss), the key under which a handled
 * message is remembered in parameter 35; sendTime the time shown; sender the case type shown before
 * the text; caseAddress the case's cs_lad; type the notice type; official is false in training mode.
 */
public final class CaseMessage {
    public String seq;
    public String timeKey;
    public String sendTime;
    public String caseNo;
    public String caseAddress;
    public String sender;
    public String content;
    public String type;
    public String url;
    public boolean official;
}
