package unnamed;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ExpandableListView;

import com.meltedor.appofficer.R;

public final class AddGroupClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final TrackerRef owner;

    public AddGroupClickListener(TrackerRef owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int id) {
        // Both branches build the same dialog. They differ only in the ids handed to
        // ChildClickDispatcher and ShowListenerDispatcher, which those dispatchers use to tell the
        // branches apart.
        switch (this.kind) {
            case 0:
                CheckInViewHolder2 viewHolder = (CheckInViewHolder2) this.owner.target;
                AlertDialog.Builder builder = new AlertDialog.Builder(viewHolder.adapter.activity);
                //Get the layout inflater
                LayoutInflater inflater = viewHolder.adapter.activity.getLayoutInflater();
                // The parent is null because AlertDialog supplies the container once setView is
                // called.
                View dialogView = inflater.inflate(R.layout.dialog_add_new_group, null);
                //Set Expandable List View adapter here.
                GroupExpandableAdapter groupAdapter = new GroupExpandableAdapter(viewHolder.adapter.activity,
                        viewHolder.adapter.itemList, viewHolder.adapter.tagMap);
                ExpandableListView expandableListView = (ExpandableListView) dialogView.findViewById(R.id.ExpandListView);
                expandableListView.setAdapter(groupAdapter);
                // Child taps are routed back through this listener with id 5 so the dispatcher
                // knows which branch opened the dialog.
                expandableListView.setOnChildClickListener(new ChildClickDispatcher(this, groupAdapter, 5));
                //Inflate and set the layout for the dialog
                //Pass null as the parent view because its going in the dialog layout
                builder.setView(dialogView)
                        // Add action buttons
                        .setPositiveButton("確認", null)
                        .setNegativeButton(R.string.cancel, null);
                AlertDialog dialog = builder.create();
                // The listener is set before show() so it fires for this showing.
                dialog.setOnShowListener(new ShowListenerDispatcher(this, dialog, 4));
                dialog.show();
                break;
            default:
                CheckInViewHolder2 viewHolder1 = (CheckInViewHolder2) this.owner.target;
                AlertDialog.Builder builder_1 = new AlertDialog.Builder(viewHolder1.adapter.activity);
                //Get the layout inflater
                LayoutInflater inflater_1 = viewHolder1.adapter.activity.getLayoutInflater();
                View dialogView_1 = inflater_1.inflate(R.layout.dialog_add_new_group, null);
                //Set Expandable List View adapter here.
                GroupExpandableAdapter groupAdapter_1 = new GroupExpandableAdapter(viewHolder1.adapter.activity,
                        viewHolder1.adapter.itemList, viewHolder1.adapter.tagMap);
                ExpandableListView expandableListView_1 = (ExpandableListView) dialogView_1.findViewById(R.id.ExpandListView);
                expandableListView_1.setAdapter(groupAdapter_1);
                // The same dialog as case 0, but with id 6 so child taps can be told apart.
                expandableListView_1.setOnChildClickListener(new ChildClickDispatcher(this, groupAdapter_1, 6));
                //Inflate and set the layout for the dialog
                //Pass null as the parent view because its going in the dialog layout
                builder_1.setView(dialogView_1)
                        // Add action buttons
                        .setPositiveButton("確認", null)
                        .setNegativeButton(R.string.cancel, null);
                AlertDialog dialog_1 = builder_1.create();
                // The show listener uses id 5 here, against 4 in case 0, so the dispatcher can
                // tell which branch opened the dialog.
                dialog_1.setOnShowListener(new ShowListenerDispatcher(this, dialog_1, 5));
                dialog_1.show();
                break;
        }
    }
}
