/*
 * Turns server JSON replies into calls on screen controllers, and also serves as a small adapter
 * for the database, pager, menu, lock and error-callback interfaces it implements. Each instance
 * is built with a numeric kind and a target object. accept3 switches on that kind, parses the
 * reply string in the way that kind needs, and casts target to the matching collaborator type to
 * hand over the result or an error message. The other interface methods also read target, so an
 * instance is only usable for the role its kind and target were built for. Most branches stop
 * quietly on a JSONException without calling their collaborator.
 */
package unnamed;

import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager2.widget.ViewPager2;

import com.meltedor.appofficer63.HAN02010101new;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One class with several roles: the constructor's kind picks which branch of accept3 runs, and
 * target must hold the object that branch and the interface methods cast it to. A target of the
 * wrong type fails with ClassCastException at the first use.
 */
public final class JsonResponseHandler implements DatabaseOpener, PageNavigator, Clickable, ResultCallback7, ResultCallback6, LockListener {
    /**
     * Selects the branch of accept3. Values with no case of their own, such as 0, 2 and 28, reach
     * the default branch, which parses weather station data and reports to a TaskDispatcher.
     */
    public final int kind;
    /**
     * Collaborator that receives parsed results. Its runtime type depends on kind; for example
     * kind 4 expects an AccountActionHandler, kind 13 a HospitalCallback and the default branch a
     * TaskDispatcher.
     */
    public Object target;

    /**
     * Kind 0 is used for database opening: openDatabase casts target back to DatabaseConfig to
     * read the configured name and delegate.
     */
    public JsonResponseHandler(DatabaseConfig delegateOpener) {
        this.kind = 0;
        this.target = delegateOpener;
    }

