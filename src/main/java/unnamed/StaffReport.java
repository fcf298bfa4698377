package unnamed;

/**
 * The staff of a command post as the app sends it: name, phone and note of the safety, water,
 * communication and liaison staff, with the staff id and a remark.
 */
public final class StaffReport {
    public String safetyName;
    public String safetyPhone;
    public String safetyNote;
    public String waterName;
    public String waterPhone;
    public String waterNote;
    public String commName;
    public String commPhone;
    public String commNote;
    public String liaisonName;
    public String liaisonPhone;
    public String liaisonNote;
    public String staffId;
    public String remark;
}
