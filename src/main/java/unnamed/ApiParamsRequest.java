/*
 * Builds form parameters for one of many server calls, where the int type picks both the class the
 * payload is cast to and the key layout sent. getParams fills a new HashMap for each call, mostly
 * with cs_no, modifier_id, token and an empty luser, and each case maps payload fields onto keys
 * by position rather than by field name. The payload must be an instance of the class the chosen
 * case casts to, or getParams throws ClassCastException.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class ApiParamsRequest extends BaseRequest2 {
    /**
     * Fixed at construction; getParams switches on it, with any value outside 0 to 28 falling to
     * the default layout.
     */
    public final int type;
    public final Object payload;

    /**
     * The constant 1, the string and both listeners are passed unchanged to BaseRequest2.
     */
    public ApiParamsRequest(Object obj, String str, ResultCallback7 listener, ResultCallback6 errorListener, int i) {
        super(1, str, listener, errorListener);
        this.type = i;
        this.payload = obj;
    }

    @Override
    public String getBodyContentType() {
        // Every type value, listed or not, returns the same form-urlencoded UTF-8 content type.
        switch (type) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
            case 20:
            case 21:
            case 22:
            case 23:
            case 24:
            case 25:
            case 26:
            case 27:
            case 28:
            default:
                return "application/x-www-form-urlencoded; charset=UTF-8";
        }
    }

    @Override
    public Map getParams() {
        Map<String, String> params = new HashMap<>();
        switch (this.type) {
            // DispatchData: modifierId is sent as cp_leader and detail as modifier_id.
            case 0:
                {
                    DispatchData item = (DispatchData) this.payload;
                    params.put("cs_no", item.csNo);
                    params.put("control_point_id", item.controlPointId);
                    params.put("cp_leader", item.modifierId);
                    params.put("luser", "");
                    params.put("modifier_id", item.detail);
                    params.put("token", item.token);
                    break;
                }
            
            // Same DispatchData shape, but controlPointId is sent as modifier_id, modifierId as
            // control_point_id and detail as set_lock_team.
            case 1:
                {
                    DispatchData item3 = (DispatchData) this.payload;
                    params.put("cs_no", item3.csNo);
                    params.put("modifier_id", item3.controlPointId);
                    params.put("control_point_id", item3.modifierId);
                    params.put("set_lock_team", item3.detail);
                    params.put("luser", "");
                    params.put("token", item3.token);
                    
                    params.toString();
                    break;
                }
                
            // modifierId is sent under control_point_name and detail as modifier_id.
            case 2:
                {
                    DispatchData item12 = (DispatchData) this.payload;
                    params.put("cs_no", item12.csNo);
                    params.put("control_point_id", item12.controlPointId);
                    params.put("control_point_name", item12.modifierId);
                    params.put("luser", "");
                    params.put("modifier_id", item12.detail);
                    params.put("token", item12.token);
                    break;
                }
                
            // ControlData: controlPointId goes out as action, modifierId as user_id, detailA as
            // cancel_seq and detailB as modifier_id.
            case 3:
                {
                    ControlData controlData = (ControlData) this.payload;
                    params.put("cs_no", controlData.csNo);
                    params.put("action", controlData.controlPointId);
                    params.put("user_id", controlData.modifierId);
                    params.put("cancel_seq", controlData.detailA);
                    params.put("modifier_id", controlData.detailB);
                    params.put("luser", "");
                    params.put("token", controlData.token);
                    break;
                    
                }
            // Same key set as case 3, filled from DispatchRequestBuilder's stationId, dispatchId,
            // dispatchNo, status and remark in that order.
            case 4:
                {
                    DispatchRequestBuilder builder = (DispatchRequestBuilder) this.payload;
                    params.put("cs_no", builder.stationId);
                    params.put("action", builder.dispatchId);
                    params.put("user_id", builder.dispatchNo);
                    params.put("cancel_seq", builder.status);
                    params.put("modifier_id", builder.remark);
                    params.put("luser", "");
                    params.put("token", builder.token);
                    break;
                }
            // car_status is always "1"; controlPointId is sent as car_no and modifierId as
            // radio_code.
            case 5:
                {
                    DispatchData item6 = (DispatchData) this.payload;
                    params.put("cs_no", item6.csNo);
                    params.put("car_no", item6.controlPointId);
                    params.put("radio_code", item6.modifierId);
                    params.put("car_status", String.valueOf(1));
                    params.put("luser", "");
                    params.put("modifier_id", item6.detail);
                    params.put("token", item6.token);
                    params.toString();
                    break;
                }
            // LeaderStationRequestFactory: driverId, not csNo, supplies cs_no; stationId becomes
            // car_no, eventId modifier_id and sessionId unit_id. Case 18 builds the same map.
            case 6:
                {
                    LeaderStationRequestFactory requestFactory = (LeaderStationRequestFactory) this.payload;
                    params.put("cs_no", requestFactory.driverId);
                    params.put("car_no", requestFactory.stationId);
                    params.put("modifier_id", requestFactory.eventId);
                    params.put("unit_id", requestFactory.sessionId);
                    params.put("luser", "");
                    params.put("token", requestFactory.token);
                    params.toString();
                    break;
                }
                
            // CaseUpdateData: controlPointId is sent as radio_code, teamId as hospital_code and
            // leaderId as lev_time.
            case 7:
                {
                    CaseUpdateData updateData = (CaseUpdateData) this.payload;
                    params.put("cs_no", updateData.csNo);
                    params.put("unit_id", updateData.unitId);
                    params.put("radio_code", updateData.controlPointId);
                    params.put("hospital_code", updateData.teamId);
                    params.put("lev_time", updateData.leaderId);
                    params.put("modifier_id", updateData.modifierId);
                    params.put("luser", "");
                    params.put("token", updateData.token);
                    break;
                }
            // Uses keys with no underscores, csno, userid, state, deptno and data, and passes each
            // value through StringUtils.wrap except token; no luser key is added. state is fixed
            // at "1" and data at "setCaseUser".
            case 8:
                {
                    DispatchData item14 = (DispatchData) this.payload;
                    params.put("csno", StringUtils.wrap(item14.controlPointId));
                    params.put("userid", StringUtils.wrap(item14.modifierId));
                    params.put("state", StringUtils.wrap("1"));
                    params.put("deptno", StringUtils.wrap(item14.detail));
                    params.put("data", StringUtils.wrap("setCaseUser"));
                    params.put("token", item14.token);
                    params.toString();
                    break;
                }
            // CaseHandleNewData: control_point_id is the literal "all" while the payload's
            // controlPointId goes into set_cp_id.
            case 9:
                {
                    CaseHandleNewData handleData = (CaseHandleNewData) this.payload;
                    params.put("cs_no", handleData.csNo);
                    params.put("control_point_id", "all");
                    params.put("set_cp_id", handleData.controlPointId);
                    params.put("member_id", handleData.memberId);
                    params.put("code_leader", handleData.leaderCode);
                    params.put("code_area", handleData.areaCode);
                    params.put("modifier_id", handleData.modifierId);
                    params.put("luser", "");
                    params.put("token", handleData.token);
                    params.toString();
                    break;
                }
                
            // CaseUpdateData: modifierId is sent as set_cp_id, unitId as set_position_id and
            // leaderId as modifier_id.
            case 10:
                {
                    CaseUpdateData u = (CaseUpdateData) this.payload;
                    params.put("cs_no", u.csNo);
                    params.put("control_point_id", u.controlPointId);
                    params.put("team_id", u.teamId);
                    params.put("set_cp_id", u.modifierId);
                    params.put("set_position_id", u.unitId);
                    params.put("modifier_id", u.leaderId);
                    params.put("luser", "");
                    params.put("token", u.token);
                    params.toString();
                    break;
                }
            // ControlData: detailA and detailB fill enter_member_list and out_member_list as
            // whatever strings the payload holds.
            case 11:
                {
                    ControlData d15 = (ControlData) this.payload;
                    params.put("cs_no", d15.csNo);
                    params.put("control_point_id", d15.controlPointId);
                    params.put("enter_member_list", d15.detailA);
                    params.put("out_member_list", d15.detailB);
                    params.put("luser", "");
                    params.put("modifier_id", d15.modifierId);
                    params.put("token", d15.token);
                    params.toString();
                    break;
                }
            // Only four keys and no luser: controlPointId becomes file_id, modifierId becomes
            // cs_no and detail becomes desc.
            case 12:
                {
                    DispatchData d14 = (DispatchData) this.payload;
                    params.put("file_id", d14.controlPointId);
                    params.put("cs_no", d14.modifierId);
                    params.put("desc", d14.detail);
                    params.put("token", d14.token);
                    params.toString();
                    break;
                }
            // DispatchRequestBuilder: the url field supplies cs_no, stationId position_id, and
            // dispatchId, dispatchNo and status fill set_leader_id, set_radio_leader and
            // set_radio_area.
            case 13:
                {
                    DispatchRequestBuilder request = (DispatchRequestBuilder) this.payload;
                    params.put("cs_no", request.url);
                    params.put("position_id", request.stationId);
                    params.put("set_leader_id", request.dispatchId);
                    params.put("set_radio_leader", request.dispatchNo);
                    params.put("set_radio_area", request.status);
                    params.put("modifier_id", request.remark);
                    params.put("luser", "");
                    params.put("token", request.token);
                    break;
                    
                }
            // id and name come from controlPointId and detail; control_point_id is the literal
            // "all", as in case 9.
            case 14:
                {
                    DispatchData data = (DispatchData) this.payload;
                    params.put("cs_no", data.csNo);
                    params.put("id", data.controlPointId);
                    params.put("name", data.detail);
                    params.put("control_point_id", "all");
                    params.put("modifier_id", data.modifierId);
                    params.put("luser", "");
                    params.put("token", data.token);
                    params.toString();
                    break;
                    
                }
            // driverId becomes position_id, eventId and sessionId fill group_radio_leader and
            // group_radio_area, and stationId is sent as modifier_id.
            case 15:
                {
                    LeaderStationRequestFactory factory = (LeaderStationRequestFactory) this.payload;
                    params.put("cs_no", factory.csNo);
                    params.put("position_id", factory.driverId);
                    params.put("group_radio_leader", factory.eventId);
                    params.put("group_radio_area", factory.sessionId);
                    params.put("modifier_id", factory.stationId);
                    params.put("luser", "");
                    params.put("token", factory.token);
                    break;
                    
                }
                
            // Four keys and no luser: controlPointId is the cs_no value and detail the status.
            case 16:
                {
                    DispatchData data = (DispatchData) this.payload;
                    params.put("cs_no", data.controlPointId);
                    params.put("user_id", data.modifierId);
                    params.put("status", data.detail);
                    params.put("token", data.token);
                    break;
                }
            // Cases 17, 19 and 21 share this layout (csNo, driverId as control_point_id, stationId
            // as team_id, sessionId as modifier_id); only the key for eventId differs: team_status
            // here, entry_status in 19, use_status in 21.
            case 17:
                {
                    LeaderStationRequestFactory factory2 = (LeaderStationRequestFactory) this.payload;
                    params.put("cs_no", factory2.csNo);
                    params.put("control_point_id", factory2.driverId);
                    params.put("team_id", factory2.stationId);
                    params.put("team_status", factory2.eventId);
                    params.put("luser", "");
                    params.put("modifier_id", factory2.sessionId);
                    params.put("token", factory2.token);
                    break;
                }
            // Builds the same map as case 6, key for key.
            case 18:
                {
                    LeaderStationRequestFactory context = (LeaderStationRequestFactory) this.payload;
                    params.put("cs_no", context.driverId);
                    params.put("car_no", context.stationId);
                    params.put("modifier_id", context.eventId);
                    params.put("unit_id", context.sessionId);
                    params.put("luser", "");
                    params.put("token", context.token);
                    params.toString();
                    break;
                }
            // As case 17, with eventId sent as entry_status.
            case 19:
                {
                    LeaderStationRequestFactory factory3 = (LeaderStationRequestFactory) this.payload;
                    params.put("cs_no", factory3.csNo);
                    params.put("control_point_id", factory3.driverId);
                    params.put("team_id", factory3.stationId);
                    params.put("entry_status", factory3.eventId);
                    params.put("luser", "");
                    params.put("modifier_id", factory3.sessionId);
                    params.put("token", factory3.token);
                    break;
                }
            // No luser or modifier_id: driverId, stationId, eventId and sessionId fill vo_id,
            // vo_num, vo_conn_man and vo_conn_phone.
            case 20:
                {
                    LeaderStationRequestFactory factory4 = (LeaderStationRequestFactory) this.payload;
                    params.put("cs_no", factory4.csNo);
                    params.put("vo_id", factory4.driverId);
                    params.put("vo_num", factory4.stationId);
                    params.put("vo_conn_man", factory4.eventId);
                    params.put("vo_conn_phone", factory4.sessionId);
                    params.put("token", factory4.token);
                    params.toString();
                    break;
                }
                
            // sessionId is read once and put under both modifier_id and modifier, so the two keys
            // always carry the same value.
            case 21:
                {
                    LeaderStationRequestFactory factory5 = (LeaderStationRequestFactory) this.payload;
                    params.put("cs_no", factory5.csNo);
                    params.put("control_point_id", factory5.driverId);
                    params.put("team_id", factory5.stationId);
                    params.put("use_status", factory5.eventId);
                    params.put("luser", "");
                    String sessionId = factory5.sessionId;
                    params.put("modifier_id", sessionId);
                    params.put("modifier", sessionId);
                    params.put("token", factory5.token);
                    params.toString();
                    break;
                }
                
            // detail carries PARRecordList; the other keys follow the usual DispatchData names.
            case 22:
                {
                    DispatchData dispatch = (DispatchData) this.payload;
                    params.put("cs_no", dispatch.csNo);
                    params.put("PARRecordList", dispatch.detail);
                    params.put("control_point_id", dispatch.controlPointId);
                    params.put("modifier_id", dispatch.modifierId);
                    params.put("luser", "");
                    params.put("token", dispatch.token);
                    break;
                }
                
            // PositionData: the only case that converts payload fields to text, turning longitude
            // and latitude into strings with String.valueOf.
            case 23:
                {
                    PositionData d2 = (PositionData) this.payload;
                    params.put("cs_no", d2.csNo);
                    params.put("position_id", d2.positionId);
                    params.put("longitude", String.valueOf(d2.longitude));
                    params.put("latitude", String.valueOf(d2.latitude));
                    params.put("luser", "");
                    params.put("modifier_id", d2.modifierId);
                    params.put("token", d2.token);
                    break;
                }
            // CaseUpdateData with values shifted across keys: caseId is sent as cs_no, csNo as
            // control_point_id, controlPointId as position_id, modifierId as set_radio_leader,
            // unitId as set_radio_area and teamId as modifier_id.
            case 24:
                {
                    CaseUpdateData data = (CaseUpdateData) this.payload;
                    params.put("cs_no", data.caseId);
                    params.put("control_point_id", data.csNo);
                    params.put("position_id", data.controlPointId);
                    params.put("set_leader_id", data.leaderId);
                    params.put("set_radio_leader", data.modifierId);
                    params.put("set_radio_area", data.unitId);
                    params.put("modifier_id", data.teamId);
                    params.put("luser", "");
                    params.put("token", data.token);
                    params.toString();
                    break;
                }
                
            // stationId and eventId fill id and name, and driverId is the control_point_id.
            case 25:
                {
                    LeaderStationRequestFactory d6 = (LeaderStationRequestFactory) this.payload;
                    params.put("cs_no", d6.csNo);
                    params.put("id", d6.stationId);
                    params.put("name", d6.eventId);
                    params.put("control_point_id", d6.driverId);
                    params.put("luser", "");
                    params.put("modifier_id", d6.sessionId);
                    params.put("token", d6.token);
                    break;
                    
                }
            // CaseHandleNewData mapped unlike case 9: memberId as team_id, areaCode as
            // code_leader, modifierId as code_area and leaderCode as modifier_id.
            case 26:
                {
                    CaseHandleNewData data2 = (CaseHandleNewData) this.payload;
                    params.put("cs_no", data2.csNo);
                    params.put("team_id", data2.memberId);
                    params.put("code_leader", data2.areaCode);
                    params.put("code_area", data2.modifierId);
                    params.put("control_point_id", data2.controlPointId);
                    params.put("luser", "");
                    params.put("modifier_id", data2.leaderCode);
                    params.put("token", data2.token);
                }
                break;
                
            // ServiceRequest: the only case where luser is not empty, taking filter; endpointUrl
            // supplies cs_no, teamCode situ_desc and sessionKey the token.
            case 27:
                {
                    ServiceRequest materialRequest = (ServiceRequest) this.payload;
                    params.put("cs_no", materialRequest.endpointUrl);
                    params.put("situ_desc", materialRequest.teamCode);
                    params.put("luser", materialRequest.filter);
                    params.put("token", materialRequest.sessionKey);
                    params.toString();
                }
                break;
                
            // ControlData: controlPointId becomes set_leader_id, detailB the command_radio_code
            // and detailA the leader_radio_code.
            case 28:
                {
                    ControlData d8 = (ControlData) this.payload;
                    params.put("cs_no", d8.csNo);
                    params.put("set_leader_id", d8.controlPointId);
                    params.put("modifier_id", d8.modifierId);
                    params.put("luser", "");
                    params.put("command_radio_code", d8.detailB);
                    params.put("leader_radio_code", d8.detailA);
                    params.put("token", d8.token);
                    params.toString();
                }
                break;
                
            // Any type outside 0 to 28, such as -1 or 29, lands here and casts the payload to
            // CaseUpdateData; unitId is sent as member_list.
            default:
                {
                    CaseUpdateData update = (CaseUpdateData) this.payload;
                    params.put("cs_no", update.csNo);
                    params.put("control_point_id", update.controlPointId);
                    params.put("team_id", update.teamId);
                    params.put("leader_id", update.leaderId);
                    params.put("member_list", update.unitId);
                    params.put("modifier_id", update.modifierId);
                    params.put("luser", "");
                    params.put("token", update.token);
                }
                break;
        }
        // A new map is built on every call; nothing is cached between calls.
        return params;
    }
}
