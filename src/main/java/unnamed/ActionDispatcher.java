/*
 * Plays one of many unrelated roles per instance: the int kind set by the constructor decides
 * which role it is and how its five untyped slots are read back. Each constructor fills slot1 to
 * slot5 with the objects its role needs, and the interface methods cast them back. accept2 turns a
 * received string into a network request or view text; get builds a component from five suppliers;
 * the dependency accessors check a key against declared sets before delegating. Other methods keep
 * a persisted queue, a key-value store, event publishing, a map info window and a
 * collection-enabled flag. A method works only on an instance whose constructor stored the types
 * it casts to.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.BaseBundle;
import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.zallalio.fire.dept.hospital.Hospital;
import com.zallalio.fire.dept.hospital.HospitalModel;
import com.meltedor.appofficer.R;
import com.meltedor.appofficer63.COM02010101;
import com.meltedor.appofficer63.HAN02010101new;
import com.meltedor.appofficer63.IFO02010101new;
import com.meltedor.appofficer63.MAP02010101New;
import com.meltedor.appofficer63.station.GroupWatchActivity;
import com.meltedor.appofficer63.station2.Blank.PhotoEditorView;

import java.io.Serializable;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledThreadPoolExecutor;

/**
 * Each interface is served by whichever constructor set up the matching slots. For example, the
 * dependency methods expect the kind 17 layout and publish expects kind 23. Reading a slot as a
 * type another constructor never put there would throw a ClassCastException.
 */
public final class ActionDispatcher implements CheckListCallback, StringConsumer2, CallbackMarker, StringCallback, MarkerWindowAdapter, Releasable, DependencyResolver {

    /**
     * slot1 is the only slot that is not final, because the kind 3 constructor first writes the
     * app options object here and later methods read it back from here.
     */
    public Object slot1;
    /**
     * Selects the branch in accept2, get and toString. The constructors set it to 0, 3, 5, 6, 13,
     * 15, 17, 18, 20, 21, 22, 23 or 24, or the caller passes it in through the two constructors
     * that take an int.
     */
    public final int kind;
    public final Object slot2;
    public final Object slot3;
    public final Object slot4;
    public final Object slot5;

    /**
     * Kind 3 decides whether crash data collection is on. In slot3 it stores an explicit Boolean,
     * or null to mean "follow the app default". slot2 is a plain lock object, and slot4 and slot5
     * are two Callback2 objects.
     */
    public ActionDispatcher(FirebaseAppOptions firebaseApp) {
        this.kind = 3;
        Object crashlyticsWorkers = new Object();
        this.slot2 = crashlyticsWorkers;
        this.slot4 = new Callback2();
        this.slot5 = new Callback2();
        firebaseApp.checkNotDeleted();
        Context context = firebaseApp.applicationContext;
        this.slot1 = firebaseApp;
        // An explicit value stored in this preference file wins over the manifest. The key is read
        // only if it is present, so an absent key stays null rather than becoming the default
        // true.
        SharedPreferences sharedPreferences = context.getSharedPreferences("com.google.firebase.crashlytics", 0);
        Boolean firebaseMetadata = null;
        if (sharedPreferences.contains("firebase_crashlytics_collection_enabled")) {
            firebaseMetadata = sharedPreferences.getBoolean("firebase_crashlytics_collection_enabled", true);
        }
        Boolean shouldAutoInit = firebaseMetadata;
        // Only when the preference was never written does the manifest metadata get consulted. The
        // 128 flag asks the package manager to include meta-data in the ApplicationInfo.
        if (shouldAutoInit == null) {
            Boolean manifestMetadata = null;
            try {
                PackageManager manager = context.getPackageManager();
                if (manager != null) {
                    ApplicationInfo metadata = manager.getApplicationInfo(context.getPackageName(), 128);
                    BaseBundle bundle = null;
                    if (metadata != null) {
                        bundle = metadata.metaData;
                    }
                    if (bundle != null && metadata.metaData.containsKey("firebase_crashlytics_collection_enabled")) {
                        manifestMetadata = metadata.metaData.getBoolean("firebase_crashlytics_collection_enabled");
                    }
                }
            } catch (PackageManager.NameNotFoundException e) {
            }
            // A manifest without the key leaves shouldAutoInit null, so isCollectionEnabled falls
            // back to the app's data-collection default. For example, no preference and no
            // manifest entry gives null, and the app default then decides.
            if (manifestMetadata == null) {
                shouldAutoInit = null;
            } else {
                shouldAutoInit = Boolean.TRUE.equals(manifestMetadata);
            }
        }
        // slot3 is assigned before the check below, because isCollectionEnabled reads it.
        this.slot3 = shouldAutoInit;
        // When collection is already enabled at construction, the first Callback2 is completed
        // with null under the slot2 lock, so anything waiting on it can proceed at once.
        synchronized (crashlyticsWorkers) {
            if (isCollectionEnabled()) {
                ((Callback2) this.slot4).trySetResult(null);
            }
        }
    }

    /**
     * Builds a kind 20 queue store and loads it from preferences. The stored string sits under the
     * key held in slot1 and is split on the separator held in slot2.
     */
    public static ActionDispatcher create(SharedPreferences prefs, ScheduledThreadPoolExecutor executor) {
        ActionDispatcher store = new ActionDispatcher(prefs, executor);
        // Locks on the deque itself, the same monitor that peekQueued and removeFromQueue use, so
        // loading cannot interleave with reads or removals.
        synchronized (store.slot3) {
            ((ArrayDeque) store.slot3).clear();
            // A missing key yields an empty string, which leaves the deque empty.
            String serializedQueue = ((SharedPreferences) store.slot4).getString((String) store.slot1, "");
            if (!TextUtils.isEmpty(serializedQueue)) {
                if (serializedQueue.contains((String) store.slot2)) {
                    // The -1 limit keeps trailing empty pieces, and the loop skips them. For
                    // example, "a,b," gives entries "a" and "b". A stored value with no separator
                    // at all is not split, so it adds nothing.
                    String[] entries = serializedQueue.split((String) store.slot2, -1);
                    int length = entries.length;
                    for (String entry : entries) {
                        if (!TextUtils.isEmpty(entry)) {
                            ((ArrayDeque) store.slot3).add(entry);
                        }
                    }
                }
            }
        }
        return store;
    }

