/*
 * Handles taps on the case map screen. The action code given at construction picks one branch of
 * onClick, which reads and changes the map activity's marker lists, plot items, selection, popups
 * and area mode. Many branches share a gate: without a joined case, or when permissionCode lacks
 * "0", they only show a short toast. Edits to a plot item or commander marker redraw its markers
 * in place, then pass the new name and coordinates to a background thread. Other follow-up work
 * returns to the UI thread through runOnUiThread, and some branches open dialogs or another
 * screen, or finish the activity.
 */
package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.meltedor.appofficer.R;
import com.meltedor.appofficer63.MAP02010101New;
import com.meltedor.appofficer63.PLI02010101;

import java.util.ArrayList;
import java.util.Iterator;

public final class MapClickListener implements View.OnClickListener {
    /**
     * Fixed at construction. Codes 0 to 27 each have their own branch, and every other value opens
     * the history dialog.
     */
    public final int actionId;
    /**
     * The hosting map activity, whose lists, popups, selection and permission fields every branch
     * reads or changes. The listener holds no other state.
     */
    public final MAP02010101New mapActivity;

    /**
     * n picks which branch of onClick runs on every click, and it cannot change afterwards because
     * the field is final.
     */
    public MapClickListener(MAP02010101New mapActivity, int n) {
        this.actionId = n;
        this.mapActivity = mapActivity;
    }

