package unnamed;

/**
 * Told the radio numbers entered in a ChangeLeaderRadioDialog, to send them for the group.
 */
public interface RadioUpdateListener {
    void sendUpdate(String groupId, String stationId, String token, String leaderRadio, String areaRadio);
}
