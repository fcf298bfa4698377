package unnamed;

import java.util.ArrayList;

/** Receives a loaded list of cases. */
public interface ListCallback2 {
    void onListLoaded(ArrayList cases);
}
