package unnamed;

/**
 * The form fields of /tpefd/leaderStation/setPositionRadio (LeaderStationRequest type 26): the
 * group, case, station, control point, the two radio numbers and the token.
 */
public final class PositionRadioParams {
    public String first;
    public String second;
    public String third;
    public String fourth;
    public String fifth;
    public String sixth;
    public String seventh;
}
