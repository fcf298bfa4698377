package unnamed;

/**
 * A volunteer firefighter of a vofiremanList reply: account, name and organisation, and whether
 * the officer has ticked him in the list.
 */
public class FiremanMember {
    public String userId;
    public String name;
    public String deptName;
    public boolean checked;
}
