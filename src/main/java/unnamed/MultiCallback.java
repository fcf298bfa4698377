/*
 * Dispatches callbacks from requests and dialogs to one of many handlers, chosen by an integer
 * kind, with target holding the object that owns the needed context. Each interface method
 * switches on kind and casts target to the type that kind expects, most often a ReplyCallback,
 * RequestCallback or similar wrapper around one of the two case screens. A branch usually updates
 * toolbar buttons, dialogs and toasts on that screen, or starts the next request with
 * fetchLocation and a new callback object, which chains the steps of a dispatch workflow. Several
 * branches pass this instance into helpers such as ClickAction, DispatchCallback or
 * TaskDispatcher4, so the same kind and target are used again in later steps.
 */
package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.zallalio.fire.dept.info_chemical.ChemicalItem;
import com.zallalio.fire.dept.info_chemical.InfoChemicalModel;
import com.zallalio.fire.dept.info_landmark.InfoLandmarkModel;
import com.zallalio.fire.dept.info_landmark.LandmarkItem;
import com.zallalio.fire.dept.info_water_station.InfoWaterStationModel;
import com.zallalio.fire.dept.info_water_station.WaterStationItem;
import com.meltedor.appofficer.R;
import com.meltedor.appofficer63.COM02010101;
import com.meltedor.appofficer63.HAN02010101new;
import com.meltedor.appofficer63.IFO02010101new;
import com.meltedor.appofficer63.station.GroupWatchActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;

import javax.xml.parsers.ParserConfigurationException;

import org.xml.sax.SAXException;

/**
 * One class implements many listener interfaces, so a single object can be handed to any of them.
 * The same kind value can mean different things in different methods, and a method casts target by
 * its own rules whatever the caller intended.
 */
public final class MultiCallback implements CaseListener, CaseQueryCallback, StringCallback2, ActionCallback3, DataCallback, SelectionListener, LoadListener, UpdateListener, ReportListener, ActionHandlerB, ResultCallback, StringConsumer2, ReportListener2 {
    /**
     * Selects the branch inside each method. For example, 17 in onError resets the info screen,
     * while 17 in onUpdateStatus applies a fetched status.
     */
    public final int kind;
    /**
     * Context object for the branch, cast without a check. If kind and target do not match, the
     * cast throws ClassCastException when the callback arrives.
     */
    public final Object target;

