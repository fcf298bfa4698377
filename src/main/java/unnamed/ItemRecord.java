package unnamed;

import java.util.ArrayList;

/**
 * One record of the case photo list reply: the people files (PeopleItem) and the case files it
 * lists.
 */
public final class ItemRecord {
    public ArrayList people = new ArrayList();
    public ArrayList cases = new ArrayList();
}
