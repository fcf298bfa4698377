package unnamed;

import java.io.Serializable;

/**
 * One case of the case list: filled from the server's list and detail replies and passed between
 * the case screens in the "caseInfo" intent extra.
 */
public class CaseInfo implements Serializable {
    public String caseNo;
    public String caseYear;
    public String deptNo;
    public String date;
    public String time;
    // case kind, then a space and the case code
    public String kind;
    public String address;
    // extra address text (addr_desc_ext)
    public String s;
    public String description;
    public String remark;
    public String status;
    public String distance;
    public String latitude;
    public String longitude;
    // account of the signed-in user
    public String userCode;
    public String unitCode;
    public String teamCode;
    public String targetName;
    public String returnAddr;
    public int sortValue;
    // the case is being executed
    public boolean x;
    public boolean dispatched;
}
