/*
 * Dispatches callbacks from many listener interfaces through one class, choosing the behaviour by
 * the integer type given at construction and casting the stored target to the object that type
 * expects. A caller pairs a type with a target and hands the router to a request or task. When a
 * callback fires, the switch updates the screen reached through the target. It may show a toast,
 * apply case or group status, re-send a status report, or start a follow-up fetch through
 * appContext.fetchLocation with a new callback object. Some methods ignore the type and assume one
 * fixed target shape.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.widget.Toast;

import com.meltedor.appofficer.R;
import com.meltedor.appofficer63.COM02010101;
import com.meltedor.appofficer63.HAN02010101_otherorg;
import com.meltedor.appofficer63.HAN02010101new;
import com.meltedor.appofficer63.IFO02010101new;
import com.meltedor.appofficer63.station.BrigadeGroupingActivity;
import com.meltedor.appofficer63.station.GroupWatchActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;

import javax.xml.parsers.ParserConfigurationException;

import org.xml.sax.SAXException;

/**
 * The type and the target must agree. A mismatched pair fails with ClassCastException only when a
 * callback casts the target, not at construction.
 */
public final class CallbackRouter implements ErrorSink, ListDataListener, StringCallback2, LocationListener, SixStringListener, Callback, PlacesListener, ResultCallback, ResultListener2, SearchListener, LoadListener, CompletionCallback, ResponseCollector
{
    // Selects which behaviour each callback performs on the target object
    public final int type;
    /**
     * Holds the router's target, whose class depends on the type. In type 18 it is a
     * MultiTaskHolder, in 21 a DeclineTask, in the default branches a ParsedResponse.
     */
    public final Object target;

    public CallbackRouter(int type, Object target)
    {
        this.type = type;
        this.target = target;
    }

    private final void logMessage(String s)
    {
    }

    private final void reset()
    {
    }

