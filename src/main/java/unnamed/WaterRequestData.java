package unnamed;

/**
 * Body of the water line request (setWaterLine): the case, team and control point, the team's
 * main and sub water lines, the modifier and the token.
 */
public final class WaterRequestData {
    public String csNo;
    public String teamId;
    public int water1;
    public int water2;
    public String controlPointId;
    public String modifierId;
    public String token;
}
