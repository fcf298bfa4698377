/*
 * Holds one set of slots, resource, extra, owner and index, whose layout each constructor fills
 * and labels with a type code. Each method reads those slots by casting, so it only works on
 * instances built with the matching layout. Fire report instances (types 4 and 5) turn a token
 * into a network request. Edit image instances (type 2) chain layer uploads through onUploaded.
 * Route instances (type 1) keep one tree slot per column, which toString prints as a table. The
 * context instance from getInstance queues pending messages in enqueue. Two static helpers turn
 * casualty totals in a JSON object into display text.
 */
package unnamed;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.google.common.util.concurrent.ListenableFuture;
import com.meltedor.appofficer63.COM02010101;
import com.meltedor.appofficer63.station2.EditImageActivity;
import com.meltedor.appofficer63.station2.FireReportActivity;

import java.util.ArrayList;
import java.util.Formatter;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class IpcMessenger implements IpcTask, ob1, Scopable, CheckListCallback {

    /**
     * Set lazily by getInstance and shared by every later caller.
     */
    public static IpcMessenger instance = null;
    /**
     * What extra, owner, resource and index hold depends on type. Each constructor shows its own
     * layout.
     */
    public final Object extra;
    public Object owner;
    public Object resource;
    public int index;
    /**
     * Fixed at construction: 0 context and executor, 1 route table, 2 layer upload, 4 fire report
     * by request code, 5 fire report by endpoint, 6 model URL. The five-argument constructor takes
     * any value.
     */
    public final int type;

    /**
     * Type 0: keeps the application context rather than the context passed in. owner starts as a
     * fresh c54 queue, which enqueue replaces once it stops accepting messages. index starts at 1.
     */
    public IpcMessenger(Context context, ScheduledExecutorService executor) {
        this.index = 1;
        this.owner = new c54(this);
        this.extra = executor;
        this.resource = context.getApplicationContext();
        this.type = 0;
    }
    /**
     * Type 4: index holds the request code that handle switches on, resource the parameter map,
     * and owner the activity whose session sends the request.
     */
    public IpcMessenger(FireReportActivity activity, int requestCode, HashMap<String, String> data, FormCallback callback) {
        this.index = requestCode;
        this.resource = data;
        this.extra = callback;
        this.owner = activity;
        this.type = 4;
    }

    /**
     * Type 1: extra gets count + 2 empty slots, one per column that toString prints. For a count
     * of 3 that is 5 slots, indexed 0 to 4, and index keeps the count.
     */
    public IpcMessenger(RouteCell cell, RouteGrid grid) {
        this.resource = cell;
        this.index = cell.count;
        this.owner = grid;
        RouterTask[] trees = new RouterTask[this.index + 2];
        this.extra = trees;
        this.type = 1;
    }

    /**
     * General layout for callers that pick the type themselves. call and saveAndNext read their
     * slots from this layout without checking type.
     */
    public IpcMessenger(Object resource, Object extra, int index, Object owner, int type) {
        this.type = type;
        this.resource = resource;
        this.extra = extra;
        this.index = index;
        this.owner = owner;
    }

    /**
     * Type 2: position is the index of the layer just uploaded. onUploaded reads the layers from
     * resource, the activity from extra and the callback from owner.
     */
    public IpcMessenger(int position, ArrayList currentLayers, EditImageActivity activity, EditCallback callback) {
        this.index = position;
        this.resource = currentLayers;
        this.extra = activity;
        this.owner = callback;

        this.type = 2;
    }

    /**
     * Type 6: the first parameter goes into index, not into the type field. resource ends as the
     * model endpoint URL built from the context, extra holds the user name and owner holds the
     * password.
     */
    public IpcMessenger(int type, Context contextObj, String userName, String passwordVal) {
        this.resource = "";
        this.owner = "";
        this.type = 6;

        this.extra = userName;
        this.index = type;

        String baseUrl = ApiPaths.baseUrl;
        this.resource = StringUtils2.buildUrl(contextObj, new StringBuilder(), "/tpefd/rescueAmount/getModel");
        this.owner = passwordVal;
    }

    /**
     * Type 5: the default branch of handle posts to url with the data map through the activity's
     * session. index keeps the last parameter.
     */
    public IpcMessenger(FireReportActivity activity, String url, HashMap<String, String> data, int type) {
        this.owner = activity;
        this.resource = url;
        this.extra = data;
        this.index = type;
        this.type = 5;
    }

    /**
     * Builds a one-line summary by appending a label, the value and a space for each nonzero
     * total, in a fixed order: missing, trapped, evacuated, rescued, injured, dead on site, taken
     * to hospital. A missing key makes getString throw JSONException before anything is built.
     */
    public static String summarizeTotals(IpcMessenger utility, JSONObject jsonObject) throws JSONException {
        String disapTotal = jsonObject.getString("disap-total");
        String waitTotal = jsonObject.getString("wait-total");
        String evacuatedTotal = jsonObject.getString("evacuated-total");
        String rescuedTotal = jsonObject.getString("rescued-total");
        String hurtTotal = jsonObject.getString("hurt-total");
        String deadTotal = jsonObject.getString("dead-total");
        String medicalTotal = jsonObject.getString("medical-total");
        String summary = "";

        // Totals are compared as text, so only the exact string "0" is skipped. A value such as
        // "00" or an empty string is still listed.
        if (!disapTotal.equals("0")) {
            summary = StringCoreUtils.concat3("失蹤人數:", disapTotal, " ");
        }
        if (!waitTotal.equals("0")) {
            summary = JsonTokens.concat4(summary, "受困人數:", waitTotal, " ");
        }
        if (!evacuatedTotal.equals("0")) {
            summary = JsonTokens.concat4(summary, "疏散人數:", evacuatedTotal, " ");
        }
        if (!rescuedTotal.equals("0")) {
            summary = JsonTokens.concat4(summary, "救出人數:", rescuedTotal, " ");
        }
        if (!hurtTotal.equals("0")) {
            summary = JsonTokens.concat4(summary, "受傷人數:", hurtTotal, " ");
        }
        if (!deadTotal.equals("0")) {
            summary = JsonTokens.concat4(summary, "現場死亡人數:", deadTotal, " ");
        }
        if (!medicalTotal.equals("0")) {
            summary = JsonTokens.concat4(summary, "送醫人數:", medicalTotal, " ");
        }
        // An empty summary means every total was "0", so a single fallback phrase is returned
        // instead.
        if (summary.length() == 0) {
            summary = "目前無傷亡";
        }
        return summary;
    }

    /**
     * Unlike summarizeTotals, every category yields a line. A nonzero total is followed by its
     * male, female and unknown amounts in parentheses, and a zero total prints as zero people. All
     * keys are read up front, so any missing key throws before text is built.
     */
    public static String buildDetailedReport(IpcMessenger client, JSONObject jsonData) throws JSONException {
        String disapTotal = jsonData.getString("disap-total");
        String disapMale = jsonData.getString("disap-male-amount");
        String disapFemale = jsonData.getString("disap-female-amount");
        String disapUnknown = jsonData.getString("disap-unknown-amount");
        String waitTotal = jsonData.getString("wait-total");
        String waitMale = jsonData.getString("wait-male-amount");
        String waitFemale = jsonData.getString("wait-female-amount");
        String waitUnknown = jsonData.getString("wait-unknown-amount");
        String evacTotal = jsonData.getString("evacuated-total");
        String evacMale = jsonData.getString("evacuated-male-amount");
        String evacFemale = jsonData.getString("evacuated-female-amount");
        String evacUnknown = jsonData.getString("evacuated-unknown-amount");
        String rescuedTotal = jsonData.getString("rescued-total");
        String rescuedMale = jsonData.getString("rescued-male-amount");
        String rescuedFemale = jsonData.getString("rescued-female-amount");
        String rescuedUnknown = jsonData.getString("rescued-unknown-amount");
        String hurtTotal = jsonData.getString("hurt-total");
        String hurtMale = jsonData.getString("hurt-male-amount");
        String hurtFemale = jsonData.getString("hurt-female-amount");
        String hurtUnknown = jsonData.getString("hurt-unknown-amount");
        String deadTotal = jsonData.getString("dead-total");
        String deadMale = jsonData.getString("dead-male-amount");
        String deadFemale = jsonData.getString("dead-female-amount");
        String deadUnknown = jsonData.getString("dead-unknown-amount");
        String medicalTotal = jsonData.getString("medical-total");
        String medicalMale = jsonData.getString("medical-male-amount");
        String medicalFemale = jsonData.getString("medical-female-amount");
        String medicalUnknown = jsonData.getString("medical-unknown-amount");

        String report = "";
        if (!disapTotal.equals("0")) {
            report = JsonTokens.concat4(StringBuilders.concat(StringCoreUtils.concat3("失蹤人數:", disapTotal, "人"), " (男:", disapMale, ",女:", disapFemale), ",不詳:", disapUnknown, ")\n");
        } else {
            report = "失蹤人數:0人\n";
        }
        if (!waitTotal.equals("0")) {
            report = JsonTokens.concat4(StringBuilders.concat(JsonTokens.concat4(report, "受困人數:", waitTotal, "人"), " (男:", waitMale, ",女:", waitFemale), ",不詳:", waitUnknown, ")\n");
        } else {
            report = report.concat("受困人數:0人\n");
        }
        if (!evacTotal.equals("0")) {
            report = JsonTokens.concat4(StringBuilders.concat(JsonTokens.concat4(report, "疏散人數:", evacTotal, "人"), " (男:", evacMale, ",女:", evacFemale), ",不詳:", evacUnknown, ")\n");
        } else {
            report = report.concat("疏散人數:0人\n");
        }
        if (!rescuedTotal.equals("0")) {
            report = JsonTokens.concat4(StringBuilders.concat(JsonTokens.concat4(report, "救出人數:", rescuedTotal, "人"), " (男:", rescuedMale, ",女:", rescuedFemale), ",不詳:", rescuedUnknown, ")\n");
        } else {
            report = report.concat("救出人數:0人\n");
        }
        if (!hurtTotal.equals("0")) {
            report = JsonTokens.concat4(StringBuilders.concat(JsonTokens.concat4(report, "受傷人數:", hurtTotal, "人"), " (男:", hurtMale, ",女:", hurtFemale), ",不詳:", hurtUnknown, ")\n");
        } else {
            report = report.concat("受傷死亡人數:0人\n");
        }
        if (!deadTotal.equals("0")) {
            report = JsonTokens.concat4(StringBuilders.concat(JsonTokens.concat4(report, "現場死亡人數:", deadTotal, "人"), " (男:", deadMale, ",女:", deadFemale), ",不詳:", deadUnknown, ")\n");
        } else {
            report = report.concat("現場死亡人數:0人\n");
        }
        if (!medicalTotal.equals("0")) {
            report = JsonTokens.concat4(StringBuilders.concat(JsonTokens.concat4(report, "送醫人數:", medicalTotal, "人"), " (男:", medicalMale, ",女:", medicalFemale), ",不詳:", medicalUnknown, ")\n");
        } else {
            report = report.concat("送醫人數:0人\n");
        }

        String situDesc = jsonData.getString("situ-desc");
        String burnComment = jsonData.getString("burn-comment");

        // An empty description or comment is replaced by a placeholder meaning none. In that case
        // the last line ends without a newline.
        if (!situDesc.equals("")) {
            report = JsonTokens.concat4(report, "案情描述:", situDesc, "\n");
        } else {
            report = report.concat("案情描述:無\n");
        }
        if (!burnComment.equals("")) {
            report = StringUtils2.appendPair(report, "燃燒及受困狀況說明:", burnComment);
        } else {
            report = report.concat("燃燒及受困狀況說明:無");
        }

        return report;
    }

    /**
     * Synchronized so concurrent first calls create only one instance. The context given on later
     * calls is ignored. The executor has a single thread and is wrapped so callers cannot
     * reconfigure it.
     */
    public static synchronized IpcMessenger getInstance(Context context) {
        if (instance == null) {
            instance =
                    new IpcMessenger(
                            context,
                            Executors.unconfigurableScheduledExecutorService(
                                    Executors.newScheduledThreadPool(1, new NamedThreadFactory("MessengerIpcClient"))));
        }
        return instance;
    }

    /**
     * Prunes cells from one tree's column that break row ordering relative to earlier cells. A
     * null tree is ignored. Rejected cells are set to null in place, so the caller sees the change
     * through the tree's array.
     */
    public void removeConflicts(RouterTask routerTree) {
        if (routerTree == null) {
            return;
        }
        // The tree must be a RouteCalculation whose second holds the cell column and whose first
        // holds the grid. resource must hold the end cell, which a type 1 instance provides.
        RouteCalculation mover = (RouteCalculation) routerTree;
        RouteCell end = (RouteCell) this.resource;
        RouteCell[] cells = (RouteCell[]) mover.second;
        // Rows are refreshed first because removeInvalid and the scan below both compare cell.row
        // values.
        for (RouteCell cell : cells) {
            if (cell != null) {
                cell.updateRow();
            }
        }
        mover.removeInvalid(cells, end);
        RouteGrid grid = (RouteGrid) mover.first;
        // The clockwise flag picks which start and end pair bounds the scan. Only indices from the
        // start up to, but not including, the end are checked.
        boolean useClockwise = mover.clockwise;
        Point2 start = useClockwise ? grid.firstStart : grid.secondStart;
        Point2 finish = useClockwise ? grid.firstEnd : grid.secondEnd;
        int startIndex = mover.toIndex((int) start.y);
        int endIndex = mover.toIndex((int) finish.y);
        // minSteps tracks the last accepted row and starts at -1, so a first cell on row 0 counts
        // as one step. previousIndex counts cells sharing that row, and mult keeps the longest
        // such run seen at a one-step change.
        int minSteps = -1;
        int mult = 1;
        int previousIndex = 0;
        for (int i = startIndex; i < endIndex; i++) {
            RouteCell cell = cells[i];
            if (cell != null) {
                // Example: a first cell on row 0 gives steps 1, so minSteps becomes 0. Another
                // row-0 cell gives steps 0 and previousIndex 2. A row-1 cell then sets mult to 2.
                // A later row-3 cell at index 5 gives steps 2. It is kept only if row 3 is below
                // end.row and cells 4 and 3 are empty, and then minSteps becomes 3.
                int steps = cell.row - minSteps;
                if (steps == 0) {
                    previousIndex++;
                } else {
                    if (steps == 1) {
                        mult = Math.max(mult, previousIndex);
                        minSteps = cell.row;
                    } else {
                        // Cells that go backwards, reach or pass the end row, or jump further than
                        // their own index are dropped. continue skips the previousIndex reset.
                        if (steps < 0 || cell.row >= end.row || steps > i) {
                            cells[i] = null;
                            continue;
                        }

                        // Long runs widen the gap that must be empty. With mult 4, a jump of 2
                        // becomes 4 cells to check.
                        if (mult > 2) {
                            steps *= (mult - 2);
                        }
                        // A jump is only accepted when the preceding cells it skips are empty
                        boolean conflict = steps >= i;
                        for (int k = 1; k <= steps && !conflict; k++) {
                            conflict = cells[i - k] != null;
                        }
                        // A dropped cell leaves minSteps unchanged, so the next cell is still
                        // measured from the last accepted row.
                        if (conflict) {
                            cells[i] = null;
                            continue;
                        } else {
                            minSteps = cell.row;
                        }
                    }
                    previousIndex = 1;
                }
            }
        }
    }

    @Override
    public String toString() {
        // Only type 1 prints a table. There is one line per row of the column array, and each of
        // the count + 2 columns shows that row's cell. Other types use Object's default text.
        switch (this.type) {
            case 1: {
                int cardinality = this.index;
                RouterTask[] testRoots = (RouterTask[]) this.extra;
                // The row count comes from the first column's tree, or from the last column's tree
                // when the first is empty.
                RouterTask testRoot = testRoots[0];
                if (testRoot == null) {
                    testRoot = testRoots[cardinality + 1];
                }
                Formatter fmt = new Formatter();
                for (int row = 0; row < ((RouteCell[]) testRoot.second).length; row++) {
                    fmt.format("CW %3d:", row);
                    for (int i = 0; i < cardinality + 2; i++) {
                        RouterTask tree = testRoots[i];
                        if (tree == null) {
                            fmt.format("    |   ");
                        } else {
                            RouteCell cell = ((RouteCell[]) tree.second)[row];
                            if (cell == null) {
                                fmt.format("    |   ");
                            } else {
                                // Each column is eight characters wide. Blank cells print as a
                                // bar. Filled cells print row and value right-aligned to three
                                // digits, so row 5 with value 12 gives "   5| 12".
                                fmt.format(" %3d|%3d", cell.row, cell.value);
                            }
                        }
                    }
                    fmt.format("%n");
                }
                String ret = fmt.toString();
                fmt.close();
                return ret;
            }
            default:
                return super.toString();
        }
    }

    /**
     * Type 4 posts to one of eight fire report endpoints chosen by request codes 0 to 7; any other
     * code sends nothing. Every other type expects the type 5 layout: resource the endpoint, extra
     * the parameter map, owner the activity.
     */
    // The token COM02010101.fetchLocation hands over goes to handle.
    @Override
    public void onResult(String token) {
        handle(token);
    }

    @Override
    public void handle(String url) {
        // Type 4 rebuilds the endpoint from the activity's host on each call and passes the token
        // as url. Each case pairs an endpoint with its own callback. The number given to
        // ModelCallbackA or ModelCallbackB distinguishes uses of the same callback class.
        switch(this.type){
            case 4: {
                HashMap<String, String> data = (HashMap<String, String>) this.resource;
                FireReportActivity activity = (FireReportActivity) this.owner;
                int requestCode = this.index;
                switch (requestCode) {
                    case 0: {
                        FireReportActivity host = activity.activity;
                        String baseUrl = ApiPaths.baseUrl;
                        String requestUrl = JsonUtils.buildUrl(host, new StringBuilder(), "/tpefd/infoCdsFireReportLocation/getModelByCsNoPos");
                        new TaskDispatcher6(requestUrl, url, data).send(activity.session, new ModelCallbackA(this, 0));
                        break;
                    }
                    case 1: {
                        FireReportActivity host = activity.activity;
                        String baseUrl = ApiPaths.baseUrl;
                        String requestUrl = JsonUtils.buildUrl(host, new StringBuilder(), "/tpefd/infoCdsFireReportBuilding/getModelByCsNoPos");
                        new TaskDispatcher6(requestUrl, url, data).send(activity.session, new ModelCallbackB(this, 0));
                        break;
                    }
                    case 2: {
                        FireReportActivity host = activity.activity;
                        String baseUrl = ApiPaths.baseUrl;
                        String requestUrl = JsonUtils.buildUrl(host, new StringBuilder(), "/tpefd/infoCdsFireReportConditions/getModelByCsNoPos");
                        new TaskDispatcher6(requestUrl, url, data).send(activity.session, new CallbackAdapter2(26, this));
                        break;
                    }
                    case 3: {
                        FireReportActivity host = activity.activity;
                        String baseUrl = ApiPaths.baseUrl;
                        String requestUrl = JsonUtils.buildUrl(host, new StringBuilder(), "/tpefd/infoCdsReportWater/getModelByCsNoPos");
                        // This case passes the map before the token, unlike the other cases, and
                        // its callback also receives the token.
                        new TaskDispatcher6(requestUrl, data, url).send(activity.session, new ModelCallbackC(this, url));
                        break;
                    }
                    case 4: {
                        FireReportActivity host = activity.activity;
                        String baseUrl = ApiPaths.baseUrl;
                        String requestUrl = JsonUtils.buildUrl(host, new StringBuilder(), "/tpefd/infoCdsFireReportTime/getModelByCsNoPos");
                        new TaskDispatcher6(requestUrl, url, data).send(activity.session, new ModelCallbackB(this, 1));
                        break;
                    }
                    case 5: {
                        FireReportActivity host = activity.activity;
                        String baseUrl = ApiPaths.baseUrl;
                        String requestUrl = JsonUtils.buildUrl(host, new StringBuilder(), "/tpefd/infoCdsFireReportCount/getModelByCsNoPos");
                        new TaskDispatcher6(requestUrl, url, data).send(activity.session, new ModelCallbackC(this, url));
                        break;
                    }
                    case 6: {
                        FireReportActivity host = activity.activity;
                        String baseUrl = ApiPaths.baseUrl;
                        String requestUrl = JsonUtils.buildUrl(host, new StringBuilder(), "/tpefd/infoCdsFireReportMemo/getModelByCsNoPos");
                        new TaskDispatcher6(requestUrl, url, data).send(activity.session, new ModelCallbackA(this, 1));
                        break;
                    }
                    case 7: {
                        FireReportActivity host = activity.activity;
                        String baseUrl = ApiPaths.baseUrl;
                        String requestUrl = JsonUtils.buildUrl(host, new StringBuilder(), "/tpefd/infoCdsFireReportLeader/getModelByCsNoPos");
                        new TaskDispatcher6(requestUrl, url, data).send(activity.session, new ModelCallbackB(this, 2));
                        break;
                    }
                    default:
                        break;
                }
                break;
            }
            default: {
                String endpoint = (String) this.resource;
                HashMap<String, String> params = (HashMap<String, String>) this.extra;
                FireReportActivity fireReportActivity = (FireReportActivity) this.owner;
                // The reply goes to a TaskDispatcher holding this instance, so follow-up handling
                // can reach the same slots.
                new TaskDispatcher6(endpoint, url, params).send(fireReportActivity.session, new TaskDispatcher(23, this));
                break;
            }
        }

    }

    /**
     * Reads the general layout, with the activity in resource and the layers in extra, then asks
     * the activity to upload starting at the layer after index. index itself is not changed.
     */
    public void saveAndNext() {
        EditImageActivity activity = (EditImageActivity)this.resource;
        ArrayList layers = (ArrayList) this.extra;
        int nextIndex = index + 1;
        ResultCallback2 callback = (ResultCallback2) this.owner;
        EditImageCompanion companion = EditImageActivity.Companion;
        activity.uploadLayersSequentially(layers,nextIndex,callback);

    }
    /**
     * Sends a form request to the URL in resource through target. Responses pass through a
     * CallbackSink to sink, and errors go to a logger. The retry policy replaces the request's
     * default before submission.
     */
    public void dispatch(i91 target, ResponseSink sink) {
        String url = (String) this.resource;
        CallbackSink listener = new CallbackSink(this, sink, 15, false);
        VolleyErrorLogger errorListener = new VolleyErrorLogger(26);
        BaseRequest request = new FormRequest(this, url, listener, errorListener, 26);
        jd0 policy = new jd0(0, -1);
        request.retryPolicy = policy;
        target.submit(request);
    }

    @Override
    public ListenableFuture call() {
        // Starts from a future for callbacks and, for each of the first index futures that getDone
        // reports true, chains one more step. If the scope already has a job at that position, a
        // failure is reported and null is returned instead of a future. The futures list must hold
        // at least index entries.
        ScopedJob scope = (ScopedJob)this.resource;
        LazyValue callbacks = (LazyValue)this.extra;
        int jobCount = index;
        ArrayList futures = (ArrayList)this.owner;
        ListenableFuture result = FutureUtils.toFuture(callbacks);

        for( int i = 0; i < jobCount; i++) {
            Future iFuture = (Future)futures.get(i);
            boolean shouldEnqueue = (Boolean)FutureUtils.getDone(iFuture);
            if (shouldEnqueue) {
                if(null != ((List)scope.jobs).get(i)){
                    ErrorReporter.reportFailure();
                    return null;
                }
                result = FutureUtils.chain(result, CoroutineUtils.wrap(new ValueWrapper(1)), yf0.INSTANCE);
            }
        }
        return result;
    }

    @Override
    public void onUploaded(JSONArray originalImage) {
        // Uploads go one layer at a time. When the layer just done is the last one, a success
        // toast is shown and the callback completes. Otherwise a location is fetched and
        // LayerUploadCallback carries on with index + 1. With three layers, indices 0 and 1 chain
        // onward and index 2 finishes.
        EditCallback callback = (EditCallback)this.owner;
        int index = this.index;
        ArrayList layers = (ArrayList) this.resource;
        int lastIndex = layers.size() - 1;
        EditImageActivity activity = (EditImageActivity)this.extra;
        if(index == lastIndex){
            Toast.makeText(activity.activity,"儲存成功",Toast.LENGTH_SHORT).show();
            callback.onComplete();
        } else {
            EditImageCompanion companion = EditImageActivity.Companion;

            COM02010101 provider = activity.appContext;
              provider.fetchLocation(activity.loader, new LayerUploadCallback(layers,index +1,activity,callback,1));
        }
    }

    /**
     * Synchronized on this instance, so checking the current queue and swapping owner happen
     * together. The returned task belongs to the message's completion, not to the queue.
     */
    public synchronized q84 enqueue(PendingMessage pendingMessage) {
          if (Log.isLoggable("MessengerIpcClient", 3)) {
            "Queueing ".concat(pendingMessage.toString());
        }
        // When the current queue no longer accepts messages, start a new one
        if (!((c54)this.owner).offer(pendingMessage)) {
            c54 queue = new c54(this);
            this.owner = queue;
            queue.offer(pendingMessage);
        }
          return pendingMessage.completion.task;
    }

}
