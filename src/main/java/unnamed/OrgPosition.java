package unnamed;

/**
 * A position of the organisation chart or a place to choose from a list.
 */
public class OrgPosition {
    public String id;
    public String code;
    public String name;
    public String value;
    public String key;
    public String positionName;
    public String detail;
    public String label;
}
