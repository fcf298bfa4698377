package unnamed;

/**
 * A member added to a group (addCDSMember): the values ActionRequestCallback sets, and the group
 * name the reply parser (TaskDispatcher6 kind 5) gives each returned member.
 */
public final class MemberRequest {
    public final int kind;
    public String token;
    public String groupId;
    public String unitCode;
    public String memberId;
    public String groupName;
    public String unitName;

    public MemberRequest(int kind) {
        this.kind = kind;
    }
}
