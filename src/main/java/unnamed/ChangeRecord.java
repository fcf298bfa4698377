package unnamed;

/**
 * One entry of a case's change history (history_list): what changed, who changed it and when.
 */
public final class ChangeRecord {
    public String content;
    public String modifier;
    public String time;
}
