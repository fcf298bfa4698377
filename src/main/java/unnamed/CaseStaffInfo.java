package unnamed;

/**
 * The command staff of a case as the staff request sends it: for the safety, water,
 * communication and connection officers, each one's staff id and leader and area radio channels.
 */
public final class CaseStaffInfo {
    public String csNo;
    public String modifierId;
    public String safetyStaffId;
    public String safetyRadioLeader;
    public String safetyRadioArea;
    public String waterStaffId;
    public String waterRadioLeader;
    public String waterRadioArea;
    public String communicationStaffId;
    public String communicationRadioLeader;
    public String communicationRadioArea;
    public String connectionStaffId;
    public String connectionRadioLeader;
    public String connectionRadioArea;
}