    @Override
    public void onError(String s)
    {
        // The fields are copied to locals so each case can cast the same target without re-reading
        // the fields.
        int type = this.type;
        Object target = this.target;
        switch (type)
        {
        case 0:
        case 10:
            // Types 0 and 10 share one target shape, a StationActionListener whose activity holds
            // the Android activity used for the toast.
            Toast.makeText(((StationActionListener)target).activity.activity, s, 0).show();
            return;

        case 2:
            Toast.makeText(((EnterRequest)target).watch.activity, s, 0).show();
            return;

        case 4:
            Toast.makeText(((GroupWatchActivity)((ChoiceListener)target).target).activity, s, 0).show();
            return;

        case 5:
            Toast.makeText(((StationActionListener)target).activity.activity, s, 0).show();
            return;

        case 6:
            {
                EnterRequest enterrequest = (EnterRequest)target;
                GroupWatchActivity watch = enterrequest.watch;
                String userCode = enterrequest.userCode;
                String groupCode = enterrequest.groupCode;
                String status = enterrequest.status;
                // Type 6 does not report the error. It re-issues the request as a new EnterRequest
                // of type 4 carrying the same user code, group code and status. onSuccess2 does
                // the same for type 6, so the follow-up runs whether the previous step failed or
                // succeeded.
                watch.appContext.fetchLocation(GroupWatchActivity.appSession, new EnterRequest(watch, userCode, groupCode, status, 4));
                return;
            }

        case 7:
            Toast.makeText(((GroupWatchActivity)((ClientSettings)target).owner).activity, s, 0).show();
            return;

        case 8:
            Toast.makeText(((WatchResultCallback)target).activity.activity, s, 0).show();
            return;

        case 12:
            Toast.makeText(((GroupingController)((ClientSettings)target).owner).context, s, 0).show();
            return;

        case 14:
            {
                RequestHandler handler = (RequestHandler)target;
                HAN02010101_otherorg han02010101_otherorg = handler.activity;
                String status = handler.status;
                String userId = han02010101_otherorg.userId;
                // Builds the note from the activity's userId in brackets followed by fixed report
                // text. The note, the handler's status and the userId go into a new RequestHandler
                // of type 1, which is sent through the other-org screen's commonHelper queue.
                String note = JsonUtils.appendParts(new StringBuilder("["), han02010101_otherorg.userId,
                        "]\u56de\u5831[\u63a5\u6536\u5230\u6d3e\u9063\u4ee4]");
                han02010101_otherorg.app.fetchLocation(HAN02010101_otherorg.commonHelper, new RequestHandler(han02010101_otherorg, status, userId, note, 1));
                return;
            }

        case 15:
            Toast.makeText(((OrgCaseCallback)target).activity, s, 0).show();
            return;

        case 16:
            {
                HAN02010101new han02010101new = ((StationServiceCallback)target).activity;
                // Clears stored parameter 88 to an empty string and shows only callNo on the car
                // status label. The catch branch of onCarStatus resets the label to the same
                // state.
                han02010101new.appContext.setParam(88, "");
                han02010101new.carStatusText.setText(han02010101new.callNo);
                han02010101new.carStatusText.setVisibility(0);
                return;
            }

        case 18:
            // For type 18 an error is ignored; its work happens in onResponse.
            break;

        case 19:
            // Type 19 shows a fixed message and discards the text in s.
            UiUtils.showToast(((ListCallbackState)target).activity, "\u66f4\u65b0\u7570\u5e38\uff0c\u8acb\u6aa2\u67e5\u7db2\u8def\u2026", 0);
            break;

        case 20:
            // Type 20 prefixes the error text with a fixed label before showing it.
            Toast.makeText(((RequestDispatcher2)target).activity, "[\u53ef\u6d3e\u9063]\u56de\u5831\u5931\u6557\uff0c" + s, 0).show();
            return;

        case 21:
            Toast.makeText((HAN02010101new)((DeclineTask)target).activity, s, 0).show();
            return;

        case 22:
            Toast.makeText(((RequestDispatcher2)target).activity, s, 0).show();
            return;

        case 23:
            Toast.makeText(((StationServiceCallback)target).activity, s, 0).show();
            return;

        case 24:
            {
                ServerResponseHandler handler = (ServerResponseHandler)target;
                HAN02010101new han02010101new = handler.activity;
                // On error, type 24 still sends the status request. The note is callNo in brackets
                // plus fixed text. onSuccess2 for the same type ends the note with
                // handler.deviceId instead.
                han02010101new.sendStatusRequest(handler.token, han02010101new.callNo,
                        JsonUtils.appendParts(new StringBuilder("["), han02010101new.callNo, "]\u56de\u5831[\u63a5\u6536\u5230\u6d3e\u9063\u4ee4]"));
                return;
            }

        case 25:
            Toast.makeText((HAN02010101new)((ItemClickHandler)((CallbackAdapter)target).source).action, s, 0).show();
            return;

        // An error turns navigation off; onItemsChanged sets the same flag from its result.
        case 27:
            ((CallbackAdapter)((ChoiceListener)target).value).setNavigating(false);
            return;

        default:
            {
                // Any type not listed above lands here, and its target must be a ParsedResponse. A
                // follow-up TaskCallbackAdapter of type 6 starts only when response.success is
                // set; otherwise the error is silently dropped.
                ParsedResponse response = (ParsedResponse)target;
                if (response.success)
                {
                    HAN02010101new screen = (HAN02010101new)response.screen;
                    String account = (String)response.account;
                    String token = (String)response.token;
                    screen.appContext.fetchLocation(HAN02010101new.taskRunner, new TaskCallbackAdapter(screen, account, token, 6));
                }
                return;
            }
        }
    }

    @Override
    public void onItems(ArrayList arraylist)
    {
        // Ignores the type. The target must be a CallbackAdapter whose source is a ClickAction
        // holding a HAN02010101new activity and an AlertBuilder. The received list goes on to a
        // ChoiceListener of type 10.
        ClickAction clickaction = (ClickAction)((CallbackAdapter)target).source;
        HAN02010101new activity = (HAN02010101new)clickaction.activity;
        AlertBuilder builder = (AlertBuilder)clickaction.value;
        activity.appContext.fetchLocation(HAN02010101new.taskRunner, new ChoiceListener(activity, arraylist, builder, 10));
    }

