package unnamed;

/**
 * One case a car can serve, from getCarCaseList: case number, level, place, call number, kind and
 * code, whether it is recommended to close ("Y") and whether the car executes it.
 */
public final class CaseItem2 {
    public String csNo;
    public int csLad;
    public String csPlace;
    public String recommendTerminate;
    public String callNo;
    public String csKind;
    public String csCode;
    public int largeSeq;
    public Boolean executed;
    // Set for the cases waiting for the car to accept (is_accept_car_case): address note, date and
    // the accept flag ("0" when not accepted).
    public String addrDescExt;
    public String ldate;
    public String isAccept;
}
