package unnamed;

/**
 * A control point of a command station as the server lists it: id, name and whether it is locked
 * to its team (cp_lock_team, 1 locked).
 */
public final class ControlPoint {
    public String id;
    public String name;
    public int lockTeam;
}