    @Override
    public void onSuccess2()
    {
        // Success counterpart of onError. Types 6, 14, 24 and the default branch repeat their
        // onError follow-ups; type 15 does nothing.
        int type = this.type;
        Object target = this.target;
        switch (type)
        {
        case 6:
            {
                EnterRequest enterrequest = (EnterRequest)target;
                GroupWatchActivity watch = enterrequest.watch;
                String userCode = enterrequest.userCode;
                String groupCode = enterrequest.groupCode;
                String status = enterrequest.status;
                watch.appContext.fetchLocation(GroupWatchActivity.appSession, new EnterRequest(watch, userCode, groupCode, status, 4));
                return;
            }

        case 8:
            {
                GroupWatchActivity activity = ((WatchResultCallback)target).activity;
                RequestQueue requestqueue = GroupWatchActivity.appSession;
                // Reloads the case data before telling the user the change succeeded, so the
                // screen refresh starts even if the toast is never seen.
                activity.reloadCaseData();
                Toast.makeText(activity.activity, "\u8b8a\u66f4\u7ba1\u5236\u54e1\u6210\u529f", 0).show();
                return;
            }

        case 14:
            {
                RequestHandler handler = (RequestHandler)target;
                HAN02010101_otherorg han02010101_otherorg = handler.activity;
                String status = handler.status;
                String userId = han02010101_otherorg.userId;
                // The note is "[" plus the activity's userId plus the note stored on the handler.
                // onError uses a fixed suffix in that position.
                String note = "[" + han02010101_otherorg.userId + handler.note;
                han02010101_otherorg.app.fetchLocation(HAN02010101_otherorg.commonHelper, new RequestHandler(han02010101_otherorg, status, userId, note, 1));
                return;
            }

        case 15:
            break;

        case 20:
            Toast.makeText(((RequestDispatcher2)target).activity, "[\u53ef\u6d3e\u9063]\u56de\u5831\u6210\u529f", 0).show();
            break;

        case 21:
            {
                DeclineTask declinetask = (DeclineTask)target;
                HAN02010101new activity = (HAN02010101new)declinetask.activity;
                String accountId = (String)declinetask.accountId;
                String status = (String)declinetask.status;
                String note = (String)declinetask.note;
                RequestQueue taskRunner = HAN02010101new.taskRunner;
                COM02010101 appContext = activity.appContext;
                // Type 21 opens an AddRecordDialog for the account, status and note carried by the
                // DeclineTask, using the activity's task queue and app context.
                Dialog dialog = new AddRecordDialog(taskRunner, activity, appContext, accountId, status, note);
                // A ColorDrawable of color 0 is fully transparent, so only the dialog's own layout
                // is visible and not the default window background.
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                dialog.show();
                return;
            }

        case 24:
            {
                ServerResponseHandler handler = (ServerResponseHandler)target;
                HAN02010101new han02010101new = handler.activity;
                han02010101new.sendStatusRequest(handler.token, han02010101new.callNo, "[" + han02010101new.callNo + handler.deviceId);
                return;
            }

        default:
            {
                ParsedResponse response = (ParsedResponse)target;
                if (response.success)
                {
                    HAN02010101new screen = (HAN02010101new)response.screen;
                    String account = (String)response.account;
                    String token = (String)response.token;
                    screen.appContext.fetchLocation(HAN02010101new.taskRunner, new TaskCallbackAdapter(screen, account, token, 6));
                }
                return;
            }
        }
    }

