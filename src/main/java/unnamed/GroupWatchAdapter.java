/*
 * Binds a list of UnitInfo rows to group-watch cards in a GroupWatchActivity list. Each bind fills
 * the texts, sets up a countdown on the timer button, colours the status buttons by item.status,
 * picks icons by item.kind and emergencyState, and attaches click, long-click, touch and drag
 * listeners that receive this adapter and the item. Per-card state such as the timer handler and
 * the circular menu lives on the GroupWatchHolder, so it is reused when a holder is recycled.
 * formatDuration turns a second count into the mm:ss shown on the timer.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import com.meltedor.appofficer.R;
import com.meltedor.appofficer63.COM02010101;
import com.meltedor.appofficer63.model.CDSMember;
import com.meltedor.appofficer63.station.GroupWatchActivity;

import java.util.ArrayList;

public final class GroupWatchAdapter extends BaseListAdapter {
    public final GroupWatchActivity activity;
    public final Context context;
    /**
     * getItemCount and onBindViewHolder both read this list, so a position always indexes it.
     */
    public ArrayList<UnitInfo> items = new ArrayList<>();
    public ArrayList<UnitInfo> secondaryItems = new ArrayList<>();
    public final String name;
    public Boolean expanded;
    public Boolean selected = false;
    public boolean changed = false;
    public final String subtitle;
    public final int startSeconds;
    public final int endSeconds;
    public final String key;
    public final ActionCallback itemLoader;
    public final RequestQueue taskScheduler;
    public final Boolean visible;
    public final COM02010101 communicator;
    public final ColorMatrixColorFilter normalFilter;
    public final ColorMatrixColorFilter grayFilter;
    public StationActionListener groupListener;

    public GroupWatchAdapter(Context context, ArrayList<UnitInfo> items, GroupWatchActivity activity,
                             ArrayList<UnitInfo> sItems, String name, boolean expanded, Boolean selected,
                             String subtitle, String start, String end, String id, RequestQueue scheduler,
                             ActionCallback callback, Boolean bool, COM02010101 communicator) {
        LayoutInflater.from(context);
        this.context = context;
        this.items = items;
        this.activity = activity;
        this.secondaryItems = sItems;
        this.name = name;
        this.expanded = expanded;
        this.selected = selected;
        this.subtitle = subtitle;
        // start and end must be decimal integer strings; anything else, or null, throws
        // NumberFormatException and the adapter is not built.
        startSeconds = Integer.valueOf(start);
        endSeconds = Integer.valueOf(end);
        key = id;
        itemLoader = callback;
        taskScheduler = scheduler;
        visible = bool;
        this.communicator = communicator;
        // Saturation 0 renders a drawable in grey for grayFilter, while saturation 1 leaves
        // colours unchanged for normalFilter.
        ColorMatrix grayscale = new ColorMatrix();
        grayscale.setSaturation(0);
        ColorMatrix saturated = new ColorMatrix();
        saturated.setSaturation(1);
        normalFilter = new ColorMatrixColorFilter(saturated);
        grayFilter = new ColorMatrixColorFilter(grayscale);
    }

    /**
     * Inflates the button with no parent, so root layout parameters of group_menu_btn are not
     * applied, and puts title into its tvContent text.
     */
    public static View createMenuButton(Context context, String title) {
        LayoutInflater inflater = (LayoutInflater)
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.group_menu_btn, null, false);
        TextView textView = (TextView) view.findViewById(R.id.tvContent);
        textView.setText(title);
        return view;
    }

    /**
     * 秒數轉為 mm:ss，負數回傳 00:00
     */
    public static String formatDuration(int duration) {
        String sign;
        if (duration >= 0) {
            sign = "";
        } else {
            sign = "-";
        }
        int absDuration = Math.abs(duration);
        // Hours are discarded because minutes come from the remainder mod 3600: 3725 seconds gives
        // 2 minutes and 5 seconds, shown as 02:05, and 754 gives 12:34.
        int minuteNum = absDuration % 3600 / 60;
        int secondNum = absDuration % 60;
        String secondStr = String.valueOf(secondNum);
        String minuteStr = String.valueOf(minuteNum);
        // These switches pad single digits; 10 to 59 keep String.valueOf, so each field is always
        // two digits.
        switch (secondNum) {
            case 0:
                secondStr = "00";
                break;
            case 1:
                secondStr = "01";
                break;
            case 2:
                secondStr = "02";
                break;
            case 3:
                secondStr = "03";
                break;
            case 4:
                secondStr = "04";
                break;
            case 5:
                secondStr = "05";
                break;
            case 6:
                secondStr = "06";
                break;
            case 7:
                secondStr = "07";
                break;
            case 8:
                secondStr = "08";
                break;
            case 9:
                secondStr = "09";
                break;
        }
        switch (minuteNum) {
            case 0:
                minuteStr = "00";
                break;
            case 1:
                minuteStr = "01";
                break;
            case 2:
                minuteStr = "02";
                break;
            case 3:
                minuteStr = "03";
                break;
            case 4:
                minuteStr = "04";
                break;
            case 5:
                minuteStr = "05";
                break;
            case 6:
                minuteStr = "06";
                break;
            case 7:
                minuteStr = "07";
                break;
            case 8:
                minuteStr = "08";
                break;
            case 9:
                minuteStr = "09";
                break;
        }
        // Even Integer.MIN_VALUE, whose Math.abs stays negative, takes this path, since the sign
        // was set from the original value.
        if (sign.contains("-"))
            return "00:00";
        else
            return JsonTokens.concat4(sign, minuteStr, ":", secondStr);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so an item's id changes if rows before it are inserted or removed.
        return position;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent) {
        // The card layout is inflated against parent but not attached, leaving attachment to the
        // list.
        return new GroupWatchHolder(this, UiUtils.inflateLayout(parent, R.layout.group_watch_list, parent, false));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder baseViewHolder, final int position) {
        // Other holder types are left unbound.
        if (baseViewHolder instanceof GroupWatchHolder) {
            final UnitInfo item = items.get(position);
            final GroupWatchHolder holder = (GroupWatchHolder) baseViewHolder;
            View memberView = holder.memberView;
            View taskView = holder.taskView;
            View cancelView = holder.cancelView;
            View view2 = holder.mainLayout;
            Spinner groupingSpinner = holder.groupingSpinner;
            TextView methodText = holder.methodText;
            TextView caseNoText = holder.code4Text;
            TextView code3Text = holder.code3Text;
            TextView code2Text = holder.code2Text;
            TextView code1Text = holder.code1Text;
            TextView code0Text = holder.leaderCodeText;
            TextView memberText = holder.leaderText;
            TextView tv3Text = holder.tv3Text;
            TextView tv2Text = holder.tv2Text;
            TextView tv1Text = holder.tv1Text;
            Button intoTimeView = holder.intoTimeButton;
            Button evacuateButton = holder.evacuateButton;
            View button5 = holder.emergencyButton;
            Button breakButton = holder.breakButton;
            Button enterButton = holder.enterButton;
            Button deployButton = holder.groupNameControlButton;
            TextView locationText = holder.controlPointText;
            UiUtils.appendAndShow(new StringBuilder("管制點："), item.controlPoint, locationText);
            holder.item = item;
            holder.selectedCode = item.leader;
            // Every bind creates a fresh Handler and MultiTaskRunnable for the timer button,
            // starting from item.waitSeconds; the runnable is posted below only when autoStart is
            // 1.
            holder.handler = new Handler();
            int seconds = item.waitSeconds;
            holder.stationInfo = new MultiTaskRunnable(this, intoTimeView, holder.handler, seconds);
            intoTimeView.setText(formatDuration(seconds));
            // Timer background by waitSeconds: 0 or below uses libu_r, 1 to 299 uses libu_p, 300
            // and up uses libu_orange; e.g. 120 seconds shows 02:00 on libu_p.
            if (item.waitSeconds <= 0) {
                intoTimeView.setBackgroundResource(R.drawable.libu_r);
            } else if (item.waitSeconds < 300 && item.waitSeconds >
                    0) {
                intoTimeView.setBackgroundResource(R.drawable.libu_p);
            } else {
                intoTimeView.setBackgroundResource(R.drawable.libu_orange);
            }
            if (item.autoStart == 1) {
                holder.handler.post(holder.stationInfo);
            }
            // The role shows as its name, then the code in parentheses on the next line, e.g.
            // roleName A and roleCode 7 give A above (7); with no roleName this text is not set.
            if (item.roleName != null) {
                JsonUtils.appendAndSetText(new StringBuilder().append(item.roleName).append("\n("),
                        item.roleCode, ")", memberText);
            }
            // A null note becomes empty, and a subNote is added on a new line in parentheses.
            String note = item.note != null ? item.note : "";
            if (item.subNote != null) {
                note = JsonUtils.appendToString(JsonTokens.builderOf2(note, "\n("), item.subNote, ")");
            }
            code0Text.setText(note);
            // Each count is shown in square brackets, e.g. a count1 of 3 gives [3].
            String text1 = JsonUtils.appendIntToString(item.count1, "]", new StringBuilder("["));
            String text2 = JsonUtils.appendIntToString(item.count2, "]", new StringBuilder("["));
            String text3 = JsonUtils.appendIntToString(item.count3, "]", new StringBuilder("["));
            String text4 = "[" + item.count4 + "]";
            code1Text.setText(text1);
            code2Text.setText(text2);
            code3Text.setText(text3);
            caseNoText.setText(text4);
            int inside = 0;
            int outside = 0;
            // Members are split by isIs_enter into entered and not entered and shown as
            // entered(others); e.g. three entered and two not gives 3(2), and an empty list gives
            // 0(0).
            for (int i = 0, n = item.members.size(); i < n; i++) {
                CDSMember memberFt = (CDSMember) item.members.get(i);
                if (memberFt.isIs_enter()) {
                    inside++;
                } else {
                    outside++;
                }
            }
            holder.userText.setText(inside + "(" + outside + ")");
            String key = item.keyCode;
            // A keyCode of four or more characters is shown as its first two characters above the
            // next two, dropping the rest, e.g. ABCDE gives AB and CD on two lines; shorter codes
            // show whole and null shows 無.
            if (key != null)
                methodText.setText(key.length() >= 4 ?
                        item.keyCode.substring(0, 2) + "\n" +
                                item.keyCode.substring(2, 4) : item.keyCode);
            else methodText.setText("無");
            // A null subCode shows 無 instead.
            String remark = item.subCode;
            TextView subCodeText = holder.contentText;
            if (remark != null)
                subCodeText.setText(remark);
            else subCodeText.setText("無");
            deployButton.setText(item.userName);
            deployButton.setOnTouchListener(new ButtonTouchListener(0, holder));
            // The grouping spinner gets both a selection and a tag holding its index, while the
            // control and position spinners only receive tags and keep whatever selection they
            // had.
            groupingSpinner.setSelection(item.groupingIndex);
            groupingSpinner.setTag(Integer.valueOf(item.groupingIndex));
            holder.controlSpinner.setTag(item.controlIndex);
            holder.positionSpinner.setTag(item.positionIndex);
            holder.mainWaterSpinner.setSelection(item.mainWaterIndex);
            holder.subWaterSpinner.setSelection(item.subWaterIndex);
            // Only counts above 1 change the enter button's text.
            if (item.enterCount > 1) {
                enterButton.setText("    進入" + item.enterCount);
            }

            // Status drives a progression: 0 leaves break, enter and evacuate unpressed with all
            // three note lines hidden, 1 presses break and shows line1, 2 adds enter and line2, 3
            // adds evacuate and line3. Visibility 4 is View.INVISIBLE, which hides a line but
            // keeps its space. Any other status changes none of these views.
            switch (item.status) {
                case 0:
                    breakButton.setBackgroundResource(R.drawable.selctor_libu_blue);
                    breakButton.setTextColor(Color.BLACK);
                    enterButton.setBackgroundResource(R.drawable.selctor_libu_blue);
                    enterButton.setTextColor(Color.BLACK);
                    evacuateButton.setBackgroundResource(R.drawable.selctor_libu_blue);
                    evacuateButton.setTextColor(Color.BLACK);
                    tv1Text.setVisibility(4);
                    tv2Text.setVisibility(4);
                    tv3Text.setVisibility(4);
                    break;
                case 1:
                    breakButton.setBackgroundResource(R.drawable.selctor_libu_blue_press);
                    breakButton.setTextColor(Color.WHITE);
                    enterButton.setBackgroundResource(R.drawable.selctor_libu_blue);
                    enterButton.setTextColor(Color.BLACK);
                    evacuateButton.setBackgroundResource(R.drawable.selctor_libu_blue);
                    evacuateButton.setTextColor(Color.BLACK);
                    tv1Text.setVisibility(View.VISIBLE);
                    tv1Text.setText(item.line1);
                    tv2Text.setVisibility(4);
                    tv3Text.setVisibility(4);
                    break;
                case 2:
                    breakButton.setBackgroundResource(R.drawable.selctor_libu_blue_press);
                    breakButton.setTextColor(Color.WHITE);
                    enterButton.setBackgroundResource(R.drawable.selctor_libu_blue_press);
                    enterButton.setTextColor(Color.WHITE);
                    evacuateButton.setBackgroundResource(R.drawable.selctor_libu_blue);
                    evacuateButton.setTextColor(Color.BLACK);
                    tv1Text.setVisibility(View.VISIBLE);
                    tv1Text.setText(item.line1);
                    tv2Text.setVisibility(View.VISIBLE);
                    tv2Text.setText(item.line2);
                    tv3Text.setVisibility(4);
                    // A pressed break button is greyed when line1 is null and shown in normal
                    // colour otherwise; the filter goes on the background drawable that
                    // setBackgroundResource just installed.
                    if (item.line1 == null) {
                        breakButton.getBackground().setColorFilter(grayFilter);
                    } else {
                        breakButton.getBackground().setColorFilter(normalFilter);
                    }
                    break;
                case 3:
                    breakButton.setBackgroundResource(R.drawable.selctor_libu_blue_press);
                    breakButton.setTextColor(Color.WHITE);
                    enterButton.setBackgroundResource(R.drawable.selctor_libu_blue_press);
                    enterButton.setTextColor(Color.WHITE);
                    evacuateButton.setBackgroundResource(R.drawable.selctor_libu_blue_press);
                    evacuateButton.setTextColor(Color.WHITE);
                    tv1Text.setVisibility(View.VISIBLE);
                    tv1Text.setText(item.line1);
                    tv2Text.setVisibility(View.VISIBLE);
                    tv2Text.setText(item.line2);
                    tv3Text.setVisibility(View.VISIBLE);
                    tv3Text.setText(item.line3);
                    if (item.line1 == null) {
                        breakButton.getBackground().setColorFilter(grayFilter);
                    } else {
                        breakButton.getBackground().setColorFilter(normalFilter);
                    }
                    // Same rule for the enter button against line2; evacuate gets no filter in
                    // this method.
                    if (item.line2 == null) {
                        enterButton.getBackground().setColorFilter(grayFilter);
                    } else {
                        enterButton.getBackground().setColorFilter(normalFilter);
                    }
                    break;
            }
            // Tags the main layout with the row position and makes the activity's DragListener
            // handle drags over it.
            view2.setTag(position);
            view2.setOnDragListener(new DragListener(activity));
            // The icon family follows kind (0 man, 1 vo, 2 org) and its colour follows
            // emergencyState: 1 presses the emergency button and uses red, 2 green, 4 orange.
            // Other kinds or states leave both backgrounds as they were.
            if (item.kind == 0) {
                if (item.emergencyState == 1) {
                    button5.setBackgroundResource(R.drawable.selctor_libu_red_press);
                    deployButton.setBackgroundResource(R.drawable.man_red);
                } else if (item.emergencyState == 2) {
                    button5.setBackgroundResource(R.drawable.selctor_libu_red);
                    deployButton.setBackgroundResource(R.drawable.man_green);
                } else if (item.emergencyState == 4) {
                    button5.setBackgroundResource(R.drawable.selctor_libu_red);
                    deployButton.setBackgroundResource(R.drawable.man_orange);
                }
            } else if (item.kind == 1) {
                if (item.emergencyState == 1) {
                    button5.setBackgroundResource(R.drawable.selctor_libu_red_press);
                    deployButton.setBackgroundResource(R.drawable.vo_red);
                } else if (item.emergencyState == 2) {
                    button5.setBackgroundResource(R.drawable.selctor_libu_red);
                    deployButton.setBackgroundResource(R.drawable.vo_green);
                } else if (item.emergencyState == 4) {
                    button5.setBackgroundResource(R.drawable.selctor_libu_red);
                    deployButton.setBackgroundResource(R.drawable.vo_orange);
                }
            } else if (item.kind == 2) {
                if (item.emergencyState == 1) {
                    button5.setBackgroundResource(R.drawable.selctor_libu_red_press);
                    deployButton.setBackgroundResource(R.drawable.org_red);
                } else if (item.emergencyState == 2) {
                    button5.setBackgroundResource(R.drawable.selctor_libu_red);
                    deployButton.setBackgroundResource(R.drawable.org_green);
                } else if (item.emergencyState == 4) {
                    button5.setBackgroundResource(R.drawable.selctor_libu_red);
                    deployButton.setBackgroundResource(R.drawable.org_orange);
                }
            }
            String keyCode2 = item.userName;
            // One GroupWatchClickListener3 serves the break, enter, evacuate, emergency and
            // deregulation buttons, so it must tell them apart by the clicked view.
            // GroupDialogClickListener mode 0 is shared by code1, code2 and the role text, and
            // mode 1 by the note, code3 and count4 texts.
            GroupWatchClickListener3 watchClickListener = new GroupWatchClickListener3(this, item, holder, position);
            GroupDialogClickListener exitClickListener = new GroupDialogClickListener(this, item, 0);
            GroupDialogClickListener recordClickListener = new GroupDialogClickListener(this, item, 1);
            breakButton.setOnClickListener(watchClickListener);
            enterButton.setOnClickListener(watchClickListener);
            evacuateButton.setOnClickListener(watchClickListener);
            button5.setOnClickListener(watchClickListener);
            holder.deregulationButton.setOnClickListener(watchClickListener);
            code1Text.setOnClickListener(exitClickListener);
            code2Text.setOnClickListener(exitClickListener);
            memberText.setOnClickListener(exitClickListener);
            code0Text.setOnClickListener(recordClickListener);
            code3Text.setOnClickListener(recordClickListener);
            caseNoText.setOnClickListener(recordClickListener);

            // The timer button gets a WatchClickListener carrying userName for taps and an
            // ItemLongClickListener2 for long presses.
            WatchClickListener stateClickListener = new
                    WatchClickListener(this, item, keyCode2, 0);
            ItemLongClickListener2 longClickListener = new
                    ItemLongClickListener2(this, item);
            intoTimeView.setOnClickListener(stateClickListener);
            intoTimeView.setOnLongClickListener(longClickListener);
            // The circular menu is built only once per holder, as a full 0 to 360 degree ring of
            // radius radius_large anchored on the deploy button. Its fourth view is groupDataView
            // for kind 2 and statusView otherwise, fixed by the first item bound to that holder.
            if (holder.callback == null) {
                CircularMenuBuilder builder1;
                if (item.kind == 2) {
                    builder1 = new CircularMenuBuilder(context);
                    builder1.startAngle = 0;
                    builder1.endAngle = 360;
                    builder1.radius = context.getResources().getDimensionPixelSize(R.dimen.radius_large);
                    builder1.addView(cancelView);
                    builder1.addView(taskView);
                    builder1.addView(memberView);
                    builder1.addView(holder.groupDataView);
                    builder1.anchor = deployButton;
                    holder.callback = builder1.build();
                } else {
                    builder1 = new CircularMenuBuilder(context);
                    builder1.startAngle = 0;
                    builder1.endAngle = 360;
                    builder1.radius = context.getResources().getDimensionPixelSize(R.dimen.radius_large);
                    builder1.addView(cancelView);
                    builder1.addView(taskView);
                    builder1.addView(memberView);
                    builder1.addView(holder.statusView);
                    builder1.anchor = deployButton;
                    holder.callback = builder1.build();
                }
            }
        }
    }
}
