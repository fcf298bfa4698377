/*
 * Routes each received broadcast to one of several owner objects, chosen by the kind value fixed
 * at construction, and casts the owner to the type that kind implies. Kinds 0, 1 and 5 hand
 * straight off to the owner or its executor. Kind 6 and any other unlisted value treat the owner
 * as a MeasurementRuntime and react to two measurement actions. Kinds 2, 3 and 4 read case extras
 * from the intent and map its "type" extra to submitted tasks, status reports, dialogs or a maps
 * view. The only state is the two final fields, so one instance serves a single owner for its
 * whole life.
 */
package unnamed;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.net.Uri;
import android.widget.Toast;

import com.meltedor.appofficer63.HAN02010101_otherorg;
import com.meltedor.appofficer63.HAN02010101new;
import com.meltedor.appofficer63.IFO02010101new;

/**
 * Pairing a kind value with an untyped owner lets one receiver class serve unrelated
 * registrations. The owner cast in each branch must match the kind, or onReceive fails with
 * ClassCastException.
 */
public final class DispatchReceiver extends BroadcastReceiver
{

	/**
	 * Selects the branch in onReceive. Values 0 to 5 have their own cases, while 6 (set by the
	 * MeasurementRuntime constructor) and every other value land in the default branch.
	 */
	public final int kind;
	/**
	 * Object the broadcast is forwarded to; its real type is implied by kind and recovered by a
	 * cast on each call.
	 */
	public final Object owner;


