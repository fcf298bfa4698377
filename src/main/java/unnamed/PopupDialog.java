/*
 * Shows one of four popups chosen by mode, each sized to 70% of the display. Mode 0 is a
 * two-button confirmation, mode 1 a title and message alert, mode 2 a team status sheet built from
 * a UnitInfo, and any other mode a web page for a URL. data and content carry the mode's payload,
 * and onCreate also reuses content to hold the member list or the WebView it builds. onClick
 * dismisses in every mode, and only mode 0 first runs a callback chosen by the tapped button. For
 * mode 0 the caller must set context, data and content itself, since the one-argument constructor
 * sets none of them.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meltedor.appofficer.R;

import java.io.Serializable;
import java.util.ArrayList;

public final class PopupDialog extends Dialog implements View.OnClickListener {
    public Context context;
    public Object data;
    public Object content;
    public final int mode;

    /**
     * Used for mode 2, where data must be a UnitInfo, and for the web mode, where data must be a
     * String URL.
     */
    public PopupDialog(Context context, Serializable popupData, int bindingMode) {
        super(context);
        this.mode = bindingMode;
        this.context = context;
        this.data = (Object) popupData;
    }

    public PopupDialog(Context context) {
        super(context);
        this.mode = 0;
    }

    /**
     * Mode 1 only: the title goes to tvMainTitle and the message to titleTV when the dialog is
     * created.
     */
    public PopupDialog(Context context, String title, String message) {
        super(context);
        this.mode = 1;
        this.context = context;
        this.data = (Object) title;
        this.content = (Object) message;
    }

    /**
     * Replaces the message with a report-failure text built from status and error; onCreate reads
     * content once, so the call must come before the dialog is first shown for the text to appear.
     */
    public void setReportFailure(String status, String error) {
        this.content = (Object) ("回報狀態[" + status + "]，失敗 " + error);
    }

    @Override
    public final void onClick(View v) {
        switch (this.mode) {
            case 0:
                // btnTV1 runs the callback held in data and btnTV2 the one held in content; the
                // dismiss button runs neither, and every click closes the dialog.
                int id = v.getId();
                if (id == R.id.btnTV1) {
                    ((ActionDispatcher2) this.data).onSuccess2();
                } else if (id == R.id.btnTV2) {
                    ((DispatchCallback) this.content).onSuccess2();
                }
                dismiss();
                break;
            case 1:
                int viewId = v.getId();
                // All three branches only dismiss, so a tap on any listened view closes the alert.
                if (viewId == R.id.imgBtnDismissPopup) {
                    dismiss();
                } else if (viewId == R.id.btnTV1) {
                    dismiss();
                } else {
                    dismiss();
                }
                break;
            case 2:
                dismiss();
                break;
            default:
                dismiss();
                break;
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        int width;
        int height;
        switch (this.mode) {
            case 0:
                super.onCreate(bundle);
                // Feature 1 is Window.FEATURE_NO_TITLE, which Android requires before
                // setContentView is called.
                requestWindowFeature(1);
                setContentView((int) R.layout.custom_dialog_alert3);
                // The cast fails unless the context the caller set is a BaseActivity2.
                Context context2 = (BaseActivity2) this.context;
                // The window takes 70% of the display in each dimension; a 1080 by 1920 screen
                // gives 756 by 1344 pixels.
                width = (int) (((double) context2.getResources().getDisplayMetrics().widthPixels) * 0.7d);
                height = (int) (((double) context2.getResources().getDisplayMetrics().heightPixels) * 0.7d);
                getWindow().setLayout(width, height);
                ((ImageButton) findViewById(R.id.imgBtnDismissPopup)).setOnClickListener(this);
                ((TextView) findViewById(R.id.btnTV1)).setOnClickListener(this);
                ((TextView) findViewById(R.id.btnTV2)).setOnClickListener(this);
                return;
            case 1:
                super.onCreate(bundle);
                requestWindowFeature(1);
                setContentView(R.layout.custom_dialog_alert);
                Context context = this.context;
                width = (int) (((double) context.getResources().getDisplayMetrics().widthPixels) * 0.7d);
                height = (int) (((double) context.getResources().getDisplayMetrics().heightPixels) * 0.7d);
                getWindow().setLayout(width, height);
                ((ImageButton) findViewById(R.id.imgBtnDismissPopup)).setOnClickListener(this);
                ((TextView) findViewById(R.id.tvMainTitle)).setText((String) this.data);
                ((TextView) findViewById(R.id.titleTV)).setText((String) this.content);
                ((TextView) findViewById(R.id.btnTV1)).setOnClickListener(this);
                return;
            case 2:
                super.onCreate(bundle);
                requestWindowFeature(1);
                setContentView(R.layout.dialog_team_status);
                Context context3 = this.context;
                int width2 = (int) (((double) context3.getResources().getDisplayMetrics().widthPixels) * 0.7d);
                int height2 = (int) (((double) context3.getResources().getDisplayMetrics().heightPixels) * 0.7d);
                getWindow().setLayout(width2, height2);
                ((ImageButton) findViewById(R.id.imgBtnDismissPopup)).setOnClickListener(this);
                TextView teamNameText = (TextView) findViewById(R.id.teamNameTV);
                UnitInfo teamData = (UnitInfo) this.data;
                teamNameText.setText("隊名：" + teamData.teamName);
                TextView leaderText = (TextView) findViewById(R.id.leaderNameTV);
                StringBuilder sb = new StringBuilder("帶隊官：");
                sb.append(teamData.leaderName);
                sb.append("(");
                JsonUtils.appendLeaderAndShow(sb, teamData.leaderPhone, ")", leaderText);
                ((TextView) findViewById(R.id.radioTV)).setText("無線電：[" + teamData.radioMain + "][" + teamData.radioSub + "]");
                TextView missionText = (TextView) findViewById(R.id.missionTV);
                // A missing mission type or description shows the label followed by 無 (none).
                if (teamData.missionType != null) {
                    UiUtils.appendAndShow(new StringBuilder("任務別："), teamData.missionType, missionText);
                } else {
                    missionText.setText("任務別：無");
                }
                TextView contentText = (TextView) findViewById(R.id.contentTV);
                if (teamData.missionDescription != null) {
                    UiUtils.appendAndShow(new StringBuilder("任務補述："), teamData.missionDescription, contentText);
                } else {
                    contentText.setText("任務補述：無");
                }
                ((TextView) findViewById(R.id.waterTV)).setText("水線：主水線-" + teamData.mainWaterLine + ", 副水線-" + teamData.subWaterLine);
                TextView statusText = (TextView) findViewById(R.id.entryStatusTV);
                int code = teamData.entryStatusCode;
                // The nested conditional maps status code 1 to 破門 (break-in), 2 to 進入 (entered), 3
                // to 撤出 (withdrawn), 4 to 休息 (resting) and any other value to 無; the entry count
                // follows in parentheses.
                statusText.setText(JsonUtils.concatLabelled("進入狀態(次數)：", code != 1 ? code != 2 ? code != 3 ? code != 4 ? "無" : "休息" : "撤出" : "進入" : "破門", "(").append(teamData.entryCount).append(")").toString());
                TextView breakText = (TextView) findViewById(R.id.breakTimeTV);
                // Each of the three time rows is filled only when its time is present; otherwise
                // the TextView keeps its layout text.
                if (teamData.breakTime != null) {
                    UiUtils.appendAndShow(new StringBuilder("破門時間："), teamData.breakTime, breakText);
                }
                TextView entryText = (TextView) findViewById(R.id.entryTimeTV);
                if (teamData.entryTime != null) {
                    UiUtils.appendAndShow(new StringBuilder("進入時間："), teamData.entryTime, entryText);
                }
                TextView withdrawText = (TextView) findViewById(R.id.withdrawTimeTV);
                if (teamData.withdrawTime != null) {
                    UiUtils.appendAndShow(new StringBuilder("撤出時間："), teamData.withdrawTime, withdrawText);
                }
                // content now holds the member RecyclerView in place of anything the constructor
                // stored.
                this.content = (RecyclerView) findViewById(R.id.memberRV);
                // Orientation 1 is vertical, with items in normal order.
                LinearLayoutManager memberLayout = new LinearLayoutManager(null, 1, false);
                ((RecyclerView) this.content).setLayoutManager(memberLayout);
                ArrayList items = teamData.members;
                BaseListAdapter memberAdapter = new BaseListAdapter(24);
                memberAdapter.items = items;
                ((RecyclerView) this.content).setAdapter(memberAdapter);
                return;
            default:
                super.onCreate(bundle);
                requestWindowFeature(1);
                setContentView(R.layout.custom_dialog_webview);
                Context context4 = this.context;
                int width3 = (int) (((double) context4.getResources().getDisplayMetrics().widthPixels) * 0.7d);
                int height3 = (int) (((double) context4.getResources().getDisplayMetrics().heightPixels) * 0.7d);
                getWindow().setLayout(width3, height3);
                ((ImageButton) findViewById(R.id.imgBtnDismissPopup)).setOnClickListener(this);
                // In this mode content is reused to hold the WebView.
                this.content = (WebView) findViewById(R.id.wvWebview);
                ((WebView) this.content).getSettings().setJavaScriptEnabled(true);
                String url = (String) this.data;
                WebView webView = (WebView) this.content;
                // A null URL leaves the WebView blank with no client set; otherwise the client is
                // set right after loading starts.
                if (url != null) {
                    webView.loadUrl(url);
                    ((WebView) this.content).setWebViewClient(new WebClient(2));
                    return;
                }
                return;
        }
    }
}
