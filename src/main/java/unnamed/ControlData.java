package unnamed;

/**
 * The form of a control-point request that ApiParamsRequest posts for kinds 3, 11 and 28: the case,
 * the control point (or action, or new leader), the modifier, two details whose meaning depends on
 * the kind, and the token.
 */
public final class ControlData {
    public String csNo;
    public String controlPointId;
    public String modifierId;
    public String detailA;
    public String detailB;
    public String token;
}
