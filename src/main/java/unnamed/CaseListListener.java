package unnamed;

import java.util.ArrayList;

/**
 * Receives the merged, sorted case list of a case list load.
 */
public interface CaseListListener {
    void onListLoaded(ArrayList cases);
}
