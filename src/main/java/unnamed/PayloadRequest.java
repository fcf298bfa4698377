/*
 * Builds form-encoded requests whose body fields depend on an integer request type chosen at
 * construction. The constructor stores the type and an untyped model object. getParams casts that
 * model to the class the type expects and copies its fields into a new HashMap under the server's
 * key names. A model of the wrong class for its type fails with a ClassCastException when the
 * parameters are built, not when the request is created. The content type is the same for every
 * type, so only the parameter map varies between requests.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class PayloadRequest extends BaseRequest2 {
    /**
     * Selects the parameter layout in getParams; values 0 to 14 have their own branch, and any
     * other value uses the default branch.
     */
    public final int requestType;
    /**
     * Held as Object so one class can carry every request type; its runtime class must match what
     * the chosen branch casts it to.
     */
    public final Object requestModel;

    public PayloadRequest(Object model, String url, ResultCallback7 successListener, ResultCallback6 errorListener, int type) {
        // The URL and both listeners go straight to the base request together with method code 1;
        // the type only affects the body built later.
        super(1, url, successListener, errorListener);
        this.requestType = type;
        this.requestModel = model;
    }

    @Override
    public final String getBodyContentType() {
        // Every branch, including the default, returns the same form-encoded UTF-8 type, so
        // changing the request type never changes this header.
        int type = this.requestType;
        switch (type) {
            case 0:
                return "application/x-www-form-urlencoded; charset=UTF-8";
            case 1:
                return "application/x-www-form-urlencoded; charset=UTF-8";
            case 2:
                return "application/x-www-form-urlencoded; charset=UTF-8";
            case 3:
                return "application/x-www-form-urlencoded; charset=UTF-8";
            case 4:
                return "application/x-www-form-urlencoded; charset=UTF-8";
            case 5:
                return "application/x-www-form-urlencoded; charset=UTF-8";
            case 6:
                return "application/x-www-form-urlencoded; charset=UTF-8";
            case 7:
                return "application/x-www-form-urlencoded; charset=UTF-8";
            case 8:
                return "application/x-www-form-urlencoded; charset=UTF-8";
            case 9:
                return "application/x-www-form-urlencoded; charset=UTF-8";
            case 10:
                return "application/x-www-form-urlencoded; charset=UTF-8";
            case 11:
                return "application/x-www-form-urlencoded; charset=UTF-8";
            case 12:
                return "application/x-www-form-urlencoded; charset=UTF-8";
            case 13:
                return "application/x-www-form-urlencoded; charset=UTF-8";
            case 14:
                return "application/x-www-form-urlencoded; charset=UTF-8";
            default:
                return "application/x-www-form-urlencoded; charset=UTF-8";
        }

    }

    @Override
    public final Map getParams() {
        int requestType = this.requestType;
        Object model = this.requestModel;
        // Each call builds and returns a new map. Types above 14 and negative types fall into the
        // default branch, which sends the same keys as type 14.
        switch (requestType) {
            // The model is a PayloadHolder whose payload is the staff record and whose target is
            // the token. The combat, logistics and news groups and luser are always sent as empty
            // strings, while safety, water, communication and connection come from the record.
            case 0: {
                HashMap params = new HashMap();
                PayloadHolder dispatcher = (PayloadHolder) model;
                CaseStaffInfo staffInfo = (CaseStaffInfo) dispatcher.payload;
                params.put("cs_no", staffInfo.csNo);
                params.put("modifier_id", staffInfo.modifierId);
                params.put("luser", "");
                params.put("combat_staff_id", "");
                params.put("combat_radio_leader", "");
                params.put("combat_radio_area", "");
                params.put("safety_staff_id", staffInfo.safetyStaffId);
                params.put("safety_radio_leader", staffInfo.safetyRadioLeader);
                params.put("safety_radio_area", staffInfo.safetyRadioArea);
                params.put("water_staff_id", staffInfo.waterStaffId);
                params.put("water_radio_leader", staffInfo.waterRadioLeader);
                params.put("water_radio_area", staffInfo.waterRadioArea);
                params.put("communication_staff_id", staffInfo.communicationStaffId);
                params.put("communication_radio_leader", staffInfo.communicationRadioLeader);
                params.put("communication_radio_area", staffInfo.communicationRadioArea);
                params.put("logistics_staff_id", "");
                params.put("logistics_radio_leader", "");
                params.put("logistics_radio_area", "");
                params.put("connection_staff_id", staffInfo.connectionStaffId);
                params.put("connection_radio_leader", staffInfo.connectionRadioLeader);
                params.put("connection_radio_area", staffInfo.connectionRadioArea);
                params.put("news_staff_id", "");
                params.put("news_radio_leader", "");
                params.put("news_radio_area", "");
                String token = (String) dispatcher.target;
                params.put("token", token);
                params.toString();
                return params;
            }
            // Keys and builder fields do not share names: cs_no takes stationId, control_point_id
            // takes dispatchId, team_id takes dispatchNo, member_id takes status and modifier_id
            // takes remark.
            case 1: {
                HashMap dispatchParams = new HashMap();
                DispatchRequestBuilder requestData = (DispatchRequestBuilder) model;
                String csNo = requestData.stationId;
                dispatchParams.put("cs_no", csNo);
                String controlPointId = requestData.dispatchId;
                dispatchParams.put("control_point_id", controlPointId);
                String teamId = requestData.dispatchNo;
                dispatchParams.put("team_id", teamId);
                String memberId = requestData.status;
                dispatchParams.put("member_id", memberId);
                String remark = requestData.remark;
                dispatchParams.put("modifier_id", remark);
                dispatchParams.put("luser", "");
                String modifierId = requestData.token;
                dispatchParams.put("token", modifierId);
                return dispatchParams;
            }
            case 2: {
                HashMap updateParams = new HashMap();
                CaseUpdateData updateData = (CaseUpdateData) model;
                String tableName = updateData.method;
                String csNoValue = updateData.csNo;
                updateParams.put("cs_no", csNoValue);
                String teamIdValue = updateData.teamId;
                updateParams.put("team_id", teamIdValue);
                String updateContent = updateData.content;
                // An empty content, and below it an empty method, is sent as a single space
                // instead of an empty value; a null in either field throws NullPointerException
                // here.
                if (updateContent.length() == 0) {
                    updateParams.put("content", " ");
                } else {
                    updateParams.put("content", updateContent);
                }
                if (tableName.isEmpty()) {
                    updateParams.put("method", " ");
                } else {
                    updateParams.put("method", tableName);
                }
                String controlPointIdValue = updateData.controlPointId;
                updateParams.put("control_point_id", controlPointIdValue);
                updateParams.put("luser", "");
                String modifierIdValue = updateData.modifierId;
                updateParams.put("modifier_id", modifierIdValue);
                String tokenValue = updateData.token;
                updateParams.put("token", tokenValue);
                updateParams.toString();
                return updateParams;
            }
            // The factory's url, driverId, stationId, eventId and sessionId fields fill cs_no,
            // control_point_id, team_id, set_position_id and modifier_id, in that order.
            case 3: {
                HashMap stationParams = new HashMap();
                LeaderStationRequestFactory stationData = (LeaderStationRequestFactory) model;
                String csNoValue = stationData.url;
                stationParams.put("cs_no", csNoValue);
                String controlPointIdValue = stationData.driverId;
                stationParams.put("control_point_id", controlPointIdValue);
                String teamIdValue = stationData.stationId;
                stationParams.put("team_id", teamIdValue);
                String setPositionIdValue = stationData.eventId;
                stationParams.put("set_position_id", setPositionIdValue);
                String modifierIdValue = stationData.sessionId;
                stationParams.put("modifier_id", modifierIdValue);
                stationParams.put("luser", "");
                String tokenValue = stationData.token;
                stationParams.put("token", tokenValue);
                return stationParams;
            }
            case 4: {
                HashMap waterParams = new HashMap();
                WaterRequestData waterData = (WaterRequestData) model;
                String csNoValue = waterData.csNo;
                waterParams.put("cs_no", csNoValue);
                // The team, control point, modifier and token fields are cast to String, so a
                // value of another class fails with ClassCastException. water1 and water2 are
                // instead turned into text with String.valueOf.
                String teamIdValue = (String) waterData.teamId;
                waterParams.put("team_id", teamIdValue);
                String w1Value = String.valueOf(waterData.water1);
                waterParams.put("water1", w1Value);
                String w2Value = String.valueOf(waterData.water2);
                waterParams.put("water2", w2Value);
                String controlPointIdValue = (String) waterData.controlPointId;
                waterParams.put("control_point_id", controlPointIdValue);
                waterParams.put("luser", "");
                String modifierIdValue = (String) waterData.modifierId;
                waterParams.put("modifier_id", modifierIdValue);
                String tokenValue = (String) waterData.token;
                waterParams.put("token", tokenValue);
                return waterParams;
            }
            // Types 5 and 6 build identical maps from a ServiceRequest: endpointUrl as cs_no,
            // teamCode as modifier_id, filter as control_point_id and sessionKey as token.
            case 5: {
                HashMap queryParams = new HashMap();
                ServiceRequest queryData = (ServiceRequest) model;
                String csNoValue = queryData.endpointUrl;
                queryParams.put("cs_no", csNoValue);
                String modifierIdValue = queryData.teamCode;
                queryParams.put("modifier_id", modifierIdValue);
                queryParams.put("luser", "");
                String controlPointIdValue = queryData.filter;
                queryParams.put("control_point_id", controlPointIdValue);
                String tokenValue = queryData.sessionKey;
                queryParams.put("token", tokenValue);
                return queryParams;
            }
            case 6: {
                HashMap queryParams2 = new HashMap();
                ServiceRequest queryData2 = (ServiceRequest) model;
                String csNoValue = queryData2.endpointUrl;
                queryParams2.put("cs_no", csNoValue);
                String modifierIdValue = queryData2.teamCode;
                queryParams2.put("modifier_id", modifierIdValue);
                queryParams2.put("luser", "");
                String controlPointIdValue = queryData2.filter;
                queryParams2.put("control_point_id", controlPointIdValue);
                String tokenValue = queryData2.sessionKey;
                queryParams2.put("token", tokenValue);
                return queryParams2;
            }
            // This type matches types 5 and 6, except that filter is sent under cp_name instead of
            // control_point_id.
            case 7: {
                HashMap queryParams3 = new HashMap();
                ServiceRequest queryData3 = (ServiceRequest) model;
                String csNoValue = queryData3.endpointUrl;
                queryParams3.put("cs_no", csNoValue);
                String modifierIdValue = queryData3.teamCode;
                queryParams3.put("modifier_id", modifierIdValue);
                queryParams3.put("luser", "");
                String cpNameValue = queryData3.filter;
                queryParams3.put("cp_name", cpNameValue);
                String tokenValue = queryData3.sessionKey;
                queryParams3.put("token", tokenValue);
                queryParams3.toString();
                return queryParams3;
            }
            // Copies the case, car, modifier, action and update time values one to one and adds an
            // empty luser; update_time carries whatever string the model holds.
            case 8: {
                HashMap caseParams = new HashMap();
                CaseHandleNewData caseData = (CaseHandleNewData) model;
                String csNoValue = caseData.csNo;
                caseParams.put("cs_no", csNoValue);
                String carNoValue = caseData.carNo;
                caseParams.put("car_no", carNoValue);
                String modifierIdValue = caseData.modifierId;
                caseParams.put("modifier_id", modifierIdValue);
                String actionValue = caseData.action;
                caseParams.put("action", actionValue);
                caseParams.put("luser", "");
                String updateTimeValue = caseData.updateTime;
                caseParams.put("update_time", updateTimeValue);
                String tokenValue = caseData.token;
                caseParams.put("token", tokenValue);
                caseParams.toString();
                return caseParams;
            }
            // Sends only the old password, the new password and the id, with no token or luser
            // key.
            case 9: {
                HashMap passwordParams = new HashMap();
                RequestSender requestSender = (RequestSender) model;
                String oldPassword = requestSender.oldPassword;
                passwordParams.put("old_password", oldPassword);
                String newPassword = requestSender.newPassword;
                passwordParams.put("new_password", newPassword);
                String id = requestSender.id;
                passwordParams.put("id", id);
                return passwordParams;
            }
            // Reuses ServiceRequest with a different mapping: teamCode becomes cs_no, filter
            // becomes id, and checkin_method is fixed at "0".
            case 10: {
                HashMap attendanceParams = new HashMap();
                ServiceRequest queryData4 = (ServiceRequest) model;
                String teamCode = queryData4.teamCode;
                attendanceParams.put("cs_no", teamCode);
                String id = queryData4.filter;
                attendanceParams.put("id", id);
                attendanceParams.put("checkin_method", "0");
                String sessionKey = queryData4.sessionKey;
                attendanceParams.put("token", sessionKey);
                attendanceParams.toString();
                return attendanceParams;
            }
            // Every value except token passes through StringUtils.wrap before it is stored. data
            // and devtyp are fixed literals, and devicetoken is taken from the model's version
            // field, not from a device field.
            case 11: {
                HashMap loginParams = new HashMap();
                String dataValue = StringUtils.wrap("vologin");
                loginParams.put("data", dataValue);
                String devTypValue = StringUtils.wrap("1");
                loginParams.put("devtyp", devTypValue);
                LoginParams loginData = (LoginParams) model;
                String deviceToken = loginData.version;
                String devicetokenValue = StringUtils.wrap(deviceToken);
                loginParams.put("devicetoken", devicetokenValue);
                String devNoValue = StringUtils.wrap(loginData.deviceId);
                loginParams.put("devno", devNoValue);
                String accountValue = StringUtils.wrap(loginData.account);
                loginParams.put("acc", accountValue);
                String passwordValue = StringUtils.wrap(loginData.password);
                loginParams.put("psd", passwordValue);
                String tokenValue = loginData.token;
                loginParams.put("token", tokenValue);
                loginParams.toString();
                return loginParams;
            }
            // Fixes centerMode to CASE_POSITION and sends waterId and seq as empty strings; the
            // remaining keys copy the log request's fields directly.
            case 12: {
                HashMap logParams = new HashMap();
                CaseLogRequest logData = (CaseLogRequest) model;
                String caseNoValue = logData.caseNo;
                logParams.put("caseNo", caseNoValue);
                logParams.put("centerMode", "CASE_POSITION");
                String carNo = logData.carNo;
                logParams.put("carNo", carNo);
                String userId = logData.userId;
                logParams.put("userId", userId);
                String id = logData.id;
                logParams.put("id", id);
                logParams.put("waterId", "");
                logParams.put("seq", "");
                String logName = logData.logName;
                logParams.put("logName", logName);
                String token = logData.token;
                logParams.put("token", token);
                logParams.toString();
                return logParams;
            }
            // Sends the verification code alone under vCode, with no token.
            case 13: {
                HashMap verificationParams = new HashMap();
                VerificationCodeHolder verificationData = (VerificationCodeHolder) model;
                String verificationCode = verificationData.vCode;
                verificationParams.put("vCode", verificationCode);
                return verificationParams;
            }
            // The model is a RequestSender: newPassword goes under pinText and id goes under
            // pazzW0rd, with authWay fixed at 1.
            case 14: {
                HashMap authParams = new HashMap();
                RequestSender authData = (RequestSender) model;
                String pinCode = authData.newPassword;
                authParams.put("pinText", pinCode);
                String accountName = authData.id;
                authParams.put("pazzW0rd", accountName);
                authParams.put("authWay", "1");
                authParams.toString();
                return authParams;
            }
            // Reached for any type outside 0 to 14, so an unknown type is built as this PIN
            // request instead of being rejected; a model that is not a RequestSender fails the
            // cast.
            default: {
                HashMap defaultParams = new HashMap();
                RequestSender defaultData = (RequestSender) model;
                String defaultPinCode = defaultData.newPassword;
                defaultParams.put("pinText", defaultPinCode);
                String defaultAccountName = defaultData.id;
                defaultParams.put("pazzW0rd", defaultAccountName);
                defaultParams.put("authWay", "1");
                return defaultParams;
            }
        }
    }
}
