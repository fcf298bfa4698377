package unnamed;

import android.graphics.Bitmap;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The detail of one case as the case info and case map screens show it: caller, place, type,
 * building, map position and the layers found around it. Passed on in the "caseDetailInfo" intent
 * extra. Text fields start empty so a screen can read them before the detail has arrived.
 */
public class CaseItem implements Serializable {
    // Case, call and caller.
    public String caseId = "";
    public String caseNo = "";
    public String csno = "";
    public String refNo = "";
    public String callDate = "";
    public String callTime = "";
    public String updateTime = "";
    public String callman = "";
    public String callnumber = "";
    public String callerPhone = "";
    public String contactName = "";
    public String contactPhone = "";
    public String leaderName = "";
    public String leaderPhone = "";

    // Type and description.
    public String kind = "";
    public String caseType = "";
    public String caseSubtype = "";
    public String status = "";
    public String fireLevel = "";
    public String simplecase = "";
    public String detail = "";
    public String description = "";
    public String summary = "";

    // Place.
    public String address = "";
    public String addressLine1 = "";
    public String addressLine2 = "";
    public String placeName = "";
    public String locationCode = "";
    public String locationInfo;
    public String special = "";
    public String specialCode = "";
    public String specialAreaCode = "";
    public String specialAreaName = "";

    // Map position: coordX/coordY as the server sends them, x/y and latitude/longitude for
    // navigation; gisStatus and isLocated say whether the address was located ("Y", "S", "N").
    public String coordX = "";
    public String coordY = "";
    public String x = "";
    public String y = "";
    public String latitude = "";
    public String longitude = "";
    public String gisStatus = "";
    public String isLocated = "";

    // Building at the address.
    public String buildingInfo = "";
    public String buildingCount = "";
    public String blockCount = "";
    public String aboveGroundFloors = "";
    public String undergroundFloors = "";
    public String completionYear = "";
    public String householdCount = "";
    public String buildingHeight = "";
    public String floorArea = "";

    // Cars on the case and the map layers near it.
    public ArrayList cars = new ArrayList<>();
    public ArrayList hydrants = new ArrayList<>();
    public ArrayList aedList = new ArrayList<>();

    // A case photo: its file name and the picture once loaded (not kept when serialized).
    public String fileName = "";
    public transient Bitmap image;
}