    /**
     * Nothing is validated here; the kind and target pairing is only tested by the casts in each
     * callback.
     */
    public MultiCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Handles a failed request with the message s. Most kinds just toast s on the owning screen;
     * some also reset the UI, retry, or replace s with their own text.
     */
    @Override
    public void onError(String s) {
        switch (kind) {
            case 0: {
                ReplyCallback callback = (ReplyCallback) target;
                Toast.makeText(callback.activity, s, Toast.LENGTH_SHORT).show();
                break;
            }
            case 1: {
                // ReportSubmitter2 here and in onSuccess2 kind 1 is reached through the same kind,
                // so both outcomes of one submission share this object.
                ReportSubmitter2 submitter = (ReportSubmitter2) target;
                Toast.makeText(submitter.activity, s, Toast.LENGTH_SHORT).show();
                break;
            }
            case 2: {
                // Greys out the three step buttons on the handling screen and sets the status
                // label to 無, so no earlier step stays highlighted after the failure.
                HAN02010101new activity = ((ReplyCallback) target).activity;
                activity.toolbarButtons.controls.outButton.setAlpha(.5f);
                activity.toolbarButtons.controls.outButton.getBackground().setColorFilter(activity.grayFilter);
                activity.toolbarButtons.controls.arriveButton.setAlpha(.5f);
                activity.toolbarButtons.controls.arriveButton.getBackground().setColorFilter(activity.grayFilter);
                activity.toolbarButtons.controls.leaveSpotButton.setAlpha(.5f);
                activity.toolbarButtons.controls.leaveSpotButton.getBackground().setColorFilter(activity.grayFilter);
                // Passes -1 as the selected id and no status object, the same form onDataReady
                // uses when it sets a step label.
                activity.actionHandler.update(activity.dispatchState, -1, "無", activity.appContext.getParam(6), null);
                break;
            }
            case 5: {
                ClickAction action = (ClickAction) target;
                // The screen is reached through two hops, ClickAction.activity and then
                // ItemClickHandler.action; onRouteSelected kind 5 uses the same path.
                HAN02010101new activity = (HAN02010101new) ((ItemClickHandler) action.activity).action;
                Toast.makeText(activity, s, Toast.LENGTH_SHORT).show();
                break;
            }
            case 6: {
                ServerResponseHandler handler = (ServerResponseHandler) target;
                Toast.makeText(handler.activity, s, Toast.LENGTH_SHORT).show();
                break;
            }
            case 8: {
                ChoiceListener listener = (ChoiceListener) target;
                HAN02010101new activity = (HAN02010101new) listener.target;
                // A failed time change is shown in a PopupDialog titled for status reporting, with
                // s as the detail, rather than in a short toast.
                PopupDialog dialog = new PopupDialog(activity, "人車狀態回報", "回報");
                // A transparent window background means only the dialog's own layout is drawn.
                // Each dialog built in this class takes the same step before show.
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                dialog.setReportFailure("人車回報時間修改失敗", s);
                dialog.show();
                break;
            }
            // Kinds 10 and 13 ignore errors; kind 13 does its work in accept2.
            case 10:
            case 13:
                break;
            case 17: {
                // Resets the info screen: the status goes back to 無, all eight toolbar buttons are
                // greyed, the six time labels are emptied, and then s is toasted.
                RequestCallback callback = (RequestCallback) target;
                IFO02010101new activity = callback.activity;
                activity.statusClickListener.update(activity.caseContext, -1, "無", activity.app.getParam(6), null);
                activity.toolbarButtons.controls.outButton.setAlpha(.5f);
                activity.toolbarButtons.controls.outButton.getBackground().setColorFilter(activity.grayFilter);
                activity.toolbarButtons.controls.jamButton.setAlpha(.5f);
                activity.toolbarButtons.controls.jamButton.getBackground().setColorFilter(activity.grayFilter);
                activity.toolbarButtons.controls.arriveButton.setAlpha(.5f);
                activity.toolbarButtons.controls.arriveButton.getBackground().setColorFilter(activity.grayFilter);
                activity.toolbarButtons.controls.leaveSpotButton.setAlpha(.5f);
                activity.toolbarButtons.controls.leaveSpotButton.getBackground().setColorFilter(activity.grayFilter);
                activity.toolbarButtons.controls.arriveHospitalButton.setAlpha(.5f);
                activity.toolbarButtons.controls.arriveHospitalButton.getBackground().setColorFilter(activity.grayFilter);
                activity.toolbarButtons.controls.goAwayButton.setAlpha(.5f);
                activity.toolbarButtons.controls.goAwayButton.getBackground().setColorFilter(activity.grayFilter);
                activity.toolbarButtons.controls.backToTeamButton.setAlpha(.5f);
                activity.toolbarButtons.controls.backToTeamButton.getBackground().setColorFilter(activity.grayFilter);
                activity.toolbarButtons.controls.setReadyButton.setAlpha(.5f);
                activity.toolbarButtons.controls.setReadyButton.getBackground().setColorFilter(activity.grayFilter);
                activity.toolbarButtons.controls.outText.setText("");
                activity.toolbarButtons.controls.arriveText.setText("");
                activity.toolbarButtons.controls.leaveSpotText.setText("");
                activity.toolbarButtons.controls.arriveHospitalText.setText("");
                activity.toolbarButtons.controls.goAwayText.setText("");
                activity.toolbarButtons.controls.backToTeamText.setText("");
                Toast.makeText(activity, s, Toast.LENGTH_SHORT).show();
            }
            // Kind 17 reaches this case after its toast and leaves the switch here.
            case 18:
                break;
            case 20: {
                // Even on error this branch sends a new request with RequestCallback kind 3.
                // onSuccess2 kind 20 takes the same step only when the response was confirmed.
                ParsedResponse parsedResponse = (ParsedResponse) target;
                IFO02010101new activity = (IFO02010101new) parsedResponse.activity;
                String str = (String) parsedResponse.code;
                String str1 = (String) parsedResponse.token;
                activity.app.fetchLocation(IFO02010101new.requestQueue, new RequestCallback(activity, str, str1, 3));
                break;
            }
            case 21: {
                // The info screen is reached through ClickAction.activity and then
                // DispatchReceiver.owner, as in the default branch of onRouteSelected.
                DispatchReceiver dispatchReceiver = ((DispatchReceiver) ((ClickAction) target).activity);
                IFO02010101new activity = (IFO02010101new) dispatchReceiver.owner;
                Toast.makeText(activity, s, Toast.LENGTH_SHORT).show();
                break;
            }
            case 22: {
                ConfirmTask confirmTask = (ConfirmTask) target;
                IFO02010101new activity = (IFO02010101new) confirmTask.owner;
                Toast.makeText(activity, s, Toast.LENGTH_SHORT).show();
                break;
            }
            case 26: {
                // A message containing 案件編號錯誤 opens a dialog offering to set up a command station
                // and control point. The answer is routed to DispatchCallback kind 17, which holds
                // this instance.
                ActionCommand command = (ActionCommand) target;
                View view = command.anchorView;
                if (s.contains("案件編號錯誤")) {
                    Dialog dialog = new ConfirmDialog(view.getContext(), "成立指揮站", "是否成立指揮站並且成立管制點", new DispatchCallback(17, this), 1);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                    // Only a unit whose groupCode contains 0 sees the dialog; any other unit gets
                    // a toast instead, although the dialog has already been built.
                    if (command.groupCode.contains("0")) {
                        dialog.show();
                    } else {
                        Toast.makeText(view.getContext().getApplicationContext(), "非消防車單位無法成立指揮站", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // Any other error text goes to the application context, so the toast does not
                    // depend on the view's screen staying alive.
                    Toast.makeText(view.getContext().getApplicationContext(), s, Toast.LENGTH_SHORT).show();
                }
                break;
            }
            case 27: {
                break;
            }
            // Any unlisted kind expects a TransportBackend. It ignores s and passes the fixed text
            // 新增失敗 to the pending ReportListener2.
            default: {
                TransportBackend transportBackend = (TransportBackend) target;
                ((ReportListener2) transportBackend.pendingRef).onError("新增失敗");
            }
        }
    }

    // Lists delivered as LoadListener items go to the same handler as case query lists.
    @Override
    public void onItems(ArrayList list) {
        onListLoaded(list);
    }

    /**
     * Kind 7 and the default check whether the unit still has open cases before changing its
     * state. A non-empty list blocks the change with a popup; an empty one continues the request
     * chain. Kind 19 only refreshes the shown list.
     */
    @Override
    public void onListLoaded(ArrayList list) {
        switch (kind) {
            case 7: {
                // Variant for the handling screen. It differs from the default only in the screen
                // type, the ClickAction kind 1 and the follow-up RequestDispatcher2.
                int size = list.size();
                ReplyCallback callback = (ReplyCallback) target;
                HAN02010101new activity = callback.activity;
                if (size > 0) {
                    // needToTake builds the popup text with one case number and place per line.
                    // copyNeedToTake builds a one-line version that is handed to the ClickAction.
                    String needToTake = "系統確認到[" + activity.displayName + "]有新案件：\n";
                    String copyNeedToTake = "[" + activity.displayName + "]平板於取消派遣時確認到案件";
                    int count = 0;
                    boolean truncated = false;
                    for (Object item : list) {
                        CaseItem2 summary = (CaseItem2) item;
                        // count <= 3 lets indexes 0 to 3 through, so at most four cases are
                        // listed. With six cases, items 0 to 3 are listed, item 4 appends the
                        // ...等案件 marker once and sets truncated, and item 5 adds nothing.
                        if (count <= 3) {
                            needToTake = needToTake + summary.csNo + " " + summary.csPlace + "\n";
                            copyNeedToTake = copyNeedToTake + "[" + summary.csNo + "] ";
                        } else {
                            if (!truncated) {
                                needToTake = needToTake.concat("...等案件\n");
                                copyNeedToTake = copyNeedToTake.concat("...等案件，");
                            }
                            truncated = true;
                        }
                        count++;
                    }
                    String message = needToTake.concat("正在執行，所以暫不更改車輛狀態");
                    String copyMessage = copyNeedToTake.concat("所以暫不更改可派遣狀態");
                    // ClickAction kind 1 receives copyMessage and this instance, so the popup's
                    // button handler can reach the same target.
                    Dialog dialog = new PopupDialog2(activity, "", message, new ClickAction(this, 1, copyMessage));
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                    dialog.show();
                } else {
                    // An empty list means no case blocks the change, so the next request goes out
                    // as RequestDispatcher2 kind 1 with the account kept on the ReplyCallback.
                    activity.appContext.fetchLocation(HAN02010101new.taskRunner, new RequestDispatcher2(activity, callback.account, 1));
                }
                break;
            }
            case 19: {
                IFO02010101new w = ((ResultHandler2) target).activity;
                // Replaces the contents of caseList rather than the list object, so any other
                // holder of that list sees the new cases before showCases redraws from it.
                w.caseList.clear();
                w.caseList.addAll(list);
                w.showCases(w.caseList);
                break;
            }
            default: {
                // The default expects a RequestCallback around the info screen. It uses the same
                // four-case truncation as kind 7, then ClickAction kind 28, or a ResultCallback2
                // kind 5 request on str1 when the list is empty.
                int size = list.size();
                RequestCallback callback = (RequestCallback) target;
                IFO02010101new activity = callback.activity;
                if (size > 0) {
                    String needToTake = "系統確認到[" + activity.unitName + "]有新案件：\n";
                    String copyNeedToTake = "[" + activity.unitName + "]平板於取消派遣時確認到案件";
                    int count = 0;
                    boolean truncated = false;
                    for (Object item : list) {
                        CaseItem2 summary = (CaseItem2) item;
                        if (count <= 3) {
                            needToTake = needToTake + summary.csNo + " " + summary.csPlace + "\n";
                            copyNeedToTake = copyNeedToTake + "[" + summary.csNo + "] ";
                        } else {
                            if (!truncated) {
                                needToTake = needToTake.concat("...等案件\n");
                                copyNeedToTake = copyNeedToTake.concat("...等案件，");
                            }
                            truncated = true;
                        }
                        count++;
                    }
                    String message = needToTake.concat("正在執行，所以暫不更改車輛狀態");
                    String copyMessage = copyNeedToTake.concat("所以暫不更改可派遣狀態");
                    Dialog dialog = new PopupDialog2(activity, "", message, new ClickAction(this, 28, copyMessage));
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                    dialog.show();
                } else {
                    activity.app.fetchLocation(IFO02010101new.requestQueue, new ResultCallback2(activity, callback.str1, 5));
                }
                break;
            }
        }
    }

    @Override
    public void onSuccess2() {
        switch (kind) {
            case 1: {
                ReportSubmitter2 submitter = (ReportSubmitter2) target;
                String str;
                // A parentName containing 1 picks the label 仍到現場, otherwise 返隊, and the toast
                // appends 成功 to it.
                if (submitter.parentName.contains("1")) {
                    str = "仍到現場";
                } else {
                    str = "返隊";
                }
                Toast.makeText(submitter.activity, str + "成功", Toast.LENGTH_SHORT).show();
                break;
            }
            case 6: {
                break;
            }
            case 8: {
                ChoiceListener listener = (ChoiceListener) target;
                HAN02010101new activity = (HAN02010101new) listener.target;
                // The case buttons are refreshed from param 7 before any flag request is sent, so
                // the screen shows the new times first.
                activity.updateCaseButtons(activity.dispatchState.settings.caseNo, activity.appContext.getParam(7));
                Toast.makeText(activity, "人車回報時間修改成功", Toast.LENGTH_SHORT).show();
                String config = (String) listener.config;
                // Only a config containing B sends the flag request. Its number is the largest
                // value in listener.value, but never below 1: [2, 5, 3] gives 5, while an empty
                // list or [0] gives 1 because max starts at 1.
                if (config.contains("B")) {
                    ArrayList list = (ArrayList) listener.value;
                    int max = 1;
                    for (Object item : list) {
                        int value = (Integer) item;
                        if (value >= max) {
                            max = value;
                        }
                    }
                    HAN02010101new.sendFlagRequest(activity, activity.dispatchState.settings.caseNo, String.valueOf(max), true);
                }
                break;
            }
            case 11: {
                // Kinds 11 and 12 open a record through Checks2.openRecord on the shared
                // requestQueue, with the screen token and the station id from param 29. Kind 11
                // passes the CodeAction code with mode 11.
                CodeAction argument = (CodeAction) target;
                IFO02010101new activity = argument.handler.owner;
                String code = argument.code;
                String token = activity.token;
                String stationId = activity.app.getParam(29);
                Checks2.openRecord(11, IFO02010101new.requestQueue, activity, code, token, stationId);
                break;
            }
            case 12: {
                ContentAction argument = (ContentAction) target;
                IFO02010101new activity = argument.handler.owner;
                // Kind 12 passes the fourth entry of the ContentAction values with mode 0, so
                // values must hold at least four entries.
                String contentListId = argument.values[3];
                String token = activity.token;
                String stationId = activity.app.getParam(29);
                Checks2.openRecord(0, IFO02010101new.requestQueue, activity, contentListId, token, stationId);
                break;
            }
            case 20: {
                ParsedResponse parsedResponse = (ParsedResponse) target;
                // Goes on only when the parsed response was confirmed. An unconfirmed success
                // stops here, unlike onError kind 20, which retries in every case.
                if (parsedResponse.confirmed) {
                    IFO02010101new activity = (IFO02010101new) parsedResponse.activity;
                    String str = (String) parsedResponse.code;
                    String str1 = (String) parsedResponse.token;
                    activity.app.fetchLocation(IFO02010101new.requestQueue, new RequestCallback(activity, str, str1, 3));
                }
                break;
            }
            case 22: {
                ConfirmTask confirmTask = (ConfirmTask) target;
                IFO02010101new activity = (IFO02010101new) confirmTask.owner;
                // The token, station id and code stored on the ConfirmTask are cast back to String
                // and handed unchanged to AddRecordDialog together with the shared requestQueue.
                String token = (String) confirmTask.token;
                String stationId = (String) confirmTask.stationId;
                String code = (String) confirmTask.code;
                Dialog dialog = new AddRecordDialog(IFO02010101new.requestQueue, activity, activity.app, token, stationId, code);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                dialog.show();
                break;
            }
            default: {
                // The default expects an ActionCommand. It sends a new ActionCommand copied from
                // the same fields, using the case number in state.settings as its first value, so
                // the next step works on the stored case rather than command.caseNo alone.
                ActionCommand command = (ActionCommand) target;
                String caseNo = command.caseNo;
                View view = command.anchorView;
                i91 requester = command.requester;
                SerializableState state = command.params;
                String code = state.settings.caseNo;
                String token = command.token;
                String groupCode = command.groupCode;
                String reporter = command.reporter;
                String unitName = command.unitName;
                String vehicle = command.vehicle;
                String remark = command.remark;
                COM02010101 officer = command.officer;
                officer.fetchLocation(requester, new ActionCommand(code, view, requester, reporter, state, unitName, remark, token, officer, caseNo, groupCode, vehicle));
                // After 2000 ms, TaskDispatcher4 kind 27 runs with this instance. new Handler()
                // binds to the calling thread's Looper, so this branch must run on a thread that
                // has one, such as the main thread.
                new Handler().postDelayed(new TaskDispatcher4(27, this), 2000);
                break;
            }
        }

    }

    @Override
    public void accept2(String str) {
        switch (kind) {
            case 13: {
                // Only the extracted body is parsed. If parsing throws, loaded, the refresh timer
                // and the follow-up request are all skipped, so the chain stops for this response.
                String cont = StringUtils.extractBody(str);
                IFO02010101new activity = ((ResultCallback2) target).activity;
                ArrayList waterStations = IFO02010101new.waterStationItems;

                try {
                    activity.document = StringUtils.parseDocument(cont);
                    activity.loaded = Boolean.TRUE;
                    // When refreshScheduled is false, a MainActionTask kind 3 is posted to run
                    // after 30000 ms; otherwise no further timer is added.
                    if (!activity.refreshScheduled) {
                        (new Handler()).postDelayed(new MainActionTask(activity, 3), 30000L);
                    }

                    // The next step asks for data on the case currently shown, through
                    // ResultCallback2 kind 1.
                    String tk = activity.currentCase.caseNo;
                    activity.app.fetchLocation(IFO02010101new.requestQueue, new ResultCallback2(activity, tk, 1));
                } catch (ParserConfigurationException | SAXException | IOException e) {
                    // an unparsable response is ignored
                }
                break;
            }
            case 14: {
                // The result is cast to InfoLandmarkModel. At most the first 20 landmarks are
                // copied: a reply with 35 gives 20 markers and one with 7 gives 7.
                InfoLandmarkModel infoLandmarkModelJson = (InfoLandmarkModel) new com.google.gson.a().b(str, new c23<>(InfoLandmarkModel.class));
                IFO02010101new activity = ((ResultHandler2) target).activity;
                activity.landmarkItems.clear();
                int maxItems = Math.min(infoLandmarkModelJson.getInfoLandmarkList().size(), 20);
                for (int i = 0; i < maxItems; ++i) {
                    LandmarkItem landmarkItem = (LandmarkItem) infoLandmarkModelJson.getInfoLandmarkList().get(i);
                    activity.landmarkItems.add(landmarkItem);
                }
                if (activity.landmarkItems != null) {
                    activity.addLandmarkMarkers(activity.landmarkItems);
                }
                break;
            }
            case 15: {
                InfoWaterStationModel infoWaterStationModelJson = (InfoWaterStationModel) new com.google.gson.a().b(str, new c23<>(InfoWaterStationModel.class));
                // Water stations go into a static list on IFO02010101new, so every instance of
                // that screen shares the same items. The loop walks the whole reply but keeps only
                // the first 20.
                IFO02010101new.waterStationItems.clear();
                int count = 0;
                for (int i = 0; i < infoWaterStationModelJson.getInfoWaterStationList().size(); ++i) {
                    WaterStationItem waterStationItem = (WaterStationItem) infoWaterStationModelJson.getInfoWaterStationList().get(i);
                    if (count < 20) {
                        IFO02010101new.waterStationItems.add(waterStationItem);
                        count++;
                    }
                }
                if (IFO02010101new.waterStationItems != null) {
                    ((ResultHandler2) target).activity.addWaterStationMarkers(IFO02010101new.waterStationItems);
                }
                break;
            }
            case 16: {
                InfoChemicalModel infoChemicalModelJson = (InfoChemicalModel) new com.google.gson.a().b(str, new c23<>(InfoChemicalModel.class));
                IFO02010101new activity = ((ResultHandler2) target).activity;
                // The old chemical items are cleared first, so the markers reflect only this
                // reply.
                activity.toxicItems.clear();
                int count = 0;
                for (int i = 0; i < infoChemicalModelJson.getInfoChemicalList().size(); ++i) {

                    ChemicalItem chemicalItem = (ChemicalItem) infoChemicalModelJson.getInfoChemicalList().get(i);
                    // An item is skipped when its company name equals the previous item's, so only
                    // adjacent repeats collapse: names A, A, B, A give A, B, A. Index 0 is added
                    // without incrementing count, so the cap of 20 applies to the items after it.
                    if (i > 0) {
                        if (!((ChemicalItem) infoChemicalModelJson.getInfoChemicalList().get(i - 1)).getCompName().equals(chemicalItem.getCompName())) {
                            if (count < 20) {
                                activity.toxicItems.add(chemicalItem);
                                count++;
                            }
                        }
                    } else {
                        activity.toxicItems.add(chemicalItem);
                    }
                }
                if (activity.toxicItems != null) {
                    activity.addToxicPlaceMarkers(activity.toxicItems);
                }
                break;
            }
            case 18: {
                // Uses only the first IconPolygonHolder from the parsed reply, replaces
                // areaPolygonItems and redraws. A parse exception leaves the previous polygons and
                // drawing in place.
                IFO02010101new activity = ((ResultHandler2) target).activity;
                try {
                    activity.areaPolygonItems = ((IconPolygonHolder) XmlUtils.parseIconPolygons(str).get(0)).items;
                    activity.drawAreaPolygons(activity.areaPolygonItems);
                } catch (ParserConfigurationException | SAXException | IOException e) {
                    // an unparsable response is ignored
                }
                break;
            }
            default: {
                // The default expects a StatusReportCallback. A reply containing
                // <IsSucess>False</IsSucess> shows the server's message in a popup and does not
                // notify the listener.
                StatusReportCallback callback = (StatusReportCallback) target;
                int which = callback.statusType;
                Context context = callback.context;
                if (str.contains("<IsSucess>False</IsSucess>")) {
                    try {
                        // If even the error message cannot be parsed, nothing is shown and the
                        // listener is still not called.
                        String text = StringUtils.parseMessage(str);
                        Dialog dialog = new PopupDialog(context, "人車狀態回報", text);
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                        dialog.show();
                    } catch (ParserConfigurationException | SAXException | IOException e) {
                        // an unparsable error response is ignored
                    }
                } else {
                    // Only status types 7 and 0 get a success toast; other types succeed without
                    // one.
                    if (which == 7) {
                        Toast.makeText(context, "[塞車]回報成功", Toast.LENGTH_LONG).show();
                    } else if (which == 0) {
                        Toast.makeText(context, "[可派遣]回報成功", Toast.LENGTH_LONG).show();
                    }
                    ReportResultListener listener = callback.listener;
                    // statusType 99 calls onReported(true), while 7, 0 or any other type calls
                    // onReported(false).
                    if (which == 99) {
                        listener.onReported(true);
                    } else {
                        listener.onReported(false);
                    }
                }
            }
        }
    }

    @Override
    public void onAuthorized(PlaceRecord result) {
        ReplyCallback callback = (ReplyCallback) target;
        Toast.makeText(callback.activity, "指揮權交接完成", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onCleared() {
        switch (kind) {
            case 3: {
                MapNavigationCallbacks r = (MapNavigationCallbacks) target;
                HAN02010101new activity = r.activity;
                // Every value is stored as a string. Slots 64 and 69 to 71 go through
                // StringUtils.encode, which matches the slots onSelected fills from valueA018 and
                // valueA023 to valueA025.
                activity.appContext.setParam(50, "20");
                activity.appContext.setParam(51, "8");
                activity.appContext.setParam(52, "20");
                activity.appContext.setParam(53, "1200");
                activity.appContext.setParam(54, "600");
                activity.appContext.setParam(55, "10");
                activity.appContext.setParam(56, "200");
                activity.appContext.setParam(57, "300");
                activity.appContext.setParam(58, "8");
                activity.appContext.setParam(59, "300");
                activity.appContext.setParam(60, "10");
                activity.appContext.setParam(61, "");
                activity.appContext.setParam(62, "");
                activity.appContext.setParam(63, "");
                activity.appContext.setParam(64, StringUtils.encode(""));
                activity.appContext.setParam(65, "N");
                activity.appContext.setParam(66, "150");
                activity.appContext.setParam(67, "15");
                activity.appContext.setParam(68, "0");
                activity.appContext.setParam(69, StringUtils.encode(""));
                activity.appContext.setParam(70, StringUtils.encode(""));
                activity.appContext.setParam(71, StringUtils.encode(""));
                activity.appContext.setParam(72, "");
                activity.appContext.setParam(73, "");
                activity.appContext.setParam(74, "");
                activity.appContext.setParam(75, "15");
                activity.appContext.setParam(76, "15");
                activity.appContext.setParam(77, "15");
                activity.appContext.setParam(78, "");
                // Slot 79 holds a comma-separated list of fire location categories, stored as one
                // string.
                activity.appContext.setParam(79, "一般(集合)住宅,高層(超高)建築物,地下建築物,商店(量販店),工廠及倉庫(含石化工業設備設施),機關、學校(軍公教辦公廳舍、宿舍),公共場所(機場、車站),隧道,航空器、火車等大眾運輸工具,山林,船舶,汽機車,爆炸,臨時屋(含工寮、樣品屋、雞舍等無門牌之建築物),雜草(含廢棄物、墓地),其他");
                activity.appContext.setParam(80, "N");
                activity.appContext.setParam(81, "https://www.fire-agency.example");
                break;
            }
            case 7: {
                ReplyCallback callback = (ReplyCallback) target;
                // Same request as the empty-list branch of onListLoaded kind 7, a
                // RequestDispatcher2 kind 1 with the account kept on the ReplyCallback.
                callback.activity.appContext.fetchLocation(HAN02010101new.taskRunner, new RequestDispatcher2(callback.activity, callback.account, 1));
                break;
            }
            default: {
                RequestCallback callback = (RequestCallback) target;
                // Same request as the empty-list branch of the onListLoaded default, a
                // ResultCallback2 kind 5 on str1.
                callback.activity.app.fetchLocation(IFO02010101new.requestQueue, new ResultCallback2(callback.activity, callback.str1, 5));
                break;
            }
        }

    }

    @Override
    public void onResult(CaseInfo sq1) {
        // target is a CaseParams and is used as a Dialog only for its Context. The CaseInfo
        // received is passed to IFO02010101new under the caseInfo key, the key onRouteSelected
        // kind 5 also uses.
        Dialog dialog = (CaseParams) target;
        Intent intent = new Intent(dialog.getContext(), IFO02010101new.class);
        intent.putExtra("caseInfo", sq1);
        dialog.getContext().startActivity(intent);
    }

    @Override
    public void onDataReady(IntBox up) {
        HAN02010101new activity = ((ReplyCallback) target).activity;
        activity.toolbarButtons.controls.outButton.getBackground().setColorFilter(activity.colorFilter);
        activity.toolbarButtons.controls.arriveButton.getBackground().setColorFilter(activity.colorFilter);
        activity.toolbarButtons.controls.leaveSpotButton.getBackground().setColorFilter(activity.colorFilter);
        // Any value other than 0, 1 or 2 only resets the filters and leaves the label and
        // drawables as they were.
        switch (up.value) {
            case 0:
                activity.actionHandler.update(activity.dispatchState, -1, "出動", activity.appContext.getParam(6), null);
                activity.toolbarButtons.controls.outButton.setBackground(activity.getDrawable(R.drawable.ckb1_d));
                activity.toolbarButtons.controls.arriveButton.setBackground(activity.getDrawable(R.drawable.ckb2));
                activity.toolbarButtons.controls.leaveSpotButton.setBackground(activity.getDrawable(R.drawable.ckb8));
                break;
            case 1:
                activity.actionHandler.update(activity.dispatchState, -1, "到達", activity.appContext.getParam(6), null);
                activity.toolbarButtons.controls.outButton.setBackground(activity.getDrawable(R.drawable.ckb1));
                activity.toolbarButtons.controls.arriveButton.setBackground(activity.getDrawable(R.drawable.ckb2_d));
                activity.toolbarButtons.controls.leaveSpotButton.setBackground(activity.getDrawable(R.drawable.ckb8));
                break;
            case 2:
                activity.actionHandler.update(activity.dispatchState, -1, "離開", activity.appContext.getParam(6), null);
                activity.toolbarButtons.controls.outButton.setBackground(activity.getDrawable(R.drawable.ckb1));
                activity.toolbarButtons.controls.arriveButton.setBackground(activity.getDrawable(R.drawable.ckb2));
                activity.toolbarButtons.controls.leaveSpotButton.setBackground(activity.getDrawable(R.drawable.ckb8_1));
                break;
        }
    }

    @Override
    public void onSelected(SupportValues yn1) {
        HAN02010101new h = ((MapNavigationCallbacks) target).activity;
        h.appContext.setParam(50, yn1.valueA004);
        h.appContext.setParam(51, yn1.valueA005);
        h.appContext.setParam(52, yn1.valueA006);
        h.appContext.setParam(53, yn1.valueA007);
        h.appContext.setParam(54, yn1.valueA008);
        h.appContext.setParam(55, yn1.valueA009);
        h.appContext.setParam(56, yn1.valueA010);
        h.appContext.setParam(57, yn1.valueA011);
        h.appContext.setParam(58, yn1.valueA012);
        h.appContext.setParam(59, yn1.valueA013);
        h.appContext.setParam(60, yn1.valueA014);
        h.appContext.setParam(61, yn1.valueA015);
        h.appContext.setParam(62, yn1.valueA016);
        h.appContext.setParam(63, yn1.valueA017);
        h.appContext.setParam(64, yn1.valueA018);
        h.appContext.setParam(65, yn1.valueA019);
        h.appContext.setParam(66,yn1.valueA020);
        h.appContext.setParam(67,yn1.valueA021);
        h.appContext.setParam(68,yn1.valueA022);
        h.appContext.setParam(69, yn1.valueA023);
        h.appContext.setParam(70,yn1.valueA024);
        h.appContext.setParam(71,yn1.valueA025);
        h.appContext.setParam(72,yn1.valueA026);
        h.appContext.setParam(73,yn1.valueA027);
        h.appContext.setParam(74,yn1.valueA028);
        h.appContext.setParam(75,yn1.valueA030);
        h.appContext.setParam(76,yn1.valueA031);
        h.appContext.setParam(77,yn1.valueA032);
        h.appContext.setParam(78,yn1.valueA033);
        h.appContext.setParam(79,yn1.valueA034);
        h.appContext.setParam(80,yn1.valueA035);
        h.appContext.setParam(81,yn1.valueA036);
    }

    @Override
    public void onUpdateStatus(String statusB, String lastUpdate, int selectedId, CaseStatusState selected) {
        switch (kind) {
            case 17: {
                RequestCallback callback = (RequestCallback) target;
                IFO02010101new activity = callback.activity;
                activity.caseStatus = selected;
                // The status object is stored on the screen and handed to statusClickListener
                // before any button changes, so later clicks work on this update.
                activity.statusClickListener.update(activity.caseContext, selectedId, statusB, activity.app.getParam(6), selected);
                StatusTimeLongClickListener longClickListener = activity.statusLongClickListener;
                SerializableState state = activity.caseContext;
                // The long-click listener receives the case number and the status object,
                // replacing whatever it held before.
                longClickListener.lastUpdateNote = state.settings.caseNo;
                longClickListener.statusState = selected;
                // selectedId 0 marks the ready button and 7 marks the jam button; other ids leave
                // both as they are.
                if(selectedId == 0){
                    activity.toolbarButtons.controls.setReadyButton.setBackground(activity.getDrawable(R.drawable.ckb9_1));
                }else if(selectedId == 7){
                    activity.toolbarButtons.controls.jamButton.setBackground(activity.getDrawable(R.drawable.ckb10_1));
                }
                // Status text containing 派遣 skips step highlighting. Otherwise the first keyword
                // that matches, in the order shown, wins, and each later step also marks every
                // earlier button: 離院 marks out, arrive, leave spot, arrive hospital and go away.
                if (!statusB.contains("派遣"))
                {
                    if (statusB.contains("出動"))
                    {
                        activity.toolbarButtons.controls.outButton.setBackground(activity.getDrawable(R.drawable.ckb1_d));
                    }
                    else if (statusB.contains("到達"))
                    {
                        activity.toolbarButtons.controls.outButton.setBackground(activity.getDrawable(R.drawable.ckb1_d));
                        activity.toolbarButtons.controls.arriveButton.setBackground(activity.getDrawable(R.drawable.ckb2_d));
                    }
                    else if (statusB.contains("離開"))
                    {
                        activity.toolbarButtons.controls.outButton.setBackground(activity.getDrawable(R.drawable.ckb1_d));
                        activity.toolbarButtons.controls.arriveButton.setBackground(activity.getDrawable(R.drawable.ckb2_d));
                        activity.toolbarButtons.controls.leaveSpotButton.setBackground(activity.getDrawable(R.drawable.ckb8_1));
                    }
                    else if (statusB.contains("到院"))
                    {
                        activity.toolbarButtons.controls.outButton.setBackground(activity.getDrawable(R.drawable.ckb1_d));
                        activity.toolbarButtons.controls.arriveButton.setBackground(activity.getDrawable(R.drawable.ckb2_d));
                        activity.toolbarButtons.controls.leaveSpotButton.setBackground(activity.getDrawable(R.drawable.ckb8_1));
                        activity.toolbarButtons.controls.arriveHospitalButton.setBackground(activity.getDrawable(R.drawable.ckb4_1));
                    }
                    else if (statusB.contains("離院"))
                    {
                        activity.toolbarButtons.controls.outButton.setBackground(activity.getDrawable(R.drawable.ckb1_d));
                        activity.toolbarButtons.controls.arriveButton.setBackground(activity.getDrawable(R.drawable.ckb2_d));
                        activity.toolbarButtons.controls.leaveSpotButton.setBackground(activity.getDrawable(R.drawable.ckb8_1));
                        activity.toolbarButtons.controls.arriveHospitalButton.setBackground(activity.getDrawable(R.drawable.ckb4_1));
                        activity.toolbarButtons.controls.goAwayButton.setBackground(activity.getDrawable(R.drawable.ckb5_1));
                    }
                    else if (statusB.contains("返隊"))
                    {
                        activity.toolbarButtons.controls.outButton.setBackground(activity.getDrawable(R.drawable.ckb1_d));
                        activity.toolbarButtons.controls.arriveButton.setBackground(activity.getDrawable(R.drawable.ckb2_d));
                        activity.toolbarButtons.controls.leaveSpotButton.setBackground(activity.getDrawable(R.drawable.ckb8_1));
                        activity.toolbarButtons.controls.arriveHospitalButton.setBackground(activity.getDrawable(R.drawable.ckb4_1));
                        activity.toolbarButtons.controls.goAwayButton.setBackground(activity.getDrawable(R.drawable.ckb5_1));
                        activity.toolbarButtons.controls.backToTeamButton.setBackground(activity.getDrawable(R.drawable.ckb6_d));
                    }
                }

                // The six time fields are handled alike. When the check passes, that step's time
                // and note are written to its label through UiUtils.appendAndShow; labels that
                // fail the check keep their current text.
                if (selected.outTime != "")
                {
                    StringBuilder text = new StringBuilder().append(selected.outTime);
                    TextView textView = activity.toolbarButtons.controls.outText; // the TextView to set the text in
                    UiUtils.appendAndShow(text, selected.outNote, textView);
                }
                if (selected.arriveTime != "")
                {
                    StringBuilder text = new StringBuilder().append(selected.arriveTime);
                    TextView textView = activity.toolbarButtons.controls.arriveText;
                    UiUtils.appendAndShow(text, selected.arriveNote, textView);
                }
                if (selected.leaveSpotTime != "")
                {
                    StringBuilder text = new StringBuilder().append(selected.leaveSpotTime);
                    TextView textView = activity.toolbarButtons.controls.leaveSpotText;
                    UiUtils.appendAndShow(text, selected.leaveSpotNote, textView);
                }
                if (selected.arriveHospitalTime != "")
                {
                    StringBuilder text = new StringBuilder().append(selected.arriveHospitalTime);
                    TextView textView = activity.toolbarButtons.controls.arriveHospitalText;
                    UiUtils.appendAndShow(text, selected.arriveHospitalNote, textView);
                }
                if (selected.goAwayTime != "")
                {
                    StringBuilder text = new StringBuilder().append(selected.goAwayTime);
                    TextView textView = activity.toolbarButtons.controls.goAwayText;
                    UiUtils.appendAndShow(text, selected.goAwayNote, textView);
                }
                if (selected.backToTeamTime != "")
                {
                    StringBuilder text = new StringBuilder().append(selected.backToTeamTime);
                    TextView textView = activity.toolbarButtons.controls.backToTeamText;
                    UiUtils.appendAndShow(text, selected.backToTeamNote, textView);
                }
                // ToService gets index 1 when the status contains 出動, or contains 離開 while
                // routeInfo is non-empty; every other status sends 0. Both broadcasts use the same
                // action, so a receiver can tell them apart only by index.
                if (statusB.contains("出動") || (statusB.contains("離開") && !activity.routeInfo.equals("")))
                {
                    Intent startInfo = new Intent();
                    startInfo.setAction("ToService");
                    startInfo.putExtra("index", String.valueOf(1));
                    activity.sendBroadcast(startInfo);
                }
                else
                {
                    Intent startInfo = new Intent();
                    startInfo.setAction("ToService");
                    startInfo.putExtra("index", String.valueOf(0));
                    activity.sendBroadcast(startInfo);
                }
                String reportNumber;
                ArrayList numbers = selected.flowNumbers;
                // reportNumber is the largest flow number, or 1 when the list is null or empty:
                // [3, 7, 2] gives 7. Unlike onSuccess2 kind 8, there is no floor of 1, so [0]
                // gives 0.
                if (numbers != null && !numbers.isEmpty())
                {
                    int temp = (Integer) numbers.get(0);
                    for (int j = 1; j < numbers.size(); ++j)
                    {
                        int value = (Integer) numbers.get(j);
                        if (value > temp)
                        {
                            temp = value;
                        }
                    }
                    reportNumber = String.valueOf(temp);
                }
                else
                {
                    reportNumber = "1";
                }
                // ReportSender kind 0 receives the two strings kept on the RequestCallback
                // together with that number as a string.
                activity.app.fetchLocation(IFO02010101new.requestQueue, new ReportSender(activity, callback.str1, callback.str2, reportNumber, 0));

                break;
            }
            default: {
                TransportBackend transportBackend = (TransportBackend) target;
                ((ReportListener2) transportBackend.pendingRef).onUpdateStatus(statusB, lastUpdate, selectedId, selected);
            }
        }
    }

    /**
     * Merges the case list of a CarListTask with two sets of parallel lists and hands the sorted
     * result to its listener. codes, ints1, bools, names and answer share indexes, as do codes1
     * and local; lookups use indexOf, so a repeated code always maps to its first position.
     */
    public void n(ArrayList codes,
                               ArrayList ints1,
                               ArrayList bools,
                               ArrayList names,
                               ArrayList codes1,
                               ArrayList local,
                               ArrayList answer) {


        ArrayList merged = new ArrayList();
        ArrayList existing = new ArrayList();
        CarListTask target = (CarListTask) this.target;
        // Every known case number is added to existing, which later keeps codes and codes1 from
        // adding a case that is already present.
        for (Object obj : (ArrayList) target.cases) {
            CaseInfo caseInfo = (CaseInfo) obj;
            existing.add(caseInfo.caseNo);

            // A known case found in codes is marked dispatched. The name at the same index is
            // appended to its address in parentheses, and sortValue and x come from ints1 and
            // bools.
            if (codes.contains(caseInfo.caseNo)) {
                caseInfo.dispatched = true;
                int codeIndex = codes.indexOf(caseInfo.caseNo);

                if (names.size() >= codeIndex && ((String)names.get(codeIndex)).length() > 0) {
                    caseInfo.address = caseInfo.address + "(" + (String) names.get(codeIndex) + ")";
                }
                if (ints1.size() >= codeIndex) {
                    caseInfo.sortValue = (Integer) ints1.get(codeIndex);
                }
                if (bools.size() >= codeIndex) {
                    caseInfo.x = (Boolean) bools.get(codeIndex);
                }
            }

            // Mode 1 keeps only the known cases that are dispatched; any other mode keeps all of
            // them, dispatched or not.
            if (target.mode == 1) {
                if (caseInfo.dispatched) {
                    merged.add(caseInfo);
                }
            } else {
                merged.add(caseInfo);
            }
        }

        ArrayList filtered = new ArrayList();
        // Codes not yet known are taken from answer at the same index and marked dispatched. They
        // are collected in filtered so they are appended together after the known cases.
        for (Object obj : codes) {
            String curr = (String)obj;
            if (!existing.contains(curr)) {
                CaseInfo caseInfo = (CaseInfo) answer.get(codes.indexOf(curr));
                caseInfo.dispatched = true;
                filtered.add(caseInfo);
            }
        }

        merged.addAll(filtered);

        // Entries in codes1 that are not known come from local at the same index and are added
        // without changing their dispatched value.
        for (Object obj : codes1) {
            String curr = (String)obj;
            if (!existing.contains(curr)) {
                merged.add((CaseInfo) local.get(codes1.indexOf(curr)));
            }
        }

        // The sort runs after all three sources are merged, so the final order does not depend on
        // which source supplied a case.
        Collections.sort(merged, new LongOrderComparator(16));

        ((CaseListListener) target.listener).onListLoaded(merged);

        // After delivery, a ClickHandler7 kind 0 request is started on the handling screen's
        // taskRunner.
        HAN02010101new hAN = (HAN02010101new) target.activity;
        ClickHandler7 clickHandler7 = new ClickHandler7(hAN, 0);
        hAN.appContext.fetchLocation(HAN02010101new.taskRunner, clickHandler7);
    }

    public void showGroupWatch(boolean accepted) {
        // With accepted true, a unit whose groupCode contains 0 sends a ConfirmTask kind 5
        // request, and any other unit opens GroupWatchActivity for the case with joinCase false.
        // With accepted false, the user is offered to set up a command station.
        ActionCommand command = (ActionCommand) target;
        String groupCode = command.groupCode;
        View view = command.anchorView;
        if (accepted) {
            String stationName = command.stationName;
            SerializableState state = command.params;
            i91 requester = command.requester;
            String caseNo = command.caseNo;
            String token = command.token;
            String reporter = command.reporter;
            COM02010101 officer = command.officer;

            // Only fire truck units, marked by a 0 in groupCode, create the station through the
            // request; the same test decides who sees the dialog in the else branch.
            if (groupCode.contains("0")) {
                officer.fetchLocation(requester, new ConfirmTask(reporter, caseNo, token, view, requester, stationName, state, 5));
            } else {
                Intent intent = new Intent(view.getContext(), GroupWatchActivity.class);
                intent.putExtra("CsNo", caseNo);
                intent.putExtra("", state);
                intent.putExtra("joinCase", false);
                view.getContext().startActivity(intent);
            }
        } else {
            // The answer to the setup dialog comes back through CallbackDispatcher4 kind 20
            // holding this instance. The groupCode rule matches onError kind 26.
            Dialog dialog = new ConfirmDialog(view.getContext(), "成立指揮站", "是否成立指揮站並且成立管制點", new CallbackDispatcher4(20, this), 1);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            if (groupCode.contains("0")) {
                dialog.show();
            } else {
                Toast.makeText(view.getContext().getApplicationContext(), "非消防車單位無法成立指揮站", Toast.LENGTH_SHORT).show();
            }
        }
    }

    public void onSelectUnit(String[] units) {
        // Chooses the station to report under. One code is sent at once, several open a
        // single-choice dialog, and none shows a toast asking the user to check the day's duty
        // roster.
        switch (kind) {
            case 4: {
                ReplyCallback replyCallback = (ReplyCallback) target;
                HAN02010101new activity = replyCallback.activity;
                String[] stationCodes = units;
                String accountValue = replyCallback.account;
                if (stationCodes.length == 1) {
                    HAN02010101new.sendRequest(activity, accountValue, stationCodes[0], activity.displayName);
                } else if (stationCodes.length > 1) {
                    // chosenIndex is a one-element array handed to both the row listener and the
                    // button handler. It gives them a shared mutable slot that starts at 0,
                    // matching the row preselected in the dialog.
                    int[] chosenIndex = {0};
                    AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity);
                    dialogBuilder.setTitle("");

                    dialogBuilder.setSingleChoiceItems(stationCodes, 0, new ChoiceClickListener2(chosenIndex, 1));
                    // DialogClickHandler mode 1 receives this instance and the codes, so the
                    // confirmed choice is handled with the same ReplyCallback target.
                    dialogBuilder.setPositiveButton("確定", new DialogClickHandler(this, stationCodes, chosenIndex, 1));
                    dialogBuilder.show();
                } else {
                    Toast.makeText(activity, "消防人回報接收派遣失敗，請確認當日作戰編組表您有被派遣", Toast.LENGTH_SHORT).show();
                }
                break;
            }
            default: {
                // Same flow for the info screen. It uses the RequestCallback's str1 as the call
                // code and mode 2 on both dialog handlers.
                RequestCallback requestCallback = (RequestCallback) target;
                IFO02010101new activity = requestCallback.activity;
                String callCode = requestCallback.str1;
                String[] stationCodes = units;
                if (stationCodes.length == 1) {
                    IFO02010101new.sendRequest(activity, callCode, stationCodes[0], activity.displayName);
                } else if (stationCodes.length > 1) {
                    int[] chosenIndex = {0};
                    AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity);
                    dialogBuilder.setTitle("");

                    dialogBuilder.setSingleChoiceItems(stationCodes, 0, new ChoiceClickListener2(chosenIndex, 2));
                    dialogBuilder.setPositiveButton("確定", new DialogClickHandler(this, stationCodes, chosenIndex, 2));
                    dialogBuilder.show();
                } else {
                    Toast.makeText(activity, "消防人回報接收派遣失敗，請確認當日作戰編組表您有被派遣", Toast.LENGTH_SHORT).show();
                }
            }
        }

    }


    @Override
    public void onRouteSelected(CaseItem qq1) {
        switch (kind){
            case 5: {
                ClickAction action = (ClickAction) target;
                ItemClickHandler itemClickHandler = (ItemClickHandler) action.activity;
                HAN02010101new activity = (HAN02010101new) itemClickHandler.action;

                Intent intent = new Intent(activity, IFO02010101new.class);
                activity.dispatchState.settings.latitude = qq1.x.toString();
                activity.dispatchState.settings.longitude = qq1.y.toString();
                intent.putExtra("caseInfo", activity.dispatchState.settings);
                activity.startActivityForResult(intent, 400);
                break;
            }
            default: {
                ClickAction clickAction = (ClickAction) target;
                DispatchReceiver dispatchReceiver = (DispatchReceiver) clickAction.activity;
                IFO02010101new activity = (IFO02010101new) dispatchReceiver.owner;
                // The default does not change any settings; it only passes the point's x and y as
                // strings to Checks2.openLocation on the info screen.
                String x = qq1.x.toString();
                String y = qq1.y.toString();
                Checks2.openLocation(activity, x, y);
            }
        }

    }
}
