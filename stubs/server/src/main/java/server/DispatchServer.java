// Stand-in for the fire department's dispatch server: answers the app's requests from a JSON data set and what the app sends.
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.BiFunction;

public final class DispatchServer {
    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    // The data set, changed in place by what the app sends.
    final JsonObject data;
    final Map<String, byte[]> uploads = new HashMap<>();
    final Map<String, String> tokens = new HashMap<>();
    // JSON functions by "controller/method"; the servlet's functions by the "data" field.
    final Map<String, BiFunction<DispatchServer, Map<String, String>, String>> paths = new HashMap<>();
    final Map<String, BiFunction<DispatchServer, Map<String, String>, String>> servlet = new HashMap<>();

    DispatchServer(JsonObject data) {
        this.data = data;
        // Servlet-style functions (values and reply AES-coded as the app's StringUtils does).
        servlet.put("login", DispatchServer::login);
        servlet.put("vologin", DispatchServer::login);
        servlet.put("loginSpec", DispatchServer::login);
        servlet.put("logout", DispatchServer::logout);
        servlet.put("EmplCar", (s, p) -> s.carList());
        servlet.put("login_car", DispatchServer::loginCar);
        servlet.put("CaseInfoList", DispatchServer::caseList);
        servlet.put("CaseInfoListNew", DispatchServer::caseList);
        for (String name : new String[]{"CaseHandle", "CaseHandleNew", "CaseHandleNewForFire"}) {
            servlet.put(name, (s, p) -> s.store("caseHandles", p, "cs_no", "car_no"));
        }
        servlet.put("MobileGPS", (s, p) -> s.store("positions", p, "devno"));
        servlet.put("setIconPolygon", (s, p) -> s.store("iconPolygons", p, "cs_no", "icon_id"));
        servlet.put("getIconPolygon", (s, p) -> s.xmlList("iconPolygons", p));
        servlet.put("getCarTime", (s, p) -> s.xmlList("caseHandles", p));
        servlet.put("CaseCarEmpl", (s, p) -> s.xmlList("members", p));
        servlet.put("PostPhoto", (s, p) -> s.xmlList("photos", p));
        servlet.put("getMsg", DispatchServer::messages);
        servlet.put("vogetMsg", DispatchServer::messages);
        servlet.put("getSupportUnit", (s, p) -> s.xmlList("supportUnits", p));

        // JSON functions: reads answer the table filtered by the request; writes store into it.
        paths.put("token/getToken", (s, p) -> {
            String token = UUID.randomUUID().toString();
            s.tokens.put(token, p.getOrDefault("acc", ""));
            return token;
        });
        read("leaderStation/getCarCaseList", "carCases", "car_case", "car");
        write("leaderStation/setCarCase", "carCases", "cs_no", "car_no");
        write("leaderStation/addVoCARinCase", "carCases", "cs_no", "car_no");
        read("leaderStation/getIsAcceptCarCaseList", "carCases", "carCaseList");
        read("leaderStation/getDeptCaseHistoryNew", "history", "deptCaseHistoryList");
        read("leaderStation/getCarMsgHistory", "messages", "disCaseMsgList");
        read("leaderStation/getCaseInfoSmall", "cases");
        read("leaderStation/getCaseCarEQPT", "equipment");
        read("leaderStation/getOtherOrgEQPTList", "otherOrgEquipment");
        read("leaderStation/getCaseCarEmpl", "members");
        read("leaderStation/getIconPolygon", "iconPolygons");
        read("leaderStation/getControlDetailList", "controlPoints");
        read("leaderStation/getCPList", "controlPoints");
        write("leaderStation/startGather", "controlPoints", "cs_no", "cp_id");
        write("leaderStation/addEventTime", "eventTimes", "cs_no", "car_no", "event");
        write("leaderStation/setCarStillArrival", "eventTimes", "cs_no", "car_no", "event");
        read("leaderStation/getDiseaseFileData", "diseases");
        read("leaderStation/getBrigadeList", "brigades");
        read("leaderStation/getStaff", "members");
        paths.put("leaderStation/getJSONHistory", (s, p) -> s.withCaseField(s.list("history", p, "history-list"), p, "remind-info"));
        read("leaderStation/getIsCheckList", "checkList");
        read("leaderStation/getPositionList", "positions");
        read("leaderStation/getCarMember", "members");
        read("leaderStation/getManStatus", "members");
        for (String m : new String[]{"setTeamPosition", "setOnsiteStatus", "setManageStatus", "setPositionName",
                "setPositionRadio", "setTeamLeader", "setWaterLine", "setGroupName", "combineStandby", "addCDSMember",
                "calcTeamOxygen", "resetOxygen", "dispatchMan"}) {
            write("leaderStation/" + m, "members", "cs_no", "empl_no");
        }
        write("leaderStation/callPAR", "par", "cs_no", "group_id");
        read("leaderStation/getPARData", "par");
        write("leaderStation/setPARData", "par", "cs_no", "group_id");
        write("leaderStation/checkStation", "stations", "cs_no");
        write("leaderStation/startStation", "stations", "cs_no");
        write("leaderStation/setRecSituDesc", "handleReport", "cs_no");
        write("leaderStation/orgCaseHandle", "caseHandles", "cs_no", "car_no");
        paths.put("leaderStation/otherOrgLogin", (s, p) -> s.otherOrgLogin(p));
        read("arrivalTime/getModel", "arrivalTimes", "arrival-time-list");
        read("arrivalTime/getCarModel", "arrivalTimes", "arrival-time-list");
        paths.put("arrivalTime/getDeptInfo", (s, p) -> s.model("depts", p));
        paths.put("arrivalTime/getReturnPlace", (s, p) -> s.model("returnPlaces", p));
        paths.put("hospital/getModelLatLng", (s, p) -> s.withCaseField(s.list("hospitals", p, "hospital-list"), p, "target-hospital"));
        paths.put("handleReport/getModel", (s, p) -> s.model("handleReport", p));
        write("handleReport/markAsRecommendTerminate", "handleReport", "cs_no");
        paths.put("rescueAmount/getModel", (s, p) -> s.model("rescueAmount", p));
        paths.put("rescueAmount/updateRecFireCase", DispatchServer::updateRescueAmount);
        paths.put("rescueAmount/updateRescueAmount", DispatchServer::updateRescueAmount);
        read("waterSource/getModelLatLng", "waterSources", "water-source-list");
        write("waterSource/allocate", "waterSources", "id");
        write("waterSource/release", "waterSources", "id");
        for (String t : new String[]{"infoCdsFireReportBuilding", "infoCdsFireReportConditions", "infoCdsFireReportCount",
                "infoCdsFireReportLeader", "infoCdsFireReportLocation", "infoCdsFireReportMemo", "infoCdsFireReportTime",
                "infoCdsReportWater", "infoCdsReportHosp", "infoCdsReportWorkTime", "infoCdsInfoChat", "infoCdsInfoLayer",
                "infoCdsEnterTeam", "infoCdsEnterMember"}) {
            read(t + "/getModelByCsNoPos", t);
            read(t + "/getModels", t);
            read(t + "/getModelByCsNoAndSeq", t);
            write(t + "/update", t, "cs_no", "seq");
            write(t + "/create", t, "cs_no", "seq");
        }
        read("infoCdsEnterMember/getALLEnterMeberForCsNo", "infoCdsEnterMember");
        // The fire info and entry-team screens read their lists as a bare array, and a create answers the
        // new row with its seq; a member is moved into a team by its user-id.
        for (String t : new String[]{"infoCdsInfoChat", "infoCdsInfoLayer", "infoCdsEnterTeam", "infoCdsEnterMember"}) {
            paths.put(t + "/getModelByCsNoPos", (s, p) -> s.rows(t, p));
            paths.put(t + "/getModels", (s, p) -> s.rows(t, p));
            paths.put(t + "/create", (s, p) -> s.create(t, p));
        }
        write("infoCdsEnterMember/update", "infoCdsEnterMember", "cs_no", "user_id");
        read("infoChemical/getModelLatLngPos", "chemicals", "info-chemical-list");
        read("infoDanPlace/getModelLatLngPosNew", "dangerousPlaces", "info-list");
        read("infoDanPlaceObj/getModelLatLngPos", "dangerousObjects", "info-list");
        read("infoLandmark/getModelLatLngPos", "landmarks", "info-list");
        paths.put("infoSpecialArea/getModelLatLngPos", (s, p) -> {
            // The sub-types asked for come back beside the list.
            JsonObject reply = JsonParser.parseString(s.list("specialAreas", p, "info-special-area-list")).getAsJsonObject();
            reply.addProperty("sub-type-id", param(p, "subTypeId"));
            reply.addProperty("sub-type2-id", param(p, "subType2Id"));
            return GSON.toJson(reply);
        });
        read("infoSpecialArea/getModelSubType", "specialAreaSubTypes", "info-special-area-sub-type-list");
        read("infoWaterStation/getModelLatLngPos", "waterStations", "info-water-station-list");
        read("infoWater/getModelLatLngPos", "water", "info-water-list");
        read("infoWater/getModelDutyArea", "dutyAreas", "duty-area-list");
    }

