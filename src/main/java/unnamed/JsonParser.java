/*
 * Turns JSON responses from the case, dispatch, command-post and resource services into model
 * objects, and also holds general helpers for dates, decryption, precondition checks, script
 * values, list views, Room transactions and WorkManager setup. Each parser takes an org.json
 * object or array, walks its arrays in order, copies keys into fresh model objects and returns
 * them, and some call the date helpers further down to reformat time strings. Error handling
 * differs by method: some return null, some return what was built so far, one returns an empty
 * list, and parseAmbulanceGps and parseParRecords pass JSONException to the caller. The only
 * shared state is the static fields, which are set once when the class is initialised and need no
 * call order.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.util.Base64;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.background.systemjob.SystemJobService;

import com.google.common.util.concurrent.ListenableFuture;
import com.meltedor.appofficer.R;
import com.meltedor.appofficer63.model.CDSMember;
import com.meltedor.appofficer63.model.lsPAR;

import java.io.File;
import java.io.Serializable;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.ConcurrentModificationException;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.RandomAccess;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class JsonParser {
    public static final ResumeTokenKey resumeTokenKey = new ResumeTokenKey("RESUME_TOKEN", 2);
    /**
     * Set in the static block below, before any static method can run; isHardwareBitmapAffected
     * asks it for its answer only after its own SDK and bitmap-config checks pass.
     */
    public static final MemoizingSupplier hardwareBitmapCheck;
    /**
     * Six flags in which only index 4 is false. The array reference is final but its entries are
     * not, so any caller that writes to it changes the value every other reader sees.
     */
    public static final boolean[] defaultFlags;

    static {
        Guards guards = new Guards(3);
        hardwareBitmapCheck = new MemoizingSupplier(guards);
        defaultFlags = new boolean[]{true, true, true, true, false, true};
    }

    // ApiPaths' hidden constants pass through as they are: this copy holds no decoder for them.
    public static String parse(String text) {
        return text;
    }

    /**
     * Reads each entry of cdsCaseMsgList into a CaseMessage. Every key is optional and is copied
     * only when present, so absent keys leave the CaseMessage field at its default. The str
     * argument decides the official flag, and that flag is the same for every message in one call.
     * If the array is missing or an entry is not an object, the JSONException makes the method
     * return null, and messages already built are lost.
     */
    public static ArrayList parseCdsCaseMessages(JSONObject jSONObject, String str) {
        try {
            // getJSONArray throws when cdsCaseMsgList is absent or is not an array, so the caller
            // gets null rather than an empty list.
            JSONArray jSONArray = jSONObject.getJSONArray("cdsCaseMsgList");
            ArrayList arrayList = new ArrayList<>();
            for (int i = 0; i < jSONArray.length(); i++) {
                JSONObject jSONObject2 = jSONArray.getJSONObject(i);
                CaseMessage caseMessage = new CaseMessage();
                if (jSONObject2.has("seq")) {
                    caseMessage.seq = jSONObject2.getString("seq");
                }
                if (jSONObject2.has("cs_no")) {
                    caseMessage.caseNo = jSONObject2.getString("cs_no");
                }
                if (jSONObject2.has("in_time")) {
                    // in_time goes into timeKey as received, with no reformatting, unlike
                    // parseCaseList, which splits the same key into date and time.
                    caseMessage.timeKey = jSONObject2.getString("in_time");
                }
                if (jSONObject2.has("cs_place")) {
                    jSONObject2.getString("cs_place");
                }
                if (jSONObject2.has("cs_type")) {
                    // cs_type is stored as the sender.
                    caseMessage.sender = jSONObject2.getString("cs_type");
                }
                if (jSONObject2.has("deptname")) {
                    jSONObject2.getString("deptname");
                }
                if (jSONObject2.has("username")) {
                    jSONObject2.getString("username");
                }
                if (jSONObject2.has("msgtime")) {
                    caseMessage.sendTime = jSONObject2.getString("msgtime");
                }
                if (jSONObject2.has("msg")) {
                    caseMessage.content = jSONObject2.getString("msg");
                }
                if (jSONObject2.has("cs_lad")) {
                    caseMessage.caseAddress = jSONObject2.getString("cs_lad");
                }
                if (jSONObject2.has("relpy_url")) {
                    caseMessage.url = jSONObject2.getString("relpy_url");
                }
                if (jSONObject2.has("userid")) {
                    jSONObject2.getString("userid");
                }
                if (jSONObject2.has("mtype")) {
                    // Only this parser reads the type from mtype; parseDisCaseMessages reads it
                    // from type.
                    caseMessage.type = jSONObject2.getString("mtype");
                }
                // The test looks for the character 1 anywhere in str, not for the whole value. So
                // "1", "10" and "21" all give official false, while "0", "2" or an empty string
                // give true. A null str throws NullPointerException, which this catch does not
                // handle.
                if (str.contains("1")) {
                    caseMessage.official = false;
                } else {
                    caseMessage.official = true;
                }
                arrayList.add(caseMessage);
            }
            return arrayList;
        } catch (JSONException e) {
            return null;
        }
    }

    /**
     * Reads requestData.case_list into CaseInfo objects, with in_time split into date and time
     * text and the coordinates converted by CoordinateConverter. The catch sits outside the loop,
     * so the first entry with a missing or wrongly typed key ends parsing. The list still holds
     * the cases before that entry and is returned. For example, if the third case lacks cs_place,
     * the first two come back.
     */
    public static ArrayList parseCaseList(JSONObject jSONObject) {
        ArrayList arrayList = new ArrayList<>();
        try {
            JSONArray jSONArray = jSONObject.getJSONObject("requestData").getJSONArray("case_list");
            for (int i = 0; i < jSONArray.length(); i++) {
                JSONObject jSONObject2 = jSONArray.getJSONObject(i);
                CaseInfo caseInfo = new CaseInfo();
                caseInfo.caseNo = jSONObject2.getString("cs_no");
                String string = jSONObject2.getString("in_time");
                // in_time is expected as fourteen digits in yyyyMMddHHmmss order. The date part is
                // rewritten as yyyy-MM-dd and the time part further down as HH:mm:ss. If parsing
                // fails, the field holds the text error, not null. Both formatters are made anew
                // for each entry, so none is shared, which matters because SimpleDateFormat is not
                // thread-safe.
                DateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
                DateFormat simpleDateFormat2 = new SimpleDateFormat("yyyy-MM-dd");
                String format = "error";
                // A ParseException here is swallowed on purpose, so one bad timestamp does not end
                // the loop and the case is still kept with error as its date.
                try {
                    format = simpleDateFormat2.format(simpleDateFormat.parse(string));
                } catch (ParseException e) {}
                caseInfo.date = format;
                String string2 = jSONObject2.getString("in_time");
                DateFormat simpleDateFormat3 = new SimpleDateFormat("yyyyMMddHHmmss");
                DateFormat simpleDateFormat4 = new SimpleDateFormat("HH:mm:ss");
                String substring = "error";
                try {
                    substring = simpleDateFormat4.format(simpleDateFormat3.parse(string2));
                } catch (ParseException e) {}
                caseInfo.time = substring;
                caseInfo.address = jSONObject2.getString("cs_place");
                caseInfo.kind = jSONObject2.getString("type");
                // coordinate_x and coordinate_y must be numeric strings, because Double.valueOf
                // throws NumberFormatException on anything else, and only JSONException is caught
                // here. The converter returns one comma-separated string, which is split; the
                // first part is stored as latitude and the second as longitude. A result without a
                // comma would make convert[1] throw ArrayIndexOutOfBoundsException.
                String[] convert = CoordinateConverter.toWgs84(Double.valueOf(jSONObject2.getString("coordinate_x")),
                        Double.valueOf(jSONObject2.getString("coordinate_y"))).split(",");
                caseInfo.latitude = convert[0];
                caseInfo.longitude = convert[1];
                // finish_voinfo is required to be a boolean. If it is missing or not boolean,
                // getBoolean throws, the case is not added, and the loop ends.
                jSONObject2.getBoolean("finish_voinfo");
                arrayList.add(caseInfo);
            }
        } catch (JSONException e) {}
        // The list is never null. It may be empty, or it may be cut short at the first bad entry.
        return arrayList;
    }

    /**
     * Same walk, date/time split and partial-result rule as parseCaseList, but the coordinates are
     * copied raw with no conversion and no numeric check.
     */
    public static ArrayList parseCaseListSimple(JSONObject jSONObject) {
        ArrayList arrayList = new ArrayList<>();
        try {
            JSONArray jSONArray = jSONObject.getJSONObject("requestData").getJSONArray("case_list");
            for (int i = 0; i < jSONArray.length(); i++) {
                JSONObject jSONObject2 = jSONArray.getJSONObject(i);
                CaseInfo caseInfo = new CaseInfo();
                caseInfo.caseNo = jSONObject2.getString("cs_no");
                String string = jSONObject2.getString("in_time");
                DateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
                DateFormat simpleDateFormat2 = new SimpleDateFormat("yyyy-MM-dd");
                String format = "error";
                try {
                    format = simpleDateFormat2.format(simpleDateFormat.parse(string));
                } catch (ParseException e) {}
                caseInfo.date = format;
                String string2 = jSONObject2.getString("in_time");
                DateFormat simpleDateFormat3 = new SimpleDateFormat("yyyyMMddHHmmss");
                DateFormat simpleDateFormat4 = new SimpleDateFormat("HH:mm:ss");
                String substring = "error";
                try {
                    substring = simpleDateFormat4.format(simpleDateFormat3.parse(string2));
                } catch (ParseException e) {}
                caseInfo.time = substring;
                caseInfo.address = jSONObject2.getString("cs_place");
                caseInfo.kind = jSONObject2.getString("type");
                // The x value goes to longitude and the y value to latitude, with no conversion.
                // This differs from parseCaseList, whose converter output is split into latitude
                // first.
                caseInfo.longitude = jSONObject2.getString("coordinate_x");
                caseInfo.latitude = jSONObject2.getString("coordinate_y");
                jSONObject2.getBoolean("finish_voinfo");
                arrayList.add(caseInfo);
            }
        } catch (JSONException e) {}
        return arrayList;
    }

    /**
     * Builds one CaseDetail from the caseInfo object and, when present, the sibling deptCar array.
     * The object is created before the try and is always returned, so a JSON error partway through
     * yields a partly filled CaseDetail rather than null. Fields after the failing key stay at
     * their defaults.
     */
    public static CaseDetail parseCaseDetail(JSONObject jSONObject) {
        CaseDetail caseDetail = new CaseDetail();
        try {
            JSONObject jSONObject2 = jSONObject.getJSONObject("caseInfo");
            if (jSONObject2.has("cs_no")) {
                caseDetail.caseNo = jSONObject2.getString("cs_no");
            }
            // Only longitude is checked. When it is present, latitude is read with getString,
            // which throws if latitude is absent. That ends parsing here, with longitude already
            // set and latitude not.
            if (jSONObject2.has("longitude")) {
                caseDetail.longitude = jSONObject2.getString("longitude");
                caseDetail.latitude = jSONObject2.getString("latitude");
            }
            if (jSONObject2.has("cs_time")) {
                // cs_time is passed whole to two MultiRoleHolder formatters, one giving the date
                // part and one the time part.
                caseDetail.callDate = MultiRoleHolder.formatDateOnly(jSONObject2.getString("cs_time"));
                caseDetail.callTime = MultiRoleHolder.formatTimeOnly(jSONObject2.getString("cs_time"));
            }
            if (jSONObject2.has("cs_kind")) {
                caseDetail.kind = jSONObject2.getString("cs_kind");
            }
            if (jSONObject2.has("cs_place")) {
                caseDetail.address = jSONObject2.getString("cs_place");
            }
            // The assignment inside the condition stores addr_desc_ext in placeExt even when it is
            // empty. Only a non-empty value is added to the address in parentheses. If cs_place
            // was absent, address is still null here, and string concatenation then gives the
            // literal text null before the parenthesis.
            if (jSONObject2.has("addr_desc_ext") && (caseDetail.placeExt = jSONObject2.getString("addr_desc_ext")).length() > 0) {
                caseDetail.address = caseDetail.address + "(" + caseDetail.placeExt + ")";
            }
            if (jSONObject2.has("cs_x")) {
                caseDetail.coordX = jSONObject2.getString("cs_x");
                jSONObject2.getString("cs_x");
            }
            if (jSONObject2.has("cs_y")) {
                caseDetail.coordY = jSONObject2.getString("cs_y");
                jSONObject2.getString("cs_y");
            }
            if (jSONObject2.has("nt_name")) {
                caseDetail.contactName = jSONObject2.getString("nt_name");
            }
            if (jSONObject2.has("nt_tel")) {
                caseDetail.contactPhone = jSONObject2.getString("nt_tel");
            }
            if (jSONObject2.has("nt_addr")) {
                jSONObject2.getString("nt_addr");
            }
            if (jSONObject2.has("nt_memo")) {
                jSONObject2.getString("nt_memo");
            }
            if (jSONObject2.has("is_located")) {
                caseDetail.isLocated = jSONObject2.getString("is_located");
            }
            if (jSONObject2.has("ntmancount")) {
                jSONObject2.getString("ntmancount");
            }
            // cs_memo is read twice, and only the second read is stored in memo.
            if (jSONObject2.has("cs_memo")) {
                jSONObject2.getString("cs_memo");
                caseDetail.memo = jSONObject2.getString("cs_memo");
            }
            if (jSONObject2.has("building_info")) {
                caseDetail.buildingInfo = jSONObject2.getString("building_info");
            }
            if (jSONObject2.has("value1")) {
                caseDetail.value1 = jSONObject2.getString("value1");
            }
            if (jSONObject2.has("value2")) {
                caseDetail.value2 = jSONObject2.getString("value2");
            }
            if (jSONObject2.has("value3")) {
                caseDetail.value3 = jSONObject2.getString("value3");
            }
            if (jSONObject2.has("value4")) {
                caseDetail.value4 = jSONObject2.getString("value4");
            }
            if (jSONObject2.has("value5")) {
                caseDetail.value5 = jSONObject2.getString("value5");
            }
            if (jSONObject2.has("value6")) {
                caseDetail.value6 = jSONObject2.getString("value6");
            }
            if (jSONObject2.has("value7")) {
                caseDetail.value7 = jSONObject2.getString("value7");
            }
            if (jSONObject2.has("value8")) {
                caseDetail.value8 = jSONObject2.getString("value8");
            }
            if (jSONObject2.has("building_desc")) {
                caseDetail.buildingDesc = jSONObject2.getString("building_desc");
            }
            if (jSONObject2.has("placeId")) {
                caseDetail.placeId = jSONObject2.getString("placeId");
            }
            if (jSONObject2.has("placename")) {
                caseDetail.placeName = jSONObject2.getString("placename");
            }
            if (jSONObject2.has("ldate")) {
                caseDetail.ldate = jSONObject2.getString("ldate");
            }
            if (jSONObject2.has("gov_depno")) {
                jSONObject2.getString("gov_depno");
            }
            if (jSONObject2.has("fire_level")) {
                caseDetail.fireLevel = jSONObject2.getString("fire_level");
            }
            if (jSONObject2.has("state")) {
                caseDetail.state = jSONObject2.getString("state");
            }
            if (jSONObject2.has("cs_lad")) {
                caseDetail.lad = jSONObject2.getString("cs_lad");
            }
            if (jSONObject2.has("fire_commander")) {
                caseDetail.commanderName = jSONObject2.getString("fire_commander");
            }
            if (jSONObject2.has("commander_radio_call")) {
                caseDetail.commanderUnit = jSONObject2.getString("commander_radio_call");
            }
            // deptCar is looked up on the outer object passed in, not on caseInfo, so it sits
            // beside caseInfo in the response.
            if (jSONObject.has("deptCar")) {
                ArrayList arrayList = new ArrayList<>();
                JSONArray jSONArray = jSONObject.getJSONArray("deptCar");
                for (int i = 0; i < jSONArray.length(); i++) {
                    JSONObject jSONObject3 = jSONArray.getJSONObject(i);
                    CarCaseItem carCaseItem = new CarCaseItem();
                    if (jSONObject3.has("call_no")) {
                        carCaseItem.callNo = jSONObject3.getString("call_no");
                    }
                    if (jSONObject3.has("cs_lad")) {
                        // cs_lad must be an int here, while parseCarCheckins and parseCaseDetail's
                        // own cs_lad read it as a string. A non-numeric value aborts the whole
                        // parse, and cars is then never assigned.
                        carCaseItem.lad = jSONObject3.getInt("cs_lad");
                    }
                    arrayList.add(carCaseItem);
                }
                // cars is assigned only after every deptCar entry has parsed, so a failure inside
                // the array leaves cars at its default, not with a partial list.
                caseDetail.cars = arrayList;
            }
        } catch (JSONException e) {}
        // The object is returned even after a JSONException, holding the fields set before the
        // failing key.
        return caseDetail;
    }

    /**
     * Builds a lighter CaseInfo from the same caseInfo object that parseCaseDetail reads. Like
     * parseCaseDetail it returns the object even after a JSON error, with the fields set up to
     * that point.
     */
    public static CaseInfo parseCaseInfo(JSONObject jSONObject) {
        CaseInfo caseInfo = new CaseInfo();
        try {
            JSONObject jSONObject2 = jSONObject.getJSONObject("caseInfo");
            if (jSONObject2.has("cs_no")) {
                caseInfo.caseNo = jSONObject2.getString("cs_no");
            }
            // Unlike parseCaseDetail, both keys must be present before either is copied, so a lone
            // longitude is ignored instead of aborting the parse.
            if (jSONObject2.has("longitude") && jSONObject2.has("latitude")) {
                caseInfo.longitude = jSONObject2.getString("longitude");
                caseInfo.latitude = jSONObject2.getString("latitude");
            }
            if (jSONObject2.has("cs_time")) {
                caseInfo.date = MultiRoleHolder.formatDateOnly(jSONObject2.getString("cs_time"));
                caseInfo.time = MultiRoleHolder.formatTimeOnly(jSONObject2.getString("cs_time"));
            }
            if (jSONObject2.has("cs_kind")) {
                caseInfo.kind = jSONObject2.getString("cs_kind");
            }
            if (jSONObject2.has("cs_place")) {
                caseInfo.address = jSONObject2.getString("cs_place");
            }
            // The field s takes addr_desc_ext even when it is empty, and only non-empty text is
            // added to the address in parentheses. A missing cs_place gives the text null before
            // it, as in parseCaseDetail.
            if (jSONObject2.has("addr_desc_ext") && (caseInfo.s = jSONObject2.getString("addr_desc_ext")).length() > 0) {
                caseInfo.address = caseInfo.address + "(" + caseInfo.s + ")";
            }
            if (jSONObject2.has("gov_depno")) {
                caseInfo.deptNo = jSONObject2.getString("gov_depno");
            }
            if (jSONObject2.has("state")) {
                caseInfo.status = jSONObject2.getString("state");
            }
        } catch (JSONException e) {}
        return caseInfo;
    }

    /**
     * Reads car_checkin_list into CarCheckin objects. car_attr_name, cs_lad, call_no and
     * car_status are required in every entry. A missing one ends the loop, and the earlier
     * check-ins are still returned. The result is never null.
     */
    public static ArrayList parseCarCheckins(JSONObject jSONObject) {
        ArrayList arrayList = new ArrayList<>();
        try {
            JSONArray jSONArray = jSONObject.getJSONArray("car_checkin_list");
            for (int i = 0; i < jSONArray.length(); i++) {
                JSONObject jSONObject2 = jSONArray.getJSONObject(i);
                CarCheckin carCheckin = new CarCheckin();
                carCheckin.carAttrName = jSONObject2.getString("car_attr_name");
                carCheckin.lad = jSONObject2.getString("cs_lad");
                carCheckin.callNo = jSONObject2.getString("call_no");
                if (jSONObject2.has("unit_id")) {
                    carCheckin.unitId = jSONObject2.getString("unit_id");
                }
                carCheckin.carStatus = jSONObject2.getString("car_status");
                // A non-empty other_memo is appended to the status after a comma. For example,
                // status A with memo B becomes "A,B". An empty memo leaves the status unchanged.
                if (jSONObject2.has("other_memo")) {
                    String str = jSONObject2.getString("other_memo");
                    if (str.length() > 0) {
                        carCheckin.carStatus = carCheckin.carStatus + "," + str;
                    }
                }
                if (jSONObject2.has("is_checkin")) {
                    carCheckin.isCheckin = jSONObject2.getInt("is_checkin");
                }
                arrayList.add(carCheckin);
            }
        } catch (JSONException e) {}
        return arrayList;
    }

    /**
     * Parses a command-post snapshot from the top-level object, with no requestData wrapper. It
     * builds the command header, the control-point list and one UnitInfo per detail_list entry,
     * each with its member list and entered and not-entered counts. Any missing required key, in
     * the header or in any team or member, makes the whole method return null, so the caller gets
     * all or nothing. Teams are also filtered before being added.
     */
    public static CommandInfo parseCommandInfo(JSONObject jSONObject) {
        try {
            CommandInfo commandInfo = new CommandInfo();
            // cs_no is not stored, but it must be present as a string or the whole parse fails.
            jSONObject.getString("cs_no");
            if (jSONObject.has("fire_commander")) {
                commandInfo.fireCommander = jSONObject.getString("fire_commander");
            }
            if (jSONObject.has("commander_radio_call")) {
                commandInfo.commanderRadioCall = jSONObject.getString("commander_radio_call");
                // The same commander_radio_call value is stored in both fields.
                commandInfo.commanderCallSign = jSONObject.getString("commander_radio_call");
            }
            // Both maxima must be present and convertible to int, or the parse fails, even though
            // neither is kept.
            jSONObject.getInt("control_point_max");
            jSONObject.getInt("break_time_max");
            if (jSONObject.has("control_point_id")) {
                jSONObject.getString("control_point_id");
            }
            // control_point_name is required; control_point_leader just below it is optional.
            commandInfo.controlPointName = jSONObject.getString("control_point_name");
            if (jSONObject.has("control_point_leader")) {
                commandInfo.controlPointLeader = jSONObject.getString("control_point_leader");
            }
            if (jSONObject.has("command_radio_code")) {
                commandInfo.commandRadioCode = jSONObject.getString("command_radio_code");
            }
            if (jSONObject.has("leader_radio_code")) {
                commandInfo.leaderRadioCode = jSONObject.getString("leader_radio_code");
            }
            if (jSONObject.has("start_group")) {
                commandInfo.startGroup = jSONObject.getBoolean("start_group");
            }
            if (jSONObject.has("start_gather")) {
                commandInfo.startGather = jSONObject.getBoolean("start_gather");
            }
            if (jSONObject.has("send_par_time")) {
                formatTime(jSONObject.getString("send_par_time"));
                parseDateTime(jSONObject.getString("send_par_time"));
            }
            if (jSONObject.has("case_start_time")) {
                commandInfo.caseStartTime = jSONObject.getString("case_start_time");
                parseDateTime(jSONObject.getString("case_start_time"));
            }
            if (jSONObject.has("lock_team")) {
                commandInfo.lockTeam = jSONObject.getInt("lock_team");
            }
            // In this parser every control point must have id, name and an int cp_lock_team.
            // parseCommandInfoWithPar defaults cp_lock_team to 0 instead.
            JSONArray jSONArray = jSONObject.getJSONArray("total_control_point");
            ArrayList arrayList = new ArrayList<>();
            for (int i = 0; i < jSONArray.length(); i++) {
                JSONObject jSONObject2 = jSONArray.getJSONObject(i);
                ControlPoint controlPoint = new ControlPoint();
                controlPoint.id = jSONObject2.getString("id");
                controlPoint.name = jSONObject2.getString("name");
                controlPoint.lockTeam = jSONObject2.getInt("cp_lock_team");
                arrayList.add(controlPoint);
            }
            commandInfo.controlPoints = arrayList;
            // detail_list is required. Each entry needs team_id, team_name, control_point_id,
            // water1, water2, numeric longitude and latitude, team_status, entry_status and a
            // member_list array.
            JSONArray jSONArray2 = jSONObject.getJSONArray("detail_list");
            ArrayList arrayList2 = new ArrayList<>();
            for (int i = 0; i < jSONArray2.length(); i++) {
                JSONObject jSONObject2 = jSONArray2.getJSONObject(i);
                UnitInfo groupItem = new UnitInfo();
                groupItem.teamId = jSONObject2.getString("team_id");
                groupItem.teamName = jSONObject2.getString("team_name");
                if (jSONObject2.has("leader_name")) {
                    groupItem.leaderName = jSONObject2.getString("leader_name");
                } else {
                    // A missing leader_name becomes a fixed placeholder text rather than null, so
                    // display code can show it directly.
                    groupItem.leaderName = "\u7121";
                }
                if (jSONObject2.has("team_type")) {
                    groupItem.teamType = jSONObject2.getInt("team_type");
                }
                if (jSONObject2.has("unit_id")) {
                    groupItem.unitId = jSONObject2.getString("unit_id");
                }
                if (jSONObject2.has("is_finish")) {
                    groupItem.finished = jSONObject2.getInt("is_finish");
                }
                if (jSONObject2.has("is_checkin")) {
                    groupItem.checkedIn = jSONObject2.getInt("is_checkin");
                }
                if (jSONObject2.has("last_rest_time")) {
                    groupItem.lastRestTime = jSONObject2.getString("last_rest_time");
                }
                if (jSONObject2.has("last_checkin_time")) {
                    groupItem.lastCheckinTime = jSONObject2.getString("last_checkin_time");
                }
                if (jSONObject2.has("cp_lock_team")) {
                    groupItem.cpLockTeam = jSONObject2.getInt("cp_lock_team");
                }
                if (jSONObject2.has("control_point_name")) {
                    groupItem.controlPointName = jSONObject2.getString("control_point_name");
                }
                // control_point_id is required for every team, while control_point_name just above
                // is optional.
                groupItem.controlPointId = jSONObject2.getString("control_point_id");
                if (jSONObject2.has("radio_code")) {
                    groupItem.radioCode = jSONObject2.getString("radio_code");
                }
                if (jSONObject2.has("code_leader")) {
                    groupItem.codeLeader = jSONObject2.getInt("code_leader");
                }
                if (jSONObject2.has("code_area")) {
                    groupItem.codeArea = jSONObject2.getInt("code_area");
                }
                // water1 and water2 are limited to the range 0 to 2. Anything outside becomes 0,
                // so 2 stays 2, while 3 or -1 become 0. getInt throws when the key is missing,
                // which aborts the whole parse.
                if (jSONObject2.getInt("water1") <= 2 && jSONObject2.getInt("water1") >= 0) {
                    groupItem.water1 = jSONObject2.getInt("water1");
                } else {
                    groupItem.water1 = 0;
                }
                if (jSONObject2.getInt("water2") <= 2 && jSONObject2.getInt("water2") >= 0) {
                    groupItem.water2 = jSONObject2.getInt("water2");
                } else {
                    groupItem.water2 = 0;
                }
                // Both coordinates must exist as numbers even though they are not kept. A missing
                // or non-numeric value makes the method return null.
                jSONObject2.getDouble("longitude");
                jSONObject2.getDouble("latitude");
                // team_status and entry_status are required ints; entry_number between them is
                // optional.
                groupItem.teamStatus = jSONObject2.getInt("team_status");
                if (jSONObject2.has("entry_number")) {
                    groupItem.entryNumber = jSONObject2.getInt("entry_number");
                }
                groupItem.entryStatus = jSONObject2.getInt("entry_status");
                // content and method have three cases. Absent sets null, present and non-empty
                // stores the text, and present but empty leaves the field at whatever UnitInfo
                // already holds.
                if (jSONObject2.has("content")) {
                    if (!jSONObject2.getString("content").equals("")) {
                        groupItem.content = jSONObject2.getString("content");
                    }
                } else {
                    groupItem.content = null;
                }
                if (jSONObject2.has("method")) {
                    if (!jSONObject2.getString("method").equals("")) {
                        groupItem.method = jSONObject2.getString("method");
                    }
                } else {
                    groupItem.method = null;
                }
                // The three time fields use optString and then formatTime, so a value that does
                // not match yyyy-MM-dd HH:mm:ss becomes the text error rather than null. Only an
                // absent key gives null.
                if (jSONObject2.has("break_time")) {
                    groupItem.breakTime = formatTime(jSONObject2.optString("break_time"));
                } else {
                    groupItem.breakTime = null;
                }
                if (jSONObject2.has("entry_time")) {
                    groupItem.entryTime = formatTime(jSONObject2.optString("entry_time"));
                } else {
                    groupItem.entryTime = null;
                }
                if (jSONObject2.has("withdraw_time")) {
                    groupItem.withdrawTime = formatTime(jSONObject2.optString("withdraw_time"));
                } else {
                    groupItem.withdrawTime = null;
                }
                // An empty position_id is treated like a missing one and becomes null. The
                // PositionInfo block below relies on this to decide whether the team has a
                // position.
                if (jSONObject2.has("position_id")) {
                    if (!jSONObject2.getString("position_id").equals("")) {
                        groupItem.positionId = jSONObject2.getString("position_id");
                    } else {
                        groupItem.positionId = null;
                    }
                } else {
                    groupItem.positionId = null;
                }
                if (jSONObject2.has("group_name")) {
                    groupItem.groupName = jSONObject2.getString("group_name");
                } else {
                    groupItem.groupName = null;
                }
                if (jSONObject2.has("control_name")) {
                    groupItem.controlName = jSONObject2.getString("control_name");
                } else {
                    groupItem.controlName = null;
                }
                if (jSONObject2.has("position_name")) {
                    groupItem.positionName = jSONObject2.getString("position_name");
                } else {
                    groupItem.positionName = null;
                }
                if (jSONObject2.has("position_count")) {
                    groupItem.positionCount = jSONObject2.getInt("position_count");
                } else {
                    groupItem.positionCount = 0;
                }
                if (jSONObject2.has("position_leader_name")) {
                    groupItem.positionLeaderName = jSONObject2.getString("position_leader_name");
                } else {
                    groupItem.positionLeaderName = null;
                }
                if (jSONObject2.has("position_radio_code")) {
                    groupItem.positionRadioCode = jSONObject2.getString("position_radio_code");
                } else {
                    groupItem.positionRadioCode = null;
                }
                if (jSONObject2.has("position_radio_leader")) {
                    groupItem.positionRadioLeader = jSONObject2.getInt("position_radio_leader");
                } else {
                    groupItem.positionRadioLeader = 0;
                }
                if (jSONObject2.has("position_radio_area")) {
                    groupItem.positionRadioArea = jSONObject2.getInt("position_radio_area");
                } else {
                    groupItem.positionRadioArea = 0;
                }
                if (jSONObject2.has("oxygen_status")) {
                    groupItem.oxygenStatus = jSONObject2.getInt("oxygen_status");
                }
                if (jSONObject2.has("oxygen_time")) {
                    groupItem.oxygenTime = jSONObject2.getInt("oxygen_time");
                }
                if (jSONObject2.has("max_oxygen")) {
                    groupItem.oxygenMax = jSONObject2.getInt("max_oxygen");
                }
                // The position object is attached only when positionId is non-null. It copies the
                // control, group and position names and the count that were just set on the team.
                PositionInfo positionInfo = new PositionInfo();
                String positionId = groupItem.positionId;
                if (positionId != null) {
                    positionInfo.id = positionId;
                    positionInfo.controlName = groupItem.controlName;
                    positionInfo.groupName = groupItem.groupName;
                    positionInfo.positionName = groupItem.positionName;
                    positionInfo.positionCount = groupItem.positionCount;
                    groupItem.position = positionInfo;
                }
                // member_list is required. In each member, is_work, is_enter, id, position and
                // is_leader are required. name, car and radio_code are optional, and a missing
                // name becomes a fixed placeholder text.
                JSONArray jSONArray3 = jSONObject2.getJSONArray("member_list");
                ArrayList arrayList3 = new ArrayList<>();
                int enteredCount = 0;
                int notEnteredCount = 0;
                for (int j = 0; j < jSONArray3.length(); j++) {
                    JSONObject jSONObject3 = jSONArray3.getJSONObject(j);
                    CDSMember cDSMember = new CDSMember();
                    // Each member is tagged with its team's name so it can be shown outside the
                    // team later.
                    String teamName = groupItem.teamName;
                    if (teamName != null) {
                        cDSMember.setTeam(teamName);
                    }
                    if (jSONObject3.has("name")) {
                        cDSMember.setName(jSONObject3.getString("name"));
                    } else {
                        cDSMember.setName("\u7121\u540d\u6c0f");
                    }
                    cDSMember.setIs_work(jSONObject3.getBoolean("is_work"));
                    cDSMember.setIs_enter(jSONObject3.getBoolean("is_enter"));
                    cDSMember.setId(jSONObject3.getString("id"));
                    if (jSONObject3.has("car")) {
                        cDSMember.setCar(jSONObject3.getString("car"));
                    }
                    cDSMember.setPosition(jSONObject3.getString("position"));
                    if (jSONObject3.has("radio_code")) {
                        cDSMember.setRadio_code(jSONObject3.getString("radio_code"));
                    }
                    cDSMember.setLeader(jSONObject3.getBoolean("is_leader"));
                    arrayList3.add(cDSMember);
                    // Every member adds to exactly one of the two counts, so their sum equals the
                    // member list size. Three members with is_enter true, false, true give 2
                    // entered and 1 not entered.
                    if (cDSMember.isIs_enter()) {
                        enteredCount++;
                    } else {
                        notEnteredCount++;
                    }
                }
                groupItem.enteredCount = enteredCount;
                groupItem.notEnteredCount = notEnteredCount;
                groupItem.memberList = arrayList3;
                // Finished teams of type 2 and teams not checked in are left out
                if ((groupItem.finished != 1 || groupItem.teamType != 2) && groupItem.checkedIn != 0) {
                    arrayList2.add(groupItem);
                }
            }
            commandInfo.teamGroups = arrayList2;
            return commandInfo;
        } catch (JSONException e) {}
        // Reached only after a JSONException; partial results are discarded.
        return null;
    }

    /**
     * Same steps as parseCommandInfo, but the data sits under requestData and every team is kept
     * with no finished or check-in filter. Also, code_leader and code_area are required here
     * rather than optional, and commanderCallSign is not filled. On any JSON error it returns
     * null.
     */
    public static CommandInfo parseCommandInfoRequest(JSONObject jSONObject) {
        try {
            JSONObject jSONObject2 = jSONObject.getJSONObject("requestData");
            CommandInfo commandInfo = new CommandInfo();
            jSONObject2.getString("cs_no");
            if (jSONObject2.has("fire_commander")) {
                commandInfo.fireCommander = jSONObject2.getString("fire_commander");
            }
            if (jSONObject2.has("commander_radio_call")) {
                commandInfo.commanderRadioCall = jSONObject2.getString("commander_radio_call");
            }
            jSONObject2.getInt("control_point_max");
            jSONObject2.getInt("break_time_max");
            if (jSONObject2.has("control_point_id")) {
                jSONObject2.getString("control_point_id");
            }
            if (jSONObject2.has("command_radio_code")) {
                commandInfo.commandRadioCode = jSONObject2.getString("command_radio_code");
            }
            if (jSONObject2.has("leader_radio_code")) {
                commandInfo.leaderRadioCode = jSONObject2.getString("leader_radio_code");
            }
            commandInfo.controlPointName = jSONObject2.getString("control_point_name");
            if (jSONObject2.has("control_point_leader")) {
                commandInfo.controlPointLeader = jSONObject2.getString("control_point_leader");
            }
            if (jSONObject2.has("start_group")) {
                commandInfo.startGroup = jSONObject2.getBoolean("start_group");
            }
            if (jSONObject2.has("start_gather")) {
                commandInfo.startGather = jSONObject2.getBoolean("start_gather");
            }
            if (jSONObject2.has("send_par_time")) {
                formatTime(jSONObject2.getString("send_par_time"));
                parseDateTime(jSONObject2.getString("send_par_time"));
            }
            if (jSONObject2.has("case_start_time")) {
                commandInfo.caseStartTime = jSONObject2.getString("case_start_time");
                parseDateTime(jSONObject2.getString("case_start_time"));
            }
            if (jSONObject2.has("lock_team")) {
                commandInfo.lockTeam = jSONObject2.getInt("lock_team");
            }
            JSONArray jSONArray = jSONObject2.getJSONArray("total_control_point");
            ArrayList arrayList = new ArrayList<>();
            for (int i = 0; i < jSONArray.length(); i++) {
                JSONObject jSONObject3 = jSONArray.getJSONObject(i);
                ControlPoint controlPoint = new ControlPoint();
                controlPoint.id = jSONObject3.getString("id");
                controlPoint.name = jSONObject3.getString("name");
                controlPoint.lockTeam = jSONObject3.getInt("cp_lock_team");
                arrayList.add(controlPoint);
            }
            commandInfo.controlPoints = arrayList;
            JSONArray jSONArray2 = jSONObject2.getJSONArray("detail_list");
            ArrayList arrayList2 = new ArrayList<>();
            for (int i = 0; i < jSONArray2.length(); i++) {
                JSONObject jSONObject4 = jSONArray2.getJSONObject(i);
                UnitInfo groupItem = new UnitInfo();
                groupItem.teamId = jSONObject4.getString("team_id");
                groupItem.teamName = jSONObject4.getString("team_name");
                if (jSONObject4.has("leader_name")) {
                    groupItem.leaderName = jSONObject4.getString("leader_name");
                } else {
                    groupItem.leaderName = "\u7121";
                }
                if (jSONObject4.has("team_type")) {
                    groupItem.teamType = jSONObject4.getInt("team_type");
                }
                if (jSONObject4.has("unit_id")) {
                    groupItem.unitId = jSONObject4.getString("unit_id");
                }
                if (jSONObject4.has("is_finish")) {
                    groupItem.finished = jSONObject4.getInt("is_finish");
                }
                if (jSONObject4.has("is_checkin")) {
                    groupItem.checkedIn = jSONObject4.getInt("is_checkin");
                }
                if (jSONObject4.has("last_rest_time")) {
                    groupItem.lastRestTime = jSONObject4.getString("last_rest_time");
                }
                if (jSONObject4.has("last_checkin_time")) {
                    groupItem.lastCheckinTime = jSONObject4.getString("last_checkin_time");
                }
                if (jSONObject4.has("cp_lock_team")) {
                    groupItem.cpLockTeam = jSONObject4.getInt("cp_lock_team");
                }
                if (jSONObject4.has("control_point_name")) {
                    groupItem.controlPointName = jSONObject4.getString("control_point_name");
                }
                groupItem.controlPointId = jSONObject4.getString("control_point_id");
                if (jSONObject4.has("radio_code")) {
                    groupItem.radioCode = jSONObject4.getString("radio_code");
                }
                // code_leader and code_area are required here, so a team without them makes the
                // whole method return null. parseCommandInfo reads them only when present.
                groupItem.codeLeader = jSONObject4.getInt("code_leader");
                groupItem.codeArea = jSONObject4.getInt("code_area");
                if (jSONObject4.getInt("water1") <= 2 && jSONObject4.getInt("water1") >= 0) {
                    groupItem.water1 = jSONObject4.getInt("water1");
                } else {
                    groupItem.water1 = 0;
                }
                if (jSONObject4.getInt("water2") <= 2 && jSONObject4.getInt("water2") >= 0) {
                    groupItem.water2 = jSONObject4.getInt("water2");
                } else {
                    groupItem.water2 = 0;
                }
                jSONObject4.getDouble("longitude");
                jSONObject4.getDouble("latitude");
                groupItem.teamStatus = jSONObject4.getInt("team_status");
                if (jSONObject4.has("entry_number")) {
                    groupItem.entryNumber = jSONObject4.getInt("entry_number");
                }
                groupItem.entryStatus = jSONObject4.getInt("entry_status");
                if (jSONObject4.has("content")) {
                    if (!jSONObject4.getString("content").equals("")) {
                        groupItem.content = jSONObject4.getString("content");
                    }
                } else {
                    groupItem.content = null;
                }
                if (jSONObject4.has("method")) {
                    if (!jSONObject4.getString("method").equals("")) {
                        groupItem.method = jSONObject4.getString("method");
                    }
                } else {
                    groupItem.method = null;
                }
                if (jSONObject4.has("break_time")) {
                    groupItem.breakTime = formatTime(jSONObject4.optString("break_time"));
                } else {
                    groupItem.breakTime = null;
                }
                if (jSONObject4.has("entry_time")) {
                    groupItem.entryTime = formatTime(jSONObject4.optString("entry_time"));
                } else {
                    groupItem.entryTime = null;
                }
                if (jSONObject4.has("withdraw_time")) {
                    groupItem.withdrawTime = formatTime(jSONObject4.optString("withdraw_time"));
                } else {
                    groupItem.withdrawTime = null;
                }
                if (jSONObject4.has("position_id")) {
                    if (!jSONObject4.getString("position_id").equals("")) {
                        groupItem.positionId = jSONObject4.getString("position_id");
                    } else {
                        groupItem.positionId = null;
                    }
                } else {
                    groupItem.positionId = null;
                }
                if (jSONObject4.has("group_name")) {
                    groupItem.groupName = jSONObject4.getString("group_name");
                } else {
                    groupItem.groupName = null;
                }
                if (jSONObject4.has("control_name")) {
                    groupItem.controlName = jSONObject4.getString("control_name");
                } else {
                    groupItem.controlName = null;
                }
                if (jSONObject4.has("position_name")) {
                    groupItem.positionName = jSONObject4.getString("position_name");
                } else {
                    groupItem.positionName = null;
                }
                if (jSONObject4.has("position_count")) {
                    groupItem.positionCount = jSONObject4.getInt("position_count");
                } else {
                    groupItem.positionCount = 0;
                }
                if (jSONObject4.has("position_leader_name")) {
                    groupItem.positionLeaderName = jSONObject4.getString("position_leader_name");
                } else {
                    groupItem.positionLeaderName = null;
                }
                if (jSONObject4.has("position_radio_code")) {
                    groupItem.positionRadioCode = jSONObject4.getString("position_radio_code");
                } else {
                    groupItem.positionRadioCode = null;
                }
                if (jSONObject4.has("position_radio_leader")) {
                    groupItem.positionRadioLeader = jSONObject4.getInt("position_radio_leader");
                } else {
                    groupItem.positionRadioLeader = 0;
                }
                if (jSONObject4.has("position_radio_area")) {
                    groupItem.positionRadioArea = jSONObject4.getInt("position_radio_area");
                } else {
                    groupItem.positionRadioArea = 0;
                }
                if (jSONObject4.has("oxygen_status")) {
                    groupItem.oxygenStatus = jSONObject4.getInt("oxygen_status");
                }
                if (jSONObject4.has("oxygen_time")) {
                    groupItem.oxygenTime = jSONObject4.getInt("oxygen_time");
                }
                if (jSONObject4.has("max_oxygen")) {
                    groupItem.oxygenMax = jSONObject4.getInt("max_oxygen");
                }
                PositionInfo positionInfo = new PositionInfo();
                String positionId = groupItem.positionId;
                if (positionId != null) {
                    positionInfo.id = positionId;
                    positionInfo.controlName = groupItem.controlName;
                    positionInfo.groupName = groupItem.groupName;
                    positionInfo.positionName = groupItem.positionName;
                    positionInfo.positionCount = groupItem.positionCount;
                    groupItem.position = positionInfo;
                }
                JSONArray jSONArray4 = jSONObject4.getJSONArray("member_list");
                ArrayList arrayList3 = new ArrayList<>();
                int enteredCount = 0;
                int notEnteredCount = 0;
                for (int j = 0; j < jSONArray4.length(); j++) {
                    JSONObject jSONObject5 = jSONArray4.getJSONObject(j);
                    CDSMember cDSMember = new CDSMember();
                    String teamName = groupItem.teamName;
                    if (teamName != null) {
                        cDSMember.setTeam(teamName);
                    }
                    if (jSONObject5.has("name")) {
                        cDSMember.setName(jSONObject5.getString("name"));
                    } else {
                        cDSMember.setName("\u7121\u540d\u6c0f");
                    }
                    cDSMember.setIs_work(jSONObject5.getBoolean("is_work"));
                    cDSMember.setIs_enter(jSONObject5.getBoolean("is_enter"));
                    cDSMember.setId(jSONObject5.getString("id"));
                    if (jSONObject5.has("car")) {
                        cDSMember.setCar(jSONObject5.getString("car"));
                    }
                    cDSMember.setPosition(jSONObject5.getString("position"));
                    if (jSONObject5.has("radio_code")) {
                        cDSMember.setRadio_code(jSONObject5.getString("radio_code"));
                    }
                    cDSMember.setLeader(jSONObject5.getBoolean("is_leader"));
                    arrayList3.add(cDSMember);
                    if (cDSMember.isIs_enter()) {
                        enteredCount++;
                    } else {
                        notEnteredCount++;
                    }
                }
                groupItem.enteredCount = enteredCount;
                groupItem.notEnteredCount = notEnteredCount;
                groupItem.memberList = arrayList3;
                // Every parsed team is added with no filter, so finished or not-checked-in teams
                // appear here but not in parseCommandInfo's result.
                arrayList2.add(groupItem);
            }
            commandInfo.teamGroups = arrayList2;
            return commandInfo;
        } catch (JSONException e) {}
        return null;
    }

    /**
     * Reads disaster_basic entries into DisasterBasic objects, copying the company name and
     * address, TName and Store when present. Every per-entry key is optional, so only a missing or
     * non-array disaster_basic, or an entry that is not an object, leads to null.
     */
    public static ArrayList parseDisasterBasics(JSONObject jSONObject) {
        try {
            JSONArray jSONArray = jSONObject.getJSONArray("disaster_basic");
            ArrayList arrayList = new ArrayList<>();
            for (int i = 0; i < jSONArray.length(); i++) {
                JSONObject jSONObject2 = jSONArray.getJSONObject(i);
                DisasterBasic disasterBasic = new DisasterBasic();
                if (jSONObject2.has("id")) {
                    jSONObject2.getString("id");
                }
                if (jSONObject2.has("disasterId")) {
                    jSONObject2.getString("disasterId");
                }
                if (jSONObject2.has("verifyDate")) {
                    jSONObject2.getString("verifyDate");
                }
                if (jSONObject2.has("pCompName")) {
                    disasterBasic.companyName = jSONObject2.getString("pCompName");
                }
                if (jSONObject2.has("pCompAddr")) {
                    disasterBasic.companyAddress = jSONObject2.getString("pCompAddr");
                }
                if (jSONObject2.has("TName")) {
                    disasterBasic.tName = jSONObject2.getString("TName");
                }
                if (jSONObject2.has("Qty")) {
                    jSONObject2.getString("Qty");
                }
                if (jSONObject2.has("Store")) {
                    disasterBasic.store = jSONObject2.getString("Store");
                }
                arrayList.add(disasterBasic);
            }
            return arrayList;
        } catch (JSONException e) {
            return null;
        }
    }

    /**
     * Reads diseaseFileList into RecordMeta objects. fileId becomes revision, fileNameOri becomes
     * title and placeId becomes summary, and each starts at empty text or 0 so the filter below
     * never meets null. Only entries whose placeId text contains 2 are kept.
     */
    public static ArrayList parseDiseaseFiles(JSONObject jSONObject) {
        try {
            JSONArray jSONArray = jSONObject.getJSONArray("diseaseFileList");
            ArrayList arrayList = new ArrayList<>();
            for (int i = 0; i < jSONArray.length(); i++) {
                JSONObject jSONObject2 = jSONArray.getJSONObject(i);
                RecordMeta diseaseFile = new RecordMeta();
                diseaseFile.title = "";
                diseaseFile.revision = 0;
                diseaseFile.summary = "";
                if (jSONObject2.has("fileId")) {
                    // fileId must be an int when present; a non-numeric value goes to the catch
                    // and the method returns an empty list.
                    diseaseFile.revision = jSONObject2.getInt("fileId");
                }
                if (jSONObject2.has("fileNameOri")) {
                    diseaseFile.title = jSONObject2.getString("fileNameOri");
                }
                if (jSONObject2.has("placeId")) {
                    diseaseFile.summary = jSONObject2.getString("placeId");
                }
                // A substring test on placeId: 2, 12 and 20 are kept, while 1, 13 or an absent
                // placeId (still empty text) are dropped.
                if (diseaseFile.summary.contains("2")) {
                    arrayList.add(diseaseFile);
                }
            }
            return arrayList;
        } catch (JSONException e) {
            // Unlike most parsers here, a JSON error gives an empty list rather than null, and
            // entries already accepted are dropped.
            return new ArrayList<>();
        }
    }

    /**
     * Builds one StringRecord per car from a JSON array. radio_code, car_kind, car_no and
     * unit_name are copied when present, and the car's equipment names are joined into the source
     * text. Every car must carry an eqpt_list array; one missing array makes the whole method
     * return null.
     */
    public static ArrayList parseCars(JSONArray jSONArray) {
        try {
            ArrayList arrayList = new ArrayList<>();
            for (int i = 0; i < jSONArray.length(); i++) {
                JSONObject jSONObject = jSONArray.getJSONObject(i);
                StringRecord carUnit = new StringRecord();
                if (jSONObject.has("radio_code")) {
                    carUnit.carNote = jSONObject.getString("radio_code");
                }
                if (jSONObject.has("unit_id")) {
                    jSONObject.getString("unit_id");
                }
                if (jSONObject.has("car_kind")) {
                    carUnit.value = jSONObject.getString("car_kind");
                }
                if (jSONObject.has("car_no")) {
                    carUnit.label = jSONObject.getString("car_no");
                }
                if (jSONObject.has("unit_name")) {
                    carUnit.unitName = jSONObject.getString("unit_name");
                }
                ArrayList equipmentList = new ArrayList<>();
                // parseCarUnitsEqpt is the same except that it reads the equipment array from the
                // key eqpt.
                JSONArray jSONArray2 = jSONObject.getJSONArray("eqpt_list");
                String str = "";
                for (int i2 = 0; i2 < jSONArray2.length(); i2++) {
                    JSONObject jSONObject2 = jSONArray2.getJSONObject(i2);
                    Equipment equipment = new Equipment();
                    if (jSONObject2.has("eqpt_id")) {
                        jSONObject2.getString("eqpt_id");
                    }
                    if (jSONObject2.has("eqpt_name")) {
                        equipment.name = jSONObject2.getString("eqpt_name");
                    }
                    equipmentList.add(equipment);
                    // Each name is followed by a comma, including the last one. Names A and B give
                    // "A,B,".
                    str = str + equipment.name + ",";
                }
                // A car with an empty equipment array gets a fixed placeholder text instead of an
                // empty string.
                if (str.length() == 0) {
                    str = "\u7121";
                }
                carUnit.source = str;
                arrayList.add(carUnit);
            }
            return arrayList;
        } catch (JSONException e) {
            return null;
        }
    }

    /**
     * Same as parseCars, except for the key that holds the equipment array; the same null-on-error
     * rule applies.
     */
    public static ArrayList parseCarUnitsEqpt(JSONArray jSONArray) {
        try {
            ArrayList arrayList = new ArrayList<>();
            for (int i = 0; i < jSONArray.length(); i++) {
                JSONObject jSONObject = jSONArray.getJSONObject(i);
                StringRecord carUnit = new StringRecord();
                if (jSONObject.has("radio_code")) {
                    carUnit.carNote = jSONObject.getString("radio_code");
                }
                if (jSONObject.has("unit_id")) {
                    jSONObject.getString("unit_id");
                }
                if (jSONObject.has("car_kind")) {
                    carUnit.value = jSONObject.getString("car_kind");
                }
                if (jSONObject.has("car_no")) {
                    carUnit.label = jSONObject.getString("car_no");
                }
                if (jSONObject.has("unit_name")) {
                    carUnit.unitName = jSONObject.getString("unit_name");
                }
                ArrayList equipmentList = new ArrayList<>();
                // This variant requires the key eqpt rather than eqpt_list.
                JSONArray jSONArray2 = jSONObject.getJSONArray("eqpt");
                String str = "";
                for (int i2 = 0; i2 < jSONArray2.length(); i2++) {
                    JSONObject jSONObject2 = jSONArray2.getJSONObject(i2);
                    Equipment equipment = new Equipment();
                    if (jSONObject2.has("eqpt_id")) {
                        jSONObject2.getString("eqpt_id");
                    }
                    if (jSONObject2.has("eqpt_name")) {
                        equipment.name = jSONObject2.getString("eqpt_name");
                    }
                    equipmentList.add(equipment);
                    str = str + equipment.name + ",";
                }
                if (str.length() == 0) {
                    str = "\u7121";
                }
                carUnit.source = str;
                arrayList.add(carUnit);
            }
            return arrayList;
        } catch (JSONException e) {
            return null;
        }
    }

    /**
     * Picks one USERID from car_member by position rank. Four fixed position names rank 1 to 4,
     * and any other or missing position ranks -1. An empty array returns the initial empty text,
     * and a JSON error returns null.
     */
    public static String findLeaderUserId(JSONObject jSONObject) {
        try {
            JSONArray jSONArray = jSONObject.getJSONArray("car_member");
            String userId = "";
            String leaderPosition = "";
            for (int i = 0; i < jSONArray.length(); i++) {
                JSONObject jSONObject2 = jSONArray.getJSONObject(i);
                // The first member is taken until a member with a higher-ranked position is found
                if (userId == "") {
                    // A member without USERID leaves userId as the initial empty literal, so the
                    // next member again counts as the first and replaces the remembered position.
                    if (jSONObject2.has("position")) {
                        leaderPosition = jSONObject2.getString("position");
                    }
                    if (jSONObject2.has("USERID")) {
                        userId = jSONObject2.getString("USERID");
                    }
                    continue;
                }
                if (!jSONObject2.has("position")) {
                    continue;
                }
                String position = jSONObject2.getString("position");
                int rank;
                // Ranks are worked out again for every member. The candidate's rank and the
                // current holder's rank come from the same four-name table, so the two switches
                // must be changed together.
                switch (position) {
                    case "\u53f8\u6a5f":
                        rank = 1;
                        break;
                    case "\u5e36\u968a\u5b98":
                        rank = 4;
                        break;
                    case "\u7784\u5b50\u624b":
                        rank = 3;
                        break;
                    case "\u526f\u7784\u5b50\u624b":
                        rank = 2;
                        break;
                    default:
                        rank = -1;
                        break;
                }
                int leaderRank;
                switch (leaderPosition) {
                    case "\u53f8\u6a5f":
                        leaderRank = 1;
                        break;
                    case "\u5e36\u968a\u5b98":
                        leaderRank = 4;
                        break;
                    case "\u7784\u5b50\u624b":
                        leaderRank = 3;
                        break;
                    case "\u526f\u7784\u5b50\u624b":
                        leaderRank = 2;
                        break;
                    default:
                        leaderRank = -1;
                        break;
                }
                // The comparison is strict, so on equal ranks the earlier member stays. For
                // example, with ranks 1, 4 and 4 in that order, the second member is chosen, and
                // the third does not replace it. A higher-ranked member without USERID is skipped.
                if (rank > leaderRank && jSONObject2.has("USERID")) {
                    userId = jSONObject2.getString("USERID");
                    leaderPosition = position;
                }
            }
            return userId;
        } catch (JSONException e) {
            return null;
        }
    }

    /**
     * Joins the emerInfo texts of rescueSectionInfoList with line breaks and skips entries without
     * emerInfo. A JSON error returns empty text, not null.
     */
    public static String parseRescueSectionText(JSONObject jSONObject) {
        try {
            JSONArray jSONArray = jSONObject.getJSONArray("rescueSectionInfoList");
            String str = "";
            for (int i = 0; i < jSONArray.length(); i++) {
                JSONObject jSONObject2 = jSONArray.getJSONObject(i);
                if (jSONObject2.has("emerInfo")) {
                    // The break is added based on the index, not on whether text has been added
                    // yet. So if entry 0 lacks emerInfo and entries 1 and 2 hold A and B, the
                    // result is a line break followed by A, another break and B.
                    if (i != 0) {
                        str = str + "\n";
                    }
                    str = str + jSONObject2.getString("emerInfo");
                }
            }
            return str;
        } catch (JSONException e) {
            return "";
        }
    }

    /**
     * Reads member_list into CDSMember objects with defaults for missing name, is_work, is_enter
     * and id. Each member that has a radio_code gets a sort priority from a fixed table of station
     * names. Members whose id is missing or empty are not returned. A JSON error returns null.
     */
    public static ArrayList parseMembers(JSONObject jSONObject) {
        try {
            // The table maps station name texts to priority numbers. The numbers do not follow the
            // order in which the names are inserted, and they only need to be distinct enough to
            // sort on.
            HashMap hashMap = new HashMap<>();
            hashMap.put("\u4e00\u5927", 1);
            hashMap.put("\u4e2d\u6b63\u4e2d", 5);
            hashMap.put("\u83ef\u5c71", 19);
            hashMap.put("\u5fe0\u5b5d", 20);
            hashMap.put("\u6cc9\u5dde", 21);
            hashMap.put("\u53e4\u4ead", 22);
            hashMap.put("\u57ce\u4e2d", 23);
            hashMap.put("\u6e2c\u8a66", 24);
            hashMap.put("\u842c\u83ef\u4e2d", 6);
            hashMap.put("\u96d9\u5712", 26);
            hashMap.put("\u9f8d\u5c71", 27);
            hashMap.put("\u6587\u5c71\u4e2d", 7);
            hashMap.put("\u842c\u82b3", 30);
            hashMap.put("\u666f\u7f8e", 31);
            hashMap.put("\u6728\u67f5", 32);
            hashMap.put("\u5bf6\u6a4b", 33);
            hashMap.put("\u798f\u570b", 82);
            hashMap.put("\u4e8c\u5927", 2);
            hashMap.put("\u5927\u5b89\u4e2d", 8);
            hashMap.put("\u91d1\u83ef", 37);
            hashMap.put("\u5b89\u548c", 38);
            hashMap.put("\u5fa9\u8208", 39);
            hashMap.put("\u5357\u6e2f\u4e2d", 9);
            hashMap.put("\u5357\u6e2f", 41);
            hashMap.put("\u820a\u838a", 42);
            hashMap.put("\u6210\u5fb7", 43);
            hashMap.put("\u4fe1\u7fa9\u4e2d", 10);
            hashMap.put("\u4fe1\u7fa9", 45);
            hashMap.put("\u6c38\u5409", 46);
            hashMap.put("\u838a\u656c", 47);
            hashMap.put("\u4e09\u5927", 3);
            hashMap.put("\u4e2d\u5c71\u4e2d", 11);
            hashMap.put("\u5927\u76f4", 50);
            hashMap.put("\u677e\u6c5f", 51);
            hashMap.put("\u5efa\u570b", 52);
            hashMap.put("\u5713\u5c71", 53);
            hashMap.put("\u677e\u5c71\u4e2d", 12);
            hashMap.put("\u516b\u5fb7", 55);
            hashMap.put("\u4e2d\u5d19", 56);
            hashMap.put("\u5167\u6e56\u4e2d", 13);
            hashMap.put("\u6771\u6e56", 58);
            hashMap.put("\u5927\u6e56", 59);
            hashMap.put("\u5167\u6e56", 60);
            hashMap.put("\u6c11\u6b0a", 61);
            hashMap.put("\u56db\u5927", 4);
            hashMap.put("\u5927\u540c\u4e2d", 14);
            hashMap.put("\u5efa\u6210", 64);
            hashMap.put("\u5ef6\u5e73", 65);
            hashMap.put("\u5927\u540c", 66);
            hashMap.put("\u58eb\u6797\u4e2d", 15);
            hashMap.put("\u967d\u660e", 68);
            hashMap.put("\u5929\u6bcd", 69);
            hashMap.put("\u798f\u5b89", 70);
            hashMap.put("\u793e\u5b50", 71);
            hashMap.put("\u528d\u6f6d", 72);
            hashMap.put("\u96d9\u6eaa", 73);
            hashMap.put("\u5f8c\u6e2f", 74);
            hashMap.put("\u5317\u6295\u4e2d", 16);
            hashMap.put("\u83ef\u5ca1", 76);
            hashMap.put("\u5149\u660e", 77);
            hashMap.put("\u95dc\u6e21", 78);
            hashMap.put("\u77f3\u724c", 79);
            hashMap.put("\u79c0\u5c71", 80);
            hashMap.put("\u8208\u9686", 81);
            JSONArray jSONArray = jSONObject.getJSONArray("member_list");
            ArrayList arrayList = new ArrayList<>();
            for (int i = 0; i < jSONArray.length(); i++) {
                JSONObject jSONObject2 = jSONArray.getJSONObject(i);
                CDSMember cDSMember = new CDSMember();
                if (jSONObject2.has("name")) {
                    cDSMember.setName(jSONObject2.getString("name"));
                } else {
                    cDSMember.setName("\u7121\u540d\u6c0f");
                }
                if (jSONObject2.has("is_work")) {
                    cDSMember.setIs_work(jSONObject2.getBoolean("is_work"));
                } else {
                    cDSMember.setIs_work(false);
                }
                if (jSONObject2.has("is_enter")) {
                    cDSMember.setIs_enter(jSONObject2.getBoolean("is_enter"));
                } else {
                    cDSMember.setIs_enter(false);
                }
                if (jSONObject2.has("id")) {
                    cDSMember.setId(jSONObject2.getString("id"));
                } else {
                    cDSMember.setId("");
                }
                if (jSONObject2.has("radio_code")) {
                    String str = jSONObject2.getString("radio_code");
                    cDSMember.setRadio_code(str);
                    // The first station name found in the radio code gives the sort priority
                    Iterator it = hashMap.entrySet().iterator();
                    while (true) {
                        int priority;
                        if (it.hasNext()) {
                            Map.Entry entry = (Map.Entry) it.next();
                            // The match is a substring test. When a radio code contains more than
                            // one table name, the name met first in HashMap iteration order wins,
                            // and that order is not specified.
                            if (!str.contains((String) entry.getKey())) {
                                continue;
                            }
                            priority = (Integer) entry.getValue();
                        } else {
                            // A radio code that contains none of the names gets 999, which puts it
                            // after every listed station. A member with no radio_code gets no
                            // priority set at all.
                            priority = 999;
                        }
                        cDSMember.setPriorcode(priority);
                        break;
                    }
                }
                if (jSONObject2.has("car")) {
                    cDSMember.setCar(jSONObject2.getString("car"));
                }
                if (jSONObject2.has("position")) {
                    cDSMember.setPosition(jSONObject2.getString("position"));
                }
                // The id defaults to empty text above, so this drops members without an id while
                // keeping their entry's position in the loop.
                if (!"".equals(cDSMember.getId())) {
                    arrayList.add(cDSMember);
                }
            }
            return arrayList;
        } catch (JSONException e) {
            return null;
        }
    }

    /**
     * Converts ambulance_gps entries into AmbulanceGps markers. It declares JSONException, so a
     * missing array or a missing vo_name, latitude or longitude stops the method and the error
     * goes to the caller, with no partial list.
     */
    public static ArrayList parseAmbulanceGps(JSONObject jSONObject) throws JSONException {
        JSONArray jSONArray = jSONObject.getJSONArray("ambulance_gps");
        ArrayList arrayList = new ArrayList<>();
        for (int i = 0; i < jSONArray.length(); i++) {
            JSONObject jSONObject2 = jSONArray.getJSONObject(i);
            AmbulanceGps ambulanceGps = new AmbulanceGps();
            ambulanceGps.name = jSONObject2.getString("vo_name");
            // kind, status and code are the same fixed values for every entry and are not read
            // from the JSON.
            ambulanceGps.kind = "21";
            ambulanceGps.status = "0";
            ambulanceGps.code = "144";
            ambulanceGps.latitude = jSONObject2.getString("latitude");
            ambulanceGps.longitude = jSONObject2.getString("longitude");
            // vo_name fills name, label and title alike.
            ambulanceGps.label = jSONObject2.getString("vo_name");
            ambulanceGps.title = jSONObject2.getString("vo_name");
            arrayList.add(ambulanceGps);
        }
        return arrayList;
    }

    /**
     * Parses one volunteer assignment from requestData. voinfo gives the team details, and
     * vo_eqpt_list gives up to three resource groups under the keys car, boat and tool, with types
     * 0, 1 and 2. Both objects are required. A JSON error anywhere returns null.
     */
    public static VoAssignment parseVoAssignment(JSONObject jSONObject) {
        try {
            VoAssignment voAssignment = new VoAssignment();
            JSONObject jSONObject2 = jSONObject.getJSONObject("requestData");
            JSONObject jSONObject3 = jSONObject2.getJSONObject("voinfo");
            JSONObject jSONObject4 = jSONObject2.getJSONObject("vo_eqpt_list");
            TeamInfo voInfo = new TeamInfo();
            if (jSONObject3.has("cs_no")) {
                voInfo.csNo = jSONObject3.getString("cs_no");
            }
            if (jSONObject3.has("vo_sn")) {
                jSONObject3.getString("vo_sn");
            }
            if (jSONObject3.has("vo_id")) {
                jSONObject3.getString("vo_id");
            }
            if (jSONObject3.has("vo_name")) {
                voInfo.name = jSONObject3.getString("vo_name");
            }
            if (jSONObject3.has("vo_num")) {
                voInfo.memberCount = jSONObject3.getString("vo_num");
            }
            if (jSONObject3.has("vo_conn_man")) {
                voInfo.contact = jSONObject3.getString("vo_conn_man");
            }
            if (jSONObject3.has("vo_conn_phone")) {
                voInfo.phone = jSONObject3.getString("vo_conn_phone");
            }
            if (jSONObject3.has("is_rescue")) {
                voInfo.rescue = jSONObject3.getBoolean("is_rescue");
            }
            ArrayList arrayList2 = new ArrayList<>();
            // When a group key is present, its count key (car_num, boat_num or tool_num) is
            // required. The group is added only if its item list key is also present, so a group
            // with a count but no list is dropped.
            boolean hasCar = jSONObject4.has("car");
            int i = 0;
            if (hasCar) {
                JSONObject jSONObject5 = jSONObject4.getJSONObject("car");
                VoGroup voGroup = new VoGroup();
                voGroup.type = 0;
                voGroup.number = jSONObject5.getString("car_num");
                if (jSONObject5.has("car_list")) {
                    JSONArray jSONArray = jSONObject5.getJSONArray("car_list");
                    ArrayList arrayList3 = new ArrayList<>();
                    for (int i1 = 0; i1 < jSONArray.length(); i1++) {
                        // parseVehicleInfo catches its own JSON errors and returns null, so an
                        // item list can contain null entries.
                        arrayList3.add(parseVehicleInfo(jSONArray.getJSONObject(i1)));
                    }
                    voGroup.items = arrayList3;
                    arrayList2.add(voGroup);
                }
            }
            if (jSONObject4.has("boat")) {
                VoGroup voGroup2 = new VoGroup();
                JSONObject jSONObject7 = jSONObject4.getJSONObject("boat");
                voGroup2.type = 1;
                voGroup2.number = jSONObject7.getString("boat_num");
                if (jSONObject7.has("vo_boat_list")) {
                    JSONArray jSONArray2 = jSONObject7.getJSONArray("vo_boat_list");
                    ArrayList arrayList4 = new ArrayList<>();
                    for (int i1 = 0; i1 < jSONArray2.length(); i1++) {
                        arrayList4.add(parseVehicleInfo(jSONArray2.getJSONObject(i1)));
                    }
                    voGroup2.items = arrayList4;
                    arrayList2.add(voGroup2);
                }
            }
            if (jSONObject4.has("tool")) {
                VoGroup voGroup3 = new VoGroup();
                JSONObject jSONObject9 = jSONObject4.getJSONObject("tool");
                voGroup3.type = 2;
                voGroup3.number = jSONObject9.getString("tool_num");
                if (jSONObject9.has("vo_tool_list")) {
                    JSONArray jSONArray3 = jSONObject9.getJSONArray("vo_tool_list");
                    ArrayList arrayList5 = new ArrayList<>();
                    // This loop uses the counter i declared above. It is still 0 here, because
                    // nothing before this loop changes it.
                    for (; i < jSONArray3.length(); i++) {
                        arrayList5.add(parseVehicleInfo(jSONArray3.getJSONObject(i)));
                    }
                    voGroup3.items = arrayList5;
                    arrayList2.add(voGroup3);
                }
            }
            voAssignment.info = voInfo;
            voAssignment.groups = arrayList2;
            return voAssignment;
        } catch (JSONException e) {
            return null;
        }
    }

    /**
     * Same group parsing as parseVoAssignment, but over an array in which each element holds the
     * team fields directly and its groups under eqptList. It also builds a readable summary of all
     * items on voInfo. A missing eqptList in any element makes the whole method return null.
     */
    public static ArrayList parseVoAssignments(JSONArray jSONArray) {
        try {
            ArrayList arrayList2 = new ArrayList<>();
            for (int i = 0; i < jSONArray.length(); i++) {
                JSONObject jSONObject = jSONArray.getJSONObject(i);
                VoAssignment voAssignment = new VoAssignment();
                JSONObject jSONObject2 = jSONObject.getJSONObject("eqptList");
                TeamInfo voInfo = new TeamInfo();
                if (jSONObject.has("cs_no")) {
                    voInfo.csNo = jSONObject.getString("cs_no");
                }
                if (jSONObject.has("vo_sn")) {
                    jSONObject.getString("vo_sn");
                }
                if (jSONObject.has("vo_id")) {
                    jSONObject.getString("vo_id");
                }
                if (jSONObject.has("vo_name")) {
                    voInfo.name = jSONObject.getString("vo_name");
                }
                if (jSONObject.has("vo_num")) {
                    voInfo.memberCount = jSONObject.getString("vo_num");
                }
                if (jSONObject.has("vo_conn_man")) {
                    voInfo.contact = jSONObject.getString("vo_conn_man");
                }
                if (jSONObject.has("vo_conn_phone")) {
                    voInfo.phone = jSONObject.getString("vo_conn_phone");
                }
                if (jSONObject.has("is_rescue")) {
                    voInfo.rescue = jSONObject.getBoolean("is_rescue");
                }
                ArrayList arrayList3 = new ArrayList<>();
                // The summary adds one line per item, cars first, then boats, then tools. Each
                // line is a fixed label, the name, the letter X and the count, plus a fixed memo
                // label and the memo when the memo is non-empty, then a line break.
                String str = "";
                if (jSONObject2.has("car")) {
                    JSONObject jSONObject3 = jSONObject2.getJSONObject("car");
                    VoGroup voGroup = new VoGroup();
                    voGroup.type = 0;
                    voGroup.number = jSONObject3.getString("car_num");
                    if (jSONObject3.has("car_list")) {
                        JSONArray jSONArray2 = jSONObject3.getJSONArray("car_list");
                        ArrayList arrayList4 = new ArrayList<>();
                        for (int i2 = 0; i2 < jSONArray2.length(); i2++) {
                            VehicleInfo vehicleInfo = parseVehicleInfo(jSONArray2.getJSONObject(i2));
                            // For example, a car named N with count 2 and no memo adds the car
                            // label, then "NX2", then a line break. With memo M, the memo label
                            // and M come before the break.
                            String line = str + "\u8eca\uff1a" + vehicleInfo.name + "X" + vehicleInfo.num;
                            // memo.length() needs a non-null memo, and a null item from
                            // parseVehicleInfo would throw NullPointerException here. Neither is
                            // caught by the JSONException handler.
                            if (vehicleInfo.memo.length() > 0) {
                                str = line + " \u5099\u8a3b\uff1a" + vehicleInfo.memo + "\n";
                            } else {
                                str = line + "\n";
                            }
                            arrayList4.add(vehicleInfo);
                        }
                        voGroup.items = arrayList4;
                        arrayList3.add(voGroup);
                    }
                }
                if (jSONObject2.has("boat")) {
                    VoGroup voGroup2 = new VoGroup();
                    JSONObject jSONObject5 = jSONObject2.getJSONObject("boat");
                    voGroup2.type = 1;
                    voGroup2.number = jSONObject5.getString("boat_num");
                    if (jSONObject5.has("vo_boat_list")) {
                        JSONArray jSONArray3 = jSONObject5.getJSONArray("vo_boat_list");
                        ArrayList arrayList5 = new ArrayList<>();
                        for (int i3 = 0; i3 < jSONArray3.length(); i3++) {
                            VehicleInfo vehicleInfo2 = parseVehicleInfo(jSONArray3.getJSONObject(i3));
                            String line = str + "\u8239\uff1a" + vehicleInfo2.name + "X" + vehicleInfo2.num;
                            str = vehicleInfo2.memo.length() > 0 ? line + " \u5099\u8a3b\uff1a" + vehicleInfo2.memo + "\n" : line + "\n";
                            arrayList5.add(vehicleInfo2);
                        }
                        voGroup2.items = arrayList5;
                        arrayList3.add(voGroup2);
                    }
                }
                if (jSONObject2.has("tool")) {
                    VoGroup voGroup3 = new VoGroup();
                    JSONObject jSONObject7 = jSONObject2.getJSONObject("tool");
                    voGroup3.type = 2;
                    voGroup3.number = jSONObject7.getString("tool_num");
                    if (jSONObject7.has("vo_tool_list")) {
                        JSONArray jSONArray4 = jSONObject7.getJSONArray("vo_tool_list");
                        ArrayList arrayList6 = new ArrayList<>();
                        for (int i4 = 0; i4 < jSONArray4.length(); i4++) {
                            VehicleInfo vehicleInfo3 = parseVehicleInfo(jSONArray4.getJSONObject(i4));
                            String line = str + "\u88dd\u5099\uff1a" + vehicleInfo3.name + "X" + vehicleInfo3.num;
                            str = vehicleInfo3.memo.length() > 0 ? line + " \u5099\u8a3b\uff1a" + vehicleInfo3.memo + "\n" : line + "\n";
                            arrayList6.add(vehicleInfo3);
                        }
                        voGroup3.items = arrayList6;
                        arrayList3.add(voGroup3);
                    }
                }
                // An assignment with no listed items gets a fixed placeholder summary instead of
                // empty text.
                if (str.length() == 0) {
                    str = "\u66ab\u7121\u88dd\u5099";
                }
                voInfo.summary = str;
                voAssignment.info = voInfo;
                voAssignment.groups = arrayList3;
                arrayList2.add(voAssignment);
            }
            return arrayList2;
        } catch (JSONException e) {
            return null;
        }
    }

    /**
     * Reads requestData.position_list into PositionInfo objects. Each entry needs id, group_name,
     * control_name, position_name and an int position_count. The first bad entry ends the loop,
     * and the positions before it are still returned in a non-null list.
     */
    public static ArrayList parsePositionList(JSONObject jSONObject) {
        ArrayList arrayList = new ArrayList<>();
        try {
            JSONArray jSONArray = jSONObject.getJSONObject("requestData").getJSONArray("position_list");
            for (int i = 0; i < jSONArray.length(); i++) {
                JSONObject jSONObject2 = jSONArray.getJSONObject(i);
                PositionInfo positionInfo = new PositionInfo();
                positionInfo.id = jSONObject2.getString("id");
                positionInfo.groupName = jSONObject2.getString("group_name");
                positionInfo.controlName = jSONObject2.getString("control_name");
                positionInfo.positionName = jSONObject2.getString("position_name");
                positionInfo.positionCount = jSONObject2.getInt("position_count");
                arrayList.add(positionInfo);
            }
        } catch (JSONException e) {}
        return arrayList;
    }

    /**
     * Returns exactly four StaffInfo entries in a fixed order, one for each of the key prefixes
     * safety, water, communication and connection, each with its own fixed title. A missing staff
     * key fills in placeholder staff and code texts and zero radio numbers. A JSON error, such as
     * a radio value that is not an int, returns null.
     */
    public static ArrayList parseStaffList(JSONObject jSONObject) {
        try {
            ArrayList arrayList = new ArrayList<>();
            if (jSONObject.has("safety_staff")) {
                StaffInfo staffInfo = new StaffInfo();
                staffInfo.title = "\u5b89\u5168\u5e55\u50da";
                staffInfo.staff = jSONObject.getString("safety_staff");
                // When the staff key is present but the code or radio keys are not, those fields
                // keep StaffInfo's defaults, not the placeholder or zero used in the else branch.
                if (jSONObject.has("safety_code")) {
                    staffInfo.code = jSONObject.getString("safety_code");
                }
                if (jSONObject.has("safety_radio_leader")) {
                    staffInfo.radioLeader = jSONObject.getInt("safety_radio_leader");
                }
                if (jSONObject.has("safety_radio_area")) {
                    staffInfo.radioArea = jSONObject.getInt("safety_radio_area");
                }
                arrayList.add(staffInfo);
            } else {
                StaffInfo staffInfo2 = new StaffInfo();
                staffInfo2.title = "\u5b89\u5168\u5e55\u50da";
                staffInfo2.staff = "\u7121";
                staffInfo2.code = "\u7121";
                staffInfo2.radioLeader = 0;
                staffInfo2.radioArea = 0;
                arrayList.add(staffInfo2);
            }
            if (jSONObject.has("water_staff")) {
                StaffInfo staffInfo3 = new StaffInfo();
                staffInfo3.title = "\u6c34\u6e90\u5e55\u50da";
                staffInfo3.staff = jSONObject.getString("water_staff");
                if (jSONObject.has("water_code")) {
                    staffInfo3.code = jSONObject.getString("water_code");
                }
                if (jSONObject.has("water_radio_leader")) {
                    staffInfo3.radioLeader = jSONObject.getInt("water_radio_leader");
                }
                if (jSONObject.has("water_radio_area")) {
                    staffInfo3.radioArea = jSONObject.getInt("water_radio_area");
                }
                arrayList.add(staffInfo3);
            } else {
                StaffInfo staffInfo4 = new StaffInfo();
                staffInfo4.title = "\u6c34\u6e90\u5e55\u50da";
                staffInfo4.staff = "\u7121";
                staffInfo4.code = "\u7121";
                staffInfo4.radioLeader = 0;
                staffInfo4.radioArea = 0;
                arrayList.add(staffInfo4);
            }
            if (jSONObject.has("communication_staff")) {
                StaffInfo staffInfo5 = new StaffInfo();
                staffInfo5.title = "\u901a\u8a0a\u5e55\u50da";
                staffInfo5.staff = jSONObject.getString("communication_staff");
                if (jSONObject.has("communication_code")) {
                    staffInfo5.code = jSONObject.getString("communication_code");
                }
                if (jSONObject.has("communication_radio_leader")) {
                    staffInfo5.radioLeader = jSONObject.getInt("communication_radio_leader");
                }
                if (jSONObject.has("communication_radio_area")) {
                    staffInfo5.radioArea = jSONObject.getInt("communication_radio_area");
                }
                arrayList.add(staffInfo5);
            } else {
                StaffInfo staffInfo6 = new StaffInfo();
                staffInfo6.title = "\u901a\u8a0a\u5e55\u50da";
                staffInfo6.staff = "\u7121";
                staffInfo6.code = "\u7121";
                staffInfo6.radioLeader = 0;
                staffInfo6.radioArea = 0;
                arrayList.add(staffInfo6);
            }
            if (jSONObject.has("connection_staff")) {
                StaffInfo staffInfo7 = new StaffInfo();
                staffInfo7.title = "\u806f\u7d61\u5e55\u50da";
                staffInfo7.staff = jSONObject.getString("connection_staff");
                if (jSONObject.has("connection_code")) {
                    staffInfo7.code = jSONObject.getString("connection_code");
                }
                if (jSONObject.has("connection_radio_leader")) {
                    staffInfo7.radioLeader = jSONObject.getInt("connection_radio_leader");
                }
                if (jSONObject.has("connection_radio_area")) {
                    staffInfo7.radioArea = jSONObject.getInt("connection_radio_area");
                }
                arrayList.add(staffInfo7);
                // The connection entry is last, so both of its branches return. In every
                // successful path the list holds four entries.
                return arrayList;
            }
            StaffInfo staffInfo8 = new StaffInfo();
            staffInfo8.title = "\u806f\u7d61\u5e55\u50da";
            staffInfo8.staff = "\u7121";
            staffInfo8.code = "\u7121";
            staffInfo8.radioLeader = 0;
            staffInfo8.radioArea = 0;
            arrayList.add(staffInfo8);
            return arrayList;
        } catch (JSONException e) {
            return null;
        }
    }

    /**
     * Converts PARRecordList entries into lsPAR rows. team_name, team_result and team_id are
     * required, and a missing one throws JSONException to the caller, with no partial list.
     */
    public static ArrayList parseParRecords(JSONObject jSONObject) throws JSONException {
        JSONArray jSONArray = jSONObject.getJSONArray("PARRecordList");
        ArrayList arrayList = new ArrayList<>();
        for (int i = 0; i < jSONArray.length(); i++) {
            JSONObject jSONObject2 = jSONArray.getJSONObject(i);
            lsPAR par = new lsPAR();
            par.setTeam_name(jSONObject2.getString("team_name"));
            par.setTeam_result(jSONObject2.getInt("team_result"));
            if (jSONObject2.has("team_info")) {
                par.setTeam_message(jSONObject2.getString("team_info"));
            }
            if (jSONObject2.has("update_time")) {
                // update_time is reformatted by formatDateTime. A value that does not match
                // yyyy-MM-dd HH:mm:ss is stored as the text error.
                par.setTeam_time(formatDateTime(jSONObject2.getString("update_time")));
            }
            par.setTeam_id(jSONObject2.getString("team_id"));
            if (jSONObject2.has("edit_user")) {
                par.setEdit_user(jSONObject2.getString("edit_user"));
            }
            // Every fresh row starts with its change flag false, so only later edits mark it
            // changed.
            par.setChange(Boolean.FALSE);
            arrayList.add(par);
        }
        return arrayList;
    }

    /**
     * Copies the optional ve_ keys into a VehicleInfo. Fields for absent keys keep their defaults.
     * On a JSON error it returns null instead of throwing, which is why the group parsers above
     * can end up with null items.
     */
    public static VehicleInfo parseVehicleInfo(JSONObject jSONObject) {
        try {
            VehicleInfo vehicleInfo = new VehicleInfo();
            if (jSONObject.has("ve_sn")) {
                vehicleInfo.sn = jSONObject.getString("ve_sn");
            }
            if (jSONObject.has("ve_name")) {
                vehicleInfo.name = jSONObject.getString("ve_name");
            }
            if (jSONObject.has("ve_type_code")) {
                jSONObject.getString("ve_type_code");
            }
            if (jSONObject.has("ve_type_name")) {
                vehicleInfo.typeName = jSONObject.getString("ve_type_name");
            }
            if (jSONObject.has("ve_num")) {
                vehicleInfo.num = jSONObject.getString("ve_num");
            }
            if (jSONObject.has("ve_memo")) {
                vehicleInfo.memo = jSONObject.getString("ve_memo");
            }
            if (jSONObject.has("ve_updateTime")) {
                jSONObject.getString("ve_updateTime");
            }
            return vehicleInfo;
        } catch (JSONException e) {
            return null;
        }
    }

    /**
     * A direct executor is returned unwrapped. Any other executor is wrapped in a
     * PropagatingExecutor tied to the given future. A null executor throws NullPointerException at
     * once, before any task is submitted.
     */
    public static Executor rejectionPropagatingExecutor(Executor executor, AbstractTaskFuture future) {
        Objects.requireNonNull(executor);
        if (executor == DirectExecutorType.INSTANCE) {
            return executor;
        }
        return new PropagatingExecutor(executor, future);
    }

    /**
     * Returns a reversed view chosen by the list's type. An ImmutableSequence reverses itself, and
     * a ReverseList gives back its delegate, so reversing twice returns the first list rather than
     * stacking wrappers. A RandomAccess list gets RandomAccessReversedList, and any other list
     * gets a plain ReverseList.
     */
    public static List reverse(List list) {
        if (list instanceof ImmutableSequence) {
            return ((ImmutableSequence) list).reverse();
        }
        if (list instanceof ReverseList) {
            return ((ReverseList) list).delegate;
        }
        if (list instanceof RandomAccess) {
            return new RandomAccessReversedList(list);
        }
        return new ReverseList(list);
    }

    /**
     * True when bytes begins with every byte of prefix. An empty prefix matches any array, a null
     * prefix or one longer than bytes gives false, and bytes itself must not be null.
     */
    public static boolean startsWith(byte[] bytes, byte[] prefix) {
        if (prefix != null && bytes.length >= prefix.length) {
            for (int i = 0; i < prefix.length; i++) {
                if (bytes[i] != prefix[i]) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Passes when list holds exactly i items. Otherwise it hands the expected count, the actual
     * size, the operation name s and the fragment of the exact-count message to
     * ArgErrors.failCount.
     */
    public static void checkArgCount(String s, int i, List list) {
        if (list.size() == i) {
            return;
        }
        ArgErrors.failCount(i, list.size(), s, " operation requires ");
    }

    // Only Android 14 with hardware bitmaps is affected
    public static boolean isHardwareBitmapAffected(BitmapFactory.Options options) {
        if (Build.VERSION.SDK_INT != 34 || options.inPreferredConfig != Bitmap.Config.HARDWARE) {
            return false;
        }
        // Reached only on SDK 34 with a HARDWARE config, so other devices and configs never touch
        // the supplier.
        return (Boolean) hardwareBitmapCheck.get();
    }

    /**
     * Minimum-count form of checkArgCount: a list of i or more items passes.
     */
    public static void checkMinArgCount(String s, int i, List list) {
        if (list.size() >= i) {
            return;
        }
        ArgErrors.failCount(i, list.size(), s, " operation requires at least ");
    }

    /**
     * Writes count question marks separated by commas, with none after the last. Three gives
     * "?,?,?", one gives "?", and zero or a negative count writes nothing.
     */
    public static final void appendPlaceholders(int count, StringBuilder builder) {
        for (int i = 0; i < count; i++) {
            builder.append("?");
            if (i < count - 1) {
                builder.append(",");
            }
        }
    }

    /**
     * Maximum-count form: up to i items pass. Its parameters are ordered as limit, name, list,
     * unlike the two sibling checks, so callers must pass them in that order.
     */
    public static void checkMaxArgCount(int i, String s, ArrayList list) {
        if (list.size() <= i) {
            return;
        }
        ArgErrors.failCount(i, list.size(), s, " operation requires at most ");
    }

    /**
     * Builds the message text for a bad position index; it does not throw for a bad index. A
     * negative index gives the must-not-be-negative template. Otherwise a negative size throws
     * IllegalArgumentException, and any other case gives the greater-than-size template with desc,
     * index and size.
     */
    public static String badPositionIndex(String desc, int index, int size) {
        if (index < 0) {
            return StringUtils.formatMessage("%s (%s) must not be negative", desc, index);
        }
        if (size < 0) {
            throw new IllegalArgumentException(new StringBuilder(26).append("negative size: ").append(size).toString());
        }
        return StringUtils.formatMessage("%s (%s) must not be greater than size (%s)", desc, index, size);
    }

    /**
     * A null value gives false. Otherwise its numeric value must be non-NaN, at least 0.0 and
     * equal to its own floor. So 3.0 passes, while 2.5 and -1.0 fail.
     */
    public static boolean isNonNegativeInteger(ScriptValue value) {
        if (value == null) {
            return false;
        }
        Double d = value.numberValue();
        return !d.isNaN() && d >= 0.0 && d.equals(Math.floor(d));
    }

    public static void checkState(boolean expression) {
        if (expression) {
            return;
        }
        // StateChecks.fail is called only for a false expression; checkStateWithMessage below is
        // the variant that passes a message.
        StateChecks.fail();
    }

    /**
     * Maps a numeric id string to a ScriptCommand through BY_ID. A null or empty string, or an id
     * with no entry, goes to Guards.failArgument with the id in the message. A non-numeric string
     * throws NumberFormatException from Integer.parseInt before that point.
     */
    public static ScriptCommand commandFor(String s) {
        ScriptCommand command;
        if (s != null && !s.isEmpty()) {
            int parseInt = Integer.parseInt(s);
            command = (ScriptCommand) ScriptCommand.BY_ID.get(parseInt);
        } else {
            command = null;
        }
        if (command != null) {
            return command;
        }
        Guards.failArgument(TextUtil.concat("Unsupported commandId ", s));
        // Reached only if Guards.failArgument returns instead of throwing.
        return null;
    }

    /**
     * Throws IllegalArgumentException with no message when the expression is false.
     */
    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    /**
     * Formats the template with arg only on failure, so passing calls pay no formatting cost.
     */
    public static void checkArgument(boolean expression, String template, Object arg) {
        if (expression) {
            return;
        }
        Guards.failArgument(StringUtils.formatMessage(template, arg));
    }

    /**
     * Values of different classes are never equal. Undefined and null values equal any value of
     * their own class. Numbers compare by value, and NaN is equal to nothing, not even itself.
     * Strings and booleans compare by content, and every other type compares by identity, so two
     * distinct objects with the same properties differ.
     */
    public static boolean strictEquals(ScriptValue value, ScriptValue other) {
        if (!value.getClass().equals(other.getClass())) {
            return false;
        }
        if (!(value instanceof UndefinedValue) && !(value instanceof JsNullValue)) {
            if (value instanceof NumberValue) {
                if (!Double.isNaN(value.numberValue().doubleValue()) && !Double.isNaN(other.numberValue().doubleValue())) {
                    return value.numberValue().equals(other.numberValue());
                }
                return false;
            }
            if (value instanceof StringHolder) {
                return value.stringValue().equals(other.stringValue());
            }
            if (value instanceof BooleanValue) {
                return value.booleanValue().equals(other.booleanValue());
            }
            return value == other;
        }
        return true;
    }

    /**
     * A valid element index satisfies 0 <= index < size. For size 5, index 5 fails with the
     * less-than-size message and index -1 with the negative message. A non-negative index with a
     * negative size throws IllegalArgumentException instead of IndexOutOfBoundsException.
     */
    public static void checkElementIndex(int index, int size) {
        if (index >= 0 && index < size) {
            return;
        }
        String s;
        if (index >= 0) {
            if (size < 0) {
                String s1 = new StringBuilder(26).append("negative size: ").append(size).toString();
                throw new IllegalArgumentException(s1);
            }
            s = StringUtils.formatMessage("%s (%s) must be less than size (%s)", "index", index, size);
        } else {
            s = StringUtils.formatMessage("%s (%s) must not be negative", "index", index);
        }
        throw new IndexOutOfBoundsException(s);
    }

    /**
     * NaN, infinities and zero give 0. Otherwise the value is cut toward zero, reduced modulo 2^32
     * keeping its sign, and cast through long to int. So 4294967297.0 gives 1, 2.9 gives 2, -1.5
     * gives -1, and 3000000000.0 wraps to -1294967296 in the int cast.
     */
    public static int toUint32(double d) {
        if (!Double.isNaN(d) && !Double.isInfinite(d) && d != 0.0) {
            return (int) (long) ((d > 0.0 ? 1 : -1) * Math.floor(Math.abs(d)) % 4.294967296E09);
        }
        return 0;
    }

    /**
     * Fails through Guards.failNull with the formatted message only when the future is null.
     */
    public static void checkFutureNotNull(ListenableFuture future, String template, Object arg) {
        if (future != null) {
            return;
        }
        Guards.failNull(StringUtils.formatMessage(template, arg));
    }

    /**
     * NaN gives 0. Infinities and zero come back unchanged. Any other value is cut toward zero, so
     * 2.7 gives 2.0 and -2.7 gives -2.0.
     */
    public static double toInteger(double d) {
        if (Double.isNaN(d)) {
            return 0.0;
        }
        if (!Double.isInfinite(d) && d != 0.0 && d != 0.0) {
            return (d > 0.0 ? 1 : -1) * Math.floor(Math.abs(d));
        }
        return d;
    }

    public static void checkNotNull(Object o, String message) {
        if (o != null) {
            return;
        }
        // Guards.failNull gets the message as given, with no formatting.
        Guards.failNull(message);
    }

    /**
     * Converts a script value into plain Java. The null value gives null and the empty value gives
     * empty text. Objects become maps and arrays become lists, converted recursively. Any other
     * value becomes its number when that number is not NaN, and otherwise its string.
     */
    public static Object toJavaValue(ScriptValue value) {
        if (ScriptValue.NULL_VALUE.equals(value)) {
            return null;
        }
        if (ScriptValue.EMPTY_VALUE.equals(value)) {
            return "";
        }
        if (value instanceof ObjectValue) {
            return toJavaMap((ObjectValue) value);
        }
        // Array elements that convert to null are left out rather than stored as null, so the list
        // can be shorter than the array and later indexes move down.
        if (value instanceof ArrayValue) {
            ArrayList list = new ArrayList<>();
            ArrayValue arrayValue = (ArrayValue) value;
            int next;
            for (int i = 0; i < arrayValue.length(); i = next) {
                if (i >= arrayValue.length()) {
                    int capacity = String.valueOf(i).length() + 21;
                    String s = Builders.appendInt(i, "Out of bounds index: ", new StringBuilder(capacity));
                    throw new NoSuchElementException(s);
                }
                next = i + 1;
                Object o = toJavaValue(arrayValue.get(i));
                if (o != null) {
                    list.add(o);
                }
            }
            return list;
        }
        if (!value.numberValue().isNaN()) {
            return value.numberValue();
        }
        return value.stringValue();
    }

    /**
     * A valid position index may equal size, unlike an element index. For size 5, index 5 passes
     * here but fails checkElementIndex. The message is built by badPositionIndex.
     */
    public static void checkPositionIndex(int index, int size) {
        if (index >= 0 && index <= size) {
            return;
        }
        IndexChecks.failIndex(badPositionIndex("index", index, size));
    }

    /**
     * Copies the object's property keys into a list first, then converts each value with
     * toJavaValue. Keys whose value converts to null are not put in the map.
     */
    public static HashMap toJavaMap(ObjectValue objectValue) {
        HashMap map = new HashMap<>();
        HashMap properties = objectValue.properties;
        ArrayList keys = new ArrayList<>(properties.keySet());
        int size = keys.size();
        int i = 0;
        while (i < size) {
            Object o = keys.get(i);
            i++;
            String key = (String) o;
            Object value = toJavaValue(objectValue.get(key));
            if (value != null) {
                map.put(key, value);
            }
        }
        return map;
    }

    /**
     * The start index is checked first, then the end index, then their order. For size 5, start -1
     * gives the start-index message, start 0 with end 7 gives the end-index message, and start 3
     * with end 2 gives the end-before-start message.
     */
    public static void checkPositionIndexes(int start, int end, int size) {
        if (start < 0 || end < start || end > size) {
            String s = start >= 0 && start <= size
                    ? end >= 0 && end <= size
                    ? StringUtils.formatMessage("end index (%s) must not be less than start index (%s)", Integer.valueOf(end),
                    Integer.valueOf(start)) : badPositionIndex("end index", end, size) : badPositionIndex("start index", start, size);
            throw new IndexOutOfBoundsException(s);
        }
    }

    /**
     * Adds one to runtime.counter through toUint32, so a counter of 999999 becomes 1000000 and is
     * stored. The next call computes 1000001, which exceeds the limit, and goes to
     * StateChecks.failWith without storing.
     */
    public static void incrementRuntimeCounter(MultiRoleHolder state) {
        int counter = toUint32(state.getValue("runtime.counter").numberValue() + 1.0);
        if (counter <= 1000000) {
            Double d = (double) counter;
            state.setWithParentLookup("runtime.counter", new NumberValue(d));
            return;
        }
        StateChecks.failWith("Instructions allowed exceeded");
    }

    /**
     * Message-carrying form of checkState: failWith runs only when the expression is false.
     */
    public static void checkStateWithMessage(String message, boolean expression) {
        if (expression) {
            return;
        }
        StateChecks.failWith(message);
    }

    /**
     * Runs a suspend block with Room transaction handling. The block runs directly in two cases: a
     * compatibility-mode database that is open and already inside a transaction, or a context with
     * no TransactionElement. Otherwise it reuses the dispatcher from TransactionContextElement
     * when there is one. Failing that, it suspends on a cancellable call and submits a
     * TransactionStarter to the database's transaction executor.
     */
    public static final Object runInTransaction(RoomDb database, SuspendBlock block, CoroutineContinuation continuation) {
        if (database.inCompatibilityMode() && database.isOpenInternal$room_runtime() && database.inTransaction()) {
            return block.invoke(continuation);
        }
        if (continuation.getContext().get(TransactionElement.KEY) == null) {
            return block.invoke(continuation);
        }
        ContextDispatcher dispatcher = null;
        TransactionLambda transactionLambda = new TransactionLambda(block, null, 19);
        TransactionContextElement element = (TransactionContextElement) continuation.getContext().get(TransactionContextElement.KEY);
        if (element != null) {
            dispatcher = element.dispatcher;
        }
        if (dispatcher != null) {
            return AddressGeocoder.runWithContext(dispatcher, transactionLambda, continuation);
        }
        SuspendedCall call = new SuspendedCall(1, ContinuationUtil.intercepted(continuation));
        call.initCancellability();
        try {
            // If the executor rejects the task, the suspended call is cancelled with
            // IllegalStateException instead of waiting for a task that will never run.
            database.getTransactionExecutor().execute(new TransactionStarter(call, database, transactionLambda, 13, false));
        } catch (RejectedExecutionException e) {
            call.cancel(new IllegalStateException("Unable to acquire a thread to perform the database transaction.", e));
        }
        return call.getResult();
    }

    /**
     * An int[] is copied element by element into a new long[]. A long[] is returned as the same
     * instance, so writes to the result change the caller's array. Any other type, or null, gives
     * null.
     */
    public static long[] toLongArray(Serializable serializable) {
        if (serializable instanceof int[]) {
            int[] ints = (int[]) serializable;
            long[] longs = new long[ints.length];
            for (int i = 0; i < ints.length; i++) {
                longs[i] = ints[i];
            }
            return longs;
        }
        if (serializable instanceof long[]) {
            return (long[]) serializable;
        }
        return null;
    }

    /**
     * Wires a WorkManager instance. It wraps the config's task executor, opens the work database,
     * choosing the test setup from the workmanager_test_configuration resource, and builds
     * constraint trackers and the processor from it. It enables the SystemJobService component,
     * then passes two schedulers, a job-service one and an in-process one, to the new instance.
     */
    public static final WorkManagerInstance createWorkManager(Context context, WorkConfig workConfig) {
        DateUtil taskExecutor = new DateUtil(workConfig.taskExecutor);
        Context applicationContext = context.getApplicationContext();
        SerialTaskExecutor serialExecutor = (SerialTaskExecutor) taskExecutor.taskExecutor;
        WorkClock clock = workConfig.clock;
        boolean useTestDatabase = context.getResources().getBoolean(R.bool.workmanager_test_configuration);
        WorkDatabase database = WorkDatabaseFactory.create(applicationContext, serialExecutor, clock, useTestDatabase);
        ConstraintTrackers trackers = new ConstraintTrackers(Objects.requireNonNull(context.getApplicationContext()), taskExecutor);
        WorkProcessor processor = new WorkProcessor(context.getApplicationContext(), workConfig, taskExecutor, database);
        int schedulerLimit = SchedulerLimits.limit;
        JobServiceScheduler jobScheduler = new JobServiceScheduler(context, database, workConfig);
        ComponentToggle.setComponentEnabled(context, SystemJobService.class, true);
        WorkLog.get();
        List schedulers = CollectionUtil.listOf(new WorkScheduler[]{jobScheduler, new InProcessScheduler(context, workConfig, trackers, processor, new WorkLauncher(processor, taskExecutor), taskExecutor)});
        return new WorkManagerInstance(context.getApplicationContext(), workConfig, taskExecutor, database, schedulers, processor, trackers);
    }

    /**
     * Result is the app files directory plus datastore/ plus fileName, so settings.pb maps to
     * datastore/settings.pb under files. The application context is used so the path does not
     * depend on the context passed in.
     */
    public static final File dataStoreFile(Context context, String fileName) {
        return new File(context.getApplicationContext().getFilesDir(), "datastore/".concat(fileName));
    }

    /**
     * Expects yyyy-MM-dd HH:mm:ss and returns only HH:mm:ss, or the text error when parsing fails.
     * DateFormat.parse may stop before the end of the input, so trailing extra text is ignored
     * rather than rejected.
     */
    public static String formatTime(String s) {
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        DateFormat format1 = new SimpleDateFormat("HH:mm:ss");
        try {
            return format1.format(format.parse(s));
        } catch (ParseException e) {
            return "error";
        }
    }

    /**
     * Same input pattern as formatTime. Returns the date and the time on two lines separated by a
     * line break, or the text error.
     */
    public static String formatDateLines(String s) {
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        DateFormat format1 = new SimpleDateFormat("yyyy-MM-dd");
        DateFormat format2 = new SimpleDateFormat("HH:mm:ss");
        try {
            Date date = format.parse(s);
            return format1.format(date) + "\n" + format2.format(date);
        } catch (ParseException e) {
            return "error";
        }
    }

    /**
     * Same as formatDateLines, but the date and time are joined by one space.
     */
    public static String formatDateTime(String s) {
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        DateFormat format1 = new SimpleDateFormat("yyyy-MM-dd");
        DateFormat format2 = new SimpleDateFormat("HH:mm:ss");
        try {
            Date date = format.parse(s);
            return format1.format(date) + " " + format2.format(date);
        } catch (ParseException e) {
            return "error";
        }
    }

    /**
     * Parses yyyy-MM-dd HH:mm:ss into a Date, and returns null instead of throwing when the text
     * does not match.
     */
    public static Date parseDateTime(String s) {
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            return format.parse(s);
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * Decodes the text as standard Base64, then decrypts it with AES in CBC mode with PKCS7
     * padding. The key is the UTF-8 bytes of a fixed string placed into 32 bytes: text longer than
     * 32 bytes is cut, and shorter text leaves the rest zero. The IV is sixteen zero bytes. The
     * plain bytes become a String in the platform default charset.
     */
    public static String decrypt(String s) {
        try {
            byte[] keyBytes = new byte[32];
            Arrays.fill(keyBytes, (byte) 0);
            byte[] bytes = "AES_KEY_PLACEHOLDER".getBytes("UTF-8");
            System.arraycopy(bytes, 0, keyBytes, 0, bytes.length < 32 ? bytes.length : 32);
            SecretKeySpec keySpec = new SecretKeySpec(keyBytes, "AES");
            byte[] ivBytes = new byte[16];
            Arrays.fill(ivBytes, (byte) 0);
            IvParameterSpec ivSpec = new IvParameterSpec(ivBytes);
            Cipher instance = Cipher.getInstance("AES/CBC/PKCS7Padding");
            instance.init(Cipher.DECRYPT_MODE, keySpec, ivSpec);
            byte[] input = s.getBytes("UTF8");
            return new String(instance.doFinal(Base64.decode(input, 0)));
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Looks up key in a map whose hashes array is searched by hash. An IndexOutOfBoundsException
     * during the search is rethrown as ConcurrentModificationException, since it means the size
     * and arrays went out of step. A negative search result, or a match at the found slot, is
     * returned as is.
     */
    public static final int indexOf(IndexedArrayMap map, Object key, int hash) {
        int size = map.size;
        if (size == 0) {
            return -1;
        }
        int index;
        try {
            index = BaseConfig.binarySearch(size, hash, map.hashes);
        } catch (IndexOutOfBoundsException e) {
            throw new ConcurrentModificationException();
        }
        if (index < 0 || CollectionUtil.areEqual(key, map.keys[index])) {
            return index;
        }
        int end;
        // Hash collisions sit in adjacent slots, so the search scans forward and then backward
        // through slots with the same hash, comparing keys. With hashes 5, 7, 7, 9 and a search
        // for 7 landing on slot 1, slot 2 is checked next, and the forward scan stops at slot 3.
        for (end = index + 1; end < size && map.hashes[end] == hash; end++) {
            if (CollectionUtil.areEqual(key, map.keys[end])) {
                return end;
            }
        }
        index--;
        for (; index >= 0 && map.hashes[index] == hash; index--) {
            if (CollectionUtil.areEqual(key, map.keys[index])) {
                return index;
            }
        }
        // When no key matches, the result is the bitwise complement of the slot just after the
        // forward run, 3 in the example, giving -4. A caller can recover that slot with another
        // complement.
        return ~end;
    }

    /**
     * Accepts both Java whitespace and Unicode space characters, so a no-break space, which
     * isWhitespace rejects, still counts.
     */
    public static final boolean isWhitespace(char c) {
        return Character.isWhitespace(c) || Character.isSpaceChar(c);
    }

    /**
     * Reads the aed array into AedInfo objects, copying each optional key only when present. A
     * missing array returns null.
     */
    public static ArrayList parseAeds(JSONObject jSONObject) {
        try {
            JSONArray jSONArray = jSONObject.getJSONArray("aed");
            ArrayList arrayList = new ArrayList<>();
            for (int i = 0; i < jSONArray.length(); i++) {
                JSONObject jSONObject2 = jSONArray.getJSONObject(i);
                AedInfo aedInfo = new AedInfo();
                if (jSONObject2.has("id")) {
                    jSONObject2.getString("id");
                }
                if (jSONObject2.has("aed_name")) {
                    aedInfo.name = jSONObject2.getString("aed_name");
                }
                if (jSONObject2.has("aed_type1")) {
                    aedInfo.type1 = jSONObject2.getString("aed_type1");
                }
                if (jSONObject2.has("aed_type2")) {
                    aedInfo.type2 = jSONObject2.getString("aed_type2");
                }
                if (jSONObject2.has("aed_place")) {
                    aedInfo.place = jSONObject2.getString("aed_place");
                }
                if (jSONObject2.has("aed_place_description")) {
                    aedInfo.placeDescription = jSONObject2.getString("aed_place_description");
                }
                if (jSONObject2.has("emergency_tel")) {
                    aedInfo.emergencyTel = jSONObject2.getString("emergency_tel");
                }
                if (jSONObject2.has("opentime_remark")) {
                    aedInfo.openTimeRemark = jSONObject2.getString("opentime_remark");
                }
                // A town is put in front of the address only when both keys exist. A town without
                // an address is ignored, and an address without a town is kept alone.
                if (jSONObject2.has("aed_address")) {
                    aedInfo.address = jSONObject2.getString("aed_address");
                    if (jSONObject2.has("aed_town")) {
                        aedInfo.address = jSONObject2.getString("aed_town") + jSONObject2.getString("aed_address");
                    }
                }
                arrayList.add(aedInfo);
            }
            return arrayList;
        } catch (JSONException e) {
            return null;
        }
    }

    /**
     * Reads the record array into EmsRecord objects. Every key read here is required, including
     * those not stored, so one missing key in any entry makes the whole method return null.
     */
    public static ArrayList parseRecords(JSONObject jSONObject) {
        try {
            JSONArray jSONArray = jSONObject.getJSONArray("record");
            ArrayList arrayList = new ArrayList<>();
            for (int i = 0; i < jSONArray.length(); i++) {
                JSONObject jSONObject2 = jSONArray.getJSONObject(i);
                EmsRecord emsRecord = new EmsRecord();
                emsRecord.shapeIndex = jSONObject2.getString("shapeindex");
                emsRecord.fNumber = jSONObject2.getString("fnumber");
                jSONObject2.getString("loadpdf");
                jSONObject2.getString("date");
                emsRecord.attendanceUnit = jSONObject2.getString("attendanceunit");
                jSONObject2.getString("lpn");
                jSONObject2.getString("rank");
                jSONObject2.getString("administrative");
                jSONObject2.getString("locationhappen");
                jSONObject2.getString("assistanceunit");
                emsRecord.hospitalAddress = jSONObject2.getString("hospitaladdress");
                jSONObject2.getString("mhospital");
                emsRecord.name = jSONObject2.getString("name");
                emsRecord.age = jSONObject2.getString("age");
                emsRecord.sex = jSONObject2.getString("sex");
                jSONObject2.getString("id");
                emsRecord.traumaSwitch = jSONObject2.getString("trauma_switch");
                jSONObject2.getString("ohca");
                emsRecord.trauma = jSONObject2.getString("trauma");
                jSONObject2.getString("ntrauma");
                jSONObject2.getString("ntrauma1");
                jSONObject2.getString("people");
                emsRecord.memo = jSONObject2.getString("memo");
                emsRecord.memoDate = jSONObject2.getString("memo_ldate");
                jSONObject2.getString("time1");
                jSONObject2.getString("time2");
                jSONObject2.getString("time3");
                emsRecord.time4 = jSONObject2.getString("time4");
                jSONObject2.getString("time5");
                jSONObject2.getString("time6");
                arrayList.add(emsRecord);
            }
            return arrayList;
        } catch (JSONException e) {
            return null;
        }
    }

    /**
     * Parses a command-post snapshot under requestData that adds PAR status, the two functional
     * control points and a list of leader stations with their control points and team summaries.
     * The radio codes and map_PAR's three fields are required when reached, while most station and
     * team fields fall back to placeholders. Any JSON error returns null.
     */
    public static CommandInfo parseCommandInfoWithPar(JSONObject jSONObject) {
        try {
            JSONObject jSONObject4 = jSONObject.getJSONObject("requestData");
            CommandInfo commandInfo = new CommandInfo();
            jSONObject4.getString("cs_no");
            if (jSONObject4.has("fire_commander")) {
                commandInfo.fireCommander = jSONObject4.getString("fire_commander");
            }
            if (jSONObject4.has("commander_radio_call")) {
                commandInfo.commanderRadioCall = jSONObject4.getString("commander_radio_call");
                commandInfo.commanderCallSign = jSONObject4.getString("commander_radio_call");
            }
            // Both radio codes must be ints in the JSON and are stored as their decimal text, so a
            // string value such as 01 that cannot be read as an int aborts the parse.
            commandInfo.commandRadioCode = String.valueOf(jSONObject4.getInt("command_radio_code"));
            commandInfo.leaderRadioCode = String.valueOf(jSONObject4.getInt("leader_radio_code"));
            jSONObject4.getInt("control_point_max");
            jSONObject4.getInt("break_time_max");
            // map_PAR itself is optional, but when present it must hold par_time as a long and
            // both flags as booleans.
            if (jSONObject4.has("map_PAR")) {
                JSONObject jSONObject5 = jSONObject4.getJSONObject("map_PAR");
                commandInfo.parTime = jSONObject5.getLong("par_time");
                commandInfo.parSafe = jSONObject5.getBoolean("is_safe");
                commandInfo.parOverTime = jSONObject5.getBoolean("is_over_time");
            }
            if (jSONObject4.has("start_group")) {
                commandInfo.startGroup = jSONObject4.getBoolean("start_group");
            }
            if (jSONObject4.has("start_gather")) {
                commandInfo.startGather = jSONObject4.getBoolean("start_gather");
            }
            if (jSONObject4.has("send_par_time")) {
                formatTime(jSONObject4.getString("send_par_time"));
            }
            if (jSONObject4.has("case_start_time")) {
                commandInfo.caseStartTime = jSONObject4.getString("case_start_time");
            }
            if (jSONObject4.has("lock_team")) {
                commandInfo.lockTeam = jSONObject4.getInt("lock_team");
            }
            JSONArray jSONArray3 = jSONObject4.getJSONArray("total_control_point");
            ArrayList arrayList2 = new ArrayList<>();
            for (int i = 0; i < jSONArray3.length(); i++) {
                JSONObject jSONObject6 = jSONArray3.getJSONObject(i);
                ControlPoint controlPoint = new ControlPoint();
                controlPoint.id = jSONObject6.getString("id");
                controlPoint.name = jSONObject6.getString("name");
                // Unlike parseCommandInfo, a control point without cp_lock_team is kept, with 0.
                if (jSONObject6.has("cp_lock_team")) {
                    controlPoint.lockTeam = jSONObject6.getInt("cp_lock_team");
                } else {
                    controlPoint.lockTeam = 0;
                }
                arrayList2.add(controlPoint);
            }
            commandInfo.controlPoints = arrayList2;
            if (jSONObject4.has("functional_cp")) {
                JSONArray jSONArray4 = jSONObject4.getJSONArray("functional_cp");
                for (int i = 0; i < jSONArray4.length(); i++) {
                    JSONObject jSONObject7 = jSONArray4.getJSONObject(i);
                    if (jSONObject7.has("cp_id")) {
                        String string = jSONObject7.getString("cp_id");
                        // Only the ids cp6004 and cp6005 are used, filling the cp4 and cp5 fields.
                        // Other ids are skipped. If an id appears twice, the later entry
                        // overwrites only the fields it contains.
                        if (string.equals("cp6004")) {
                            if (jSONObject7.has("cp_leader")) {
                                commandInfo.cp4Leader = jSONObject7.getString("cp_leader");
                            }
                            if (jSONObject7.has("radio_code")) {
                                commandInfo.cp4RadioCode = jSONObject7.getString("radio_code");
                            }
                            if (jSONObject7.has("code_leader")) {
                                commandInfo.cp4CodeLeader = jSONObject7.getString("code_leader");
                            }
                            if (jSONObject7.has("code_area")) {
                                commandInfo.cp4CodeArea = jSONObject7.getString("code_area");
                            }
                        } else if (string.equals("cp6005")) {
                            if (jSONObject7.has("cp_leader")) {
                                commandInfo.cp5Leader = jSONObject7.getString("cp_leader");
                            }
                            if (jSONObject7.has("radio_code")) {
                                commandInfo.cp5RadioCode = jSONObject7.getString("radio_code");
                            }
                            if (jSONObject7.has("code_leader")) {
                                commandInfo.cp5CodeLeader = jSONObject7.getString("code_leader");
                            }
                            if (jSONObject7.has("code_area")) {
                                commandInfo.cp5CodeArea = jSONObject7.getString("code_area");
                            }
                        }
                    }
                }
            }
            // leader_station_list is required. In each station, group_name, control_name,
            // position_name, a control_point array whose entries have id and name, and a team_list
            // array are required. The station's leader, radio and position fields fall back to a
            // placeholder text or to 0.
            JSONArray jSONArray6 = jSONObject4.getJSONArray("leader_station_list");
            ArrayList arrayList3 = new ArrayList<>();
            for (int i = 0; i < jSONArray6.length(); i++) {
                JSONObject jSONObject8 = jSONArray6.getJSONObject(i);
                LeaderStation leaderStation = new LeaderStation();
                leaderStation.groupName = jSONObject8.getString("group_name");
                leaderStation.controlName = jSONObject8.getString("control_name");
                leaderStation.positionName = jSONObject8.getString("position_name");
                JSONArray jSONArray7 = jSONObject8.getJSONArray("control_point");
                ArrayList arrayList4 = new ArrayList<>();
                for (int j = 0; j < jSONArray7.length(); j++) {
                    JSONObject jSONObject9 = jSONArray7.getJSONObject(j);
                    ControlPoint controlPoint2 = new ControlPoint();
                    controlPoint2.id = jSONObject9.getString("id");
                    controlPoint2.name = jSONObject9.getString("name");
                    arrayList4.add(controlPoint2);
                }
                leaderStation.controlPoints = arrayList4;
                if (jSONObject8.has("control_leader_name")) {
                    jSONObject8.getString("control_leader_name");
                }
                if (jSONObject8.has("control_radio_code")) {
                    jSONObject8.getString("control_radio_code");
                }
                if (jSONObject8.has("control_radio_leader")) {
                    jSONObject8.getInt("control_radio_leader");
                }
                if (jSONObject8.has("control_radio_area")) {
                    jSONObject8.getInt("control_radio_area");
                }
                if (jSONObject8.has("group_leader_name")) {
                    leaderStation.groupLeaderName = jSONObject8.getString("group_leader_name");
                } else {
                    leaderStation.groupLeaderName = "\u7121";
                }
                if (jSONObject8.has("group_radio_code")) {
                    leaderStation.groupRadioCode = jSONObject8.getString("group_radio_code");
                } else {
                    leaderStation.groupRadioCode = "\u7121";
                }
                if (jSONObject8.has("group_radio_leader")) {
                    leaderStation.groupRadioLeader = jSONObject8.getInt("group_radio_leader");
                } else {
                    leaderStation.groupRadioLeader = 0;
                }
                if (jSONObject8.has("group_radio_area")) {
                    leaderStation.groupRadioArea = jSONObject8.getInt("group_radio_area");
                } else {
                    leaderStation.groupRadioArea = 0;
                }
                if (jSONObject8.has("position_leader_name")) {
                    leaderStation.positionLeaderName = jSONObject8.getString("position_leader_name");
                } else {
                    leaderStation.positionLeaderName = "\u7121";
                }
                if (jSONObject8.has("position_radio_code")) {
                    leaderStation.positionRadioCode = jSONObject8.getString("position_radio_code");
                } else {
                    leaderStation.positionRadioCode = "\u7121";
                }
                if (jSONObject8.has("position_radio_leader")) {
                    leaderStation.positionRadioLeader = jSONObject8.getInt("position_radio_leader");
                } else {
                    leaderStation.positionRadioLeader = 0;
                }
                if (jSONObject8.has("position_radio_area")) {
                    leaderStation.positionRadioArea = jSONObject8.getInt("position_radio_area");
                } else {
                    leaderStation.positionRadioArea = 0;
                }
                if (jSONObject8.has("position_id")) {
                    leaderStation.positionId = jSONObject8.getString("position_id");
                } else {
                    leaderStation.positionId = "\u7121";
                }
                // The coordinates are doubles here and are set only when present, unlike the team
                // parsers, where they are required.
                if (jSONObject8.has("longitude")) {
                    leaderStation.longitude = jSONObject8.getDouble("longitude");
                }
                if (jSONObject8.has("latitude")) {
                    leaderStation.latitude = jSONObject8.getDouble("latitude");
                }
                JSONArray jSONArray8 = jSONObject8.getJSONArray("team_list");
                ArrayList arrayList5 = new ArrayList<>();
                for (int j = 0; j < jSONArray8.length(); j++) {
                    JSONObject jSONObject10 = jSONArray8.getJSONObject(j);
                    UnitInfo groupItem = new UnitInfo();
                    if (jSONObject10.has("name")) {
                        groupItem.teamName = jSONObject10.getString("name");
                    }
                    if (jSONObject10.has("status")) {
                        groupItem.teamStatus = jSONObject10.getInt("status");
                    } else {
                        // A team without status gets 5, counts without values get 0, and a missing
                        // team_id becomes the text xx. These are fallbacks so display code never
                        // sees missing values.
                        groupItem.teamStatus = 5;
                    }
                    if (jSONObject10.has("enteredMemberCount")) {
                        groupItem.enteredCount = jSONObject10.getInt("enteredMemberCount");
                    } else {
                        groupItem.enteredCount = 0;
                    }
                    if (jSONObject10.has("notEnteredMemberCount")) {
                        groupItem.notEnteredCount = jSONObject10.getInt("notEnteredMemberCount");
                    } else {
                        groupItem.notEnteredCount = 0;
                    }
                    if (jSONObject10.has("team_id")) {
                        groupItem.teamId = jSONObject10.getString("team_id");
                    } else {
                        groupItem.teamId = "xx";
                    }
                    arrayList5.add(groupItem);
                }
                leaderStation.teams = arrayList5;
                arrayList3.add(leaderStation);
            }
            commandInfo.leaderStations = arrayList3;
            return commandInfo;
        } catch (JSONException e) {
            return null;
        }
    }

    /**
     * Same as parseCdsCaseMessages, except that it reads disCaseMsgList and takes the message type
     * from type instead of mtype. The str flag rule and the null-on-error result are the same.
     */
    public static ArrayList parseDisCaseMessages(JSONObject jSONObject, String str) {
        try {
            JSONArray jSONArray = jSONObject.getJSONArray("disCaseMsgList");
            ArrayList arrayList = new ArrayList<>();
            for (int i = 0; i < jSONArray.length(); i++) {
                JSONObject jSONObject2 = jSONArray.getJSONObject(i);
                CaseMessage caseMessage = new CaseMessage();
                if (jSONObject2.has("seq")) {
                    caseMessage.seq = jSONObject2.getString("seq");
                }
                if (jSONObject2.has("cs_no")) {
                    caseMessage.caseNo = jSONObject2.getString("cs_no");
                }
                if (jSONObject2.has("in_time")) {
                    caseMessage.timeKey = jSONObject2.getString("in_time");
                }
                if (jSONObject2.has("cs_place")) {
                    jSONObject2.getString("cs_place");
                }
                if (jSONObject2.has("cs_type")) {
                    caseMessage.sender = jSONObject2.getString("cs_type");
                }
                if (jSONObject2.has("deptname")) {
                    jSONObject2.getString("deptname");
                }
                if (jSONObject2.has("username")) {
                    jSONObject2.getString("username");
                }
                if (jSONObject2.has("msgtime")) {
                    caseMessage.sendTime = jSONObject2.getString("msgtime");
                }
                if (jSONObject2.has("msg")) {
                    caseMessage.content = jSONObject2.getString("msg");
                }
                if (jSONObject2.has("cs_lad")) {
                    caseMessage.caseAddress = jSONObject2.getString("cs_lad");
                }
                if (jSONObject2.has("relpy_url")) {
                    caseMessage.url = jSONObject2.getString("relpy_url");
                }
                if (jSONObject2.has("userid")) {
                    jSONObject2.getString("userid");
                }
                if (jSONObject2.has("type")) {
                    caseMessage.type = jSONObject2.getString("type");
                }
                // As in parseCdsCaseMessages, any str containing the character 1 marks every
                // message in this call as not official.
                if (str.contains("1")) {
                    caseMessage.official = false;
                } else {
                    caseMessage.official = true;
                }
                arrayList.add(caseMessage);
            }
            return arrayList;
        } catch (JSONException e) {
            return null;
        }
    }
}