    /**
     * Works on a kind 17 instance. Only keys in the required set (slot1) are forwarded to the
     * parent resolver in slot5.
     */
    @Override
    public Object getInstance(Class dependencyClass) {
        if (((Set) this.slot1).contains(TypeKey.of(dependencyClass))) {
            Object instance = ((DependencyResolver) this.slot5).getInstance(dependencyClass);
            // Any class other than EventPublisher gets the parent's instance unchanged. An
            // EventPublisher request instead returns a new RestrictedEventPublisher.
            if (!dependencyClass.equals(EventPublisher.class)) {
                return instance;
            }
            EventPublisher publisher = (EventPublisher) instance;
            return new RestrictedEventPublisher();
        }
        // An undeclared class is reported through ErrorReporter.failWith. If that call returns,
        // the caller receives null.
        ErrorReporter.failWith("Attempting to request an undeclared dependency ", dependencyClass, ".");
        return null;
    }

    /**
     * Set lookups are allowed only for keys in slot3, which the kind 17 constructor fills with
     * direct dependencies of multiplicity 2.
     */
    @Override
    public Set getAllInstances(TypeKey typeKey) {
        if (((Set) this.slot3).contains(typeKey)) {
            return ((DependencyResolver) this.slot5).getAllInstances(typeKey);
        }
        ErrorReporter.failWith("Attempting to request an undeclared dependency Set<", typeKey, ">.");
        return null;
    }

    /**
     * Delegates to getSingletonProvider, so the key must be in slot2.
     */
    @Override
    public ComponentProvider getProvider(Class cls) {
        return getSingletonProvider(TypeKey.of(cls));
    }

    /**
     * The token from COM02010101.fetchLocation, handled as accept2 handles it.
     */
    @Override
    public void onResult(String s) {
        accept2(s);
    }

