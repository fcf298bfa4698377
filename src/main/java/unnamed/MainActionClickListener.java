/*
 * Click handler for the main case screen of HAN02010101new: one listener class serves many
 * buttons, and the action index fixed at construction chooses what a click does. Branches toggle
 * panels, switch between map and list display, open case detail and fire screens for the selected
 * case, start background threads, and show dialogs that receive the activity's shared taskRunner
 * and appContext. Most branches read and write public fields of the activity directly, so they
 * depend on it having set up those views and values before any click.
 */
package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.meltedor.appofficer.R;
import com.meltedor.appofficer63.COM02010101;
import com.meltedor.appofficer63.HAN02010101new;
import com.meltedor.appofficer63.IFO02010101new;
import com.meltedor.appofficer63.station2.FireEnterActivity;
import com.meltedor.appofficer63.station2.FireInfoActivity;
import com.meltedor.appofficer63.station2.FireReportActivity;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public final class MainActionClickListener implements View.OnClickListener {
    /**
     * Index of the button this listener was created for; values 0 to 19 have their own branch and
     * every other value opens the popup window.
     */
    public final int action;
    public final HAN02010101new activity;

    public MainActionClickListener(HAN02010101new activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        HAN02010101new activity = this.activity;
        switch (action) {
            case 0:
                // Visibility 8 is View.GONE and 0 is View.VISIBLE, so each click flips the popup
                // and swaps the open and close icons to match.
                if (activity.popupView.getVisibility() == 8) {
                    activity.popupView.setVisibility(0);
                    activity.hideMenuButton.setImageResource(R.drawable.fc_open);
                    return;
                } else {
                    activity.popupView.setVisibility(8);
                    activity.hideMenuButton.setImageResource(R.drawable.fc_close);
                    return;
                }
            case 1:
                try {
                    // mapVisibility is empty while the map shows and "N" while it is hidden; any
                    // other value leaves the views untouched but is still saved as parameter 39. A
                    // null value throws here and the catch swallows it.
                    if (activity.mapVisibility.equals("")) {
                        activity.mapViewGroup.setVisibility(8);
                        activity.mapVisibility = "N";
                        activity.listMapButton.setImageResource(R.drawable.bu2_m);
                        activity.caseListText.setText("案件清單\n(列表模式)");
                    } else if (activity.mapVisibility.equals("N")) {
                        activity.mapViewGroup.setVisibility(0);
                        activity.mapVisibility = "";
                        activity.listMapButton.setImageResource(R.drawable.bu2);
                        activity.caseListText.setText("案件清單\n(地圖模式)");
                    }
                    activity.appContext.setParam(39, activity.mapVisibility);
                    return;
                } catch (Exception ignored) {
                    return;
                }
            case 2:
                SerializableState record = activity.dispatchState;
                // A missing or disabled dispatch state means no case is selected, so the shared
                // no-selection notice is shown instead of opening details.
                if (record == null || !record.enabled) {
                    AppSettingsUtil.showNoSelection(view);
                    return;
                }
                Intent intent = new Intent(activity, IFO02010101new.class);
                intent.putExtra("caseInfo", activity.dispatchState.settings);
                activity.startActivityForResult(intent, 400);
                return;
            case 3:
                SerializableState record2 = activity.dispatchState;
                if (record2 == null || !record2.enabled) {
                    AppSettingsUtil.showNoSelection(view);
                    return;
                }
                Intent intent2 = new Intent(activity, IFO02010101new.class);
                intent2.putExtra("caseInfo", activity.dispatchState.settings);
                intent2.putExtra("page", "map");
                // Request code 450, against 400 for the plain detail view, lets the activity's
                // result handler tell which of the two launches returned; this launch also asks
                // for the map page.
                activity.startActivityForResult(intent2, 450);
                return;
            case 4:
                try {
                    // The work is posted to the UI thread through TaskDispatcher4 with code 21 and
                    // this listener; exceptions while posting are ignored.
                    activity.runOnUiThread(new TaskDispatcher4(21, this));
                    return;
                } catch (Exception ignored) {
                    return;
                }
            case 5:
                try {
                    // The version check runs on a new thread, so the click returns at once; only a
                    // failure to start the thread is caught here.
                    new Thread(new LocationCheckTask(activity, "checkVer", 1)).start();
                    return;
                } catch (Exception ignored) {
                    return;
                }
            case 6:
                i91 requestQueue = HAN02010101new.taskRunner;
                String param = activity.appContext.getParam(3);
                CalendarConfig calendarConfig = new CalendarConfig(activity);
                calendarConfig.currentPage = 1;
                calendarConfig.totalPages = 1;
                calendarConfig.records = new ArrayList<>();
                calendarConfig.selectedRecords = new ArrayList<>();
                calendarConfig.activity = activity;
                calendarConfig.requestQueue = requestQueue;
                // The dialog gets stored parameter 3 as its account and the activity's shared
                // request queue.
                calendarConfig.account = param;
                try {
                    DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd");
                    Date date = new Date();
                    Calendar instance = Calendar.getInstance();
                    // Field 5 is Calendar.DATE, so this moves the calendar back three days.
                    instance.add(5, -3);
                    String format = dateFormat.format(instance.getTime());
                    // The two dates are joined with a comma and split again, so split[0] is today
                    // and split[1] is three days earlier; the range therefore ends today and
                    // starts three days back. If formatting fails, both dates stay unset.
                    String[] split = JsonUtils.concat(dateFormat.format(date), ",", format).split(",");
                    calendarConfig.startDate = split[1];
                    calendarConfig.endDate = split[0];
                } catch (Exception ignored) {
                }
                // A ColorDrawable of 0 is fully transparent, so the default window background is
                // replaced by nothing and only the dialog's own layout draws.
                calendarConfig.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                calendarConfig.show();
                return;
            case 7:
                String param2 = activity.appContext.getParam(3);
                i91 requestQueue2 = HAN02010101new.taskRunner;
                CallbackRouter callbackRouter = new CallbackRouter(17, this);
                COM02010101 appContext = activity.appContext;
                PopupDialog4 popupDialog4 = new PopupDialog4(activity, 1);
                popupDialog4.options = new ArrayList<>();
                popupDialog4.content = "";
                popupDialog4.dataView = "";
                popupDialog4.context = activity;
                // carRequestKey is set through the class, so it is a static field and this
                // assignment is seen by every PopupDialog4.
                PopupDialog4.carRequestKey = requestQueue2;
                popupDialog4.secondaryView = callbackRouter;
                popupDialog4.titlePrefix = param2;
                popupDialog4.dataSource = appContext;
                popupDialog4.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                popupDialog4.show();
                return;
            case 8:
                try {
                    View dialogView = LayoutInflater.from(activity).inflate(R.layout.han02010705, null);
                    ((TextView) dialogView.findViewById(R.id.tvShowVerifycode)).setText(activity.deviceNo);
                    // The close button uses DialogClickAction code 3, and the copy button hands
                    // the click back to this listener through DialogClickHandler2 code 16.
                    new AlertDialog.Builder(activity).setView(dialogView).setPositiveButton("關閉", new DialogClickAction(3)).setNegativeButton("複製", new DialogClickHandler2(16, this)).show();
                    return;
                } catch (Exception ignored) {
                    return;
                }
            case 9:
                String place = activity.messageInput.getText().toString();
                // Empty input or a single space is rejected with a long toast. Other text goes
                // into a Google Maps search URL placed at the current latitude and longitude at
                // zoom 11, opened by whichever app handles ACTION_VIEW.
                if (place.length() != 0 && !place.equals(" ")) {
                    Location currentLocation = activity.getCurrentLocation();
                    String latLng = currentLocation.getLatitude() + "," + currentLocation.getLongitude();
                    Uri uri = Uri.parse("https://www.google.com.tw/maps/search/" + place + "/@" + latLng + ",11z/data=!3m1!4b1?hl=zh-TW");
                    Intent intent3 = new Intent();
                    intent3.setAction("android.intent.action.VIEW");
                    intent3.setData(uri);
                    activity.startActivity(intent3);
                    return;
                }
                Toast.makeText(activity, "請輸入欲查詢之地點名稱!!", 1).show();
                return;
            case 10:
                // Runs BackgroundTask kind 3 on a separate thread.
                new Thread(new BackgroundTask(activity, 3)).start();
                return;
            case 11:
                // Cases 11 and 13 open the same ActionDialog with the car and display names,
                // differing only in the boolean passed, true here and false there.
                Dialog dialog = new ActionDialog(activity, HAN02010101new.taskRunner, activity.carName, activity.displayName, true, activity.appContext);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                dialog.show();
                return;
            case 12:
                // The chosen item index goes to DialogClickHandler2 code 17 with this listener;
                // cancelling uses DialogClickAction code 4.
                AlertDialog.Builder builder = new AlertDialog.Builder(activity).setTitle("選擇顯示的案件範圍").setItems(new String[]{"全部的案件", "處理的案件"}, new DialogClickHandler2(17, this)).setNegativeButton("取消", new DialogClickAction(4));
                builder.create().show();
                return;
            case 13:
                Dialog dialog2 = new ActionDialog(activity, HAN02010101new.taskRunner, activity.carName, activity.displayName, false, activity.appContext);
                dialog2.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                dialog2.show();
                return;
            case 14:
                String param3 = activity.appContext.getParam(13);
                String title = param3;
                // Users whose role contains "car" see the car name as the title; all others see
                // stored parameter 13.
                if (activity.roleType.contains("car")) {
                    title = activity.carName;
                }
                // The dialog is built with the clicked view's context rather than the activity
                // reference; it also gets parameters 13 and 9 and the role and display names.
                Context context = view.getContext();
                i91 requestQueue3 = HAN02010101new.taskRunner;
                String role = activity.roleType;
                String name = activity.displayName;
                String param4 = activity.appContext.getParam(13);
                String param5 = activity.appContext.getParam(9);
                COM02010101 appContext2 = activity.appContext;
                PopupDialog6 popupDialog6 = new PopupDialog6(context, 1);
                popupDialog6.firstList = new ArrayList<>();
                popupDialog6.context = context;
                popupDialog6.patientInfo = requestQueue3;
                popupDialog6.title = title;
                popupDialog6.options = role;
                popupDialog6.secondaryView = name;
                popupDialog6.fourthView = param4;
                popupDialog6.secondList = param5;
                popupDialog6.apiClient = appContext2;
                popupDialog6.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                popupDialog6.show();
                return;
            case 15:
                // Cases 15 to 17 need a non-empty case number, passed as cs_no to the fire report,
                // info and entry screens; without one a short toast is shown and nothing opens.
                // Only the info screen also gets the address.
                if (!activity.dispatchState.settings.caseNo.isEmpty()) {
                    Intent intent4 = new Intent(activity, FireReportActivity.class);
                    intent4.putExtra("cs_no", activity.dispatchState.settings.caseNo);
                    activity.startActivity(intent4);
                    return;
                }
                Toast.makeText(activity, "無選擇案號", 0).show();
                return;
            case 16:
                if (!activity.dispatchState.settings.caseNo.isEmpty()) {
                    Intent intent5 = new Intent(activity, FireInfoActivity.class);
                    intent5.putExtra("cs_no", activity.dispatchState.settings.caseNo);
                    intent5.putExtra("addressStr", activity.dispatchState.settings.address);
                    activity.startActivity(intent5);
                    return;
                }
                Toast.makeText(activity, "無選擇案號", 0).show();
                return;
            case 17:
                if (!activity.dispatchState.settings.caseNo.isEmpty()) {
                    Intent intent6 = new Intent(activity, FireEnterActivity.class);
                    intent6.putExtra("cs_no", activity.dispatchState.settings.caseNo);
                    activity.startActivity(intent6);
                    return;
                }
                Toast.makeText(activity, "無選擇案號", 0).show();
                return;
            case 18:
                if (activity.returnTimeLayout.getVisibility() == 8) {
                    activity.returnTimeLayout.setVisibility(0);
                    if (activity.roleType.contains("car")) {
                        // Opening the panel refreshes it for the selected case: car roles use
                        // updateCaseButtons with parameter 7, and other roles use showStatus with
                        // parameter 13. Closing does no refresh.
                        activity.updateCaseButtons(activity.dispatchState.settings.caseNo, activity.appContext.getParam(7));
                        return;
                    }
                    String param6 = activity.appContext.getParam(13);
                    activity.showStatus(activity.dispatchState.settings.caseNo, param6);
                    return;
                }
                activity.returnTimeLayout.setVisibility(8);
                return;
            case 19:
                // Handled by the activity's static handleActionClick, which receives the activity
                // and the clicked view.
                HAN02010101new.handleActionClick(activity, view);
                return;
            default:
                try {
                    // Any action outside 0 to 19 lands here; errors from opening the popup are
                    // ignored.
                    activity.openPopupWindow(view);
                    return;
                } catch (Exception ignored) {
                    return;
                }
        }
    }
}
