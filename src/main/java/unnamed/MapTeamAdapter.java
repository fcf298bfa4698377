/*
 * Turns a list of UnitInfo teams into round buttons on the map screen. onCreateViewHolder inflates
 * a row and attaches a GestureTouchListener to its button. onBindViewHolder then decides, for each
 * item, visibility, background drawable, circular menu, blink, member count text and drag
 * handling. Items whose code contains cp6001 to cp6005 are styled by role with a menu built once.
 * Other coded items are styled by kind and role, and items with no code only get the kind 0
 * pressed background. The constructor's map activity, listener and endIndex feed the drag
 * listener.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.meltedor.appofficer.R;
import com.meltedor.appofficer63.COM02010101;
import com.meltedor.appofficer63.MAP02010101New;
import com.meltedor.appofficer63.model.CDSMember;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;

/**
 * Binds each UnitInfo to a round team button. The item's code, kind and role decide the button
 * background, the circular menu, the member count text and whether the button accepts drops.
 */
public final class MapTeamAdapter extends BaseListAdapter {
    /**
     * Holds the blinker from the most recent cp6001 or cp6002 bind; each such bind replaces it.
     */
    public ButtonBlinker pendingTask;
    public final Context context;
    public ArrayList items;
    public final MAP02010101New mapView;
    public final MultiTaskHolder listener;
    /**
     * Always "all", and passed to every DragTargetListener.
     */
    public final String filter;
    public final Boolean showCount;
    public final String teamId;
    public final int startIndex;
    public final int endIndex;
    public final int mode;
    public final String teamTag;
    public final i91 teamRepo;
    public final ActionCallback callback;
    public final Boolean selectable;
    public final COM02010101 app;

