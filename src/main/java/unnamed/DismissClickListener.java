/*
 * Handles dialog button clicks: kind 0 sends the value of the chosen check-in position as a
 * "new_cp" action for the station, then dismisses the dialog, and other kinds only dismiss it.
 */
package unnamed;

import android.view.View;

public final class DismissClickListener implements View.OnClickListener {
    public final DialogHolder owner;
    public final int kind;

    public DismissClickListener(DialogHolder owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        int kind = this.kind;
        DialogHolder owner = this.owner;
        switch(kind) {
            case 0: {
                DialogClickListener3 listener = (DialogClickListener3)owner.listener;
                // Both selected indices are offset by one, so selectedDistrict 0 reads items[1]
                // and selectedPosition 0 reads positions[1]; the districts always come from
                // groups[0].
                String value = ((OrgPosition) ((DistrictItem) ((NamedItem) ((CheckInViewHolder) listener.owner.host).state.data.groups.get(0))
                        .items.get(((CheckInViewHolder) listener.owner.host).state.selectedDistrict + 1)).positions
                        .get(((CheckInViewHolder) listener.owner.host).state.selectedPosition + 1)).value;
                CheckInViewHolder holder = (CheckInViewHolder)listener.owner.host;
                StationActionListener actionListener = holder.state.actionListener;
                String stationCode = holder.info.code;
                actionListener.handler.send(stationCode, "new_cp", value);
                // Dismissal comes after the send, so an exception thrown by send leaves the dialog
                // open.
                owner.dialog.dismiss();
                return;
            }
            default:
                owner.dialog.dismiss();
                return;
        }
    }
}
