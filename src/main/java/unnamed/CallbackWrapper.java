package unnamed;

import com.meltedor.appofficer63.HAN02010101new;

import java.util.ArrayList;

/**
 * Receives the merged case list of a case list load for the screen whose ListCallbackState is
 * inner. While the screen's trueFlag is set, the list goes to a MultiTaskHolder (kind 25) that loads more
 * cases first (CallbackRouter type 18 merges them); otherwise it is applied directly.
 */
public final class CallbackWrapper implements CaseListListener {
    public final int type;
    public final Object inner;

    public CallbackWrapper(int type, Object inner) {
        this.type = type;
        this.inner = inner;
    }

    @Override
    public final void onListLoaded(ArrayList cases) {
        HAN02010101new activity = ((ListCallbackState) inner).activity;
        if (activity.trueFlag) {
            activity.appContext.post(HAN02010101new.taskRunner, new MultiTaskHolder(new CallbackAdapter(15, this), cases, 25, false));
            return;
        }
        HAN02010101new.applyCaseList(activity, cases);
    }
}
