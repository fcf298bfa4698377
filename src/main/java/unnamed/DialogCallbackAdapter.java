package unnamed;

import com.meltedor.appofficer63.station.GroupWatchActivity;

/**
 * Kind 9: radio numbers changed in a group-watch row's ChangeLeaderRadioDialog are sent as the
 * group's setPositionRadio (ActionDispatcher kind 9), as CallbackAdapter does for the leader.
 */
public final class DialogCallbackAdapter implements RadioUpdateListener {
    public final int kind;
    public final GroupDialogClickListener owner;

    public DialogCallbackAdapter(int kind, GroupDialogClickListener owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void sendUpdate(String groupId, String stationId, String token, String leaderRadio, String areaRadio) {
        GroupWatchAdapter adapter = owner.state;
        adapter.communicator.post(GroupWatchActivity.appSession, new ActionDispatcher(adapter, groupId, stationId, leaderRadio, areaRadio, 9));
    }
}
