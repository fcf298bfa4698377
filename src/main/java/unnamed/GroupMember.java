package unnamed;

import java.io.Serializable;

/**
 * One group of a brigade row: its name and how many of its members are active out of all.
 */
public final class GroupMember implements Serializable {
    public String name;
    public int activeCount;
    public int totalCount;
}
