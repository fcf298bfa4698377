package unnamed;

/**
 * A company that stores a toxic chemical, with the chemical's name and stored amount.
 */
public final class DisasterBasic {
    public String companyName;
    public String companyAddress;
    public String tName;
    public String store;
}