    /**
     * The string s is the last value each branch needs: a request field, JSON to parse, or the
     * tail of a view tag. The other inputs come from the slots in the order the constructor
     * received them.
     */
    @Override
    public void accept2(String s) {
        // Kinds not listed here fall to the default branch, which expects a MAP02010101New in
        // slot5.
        switch (this.kind) {
            // Used by the AddRecordDialog constructor. slot3 holds the selected list, which is
            // handed to the gson object before it is stored in params.fourth.
            case 0: {
                String first = (String) this.slot1;
                ArrayList list = (ArrayList) this.slot3;
                String second = (String) this.slot2;
                String third = (String) this.slot4;
                AddRecordDialog dialog = (AddRecordDialog) this.slot5;
                Context context = dialog.context;
                // Every field is blanked first and then overwritten. params.fifth gets s only
                // after the URL is built from the dialog's context.
                RequestParams params = new RequestParams(2);
                params.second = "";
                params.third = "";
                params.fourth = "";
                params.fifth = "";
                params.first = first;
                params.fourth = new com.google.gson.a().f(list);
                params.second = second;
                params.third = third;
                String baseUrl = ApiPaths.baseUrl;
                String url = JsonUtils.buildUrl(context, new StringBuilder(), "/tpefd/leaderStation/addVoCARinCase");
                params.fifth = s;
                i91 queue = (i91) dialog.requestQueue;
                VehicleResultCallback callback = new VehicleResultCallback(25, this);
                ResponseListener listener = new ResponseListener(13, callback);
                VolleyErrorLogger errorListener = new VolleyErrorLogger(8);
                BaseRequest request = new VehicleRequest(params, url, listener, errorListener, 18);
                // Each request gets its own RetryPolicy before it is added to the dialog's queue.
                // Responses go through VehicleResultCallback, which wraps this dispatcher.
                request.retryPolicy = new RetryPolicy(0, -1);
                queue.add(request);
                return;
            }
            // slot1 and slot2 are sent along with s in a team-status request, queued on the
            // dialog's target.
            case 1: {
                String first = (String) this.slot1;
                String second = (String) this.slot2;
                ActionDialog dialog = (ActionDialog) this.slot5;
                Context context = dialog.context;
                new StationRequest(5, context, first, second, s).enqueueTeamStatus((i91) dialog.target, new DispatchCallback2(6, this));
                return;
            }
            // The four CountHolder objects live in the slots, not in this method, so their counts
            // carry over between calls. A check of "<= 5" followed by an increment lets each list
            // take at most six entries in total.
            case 2: {
                CountHolder commentCount = (CountHolder) this.slot3;
                CountHolder nearestCount = (CountHolder) this.slot1;
                // getClass() serves as a null check on s and on the parsed result, throwing
                // NullPointerException before any list is built.
                s.getClass();
                Object parsed = new com.google.gson.a().b(s, new c23<>(HospitalModel.class));
                parsed.getClass();
                String trauma = "";
                String nearest = "";
                String full = "";
                String comments = "";
                int count = 0;
                // Each hospital is checked against four independent lists in turn: nearest, full,
                // major trauma and comments. Each list has its own persistent counter.
                for (Hospital hospital : ((HospitalModel) parsed).getHospitalList()) {
                    // Hospitals whose responsibility level is "其他" never enter the nearest list.
                    if (nearestCount.count <= 5 && !Checks2.areEqual(hospital.getResponsibilityLevel().toString(), "其他")) {
                        if (StringUtils5.contains(hospital.getCounty(), "新北市", false)) {
                            // only the first hospital in this county is listed
                            if (count == 0) {
                                nearest = JsonUtils.concat(nearest, hospital.getAbridgedName(), ", ");
                                count++;
                                nearestCount.count++;
                            }
                        } else {
                            nearest = JsonUtils.concat(nearest, hospital.getAbridgedName(), ", ");
                            nearestCount.count++;
                        }
                    }
                    String medicalStatus = hospital.getMedicalCapacityStatus().name();
                    String surgicalStatus = hospital.getSurgicalCapacityStatus().name();
                    // fullCount goes up for every hospital examined, full or not. With the counter
                    // at 0, only the first six hospitals are ever checked for full status, and a
                    // full seventh is not listed.
                    CountHolder fullCount = (CountHolder) this.slot2;
                    int fullValue = fullCount.count;
                    if (fullValue <= 5) {
                        fullValue++;
                        fullCount.count = fullValue;
                        Date now = Calendar.getInstance().getTime();
                        Date fullCloseTime = JsonParser.parseDateTime(hospital.getHospitalFullClosetime());
                        // A hospital is listed as full only if its medical or surgical status is
                        // FULL and its parsed close time is still after now. A past close time
                        // drops it.
                        if ((Checks2.areEqual(medicalStatus, "FULL") || Checks2.areEqual(surgicalStatus, "FULL")) && fullCloseTime.compareTo(now) > 0) {
                            full = JsonUtils.concat(full, hospital.getAbridgedName(), ", ");
                        }
                    }
                    // Only a majorTrauma value of exactly "Y" counts. The trauma counter rises
                    // only for hospitals that are listed.
                    if (Checks2.areEqual(hospital.getMajorTrauma(), "Y")) {
                        CountHolder traumaCount = (CountHolder) this.slot4;
                        int traumaValue = traumaCount.count;
                        if (traumaValue <= 5) {
                            traumaValue++;
                            traumaCount.count = traumaValue;
                            trauma = JsonUtils.concat(trauma, hospital.getAbridgedName(), ", ");
                        }
                    }
                    if (commentCount.count <= 5 && !Checks2.areEqual(hospital.getComment(), "")) {
                        commentCount.count++;
                        comments = JsonUtils.concat(comments, hospital.getComment(), ",");
                    }
                }
                // Each empty list is replaced by its fixed fallback text, so the view always shows
                // all three labelled lines.
                String traumaText = trauma.length() == 0 ? "無重大創傷醫院" : trauma;
                String nearestText = nearest.length() == 0 ? "無最近醫院" : nearest;
                String fullText = full.length() == 0 ? "無滿床醫院" : full;
                // The result is three lines: the nearest, trauma and full lists, in that order.
                // The comment line is appended only when at least one hospital had a non-empty
                // comment.
                String text = JsonTokens.builderOf5Start("最近醫院：", nearestText, "\n重大創傷：", traumaText,
                        "\n滿床醫院：").append(fullText).toString();
                if (comments.length() > 0) {
                    text = JsonTokens.concat4(text, text, "\n備註：", comments);
                }
                TextView hospTV = ((CaseDialog) this.slot5).hospTV;
                // Throws through Checks2 when the case dialog's text view was never set, so
                // setText never runs on null.
                if (hospTV == null) {
                    Checks2.throwUninitialized("hospTV");
                    throw null;
                }
                hospTV.setText(text);
                return;
            }
            // Builds a comma-joined tag from the first list element, three ValueHolder values and
            // s. For example, elements A, B, C, D and s = "x" give "A,B,C,D,x".
            case 7: {
                s.getClass();
                Object first = ((List) this.slot1).get(0);
                Object second = ((ValueHolder) this.slot2).value;
                Object third = ((ValueHolder) this.slot4).value;
                Object fourth = ((ValueHolder) this.slot3).value;
                String tag = first + "," + second + "," + third + "," + fourth + "," + s;
                ((View) ((ActionDispatcher) this.slot5).slot3).setTag(tag);
                return;
            }
            // The group scope comes from the activity's cpId. In contrast, the default branch
            // sends the fixed scope "all".
            case 8: {
                GroupWatchActivity activity = (GroupWatchActivity) this.slot5;
                String userUnit = activity.titleText;
                String groupScope = activity.cpId;
                String first = (String) this.slot1;
                String second = (String) this.slot2;
                String third = (String) this.slot4;
                ArrayList list = (ArrayList) this.slot3;
                Context applicationContext = activity.getApplicationContext();
                new CarService(userUnit, groupScope, first, second, third, list, applicationContext, s).sendAction(GroupWatchActivity.appSession, new AsyncDispatcher(15, this));
                return;
            }
            // Combines four slot strings with the adapter's key and name in a setPositionRadio
            // request, sent on the activity's shared appSession.
            case 9: {
                String first = (String) this.slot1;
                GroupWatchAdapter dialog = (GroupWatchAdapter) this.slot5;
                String radioGroup = dialog.key;
                String second = (String) this.slot2;
                String third = (String) this.slot4;
                String fourth = (String) this.slot3;
                String radioPosition = dialog.name;
                Context context = dialog.context;
                // seventh is blanked and then set to s after the URL is built. The slots map onto
                // params as slot1 to first, slot2 to third, slot4 to fifth and slot3 to sixth.
                PositionRadioParams params = new PositionRadioParams();
                params.seventh = "";
                params.first = first;
                params.second = radioGroup;
                params.third = second;
                params.fifth = third;
                params.sixth = fourth;
                params.fourth = radioPosition;
                String baseUrl = ApiPaths.baseUrl;
                String url = JsonUtils.buildUrl(context, new StringBuilder(), "/tpefd/leaderStation/setPositionRadio");
                params.seventh = s;
                i91 queue = GroupWatchActivity.appSession;
                RadioResultCallback callback = new RadioResultCallback(10, this);
                RadioResponseListener listener = new RadioResponseListener(25, callback);
                RadioErrorListener errorListener = new RadioErrorListener(12);
                BaseRequest request = new LeaderStationRequest(params, url, listener, errorListener, 26);
                request.retryPolicy = new RetryPolicy(0, -1);
                queue.add(request);
                return;
            }
            // Sends a setGroupName request, queued on GroupWatchAdapter3's static imageLoader.
            case 10: {
                String first = (String) this.slot1;
                String second = (String) this.slot2;
                String third = (String) this.slot4;
                String fourth = (String) this.slot3;
                Context context = ((GroupWatchAdapter3) this.slot5).context;
                RequestParams params = new RequestParams(15);
                params.fifth = "";
                params.first = first;
                params.second = second;
                // The constructor's third argument (slot4) goes into params.fourth and its fourth
                // (slot3) into params.third, so the two swap places here.
                params.fourth = third;
                params.third = fourth;
                String baseUrl = ApiPaths.baseUrl;
                String url = JsonUtils.buildUrl(context, new StringBuilder(), "/tpefd/leaderStation/setGroupName");
                params.fifth = s;
                i91 queue = GroupWatchAdapter3.imageLoader;
                BackupDispatcher callback = new BackupDispatcher(11, this);
                GroupResponseListener listener = new GroupResponseListener(9, callback);
                GroupErrorListener errorListener = new GroupErrorListener(6);
                BaseRequest request = new LeaderStationRequest(params, url, listener, errorListener, 14);
                request.retryPolicy = new RetryPolicy(0, -1);
                queue.add(request);
                return;
            }
            // Kinds 11 and 12 build the same TaskFactory request and differ only in the activity's
            // static queue and the callback type.
            case 11: {
                String first = (String) this.slot1;
                String second = (String) this.slot2;
                String third = (String) this.slot4;
                String fourth = (String) this.slot3;
                Context applicationContext = ((HAN02010101new) this.slot5).getApplicationContext();
                new TaskFactory(first, second, third, fourth, applicationContext, s, 7).sendPositionRadio(HAN02010101new.taskRunner, new BackupDispatcher(23, this));
                return;
            }
            case 12: {
                String first = (String) this.slot1;
                String second = (String) this.slot2;
                String third = (String) this.slot4;
                String fourth = (String) this.slot3;
                Context applicationContext = ((IFO02010101new) this.slot5).getApplicationContext();
                new TaskFactory(first, second, third, fourth, applicationContext, s, 7).sendPositionRadio(IFO02010101new.requestQueue, new DispatchCallback(16, this));
                return;
            }
            // Used by the COM02010101 constructor. The context is in slot4 and the queue in slot3,
            // and s completes the getCarMember parameters.
            case 13: {
                String first = (String) this.slot1;
                String second = (String) this.slot2;
                Context context = (Context) this.slot4;
                MemberParams params = new MemberParams(6);
                params.third = "";
                params.first = first;
                params.second = second;
                String baseUrl = ApiPaths.baseUrl;
                String url = JsonUtils.buildUrl(context, new StringBuilder(), "/tpefd/leaderStation/getCarMember");
                params.third = s;
                i91 queue = (i91) this.slot3;
                MemberResultCallback callback = new MemberResultCallback(23, this);
                MemberResponseListener listener = new MemberResponseListener(10, callback);
                MemberErrorListener errorListener = new MemberErrorListener(24);
                BaseRequest request = new CarMemberRequest(params, url, listener, errorListener, 19);
                request.retryPolicy = new RetryPolicy(0, -1);
                queue.add(request);
                return;
            }
            // The map activity's userUnit and the scope "all" are passed, and the request goes on
            // MAP02010101New's static queue.
            default: {
                MAP02010101New activity = (MAP02010101New) this.slot5;
                String userUnit = activity.userUnit;
                String first = (String) this.slot1;
                String second = (String) this.slot2;
                String third = (String) this.slot4;
                ArrayList list = (ArrayList) this.slot3;
                Context applicationContext = activity.getApplicationContext();
                new CarService(userUnit, "all", first, second, third, list, applicationContext, s).sendAction(MAP02010101New.requestQueue, new ApplyDispatcher(5, this));
                return;
            }
        }
    }

