package unnamed;

import java.util.ArrayList;

/**
 * One group of an attendance-list reply: a row of four texts per attending person.
 */
public final class AttendListGroup {
    public ArrayList<String[]> attendRows;
}
