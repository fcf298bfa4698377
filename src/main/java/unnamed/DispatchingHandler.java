/*
 * Adapts one object held in target to many callback interfaces, choosing its behaviour by the
 * integer kind fixed at construction. The roles include building ContentInfo, turning token
 * results into HTTP requests for several dialogs, updating list, selection and date views, logging
 * analytics and crashes, menu callbacks, and tracking service bindings. Each interface method
 * casts target to the type it expects, so it only works on an instance whose constructor stored
 * that type; any other type throws ClassCastException. onResult, showMessage and onItems switch on
 * kind to pick a branch. Two static accessors create shared instances lazily: kind 0 with a null
 * target, and kind 1 whose ConcurrentHashMap target is the connection table used by
 * bindServiceSafely and unbindService.
 */
package unnamed;

import android.content.ClipData;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.ContentInfo;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.RootTelemetryConfiguration;
import com.google.gson.Gson;
import com.zallalio.fire.dept.hospital.Hospital;
import com.zallalio.fire.dept.hospital.HospitalModel;
import com.meltedor.appofficer63.IFO02010101new;
import com.meltedor.appofficer63.station.BrigadeGroupingActivity;

import java.io.IOException;
import java.lang.reflect.Method;
import java.nio.charset.Charset;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

import javax.xml.parsers.ParserConfigurationException;

import org.json.JSONException;
import org.json.JSONObject;
import org.xml.sax.SAXException;

/**
 * The ClipData, ServiceClient and ChoiceDialog2 constructors fix their own kinds (15, 7 and 25).
 * The other constructors take the kind from the caller, and it must match the target type that the
 * methods later cast to.
 */
