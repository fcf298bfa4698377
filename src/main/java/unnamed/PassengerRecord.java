package unnamed;

/**
 * A member of a car's or team's crew as the lists show it: who, in which unit and role, and the
 * list's marks.
 */
public class PassengerRecord {
    public String userId = "";
    public String name = "";
    public String jobTitle = "";
    public String position = "";
    public String role = "";
    public String deptName = "";
    public String department = "";
    public String unitName = "";
    public String question = "";
    public String text = "";
    public boolean selected;
    public boolean checked;
    public boolean dimmed;
    public boolean locked;
    public boolean reported;
}
