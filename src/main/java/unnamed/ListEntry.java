package unnamed;

/**
 * One row of a list reply (StringUtils.parseListEntries); id identifies it to the actions.
 */
public class ListEntry {
    public String id;
}
