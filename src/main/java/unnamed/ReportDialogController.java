/*
 * Callback tied to a QrScanDialog that turns request results into UI updates on that dialog.
 * Errors show a short toast in every mode. Success shows a confirmation alert whose button is
 * handled by DialogClickListener4. refreshDetails copies an EquipmentInfo into the dialog's text
 * views, sets vehicle counts by group type, flattens the items of all groups into the dialog's
 * items list, and attaches a new EquipmentAdapter to otherEquipmentList. Whenever a required view
 * is null, reportMissingView is called with its name and throw null follows.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Iterator;

public final class ReportDialogController implements ErrorListener2, StatusListener {
    /**
     * The two modes behave the same in onError, and the other callbacks ignore this value.
     */
    public final int mode;
    public final QrScanDialog owner;

    public ReportDialogController(QrScanDialog qrScanDialog, int i) {
        this.mode = i;
        this.owner = qrScanDialog;
    }

    @Override
    public final void onError(String str) {
        str.getClass();
        switch (this.mode) {
            case 0:
                // Duration 0 is Toast.LENGTH_SHORT.
                Toast.makeText(this.owner.getContext(), str, 0).show();
                break;
            default:
                Toast.makeText(this.owner.getContext(), str, 0).show();
                break;
        }
    }

    @Override
    public void onSuccess2() {
        QrScanDialog qrScanDialog = this.owner;
        new AlertDialog.Builder(qrScanDialog.getContext()).setMessage("報到回報完成，請找現場消防人員完成報到手續！").setTitle("義消報到").setPositiveButton("確認", new DialogClickListener4(2, qrScanDialog)).show();
    }

    @Override
    public void refreshDetails(EquipmentInfo equipmentInfo) {
        QrScanDialog qrScanDialog = this.owner;
        // The toast appears before the fields are filled, so it still shows if a later missing
        // view aborts the refresh.
        Toast.makeText(qrScanDialog.getContext(), "刪除成功", 0).show();
        TeamInfo teamInfo = equipmentInfo.team;
        TextView textView = qrScanDialog.teamNameView;
        if (textView == null) {
            // Aborting here leaves any fields set earlier in this method updated and the rest
            // unchanged.
            Checks2.reportMissingView("etAmount_teamname");
            throw null;
        }
        textView.setText(teamInfo.teamName);
        TextView textView2 = qrScanDialog.comanEditText;
        if (textView2 == null) {
            Checks2.reportMissingView("etAmount_coman");
            throw null;
        }
        textView2.setText(teamInfo.comanName);
        TextView textView3 = qrScanDialog.phoneEditText;
        if (textView3 == null) {
            Checks2.reportMissingView("etAmount_phone");
            throw null;
        }
        textView3.setText(teamInfo.phone);
        TextView textView4 = qrScanDialog.manEditText;
        if (textView4 == null) {
            Checks2.reportMissingView("etAmount_man");
            throw null;
        }
        textView4.setText(teamInfo.peopleCount);
        // The boolean is shown as one of two fixed strings, not as true or false.
        if (teamInfo.rescue) {
            TextView textView5 = qrScanDialog.rescueView;
            if (textView5 == null) {
                Checks2.reportMissingView("etAmount_rescue");
                throw null;
            }
            textView5.setText("是");
        } else {
            TextView textView6 = qrScanDialog.rescueView;
            if (textView6 == null) {
                Checks2.reportMissingView("etAmount_rescue");
                throw null;
            }
            textView6.setText("否");
        }
        TextView textView7 = qrScanDialog.csNoView;
        if (textView7 == null) {
            Checks2.reportMissingView("etAmount_csno");
            throw null;
        }
        textView7.setText(teamInfo.csNo);
        TextView textView8 = qrScanDialog.bottomNameView;
        if (textView8 == null) {
            Checks2.reportMissingView("bottomName");
            throw null;
        }
        textView8.setText(teamInfo.comanName);
        TextView textView9 = qrScanDialog.bottomPhoneView;
        if (textView9 == null) {
            Checks2.reportMissingView("bottomPhone");
            throw null;
        }
        textView9.setText(teamInfo.phone);
        TextView textView10 = qrScanDialog.bottomPeopleNumView;
        if (textView10 == null) {
            Checks2.reportMissingView("bottomPeopleNum");
            throw null;
        }
        textView10.setText(teamInfo.peopleCount);
        // Type 0 sets the car count, 1 the boat count and 2 the tool count; other types are
        // skipped. If several groups share a type, the last one's count stays.
        for (ToolGroup toolGroup : equipmentInfo.groups) {
            int i = toolGroup.type;
            if (i != 0) {
                if (i != 1) {
                    if (i == 2) {
                        TextView textView11 = qrScanDialog.bottomToolNumView;
                        if (textView11 != null) {
                            textView11.setText(toolGroup.count);
                        } else {
                            Checks2.reportMissingView("bottomToolNum");
                            throw null;
                        }
                    }
                } else {
                    TextView textView12 = qrScanDialog.bottomBoatNumView;
                    if (textView12 != null) {
                        textView12.setText(toolGroup.count);
                    } else {
                        Checks2.reportMissingView("bottomBoatNum");
                        throw null;
                    }
                }
            } else {
                TextView textView13 = qrScanDialog.bottomCarNumView;
                if (textView13 != null) {
                    textView13.setText(toolGroup.count);
                } else {
                    Checks2.reportMissingView("bottomCarNum");
                    throw null;
                }
            }
        }
        // A fresh list is made on each refresh, so repeated calls replace the earlier items
        // instead of appending to them.
        qrScanDialog.items = new ArrayList();
        Iterator<ToolGroup> it = equipmentInfo.groups.iterator();
        while (it.hasNext()) {
            // Items from every group are merged into one flat list in group order, then item
            // order.
            Iterator<VoveItem> it2 = it.next().items.iterator();
            while (it2.hasNext()) {
                VoveItem next = it2.next();
                ArrayList arrayList = qrScanDialog.items;
                if (arrayList != null) {
                    arrayList.add(next);
                } else {
                    Checks2.reportMissingView("voveList");
                    throw null;
                }
            }
        }
        Context context = qrScanDialog.getContext();
        ArrayList voveList = qrScanDialog.items;
        if (voveList == null) {
            Checks2.reportMissingView("voveList");
            throw null;
        }
        // A new adapter is built over the flattened list on each refresh and replaces any adapter
        // already on the RecyclerView.
        EquipmentAdapter equipmentAdapter = new EquipmentAdapter(context, voveList, false, new EquipmentClickListener(qrScanDialog, 3));
        RecyclerView recyclerView = qrScanDialog.otherEquipmentList;
        if (recyclerView != null) {
            recyclerView.setAdapter(equipmentAdapter);
        } else {
            Checks2.reportMissingView("other_eqpt");
            throw null;
        }
    }
}
