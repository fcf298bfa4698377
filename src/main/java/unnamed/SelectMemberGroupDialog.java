/*
 * A dialog that lists one group's members and turns the rows' checkbox and radio choices into a
 * change summary the user must confirm. The constructor stores the group data and picks the
 * current leader. onCreate inflates the layout, wires every button to onClick and binds the member
 * list, which is also the group info's own list, to a MultiTypeAdapter2. onClick toggles split
 * mode and show-all mode on the adapter, and on OK reads the checkbox and radio states from the
 * visible rows, builds the summary and passes the collected data to an OpenClickListener on the
 * confirmation dialog. onCreate must run before onClick, because the view fields are only assigned
 * there.
 */
package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meltedor.appofficer.R;
import com.meltedor.appofficer63.COM02010101;
import com.meltedor.appofficer63.model.CDSMember;

import java.util.ArrayList;
import java.util.Iterator;

public final class SelectMemberGroupDialog extends Dialog implements View.OnClickListener {
    public static final int DEFAULT_FLAG = 0;

    public final SplitCallback callback;
    public final String groupId;
    public final UnitInfo groupInfo;
    public final String groupName;
    public final COM02010101 eventBus;
    /**
     * Assigned in onCreate to groupInfo.members itself, not a copy, and the adapter's items point
     * at the same list, so flag changes made through the adapter also change the group data.
     */
    public ArrayList members;
    /**
     * Filled in onCreate with one name per member, in the same order as members.
     */
    public ArrayList memberNames;
    public final GroupQuery owner;
    /**
     * When true, the split button and the OK button only show a short toast and change nothing.
     */
    public final boolean permissionLocked;
    public RecyclerView memberList;
    public MultiTypeAdapter2 memberAdapter;
    /**
     * Holds a fresh CDSMember until the constructor finds a leader; if no member reports isLeader,
     * this placeholder is what the OK handler compares against.
     */
    public CDSMember leader = new CDSMember();
    public final Context context;
    public TextView titleText;
    public TextView splitDetailText;
    public TextView splitHeaderText;
    public TextView splitFooterText;
    public Button splitButton;
    public Button showAllButton;

    public SelectMemberGroupDialog(Context context, UnitInfo groupInfo, GroupQuery queue,
            String groupId, String groupName, Boolean permissionLocked,
            SplitCallback callback, COM02010101 eventBus) {
        super(context);
        this.context = context;
        this.groupInfo = groupInfo;
        this.callback = callback;
        this.owner = queue;
        this.groupId = groupId;
        this.groupName = groupName;
        this.permissionLocked = permissionLocked;
        this.eventBus = eventBus;
        // Scans every member without stopping early, so if several report isLeader, the last one
        // in list order becomes the leader.
        ArrayList ms = groupInfo.members;
        Iterator it = ms.iterator();
        while (it.hasNext()) {
            CDSMember m = (CDSMember) it.next();
            if (m.isLeader()) this.leader = m;
        }
    }

