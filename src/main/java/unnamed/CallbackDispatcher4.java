/*
 * Routes callbacks from many screens into one class: each instance pairs an integer kind with a
 * target object, and most callback methods switch on kind and cast target to the type that call
 * site needs. The failure, success, list and raw-response callbacks for one kind usually share
 * that target; for example, kind 21 shows a failure popup from onError and updates status buttons
 * from accept2. Kind 22 runs the same ReportTask from both onError and onSuccess2, so that task
 * runs whatever the outcome. onDataReady, close, resetStream, build and get ignore kind and use
 * target directly, which is why the buffered-stream constructor and the no-argument constructor
 * each fix their own kind.
 */
package unnamed;

import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import com.zallalio.fire.dept.info_danplaceobj.DanPlaceObjItem;
import com.zallalio.fire.dept.info_danplaceobj.InfoDanPlaceObjModel;
import com.zallalio.fire.dept.info_special_area.InfoSpecialAreaModel;
import com.zallalio.fire.dept.info_special_area.SpecialAreaItem;
import com.meltedor.appofficer.R;
import com.meltedor.appofficer63.COM02010101;
import com.meltedor.appofficer63.HAN02010101new;
import com.meltedor.appofficer63.IFO02010101new;

import java.io.IOException;
import java.io.InputStream;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import javax.xml.parsers.ParserConfigurationException;

import org.xml.sax.SAXException;

// One callback class shared by many call sites; "kind" selects which one it stands for.
public final class CallbackDispatcher4 implements ReportListener2, StatusListener, ObserverFactory, ActionHandlerB, ActionHandlerC, ResultCallback, ListCallback, StringConsumer2, SubmitListener, DataCallback, NoticeListener, StringCallback2, Refreshable, ReturnCallback, Provider, CallbackMarker {
   /**
    * Selects the branch in every switch and is set once by a constructor; a value with no case of
    * its own falls to that method's default branch, so the default's casts must also fit it.
    */
   public final int kind;
   /**
    * The one object every branch reads from, cast to a different type per kind
    * (HospitalListAdapter for kind 1, ReplyCallback for kind 0 and so on), so a kind and its
    * target must be paired to match what each callback will cast.
    */
   public final Object target;

   /**
    * Only instances built here (kind 28) hold a RecyclableBufferedInputStream, so only they may use
    * close() and resetStream(). Those methods cast target without checking kind.
    */
   public CallbackDispatcher4(InputStream stream, ArrayPool pool) {
      this.kind = 28;
      RecyclableBufferedInputStream bufferedStream = new RecyclableBufferedInputStream(stream, pool);
      this.target = bufferedStream;
      // keep up to 5 MB readable so the stream can be reset later
      bufferedStream.mark(5242880);
   }

   private final void onStart() {
   }

   private final void showMessage(String message) {
   }

   private final void onStop() {
   }

   private final void onFinish() {
   }