    // ===== JSON functions =====

    final void read(String key, String table) {
        paths.put(key, (s, p) -> s.list(table, p, "data"));
    }

    /** A read answered as the app's models read it: case-no, car-no, is-success and the named list(s). */
    final void read(String key, String table, String... listFields) {
        paths.put(key, (s, p) -> s.list(table, p, listFields));
    }

    final void write(String key, String table, String... keys) {
        paths.put(key, (s, p) -> s.store(table, p, keys));
    }

    /**
     * The table's rows matching every request value they carry, under the list field, with a status:
     * as the Kotlin models read it (case-no, car-no, is-success, the list) and as the leaderStation
     * replies are read (isSuccess, errorMessage, requestData holding the list).
     */
    final String list(String table, Map<String, String> params, String... listFields) {
        JsonObject reply = new JsonObject();
        JsonArray rows = nearby(matching(table, params), params);
        reply.addProperty("status", "Success");
        reply.addProperty("case-no", param(params, "cs_no"));
        reply.addProperty("car-no", param(params, "car_no"));
        reply.addProperty("is-success", true);
        reply.addProperty("error-message", "");
        reply.add(listFields[0], rows);
        reply.addProperty("isSuccess", true);
        reply.addProperty("errorMessage", "");
        JsonObject requestData = new JsonObject();
        for (String name : listFields) {
            requestData.add(name, rows);
        }
        reply.add("requestData", requestData);
        return GSON.toJson(reply);
    }

