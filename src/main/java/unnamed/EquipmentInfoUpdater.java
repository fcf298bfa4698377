/*
 * Reacts to an equipment lookup on behalf of a QrScanDialog. It turns errors into short toasts
 * and, on success, copies the team details and equipment counts into the dialog's text views. It
 * then rebuilds the dialog's item list from every tool group and attaches a new adapter to the
 * dialog's equipment list. The mode set at construction picks between two nearly identical fill
 * paths. Only the non-zero path shows a success toast first and gives its click listener a
 * different mode. The dialog's views must be assigned before a result arrives, because a null view
 * stops the fill part way through.
 */
package unnamed;

import android.content.Context;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * One instance serves as both the success and error listener for a single request. It writes
 * directly into fields of its owner dialog, so it must run on the thread that owns those views.
 */
public final class EquipmentInfoUpdater implements ErrorListener2 {
    /**
     * Dialog whose views and items list are overwritten on success and whose context backs the
     * toasts.
     */
    public final QrScanDialog owner;
    /**
     * A value of 0 selects the first fill path. Any other value selects the default path, which
     * adds a success toast and builds the click listener with mode 4 instead of 1.
     */
    public final int mode;

    /**
     * Stores the mode and owner only. No view is touched until a callback arrives.
     */
    public EquipmentInfoUpdater(QrScanDialog qrScanDialog, int i) {
        this.mode = i;
        this.owner = qrScanDialog;
    }

    /**
     * Shows the error text exactly as received. Nothing on the dialog is cleared or reset, so
     * previously loaded values stay visible.
     */
    @Override
    public final void onError(String str) {
        int i = this.mode;
        QrScanDialog qrScanDialog = this.owner;
        // Both branches show the same short toast (duration 0 is Toast.LENGTH_SHORT); mode only
        // matters in onEquipmentLoaded.
        switch (i) {
            case 0:
                Toast.makeText(qrScanDialog.getContext(), str, 0).show();
                return;
            default:
                Toast.makeText(qrScanDialog.getContext(), str, 0).show();
                return;
        }
    }

