/*
 * Builds a dialog that lists group members as radio buttons next to two editable radio-number
 * fields, seeded from the constructor. onCreate fills the member list directly from the given
 * members for 小組, 快速救援小組 and 救護站. For any other group type it calls commandClient.fetchLocation
 * with a RouterTask through the shared static requestQueue. onClick compares leaderMode and the
 * edited numbers with the originals to choose which listener to fire. A leader change is only seen
 * if leaderMode has moved away from set_leader_id by then. Staff group types follow a stricter
 * path that demands a chosen commander and non-zero numbers.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.meltedor.appofficer.R;
import com.meltedor.appofficer63.COM02010101;
import com.meltedor.appofficer63.model.CDSMember;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Dialog for changing a group's leader and its two radio numbers. Confirming calls either
 * callback.onValues or locationListener.sendUpdate, depending on what was changed.
 */
public final class ChangeLeaderRadioDialog extends Dialog implements View.OnClickListener {
    /**
     * Static, so every instance shares it and each new dialog overwrites it in its constructor.
     * onCreate then hands it to fetchLocation.
     */
    public static i91 requestQueue;
    public RadioGroup radioGroup;
    public EditText leaderRadioEdit;
    public EditText areaRadioEdit;
    public final Context context;
    public String groupType = "分群";
    public final ArrayList members;
    /**
     * refreshRadioList rebuilds it in the same order as the buttons it adds, so entry i matches
     * the i-th child of radioGroup.
     */
    public final ArrayList selectedMembers = new ArrayList<>();
    public final String groupId;
    /**
     * The initial value doubles as the "no new leader chosen" marker tested in onClick.
     */
    public String leaderMode = "set_leader_id";
    public final String stationId;
    public final SixStringListener callback;
    public final RadioUpdateListener locationListener;
    public final String token;
    public final int leaderRadioNo;
    /**
     * Equal to leaderRadioNo at construction. onClick compares the edited leader field against it
     * to detect a radio change, and the area pair below works the same way.
     */
    public final int originalLeaderRadioNo;
    public final int areaRadioNo;
    public final int originalAreaRadioNo;
    public final COM02010101 commandClient;
    /**
     * True only for the seven staff group types tested in the constructor. It switches onClick to
     * the stricter validation branch.
     */
    public boolean isSpecialGroup = false;

    public ChangeLeaderRadioDialog(String groupType, Context context, i91 requestQueue, String groupId, String stationId, int leaderRadioNo, int areaRadioNo, ArrayList members, SixStringListener onDispatchCallback, RadioUpdateListener onLocationListener, String token, COM02010101 commandClient) {
        super(context);
        new ArrayList<>();
        this.context = context;
        this.groupType = groupType;
        this.members = members;
        ChangeLeaderRadioDialog.requestQueue = requestQueue;
        this.groupId = groupId;
        this.stationId = stationId;
        this.callback = onDispatchCallback;
        this.locationListener = onLocationListener;
        this.token = token;
        this.leaderRadioNo = leaderRadioNo;
        this.originalLeaderRadioNo = leaderRadioNo;
        this.areaRadioNo = areaRadioNo;
        this.originalAreaRadioNo = areaRadioNo;
        this.commandClient = commandClient;

        // Only exact string matches count. Any other type, including 小組, leaves the flag false.
        if (groupType.equals("作戰幕僚")) {
            isSpecialGroup = true;
        } else if (groupType.equals("安全幕僚")) {
            isSpecialGroup = true;
        } else if (groupType.equals("水源幕僚")) {
            isSpecialGroup = true;
        } else if (groupType.equals("通訊幕僚")) {
            isSpecialGroup = true;
        } else if (groupType.equals("後勤幕僚")) {
            isSpecialGroup = true;
        } else if (groupType.equals("聯絡幕僚")) {
            isSpecialGroup = true;
        } else if (groupType.equals("新聞幕僚")) {
            isSpecialGroup = true;
        } else {
            isSpecialGroup = false;
        }
    }

