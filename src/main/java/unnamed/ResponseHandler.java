/*
 * Hosts many unrelated callbacks in one class. The int type chosen at construction decides which
 * switch branch each switching method takes, and target holds the object that branch casts and
 * drives. Most accept3 branches parse a JSON reply and check isSuccess. On success they hand
 * parsed data from requestData to the target; otherwise they pass errorMessage to it. The Context
 * constructor uses type 5 and holds SharedPreferences. On the first run after its marker file is
 * created, it clears those preferences if they hold data. Branch 24 forwards parsed data to
 * another ResponseHandler, whose own type then picks the view that updateLists and showToast use.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.behavior.SwipeDismissBehavior;
import com.meltedor.appofficer.R;
import com.meltedor.appofficer63.SNA02010101;
import com.meltedor.appofficer63.station2.Blank.CircleView;
import com.meltedor.appofficer63.station2.EditImageActivity;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ResponseHandler implements Refreshable, Releasable, ColorPickerListener, Updatable, Observer, ResultCallback7, ResultCallback6 {
    /**
     * Values used by the switches are 4, 6, 7 and 12 to 27. Any other value, such as the 5 set by
     * the Context constructor, takes each switch's default branch.
     */
    public final int type;
    /**
     * Its runtime class must match what the branch for type expects, or the cast there throws
     * ClassCastException. onSuccess2, setBrushColor, get and onResult cast it without looking at
     * type.
     */
    public final Object target;

    public ResponseHandler(Context context) {
        this.type = 5;
        // Mode 0 is Context.MODE_PRIVATE.
        this.target = context.getSharedPreferences("com.google.android.gms.appid", 0);
        File file = yz.c(context);
        // The marker sits inside the directory returned by yz.c(context). Once the marker exists,
        // later constructions skip the clearing logic entirely.
        File noBackupFile = new File(file, "com.google.android.gms.appid-no-backup");
        // When the marker file is newly created while the preferences already hold data, clear them
        if (!noBackupFile.exists()) {
            try {
                // createNewFile returns false when the file already exists by this point, and then
                // nothing is cleared.
                if (noBackupFile.createNewFile()) {
                    boolean empty;
                    // Locks on this, like clearPrefs, so the emptiness read does not interleave
                    // with a clear.
                    synchronized (this) {
                        empty = ((SharedPreferences) this.target).getAll().isEmpty();
                    }
                    if (!empty) {
                        clearPrefs();
                    }
                }
            } catch (IOException e) {
                // Level 3 is Log.DEBUG. A failure to create the marker is swallowed, so the
                // constructor finishes with the preferences untouched.
                if (Log.isLoggable("FirebaseMessaging", 3)) {
                    e.getMessage();
                }
            }
        }
    }

    /**
     * commit() writes the cleared state synchronously before returning, unlike apply().
     */
    public synchronized void clearPrefs() {
        ((SharedPreferences) this.target).edit().clear().commit();
    }

    @Override
    public boolean advanceOrDismiss(View view) {
        // Type 7 treats target as a SwipeDismissBehavior. Every other type treats the view as a
        // ViewPager2 and target as a MultiRoleHolder.
        switch (this.type) {
            case 7:
                SwipeDismissBehavior swipeDismissBehavior = (SwipeDismissBehavior) this.target;
                // When the behavior does not allow dismissing this view, nothing moves and false
                // is returned.
                if (!swipeDismissBehavior.canSwipeDismissView(view)) {
                    return false;
                }
                // 1 is View.LAYOUT_DIRECTION_RTL.
                boolean rtl = view.getLayoutDirection() == 1;
                // Worked cases for the offset below: direction 0 in LTR moves by +width, and in
                // RTL by -width. Direction 1 in LTR moves by -width, and in RTL by +width. Any
                // other direction value moves by +width.
                int direction = swipeDismissBehavior.e;
                // Slide the view out towards the side given by the swipe direction and layout direction
                view.offsetLeftAndRight((!(direction == 0 && rtl) && (direction != 1 || rtl)) ? view.getWidth() : -view.getWidth());
                // Alpha 0 hides the view after it is shifted a full width.
                view.setAlpha(0.0f);
                SwipeDismissBehavior.OnDismissListener actionHandler = swipeDismissBehavior.getListener();
                // The dismiss listener is optional; true is returned whether or not one is set.
                if (actionHandler != null) {
                    actionHandler.onDismiss(view);
                    return true;
                }
                return true;
            default:
                ViewPager2 viewPager2 = (ViewPager2) view;
                MultiRoleHolder multiRoleHolder = (MultiRoleHolder) this.target;
                // The next index is taken from the view passed in, but the page change is applied
                // to the pager held in multiRoleHolder.tertiary.
                int nextItem = viewPager2.getCurrentItem() + 1;
                ViewPager2 targetPager = (ViewPager2) multiRoleHolder.tertiary;
                // When user input is disabled on that pager the page stays put, yet true is still
                // returned.
                if (targetPager.isUserInputEnabled()) {
                    targetPager.setCurrentItem(nextItem);
                    return true;
                }
                return true;
        }
    }

    @Override
    public void onSuccess2() {
        // Works only when target is a BackgroundTask2 whose own target is an SNA02010101 activity.
        SNA02010101 activity = (SNA02010101) ((BackgroundTask2) this.target).target;
        String csNo = activity.csNo;
        String title = activity.displayTitle;
        // The label is the activity's displayId followed by ".上傳影像" ("upload image"). For
        // displayId "A1" it is "A1.上傳影像".
        String label = JsonUtils.concat(new StringBuilder(), activity.displayId, ".上傳影像");
        activity.appContext.submit(SNA02010101.uploadHelper, new ChildMap(activity, csNo, title, label, 26));
    }

    /**
     * Types 4 and the default both reach the owner of a ContourHelper but cast it to different
     * classes. Type 6 uses the ControllerHolder's state instead. Duration 0 is Toast.LENGTH_SHORT.
     */
    public void showToast(String s) {
        switch (this.type) {
            case 4:
                Toast.makeText(((ContextOwner) ((ContourHelper) this.target).owner).context, s, 0).show();
                return;
            case 6:
                Toast.makeText(((ControllerHolder) this.target).controllerState.context, s, 0).show();
                return;
            default:
                Toast.makeText(((VehicleEquipmentFragment) ((ContourHelper) this.target).owner).context, s, 0).show();
                return;
        }
    }

    /**
     * Called from accept3 branch 24 on a separate handler, so this handler's type chooses the
     * destination. Each list is cleared first, so the data replaces earlier contents instead of
     * appending.
     */
    public void updateLists(FiremanData firemanData) {
        switch (this.type) {
            case 6:
                // Type 6 refreshes only the organisation list and does not notify any adapter.
                ControllerState state = ((ControllerHolder) this.target).controllerState;
                state.orgList.clear();
                ArrayList otherOrgList = (ArrayList) firemanData.otherOrgs;
                // A null list leaves orgList empty after the clear.
                if (otherOrgList != null) {
                    state.orgList.addAll(otherOrgList);
                    return;
                }
                return;
            default:
                VehicleEquipmentFragment fragment = (VehicleEquipmentFragment) ((ContourHelper) this.target).owner;
                // Both lists are emptied before refilling, so an absent section in the reply shows
                // as an empty list.
                fragment.items.clear();
                fragment.otherOrgs.clear();
                ArrayList firemen = firemanData.firemen;
                if (firemen != null) {
                    // Firemen are added before volunteer cars, so in the shared items list all
                    // firemen come first.
                    fragment.items.addAll(firemen);
                }
                ArrayList cars = (ArrayList) firemanData.volunteerCars;
                if (cars != null) {
                    fragment.items.addAll(cars);
                }
                ArrayList orgs = (ArrayList) firemanData.otherOrgs;
                if (orgs != null) {
                    fragment.otherOrgs.addAll(orgs);
                }
                // The adapter is notified once, after all lists are rebuilt.
                fragment.adapter.notifyDataChanged();
                return;
        }
    }

    @Override
    public void setBrushColor(int color, int index) {
        // Does nothing unless the fragment is attached to an EditImageActivity. The fragment is
        // dismissed before any other field is checked.
        ShapeOptionsFragment shapeOptionsFragment = (ShapeOptionsFragment) this.target;
        if (shapeOptionsFragment.editImageActivity != null) {
            shapeOptionsFragment.dismiss();
            EditImageActivity editImageActivity = shapeOptionsFragment.editImageActivity;
            CircleView showview = shapeOptionsFragment.showview;
            if (showview == null) {
                // showview, mShapeBuilder and mTxtCurrentTool must each be set, or this call
                // aborts with an exception.
                Checks2.throwUninitialized("showview");
                throw null;
            }
            ControllerHost photoEditor = editImageActivity.getPhotoEditor();
            PolylineStyle mShapeBuilder = editImageActivity.mShapeBuilder;
            if (mShapeBuilder == null) {
                Checks2.throwUninitialized("mShapeBuilder");
                throw null;
            }
            // The color goes on the shape builder before the builder is handed to the drawing
            // view, so the next shape uses it.
            mShapeBuilder.shapeColor = color;
            ((ei0) photoEditor.drawingView).setCurrentShapeBuilder(mShapeBuilder);
            TextView textView = editImageActivity.mTxtCurrentTool;
            if (textView == null) {
                Checks2.throwUninitialized("mTxtCurrentTool");
                throw null;
            }
            // The tool label switches to the brush string whenever a color is picked.
            textView.setText(R.string.label_brush);
            showview.setBaseColor(color);
            // Indexes 0–7 name black, red, orange, yellow, green, blue, light blue and purple. Any
            // other index leaves colorName as it was, while the color itself is still applied.
            switch (index) {
                case 0:
                    editImageActivity.colorName = "黑色";
                    break;
                case 1:
                    editImageActivity.colorName = "紅色";
                    break;
                case 2:
                    editImageActivity.colorName = "橘色";
                    break;
                case 3:
                    editImageActivity.colorName = "黃色";
                    break;
                case 4:
                    editImageActivity.colorName = "綠色";
                    break;
                case 5:
                    editImageActivity.colorName = "藍色";
                    break;
                case 6:
                    editImageActivity.colorName = "淺藍色";
                    break;
                case 7:
                    editImageActivity.colorName = "紫色";
                    break;
            }
            // Runs after colorName is set, so the label can show the new name.
            editImageActivity.updateBrushLabel();
        }
    }

    @Override
    public Object get() {
        // Each call asks target for a fresh ConfigHolder3 and wraps it in a new
        // LifecycleForwarder; nothing is cached.
        ConfigHolder3 config = (ConfigHolder3) ((ConfigHolder7) this.target).get();
        return new LifecycleForwarder(config);
    }

    @Override
    public void onResult(VolleyError volleyError) {
        ErrorSink errorSink = (ErrorSink) this.target;
        String message = volleyError.getMessage();
        // The response is kept in a local because only the tx1 branch uses it, to put
        // networkResponse.a into the message.
        zx1 networkResponse = volleyError.b;
        q93.a("volley", "Error: " + message);
        // The instanceof checks run in order and the first match picks the text. The texts are:
        // connection failed, timeout, server error, authentication error, parse error and no
        // network, each with "please try later". Anything else gets a generic error text.
        if (volleyError instanceof tx1) {
            if (networkResponse != null) {
                // The message embeds networkResponse.a between "網路連結" and "錯誤". With no response,
                // the plain connection-failed text is used.
                errorSink.onError("網路連結" + networkResponse.a + "錯誤，請稍後再試");
                return;
            }
            errorSink.onError("網路連結失敗，請稍後再試");
        } else if (volleyError instanceof ry2) {
            errorSink.onError("連線逾時，請稍後再試");
        } else if (volleyError instanceof ml2) {
            errorSink.onError("伺服器發生錯誤，請稍後再試");
        } else if (volleyError instanceof gc) {
            errorSink.onError("驗證錯誤，請稍後再試");
        } else if (volleyError instanceof x22) {
            errorSink.onError("解析錯誤，請稍後再試");
        } else if (volleyError instanceof iy1) {
            errorSink.onError("無網路連結，請稍後再試");
        } else {
            errorSink.onError("發生錯誤，請稍後再試");
        }
    }

    @Override
    public void accept3(Object obj) {
        // Every branch casts obj to a String response. A JSONException raised while reading fields
        // ends the call without notifying anyone.
        switch (this.type) {
            case 12: {
                // A reply whose isSuccess is true calls onSuccess2; otherwise errorMessage is
                // passed to onError.
                String response = (String) obj;
                StatusListener statusListener = (StatusListener) this.target;
                JSONObject json = null;
                try {
                    json = new JSONObject(response);
                } catch (JSONException ignored) {
                }
                try {
                    Objects.toString(json);
                    // A missing or non-boolean isSuccess throws JSONException, which the catch
                    // below swallows.
                    if (json.getBoolean("isSuccess")) {
                        statusListener.onSuccess2();
                        return;
                    }
                    statusListener.onError(json.getString("errorMessage"));
                    return;
                } catch (JSONException ignored) {
                    return;
                }
            }
            case 13: {
                String response = (String) obj;
                // Same success and error routing as type 12, but the target is an
                // ActionHandlerWrapper and success calls onSuccess.
                ActionHandlerWrapper actionHandlerWrapper = (ActionHandlerWrapper) this.target;
                JSONObject json = null;
                try {
                    json = new JSONObject(response);
                } catch (JSONException ignored) {
                }
                try {
                    Objects.toString(json);
                    if (json.getBoolean("isSuccess")) {
                        actionHandlerWrapper.onSuccess();
                        return;
                    } else {
                        actionHandlerWrapper.onError(json.getString("errorMessage"));
                        return;
                    }
                } catch (JSONException ignored) {
                    return;
                }
            }
            case 14: {
                String response = (String) obj;
                // The target is a TaskDispatcher2 whose inner target is the MapActionHandler.
                MapActionHandler mapActionHandler = (MapActionHandler) ((TaskDispatcher2) this.target).target;
                JSONObject json = null;
                try {
                    json = new JSONObject(response);
                } catch (JSONException ignored) {
                }
                try {
                    if (json.getBoolean("isSuccess")) {
                        // Shows the "PAR called" toast first and then tells the activity, so the
                        // toast is not skipped by anything onParCalled does.
                        Toast.makeText(mapActionHandler.activity.context, "呼叫PAR通知", 0).show();
                        mapActionHandler.activity.onParCalled();
                        return;
                    } else {
                        String errorMessage = json.getString("errorMessage");
                        Toast.makeText(mapActionHandler.activity.context, errorMessage, 0).show();
                        return;
                    }
                } catch (JSONException ignored) {
                    return;
                }
            }
            case 15: {
                String response = (String) obj;
                // Stays false when requestData has no check_is_station key.
                boolean isStation = false;
                MultiCallback multiCallback = (MultiCallback) this.target;
                JSONObject json = null;
                try {
                    json = new JSONObject(response);
                } catch (JSONException ignored) {
                }
                try {
                    if (json.getBoolean("isSuccess")) {
                        json.toString();
                        JSONObject requestData = json.getJSONObject("requestData");
                        // These three flags are read but not used. A value getBoolean cannot
                        // convert throws JSONException and drops the whole reply before
                        // showGroupWatch.
                        if (requestData.has("checkPosition")) {
                            requestData.getBoolean("checkPosition");
                        }
                        if (requestData.has("check_control_point")) {
                            requestData.getBoolean("check_control_point");
                        }
                        if (requestData.has("check_start_group")) {
                            requestData.getBoolean("check_start_group");
                        }
                        if (requestData.has("check_is_station")) {
                            isStation = requestData.getBoolean("check_is_station");
                        }
                        multiCallback.showGroupWatch(isStation);
                        return;
                    }
                    multiCallback.onError(json.getString("errorMessage"));
                    return;
                } catch (JSONException ignored) {
                    return;
                }
            }
            case 16: {
                String response = (String) obj;
                MultiCallback3 multiCallback3 = (MultiCallback3) this.target;
                JSONObject json = null;
                try {
                    json = new JSONObject(response);
                } catch (JSONException ignored) {
                }
                try {
                    if (json.getBoolean("isSuccess")) {
                        // A null result from parseCommandInfo gets a fixed "資料解析錯誤." ("data parse
                        // error") message instead of the server's.
                        CommandInfo placeRecord = JsonParser.parseCommandInfo(json.getJSONObject("requestData"));
                        if (placeRecord != null) {
                            multiCallback3.onEvent(placeRecord);
                            return;
                        }
                        multiCallback3.onError("資料解析錯誤.");
                        return;
                    }
                    multiCallback3.onError(json.getString("errorMessage"));
                    return;
                } catch (JSONException ignored) {
                    return;
                }
            }
            case 17: {
                String response = (String) obj;
                MultiModeHandler multiModeHandler = (MultiModeHandler) this.target;
                JSONObject json = null;
                try {
                    json = new JSONObject(response);
                } catch (JSONException ignored) {
                }
                try {
                    if (json.getBoolean("isSuccess")) {
                        json.toString();
                        JSONObject requestData = json.getJSONObject("requestData");
                        // Both counts are required. A missing one throws, and no results are bound
                        // at all.
                        int totalCount = requestData.getInt("total_count");
                        int totalPage = requestData.getInt("total_page");
                        JSONArray radioList = requestData.getJSONArray("radio_list");
                        ArrayList<RadioItem> radioItems = new ArrayList<>();
                        for (int i = 0; i < radioList.length(); i++) {
                            JSONObject entry = radioList.getJSONObject(i);
                            RadioItem radioItem = new RadioItem();
                            // Every entry field is optional; absent keys leave the RadioItem's
                            // defaults in place.
                            if (entry.has("id")) {
                                radioItem.id = entry.getInt("id");
                            }
                            if (entry.has("dept_name")) {
                                radioItem.deptName = entry.getString("dept_name");
                            }
                            if (entry.has("cs_no")) {
                                radioItem.csNo = entry.getString("cs_no");
                            }
                            if (entry.has("dept_no")) {
                                entry.getString("dept_no");
                            }
                            if (entry.has("msg_time")) {
                                // The raw msg_time string is stored only after
                                // JsonParser.formatTime converts it.
                                radioItem.msgTime = JsonParser.formatTime(entry.getString("msg_time"));
                            }
                            if (entry.has("radio_code")) {
                                radioItem.radioCode = entry.getString("radio_code");
                            }
                            radioItems.add(radioItem);
                        }
                        // Note the argument order: the page count comes before the total count,
                        // the reverse of the order they were read.
                        multiModeHandler.bindResults(radioItems, totalPage, totalCount);
                        return;
                    }
                    String errorMessage = json.getString("errorMessage");
                    // Errors are shown as a toast using the context from the handler's data, not
                    // passed back through a callback.
                    Toast.makeText(((ContextHolder3) multiModeHandler.data).getContext(), errorMessage, 0).show();
                    return;
                } catch (JSONException ignored) {
                    return;
                }
            }
            case 18: {
                try {
                    // This reply is a top-level JSON array, not an object with isSuccess.
                    JSONArray users = new JSONArray((String) obj);
                    ArrayList<String> userIds = new ArrayList<>();
                    for (int i = 0; i < users.length(); i++) {
                        // Every element needs a "user-id" string. One bad element sends the
                        // exception to ArgumentChecker.report, and no list is applied.
                        userIds.add(users.getJSONObject(i).getString("user-id"));
                    }
                    ((MultiCallback2) this.target).applyMemberList(userIds);
                    return;
                } catch (JSONException e) {
                    ArgumentChecker.report(e);
                    return;
                }
            }
            case 19: {
                String response = (String) obj;
                DispatchCallback2 dispatchCallback2 = (DispatchCallback2) this.target;
                JSONObject json = null;
                try {
                    json = new JSONObject(response);
                } catch (JSONException ignored) {
                }
                try {
                    if (json.getBoolean("isSuccess")) {
                        json.toString();
                        // A null device list gets the fixed "資料解析錯誤" message instead of the
                        // server's.
                        ArrayList devices = JsonParser.parseDeviceList(json.getJSONObject("requestData"));
                        if (devices != null) {
                            dispatchCallback2.updateMembers(devices);
                            return;
                        }
                        dispatchCallback2.onError("資料解析錯誤");
                        return;
                    }
                    dispatchCallback2.onError(json.getString("errorMessage"));
                    return;
                } catch (JSONException ignored) {
                    return;
                }
            }
            // The raw string is passed on unparsed; the callback does its own decoding.
            case 20:
                ((CaseReportCallback) this.target).onReportLoaded((String) obj);
                return;
            case 21: {
                String response = (String) obj;
                JSONObject json = null;
                // The activity whose fields get the control point comes from the target's inner
                // target.
                StationActionListener stationActionListener = (StationActionListener) ((MultiTaskCallback) this.target).target;
                try {
                    json = new JSONObject(response);
                } catch (JSONException ignored) {
                }
                try {
                    if (json.getBoolean("isSuccess")) {
                        json.toString();
                        JSONObject requestData = json.getJSONObject("requestData");
                        ArrayList controlPoints = new ArrayList();
                        if (requestData.has("total_control_point")) {
                            JSONArray pointArray = requestData.getJSONArray("total_control_point");
                            for (int i = 0; i < pointArray.length(); i++) {
                                JSONObject entry = pointArray.getJSONObject(i);
                                ControlPoint controlPoint = new ControlPoint();
                                // Each entry needs both name and id. A missing key throws and
                                // leaves the activity unchanged.
                                controlPoint.name = entry.getString("name");
                                controlPoint.id = entry.getString("id");
                                controlPoints.add(controlPoint);
                            }
                        }
                        // Only the first control point is kept. An empty or absent list leaves the
                        // activity's current name and id as they were.
                        if (controlPoints.size() > 0) {
                            stationActionListener.activity.controlPointName = ((ControlPoint) controlPoints.get(0)).name;
                            stationActionListener.activity.controlPointId = ((ControlPoint) controlPoints.get(0)).id;
                            return;
                        }
                        return;
                    }
                    String errorMessage = json.getString("errorMessage");
                    Toast.makeText(stationActionListener.activity.context, errorMessage, 0).show();
                    return;
                } catch (JSONException ignored) {
                    return;
                }
            }
            case 22: {
                String response = (String) obj;
                try {
                    MultiCallback multiCallback = (MultiCallback) this.target;
                    JSONObject json = new JSONObject(response);
                    if (json.getBoolean("isSuccess")) {
                        JSONArray carNoList = json.getJSONObject("requestData").getJSONArray("car_no_list");
                        // For ["A","B"] carNos becomes {"A","B"}. An empty list skips onSelectUnit
                        // entirely.
                        String[] carNos = new String[carNoList.length()];
                        for (int i = 0; i < carNoList.length(); i++) {
                            carNos[i] = carNoList.getString(i);
                        }
                        if (carNos.length > 0) {
                            multiCallback.onSelectUnit(carNos);
                            return;
                        }
                        return;
                    }
                    json.getString("errorMessage");
                    return;
                } catch (JSONException ignored) {
                    return;
                }
            }
            case 23: {
                String response = (String) obj;
                try {
                    // deliverResults below is always reached after a successful parse. It gets an
                    // empty list when isSuccess is false or both parsed lists are empty, and
                    // otherwise a single GroupPair.
                    ArrayList<GroupPair> groupPairs = new ArrayList<>();
                    JSONObject json = new JSONObject(response);
                    if (json.getBoolean("isSuccess")) {
                        JSONObject requestData = json.getJSONObject("requestData");
                        ArrayList groups = JsonParser.parseDisCaseMessages(requestData, "0");
                        ArrayList members = JsonParser.parseCdsCaseMessages(requestData, "0");
                        // One GroupPair is added when either list is non-empty, so one of its
                        // lists may be empty.
                        if (groups.size() > 0 || members.size() > 0) {
                            GroupPair groupPair = new GroupPair();
                            groupPair.groups = groups;
                            groupPair.members = members;
                            groupPairs.add(groupPair);
                        }
                    }
                    ((TaskDispatcher6) ((CallbackDispatcher2) this.target).target).deliverResults(groupPairs);
                    return;
                } catch (JSONException ignored) {
                    return;
                }
            }
            case 24: {
                String response = (String) obj;
                // The target is another ResponseHandler. Its type, through updateLists and
                // showToast, decides which view receives the data.
                ResponseHandler responseHandler = (ResponseHandler) this.target;
                JSONObject json = null;
                try {
                    json = new JSONObject(response);
                } catch (JSONException ignored) {
                }
                try {
                    Objects.toString(json);
                    if (json.getBoolean("isSuccess")) {
                        JSONObject requestData = json.getJSONObject("requestData");
                        FiremanData firemanData = new FiremanData();
                        // Each section is optional. When it is absent the matching FiremanData
                        // field is not assigned here.
                        if (requestData.has("fireman")) {
                            firemanData.firemen = JsonParser.parseFiremen(requestData.getJSONArray("fireman"));
                        }
                        if (requestData.has("voFireman")) {
                            JSONObject voFireman = requestData.getJSONObject("voFireman");
                            if (voFireman.has("car")) {
                                // Volunteer cars sit one level down, under voFireman.car.
                                firemanData.volunteerCars = JsonParser.parseCars(voFireman.getJSONArray("car"));
                            }
                        }
                        if (requestData.has("otherOrg")) {
                            JSONObject otherOrg = requestData.getJSONObject("otherOrg");
                            if (otherOrg.has("voInfoList")) {
                                // Other organisations sit under otherOrg.voInfoList.
                                firemanData.otherOrgs = JsonParser.parseVoAssignments(otherOrg.getJSONArray("voInfoList"));
                            }
                        }
                        responseHandler.updateLists(firemanData);
                        return;
                    }
                    responseHandler.showToast(json.getString("errorMessage"));
                    return;
                } catch (JSONException ignored) {
                    return;
                }
            }
            case 25: {
                String response = (String) obj;
                MemoCallback memoCallback = (MemoCallback) this.target;
                JSONObject json = null;
                try {
                    json = new JSONObject(response);
                } catch (JSONException ignored) {
                }
                try {
                    if (json.getBoolean("isSuccess")) {
                        JSONArray memoArray = json.getJSONObject("requestData").getJSONArray("memo");
                        String memo = "";
                        for (int i = 0; i < memoArray.length(); i++) {
                            String entry = memoArray.getString(i);
                            // Entries containing "null" anywhere, or exactly "0", are dropped. For
                            // ["A","null","0","B"] the memo is "A, B, ", keeping the trailing
                            // separator; an empty array gives "".
                            if (!entry.contains("null") && !entry.equals("0")) {
                                memo = memo + entry + ", ";
                            }
                        }
                        memoCallback.onMemo(memo);
                        return;
                    }
                    memoCallback.onError(json.getString("errorMessage"));
                    return;
                } catch (JSONException ignored) {
                    return;
                }
            }
            case 26: {
                boolean success;
                try {
                    // Only isSuccess is read here. A reply that cannot be parsed ends the call
                    // without any callback.
                    success = new JSONObject((String) obj).getBoolean("isSuccess");
                } catch (JSONException ignored) {
                    return;
                }
                DispatchCallback dispatchCallback = (DispatchCallback) this.target;
                if (success) {
                    dispatchCallback.onSuccess2();
                } else {
                    // A false isSuccess opens the group activity instead of reporting an error.
                    dispatchCallback.openGroupActivity();
                }
                return;
            }
            case 27: {
                String response = (String) obj;
                ItemsCallback itemsCallback = (ItemsCallback) this.target;
                JSONObject json = null;
                try {
                    json = new JSONObject(response);
                } catch (JSONException ignored) {
                }
                try {
                    if (json.getBoolean("isSuccess")) {
                        json.toString();
                        // A null result gets the fixed "資料解析錯誤!" message.
                        ArrayList groupPersons = JsonParser.parseGroupPersons(json.getJSONObject("requestData"));
                        if (groupPersons != null) {
                            itemsCallback.onItems(groupPersons);
                            return;
                        } else {
                            itemsCallback.onError("資料解析錯誤!");
                            return;
                        }
                    }
                    itemsCallback.onError(json.getString("errorMessage"));
                    return;
                } catch (JSONException ignored) {
                    return;
                }
            }
            default: {
                try {
                    // The default branch expects a top-level array of places. Every key is
                    // optional, and absent ones leave the PlaceItem defaults in place.
                    JSONArray places = new JSONArray((String) obj);
                    ArrayList<PlaceItem> placeItems = new ArrayList<>();
                    for (int i = 0; i < places.length(); i++) {
                        JSONObject entry = places.getJSONObject(i);
                        PlaceItem placeItem = new PlaceItem();
                        if (entry.has("dec-id")) {
                            placeItem.id = entry.getString("dec-id");
                        }
                        if (entry.has("dec-nam")) {
                            placeItem.name = entry.getString("dec-nam");
                        }
                        if (entry.has("latitude")) {
                            // Coordinates arrive as strings and are converted with Double.valueOf.
                            placeItem.latitude = Double.valueOf(entry.getString("latitude"));
                        }
                        if (entry.has("longitude")) {
                            placeItem.longitude = Double.valueOf(entry.getString("longitude"));
                        }
                        placeItems.add(placeItem);
                    }
                    ((DispatchCallback) this.target).refreshList(placeItems);
                    return;
                } catch (JSONException ignored) {
                    return;
                }
            }
        }
    }

    /**
     * The caller must pair type with a target of the class that type's branches cast to.
     */
    public ResponseHandler(int type, Object target) {
        this.type = type;
        this.target = target;
    }
}
