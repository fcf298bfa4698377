/*
 * Handles a selection in one of a CommandDialog's lists, with kind deciding which view receives
 * the chosen entry. For kind 0, entry n of mission_array goes into missionView. If that entry
 * equals initialMission, any animation stored in the view's tag is cancelled; otherwise the view
 * is marked as changed. Any other kind puts entry n of sp_group_horizontal into groupView.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import com.meltedor.appofficer.R;

public final class MissionSelectListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final CommandDialog dialog;

    public MissionSelectListener(CommandDialog commandDialog, int n) {
        this.kind = n;
        this.dialog = commandDialog;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int n) {
        CommandDialog commandDialog = this.dialog;
        // default is written first but runs only for kinds other than 0. Case 0 has no break, but
        // it is the last case, so nothing else runs after it.
        switch (this.kind) {
            default: {
                ((TextView) commandDialog.groupView).setText(commandDialog.context.getResources().getStringArray(R.array.sp_group_horizontal)[n]);
                break;
            }
            case 0: {
                String string = commandDialog.context.getResources().getStringArray(R.array.mission_array)[n];
                ((TextView) commandDialog.missionView).setText(string);
                if (string.equals(commandDialog.initialMission)) {
                    // Back to the initial mission: stop any running animation on the view.
                    View view = (TextView) commandDialog.missionView;
                    // The animator lives in the view's tag, and clearing the tag keeps a later
                    // selection from cancelling it a second time.
                    if (!(view == null) && view.getTag() instanceof ObjectAnimator) {
                        ((ObjectAnimator) view.getTag()).cancel();
                        view.setTag(null);
                    }
                } else if (!commandDialog.initialMission.isEmpty() && !commandDialog.initialMission.equals("\u7121")) {
                    CommandDialog.markChanged((TextView) commandDialog.missionView);
                }
            }
        }
    }
}
