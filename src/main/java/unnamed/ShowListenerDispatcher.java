package unnamed;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Toast;

/**
 * Show listener of the group picker opened from a quick-list unit's task menu. Once shown it
 * clears the previous choice and gives the confirm button its action: the unit enters the chosen
 * group (id 4, "編組入管制區") or a new control point is made there (id 5, "新增管制點"), then
 * the dialog closes. Without a choice the dialog stays open.
 */
public final class ShowListenerDispatcher implements DialogInterface.OnShowListener, View.OnClickListener {
    public final AddGroupClickListener owner;
    public final AlertDialog dialog;
    public final int id;

    public ShowListenerDispatcher(AddGroupClickListener owner, AlertDialog dialog, int id) {
        this.owner = owner;
        this.dialog = dialog;
        this.id = id;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        ((CheckInViewHolder2) owner.owner.target).adapter.selectedKey = null;
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(this);
    }

    @Override
    public final void onClick(View view) {
        CheckInViewHolder2 holder = (CheckInViewHolder2) owner.owner.target;
        GroupCheckInAdapter adapter = holder.adapter;
        String choice = adapter.selectedKey;
        if (choice == null) {
            Toast.makeText(adapter.context, "請選擇分組", Toast.LENGTH_SHORT).show();
            return;
        }
        if (id == 4) {
            adapter.listener.sendDefault(holder.itemData.unitId, choice);
        } else {
            adapter.listener.sendWithNewCp(holder.itemData.unitId, choice);
        }
        dialog.dismiss();
    }
}
