package unnamed;

import com.meltedor.appofficer63.HAN02010101new;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Loads the cases a crew member (parameter 13) is dispatched to or pre-assigned to. The reply's
 * manCaseList and preCaseList are read into a CaseListHolder (TaskDispatcher6 kind 11), and
 * CallbackRouter.k merges them into cases and hands the sorted list to listener.
 */
public final class CaseListTask implements CheckListCallback {
    public final HAN02010101new activity;
    public final String account;
    /** The cases parsed from the case list reply. */
    public final ArrayList cases;
    /** 1 keeps only the cases the member is dispatched to. */
    public final int mode;
    public final CaseListListener listener;

    public CaseListTask(HAN02010101new activity, String account, ArrayList cases, int mode, CaseListListener listener) {
        this.activity = activity;
        this.account = account;
        this.cases = cases;
        this.mode = mode;
        this.listener = listener;
    }

    @Override
    public final void onResult(String token) {
        HashMap fields = new HashMap();
        fields.put("user_id", account);
        TaskDispatcher6 post = new TaskDispatcher6(ApiPaths.carCaseListUrl(activity), fields, token);
        TaskDispatcher6 parser = new TaskDispatcher6(new CaseListHolder(), new CallbackRouter(0, this), 11, false);
        BaseRequest request = new FormRequest(post, (String) post.payload, parser, new MediaSourceHelper(23), 20);
        request.retryPolicy = new RetryPolicy(0, -1);
        HAN02010101new.taskRunner.add2(request);
    }
}
