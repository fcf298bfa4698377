package unnamed;

import java.util.ArrayList;

/**
 * The detail of a case as the CaseInfoList XML and the fire report's case JSON give it: a CaseItem
 * with the fields only these replies carry. column0..column16 are the reply's leading values by
 * position.
 */
public class CaseDetail extends CaseItem {
    public String column0, column1, column2, column3, column4, column5, column6, column7, column8, column9;
    public String column13, column14, column15, column16;

    // The address extension (shown after the address in brackets) and the address values of the replies.
    public String placeExt = "";
    public String caseAddress = "";
    public String lad = "";
    public String placeId = "";

    public String memo = "";
    public String memoDetail = "";
    public String state = "";
    public String ldate = "";

    // Building values as the server numbers them.
    public String buildingInfo2 = "";
    public String buildingDesc = "";
    public String value1 = "", value2 = "", value3 = "", value4 = "", value5 = "", value6 = "", value7 = "", value8 = "";

    // The fire commander and his radio call sign.
    public String commanderName = "";
    public String commanderUnit = "";

    // Cars attending (String[] rows) and the crew counts (String[] rows).
    public ArrayList carAttendList = new ArrayList<>();
    public ArrayList emplCounts = new ArrayList<>();
}
