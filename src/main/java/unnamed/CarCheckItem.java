package unnamed;

/**
 * A unit in the check-car list: its name and status; status 0 marks a group heading.
 */
public final class CarCheckItem {
    public String name;
    public int status;
}