   /**
    * Failure path: most kinds tell the user with a toast or a popup on a transparent window, kinds
    * 0 and 12 also reset the toolbar status buttons, kind 22 starts a follow-up task, and kind 7
    * does nothing.
    */
   @Override
   public void onError(String message) {
      // Any kind not listed falls to the default branch. That branch expects a ClickAction whose
      // activity is an CaseDataHandler holding a StatusTimeLongClickListener.
      switch (this.kind) {
         // Resets the status label to "無" with code -1 and no state, dims all eight toolbar
         // buttons to half alpha with the gray filter and blanks the six time texts; it is the
         // opposite of what onUpdateStatus kind 0 fills in on the same ReplyCallback target.
         case 0: {
            HAN02010101new activity = ((ReplyCallback) this.target).activity;
            activity.actionHandler.update(activity.dispatchState, -1, "無", activity.appContext.getParam(6), null);
            activity.toolbarButtons.controls.outButton.setAlpha(0.5F);
            activity.toolbarButtons.controls.outButton.getBackground().setColorFilter(activity.grayFilter);
            activity.toolbarButtons.controls.jamButton.setAlpha(0.5F);
            activity.toolbarButtons.controls.jamButton.getBackground().setColorFilter(activity.grayFilter);
            activity.toolbarButtons.controls.arriveButton.setAlpha(0.5F);
            activity.toolbarButtons.controls.arriveButton.getBackground().setColorFilter(activity.grayFilter);
            activity.toolbarButtons.controls.leaveSpotButton.setAlpha(0.5F);
            activity.toolbarButtons.controls.leaveSpotButton.getBackground().setColorFilter(activity.grayFilter);
            activity.toolbarButtons.controls.arriveHospitalButton.setAlpha(0.5F);
            activity.toolbarButtons.controls.arriveHospitalButton.getBackground().setColorFilter(activity.grayFilter);
            activity.toolbarButtons.controls.goAwayButton.setAlpha(0.5F);
            activity.toolbarButtons.controls.goAwayButton.getBackground().setColorFilter(activity.grayFilter);
            activity.toolbarButtons.controls.backToTeamButton.setAlpha(0.5F);
            activity.toolbarButtons.controls.backToTeamButton.getBackground().setColorFilter(activity.grayFilter);
            activity.toolbarButtons.controls.setReadyButton.setAlpha(0.5F);
            activity.toolbarButtons.controls.setReadyButton.getBackground().setColorFilter(activity.grayFilter);
            activity.toolbarButtons.controls.outText.setText("");
            activity.toolbarButtons.controls.arriveText.setText("");
            activity.toolbarButtons.controls.leaveSpotText.setText("");
            activity.toolbarButtons.controls.arriveHospitalText.setText("");
            activity.toolbarButtons.controls.goAwayText.setText("");
            activity.toolbarButtons.controls.backToTeamText.setText("");
            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
            return;
         }
         case 1:
            // Calling getClass() on a null message throws NullPointerException, so a null message
            // fails here before any toast is built.
            message.getClass();
            Toast.makeText(((HospitalListAdapter) this.target).fallbackContext, message, Toast.LENGTH_SHORT).show();
            return;
         case 2: {
            // Same null check as kind 1; the message is then shown in a confirm dialog under a
            // fixed failure title.
            message.getClass();
            HospitalSelectionDialog dialog = ((HospitalSelectionDialog) this.target);
            Dialog confirmDialog = new ConfirmDialog(dialog.getContext(), "離開狀態回報失敗", message, new ErrorReporter(9), 1);
            Window window = confirmDialog.getWindow();
            window.getClass();
            // 將 Dialog window 的背景設為透明
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            confirmDialog.show();
            return;
         }
         // Kind 7 leaves failures unhandled here; its response handling is in accept2.
         case 7:
            break;
         // Dims only the out, arrive and leave-spot buttons, which onDataReady later restores with
         // normalFilter, then resets the label to "無" with code -1; no message is shown to the
         // user.
         case 12: {
            IFO02010101new activity = ((RequestCallback) this.target).activity;
            activity.toolbarButtons.controls.outButton.setAlpha(0.5F);
            activity.toolbarButtons.controls.outButton.getBackground().setColorFilter(activity.grayFilter);
            activity.toolbarButtons.controls.arriveButton.setAlpha(0.5F);
            activity.toolbarButtons.controls.arriveButton.getBackground().setColorFilter(activity.grayFilter);
            activity.toolbarButtons.controls.leaveSpotButton.setAlpha(0.5F);
            activity.toolbarButtons.controls.leaveSpotButton.getBackground().setColorFilter(activity.grayFilter);
            activity.statusClickListener.update(activity.caseContext, -1, "無", activity.app.getParam(6), null);
            break;
         }
         case 14: {
            // Same popup and failure title as the default branch, but here the ClickAction's
            // activity must be a RequestCallback rather than a CaseDataHandler.
            PopupDialog popup = new PopupDialog(((RequestCallback) ((ClickAction) this.target).activity).activity, "人車狀態回報", "回報");
            popup.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            popup.setReportFailure("人車回報時間修改失敗", message);
            popup.show();
            return;
         }
         case 16:
            Toast.makeText(((ResultCallback2) this.target).activity, message, Toast.LENGTH_SHORT).show();
            return;
         case 17:
            Toast.makeText(((ReplyAckTask) this.target).context, message, Toast.LENGTH_SHORT).show();
            return;
         case 18: {
            ReportSender sender = (ReportSender) this.target;
            IFO02010101new activity = sender.service;
            // On failure this reports the fixed "[接收到派遣令]" text after the call number, while
            // onSuccess2 for the same kind appends sender.suffix instead.
            activity.showReportMessage(sender.firstArg, activity.callNumber,
                    TextUtil.concat(new StringBuilder("["), activity.callNumber, "]回報[接收到派遣令]"));
            return;
         }
         case 19:
            Toast.makeText(((ResultCallback2) this.target).activity, "[可派遣]回報失敗，" + message, Toast.LENGTH_SHORT).show();
            return;
         case 21: {
            GpsMessageSender sender = (GpsMessageSender) this.target;
            PopupDialog popup = new PopupDialog(sender.context, "人車狀態回報", "回報");
            popup.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Only status 7 and status 0 call setReportFailure; for any other status the popup is
            // shown without a failure line.
            int backStatus = sender.backStatus;
            if (backStatus == 7) {
               popup.setReportFailure("塞車", message);
            } else if (backStatus == 0) {
               popup.setReportFailure("可派遣", message);
            }
            popup.show();
            return;
         }
         case 22: {
            // CapturedArgs keeps the call site's arguments in numbered slots; kind 22 expects
            // strings in first to fifth, a Context in sixth, the client in seventh and a
            // COM02010101 in eighth.
            CapturedArgs args = (CapturedArgs) this.target;
            i91 client = (i91) args.seventh;
            String first = (String) args.first;
            String third = (String) args.third;
            String fourth = (String) args.fourth;
            String fifth = (String) args.fifth;
            String second = (String) args.second;
            Context context = (Context) args.sixth;
            ((COM02010101) args.eighth).execute(client, new ReportTask(first, third, fourth, fifth, second, context, client));
            return;
         }
         case 24: {
            // For kind 24 the Context is in slot fifth, not in sixth as for kind 22.
            PopupDialog popup = new PopupDialog((Context) ((CapturedArgs) this.target).fifth, "人車狀態回報", "回報");
            popup.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            popup.setReportFailure("可派遣", message);
            popup.show();
            return;
         }
         default: {
            PopupDialog popup = new PopupDialog(((StatusTimeLongClickListener) ((CaseDataHandler) ((ClickAction) this.target).activity).holder).context, "人車狀態回報", "回報");
            popup.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            popup.setReportFailure("人車回報時間修改失敗", message);
            popup.show();
            return;
         }
      }
   }

