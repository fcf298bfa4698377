package unnamed;

/**
 * One member record of the org structure dialog: the key it is filed under, the member's name and
 * the two tags shown after it in brackets.
 */
public final class OrgRecord {
    public String key;
    public String name;
    public String primaryTag;
    public String secondaryTag;
}
