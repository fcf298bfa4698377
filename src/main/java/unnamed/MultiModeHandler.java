/*
 * One class serves many roles, picked by mode and by the constructor used, and data and value mean
 * something different in each. As a character builder, data is a char[] and value its used length:
 * append and ensureCapacity grow it, toString in mode 15 reads it, and release hands the array to
 * CharBufferPool. Mode 1 holds DialogParams and a theme for create(). Mode 0 holds an
 * AddRecordDialog for the drag helpers and caches a scroll limit in value. onResult sends network
 * updates chosen by mode. Methods that read data cast it to the type they expect, so pairing one
 * with the wrong constructor throws ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import android.widget.ListView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.common.util.concurrent.ListenableFuture;
import com.meltedor.appofficer.R;
import com.meltedor.appofficer63.COM02010101;
import com.meltedor.appofficer63.SNA02010101;
import com.meltedor.appofficer63.station2.FireEnterActivity;
import com.meltedor.appofficer63.station2.FireReportActivity;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class MultiModeHandler implements Clickable, CheckListCallback, Refreshable, DateCallback, Scopable {
  /**
   * computeScrollDistance runs the time interpolator over the share of the first two seconds of a
   * drag that has passed. It runs the cap interpolator over how far the view is out of bounds.
   */
  public static final QuintEaseInterpolator SCROLL_TIME_INTERPOLATOR = new QuintEaseInterpolator(0);
  public static final QuintEaseInterpolator SCROLL_CAP_INTERPOLATOR = new QuintEaseInterpolator(1);
  /**
   * Per-mode integer. It can be the dialog theme, the used length of a char buffer, a cached
   * scroll limit (-1 until read), a bottom-sheet state, a page number, or the number that onResult
   * sends.
   */
  public int value;
  public final int mode;
  /**
   * Per-mode payload, cast on every use to whatever the calling method expects.
   */
  public Object data;
  // The shared mode-18 handler, made on first use.
  public static MultiModeHandler instance;

  /**
   * Mode 16 starts with an empty ArrayList, which snapshot reads, and value 128. Every other mode
   * leaves data null and value 0.
   */
  public MultiModeHandler(int mode) {
    this.mode = mode;
    switch (mode) {
      case 16:
        this.data = new ArrayList();
        this.value = 128;
        return;
      default:
        return;
    }
  }

  /**
   * Mode 20 keeps the ConnectionResult, after passing it to MapUtils.checkNotNull, together with
   * the given value.
   */
  public MultiModeHandler(ConnectionResult connectionResult, int value) {
    this.mode = 20;
    MapUtils.checkNotNull(connectionResult);
    this.data = connectionResult;
    this.value = value;
  }

  public MultiModeHandler(int value, Serializable serializable, int mode) {
    this.mode = mode;
    this.value = value;
    this.data = serializable;
  }

  /**
   * Bits of flags outside the mask pass through unchanged. For type 0 the masked bits move two
   * places right. For other types they move one place; those that land outside the mask stay
   * there, and those still inside move two more. This mask is the one in shiftFlagsLeft shifted
   * two places left, so type 0 maps one bit group onto the other. With no masked bits set, flags
   * comes back as is.
   */
  public static int shiftFlagsRight(int flags, int type) {
    int masked = flags & 3158064;
    if (masked == 0) {
      return flags;
    }
    int coreMask = flags & (masked ^ -1);
    int shift;
    if (type == 0) {
      shift = masked >> 2;
    } else {
      int halfShift = masked >> 1;
      coreMask |= halfShift & (3158064 ^ -1);
      shift = (halfShift & 3158064) >> 2;
    }
    return coreMask | shift;
  }

  /**
   * Mirror of shiftFlagsRight, with the masked bits moving left instead. Type 0 moves them two
   * places; other types move them one place and then two more for those still inside the mask.
   */
  public static int shiftFlagsLeft(int flags, int type) {
    int masked = flags & 789516;
    if (masked == 0) {
      return flags;
    }
    int coreMask = flags & (masked ^ -1);
    int shift;
    if (type == 0) {
      shift = masked << 2;
    } else {
      int doubleShift = masked << 1;
      coreMask |= doubleShift & (789516 ^ -1);
      shift = (doubleShift & 789516) << 2;
    }
    return coreMask | shift;
  }

  /**
   * The tag doubles as a per-drag marker. The child scan and the store run only on the first
   * active call, so later frames of the same drag just move the view. clearDragState later hands
   * the stored Float back to setElevation.
   */
  public static void applyDragTranslation(RecyclerView recyclerView, BaseViewHolder baseViewHolder, float translateX, float translateY, boolean active) {
    View view = baseViewHolder.view;
    if (active && view.getTag(R.id.item_touch_helper_previous_elevation) == null) {
      // Boxed so the tag holds a Float, the only type that clearDragState restores from.
      Float previousElevation = view.getElevation();
      int childCount = recyclerView.getChildCount();
      float maxElevation = 0.0f;
      // The dragged view itself is skipped, so its own elevation cannot raise the maximum.
      for (int index = 0; index < childCount; index++) {
        View childAt = recyclerView.getChildAt(index);
        if (childAt != view) {
          float childElevation = childAt.getElevation();
          if (childElevation > maxElevation) {
            maxElevation = childElevation;
          }
        }
      }
      // This is set one above the highest elevation of the other children.
      view.setElevation(maxElevation + 1.0f);
      view.setTag(R.id.item_touch_helper_previous_elevation, previousElevation);
    }
    view.setTranslationX(translateX);
    view.setTranslationY(translateY);
  }

  /**
   * Needs the mode-0 constructor, since data is cast to AddRecordDialog, whose listAdapter must be
   * a RecordListAdapter that is then told the drag ended. Every transform a drag may have changed
   * is reset.
   */
  public void clearDragState(BaseViewHolder baseViewHolder) {
    View view = baseViewHolder.view;
    Object tag = view.getTag(R.id.item_touch_helper_previous_elevation);
    if (tag instanceof Float) {
      float floatValue = (Float) tag;
      view.setElevation(floatValue);
    }
    // Clearing the tag makes the next drag rescan the siblings and store a fresh elevation.
    view.setTag(R.id.item_touch_helper_previous_elevation, null);
    view.setTranslationX(0.0f);
    view.setTranslationY(0.0f);
    view.setAlpha(1.0f);
    view.setScaleX(1.0f);
    view.setScaleY(1.0f);
    view.setElevation(0.0f);
    ((RecordListAdapter) ((AddRecordDialog) this.data).listAdapter).onDragFinished();
  }

  /**
   * data must be a BottomSheetBehavior. A click moves it to the state held in value and reports
   * the click as handled.
   */
  @Override
  public boolean onAction(View view) {
    ((BottomSheetBehavior) this.data).setState(this.value);
    return true;
  }

  @Override
  public void onSuccess2() {
  }

  @Override
  public ListenableFuture call() {
    return ((k8) this.data).t(this.value);
  }

  /**
   * Copies under this object's lock, so code that changes the list must lock the same object for
   * the copy to be consistent. The result is read-only, and later changes to data do not reach it.
   * data must be an ArrayList, as the mode-16 constructor gives.
   */
  public synchronized List snapshot() {
    return Collections.unmodifiableList(new ArrayList((ArrayList) this.data));
  }

  /**
   * value picks which time gets the new date: 1, 2 or 3 replaces time1, time2 or time3. The other
   * two are copied from the JSON at index 4 of formObjects, so an update for 1 to 3 carries all
   * three times. Any other value sends no time, but the form is still submitted. A missing key
   * throws JSONException, which is logged, and then nothing is submitted.
   */
  @Override
  public void onDateSelected(Date date) {
    FireReportActivity fireReportActivity = (FireReportActivity) this.data;
    ArrayList arrayList = fireReportActivity.formObjects;
    // The pattern yields 14 digits, from the year down to the seconds, in the default time zone.
    String str_format = new SimpleDateFormat("yyyyMMddHHmmss").format(date);
    try {
      HashMap map_new_HashMap = new HashMap();
      map_new_HashMap.put("cs-no", fireReportActivity.caseNumber);
      map_new_HashMap.put("luser", fireReportActivity.userName);
      map_new_HashMap.put("is-edit", "1");
      int timeIndex = this.value;
      if (timeIndex == 1) {
        map_new_HashMap.put("time1", str_format);
        map_new_HashMap.put("time2", ((JSONObject) arrayList.get(4)).getString("time2"));
        map_new_HashMap.put("time3", ((JSONObject) arrayList.get(4)).getString("time3"));
      } else if (timeIndex == 2) {
        map_new_HashMap.put("time1", ((JSONObject) arrayList.get(4)).getString("time1"));
        map_new_HashMap.put("time2", str_format);
        map_new_HashMap.put("time3", ((JSONObject) arrayList.get(4)).getString("time3"));
      } else if (timeIndex == 3) {
        map_new_HashMap.put("time1", ((JSONObject) arrayList.get(4)).getString("time1"));
        map_new_HashMap.put("time2", ((JSONObject) arrayList.get(4)).getString("time2"));
        map_new_HashMap.put("time3", str_format);
      }
      fireReportActivity.submitForm(4, ApiPaths.baseUrl(fireReportActivity.activity) + "/tpefd/infoCdsFireReportTime/update", map_new_HashMap);
    } catch (JSONException e) {
      Log2.error(e);
    }
  }

  /**
   * str is passed unchanged to each request, and value is the number sent with it. Modes 3 and 4
   * send DispatchData with value as the first field. Modes 6 to 9 each add one field (mission,
   * area-type, leder-name or flat) to TeamMemberDialog.buildParams and update the team entry. Mode
   * 11 reloads team data in FireEnterActivity. Any other mode treats data as SNA02010101 and sends
   * with its csNo.
   */
  @Override
  public void onResult(String str) {
    switch (this.mode) {
      case 3:
        MapRescueDialog mapRescueDialog = (MapRescueDialog) this.data;
        new DispatchData(String.valueOf(this.value), mapRescueDialog.userName, "APP-指揮站-現場搶救圖", mapRescueDialog.context, str, 14).send(mapRescueDialog.session, new DispatchCallback2(14, this));
        break;
      case 4:
        OrgChartDialog orgChartDialog = (OrgChartDialog) this.data;
        new DispatchData(String.valueOf(this.value), orgChartDialog.prefix, "APP-指揮站-指揮架構圖", orgChartDialog.context, str, 14).send(orgChartDialog.requestOwner, new SwitchCallback(12, this));
        break;
      case 6:
        // In modes 6, 8 and 9, data is a TeamMemberAdapter and the dialog is reached through it;
        // mode 7 holds the dialog itself.
        TeamMemberDialog teamMemberDialog = ((TeamMemberAdapter) this.data).dialog;
        HashMap mapBuildFieldMap = TeamMemberDialog.buildParams(teamMemberDialog);
        mapBuildFieldMap.put("mission", String.valueOf(this.value));
        String strUpdateEnterTeamUrl = ApiPaths.updateEnterTeamUrl(teamMemberDialog.context);
        SwitchCallback switchCallback = new SwitchCallback(28, this);
        new TaskDispatcher6(strUpdateEnterTeamUrl, str, mapBuildFieldMap).enqueueCarRequest(teamMemberDialog.callbackTarget, new CallbackAdapter2(3, switchCallback));
        break;
      case 7:
        TeamMemberDialog teamMemberDialog2 = (TeamMemberDialog) this.data;
        HashMap mapBuildFieldMap2 = TeamMemberDialog.buildParams(teamMemberDialog2);
        // value is zero-based, so value 2 gives area-type "3". That is the only type that stamps
        // the memo with the current hour and minute; every other type clears the memo.
        int areaType = this.value + 1;
        mapBuildFieldMap2.put("area-type", String.valueOf(areaType));
        if (areaType == 3) {
          mapBuildFieldMap2.put("team-memo", "休 " + new SimpleDateFormat("HH:mm").format(new Date()));
        } else {
          mapBuildFieldMap2.put("team-memo", "");
        }
        String strUpdateEnterTeamUrl2 = ApiPaths.updateEnterTeamUrl(teamMemberDialog2.context);
        CallbackAdapter2 callbackAdapter2 = new CallbackAdapter2(2, this);
        new TaskDispatcher6(strUpdateEnterTeamUrl2, str, mapBuildFieldMap2).enqueueCarRequest(teamMemberDialog2.callbackTarget, new CallbackAdapter2(3, callbackAdapter2));
        break;
      case 8:
        TeamMemberDialog teamMemberDialog4 = ((TeamMemberAdapter) this.data).dialog;
        HashMap mapBuildFieldMap4 = TeamMemberDialog.buildParams(teamMemberDialog4);
        ArrayList leaders = teamMemberDialog4.members;
        // value indexes the team's members. The field is the leader's title and name joined by one space.
        int leaderIndex = this.value;
        mapBuildFieldMap4.put("leder-name", ((PassengerRecord) leaders.get(leaderIndex)).jobTitle + " " + ((PassengerRecord) teamMemberDialog4.members.get(leaderIndex)).name);
        String strUpdateEnterTeamUrl4 = ApiPaths.updateEnterTeamUrl(teamMemberDialog4.context);
        LeaderNameCallback leaderNameCallback = new LeaderNameCallback(0, this);
        new TaskDispatcher6(strUpdateEnterTeamUrl4, str, mapBuildFieldMap4).enqueueCarRequest(teamMemberDialog4.callbackTarget, new CallbackAdapter2(3, leaderNameCallback));
        break;
      case 9:
        TeamMemberDialog teamMemberDialog3 = ((TeamMemberAdapter) this.data).dialog;
        HashMap mapBuildFieldMap3 = TeamMemberDialog.buildParams(teamMemberDialog3);
        mapBuildFieldMap3.put("flat", String.valueOf(this.value));
        String strUpdateEnterTeamUrl3 = ApiPaths.updateEnterTeamUrl(teamMemberDialog3.context);
        MultiCallback3 multiCallback3 = new MultiCallback3(1, this);
        new TaskDispatcher6(strUpdateEnterTeamUrl3, str, mapBuildFieldMap3).enqueueCarRequest(teamMemberDialog3.callbackTarget, new CallbackAdapter2(3, multiCallback3));
        break;
      case 11:
        FireEnterActivity fireEnterActivity = (FireEnterActivity) this.data;
        // A null str throws here, outside the try, so the exception reaches the caller.
        str.getClass();
        // Any exception in this block, including one from a null layout or config, is swallowed.
        // The layout is hidden before the load starts.
        try {
          View view = fireEnterActivity.createTeamLayout;
          view.getClass();
          view.setVisibility(8);
          int teamIndex = this.value;
          ArrayList teamItems = fireEnterActivity.teamItems;
          COM02010101 config = fireEnterActivity.config;
          config.getClass();
          config.load(fireEnterActivity.scope, new TeamEnterCallback(fireEnterActivity, teamIndex, str, teamItems));
        } catch (Exception unused) {
        }
        break;
      // Every mode without a case lands here, so data must then be an SNA02010101.
      default:
        SNA02010101 sna02010101 = (SNA02010101) this.data;
        new DispatchData(String.valueOf(this.value), sna02010101.csNo, "APP-案件影音", sna02010101.getApplicationContext(), str, 14).send(SNA02010101.uploadHelper, new SilentCallback(13));
        break;
    }
  }

  /**
   * Needs the mode-1 constructor: data is the DialogParams and value the resolved theme. A custom
   * title view takes over the header, so title and icon are applied only when there is none. Views
   * that already exist get their content at once; otherwise only the controller field is set.
   */
  public AlertDialogInstance create() {
    DialogParams params = (DialogParams) this.data;
    AlertDialogInstance dialog = new AlertDialogInstance(params.context, this.value);
    View customTitleView = params.customTitleView;
    AlertDialogController controller = dialog.controller;
    if (customTitleView != null) {
      controller.customTitleView = customTitleView;
    } else {
      CharSequence title = params.title;
      if (title != null) {
        controller.title = title;
        TextView titleView = controller.titleView;
        if (titleView != null) {
          titleView.setText(title);
        }
      }
      Drawable icon = params.icon;
      if (icon != null) {
        controller.icon = icon;
        ImageView iconView = controller.iconView;
        if (iconView != null) {
          iconView.setVisibility(0);
          controller.iconView.setImageDrawable(icon);
        }
      }
    }
    String message = params.message;
    if (message != null) {
      controller.message = message;
      TextView messageView = controller.messageView;
      if (messageView != null) {
        messageView.setText(message);
      }
    }
    CharSequence positiveText = params.positiveText;
    if (positiveText != null) {
      // -1 and -2 are DialogInterface.BUTTON_POSITIVE and BUTTON_NEGATIVE.
      controller.setButton(-1, positiveText, params.positiveListener);
    }
    CharSequence negativeText = params.negativeText;
    if (negativeText != null) {
      controller.setButton(-2, negativeText, params.negativeListener);
    }
    // A list is built only when the params carry an adapter.
    if (params.adapter != null) {
      // The controller's layouts are read by styleable index: listItemLayoutRes holds the list
      // layout, buttonPanelLayoutRes the single-choice row and listLayoutRes the plain row.
      ListView listView = (ListView) params.inflater.inflate(controller.listItemLayoutRes, null);
      int itemLayout = params.singleChoice ? controller.buttonPanelLayoutRes : controller.listLayoutRes;
      ListAdapter adapter = params.adapter;
      controller.adapter = adapter == null ? new CheckedItemAdapter(params.context, itemLayout, android.R.id.text1, null) : adapter;
      controller.checkedItem = params.checkedItem;
      if (params.itemClickListener != null) {
        listView.setOnItemClickListener(new DialogItemClickListener(params, controller));
      }
      if (params.singleChoice) {
        // 1 is ListView.CHOICE_MODE_SINGLE, so at most one row stays checked.
        listView.setChoiceMode(1);
      }
      controller.listView = listView;
    }
    dialog.setCancelable(params.cancelable);
    // Touching outside closes the dialog only when it is cancelable.
    if (params.cancelable) {
      dialog.setCanceledOnTouchOutside(true);
    }
    // Cancel and dismiss listeners are cleared rather than taken from the params; a key listener
    // is set only when one is given.
    dialog.setOnCancelListener(null);
    dialog.setOnDismissListener(null);
    DialogInterface.OnKeyListener keyListener = params.keyListener;
    if (keyListener != null) {
      dialog.setOnKeyListener(keyListener);
    }
    return dialog;
  }

  /**
   * Mode 19 with two segments keeps them in order in an array, with value 62. The one-segment
   * constructor lets the caller choose value.
   */
  public MultiModeHandler(Segment segment, Segment otherSegment) {
    this.mode = 19;
    this.value = 62;
    this.data = new Segment[]{segment, otherSegment};
  }

  /**
   * A null str throws, and an empty one changes nothing. Otherwise the buffer grows if needed, the
   * characters are written from offset value, and value advances past them. With value 5 and
   * "abc", indexes 5 to 7 are filled and value becomes 8.
   */
  public void append(String str) {
    str.getClass();
    int length = str.length();
    if (length == 0) {
      return;
    }
    ensureCapacity(this.value, length);
    char[] cArr = (char[]) this.data;
    int offset = this.value;
    str.getChars(0, str.length(), cArr, offset);
    this.value += length;
  }

  /**
   * The array goes back to the pool only while the pooled total stays below
   * BufferLimits.MAX_CHARS; otherwise it is dropped. The pool's lock guards both its size and its
   * list.
   */
  public void release() {
    CharBufferPool pool = CharBufferPool.INSTANCE;
    char[] buffer = (char[]) this.data;
    pool.getClass();
    buffer.getClass();
    synchronized (pool) {
      int pooledSize = pool.size;
      if (buffer.length + pooledSize < BufferLimits.MAX_CHARS) {
        pool.size = pooledSize + buffer.length;
        pool.arrays.addLast(buffer);
      }
    }
  }

  /**
   * data must be a ContextHolder3, and value is the current page. The total is shown on two lines,
   * the page as value/pageCount, and a new adapter over the given list replaces the old one. Each
   * view must already be bound; otherwise Checks2.failUninitialized is called with the view's name
   * and the method throws.
   */
  public void bindResults(ArrayList arrayList, int pageCount, int totalCount) {
    ContextHolder3 contextHolder3 = (ContextHolder3) this.data;
    new ArrayList();
    contextHolder3.sosArray = arrayList;
    TextView textView = contextHolder3.totalTv;
    if (textView == null) {
      Checks2.failUninitialized("totalTv");
      throw null;
    }
    textView.setText("總筆數：\n" + totalCount + "筆");
    TextView textView2 = contextHolder3.pageTv;
    if (textView2 == null) {
      Checks2.failUninitialized("pageTv");
      throw null;
    }
    textView2.setText(this.value + "/" + pageCount);
    contextHolder3.totalCount = totalCount;
    RecyclerView recyclerView = contextHolder3.rv_sosradio;
    if (recyclerView == null) {
      Checks2.failUninitialized("rv_sosradio");
      throw null;
    }
    recyclerView.setLayoutManager(new LinearLayoutManager(contextHolder3.getContext()));
    Context context = contextHolder3.getContext();
    ArrayList arrayList2 = contextHolder3.sosArray;
    if (arrayList2 == null) {
      Checks2.failUninitialized("sosArray");
      throw null;
    }
    TypedListAdapter typedListAdapter = new TypedListAdapter(10);
    typedListAdapter.items = new ArrayList();
    LayoutInflater.from(context);
    typedListAdapter.items = arrayList2;
    RecyclerView recyclerView2 = contextHolder3.rv_sosradio;
    if (recyclerView2 != null) {
      recyclerView2.setAdapter(typedListAdapter);
    } else {
      Checks2.failUninitialized("rv_sosradio");
      throw null;
    }
  }

  /**
   * value caches the per-frame scroll limit from resources; -1, set by the mode-0 constructor,
   * means it has not been read yet. The out-of-bounds share of viewSize, capped at 1, sets how
   * much of that limit is used, and elapsed time ramps it up. With viewSize 100 and 50 px out, the
   * share is 0.5; at 1000 ms the time ratio is 0.5, and from 2000 ms on it is 1. A result that
   * rounds to 0 becomes 1 or -1 by direction, so 0 is never returned; an offset of 0 gives -1.
   */
  public int computeScrollDistance(RecyclerView recyclerView, int viewSize, int viewOutOfBounds, long msSinceStart) {
    if (this.value == -1) {
      this.value = recyclerView.getResources().getDimensionPixelSize(R.dimen.item_touch_helper_max_drag_scroll_per_frame);
    }
    int maxScroll = this.value;
    int absOutOfBounds = Math.abs(viewOutOfBounds);
    int direction = (int) Math.signum(viewOutOfBounds);
    float outOfBoundsRatio = Math.min(1.0f, (absOutOfBounds * 1.0f) / viewSize);
    int cappedScroll = (int) (SCROLL_CAP_INTERPOLATOR.getInterpolation(outOfBoundsRatio) * (direction * maxScroll));
    float timeRatio = msSinceStart <= 2000L ? ((float) msSinceStart) / 2000.0f : 1.0f;
    float cappedScrollFloat = cappedScroll;
    int scroll = (int) (SCROLL_TIME_INTERPOLATOR.getInterpolation(timeRatio) * cappedScrollFloat);
    if (scroll == 0) {
      return viewOutOfBounds > 0 ? 1 : -1;
    }
    return scroll;
  }

  /**
   * Grows when the array is not strictly larger than size plus extra, to the larger of that sum
   * and twice size. With size 10, extra 3 and a 12-char array, 13 is below 20, so the new array
   * holds 20 chars and keeps the old 12.
   */
  public void ensureCapacity(int size, int extra) {
    int required = extra + size;
    char[] cArr = (char[]) this.data;
    if (cArr.length <= required) {
      int doubled = size * 2;
      if (required < doubled) {
        required = doubled;
      }
      this.data = Arrays.copyOf(cArr, required);
    }
  }

  /**
   * Only mode 15 reads data as a char buffer, returning its first value chars; other modes use
   * Object's default.
   */
  @Override
  public String toString() {
    switch (this.mode) {
      case 15:
        return new String((char[]) this.data, 0, this.value);
      default:
        return super.toString();
    }
  }

  /**
   * General form: the caller supplies the mode and a payload that must suit that mode's methods.
   */
  public MultiModeHandler(int value, int mode, Object data) {
    this.mode = mode;
    this.data = data;
    this.value = value;
  }

  public MultiModeHandler(int value, Segment segment) {
    this.mode = 19;
    this.value = value;
    this.data = new Segment[]{segment};
  }

  /**
   * The theme is resolved once from 0 and kept in value for create(). The params' context wraps
   * the theme resolved again from it.
   */
  public MultiModeHandler(Context context) {
    this.mode = 1;
    int theme = AlertDialogInstance.resolveTheme(context, 0);
    this.data = new DialogParams(new ContextThemeWrapper(context, AlertDialogInstance.resolveTheme(context, theme)));
    this.value = theme;
  }

  /**
   * Mode 0 is for drag handling; value -1 tells computeScrollDistance that the scroll limit has
   * not been read yet.
   */
  public MultiModeHandler(AddRecordDialog addRecordDialog) {
    this.mode = 0;
    this.data = addRecordDialog;
    this.value = -1;
  }
}
