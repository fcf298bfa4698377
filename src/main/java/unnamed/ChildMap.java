package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.widget.Toast;

import com.meltedor.appofficer63.HAN02010101new;
import com.meltedor.appofficer63.MAP02010101New;
import com.meltedor.appofficer63.SNA02010101;
import com.meltedor.appofficer63.station2.FireReportActivity;

import java.io.FileOutputStream;
import java.lang.ref.ReferenceQueue;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * One class for several roles; the constructor used fixes the role and kind picks the branch:
 * kinds 8 to 27 are the token callbacks built with (owner, a, b, c, kind); -1 the model loader
 * registry; -2 the emoji metadata; -3 the map snapshot receiver; -4 the tree graph. The fields
 * of the other roles stay null.
 */
public final class ChildMap implements CheckListCallback, PendingAction, SnapshotCallback, PlacesListener {
    public final int kind;

    // Token callbacks: owner and the three captured values, also under the names callers read.
    public Object owner;
    public Object first;
    public Object second;
    public Object third;
    public Object listener;
    public Object items;
    public Object dialog;
    public Object primaryView;
    public Object secondaryView;

    // Client metrics builder (filled by the event store before its snapshot).
    public Object metrics;
    public Object quota;
    public Object name;

    // Active resources: released references arrive on referenceQueue.
    public Object referenceQueue = new ReferenceQueue();
    public final HashMap active = new HashMap();

    // Model loader registry: each entry is {model class, data class, ObserverFactory}.
    public final ArrayList entries = new ArrayList();
    public Object pool;

    // Emoji metadata.
    public Typeface typeface;
    public Object metadata;

    // Tree graph: all nodes in insertion order, and the child and parent lists of each node.
    public final ArrayList nodes = new ArrayList();
    public final HashMap childLists = new HashMap();
    public final HashMap parentLists = new HashMap();

    public ChildMap(Object owner, Object a, Object b, Object c, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.first = a;
        this.second = b;
        this.third = c;
        switch (kind) {
            case 13:
                this.listener = c;
                break;
            case 17:
                this.primaryView = b;
                this.secondaryView = c;
                break;
            case 23:
                this.items = b;
                this.dialog = c;
                break;
        }
    }

    public ChildMap(EventHandler throwableListPool) {
        this.kind = -1;
        this.pool = throwableListPool;
    }

    public ChildMap(Typeface typeface, Object metadata) {
        this.kind = -2;
        this.typeface = typeface;
        this.metadata = metadata;
    }

    public ChildMap(MapClickListener owner) {
        this.kind = -3;
        this.owner = owner;
    }

    public ChildMap(int initialCapacity) {
        this.kind = -4;
        nodes.ensureCapacity(initialCapacity);
    }

    /**
     * The token is ready: sends the request of this kind.
     */
    @Override
    public final void onResult(String token) {
        switch (kind) {
            case 26: {
                // Notes the upload on the case (cs_no, event "<id>.上傳影像", event_from the unit,
                // event_desc the user, as ReportCallback2 does); the reply starts the screen's
                // follow-up task.
                SNA02010101 screen = (SNA02010101) owner;
                new LeaderStationRequestFactory((String) first, (String) third, screen.depNo, (String) second,
                        screen, token, 1).sendRequest(SNA02010101.uploadHelper, new NotificationPayload(26, this));
                return;
            }
            case 27:
                // Uploads the picture (first is its file name, second its bytes) with the token.
                new MultiRoleHolder(token, (String) first, (byte[]) second).enqueueRequest(SNA02010101.uploadHelper, this);
                return;
            case 8: {
                // The lock-team switch: cs_no (first), modifier_id (second) and set_lock_team
                // ("1" locked, "0" open) as FormRequest 17 posts them; only a failure is toasted.
                EditCountDialog dialog = (EditCountDialog) owner;
                ServiceRequest request = new ServiceRequest(17);
                request.endpointUrl = (String) first;
                request.teamCode = (String) second;
                request.filter = (String) third;
                request.sessionKey = token;
                String url = JsonUtils.buildUrl(dialog.context, new StringBuilder(), "/tpefd/leaderStation/setLockTeam");
                send((RequestQueue) dialog.editor, new FormRequest(request, url,
                        new ResponseDispatcher2(25, new DispatchCallback2(8, this)), new MediaSourceHelper(7), 17));
                return;
            }
            case 9: {
                // Links the other organisation's case (vo_id, held in the dialog's listView) to the
                // fire case shown (cs_no) with the support count, contact and phone (FormRequest 23).
                ChoiceDialog2 dialog = (ChoiceDialog2) owner;
                LeaderStationRequestFactory request = new LeaderStationRequestFactory(9);
                request.url = (String) dialog.primaryView;
                request.driverId = (String) dialog.listView;
                request.stationId = (String) first;
                request.eventId = (String) second;
                request.sessionId = (String) third;
                request.token = token;
                String url = JsonUtils.buildUrl(dialog.context, new StringBuilder(), "/tpefd/leaderStation/orgCaseConnect");
                send((RequestQueue) dialog.service, new FormRequest(request, url,
                        new ResponseDispatcher2(28, new DispatchCallback2(11, this)), new MediaSourceHelper(7), 23));
                return;
            }
            case 17: {
                // The drawer's history row: the function-use record of the member, as
                // RequestDispatcher2 kind 4 sends it; the reply shows the row for unit type "0"
                // and hides it for "1" (MultiTaskHolder default).
                HAN02010101new screen = (HAN02010101new) owner;
                String unitId = screen.appContext.getParam(9);
                String userType = unitId.contains("0") || unitId.contains("1") ? "" : "1";
                new DispatchData((String) first, "", userType, screen.getApplicationContext(), token, 4)
                        .send(HAN02010101new.taskRunner, new MultiTaskHolder(this, unitId, 17, false));
                return;
            }
            default:
                throw new IllegalStateException("No request for token callback kind " + kind);
        }
    }

