package unnamed;

import java.util.ArrayList;

/**
 * Receives the lists read from a case list reply, index by index: case ids, sort values, active
 * flags, address suffixes, the extra case ids with their cases, and one list callers may ignore.
 */
public interface ResponseCollector {
    void k(ArrayList ids, ArrayList sortValues, ArrayList activeFlags, ArrayList suffixes, ArrayList extraIds,
            ArrayList extraCases, ArrayList unused);
}