   /**
    * List result: kinds 8 and 13 copy the list into the activity's own lists and redraw map
    * content, while any other kind reads only the first DispatchInfo.
    */
   @Override
   public void onItems(ArrayList list) {
      // Loop index used only by kind 8's vehicle loop.
      int i = 0;
      switch (this.kind) {
         case 8: {
            IFO02010101new activity = ((ServiceCallback) this.target).activity;
            // Clearing and then adding replaces the contents while the activity keeps the same
            // list object.
            activity.nearbyResults.clear();
            activity.nearbyResults.addAll(list);
            ArrayList results = activity.nearbyResults;
            // An empty result leaves the map layers and vehicle entries as they were, and the
            // vehicle adapter is not refreshed.
            if (results != null && results.size() != 0) {
               activity.nearby = (NearbyResources) activity.nearbyResults.get(0);
               NearbyResources nearby = activity.nearby;
               ArrayList stations = activity.stations;
               // Stations come from the activity, not from the result, and overwrite whatever the
               // first entry carried.
               nearby.stations = stations;
               ArrayList vehicles = nearby.vehicles;
               ArrayList waterSources = nearby.waterSources;
               ArrayList hospitals = nearby.hospitals;
               // Vehicles are drawn whenever present; water sources, hospitals and stations also
               // need their layer flag switched on.
               if (vehicles != null && vehicles.size() != 0) {
                  activity.showVehicles(vehicles);
               }
               if (waterSources != null && waterSources.size() != 0 && activity.waterSourceLayerOn) {
                  activity.showWaterSources(waterSources);
               }
               if (hospitals != null && hospitals.size() != 0 && activity.hospitalLayerOn) {
                  activity.showHospitals(hospitals);
               }
               if (stations != null && stations.size() != 0 && activity.stationLayerOn) {
                  activity.showStations(stations);
               }
               // vehicleEntries is rebuilt on every call, so it lists only vehicles from this
               // result that pass the age check.
               activity.vehicleEntries.clear();
               ArrayList vehicleList = activity.nearby.vehicles;
               int size = vehicleList.size();
               while (i < size) {
                  Object element = vehicleList.get(i);
                  i++;
                  VehicleInfo vehicle = (VehicleInfo) element;
                  VehicleEntry entry = new VehicleEntry();
                  // A name containing the character 9 anywhere gives type 2, any other name type
                  // 1; for example, "A19" gives 2 and "A12" gives 1.
                  if (vehicle.name.contains("9")) {
                     entry.type = 2;
                  } else {
                     entry.type = 1;
                  }
                  entry.label = vehicle.name;
                  // With name "A12", jurisdiction "1" and crewCount "3" the label becomes
                  // "A12(轄)，3人"; a null jurisdiction or crewCount leaves that part out.
                  String jurisdiction = vehicle.jurisdiction;
                  if (jurisdiction != null && jurisdiction.equals("1")) {
                     entry.label = TextUtil.concat(new StringBuilder(), entry.label, "(轄)");
                  }
                  if (vehicle.crewCount != null) {
                     entry.label = TextUtil.concat(new StringBuilder().append(entry.label).append("，"), vehicle.crewCount, "人");
                  }
                  try {
                     // updateTime must be in yyyyMMddHHmmss form; a string that fails to parse
                     // throws ParseException, which is caught, so that vehicle is left out of the
                     // entries.
                     DateFormat format = new SimpleDateFormat("yyyyMMddHHmmss");
                     String updateTime = vehicle.updateTime;
                     if (updateTime != "") {
                        Date date = format.parse(updateTime);
                        // only vehicles updated within the allowed age (seconds) are listed
                        if ((new Date(System.currentTimeMillis()).getTime() - date.getTime()) / 1000L < activity.vehicleMaxAge) {
                           // For example, a vehicle updated 90 seconds ago with vehicleMaxAge 120
                           // is listed, and one updated 150 seconds ago is dropped.
                           activity.vehicleEntries.add(entry);
                        }
                     }
                  } catch (ParseException e) {
                  }
               }
               // Runs only on the non-empty path, after every vehicle has been checked.
               activity.vehicleAdapter.refresh();
            }
            return;
         }
         case 13: {
            IFO02010101new activity = ((ServiceCallback) this.target).activity;
            // Replaces nearbyCases with the result and redraws them with no filtering; an empty
            // list clears them.
            activity.nearbyCases.clear();
            activity.nearbyCases.addAll(list);
            activity.showNearbyCases(activity.nearbyCases);
            return;
         }
         default:
            // An empty list does nothing; otherwise only the first entry is checked, and
            // dispatchId is set only when both its caseNo and dispatchTime are non-empty.
            if (list.size() > 0) {
               DispatchInfo info = (DispatchInfo) list.get(0);
               if (info.caseNo.length() > 0 && info.dispatchTime.length() > 0) {
                  ((ReportSender) this.target).activity.dispatchId = info.id;
               }
            }
            return;
      }
   }

