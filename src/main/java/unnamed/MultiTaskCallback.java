package unnamed;

import android.content.ContentProviderClient;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.RemoteException;

import com.meltedor.appofficer63.HAN02010101new;
import com.meltedor.appofficer63.station.GroupWatchActivity;
import com.meltedor.appofficer63.station2.FireReportActivity;

/**
 * Callback serving several screens; kind picks what each method does and what target is.
 * Kinds 13 and 14 (StationActionCallback) and the others only carry target to the response
 * handlers that read it.
 */
public final class MultiTaskCallback implements AddPatientCallback, ProgressCallback2, SixStringListener, RadioUpdateListener, Refreshable,
        ProviderQuery, RefreshListener {
    public final int kind;
    public final Object target;

    public MultiTaskCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kind 27: the font provider query from API 24 on (MapUtils.queryFontProvider). target is the
     * provider's unstable client, null when no provider answers the URI; close releases it.
     */
    public MultiTaskCallback(Context context, Uri uri) {
        this.kind = 27;
        this.target = context.getContentResolver().acquireUnstableContentProviderClient(uri);
    }

    /**
     * Kind 11: the group watch screen's dispatch dialog was sent; the control point is reloaded.
     */
    @Override
    public void requestRefresh() {
        ((GroupWatchButtonListener) this.target).activity.reloadCaseData();
    }

    @Override
    public Cursor queryProvider(Uri uri, String[] projection, String[] selectionArgs) {
        ContentProviderClient client = (ContentProviderClient) this.target;
        if (client == null) {
            return null;
        }
        try {
            // One placeholder, so selectionArgs holds exactly the query.
            return client.query(uri, projection, "query = ?", selectionArgs, null, null);
        } catch (RemoteException remoteException) {
            return null;
        }
    }

    @Override
    public void close() {
        ContentProviderClient client = (ContentProviderClient) this.target;
        if (client != null) {
            client.close();
        }
    }

    /**
     * Kind 0: an edited (or deleted) patient row of the fire report goes to the hospital report's
     * update endpoint, as a new one goes to create.
     */
    @Override
    public void onAddPatient(QueryParams patient) {
        FireReportActivity activity = ((FireReportListener) this.target).activity;
        String url = StringUtils2.buildUrl(activity.activity, new StringBuilder(), "/tpefd/infoCdsReportHosp/update");
        activity.app.execute(activity.session, new EventHandler(activity, patient, url, 28, false));
    }

    /**
     * Kind 1: an edited (or deleted) water-line row goes to the water report's update endpoint.
     */
    @Override
    public void onReportReady(ProgressState2 report) {
        FireReportActivity activity = ((FireReportListener) this.target).activity;
        String url = JsonTokens.appendActivityName(activity.activity, new StringBuilder(), "/tpefd/infoCdsReportWater/update");
        activity.app.fetchLocation(activity.session, new ChoiceListener(activity, report, url, 0));
    }

    /**
     * Kind 18: the area group's leader change, handled as for the small group: withdraw, then
     * post the radio change when both radio numbers are given.
     */
    @Override
    public void onValues(String a, String b, String c, String d, String e, String f) {
        GroupWatchAdapter adapter = ((GroupDialogClickListener) this.target).state;
        adapter.activity.requestWithdraw(b, c, f);
        if (!"".equals(d) && !"".equals(e)) {
            adapter.communicator.post(GroupWatchActivity.appSession, new ActionDispatcher(adapter, a, b, d, e, 9));
        }
    }

    /**
     * Kind 19: the small group's radio change, posted as for the area group.
     */
    @Override
    public void sendUpdate(String groupId, String stationId, String token, String leaderRadio, String areaRadio) {
        GroupWatchAdapter adapter = ((GroupDialogClickListener) this.target).state;
        adapter.communicator.post(GroupWatchActivity.appSession, new ActionDispatcher(adapter, groupId, stationId, leaderRadio, areaRadio, 9));
    }

    /**
     * Kind 26: the user confirmed the drawer's logout; the logout runs off the UI thread.
     */
    @Override
    public void onSuccess2() {
        HAN02010101new activity = ((MainActionClickListener) ((TaskDispatcher4) this.target).target).activity;
        new Thread(new BackgroundTask(activity, 1)).start();
    }
}
