package unnamed;

/**
 * After the team's leader name is saved: the entry screen reloads and the team dialog closes, as
 * after the team's other fields are saved.
 */
public final class LeaderNameCallback implements Refreshable {
    public final int kind;
    public final MultiModeHandler handler;

    public LeaderNameCallback(int kind, MultiModeHandler handler) {
        this.kind = kind;
        this.handler = handler;
    }

    @Override
    public void onSuccess2() {
        TeamMemberDialog dialog = ((TeamMemberAdapter) this.handler.data).dialog;
        dialog.listener.onSuccess2();
        dialog.dismiss();
    }
}
