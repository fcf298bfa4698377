package unnamed;

/**
 * One staff role of a command post as the server lists it (safety, water, communication, liaison):
 * the role title, the staff member, their code and their radio leader and area numbers.
 */
public final class StaffInfo {
    public String title;
    public String staff;
    public String code;
    public int radioLeader;
    public int radioArea;
}