   /**
    * Success without a payload: kinds 4, 5, 6 and 20 start a follow-up request, kinds 24 and 25
    * and the default update state, and the rest confirm with a toast or do nothing.
    */
   @Override
   public void onSuccess2() {
      switch (this.kind) {
         case 1:
            Toast.makeText(((HospitalListAdapter) this.target).fallbackContext, "目標醫院設定成功", Toast.LENGTH_SHORT).show();
            return;
         // Kinds 4 and 5 differ only in the first argument to MapRequests.send (9 or 12); both
         // send the tapped place id, the activity's unit id and getParam(29).
         case 4: {
            LocationAction action = (LocationAction) this.target;
            IFO02010101new activity = action.owner.activity;
            String placeId = action.placeId;
            String unitId = activity.unitId;
            String param = activity.app.getParam(29);
            MapRequests.send(9, IFO02010101new.requestQueue, activity, placeId, unitId, param);
            return;
         }
         case 5: {
            LocationAction action = (LocationAction) this.target;
            IFO02010101new activity = action.owner.activity;
            String placeId = action.placeId;
            String unitId = activity.unitId;
            String param = activity.app.getParam(29);
            MapRequests.send(12, IFO02010101new.requestQueue, activity, placeId, unitId, param);
            return;
         }
         case 6: {
            WaterSourceAction action = (WaterSourceAction) this.target;
            WaterSourceMenu menu = action.owner;
            // Only a device whose deviceType contains "car" may go on; any other device gets a
            // toast and no request.
            if (!menu.activity.deviceType.contains("car")) {
               Toast.makeText(menu.activity, "非車機無法進行水源占用", Toast.LENGTH_SHORT).show();
            } else {
               String typeDigit;
               // typeDigit is the second-to-last character of callNumber: "AB92" gives "9" and is
               // refused with the ambulance toast, while "AB31" gives "3" and goes on; a
               // callNumber of three characters or fewer is treated as "9".
               if (menu.activity.callNumber.length() > 3) {
                  String vehicleNo = menu.activity.callNumber;
                  typeDigit = vehicleNo.substring(vehicleNo.length() - 2, menu.activity.callNumber.length() - 1);
               } else {
                  typeDigit = "9";
               }
               if (typeDigit != "9" && !typeDigit.equals("9")) {
                  IFO02010101new activity = menu.activity;
                  String field = action.fields[3];
                  // Sends the request on the shared requestQueue with action.fields[3]; its
                  // outcome comes back to a new ResultCallback2 built with 3 as its third
                  // argument.
                  activity.app.execute(IFO02010101new.requestQueue, new ResultCallback2(activity, field, 3));
               } else {
                  Toast.makeText(menu.activity, "抱歉!!救護車輛無法進行水源占用", Toast.LENGTH_SHORT).show();
               }
            }
            return;
         }
         // Kind 16 does nothing on success; only its failure is shown, as a toast from onError.
         case 16:
            break;
         case 17: {
            ReplyAckTask task = (ReplyAckTask) this.target;
            // A cancelMode containing "1" anywhere picks "仍到現場"; any other value picks "返隊".
            String mode = task.cancelMode.contains("1") ? "仍到現場" : "返隊";
            Toast.makeText(task.context, "取消派遣回報-" + mode + "成功", Toast.LENGTH_SHORT).show();
            break;
         }
         case 18: {
            ReportSender sender = (ReportSender) this.target;
            IFO02010101new activity = sender.service;
            // The success text is the call number after "[" followed by sender.suffix.
            activity.showReportMessage(sender.firstArg, activity.callNumber, "[" + activity.callNumber + sender.suffix);
            return;
         }
         case 19:
            Toast.makeText(((ResultCallback2) this.target).activity, "[可派遣]回報成功", Toast.LENGTH_SHORT).show();
            return;
         case 20: {
            // The target is a MultiCallback whose own target is the ActionCommand to rebuild.
            ActionCommand task = (ActionCommand) ((MultiCallback) this.target).target;
            try {
               // A token without "car" stops here with a toast; the same token is later passed on
               // as deviceType.
               if (!task.token.contains("car")) {
                  Toast.makeText(task.anchorView.getContext().getApplicationContext(), "只有車機可以成立指揮站", Toast.LENGTH_SHORT).show();
               } else {
                  COM02010101 app = (COM02010101) task.anchorView.getContext().getApplicationContext();
                  // The label is getParam(6) followed by getParam(7) in parentheses; for example,
                  // values "U1" and "T" give "U1(T)".
                  String label = app.getParam(6) + "(" + app.getParam(7) + ")";
                  String caseNo = task.stationId;
                  View view = task.anchorView;
                  SerializableState state = task.listener;
                  i91 client = task.requester;
                  String deviceType = task.token;
                  String deptNo = task.groupCode;
                  String stationCode = task.userId;
                  String unitCode = task.extraA;
                  String vehicleNo = task.extraB;
                  String token = task.extraC;
                  // A fresh ActionCommand (startStation) is built from the old one's fields plus
                  // the new label. The argument order differs from the field read order above.
                  app.execute(client, new ActionCommand(caseNo, label, deptNo, view, client, state, deviceType, stationCode, unitCode, vehicleNo, token, app));
               }
            } catch (Exception e) {
            }
            return;
         }
         case 22: {
            CapturedArgs args = (CapturedArgs) this.target;
            i91 client = (i91) args.seventh;
            String first = (String) args.first;
            String third = (String) args.third;
            String fourth = (String) args.fourth;
            String fifth = (String) args.fifth;
            String second = (String) args.second;
            Context context = (Context) args.sixth;
            ((COM02010101) args.eighth).execute(client, new ReportTask(first, third, fourth, fifth, second, context, client));
            return;
         }
         case 24: {
            CapturedArgs args = (CapturedArgs) this.target;
            // For kind 24, slot seventh holds the StatusButtonViews and slot eighth the
            // CaseStatusCallback, which is told false after the ready button changes.
            View icon = ((StatusButtonViews) args.seventh).setReadyButton;
            Context context = (Context) args.fifth;
            icon.setBackground(context.getDrawable(R.drawable.ckb9_1));
            Toast.makeText(context, "[可派遣]回報成功", Toast.LENGTH_LONG).show();
            ((CaseStatusCallback) args.eighth).onMapModeChanged(false);
            return;
         }
         case 25: {
            StatusDialog statusDialog = (StatusDialog) ((DialogAction) this.target).owner;
            try {
               // The dialog is dismissed first, then a report with fixed code 7, an empty string
               // and -1 is sent from the form's saved fields; an exception in either step is
               // swallowed.
               DialogUtil.dismiss(statusDialog.dialog);
               StatusForm form = statusDialog.form;
               StatusReporter.report(form.context, form.client, form.caseNo, 7, "", form.deptNo, form.stationCode, form.unitCode, form.vehicleNo, form.token, -1, form.listener, form.view);
            } catch (Exception e) {
            }
            return;
         }
         default: {
            // Closes the dialog host with onConfirm(false) before the success toast; the holder
            // must be a StatusTimeLongClickListener, as in onError's default branch.
            CaseDataHandler dispatcher = (CaseDataHandler) ((ClickAction) this.target).activity;
            ((StatusTimeLongClickListener) dispatcher.holder).dialogHost.onConfirm(false);
            Toast.makeText(((StatusTimeLongClickListener) dispatcher.holder).context, "人車回報時間修改成功", Toast.LENGTH_SHORT).show();
            return;
         }
      }
   }

