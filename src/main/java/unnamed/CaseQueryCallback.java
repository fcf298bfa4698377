package unnamed;

import java.util.ArrayList;

/**
 * Receives the answer of the car's case check (checkOKDisp): the cases the car still serves, or
 * an empty list when nothing holds it back.
 */
public interface CaseQueryCallback {
    void onListLoaded(ArrayList list);
}