    /**
     * Deferred lookups are allowed only for keys that kind 17 stored in slot4, which holds
     * dependencies with injectionMode 2.
     */
    @Override
    public ResultSlot getBinding(TypeKey type) {
        if (((Set) this.slot4).contains(type)) {
            return ((DependencyResolver) this.slot5).getBinding(type);
        }
        ErrorReporter.failWith("Attempting to request an undeclared dependency Deferred<", type, ">.");
        return null;
    }

    /**
     * Provider lookups are allowed only for keys in slot2, which holds the dependencies that are
     * neither direct, deferred nor multi-valued.
     */
    @Override
    public ComponentProvider getSingletonProvider(TypeKey typeKey) {
        if (((Set) this.slot2).contains(typeKey)) {
            return ((DependencyResolver) this.slot5).getSingletonProvider(typeKey);
        }
        ErrorReporter.failWith("Attempting to request an undeclared dependency Provider<", typeKey, ">.");
        return null;
    }

    @Override
    public void onEvent(MapMarker marker) {
    }

    /**
     * Each branch calls the five suppliers in the constructor's argument order. Because the
     * generic constructor stores its third argument in slot4 and its fourth in slot3, slot4 is
     * read before slot3.
     */
    @Override
    public Object get() {
        switch (this.kind) {
            // Kinds 4 and 1 6 read slot1, slot2 and slot3 as ReferenceHolder or ComponentProvider
            // objects and call get() on each. Kind 4 reads slot4 as a ValueSupplier.
            case 4: {
                Executor executor = (Executor) ((ReferenceHolder) this.slot1).get();
                BackendLookup backendLookup = (BackendLookup) ((ReferenceHolder) this.slot2).get();
                ChoiceListener choiceListener = (ChoiceListener) ((ValueSupplier) this.slot4).get();
                StorageGuard eventStore = (StorageGuard) ((ReferenceHolder) this.slot3).get();
                StorageGuard syncGuard = (StorageGuard) ((ReferenceHolder) this.slot5).get();
                return new EventScheduler(executor, backendLookup, choiceListener, eventStore, syncGuard);
            }
            case 16: {
                TimeProvider timeProvider = (TimeProvider) ((ComponentProvider) this.slot1).get();
                ResponseStore responseStore = (ResponseStore) ((ComponentProvider) this.slot2).get();
                ApplicationDetails applicationDetails = (ApplicationDetails) ((ComponentProvider) this.slot4).get();
                EventSink eventSink = (EventSink) ((ComponentProvider) this.slot3).get();
                SettingsSource settingsSource = (SettingsSource) ((ComponentProvider) this.slot5).get();
                return new ReportPublisher(timeProvider, responseStore, applicationDetails, eventSink, settingsSource);
            }
            // Any other kind builds a SessionCoordinator. Its first argument is taken from the
            // ComponentHolder's value field rather than from a get() call.
            default: {
                FirebaseAppOptions firebaseApp = (FirebaseAppOptions) ((ComponentHolder) this.slot1).value;
                ResponseStore responseStore = (ResponseStore) ((ComponentProvider) this.slot2).get();
                SettingsRepository settingsRepository = (SettingsRepository) ((ComponentProvider) this.slot4).get();
                LifecycleTracker lifecycleTracker = (LifecycleTracker) ((ComponentProvider) this.slot3).get();
                BackgroundDispatcher backgroundDispatcher = (BackgroundDispatcher) ((ComponentProvider) this.slot5).get();
                return new SessionCoordinator(firebaseApp, responseStore, settingsRepository, lifecycleTracker, backgroundDispatcher);
            }
        }
    }