   /**
    * Raw response: kinds 9 and 10 turn it into models and fill markers and lists, kind 11 shows it
    * as text, kind 21 checks it for a failure flag, and other kinds pass it on to a new task.
    */
   @Override
   public void accept2(String response) {
      switch (this.kind) {
         case 7: {
            // The extracted message is applied to the activity before reportPending is cleared.
            String message = StringUtils.extractMessage(response);
            IFO02010101new activity = ((ResultCallback2) this.target).activity;
            IFO02010101new.applyReport(activity, message);
            activity.reportPending = false;
            return;
         }
         case 9: {
            // The response is turned into an InfoDanPlaceObjModel before the activity's list is
            // cleared.
            InfoDanPlaceObjModel model = (InfoDanPlaceObjModel) new com.google.gson.a().b(response, new c23<>(InfoDanPlaceObjModel.class));
            IFO02010101new activity = ((ServiceCallback) this.target).activity;
            activity.danObjItems.clear();
            int added = 0;
            for (int index = 0; index < model.getInfoDanPlaceObjList().size(); ++index) {
               DanPlaceObjItem current = (DanPlaceObjItem) model.getInfoDanPlaceObjList().get(index);
               // Only the previous list entry is compared, not the last kept one: X values a, a,
               // b, b, c keep a, b, c. The first entry always goes in, so at most 21 items are
               // kept.
               if (index > 0) {
                  DanPlaceObjItem previous = (DanPlaceObjItem) model.getInfoDanPlaceObjList().get(index - 1);
                  // skip items at the same coordinate as the previous one, keep at most 20 more
                  if (!previous.getCoordinateX().equals(current.getCoordinateX()) && added < 20) {
                     activity.danObjItems.add(current);
                     ++added;
                  }
               } else {
                  activity.danObjItems.add(current);
               }
            }
            if (activity.danObjItems != null) {
               activity.addDanObjectMarkers(activity.danObjItems);
            }
            ArrayList<ClickData> entries = new ArrayList<>();
            for (Object element : activity.danObjItems) {
               DanPlaceObjItem item = (DanPlaceObjItem) element;
               String unit;
               // Distances of 1000 or more are divided by 1000 and shown in the larger unit:
               // 1534.2 becomes "1.53公里", while 845 stays "845.00公尺".
               if (item.getDistance() >= 1000.0) {
                  unit = "公里";
               } else {
                  unit = "公尺";
               }

               double distance;
               if (item.getDistance() >= 1000.0) {
                  distance = item.getDistance() / 1000.0;
               } else {
                  distance = item.getDistance();
               }
               String distanceText = String.format("%.2f", distance);
               ClickData data = new ClickData();
               data.placeId = item.getPlaceId();
               data.title = item.getPlaceName() + "(" + distanceText + unit + ") (定位)";
               data.detail = item.getAddress() + ",物品:" + item.getTypeName();
               data.coordX = item.getCoordinateX();
               data.coordY = item.getCoordinateY();
               // Real entries get kind 3, while the placeholder added for an empty list gets -1.
               data.kind = 3;
               entries.add(data);
            }
            activity.noticeItems4.clear();
            activity.noticeItems4.addAll(entries);
            // The count in the title is taken before the placeholder is added, so an empty result
            // shows (0) above one placeholder row.
            activity.title4.setText("列管場所-危險物品(" + activity.noticeItems4.size() + ")");
            if (activity.noticeItems4.size() == 0) {
               ClickData emptyData = new ClickData();
               emptyData.kind = -1;
               emptyData.title = "無列管場所-危險物品資訊";
               activity.noticeItems4.add(emptyData);
            }
            activity.adapter4.refresh();
            return;
         }
         case 10: {
            InfoSpecialAreaModel model = (InfoSpecialAreaModel) new com.google.gson.a().b(response, new c23<>(InfoSpecialAreaModel.class));
            IFO02010101new activity = ((ServiceCallback) this.target).activity;
            activity.specialAreaItems.clear();
            // A positive limit from getParam(60) caps how many entries are looked at, so 12 items
            // with a limit of 5 gives 5, and zero or less means no cap; Integer.parseInt throws
            // NumberFormatException if the parameter is not a whole number.
            int itemCount = model.getInfoSpecialAreaList().size();
            int maxItems = Integer.parseInt(activity.app.getParam(60));
            if (maxItems > 0) {
               if (itemCount > maxItems) {
                  itemCount = maxItems;
               }
            }
            // The distance limit from getParam(59) is parsed as an int and compared with each
            // item's distance.
            double maxDistance = Integer.parseInt(activity.app.getParam(59));
            // a non-positive limit means no distance filter
            if (maxDistance <= 0) {
               maxDistance = -1;
            }
            // The distance filter runs only over the first itemCount items, so with both limits
            // set, fewer items than the count limit may be kept.
            for (int index = 0; index < itemCount; index++) {
               SpecialAreaItem item = (SpecialAreaItem) model.getInfoSpecialAreaList().get(index);
               if (maxDistance == -1) {
                  activity.specialAreaItems.add(item);
               } else {
                  if (item.getDistance() <= maxDistance) {
                     activity.specialAreaItems.add(item);
                  }
               }
            }
            if (activity.specialAreaItems != null) {
               activity.addSpecialAreaMarkers(activity.specialAreaItems);
            }
            return;
         }
         case 11:
            ((ServiceCallback) this.target).activity.locationText.setText(response);
            return;
         case 21: {
            GpsMessageSender sender = (GpsMessageSender) this.target;
            StatusButtonViews buttons = sender.settings;
            int backStatus = sender.backStatus;
            CaseStatusCallback listener = sender.repository;
            Context context = sender.context;
            // Failure is recognised only by this exact tag text; any other response counts as
            // success. If parsing the error message throws, the exception is caught and no dialog
            // is shown.
            if (response.contains("<IsSucess>False</IsSucess>")) {
               try {
                  String errorMessage = StringUtils.parseErrorMessage(response);
                  Dialog dialog = new PopupDialog(context, "人車狀態回報", errorMessage);
                  dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                  dialog.show();
               } catch (ParserConfigurationException | SAXException | IOException e) {
               }
            } else {
               // For status 7 or 0 the listener is told false here and again in the final step
               // below.
               if (backStatus == 7) {
                  buttons.jamButton.setBackground(context.getDrawable(R.drawable.ckb10_1));
                  Toast.makeText(context, "[塞車]回報成功", Toast.LENGTH_LONG).show();
                  listener.onMapModeChanged(false);
               } else if (backStatus == 0) {
                  buttons.setReadyButton.setBackground(context.getDrawable(R.drawable.ckb9_1));
                  Toast.makeText(context, "[可派遣]回報成功", Toast.LENGTH_LONG).show();
                  listener.onMapModeChanged(false);
               }

               // This runs last, so it decides the mode handed on: status 99 gives true (rescue
               // mode) and every other status false.
               if (backStatus == 99) {
                  listener.onMapModeChanged(true);
               } else {
                  listener.onMapModeChanged(false);
               }
            }
            return;
         }
         default: {
            // Each PendingRequest field is cast on its own; the raw response goes into
            // StatusReportTask as its fifth argument, with 1 as the first.
            PendingRequest request = (PendingRequest) this.target;
            String caseNo = (String) request.caseNo;
            String vehicleNo = (String) request.vehicleNo;
            i91 client = (i91) request.client;
            Context context = (Context) request.context;
            ((COM02010101) request.app).execute(client, new StatusReportTask(1, client, context, caseNo, response, vehicleNo));
            return;
         }
      }
   }