    /**
     * startIndex and endIndex arrive as strings and are parsed with Integer.valueOf, so a null or
     * non-numeric value throws NumberFormatException here. The data list is kept by reference as
     * items, not copied.
     */
    public MapTeamAdapter(Context context, ArrayList data, MAP02010101New activity, MultiTaskHolder listener, Boolean showCount,
                          String teamId, String startIndex, String endIndex,
                          int mode, String teamTag, i91 teamRepo, ActionCallback callback, Boolean selectable, COM02010101 app) {
        this.items = new ArrayList();
        this.context = context;
        LayoutInflater.from(context);
        this.items = data;
        this.mapView = activity;
        this.listener = listener;
        this.filter = "all";
        this.showCount = showCount;
        this.teamId = teamId;
        this.startIndex = Integer.valueOf(startIndex);
        this.endIndex = Integer.valueOf(endIndex);
        this.mode = mode;
        this.teamTag = teamTag;
        this.teamRepo = teamRepo;
        this.callback = callback;
        this.selectable = selectable;
        this.app = app;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup viewGroup) {
        // Each holder gets its own GestureTouchListener on itemButton; some binds later clear it.
        View view = UiUtils.inflateLayout(viewGroup, R.layout.group_map_team, viewGroup, false);
        GatherItemHolder viewHolder = new GatherItemHolder(this, view);
        GestureTouchListener touchListener = new GestureTouchListener(view, viewHolder);
        viewHolder.itemButton.setOnTouchListener(touchListener);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final BaseViewHolder viewHolder, final int position) {
        // Only GatherItemHolder rows are bound; other holder types are skipped.
        if (viewHolder instanceof GatherItemHolder) {
            UnitInfo item = (UnitInfo) items.get(position);
            GatherItemHolder view = (GatherItemHolder) viewHolder;
            Handler handler = view.handler;
            // The views are read from the holder once; teamDataView, cancelView, taskView,
            // memberView and statusView are the possible menu entries.
            View teamDataView = view.teamDataView;
            View cancelView = view.cancelView;
            View taskView = view.taskView;
            View itemView = view.itemView;
            TextView peopleNumView = view.peopleNumView;
            View statusView = view.statusView;
            View memberView = view.memberView;
            Button itemButton = view.itemButton;
            // The holder keeps the bound item in its callbacks field.
            view.callbacks = item;
            // Hidden items are set GONE and given new layout params built from (0, 0). Shown ones
            // get params from (-2, -2), so a reused row switches back when it is shown again.
            if (item.hidden) {
                itemView.setVisibility(View.GONE);
                itemView.setLayoutParams(new va2(0, 0));
            } else {
                itemView.setVisibility(View.VISIBLE);
                itemView.setLayoutParams(new va2(-2, -2));
            }
            if (item.code != null) {
                // The check uses contains, so any code with one of these five substrings, such as
                // a longer code embedding cp6003, takes this branch.
                if (item.code.contains("cp6001")
                        || item.code.contains("cp6002")
                        || item.code.contains("cp6003")
                        || item.code.contains("cp6004")
                        || item.code.contains("cp6005")) {
                    // Any role other than 0 and 1 gets the org background here, unlike the kind
                    // branches below, which leave unknown roles unchanged.
                    int role = item.role;
                    if (role == 0) {
                        itemButton.setBackgroundResource(R.drawable.man_general);
                    } else if (role == 1) {
                        itemButton.setBackgroundResource(R.drawable.vo_general);
                    } else {
                        itemButton.setBackgroundResource(R.drawable.org_general);
                    }
                    // In this branch the menu is built only on the holder's first bind, so a
                    // reused holder keeps its earlier menu.
                    if (view.menu == null) {
                        if (item.role != 2) {
                            CircularMenuBuilder builder = new CircularMenuBuilder(context);
                            // Items whose role is not 2 get a quarter arc from 0 to 90 degrees
                            // holding the member and status views. Role 2 gets a full circle
                            // holding the team data view.
                            builder.startAngle = 0;
                            builder.endAngle = 90;
                            builder.radius = context.getResources().getDimensionPixelSize(R.dimen.radius_large2);
                            builder.addView(memberView);
                            builder.addView(statusView);
                            builder.anchor = itemButton;
                            view.menu = builder.build();
                        } else {
                            CircularMenuBuilder builder2 = new CircularMenuBuilder(context);
                            builder2.startAngle = 90;
                            builder2.endAngle = 450;
                            builder2.radius = context.getResources().getDimensionPixelSize(R.dimen.radius_large2);
                            builder2.addView(teamDataView);
                            builder2.anchor = itemButton;
                            view.menu = builder2.build();
                        }
                    }

                    // Only cp6001 and cp6002 items can blink; cp6003 to cp6005 never post a
                    // blinker.
                    if (item.code.contains("cp6002") || item.code.contains("cp6001")) {
                        // This blinker is built with 2, whereas GroupWatchAdapter2 uses 0.
                        ButtonBlinker blinkerCall = new ButtonBlinker(2);
                        blinkerCall.toggled = true;
                        blinkerCall.target = itemButton;
                        blinkerCall.handlerOrTask = handler;
                        blinkerCall.style = item.role;
                        this.pendingTask = blinkerCall;
                        // Blink the button when the item was updated less than 30 seconds ago.
                        try {
                            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

                            String updateTime = item.updateTime;
                            // Example: an update time 12 seconds old yields 12, below 30, so the
                            // blinker is posted once on the holder's Handler. An unparseable time
                            // is ignored.
                            if (updateTime != null && updateTime != "") {
                                Date date = simpleDateFormat.parse(updateTime);
                                long currentTime = System.currentTimeMillis();

                                Date dateOther = new Date(currentTime);

                                long deltaTime = dateOther.getTime() - date.getTime();
                                long timeInSeconds = deltaTime / 1000L;

                                long CTT = 30;
                                if (timeInSeconds < CTT) {
                                    handler.post(this.pendingTask);
                                }
                            }
                        } catch (ParseException ignored) {

                        }
                    }
                } else {
                    // Codes outside cp6001 to cp6005 are styled by kind. Kind 3, kind 5 and any
                    // other unlisted value change neither the background nor the menu.
                    switch (item.kind) {
                        case 0:
                            // Kind 0 shows the pressed or plain drawable according to item.pressed
                            // and keeps whatever menu the holder has.
                            if (item.pressed) {
                                itemButton.setBackgroundResource(R.drawable.press_bu34);
                            } else {
                                itemButton.setBackgroundResource(R.drawable.bu34);
                            }
                            break;
                        case 1:
                            int role = item.role;
                            if (role == 0) {
                                itemButton.setBackgroundResource(R.drawable.man_red);
                            } else if (role == 1) {
                                itemButton.setBackgroundResource(R.drawable.vo_red);
                            } else if (role == 2) {
                                itemButton.setBackgroundResource(R.drawable.org_red);
                            }
                            // Kind 1 rebuilds the menu on every bind. It is a full circle of task,
                            // cancel, member and status views, or for role 2 only the team data
                            // view.
                            if (item.role != 2) {
                                CircularMenuBuilder builder3 = new CircularMenuBuilder(context);
                                builder3.startAngle = 0;
                                builder3.endAngle = 360;
                                // Full-circle menus with four views use radius_large, while menus
                                // with one or two views use radius_large2.
                                builder3.radius = context.getResources().getDimensionPixelSize(R.dimen.radius_large);
                                builder3.addView(taskView);
                                builder3.addView(cancelView);
                                builder3.addView(memberView);
                                builder3.addView(statusView);
                                builder3.anchor = itemButton;
                                view.menu = builder3.build();
                            } else {
                                CircularMenuBuilder builder4 = new CircularMenuBuilder(context);
                                builder4.startAngle = 90;
                                builder4.endAngle = 450;
                                builder4.radius = context.getResources().getDimensionPixelSize(R.dimen.radius_large2);
                                builder4.addView(teamDataView);
                                builder4.anchor = itemButton;
                                view.menu = builder4.build();
                            }
                            break;
                        // Kind 2 and kind 4 differ only in colour; both always get the four-view
                        // menu, even for role 2.
                        case 2:
                            int role2 = item.role;
                            if (role2 == 0) {
                                itemButton.setBackgroundResource(R.drawable.man_green);
                            } else if (role2 == 1) {
                                itemButton.setBackgroundResource(R.drawable.vo_green);
                            } else if (role2 == 2) {
                                itemButton.setBackgroundResource(R.drawable.org_green);
                            }
                            CircularMenuBuilder builder5 = new CircularMenuBuilder(context);
                            builder5.startAngle = 0;
                            builder5.endAngle = 360;
                            builder5.radius = context.getResources().getDimensionPixelSize(R.dimen.radius_large);
                            builder5.addView(taskView);
                            builder5.addView(cancelView);
                            builder5.addView(memberView);
                            builder5.addView(statusView);
                            builder5.anchor = itemButton;
                            view.menu = builder5.build();
                            break;
                        case 4:
                            int role3 = item.role;
                            if (role3 == 0) {
                                itemButton.setBackgroundResource(R.drawable.man_orange);
                            } else if (role3 == 1) {
                                itemButton.setBackgroundResource(R.drawable.vo_orange);
                            } else if (role3 == 2) {
                                itemButton.setBackgroundResource(R.drawable.org_orange);
                            }
                            CircularMenuBuilder builder6 = new CircularMenuBuilder(context);
                            builder6.startAngle = 0;
                            builder6.endAngle = 360;
                            builder6.radius = context.getResources().getDimensionPixelSize(R.dimen.radius_large);
                            builder6.addView(taskView);
                            builder6.addView(cancelView);
                            builder6.addView(memberView);
                            builder6.addView(statusView);
                            builder6.anchor = itemButton;
                            view.menu = builder6.build();
                            break;
                        default:
                    }
                }
            } else if (item.kind == 0) {
                if (item.pressed) {
                    itemButton.setBackgroundResource(R.drawable.press_bu34);
                } else {
                    itemButton.setBackgroundResource(R.drawable.bu34);
                }
            }
            // The team name text comes from item.title on every bind.
            view.teamNameView.setText(item.title);
            // Count members who have entered and those who have not.
            int in_count = 0;
            int out_count = 0;
            // members must be non-null. Every member counts as either entered or not entered, so
            // in plus out equals the list size.
            Iterator<CDSMember> it = item.members.iterator();
            while (it.hasNext()) {
                CDSMember member = it.next();
                if (member.isIs_enter()) {
                    in_count += 1;
                } else {
                    out_count += 1;
                }
            }
            // Example: 3 entered and 2 not entered show "3(2)" plus the suffix for ordinary teams.
            // A cp6001 to cp6005 team shows the total "5" plus the suffix.
            if (item.code != null) {
                if (item.code.contains("cp6001")
                        || item.code.contains("cp6002")
                        || item.code.contains("cp6003")
                        || item.code.contains("cp6004")
                        || item.code.contains("cp6005")) {
                    peopleNumView.setText(item.members.size() + "人");
                }
                else
                {
                    peopleNumView.setText(in_count + "(" + out_count + ")" + "人");
                }
            }
            else
            {
                peopleNumView.setText(in_count + "(" + out_count + ")" + "人");
            }
            // Kind 0 hides the count whatever text was set above.
            if (item.kind == 0) {
                peopleNumView.setVisibility(View.GONE);
            } else {
                peopleNumView.setVisibility(View.VISIBLE);
            }
            // A button becomes a drop target only when its kind is neither 0 nor 5 and its code is
            // not exactly cp6001; the tag then carries the position. Because of short-circuit
            // evaluation, the code is compared only after both kind checks pass.
            if (item.kind != 0 && item.kind != 5 && !item.code.equals("cp6001")) {
                itemButton.setTag(position);
                itemButton.setOnDragListener(new DragTargetListener(this.mapView, listener, this.filter, String.valueOf(this.endIndex)));
            } else {
                if (item.code != null) {
                    // An exact cp6001 loses both its drag and touch listeners; any other non-null
                    // code keeps the listeners its holder already had.
                    if (item.code.equals("cp6001")) {
                        itemButton.setOnDragListener(null);
                        itemButton.setOnTouchListener(null);
                    }
                } else {
                    // Items with no code drop the gesture listener from onCreateViewHolder. They
                    // instead get a long-click listener for the item and position, and a click
                    // listener built with mode 1.
                    itemButton.setOnDragListener(null);
                    itemButton.setOnTouchListener(null);
                    itemButton.setOnLongClickListener(new RenameLongClickListener(this, item, position));
                    itemButton.setOnClickListener(new WatchClickListener(this, item, view, 1));
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so they are not stable across list changes.
        return position;
    }

    /**
     * Builds a detached menu button view from group_menu_btn, with content as its tvContent text.
     */
    public static View createMenuButton(Context context, String content) {
        LayoutInflater viewInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = viewInflater.inflate(R.layout.group_menu_btn, null, false);
        TextView textView = view.findViewById(R.id.tvContent);
        textView.setText(content);
        return view;
    }
}
