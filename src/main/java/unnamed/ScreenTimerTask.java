/*
 * Timer task that does one job for one screen, chosen by actionId. Each case casts target to the
 * single screen type it serves and reads that screen's fields. It then either queues a request
 * through the app object's execute, starts a worker thread, or, for the login case, posts
 * credentials and stores the reply. Login messages are posted with runOnUiThread, so run can
 * execute off the UI thread. Whoever builds the task must pair actionId with the right target, or
 * the cast fails.
 */
package unnamed;

import android.content.Context;
import android.util.Pair;
import android.view.View;

import com.meltedor.appofficer.R;
import com.meltedor.appofficer63.COM02010101;
import com.meltedor.appofficer63.HAN02010101_otherorg;
import com.meltedor.appofficer63.HAN02010101new;
import com.meltedor.appofficer63.IFO02010101new;
import com.meltedor.appofficer63.LGI02020101;
import com.meltedor.appofficer63.PIC02010101;
import com.meltedor.appofficer63.SNA02010101;
import com.meltedor.appofficer63.station.BrigadeGroupingActivity;
import com.meltedor.appofficer63.station.GroupWatchActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Objects;
import java.util.TimerTask;

public final class ScreenTimerTask extends TimerTask {

    /**
     * Values 0 to 9 have their own cases; any other value goes to the default branch, which
     * expects an SNA02010101.
     */
    public final int actionId;

    /**
     * Typed only as a context-menu listener; run casts it to the concrete screen named by
     * actionId.
     */
    public final View.OnCreateContextMenuListener target;

    public ScreenTimerTask(
            View.OnCreateContextMenuListener onCreateContextMenuListener,
            int x) {
        super();
        actionId = x;
        target = onCreateContextMenuListener;
    }

