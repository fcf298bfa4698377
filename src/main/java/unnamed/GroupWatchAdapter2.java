/*
 * Feeds a list of UnitInfo items into check-in buttons for a group watch screen.
 * onCreateViewHolder inflates one row and attaches a GestureTouchListener to its button.
 * onBindViewHolder sets the title and role background, posts a ButtonBlinker on the holder's
 * Handler for fresh items, tags the button with its position and builds the holder's circular menu
 * once. Role 2 gets a focus and end-task pair in its menu instead of the member, detail and task
 * trio.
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
import com.meltedor.appofficer63.station.GroupWatchActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

/**
 * Binds each UnitInfo to a titled check-in button coloured by role. The button blinks after a
 * recent update and opens a circular menu.
 */
public final class GroupWatchAdapter2 extends BaseListAdapter {
    public String query;
    public int pageStart;
    public int pageEnd;
    public i91 teamRepo;
    public String keyword;
    public EventLogger memberStore;
    public StationActionListener registry;
    public COM02010101 app;
    public Context context;
    public ArrayList<UnitInfo> items;
    public GroupWatchActivity activity;
    public int selectedIndex;
    public int count;
    public View footer;
    public StationActionListener pendingRegistry;
    public ActivityActionCallback slots;
    public ArrayList checked;
    public HashMap cache;
    public ButtonBlinker pendingTask;
    // The menus' permission inputs: role 2 passes group locks, a nonzero restriction blocks them.
    public int role;
    public int restriction;
    public i91 sessionData;
    public String caseNo;
    public String stationId;
    public COM02010101 commonModule;
    public StationActionListener groupListener;

    /**
     * Each new holder gets its own GestureTouchListener, built from the row view and the holder.
     */
    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup viewGroup) {
        View view = UiUtils.inflateLayout(viewGroup, R.layout.group_check_in, viewGroup, false);
        CheckInViewHolder viewHolder = new CheckInViewHolder(this, view);
        GestureTouchListener touchListener = new GestureTouchListener(view, viewHolder);
        viewHolder.button.setOnTouchListener(touchListener);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final BaseViewHolder baseViewHolder, final int position) {
        Context context = this.context;
        // Holders of any other type are left untouched.
        if (baseViewHolder instanceof CheckInViewHolder) {
            UnitInfo item = (UnitInfo) this.items.get(position);
            CheckInViewHolder viewHolder = (CheckInViewHolder) baseViewHolder;
            Handler handler = viewHolder.handler;
            Button button = viewHolder.button;
            viewHolder.group = item;
            button.setText(item.title);
            int role = item.role;
            // Roles outside 0 to 2 set no background, so a reused button keeps the one from its
            // previous item.
            if (role == 0) {
                button.setBackgroundResource(R.drawable.man_general);
            } else if (role == 1) {
                button.setBackgroundResource(R.drawable.vo_general);
            } else if (role == 2) {
                button.setBackgroundResource(R.drawable.org_general);
            }
            ButtonBlinker blinkerCall = new ButtonBlinker(0);
            blinkerCall.toggled = true;
            blinkerCall.target = button;
            blinkerCall.handlerOrTask = handler;
            blinkerCall.style = item.role;
            // pendingTask is replaced on every bind, so it only refers to the blinker of the last
            // bound row.
            this.pendingTask = blinkerCall;
            // Blink the button when the item was updated less than 30 seconds ago.
            try {
                // A ParseException leaves the button without blinking; the string is read in the
                // device's default time zone.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

                String updateTime = item.updateTime;
                if (updateTime != null && updateTime != "") {
                    Date date = simpleDateFormat.parse(updateTime);
                    long currentTime = System.currentTimeMillis();

                    Date dateOther = new Date(currentTime);

                    long deltaTime = dateOther.getTime() - date.getTime();
                    // Example: an update at 10:00:00 with now 10:00:25 gives 25000 ms, 25 s, under
                    // 30, so the blinker is posted. 29.9 s truncates to 29 and still blinks, and
                    // an update time in the future gives a negative value that also blinks.
                    long timeInSeconds = deltaTime / 1000L;

                    long CTT = 30;
                    if (timeInSeconds < CTT) {
                        handler.post(this.pendingTask);
                    }
                }
            } catch (ParseException ignored) {

            }
            Integer valueOf = position;
            // The tag holds the row position as an Integer and is set on every bind.
            button.setTag(valueOf);

            // The menu is built only once per holder, so a reused holder keeps the menu built for
            // the role of the first item it showed.
            if (viewHolder.menu == null) {
                if (item.role != 2) {
                    CircularMenuBuilder builder = new CircularMenuBuilder(context);
                    // An arc from 90 to 450 degrees spans a full 360 degree circle.
                    builder.startAngle = 90;
                    builder.endAngle = 450;
                    builder.radius = context.getResources().getDimensionPixelSize(R.dimen.radius_large2);
                    builder.addView(viewHolder.memberButton);
                    builder.addView(viewHolder.detailButton);
                    builder.addView(viewHolder.taskButton);
                    builder.anchor = button;
                    viewHolder.menu = builder.build();
                } else {
                    CircularMenuBuilder builder2 = new CircularMenuBuilder(context);
                    builder2.startAngle = 90;
                    builder2.endAngle = 450;
                    builder2.radius = context.getResources().getDimensionPixelSize(R.dimen.radius_large2);
                    builder2.addView(viewHolder.focusButton);
                    builder2.addView(viewHolder.endTaskButton);
                    builder2.anchor = button;
                    viewHolder.menu = builder2.build();
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    /**
     * Ids are the positions themselves, so they shift when items are inserted or removed.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    public static View createMenuButton(Context context, String text) {
        // Inflates with no parent and no attach, returning a detached button view labelled with
        // text.
        LayoutInflater viewInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = viewInflater.inflate(R.layout.group_menu_btn, null, false);
        TextView textView = view.findViewById(R.id.tvContent);
        textView.setText(text);
        return view;
    }

}
