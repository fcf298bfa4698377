package unnamed;

/**
 * A unit or vehicle position shown on the case map, tied to the case it serves. The case screen
 * keeps the records whose case number is in its case list.
 */
public final class MatchedRecord {
    public String caseNo;
    public String caseType;
    public String kind;
    public String name;
    public String owner;
    public String phone;
    public String code;
    public String region;
    public String longitude;
    public String latitude;
    public String updatedAt;
}
