/*
 * Dialog showing a unit's organization structure. It holds a graph view, a two-column staff list,
 * several grids and leader labels. onCreate sizes the window, wires a StaffAdapter over slots,
 * attaches click handlers and starts a fetch through callbacks with a StaffRequest. requestData
 * starts another fetch with a ConfirmTask. The request queue sits in a static field, so every
 * instance and every StaffAdapter uses the queue of the most recently constructed dialog. The
 * screenshot button saves mainView as an image in the public pictures folder and announces the
 * file to the media scanner.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meltedor.appofficer63.COM02010101;
import com.meltedor.appofficer63.station.treeView.GraphView;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public final class OrgStructDialog extends BaseDialog implements View.OnClickListener {
    /**
     * Each constructor call overwrites this field. onCreate and requestData read it when they run,
     * not when the dialog is built.
     */
    public static i91 sharedSource;
    public final COM02010101 callbacks;
    public GridView checkinGrid;
    public final ArrayList checkinItems = new ArrayList();
    /**
     * Shared by reference with the StaffAdapter in onCreate, so the staff list shows whatever this
     * list holds.
     */
    public final ArrayList slots = new ArrayList();
    public final Boolean enabledFlag;
    public final Context context;
    public final String caseName;
    public ConstraintLayout mainView;
    public final ArrayList staffItems = new ArrayList();
    public StaffAdapter slotAdapter;
    public final String unitName;
    public final Boolean defaultFlag = Boolean.valueOf(false);
    public final String unitTitle;
    /**
     * Holds LeaderStation entries, which getRecordInfo searches by positionName.
     */
    public final ArrayList records = new ArrayList();
    public RecyclerView rvList;
    public final String unitCode;
    public final int level;
    public GridView fastGrid;
    public TextView rootLeaderTV;
    public TextView quickLeaderTV;
    public TextView rLeaderTV;
    public GraphView graphView;
    public ChildMap orgTree;
    public GridView rescueGrid;
    public GridView gatherGrid;
    public GridView withdrawGrid;
    public final ArrayList rescueItems = new ArrayList();
    public final ArrayList gatherItems = new ArrayList();
    public final ArrayList withdrawItems = new ArrayList();
    public final ArrayList fastItems = new ArrayList();
    public final ArrayList leaderItems = new ArrayList();
    /**
     * Starts from defaultFlag, which is false.
     */
    public Boolean flag = defaultFlag;
    public String filterText = "";
    public final ArrayList gatherStaff = new ArrayList();
    public final ArrayList withdrawStaff = new ArrayList();

    public OrgStructDialog(Context context, i91 queue,
                           String unitName,
                           String caseName,
                           int level,
                           String unitCode,
                           String unitTitle,
                           Boolean enabledFlag, COM02010101 service) {
        super(context);
        this.context = context;
        OrgStructDialog.sharedSource = queue;
        this.unitName = unitName;
        this.caseName = caseName;
        this.level = level;
        this.unitCode = unitCode;
        this.unitTitle = unitTitle;
        this.enabledFlag = enabledFlag;
        this.callbacks = service;
    }

    public static void requestData(OrgStructDialog dialog, String title, String name, String code,
                                   String category, String detail, String remark) {
        // The ConfirmTask carries the dialog and the six strings into the fetch, so its result can
        // reach this dialog.
        dialog.callbacks.fetchLocation(sharedSource, new ConfirmTask(dialog,
                                              title,
                                              name,
                                              code,
                                              category, detail, remark, 1));
    }

    // Returns the name and the bracketed tags of the records with the given key, or blanks when none match
    public final ArrayList getRecordInfo(String key) {
        ArrayList result = new ArrayList();
        // Each match adds two entries, the leader name and then the bracketed radio tags. Two
        // matches therefore give four entries.
        ArrayList source = records;
        int size = source.size();
        int index = 0;
        while (index < size) {
            Object item = source.get(index);
            index++;
            LeaderStation record = (LeaderStation) item;
            if (key.equals(record.positionName)) {
                result.add(record.positionLeaderName);
                result.add("[" + record.positionRadioLeader + "][" + record.positionRadioArea + "]");
            }
        }
        // More than one entry means at least one record matched. For a record with radio leader A
        // and area B, the tag string is [A][B].
        if (result.size() > 1) {
            return result;
        }
        // With no match the method still returns a blank name and an empty tag pair, so callers
        // can always read index 0 and index 1.
        result.add("");
        result.add("[][]");
        return result;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.requestWindowFeature(1);
        this.setContentView(com.meltedor.appofficer.R.layout.custom_dialog_org_struct_new);
        this.setupWindow();
        Context ctx = this.context;
        // The window takes 98% of the screen width and 95% of its height. The int cast truncates,
        // so a 1080x1920 display gives 1058x1824 pixels.
        int width = (int) (ctx.getResources().getDisplayMetrics().widthPixels * 0.98);
        int height = (int) (ctx.getResources().getDisplayMetrics().heightPixels * 0.95);
        this.getWindow().setLayout(width, height);
        this.mainView = (ConstraintLayout) this.findViewById(com.meltedor.appofficer.R.id.mainView);
        this.rootLeaderTV = (TextView) this.findViewById(com.meltedor.appofficer.R.id.rootleader);
        this.graphView = (GraphView) this.findViewById(com.meltedor.appofficer.R.id.graph);
        this.rvList = (RecyclerView) this.findViewById(com.meltedor.appofficer.R.id.rvstaff);
        // Two spans lay the staff cards out in two columns.
        GridLayoutManager layoutManager = new GridLayoutManager(null, 2);
        this.rvList.setLayoutManager(layoutManager);
        i91 requestQueue = sharedSource;
        StaffRequest staffCallback = new StaffRequest(this, 0);
        StaffAdapter adapter = new StaffAdapter();
        adapter.items = new ArrayList();
        LayoutInflater.from(ctx);
        adapter.context = ctx;
        adapter.items = this.slots;
        // queue is static on StaffAdapter, so this assignment sets the queue for every
        // StaffAdapter.
        StaffAdapter.queue = requestQueue;
        adapter.callback = staffCallback;
        adapter.unitName = this.unitName;
        adapter.caseName = this.caseName;
        adapter.unitCode = this.unitCode;
        adapter.unitTitle = this.unitTitle;
        adapter.level = this.level;
        adapter.enabledFlag = this.enabledFlag;
        COM02010101 service = adapter.service = this.callbacks;
        this.slotAdapter = adapter;
        this.rvList.setAdapter(adapter);
        ((ImageButton) this.findViewById(com.meltedor.appofficer.R.id.imgBtnDismissPopup)).setOnClickListener(this);
        ((ImageButton) this.findViewById(com.meltedor.appofficer.R.id.imgbtnScreenshot)).setOnClickListener(this);
        this.checkinGrid = (GridView) this.findViewById(com.meltedor.appofficer.R.id.checkin_grid);
        this.withdrawGrid = (GridView) this.findViewById(com.meltedor.appofficer.R.id.withdraw_grid);
        this.gatherGrid = (GridView) this.findViewById(com.meltedor.appofficer.R.id.gather_grid);
        this.rescueGrid = (GridView) this.findViewById(com.meltedor.appofficer.R.id.rescue_grid);
        this.fastGrid = (GridView) this.findViewById(com.meltedor.appofficer.R.id.fast_grid);
        this.rLeaderTV = (TextView) this.findViewById(com.meltedor.appofficer.R.id.rLeaderTV);
        TextView quickLeader = this.quickLeaderTV = (TextView) this.findViewById(com.meltedor.appofficer.R.id.quickLeaderTV);
        // DialogClickListener2 kind 0 handles rLeaderTV, and kind 1 handles quickLeaderTV.
        DialogClickListener2 rLeaderListener = new DialogClickListener2(this, 0);
        quickLeader.setOnClickListener(new DialogClickListener2(this, 1));
        this.rLeaderTV.setOnClickListener(rLeaderListener);
        // The fetch starts last, after every view has been looked up, so those views exist before
        // the StaffRequest is issued.
        service.fetchLocation(sharedSource, new StaffRequest(this, 2));
    }

    @Override
    public void onClick(View view) {
        // This listener is registered only on the dismiss and screenshot buttons, and clicks on
        // any other id do nothing.
        int id = view.getId();
        if (id == com.meltedor.appofficer.R.id.imgBtnDismissPopup) {
            this.dismiss();
            return;
        }
        if (id == com.meltedor.appofficer.R.id.imgbtnScreenshot) {
            View captureView = mainView;
            Context ctx = this.context;
            // With the drawing cache enabled, getDrawingCache renders mainView's current contents
            // into a bitmap.
            captureView.setDrawingCacheEnabled(true);
            Bitmap screenBitmap = captureView.getDrawingCache();
            try {
                // The path of the file URI is written directly, and try-with-resources closes the
                // stream even when compress fails.
                Uri uri = getScreenshotUri();
                String path = uri.getPath();
                try (FileOutputStream stream = new FileOutputStream(path)) {
                    // PNG is lossless, so the quality argument of 100 has no effect on the output.
                    screenBitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
                }
                // Broadcasting the file URI to the media scanner makes the new image visible to
                // gallery apps.
                Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
                intent.setData(uri);
                ctx.sendBroadcast(intent);
                Toast.makeText(ctx, "", 0).show();
            } catch (Exception e) {
            }
        }
    }

    /**
     * Builds a file in a subfolder of the public pictures directory. The name is the case name, an
     * underscore, the formatted current date, and .jpg.
     */
    public final Uri getScreenshotUri() {
        File screenshot;
        String picturesType = Environment.DIRECTORY_PICTURES;
        File picturesDir = Environment.getExternalStoragePublicDirectory(picturesType);
        File imageDir = new File(picturesDir, "AppOfficer");
        // mkdirs runs only when the folder is missing. If it cannot create the folder, screenshot
        // stays null.
        if (!imageDir.exists() && !imageDir.mkdirs()) {
            screenshot = null;

        } else {
            String screenshotPath = imageDir.getPath();
            String fileName = new SimpleDateFormat("").format(new Date());
            screenshot = new File(UiUtils.appendFour(new StringBuilder().append(screenshotPath).append(File.separator), this.caseName, "_", fileName, ".jpg"));
        }

        return Uri.fromFile(screenshot);
    }
}
