/*
 * Shows one of five dialogs, picked by the final mode: an equipment list with an add button, a
 * two-button alert, a checkable list confirmed by a request, a three-field form, and a grouped
 * member list with a select-all box and two buttons that open a QrCodeDialog. The same untyped
 * Object fields hold different things in each mode, so each branch of onCreate stores views or
 * adapters that the matching branch of onClick casts back. Clicks only arrive after onCreate has
 * registered this dialog as their listener. Results leave through the callback field, or through
 * fetchLocation on a COM02010101 with a handler built around this dialog.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meltedor.appofficer.R;
import com.meltedor.appofficer63.COM02010101;
import com.meltedor.appofficer63.station2.FireReportActivity;

import java.util.ArrayList;

public final class ChoiceDialog2
extends Dialog
implements View.OnClickListener {
    /**
     * Fixed at construction. Values 0 to 3 select the matching cases in onCreate and onClick; any
     * other value, such as the 4 set by the member-list constructor, takes the default branches.
     */
    public final int mode;
    /**
     * Result receiver: a FireReportListener in mode 0, the first button's Refreshable in mode 1,
     * the RefreshListener in mode 2, and an ItemsListener in the default mode.
     */
    public Object callback;
    /**
     * Holds the RecyclerView in modes 0, 2 and default, but the second button's TextView in mode
     * 1.
     */
    public Object listView;
    /**
     * Holds the dismiss ImageButton in mode 0, the first button in mode 1 and the adapter in mode
     * 2 and the default mode; in mode 3 onCreate reads it as the String shown in csnoTV.
     */
    public Object primaryView;
    /**
     * Holds the COM02010101 in the default mode, the target String in mode 2, the add button in
     * mode 0, the second button label in mode 1 and the RequestQueue that mode 3 sends with.
     */
    public Object service;
    public Context context;
    /**
     * Holds the member names in the default mode, the RequestQueue in mode 2, the EquipmentItem
     * list in mode 0, a title String in mode 1 and the second EditText in mode 3.
     */
    public Object members;
    /**
     * Holds the RequestQueue in the default mode, the title in mode 2, the adapter in mode 0, the
     * first button label in mode 1 and the third EditText in mode 3.
     */
    public Object target;
    /**
     * Holds the RadioItem list in mode 2, the ItemHolder list in the default mode, the adapter's
     * list in mode 0, the main title in mode 1 and the first EditText in mode 3.
     */
    public Object items;
    /**
     * Holds the String[] option codes in mode 0, the second Refreshable in mode 1, the COM02010101
     * in modes 2 and 3, and the passed string in the default mode.
     */
    public Object argument;

    /**
     * Sets only the mode. For modes 0, 1 and 3, the caller must assign every field that onCreate
     * and onClick read before the dialog is shown, or those reads dereference null.
     */
    public ChoiceDialog2(Context context, int mode) {
        super(context);
        this.mode = mode;
    }

    /**
     * Builds the member-list dialog, which runs the default branches.
     */
    public ChoiceDialog2(BaseActivity2 activity, RequestQueue session, COM02010101 service, ArrayList list, String argument, ItemsListener callback) {
        super(activity);
        this.mode = 4;
        this.items = new ArrayList<>();
        this.members = new ArrayList<>();
        this.argument = "";
        this.context = activity;
        this.target = session;
        this.service = service;
        this.callback = callback;
        // Only each PassengerRecord's name is copied into members; the records themselves are not
        // kept. items stays empty here, and onCreate hands this same list object to the adapter.
        int size = list.size();
        int i = 0;
        while (i < size) {
            PassengerRecord employeeItem = (PassengerRecord) list.get(i);
            i++;
            ((ArrayList) this.members).add(employeeItem.name);
        }
        this.argument = argument;
    }

    /**
     * Parameter names don't match the fields they fill: the target string goes to service, the
     * title to target, the RequestQueue to members and the COM02010101 to argument. The mode 2
     * branches read members and argument.
     */
    public ChoiceDialog2(Context context, RequestQueue session, String target, String title, RefreshListener callback, COM02010101 service) {
        super(context);
        this.mode = 2;
        this.items = new ArrayList<>();
        this.context = context;
        this.target = title;
        this.members = session;
        this.service = target;
        this.callback = callback;
        this.argument = service;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                // Mode 0 compares the clicked view by identity with the dismiss and add buttons
                // that onCreate saved.
                if (view == (ImageButton) this.primaryView) {
                    dismiss();
                } else if (view == (Button) this.service) {
                    // Collects the distinct codes from every EquipmentItem's semicolon-separated
                    // codes string in first-seen order. For example, "a;b" and "b;c" give [a, b,
                    // c]; an empty codes string contributes one empty code.
                    ArrayList list = new ArrayList<>();
                    ArrayList members = (ArrayList) this.members;
                    int size = members.size();
                    int i = 0;
                    while (i < size) {
                        Object item = members.get(i);
                        i++;
                        for (String code : ((EquipmentItem) item).codes.split(";")) {
                            if (!list.contains(code)) {
                                list.add(code);
                            }
                        }
                    }
                    // Replaces each code with its index in the option array and joins the indexes
                    // with semicolons. For example, options {x, y, z} with codes [z, x] give
                    // "2;0". A code that is absent, or null or empty options, is written as 0, the
                    // same as the first option.
                    String result = "";
                    for (int i1 = 0; i1 < list.size(); i1++) {
                        String code = (String) list.get(i1);
                        StringBuilder builder = TextUtil.newBuilder(result);
                        String[] options = (String[]) this.argument;
                        int index;
                        // index of the code among the options, 0 when it is not there
                        search: {
                            if (options != null && options.length != 0) {
                                for (index = 0; index < options.length; index++) {
                                    if (options[index].equals(code)) {
                                        // Leaving the labelled block here skips the reset below,
                                        // so the found index survives.
                                        break search;
                                    }
                                }
                            }
                            index = 0;
                        }
                        result = builder.append(String.valueOf(index)).toString();
                        // The separator goes only between entries, so there is no trailing
                        // semicolon; an empty item list sends an empty string.
                        if (i1 != list.size() - 1) {
                            result = result.concat(";");
                        }
                    }
                    ((FireReportListener) this.callback).onNotesEntered(result);
                    dismiss();
                }
                return;
            // Routes by id: btnTV1 goes to callback and btnTV2 to the Refreshable in argument.
            // Every click then dismisses, including the dismiss image button, whose id matches
            // neither.
            case 1: {
                int id = view.getId();
                if (id == R.id.btnTV1) {
                    ((Refreshable) this.callback).onSuccess2();
                } else if (id == R.id.btnTV2) {
                    ((Refreshable) this.argument).onSuccess2();
                }
                dismiss();
                return;
            }
            case 2: {
                int id = view.getId();
                if (id == R.id.imgBtnDismissPopup) {
                    dismiss();
                } else if (id == R.id.btnYes) {
                    // Turns the value of each checked RadioItem into text; the list travels to the
                    // request through the DispatchingHandler.
                    ArrayList list = new ArrayList<>();
                    ArrayList items = (ArrayList) this.items;
                    int size = items.size();
                    int i = 0;
                    while (i < size) {
                        Object item = items.get(i);
                        i++;
                        RadioItem radioItem = (RadioItem) item;
                        if (radioItem.checked) {
                            list.add(String.valueOf(radioItem.value));
                        }
                    }
                    // With nothing checked it shows a toast and keeps the dialog open; the send
                    // path does not dismiss either.
                    if (!list.isEmpty()) {
                        ((COM02010101) this.argument).fetchLocation((RequestQueue) this.members, new DispatchingHandler(this, list));
                    } else {
                        Toast.makeText(this.context, "\u672a\u9078\u64c7", 0).show();
                    }
                }
                return;
            }
            case 3: {
                Context context = this.context;
                int id = view.getId();
                if (id == R.id.imgBtnDismissPopup) {
                    dismiss();
                } else if (id == R.id.btnOk) {
                    // Checks the three fields in the order items, members, target and reports only
                    // the first empty one. The request goes out only when all three hold text.
                    if (((EditText) this.items).getText().length() == 0) {
                        Toast.makeText(context, "\u8acb\u8f38\u5165\u652f\u63f4\u4eba\u54e1\u7e3d\u6578", 0).show();
                    } else if (((EditText) this.members).getText().length() == 0) {
                        Toast.makeText(context, "\u8acb\u8f38\u5165\u806f\u7d61\u4eba", 0).show();
                    } else if (((EditText) this.target).getText().length() == 0) {
                        Toast.makeText(context, "\u8acb\u8f38\u5165\u806f\u7d61\u96fb\u8a71", 0).show();
                    } else {
                        String count = ((EditText) this.items).getText().toString();
                        String contact = ((EditText) this.members).getText().toString();
                        String phone = ((EditText) this.target).getText().toString();
                        ((COM02010101) this.argument).fetchLocation((RequestQueue) this.service, new ChildMap(this, count, contact, phone, 9));
                    }
                }
                return;
            }
            default: {
                // The cast holds for the member-list constructor, which requires a BaseActivity2.
                BaseActivity2 activity = (BaseActivity2) this.context;
                int id = view.getId();
                if (id == R.id.imgBtnDismissPopup) {
                    dismiss();
                } else if (id == R.id.btnOkb) {
                    // Collects every selected PassengerRecord across all ItemHolder groups, in
                    // group then tag order, and clears each selected flag as it goes, so a later
                    // visit starts with nothing selected.
                    ArrayList list = new ArrayList<>();
                    ArrayList items = (ArrayList) this.items;
                    int size = items.size();
                    int i = 0;
                    while (i < size) {
                        Object item = items.get(i);
                        i++;
                        ArrayList tags = ((ItemHolder) item).tags;
                        int tagCount = tags.size();
                        int j = 0;
                        while (j < tagCount) {
                            Object tag = tags.get(j);
                            j++;
                            PassengerRecord employeeItem = (PassengerRecord) tag;
                            if (employeeItem.selected) {
                                list.add(employeeItem);
                                employeeItem.selected = false;
                            }
                        }
                    }
                    ((ItemsListener) this.callback).onItems(list);
                    dismiss();
                } else if (id == R.id.gotovoButton) {
                    // Both buttons open a QrCodeDialog with the same string, queue and service and
                    // differ only in the result handler; setup() must run before show().
                    QrCodeDialog dialog = new QrCodeDialog(activity, (String) this.argument, (RequestQueue) this.target, (COM02010101) this.service, new DispatchCallback2(17, this));
                    dialog.setup();
                    dialog.show();
                } else if (id == R.id.gotovoButton2) {
                    QrCodeDialog dialog = new QrCodeDialog(activity, (String) this.argument, (RequestQueue) this.target, (COM02010101) this.service, new DismissibleResultHandler(this));
                    dialog.setup();
                    dialog.show();
                }
                return;
            }
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        switch (mode) {
            case 0: {
                // requestWindowFeature must come before setContentView, because Android throws
                // once content has been added; each branch keeps this order.
                super.onCreate(bundle);
                requestWindowFeature(1);
                setContentView(R.layout.dialog_add_eqpt);
                // Mode 0 requires the context to be a FireReportActivity, or this cast throws.
                Context context = (FireReportActivity) this.context;
                // Window size is 70% of the screen, truncated by the int cast; a 1080x1920 px
                // screen gives 756x1344.
                int width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.7);
                int height = (int) (context.getResources().getDisplayMetrics().heightPixels * 0.7);
                getWindow().setLayout(width, height);
                View dismissButton = (ImageButton) findViewById(R.id.imgBtnDismissPopup);
                primaryView = dismissButton;
                dismissButton.setOnClickListener(this);
                listView = (RecyclerView) findViewById(R.id.memberRV);
                // Vertical list (orientation 1), not reversed.
                LinearLayoutManager manager = new LinearLayoutManager(null, 1, false);
                ((RecyclerView) listView).setLayoutManager(manager);
                // The adapter gets the dialog's own items list, replacing the fresh list set just
                // before it, and a DispatchingHandler holding this dialog as its host. The adapter
                // is kept in target.
                ArrayList items = (ArrayList) this.items;
                DispatchingHandler handler = new DispatchingHandler(19, this);
                MultiViewAdapter adapter = new MultiViewAdapter(15);
                adapter.items = new ArrayList<>();
                LayoutInflater.from(context);
                adapter.items = items;
                adapter.host = handler;
                this.target = adapter;
                ((RecyclerView) listView).setAdapter(adapter);
                // The add button is saved in service so onClick can recognise it by identity.
                View addButton = (Button) findViewById(R.id.addMemberBtn);
                service = addButton;
                addButton.setOnClickListener(this);
                return;
            }
            case 1: {
                super.onCreate(bundle);
                requestWindowFeature(1);
                setContentView(R.layout.custom_dialog_alert2);
                Context context = this.context;
                int width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.7);
                int height = (int) (context.getResources().getDisplayMetrics().heightPixels * 0.7);
                getWindow().setLayout(width, height);
                ((ImageButton) findViewById(R.id.imgBtnDismissPopup)).setOnClickListener(this);
                ((TextView) findViewById(R.id.tvMainTitle)).setText((String) this.items);
                ((TextView) findViewById(R.id.titleTV)).setText((String) members);
                TextView firstButton = (TextView) findViewById(R.id.btnTV1);
                primaryView = firstButton;
                firstButton.setText((String) this.target);
                ((TextView) primaryView).setOnClickListener(this);
                TextView secondButton = (TextView) findViewById(R.id.btnTV2);
                listView = secondButton;
                secondButton.setText((String) service);
                ((TextView) listView).setOnClickListener(this);
                return;
            }
            case 2: {
                super.onCreate(bundle);
                requestWindowFeature(1);
                setContentView(R.layout.custom_dialog_calcel_sos);
                Context context = this.context;
                int width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.7);
                int height = (int) (context.getResources().getDisplayMetrics().heightPixels * 0.7);
                getWindow().setLayout(width, height);
                ((ImageButton) findViewById(R.id.imgBtnDismissPopup)).setOnClickListener(this);
                ((Button) findViewById(R.id.btnYes)).setOnClickListener(this);
                // Same list setup as mode 0; the adapter shares this.items and is kept in
                // primaryView.
                listView = (RecyclerView) findViewById(R.id.voArrRV);
                LinearLayoutManager manager = new LinearLayoutManager(null, 1, false);
                ((RecyclerView) listView).setLayoutManager(manager);
                ArrayList items = (ArrayList) this.items;
                TypedListAdapter adapter = new TypedListAdapter(11);
                adapter.items = new ArrayList<>();
                LayoutInflater.from(context);
                adapter.items = items;
                primaryView = adapter;
                ((RecyclerView) listView).setAdapter(adapter);
                ((COM02010101) argument).fetchLocation((RequestQueue) members, new ActionHandlerWrapper(27, this));
                return;
            }
            case 3: {
                super.onCreate(bundle);
                requestWindowFeature(1);
                setContentView(R.layout.custom_dialog_edit_org_connect);
                Context context = this.context;
                int width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.7);
                int height = (int) (context.getResources().getDisplayMetrics().heightPixels * 0.7);
                getWindow().setLayout(width, height);
                ((ImageButton) findViewById(R.id.imgBtnDismissPopup)).setOnClickListener(this);
                ((TextView) findViewById(R.id.csnoTV)).setText((String) primaryView);
                this.items = (EditText) findViewById(R.id.numET);
                members = (EditText) findViewById(R.id.manET);
                this.target = (EditText) findViewById(R.id.phoneET);
                ((Button) findViewById(R.id.btnOk)).setOnClickListener(this);
                return;
            }
            default: {
                super.onCreate(bundle);
                requestWindowFeature(1);
                setContentView(R.layout.custom_dialog_join);
                Context context = (BaseActivity2) this.context;
                // This layout uses 75% of the screen; 1080x1920 px gives 810x1440.
                int width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.75);
                int height = (int) (context.getResources().getDisplayMetrics().heightPixels * 0.75);
                getWindow().setLayout(width, height);
                ((ImageButton) findViewById(R.id.imgBtnDismissPopup)).setOnClickListener(this);
                listView = (RecyclerView) findViewById(R.id.rvMain);
                ((Button) findViewById(R.id.btnOkb)).setOnClickListener(this);
                ((Button) findViewById(R.id.gotovoButton)).setOnClickListener(this);
                ((Button) findViewById(R.id.gotovoButton2)).setOnClickListener(this);
                ((CheckBox) findViewById(R.id.okALLCB)).setOnCheckedChangeListener(new CheckedChangeHandler(1, this));
                LinearLayoutManager manager = new LinearLayoutManager(null, 1, false);
                ((RecyclerView) listView).setLayoutManager(manager);
                ArrayList items = (ArrayList) this.items;
                MultiCallback2 multiCallback = new MultiCallback2(14, this);
                MultiViewAdapter adapter = new MultiViewAdapter(7);
                adapter.items = new ArrayList<>();
                LayoutInflater.from(context);
                adapter.items = items;
                adapter.host = multiCallback;
                primaryView = adapter;
                ((RecyclerView) listView).setAdapter(adapter);
                ((COM02010101) service).fetchLocation((RequestQueue) this.target, new DismissibleResultHandler(this));
                return;
            }
        }
    }

    @Override
    public void onStop() {
        // Every mode ends in the same super.onStop() call.
        switch (mode) {
            case 2:
                super.onStop();
                return;
            default:
                super.onStop();
                return;
        }
    }
}