    @Override
    public void onResponse(String s)
    {
        // index is shared with the parsed-list loop in type 18, so it must start at 0.
        int type = this.type;
        int index = 0;
        Object target = this.target;
        switch (type)
        {
        case 18:
            {
                int length = s.length();
                MultiTaskHolder task = (MultiTaskHolder)target;
                ArrayList items = (ArrayList)task.primary;
                CallbackAdapter adapter = (CallbackAdapter)task.secondary;
                // A reply of 100 characters or fewer is treated as holding no new cases, and the
                // current items are applied unchanged.
                if (length > 100)
                {
                    try
                    {
                        // The reply's flag is stored before the merge, so it is updated even when no
                        // new case is added.
                        ItemList2 result = StringUtils.parseJobTitleInfo(s, ((ListCallbackState)((CallbackWrapper)adapter.source).inner).activity.appContext);
                        ArrayList parsed = result.items;
                        ((ListCallbackState)((CallbackWrapper)adapter.source).inner).activity.trueFlag = result.flag;
                        // Collects the case numbers already in the list so the merge adds only new
                        // ones. Null case numbers are never added, so a parsed case with a null
                        // caseNo is always appended.
                        HashSet set = new HashSet<>();
                        int size = items.size();
                        int itemIndex = 0;
                        while (itemIndex < size)
                        {
                            Object item = items.get(itemIndex);
                            itemIndex++;
                            String caseId = ((CaseInfo)item).caseNo;
                            if (caseId != null)
                            {
                                set.add(caseId);
                            }
                        }
                        int parsedSize = parsed.size();
                        while (index < parsedSize)
                        {
                            Object item = parsed.get(index);
                            index++;
                            CaseInfo caseinfo = (CaseInfo)item;
                            // Keeps list order and appends unseen cases at the end. Example:
                            // existing A, B and parsed B, C give A, B, C.
                            if (!set.contains(caseinfo.caseNo))
                            {
                                items.add(caseinfo);
                            }
                        }
                        HAN02010101new.applyCaseList(((ListCallbackState)((CallbackWrapper)adapter.source).inner).activity, items);
                    }
                    catch (ParserConfigurationException e)
                    {
                        ErrorReporter.report(e);
                    }
                    catch (SAXException e)
                    {
                        ErrorReporter.report(e);
                    }
                    catch (IOException e)
                    {
                        ErrorReporter.report(e);
                    }
                } else
                {
                    HAN02010101new.applyCaseList(((ListCallbackState)((CallbackWrapper)adapter.source).inner).activity, items);
                }
                return;
            }

        default:
            {
                // Every type other than 18 treats the reply as a full case list refresh for a
                // ListCallbackState.
                ListCallbackState state = (ListCallbackState)target;
                HAN02010101new activity = state.activity;
                try
                {
                    // The server codes are tested in this order and only the first match runs. E01
                    // goes to the org login; E02, E03, E04 and S03 log out with that code.
                    if (s.contains("<message>E01</message>"))
                    {
                        activity.goToLoginOrg();
                    } else if (s.contains("<message>E02</message>"))
                    {
                        activity.logoutTo("E02");
                    } else if (s.contains("<message>E03</message>"))
                    {
                        activity.logoutTo("E03");
                    } else if (s.contains("<message>E04</message>"))
                    {
                        activity.logoutTo("E04");
                    } else if (s.contains("<message>S03</message>"))
                    {
                        activity.logoutTo("S03");
                    } else
                    {
                        // Each of these checks posts its own UiTask and returns, so at most one of
                        // them fires. The fixed permission text is tested before network state, so
                        // that text wins even when offline.
                        if (s.contains("\u6b64\u88dd\u7f6e\u4e26\u7121\u6b0a\u9650\u505a\u6b64\u52d5\u4f5c"))
                        {
                            activity.runOnUiThread(new UiTask(this, 1));
                            return;
                        }
                        if (!AppSettingsUtil.isNetworkAvailable(activity.getApplicationContext()))
                        {
                            activity.runOnUiThread(new UiTask(this, 2));
                            return;
                        }
                        if (s.contains("ERR-"))
                        {
                            activity.runOnUiThread(new UiTask(this, 3));
                            return;
                        }
                        if (s.contains("\u670d\u52d9\u5fd9\u788c\u4e2d\u8acb\u7a0d\u5019"))
                        {
                            activity.runOnUiThread(new UiTask(this, 4));
                            return;
                        }
                    }
                    // UiTask 5 is also reached after any of the E01 to S03 branches, because those
                    // branches do not return.
                    activity.runOnUiThread(new UiTask(this, 5));
                    if (!s.equals("") && s.length() >= 100)
                    {
                        // Parameter 40 gets the current compact timestamp before parsing, so it is
                        // set even if parsing later throws.
                        activity.appContext.setParam(40, MultiRoleHolder.currentTimestampCompact());
                        activity.runOnUiThread(new UiTask(this, 6));
                        ArrayList cases = StringUtils.parseCaseInfoList(s, activity.appContext);
                        // Units whose type contains "car" load through CarListTask using params 7
                        // and 6. All others use CaseListTask with param 13 and a wrapper of type
                        // 28 over the same state.
                        if (activity.roleType.contains("car"))
                        {
                            int requestType = state.requestType;
                            String param7 = activity.appContext.getParam(7);
                            String param6 = activity.appContext.getParam(6);
                            CarListLoadCallback callback = new CarListLoadCallback(this);
                            activity.appContext.fetchLocation(HAN02010101new.taskRunner, new CarListTask(activity, param7, param6, cases, requestType, callback));
                        } else
                        {
                            int requestType = state.requestType;
                            String param13 = activity.appContext.getParam(13);
                            CallbackWrapper wrapper = new CallbackWrapper(28, state);
                            activity.appContext.fetchLocation(HAN02010101new.taskRunner, new CaseListTask(activity, param13, cases, requestType, wrapper));
                        }
                    } else if (!AppSettingsUtil.isNetworkAvailable(activity.getApplicationContext()))
                    {
                        activity.runOnUiThread(new UiTask(this, 7));
                    } else
                    {
                        activity.runOnUiThread(new UiTask(this, 0));
                    }
                }
                catch (Exception e)
                {
                }
                return;
            }
        }
    }