    private static void send(RequestQueue queue, BaseRequest request) {
        request.retryPolicy = new RetryPolicy(0, -1);
        queue.add2(request);
    }

    /**
     * Kind 27: the picture is stored; the screen's callback goes on.
     */
    @Override
    public final void accept(int fileId) {
        ((Refreshable) third).onSuccess2();
    }

    @Override
    public final void onError(String message) {
        Toast.makeText((SNA02010101) owner, "檔案上傳失敗" + message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Kind 13: the user took over the fire report block; opens the counter dialog whose result
     * goes to listener.
     */
    @Override
    public final void proceed() {
        FireReportActivity activity = (FireReportActivity) owner;
        EditCountDialog dialog = new EditCountDialog(activity, 1);
        dialog.context = activity;
        dialog.title = (String) first;
        dialog.initialText = (String) second;
        try {
            dialog.count = Integer.parseInt((String) second);
        } catch (NumberFormatException e) {
            dialog.count = 0;
        }
        dialog.payload = new MultiCallback3(13, this);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialog.show();
    }

    /**
     * Kind -3: saves the map picture as a photo, as the screen capture that follows does.
     */
    @Override
    public final void onSnapshotReady(Bitmap bitmap) {
        MAP02010101New map = ((MapClickListener) owner).mapActivity;
        try {
            Uri uri = map.createPhotoUri();
            FileOutputStream out = new FileOutputStream(uri.getPath());
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.close();
            Context context = map.activity;
            Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
            intent.setData(uri);
            context.sendBroadcast(intent);
        } catch (Exception e) {
            Toast.makeText(map.activity, "截圖失敗", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Drops a released reference from the active resources.
     */
    public final void cleanupReference(Object reference) {
        synchronized (this) {
            active.values().remove(reference);
        }
    }

    /**
     * The loader for the model and data class pair, from the first matching entry.
     */
    public final synchronized ModelLoader build(Class modelClass, Class dataClass) {
        for (Object o : entries) {
            Object[] entry = (Object[]) o;
            if (((Class) entry[0]).isAssignableFrom(modelClass) && ((Class) entry[1]).isAssignableFrom(dataClass)) {
                return ((ObserverFactory) entry[2]).build(this);
            }
        }
        throw new IllegalStateException("No model loader for " + modelClass + " and " + dataClass);
    }

    /**
     * Every loader that handles the model class, one per matching entry.
     */
    public final synchronized ArrayList getInstances(Class modelClass) {
        ArrayList loaders = new ArrayList();
        for (Object o : entries) {
            Object[] entry = (Object[]) o;
            if (((Class) entry[0]).isAssignableFrom(modelClass)) {
                loaders.add(((ObserverFactory) entry[2]).build(this));
            }
        }
        return loaders;
    }

    /**
     * Adds child under parent; both become nodes of the graph.
     */
    public final void put(Object parent, Object child) {
        addNode(parent);
        addNode(child);
        ((ArrayList) childLists.get(parent)).add(child);
        ((ArrayList) parentLists.get(child)).add(parent);
    }

    public final void addChild(Object parent, Object child) {
        put(parent, child);
    }

    private void addNode(Object node) {
        if (!childLists.containsKey(node)) {
            nodes.add(node);
            childLists.put(node, new ArrayList());
            parentLists.put(node, new ArrayList());
        }
    }

    public final List children(Object node) {
        List list = (List) childLists.get(node);
        return list == null ? new ArrayList() : list;
    }

    public final List parents(Object node) {
        List list = (List) parentLists.get(node);
        return list == null ? new ArrayList() : list;
    }

    public final boolean hasChildren(Object node) {
        return !children(node).isEmpty();
    }

    public final Object nodeAt(int index) {
        return nodes.get(index);
    }
}