   @Override
   public void close() {
      ((RecyclableBufferedInputStream) this.target).release();
   }

   /**
    * Does nothing for any kind.
    */
   @Override
   public void flush() {
   }

   /**
    * Rewinds to the mark set in the constructor and returns the same stream, so a reader can start
    * again from the first byte.
    */
   @Override
   public Object resetStream() {
      RecyclableBufferedInputStream stream = (RecyclableBufferedInputStream) this.target;
      stream.reset();
      return stream;
   }

   @Override
   public Object get() {
      return this.target;
   }

   /**
    * Runs whatever the kind, so the target must be a RequestCallback. All three buttons get
    * normalFilter first, which undoes the gray filter that kind 12 sets in onError; state.value 0,
    * 1 or 2 then marks out, arrive or leave-spot as current and the others plain, and any other
    * value changes only the filters.
    */
   @Override
   public void onDataReady(IntBox state) {
      IFO02010101new activity = ((RequestCallback) this.target).activity;
      activity.toolbarButtons.controls.outButton.getBackground().setColorFilter(activity.normalFilter);
      activity.toolbarButtons.controls.arriveButton.getBackground().setColorFilter(activity.normalFilter);
      activity.toolbarButtons.controls.leaveSpotButton.getBackground().setColorFilter(activity.normalFilter);
      switch (state.value) {
         case 0:
            activity.statusClickListener.update(activity.caseContext, -1, "出動", activity.app.getParam(6), null);
            activity.toolbarButtons.controls.outButton.setBackground(activity.getDrawable(R.drawable.ckb1_d));
            activity.toolbarButtons.controls.arriveButton.setBackground(activity.getDrawable(R.drawable.ckb2));
            activity.toolbarButtons.controls.leaveSpotButton.setBackground(activity.getDrawable(R.drawable.ckb8));
            break;
         case 1:
            activity.statusClickListener.update(activity.caseContext, -1, "到達", activity.app.getParam(6), null);
            activity.toolbarButtons.controls.outButton.setBackground(activity.getDrawable(R.drawable.ckb1));
            activity.toolbarButtons.controls.arriveButton.setBackground(activity.getDrawable(R.drawable.ckb2_d));
            activity.toolbarButtons.controls.leaveSpotButton.setBackground(activity.getDrawable(R.drawable.ckb8));
            break;
         case 2:
            activity.statusClickListener.update(activity.caseContext, -1, "離開", activity.app.getParam(6), null);
            activity.toolbarButtons.controls.outButton.setBackground(activity.getDrawable(R.drawable.ckb1));
            activity.toolbarButtons.controls.arriveButton.setBackground(activity.getDrawable(R.drawable.ckb2));
            activity.toolbarButtons.controls.leaveSpotButton.setBackground(activity.getDrawable(R.drawable.ckb8_1));
            break;
      }
   }

