/*
 * Shows one of four dialogs, chosen by mode, which the constructor fixes. Mode 0 is a two-grid
 * view filled through fetchLocation, mode 1 a message history list, and mode 2 an editor for a
 * trapped-person rescue record. Mode 3, and any other value, offers a hospital transfer choice
 * with three action buttons. The Object fields are untyped slots whose contents change with mode,
 * so onCreate and onClick cast them differently per mode. onCreate also puts views into those
 * slots, and onClick reads them back.
 */
package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meltedor.appofficer.R;
import com.meltedor.appofficer63.COM02010101;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.regex.Pattern;

public final class PopupDialog6 extends Dialog implements View.OnClickListener {

    /**
     * Each slot holds a different type per mode; for example, apiClient is a COM02010101 in modes
     * 0 and 1, an int[] of image resources in mode 2 and a SpannableStringBuilder in mode 3.
     */
    public Serializable title;
    public Serializable options;
    public Object firstList;
    public Object secondList;
    public Object apiClient;
    public Object patientInfo;
    public Object secondaryView;
    public Object thirdView;
    public Object fourthView;
    public Object primaryView;
    public TextView alertText;
    public TextView dateText;
    /**
     * Final, so a dialog keeps the same layout and click handling for its whole life.
     */
    public final int mode;
    public Context context;
    public TextView totalText;
    public TextView messageText;

    /**
     * Mode 0 setup: both lists start empty, and options keeps secondScenario with its
     * parenthesised and bracketed spans removed.
     */
    public PopupDialog6(Context context, String firstScenario, i91 detailData, String secondScenario, COM02010101 listener) {


        super(context);
        this.mode = 0;
        this.firstList = new ArrayList();
        this.secondList = new ArrayList();

        this.context = context;
        this.title = firstScenario;
        this.patientInfo = detailData;
        // strip parenthesised and bracketed parts
        String noBrackets = Pattern.compile("\\([^)]*\\)|\\[[^]]*\\]").matcher(secondScenario).replaceAll("");
        this.options = noBrackets;
        this.apiClient = listener;
    }

    /**
     * Sets only mode; context and every slot stay null here, so modes 1 and 2 need them assigned
     * before the dialog is shown.
     */
    public PopupDialog6(Context context, int mode) {
        super(context);
        this.mode = mode;
    }

    /**
     * Mode 3 setup: each parameter goes to a slot that onCreate reads back. city becomes btnTV1's
     * text and district btnTV2's, divisionType btnTV3's, and the three handlers are run by onClick
     * for btnTV1 to btnTV3.
     */
    public PopupDialog6(Context context, String scenarioId, String caseId, String city, String district, String divisionType, SpannableStringBuilder transferTitle, Refreshable secondaryAction, ActionHandlerB thirdView, ActionHandlerC fragmentAction) {
        super(context);
        this.mode = 3;
        this.context = context;
        this.title = scenarioId;
        this.options = caseId;
        this.firstList = city;
        this.secondList = district;
        this.patientInfo = divisionType;
        this.apiClient = transferTitle;
        this.secondaryView = secondaryAction;

        this.thirdView = thirdView;
        this.fourthView = fragmentAction;

    }

