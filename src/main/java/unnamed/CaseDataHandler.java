/*
 * Serves as many unrelated callbacks in one class. Each constructor fixes kind and fills the two
 * untyped slots, payload and holder. Each interface method casts those slots to the types it needs
 * without checking, so calling a method on an instance built for another purpose may fail with
 * ClassCastException. Only onSuccess2, accept2 and onUpdate switch on kind. The marker listener
 * methods treat holder as a HashMap from marker to MarkerEntry and forward to that entry's
 * listener, and removeMarker keeps that map in step with each entry's marker collection.
 * findBackendFactory, trimStackTrace, cacheValues and findInstancesOf serve the kinds set up by
 * their own dedicated constructors.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.os.BaseBundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Toast;

import com.google.android.datatransport.cct.CctBackendFactory;
import com.google.android.datatransport.runtime.backends.TransportBackendDiscovery;
import com.zallalio.fire.dept.info_danplaceobj.DanPlaceObjItem;
import com.zallalio.fire.dept.info_danplaceobj.InfoDanPlaceObjModel;
import com.meltedor.appofficer63.COM02010101;
import com.meltedor.appofficer63.IFO02010101new;
import com.meltedor.appofficer63.MAP02010101New;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

public final class CaseDataHandler implements DateCallback, Callback, Refreshable, ActionHandlerB, CheckListCallback, StringConsumer2, Predicate2, MarkerDragListener, InfoWindowAdapter, MarkerClickListener, CallbackMarker, StackTraceTrimmer {
    /**
     * Picks the branch in onSuccess2, accept2 and onUpdate. Every other method ignores it and
     * depends on the caller having built the instance with matching holder and payload types.
     */
    public final int kind;
    /**
     * Per-kind input, cast without checks by each method: a marker or report string in onSuccess2,
     * keyword strings in accept2, a Context in findBackendFactory, a trimmer array in
     * trimStackTrace, a ChildMap in findInstancesOf.
     */
    public final Object payload;
    /**
     * Per-kind owner or state. For the marker listener methods it is a HashMap from marker to
     * MarkerEntry. findBackendFactory replaces a null value with the name map it builds, so this
     * field is not final.
     */
    public Object holder;

    /**
     * The main-looper post means DispatchTask runs after this constructor returns, on the main
     * thread. `holder` starts as an empty marker-to-entry map.
     */
    public CaseDataHandler(MultiTaskHolder multiTaskHolder) {
        // Kind 24 matches no switch case, so onUpdate on this instance takes the default
        // marker-map branch.
        this.kind = 24;
        new HashMap();
        this.holder = new HashMap();
        this.payload = multiTaskHolder;
        new Handler(Looper.getMainLooper()).post(new DispatchTask(10, this));
    }

    /**
     * Holder must be a CaseDetailFragment; duration 0 is Toast.LENGTH_SHORT.
     */
    @Override
    public final void showToast(String str) {
        // Dereferencing the message makes a null string fail with NullPointerException before any
        // toast is built.
        str.getClass();
        Toast.makeText(((CaseDetailFragment) this.holder).hostContext, str, 0).show();
    }

    /**
     * Forwards the click to the entry's click listener. A marker with no entry, or an entry with
     * no listener, is ignored.
     */
    @Override
    public final void delegateClickTo(MapMarker marker) {
        MarkerEntry markerEntry = (MarkerEntry) ((HashMap) this.holder).get(marker);
        if (markerEntry != null) {
            MarkerClickListener markerClickListener = markerEntry.clickListener;
            if (markerClickListener != null) {
                markerClickListener.delegateClickTo(marker);
            }
        }
    }

    @Override
    public final void onMarkerDragStart(MapMarker marker) {
        MarkerEntry markerEntry = (MarkerEntry) ((HashMap) this.holder).get(marker);
    }

    @Override
    public final void onMarkerDragEnd(MapMarker marker) {
        MarkerEntry markerEntry = (MarkerEntry) ((HashMap) this.holder).get(marker);
    }

    @Override
    public final void onMarkerDrag(MapMarker marker) {
        MarkerEntry markerEntry = (MarkerEntry) ((HashMap) this.holder).get(marker);
    }

    /**
     * Each kind either opens navigation to the MapMarker in payload or sends a report carrying the
     * String in payload. The kind also decides which holder type is cast to reach the map activity
     * and, for reports, which type code goes to Checks2.sendReport: kind 7 sends 6, 10 sends 4, 12
     * sends 5, 14 sends 8, 16 sends 3, 18 sends 1, and every other kind, including 20, sends 2.
     */
    @Override
    public final void onSuccess2() {
        int kind = this.kind;
        Object payload = this.payload;
        switch (kind) {
            case 5: {
                MAP02010101New activity = ((MapInfoHandler) ((InfoWindowHolder) this.holder).handler).activity;
                MapMarker marker = (MapMarker) payload;
                // Passes the marker position's b and n fields as strings, in that order; every
                // navigation branch uses this same order.
                Checks2.openNavigation(activity, String.valueOf(marker.getPosition().b), String.valueOf(marker.getPosition().n));
                return;
            }
            case 6: {
                MAP02010101New activity = ((MapEventHandler) this.holder).host.activity;
                MapMarker marker = (MapMarker) payload;
                Checks2.openNavigation(activity, String.valueOf(marker.getPosition().b), String.valueOf(marker.getPosition().n));
                return;
            }
            case 7: {
                MAP02010101New activity = ((MapEventHandler) this.holder).host.activity;
                String str = (String) payload;
                String caseId = activity.caseNumber;
                // Every report branch attaches the activity's case number and app parameter 29
                // alongside the payload string and the shared request queue.
                String text = activity.app.getParam(29);
                Checks2.sendReport(6, MAP02010101New.requestQueue, activity, str, caseId, text);
                return;
            }
            case 8: {
                MapMarker marker = (MapMarker) payload;
                MapInfoHandler mapInfoHandler = ((MapInfoHolder) this.holder).handler;
                PlaceResult placeResult = mapInfoHandler.activity.addressSearch.result;
                // Kind 8 navigates only when the activity's address search holds a result with a
                // usable address. A null result does nothing, and an empty or single-space address
                // shows a long toast (duration 1) instead.
                if (placeResult != null) {
                    String address = placeResult.address.toString();
                    if (address.length() != 0 && !address.equals(" ")) {
                        Checks2.openNavigation(mapInfoHandler.activity, String.valueOf(marker.getPosition().b), String.valueOf(marker.getPosition().n));
                    } else {
                        Toast.makeText(mapInfoHandler.activity, "\u5730\u5740\u932f\u8aa4", 1).show();
                    }
                }
                return;
            }
            case 9: {
                MAP02010101New activity = ((MapEventHandler) this.holder).host.activity;
                MapMarker marker = (MapMarker) payload;
                Checks2.openNavigation(activity, String.valueOf(marker.getPosition().b), String.valueOf(marker.getPosition().n));
                return;
            }
            case 10: {
                MAP02010101New activity = ((MapEventHandler) this.holder).host.activity;
                String str = (String) payload;
                String caseId = activity.caseNumber;
                String text = activity.app.getParam(29);
                Checks2.sendReport(4, MAP02010101New.requestQueue, activity, str, caseId, text);
                return;
            }
            case 11: {
                MAP02010101New activity = ((DangerZoneDialogHandler) this.holder).owner.activity;
                MapMarker marker = (MapMarker) payload;
                Checks2.openNavigation(activity, String.valueOf(marker.getPosition().b), String.valueOf(marker.getPosition().n));
                return;
            }
            case 12: {
                MAP02010101New activity = ((DangerZoneDialogHandler) this.holder).owner.activity;
                String str = (String) payload;
                String caseId = activity.caseNumber;
                String text = activity.app.getParam(29);
                Checks2.sendReport(5, MAP02010101New.requestQueue, activity, str, caseId, text);
                return;
            }
            case 13: {
                MAP02010101New activity = ((MapInfoHolder) this.holder).handler.activity;
                MapMarker marker = (MapMarker) payload;
                Checks2.openNavigation(activity, String.valueOf(marker.getPosition().b), String.valueOf(marker.getPosition().n));
                return;
            }
            case 14: {
                MAP02010101New activity = ((MapInfoHolder) this.holder).handler.activity;
                String str = (String) payload;
                String caseId = activity.caseNumber;
                String text = activity.app.getParam(29);
                Checks2.sendReport(8, MAP02010101New.requestQueue, activity, str, caseId, text);
                return;
            }
            case 15: {
                MAP02010101New activity = ((MapEventHandler) this.holder).host.activity;
                MapMarker marker = (MapMarker) payload;
                Checks2.openNavigation(activity, String.valueOf(marker.getPosition().b), String.valueOf(marker.getPosition().n));
                return;
            }
            case 16: {
                MAP02010101New activity = ((MapEventHandler) this.holder).host.activity;
                String str = (String) payload;
                String caseId = activity.caseNumber;
                String text = activity.app.getParam(29);
                Checks2.sendReport(3, MAP02010101New.requestQueue, activity, str, caseId, text);
                return;
            }
            case 17: {
                MAP02010101New activity = ((DangerZoneDialogHandler) this.holder).owner.activity;
                MapMarker marker = (MapMarker) payload;
                Checks2.openNavigation(activity, String.valueOf(marker.getPosition().b), String.valueOf(marker.getPosition().n));
                return;
            }
            case 18: {
                MAP02010101New activity = ((DangerZoneDialogHandler) this.holder).owner.activity;
                String str = (String) payload;
                String caseId = activity.caseNumber;
                String text = activity.app.getParam(29);
                Checks2.sendReport(1, MAP02010101New.requestQueue, activity, str, caseId, text);
                return;
            }
            case 19: {
                MAP02010101New activity = ((MapInfoHolder) this.holder).handler.activity;
                MapMarker marker = (MapMarker) payload;
                Checks2.openNavigation(activity, String.valueOf(marker.getPosition().b), String.valueOf(marker.getPosition().n));
                return;
            }
            // Reached by any kind not listed above, so a mistyped kind silently sends a type-2
            // report instead of failing.
            default: {
                MAP02010101New activity = ((MapInfoHolder) this.holder).handler.activity;
                String str = (String) payload;
                String caseId = activity.caseNumber;
                String text = activity.app.getParam(29);
                Checks2.sendReport(2, MAP02010101New.requestQueue, activity, str, caseId, text);
                return;
            }
        }
    }

    // COM02010101.fetchLocation hands the token over here.
    @Override
    public final void onResult(String token) {
        // Routing through accept2 means the kind switch there decides how the token is used.
        accept2(token);
    }

    /**
     * Kind 21 forwards the string to a station request. Every other kind parses it as place JSON
     * and fills the fragment's commander choice list.
     */
    @Override
    public final void accept2(String str) {
        switch (this.kind) {
            case 21: {
                MAP02010101New mAP02010101New = (MAP02010101New) this.holder;
                String str2 = mAP02010101New.deptCode;
                Context applicationContext = mAP02010101New.getApplicationContext();
                // Sends a type-27 StationRequest with the department code and this string, using
                // this handler wrapped in NotificationPayload(5, ...) as the response callback.
                new StationRequest(27, applicationContext, str2, str).send(MAP02010101New.requestQueue, new NotificationPayload(5, this));
                return;
            }
            default: {
                CaseDetailFragment caseDetailFragment = (CaseDetailFragment) this.holder;
                ArrayList arrayList2 = caseDetailFragment.commanderList;
                // A null JSON string fails here with NullPointerException before Gson runs.
                str.getClass();
                ArrayList infoDanPlaceObjList = ((InfoDanPlaceObjModel) new com.google.gson.a().b(str, new c23<>(InfoDanPlaceObjModel.class))).getInfoDanPlaceObjList();
                // Payload must be the keyword array used to match addresses.
                String[] strArr = (String[]) this.payload;
                Iterator it = infoDanPlaceObjList.iterator();
                while (it.hasNext()) {
                    DanPlaceObjItem danPlaceObjItem = (DanPlaceObjItem) it.next();
                    // A place is kept only if its distance is strictly below 10.0 and
                    // StringUtils.containsAny accepts its address against the keywords. For
                    // example, distance 9.9 with a matching address is added, while 10.0 is
                    // skipped.
                    if (danPlaceObjItem.getDistance() < 10.0d && StringUtils.containsAny(danPlaceObjItem.getAddress(), strArr)) {
                        ChoiceItem choiceItem = new ChoiceItem();
                        // A null address is split as an empty string, so the first part below is
                        // never null from this source.
                        String[] strArrC = StringUtils.splitAddress(danPlaceObjItem.getAddress() != null ? danPlaceObjItem.getAddress() : "");
                        strArrC[0].getClass();
                        // A non-empty first part gives a title of JsonUtils.join(part, ":",
                        // placeName); otherwise the title is just the place name.
                        if (strArrC[0].length() > 0) {
                            choiceItem.title = JsonUtils.join(strArrC[0], ":", danPlaceObjItem.getPlaceName());
                        } else {
                            choiceItem.title = danPlaceObjItem.getPlaceName();
                        }
                        choiceItem.id = danPlaceObjItem.getPlaceId();
                        // Type 1 marks a real place item. The placeholder below uses -1.
                        choiceItem.type = 1;
                        arrayList2.add(choiceItem);
                    }
                }
                // The size check counts items already in the list, and nothing here clears it. A
                // single fixed placeholder is therefore added only when the list is still empty,
                // and repeated calls keep appending places.
                if (arrayList2.size() == 0) {
                    ChoiceItem choiceItem2 = new ChoiceItem();
                    choiceItem2.title = "無";
                    choiceItem2.type = -1;
                    arrayList2.add(choiceItem2);
                }
                BaseListAdapter baseListAdapter = caseDetailFragment.caseControlAdapter;
                // A missing adapter always ends in an exception: throwUninitialized reports the
                // name, and the following throw covers the case where it returns.
                if (baseListAdapter == null) {
                    Checks2.throwUninitialized("cItemAdapter");
                    throw null;
                }
                baseListAdapter.notifyChanged();
                return;
            }
        }
    }

    /**
     * Holder must be a CaseDetailFragment and payload a String. Shows a short fixed toast, then
     * starts a location fetch using an EventQuery of kind 17 built from that string and the
     * fragment.
     */
    @Override
    public final void onConfirmChange(PlaceRecord placeRecord) {
        CaseDetailFragment caseDetailFragment = (CaseDetailFragment) this.holder;
        Toast.makeText(caseDetailFragment.hostContext, "變更指揮官!", 0).show();
        String str = (String) this.payload;
        // The string and the repository are both null-checked before the fetch, so either missing
        // one fails here rather than inside fetchLocation.
        str.getClass();
        COM02010101 repository = caseDetailFragment.repository;
        repository.getClass();
        repository.fetchLocation(IFO02010101new.requestQueue, new EventQuery(str, 17, caseDetailFragment));
    }

    /**
     * Builds a new EventContextHolder on every call from the context in the payload's
     * ContextHolder and the EventHandler returned by the holder supplier. Nothing is cached here.
     */
    @Override
    public final Object get() {
        Context context = (Context) ((ContextHolder) this.payload).context;
        Object value = ((ValueSupplier) this.holder).get();
        return new EventContextHolder(context, (EventHandler) value);
    }

    /**
     * Submits a ClickAction of kind 29, carrying this handler and the chosen date, to the
     * listener's session together with its repository.
     */
    @Override
    public final void onDateSelected(Date date) {
        StatusTimeLongClickListener statusTimeLongClickListener = (StatusTimeLongClickListener) this.holder;
        statusTimeLongClickListener.session.submit(statusTimeLongClickListener.repository, new ClickAction(this, 29, date));
    }

    /**
     * Always returns null, whatever entry the marker has.
     */
    @Override
    public final View getInfoContents(MapMarker marker) {
        MarkerEntry markerEntry = (MarkerEntry) ((HashMap) this.holder).get(marker);
        return null;
    }

    /**
     * Returns the entry's predicate verdict. A marker with no entry, or an entry with no
     * predicate, yields false.
     */
    @Override
    public final boolean matches(MapMarker marker) {
        MarkerEntry markerEntry = (MarkerEntry) ((HashMap) this.holder).get(marker);
        if (markerEntry != null) {
            Predicate2 predicate2 = markerEntry.predicate;
            if (predicate2 != null) {
                return predicate2.matches(marker);
            }
        }
        return false;
    }

    @Override
    public final void onInfoWindowClick(MapMarker marker) {
        MarkerEntry markerEntry = (MarkerEntry) ((HashMap) this.holder).get(marker);
    }

    /**
     * On the first call while holder is null, builds a map from backend name to class name out of
     * the TransportBackendDiscovery service's manifest metadata. It then instantiates the class
     * mapped to str through its no-argument constructor. An unknown name, or any of the five
     * caught reflection failures, returns null. The map is built once per instance and reused,
     * even when empty.
     */
    public final CctBackendFactory findBackendFactory(String str) {
        BaseBundle baseBundle;
        if (((Map) this.holder) == null) {
            Context context = (Context) this.payload;
            try {
                PackageManager packageManager = context.getPackageManager();
                if (packageManager != null) {
                    // Flag 128 is PackageManager.GET_META_DATA; without it serviceInfo.metaData is
                    // not filled in.
                    ServiceInfo serviceInfo = packageManager.getServiceInfo(new ComponentName(context, (Class<?>) TransportBackendDiscovery.class), 128);
                    baseBundle = serviceInfo != null ? serviceInfo.metaData : null;
                } else {
                    baseBundle = null;
                }
            } catch (PackageManager.NameNotFoundException e) {
                baseBundle = null;
            }
            // Storing the shared empty map, rather than leaving holder null, stops the metadata
            // lookup from being retried on later calls.
            Map hashMap = Collections.EMPTY_MAP;
            if (baseBundle == null) {
                this.holder = hashMap;
            } else {
                Map hashMap2 = new HashMap();
                Iterator<String> it = baseBundle.keySet().iterator();
                while (it.hasNext()) {
                    String next = it.next();
                    Object obj = baseBundle.get(next);
                    // Only String values under keys starting with the 8-character prefix
                    // "backend:" count; the rest of the key is the class name. For example, key
                    // "backend:x.Y" with value "cct, a" maps both "cct" and "a" to "x.Y". A name
                    // listed under two keys keeps whichever key the bundle yields last.
                    if ((obj instanceof String) && next.startsWith("backend:")) {
                        // The -1 limit keeps trailing empty parts, and the isEmpty check drops
                        // them along with blanks. For example, "a,,b," yields only "a" and "b".
                        for (String str2 : ((String) obj).split(",", -1)) {
                            String strTrim = str2.trim();
                            if (!strTrim.isEmpty()) {
                                hashMap2.put(strTrim, next.substring(8));
                            }
                        }
                    }
                }
                this.holder = hashMap2;
            }
        }
        String str3 = (String) ((Map) this.holder).get(str);
        if (str3 == null) {
            return null;
        }
        try {
            return (CctBackendFactory) Class.forName(str3).asSubclass(CctBackendFactory.class).getDeclaredConstructor(null).newInstance(null);
        } catch (ClassNotFoundException e2) {
            new StringBuilder("Class ").append(str3).append(" is not found.");
            return null;
        } catch (IllegalAccessException e3) {
            new StringBuilder("Could not instantiate ").append(str3).append(".");
            return null;
        } catch (InstantiationException e4) {
            new StringBuilder("Could not instantiate ").append(str3).append(".");
            return null;
        } catch (NoSuchMethodException e5) {
            "Could not instantiate ".concat(str3);
            return null;
        } catch (InvocationTargetException e6) {
            "Could not instantiate ".concat(str3);
            return null;
        }
    }

    /**
     * Holds this handler's monitor while the payload ChildMap, created by the EventHandler
     * constructor, collects instances of cls.
     */
    public final synchronized ArrayList findInstancesOf(Class cls) {
        return ((ChildMap) this.payload).getInstances(cls);
    }

    /**
     * Holder must be the TypeCache from the no-argument constructor. The lock is taken on that
     * cache object rather than on this handler, so any other code synchronizing on the same cache
     * is excluded during the put.
     */
    public final void cacheValues(Class cls, Class cls2, Class cls3, List list) {
        TypeCache typeCache = (TypeCache) this.holder;
        synchronized (typeCache) {
            typeCache.put(new ClassKey(cls, cls2, cls3), list);
        }
    }

    /**
     * Removes the marker from its entry's marker collection. Only if it was really there is the
     * marker also dropped from the owner's map, which may belong to a different handler than this
     * one, and showInfoWindow called on it. An unknown marker changes nothing.
     */
    public final void removeMarker(Object obj) {
        MarkerEntry markerEntry = (MarkerEntry) ((HashMap) this.holder).get(obj);
        if (markerEntry != null) {
            CaseDataHandler caseDataHandler = markerEntry.owner;
            if (markerEntry.markers.remove(obj)) {
                ((HashMap) caseDataHandler.holder).remove(obj);
                ((MapMarker) obj).showInfoWindow();
            }
        }
    }

    /**
     * Arrays of at most 1024 elements are returned unchanged. Longer ones go through trimmers[0]
     * only, since the loop runs once; if that result is still over 1024, the holder ActionFactory
     * trims it. For example, 1500 elements cut to 1100 by the trimmer are passed on to
     * ActionFactory.trim. Payload must hold at least one trimmer once input exceeds 1024.
     */
    @Override
    public final StackTraceElement[] trimStackTrace(StackTraceElement[] stackTraceElementArr) {
        if (stackTraceElementArr.length <= 1024) {
            return stackTraceElementArr;
        }
        StackTraceTrimmer[] trimmers = (StackTraceTrimmer[]) this.payload;
        StackTraceElement[] stackTraceElementArrTrimStackTrace = stackTraceElementArr;
        for (int i = 0; i < 1; i++) {
            StackTraceTrimmer stackTraceTrimmer = trimmers[i];
            if (stackTraceElementArrTrimStackTrace.length <= 1024) {
                break;
            }
            stackTraceElementArrTrimStackTrace = stackTraceTrimmer.trimStackTrace(stackTraceElementArr);
        }
        return stackTraceElementArrTrimStackTrace.length > 1024 ? ((ActionFactory) this.holder).trim(stackTraceElementArrTrimStackTrace) : stackTraceElementArrTrimStackTrace;
    }

    /**
     * Holder is an identity-based set, so members are compared with == rather than equals.
     */
    public CaseDataHandler(ServiceSource serviceSource) {
        this.kind = 2;
        this.payload = serviceSource;
        Set setNewSetFromMap = Collections.newSetFromMap(new IdentityHashMap());
        setNewSetFromMap.getClass();
        this.holder = setNewSetFromMap;
    }

    /**
     * A null holder makes findBackendFactory build its name map on the first lookup.
     */
    public CaseDataHandler(Context context) {
        this.kind = 25;
        this.holder = null;
        this.payload = context;
    }

    /**
     * Payload ChildMap feeds findInstancesOf, and holder starts as a StateHolder with an empty
     * values map.
     */
    public CaseDataHandler(EventHandler eventHandler) {
        this.kind = 28;
        ChildMap childMap = new ChildMap(eventHandler);
        StateHolder stateHolder = new StateHolder();
        stateHolder.values = new HashMap();
        this.holder = stateHolder;
        this.payload = childMap;
    }

    /**
     * ActionFactory(3) is the last-resort trimmer used when the payload trimmers leave more than
     * 1024 elements.
     */
    public CaseDataHandler(StackTraceTrimmer[] stackTraceTrimmerArr) {
        this.kind = 27;
        this.payload = stackTraceTrimmerArr;
        this.holder = new ActionFactory(3);
    }

    public CaseDataHandler(ActionFactory actionFactory) {
        this.kind = 3;
        this.holder = actionFactory;
        this.payload = new HashMap();
    }

    /**
     * The TypeCache holder is what cacheValues writes into.
     */
    public CaseDataHandler() {
        this.kind = 29;
        this.payload = new AtomicReference();
        this.holder = new TypeCache(0);
    }

    /**
     * The first object becomes payload and the second holder, the reverse of the three-argument
     * constructor below.
     */
    public CaseDataHandler(Object obj, Object obj2, int i, boolean z) {
        this.kind = i;
        this.payload = obj;
        this.holder = obj2;
    }

    /**
     * Holder comes first, then kind, then payload.
     */
    public CaseDataHandler(Object obj, int i, Object obj2) {
        this.kind = i;
        this.holder = obj;
        this.payload = obj2;
    }

    /**
     * Kind 4 opens a popup for the activity's selected marker, using the payload string. Every
     * other kind forwards the update to the marker's entry callback.
     */
    @Override
    public final void onUpdate(MapMarker marker) {
        switch (this.kind) {
            case 4:
                String str = (String) this.payload;
                MapInfoHandler mapInfoHandler = (MapInfoHandler) this.holder;
                MAP02010101New mAP02010101New = mapInfoHandler.activity;
                // The info window is hidden before the search, so it closes even when no marker
                // matches.
                marker.hideInfoWindow();
                for (int i = 0; i < mAP02010101New.mapMarkerList.size(); i++) {
                    // Only the first marker whose title equals selectedMarkerId is used, because
                    // every branch returns.
                    if (((MapMarker) mAP02010101New.mapMarkerList.get(i)).title.equals(mAP02010101New.selectedMarkerId)) {
                        // COMMAND_POST is tested first, so that role gets the command post popup
                        // even when selectedAreaType2 is "99".
                        if (mAP02010101New.commanderRole.equals("COMMAND_POST")) {
                            mAP02010101New.showCommandPostPopup(((MapMarker) mAP02010101New.mapMarkerList.get(i)).imageUrl, str);
                            return;
                        }
                        // Roles COMMANDER1 to COMMANDER4, or area type "99", get the popup with
                        // both image URL and description. Any other role gets the popup with
                        // description only.
                        if (mAP02010101New.commanderRole.equals("COMMANDER1") || mAP02010101New.commanderRole.equals("COMMANDER2") || mAP02010101New.commanderRole.equals("COMMANDER3") || mAP02010101New.commanderRole.equals("COMMANDER4") || mAP02010101New.selectedAreaType2.equals("99")) {
                            mAP02010101New.showCommanderNamePopup(((MapMarker) mAP02010101New.mapMarkerList.get(i)).imageUrl, ((MapMarker) mAP02010101New.mapMarkerList.get(i)).description, str);
                            return;
                        } else {
                            mAP02010101New.showOtherIconPopup(((MapMarker) mAP02010101New.mapMarkerList.get(i)).description, str);
                            return;
                        }
                    }
                }
                return;
            default:
                // A marker with no entry, or an entry with no callback, is ignored.
                MarkerEntry markerEntry = (MarkerEntry) ((HashMap) this.holder).get(marker);
                if (markerEntry != null) {
                    Callback callback = markerEntry.callback;
                    if (callback != null) {
                        callback.onUpdate(marker);
                    }
                }
                return;
        }
    }
}
