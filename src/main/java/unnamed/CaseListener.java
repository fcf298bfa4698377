package unnamed;

import java.util.ArrayList;

/**
 * Receives the seven car case lists read from a car case reply (TaskDispatcher6 kind 8), in the
 * order that parser hands them over; the first three are the case numbers, their large_seq and
 * whether each case is executed.
 */
public interface CaseListener {
    void n(ArrayList caseNos, ArrayList caseTypes, ArrayList executed, ArrayList list4,
           ArrayList list5, ArrayList list6, ArrayList list7);
}