    /**
     * General form used by the numbered branches of accept3; the caller must pair each kind with a
     * target of the type that branch casts to.
     */
    public JsonResponseHandler(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Leaves target null, so any method that dereferences target fails for an instance built this
     * way; only target-free methods such as isEnabled and onMenuItemClick work.
     */
    public JsonResponseHandler() {
        this.kind = 2;
    }

    /**
     * Kind 28 has no case in accept3 and so reaches the default branch, whose final cast to
     * TaskDispatcher matches the dispatcher stored here; the helper argument is not kept.
     */
    public JsonResponseHandler(WorkManagerHelper workManagerHelper, TaskDispatcher dispatcher) {
        this.kind = 28;
        this.target = dispatcher;
    }

    @Override
    public void accept3(Object obj) {
        switch (this.kind) {
            // Account lookup reply: builds a TeamInfo and shows the returned account and password
            // through the handler, or on failure shows the server's error text as a short toast.
            case 4:{
                String jsonData = (String) obj;
                AccountActionHandler accountActionHandler = (AccountActionHandler) this.target;

                // Parsing is split from reading so that a malformed body is swallowed here and the
                // later reads run against whatever data holds.
                JSONObject data = null;
                try {
                    data = new JSONObject(jsonData);
                } catch (JSONException ignored) {}

                try {
                    Objects.toString(data);
                    boolean success = data.getBoolean("isSuccess");

                    if (success) {

                        TeamInfo team = new TeamInfo();
                        String vh2_no = data.getString("vo_id");
                        team.name = data.getString("vo_name");
                        // is_rescue is read as an int: 0 gives a non-rescue team and any other
                        // value, for example 1 or 2, gives a rescue team.
                        int scode = data.getInt("is_rescue");
                        if (scode == 0) {
                            team.rescue = false;
                        } else {
                            team.rescue = true;
                        }


                        String vo_account = data.getString("vo_account");
                        String vo_password = data.getString("vo_password");
                        accountActionHandler.showAccountInfo(team, vo_account, vo_password);
                    } else {
                        String errorMessage = data.getString("errorMessage");
                        // The toast context is reached through a chain of casts, handler target to
                        // EventHandler, its owner to TeamDialog, so this branch relies on that
                        // exact object graph.
                        Toast.makeText(((TeamDialog) ((EventHandler) accountActionHandler.target).owner).context, errorMessage, Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {

                }


                break;
            }
            // Success or failure of an account action: success calls onSuccess2 with no data,
            // failure passes the server's errorMessage to onError.
            case 6:{
                String jsonData = (String) obj;
                AccountActionHandler accountActionHandler = (AccountActionHandler) this.target;

                JSONObject data = null;
                try {
                    data = new JSONObject(jsonData);
                } catch (JSONException ignored) {}

                try {
                    boolean success = data.getBoolean("isSuccess");

                    if (success) {
                        accountActionHandler.onSuccess2();
                    } else {
                        String errorMessage = data.getString("errorMessage");
                        accountActionHandler.onError(errorMessage);
                    }
                } catch (JSONException e) {

                }
                break;
            }

            // Equipment detail reply. isSuccess is read but does not steer the branch; it still
            // must be present, because a missing key throws and skips the refresh entirely.
            case 7:{
                String jsonData = (String) obj;
                ActionHandler dataFetcher = (ActionHandler) this.target;

                JSONObject data = null;
                try {
                    data = new JSONObject(jsonData);
                } catch (JSONException ignored) {}

                try {

                    Objects.toString(data);
                    boolean success = data.getBoolean("isSuccess");

                    // A null from the parser is reported through onError with a fixed parse-error
                    // message rather than refreshing the details.
                    EquipmentInfo equipment = JsonParser.parseEquipment(data);
                    if (equipment != null) {
                        dataFetcher.refreshDetails(equipment);
                    } else {
                        dataFetcher.onError("資料解析錯誤");
                    }

                } catch (JSONException e) {

                }
                break;
            }

            // The body is passed to loadData unparsed, so the handler receives the raw reply text.
            case 8: {
                String road = (String) obj;
                AccountActionHandler accountActionHandler = (AccountActionHandler) this.target;
                accountActionHandler.loadData(road);

                break;
            }
            // The reply is normalized by StringUtils before the controller sees it; the controller
            // receives the normalized string, not a JSON object.
            case 9:{
                String jsonData = (String) obj;
                PatientDialogController P_creator = (PatientDialogController) this.target;

                String decodeString = StringUtils.normalize(jsonData);

                P_creator.accept2(decodeString);

                break;
            }
            // Lock or unlock command reply: on success the parsed CommandInfo goes to
            // onLockChanged, otherwise the error text goes to showMessage on the same listener.
            case 11:{
                String jsonData = (String) obj;
                LockListener lockListener = (LockListener) this.target;

                JSONObject data = null;
                try {
                    data = new JSONObject(jsonData);
                } catch (JSONException ignored) {}

                try {
                    boolean success = data.getBoolean("isSuccess");

                    if (success) {
                        CommandInfo caseRecord = JsonParser.parseCommandInfoRequest(data);
                        lockListener.onLockChanged(caseRecord);
                    } else {
                        String errorMessage = data.getString("errorMessage");
                        lockListener.showMessage(errorMessage);
                    }
                } catch (JSONException e) {

                }
                break;
            }
            // Case list reply for a unit: builds CaseItem2 entries from requestData.car_case and
            // replaces the handler's list; an absent car_case array yields an empty list, which
            // still reaches updateList.
            case 12:{

                String jsonData = (String) obj;
                AccountActionHandler context = (AccountActionHandler) this.target;

                JSONObject data = null;
                try {
                    data = new JSONObject(jsonData);
                } catch (JSONException ignored) {}

                try {
                    boolean success = data.getBoolean("isSuccess");

                    if (success) {
                        JSONObject requestData = data.getJSONObject("requestData");

                        ArrayList<CaseItem2> Cases = new ArrayList<>();
                        CaseItem2 item;

                        if (requestData.has("car_case")) {

                            JSONArray case_datas = requestData.getJSONArray("car_case");
                            for (int i = 0; i < case_datas.length(); i++) {
                                JSONObject case_data = case_datas.getJSONObject(i);

                                item = new CaseItem2();
                                // cs_no, cs_lad, cs_place, recommend_terminate, car_no, call_no
                                // and is_execute are required; any one missing throws and abandons
                                // the whole list, so updateList is not called.
                                item.csNo = case_data.getString("cs_no");
                                item.csLad = case_data.getInt("cs_lad");
                                item.csPlace = case_data.getString("cs_place");
                                item.recommendTerminate = case_data.getString("recommend_terminate");
                                String car_no = case_data.getString("car_no");
                                item.callNo = case_data.getString("call_no");
                                if (case_data.has("car_cs_no")) {
                                    String car_cs_no = case_data.getString("car_cs_no");
                                }

                                // Optional keys default to an empty string or zero so that
                                // downstream code never sees null for kind, code or large
                                // sequence.
                                if (case_data.has("cs_kind")) {
                                    item.csKind = case_data.getString("cs_kind");
                                } else {
                                    item.csKind = "";
                                }

                                if (case_data.has("cs_code")) {
                                    item.csCode = case_data.getString("cs_code");
                                } else {
                                    item.csCode = "";
                                }

                                if (case_data.has("large_seq")) {
                                    item.largeSeq = case_data.getInt("large_seq");
                                } else {
                                    item.largeSeq = 0;
                                }


                                String is_execute = case_data.getString("is_execute");
                                // Any is_execute value containing N marks the case not executed;
                                // for example "N" and "YN" both give false, while "Y" or "" gives
                                // true.
                                if (is_execute.contains("N")) {
                                    item.executed = false;
                                } else {
                                    item.executed = true;
                                }
                                Cases.add(item);
                            }
                        }

                        context.updateList(Cases);

                    } else {
                        String errorMessage = data.getString("errorMessage");

                    }
                } catch (JSONException e) {

                }
                break;
            }

            // Hospital list reply: each HospitalItem starts with empty strings so missing keys
            // leave blanks, not nulls; on failure onEmpty is called instead of passing a message.
            case 13:{
                String jsonData = (String) obj;
                HospitalCallback hospitalCallback = (HospitalCallback) this.target;

                try {
                    JSONObject data = new JSONObject(jsonData);
                    boolean success = data.getBoolean("isSuccess");

                    if (success) {
                        JSONObject requestData = data.getJSONObject("requestData");
                        ArrayList<HospitalItem> Hospitals = new ArrayList<>();
                        HospitalItem item;
                        JSONObject hospital_data;

                        if (requestData.has("hospitalList")) {

                            JSONArray hospital_datas = requestData.getJSONArray("hospitalList");
                            for (int i = 0; i < hospital_datas.length(); i++) {
                                hospital_data = hospital_datas.getJSONObject(i);

                                item = new HospitalItem();
                                item.name = "";
                                item.latitude = "";
                                item.longitude = "";
                                item.date = "";

                                if (hospital_data.has("hp_name")) {
                                    String hp_name = hospital_data.getString("hp_name");
                                }
                                if (hospital_data.has("hp_abbr")) {
                                    // The displayed name comes from hp_abbr; coordinate_x fills
                                    // latitude and coordinate_y fills longitude, both kept as the
                                    // server's strings.
                                    item.name = hospital_data.getString("hp_abbr");
                                }
                                if (hospital_data.has("coordinate_x")) {
                                    item.latitude = hospital_data.getString("coordinate_x");
                                }
                                if (hospital_data.has("coordinate_y")) {
                                    item.longitude = hospital_data.getString("coordinate_y");
                                }
                                if (hospital_data.has("ldate")) {
                                    item.date = hospital_data.getString("ldate");
                                }
                                Hospitals.add(item);
                            }
                        }
                        hospitalCallback.onListLoaded(Hospitals);

                    } else {
                        String errorMessage = data.getString("errorMessage");
                        hospitalCallback.onEmpty();

                    }
                    break;
                } catch (JSONException e) {

                }
                break;
            }

            // Case message list: builds CaseMessage2 entries and counts unread ones, then reports
            // the count with the list in one callback.
            case 14: {
                String jsonData = (String) obj;
                SearchListener searchListener = (SearchListener) this.target;

                try {
                    JSONObject data = new JSONObject(jsonData);
                    boolean success = data.getBoolean("isSuccess");

                    if (success) {
                        ArrayList<CaseMessage2> Messages = new ArrayList<>();
                        CaseMessage2 Message;
                        int unread = 0;

                        JSONObject requestData = data.getJSONObject("requestData");
                        JSONArray cdsCaseMsgLists = requestData.getJSONArray("cdsCaseMsgList");
                        for (int i = 0; i < cdsCaseMsgLists.length(); i++) {
                            JSONObject cdsCaseMsgList = cdsCaseMsgLists.getJSONObject(i);

                            Message = new CaseMessage2();
                            // Defaults cover every optional key; only seq is required, and a
                            // missing seq throws, ending the branch without any callback.
                            Message.csNo = "";
                            Message.msgTime = "";
                            Message.message = "";
                            Message.messageType = 99;
                            Message.readFlag = 0;
                            Message.replyUrl = "";

                            Message.seq = cdsCaseMsgList.getLong("seq");

                            if (cdsCaseMsgList.has("cs_no")) {
                                Message.csNo = cdsCaseMsgList.getString("cs_no");
                            }
                            if (cdsCaseMsgList.has("deptname")) {
                                cdsCaseMsgList.getString("deptname");
                            }
                            if (cdsCaseMsgList.has("username")) {
                                cdsCaseMsgList.getString("username");
                            }
                            if (cdsCaseMsgList.has("msgtime")) {
                                // Message times are reformatted by MultiRoleHolder.formatDateTime
                                // before display; the raw msgtime string is not kept.
                                Message.msgTime = MultiRoleHolder.formatDateTime(cdsCaseMsgList.getString("msgtime"));
                            }
                            if (cdsCaseMsgList.has("msg")) {
                                Message.message = cdsCaseMsgList.getString("msg");
                            }
                            if (cdsCaseMsgList.has("userid")) {
                                cdsCaseMsgList.getString("userid");
                            }
                            if (cdsCaseMsgList.has("mtype")) {
                                Message.messageType = cdsCaseMsgList.getInt("mtype");
                            }
                            if (cdsCaseMsgList.has("cs_lad")) {
                                cdsCaseMsgList.getInt("cs_lad");
                            }
                            if (cdsCaseMsgList.has("is_read")) {
                                Message.readFlag = cdsCaseMsgList.getInt("is_read");
                            }
                            // The key is read with this spelling, so the server must send it as
                            // relpy_url for replyUrl to be filled.
                            if (cdsCaseMsgList.has("relpy_url")) {
                                Message.replyUrl = cdsCaseMsgList.getString("relpy_url");
                            }

                            // readFlag starts at 0, so a message with no is_read key counts as
                            // unread; for example three entries with is_read 1, 0 and absent give
                            // an unread count of 2.
                            if(Message.readFlag==0){
                                unread++;
                            }
                            Messages.add(Message);
                        }

                        searchListener.onMessagesLoaded(unread, Messages);
                        break;

                    } else {
                        String errorMessage = data.getString("errorMessage");
                        searchListener.onError(errorMessage);
                        break;
                    }

                } catch (JSONException e) {

                }
                break;
           }

            // Car and crew list for a case, handled in parseCaseCars.
            case 15:{
                parseCaseCars(obj);
                break;
            }
            // Paginated change history for a case: on success the list and page counters of the
            // CaseInfoDialog are written directly, reached through the callback's target and then
            // its target.
            case 16:{
                String jsonData = (String) obj;
                DispatchCallback2 dispatchCallback = (DispatchCallback2) this.target;

                JSONObject data = null;
                try {
                    data = new JSONObject(jsonData);
                } catch (JSONException ignored) {}

                try {
                    boolean success = data.getBoolean("isSuccess");

                    if (success) {
                        data.toString();
                        JSONObject requestData = data.getJSONObject("requestData");

                        // total_page and total_count arrive as strings; total_page is also turned
                        // into an int for totalPages, so it must be numeric.
                        String total_page = requestData.getString("total_page");
                        String total_count = requestData.getString("total_count");

                        JSONArray loglist = requestData.getJSONArray("history_list");

                        ArrayList<ChangeRecord> changeRecords = new ArrayList<>();
                        ChangeRecord changeRecord;

                        for (int i = 0; i < loglist.length(); i++) {
                            JSONObject log = loglist.getJSONObject(i);

                            changeRecord = new ChangeRecord();

                            String change_content = log.getString("change_content");
                            String emp_name = log.getString("modifier");

                            changeRecord.content = change_content;
                            changeRecord.modifier = emp_name;


                            // modify_time is optional; when present it is reformatted by
                            // JsonParser.formatTime, otherwise the record's time keeps its
                            // default.
                            if (log.has("modify_time")) {
                                String time_str = log.getString("modify_time");
                                changeRecord.time = JsonParser.formatTime(time_str);
                            }

                            changeRecords.add(changeRecord);

                        }

                        DispatchingHandler eventHandler = (DispatchingHandler) dispatchCallback.target;
                        CaseInfoDialog caseInfoDialog = (CaseInfoDialog) eventHandler.target;
                        caseInfoDialog.countText.setText(total_count);
                        // The label joins the dialog's current page with the server's total, for
                        // example currentPage 2 and total_page "5" give "2/5".
                        caseInfoDialog.pageText.setText(caseInfoDialog.currentPage + "/" + total_page);

                        // Items are replaced, not appended, so the adapter always shows exactly
                        // the page just received before refreshItems redraws it.
                        caseInfoDialog.historyItems.clear();
                        caseInfoDialog.historyItems.addAll(changeRecords);
                        caseInfoDialog.totalPages = Integer.valueOf(total_page);
                        caseInfoDialog.historyAdapter.refreshItems();

                    } else {
                        String errorMessage = data.getString("errorMessage");
                        dispatchCallback.onError(errorMessage);
                    }
                } catch (JSONException e) {

                }
                break;
            }
            // Dispatch message list, handled in updateDisCaseMessages.
            case 17:{

                updateDisCaseMessages(obj);
                break;
            }

            // Vehicle list reply: builds NamedRecord entries and hands them to the dispatcher
            // through setList.
            case 18: {

                String jsonData = (String) obj;
                ResponseDispatcher2 dispatcher = (ResponseDispatcher2) this.target;

                JSONObject data = null;
                try {
                    data = new JSONObject(jsonData);
                } catch (JSONException ignored) {}

                try {
                    boolean success = data.getBoolean("isSuccess");

                    if (success) {
                        JSONObject requestData = data.getJSONObject("requestData");

                        JSONArray car_lists = requestData.getJSONArray("car_list");
                        ArrayList<NamedRecord> items = new ArrayList<>();
                        NamedRecord item;
                        JSONObject car_list;
                        for (int i = 0; i < car_lists.length(); i++) {
                            car_list = car_lists.getJSONObject(i);
                            item = new NamedRecord();

                            //取出個資料
                            String unit_id = "";
                            String unit_name = "";
                            String car_kind = "";
                            if (car_list.has("car_no")) {
                                // Only car_no reaches the record, as its name; unit and kind
                                // values are read into locals and go no further, and a record
                                // without car_no keeps a default name.
                                item.name = car_list.getString("car_no");
                            }
                            if (car_list.has("unit_id")) {
                                unit_id = car_list.getString("unit_id");
                            }
                            if (car_list.has("unit_name")) {
                                unit_name = car_list.getString("unit_name");
                            }
                            if (car_list.has("car_kind")) {
                                car_kind = car_list.getString("car_kind");
                            }

                            items.add(item);
                        }

                        dispatcher.setList(items);

                    } else {
                        // On failure no callback runs, so the dispatcher's list is left as it was.
                        data.getString("errorMessage");
                    }
                } catch (JSONException e) {

                }

                break;
         }

            // Member list reply, handled in onFiremanList.
            case 19: {
                onFiremanList(obj);
                break;
            }
            // Server clock reply: stores the offset in whole seconds between the server time and
            // the device clock in the app context under key 85, or "0" when the gap is small.
            case 20:{
                String jsonString = (String) obj;
                CallbackAdapter adapter = (CallbackAdapter) this.target;
                //從主機上取得的時間
                jsonString = jsonString.replace("\"", "");
                HAN02010101new parent = ((MapCallbacks) adapter.source).activity;

                DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

                try {
                    // The offset is the millisecond difference divided by 1000 with truncation,
                    // plus one; for example a server time 120.4 seconds ahead gives 120400 / 1000
                    // + 1 = 121.
                    long def = (format.parse(jsonString).getTime() - System.currentTimeMillis()) / 1000 + 1;

                    // Offsets of 60 seconds or less either way are stored as "0", so only clearly
                    // wrong device clocks are corrected; 61 is stored, while 60 and -60 become
                    // "0".
                    if (Math.abs(def) > 60) {
                        parent.appContext.setValue(85, String.valueOf(def));
                    } else {
                        parent.appContext.setValue(85, "0");
                    }

                } catch (ParseException e) {
                    // An unparsable time also resets the stored offset to "0"; any other exception
                    // leaves the stored value unchanged.
                    parent.appContext.setValue(85, "0");
                } catch (Exception e) {

                }
                break;
            }
            // Cases 21 to 27 each delegate to a private handler of their own: case history, case
            // list, detail, equipment record, detail data, staff list and video link.
            case 21:{
                onCaseHistory(obj);
                break;
            }
            case 22:{
                onListLoaded(obj);
                break;
            }
            case 23:{
                onDetailLoaded(obj);
                break;
            }
            case 24:{
                onRecordLoaded(obj);
                break;
            }
            case 25:{
                onDataLoaded(obj);
                break;
            }
            case 26:{
                onStaffLoaded(obj);
                break;
            }
            case 27:{
                onWebrtcLink(obj);
                break;
            }

            // Weather station reply, reached by every kind without its own case: fills one
            // CaseRecord per station with observation text and then passes the list to the
            // TaskDispatcher target.
            default: {
                String jsonData = (String) obj;
                ArrayList<CaseRecord> result_array = new ArrayList<>();


                try {

                    JSONObject data = new JSONObject(jsonData);
                    // success is read as a string and compared with "true"; when it differs, the
                    // loop is skipped and the dispatcher still receives an empty list.
                    String status = data.getString("success");
                    CaseRecord result;
                    if (status.equals("true")) {

                        JSONObject records = data.getJSONObject("records");
                        JSONArray Result = records.getJSONArray("Station");
                        int count = Result.length();
                        for (int j = 0; j < Result.length(); j++) {

                            // CaseRecord fields are reused for weather values: id holds air
                            // temperature, address humidity, phone a wind direction label, type
                            // wind speed, status peak gust, latitude the converted position and
                            // longitude the heat value; placeholder text marks missing ones.
                            result = new CaseRecord();
                            result.id = "無資料";
                            result.name = "";
                            result.address = "無資料";
                            result.phone = "無資料";
                            result.type = "無資料";
                            result.status = "無資料";
                            result.latitude = 1000.0;
                            result.longitude = 50.0;

                            JSONObject data_item = Result.getJSONObject(j);
                            if (data_item.has("StationName")) {
                                result.name = data_item.getString("StationName");
                            }
                            if (data_item.has("WeatherElement")) {
                                JSONObject We = data_item.getJSONObject("WeatherElement");
                                if (We.has("AirTemperature")) {
                                    result.id = We.getString("AirTemperature");
                                }
                                // Humidity, wind speed and gust are only shown when they parse to
                                // a number above zero; zero or negative readings keep the
                                // placeholder.
                                if (We.has("RelativeHumidity") && Double.valueOf(We.getString("RelativeHumidity")) > 0) {
                                    result.address = We.getString("RelativeHumidity");
                                }

                                // The heat value needs both temperature and humidity; with either
                                // missing, longitude keeps its default and no remark is set.
                                if (We.has("AirTemperature") && We.has("RelativeHumidity")) {

                                    double AirTemperature = Double.valueOf(We.getString("AirTemperature"));

                                    double RelativeHumidity = Double.valueOf(We.getString("RelativeHumidity"));
                                    double[] first_item = WorkManagerHelper.humidityAxis; //(double[] 物件) delta R
                                    double[] last_item = WorkManagerHelper.temperatureAxis; //deltaT

                                    // 低於表格最小溫度或濕度時沿用實際溫度
                                    if (!(AirTemperature < last_item[0]) && !(RelativeHumidity < first_item[0])) {
                                        int a_w = -1; //溫度row
                                        int a_h = -1; //濕度Col

                                        // Picks the first temperature axis entry at or above the
                                        // reading, rounding up to the next table row; the loop
                                        // reads 16 entries, so temperatureAxis must hold at least
                                        // that many.
                                        for (int i = 0; i < 16; i++) {
                                            if (AirTemperature <= last_item[i]) {
                                                a_w = i;
                                                break;
                                            }
                                        }

                                        // A reading above every axis entry is clamped to the last
                                        // row, 15.
                                        if (a_w == -1) {
                                            //都大於最後一項，取最後一項
                                            a_w = 15;
                                        }
                                        // The same round-up search over 13 humidity entries picks
                                        // the column, clamping to 12 when the humidity is above
                                        // them all.
                                        for (int i = 0; i < 13; i++) {
                                            if (RelativeHumidity <= first_item[i]) {
                                                a_h = i;
                                                break;
                                            }
                                        }


                                        if (a_h == -1) {
                                            a_h = 12;
                                        }

                                        double[][] FT = WorkManagerHelper.heatIndexTable;
                                        // The table value replaces the measured temperature for
                                        // the remark below; below either axis minimum the measured
                                        // temperature is used unchanged.
                                        AirTemperature = FT[a_w][a_h];

                                    }
                                    result.longitude = AirTemperature;

                                    // The remark is chosen from fixed thresholds in rising order,
                                    // so a value of exactly 32.2 falls into the second band and
                                    // anything at or above 54.4 into the last.
                                    if (AirTemperature < 32.2) {
                                        result.remark = "注意";
                                    } else if (AirTemperature < 40.6) {
                                        result.remark = "格外注意";
                                    } else if (AirTemperature < 54.4) {
                                        result.remark = "危險";
                                    } else {
                                        result.remark = "極度危險";
                                    }
                                }


                                if (We.has("WindDirection")) {

                                    double windDirection = Double.valueOf(We.getString("WindDirection"));

                                    // Normalizes the bearing into 0 to 360 even for negative
                                    // input; for example -90 gives (-90 + 360) % 360 = 270.
                                    windDirection = (windDirection % 360 + 360) % 360;
                                    // 八方位字陣列（北→東北→東→東南→南→西南→西→西北）
                                    String[] compass = {"北風", "東北風", "東風", "東南風",
                                            "南風", "西南風", "西風", "西北風"};
                                    // 取最近的 0~7 索引（使用 Math.round）
                                    int index = (int) Math.round(windDirection / 45.0) % 8;
                                    // Rounding to the nearest 45 degrees picks one of eight
                                    // labels, and % 8 wraps the top back to north: 270 / 45 = 6
                                    // gives index 6, the west label, and 350 / 45 rounds to 8,
                                    // which becomes 0.
                                    result.phone = compass[index];
                                }

                                // When WeatherElement is present, GustInfo is required; a missing
                                // GustInfo throws, ending the whole reply so the dispatcher is not
                                // called at all.
                                if (We.has("WindSpeed") && Double.valueOf(We.getString("WindSpeed")) > 0) {
                                    result.type = We.getString("WindSpeed");
                                }

                                //GustInfo	--極大陣風

                                JSONObject Gr = We.getJSONObject("GustInfo");
                                if (Gr.has("PeakGustSpeed") && Double.valueOf(Gr.getString("PeakGustSpeed")) > 0) {
                                    result.status = Gr.getString("PeakGustSpeed");
                                }
                            }

                            //經緯度轉換
                            JSONObject Geo = data_item.getJSONObject("GeoInfo");
                            // GeoInfo and its Coordinates array are required for every station;
                            // only the WGS84 entry with both latitude and longitude is used, and
                            // convertLaLon's single result goes into latitude.
                            JSONArray Gr = Geo.getJSONArray("Coordinates");

                            //轉換 WGS84: StationLatitude StationLongitude
                            for (int i = 0; i < Gr.length(); i++) {
                                JSONObject Gr2 = Gr.getJSONObject(i);
                                String CoordinateName = Gr2.getString("CoordinateName");
                                if (CoordinateName.equals("WGS84")) {

                                    if (Gr2.has("StationLatitude") && Gr2.has("StationLongitude")) {
                                        Double oLat = Double.valueOf(Gr2.getString("StationLatitude"));
                                        Double oLon = Double.valueOf(Gr2.getString("StationLongitude"));
                                        result.latitude = WorkManagerHelper.convertLaLon(Double.valueOf(Gr2.getString("StationLatitude")), Double.valueOf(Gr2.getString("StationLongitude")));
                                    }

                                }
                            }
                            //經緯度結束

                            result_array.add(result);
                        }
                    }
                    // The dispatcher is called after the loop, including when success was not
                    // "true", so the weather list is always refreshed when parsing reaches this
                    // point.
                    TaskDispatcher parent = (TaskDispatcher) this.target;
                    parent.showWeatherList(result_array);

                } catch (JSONException e) {
                    e.toString();
                }
                break;
            }
        }
    }

    /**
     * Parses the car and crew list for a case into CarRecord entries, each with its
     * PassengerRecord list, and reports it through CarListCallback; failure reports the server's
     * message through onError.
     */
    private void parseCaseCars(Object obj) {
        String jsonData = (String) obj;
        CarListCallback carListCallback = (CarListCallback) this.target;

        try {
            JSONObject data = new JSONObject(jsonData);
            boolean success = data.getBoolean("isSuccess");

            if (success) {
                JSONArray requestData = data.getJSONObject("requestData").getJSONArray("caseCarEmplList");

                ArrayList<CarRecord> caseCarEmpls = new ArrayList<>();
                CarRecord caseCarEmpl;

                for (int i = 0; i < requestData.length(); i++) {
                    JSONObject jsonObject = requestData.getJSONObject(i);

                    caseCarEmpl = new CarRecord();
                    // Every optional field starts at an empty string, zero or false so display
                    // code never meets null for these keys.
                    caseCarEmpl.status = "";
                    caseCarEmpl.checkin = 0;
                    caseCarEmpl.unitId = "";
                    caseCarEmpl.unitName = "";
                    caseCarEmpl.memo = "";
                    caseCarEmpl.dispMemo = "";
                    caseCarEmpl.location = 0;
                    caseCarEmpl.backStatus = "";
                    caseCarEmpl.hasFlag = false;
                    caseCarEmpl.employees = new ArrayList();

                    if(jsonObject.has("cs_lad")){
                        caseCarEmpl.csLad = jsonObject.getString("cs_lad");
                    }

                    if(jsonObject.has("call_no")){
                        caseCarEmpl.callNo = jsonObject.getString("call_no");
                    }

                    if(jsonObject.has("car_no")){
                        String car_no = jsonObject.getString("car_no");
                    }

                    if(jsonObject.has("car_attr_name")){
                        String car_attr_name = jsonObject.getString("car_attr_name");
                    }

                    if(jsonObject.has("car_status")){
                        caseCarEmpl.status = jsonObject.getString("car_status");
                    }

                    if(jsonObject.has("is_checkin")){
                        caseCarEmpl.checkin = jsonObject.getInt("is_checkin");
                    }

                    if(jsonObject.has("unit_id")){
                        caseCarEmpl.unitId = jsonObject.getString("unit_id");
                    }

                    if(jsonObject.has("unit_name")){
                        caseCarEmpl.unitName = jsonObject.getString("unit_name");
                    }

                    if(jsonObject.has("memo")){
                        caseCarEmpl.memo = jsonObject.getString("memo");
                    }

                    if(jsonObject.has("dispmemo")){
                        caseCarEmpl.dispMemo = jsonObject.getString("dispmemo");
                    }

                    if(jsonObject.has("is_location")){
                        caseCarEmpl.location = jsonObject.getInt("is_location");
                    }

                    if(jsonObject.has("back_status")){
                        String backStatus = jsonObject.getString("back_status");
                        // back_status codes "0" to "7" are mapped to fixed display labels; any
                        // other code becomes an empty string.
                        switch(backStatus) {
                            case "0":
                                backStatus = "可派遣";
                                break;
                            case "1":
                                backStatus = "返回現場";
                                break;
                            case "2":
                                backStatus = "清消";
                                break;
                            case "3":
                                backStatus = "耗材待補";
                                break;
                            case "4":
                                backStatus = "加油";
                                break;
                            case "5":
                                backStatus = "人員交接";
                                break;
                            case "6":
                                backStatus = "其他";
                                break;
                            case "7":
                                backStatus = "塞車";
                                break;
                            default:
                                backStatus = "";
                        }
                        caseCarEmpl.backStatus = backStatus;
                    }

                    ArrayList<PassengerRecord> passengerRecords = new ArrayList<>();
                    PassengerRecord passengerRecord;

                    // empl is required for each car; a missing array throws and abandons the whole
                    // list, so neither onListLoaded nor onError is called.
                    JSONArray empls = jsonObject.getJSONArray("empl");
                    for(int p=0; p < empls.length(); p++) {
                        JSONObject empl = empls.getJSONObject(p);
                        passengerRecord = new PassengerRecord();

                        if(empl.has("name")) {
                            passengerRecord.name = empl.getString("name");
                        }

                        // Each passenger copies the car's unit name with a fixed suffix text
                        // removed, so unit_name must be read before this loop; without it the
                        // passenger gets the empty default.
                        passengerRecord.unitName = caseCarEmpl.unitName.replace("大隊部","");

                        if(empl.has("position")) {
                            passengerRecord.position = empl.getString("position");
                        }

                        if(empl.has("userId")) {
                            passengerRecord.userId = empl.getString("userId");
                        }

                        passengerRecords.add(passengerRecord);
                    }

                    caseCarEmpl.employees = passengerRecords;

                    caseCarEmpls.add(caseCarEmpl);
                }
                carListCallback.onListLoaded(caseCarEmpls);
            } else {
                String errorMessage = data.getString("errorMessage");
                carListCallback.onError(errorMessage);
            }
        } catch (JSONException e) {
            String toString = e.toString();
        }
    }

    /**
     * Refreshes the dispatch message fragment reached through the handler's target, replacing its
     * messages and toggling its empty-state view.
     */
    private void updateDisCaseMessages(Object obj) {

        String jsonData = (String) obj;
        SubscriptionOptions subscription = (SubscriptionOptions) ((AccountActionHandler) this.target).target;
        JSONObject data = null;
        try {
            data = new JSONObject(jsonData);
        } catch (JSONException ignored) {}

        try {
            boolean success = data.getBoolean("isSuccess");

            if (success) {
                ArrayList<DispatchMessage> messages = new ArrayList<>();
                DispatchMessage message;
                JSONObject messageJsonObject;
                JSONObject requestData = data.getJSONObject("requestData");

                if (requestData.has("disCaseMsgList")) {

                    JSONArray jsonArray = requestData.getJSONArray("disCaseMsgList");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        messageJsonObject = jsonArray.getJSONObject(i);
                        message = new DispatchMessage();
                        message.date = "";
                        message.dept = "";
                        message.detail = "";
                        message.message = "";

                        // Every field defaults to an empty string, so messages with missing keys
                        // still display; msgtime is reformatted when present.
                        if (messageJsonObject.has("msg")) {
                            message.message = messageJsonObject.getString("msg");
                        }

                        if (messageJsonObject.has("deptname")) {
                            message.dept = messageJsonObject.getString("deptname");
                        }

                        if (messageJsonObject.has("username")) {
                            message.detail = messageJsonObject.getString("username");
                        }

                        if (messageJsonObject.has("msgtime")) {
                            message.date = MultiRoleHolder.formatDateTime(messageJsonObject.getString("msgtime"));
                        }

                        messages.add(message);
                    }
                }

                SimpleFragment fragment = (SimpleFragment) subscription.fragment;
                // The list is cleared and refilled in place because the adapter keeps a reference
                // to this same list, which refreshItems then redraws.
                fragment.messages.clear();
                fragment.messages.addAll(messages);
                ((MessageAdapter) fragment.adapter).refreshItems();
                int messageCount = fragment.messages.size();
                View emptyView = fragment.emptyView;
                // Visibility 0 is View.VISIBLE and 8 is View.GONE, so the empty-state view shows
                // only when no messages remain.
                if (messageCount == 0) {

                    emptyView.setVisibility(0);

                } else {
                    emptyView.setVisibility(8);
                }

            } else {
                // On failure the list is left as it was but the empty-state view is still made
                // visible.
                String errorMessage = data.getString("errorMessage");
                ((SimpleFragment) subscription.fragment).emptyView.setVisibility(0);

            }
        } catch (JSONException e) {

        }
    }

    /**
     * Builds the member list for the callback; members start unchecked, and a reply without
     * vofiremanList gives an empty list that still reaches updateMembers.
     */
    private void onFiremanList(Object obj) {
        String jsonData = (String) obj;
        DispatchCallback2 dispatchCallback = (DispatchCallback2) this.target;

        try {
            JSONObject data = new JSONObject(jsonData);
            boolean success = data.getBoolean("isSuccess");

            if (success) {

                JSONObject requestData = data.getJSONObject("requestData");

                ArrayList<FiremanMember> firemanMembers = new ArrayList<>();
                FiremanMember firemanMember;
                JSONObject vofireman2;

                if (requestData.has("vofiremanList")) {
                    JSONArray vofiremen = requestData.getJSONArray("vofiremanList");
                    for (int i = 0; i < vofiremen.length(); i++) {
                        vofireman2 = vofiremen.getJSONObject(i);

                        firemanMember = new FiremanMember();

                        //取出個資料
                        String org_id = "";
                        // Each member starts unselected so the list opens with nothing checked;
                        // org_id is read but not kept.
                        firemanMember.checked = false;

                        if (vofireman2.has("member_account")) {
                            firemanMember.userId = vofireman2.getString("member_account");
                        }
                        if (vofireman2.has("member_name")) {
                            firemanMember.name = vofireman2.getString("member_name");
                        }
                        if (vofireman2.has("org_id")) {
                            org_id = vofireman2.getString("org_id");
                        }
                        if (vofireman2.has("org_name")) {
                            firemanMember.deptName = vofireman2.getString("org_name");
                        }

                        firemanMembers.add(firemanMember);
                    }
                }

                dispatchCallback.updateMembers(firemanMembers);

            } else {
                String errorMessage = data.getString("errorMessage");
                dispatchCallback.onError(errorMessage);
            }
        } catch (JSONException e) {

        }
    }

    /**
     * Builds a unit's case history for display; entries without a dispatch time are dropped, and
     * failures show the server's message as a toast.
     */
    private void onCaseHistory(Object obj) {
        String jsonData = (String) obj;
        ActionHandlerWrapper actionHandlerWrapper = (ActionHandlerWrapper) this.target;

        try {
            JSONObject data = new JSONObject(jsonData);
            boolean success = data.getBoolean("isSuccess");

            if (success) {

                JSONObject requestData = data.getJSONObject("requestData");

                ArrayList<StationRecord2> temp_station2 = new ArrayList<>();
                StationRecord2 data_item;
                JSONObject deptCaseHistory;

                if (requestData.has("deptCaseHistoryList")) {

                    JSONArray deptCaseHistoryList = requestData.getJSONArray("deptCaseHistoryList");
                    for (int i = 0; i < deptCaseHistoryList.length(); i++) {
                        deptCaseHistory = deptCaseHistoryList.getJSONObject(i);

                        data_item = new StationRecord2();
                        // status defaults to "0" and takes test_flag only when the key is present;
                        // cs_no is required and its absence ends the whole reply.
                        data_item.status = "0";
                        data_item.key = deptCaseHistory.getString("cs_no");

                        if (deptCaseHistory.has("dis_time")) {
                            data_item.name = deptCaseHistory.getString("dis_time");
                        }

                        if (deptCaseHistory.has("cs_place")) {
                            data_item.owner = deptCaseHistory.getString("cs_place");
                        }

                        if (deptCaseHistory.has("gov_depno")) {
                            data_item.note = deptCaseHistory.getString("gov_depno");
                        }

                        if (deptCaseHistory.has("test_flag") && (deptCaseHistory.getString("test_flag") != null)) {
                            data_item.status = deptCaseHistory.getString("test_flag");
                        }

                        // A non-empty situation description is appended to the place in
                        // parentheses, cut to its first line plus an ellipsis when it has several;
                        // for example "A\nB" gives "place(A...)".
                        if (deptCaseHistory.has("situ_desc")) {
                            String tem = deptCaseHistory.getString("situ_desc");
                            if (tem.length() > 0) {
                                String[] temp = tem.split("\n");
                                if (temp.length != 1) {
                                    tem = temp[0] + "...";
                                }
                                data_item.owner = data_item.owner + "(" + tem + ")";
                            }
                        }

                        // dis_time is parsed with the fixed pattern for sorting or display; a
                        // parse failure leaves createdAt at its default instead of ending the
                        // loop.
                        try {
                            if (data_item.name != null) {
                                //將字串轉換為Date
                                data_item.createdAt = new SimpleDateFormat("yyyyMMddHHmmss").parse(data_item.name);
                            } else {
                                data_item.createdAt = new Date();
                            }
                        } catch (ParseException e) {
                        }

                        // Only entries with a dispatch time are kept, so the list handed to
                        // showCaseHistory may be shorter than the server's list.
                        if (data_item.name != null) {
                            temp_station2.add(data_item);
                        }

                    }
                }

                actionHandlerWrapper.showCaseHistory(temp_station2);

            } else {
                String errorMessage = data.getString("errorMessage");
                Toast.makeText(((CalendarConfig) ((AccountActionHandler) actionHandlerWrapper.target).target).context, errorMessage, Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {

        }
    }

    /**
     * Case list reply: success passes the parsed CaseData list to onItems, and failure calls
     * onCleared so the listener empties its view instead of showing a message.
     */
    private void onListLoaded(Object obj) {
        String jsonData = (String) obj;
        LoadListener loadListener = (LoadListener) this.target;

        try {
            JSONObject data = new JSONObject(jsonData);
            boolean success = data.getBoolean("isSuccess");

            if (success) {
                JSONObject requestData = data.getJSONObject("requestData");
                //收到requestData
                ArrayList<CaseData> cases = JsonParser.parseItems(requestData);
                int count = cases.size();
                loadListener.onItems(cases);
            } else {
                String errorMessage = data.getString("errorMessage");
                //收到error
                loadListener.onCleared();

            }
        } catch (JSONException e) {

        }
    }

    /**
     * Detail reply for the switch callback; on failure nothing is called, so the callback keeps
     * its previous data.
     */
    private void onDetailLoaded(Object obj) {
        String jsonData = (String) obj;
        SwitchCallback switchCallback = (SwitchCallback) this.target;

        JSONObject data = null;
        try {
            data = new JSONObject(jsonData);
        } catch (JSONException ignored) {}

        try {
            boolean success = data.getBoolean("isSuccess");

            if (success) {
                JSONObject requestData = data.getJSONObject("requestData");
                //收到requestData
                switchCallback.onDataLoaded(JsonParser.parseRecords(requestData));
            } else {
                String errorMessage = data.getString("errorMessage");
                //收到error

            }
        } catch (JSONException e) {

        }
    }

    /**
     * Equipment record reply: a null from the parser is reported with the fixed parse-error
     * message, and a server failure with the server's own message.
     */
    private void onRecordLoaded(Object obj) {
        String jsonData = (String) obj;
        ErrorListener2 errorListener = (ErrorListener2) this.target;

        JSONObject data = null;
        try {
            data = new JSONObject(jsonData);
        } catch (JSONException ignored) {}

        try {

            Objects.toString(data);

            boolean success = data.getBoolean("isSuccess");

            if (success) {

                EquipmentInfo equipment = JsonParser.parseEquipment(data);
                if (equipment != null) {
                    errorListener.onEquipmentLoaded(equipment);
                } else {
                    errorListener.onError("資料解析錯誤");
                }
            } else {
                String errorMessage = data.getString("errorMessage");
                errorListener.onError(errorMessage);
            }

        } catch (JSONException e) {

        }
    }

    /**
     * Passes the whole parsed reply to JsonParser.parseDetail without checking isSuccess, so the
     * parser alone decides how to treat failure replies.
     */
    private void onDataLoaded(Object obj) {
        String jsonData = (String) obj;

        JSONObject data = null;
        try {
            data = new JSONObject(jsonData);
        } catch (JSONException ignored) {}

        Objects.toString(data);

        try {
            ((SwitchCallback) this.target).onDataLoaded(JsonParser.parseDetail(data));
        } catch (JSONException e) {

        }

    }

    /**
     * Staff reply: a successful reply without a staff object calls onDataLoaded with null, so the
     * callback must accept null as no staff.
     */
    private void onStaffLoaded(Object obj) {
        String jsonData = (String) obj;
        SwitchCallback switchCallback = (SwitchCallback) this.target;

        JSONObject data = null;
        try {
            data = new JSONObject(jsonData);
        } catch (JSONException ignored) {}

        try {

            boolean success = data.getBoolean("isSuccess");

            if (success) {
                data.toString();

                if (data.has("staff")) {
                    switchCallback.onDataLoaded(JsonParser.parseStaffList(data.getJSONObject("staff")));
                } else {
                    switchCallback.onDataLoaded(null);
                }
            } else {
                String errorMessage = data.getString("errorMessage");
                switchCallback.onError(errorMessage);
            }

        } catch (JSONException e) {

        }
    }

    /**
     * Video link reply: a missing webrtc_link key throws inside the try, so neither the link
     * callback nor the toast runs.
     */
    private void onWebrtcLink(Object obj) {
        String jsonData = (String) obj;

        JSONObject data = null;
        try {
            data = new JSONObject(jsonData);
          } catch (JSONException e) {}

        String webrtc_link = null;
        try {
            webrtc_link = data.getString("webrtc_link");

            MultiCallback2 multiCallback2 = (MultiCallback2) this.target;

            if (webrtc_link != null) {
                multiCallback2.accept2(webrtc_link);
            } else {
                Toast.makeText(((LiveStreamDialog)multiCallback2.payload).getContext(), "無法連線視訊主機，新重新開啟頁面!!", Toast.LENGTH_SHORT).show();
            }

        } catch (JSONException e) {
            e.getMessage();
        }
    }

    @Override
    public void showMessage(String message){
        // Shows the message as a short toast using the context of the adapter held by the
        // ClientSettings target.
        Toast.makeText(((MultiTypeAdapter2) ((ClientSettings) this.target).holder).context, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean goPreviousPage(View view) {
        ViewPager2 PV = (ViewPager2) view;
        MultiRoleHolder context = (MultiRoleHolder) this.target;
        int getAbsoluteAdapterPosition = PV.getCurrentItem() - 1;
        ViewPager2 pager = (ViewPager2) context.tertiary;
        // The move is skipped while the pager has user input turned off, which keeps programmatic
        // lock-out of swiping in force for this back action too.
        if (pager.isUserInputEnabled()) {
            pager.setCurrentItem(getAbsoluteAdapterPosition);
        }
        return true;
    }

    @Override
    public EncoderHost openDatabase(String name) {
        DatabaseConfig context = (DatabaseConfig) this.target;

        String databaseName = context.getDatabaseName();

        if (databaseName == null) {
            if (!name.equals(":memory:")) {
                Log2.logError("This driver is configured to open an in-memory database but a file-based named '" + name + "' was requested.");
                // A file name requested from an in-memory configuration is logged and yields null,
                // not an exception, so callers must handle a null connection.
                return null;
            }
        } else if (!databaseName.equals(name)) {
            // 只比較路徑最後的檔名部分
            int lastIndexOf = databaseName.lastIndexOf('/', databaseName.length() - 1);
            if (lastIndexOf != -1) {
                databaseName = databaseName.substring(lastIndexOf + 1, databaseName.length());
            }

            String requestedName;
            lastIndexOf = name.lastIndexOf('/', name.length() - 1);
            if (lastIndexOf == -1) {
                requestedName = name;
            } else {
                requestedName = name.substring(lastIndexOf + 1, name.length());
            }

            // A different file name throws IllegalArgumentException naming both the configured and
            // requested database.
            if (!databaseName.equals(requestedName)) {
                throw new IllegalArgumentException(("This driver is configured to open a database named '" + context.getDatabaseName() + "' but '" + name + "' was requested." ).toString());
            }
        }

        // Each accepted request gets a new DatabaseConnection over the configuration's delegate.
        return new DatabaseConnection(context.getDelegate());

    }

    @Override
    public void onLockChanged(CommandInfo caseRecord){
        ClientSettings clientSettings = (ClientSettings) this.target;
        String PARM_LOCKNM = (String) clientSettings.lockName;
        String PARM_IS_LOCK_CR = (String) clientSettings.lockFlag;
        String s_temp = PARM_IS_LOCK_CR.equals("1") ? "鎖定" : "解除鎖定";
        Toast.makeText((((MultiTypeAdapter2) clientSettings.holder).context), s_temp + "[" + PARM_LOCKNM + "]管制點完成", Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean onMenuItemClick(ActionModeMenu actionModeMenu, MenuItem item){
        return false;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public void onResult(VolleyError error) {
        VolleyLogger.log("volley", "Error: " + error.getMessage());
        VolleyLogger.log("CCC_TAG", "getAmbulanceRecordVolley Error: " + error.getMessage());
        DispatchCallback2 dispatchCallback2 = (DispatchCallback2) this.target;
        dispatchCallback2.onError(error.getMessage());

    }

    @Override
    public void dismissPopups(ActionModeMenu actionModeMenu) {
        // Target must be the Toolbar whose popups are dismissed.
        Toolbar menu = (Toolbar) this.target;
        // While the toolbar's overflow menu is showing, nothing else is dismissed.
        if (menu.isOverflowMenuShowing()) {
            return;
        }

        // The list is copy-on-write, so the loop walks a snapshot and a popup removing its entry
        // during dismiss does not disturb iteration.
        for (PopupEntry entry : (CopyOnWriteArrayList<PopupEntry>) menu.S.o) {
            entry.popup.dismiss();
        }

    }
}
