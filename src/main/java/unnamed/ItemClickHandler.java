/*
 * One list click listener whose behaviour is chosen by the type field, with action cast to the
 * object that branch needs. Type 0 re-dispatches a click inside a PopupMenu2 list and dismisses
 * it. Types 1 and 2 copy case fields from the clicked row's TextViews into a CaseInfo. They then
 * either toggle the selected case, kept in slot 26 of the app store, refilter and move the map,
 * or, in view mode "N", open IFO02010101new with that CaseInfo. Any other type sets a
 * SpinnerView's text from the chosen item, forwards the click and closes its popup.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.meltedor.appofficer.R;
import com.meltedor.appofficer63.HAN02010101_otherorg;
import com.meltedor.appofficer63.HAN02010101new;
import com.meltedor.appofficer63.IFO02010101new;

public final class ItemClickHandler implements AdapterView.OnItemClickListener {
    /**
     * Selects the branch in onItemClick: 0, 1 and 2 have their own cases and every other value
     * takes the default; action must be the matching type or the cast throws ClassCastException.
     */
    public final int type;
    public final Object action;

    public ItemClickHandler(int i, Object obj) {
        this.type = i;
        this.action = obj;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        switch (this.type) {
            case 0: {
                PopupMenu2 popupMenu2 = (PopupMenu2) this.action;
                AdapterView adapterView3 = popupMenu2.list;
                // The selection is set first so the list's own state reflects the click;
                // performItemClick runs only when a listener is registered and passes the
                // adapter's id for position i.
                adapterView3.setSelection(i);
                if (adapterView3.getOnItemClickListener() != null) {
                    adapterView3.performItemClick(view, i, popupMenu2.adapter.getItemId(i));
                }
                // Dismissed whether or not a listener was called.
                popupMenu2.dismiss();
                return;
            }
            case 1: {
                HAN02010101_otherorg activity = (HAN02010101_otherorg) this.action;
                Intent intent = new Intent(activity, IFO02010101new.class);
                String csno = ((TextView) view.findViewById(R.id.txtCsno)).getText().toString();
                String caseDate = ((TextView) view.findViewById(R.id.txtCaseDate)).getText().toString();
                String caseTime = ((TextView) view.findViewById(R.id.txtCaseTime)).getText().toString();
                // Kind and sub-kind are joined with no separator, so "A" and "B" give "AB".
                String caseKind = ((TextView) view.findViewById(R.id.txtCaseKind)).getText().toString() + ((TextView) view.findViewById(R.id.txtCaseSubKind)).getText().toString();
                String caseAddress = ((TextView) view.findViewById(R.id.txtCaseAddress)).getText().toString();
                String caseStatus = ((TextView) view.findViewById(R.id.txtCaseStatus)).getText().toString();
                ((TextView) view.findViewById(R.id.txtIsbasiclevel)).getText().toString();
                String placeXy = ((TextView) view.findViewById(R.id.txtPlace_xy)).getText().toString();
                CaseInfo caseInfo = new CaseInfo();
                caseInfo.caseNo = csno;
                caseInfo.date = caseDate;
                caseInfo.time = caseTime;
                caseInfo.kind = caseKind;
                caseInfo.address = caseAddress;
                caseInfo.status = caseStatus;
                // The place text must contain a comma: "25.03,121.56" gives latitude "25.03" and
                // longitude "121.56", while text with no comma makes index 1 throw
                // ArrayIndexOutOfBoundsException.
                caseInfo.latitude = placeXy.split(",")[0];
                caseInfo.longitude = placeXy.split(",")[1];
                // The same CaseInfo reference is stored before userCode is set, so the value
                // assigned next is still seen through helper.settings.
                activity.helper.settings = caseInfo;
                caseInfo.userCode = activity.app.get(3);
                // An empty view mode means in-place selection and "N" opens the detail screen; for
                // any other mode only helper.settings is updated.
                if (activity.viewMode.equals("")) {
                    // slot 26 holds the case number of the selected case
                    String selectedCsno = activity.app.get(26);
                    String filter = activity.app.get(23);
                    // Clicking the row whose case number is already in slot 26 turns the selection
                    // off instead of reselecting it.
                    boolean alreadySelected = selectedCsno.equals(csno);
                    CaseAdapter caseAdapter = activity.m_discrainfoAdapter;
                    if (alreadySelected) {
                        // -1 clears the highlighted row, and notifyDataSetInvalidated makes the
                        // list redraw with the new selectedPosition.
                        caseAdapter.selectedPosition = -1;
                        caseAdapter.notifyDataSetInvalidated();
                        activity.app.put(26, "");
                        // The filter string from slot 23 is reapplied after slot 26 has been
                        // updated.
                        activity.filterCaseRecords(filter);
                        activity.refreshMap();
                        activity.helper.enabled = false;
                    } else {
                        caseAdapter.selectedPosition = i;
                        caseAdapter.notifyDataSetInvalidated();
                        activity.app.put(26, csno);
                        activity.filterCaseRecords(filter);
                        // The camera moves only when lastLatLng is not empty and the map
                        // controller exists; it centres on lastLatLng, not the row's own
                        // coordinates, at zoom 19 with tilt and bearing 0.
                        if (!activity.lastLatLng.equals("") && activity.mapController != null) {
                            String latitude = activity.lastLatLng.split(",")[0];
                            String longitude = activity.lastLatLng.split(",")[1];
                            // Non-numeric text in either part makes Double.parseDouble throw
                            // NumberFormatException.
                            LatLng latLng = new LatLng(Double.parseDouble(latitude), Double.parseDouble(longitude));
                            activity.mapController.h(CameraUpdates.newCameraPosition(new CameraPosition(latLng, 19.0f, 0.0f, 0.0f)));
                        }
                        // The helper is enabled only while a case is selected and disabled again
                        // by the toggle-off branch.
                        activity.helper.enabled = true;
                        activity.helper.settings = caseInfo;
                    }
                } else if (activity.viewMode.equals("N")) {
                    intent.putExtra("caseInfo", caseInfo);
                    // Request code 400 tags this launch so its result can be told apart when it
                    // returns.
                    activity.startActivityForResult(intent, 400);
                }
                return;
            }
            case 2: {
                HAN02010101new activity = (HAN02010101new) this.action;
                // A second click at the same position resets lastSelected to -1 and clears
                // lastQuery; this toggle is by position and separate from the slot 26 toggle
                // below.
                if (activity.lastSelected == i) {
                    activity.lastSelected = -1;
                    activity.lastQuery = "";
                } else {
                    activity.lastSelected = i;
                    activity.lastQuery = ((TextView) view.findViewById(R.id.txtCsno)).getText().toString();
                }
                Intent intent = new Intent(activity, IFO02010101new.class);
                String csno = ((TextView) view.findViewById(R.id.txtCsno)).getText().toString();
                String caseDate = ((TextView) view.findViewById(R.id.txtCaseDate)).getText().toString();
                String caseTime = ((TextView) view.findViewById(R.id.txtCaseTime)).getText().toString();
                String caseKind = ((TextView) view.findViewById(R.id.txtCaseKind)).getText().toString() + ((TextView) view.findViewById(R.id.txtCaseSubKind)).getText().toString();
                String caseAddress = ((TextView) view.findViewById(R.id.txtCaseAddress)).getText().toString();
                String caseStatus = ((TextView) view.findViewById(R.id.txtCaseStatus)).getText().toString();
                String placeXy = ((TextView) view.findViewById(R.id.txtPlace_xy)).getText().toString();
                CaseInfo caseInfo = new CaseInfo();
                caseInfo.caseNo = csno;
                caseInfo.date = caseDate;
                caseInfo.time = caseTime;
                caseInfo.kind = caseKind;
                caseInfo.address = caseAddress;
                caseInfo.status = caseStatus;
                caseInfo.latitude = placeXy.split(",")[0];
                caseInfo.longitude = placeXy.split(",")[1];
                activity.dispatchState.settings = caseInfo;
                caseInfo.userCode = activity.appContext.get(3);
                if (activity.mapVisibility.equals("")) {
                    // slot 26 holds the case number of the selected case
                    String selectedCsno = activity.appContext.get(26);
                    String filter = activity.appContext.get(23);
                    // Slot 26 holds the currently selected case number, so a match means this
                    // click deselects.
                    if (selectedCsno.equals(csno)) {
                        ListAdapter2 listAdapter2 = activity.caseAdapter;
                        listAdapter2.selectedCsno = "";
                        listAdapter2.notifyDataSetInvalidated();
                        activity.appContext.put(26, "");
                        activity.filterCases(filter);
                        activity.stopMap();
                        activity.dispatchState.enabled = false;
                    } else if (caseKind.contains("(預)")) {
                        activity.appContext.execute(HAN02010101new.taskRunner, new ClickAction(this, 0, csno));
                    } else {
                        ListAdapter2 listAdapter22 = activity.caseAdapter;
                        listAdapter22.selectedCsno = csno;
                        listAdapter22.notifyDataSetInvalidated();
                        activity.appContext.put(26, csno);
                        activity.filterCases(filter);
                        String position = activity.caseLocation;
                        // A null location becomes "0,0" without moving the camera, and the check
                        // below then queues CallbackAdapter 22; an empty location neither moves
                        // the camera nor queues the callback.
                        if (position == null) {
                            activity.caseLocation = "0,0";
                        } else if (!position.equals("") && activity.mapFragment != null) {
                            String latitude = activity.caseLocation.split(",")[0];
                            String longitude = activity.caseLocation.split(",")[1];
                            activity.mapFragment.h(CameraUpdates.newCameraPosition(new CameraPosition(new LatLng(Double.parseDouble(latitude), Double.parseDouble(longitude)), 19.0f, 0.0f, 0.0f)));
                        }
                        activity.dispatchState.enabled = true;
                        activity.dispatchState.settings = caseInfo;
                        // "0,0" marks a missing location, either set just above or already stored,
                        // and triggers the follow-up task.
                        if (activity.caseLocation.equals("0,0")) {
                            activity.appContext.execute(HAN02010101new.taskRunner, new CallbackAdapter(22, this));
                        }
                    }
                } else if (activity.mapVisibility.equals("N")) {
                    intent.putExtra("caseInfo", caseInfo);
                    activity.startActivityForResult(intent, 400);
                }
                return;
            }
            default: {
                SpinnerView spinnerView = (SpinnerView) this.action;
                ListMenuPopup listMenuPopup = spinnerView.popup;
                // A negative position means no direct click: the text comes from the popup list's
                // selected item while the window is showing, or null when it is hidden; otherwise
                // it is the adapter's item at i.
                spinnerView.setText(SpinnerView.convertSelection(spinnerView,
                        i < 0 ? (!listMenuPopup.window.isShowing() ? null : listMenuPopup.listView.getSelectedItem()) : spinnerView.getAdapter().getItem(i)),
                        false);
                AdapterView.OnItemClickListener onItemClickListener = spinnerView.getOnItemClickListener();
                if (onItemClickListener != null) {
                    View clickedView = view;
                    int position = i;
                    long id = j;
                    // With the popup hidden, the fallback passes a null view, position -1 and id
                    // Long.MIN_VALUE.
                    if (view == null || i < 0) {
                        // no usable click data: fall back to the popup's current selection
                        clickedView = !listMenuPopup.window.isShowing() ? null : listMenuPopup.listView.getSelectedView();
                        position = !listMenuPopup.window.isShowing() ? -1 : listMenuPopup.listView.getSelectedItemPosition();
                        id = !listMenuPopup.window.isShowing() ? Long.MIN_VALUE : listMenuPopup.listView.getSelectedItemId();
                    }
                    // The popup's list view is passed as the parent, not the adapterView this
                    // method received.
                    onItemClickListener.onItemClick(listMenuPopup.listView, clickedView, position, id);
                }
                // Closed after the listener has run, so the listener still sees the popup's
                // selection.
                listMenuPopup.dismiss();
                return;
            }
        }
    }
}
