package unnamed;

/**
 * One patient record of a case's ambulance transport (getAmbulanceRecord): record and form
 * numbers, the attending unit, the hospital address, the patient, trauma, the memo with its date
 * and the arrival time (time4).
 */
public final class EmsRecord {
    public String shapeIndex;
    public String fNumber;
    public String attendanceUnit;
    public String hospitalAddress;
    public String name;
    public String age;
    public String sex;
    public String traumaSwitch;
    public String trauma;
    public String memo;
    public String memoDate;
    public String time4;
}