public final class DispatchingHandler implements ListCallback, FileListCallback, MessageCallback, AssetFetcherFactory,
        ConnectionReportCallback, AnalyticsEventLogger, RefreshListener, ResultCallback, ItemToggleListener,
        DateCallback, LoaderFactory, ContentBuilder, EventReceiver, MenuCallback, ValueConsumer,
        HandlerSource, MenuModeListener, CheckListCallback {

    /**
     * Volatile so that the double-checked read in getSharedInstance never sees a partly built
     * object from another thread.
     */
    public static volatile DispatchingHandler sharedInstance;
    /**
     * Monitor used only while creating sharedInstance. It is separate from the class monitor taken
     * by getInstance.
     */
    public static final Object lock = new Object();
    /**
     * Not volatile. It is safe to read only through the synchronized getInstance.
     */
    public static DispatchingHandler instance;
    public final static RootTelemetryConfiguration defaultTelemetryConfig
        = new RootTelemetryConfiguration(0, false, false, 0, 0);

    /**
     * Used by kind 2 in place of the descriptor-based source whenever the reflective lookup fails.
     */
    public final static GeneratedInfoSource fallbackFactory = new GeneratedInfoSource(1);
    /**
     * Selects the branch in onResult, showMessage and onItems. Kinds without a branch fall to each
     * switch's default.
     */
    public final int kind;
    /**
     * The adapted object. Its runtime type depends on the constructor and kind, and init replaces
     * it after construction.
     */
    public Object target;



    /**
     * Leaves target null and ignores the boolean. getInstance uses this with kind 0, which
     * logAnalyticsEvent tolerates by returning early.
     */
    public DispatchingHandler(int kind, boolean empty) {
        this.kind = kind;
    }

    /**
     * Picks a default target per kind. For example, kind 1 (getSharedInstance) gets a
     * ConcurrentHashMap, which is what bindServiceSafely expects.
     */
    public DispatchingHandler(int kind) {
        this.kind = kind;
        switch (kind) {
            case 2 -> {
                ProtoRuntime runtime = ProtoRuntime.instance;

                MessageInfoSource newTypeInfo;
                try {
                    // Looked up by name so the code still runs when the class is absent. Any
                    // failure, whether a missing class, a missing method or an invocation error,
                    // falls back to fallbackFactory.
                    Class<?> declaringClass = Class.forName(
                        "androidx.datastore.preferences.protobuf.DescriptorMessageInfoFactory"
                    );
                    Method getInstance = declaringClass.getDeclaredMethod("getInstance");
                    newTypeInfo = (MessageInfoSource) getInstance.invoke(null);
                } catch (Exception e) {
                    // The descriptor-based factory is optional; fall back when it is unavailable.
                    newTypeInfo = fallbackFactory;
                }

                // Holds the generated source first, then either the descriptor-based source or the
                // fallback.
                MessageInfoSource[] sources = {GeneratedInfoSource.instance, newTypeInfo};
                CompositeInfoSource linked = new CompositeInfoSource();
                linked.sources = sources;
                Charset charset = ProtoCharsets.utf8;
                target = linked;
            }
            // Kind 5 holds a counter starting at zero.
            case 5 -> target = new AtomicInteger(0);
            case 12 -> target = new StateHolder();
            default -> target = new ConcurrentHashMap<>();
        }
    }

    public DispatchingHandler(int kind, Object value) {
        this.kind = kind;
        this.target = value;
    }

    @Override
    public void setFlags(int flags) {
        // This method and the three builder methods after it need the ContentInfo.Builder created
        // by the ClipData constructor (kind 15); any other target throws ClassCastException.
        ContentInfoHelper.setFlags((ContentInfo.Builder) target, flags);
    }

    @Override
    public void setLinkUri(Uri linkUri) {
        ContentInfoHelper.setLinkUri((ContentInfo.Builder) target, linkUri);
    }

    @Override
    public void setExtras(Bundle extras) {
        ContentInfoHelper.setExtras((ContentInfo.Builder) target, extras);
    }

    @Override
    public ContentInfoWrapper build() {
        // Each call builds a fresh ContentInfo from the builder's current settings and wraps it
        // twice.
        ContentInfo info = ((ContentInfo.Builder) target).build();
        return new ContentInfoWrapper(new ActionHandlerWrapper(info));
    }


    @Override
    public void requestRefresh() {
        // Reloads through the activity's appContext, using the shared static request queue. A
        // kind-12 ActionHandlerWrapper around the activity receives the outcome.
        BrigadeGroupingActivity activity = ((ActionClickListener2) target).activity;
        i91 queue = BrigadeGroupingActivity.requestQueue;
        activity.appContext.load(BrigadeGroupingActivity.requestQueue,
            new ActionHandlerWrapper(12, activity));
    }


    @Override
    public void onResult(String value) {
        // The meaning of value depends on kind: kind 14 shows it as text, 21 parses it as hospital
        // JSON, 26 parses it as a member message, and the remaining kinds pass it into an outgoing
        // request.
        switch (kind) {
            case 14 -> {
                TextView textView = ((TextPanel) target).text;
                // The helper reports the unbound view. The following throw null raises
                // NullPointerException if the helper ever returns.
                if (textView == null) {
                    NullChecks.throwUninitialized("text");
                    throw null;
                } else {
                    textView.setText(value);
                    return;
                }
            }
            case 18 -> {
                FormSubmitter submitter = (FormSubmitter) target;
                String form = submitter.form;
                Context context = submitter.context;
                // Sends the form together with value. A kind-20 SwipeListener wrapping this
                // handles the reply.
                new FormRequest(18, context, form, value).send(IFO02010101new.formUrl,
                    new SwipeListener(20, this));
            }
            case 20 -> {
                // The request body carries the dialog's case number and team id; value goes to
                // PostRequest as its third argument.
                HashMap<String, String> params = new HashMap<>();
                CdsDialog dialog = (CdsDialog) target;
                params.put("cs-no", (String) dialog.csNo);
                params.put("team-id", dialog.teamId);
                String baseUrl = ApiPaths.baseUrl;
                String url = JsonUtils.buildUrl(dialog.context, new StringBuilder(),
                    "/tpefd/infoCdsEnterMember/getModelByCsNoPos");
                PostRequest request = new PostRequest(url, params, value);
                request.enqueue(dialog.queue, new SwipeListener(22, this));
            }
            case 21 -> {
                // Replaces the dialog's hospital list with the parsed model's list before the loop
                // below rewrites ids and fills the spinner lists.
                HospitalModel model = (HospitalModel) new com.google.gson.a()
                    .b(value, new c23<>(HospitalModel.class));
                AddPatientDialog dialog = (AddPatientDialog) ((ActionHandlerWrapper) target).target;
                dialog.hospitals.clear();
                dialog.hospitals.addAll(model.getHospitalList());

                // The current time is captured once, so every hospital is compared against the
                // same instant.
                Date d = Calendar.getInstance().getTime();
                for (int i = 0; i < dialog.hospitals.size(); i++) {
                    String hid = ((Hospital) dialog.hospitals.get(i)).getHospitalId();
                    // Ids that are not plain digits arrive Base64-encoded
                    if (TextUtils.isEmpty(hid) || !TextUtils.isDigitsOnly(hid)) {
                        // java.util.Base64 exists only from API 26. On older devices non-digit ids
                        // stay as received. Decoding uses the platform default charset, and an
                        // empty id decodes to an empty string.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            byte[] bytes = Base64.getDecoder().decode(hid);
                            String hidDecode = new String(bytes);
                            ((Hospital) dialog.hospitals.get(i)).setHospitalId(hidDecode);
                        }
                    }

                    Hospital hospital = (Hospital) dialog.hospitals.get(i);
                    Date de = JsonParser.parseDateTime(hospital.getHospitalFullClosetime());

                    String abridgedName = hospital.getAbridgedName();
                    // Mark the hospital as full while its full-capacity period has not ended
                    if ((hospital.getMedicalCapacityStatus().name().equals("FULL")
                        || hospital.getSurgicalCapacityStatus().name().equals("FULL")) && de.after(d)) {
                        abridgedName = TextUtil.concat(abridgedName, "(滿)");
                    }

                    // The two lists are filled in step, so spinner position i shows
                    // choiceListB[i], whose id is choiceListC[i].
                    dialog.choiceListB.add(abridgedName);
                    dialog.choiceListC.add(hospital.getHospitalId());
                }

                // The spinner adapter is backed directly by choiceListB, so the list order is the
                // display order.
                ArrayAdapter adapter = new ArrayAdapter<>(dialog.context,
                    android.R.layout.simple_spinner_item, dialog.choiceListB);
                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                dialog.hospitalSpinner.setAdapter(adapter);

                // After filling the spinner, a second request to the hospital URL is queued on
                // dialog.lifecycle. A kind-24 SwipeListener over the dialog, wrapped in
                // CallbackSink 8, receives its result.
                String url = ServerConfig.hospitalUrl(dialog.context);

                SwipeListener listener = new SwipeListener(24, dialog);
                CallbackSink callback =
                    new CallbackSink(8, listener);
                ErrorReporter errorListener = new ErrorReporter(17);
                BaseRequest req = new HttpRequest(1, url, callback, errorListener, 1);
                // These are the same retry settings used by every request built in this method.
                RetrySettings retrySettings = new RetrySettings(0, -1);
                req.retryPolicy = retrySettings;
                dialog.lifecycle.add(req);
            }
            case 25 -> {
                // Kind 25 comes from the ChoiceDialog2 constructor. The dialog's target holds the
                // case id string and its members field holds the request queue.
                ChoiceDialog2 dialog = (ChoiceDialog2) target;
                String eid = (String) dialog.target;

                Context c = dialog.context;
                SafeControlCredentials requestData = new SafeControlCredentials();
                requestData.token = "";
                requestData.caseNumber = eid;
                String baseUrl = ApiPaths.baseUrl;
                String url = JsonUtils.buildUrl(c, new StringBuilder(), "/tpefd/leaderStation/cancelRadioSOS");

                // The token starts empty and is then overwritten with value, so the request
                // carries the value passed into onResult.
                requestData.token = value;
                i91 q = (i91) dialog.members;
                // The reply flows through ResponseHandler 12 into an ActionHandler of kind 27 that
                // wraps this handler.
                ActionHandler listener = new ActionHandler(27, this);
                ResponseHandler callback = new ResponseHandler(12, listener);
                ErrorHandler2 errorListener = new ErrorHandler2(10);
                BaseRequest req = new ApiRequest(requestData, url, callback, errorListener, 2);
                RetrySettings retrySettings = new RetrySettings(0, -1);
                req.retryPolicy = retrySettings;
                q.add(req);
            }
            case 26 -> {
                PopupDialog6 dialog = (PopupDialog6) ((MultiCallback2) target).payload;
                // The raw value is decoded first, then parsed using the dialog's options string.
                String content = MessageParser.decode(value);

                // If parsing throws, the catch swallows it and the dialog is left unchanged,
                // because every list and view update comes after parse returns.
                try {
                    FiremanData msg = MessageParser.parse(content, (String) dialog.options);
                    // Members that are exact or confirmed go to the first list; all others go to
                    // the second.
                    for (Object item : msg.members) {
                        PersonRecord p = (PersonRecord) item;
                        if (p.exact || p.confirmed) {
                            ((ArrayList) dialog.firstList).add(p);
                        } else {
                            ((ArrayList) dialog.secondList).add(p);
                        }
                    }
                    // The total is the sum of both list sizes. For example, 3 precise and 2 range
                    // entries give a total of 5.
                    dialog.totalText.setText("案件：" + (String) msg.caseNo + ", 案件地點：" + (String) msg.casePlace
                        + ", 總數：" + (((ArrayList) dialog.firstList).size() + ((ArrayList) dialog.secondList).size())
                        + "位");
                    // Only the second list is sorted, using TimeComparator 7; the first keeps
                    // message order.
                    Collections.sort((ArrayList) dialog.secondList, new TimeComparator(7));
                    ((EntryAdapter) dialog.primaryView).refresh();
                    ((EntryAdapter) dialog.secondaryView).refresh();
                    // Tab labels show each list's current size.
                    dialog.messageText.setText("精準定位(" + ((ArrayList) dialog.firstList).size() + ")");
                    dialog.dateText.setText("範圍定位(" + ((ArrayList) dialog.secondList).size() + ")");
                    // Visibility follows this message's member count, not the list sizes.
                    if (msg.members.size() == 0) {
                        dialog.alertText.setVisibility(View.VISIBLE);
                    } else {
                        dialog.alertText.setVisibility(View.GONE);
                    }
                } catch (ParserConfigurationException | SAXException
                         | IOException ignored) {}
            }
            case 27 -> {
                // Case history needs both the case number and the year from the dialog.
                CaseHistoryDialog dialog = (CaseHistoryDialog) target;
                String fireNo = dialog.fireNo;
                int year = dialog.year;

                Context c = dialog.context;
                GetCasesCredentials p = new GetCasesCredentials();
                p.token = "";
                p.fireNo = fireNo;
                p.year = year;
                String baseUrl = ApiPaths.baseUrl;
                String url = JsonUtils.buildUrl(c, new StringBuilder(), "/tpefd/leaderStation/getCaseHistory");

                p.token = value;
                i91 q = dialog.requestQueue;
                // RecordHandler 0 wraps this, and CallbackSink 16 adapts it as the success
                // callback.
                RecordHandler responseHandler = new RecordHandler(0, this);
                CallbackSink callback = new CallbackSink(16, responseHandler);
                ErrorHandler2 errorListener = new ErrorHandler2(29);
                BaseRequest req = new CredentialsRequest(p, url, callback, errorListener, 29);
                RetrySettings retrySettings = new RetrySettings(0, -1);
                req.retryPolicy = retrySettings;
                q.add(req);
            }
            default -> {
                // The casualties dialog (PopupDialog3 mode 1) keeps the case number in
                // firstOption and its queue in sixthOption.
                PopupDialog3 dialog = (PopupDialog3) target;
                String fireNo = (String) dialog.firstOption;

                Context appContext = dialog.context;
                SafeControlCredentials param = new SafeControlCredentials();
                param.token = "";
                param.caseNumber = fireNo;
                String baseUrl = ApiPaths.baseUrl;
                String url = JsonUtils.buildUrl(appContext, new StringBuilder(),
                    "/tpefd/leaderStation/getAmbulanceRecord");

                param.token = value;
                i91 q = (i91) dialog.sixthOption;
                // One DispatchCallback2 receives both outcomes: success arrives through
                // ResponseHandler 19, and errors through JsonResponseHandler 0.
                DispatchCallback2 responseHandler = new DispatchCallback2(1, this);
                ResponseHandler tranform = new ResponseHandler(19, responseHandler);
                JsonResponseHandler errorListener = new JsonResponseHandler(0, responseHandler);
                BaseRequest req = new ApiRequest(param, url, tranform, errorListener, 8);

                RetrySettings retrySettings = new RetrySettings(0, -1);
                req.retryPolicy = retrySettings;
                q.add(req);
            }
        }
    }

    @Override
    public void showMessage(String s) {
        // Kind 10 ignores s and resets the SOS text to black. Kind 24 shows a toast using a
        // ChoiceDialog2 context. Every other kind expects a MultiCallback2 whose payload is a
        // PopupDialog6.
        switch (kind) {
            case 10 -> {
                ActionHandlerWrapper holder = (ActionHandlerWrapper) target;
                BrigadeGroupingActivity activity = (BrigadeGroupingActivity) holder.target;
                activity.sosTextView.setText("無");
                activity.sosTextView.setTextColor(Color.BLACK);
            }
            case 24 -> {
                ActionHandlerWrapper holder = (ActionHandlerWrapper) target;
                Context c = ((ChoiceDialog2) holder.target).context;
                Toast.makeText(c, s, Toast.LENGTH_SHORT).show();
            }
            default -> {
                MultiCallback2 callback = (MultiCallback2) target;
                Context context = ((PopupDialog6) callback.payload).context;
                Toast.makeText(context, s, Toast.LENGTH_SHORT).show();
            }
        }
    }

    // Kind 10 (brigade radio SOS) resets its texts; the dialog kinds show the message.
    @Override
    public void onError(String errorMessage) {
        showMessage(errorMessage);
    }

    @Override
    public void onItems(ArrayList list) {
        // For kind 10, a non-empty list turns both texts red and shows the entry count. For
        // example, two entries give the title "無線電求救(2):".
        switch (kind) {
            case 10 -> {
                ActionHandlerWrapper holder = (ActionHandlerWrapper) target;
                BrigadeGroupingActivity activity = (BrigadeGroupingActivity) holder.target;
                if (list.size() > 0) {
                    activity.sosTitleTextView.setText("無線電求救(" + list.size() + "):");
                    activity.sosTitleTextView.setTextColor(Color.RED);
                    TextView sosText = activity.sosTextView;
                    // Shows "title(code) message" of the first entry
                    StringBuilder builder = new StringBuilder();
                    TextUtil.appendAndShow(builder,
                        ((RadioItem) JsonUtils.appendAndGet(builder,
                            ((RadioItem) JsonUtils.appendAndGet(builder, ((RadioItem) list.get(0)).deptName, "(", list, 0)).radioCode,
                            ") ", list, 0)).msgTime, sosText);
                    activity.sosTextView.setTextColor(Color.RED);
                } else {
                    // An empty list restores both texts to black with their default wording.
                    activity.sosTextView.setTextColor(Color.BLACK);
                    activity.sosTitleTextView.setTextColor(Color.BLACK);
                    activity.sosTitleTextView.setText("無線電求救:");
                    activity.sosTextView.setText("無");
                }
            }
            default -> {
                // The dialog's items are replaced wholesale, then its adapter is refreshed.
                ChoiceDialog2 dialog = (ChoiceDialog2) ((ActionHandlerWrapper) target).target;
                ((ArrayList) dialog.items).clear();
                ((ArrayList) dialog.items).addAll(list);
                ((BaseListAdapter) dialog.primaryView).refresh();
            }
        }
    }

    /**
     * Synchronized on the class, so concurrent first calls create exactly one kind-0 instance.
     */
    public static synchronized DispatchingHandler getInstance() {
        if (instance == null) {
            instance = new DispatchingHandler(0,false);
        }
        return instance;
    }

    /**
     * Double-checked locking: the fast path reads the volatile field once into a local and skips
     * the lock once the instance exists.
     */
    public static DispatchingHandler getSharedInstance() {
        DispatchingHandler local = sharedInstance;
        if (local == null) {
            synchronized (lock) {
                local = sharedInstance;
                if (local == null) {
                    local = sharedInstance = new DispatchingHandler(1);
                }
            }
        }
        Checks.checkNotNull(local, "sharedInstance");
        return local;
    }

    /**
     * For example, name "open" with a bundle holding a=1 gives
     * {"name":"open","parameters":{"a":1}}. JSONObject.put throws JSONException for non-finite
     * doubles such as NaN.
     */
    public static String bundleToJson(String eventName, Bundle parameters) throws JSONException {
        JSONObject json = new JSONObject();
        JSONObject jsonParams = new JSONObject();

        for (String key : parameters.keySet()) {
            jsonParams.put(key, parameters.get(key));
        }
        json.put("name", eventName);
        json.put("parameters", jsonParams);

        return json.toString();
    }

    @Override
    public void logAnalyticsEvent(String name, Bundle params) {
        // A null target means init has not run yet, so the event is dropped silently.
        BreadcrumbLogger reader = (BreadcrumbLogger) target;
        if (reader == null) return;
        try {
            // Analytics events are recorded with the "$A$:" prefix
            String content = "$A$:" + bundleToJson(name, params);
            // The timestamp is measured from the reporter's start time. The write runs on the
            // common worker, not on the caller's thread, and a JSONException drops the event.
            long time = System.currentTimeMillis() - reader.reporter.startTime;
            reader.reporter.workers.commonWorker.submit(new LogEntryTask(reader.reporter, time, content));
        } catch (JSONException ignored) {
        }
    }

    /**
     * Requires an EventConnectorImpl target. Every event is logged with origin "clx" and name
     * "_ae".
     */
    @Override
    public void logEvent(Bundle extras) {
        ((EventConnectorImpl) (EventConnector) target).logEvent("clx", "_ae", extras);
    }

    public DispatchingHandler(ClipData clipData, int source) {
        this.kind = 15;
        // The builder created here is what setFlags, setLinkUri, setExtras and build mutate and
        // read.
        this.target = ContentInfoHelper.newBuilder(clipData, source);
    }

    public DispatchingHandler(ServiceClient client) {
        this.kind = 7;
        // A null client is rejected before it becomes the target, because onConnectionFailed
        // dereferences it.
        Objects.requireNonNull(client);
        this.target = client;
    }

    public DispatchingHandler(ChoiceDialog2 dialog, ArrayList members) {
        this.kind = 25;
        // The members argument is not stored; onResult kind 25 reads the queue from the dialog
        // instead.
        this.target = dialog;
    }

    @Override
    public void toggleSelection(int position) {
        // Flips the member's selected flag and keeps store in step. Toggling the same position
        // twice restores both. A position outside items makes ArrayList.get throw
        // IndexOutOfBoundsException.
        SelectionDialog dialog = (SelectionDialog) target;
        SelectableMember member = (SelectableMember) ((ArrayList) dialog.items).get(position);
        if (member.selected) {
            ((ArrayList) dialog.store).remove(member);
            member.selected = false;
        } else {
            ((ArrayList) dialog.store).add(member);
            member.selected = true;
        }
        ((SelectionAdapter) dialog.selectionAdapter).refresh();
    }

    @Override
    public void onDateSelected(Date date) {
        ActionDialog p = (ActionDialog) target;
        // Uses two formats: a separated form for display and a compact 14-digit form stored in the
        // model. Both use the default locale and time zone.
        p.statusText.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date));
        ActionItem help = (ActionItem) p.model;
        help.workTime = new SimpleDateFormat("yyyyMMddHHmmss").format(date);
    }

    @Override
    public void init(BreadcrumbLogger reader) {
            // Storing the logger here is what lets logAnalyticsEvent stop dropping events.
            this.target = reader;
            Log.isLoggable("FirebaseCrashlytics", 3);
    }

    @Override
    public DataFetcher createAssetLoader(AssetManager assetManager, String path) {
        final int k = 0;
        // Does not use target; the loader is built only from the arguments.
        return new AssetFileFetcher(assetManager, path, k);
    }

    @Override
    public UriLoader createLoader(ReadyCallback callback) {
        final int k = 0;
        // Requires an AssetManager target. The callback argument is not used, and this handler is
        // passed along to the loader.
        return new AssetLoader((AssetManager) this.target, k, this);
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        // A zero in n takes the success path: the remote service is requested with the
        // connectionless scopes. Otherwise the result goes to the failure listener if one is set,
        // and is dropped if not.
        boolean success = (connectionResult.n == 0);
        ServiceClient client = (ServiceClient) target;
        if (success) {
            client.requestRemoteService(null, client.connectionlessScopes());
            return;
        } else if (client.connectionFailedListener != null) {
            client.connectionFailedListener
                .onConnectionFailed(connectionResult);
        }
    }

    @Override
    public void onSelect(ActionModeMenu menu) {
        ActionMenuView view = (ActionMenuView) this.target;
        // The mode change is forwarded only when the view's G field is set.
        CallbackSink callback = view.G;
        if (callback != null) {
            callback.onMenuModeChange(menu);
        }
    }

    @Override
    public boolean onMenuItemSelected(ActionModeMenu menu, MenuItem item) {
        ItemClickListener listener = ((ActionMenuView) target).L;
        // With no listener, the selection is reported as not handled.
        if (listener == null) return false;

        Toolbar toolbar = (Toolbar) ((ResponseHandler2) listener).target;
        // Stops at the first provider that returns true; false means no provider handled the item.
        for (MenuProviderEntry entry : (CopyOnWriteArrayList<MenuProviderEntry>) toolbar.S.o) {
            if (entry.provider.handleSelection()) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void accept(Object eid) {
        StringConsumer consumer = (StringConsumer) target;
        // Passes eid unchanged to the StringConsumer target.
        consumer.accept3(eid);
    }

    public boolean bindService(Context context, Intent intent, ServiceConnection connection, int flags) {
        // The context's class name serves as the caller name, and no executor is given, so the
        // plain bindService overload is used.
        String className = context.getClass().getName();
        return bindServiceSafely(context, className, intent, connection, flags, null);
    }

    public void handleUncaughtException(CrashSettings settings, Thread thread, Throwable e) {
        CrashController controller = (CrashController) target;
        // Holding the controller's monitor serializes crash handling when several threads fail at
        // once.
        synchronized (controller) {
            Objects.toString(e);
            thread.getName();
            Log.isLoggable("FirebaseCrashlytics", 3);
            ThreadChecks.checkBackgroundThread();
            long currentTimeMillis = System.currentTimeMillis();
            // The crash write runs on the common worker while this thread blocks until it
            // finishes. Any failure while waiting is swallowed so the handler itself never throws.
            PendingTask task = controller.workers.commonWorker.submit(
                new CrashWriteTask(controller, currentTimeMillis, e, thread, settings));
            try {
                TaskUtil.await(task);
            } catch (Exception ignored) {
            }
        }
    }

    public boolean bindServiceSafely(Context context, String callerName, Intent intent,
        ServiceConnection connection, int flags, Executor threadPool) {

        // Requires the kind-1 ConcurrentHashMap target, as created for getSharedInstance.
        ConcurrentHashMap<ServiceConnection, ServiceConnection> connections = (ConcurrentHashMap<ServiceConnection, ServiceConnection>) target;

        ComponentName componentName = intent.getComponent();
        if (componentName != null) {
            String componentPackageName = componentName.getPackageName();
            "com.google.android.gms".equals(componentPackageName);
            // If the package is not found, the exception is ignored and binding continues.
            try {
                // Do not bind to a package that is in the stopped state
                if ((new AppContextProvider(context, 0).getApplicationInfo(0, componentPackageName).flags & 2097152) != 0)
                    return false;
            } catch (PackageManager.NameNotFoundException ignored) {
            }
        }

        boolean supportsExecutor;
        // The executor overload of bindService exists only from API 29 and needs a non-null
        // executor.
        supportsExecutor = Build.VERSION.SDK_INT >= 29 && threadPool != null;
        // Direct connections are bound without being recorded in the table, so unbindService
        // unbinds them directly.
        if (connection instanceof DirectServiceConnection) {
            if (threadPool == null)
                threadPool = null;
            if (supportsExecutor) {
                return context.bindService(intent, flags, threadPool, connection);
            } else {
                return context.bindService(intent, connection, flags);
            }
        }

        // Maps the connection to itself; if an entry already exists, it is kept.
        ServiceConnection existingConnection = (ServiceConnection) connections.putIfAbsent(connection, connection);
        if (existingConnection != null && connection != existingConnection) {
            String.format("Duplicate binding with the same ServiceConnection: %s, %s, %s.", connection, callerName, intent.getAction());
        }
        if (threadPool == null) threadPool = null;
        boolean bindResult;
        try {
            if (supportsExecutor) {
                bindResult = context.bindService(intent, flags, threadPool, connection);
            } else {
                bindResult = context.bindService(intent, connection, flags);
            }
        } catch (Throwable e) {
            // The entry is removed when binding throws or returns false, so the table keeps only
            // connections whose bind call succeeded. The two-argument remove deletes the entry
            // only while it still maps to this connection.
            connections.remove(connection, connection);
            throw e;
        }
        if (!bindResult) {
            connections.remove(connection, connection);
            return false;
        }
        return bindResult;
    }

    public void unbindService(Context context, ServiceConnection connection) {

        ConcurrentHashMap<ServiceConnection, ServiceConnection> connections = (ConcurrentHashMap<ServiceConnection, ServiceConnection>) target;

        // Untracked and direct connections are unbound as given, and the listed exceptions are
        // swallowed.
        if (connection instanceof DirectServiceConnection || !connections.containsKey(connection)) {
            try {
                context.unbindService(connection);
            } catch (IllegalArgumentException | IllegalStateException | NoSuchElementException unused) {
            }
            return;
        }

        try {
            // Tracked connections unbind the stored instance. The finally block removes the entry
            // even when unbinding throws.
            ServiceConnection existingConnection = (ServiceConnection) connections.get(connection);
            try {
                context.unbindService(existingConnection);
            } catch (IllegalArgumentException | IllegalStateException | NoSuchElementException unused2) {
                RuntimeException error = unused2;
            }
        } finally {
            connections.remove(connection);
        }
    }


}