    /**
     * Replaces whatever radioGroup holds with one button per member, labelled name or
     * name(radio_code) and tagged with the member id so a checked button can be traced back. It
     * needs radioGroup to be bound by onCreate first.
     */
    public void refreshRadioList() {
        ArrayList radioButtons = new ArrayList<>();
        int i = 0;
        while (true) {
            if (i >= radioGroup.getChildCount()) {
                break;
            }
            radioButtons.add(radioGroup.getChildAt(i));
            i++;
        }

        Collections.sort(radioButtons, new LongOrderComparator(10));

        radioGroup.removeAllViews();
        // Cleared together with the views, so repeated calls don't pile up duplicate members.
        selectedMembers.clear();
        for (Object item : members) {
            CDSMember member = (CDSMember) item;
            RadioButton radioButton = new RadioButton(context);
            radioButton.setTextColor(Color.parseColor("#000000"));
            String text = member.getName();
            if (member.getRadio_code() != null) {
                text = text + "(" + member.getRadio_code() + ")";
            }
            radioButton.setText(text);
            radioButton.setTag(member.getId());
            radioGroup.addView(radioButton);
            selectedMembers.add(member);
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btnYes) {
            if (isSpecialGroup) {
                // A staff group cannot confirm while no commander has been chosen.
                if (leaderMode.equals("set_leader_id")) {
                    Toast.makeText(context, "請選擇幕僚指揮官", Toast.LENGTH_SHORT).show();
                } else if (Integer.valueOf(areaRadioEdit.getText().toString()) != 0 && !leaderRadioEdit.getText().toString().equals("0")) {
                    callback.onValues(groupId, stationId, leaderMode, String.valueOf(leaderRadioEdit.getText()), String.valueOf(areaRadioEdit.getText()), token);
                    this.dismiss();
                } else {
                    Toast.makeText(context, "請填寫無線電代號", Toast.LENGTH_SHORT).show();
                }
            } else {
                // For non-staff groups, an unchanged leader plus both numbers equal to the
                // originals sends nothing. For example, originals 5 and 12 with the fields still
                // at 5 and 12 and leaderMode at set_leader_id gives the no-change toast.
                if (leaderMode.equals("set_leader_id") && originalAreaRadioNo == Integer.valueOf(areaRadioEdit.getText().toString()) &&
                        originalLeaderRadioNo == Integer.valueOf(leaderRadioEdit.getText().toString())) {
                    Toast.makeText(context, "未選擇變更", Toast.LENGTH_SHORT).show();
                } else if (originalAreaRadioNo == Integer.valueOf(areaRadioEdit.getText().toString()) &&
                        originalLeaderRadioNo == Integer.valueOf(leaderRadioEdit.getText().toString())) {
                    Toast.makeText(context, "變更指揮官..", Toast.LENGTH_SHORT).show();
                    callback.onValues(groupId, stationId, leaderMode, "", "", token);
                } else {
                    // Numbers changed without a new leader sends only the radio update, through
                    // locationListener. With a new leader, both go together through callback.
                    if (leaderMode.equals("set_leader_id")) {
                        Toast.makeText(context, "變更無線電", Toast.LENGTH_SHORT).show();
                        locationListener.sendUpdate(groupId, stationId, token, String.valueOf(leaderRadioEdit.getText()), String.valueOf(areaRadioEdit.getText()));
                    } else {
                        Toast.makeText(context, "指揮官與無線電變更", Toast.LENGTH_SHORT).show();
                        callback.onValues(groupId, stationId, leaderMode, String.valueOf(leaderRadioEdit.getText()), String.valueOf(areaRadioEdit.getText()), token);
                    }
                }
                // Runs after all three outcomes, including the no-change one.
                this.dismiss();
            }
        } else if (id == R.id.btnCancel) {
            this.dismiss();
        } else {
            this.dismiss();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.custom_dialog_change_leader_radio);
        Context context = this.context;
        // Sizes the dialog to 70% of the screen in each dimension, truncated by the cast. For
        // example, 1080 by 2340 pixels gives 756 by 1638.
        int width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.7);
        int height = (int) (context.getResources().getDisplayMetrics().heightPixels * 0.7);
        getWindow().setLayout(width, height);

        TextView title = (TextView) findViewById(R.id.title);
        title.setText(new StringBuilder().append(groupType).append("資訊變更").toString());
        TextView select = (TextView) findViewById(R.id.select);
        select.setText("請選擇" + groupType + "指揮官");
        TextView radio = (TextView) findViewById(R.id.radio);
        radio.setText("請選擇" + groupType + "無線電");

        Button btnYes = (Button) findViewById(R.id.btnYes);
        Button btnCancel = (Button) findViewById(R.id.btnCancel);
        btnYes.setOnClickListener(this);
        btnCancel.setOnClickListener(this);

        leaderRadioEdit = (EditText) findViewById(R.id.etLeaderRadio);
        // Seeds both fields with the construction values that onClick later compares against.
        leaderRadioEdit.setText(String.valueOf(leaderRadioNo));
        areaRadioEdit = (EditText) findViewById(R.id.etAreaRadio);
        areaRadioEdit.setText(String.valueOf(areaRadioNo));

        radioGroup = (RadioGroup) findViewById(R.id.rg);

        String groupId = this.groupId;
        // The three member-list group types build the buttons locally from members. Every other
        // type hands loading to a RouterTask through commandClient.
        if(groupType.equals("小組")){
            if (members.size() < 0) {
                EventHandler handler = new EventHandler(this, groupId, stationId, 14, false);
                this.commandClient.fetchLocation(requestQueue, handler);
            } else {
                refreshRadioList();
            }
        }else if(groupType.equals("快速救援小組")){
            refreshRadioList();
        }else if(groupType.equals("救護站")){
            refreshRadioList();
        }else{
            RouterTask logTask = new RouterTask(this, 0, groupId);
            this.commandClient.fetchLocation(requestQueue, logTask);
        }

        this.radioGroup.setOnCheckedChangeListener(new RadioCheckedListener(this, 4));
    }
}