    /**
     * Writes are made in a fixed order, top fields first, then bottom fields, counts, item list
     * and adapter. If a view turns out null, every view written before it keeps its new value.
     * Checks2.throwUninitializedProperty is then called with a label and throw null ends the
     * method, so nothing after that point is updated.
     */
    @Override
    public final void onEquipmentLoaded(EquipmentInfo equipmentInfo) {
        int i = this.mode;
        QrScanDialog qrScanDialog = this.owner;
        switch (i) {
            case 0:
                // Team data is read once here. Every text field below comes from this object,
                // apart from the per-type counts and the item list.
                TeamInfo teamInfo = equipmentInfo.team;
                TextView textView = qrScanDialog.teamNameView;
                // The nested null checks mirror the write order. Each else path is found at the
                // matching closing brace further down, and its label names the view that was
                // missing.
                if (textView != null) {
                    textView.setText(teamInfo.teamName);
                    // The contact name is written twice, here and again into bottomNameView, so
                    // the top and bottom sections always show the same person.
                    TextView textView2 = qrScanDialog.comanEditText;
                    if (textView2 != null) {
                        textView2.setText(teamInfo.contactName);
                        TextView textView3 = qrScanDialog.phoneEditText;
                        if (textView3 != null) {
                            textView3.setText(teamInfo.phone);
                            TextView textView4 = qrScanDialog.manEditText;
                            if (textView4 != null) {
                                textView4.setText(teamInfo.memberCount);
                                // The boolean rescue flag is shown as the text "是" (yes) when true
                                // and "否" (no) when false. Both branches check the same rescueView
                                // and use the same label.
                                if (teamInfo.rescue) {
                                    TextView textView5 = qrScanDialog.rescueView;
                                    if (textView5 != null) {
                                        textView5.setText("是");
                                    } else {
                                        Checks2.throwUninitializedProperty("etAmount_rescue");
                                        throw null;
                                    }
                                } else {
                                    TextView textView6 = qrScanDialog.rescueView;
                                    if (textView6 != null) {
                                        textView6.setText("否");
                                    } else {
                                        Checks2.throwUninitializedProperty("etAmount_rescue");
                                        throw null;
                                    }
                                }
                                // Unlike the contact fields, csNo appears only in the top section.
                                TextView textView7 = qrScanDialog.csNoView;
                                if (textView7 != null) {
                                    textView7.setText(teamInfo.csNo);
                                    // The bottom summary repeats the name, phone and member count
                                    // already written to the top fields.
                                    TextView textView8 = qrScanDialog.bottomNameView;
                                    if (textView8 != null) {
                                        textView8.setText(teamInfo.contactName);
                                        TextView textView9 = qrScanDialog.bottomPhoneView;
                                        if (textView9 != null) {
                                            textView9.setText(teamInfo.phone);
                                            TextView textView10 = qrScanDialog.bottomPeopleNumView;
                                            if (textView10 != null) {
                                                textView10.setText(teamInfo.memberCount);
                                                // Counts are routed by group type: 0 goes to the car
                                                // count, 1 to the boat count and 2 to the tool
                                                // count. Any other type is skipped. If two groups
                                                // share a type, the later one wins. For example,
                                                // types [2, 0, 2] with counts A, B, C leave car
                                                // showing B and tool showing C. A type that has no
                                                // group keeps whatever text that view had before.
                                                Iterator it = equipmentInfo.groups.iterator();
                                                while (it.hasNext()) {
                                                    ToolGroup toolGroup = (ToolGroup) it.next();
                                                    int i3 = toolGroup.type;
                                                    // The checks are nested negations, so type 0 falls
                                                    // through to the outermost else, which sets the car
                                                    // view.
                                                    if (i3 != 0) {
                                                        if (i3 != 1) {
                                                            if (i3 == 2) {
                                                                TextView textView11 = qrScanDialog.bottomToolNumView;
                                                                if (textView11 != null) {
                                                                    textView11.setText(toolGroup.count);
                                                                } else {
                                                                    Checks2.throwUninitializedProperty("bottomToolNum");
                                                                    throw null;
                                                                }
                                                            }
                                                        } else {
                                                            TextView textView12 = qrScanDialog.bottomBoatNumView;
                                                            if (textView12 != null) {
                                                                textView12.setText(toolGroup.count);
                                                            } else {
                                                                Checks2.throwUninitializedProperty("bottomBoatNum");
                                                                throw null;
                                                            }
                                                        }
                                                    } else {
                                                        TextView textView13 = qrScanDialog.bottomCarNumView;
                                                        if (textView13 != null) {
                                                            textView13.setText(toolGroup.count);
                                                        } else {
                                                            Checks2.throwUninitializedProperty("bottomCarNum");
                                                            throw null;
                                                        }
                                                    }
                                                }
                                                // The old list is replaced rather than cleared. Any
                                                // adapter still holding the previous list keeps its
                                                // old contents until the new adapter is installed
                                                // below.
                                                qrScanDialog.items = new ArrayList();
                                                Iterator it2 = equipmentInfo.groups.iterator();
                                                while (it2.hasNext()) {
                                                    // Items are flattened in group order and then item
                                                    // order. For example, groups holding 2 and 3 items
                                                    // produce a five-element list, with the first
                                                    // group's items first. Empty groups add nothing.
                                                    Iterator it3 = ((ToolGroup) it2.next()).items.iterator();
                                                    while (it3.hasNext()) {
                                                        VoveItem voveItem = (VoveItem) it3.next();
                                                        // The items field is re-read on each add, so the
                                                        // null check runs per item even though the field was
                                                        // just assigned.
                                                        ArrayList arrayList = qrScanDialog.items;
                                                        if (arrayList != null) {
                                                            arrayList.add(voveItem);
                                                        } else {
                                                            Checks2.throwUninitializedProperty("voveList");
                                                            throw null;
                                                        }
                                                    }
                                                }
                                                Context context = qrScanDialog.getContext();
                                                ArrayList arrayList2 = qrScanDialog.items;
                                                if (arrayList2 != null) {
                                                    // The listener is tied to this dialog with mode 1.
                                                    // The default path uses mode 4, so clicks behave
                                                    // differently depending on which path loaded the
                                                    // data.
                                                    EquipmentClickListener equipmentClickListener = new EquipmentClickListener(qrScanDialog, 1);
                                                    // The adapter receives the same list object stored
                                                    // in items, with false as its flag, so later changes
                                                    // to items are visible to this adapter.
                                                    EquipmentAdapter equipmentAdapter = new EquipmentAdapter(context, arrayList2, false, equipmentClickListener);
                                                    RecyclerView recyclerView = qrScanDialog.otherEquipmentList;
                                                    if (recyclerView != null) {
                                                        // Returning here is the only normal exit from the
                                                        // mode-0 path. Every other route below ends in throw
                                                        // null.
                                                        recyclerView.setAdapter(equipmentAdapter);
                                                        return;
                                                    } else {
                                                        Checks2.throwUninitializedProperty("other_eqpt");
                                                        throw null;
                                                    }
                                                }
                                                // Reached only if items is null when the adapter is
                                                // about to be built.
                                                Checks2.throwUninitializedProperty("voveList");
                                                throw null;
                                            }
                                            // These trailing calls pair with the null checks
                                            // above, innermost first, so each label names the view
                                            // whose check failed.
                                            Checks2.throwUninitializedProperty("bottomPeopleNum");
                                            throw null;
                                        }
                                        Checks2.throwUninitializedProperty("bottomPhone");
                                        throw null;
                                    }
                                    Checks2.throwUninitializedProperty("bottomName");
                                    throw null;
                                }
                                Checks2.throwUninitializedProperty("etAmount_csno");
                                throw null;
                            }
                            Checks2.throwUninitializedProperty("etAmount_man");
                            throw null;
                        }
                        Checks2.throwUninitializedProperty("etAmount_phone");
                        throw null;
                    }
                    Checks2.throwUninitializedProperty("etAmount_coman");
                    throw null;
                }
                Checks2.throwUninitializedProperty("etAmount_teamname");
                throw null;
            // Same sequence as mode 0 with two differences: a success toast is shown before any
            // view is written, and the click listener is built with mode 4. The toast appears even
            // if a later view is null and the fill then stops.
            default:
                Toast.makeText(qrScanDialog.getContext(), "基本資訊更新成功", 0).show();
                // From here on, the steps match the mode-0 path line for line, including the order
                // of writes and the labels used when a view is null.
                TeamInfo teamInfo2 = equipmentInfo.team;
                TextView textView14 = qrScanDialog.teamNameView;
                if (textView14 != null) {
                    textView14.setText(teamInfo2.teamName);
                    TextView textView15 = qrScanDialog.comanEditText;
                    if (textView15 != null) {
                        textView15.setText(teamInfo2.contactName);
                        TextView textView16 = qrScanDialog.phoneEditText;
                        if (textView16 != null) {
                            textView16.setText(teamInfo2.phone);
                            TextView textView17 = qrScanDialog.manEditText;
                            if (textView17 != null) {
                                textView17.setText(teamInfo2.memberCount);
                                // Same yes/no mapping of the rescue flag as in the mode-0 path.
                                if (teamInfo2.rescue) {
                                    TextView textView18 = qrScanDialog.rescueView;
                                    if (textView18 != null) {
                                        textView18.setText("是");
                                    } else {
                                        Checks2.throwUninitializedProperty("etAmount_rescue");
                                        throw null;
                                    }
                                } else {
                                    TextView textView19 = qrScanDialog.rescueView;
                                    if (textView19 != null) {
                                        textView19.setText("否");
                                    } else {
                                        Checks2.throwUninitializedProperty("etAmount_rescue");
                                        throw null;
                                    }
                                }
                                TextView textView20 = qrScanDialog.csNoView;
                                if (textView20 != null) {
                                    textView20.setText(teamInfo2.csNo);
                                    TextView textView21 = qrScanDialog.bottomNameView;
                                    if (textView21 != null) {
                                        textView21.setText(teamInfo2.contactName);
                                        TextView textView22 = qrScanDialog.bottomPhoneView;
                                        if (textView22 != null) {
                                            textView22.setText(teamInfo2.phone);
                                            TextView textView23 = qrScanDialog.bottomPeopleNumView;
                                            if (textView23 != null) {
                                                textView23.setText(teamInfo2.memberCount);
                                                // Same routing by type as above: 0 to car, 1 to
                                                // boat, 2 to tool, others skipped, with the last
                                                // group of each type winning.
                                                Iterator it4 = equipmentInfo.groups.iterator();
                                                while (it4.hasNext()) {
                                                    ToolGroup toolGroup2 = (ToolGroup) it4.next();
                                                    int i5 = toolGroup2.type;
                                                    if (i5 != 0) {
                                                        if (i5 != 1) {
                                                            if (i5 == 2) {
                                                                TextView textView24 = qrScanDialog.bottomToolNumView;
                                                                if (textView24 != null) {
                                                                    textView24.setText(toolGroup2.count);
                                                                } else {
                                                                    Checks2.throwUninitializedProperty("bottomToolNum");
                                                                    throw null;
                                                                }
                                                            }
                                                        } else {
                                                            TextView textView25 = qrScanDialog.bottomBoatNumView;
                                                            if (textView25 != null) {
                                                                textView25.setText(toolGroup2.count);
                                                            } else {
                                                                Checks2.throwUninitializedProperty("bottomBoatNum");
                                                                throw null;
                                                            }
                                                        }
                                                    } else {
                                                        TextView textView26 = qrScanDialog.bottomCarNumView;
                                                        if (textView26 != null) {
                                                            textView26.setText(toolGroup2.count);
                                                        } else {
                                                            Checks2.throwUninitializedProperty("bottomCarNum");
                                                            throw null;
                                                        }
                                                    }
                                                }
                                                // The item list is rebuilt from every group in
                                                // order, replacing the dialog's previous list.
                                                qrScanDialog.items = new ArrayList();
                                                Iterator it5 = equipmentInfo.groups.iterator();
                                                while (it5.hasNext()) {
                                                    Iterator it6 = ((ToolGroup) it5.next()).items.iterator();
                                                    while (it6.hasNext()) {
                                                        VoveItem voveItem2 = (VoveItem) it6.next();
                                                        ArrayList arrayList3 = qrScanDialog.items;
                                                        if (arrayList3 != null) {
                                                            arrayList3.add(voveItem2);
                                                        } else {
                                                            Checks2.throwUninitializedProperty("voveList");
                                                            throw null;
                                                        }
                                                    }
                                                }
                                                Context context2 = qrScanDialog.getContext();
                                                ArrayList arrayList4 = qrScanDialog.items;
                                                if (arrayList4 != null) {
                                                    // Mode 4 is the only value that differs from the
                                                    // mode-0 path when building the adapter.
                                                    EquipmentClickListener equipmentClickListener2 = new EquipmentClickListener(qrScanDialog, 4);
                                                    EquipmentAdapter equipmentAdapter2 = new EquipmentAdapter(context2, arrayList4, false, equipmentClickListener2);
                                                    RecyclerView recyclerView2 = qrScanDialog.otherEquipmentList;
                                                    if (recyclerView2 != null) {
                                                        // Only normal exit from the default path.
                                                        recyclerView2.setAdapter(equipmentAdapter2);
                                                        return;
                                                    } else {
                                                        Checks2.throwUninitializedProperty("other_eqpt");
                                                        throw null;
                                                    }
                                                }
                                                Checks2.throwUninitializedProperty("voveList");
                                                throw null;
                                            }
                                            Checks2.throwUninitializedProperty("bottomPeopleNum");
                                            throw null;
                                        }
                                        Checks2.throwUninitializedProperty("bottomPhone");
                                        throw null;
                                    }
                                    Checks2.throwUninitializedProperty("bottomName");
                                    throw null;
                                }
                                Checks2.throwUninitializedProperty("etAmount_csno");
                                throw null;
                            }
                            Checks2.throwUninitializedProperty("etAmount_man");
                            throw null;
                        }
                        Checks2.throwUninitializedProperty("etAmount_phone");
                        throw null;
                    }
                    Checks2.throwUninitializedProperty("etAmount_coman");
                    throw null;
                }
                // Reached when teamNameView is null, before any view in this path has been
                // written. Only the success toast has been shown at this point.
                Checks2.throwUninitializedProperty("etAmount_teamname");
                throw null;
        }
    }
}
