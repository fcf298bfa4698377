/*
 * Selection listener for the spinners of a GroupWatchHolder row; the mode sets its role. Mode 0
 * rebuilds the zone and control option lists for the entry chosen in owner.secondaryItems. Mode 1
 * puts the matching adapter on the position spinner. Mode 2 asks for confirmation before
 * regrouping. Mode 3 and the default mode check permissions and then send a group or position
 * update through the activity's fetchLocation. In modes 0 and 1, spinner tags hold earlier
 * selections, so a dependent spinner gets its saved index back or is reset to 0.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.Toast;

import com.meltedor.appofficer.R;
import com.meltedor.appofficer63.station.GroupWatchActivity;

import java.util.ArrayList;

public final class SpinnerItemListener
implements AdapterView.OnItemSelectedListener {
    public final int mode;
    /**
     * Row holder whose spinners, name lists and adapters this listener reads and rebuilds.
     */
    public final GroupWatchHolder host;

    public SpinnerItemListener(GroupWatchHolder holder, int mode) {
        this.mode = mode;
        this.host = holder;
    }

    private final void ignoreSelectionA(AdapterView adapterView) {
    }

    private final void ignoreSelectionB(AdapterView adapterView) {
    }

    private final void ignoreSelectionC(AdapterView adapterView) {
    }

    private final void ignoreSelectionD(AdapterView adapterView) {
    }

    private final void ignoreSelectionE(AdapterView adapterView) {
    }

    @Override
    public final void onItemSelected(AdapterView adapterView, View view, int position, long id) {
        int mode = this.mode;
        GroupWatchHolder host = this.host;
        switch (mode) {
            case 0: {
                adapterView.getItemAtPosition(position);
                Spinner positionSpinner = host.positionSpinner;
                ArrayList controlNames = host.controlNames;
                Spinner controlSpinner = host.controlSpinner;
                ArrayList horizontalZoneNames = host.horizontalZoneNames;
                // The three zone lists and subWaterAdapter are emptied before the new grouping's
                // labels are added.
                horizontalZoneNames.clear();
                ArrayList verticalZoneNames = host.verticalZoneNames;
                verticalZoneNames.clear();
                ArrayList functionNames = host.functionNames;
                functionNames.clear();
                host.subWaterAdapter.clear();
                GroupWatchAdapter owner = host.owner;
                // Each DistrictItem of the chosen grouping is sorted by name: three fixed name
                // literals send its children's labels to the horizontal, vertical and function
                // lists, and any other name sends them to subWaterNames.
                ArrayList districts = ((NamedItem) owner.secondaryItems.get(position)).items;
                // Boxed zero, reused below as the reset tag.
                Integer zero = 0;
                int districtCount = districts.size();
                int i = 0;
                while (i < districtCount) {
                    Object districtObject = districts.get(i);
                    i++;
                    DistrictItem districtItem = (DistrictItem) districtObject;
                    if (districtItem.name.equals("\u6c34\u5e73\u5206\u5340")) {
                        ArrayList children = districtItem.children;
                        int childCount = children.size();
                        int j = 0;
                        while (j < childCount) {
                            Object child = children.get(j);
                            j++;
                            horizontalZoneNames.add(((OrgPosition) child).label);
                        }
                    } else if (districtItem.name.equals("\u5782\u76f4\u5206\u5340")) {
                        ArrayList children = districtItem.children;
                        int childCount = children.size();
                        int j = 0;
                        while (j < childCount) {
                            Object child = children.get(j);
                            j++;
                            verticalZoneNames.add(((OrgPosition) child).label);
                        }
                    } else {
                        boolean isFunction = districtItem.name.equals("\u529f\u80fd\u5206\u5340");
                        ArrayList children = districtItem.children;
                        if (isFunction) {
                            int childCount = children.size();
                            int j = 0;
                            while (j < childCount) {
                                Object child = children.get(j);
                                j++;
                                functionNames.add(((OrgPosition) child).label);
                            }
                        } else {
                            int childCount = children.size();
                            int j = 0;
                            while (j < childCount) {
                                Object child = children.get(j);
                                j++;
                                OrgPosition orgPosition = (OrgPosition) child;
                                host.subWaterNames.add(orgPosition.label);
                            }
                        }
                    }
                }
                // New adapters are built on every selection around the just-filled lists; mode 1
                // installs them on the position spinner.
                host.horizontalZoneAdapter = new ArrayAdapter<>(owner.activity, R.layout.myspinner4, horizontalZoneNames);
                host.verticalZoneAdapter = new ArrayAdapter<>(owner.activity, R.layout.myspinner4, verticalZoneNames);
                host.functionAdapter = new ArrayAdapter<>(owner.activity, R.layout.myspinner4, functionNames);
                host.horizontalZoneAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                host.verticalZoneAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                host.functionAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                controlNames.clear();
                // controlNames gets every district name of the same grouping in order, so index k
                // names items.get(k); mode 2 relies on this when it indexes items by the control
                // spinner position.
                ArrayList controlDistricts = ((NamedItem) owner.secondaryItems.get(position)).items;
                int controlCount = controlDistricts.size();
                int k = 0;
                while (k < controlCount) {
                    Object districtObject = controlDistricts.get(k);
                    k++;
                    controlNames.add(((DistrictItem) districtObject).name);
                }
                (host.controlAdapter = new ArrayAdapter<>(owner.activity, R.layout.myspinner4, controlNames))
                        .setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                // Runs only once the control spinner has a tag, and then this spinner must carry
                // an Integer tag too. If that tag differs from the new position, control and
                // position go back to 0 with tag 0. If it matches, the saved control index is
                // reselected: with tag 2, position 2 and control tag 4, control returns to 4.
                if (controlSpinner.getTag() != null) {
                    Integer tag = (Integer) controlSpinner.getTag();
                    int savedPosition = tag;
                    if (((Integer) adapterView.getTag()).intValue() != position) {
                        controlSpinner.setSelection(0);
                        controlSpinner.setTag(zero);
                        positionSpinner.setSelection(0);
                        positionSpinner.setTag(zero);
                    } else {
                        controlSpinner.setSelection(savedPosition);
                        controlSpinner.setTag(tag);
                    }
                }
                return;
            }
            case 1: {
                Spinner positionSpinner = host.positionSpinner;
                String itemAtPosition = (String) adapterView.getItemAtPosition(position);
                // Chooses the adapter by the chosen control name, using the same literals as mode
                // 0; any other name gets subWaterAdapter.
                if (itemAtPosition.equals("\u6c34\u5e73\u5206\u5340")) {
                    positionSpinner.setAdapter(host.horizontalZoneAdapter);
                } else if (itemAtPosition.equals("\u5782\u76f4\u5206\u5340")) {
                    positionSpinner.setAdapter(host.verticalZoneAdapter);
                } else if (itemAtPosition.equals("\u529f\u80fd\u5206\u5340")) {
                    positionSpinner.setAdapter(host.functionAdapter);
                } else {
                    positionSpinner.setAdapter(host.subWaterAdapter);
                }
                // 17 is Gravity.CENTER.
                positionSpinner.setGravity(17);
                // The position spinner's tag is unboxed before the comparison, so it must be a
                // non-null Integer here. The saved index is kept only when this spinner's tag
                // equals the new position and that position is not 0. With tag 2, position 2 and
                // saved index 5, index 5 is reselected; position 0 or a different position resets
                // to 0.
                if (adapterView.getTag() != null) {
                    Integer tag = (Integer) positionSpinner.getTag();
                    int savedPosition = tag;
                    if (((Integer) adapterView.getTag()).intValue() == position && position != 0) {
                        positionSpinner.setSelection(savedPosition);
                        positionSpinner.setTag(tag);
                    } else {
                        positionSpinner.setSelection(0);
                        positionSpinner.setTag(Integer.valueOf(0));
                    }
                }
                return;
            }
            case 2: {
                GroupWatchAdapter owner = host.owner;
                // The grouping and control indexes come from the other spinners. Position 0 of
                // this spinner does nothing, and so does a choice where all three indexes equal
                // the row's initial values.
                int groupingPosition = host.groupingSpinner.getSelectedItemPosition();
                int controlPosition = host.controlSpinner.getSelectedItemPosition();
                if (position != 0) {
                    GroupInfo groupInfo = host.groupInfo;
                    if (position != groupInfo.initialPosition || controlPosition != groupInfo.initialControl || groupingPosition != groupInfo.initialGrouping) {
                        // The message joins the display name with the grouping's itemName, the
                        // district name and the chosen child's label, found through the three
                        // indexes. Confirming passes all three indexes to RegroupConfirmListener;
                        // cancelling uses DialogClickAction 26.
                        AlertDialog.Builder builder = new AlertDialog.Builder(owner.context);
                        builder.setTitle("\u8b8a\u66f4\u7de8\u7d44");
                        builder.setMessage("\u662f\u5426\u8981\u5c07" + host.groupInfo.displayName + "\u8b8a\u66f4\u70ba\n"
                                + ((NamedItem) owner.secondaryItems.get(groupingPosition)).itemName
                                + ((DistrictItem) ((NamedItem) owner.secondaryItems.get(groupingPosition)).items.get(controlPosition)).name
                                + ((OrgPosition) ((DistrictItem) ((NamedItem) owner.secondaryItems.get(groupingPosition)).items.get(controlPosition)).children
                                .get(position)).label);
                        builder.setPositiveButton("\u78ba\u5b9a",
                                new RegroupConfirmListener(this, groupingPosition, controlPosition, position));
                        builder.setNegativeButton("\u53d6\u6d88", new DialogClickAction(26));
                        builder.show();
                    }
                }
                return;
            }
            case 3: {
                GroupWatchAdapter owner = host.owner;
                // Acts only when the choice differs from the current groupId. The checks run in
                // order: owner not visible, then lockState 1 unless startSeconds is 2, then a
                // nonzero endSeconds. Each failing check shows a toast and sends nothing.
                if (position != host.groupInfo.groupId) {
                    if (!owner.visible) {
                        Toast.makeText(owner.context, "\u7121\u53c3\u8207\u6848\u4ef6", 0).show();
                    } else {
                        GroupInfo groupInfo = host.groupInfo;
                        if (groupInfo.lockState == 1 && owner.startSeconds != 2) {
                            Toast.makeText(owner.context, "\u6b0a\u9650\u5df2\u9396\u5b9a", 0).show();
                        } else if (owner.endSeconds != 0) {
                            Toast.makeText(owner.context, "\u7121\u6b0a\u9650", 0).show();
                        } else {
                            GroupWatchActivity activity = owner.activity;
                            String groupName = groupInfo.groupName;
                            int positionId = groupInfo.positionId;
                            // GroupUpdateCallback takes the position value third and the group
                            // value fourth, so this call keeps positionId and replaces the group
                            // with the new choice.
                            activity.appContext.fetchLocation(GroupWatchActivity.appSession, new GroupUpdateCallback(activity, groupName, positionId, position));
                        }
                    }
                }
                return;
            }
            default: {
                GroupWatchAdapter owner = host.owner;
                // Same checks as mode 3, but compared with positionId; the callback gets the new
                // position third and keeps groupId fourth.
                if (position != host.groupInfo.positionId) {
                    if (!owner.visible) {
                        Toast.makeText(owner.context, "\u7121\u53c3\u8207\u6848\u4ef6", 0).show();
                    } else {
                        GroupInfo groupInfo = host.groupInfo;
                        if (groupInfo.lockState == 1 && owner.startSeconds != 2) {
                            Toast.makeText(owner.context, "\u6b0a\u9650\u5df2\u9396\u5b9a", 0).show();
                        } else if (owner.endSeconds != 0) {
                            Toast.makeText(owner.context, "\u7121\u6b0a\u9650", 0).show();
                        } else {
                            GroupWatchActivity activity = owner.activity;
                            String groupName = groupInfo.groupName;
                            int groupId = groupInfo.groupId;
                            activity.appContext.fetchLocation(GroupWatchActivity.appSession, new GroupUpdateCallback(activity, groupName, position, groupId));
                        }
                    }
                }
                return;
            }
        }
    }

    @Override
    public final void onNothingSelected(AdapterView adapterView) {
        int mode = this.mode;
    }
}
