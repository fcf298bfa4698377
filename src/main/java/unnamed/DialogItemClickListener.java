package unnamed;

import android.content.DialogInterface;
import android.view.View;
import android.widget.AdapterView;

public final class DialogItemClickListener implements AdapterView.OnItemClickListener {
    public final DialogParams config;
    public final AlertDialogController host;
    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {
        DialogParams config = this.config;
        // The clicked position is passed to the listener as "which". A null itemClickListener throws
        // before the dialog is dismissed.
        config.itemClickListener.onClick(this.host.dialogInterface, position);
        // The dialog closes after a pick unless it is a single-choice list.
        if (!config.singleChoice) {
            AlertDialogController controller = this.host;
            controller.dialogInterface.dismiss();
        }
    }

    public DialogItemClickListener(DialogParams spec, AlertDialogController controller) {
        this.config = spec;
        this.host = controller;
    }
}