    /**
     * Rows with a position (coordinate-x longitude, coordinate-y latitude) around the request's lat, lng:
     * each with its distance in metres, within the radius if one is sent, nearest first. Others pass as they are.
     */
    static JsonArray nearby(JsonArray rows, Map<String, String> p) {
        if (!p.containsKey("lat") || !p.containsKey("lng")) {
            return rows;
        }
        double lat = Double.parseDouble(p.get("lat"));
        double lng = Double.parseDouble(p.get("lng"));
        double radius = p.containsKey("radius") ? Double.parseDouble(p.get("radius")) : Double.MAX_VALUE;
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement row : rows) {
            JsonObject obj = row.getAsJsonObject().deepCopy();
            if (obj.has("coordinate-x") && obj.has("coordinate-y")) {
                double dLat = Math.toRadians(obj.get("coordinate-y").getAsDouble() - lat);
                double dLng = Math.toRadians(obj.get("coordinate-x").getAsDouble() - lng) * Math.cos(Math.toRadians(lat));
                double metres = Math.round(6371000 * Math.sqrt(dLat * dLat + dLng * dLng));
                if (metres > radius) {
                    continue;
                }
                obj.addProperty("distance", metres);
            }
            out.add(obj);
        }
        out.sort(Comparator.comparingDouble(o -> o.has("distance") ? o.get("distance").getAsDouble() : 0));
        JsonArray sorted = new JsonArray();
        out.forEach(sorted::add);
        return sorted;
    }

    /** A model kept whole (rescue amounts, handle report per case; a unit, a return place): the first matching row, or one with only the case-no. */
    final String model(String table, Map<String, String> params) {
        JsonArray rows = matching(table, params);
        JsonObject reply = new JsonObject();
        reply.addProperty("case-no", param(params, "cs_no"));
        return GSON.toJson(rows.size() > 0 ? rows.get(0) : reply);
    }

    /**
     * A list reply with one more field of the request's case, from the case's row or what the app stored
     * for it (a CaseHandle, orgCaseHandle): the destination hospital, the remind text.
     */
    final String withCaseField(String listReply, Map<String, String> p, String name) {
        JsonObject reply = JsonParser.parseString(listReply).getAsJsonObject();
        String csNo = param(p, "cs_no");
        JsonObject handle = find("caseHandles", "cs_no", csNo);
        String value = str(handle, name).isEmpty() ? str(find("cases", "cs_no", csNo), name) : str(handle, name);
        reply.addProperty(name, value);
        return GSON.toJson(reply);
    }

    static final String[] RESCUE_GROUPS = {"disap", "wait", "evacuated", "rescued", "hurt", "dead", "medical"};
    static final String[] RESCUE_KINDS = {"total", "male", "female", "unknown"};

    /**
     * Applies the app's net counts (summaryMap: row position to count, row 4 * group + kind) to the
     * case's rescue-amount-object-vo, and keeps the situation and burn texts it sends in rescue-fire.
     */
    final String updateRescueAmount(Map<String, String> p) {
        JsonArray rows = matching("rescueAmount", p);
        JsonObject model = rows.size() > 0 ? rows.get(0).getAsJsonObject() : new JsonObject();
        if (rows.size() == 0) {
            model.addProperty("case-no", param(p, "cs_no"));
            table("rescueAmount").add(model);
        }
        JsonObject vo = model.has("rescue-amount-object-vo") ? model.getAsJsonObject("rescue-amount-object-vo") : new JsonObject();
        JsonObject fire = model.has("rescue-fire") ? model.getAsJsonObject("rescue-fire") : new JsonObject();
        model.add("rescue-amount-object-vo", vo);
        model.add("rescue-fire", fire);
        String summary = param(p, "summaryMap");
        if (!summary.isEmpty()) {
            for (Map.Entry<String, JsonElement> e : JsonParser.parseString(summary).getAsJsonObject().entrySet()) {
                int pos = Integer.parseInt(e.getKey());
                String group = RESCUE_GROUPS[pos / 4];
                String kind = RESCUE_KINDS[pos % 4];
                String name = kind.equals("total") ? group + "-total" : group + "-" + kind + "-amount";
                vo.addProperty(name, (vo.has(name) ? vo.get(name).getAsInt() : 0) + e.getValue().getAsInt());
                if (!kind.equals("total")) {
                    vo.addProperty(group + "-" + kind + "-latest-user", param(p, "logName"));
                    vo.addProperty(group + "-total", (vo.has(group + "-total") ? vo.get(group + "-total").getAsInt() : 0) + e.getValue().getAsInt());
                }
            }
        }
        if (p.containsKey("situDesc")) {
            fire.addProperty("situ-desc", p.get("situDesc"));
        }
        if (p.containsKey("burnComment")) {
            fire.addProperty("burn-comment", p.get("burnComment"));
        }
        return GSON.toJson(model);
    }

    final JsonArray matching(String table, Map<String, String> params) {
        JsonArray out = new JsonArray();
        for (JsonElement row : table(table)) {
            JsonObject obj = row.getAsJsonObject();
            boolean match = true;
            for (Map.Entry<String, String> e : params.entrySet()) {
                JsonElement v = field(obj, e.getKey());
                if (v != null && v.isJsonPrimitive() && !e.getValue().isEmpty() && !v.getAsString().equals(e.getValue())) {
                    match = false;
                }
            }
            if (match) {
                out.add(obj);
            }
        }
        return out;
    }

    /** Stores the request's values into the row with the same key values (a new row if none). */
    final String store(String table, Map<String, String> params, String... keys) {
        JsonArray rows = table(table);
        JsonObject target = null;
        for (JsonElement row : rows) {
            boolean same = true;
            for (String k : keys) {
                JsonElement v = field(row.getAsJsonObject(), k);
                if (v == null || !v.getAsString().equals(param(params, k))) {
                    same = false;
                }
            }
            if (same) {
                target = row.getAsJsonObject();
                break;
            }
        }
        if (target == null) {
            target = new JsonObject();
            rows.add(target);
        }
        for (Map.Entry<String, String> e : params.entrySet()) {
            if (!e.getKey().equals("token") && !e.getKey().equals("data")) {
                target.addProperty(e.getKey(), e.getValue());
            }
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("status", "Success");
        reply.add("data", target);
        return GSON.toJson(reply);
    }

    /** The table's rows of the request, as an array; each entry team with its members (team-id is the team's seq). */
    final String rows(String table, Map<String, String> params) {
        JsonArray out = new JsonArray();
        for (JsonElement row : matching(table, params)) {
            JsonObject copy = row.getAsJsonObject().deepCopy();
            if (table.equals("infoCdsEnterTeam")) {
                JsonArray members = new JsonArray();
                for (JsonElement m : table("infoCdsEnterMember")) {
                    JsonObject member = m.getAsJsonObject();
                    if (str(member, "team-id").equals(str(copy, "seq")) && str(member, "cs-no").equals(str(copy, "cs-no"))) {
                        members.add(member);
                    }
                }
                copy.add("members", members);
            }
            out.add(copy);
        }
        return GSON.toJson(out);
    }

    /** Stores a new row under the next seq, stamped with the time (ldate yyyyMMddHHmmss), and answers the row. */
    final String create(String table, Map<String, String> params) {
        int seq = 0;
        for (JsonElement row : table(table)) {
            seq = Math.max(seq, row.getAsJsonObject().has("seq") ? row.getAsJsonObject().get("seq").getAsInt() : 0);
        }
        Map<String, String> values = new LinkedHashMap<>(params);
        values.put("seq", String.valueOf(seq + 1));
        values.putIfAbsent("ldate", new java.text.SimpleDateFormat("yyyyMMddHHmmss").format(new java.util.Date()));
        JsonObject reply = JsonParser.parseString(store(table, values, "seq")).getAsJsonObject();
        return GSON.toJson(reply.get("data"));
    }

    /** A name as compared between requests and rows: caseNo, case-no and cs_no are one, car_no and car-no too. */
    static String norm(String name) {
        String n = name.toLowerCase().replace("-", "").replace("_", "");
        return n.equals("csno") ? "caseno" : n;
    }

    /** A row's field by the request's name, under any of its spellings. */
    static JsonElement field(JsonObject row, String name) {
        for (Map.Entry<String, JsonElement> e : row.entrySet()) {
            if (norm(e.getKey()).equals(norm(name))) {
                return e.getValue();
            }
        }
        return null;
    }

    /** A request value by name, under any of its spellings (cs_no, caseNo, case-no). */
    static String param(Map<String, String> params, String name) {
        for (Map.Entry<String, String> e : params.entrySet()) {
            if (norm(e.getKey()).equals(norm(name))) {
                return e.getValue();
            }
        }
        return "";
    }

    final JsonArray table(String name) {
        JsonObject tables = data.getAsJsonObject("tables");
        if (!tables.has(name)) {
            tables.add(name, new JsonArray());
        }
        return tables.getAsJsonArray(name);
    }

    final JsonObject find(String table, String field, String value) {
        for (JsonElement row : table(table)) {
            JsonElement v = row.getAsJsonObject().get(field);
            if (v != null && v.getAsString().equals(value)) {
                return row.getAsJsonObject();
            }
        }
        return null;
    }

    static String str(JsonObject obj, String field) {
        JsonElement v = obj == null ? null : obj.get(field);
        return v == null || v.isJsonNull() ? "" : v.getAsString();
    }

    // ===== Servlet functions =====

    /**
     * Checks account, password and device. Reply: flag,office,unit,code,nickname,acc,devno,mobiles
     * with code Success, E01 (device waiting for approval), E02 (device bound to another account),
     * E03 (device blocked) or S03 (device logged out); "false,E05" for an account out of service.
     */
    final String login(Map<String, String> p) {
        JsonObject acc = find("accounts", "acc", p.getOrDefault("acc", ""));
        if (acc == null || !str(acc, "psd").equals(p.getOrDefault("psd", ""))) {
            return "false,,,E00,,,,";
        }
        if (str(acc, "active").equals("false")) {
            return "false,,,E05,,,,";
        }
        String devno = p.getOrDefault("devno", "");
        JsonObject dev = find("devices", "devno", devno);
        String code;
        if (dev == null) {
            dev = new JsonObject();
            dev.addProperty("devno", devno);
            dev.addProperty("status", "pending");
            dev.addProperty("acc", str(acc, "acc"));
            table("devices").add(dev);
            code = "E01";
        } else if (str(dev, "status").equals("pending")) {
            code = "E01";
        } else if (str(dev, "status").equals("blocked")) {
            code = "E03";
        } else if (str(dev, "status").equals("loggedOut")) {
            code = "S03";
        } else if (!str(dev, "acc").isEmpty() && !str(dev, "acc").equals(str(acc, "acc"))) {
            code = "E02";
        } else {
            code = "Success";
            dev.addProperty("acc", str(acc, "acc"));
            dev.addProperty("loggedIn", "Y");
        }
        return String.join(",", "true", str(acc, "dept_no"), str(acc, "unit"), code, str(acc, "name"),
                str(acc, "acc"), devno, str(acc, "mobiles").replace(',', ';'));
    }

    final String logout(Map<String, String> p) {
        JsonObject dev = find("devices", "devno", p.getOrDefault("devno", ""));
        if (dev != null) {
            dev.addProperty("loggedIn", "N");
        }
        // The device's car is free again.
        for (JsonElement car : table("cars")) {
            if (str(car.getAsJsonObject(), "devno").equals(p.getOrDefault("devno", ""))) {
                car.getAsJsonObject().addProperty("devno", "");
            }
        }
        return "true";
    }

    /**
     * Binds the device (devno) to the car (carno), as LoginCarTask reads the reply: "true,status",
     * "false,E04" for an unknown device, "false,E05,devno" for a car another device holds, "false" for no such car.
     */
    final String loginCar(Map<String, String> p) {
        String devno = p.getOrDefault("devno", "");
        JsonObject car = find("cars", "car_no", p.getOrDefault("carno", ""));
        if (find("devices", "devno", devno) == null) {
            return "false,E04";
        }
        if (car == null) {
            return "false";
        }
        if (!str(car, "devno").isEmpty() && !str(car, "devno").equals(devno)) {
            return "false,E05," + str(car, "devno");
        }
        car.addProperty("devno", devno);
        return "true," + str(car, "status");
    }

    /** The device's unit number: the account's dept_no, or the one sent. */
    final String deptOf(Map<String, String> p) {
        JsonObject dev = find("devices", "devno", p.getOrDefault("devno", ""));
        JsonObject acc = find("accounts", "acc", p.getOrDefault("acc", str(dev, "acc")));
        return acc != null ? str(acc, "dept_no") : p.getOrDefault("dept_no", "");
    }

    /**
     * The case list as the app's parseCaseInfoList reads it: the root, one unit element with the
     * device attributes, one element per case whose children are the columns in the data's order
     * (caseColumns), the last one "x,y". A stored CaseHandle's status replaces the case's.
     */
    final String caseList(Map<String, String> p) {
        String csNo = p.getOrDefault("cs_no", "");
        String dept = deptOf(p);
        JsonObject acc = find("accounts", "acc", p.getOrDefault("acc", ""));
        StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?><CaseInfoList>");
        xml.append("<Unit deviceDeptno=\"").append(esc(dept)).append("\" deviceDeptname=\"").append(esc(str(acc, "unit")))
                .append("\" authDeptList=\"").append(esc(dept)).append("\">");
        for (JsonElement row : table("cases")) {
            JsonObject c = row.getAsJsonObject();
            if (!csNo.isEmpty() ? str(c, "cs_no").equals(csNo) : dept.isEmpty() || str(c, "dept_no").contains(dept)) {
                JsonObject handle = find("caseHandles", "cs_no", str(c, "cs_no"));
                xml.append("<Case>");
                for (JsonElement col : data.getAsJsonArray("caseColumns")) {
                    String name = col.getAsString();
                    String value = name.equals("status") && handle != null && !str(handle, "status").isEmpty()
                            ? str(handle, "status") : str(c, name);
                    xml.append('<').append(name).append('>').append(esc(value)).append("</").append(name).append('>');
                }
                xml.append("</Case>");
            }
        }
        return xml.append("</Unit></CaseInfoList>").toString();
    }

    /**
     * The device's messages as parseCaseMessages reads them: the root, one group, in it a data element
     * per dispatch message and a cdsmsg element holding a data element per on-site (cds) message; the
     * children of a data element are the message's fields in the data's messageColumns (cdsColumns) order.
     */
    final String messages(Map<String, String> p) {
        StringBuilder disp = new StringBuilder();
        StringBuilder cds = new StringBuilder();
        for (JsonElement row : table("messages")) {
            JsonObject m = row.getAsJsonObject();
            if (str(m, "deviceno").equals(p.getOrDefault("deviceno", ""))) {
                boolean isCds = str(m, "cds").equals("Y");
                StringBuilder out = isCds ? cds : disp;
                out.append("<data>");
                for (JsonElement col : data.getAsJsonArray(isCds ? "cdsColumns" : "messageColumns")) {
                    String name = col.getAsString();
                    out.append('<').append(name).append('>').append(esc(str(m, name))).append("</").append(name).append('>');
                }
                out.append("</data>");
            }
        }
        return "<?xml version=\"1.0\" encoding=\"UTF-8\"?><Messages><Group>" + disp + "<cdsmsg>" + cds + "</cdsmsg></Group></Messages>";
    }

    /** The table's rows matching the request, as XML: one Item per row, one element per field. */
    /**
     * The car list as the app's parseCarListForDept reads it: every car, one element each whose
     * children are the columns seq, call_no, car_no, dept_no, unit, status. The app keeps its unit's.
     */
    final String carList() {
        StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?><EmplCar><Unit><carList>");
        int seq = 0;
        for (JsonElement row : table("cars")) {
            JsonObject car = row.getAsJsonObject();
            xml.append("<car><seq>").append(++seq).append("</seq>");
            for (String f : new String[]{"call_no", "car_no", "dept_no", "unit", "status"}) {
                xml.append('<').append(f).append('>').append(esc(str(car, f))).append("</").append(f).append('>');
            }
            xml.append("</car>");
        }
        return xml.append("</carList></Unit></EmplCar>").toString();
    }

    final String xmlList(String table, Map<String, String> p) {
        StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?><List>");
        for (JsonElement row : matching(table, p)) {
            xml.append("<Item>");
            for (Map.Entry<String, JsonElement> e : row.getAsJsonObject().entrySet()) {
                xml.append('<').append(e.getKey()).append('>').append(esc(e.getValue().getAsString()))
                        .append("</").append(e.getKey()).append('>');
            }
            xml.append("</Item>");
        }
        return xml.append("</List>").toString();
    }

    final String otherOrgLogin(Map<String, String> p) {
        JsonObject acc = find("otherOrgAccounts", "account", p.getOrDefault("account", ""));
        JsonObject reply = new JsonObject();
        boolean ok = acc != null && str(acc, "password").equals(p.getOrDefault("password", ""));
        reply.addProperty("status", ok ? "Success" : "Fail");
        reply.add("data", ok ? acc : new JsonObject());
        return GSON.toJson(reply);
    }

    static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    // ===== AES as the app's StringUtils: the key text zero-padded to 32 bytes, zero IV, Base64 =====

    final String aes(int mode, String text) {
        try {
            byte[] key = new byte[32];
            byte[] given = data.get("aesKey").getAsString().getBytes(StandardCharsets.UTF_8);
            System.arraycopy(given, 0, key, 0, Math.min(32, given.length));
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(mode, new SecretKeySpec(key, "AES"), new IvParameterSpec(new byte[16]));
            if (mode == Cipher.ENCRYPT_MODE) {
                return Base64.getEncoder().encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)));
            }
            // Base64 holds no spaces: a '+' sent unescaped arrives as a space.
            byte[] raw = Base64.getMimeDecoder().decode(text.replace(' ', '+'));
            return new String(cipher.doFinal(raw), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    // ===== HTTP =====

    static Map<String, String> form(String text) {
        Map<String, String> out = new LinkedHashMap<>();
        if (text == null || text.isEmpty()) {
            return out;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            out.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return out;
    }

    final void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        byte[] body = ex.getRequestBody().readAllBytes();
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        Map<String, String> params = form(ex.getRequestURI().getRawQuery());
        if (type.contains("json") && body.length > 0) {
            for (Map.Entry<String, JsonElement> e : JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject().entrySet()) {
                params.put(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString());
            }
        } else if (!path.contains("/upload_file/")) {
            params.putAll(form(new String(body, StandardCharsets.UTF_8)));
        }
        int status = 200;
        String reply;
        String contentType = "text/plain; charset=UTF-8";
        synchronized (this) {
            if (path.contains("/upload_file/")) {
                String name = path.substring(path.indexOf("/upload_file/"));
                if (ex.getRequestMethod().equals("GET")) {
                    byte[] file = uploads.get(name);
                    send(ex, file == null ? 404 : 200, "application/octet-stream", file == null ? new byte[0] : file);
                    return;
                }
                uploads.put(name, body);
                table("photos").add(GSON.toJsonTree(Map.of("path", name, "cs_no", params.getOrDefault("cs_no", ""))));
                reply = "OK";
            } else if (path.endsWith("/ServletApp")) {
                // Every value but the token comes AES-coded; the reply goes back coded.
                Map<String, String> plain = new LinkedHashMap<>();
                for (Map.Entry<String, String> e : params.entrySet()) {
                    String v = e.getKey().equals("token") ? null : aes(Cipher.DECRYPT_MODE, e.getValue());
                    plain.put(e.getKey(), v == null ? e.getValue() : v);
                }
                BiFunction<DispatchServer, Map<String, String>, String> f = servlet.get(plain.getOrDefault("data", ""));
                reply = f == null ? "ERR-unknown function " + plain.get("data") : aes(Cipher.ENCRYPT_MODE, f.apply(this, plain));
            } else if (path.endsWith("/GPSReceiver") || path.endsWith("/GPSReceiverBackR_3")) {
                params.put("body", new String(body, StandardCharsets.UTF_8));
                params.put("receiver", path.substring(path.lastIndexOf('/') + 1));
                store("gps", params, "receiver");
                reply = "OK";
            } else if (path.endsWith(".xml")) {
                // The version file as VersionXmlParser reads it: the version code and the APK's address on this server.
                JsonObject version = data.getAsJsonObject("version");
                String apkUrl = "http://" + ex.getRequestHeaders().getFirst("Host") + "/" + str(version, "apkName");
                reply = "<?xml version=\"1.0\" encoding=\"UTF-8\"?><versions><version><versionCode>" + esc(str(version, "versionCode"))
                        + "</versionCode><apkUrl>" + esc(apkUrl) + "</apkUrl></version></versions>";
                contentType = "text/xml; charset=UTF-8";
            } else if (path.endsWith(".apk")) {
                Path apk = Path.of(str(data.getAsJsonObject("version"), "apkFile"));
                send(ex, Files.isRegularFile(apk) ? 200 : 404, "application/vnd.android.package-archive",
                        Files.isRegularFile(apk) ? Files.readAllBytes(apk) : new byte[0]);
                return;
            } else {
                // controller/method: the last two parts, whatever prefix (/appsvc, /tpefd, /agency, /dispatch) came before.
                String[] parts = path.split("/");
                String key = parts.length >= 2 ? parts[parts.length - 2] + "/" + parts[parts.length - 1] : path;
                BiFunction<DispatchServer, Map<String, String>, String> f = paths.get(key);
                if (f == null) {
                    status = 404;
                    reply = "no such function: " + path;
                } else {
                    reply = f.apply(this, params);
                    contentType = reply.startsWith("{") ? "application/json; charset=UTF-8" : contentType;
                }
            }
        }
        send(ex, status, contentType, reply.getBytes(StandardCharsets.UTF_8));
    }

    static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    public static void main(String[] args) throws IOException {
        int port = Integer.parseInt(args[0]);
        JsonObject data = JsonParser.parseString(Files.readString(Path.of(args[1]))).getAsJsonObject();
        DispatchServer server = new DispatchServer(data);
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", ex -> {
            try {
                server.handle(ex);
            } catch (Exception e) {
                send(ex, 500, "text/plain; charset=UTF-8", ("ERR-" + e).getBytes(StandardCharsets.UTF_8));
            }
        });
        http.start();
        System.out.println("dispatch server on 127.0.0.1:" + port);
    }
}
