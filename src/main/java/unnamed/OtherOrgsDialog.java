package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meltedor.appofficer.R;

import java.util.ArrayList;

/**
 * Lists the other organisations of a case (VoAssignment rows, drawn by TypedListAdapter kind 8).
 * The close button is the only view registered with this click listener.
 */
public final class OtherOrgsDialog extends Dialog implements View.OnClickListener {
    public final Context context;
    public final ArrayList orgs;

    public OtherOrgsDialog(Context context, ArrayList orgs) {
        super(context);
        this.context = context;
        this.orgs = orgs;
    }

    @Override
    public final void onClick(View v) {
        dismiss();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_other_orgs);
        // 70% of the screen in both directions, as the organisation detail dialog.
        int width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.7);
        int height = (int) (context.getResources().getDisplayMetrics().heightPixels * 0.7);
        getWindow().setLayout(width, height);
        findViewById(R.id.imgBtnDismissPopup).setOnClickListener(this);
        RecyclerView list = findViewById(R.id.rvOtherOrgs);
        list.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        TypedListAdapter adapter = new TypedListAdapter(8);
        adapter.items = orgs;
        list.setAdapter(adapter);
    }
}