    /**
     * Same required-set check as getInstance, but keyed by TypeKey and without the EventPublisher
     * substitution.
     */
    @Override
    public Object resolve(TypeKey type) {
        if (((Set) this.slot1).contains(type)) {
            return ((DependencyResolver) this.slot5).resolve(type);
        }
        ErrorReporter.failWith("Attempting to request an undeclared dependency ", type, ".");
        return null;
    }

    /**
     * Uses the kind 15 layout: slot1 is the address text, slot2 the case kind, slot4 extra text
     * and slot5 a marker string. The view is inflated without a parent and returned whether or not
     * the branch below runs.
     */
    @Override
    public View getInfoWindow(MapMarker marker) {
        String str = (String) this.slot2;
        LayoutInflater layoutInflater = (LayoutInflater) this.slot3;
        View viewView = layoutInflater.inflate(R.layout.my_infowindow, null);
        ((TextView) viewView.findViewById(R.id.tvCaseAddress)).setText((String) this.slot1);
        TextView textView = (TextView) viewView.findViewById(R.id.tvCaseKind);
        ImageButton imageButton = (ImageButton) viewView.findViewById(R.id.imgBtnCaseItem);
        // Only when slot5 equals "CaseInfoWindowAdapter" are the icon and the kind text filled in.
        // Otherwise only the address is shown.
        if (((String) this.slot5).equals("CaseInfoWindowAdapter")) {
            // The case kind picks the icon. For example, "水災" gives case_disaster, "救護" gives
            // case_ambulance, and an unrecognised kind gives case_other.
            if (str.equals("火災")) {
                imageButton.setBackgroundResource(R.drawable.case_fire);
            } else if (!str.equals("緊急救護") && !str.equals("救護")) {
                if (str.equals("其他")) {
                    imageButton.setBackgroundResource(R.drawable.case_other);
                } else if (!str.equals("檢舉案件") && !str.equals("檢舉案件")) {
                    if (str.equals("災害搶救") || str.equals("水災") || str.equals("地震") || str.equals("颱風")) {
                        imageButton.setBackgroundResource(R.drawable.case_disaster);
                    } else {
                        imageButton.setBackgroundResource(R.drawable.case_other);
                    }
                } else {
                    imageButton.setBackgroundResource(R.drawable.case_report);
                }
            } else {
                imageButton.setBackgroundResource(R.drawable.case_ambulance);
            }
            // The kind text starts with slot2, and UiUtils.appendAndShow adds slot4 to it before
            // showing it in the TextView.
            StringBuilder sb = new StringBuilder().append(str);
            UiUtils.appendAndShow(sb, (String) this.slot4, textView);
        }
        return viewView;
    }

    /**
     * Delegates to getBinding, so the class must be among the deferred keys in slot4.
     */
    public ResultSlot getDeferredOf(Class dependencyClass) {
        return getBinding(TypeKey.of(dependencyClass));
    }

    /**
     * Synchronized on this, so readers see a consistent slot3 value.
     */
    public synchronized boolean isCollectionEnabled() {
        boolean isEnabled;
        // An explicit setting from preferences or the manifest wins. null falls through to the
        // app-wide default.
        Boolean localAutoInit = (Boolean) this.slot3;
        if (localAutoInit != null) {
            isEnabled = localAutoInit.booleanValue();
        } else {
            isEnabled = false;
            // An IllegalStateException from the app options leaves the result false.
            try {
                isEnabled = ((FirebaseAppOptions) this.slot1).isDataCollectionDefaultEnabled();
            } catch (IllegalStateException e) {
            }
        }
        Log.isLoggable("FirebaseCrashlytics", 3);
        return isEnabled;
    }

