/*
 * Dialog that shows another organisation's details and its equipment list. On creation it sizes
 * itself to 70% of the screen, binds its text views and the list, then starts a location fetch
 * through the given service with a callback that holds this dialog. The view fields stay null
 * until onCreate has run, so anything that reads them, including that callback, depends on this
 * order. The close button dismisses the dialog.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meltedor.appofficer.R;
import com.meltedor.appofficer63.COM02010101;

public final class OtherOrgInfoDialog extends Dialog implements View.OnClickListener {
    public final Context context;
    public final String orgName;
    public final RequestQueue request;
    public final String key;
    public final COM02010101 service;
    public EquipmentAdapter adapter;
    public TextView titleView;
    public TextView teamNameView;
    public TextView commanderView;
    public TextView phoneView;
    public TextView numView;
    public TextView rescueView;
    public TextView csnoView;
    public TextView bottomNameView;
    public TextView bottomPhoneView;
    public TextView bottomPeopleNumView;
    public TextView bottomBoatNumView;
    public TextView bottomCarNumView;
    public TextView toolNumView;
    public RecyclerView otherEquipment;


    /**
     * Only stores its arguments; no views exist until onCreate runs.
     */
    public OtherOrgInfoDialog(BaseActivity2 context, String orgName, RequestQueue request, String key, COM02010101 service) {
        super(context);
        this.context = context;
        this.orgName = orgName;
        this.request = request;
        this.key = key;
        this.service = service;

    }

    /**
     * The close button is the only view registered here, so any click dismisses.
     */
    @Override
    public final void onClick(View v) {
        dismiss();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because Android rejects window feature requests once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.custom_dialog_other_org_info);

        // Size the dialog to 70% of the screen in both directions
        int parentWidth = (int)(this.context.getResources().getDisplayMetrics().widthPixels * 0.7);
        // Sizes are in pixels and truncated, e.g. a 1080 by 1920 screen gives a 756 by 1344
        // dialog.
        int pHeight = (int)(this.context.getResources().getDisplayMetrics().heightPixels * 0.7);
        // Called after setContentView so the layout's own window size does not replace these
        // values.
        getWindow().setLayout(parentWidth, pHeight);

        ImageButton closeBtn = findViewById(R.id.imgBtnDismissPopup);
        closeBtn.setOnClickListener(this);

        titleView = findViewById(R.id.titleTV);
        teamNameView = findViewById(R.id.teamnameTV);
        commanderView = findViewById(R.id.comanTV);
        phoneView = findViewById(R.id.phoneTV);
        numView = findViewById(R.id.numTV);
        rescueView = findViewById(R.id.rescueTV);
        csnoView = findViewById(R.id.csnoTV);

        TextView nView = findViewById(R.id.nTV);
        // This view is in the shared layout but is always hidden in this dialog.
        nView.setVisibility(View.GONE);

        bottomNameView = findViewById(R.id.bottomName);
        bottomPhoneView = findViewById(R.id.bottomPhone);
        bottomPeopleNumView = findViewById(R.id.bottomPeopleNum);
        bottomBoatNumView = findViewById(R.id.bottomBoatNum);
        bottomCarNumView = findViewById(R.id.bottomCarNum);
        toolNumView = findViewById(R.id.bottomToolNum);

        otherEquipment = findViewById(R.id.other_eqpt);

        LinearLayoutManager lm = new LinearLayoutManager(this.context, LinearLayoutManager.VERTICAL, false);
        // A RecyclerView lays out no items without a layout manager; items stack top to bottom,
        // not reversed.
        otherEquipment.setLayoutManager(lm);

        // Started last, so every view field is already bound when the callback is handed this
        // dialog.
        CallbackAdapter2 callback = new CallbackAdapter2(8, this);
        this.service.fetchLocation(this.request, callback);
    }
}