    @Override
    public final void run() {
        switch (actionId) {
            case 0:
                // The cast sits outside the try, so a wrong target type is not caught here.
                BrigadeGroupingActivity brigadeGroupingActivity = (BrigadeGroupingActivity) target;
                try {
                    // With no network nothing is queued, and any exception while queuing ends this
                    // run quietly.
                    if (AppSettingsUtil.isNetworkAvailable(brigadeGroupingActivity)) {
                        // Two requests go onto the same static queue, ActionHandler first and then
                        // ActionHandlerWrapper.
                        brigadeGroupingActivity.appContext.execute(BrigadeGroupingActivity.requestQueue, new ActionHandler(11, brigadeGroupingActivity));
                        brigadeGroupingActivity.appContext.execute(BrigadeGroupingActivity.requestQueue, new ActionHandlerWrapper(12, brigadeGroupingActivity));
                    }
                    return;
                } catch (Exception e) {
                    return;
                }
            case 1:
                ContextHolder contextHolder = (ContextHolder) target;
                // selectedIndex is read when the task runs, so each tick sends the current
                // selection.
                contextHolder.app.execute(contextHolder.requestQueue, new IndexedCallback(contextHolder.selectedIndex, contextHolder));
                return;
            case 2:
                QrCodeDialog qrCodeDialog = (QrCodeDialog) target;
                // Queues an EventQuery for the dialog's csNumber as it is at run time.
                qrCodeDialog.officer.execute(
                        qrCodeDialog.requestQueue, new EventQuery(
                                qrCodeDialog.csNumber, 3, qrCodeDialog));
                return;
            case 3:
                ContentFragment contentFragment = (ContentFragment) target;
                contentFragment.app.execute(contentFragment.requestQueue, new MultiCallback3(11, contentFragment));
                return;
            case 4:
                GroupWatchActivity groupWatchActivity = (GroupWatchActivity) target;
                try {
                    if (AppSettingsUtil.isNetworkAvailable(groupWatchActivity)) {
                        // Work happens only while the network is up and firstLoad is set; the case
                        // data is reloaded before the EventLogger request is queued.
                        if (groupWatchActivity.firstLoad) {
                            groupWatchActivity.reloadCaseData();
                            groupWatchActivity.appContext.execute(GroupWatchActivity.appSession, new EventLogger(groupWatchActivity, 9));
                        }
                    }
                    return;
                } catch (Exception e) {
                    return;
                }
            case 5:
                HAN02010101_otherorg han02010101_otherorg = (HAN02010101_otherorg) target;
                Objects.toString(HAN02010101_otherorg.commonHelper);
                // The parameter is read fresh on every run and handed to the request callback.
                String d = han02010101_otherorg.app.getParam(44);
                han02010101_otherorg.app.execute(
                        HAN02010101_otherorg.commonHelper, new GenericRequestCallback(
                                han02010101_otherorg, d, 0));
                return;
            case 6:
                HAN02010101new han02010101new = (HAN02010101new) target;
                if (han02010101new.otherOrgFlag == "") {
                    // The status dialog opens on every tick that reaches here; the map refresh
                    // below is spaced out on its own.
                    HAN02010101new.openStatusDialog(han02010101new, han02010101new.caseFilterMode);
                    if (han02010101new.roleType.contains("car")) {
                        // A countdown spaces the map refresh. At 0 it fetches and sets the count
                        // to 2, the next two ticks count down 2 to 1 to 0, and the fourth tick
                        // fetches again. So one qualifying tick in three sends a request.
                        if (han02010101new.mapRefreshCount != 0) {
                            han02010101new.mapRefreshCount--;
                        } else {
                            String param = han02010101new.appContext.getParam(7);
                            // The adapter is given this task itself.
                            CallbackAdapter callbackAdapter = new CallbackAdapter(28, this);
                            han02010101new.appContext.execute(HAN02010101new.taskRunner, new ChoiceListener(8, han02010101new, callbackAdapter,
                                    param));
                            han02010101new.mapRefreshCount = 2;
                        }
                    }
                }
                return;
            case 7:
                LGI02020101 lGI02020101 = (LGI02020101) target;
                COM02010101 officerApplication = lGI02020101.app;
                MapRenderer mapRenderer = officerApplication.config;
                String devacc = officerApplication.getParam(13);
                String devpsd = lGI02020101.app.getParam(29);
                String izead = lGI02020101.app.getParam(9);
                String iszxfw = lGI02020101.app.getParam(11);
                // Capacity 7 matches the seven form fields added below, and every value is passed
                // through StringUtils.encode first.
                ArrayList<Pair<String, String>> list = new ArrayList<>(7);
                // The data field chooses the action. It is loginSpec when izead contains 0 and
                // iszxfw contains 1; otherwise vologin when izead contains 1; otherwise login. For
                // example, izead 1 with iszxfw 0 gives vologin.
                String str2 = izead.contains("1") ? "vologin" : "login";
                if (izead.contains("0") && iszxfw.contains("1")) {
                    list.add(new Pair<>("data", StringUtils.encode("loginSpec")));
                } else {
                    list.add(new Pair<>("data", StringUtils.encode(str2)));
                }
                list.add(new Pair<>("acc", StringUtils.encode(devacc)));
                list.add(new Pair<>("psd", StringUtils.encode(devpsd)));
                list.add(new Pair<>("devtyp", StringUtils.encode("1")));
                list.add(new Pair<>("devicetoken", StringUtils.encode((String) mapRenderer.value)));
                list.add(new Pair<>("devno", StringUtils.encode(lGI02020101.devno)));
                list.add(new Pair<>("streamid", StringUtils.encode("")));
                list.toString();
                // post returns the reply string directly, and the reply is decoded before any
                // checks.
                String result = AppSettingsUtil.post(AppSettingsUtil.getApiUrl(lGI02020101.getApplicationContext(), "ApiAuthLogin"), list);
                result = StringUtils.decode(result);
                // A decoded reply of three characters or fewer ends the run with no message shown.
                if (result.length() <= 3) {
                    return;
                }
                // A reply starting with ERR shows the network-error text plus the reply, with kind
                // 1. A reply equal to false in any letter case shows the fixed failure text, with
                // kind 2.
                if (!result.substring(0, 3).equals("ERR")) {
                    if (!result.toLowerCase().equals("false")) {
                        // A success reply carries at least six comma-separated fields; field 3 is
                        // the message shown at the end.
                        String[] strArr = result.split(",");
                        String str4 = strArr[0];
                        String str5 = strArr[1];
                        String str6 = strArr[2];
                        String str7 = strArr[3];
                        String verapisetpath = strArr[4];
                        String ver = strArr[5];
                        // When izead contains 1, fields 2 and 1 are stored, and parameter 8 gets a
                        // label made of a fixed prefix, field 2, a hyphen and field 4. For
                        // example, field 2 A1 and field 4 B give the prefix followed by A1-B.
                        if (izead.contains("1")) {
                            lGI02020101.app.setParam(2, strArr[2]);
                            lGI02020101.app.setParam(3, strArr[1]);
                            lGI02020101.app.setParam(31, "1");
                            lGI02020101.app.setParam(30, "05");
                            COM02010101 officerApplication3 = lGI02020101.app;
                            officerApplication3.setParam(8, "義消" + strArr[2] + "-" + strArr[4]);
                            lGI02020101.app.setParam(14, "empl");
                            lGI02020101.app.setParam(9, "1");
                            lGI02020101.app.setParam(38, "Y");
                            lGI02020101.app.setParam(33, "");
                            lGI02020101.app.setParam(6, "");
                            lGI02020101.app.setParam(7, "");
                            lGI02020101.app.setParam(10, "3");
                        } else {
                            lGI02020101.app.setParam(2, str6);
                            lGI02020101.app.setParam(3, str5);
                            lGI02020101.app.setParam(13, devacc);
                            lGI02020101.app.setParam(29, devpsd);
                            lGI02020101.app.setParam(31, "1");
                            lGI02020101.app.setParam(30, ver);
                            lGI02020101.app.setParam(8, verapisetpath);
                        }
                        // Both success branches end by showing field 3 on the UI thread with kind
                        // 0.
                        lGI02020101.runOnUiThread(new LoginMessageTask(lGI02020101, str7, 0));
                        return;
                    }
                    lGI02020101.runOnUiThread(new LoginMessageTask(lGI02020101, "登入失敗", 2));
                    return;
                }
                String str10 = "網路錯誤:" + result;
                lGI02020101.runOnUiThread(new LoginMessageTask(lGI02020101, str10, 1));
                return;
            case 8:
                CaseDetailFragment caseDetailFragment = (CaseDetailFragment) target;
                // Nothing is queued until the fragment's loaded flag is set.
                if (caseDetailFragment.loaded) {
                    COM02010101 repository = caseDetailFragment.repository;
                    // The request goes onto IFO02010101new's static requestQueue, not a queue held
                    // by the fragment.
                    repository.execute(IFO02010101new.requestQueue, new ActionDispatcher(caseDetailFragment, 10));
                }
                return;
            case 9:
                PIC02010101 reportActivity = (PIC02010101) target;
                try {
                    if (AppSettingsUtil.isNetworkAvailable(reportActivity)) {
                        try {
                            // register may throw IOException without declaring it
                            if (false) {
                                throw (IOException) null;
                            }
                            Context reportContext = reportActivity.application.getApplicationContext();
                            reportActivity.getResources().getString(R.string.SENDER_ID);
                            PushRegistration.register(reportContext);
                        } catch (IOException unused) {
                        }
                        // This is also reached when registration threw IOException. Any other
                        // exception jumps to the outer catch, and then no thread starts.
                        new Thread(new ServerRequestTask(reportActivity, 1)).start();
                    }
                    return;
                } catch (Exception e) {
                    return;
                }
            default:
                // Repeats case 9's steps for the upload screen: register for push, then start a
                // CaseActionRunnable thread.
                SNA02010101 mediaUploadActivity = (SNA02010101) target;
                try {
                    if (AppSettingsUtil.isNetworkAvailable(mediaUploadActivity)) {
                        try {
                            // register may throw IOException without declaring it
                            if (false) {
                                throw (IOException) null;
                            }
                            Context uploadContext = mediaUploadActivity.appContext.getApplicationContext();
                            mediaUploadActivity.getResources().getString(R.string.SENDER_ID);
                            PushRegistration.register(uploadContext);
                        } catch (IOException unused2) {
                        }
                        new Thread(new CaseActionRunnable(mediaUploadActivity, 6)).start();
                    }
                    return;
                } catch (Exception e2) {
                    return;
                }
        }
    }
}
