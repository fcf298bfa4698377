package unnamed;

/**
 * A crew member in a member picker: display name, title and whether it is ticked.
 */
public final class EmployeeItem {
    public String name;
    public String title;
    public boolean selected;
}