    /**
     * Linear search for the first element equal to value, or -1 when either argument is null or
     * nothing matches; null elements are passed over because equals is called on value.
     */
    public static int indexOfFirstString(String value, String[] values) {
        if (values != null && value != null) {
            for (int i = 0; i < values.length; i++) {
                if (value.equals(values[i])) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * Trims before parsing and returns defaultValue for null, blank or unparsable text; " 12 "
     * gives 12 and "x" gives the default.
     */
    public static int parseIntOrDefault(int defaultValue, String value) {
        if (value != null && !value.trim().isEmpty()) {
            try {
                defaultValue = Integer.parseInt(value.trim());
            } catch (NumberFormatException e) {
                // keep the default value
            }
        }
        return defaultValue;
    }

    @Override
    public final void onClick(View v) {
        String[] chiefList;
        String[] patientDetailData;
        String[] commonScenarioList;
        AlertDialog.Builder builder;
        EditText editText;
        // In modes 0 and 1 this listener is attached only to the dismiss image button; in mode 2
        // it is attached to every selector, both buttons and dismiss; in mode 3 to the three
        // transfer buttons and dismiss.
        switch (this.mode) {
            case 0:
                if (v.getId() == R.id.imgBtnDismissPopup) {
                    dismiss();
                }

                break;
            case 1:

                dismiss();


                break;
            case 2:


                // In mode 2 these slots hold string arrays set before show: options holds the
                // rescue squads, title the consciousness levels and patientInfo the trapped-person
                // icon labels, the same arrays onCreate reads.
                chiefList = (String[]) this.options;
                patientDetailData = (String[]) this.title;
                commonScenarioList = (String[]) this.patientInfo;
                Context detailLog = this.context;


                switch (v.getId()) {
                    case R.id.cancel:
                        dismiss();
                        break;

                    case R.id.okadd:

                        // The icon label's index is stored plus 8, the offset onCreate subtracts;
                        // a label at index 2 gives 10, and an unmatched label gives -1 + 8 = 7.
                        int totalTextIndex = PopupDialog6.indexOfFirstString(totalText.getText().toString(), commonScenarioList);
                        totalTextIndex += 8;
                        int totalArraySize = commonScenarioList.length;
                        String totalArraySizeStr = totalText.getText().toString();
                        String alertTextTextIndex = alertText.getText().toString();
                        int indexPatient = PopupDialog6.indexOfFirstString(alertTextTextIndex, patientDetailData);
                        String callResult;

                        int indexScenerio = PopupDialog6.indexOfFirstString(((TextView) messageText).getText().toString(), chiefList);
                        // Builds seven comma-separated fields in this order: icon code,
                        // consciousness index, three free-text notes, squad index and rescue time.
                        // They are then passed to the ChoiceListener held in firstList.
                        StringBuilder sb = new StringBuilder();
                        sb.append(totalTextIndex).append(",")
                                .append(indexPatient).append(",")
                                .append(((TextView) primaryView).getText().toString()).append(",")
                                .append(((TextView) secondaryView).getText().toString()).append(",")
                                .append(((TextView) thirdView).getText().toString()).append(",")
                                .append(indexScenerio).append(",");


                        // The date view shows "yyyy/MM/dd HH:mm:ss" text, which is rewritten as
                        // fourteen digits. If it still shows the placeholder and parsing fails,
                        // the placeholder label itself is sent.
                        String mDate = ((TextView) dateText).getText().toString();
                        SimpleDateFormat readFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
                        SimpleDateFormat sendFormat = new SimpleDateFormat("yyyyMMddHHmmss");

                        String formattedDate;
                        try {
                            formattedDate = sendFormat.format(readFormat.parse(mDate));
                        } catch (
                                ParseException e) {
                            formattedDate = "救出時間";
                        }
                        sb.append(formattedDate);
                        callResult = sb.toString();


                        ((ChoiceListener) this.firstList).onResult(callResult);
                        dismiss();


                        break;

                    case R.id.selectTV6:
                        // Each picker lists one array and passes the choice to a ChoiceListener2
                        // carrying a distinct number: 0 for the icon list, 1 for consciousness and
                        // 2 for squads.
                        builder = new AlertDialog.Builder(detailLog);
                        builder.setTitle("請設定救出分隊");
                        builder.setItems(chiefList, new ChoiceListener2(this, 2));
                        builder.create().show();
                        break;
                    case R.id.selectTV7:
                        // The picker starts at the current time; ColorDrawable(0) is fully
                        // transparent, so only the picker's own layout is visible.
                        DateTimePickerDialog dialog = new DateTimePickerDialog(this.context, "設定時間", "設定救出時間", new Date(), new SwitchCallback(24, this));
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                        dialog.show();
                        break;
                    case R.id.selectTV0:
                        builder = new AlertDialog.Builder(detailLog);
                        builder.setTitle("請設定受困人員圖示");
                        builder.setItems(commonScenarioList, new ChoiceListener2(this, 0));
                        builder.create().show();
                        break;


                    case R.id.selectTV1:
                        builder = new AlertDialog.Builder(detailLog);
                        builder.setTitle("請設定意識");
                        builder.setItems(patientDetailData, new ChoiceListener2(this, 1));
                        builder.create().show();
                        break;

                    default:
                        // The three note views, selectTV3 to selectTV5, have no case of their own
                        // and are matched here by identity. Each opens a text prompt whose
                        // TextInputListener carries 0, 1 or 2 in view order.
                        if (v == ((TextView) this.primaryView)) {
                            builder = new AlertDialog.Builder(detailLog);
                            editText = new EditText(detailLog);
                            builder.setView(editText);
                            builder.setTitle("請輸入人員資訊備註");
                            builder.setPositiveButton("確定", new TextInputListener(this, editText, 0));
                            builder.setNegativeButton("取消", new DialogClickAction(12));
                            builder.create().show();
//                            新增人員資訊
                        } else if (v == ((TextView) this.secondaryView)) {
                            builder = new AlertDialog.Builder(detailLog);
                            editText = new EditText(detailLog);
                            builder.setView(editText);
                            builder.setTitle("請輸入內部受困位置描述");
                            builder.setPositiveButton("確定", new TextInputListener(this, editText, 1));
                            builder.setNegativeButton("取消", new DialogClickAction(13));
                            builder.create().show();
                        } else if (v == ((TextView) this.thirdView)) {
                            builder = new AlertDialog.Builder(detailLog);
                            editText = new EditText(detailLog);
                            builder.setView(editText);
                            builder.setTitle("請輸入發現位置描述");
                            builder.setPositiveButton("確定", new TextInputListener(this, editText, 2));
                            builder.setNegativeButton("取消", new DialogClickAction(11));
                            builder.create().show();
                            // 發現位置描述

                        } else {

                            // Any other view that reaches here, such as the dismiss image button,
                            // closes the dialog.
                            this.dismiss();
                        }
                        break;
                }


                return;
            default:

                // Each transfer button runs its own handler's onSuccess2 before the dialog closes;
                // the dismiss button matches no case and only closes it.
                switch (v.getId()) {
                    case R.id.btnTV1:
                        ((Refreshable) this.secondaryView).onSuccess2();
                        break;

                    case R.id.btnTV2:
                        ((ActionHandlerB) this.thirdView).onSuccess2();
                        break;
                    case R.id.btnTV3:
                        ((ActionHandlerC) this.fourthView).onSuccess2();
                        break;
                }
                this.dismiss();


        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        int width;
        int height;
        switch (this.mode) {
            case 0:

                // Each branch calls requestWindowFeature before setContentView, because Android
                // rejects window features requested after content is set.
                super.onCreate(savedInstanceState);
                this.requestWindowFeature(Window.FEATURE_NO_TITLE);
                this.setContentView(R.layout.custom_dialog_lower);
                // The window is 70% of screen width and height, truncated by the int cast; a 1080
                // by 2400 screen gives 756 by 1680 pixels.
                width = (int) (this.context.getResources().getDisplayMetrics().widthPixels * 0.70);
                height = (int) (this.context.getResources().getDisplayMetrics().heightPixels * 0.70);
                getWindow().setLayout(width, height);
                this.findViewById(R.id.imgBtnDismissPopup).setOnClickListener(this);
                this.totalText = (TextView) this.findViewById(R.id.totalTv);

                this.alertText = (TextView) this.findViewById(R.id.alertTV);
                this.thirdView = (RecyclerView) this.findViewById(R.id.rvData);
                this.fourthView = (RecyclerView) this.findViewById(R.id.rvData2);
                ((RecyclerView) this.thirdView).setLayoutManager(new GridLayoutManager(this.context, 2));
                ((RecyclerView) this.fourthView).setLayoutManager(new GridLayoutManager(this.context, 2));

                // In mode 0, primaryView and secondaryView hold adapters of types 0 and 1 over
                // firstList and secondList, not text views.
                this.primaryView = new EntryAdapter(this.context, (ArrayList) this.firstList, 0);

                RecyclerView recyclerView = (RecyclerView) this.thirdView;
                EntryAdapter adapter = (EntryAdapter) this.primaryView;
                recyclerView.setAdapter(adapter);
                this.secondaryView = new EntryAdapter(this.context, (ArrayList) this.secondList, 1);
                ((RecyclerView) this.fourthView).setAdapter((EntryAdapter) this.secondaryView);

                this.messageText = (TextView) this.findViewById(R.id.tv1);
                // After the adapters are built, both lists are emptied before fetchLocation is
                // called with a MultiCallback2 holding this dialog, so each show starts its lists
                // from empty.
                this.dateText = (TextView) this.findViewById(R.id.tv2);
                ((ArrayList) this.secondList).clear();
                ((ArrayList) this.firstList).clear();
                ((COM02010101) this.apiClient).fetchLocation((i91) this.patientInfo, new MultiCallback2(0, this));


                break;
            case 1:

                super.onCreate(savedInstanceState);
                this.requestWindowFeature(Window.FEATURE_NO_TITLE);
                this.setContentView(R.layout.custom_dialog_msg_history);
                // 90% of the screen here; a 1080 by 2400 screen gives 972 by 2160 pixels.
                width = (int) (this.context.getResources().getDisplayMetrics().widthPixels * 0.9);
                height = (int) (this.context.getResources().getDisplayMetrics().heightPixels * 0.9);
                getWindow().setLayout(width, height);
                this.findViewById(R.id.imgBtnDismissPopup).setOnClickListener(this);
                this.totalText = (TextView) this.findViewById(R.id.totalTv);
                this.alertText = (TextView) this.findViewById(R.id.noMsgTV);
                this.messageText = (TextView) this.findViewById(R.id.msgHistoryTV);
                this.thirdView = (RecyclerView) this.findViewById(R.id.lvHistory);
                this.dateText = (TextView) this.findViewById(R.id.editCarNO);


                ((RecyclerView) this.thirdView).setLayoutManager(new LinearLayoutManager(this.context));
                // The adapter's fresh empty list is replaced by firstList, so the adapter and the
                // dialog share one list, along with the queue and API client slots.
                GroupAdapter historyAdapter = new GroupAdapter(1);
                historyAdapter.items = new ArrayList<>();
                LayoutInflater.from(this.context);
                historyAdapter.context = this.context;
                historyAdapter.items = (ArrayList) this.firstList;
                historyAdapter.queue = (i91) this.patientInfo;
                historyAdapter.api = (COM02010101) this.apiClient;
                this.primaryView = historyAdapter;
                ((RecyclerView) this.thirdView).setAdapter(historyAdapter);
                // In mode 1, secondaryView holds the folder name shown before " 訊息夾", and options,
                // title, secondList and fourthView hold strings for the two requests.
                this.messageText.setText(((String) this.secondaryView) + " 訊息夾");
                String strList = (String) this.options;
                // The car flag is sent as text, "1" or "0", together with title in the first
                // request; the second request pairs secondList with fourthView.
                String strFlag = strList.contains("car") ? "1" : "0";
                ((COM02010101) this.apiClient).fetchLocation((i91) this.patientInfo, new CallbackTask2(this, (String) this.title, strFlag, 1));
                String mTitle = (String) this.fourthView;
                String mReq = (String) this.secondList;
                ((COM02010101) this.apiClient).fetchLocation((i91) this.patientInfo, new CallbackTask2(this, mReq, mTitle, 0));
                ((TextView) this.dateText).setOnClickListener(new TrackerRef(11, this));


                break;
            case 2:
                super.onCreate(savedInstanceState);
                this.requestWindowFeature(Window.FEATURE_NO_TITLE);
                this.setContentView(R.layout.custom_dialog_set_man_item);
                width = (int)
                        (this.context.getResources().getDisplayMetrics().widthPixels * 0.7);
                height = (int) (this.context.getResources().getDisplayMetrics().heightPixels * 0.7);
                getWindow().setLayout(width, height);
                // Mode 2 fills the slots with views: totalText is the icon label, alertText
                // consciousness, messageText squad and dateText time. fourthView is the icon
                // image, and primaryView to thirdView are the three note views; onClick reads them
                // all back for okadd.
                this.totalText = (TextView) this.findViewById(R.id.selectTV0);
                this.alertText = (TextView) this.findViewById(R.id.selectTV1);
                this.messageText = (TextView) this.findViewById(R.id.selectTV6);
                this.dateText = (TextView) this.findViewById(R.id.selectTV7);
                ImageView imageView = (ImageView) this.findViewById(R.id.selectImage0);
                this.fourthView = imageView;
                this.primaryView = (TextView) this.findViewById(R.id.selectTV3);
                this.secondaryView = (TextView) this.findViewById(R.id.selectTV4);
                this.thirdView = (TextView) this.findViewById(R.id.selectTV5);

                ((TextView) this.totalText).setOnClickListener(this);
                ((TextView) this.alertText).setOnClickListener(this);
                ((TextView) this.messageText).setOnClickListener(this);
                ((TextView) this.dateText).setOnClickListener(this);
                ((TextView) this.primaryView).setOnClickListener(this);
                ((TextView) this.secondaryView).setOnClickListener(this);
                ((TextView) this.thirdView).setOnClickListener(this);
                ((Button) this.findViewById(R.id.okadd)).setOnClickListener(this);

                Button button2 = (Button) this.findViewById(R.id.cancel);
                button2.setOnClickListener(this);
                this.findViewById(R.id.imgBtnDismissPopup).setOnClickListener(this);

                // secondList holds the saved record as strings, read at positions 1 to 7 in the
                // order okadd writes its seven fields. Position 1 must exist, while positions 2 to
                // 7 are each read only if the list is long enough.
                List list = (List) this.secondList;
                String indexStr = (String) list.get(1);

                // the stored icon value is offset by 8 from its list index
                int index = PopupDialog6.parseIntOrDefault(-1, indexStr);
                // A stored "10" selects entry 2 of both the image array and the label array; a
                // blank value yields -1 and leaves the icon unset.
                if (index >= 0) {
                    ((ImageView) this.fourthView).setImageResource(((int[]) this.apiClient)[index - 8]);
                    ((TextView) this.totalText).setText(((String[]) this.patientInfo)[index - 8]);
                }
                int size = list.size();
                if (size > 2) {
                    indexStr = (String) list.get(2);
                    // A blank or unparsable value falls back to 0 here, so the first consciousness
                    // level is shown rather than none.
                    index = PopupDialog6.parseIntOrDefault(0, indexStr);
                    if (index >= 0) {
                        ((TextView) this.alertText).setText(((String[]) this.title)[index]);
                    }
                }
                if (list.size() > 3) {
                    ((TextView) this.primaryView).setText((CharSequence) list.get(3));
                }
                if (list.size() > 4) {
                    ((TextView) this.secondaryView).setText((CharSequence) list.get(4));
                }

                if (list.size() > 5) {
                    ((TextView) this.thirdView).setText((CharSequence) list.get(5));
                }
                if (list.size() > 6) {
                    indexStr = (String) list.get(6);
                    // As with consciousness, a blank squad value falls back to entry 0 of the
                    // squad array.
                    index = PopupDialog6.parseIntOrDefault(0, indexStr);
                    if (index >= 0) {
                        ((TextView) this.messageText).setText(((String[]) this.options)[index]);
                    }
                }
                if (list.size() > 7) {
                    // Converts the fourteen-digit stored time into "yyyy/MM/dd HH:mm:ss" display
                    // text, the form okadd parses back when the record is saved.
                    String storedTime = (String) list.get(7);
                    SimpleDateFormat storedFormat = new SimpleDateFormat("yyyyMMddHHmmss");
                    SimpleDateFormat dayFormat = new SimpleDateFormat("yyyy/MM/dd");
                    SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss");
                    String rescueTime = "救出時間";
                    try {
                        Date date = storedFormat.parse(storedTime);
                        rescueTime = dayFormat.format(date) + " " + timeFormat.format(date);
                    } catch (ParseException e) {
                        // keep the placeholder text
                    }
                    ((TextView) this.dateText).setText(rescueTime);


                }

                break;


            default:
                // In mode 3, options holds the case text and firstList the text for btnTV1.
                String secondoption = (String) this.options;
                String thirdoption = (String) this.firstList;
                super.onCreate(savedInstanceState);
                this.requestWindowFeature(Window.FEATURE_NO_TITLE);
                this.setContentView(R.layout.custom_dialog_to_hosp2);
                width = (int)
                        (this.context.getResources().getDisplayMetrics().widthPixels * 0.7);
                height = (int)
                        (this.context.getResources().getDisplayMetrics().heightPixels * 0.7);
                TextView btnTransfer1;
                getWindow().setLayout(width, height);
                this.findViewById(R.id.imgBtnDismissPopup).setOnClickListener(this);
                ((TextView) this.findViewById(R.id.tvMainTitle)).setText((String) this.title);
                this.totalText = (TextView) this.findViewById(R.id.titleTV1);
                this.alertText = (TextView) this.findViewById(R.id.titleTV2);

                // Both branches put options on the first title line; the second line shows
                // transferTitle, but is blanked when transferTitle contains "無滿床，無備註".
                final SpannableStringBuilder transferTitle = (SpannableStringBuilder) this.apiClient;
                if (transferTitle.toString().contains("無滿床，無備註")) {
                    ((TextView) this.totalText).setText((String) this.options);
                    ((TextView) this.alertText).setText("");
                } else {
                    ((TextView) this.totalText).setText(secondoption);
                    ((TextView) this.alertText).setText(transferTitle);
                }
                btnTransfer1 = (TextView) this.findViewById(R.id.btnTV1);
                this.messageText = btnTransfer1;
                btnTransfer1.setText(thirdoption);
                // Empty text hides and disables btnTV1, so only btnTV2 and btnTV3 can be tapped;
                // the click listener is still attached, but a GONE view receives no touches.
                if (thirdoption.length() == 0) {

                    this.messageText.setVisibility(View.GONE);
                    this.messageText.setEnabled(false);
                }
                ((TextView) this.messageText).setOnClickListener(this);
                btnTransfer1 = (TextView) this.findViewById(R.id.btnTV2);
                this.dateText = btnTransfer1;
                // btnTV2 shows the district text, and btnTV3 below it shows the text held in
                // patientInfo.
                btnTransfer1.setText((String) this.secondList);
                ((TextView) this.dateText).setOnClickListener(this);
                this.primaryView = (TextView) this.findViewById(R.id.btnTV3);
                ((TextView) this.primaryView).setText((String) this.patientInfo);
                ((TextView) this.primaryView).setOnClickListener(this);
                break;
        }
    }


}