    /**
     * A group watch request answered with the case's command info: the watch screen the type
     * reaches (as in onError) shows it.
     */
    @Override
    public void onRecord(CommandInfo record)
    {
        onStatusChanged(record);
    }

    /**
     * Same routing as onRecord; both delegate to onStatusChanged.
     */
    @Override
    public void onLoaded(CommandInfo record)
    {
        onStatusChanged(record);
    }

    /**
     * Applies case info to the watch screen reached through the target. Type 10 only updates the
     * control point name, and types not listed leave the record unused.
     */
    public void onStatusChanged(CommandInfo record)
    {
        switch (type)
        {
        case 0:
        case 5:
            ((StationActionListener)target).activity.applyCaseInfo(record);
            return;

        // The control point's name, fetched when the screen was opened without it
        case 10:
            {
                GroupWatchActivity activity = ((StationActionListener)target).activity;
                activity.cpName = record.controlPointName;
                // The same name goes to both the member label and the leader label.
                activity.cpNameTV.setText(activity.cpName);
                activity.cpNameLeaderTV.setText(activity.cpName);
                return;
            }

        case 2:
            ((EnterRequest)target).watch.applyCaseInfo(record);
            return;

        case 4:
            ((GroupWatchActivity)((ChoiceListener)target).target).applyCaseInfo(record);
            return;
        }
    }

