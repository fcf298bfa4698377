/*
 * Shows one of three pop-up dialogs, picked by the constructor through mode: 0 edits a single
 * ActionItem's action, memo and time and passes it back through callback; 1 lists dispatch
 * entries; 2 lists team check-ins. The generic Object fields are reused with different types per
 * mode, so each cast in onCreate, onClick and processFrom depends on mode matching the constructor
 * used. onCreate builds the layout, stores its views in these fields and registers this dialog as
 * click listener, and onClick reads them back. In modes 1 and 2, data comes from
 * COM02010101.fetchLocation with a result handler that holds this dialog, and processFrom walks a
 * CarCheckin list one request at a time.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meltedor.appofficer.R;
import com.meltedor.appofficer63.COM02010101;
import com.meltedor.appofficer63.station2.FireReportActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public final class ActionDialog extends Dialog implements View.OnClickListener
{
    // 0: time entry editor, 1: dispatch check list, 2: team check list
    public final int mode;

    /**
     * Mode 0 holds the v91 that receives the edited item; mode 1 holds the loc_lat_lon string.
     */
    public Object callback;
    /**
     * Mode 1: the list shared with the adapter, empty at construction; mode 0: the OK button once
     * onCreate runs.
     */
    public Object items;

    public boolean editMode;
    /**
     * Action Spinner in mode 0, RecyclerView in modes 1 and 2.
     */
    public ViewGroup listView;

    public Object extraView; // used as adapter in modes 1 and 2, delete button in mode 0
    /**
     * ActionItem in mode 0, COM02010101 in modes 1 and 2.
     */
    public Object model;
    /**
     * Time label in mode 0, noCaseTV in mode 1, allCheckin in mode 2, which processFrom enables
     * again when its walk ends.
     */
    public TextView statusText;
    /**
     * Header TextView in mode 0; in mode 1 the livelist string handed to RouterTask and
     * ClientSettings.
     */
    public Object title;
    public Context context;
    /**
     * Memo EditText in mode 0, RequestQueue in modes 1 and 2.
     */
    public Object target;

    /**
     * Mode 0: model must be non-null with a non-null workTime, since onCreate and onClick read it
     * without checks.
     */
    public ActionDialog(FireReportActivity context, boolean editMode, ActionItem model, String title, v91 callback){
        super(context);
        this.mode = 0;
        this.context = context;
        this.callback = callback;
        this.editMode = editMode;
        this.model = model;
    }

    /**
     * Mode 1: keeps the queue, list name and location for the fetch onCreate starts; cach becomes
     * editMode, which blanks the main title and goes to the adapter.
     */
    public ActionDialog(Context context, RequestQueue q, String livelist, String loc_lat_lon, boolean cach, COM02010101 model){
        super(context);
        mode = 1;
        this.items = new ArrayList<>();
        this.context = context;
        this.title = livelist;
        this.target = q;
        this.callback = loc_lat_lon;
        this.editMode = cach;
        this.model = model;
    }

    /**
     * Mode 2 sets only mode, so every other field keeps its default until onCreate assigns it.
     */
    public ActionDialog(Context context){
        super(context);
        mode = 2;
    }

    @Override
    public void onClick(View v){
        // One listener serves every registered view, so the branch is chosen first by mode and
        // then by view id.
        switch (mode){
            case 0:
                // OK copies the spinner position and memo text into the item, hands it to the
                // callback, then closes.
                if (v.getId() == R.id.okadd) {
                    ((ActionItem) model).workAction = ((Spinner) listView).getSelectedItemPosition();
                    ((ActionItem) model).workMemo = String.valueOf(((EditText) target).getText());
                    ((ActionItem) model).workTime = ((ActionItem) model).workTime;
                    ((ActionItem) model).seq = ((ActionItem) model).seq;
                    ((v91) callback).updateWorkTime((ActionItem) model);
                    dismiss();
                }
                else if (v.getId() == R.id.timeTV) {
                    Date date = new Date();
                    // The picker opens at the stored time, or at now when workTime is empty; its
                    // result goes to a DispatchingHandler built with 22 and this dialog.
                    if (!((ActionItem) model).workTime.isEmpty()) date = MultiRoleHolder.parseTimestamp(((ActionItem) model).workTime);
                    DateTimePickerDialog dialog = new DateTimePickerDialog(context, "", "設定任務時間", date, new DispatchingHandler(22, this));
                    // A transparent window background leaves only the picker's own layout visible.
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    dialog.show();
                } else if (v.getId() == R.id.delete) {
                    ((ActionItem) model).workAction = ((Spinner) listView).getSelectedItemPosition();
                    ((ActionItem) model).workMemo = String.valueOf(((EditText) target).getText());
                    ((ActionItem) model).workTime = ((ActionItem) model).workTime;
                    ((ActionItem) model).seq = ((ActionItem) model).seq;
                    ((ActionItem) model).isDelete = 1;
                    ((v91) callback).updateWorkTime((ActionItem) model);
                    dismiss();
                } else dismiss();
                return;
            case 1:
                if (v.getId() == R.id.imgBtnDismissPopup) {
                    dismiss();
                } else if (v.getId() == R.id.tvReload) {
                    ((COM02010101) model).fetchLocation((RequestQueue) target, new RouterTask(this, 1, (String) title));
                }
                return;
            case 2:
                // Only the close button uses this listener in mode 2, since allCheckin has its own
                // TrackerRef, so any click here closes.
                dismiss();
                return;

        }
    }

    @Override
    public void onCreate(Bundle bd) {
        switch (mode) {
            case 0:
                // Each branch calls requestWindowFeature before setContentView, because Android
                // rejects window features once content has been set.
                super.onCreate(bd);
                this.requestWindowFeature(Window.FEATURE_NO_TITLE);
                setContentView(R.layout.custom_dialog_add_time);

                // The window takes 85% of each screen side, e.g. 1080 by 1920 pixels gives 918 by
                // 1632.
                int mDialogWidth = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.85);
                int mDialogHeigth = (int) (context.getResources().getDisplayMetrics().heightPixels * 0.85);
                this.getWindow().setLayout(mDialogWidth, mDialogHeigth);

                title = findViewById(R.id.tvCaseHistoryTitle);
                listView = findViewById(R.id.actionSP);
                target = findViewById(R.id.etteamname);
                statusText = findViewById(R.id.timeTV);
                this.statusText.setOnClickListener(this);

                // Views are kept in generic fields so onClick can cast them back and compare ids.
                items = findViewById(R.id.okadd);
                ((Button) items).setOnClickListener(this);
                ((Button) findViewById(R.id.cancel)).setOnClickListener(this);
                extraView = findViewById(R.id.delete);
                ((Button) extraView).setOnClickListener(this);
                ((ImageButton) findViewById(R.id.imgBtnDismissPopup)).setOnClickListener(this);

                // 設定任務時間
                Date date = new Date();
                ActionItem it = (ActionItem) this.model;
                // With no stored time, workTime is filled from now so later saves carry a value.
                if (!it.workTime.isEmpty()) date = MultiRoleHolder.parseTimestamp(it.workTime);
                else it.workTime = new SimpleDateFormat("").format(date);
                // The label always shows the chosen date as year-month-day and 24-hour time.
                this.statusText.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date));
                // In edit mode the form is preloaded from the item and the delete button is made
                // visible.
                if (this.editMode){
                    ((EditText) target).setText(String.valueOf(it.workMemo));
                    ((Spinner) listView).setSelection(it.workAction);
                    ((Button) items).setText("");
                    ((Button) extraView).setVisibility(View.VISIBLE);
                    ((TextView) title).setText("編輯搶救時序");
                }
                return;
            case 1:
                super.onCreate(bd);
                this.requestWindowFeature(Window.FEATURE_NO_TITLE);
                setContentView(R.layout.custom_dailog_check_disp);

                // Mode 1 uses 80% of each screen side.
                int mDialogWidth2 = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.8);
                int mDialogHeigth2 = (int) (context.getResources().getDisplayMetrics().heightPixels * 0.8);
                this.getWindow().setLayout(mDialogWidth2, mDialogHeigth2);

                if (this.editMode){
                    TextView tvMainTitle = findViewById(R.id.tvMainTitle);
                    tvMainTitle.setText("");
                }

                ((ImageButton) findViewById(R.id.imgBtnDismissPopup)).setOnClickListener(this);
                ((Button) findViewById(R.id.tvReload)).setOnClickListener(this);

                statusText = findViewById(R.id.noCaseTV);
                listView = findViewById(R.id.checkDispRV);
                RecyclerView.LayoutManager manager = new LinearLayoutManager(context);
                ((RecyclerView) listView).setLayoutManager(manager);
                ArrayList dispList = (ArrayList) items;
                MultiCallback2 dispListener = new MultiCallback2(5, this);
                EquipmentAdapter dispAdapter = new EquipmentAdapter();
                dispAdapter.items = new ArrayList<>();
                LayoutInflater.from(context);
                // The adapter gets the same list object as items, so entries added to items show
                // up in the adapter.
                dispAdapter.items = dispList;
                dispAdapter.listener = dispListener;
                dispAdapter.editMode = this.editMode;
                // The adapter is kept in extraView, as that field's comment states for modes 1 and
                // 2.
                extraView = dispAdapter;
                ((RecyclerView) listView).setAdapter(dispAdapter);
                ((COM02010101) model).fetchLocation((RequestQueue) target, new RouterTask(this, 1, (String) title));
                return;

            case 2:
                super.onCreate(bd);
                this.requestWindowFeature(Window.FEATURE_NO_TITLE);
                this.setContentView(R.layout.custom_dailog_check_team);
                // Mode 2 uses 70% of each screen side.
                int mDialogWidth3 = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.7);
                int mDialogHeigth3 = (int) (context.getResources().getDisplayMetrics().heightPixels * 0.7);
                this.getWindow().setLayout(mDialogWidth3, mDialogHeigth3);

                ((ImageButton) findViewById(R.id.imgBtnDismissPopup)).setOnClickListener(this);
                statusText = findViewById(R.id.allCheckin);
                // allCheckin gets a TrackerRef built with 8, so its clicks never reach onClick.
                this.statusText.setOnClickListener(new TrackerRef(8, this));
                listView = findViewById(R.id.checkTeamRV);
                RecyclerView.LayoutManager rvLayoutManager = new LinearLayoutManager(context);
                ((RecyclerView) this.listView).setLayoutManager(rvLayoutManager);
                ArrayList teamList = (ArrayList) items;
                CheckListLoader teamListener = new CheckListLoader(this);
                MultiViewAdapter teamAdapter = new MultiViewAdapter(14);
                teamAdapter.items = new ArrayList<>();
                LayoutInflater.from(context);
                teamAdapter.items = teamList;
                teamAdapter.host = teamListener;
                ColorMatrix matrix = new ColorMatrix();
                matrix.setSaturation(0);
                ColorMatrixColorFilter fil = new ColorMatrixColorFilter(matrix);
                ColorMatrix matrix2 = new ColorMatrix();
                matrix2.setSaturation(1);
                ColorMatrixColorFilter fil2 = new ColorMatrixColorFilter(matrix2);
                extraView = teamAdapter;

                ((RecyclerView) listView).setAdapter(teamAdapter);

                ((COM02010101) model).fetchLocation((RequestQueue) target, new CheckListLoader(this));
        }
    }

    /**
     * Walks list from index i: entries with status 1 are skipped by recursing at once, and the
     * first other entry starts one request with a DrawableHolder that holds list and i, ending
     * this call. Past the end it enables and fully shows statusText, then reloads the list.
     * Example: statuses 1, 0, 1 from 0 recurse to 1 and send its request; an empty list goes
     * straight to the reload.
     */
    public void processFrom(int i, List<CarCheckin> list) {
        RequestQueue q = (RequestQueue) target;
        COM02010101 model = (COM02010101) this.model;
        if (i >= list.size()) {
            statusText.setEnabled(true);
            statusText.setAlpha(1.0f);
            model.fetchLocation(q, new CheckListLoader(this));
            return;
        }
        CarCheckin item = (CarCheckin) list.get(i);
        if (item.status != 1) model.fetchLocation(q, new ClientSettings(this, (String) title, String.valueOf(item.id), item.code, item.name, new DrawableHolder(this, list, i), 4));
        else processFrom(i + 1, list);
    }

    @Override
    public void onStop() {
        // Each branch only calls super.onStop, so mode makes no difference here.
        switch (mode) {
            case 1:
                super.onStop();
                return;
            case 2:
                super.onStop();
                return;
            default:
                super.onStop();
        }
    }
}