    @Override
    public final void onClick(View view) {
        // Every case ends in a return, so each click runs exactly one action.
        switch (this.actionId) {
            case 0:
                // Looks for the marker whose title equals the selected id. When no marker matches,
                // the loop ends and the command-post popup is closed.
                for (int i = 0; i < this.mapActivity.mapMarkerList.size(); i++) {
                    if (((MapMarker) this.mapActivity.mapMarkerList.get(i)).title.equals(this.mapActivity.selectedMarkerId)) {
                        if (this.mapActivity.commandPostEdit.getText().toString().equals("")) {
                            throw null;
                        }
                        MapMarker marker = (MapMarker) this.mapActivity.mapMarkerList.get(i);
                        this.mapActivity.commandPostEdit.getText().toString();
                        throw null;
                    }
                }
                this.mapActivity.commandPostPopup.dismiss();
                return;
            case 1:
                // The dialog is built before the checks but shown only when a case is joined and
                // permissionCode contains "0". Otherwise a toast says which check failed. Confirm
                // hands this listener to DialogClickHandler2 with code 25.
                AlertDialog.Builder updated = new AlertDialog.Builder(this.mapActivity.activity)
                        .setMessage("發送PAR通知給所有管制點")
                        .setTitle("發送PAR通知").setNegativeButton("取消", new DialogClickAction(13)).setPositiveButton("確認", new DialogClickHandler2(25, this));
                if (!this.mapActivity.joinCase) {
                    Toast.makeText(this.mapActivity.activity, "無參與案件", 0).show();
                } else if (!this.mapActivity.permissionCode.contains("0")) {
                    Toast.makeText(this.mapActivity.activity, "無權限", 0).show();
                } else {
                    updated.show();
                }
                return;
            case 2:
                try {
                    // Renames the first plot item whose id equals selectedMarkerId, using the
                    // command-post text. Its icon marker is redrawn, its label marker is replaced,
                    // and the loop stops at that match.
                    for (int i = 0; i < this.mapActivity.plotItems.size(); i++) {
                        if (((PlotItem) this.mapActivity.plotItems.get(i)).id.equals(this.mapActivity.selectedMarkerId)) {
                            if (this.mapActivity.commandPostEdit.getText().toString().equals("")) {
                                throw null;
                            }
                            ((PlotItem) this.mapActivity.plotItems.get(i)).name = this.mapActivity.commandPostEdit.getText().toString();
                            MapMarker iconMarker = ((PlotItem) this.mapActivity.plotItems.get(i)).marker;
                            // The icon resource comes from the fifth "!@"-separated field of the
                            // marker id, scaled by iconScale; for an id "a!@b!@c!@d!@7" the field
                            // is 7. A non-numeric field, or fewer than five fields, throws into
                            // the catch below, and the popup then stays open.
                            iconMarker.setIcon(qq1.u(this.mapActivity.loadScaledIcon(Integer.parseInt(iconMarker.getId().split("!@")[4]), this.mapActivity.iconScale)));
                            ((PlotItem) this.mapActivity.plotItems.get(i)).labelMarker.remove();

                            MarkerOptions options = new MarkerOptions();
                            String label = ((PlotItem) this.mapActivity.plotItems.get(i)).name;
                            // The label bitmap is sized from the screen width and height ratios
                            // and the large-screen flag.
                            Bitmap icon = MapUtils.createStationLabelBitmap(this.mapActivity.screenWidthRatio, this.mapActivity.screenHeightRatio, this.mapActivity.isLargeScreen, false);
                            // Coordinates are stored as "lng,lat". For "121.5,25.0" the split
                            // gives lat 25.0 from index 1 and lng 121.5 from index 0.
                            String[] location = ((PlotItem) this.mapActivity.plotItems.get(i)).coordinates.split(",");
                            double lat = Double.parseDouble(location[1]);
                            double lng = Double.parseDouble(location[0]);
                            options.position(new LatLng(lat, lng));
                            options.icon(qq1.u(icon));
                            // The new marker's handle is saved as labelMarker so that the next
                            // rename can remove it.
                            MapMarker marker = this.mapActivity.googleMap.addMarker(options);

                            ((PlotItem) this.mapActivity.plotItems.get(i)).labelMarker = marker;
                            this.mapActivity.plotItems.set(i, (PlotItem) this.mapActivity.plotItems.get(i));
                            label = ((PlotItem) this.mapActivity.plotItems.get(i)).name;
                            String coords = ((PlotItem) this.mapActivity.plotItems.get(i)).coordinates;
                            // The map changes above already ran on the click thread. Only the name
                            // and the coordinate string go to the background thread, with code 8.
                            new Thread(new BackgroundTask3(this, label, coords, 8)).start();
                            break;
                        }
                    }
                    // Reached after the loop whether or not an item matched, but skipped if any
                    // step in the loop threw.
                    this.mapActivity.commandPostPopup.dismiss();
                } catch (Exception e) {
                }
                return;
            case 3:
                // Sets the matching marker's imageUrl from the commander-name field, storing ""
                // when the field is empty. It then redraws the marker's secondary icon as a
                // two-line label.
                for (int i = 0; i < this.mapActivity.mapMarkerList.size(); i++) {
                    if (((MapMarker) this.mapActivity.mapMarkerList.get(i)).title.equals(this.mapActivity.selectedMarkerId)) {
                        if (this.mapActivity.commanderNameEdit.getText().toString().equals(""))
                            ((MapMarker) this.mapActivity.mapMarkerList.get(i)).imageUrl = "";
                        else
                            ((MapMarker) this.mapActivity.mapMarkerList.get(i)).imageUrl = this.mapActivity.commanderNameEdit.getText().toString();
                        ((MapMarker) this.mapActivity.mapMarkerList.get(i)).secondaryIcon.remove();
                        String role = "";
                        // COMMANDER1 to COMMANDER4 map to the matching zone-commander label. Any
                        // other commanderRole leaves role as an empty string.
                        if (this.mapActivity.commanderRole.equals("COMMANDER1")) {
                            role = "分區指揮官1";
                        } else if (this.mapActivity.commanderRole.equals("COMMANDER2")) {
                            role = "分區指揮官2";
                        } else if (this.mapActivity.commanderRole.equals("COMMANDER3")) {
                            role = "分區指揮官3";
                        } else if (this.mapActivity.commanderRole.equals("COMMANDER4")) {
                            role = "分區指揮官4";
                        }
                        MarkerOptions options2 = new MarkerOptions();
                        Bitmap icon2 = MapUtils.createTwoLineLabelBitmap(role, ((MapMarker) this.mapActivity.mapMarkerList.get(i)).imageUrl, this.mapActivity.screenWidthRatio, this.mapActivity.screenHeightRatio, this.mapActivity.isLargeScreen, false);
                        // This label uses the marker's stored position rather than coordinates
                        // parsed from a string.
                        options2.position(((MapMarker) this.mapActivity.mapMarkerList.get(i)).position);
                        options2.icon(qq1.u(icon2));
                        MapMarker icon3 = this.mapActivity.googleMap.addMarker(options2);
                        ((MapMarker) this.mapActivity.mapMarkerList.get(i)).secondaryIcon = icon3;
                        this.mapActivity.mapMarkerList.set(i, (MapMarker) this.mapActivity.mapMarkerList.get(i));
                        // UI-thread task code 4 is queued only after the list entry holds the new
                        // icon.
                        this.mapActivity.runOnUiThread(new DispatchTask(4, this));
                        break;
                    }
                }
                // The popup closes even when no marker matched the selection.
                this.mapActivity.commanderNamePopup.dismiss();
                return;
            case 4:
                try {
                    // Follows the same steps as the plot-item rename above. Here the name comes
                    // from the commander-name field, the label is the two-line role and name
                    // bitmap, and the background thread gets code 9.
                    for (int i = 0; i < this.mapActivity.plotItems.size(); i++) {
                        if (((PlotItem) this.mapActivity.plotItems.get(i)).id.equals(this.mapActivity.selectedMarkerId)) {
                            if (this.mapActivity.commanderNameEdit.getText().toString().equals(""))
                                ((PlotItem) this.mapActivity.plotItems.get(i)).name = "";
                            else
                                ((PlotItem) this.mapActivity.plotItems.get(i)).name = this.mapActivity.commanderNameEdit.getText().toString();
                            MapMarker iconMarker2 = ((PlotItem) this.mapActivity.plotItems.get(i)).marker;
                            iconMarker2.setIcon(qq1.u(this.mapActivity.loadScaledIcon(Integer.parseInt(iconMarker2.getId().split("!@")[4]), this.mapActivity.iconScale)));
                            ((PlotItem) this.mapActivity.plotItems.get(i)).labelMarker.remove();
                            // Uses the same role mapping as the marker branch above; an unknown
                            // role gives an empty first line of text.
                            String role = "";
                            if (this.mapActivity.commanderRole.equals("COMMANDER1")) {
                                role = "分區指揮官1";
                            } else if (this.mapActivity.commanderRole.equals("COMMANDER2")) {
                                role = "分區指揮官2";
                            } else if (this.mapActivity.commanderRole.equals("COMMANDER3")) {
                                role = "分區指揮官3";
                            } else if (this.mapActivity.commanderRole.equals("COMMANDER4")) {
                                role = "分區指揮官4";
                            }
                            MarkerOptions options = new MarkerOptions();
                            Bitmap icon = MapUtils.createTwoLineLabelBitmap(role, ((PlotItem) this.mapActivity.plotItems.get(i)).name, this.mapActivity.screenWidthRatio, this.mapActivity.screenHeightRatio, this.mapActivity.isLargeScreen, false);
                            // Same "lng,lat" order as above: index 1 becomes the latitude and
                            // index 0 the longitude.
                            String[] location2 = ((PlotItem) this.mapActivity.plotItems.get(i)).coordinates.split(",");
                            double lat = Double.parseDouble(location2[1]);
                            double lng = Double.parseDouble(location2[0]);
                            options.position(new LatLng(lat, lng));
                            options.icon(qq1.u(icon));
                            MapMarker marker = this.mapActivity.googleMap.addMarker(options);
                            ((PlotItem) this.mapActivity.plotItems.get(i)).labelMarker = marker;
                            this.mapActivity.plotItems.set(i, (PlotItem) this.mapActivity.plotItems.get(i));
                            String label2 = ((PlotItem) this.mapActivity.plotItems.get(i)).name;
                            String coords = ((PlotItem) this.mapActivity.plotItems.get(i)).coordinates;
                            new Thread(new BackgroundTask3(this, label2, coords, 9)).start();
                            break;
                        }
                    }
                    // Reached whether or not an item matched; an exception inside the loop skips
                    // it and leaves the popup open.
                    this.mapActivity.commanderNamePopup.dismiss();
                } catch (Exception e) {
                }
                return;
            // Removal is delegated to removeSelectedMarker. Cases 7 and 9 do the same but close
            // the commander-name and other-icon popups instead.
            case 5:
                this.mapActivity.removeSelectedMarker();
                this.mapActivity.commandPostPopup.dismiss();
                return;
            // Cases 6, 8 and 10 share one gate. With no joined case, or no "0" in permissionCode,
            // a toast shows and the popup stays open. Otherwise updateCommanderIcons runs and this
            // screen's popup closes.
            case 6:
                if (!this.mapActivity.joinCase) {
                    Toast.makeText(this.mapActivity.activity, "無參與案件", 0).show();
                } else if (this.mapActivity.permissionCode.contains("0")) {
                    this.mapActivity.updateCommanderIcons();
                    this.mapActivity.commandPostPopup.dismiss();
                } else {
                    Toast.makeText(this.mapActivity.activity, "無權限", 0).show();
                }
                return;
            case 7:
                this.mapActivity.removeSelectedMarker();
                this.mapActivity.commanderNamePopup.dismiss();
                return;
            case 8:
                if (!this.mapActivity.joinCase) {
                    Toast.makeText(this.mapActivity.activity, "無參與案件", 0).show();
                    return;
                } else if (this.mapActivity.permissionCode.contains("0")) {
                    this.mapActivity.updateCommanderIcons();
                    this.mapActivity.commanderNamePopup.dismiss();
                    return;
                } else {
                    Toast.makeText(this.mapActivity.activity, "無權限", 0).show();
                    return;
                }
            case 9:
                this.mapActivity.removeSelectedMarker();
                this.mapActivity.otherIconPopup.dismiss();
                return;
            case 10:
                if (!this.mapActivity.joinCase) {
                    Toast.makeText(this.mapActivity.activity, "無參與案件", 0).show();
                } else if (this.mapActivity.permissionCode.contains("0")) {
                    this.mapActivity.updateCommanderIcons();
                    this.mapActivity.otherIconPopup.dismiss();
                } else {
                    Toast.makeText(this.mapActivity.activity, "無權限", 0).show();
                }
                return;
            // Under the same gate, calls e, d and c on selectedPolygon and starts CaseSyncTask
            // code 1 on a new thread. The popup closes even if those calls throw, because the
            // catch sits before the dismissal.
            case 11:
                if (!this.mapActivity.joinCase) {
                    Toast.makeText(this.mapActivity.activity, "無參與案件", 0).show();
                } else if (this.mapActivity.permissionCode.contains("0")) {
                    try {
                        this.mapActivity.selectedPolygon.e();
                        this.mapActivity.selectedPolygon.d(2136825181);
                        this.mapActivity.selectedPolygon.c(2138996350);
                        Thread thread = new Thread(new CaseSyncTask(this.mapActivity, 1));
                        thread.start();
                    } catch (Exception e) {
                    }
                    this.mapActivity.polygonServerPopup.dismiss();
                } else {
                    Toast.makeText(this.mapActivity.activity, "無權限", 0).show();
                }
                return;
            case 12:
                if (!this.mapActivity.joinCase) {
                    Toast.makeText(this.mapActivity.activity, "無參與案件", 0).show();
                } else if (this.mapActivity.permissionCode.contains("0")) {
                    // Removes the first team marker whose title matches the selection from both
                    // the map and the list, then queues CaseSyncTask code 3 on the UI thread.
                    Iterator iterator3 = this.mapActivity.teamMarkerList.iterator();
                    while (iterator3.hasNext()) {
                        Object areaObj = iterator3.next();
                        MapMarker pendingArea = (MapMarker) areaObj;
                        if (pendingArea.title.equals(this.mapActivity.selectedMarkerId)) {
                            pendingArea.primaryIcon.remove();
                            this.mapActivity.teamMarkerList.remove(pendingArea);
                            this.mapActivity.runOnUiThread(new CaseSyncTask(this.mapActivity, 3));
                            // Breaking right after the removal keeps the iterator from stepping on
                            // over the list it was walking.
                            break;
                        }
                    }
                    // The selection is cleared whether or not a marker was found. The layouts are
                    // hidden only once both marker lists are empty.
                    this.mapActivity.selectedMarkerId = null;
                    if (this.mapActivity.mapMarkerList.size() == 0 && this.mapActivity.teamMarkerList.size() == 0) {
                        this.mapActivity.hideAllLayouts();
                    }
                    this.mapActivity.extraPopup.dismiss();
                } else {
                    Toast.makeText(this.mapActivity.activity, "無權限", 0).show();
                }
                return;
            case 13:
                try {
                    // Chooses between a prompt and a plain exit. Any entry in otherMarkerList,
                    // mapMarkerList or teamMarkerList, or any plot item of type "3", counts as
                    // something still on the map. Example: all three lists empty and plot items of
                    // types "1" and "2" only give hasItems false.
                    ArrayList pointItems = this.mapActivity.plotItems;
                    ArrayList linkItems = this.mapActivity.otherMarkerList;
                    boolean hasItems = false;
                    if (linkItems != null && linkItems.size() != 0) {
                        hasItems = true;
                    } else if (this.mapActivity.mapMarkerList != null && this.mapActivity.mapMarkerList.size() != 0) {
                        hasItems = true;
                    } else if (this.mapActivity.teamMarkerList != null && this.mapActivity.teamMarkerList.size() != 0) {
                        hasItems = true;
                    } else if (pointItems != null && pointItems.size() != 0) {
                        for (int i = 0; i < pointItems.size(); i++) {
                            if (((PlotItem) pointItems.get(i)).type.equals("3")) {
                                hasItems = true;
                                break;
                            }
                        }
                    }
                    if (hasItems) {
                        // When something remains, code 5 runs on the UI thread instead of leaving.
                        this.mapActivity.runOnUiThread(new DispatchTask(5, this));
                    } else {
                        // Returns RESULT_OK (-1) with no data intent, then closes the map screen.
                        this.mapActivity.setResult(-1, null);
                        this.mapActivity.finish();
                    }
                } catch (Exception e) {
                }
                return;
            case 14:
                try {
                    if (!this.mapActivity.joinCase) {
                        Toast.makeText(this.mapActivity.activity, "無參與案件", 0).show();
                    } else if (this.mapActivity.permissionCode.contains("0")) {
                        // The view tag picks the upload area. "1" to "4" map to the four named
                        // areas; any other tag, or no tag, selects plain "upload".
                        if (view.getTag() != null) {
                            String action = view.getTag().toString();
                            // Dispatches on the tag's hash first. A one-character string hashes to
                            // its char code, so "1" gives 49 and "4" gives 52. The equals check
                            // then rejects any other string with the same hash, which falls back
                            // to "upload".
                            switch (action.hashCode()) {
                                case 49:
                                    if (action.equals("1")) {
                                        this.mapActivity.selectArea("upload_first_area");
                                        return;
                                    }
                                    this.mapActivity.selectArea("upload");
                                    return;
                                case 50:
                                    if (action.equals("2")) {
                                        this.mapActivity.selectArea("upload_second_area");
                                        return;
                                    }
                                    this.mapActivity.selectArea("upload");
                                    return;
                                case 51:
                                    if (action.equals("3")) {
                                        this.mapActivity.selectArea("upload_third_area");
                                        return;
                                    } else {
                                        this.mapActivity.selectArea("upload");
                                        return;
                                    }
                                case 52:
                                    if (action.equals("4")) {
                                        this.mapActivity.selectArea("upload_forth_area");
                                        return;
                                    } else {
                                        this.mapActivity.selectArea("upload");
                                        return;
                                    }
                                default:
                                    this.mapActivity.selectArea("upload");
                                    return;
                            }
                        } else {
                            this.mapActivity.selectArea("upload");
                        }
                    } else {
                        Toast.makeText(this.mapActivity.activity, "無權限", 0).show();
                    }
                } catch (Exception e) {
                }
                return;
            case 15:
                try {
                    // Installs a ChildMap built around this listener as the map's tile callback.
                    // After 2000 ms it posts DispatchTask code 6 through a Handler tied to the
                    // thread running this click.
                    ChildMap map = new ChildMap(this);
                    this.mapActivity.googleMap.setOnTileCallback(map);
                    new Handler().postDelayed(new DispatchTask(6, this), 2000L);
                } catch (Exception e) {
                }
                return;
            case 16:
                try {
                    MAP02010101New mapActivity = this.mapActivity;
                    // All layouts are hidden first. A tag of "1" to "4" restores the earlier
                    // selection and opens the matching area; any other tag does nothing more.
                    mapActivity.hideAllLayouts();
                    if (view.getTag() != null) {
                        if (view.getTag().toString().equals("1")) {
                            mapActivity = this.mapActivity;
                            mapActivity.restoreSelection();
                            mapActivity.selectArea("first_area");
                        } else {
                            if (view.getTag().toString().equals("2")) {
                                mapActivity = this.mapActivity;
                                mapActivity.restoreSelection();
                                mapActivity.selectArea("second_area");
                            } else if (view.getTag().toString().equals("3")) {
                                mapActivity = this.mapActivity;
                                mapActivity.restoreSelection();
                                mapActivity.selectArea("third_area");
                            } else if (view.getTag().toString().equals("4")) {
                                mapActivity = this.mapActivity;
                                mapActivity.restoreSelection();
                                mapActivity.selectArea("forth_area");
                            }
                        }
                    } else {
                        // Without a tag, precautionary is selected directly when no area type is
                        // set or it is already chosen. When switching from another area,
                        // TaskRunner2 code 22 runs on the UI thread if both marker lists are
                        // empty; otherwise precautionary is selected.
                        if (!this.mapActivity.selectedAreaType.equals("") && !this.mapActivity.selectedAreaType.equals("precautionary")) {
                            mapActivity = this.mapActivity;
                            if (mapActivity.mapMarkerList.size() == 0 && mapActivity.teamMarkerList.size() == 0) {
                                this.mapActivity.runOnUiThread(new TaskRunner2(this, view, 22, false));
                            } else {
                                this.mapActivity.selectArea("precautionary");
                            }
                        } else {
                            this.mapActivity.selectArea("precautionary");
                        }
                    }
                } catch (Exception e) {
                }
                return;
            case 17:
                try {
                    // Makes the same choice as the untagged branch above, for callouticon, with
                    // DispatchTask code 7 on the empty-lists path. Case 18 repeats it for caricon
                    // with code 8.
                    if (!this.mapActivity.selectedAreaType.equals("") && !this.mapActivity.selectedAreaType.equals("callouticon")) {
                        if (this.mapActivity.mapMarkerList.size() == 0 && this.mapActivity.teamMarkerList.size() == 0) {
                            this.mapActivity.runOnUiThread(new DispatchTask(7, this));
                        } else {
                            this.mapActivity.selectArea("callouticon");
                        }
                    } else {
                        this.mapActivity.selectArea("callouticon");
                    }
                } catch (Exception e) {
                }
                return;
            case 18:
                try {
                    if (!this.mapActivity.selectedAreaType.equals("") && !this.mapActivity.selectedAreaType.equals("caricon")) {
                        if (this.mapActivity.mapMarkerList.size() == 0 && this.mapActivity.teamMarkerList.size() == 0) {
                            this.mapActivity.runOnUiThread(new DispatchTask(8, this));
                        } else {
                            this.mapActivity.selectArea("caricon");
                        }
                    } else {
                        this.mapActivity.selectArea("caricon");
                    }
                } catch (Exception e) {
                }
                return;
            case 19:
                try {
                    // isEnabled tracks whether the menu is shown. A shown menu goes to GONE (8)
                    // with the open icon, a hidden one to VISIBLE (0) with the close icon, and the
                    // flag flips on each click.
                    if (this.mapActivity.isEnabled) {
                        this.mapActivity.hideMenuButton.setImageResource(R.drawable.fc_open);
                        this.mapActivity.menuLayout.setVisibility(8);
                        this.mapActivity.isEnabled = false;
                    } else {
                        this.mapActivity.hideMenuButton.setImageResource(R.drawable.fc_close);
                        this.mapActivity.menuLayout.setVisibility(0);
                        this.mapActivity.isEnabled = true;
                    }
                } catch (Exception e) {
                }
                return;
            case 20:
                // Closes the screen without setting a result, unlike the exit path of case 13.
                this.mapActivity.finish();
                return;
            case 21: {
                // Each dialog case builds a new dialog from the clicked view's context and shows
                // it at once. The listener keeps no reference to it.
                CaseSearchDialog searchDialog = new CaseSearchDialog(view.getContext(), this.mapActivity.app, this.mapActivity.caseNumber);
                searchDialog.init();
                searchDialog.show();
                return;
            }
            case 22: {
                // Passes the case number, the app's parameter 3, the display key, the current case
                // status and the shared static requestQueue.
                CaseParams params = new CaseParams(view.getContext(), this.mapActivity.caseNumber, this.mapActivity.app.getParam(3), this.mapActivity.caseDisplayKey, this.mapActivity.caseState.settings.status, this.mapActivity.app, MAP02010101New.requestQueue);
                params.init();
                params.show();
                return;
            }
            case 23: {
                Dialog dialog = new CaseInfoDialog(view.getContext(), MAP02010101New.requestQueue, this.mapActivity.caseNumber, this.mapActivity.app);
                // ColorDrawable(0) is fully transparent, so the window adds no background of its
                // own around the dialog's layout.
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                dialog.show();
                return;
            }
            case 24: {
                // This dialog takes caseNo, while the dialogs in cases 21 to 23 and 25 take
                // caseNumber.
                Dialog dialog = new CaseDetailDialog(view.getContext(), this.mapActivity.caseNo, MAP02010101New.requestQueue, this.mapActivity.caseState, this.mapActivity.app);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                dialog.show();
                return;
            }
            case 25: {
                // Uses the app's parameter 13 and a true flag, and reuses the shared case state
                // and request queue.
                RescueAmountDialog rescueDialog = new RescueAmountDialog(view.getContext(), this.mapActivity.caseNumber, this.mapActivity.app.getParam(13), true, this.mapActivity.app, this.mapActivity.caseState, MAP02010101New.requestQueue);
                rescueDialog.init();
                rescueDialog.show();
                return;
            }
            case 26:
                // Asks for confirmation before the emergency call for help goes out. Each button
                // gets its own DialogClickAction code.
                AlertDialog.Builder builder = new AlertDialog.Builder(this.mapActivity);
                builder.setTitle("是否發出緊急求救");
                builder.setMessage("若火場有消防人員受困情形\n選擇確認發出緊急求救訊息");
                builder.setNegativeButton("取消", new DialogClickAction(16));
                builder.setPositiveButton("確認", new DialogClickAction(17));
                builder.show();
                return;
            case 27:
                try {
                    CaseInfo caseInfo = this.mapActivity.caseState.settings;
                    String csNo = caseInfo.caseNo;
                    // Both caseNo and deptNo must be non-null and non-empty before the plot screen
                    // opens. Otherwise a toast is shown instead.
                    if (csNo != null && caseInfo.deptNo != null && !csNo.equals("") && !this.mapActivity.caseState.settings.deptNo.equals("")) {
                        Intent intent = new Intent(this.mapActivity.activity, PLI02010101.class);
                        intent.putExtra("csno", this.mapActivity.caseState.settings.caseNo);
                        intent.putExtra("depno", this.mapActivity.caseState.settings.deptNo);
                        // Request code 510 lets the hosting activity tell this screen's result
                        // apart in onActivityResult.
                        this.mapActivity.activity.startActivityForResult(intent, 510);
                    } else {
                        String mes = "[csno:strCsno][depno:strDeptNo]";
                        Toast.makeText(this.mapActivity.activity, mes, 0).show();
                    }
                } catch (Exception e) {
                    Log.getStackTraceString(e);
                }
                return;
            default: {
                // Any actionId outside 0 to 27 lands here and opens the history dialog for the
                // current case.
                Dialog dialog = new LsHistoryDialog(this.mapActivity, MAP02010101New.requestQueue, this.mapActivity.caseNumber, this.mapActivity.caseNo, this.mapActivity.app.getParam(3));
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                dialog.show();
                return;
            }
        }
    }
}