    @Override
    public final void onClick(View view) {
        // Each button registered in onCreate comes through this single handler, and the branch is
        // chosen by view id.
        int id = view.getId();
        boolean locked;

        if (id == R.id.imgBtnDismissPopup) {
            dismiss();
        } else if (id == R.id.spBtn) {
            locked = this.permissionLocked;
            if (!locked) {
                // Split mode has no flag of its own; whether splitDetailText is currently GONE is
                // taken as the state. GONE means entering split mode, otherwise leaving it.
                boolean gone = this.splitDetailText.getVisibility() == View.GONE;
                Button btn = this.splitButton;
                if (gone) {
                    btn.setText("\u53d6\u6d88\u62c6\u5206\u968a\u4f0d");
                    this.splitDetailText.setVisibility(View.VISIBLE);
                    this.splitHeaderText.setVisibility(View.VISIBLE);
                    this.splitFooterText.setVisibility(View.VISIBLE);
                    MultiTypeAdapter2 adapter = this.memberAdapter;
                    // Entering split mode sets hideIndicator to FALSE; the other branch sets it
                    // back to TRUE, and the three split text views follow the same switch.
                    adapter.hideIndicator = Boolean.FALSE;
                    ArrayList items = adapter.items;
                    Iterator it2 = items.iterator();
                    // Both branches clear the new-leader flag on every adapter item, so switching
                    // modes always discards any pending new-leader choice before c() is called on
                    // the adapter.
                    while (it2.hasNext()) {
                        CDSMember m = (CDSMember) it2.next();
                        m.setNewLeader(false);
                    }
                    this.memberAdapter.c();
                } else {
                    btn.setText("\u62c6\u5206\u968a\u4f0d");
                    this.splitDetailText.setVisibility(View.GONE);
                    this.splitHeaderText.setVisibility(View.GONE);
                    this.splitFooterText.setVisibility(View.GONE);
                    MultiTypeAdapter2 adapter = this.memberAdapter;
                    adapter.hideIndicator = Boolean.TRUE;
                    ArrayList items = adapter.items;
                    Iterator it2 = items.iterator();
                    while (it2.hasNext()) {
                        CDSMember m = (CDSMember) it2.next();
                        m.setNewLeader(false);
                    }
                    this.memberAdapter.c();
                }
            } else {
                Toast.makeText(this.context, "\u6b0a\u9650\u5df2\u9396\u5b9a", Toast.LENGTH_SHORT).show();
            }
        } else if (id == R.id.showAllBtn) {
            CharSequence text = this.showAllButton.getText();
            String allText = "\u986f\u793a\u6240\u6709";
            // The label is matched both by reference and by equals, and that label decides the
            // state: the first label switches expanded to TRUE, the second switches it back to
            // FALSE.
            if (text == allText || this.showAllButton.getText().equals(allText)) {
                this.showAllButton.setText("\u96b1\u85cf\u672a\u57f7\u52e4");
                MultiTypeAdapter2 adapter = this.memberAdapter;
                adapter.expanded = Boolean.TRUE;
                adapter.c();
            } else if (this.showAllButton.getText() == "\u96b1\u85cf\u672a\u57f7\u52e4" ||
                    this.showAllButton.getText().equals("\u96b1\u85cf\u672a\u57f7\u52e4")) {
                this.showAllButton.setText(allText);
                MultiTypeAdapter2 adapter = this.memberAdapter;
                adapter.expanded = Boolean.FALSE;
                adapter.c();
            }
        } else if (id == R.id.btnOK) {
            locked = this.permissionLocked;
            if (!locked) {
                AlertDialog.Builder storyDialog = new AlertDialog.Builder(this.context);
                String title = "\u7570\u52d5\u9805\u76ee";
                storyDialog.setTitle(title);
                UnitInfo gi = this.groupInfo;
                // Only rows currently attached to the RecyclerView are counted, and each of the
                // four scans below re-reads the child count in the same way.
                int len = this.memberList.getChildCount();

                // data collects the entered and left member lists and is later handed to the
                // confirm listener.
                FileTarget data = new FileTarget();
                ArrayList pos = new ArrayList();
                ArrayList neg = new ArrayList();
                boolean chk;
                // Visible rows are matched to group members by position
                for (int idx = 0; idx < len; idx++) {
                    MemberViewHolder holder = (MemberViewHolder) this.memberList
                            .getChildViewHolder(this.memberList.getChildAt(idx));
                    chk = holder.enterCheck.isChecked();
                    CDSMember item;
                    // Each visible row lands in exactly one of pos or neg, depending on its enter
                    // checkbox. The new CDSMember copies carry only the id and name.
                    if (chk) {
                        item = new CDSMember();
                        item.setId(((CDSMember) gi.members.get(idx)).getId());
                        item.setName(((CDSMember) gi.members.get(idx)).getName());
                        pos.add(item);
                    } else {
                        item = new CDSMember();
                        item.setId(((CDSMember) gi.members.get(idx)).getId());
                        item.setName(((CDSMember) gi.members.get(idx)).getName());
                        neg.add(item);
                    }
                }

                data.enteredMembers = pos;
                data.leftMembers = neg;

                // The summary is built from up to five sections in a fixed order: entered, left,
                // leader change, split members and new sub-leader, plus a closing note when a
                // split occurs. An empty string means nothing was selected.
                String summary = "";
                int n = pos.size();
                String qry = " - \u9032\u5165\u7ba1\u5236\u5340\u4eba\u54e1\u5305\u542b";
                String sep = "\u3001";
                String nl = "\n";
                // The entered section starts from the prefix held in qry and adds each name
                // through UiUtils.concat, followed by the separator, or by a newline after the
                // last one. summary is only set when at least one member was checked.
                if (n > 0) {
                    int i2 = 0;
                    while (i2 < ((ArrayList) data.enteredMembers).size()) {
                        String line = UiUtils.concat(qry,
                                ((CDSMember) ((ArrayList) data.enteredMembers).get(i2)).getName());
                        if (i2 == ((ArrayList) data.enteredMembers).size() - 1) {
                            line = line.concat(nl);
                        } else {
                            line = line.concat(sep);
                        }
                        qry = line;
                        i2++;
                    }
                    summary = qry;
                }
                // The left section is appended after the entered text in the same way, with its
                // own prefix.
                if (((ArrayList) data.leftMembers).size() > 0) {
                    summary = summary.concat(" - \u96e2\u958b\u7ba1\u5236\u5340\u4eba\u54e1\u5305\u542b");
                    for (int i2 = 0; i2 < ((ArrayList) data.leftMembers).size(); i2++) {
                        summary = UiUtils.concat(summary,
                                ((CDSMember) ((ArrayList) data.leftMembers).get(i2)).getName());
                        if (i2 == ((ArrayList) data.leftMembers).size() - 1) {
                            summary = summary.concat(nl);
                        } else {
                            summary = summary.concat(sep);
                        }
                    }
                }

                // Only the spinner checkbox state is read here; when several rows are checked, the
                // last one wins, because each match overwrites the name and id.
                CDSMember selected = new CDSMember();
                int rows = this.memberList.getChildCount();
                int r;
                for (r = 0; r < rows; r++) {
                    MemberViewHolder holder = (MemberViewHolder) this.memberList
                            .getChildViewHolder(this.memberList.getChildAt(r));
                    chk = holder.spinnerCheck.isChecked();
                    if (chk) {
                        selected.setName(((CDSMember) gi.members.get(r)).getName());
                        selected.setId(((CDSMember) gi.members.get(r)).getId());
                    }
                }

                CharSequence chosenName = selected.getName();
                // If no spinner checkbox was checked, selected keeps a null name and is set to
                // null, which skips the leader-change line and is passed on as null to the confirm
                // listener.
                if (chosenName == null) selected = null;
                if (selected != null) {
                    CDSMember leader = this.leader;
                    // With no known current leader, any selected member produces a leader-change
                    // line.
                    if (leader.getName() == null) {
                        summary = BuilderUtils.prefixed(summary, " - \u7de8\u7d44\u5e36\u968a\u5b98\u8b8a\u66f4\u70ba ")
                                .append(selected.getName()).append(nl).toString();
                    } else {
                        CharSequence curName = leader.getName();
                        CharSequence newName = selected.getName();
                        // When the selected name equals the current leader's name, no summary line
                        // is added and only the team field of selected is set.
                        if (curName.equals(newName)) {
                            selected.setTeam("xxx");
                        } else {
                            summary = BuilderUtils.prefixed(summary, " - \u7de8\u7d44\u5e36\u968a\u5b98\u8b8a\u66f4\u70ba ")
                                    .append(selected.getName()).append(nl).toString();
                        }
                    }
                }

                // Rows whose radioTwo is checked are collected as members for the new sub-group,
                // and leaderIds keeps their ids in the same order for the confirm listener.
                ArrayList leaders = new ArrayList();
                rows = this.memberList.getChildCount();
                for (r = 0; r < rows; r++) {
                    MemberViewHolder holder = (MemberViewHolder) this.memberList
                            .getChildViewHolder(this.memberList.getChildAt(r));
                    if (holder.radioTwo.isChecked()) {
                        CDSMember mem = new CDSMember();
                        mem.setName(((CDSMember) gi.members.get(r)).getName());
                        mem.setId(((CDSMember) gi.members.get(r)).getId());
                        leaders.add(mem);
                    }
                }

                ArrayList leaderIds = new ArrayList();
                if (leaders.size() > 0) {
                    summary = summary.concat(" - \u62c6\u5206\u9032\u5165\u65b0\u5206\u968a\u4eba\u54e1\u5305\u542b");
                    // Example: with rows X and Y checked, the summary gains the prefix, then "X",
                    // the separator, "Y" and a newline, while leaderIds becomes the ids of X and
                    // Y.
                    for (int i2 = 0; i2 < leaders.size(); i2++) {
                        String nm = ((CDSMember) leaders.get(i2)).getName();
                        leaderIds.add(((CDSMember) leaders.get(i2)).getId());
                        summary = summary + nm;
                        if (i2 == leaders.size() - 1) {
                            summary = summary.concat(nl);
                        } else {
                            summary = summary.concat(sep);
                        }
                    }
                }

                // As with the spinner scan, the last visible row with radioCheck checked supplies
                // the id and name.
                CDSMember newLeader = new CDSMember();
                rows = this.memberList.getChildCount();
                for (r = 0; r < rows; r++) {
                    MemberViewHolder holder = (MemberViewHolder) this.memberList
                            .getChildViewHolder(this.memberList.getChildAt(r));
                    if (holder.radioCheck.isChecked()) {
                        newLeader.setId(((CDSMember) gi.members.get(r)).getId());
                        newLeader.setName(((CDSMember) gi.members.get(r)).getName());
                    }
                }

                CDSMember confirmedLeader = null;
                // showIndicator is set to TRUE in onCreate. A new leader is only confirmed when
                // this flag is true and some row had radioCheck checked.
                Boolean sel = (Boolean) this.memberAdapter.showIndicator;
                if (sel.booleanValue() && newLeader.getName() != null) {
                    confirmedLeader = newLeader;
                }
                if (confirmedLeader != null) {
                    // This line ends with a newline followed by a space, unlike the other
                    // sections.
                    summary = BuilderUtils.prefixed(summary, " - \u65b0\u7de8\u7d44\u5e36\u968a\u5b98\u8b8a\u66f4\u70ba ")
                            .append(confirmedLeader.getName()).append("\n ").toString();
                }
                // The closing note is appended only when at least one member was picked for the
                // new sub-group.
                if (leaders.size() > 0) {
                    summary = summary.concat(
                            "\u5099\u8a3b\uff1a\u62c6\u5206\u5f8c\uff0c\u65b0\u5206\u968a\u5c07\u6703\u56de\u5230\u5f85\u547d\u5340");
                }

                String positive;
                String neutral;
                int sum = summary.length();
                // An empty summary is replaced with a fixed message, and the two buttons get
                // shorter labels than those used when there are changes to confirm.
                if (sum == 0) {
                    summary = "\u7121\u7570\u52d5\u9805\u76ee";
                    positive = "\u78ba\u8a8d";
                    neutral = "\u53d6\u6d88";
                } else {
                    positive = "\u78ba\u8a8d\u8b8a\u66f4";
                    neutral = "\u53d6\u6d88\u8b8a\u66f4";
                }
                storyDialog.setMessage(summary);

                // The listener receives this dialog and the collected results; both selected and
                // confirmedLeader may be null at this point.
                OpenClickListener confirm = new OpenClickListener(
                        this, selected, leaderIds, confirmedLeader, data);
                storyDialog.setPositiveButton(positive, confirm);
                // The neutral button is given a DialogClickAction built with the value 2, and no
                // negative button is set.
                storyDialog.setNeutralButton(neutral,
                        new DialogClickAction(2));
                storyDialog.show();
            } else {
                Toast.makeText(this.context, "\u6b0a\u9650\u5df2\u9396\u5b9a", Toast.LENGTH_SHORT).show();
            }
        } else if (id == R.id.btnCancel) {
            dismiss();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window feature 1 is Window.FEATURE_NO_TITLE, and it has to be requested before
        // setContentView.
        requestWindowFeature(1);
        setContentView(R.layout.dialog_select_member_group_new);

        // Determine dialog dimensions based on display
        Context ownerCtx = this.context;
        // The dialog takes 70% of each screen dimension, truncated to whole pixels; for example, a
        // width of 1080 gives (int)(756.0) = 756.
        int w = (int) (ownerCtx.getResources().getDisplayMetrics().widthPixels * 0.7);
        int h = (int) (ownerCtx.getResources().getDisplayMetrics().heightPixels * 0.7);
        Window win = this.getWindow();
        win.setLayout(w, h);

        ImageButton imgBtn = findViewById(R.id.imgBtnDismissPopup);
        imgBtn.setOnClickListener(this);
        this.titleText = findViewById(R.id.titleTV);
        this.splitDetailText = findViewById(R.id.tv5);
        this.splitHeaderText = findViewById(R.id.tv6);
        this.splitFooterText = findViewById(R.id.tv7);
        this.splitButton = findViewById(R.id.spBtn);
        this.splitButton.setOnClickListener(this);
        this.showAllButton = findViewById(R.id.showAllBtn);
        this.showAllButton.setOnClickListener(this);
        Button ok = findViewById(R.id.btnOK);
        ok.setOnClickListener(this);
        Button cancel = findViewById(R.id.btnCancel);
        cancel.setOnClickListener(this);
        this.memberList = findViewById(R.id.MemberRV);
        // The orientation value 1 is vertical, with no reverse layout. The context argument is
        // null, and the manager is attached to the RecyclerView on the next line.
        LinearLayoutManager lm = new LinearLayoutManager(null, 1, false);
        this.memberList.setLayoutManager(lm);

        StringBuilder sb = new StringBuilder();
        String head = "\u5c0f\u7d44\u6210\u54e1\u8cc7\u8a0a";
        UnitInfo gi = this.groupInfo;
        // The title is built by JsonUtils.appendLabel from a fresh StringBuilder, the group's name
        // and the fixed heading followed by a newline.
        String label = JsonUtils.appendLabel(sb, gi.name, head + "\n");
        this.titleText.setText(label);

        this.members = gi.members;
        this.memberNames = new ArrayList();
        for (int i = 0; i < this.members.size(); i++) {
            CharSequence nm = ((CDSMember) this.members.get(i)).getName();
            this.memberNames.add(nm);
        }

        // The one TRUE value starts hideIndicator, expanded and showIndicator together, matching
        // the non-split state that onClick restores.
        Boolean hide = Boolean.TRUE;
        SwitchCallback cb = new SwitchCallback(21, this);
        MultiTypeAdapter2 adapter = new MultiTypeAdapter2(1);
        adapter.hideIndicator = hide;
        adapter.expanded = hide;
        adapter.context = this.context;
        adapter.items = this.members;
        adapter.showIndicator = hide;
        adapter.clickListener = cb;
        // Clears the new-leader flag on each member before the list is shown, so no earlier
        // selection carries over into a newly opened dialog.
        for (Object m : this.members) {
            ((CDSMember) m).setNewLeader(false);
        }
        this.memberAdapter = adapter;
        this.memberList.setAdapter(this.memberAdapter);

        DispatchCallback2 dispatchCb = new DispatchCallback2(27, this);
        // The location request is made last, after the adapter has been attached, so memberAdapter
        // and memberList are already set when the request starts.
        this.eventBus.fetchLocation(this.owner, dispatchCb);
    }
}