   /**
    * Wraps the target, cast to TaskDispatcher2, in a new ModelLoaderImpl on each call; the
    * no-argument constructor supplies that type of target.
    */
   @Override
   public ModelLoader build(ChildMap childMap) {
      return new ModelLoaderImpl((TaskDispatcher2) this.target);
   }

   /** @noinspection DataFlowIssue*/
   @Override
   public void onUpdateStatus(String title, String extra, int code, CaseStatusState state) {
      // Kind 0 fills the toolbar from a status update, kind 2 only checks its strings for null,
      // and other kinds pass the update to updateStatusLabel.
      switch (this.kind) {
         case 0: {
            HAN02010101new activity = ((ReplyCallback) this.target).activity;
            try {
               // The same state object goes to the activity and to the long-press listener, which
               // also records the case number from dispatchState.
               activity.caseInfo = state;
               activity.actionHandler.update(activity.dispatchState, code, title, activity.appContext.getParam(6), state);
               StatusTimeLongClickListener listener = activity.longPressHandler;
               SerializableState dispatchState = activity.dispatchState;
               listener.getClass();
               listener.lastUpdateNote = dispatchState.settings.caseNo;
               listener.statusState = state;
               // Code 0 sets the ready button and code 7 sets the jam button; other codes leave
               // both alone.
               if (code == 0) {
                  activity.toolbarButtons.controls.setReadyButton.setBackground(activity.getDrawable(R.drawable.ckb9_1));
               } else if (code == 7) {
                  activity.toolbarButtons.controls.jamButton.setBackground(activity.getDrawable(R.drawable.ckb10_1));
               }
               // Titles containing "派遣" change no stage button. Otherwise stages add up: each
               // matched title also marks every earlier stage, so "離院" sets out, arrive,
               // leave-spot, arrive-hospital and go-away. Checks go in order, so a title holding
               // two stage words takes the first one matched.
               if (!title.contains("派遣")) {
                  if (title.contains("出動")) {
                     activity.toolbarButtons.controls.outButton.setBackground(activity.getDrawable(R.drawable.ckb1_d));
                  } else if (title.contains("到達")) {
                     activity.toolbarButtons.controls.outButton.setBackground(activity.getDrawable(R.drawable.ckb1_d));
                     activity.toolbarButtons.controls.arriveButton.setBackground(activity.getDrawable(R.drawable.ckb2_d));
                  } else if (title.contains("離開")) {
                     activity.toolbarButtons.controls.outButton.setBackground(activity.getDrawable(R.drawable.ckb1_d));
                     activity.toolbarButtons.controls.arriveButton.setBackground(activity.getDrawable(R.drawable.ckb2_d));
                     activity.toolbarButtons.controls.leaveSpotButton.setBackground(activity.getDrawable(R.drawable.ckb8_1));
                  } else if (title.contains("到院")) {
                     activity.toolbarButtons.controls.outButton.setBackground(activity.getDrawable(R.drawable.ckb1_d));
                     activity.toolbarButtons.controls.arriveButton.setBackground(activity.getDrawable(R.drawable.ckb2_d));
                     activity.toolbarButtons.controls.leaveSpotButton.setBackground(activity.getDrawable(R.drawable.ckb8_1));
                     activity.toolbarButtons.controls.arriveHospitalButton.setBackground(activity.getDrawable(R.drawable.ckb4_1));
                  } else if (title.contains("離院")) {
                     activity.toolbarButtons.controls.outButton.setBackground(activity.getDrawable(R.drawable.ckb1_d));
                     activity.toolbarButtons.controls.arriveButton.setBackground(activity.getDrawable(R.drawable.ckb2_d));
                     activity.toolbarButtons.controls.leaveSpotButton.setBackground(activity.getDrawable(R.drawable.ckb8_1));
                     activity.toolbarButtons.controls.arriveHospitalButton.setBackground(activity.getDrawable(R.drawable.ckb4_1));
                     activity.toolbarButtons.controls.goAwayButton.setBackground(activity.getDrawable(R.drawable.ckb5_d));
                  } else if (title.contains("返隊")) {
                     activity.toolbarButtons.controls.outButton.setBackground(activity.getDrawable(R.drawable.ckb1_d));
                     activity.toolbarButtons.controls.arriveButton.setBackground(activity.getDrawable(R.drawable.ckb2_d));
                     activity.toolbarButtons.controls.leaveSpotButton.setBackground(activity.getDrawable(R.drawable.ckb8_1));
                     activity.toolbarButtons.controls.arriveHospitalButton.setBackground(activity.getDrawable(R.drawable.ckb4_1));
                     activity.toolbarButtons.controls.goAwayButton.setBackground(activity.getDrawable(R.drawable.ckb5_d));
                     activity.toolbarButtons.controls.backToTeamButton.setBackground(activity.getDrawable(R.drawable.ckb6_d));
                  }
               }
               if (state.outTime != "") {
                  // Each stage text shows its time followed by its note.
                  activity.toolbarButtons.controls.outText.setText(state.outTime + state.outNote);
               }
               if (state.arriveTime != "") {
                  activity.toolbarButtons.controls.arriveText.setText(state.arriveTime + state.arriveNote);
               }
               if (state.leaveSpotTime != "") {
                  activity.toolbarButtons.controls.leaveSpotText.setText(state.leaveSpotTime + state.leaveSpotNote);
               }
               if (state.arriveHospitalTime != "") {
                  activity.toolbarButtons.controls.arriveHospitalText.setText(state.arriveHospitalTime + state.arriveHospitalNote);
               }
               if (state.goAwayTime != "") {
                  activity.toolbarButtons.controls.goAwayText.setText(state.goAwayTime + state.goAwayNote);
               }
               if (state.backToTeamTime != "") {
                  activity.toolbarButtons.controls.backToTeamText.setText(state.backToTeamTime + state.backToTeamNote);
               }
            } catch (Exception e) {
            }
            return;
         }
         case 2:
            // Kind 2 only dereferences title and extra, so a null string throws
            // NullPointerException; nothing else happens.
            title.getClass();
            extra.getClass();
            return;
         default:
            ((RequestCallback) ((ClickAction) this.target).activity).activity.updateStatusLabel(title, code, state);
            return;
      }
   }

   /**
    * Nothing ties target to kind here; a wrong pairing shows up only as a ClassCastException when
    * a callback casts target.
    */
   public CallbackDispatcher4(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   public CallbackDispatcher4() {
      // Kind 3 pairs with a TaskDispatcher2, which build requires.
      this.kind = 3;
      this.target = new TaskDispatcher2(11);
   }
}
