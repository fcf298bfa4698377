/*
 * A dialog with two layouts chosen by mode: mode 0 shows a list in a RecyclerView with an OK
 * button and a status switch, any other mode shows a counter with minus and plus images, an edit
 * field and two text buttons. The untyped fields are reused with different types per mode, so the
 * caller must fill them with the matching objects, and set context, before the dialog is created.
 * In counter mode the chosen value goes back through a StringCallback reached from the
 * MultiCallback3 payload, and the dialog closes after each result it sends.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meltedor.appofficer.R;
import com.meltedor.appofficer63.COM02010101;
import com.meltedor.appofficer63.station2.FireReportActivity;

import java.util.ArrayList;

public final class EditCountDialog extends Dialog implements View.OnClickListener {
    /**
     * Before onCreate in mode 0 this must hold the ArrayList of list items; in counter mode
     * onCreate replaces it with the plus image.
     */
    public Object tertiaryView;
    /**
     * Mode 0 expects a RequestQueue here for the adapter; counter mode sets it to the EditText.
     */
    public Object editor;
    public final int mode;
    public View primaryView;
    public View secondaryView;
    /**
     * The constructor does not set this; onCreate reads it, and counter mode casts it to
     * FireReportActivity, so it must be assigned before show.
     */
    public Context context;
    public String title;
    public String initialText;
    /**
     * In mode 0 a nonzero value checks the switch; in counter mode it is the value the images step
     * and the buttons send back.
     */
    public int count;
    /**
     * Mode 0 needs the COM02010101 owner used as the adapter's click listener; counter mode needs
     * a MultiCallback3 whose target is a ChildMap holding a StringCallback.
     */
    public Object payload;
    public static final int MODE_DEFAULT = 0;

    public EditCountDialog(Context context, int mode) {
        super(context);
        this.mode = mode;
    }

    @Override
    public final void onClick(View clickedView) {
        switch (mode) {
            case MODE_DEFAULT: {
                // In mode 0 every registered click, the dismiss image and OK alike, just closes
                // the dialog.
                dismiss();
                return;
            }
            default: {
                MultiCallback3 callback = (MultiCallback3) this.payload;
                int clickId = clickedView.getId();
                if (clickId == R.id.btnTV1) {
                    // btnTV1 sends the typed text as it is; an empty field keeps the dialog open
                    // and shows a toast instead.
                    if (!((EditText) this.editor).getText().toString().isEmpty()) {
                        String input = ((EditText) this.editor).getText().toString();
                        StringCallback cb = (StringCallback) ((ChildMap) callback.target).listener;
                        cb.onResult(input);
                        dismiss();
                    } else {
                        Toast.makeText((FireReportActivity) this.context, "請填寫內容", Toast.LENGTH_SHORT).show();
                    }
                    return;
                } else if (clickedView == (ImageView) this.secondaryView) {
                    // Steps start from count, not from the field text, so typed input is
                    // overwritten by the next step; no bound is checked, e.g. count 0 becomes -1.
                    count--;
                    ((EditText) this.editor).setText(String.valueOf(count));
                    return;
                } else if (clickedView == (ImageView) this.tertiaryView) {
                    count++;
                    ((EditText) this.editor).setText(String.valueOf(count));
                    return;
                } else if (clickedView == (ImageButton) this.primaryView) {
                    String result = String.valueOf(count);
                    StringCallback cb2 = (StringCallback) ((ChildMap) callback.target).listener;
                    cb2.onResult(result);
                    dismiss();
                    return;
                } else if (clickId == R.id.btnTV2) {
                    // btnTV2 sends count, which reflects only the steps taken, not anything typed.
                    String result2 = String.valueOf(count);
                    StringCallback cb3 = (StringCallback) ((ChildMap) callback.target).listener;
                    cb3.onResult(result2);
                    dismiss();
                    return;
                }
                return;
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        switch (mode) {
            case MODE_DEFAULT: {
                super.onCreate(savedInstanceState);
                requestWindowFeature(1);
                setContentView(R.layout.custom_dailog_lockteam);
                Context ctx = this.context;
                // The window takes 70% of each screen dimension, e.g. 1080 by 1920 pixels gives
                // 756 by 1344.
                int w = (int) (ctx.getResources().getDisplayMetrics().widthPixels * 0.7);
                int h = (int) (ctx.getResources().getDisplayMetrics().heightPixels * 0.7);
                getWindow().setLayout(w, h);
                ((ImageButton) findViewById(R.id.imgBtnDismissPopup)).setOnClickListener(this);
                ((Button) findViewById(R.id.btnOK)).setOnClickListener(this);
                this.primaryView = (RecyclerView) findViewById(R.id.coPRV);
                LinearLayoutManager coListLayoutMgr = new LinearLayoutManager(null, 1, false);
                ((RecyclerView) this.primaryView).setLayoutManager(coListLayoutMgr);
                ArrayList lockTeamList = (ArrayList) this.tertiaryView;
                RequestQueue reqQueue = (RequestQueue) this.editor;
                String title = this.title;
                String num = this.initialText;
                COM02010101 owner = (COM02010101) this.payload;
                // The adapter gets its items, the RequestQueue, title, initial text and owner
                // through its fields; the empty list assigned first is then replaced by the
                // caller's list.
                MultiTypeAdapter2 adapter = new MultiTypeAdapter2(2);
                adapter.items = new ArrayList<>();
                new ArrayList<>();
                LayoutInflater.from(ctx);
                adapter.context = ctx;
                adapter.items = lockTeamList;
                adapter.showIndicator = reqQueue;
                adapter.expanded = title;
                adapter.hideIndicator = num;
                adapter.clickListener = owner;
                ((RecyclerView) this.primaryView).setAdapter(adapter);
                this.secondaryView = (Switch) findViewById(R.id.statusSW);
                ((Switch) this.secondaryView).setOnCheckedChangeListener(new CheckedChangeHandler(0, this));
                int count = this.count;
                Switch switchView = (Switch) this.secondaryView;
                // Any nonzero count, negative too, leaves the switch checked.
                if (count == 0) {
                    switchView.setChecked(false);
                    return;
                } else {
                    switchView.setChecked(true);
                    return;
                }
            }
            default: {
                super.onCreate(savedInstanceState);
                requestWindowFeature(1);
                setContentView(R.layout.custom_dialog_edit_count);
                Context ctx2 = (FireReportActivity) this.context;
                int w2 = (int) (ctx2.getResources().getDisplayMetrics().widthPixels * 0.7);
                int h2 = (int) (ctx2.getResources().getDisplayMetrics().heightPixels * 0.7);
                getWindow().setLayout(w2, h2);
                // The dismiss button is kept in primaryView so onClick can match it by identity.
                this.primaryView = (ImageButton) findViewById(R.id.imgBtnDismissPopup);
                ((ImageButton) this.primaryView).setOnClickListener(this);
                TextView mainTitle = (TextView) findViewById(R.id.tvMainTitle);
                mainTitle.setText(this.title);
                this.secondaryView = (ImageView) findViewById(R.id.countdIV);
                ((ImageView) this.secondaryView).setOnClickListener(this);
                this.tertiaryView = (ImageView) findViewById(R.id.countaIV);
                ((ImageView) this.tertiaryView).setOnClickListener(this);
                // The field starts from initialText while count keeps its own value; the two only
                // meet when a step rewrites the text.
                this.editor = (EditText) findViewById(R.id.editET);
                ((EditText) this.editor).setText(this.initialText);
                ((TextView) findViewById(R.id.btnTV1)).setOnClickListener(this);
                ((TextView) findViewById(R.id.btnTV2)).setOnClickListener(this);
                return;
            }
        }
    }

    @Override
    public void onStop() {
        // Both modes only defer to Dialog.onStop.
        switch (mode) {
            case MODE_DEFAULT: {
                super.onStop();
                return;
            }
            default: {
                super.onStop();
                return;
            }
        }
    }
}