	/**
	 * Does little work itself beyond reading extras and building dialogs; most branches return
	 * right after handing off to a task queue, a thread or the owner.
	 */
	@Override
	public void onReceive(Context context, Intent intent)
	{
		// kind selects which owner this receiver was registered for
		switch (this.kind)
		{
		// Default sits first in source but runs only when kind matches no listed case, so it
		// covers kind 6 and any unexpected value. A null intent or null action is logged as a
		// warning and otherwise ignored.
		default:
		{
			MeasurementRuntime runtime = (MeasurementRuntime) this.owner;
			if (intent == null)
			{
				LogBuffer nullIntentLog = runtime.logger;
				// checkInitialized is called on each logger or scheduler before it is used, so a
				// runtime component that is not ready fails here rather than inside the log or
				// post call.
				MeasurementRuntime.checkInitialized(nullIntentLog);
				nullIntentLog.warn.log("App receiver called with null intent");
			}
			else
			{
				String action = intent.getAction();
				if (action == null)
				{
					LogBuffer nullActionLog = runtime.logger;
					MeasurementRuntime.checkInitialized(nullActionLog);
					nullActionLog.warn.log("App receiver called with null action");
				}
				else
				{
					// The hash only narrows the choice; the equals test inside each case confirms
					// the action, and a mismatch breaks out to the unknown-action warning below.
					switch (action.hashCode())
					{
					case 1279883384:
						if (!action.equals("com.google.android.gms.measurement.BATCHES_AVAILABLE"))
						{
							break;
						}
						LogBuffer batchLog = runtime.logger;
						MeasurementRuntime.checkInitialized(batchLog);
						batchLog.verbose.log("[sgtm] App Receiver notified batches are available");
						TaskScheduler batchScheduler = runtime.scheduler;
						MeasurementRuntime.checkInitialized(batchScheduler);
						// Batch notices always log and queue work. The queued action receives this
						// receiver, while the trigger branch below passes the runtime itself.
						batchScheduler.post(new ScheduledAction(12, this));
						return;
					case -1928239649:
						if (action.equals("com.google.android.gms.measurement.TRIGGERS_AVAILABLE"))
						{
							// Flags are initialized before the trigger flag is read. With the flag
							// off, the broadcast is dropped silently, without the unknown-action
							// warning.
							FlagsInitializer.init();
							if (!runtime.config.isEnabled(null, FeatureFlags.TRIGGER_NOTIFICATIONS))
							{
								return;
							}
							LogBuffer triggerLog = runtime.logger;
							MeasurementRuntime.checkInitialized(triggerLog);
							triggerLog.verbose.log("App receiver notified triggers are available");
							TaskScheduler triggerScheduler = runtime.scheduler;
							MeasurementRuntime.checkInitialized(triggerScheduler);
							triggerScheduler.post(new ScheduledAction(13, runtime));
							return;
						}
						break;
					}
					// Reached when the hash matches no case, or matches but equals fails; both are
					// logged the same way.
					LogBuffer unknownLog = runtime.logger;
					MeasurementRuntime.checkInitialized(unknownLog);
					unknownLog.warn.log("App receiver called with unknown action");
				}
			}
			break;
		}

			// Connection tasks take no data from the intent; the broadcast is only a signal.
			case 0:
				final ConnectionTask task = (ConnectionTask) this.owner;
				task.handleBroadcast();
				return;
			
			case 1:
				final BroadcastReceiverBase receiverBase = (BroadcastReceiverBase) this.owner;
				// getClass on context and intent throws NullPointerException when either is null,
				// so a null argument stops here before the owner sees it.
				context.getClass();
				intent.getClass();
				receiverBase.onReceive(intent);
				return;
			
			case 2:
			{
				int intV;
				// 99 is the fallback when the intent has no "type" extra. It matches no case
				// below, so such a broadcast only gets the seq acknowledgement, if any.
				int msgType = 99;
				String caseNo;
				String seqNo;
				String ladNo;
				final HAN02010101_otherorg otherOrg = (HAN02010101_otherorg) this.owner;
				String uid;
				String deviceToken;
				String authToken;
				// Case data comes from the extras "csno", "seq" and "cs_lad". Identity values come
				// from the owner's app store by fixed index and are read fresh on each broadcast.
				intV = intent.getIntExtra("type", msgType);
				caseNo = intent.getStringExtra("csno");
				seqNo = intent.getStringExtra("seq");
				ladNo = intent.getStringExtra("cs_lad");
				uid = otherOrg.app.getValue(13);
				intent.getStringExtra("url");
				deviceToken = otherOrg.app.getValue(8);
				authToken = otherOrg.app.getValue(3);
				
				// A non-empty seq is acknowledged before the type is examined, so the
				// acknowledgement is submitted even when the type is unknown; a null or empty seq
				// skips it.
				if (seqNo != null && !seqNo.isEmpty())
				{
					otherOrg.app.submit(HAN02010101_otherorg.commonHelper, new OrgCaseCallback(otherOrg, seqNo, 1));
				}
				// This owner handles only types 5, 10 and 11. Each one submits a reply task and
				// then a status text for the uid and case number.
				switch (intV)
				{
				case 5:
					otherOrg.app.submit(HAN02010101_otherorg.commonHelper, new ReceiveTask2(otherOrg, caseNo, uid, deviceToken, ladNo, seqNo, authToken, 2));
					otherOrg.app.submit(HAN02010101_otherorg.commonHelper, new RequestHandler(otherOrg, uid, caseNo, "]回報[義消接受派遣]", 0));
					return;
				case 10:
					// The two cancel types differ only in the flag passed here and the status
					// text: "0" pairs with returning to the unit (返隊) and "1" with still going to
					// the scene (仍到現場).
					otherOrg.app.submit(HAN02010101_otherorg.commonHelper, new ReplyTask(otherOrg, caseNo, "0", uid, seqNo, deviceToken, 9));
					otherOrg.app.submit(HAN02010101_otherorg.commonHelper, new RequestHandler(otherOrg, uid, caseNo, "]回報[義消取消派遣，返隊]", 0));
					return;
				case 11:
					otherOrg.app.submit(HAN02010101_otherorg.commonHelper, new ReplyTask(otherOrg, caseNo, "1", uid, seqNo, deviceToken, 9));
					otherOrg.app.submit(HAN02010101_otherorg.commonHelper, new RequestHandler(otherOrg, uid, caseNo, "]回報[義消取消派遣，仍到現場]", 0));
					return;
				default:
					return;
				}
			}
				
			case 3:
			{
				int msgType = 99;
				String caseNo;
				String urlString;
				String seqNo;
				String ladNo;
				final HAN02010101new hanActivity = (HAN02010101new) this.owner;
				String uid;
				String deviceToken;
				String authToken;
				// Reads the same extras and app-store indexes as the branch above, plus the "url"
				// extra, which the image dialog (type 0) and the maps search (type 7) use later.
				msgType = intent.getIntExtra("type", msgType);
				caseNo = intent.getStringExtra("csno");
				seqNo = intent.getStringExtra("seq");
				ladNo = intent.getStringExtra("cs_lad");
				uid = hanActivity.appContext.getValue(13);
				urlString = intent.getStringExtra("url");
				deviceToken = hanActivity.appContext.getValue(8);
				authToken = hanActivity.appContext.getValue(3);
				
				// Acknowledges the seq ahead of the switch, as in the other case-handling
				// branches.
				if (seqNo != null && !seqNo.isEmpty())
				{
					hanActivity.appContext.submit(HAN02010101new.taskRunner, new RequestDispatcher2(hanActivity, seqNo, 3));
				}
				Dialog lm_dialog;
				switch (msgType)
				{
					case 5:
						hanActivity.appContext.submit(HAN02010101new.taskRunner, new RequestTaskPlaceholder(hanActivity, caseNo, uid, deviceToken, ladNo, seqNo, authToken, 3));
						HAN02010101new.sendRequestAlt(hanActivity, uid, caseNo, "]回報[義消接受派遣]");
						return;
						
					case 10:
						hanActivity.appContext.submit(HAN02010101new.taskRunner, new ReportSubmitter2(hanActivity, caseNo,  "0", uid, seqNo, deviceToken, 1));
						HAN02010101new.sendRequestAlt(hanActivity, uid, caseNo, "]回報[義消取消派遣，返隊]");
						return;
						
					case 11:
						hanActivity.appContext.submit(HAN02010101new.taskRunner, new ReportSubmitter2(hanActivity, caseNo, "1", uid, seqNo, deviceToken, 1));
						HAN02010101new.sendRequestAlt(hanActivity, uid, caseNo, "]回報[義消取消派遣，仍到現場]");
						return;
						
					case 17:
						// Type 17 hands this receiver, not the activity, to the queued task
						// together with the case number.
						hanActivity.appContext.submit(HAN02010101new.taskRunner, new MultiTaskHolder(this, caseNo, 27, false));
						return;
						
					// Type 1 submits a dispatcher for the case, then reports receipt. Car units
					// send a report with app value 7 and the display name. Other units post the
					// received-order text and, when the access level contains "0", also submit a
					// reply callback.
					case 1:
						hanActivity.appContext.submit(HAN02010101new.taskRunner, new RequestDispatcher2(hanActivity, caseNo, 2));
						if (hanActivity.roleType.contains("car"))
						{
							HAN02010101new.sendRequest(hanActivity, caseNo, hanActivity.appContext.getValue(7), hanActivity.displayName);
						}
						else
						{
							HAN02010101new.sendRequestAlt(hanActivity, uid, caseNo, "]回報[接收到派遣令]");
							if (hanActivity.accessLevel.contains("0"))
							{
								String hm_hv_uid = hanActivity.appContext.getValue(13);
								hanActivity.appContext.submit(HAN02010101new.taskRunner, new ReplyCallback(hanActivity, caseNo, hm_hv_uid, 3));
							}
						}
						// The flag request and confirm task follow every type-1 report, whichever
						// unit branch ran.
						HAN02010101new.sendFlagRequest(hanActivity, caseNo, ladNo, false);
						hanActivity.appContext.submit(HAN02010101new.taskRunner, new ConfirmTask(hanActivity, caseNo, uid, deviceToken, ladNo, seqNo, authToken, 3));
						return;
						
					// Cancel of acceptance: car units report through sendStatusRequest with their
					// call number, others through sendRequestAlt with the uid.
					case 3:
						if (hanActivity.roleType.contains("car"))
						{
							// The label begins with "]", matching the "[" and call number passed
							// ahead of it.
							hanActivity.sendStatusRequest(caseNo, hanActivity.callNo, StringHelper.appendAll(new StringBuilder("["), hanActivity.callNo, "]回報[取消派遣]"));
							return;
						}
						HAN02010101new.sendRequestAlt(hanActivity, uid, caseNo, "]回報[取消接受派遣]");
						return;
						
					case 15:
						// On this owner, type 15 only starts a DelayedTask on a new thread and
						// leaves the activity running; the type-4 branch finishes its activity
						// first.
						new Thread(new DelayedTask(hanActivity, 3)).start();
						return;
						
					case 0:
						// Type 0 shows an image dialog for the url extra on a transparent window
						// background.
						lm_dialog = new ImageDialog(context, urlString, 3);
						lm_dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
						lm_dialog.show();
						return;
						
					case 12:
						Dialog hv_hd_dialog;
						// Integer.valueOf throws NumberFormatException when cs_lad is null or not
						// a decimal number, so types 12, 2 and 14 need a numeric cs_lad extra: "7"
						// parses to 7, while "7a" throws before any dialog appears.
						hv_hd_dialog = new CaseDialog(context, caseNo, hanActivity.deviceNo, Integer.valueOf(ladNo), hanActivity.appContext.getValue(13), hanActivity.displayName, hanActivity.roleType, hanActivity.appContext);
						hv_hd_dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
						hv_hd_dialog.show();
						return;
						
					// Type 2 combines the case dialog of type 12 with the receipt reporting of
					// type 1, without the dispatcher that type 1 submits first.
					case 2:
						lm_dialog = new CaseDialog(context, caseNo, hanActivity.deviceNo, Integer.valueOf(ladNo), hanActivity.appContext.getValue(13), hanActivity.displayName, hanActivity.roleType, hanActivity.appContext);
						lm_dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
						lm_dialog.show();
						if (hanActivity.roleType.contains("car"))
						{
							HAN02010101new.sendRequest(hanActivity, caseNo, hanActivity.appContext.getValue(7), hanActivity.displayName);
						}
						else
						{
							HAN02010101new.sendRequestAlt(hanActivity, uid, caseNo, "]回報[接收到派遣令]");
							String hm_hv_uid;
							if (hanActivity.accessLevel.contains("0"))
							{
								hm_hv_uid = hanActivity.appContext.getValue(13);
								hanActivity.appContext.submit(HAN02010101new.taskRunner, new ReplyCallback(hanActivity, caseNo, hm_hv_uid, 3));
							}
						}
						HAN02010101new.sendFlagRequest(hanActivity, caseNo, ladNo, false);
						hanActivity.appContext.submit(HAN02010101new.taskRunner, new ConfirmTask(hanActivity, caseNo, uid, deviceToken, ladNo, seqNo, authToken, 3));
						return;
						
					// Type 14 repeats the receipt reporting without a dialog, then queues a
					// ChoiceListener that gets this receiver, the context and the case number.
					case 14:
						if (hanActivity.roleType.contains("car"))
						{
							HAN02010101new.sendRequest(hanActivity, caseNo, hanActivity.appContext.getValue(7), hanActivity.displayName);
						}
						else
						{
							String hm_hv_uid;
							HAN02010101new.sendRequestAlt(hanActivity, uid, caseNo, "]回報[接收到派遣令]");
							if (hanActivity.accessLevel.contains("0"))
							{
								hm_hv_uid = hanActivity.appContext.getValue(13);
								hanActivity.appContext.submit(HAN02010101new.taskRunner, new ReplyCallback(hanActivity, caseNo, hm_hv_uid, 3));
							}
						}
						HAN02010101new.sendFlagRequest(hanActivity, caseNo, ladNo, false);
						hanActivity.appContext.submit(HAN02010101new.taskRunner, new ConfirmTask(hanActivity, caseNo, uid, deviceToken, ladNo, seqNo, authToken, 3));
						hanActivity.appContext.submit(HAN02010101new.taskRunner, new ChoiceListener(7, this, context, caseNo));
						return;

					case 6:
						hanActivity.appContext.submit(HAN02010101new.taskRunner, new ReplyCallback(hanActivity, caseNo, uid, 1));
						return;
						
					case 9:
						// Type 9 always posts the still-going-to-scene status. Only car units also
						// queue a reply with flag "1" and a location share built from app value 7,
						// the display name and the device number.
						hanActivity.sendStatusRequest(caseNo, hanActivity.callNo, StringHelper.appendAll(new StringBuilder("["), hanActivity.callNo, "]回報[取消派遣，仍到現場]"));
						if (hanActivity.roleType.contains("car"))
						{
							hanActivity.appContext.submit(HAN02010101new.taskRunner, new ReportSubmitter2(hanActivity, caseNo, "1", uid, seqNo, deviceToken, 0));
							String hm_hv_uid = hanActivity.appContext.getValue(7);
							String hm_hv_displayName = hanActivity.displayName;
							String hm_hv_terminalId = hanActivity.deviceNo;
							hanActivity.appContext.submit(HAN02010101new.taskRunner, new LocationShareTask(hanActivity, caseNo, hm_hv_uid, hm_hv_displayName, hm_hv_terminalId, 11));
						}
						return;
						
					case 7:
						Location potsdam = hanActivity.getCurrentLocation();
						// The current location becomes "lat,lng". With url "hospital", latitude
						// 25.03 and longitude 121.56, the search path reads
						// "search/hospital/@25.03,121.56,11z".
						String gps = potsdam.getLatitude() + "," + potsdam.getLongitude();
						String prefix_gps = "https://www.google.com.tw/maps/search/" + urlString + "/@" + gps + ",11z/data=!3m1!4b1?hl=zh-TW";
						// An ACTION_VIEW intent with an https URI lets the system choose a browser
						// or maps app to show the search.
						Intent hv_hp_intent = new Intent("android.intent.action.VIEW", Uri.parse(prefix_gps));
						hanActivity.startActivity(hv_hp_intent);
						return;
						
					case 8:
						// Type 8 queues a reply with flag "0" for every unit. Car units also post
						// the return-to-unit status and a reply callback with app value 7.
						hanActivity.appContext.submit(HAN02010101new.taskRunner, new ReportSubmitter2(hanActivity, caseNo, "0", uid, seqNo, deviceToken, 0));
						if (hanActivity.roleType.contains("car"))
						{
							hanActivity.sendStatusRequest(caseNo, hanActivity.callNo, StringHelper.appendAll(new StringBuilder("["), hanActivity.callNo, "]回報[取消派遣，返隊]"));
							String hm_hv_uid = hanActivity.appContext.getValue(7);
							hanActivity.appContext.submit(HAN02010101new.taskRunner, new ReplyCallback(hanActivity, caseNo, hm_hv_uid, 4));
						}
						return;
						
					default:
						return;
					}
			}
				
			case 4:
			{
				int msgType = 99;
				String caseNo;
				String urlString;
				String seqNo;
				String ladNo;
				final IFO02010101new ifoActivity = (IFO02010101new) this.owner;
				String uid;
				String deviceToken;
				String authToken;
				// Handles the same type numbers for another activity, each with its own queue and
				// task classes; where behaviour differs from the type-3 branch, it is noted below.
				msgType = intent.getIntExtra("type", msgType);
				caseNo = intent.getStringExtra("csno");
				seqNo = intent.getStringExtra("seq");
				ladNo = intent.getStringExtra("cs_lad");
				uid = ifoActivity.app.getValue(13);
				urlString = intent.getStringExtra("url");
				deviceToken = ifoActivity.app.getValue(8);
				authToken = ifoActivity.app.getValue(3);
				
				if (seqNo != null && !seqNo.isEmpty())
				{
					ifoActivity.app.submit(IFO02010101new.requestQueue, new ResultCallback2(ifoActivity, seqNo, 4));
				}
				Dialog lm_dialog;
				switch (msgType)
				{
					case 5:
						ifoActivity.app.submit(IFO02010101new.requestQueue, new ConfirmTask(ifoActivity, caseNo, uid, deviceToken, ladNo, seqNo, authToken, 4));
						IFO02010101new.postStatusEdit(ifoActivity, uid, caseNo, "]回報[義消接受派遣]");
						return;
						
					case 10:
						ifoActivity.app.submit(IFO02010101new.requestQueue, new ReplyAckTask(ifoActivity, caseNo,  "0", uid, seqNo, deviceToken, 1));
						IFO02010101new.postStatusEdit(ifoActivity, uid, caseNo, "]回報[義消取消派遣，返隊]");
						return;
						
					case 11:
						ifoActivity.app.submit(IFO02010101new.requestQueue, new ReplyAckTask(ifoActivity, caseNo, "1", uid, seqNo, deviceToken, 1));
						IFO02010101new.postStatusEdit(ifoActivity, uid, caseNo, "]回報[義消取消派遣，仍到現場]");
						return;
						
					case 17:
						ifoActivity.app.submit(IFO02010101new.requestQueue, new ClickAction(this, 27, caseNo));
						return;
						
					case 1:
							// Unlike the type-3 branch, type 1 here compares the incoming case
							// number with the one shown and toasts whether the page already shows
							// it. caseNo must be non-null or equals throws. A duration of 0 is
							// Toast.LENGTH_SHORT.
							if (caseNo.equals(ifoActivity.caseInfo.caseNo))
							{
								Toast.makeText(ifoActivity, "已在案件頁面", 0).show();
							}
							else
							{
								Toast.makeText(ifoActivity, "非案件頁面請手動換頁", 0).show();
							}
						if (ifoActivity.unitType.contains("car"))
						{
							IFO02010101new.postStatusReport(ifoActivity, caseNo, ifoActivity.app.getValue(7), ifoActivity.userLabel);
						}
						else
						{
							IFO02010101new.postStatusEdit(ifoActivity, uid, caseNo, "]回報[接收到派遣令]");
							String hm_hv_uid;
							if (ifoActivity.permissionCode.contains("0"))
							{
								hm_hv_uid = ifoActivity.app.getValue(13);
								ifoActivity.app.submit(IFO02010101new.requestQueue, new RequestCallback(ifoActivity, caseNo, hm_hv_uid, 4));
							}
						}
						IFO02010101new.postStatusFlag(ifoActivity, caseNo, ladNo, false);
						ifoActivity.app.submit(IFO02010101new.requestQueue, new ReceiveTask2(ifoActivity, caseNo, uid, deviceToken, ladNo, seqNo, authToken, 3));
						return;
						
					case 3:
						if (ifoActivity.unitType.contains("car"))
						{
							ifoActivity.postStatusTime(caseNo, ifoActivity.callNumber, StringHelper.appendAll(new StringBuilder("["), ifoActivity.callNumber, "]回報[取消派遣]"));
							return;
						}
						IFO02010101new.postStatusEdit(ifoActivity, uid, caseNo, "]回報[取消接受派遣]");
						return;
						
					case 15:
						// Type 15 here finishes the activity first, then starts the shutdown task
						// on its own thread.
						ifoActivity.finish();
						new Thread(new ShutdownTask(ifoActivity, 4)).start();
						return;
						
					case 0:
						lm_dialog = new ImageDialog(context, urlString, 3);
						lm_dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
						lm_dialog.show();
						return;
						
					case 12:
						Dialog hv_hd_dialog;
						hv_hd_dialog = new CaseDialog(context, caseNo, ifoActivity.deviceNo, Integer.valueOf(ladNo), ifoActivity.app.getValue(13), ifoActivity.userLabel, ifoActivity.unitType, ifoActivity.app);
						hv_hd_dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
						hv_hd_dialog.show();
						return;
						
					case 2:
						lm_dialog = new CaseDialog(context, caseNo, ifoActivity.deviceNo, Integer.valueOf(ladNo), ifoActivity.app.getValue(13), ifoActivity.userLabel, ifoActivity.unitType, ifoActivity.app);
						lm_dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
						lm_dialog.show();
						if (ifoActivity.unitType.contains("car"))
						{
							IFO02010101new.postStatusReport(ifoActivity, caseNo, ifoActivity.app.getValue(7), ifoActivity.userLabel);
						}
						else
						{
							IFO02010101new.postStatusEdit(ifoActivity, uid, caseNo, "]回報[接收到派遣令]");
							String hm_hv_uid;
							if (ifoActivity.permissionCode.contains("0"))
							{
								hm_hv_uid = ifoActivity.app.getValue(13);
								ifoActivity.app.submit(IFO02010101new.requestQueue, new RequestCallback(ifoActivity, caseNo, hm_hv_uid, 4));
							}
						}
						IFO02010101new.postStatusFlag(ifoActivity, caseNo, ladNo, false);
						ifoActivity.app.submit(IFO02010101new.requestQueue, new ReceiveTask2(ifoActivity, caseNo, uid, deviceToken, ladNo, seqNo, authToken, 3));
						return;
						
					case 14:
						if (ifoActivity.unitType.contains("car"))
						{
							IFO02010101new.postStatusReport(ifoActivity, caseNo, ifoActivity.app.getValue(7), ifoActivity.userLabel);
						}
						else
						{
							String hm_hv_uid;
							IFO02010101new.postStatusEdit(ifoActivity, uid, caseNo, "]回報[接收到派遣令]");
							if (ifoActivity.permissionCode.contains("0"))
							{
								hm_hv_uid = ifoActivity.app.getValue(13);
								ifoActivity.app.submit(IFO02010101new.requestQueue, new RequestCallback(ifoActivity, caseNo, hm_hv_uid, 4));
							}
						}
						IFO02010101new.postStatusFlag(ifoActivity, caseNo, ladNo, false);
						ifoActivity.app.submit(IFO02010101new.requestQueue, new ReceiveTask2(ifoActivity, caseNo, uid, deviceToken, ladNo, seqNo, authToken, 3));
						// As in the type-3 branch, type 14 ends by queueing a ChoiceListener after
						// the confirm-style ReceiveTask2.
						ifoActivity.app.submit(IFO02010101new.requestQueue, new ChoiceListener(13, this, context, caseNo));
						return;

					case 6:
						ifoActivity.app.submit(IFO02010101new.requestQueue, new RequestCallback(ifoActivity, caseNo, uid, 5));
						return;
						
					case 9:
						ifoActivity.postStatusTime(caseNo, ifoActivity.callNumber, StringHelper.appendAll(new StringBuilder("["), ifoActivity.callNumber, "]回報[取消派遣，仍到現場]"));
						if (ifoActivity.unitType.contains("car"))
						{
							ifoActivity.app.submit(IFO02010101new.requestQueue, new ReplyAckTask(ifoActivity, caseNo, "1", uid, seqNo, deviceToken, 0));
							String hm_hv_uid = ifoActivity.app.getValue(7);
							String hm_hv_displayName = ifoActivity.userLabel;
							String hm_hv_terminalId = ifoActivity.deviceNo;
							ifoActivity.app.submit(IFO02010101new.requestQueue, new LocationShareTask(ifoActivity, caseNo, hm_hv_uid, hm_hv_displayName, hm_hv_terminalId, 12));
						}
						return;
						
					case 7:
						Location potsdam = ifoActivity.getCurrentLocation();
						String gps = potsdam.getLatitude() + "," + potsdam.getLongitude();
						String prefix_gps = "https://www.google.com.tw/maps/search/" + urlString + "/@" + gps + ",11z/data=!3m1!4b1?hl=zh-TW";
						Intent hv_hp_intent = new Intent("android.intent.action.VIEW", Uri.parse(prefix_gps));
						ifoActivity.startActivity(hv_hp_intent);
						return;
						
					case 8:
						// Follows the same flow as type 8 in the branch above, using
						// postStatusTime and RequestCallback.
						ifoActivity.app.submit(IFO02010101new.requestQueue, new ReplyAckTask(ifoActivity, caseNo, "0", uid, seqNo, deviceToken, 0));
						if (ifoActivity.unitType.contains("car"))
						{
							ifoActivity.postStatusTime(caseNo, ifoActivity.callNumber, StringHelper.appendAll(new StringBuilder("["), ifoActivity.callNumber, "]回報[取消派遣，返隊]"));
							String hm_hv_uid = ifoActivity.app.getValue(7);
							ifoActivity.app.submit(IFO02010101new.requestQueue, new RequestCallback(ifoActivity, caseNo, hm_hv_uid, 6));
						}
						return;
						
					default:
						return;
					}
			}
				
			// Upload work runs on the uploader's shared static executor, so the receiver returns
			// at once.
			case 5:
				final BatchUploader batch = (BatchUploader) this.owner;
				BatchUploader.executor.execute(new UploadTask(batch, 2));
				return;
		}
	}
		/**
		 * General constructor; the caller must pass an owner whose type matches kind.
		 */
		public DispatchReceiver(int kind, Object owner) {
			this.kind = kind;
			this.owner = owner;
		}

		/**
		 * Builds the measurement receiver. Kind 6 has no case of its own, so it reaches the
		 * default branch.
		 */
		public DispatchReceiver(MeasurementRuntime runtime) {
			this.kind = 6;
			this.owner = runtime;
		}
}
