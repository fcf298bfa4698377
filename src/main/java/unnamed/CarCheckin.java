package unnamed;

/**
 * One car (or unit) of a case's car list and of the dispatch check-in list: the server's car and
 * case fields, where the car is, and whether it has checked in. Text fields start empty.
 */
public class CarCheckin {
    // The car and its crew.
    public int id;
    public int unitNo;
    public String unitId = "";
    public String code = "";
    public String name = "";
    public String plate = "";
    public String driver = "";
    public String memberName = "";
    public String carKind = "";
    public String carAttrName = "";
    public String callNo = "";
    public String deptNo = "";
    public String manCount = "";

    // The case it serves.
    public String lad = "";
    public String caseAddress = "";
    public String caseaddr = "";

    // Status text (car status, back status and memos joined) and a comment.
    public String carStatus = "";
    public String comment = "";

    // Check-in: status and checkState are 1 once checked in; isCheckin is the server's flag.
    public int status;
    public int checkState;
    public int isCheckin;

    // Position: latitude/longitude and distance as the server sends them; coordinateX/Y for the map.
    public String latitude = "";
    public String longitude = "";
    public String distance = "";
    public String coordinateX = "";
    public String coordinateY = "";
}
