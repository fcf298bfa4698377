package unnamed;

import com.meltedor.appofficer63.MAP02010101New;

/**
 * A control point change asked for on the case map: action "new_cp" adds the point, any other
 * action updates it. The token callbacks send it and, on success, show the point on activity.
 */
public final class ControlPointRequest {
    public MAP02010101New activity;
    public String pointId;
    public String action;
    public String pointData;
}