    /**
     * Reads the installation-id flag from the manifest meta-data of the app options in slot2.
     * Returns false when the package manager is null, when the key is absent, or when the package
     * is not found.
     */
    public boolean isInstallationIdEnabled() {
        FirebaseAppOptions firebaseApp = (FirebaseAppOptions) this.slot2;
        firebaseApp.checkNotDeleted();
        Context context = firebaseApp.applicationContext;
        try {
            PackageManager manager = context.getPackageManager();
            if (manager != null) {
                ApplicationInfo metadata = manager.getApplicationInfo(context.getPackageName(), 128);
                BaseBundle bundle = metadata.metaData;
                if (bundle != null && metadata.metaData.containsKey("firebase_messaging_installation_id_enabled")) {
                    return metadata.metaData.getBoolean("firebase_messaging_installation_id_enabled");
                }
            }
            return false;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Returns the head of the queue without removing it, or null when the queue is empty.
     */
    public String peekQueued() {
        String strTopic;
        synchronized (this.slot3) {
            strTopic = (String) ((ArrayDeque) this.slot3).peek();
        }
        return strTopic;
    }

    /**
     * Follow-up work is scheduled on the executor only when an entry was actually removed. A
     * missing entry returns false and schedules nothing.
     */
    public boolean removeFromQueue(Object entry) {
        boolean zRemove;
        synchronized (this.slot3) {
            zRemove = ((ArrayDeque) this.slot3).remove(entry);
            if (zRemove) {
                ((ScheduledThreadPoolExecutor) this.slot5).execute(new DispatchRunnable3(19, this));
            }
        }
        return zRemove;
    }

    /**
     * Kind 23 turns an Event into an encoded event for the transport in slot5. It stamps event
     * time and uptime from the transport's two clocks and encodes the payload with the Encoder in
     * slot3.
     */
    public void publish(Event event, Completion completion) {
        TransportRuntime transport = (TransportRuntime) this.slot5;
        EventKey eventKey = (EventKey) this.slot2;
        String str = (String) this.slot1;
        Encoder encoder = (Encoder) this.slot3;
        // Without an encoder nothing is sent, and ErrorReporter.fail is called instead.
        if (encoder != null) {
            Clock3 clock = (Clock3) this.slot4;
            EventScheduler sender = transport.scheduler;
            // withPriority yields the key used for this event only. The eventKey field in slot2
            // keeps its original priority.
            eventKey = eventKey.withPriority(event.priority);
            EventBuilder eventBuilder = new EventBuilder();
            eventBuilder.extras = new HashMap<>();
            eventBuilder.eventTime = transport.eventClock.time();
            eventBuilder.uptime = transport.uptimeClock.time();
            eventBuilder.name = str;
            eventBuilder.encodedPayload = new PayloadWrapper(clock, (byte[]) encoder.apply(event.payload));
            eventBuilder.code = null;
            ProductData productData = event.productData;
            // The product id is copied only when the event carries product data. Otherwise it
            // stays unset.
            if (productData != null) {
                eventBuilder.productId = productData.productId;
            }
            EncodedEvent encodedEvent = eventBuilder.build();
            // Delivery runs on the scheduler's executor, so publish returns before sending and
            // reports through the completion.
            sender.executor.execute(new Delivery(sender, eventKey, completion, encodedEvent, 0));
            return;
        }
        ErrorReporter.fail("Null transformer");
    }

    /**
     * Kind 18 keeps values in the slot1 map, which starts as a copy of the headers passed in.
     * After each put, any state machine registered for the same key in slot4 or slot3 is notified.
     */
    public void putValue(Object obj, String str) {
        Object tileFactory2d = StateDefaults.NULL_VALUE;
        // A null key throws here, before the map is touched.
        str.getClass();
        ((LinkedHashMap) this.slot1).put(str, obj);
        // A null value is passed to the state machines as StateDefaults.NULL_VALUE, so they always
        // receive a non-null object. The map itself stores the null.
        StateMachine2 oaiAbstractStateExpression3 = (StateMachine2) ((LinkedHashMap) this.slot4).get(str);
        if (oaiAbstractStateExpression3 != null) {
            Object tileFactory2d2 = tileFactory2d;
            if (obj != null) {
                tileFactory2d2 = obj;
            }
            oaiAbstractStateExpression3.updateState(null, tileFactory2d2);
        }
        oaiAbstractStateExpression3 = (StateMachine2) ((LinkedHashMap) this.slot3).get(str);
        if (oaiAbstractStateExpression3 != null) {
            Object tileFactory2d2 = tileFactory2d;
            if (obj != null) {
                tileFactory2d2 = obj;
            }
            oaiAbstractStateExpression3.updateState(null, tileFactory2d2);
        }
    }

    /**
     * Delegates to getAllInstances, so the class must be among the multi-valued keys in slot3.
     */
    public Set getSetOf(Class dependencyClass) {
        return getAllInstances(TypeKey.of(dependencyClass));
    }

    /**
     * Only kind 5 has a custom form. Every other kind uses Object.toString.
     */
    @Override
    public String toString() {
        switch (this.kind) {
            case 5:
                StringBuilder sb = new StringBuilder();
                // Field order in the text is authority, package, query, then each certificate
                // group in brackets.
                sb.append("FontRequest {mProviderAuthority: " + ((String) this.slot1) + ", mProviderPackage: " + ((String) this.slot2) + ", mQuery: " + ((String) this.slot4) + ", mCertificates:");
                List<List<byte[]>> list = (List) this.slot3;
                for (int i = 0; i < list.size(); i++) {
                    sb.append(" [");
                    List<byte[]> item = list.get(i);
                    for (int i2 = 0; i2 < item.size(); i2++) {
                        sb.append(" \"");
                        // Each certificate's bytes are Base64-encoded with the DEFAULT flag and
                        // quoted inside their group.
                        sb.append(Base64.encodeToString((byte[]) item.get(i2), 0));
                        sb.append("\"");
                    }
                    sb.append(" ]");
                }
                sb.append("}");
                sb.append("mCertificatesArray: 0");
                return sb.toString();
            default:
                return super.toString();
        }
    }

    /**
     * The generic slot constructor for the accept2 kinds. Note the order: the fourth argument goes
     * to slot4 and the Serializable goes to slot3, which is why accept2 reads slot4 before slot3.
     */
    public ActionDispatcher(Object handler, String key, String action, String memberNames, Serializable serializableExtra, int i) {
        kind = i;
        slot5 = handler;
        slot1 = key;
        slot2 = action;
        slot4 = memberNames;
        slot3 = serializableExtra;
    }

    /**
     * Kind 24 requires a non-empty entries map, which is checked after the fields are set.
     * registry and factory are null-checked through getClass, and slot1 starts as an empty
     * ConcurrentHashMap.
     */
    public ActionDispatcher(ServiceRegistry registry, ServiceFactory factory, HashMap entries) {
        kind = 24;
        slot1 = new ConcurrentHashMap<>();
        registry.getClass();
        this.slot2 = registry;
        factory.getClass();
        this.slot4 = factory;
        this.slot5 = entries;
        JsonParser.checkArgument(!entries.isEmpty());
        slot3 = Defaults.EMPTY;
    }

    /**
     * Kind 6 creates its own HttpClient from the context and keeps the app options in slot2, which
     * isInstallationIdEnabled reads.
     */
    public ActionDispatcher(Context context, FirebaseAppOptions firebaseApp, ResponseStore connectivityMonitor, ClientSettings clientSettings, UploadParams backendRegistry) {
        kind = 6;
        HttpClient winService = new HttpClient(context, HttpClient.API, Timeouts.DEFAULT, Schedulers.DEFAULT);
        slot1 = winService;
        slot2 = firebaseApp;
        slot4 = connectivityMonitor;
        slot3 = clientSettings;
        slot5 = backendRegistry;
    }

    /**
     * Kind 21 builds an image element for the photo editor: it inflates the element view into
     * slot3, keeps its image view in slot5 and tags the element view with ElementKind.IMAGE from
     * slot2.
     */
    public ActionDispatcher(PhotoEditorView photoEditorView, PhotoTouchListener photoTouchHelper, ValueSupplier imageLoader, ActionController callback) {
        kind = 21;
        photoEditorView.getClass();
        imageLoader.getClass();
        // The editor view, the loader and the context are null-checked through getClass before
        // inflation.
        Context viewInflate = photoEditorView.getContext();
        viewInflate.getClass();
        this.slot2 = ElementKind.IMAGE;
        this.slot4 = callback;
        this.slot1 = "";
        View view = LayoutInflater.from(viewInflate).inflate(R.layout.view_photo_editor_image, null);
        view.getClass();
        this.slot3 = view;
        // slot5 is set before the buttons are wired, so their listeners already find it in place.
        this.slot5 = (ImageView) ((View) this.slot3).findViewById(R.id.imgPhotoEditorImage);
        ((View) this.slot3).setTag(this.slot2);
        ImageView imageView = (ImageView) ((View) this.slot3).findViewById(R.id.imgPhotoEditorClose);
        // The close and edit buttons are optional in the layout, and each listener is attached
        // only when its view exists. The int 0 or 1 tells ActionClickListener5 which button it
        // serves.
        if (imageView != null) {
            imageView.setOnClickListener(new ActionClickListener5(this, 0));
        }
        ImageView imageView2 = (ImageView) ((View) this.slot3).findViewById(R.id.imgPhotoEditorEdit);
        if (imageView2 != null) {
            imageView2.setOnClickListener(new ActionClickListener5(this, 1));
        }
        // The touch listener's choiceListener is replaced with one tied to this element before the
        // listener is attached to the view, so touches on the element reach it.
        SubscriptionOptions oaiFinishNode = new SubscriptionOptions(photoEditorView, imageLoader);
        PhotoTouchListener noneObservable = photoTouchHelper;
        ChoiceListener oaiFinishNode2 = new ChoiceListener(oaiFinishNode, this, imageLoader, 3);
        noneObservable.choiceListener = oaiFinishNode2;
        ((View) this.slot3).setOnTouchListener(noneObservable);
    }

    /**
     * Kind 15 is the map info-window adapter read by getInfoWindow. The inflater is created once
     * here and reused for every marker.
     */
    public ActionDispatcher(Context context, String lastCheckedRoll, String devOrTest, String selectedSchool, String orgId) {
        kind = 15;
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        this.slot3 = layoutInflater;
        this.slot1 = lastCheckedRoll;
        this.slot2 = devOrTest;
        this.slot4 = selectedSchool;
        this.slot5 = orgId;
    }

    /**
     * Kind 18 copies the headers so that later calls to putValue do not change the caller's map.
     * The two listener maps start empty.
     */
    public ActionDispatcher(Map headers) {
        kind = 18;
        headers.getClass();
        slot1 = new LinkedHashMap(headers);
        slot2 = new LinkedHashMap();
        slot4 = new LinkedHashMap();
        slot3 = new LinkedHashMap();
        slot5 = new DispatchTrigger(1, this);
    }

    /**
     * Kind 22 creates three AppBinding objects with modes 0, 1 and 2 on the application context,
     * plus one Channel.
     */
    public ActionDispatcher(Context applicationContext, MultiRoleHolder multiProcessLock) {
        kind = 22;
        AppBinding binding1 = new AppBinding(Objects.requireNonNull(applicationContext.getApplicationContext()), multiProcessLock, 0);
        AppBinding binding2 = new AppBinding(Objects.requireNonNull(applicationContext.getApplicationContext()), multiProcessLock, 1);
        Context applicationContext2 = applicationContext.getApplicationContext();
        applicationContext2.getClass();
        int sdkLevel = BuildInfo.level;
        // API 24 and above get the ModernChannel; older versions get the LegacyChannel.
        Channel winService = Build.VERSION.SDK_INT >= 24 ? new ModernChannel(applicationContext2, multiProcessLock) : new LegacyChannel(applicationContext2, multiProcessLock);
        AppBinding binding4 = new AppBinding(Objects.requireNonNull(applicationContext.getApplicationContext()), multiProcessLock, 2);
        slot1 = applicationContext;
        slot2 = binding1;
        slot4 = binding2;
        slot3 = winService;
        slot5 = binding4;
    }

    /**
     * Kind 23 stores what publish needs: the event key, the name, the payload clock, the encoder
     * and the transport runtime.
     */
    public ActionDispatcher(EventKey eventKey, String name, Clock3 clock, Encoder header, TransportRuntime sender) {
        kind = 23;
        this.slot2 = eventKey;
        this.slot1 = name;
        this.slot4 = clock;
        this.slot3 = header;
        this.slot5 = sender;
    }

    /**
     * Kind 17 sorts each declared dependency into a lookup set, so that the accessor methods can
     * refuse any key the component never declared.
     */
    public ActionDispatcher(ComponentGraph compiledGraph, DependencyResolver parent) {
        kind = 17;
        Set<TypeKey> required = new HashSet<>();
        Set<TypeKey> shallow = new HashSet<>();
        Set<TypeKey> deferred = new HashSet<>();
        Set<TypeKey> normalInstances = new HashSet<>();
        Set<TypeKey> lazySet = new HashSet<>();
        Set<ComponentDependency> internalDeps = compiledGraph.dependencies;
        Set publicDeps = compiledGraph.publishedEvents;
        for (ComponentDependency resolverDep : internalDeps) {
            TypeKey resolverType = resolverDep.key;
            // injectionMode 0 goes to the required set (slot1), or to the multi-valued set (slot3)
            // when multiplicity is 2. injectionMode 2 goes to deferred (slot4). Any other mode
            // goes to the provider set (slot2), except multiplicity 2, which goes to lazySet.
            if (resolverDep.injectionMode == 0) {
                if (resolverDep.multiplicity == 2) {
                    normalInstances.add(resolverType);
                } else {
                    required.add(resolverType);
                }
            } else if (resolverDep.injectionMode == 2) {
                deferred.add(resolverType);
            } else if (resolverDep.multiplicity == 2) {
                lazySet.add(resolverType);
            } else {
                shallow.add(resolverType);
            }
        }
        // A component that publishes events also gains EventPublisher among its required keys, so
        // getInstance accepts it.
        if (!publicDeps.isEmpty()) {
            required.add(TypeKey.of(EventPublisher.class));
        }
        // The sets are wrapped as unmodifiable, so later lookups cannot change the declared
        // dependencies.
        this.slot1 = Collections.unmodifiableSet(required);
        this.slot2 = Collections.unmodifiableSet(shallow);
        this.slot4 = Collections.unmodifiableSet(deferred);
        this.slot3 = Collections.unmodifiableSet(normalInstances);
        this.slot5 = parent;
        Collections.unmodifiableSet(lazySet);
    }

    /**
     * The generic constructor for get() kinds 4 and 16 and its default, with the same slot order
     * as the other int constructor.
     */
    public ActionDispatcher(Object binding, Object registry, Object entry, Object bindingCache, Object publishedManager, int i) {
        kind = i;
        slot1 = binding;
        slot2 = registry;
        slot4 = entry;
        slot3 = bindingCache;
        slot5 = publishedManager;
    }

    /**
     * Kind 5 null-checks the authority, the package and the certificates, but not the query. slot5
     * holds a combined id, for example "auth-pkg-q".
     */
    public ActionDispatcher(String providerAuthority, String providerPackage, String query, List certificates) {
        kind = 5;
        providerAuthority.getClass();
        slot1 = providerAuthority;
        providerPackage.getClass();
        slot2 = providerPackage;
        slot4 = query;
        certificates.getClass();
        slot3 = certificates;
        slot5 = providerAuthority + "-" + providerPackage + "-" + query;
    }

    /**
     * Kind 20 is the operation queue that create fills. Entries are stored in preferences under
     * "topic_operation_queue", separated by ",", and follow-up work runs on the executor.
     */
    public ActionDispatcher(SharedPreferences preferences, ScheduledThreadPoolExecutor executor) {
        kind = 20;
        slot3 = new ArrayDeque();
        slot4 = preferences;
        slot1 = "topic_operation_queue";
        slot2 = ",";
        slot5 = executor;
    }

    /**
     * Kind 0 holds the AddRecordDialog and the values read by accept2 case 0. slot3 holds the
     * selected list.
     */
    public ActionDispatcher(AddRecordDialog dispatcher, String prefKey, ArrayList selectedVcarsData, String id, String name) {
        kind = 0;
        slot5 = dispatcher;
        slot1 = prefKey;
        slot3 = selectedVcarsData;
        slot2 = id;
        slot4 = name;
    }

    /**
     * Kind 13 keeps the COM02010101 in slot5 and its strings in slot1 and slot2 for the
     * getCarMember request that accept2 builds. The context goes in slot4 and the i91 in slot3.
     */
    public ActionDispatcher(i91 connectivityManager, Context context, COM02010101 requestQueue, String requestManager, String listenerHolder3, String deviceMotionListener) {
        kind = 13;
        slot1 = requestManager;
        slot2 = listenerHolder3;
        slot4 = context;
        slot3 = connectivityManager;
        slot5 = requestQueue;
    }
}
