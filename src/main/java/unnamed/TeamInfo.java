package unnamed;

/**
 * A support team or other organisation at a case: names, contacts, counts and state.
 */
public class TeamInfo {
    public String name;
    public String teamName;
    public String contact;
    public String contactName;
    public String phone;
    public String emergencyPhone;
    public String leaderName;
    public String leaderPhone;
    public String comanName;
    public String memberCount;
    public String peopleCount;
    public String rescueType;
    public String csNo;
    public int state;
    public boolean active;
    public boolean rescue;
    public boolean hasAmbulance;
    // The team's cars, boats and tools in one text (JsonParser.parseVoAssignment).
    public String summary;
}
