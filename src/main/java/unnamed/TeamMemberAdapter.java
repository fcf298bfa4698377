package unnamed;

import android.content.DialogInterface;

/**
 * The team dialog's list choices, told apart by kind: 0 the mission, 1 the area the team moves
 * to, 2 the leader (an index into the dialog's members), 3 the facing. Each choice fetches a
 * token, then MultiModeHandler (modes 6, 7, 8, 9) sends the chosen index as one team field.
 */
public final class TeamMemberAdapter implements DialogInterface.OnClickListener {
    public final TeamMemberDialog dialog;
    public final int kind;

    public TeamMemberAdapter(TeamMemberDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        MultiModeHandler handler;
        switch (kind) {
            case 1:
                // Mode 7 reads the team dialog itself.
                handler = new MultiModeHandler(which, 7, dialog);
                break;
            case 2:
                handler = new MultiModeHandler(which, 8, this);
                break;
            case 3:
                handler = new MultiModeHandler(which, 9, this);
                break;
            default:
                handler = new MultiModeHandler(which, 6, this);
                break;
        }
        dialog.api.execute(dialog.callbackTarget, handler);
    }
}
