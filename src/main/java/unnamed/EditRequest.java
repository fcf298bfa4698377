package unnamed;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;

import com.meltedor.appofficer63.station2.FireReportActivity;

/**
 * A text edit of one fire report block, held until the editor takeover is confirmed; proceed opens
 * the editor with the block's current text.
 */
public final class EditRequest implements PendingAction {
    public FireReportActivity activity;
    // The block being edited, as passed to showEditDialog.
    public int mode;
    public String title;
    public String text;
    public boolean numeric;
    public StringCallback callback;

    @Override
    public final void proceed() {
        Dialog dialog = new TextEditDialog(activity, title, text, numeric, false, new EditResultAdapter(mode, 5, callback, text));
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialog.show();
    }
}
