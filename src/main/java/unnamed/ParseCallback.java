package unnamed;

import java.util.ArrayList;

/**
 * Receives the layers parsed from a layer list reply.
 */
public interface ParseCallback {
    void groupEntries(ArrayList list);
}
