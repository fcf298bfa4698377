package unnamed;

import java.util.ArrayList;

/**
 * The people and cars at a case, by kind: cars, persons, officers and others (PersonnelItem).
 */
public final class PersonnelData {
    public ArrayList carItems;
    public ArrayList personItems;
    public ArrayList officerItems;
    public ArrayList otherItems;
}
