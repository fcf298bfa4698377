package unnamed;

import java.util.Date;

/**
 * The team dialog's edits, told apart by kind: 0 the air capacity and 3 the team name (typed
 * text), 4 the entry time (picked date) are each sent with a fresh token as one changed team field;
 * 1 (members added) and 2 (members moved) reload the team's members.
 */
public final class TeamMemberActionHandler implements StringCallback, DateCallback, Refreshable {
    public final TeamMemberDialog owner;
    public final int kind;

    public TeamMemberActionHandler(TeamMemberDialog owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onResult(String value) {
        // RouterTask 12 sends capacity, 15 team-name.
        owner.api.execute(owner.callbackTarget, new RouterTask(this, kind == 0 ? 12 : 15, value));
    }

    @Override
    public final void onDateSelected(Date date) {
        // RouterTask 16 sends entry-time.
        owner.api.execute(owner.callbackTarget, new RouterTask(this, 16, date));
    }

    @Override
    public final void onSuccess2() {
        TeamMemberDialog.loadMembers(owner);
    }
}
