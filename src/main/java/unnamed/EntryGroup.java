package unnamed;

import java.util.ArrayList;

/**
 * One group of an entries reply.
 */
public final class EntryGroup {
    public ArrayList<Entry> entries;
}