    @Override
    public void onGroupStatus(GroupStatus groupstatus)
    {
        // Type 0 fills the whole group panel. Other types either apply the status through the
        // activity or reload the data.
        int type = this.type;
        Object target = this.target;
        switch (type)
        {
        case 0:
            {
                // A point name or controller name containing a fixed "none" marker is shown as the
                // activity's noneText instead of the raw server text.
                boolean contains = groupstatus.pointName.contains("\u67e5\u7121\u6b64\u7ba1\u5236\u9ede");
                GroupWatchActivity activity = ((StationActionListener)target).activity;
                if (contains)
                {
                    activity.pointText.setText(activity.noneText);
                } else
                {
                    activity.pointText.setText(groupstatus.pointName);
                }
                if (groupstatus.controllerName.contains("\u7121\u7ba1\u5236\u54e1"))
                {
                    activity.controllerText.setText(activity.noneText);
                } else
                {
                    activity.controllerText.setText(groupstatus.controllerName);
                }
                activity.state = groupstatus.state;
                // The members list is cleared and refilled in place, so any adapter holding this
                // list sees the new members.
                activity.members.clear();
                activity.members.addAll(groupstatus.members);
                activity.groupStatus = groupstatus;
                // groupCode is stored on the activity and reused for the label in one step.
                String code = activity.groupCode = groupstatus.code;
                activity.groupName = groupstatus.name;
                activity.groupCodeText.setText(code);
                activity.groupNameText.setText(activity.groupName);
                String contactName = groupstatus.contactName;
                if (contactName == null)
                {
                    // A missing contact name is replaced with fixed text.
                    contactName = "\u7121";
                }
                // With a phone number the label is "name(phone)". For example, name A and phone
                // 123 give "A(123)". Without a phone, only the name is shown.
                String contact = groupstatus.contactPhone != null ? JsonUtils.appendParts(StringBuilders.builderOf(contactName, "("), groupstatus.contactPhone, ")") : contactName;
                activity.leaderText.setText(contact);
                // After the panel is filled, a MultiTaskHolder of type 23 for the same group
                // status is queued.
                activity.appContext.fetchLocation(GroupWatchActivity.appSession, new MultiTaskHolder(activity, groupstatus, 23, false));
                return;
            }

        case 2:
            {
                GroupWatchActivity watch = ((EnterRequest)target).watch;
                watch.applyGroupStatus(groupstatus);
                Toast.makeText(watch.activity, "\u6c23\u74f6\u72c0\u614b\u8b8a\u66f4\u6210\u529f", 0).show();
                return;
            }

        case 4:
            ((GroupWatchActivity)((ChoiceListener)target).target).applyGroupStatus(groupstatus);
            return;

        case 5:
            {
                GroupWatchActivity activity = ((StationActionListener)target).activity;
                Toast.makeText(activity.activity, "\u555f\u52d5\u96c6\u7d50\u5340\u529f\u80fd\u6210\u529f", 0).show();
                activity.applyGroupStatus(groupstatus);
                return;
            }

        case 7:
            {
                GroupWatchActivity groupwatchactivity = (GroupWatchActivity)((ClientSettings)target).owner;
                RequestQueue requestqueue = GroupWatchActivity.appSession;
                groupwatchactivity.reloadCaseData();
                return;
            }

        // The default branch expects a ClientSettings whose owner is a GroupingController, the
        // same shape type 12 uses in onError.
        default:
            ((BrigadeGroupingActivity)((GroupingController)((ClientSettings)target).owner).activity).showGroupStatus(groupstatus);
            return;
        }
    }

    @Override
    public void onCleared()
    {
        // A new empty list is passed instead of null, so the ChoiceListener of type 10 sees a
        // cleared list and follows the same path as onItems.
        ArrayList arraylist = new ArrayList<>();
        ClickAction clickaction = (ClickAction)((CallbackAdapter)target).source;
        HAN02010101new activity = (HAN02010101new)clickaction.activity;
        AlertBuilder builder = (AlertBuilder)clickaction.value;
        activity.appContext.fetchLocation(HAN02010101new.taskRunner, new ChoiceListener(activity, arraylist, builder, 10));
    }

    @Override
    public void onResult(CaseInfo caseinfo)
    {
        HAN02010101new activity = ((RequestDispatcher2)target).activity;
        Intent intent = new Intent(activity.getApplicationContext(), IFO02010101new.class);
        intent.putExtra("caseInfo", caseinfo);
        // Request code 400 is the same one onPointSelected uses, so the activity's result handling
        // treats both launches alike.
        activity.startActivityForResult(intent, 400);
    }

