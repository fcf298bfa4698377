/*
 * Receives query results for a case-list screen through the owner's target state. A loaded list is
 * applied to the activity. When the list is empty and parameter 14 contains "car", the case
 * buttons are refreshed from the stored case number and parameter 7. A raw string response is
 * normalised and handed to the owner's accept2.
 */
package unnamed;

import com.meltedor.appofficer63.HAN02010101new;

import java.util.ArrayList;

public final class QueryCallback implements ListCallback2, ResultCallback7 {
    public final MultiTaskCallback owner;

    public QueryCallback(MultiTaskCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onListLoaded(ArrayList cases) {
        ListCallbackState state = (ListCallbackState) this.owner.target;
        HAN02010101new.applyCaseList(state.activity, cases);
        if (cases.size() == 0 && state.activity.appContext.getParam(14).contains("car")) {
            HAN02010101new screen = state.activity;
            SerializableState dispatchState = screen.dispatchState;
            // Any null link in this chain stops the refresh, leaving only the applied empty list.
            if (dispatchState != null) {
                CaseInfo caseSettings = dispatchState.settings;
                if (caseSettings != null) {
                    String caseNo = caseSettings.caseNo;
                    if (caseNo != null) {
                        screen.updateCaseButtons(caseNo, screen.appContext.getParam(7));
                    }
                }
            }
        }
    }

    @Override
    public void accept3(Object response) {
        this.owner.accept2(StringUtils.normalize((String) response));
    }
}
