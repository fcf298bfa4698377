/*
 * Shows a paged history in a dialog with two RecyclerView lists, only one visible at a time,
 * switched by two radio buttons. onCreate must run first: it takes the application object, wires
 * the buttons, builds one DispatchInfo adapter per list over that list's own items and makes the
 * first request. Every later request goes through reloadData, which asks the application to fetch
 * through the shared RequestQueue and passes a SwitchCallback bound to this dialog. onClick
 * changes viewMode or currentPage before each reload.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meltedor.appofficer.R;
import com.meltedor.appofficer63.COM02010101;
import com.meltedor.appofficer63.PLI02010101;

import java.util.ArrayList;
import java.util.Objects;

public final class LsHistoryDialog extends Dialog implements View.OnClickListener {

    public final Context context;
    public final String unitCode;
    public final String unitName;
    public final String depNo;
    public final RequestQueue session;
    public COM02010101 app;
    public int viewMode = 0; // 0 : rv_architecture, 1 : rv_map;
    public RadioButton rb_l1;
    public RadioButton rb_l2;
    public RecyclerView rv_architecture;
    public DispatchInfo architectureAdapter;
    public RecyclerView rv_map;
    public DispatchInfo mapAdapter;
    /**
     * Each list is given to its own adapter in onCreate, so the dialog and that adapter share the
     * same list object.
     */
    public final ArrayList architectureItems = new ArrayList();
    public final ArrayList mapItems = new ArrayList();
    public TextView totalText,pageText,noneText;
    /**
     * Paging state: currentPage stays between 1 and pageCount, because the up and down handlers
     * only step within that range; both start at 1.
     */
    public int currentPage = 1, pageCount = 1;

    public LsHistoryDialog(Context context, RequestQueue session , String unitCode, String unitName, String depNo) {
        super(context);
        this.context = context;
        this.session = session;
        this.unitCode = unitCode;
        this.unitName = unitName;
        this.depNo = depNo;
    }
    /**
     * Requires onCreate to have run, because app is only assigned there; before that this call
     * throws a NullPointerException. Each call starts a new fetch, tagged 13 in its
     * SwitchCallback, with no check for a fetch already running.
     */
    public final void reloadData() {
        app.fetchLocation(this.session, new SwitchCallback(13, this));
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        Context context = this.context;
        // Each radio button shows its own list, hides the other, records the mode and reloads so
        // the visible list is refreshed.
        if (i == R.id.rb_l1) {
            rv_architecture.setVisibility(View.VISIBLE);
            rv_map.setVisibility(View.GONE);
            viewMode = 0;
            reloadData();
        } else if (i == R.id.rb_l2) {
            rv_architecture.setVisibility(View.GONE);
            rv_map.setVisibility(View.VISIBLE);
            viewMode = 1;
            reloadData();
        } else if (i == R.id.tv01) {
            // The transparent window background leaves only the CaseInfoDialog's own layout
            // visible; requireNonNull throws if that dialog has no window.
            CaseInfoDialog addPhoto = new CaseInfoDialog(context, this.session, unitCode, this.app);
            Objects.requireNonNull(addPhoto.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            addPhoto.show();
        } else if (i == R.id.tv02) {
            try {

                // The activity is started only when unitName and depNo are both non-null and
                // non-empty; otherwise a short toast shows both values.
                if (unitName != null
                        && !"".equals(unitName)
                        && depNo != null
                        && !"".equals(depNo)) {

                    // The context must be an Activity for the cast below; a ClassCastException
                    // there is caught by the surrounding catch, so the click then has no effect.
                    // The result returns to that activity's onActivityResult under this request
                    // code.
                    Intent intent = new Intent(context, PLI02010101.class);
                    intent.putExtra("", unitName);
                    intent.putExtra("depno", depNo);
                    ((Activity) context).startActivityForResult(intent, 0x1fe);
                } else {
                    Toast.makeText(context, "" + unitName + "][depno:" + depNo + "]", Toast.LENGTH_SHORT).show();
                }
            } catch (Exception e) {
                Log.getStackTraceString(e);
            }
        } else if (i == R.id.imgBtnDismissPopup) {
            this.dismiss();
        } else if (i == R.id.up) {
            // Steps forward only below the last page: on page 2 of 3 it moves to 3 and reloads,
            // while on page 3 of 3 it only shows a toast.
            if (currentPage<pageCount) {
                currentPage++;
                reloadData();
            } else {
                Toast.makeText(context, "沒有下一頁囉！", Toast.LENGTH_SHORT).show();
            }
        } else if (i == R.id.down) {
            // Steps back only above page 1, so currentPage never drops below 1; on page 1 it shows
            // a toast and skips the reload.
            if (currentPage>1) {
                currentPage--;
                reloadData();
            } else {
                Toast.makeText(context, "目前已是第一頁囉！", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Removing the title has to come before setContentView, because Android rejects window
        // feature requests once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.custom_dialog_ls_history);
        // Throws ClassCastException if the application object is not a COM02010101.
        this.app = (COM02010101) context.getApplicationContext();
        //Setup Dialog size
        int width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.70);
        // The dialog takes 70% of the screen in each direction, truncated to whole pixels, e.g.
        // 1080 by 1920 gives 756 by 1344.
        int height = (int) (context.getResources().getDisplayMetrics().heightPixels * 0.70);
        Objects.requireNonNull(getWindow()).setLayout(width, height);

        ((ImageButton) findViewById(R.id.imgBtnDismissPopup)).setOnClickListener(this);
        ((ImageButton) findViewById(R.id.down)).setOnClickListener(this);
        ((ImageButton) findViewById(R.id.up)).setOnClickListener(this);
        totalText = findViewById(R.id.totalTv);
        pageText = findViewById(R.id.pageTv);
        noneText = findViewById(R.id.noneTV);
        // The page label gets its own TrackerRef listener instead of this dialog's onClick.
        pageText.setOnClickListener(new TrackerRef(10, this));
        rb_l1 = findViewById(R.id.rb_l1);
        rb_l2 = findViewById(R.id.rb_l2);
        rb_l1.setOnClickListener(this);
        rb_l2.setOnClickListener(this);
        rv_architecture = findViewById(R.id.rv_architecture);
        rv_map = findViewById(R.id.rv_map);
        LinearLayoutManager mLayoutManager_rv_architecture = new LinearLayoutManager(null, LinearLayoutManager.VERTICAL, false);
        rv_architecture.setLayoutManager(mLayoutManager_rv_architecture);
        LinearLayoutManager mLayoutManager_rv_map = new LinearLayoutManager(null, LinearLayoutManager.VERTICAL, false);
        rv_map.setLayoutManager(mLayoutManager_rv_map);
        // Both adapters receive the same cnName, read once here from the application.
        String cnName = app.getParam(45);
        DispatchInfo dispatchInfo = new DispatchInfo(context, architectureItems, "", unitCode, session, unitName, cnName);
        this.architectureAdapter = dispatchInfo;
        rv_architecture.setAdapter(dispatchInfo);
        DispatchInfo dispatchInfo2 = new DispatchInfo(context, mapItems, "", unitCode, session, unitName, cnName);
        this.mapAdapter = dispatchInfo2;
        rv_map.setAdapter(dispatchInfo2);
        ((TextView) findViewById(R.id.tv01)).setOnClickListener(this);
        ((TextView) findViewById(R.id.tv02)).setOnClickListener(this);
        // The first request is made only after both lists have their layout managers and adapters
        // attached.
        reloadData();
    }
}
