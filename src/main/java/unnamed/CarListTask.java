package unnamed;

import com.meltedor.appofficer63.HAN02010101new;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Loads the cases the logged-in car (number in parameter 7, id in parameter 6) serves or is
 * pre-assigned to. The reply's car_case and preCaseList are read into CarCaseLists
 * (TaskDispatcher6 kind 8), and MultiCallback merges them into cases and hands the sorted list to
 * listener.
 */
public final class CarListTask implements CheckListCallback {
    public final HAN02010101new activity;
    public final String carNo;
    public final String carId;
    /** The cases parsed from the case list reply. */
    public final ArrayList cases;
    /** 1 keeps only the cases the car is dispatched to. */
    public final int mode;
    public final CaseListListener listener;

    public CarListTask(HAN02010101new activity, String carNo, String carId, ArrayList cases, int mode, CaseListListener listener) {
        this.activity = activity;
        this.carNo = carNo;
        this.carId = carId;
        this.cases = cases;
        this.mode = mode;
        this.listener = listener;
    }

    @Override
    public final void onResult(String token) {
        HashMap fields = new HashMap();
        fields.put("car_no", carNo);
        fields.put("car_id", carId);
        TaskDispatcher6 post = new TaskDispatcher6(ApiPaths.carCaseListUrl(activity), fields, token);
        TaskDispatcher6 parser = new TaskDispatcher6(new CarCaseLists(), new MultiCallback(1, this), 8, false);
        BaseRequest request = new FormRequest(post, (String) post.payload, parser, new MediaSourceHelper(23), 20);
        request.retryPolicy = new RetryPolicy(0, -1);
        HAN02010101new.taskRunner.add2(request);
    }
}