    @Override
    public void onCarStatus(int i)
    {
        HAN02010101new activity = ((StationServiceCallback)target).activity;
        try
        {
            String s;
            // Maps the car status code to a fixed label. Codes outside -6 to -1 and 1 to 3,
            // including 0, give an empty label, so the text becomes callNo followed by a bare
            // newline.
            switch (i)
            {
            case -6:
                s = "\u7dda\u4e0a\u53ef\u6d3e\u9063\n\u5f85\u78ba\u8a8d\u5b88\u5099\u7bc4\u570d";
                break;

            case -5:
                s = "\u5f85\u78ba\u8a8d\u6d3e\u9063";
                break;

            case -4:
                s = "\u4eba\u529b\u4e0d\u8db3\u505c\u958b";
                break;

            case -3:
                s = "\u9810\u5099\u4e2d";
                break;

            case -2:
                s = "\u52e4\u52d9\u4e2d\u4e0d\u53ef\u6d3e\u9063";
                break;

            case -1:
                s = "\u52e4\u52d9\u4e2d";
                break;

            case 1:
                s = "\u53ef\u6d3e\u9063";
                break;

            case 2:
                s = "\u52e4\u52d9\u4e2d\u53ef\u6d3e\u9063";
                break;

            case 3:
                s = "\u7dda\u4e0a\u53ef\u6d3e\u9063";
                break;

            default:
                s = "";
                break;
            }
            // Stores the raw numeric code, not the label, as parameter 88.
            activity.appContext.setParam(88, String.valueOf(i));
            activity.carStatusText.setText(activity.callNo + "\n" + s);
            activity.carStatusText.setVisibility(0);
            return;
        }
        catch (Exception e)
        {
            // On any exception, the parameter is cleared and the label shows only callNo, as in
            // onError type 16.
            activity.appContext.setParam(88, "");
            activity.carStatusText.setText(activity.callNo);
            activity.carStatusText.setVisibility(0);
            return;
        }
    }

    @Override
    public void onMessagesLoaded(int i, ArrayList arraylist)
    {
        HAN02010101new activity = ((StationServiceCallback)target).activity;
        // A count of zero shows the plain label. Any other count is appended in parentheses, so 3
        // gives the label followed by "(3)".
        if (i == 0)
        {
            activity.messageBoxText.setText("\u8a0a\u606f\u593e");
            return;
        }
        activity.messageBoxText.setText("\u8a0a\u606f\u593e(" + String.valueOf(i) + ")");
    }

