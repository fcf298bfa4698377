package unnamed;

import java.util.ArrayList;

/**
 * Receives the merged case list of a case list load. Implementers name the step update or onCases;
 * the other one passes the list on to it.
 */
public interface CaseListListener {
    default void update(ArrayList cases) {
        onCases(cases);
    }

    default void onCases(ArrayList cases) {
        update(cases);
    }
}
