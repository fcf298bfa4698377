/*
 * Handles the buttons of a group-assignment dialog for the map activity. The confirm kind reads
 * the chosen group and member from the dialog's selection, announces the member and closes the
 * dialog. It then runs permission checks before posting an assign task for the case and assigning
 * the member's position code to the stored location. Each message is a short toast.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import com.google.android.gms.maps.model.LatLng;
import com.meltedor.appofficer63.MAP02010101New;

import java.util.List;

// kind 0 adds the selected member to the chosen group; any other kind just closes the dialog.
public final class GroupAssignClickListener implements View.OnClickListener {
    public final int kind;
    public final GroupAssignState holder;

    public GroupAssignClickListener(GroupAssignState state, int i) {
        this.kind = i;
        this.holder = state;
    }

    @Override
    public final void onClick(View view) {
        int k = this.kind;
        GroupAssignState state = this.holder;
        switch (k) {
            case 0: {
                DragTargetListener selection = state.selection;
                int groupIndex = selection.groupIndex;
                MAP02010101New activity = selection.activity;
                // -1 marks that no group is chosen; the toast asks the user to select a group and
                // the dialog stays open.
                if (groupIndex == -1) {
                    Toast.makeText(activity, "請選擇分組", 0).show();
                } else {
                    // groupIndices maps the selected group index to the key used in groupMembers,
                    // and memberIndex picks the member's name from that group's list.
                    List sub = (List) state.groupMembers.get(state.groupIndices.get(selection.groupIndex));
                    String name = (String) sub.get(selection.memberIndex);
                    Toast.makeText(activity, name + "新加入分組", 0).show();
                    state.dialog.dismiss();
                    NamedItem namedItem = (NamedItem) selection.activity.districtItems.get(0);
                    // Both indices are shifted by one here, so item 0 of the first district
                    // entry's items and member 0 of each members list are never reached from the
                    // selection.
                    List members = ((DistrictItem) namedItem.items.get(selection.groupIndex + 1)).members;
                    OrgPosition position = (OrgPosition) members.get(selection.memberIndex + 1);
                    String code = position.code;
                    // With a case selected, an AssignTask is posted only if a case is available,
                    // the user is not locked (permission level "2" ignores a lockState of 1) and
                    // the permissions contain "0"; each failed check shows its own toast.
                    if (selection.caseId != null) {
                        if (!selection.activity.caseAvailable) {
                            Toast.makeText(selection.activity, "無參與案件", 0).show();
                        } else {
                            MAP02010101New current = selection.activity;
                            if (!"2".equals(current.permissionLevel) && current.lockState == 1) {
                                Toast.makeText(current, "權限已鎖定", 0).show();
                            } else if (!selection.permissions.contains("0")) {
                                Toast.makeText(selection.activity, "無權限", 0).show();
                            } else {
                                MAP02010101New target = selection.activity;
                                String userId = state.userInfo.userId;
                                String caseId = selection.caseId;
                                target.eventBus.post(MAP02010101New.ASSIGN_REQUEST, new AssignTask(target, userId, caseId, code, 1));
                            }
                        }
                    }
                    // These checks run again whether or not caseId is set; here a lockState of 1
                    // without level "2" returns at once, and passing every check calls
                    // assignLocation with the code and the stored coordinates n and b.
                    if (!selection.activity.caseAvailable) {
                        Toast.makeText(selection.activity, "無參與案件", 0).show();
                    } else {
                        boolean bl = selection.activity.permissionLevel.equals("2");
                        if (!bl) {
                            MAP02010101New current = selection.activity;
                            if (current.lockState == 1) {
                                Toast.makeText(current, "權限已鎖定", 0).show();
                                return;
                            }
                        }
                        boolean bl2 = selection.permissions.contains("0");
                        if (!bl2) {
                            Toast.makeText(selection.activity, "無權限", 0).show();
                        } else {
                            MAP02010101New current = selection.activity;
                            LatLng latLng = state.location;
                            current.assignLocation(code, latLng.n, latLng.b);
                        }
                    }
                }
                return;
            }
            default:
                state.dialog.dismiss();
                return;
        }
    }
}
