package unnamed;

/**
 * A person: the columns of a crew XML row, and the contact details a person list shows.
 */
public class PersonRecord {
    public String column0;
    public String column1;
    public String column2;
    public String column3;
    public String column4;
    public String column5;
    public String column6;
    public String column7;
    public String column8;
    public String column9;
    // Set when the address of column 5 (exact) or column 8 (confirmed) matches the case address.
    public boolean exact;
    public boolean confirmed;

    public String name;
    public String gender;
    public String disability;
    public String phone;
    public String mobile;
    public String details;
    public String officeAddress;
    public String contactAddress;
    public String contactNote;
    // "C" and the other codes EntryAdapter shows for the address.
    public String addressRelation;
}
