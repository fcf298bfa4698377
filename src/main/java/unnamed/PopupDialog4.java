/*
 * A single Dialog class whose mode picks the layout in onCreate and the button handling in
 * onClick. The five-argument constructor always gives mode 3, a mission-update form with thirteen
 * fixed task choices. The two-argument constructor sets only the mode, so for modes 0 to 2 the
 * caller must fill context, options, dataSource and the other fields before the dialog is shown.
 * The Object fields are reused with a different type in each mode; for example content is a String
 * in modes 1 and 3 but the list adapter in modes 0 and 2. Every layout is sized to 70% of the
 * screen's width and height.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meltedor.appofficer.R;
import com.meltedor.appofficer63.COM02010101;
import com.meltedor.appofficer63.HAN02010101new;
import com.meltedor.appofficer63.IFO02010101new;

import java.util.ArrayList;

public final class PopupDialog4 extends Dialog implements View.OnClickListener {
    public String titlePrefix;
    public Object content;
    public Object dataView;
    public Object dataSource;
    /**
     * Static queue handed to fetchLocation in mode 1, so it must be set before a mode 1 dialog is
     * created.
     */
    public static i91 carRequestKey;
    public View inputView;
    public Object secondaryView;
    public Context context;
    public Object options;
    /**
     * 0 and 2 show a list with a close button, 1 a car-change chooser, and any other value the
     * mission form.
     */
    public final int mode;
    public PopupDialog4(Context context,String title, String ptId, String stationName, TwoStringListener listener) {
        super(context);
        // Radio buttons are matched to these entries by position in both onCreate and onClick, so
        // the children of rg_mission must follow this exact order.
        options = new String[]{"車輛部署", "水源運用", "水線部署", "人命搜救", "侷限火勢","周界防護", "通風排煙","滅火攻擊", "破壞作業", "飛火警戒","殘火處理","人員裝備清點","其他"};
        mode =3;
        this.context = context;
        titlePrefix=title;
        content =ptId;
        // The third string is shown as the text of the mission EditText in onCreate, not as a
        // title.
        dataView =stationName;
        dataSource =listener;
    }
    public PopupDialog4(Context context, int style) {
        super(context);
        mode=style;
    }
    @Override
    public final void onClick(View v) {
        CallbackRouter callbackRouter;
        String ptId;
        String piCaseNo;
        switch (mode) {
            case 0:
                dismiss();
                break;
            case 1:
                // In mode 1 content and dataView hold the chosen ids as Strings, and secondaryView
                // holds a CallbackRouter whose target must be a MainActionClickListener.
                if (v.getId() == R.id.btnYes) {
                    // A request is sent only when both ids are non-empty. Otherwise a toast
                    // reports that no car was chosen, and the dialog closes either way.
                    if (((String)content).length() > 0 && ((String)dataView).length()>0) {
                        callbackRouter=(CallbackRouter)secondaryView;
                        ptId= (String)content;
                        piCaseNo= (String)dataView;
                        HAN02010101new activity = ((MainActionClickListener)callbackRouter.target).activity;
                        // The reply goes to a ReplyCallback built from the activity and both ids,
                        // after the activity's fetchLocation call completes.
                        activity.appContext.fetchLocation(HAN02010101new.taskRunner, new ReplyCallback(activity, ptId, piCaseNo, 0));
                    } else Toast.makeText(context, "無選擇車輛！", Toast.LENGTH_SHORT).show();
                }
                dismiss();
                break;
            case 2:
                dismiss();
                break;
            default:
                final int id = v.getId();
                if (id == R.id.imgBtnDismissPopup) dismiss();
                else if (id == R.id.btnOK) {
                    String missionContent = ((android.widget.EditText)inputView).getText().toString();
                    final RadioGroup radioGroup = (RadioGroup)secondaryView;
                    // When nothing is checked this id is -1 and no child is found, so idx below is
                    // -1 and a toast asks the user to choose a task.
                    final int selectedRadioButtonID = radioGroup.getCheckedRadioButtonId();
                    final View selectedRadioButton = radioGroup.findViewById(selectedRadioButtonID);
                    final int idx = radioGroup.indexOfChild(selectedRadioButton);
                    if(idx!=-1) {
                        // Example: if the fourth radio child is checked, idx is 3 and the listener
                        // gets "人命搜救" together with the typed text.
                        ptId = ((String[])options)[idx];
                        ((TwoStringListener)dataSource).onValuesChanged(missionContent, ptId);
                        dismiss();
                    } else Toast.makeText(context, "請選擇任務內容", Toast.LENGTH_SHORT).show();
                } else if (id == R.id.btnCancel) dismiss();
        }
    }
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        String ptId;
        switch (mode) {
            case 0:
                super.onCreate(savedInstanceState);
                requestWindowFeature(Window.FEATURE_NO_TITLE);
                setContentView(R.layout.custom_dialog_aed);
                // Modes 0 and 2 read context here, so a dialog made with the two-argument
                // constructor fails unless context was set first.
                int width = context.getResources().getDisplayMetrics().widthPixels;
                int height = context.getResources().getDisplayMetrics().heightPixels;
                int aedDialogWidth = (int) (width * 0.7);
                int aedDialogHeight = (int) (height * 0.7);
                getWindow().setLayout(aedDialogWidth, aedDialogHeight);
                ((ImageButton) findViewById(R.id.imgBtnDismissPopup)).setOnClickListener(this);
                inputView =(TextView) findViewById(R.id.totalTv);
                secondaryView=(TextView) findViewById(R.id.alertTV);
                dataView =(RecyclerView) findViewById(R.id.rvData);
                LinearLayoutManager layoutManager = new LinearLayoutManager(null, 1, false);
                // The RecyclerView ends up with a two-column grid.
                layoutManager=new GridLayoutManager(null, 2);
                ((RecyclerView)dataView).setLayoutManager(layoutManager);
                // Here options must be an ArrayList, while the mission mode treats the same field
                // as a String array.
                ArrayList list = (ArrayList)options;
                // Adapter type 0 is for this list, and mode 2 below uses type 4 with the same
                // layout.
                TypedListAdapter adapter = new TypedListAdapter(0);
                adapter.items =new ArrayList<>();
                LayoutInflater.from(context);
                adapter.items= list;
                content =adapter;
                ((RecyclerView)dataView).setAdapter(adapter);
                ((COM02010101)dataSource).fetchLocation(IFO02010101new.requestQueue,new DispatchingHandler(18,this));
                break;
            case 1:
                super.onCreate(savedInstanceState);
                requestWindowFeature(Window.FEATURE_NO_TITLE);
                setContentView(R.layout.custom_dialog_change_car);
                int width1 = context.getResources().getDisplayMetrics().widthPixels;
                // Mode 1 reuses the height variable for the scaled value.
                height = context.getResources().getDisplayMetrics().heightPixels;
                final int changeCarDialogWidth2 = (int) (width1 * 0.7);
                height = (int) (height * 0.7);
                getWindow().setLayout(changeCarDialogWidth2, height);
                ((Button) findViewById(R.id.btnYes)).setOnClickListener(this);
                ((Button) findViewById(R.id.btnCancel)).setOnClickListener(this);
                inputView = (RadioGroup) findViewById(R.id.rg);
                ((COM02010101)dataSource).fetchLocation(carRequestKey,new MultiCallback2(3,this));
                ((RadioGroup)inputView).setOnCheckedChangeListener(new RadioListener(this,1));
                break;
            case 2:
                super.onCreate(savedInstanceState);
                requestWindowFeature(Window.FEATURE_NO_TITLE);
                setContentView(R.layout.custom_dialog_aed);
                width = context.getResources().getDisplayMetrics().widthPixels;
                height = context.getResources().getDisplayMetrics().heightPixels;
                aedDialogWidth = (int) (width * 0.7);
                aedDialogHeight = (int) (height * 0.7);
                getWindow().setLayout(aedDialogWidth, aedDialogHeight);
                ((ImageButton) findViewById(R.id.imgBtnDismissPopup)).setOnClickListener(this);
                inputView =(TextView) findViewById(R.id.totalTv);
                secondaryView=(TextView) findViewById(R.id.alertTV);
                ((TextView)findViewById(R.id.tvCaseHistoryTitle)).setText("危險物質列管資訊");
                dataView =(RecyclerView) findViewById(R.id.rvData);
                layoutManager = new LinearLayoutManager(null, 1, false);
                layoutManager=new GridLayoutManager(null, 2);
                ((RecyclerView)dataView).setLayoutManager(layoutManager);
                list = (ArrayList)options;
                adapter = new TypedListAdapter(4);
                adapter.items =new ArrayList<>();
                LayoutInflater.from(context);
                adapter.items= list;
                content =adapter;
                ((RecyclerView)dataView).setAdapter(adapter);
                ((COM02010101)dataSource).fetchLocation(IFO02010101new.requestQueue,new MultiCallback2(8,this));
                break;
            default:
                super.onCreate(savedInstanceState);
                requestWindowFeature(Window.FEATURE_NO_TITLE);
                setContentView(R.layout.dialog_mission_new);
                width1 = context.getResources().getDisplayMetrics().widthPixels;
                height = context.getResources().getDisplayMetrics().heightPixels;
                final int missionDialogWidth = (int) (width1 * 0.7);
                final int missionDialogHeight = (int) (height * 0.7);
                getWindow().setLayout(missionDialogWidth, missionDialogHeight);
                ((ImageButton) findViewById(R.id.imgBtnDismissPopup)).setOnClickListener(this);
                inputView = (EditText) findViewById(R.id.et_mission);
                secondaryView = (RadioGroup) findViewById(R.id.rg_mission);
                ((Button) findViewById(R.id.btnOK)).setOnClickListener(this);
                ((Button) findViewById(R.id.btnCancel)).setOnClickListener(this);
                final TextView title = (TextView) findViewById(R.id.title);
                // The title text is built from titlePrefix and a fixed suffix and written into the
                // title view.
                JsonUtils.appendTitle(new StringBuilder(),titlePrefix, "更新任務",title);
                ((android.widget.EditText)inputView).setText((String)dataView);
                ptId =(String)content;
                // A preselected task is looked for only when one was given. The first entry that
                // matches exactly checks the radio child at the same index, and when nothing
                // matches no button is checked.
                if (ptId != null) {
                    for (int i = 0; i < ((String[])options).length; i++){
                        if (((String[])options)[i].equals(ptId)) {
                            ((RadioButton)(((RadioGroup)secondaryView).getChildAt(i))).setChecked(true);
                            break;
                        }
                    }
                }
                break;
        }
    }}