    /**
     * Merges server selection data into the task's cases. ids, sortValues, activeFlags and
     * suffixes are parallel lists indexed by a case's position in ids. extraIds and extraCases are
     * parallel as well.
     */
    @Override
    public void k(ArrayList ids, ArrayList sortValues, ArrayList activeFlags, ArrayList suffixes, ArrayList extraIds, ArrayList extraCases,
            ArrayList unused)
    {
        ArrayList result = new ArrayList<>();
        ArrayList seenIds = new ArrayList<>();
        CaseListTask task = (CaseListTask)this.target;
        ArrayList cases = (ArrayList)task.cases;
        int size = cases.size();
        int extraIndex = 0;
        int caseIndex = 0;
        while (caseIndex < size)
        {
            Object item = cases.get(caseIndex);
            caseIndex++;
            CaseInfo caseinfo = (CaseInfo)item;
            // Every case number is recorded, selected or not, so the later loop skips extras
            // already present in the task.
            seenIds.add(caseinfo.caseNo);
            if (ids.contains(caseinfo.caseNo))
            {
                caseinfo.dispatched = true;
                // indexOf returns the first position, so a duplicated id in ids always uses the
                // first entry's values.
                int indexOf = ids.indexOf(caseinfo.caseNo);
                // Each parallel list is bounds-checked on its own, because it may be shorter than
                // ids. A non-empty suffix is appended to the address in parentheses, so address X
                // with suffix 2 becomes "X(2)".
                if (suffixes.size() > indexOf && ((String)suffixes.get(indexOf)).length() > 0)
                {
                    StringBuilder builder = new StringBuilder();
                    caseinfo.address = JsonUtils.appendParts(builder, (String)JsonUtils.appendItem(builder, caseinfo.address, "(", suffixes, indexOf), ")");
                }
                if (sortValues.size() > indexOf)
                {
                    caseinfo.sortValue = (Integer)sortValues.get(indexOf);
                }
                if (activeFlags.size() > indexOf)
                {
                    caseinfo.x = (Boolean)activeFlags.get(indexOf);
                }
            }
            // Mode 1 keeps only the selected cases
            if (task.mode == 1)
            {
                if (caseinfo.dispatched)
                {
                    result.add(caseinfo);
                }
                continue;
            }
            result.add(caseinfo);
        }
        // Extra cases whose ids are not among the task's cases are appended. Each is looked up by
        // the first position of its id in extraIds, so extraCases must share that order.
        int extraSize = extraIds.size();
        while (extraIndex < extraSize)
        {
            Object item = extraIds.get(extraIndex);
            extraIndex++;
            String id = (String)item;
            if (!seenIds.contains(id))
            {
                result.add((CaseInfo)extraCases.get(extraIds.indexOf(id)));
            }
        }
        // The merged list is sorted with LongOrderComparator 16 before the task's listener
        // receives it.
        Collections.sort(result, new LongOrderComparator(16));
        ((CaseListListener)task.listener).onListLoaded(result);
    }

    @Override
    public void onItemsChanged(ArrayList arraylist, boolean flag)
    {
        ((CallbackAdapter)((ChoiceListener)target).value).setNavigating(flag);
    }

    @Override
    public void onValues(String s, String s1, String s2, String s3, String s4, String s5)
    {
        // The six strings go into a DeclineTask of type 2 in the same order, queued on the
        // grouping controller's task queue.
        GroupingController controller = ((GroupingCallback)target).controller;
        ((COM02010101)controller.app).fetchLocation(GroupingController.taskQueue, new DeclineTask(controller, s, s1, s2, s3, s4, s5, 2));
    }

    @Override
    public void onUpdate(MapMarker marker)
    {
        // The marker argument is not used; the coordinates always come from the string
        // resources (type 13, the other-org map's SelfAdd info window, as CallbackAdapter 16).
        Context context = ((ActivityMessageHandler)target).activity;
        Checks2.openNavigation(context, context.getResources().getString(R.string.navigate_lat), context.getResources().getString(R.string.navigate_lon));
    }

    @Override
    public void onPointSelected(MapPoint mappoint)
    {
        // The target must be a CallbackAdapter whose source is an ItemClickHandler with a
        // HAN02010101new action.
        ItemClickHandler handler = (ItemClickHandler)((CallbackAdapter)this.target).source;
        Intent intent = new Intent((HAN02010101new)handler.action, IFO02010101new.class);
        ((HAN02010101new)handler.action).dispatchState.settings.latitude = mappoint.x.toString();
        ((HAN02010101new)handler.action).dispatchState.settings.longitude = mappoint.y.toString();
        // The point's x and y are written as strings into dispatchState.settings, which is changed
        // in place. The opened screen receives the new coordinates, and the activity keeps them
        // afterwards.
        intent.putExtra("caseInfo", ((HAN02010101new)handler.action).dispatchState.settings);
        ((HAN02010101new)handler.action).startActivityForResult(intent, 400);
    }

    @Override
    public void onStationUpdate(String s, String s1, String s2, String s3, String s4)
    {
        StationPanel panel = ((StationCallback)target).panel;
        // The argument order changes: s2 moves to the last position and an empty string takes the
        // third slot of StationUpdateTask.
        panel.app.fetchLocation(GroupWatchActivity.appSession, new StationUpdateTask(panel, s, s1, "", s3, s4, s2, 2));
    }
}
