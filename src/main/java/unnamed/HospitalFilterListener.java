/*
 * Handles the hospital selection dialog's replies and clicks, with the branch fixed by the
 * constructor's mode: 0 and any mode other than 1 to 3 parse a HospitalModel reply, 1 handles the
 * query, locate and clear buttons, 2 handles the off-list hospital and confirm buttons, and 3
 * handles the medical-care checkboxes. Filter changes go into static FilterSettings fields. The
 * JSON of FilterSettings.INSTANCE is then passed as the filter string to a new AdapterFilter over
 * the dialog's hospital adapter. The locate button creates a mode-0 instance, so the fetched reply
 * comes back through this class.
 */
package unnamed;

import android.location.Location;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;

import com.zallalio.fire.dept.hospital.CapacityStatus;
import com.zallalio.fire.dept.hospital.HospitalModel;
import com.zallalio.fire.dept.hospital.MedicalCare;
import com.zallalio.fire.dept.hospital.ResponsibilityLevel;
import com.meltedor.appofficer.R;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class HospitalFilterListener implements Function2, px0 {

	// As a click handler (ClickDispatcher) it runs the same role as apply.
	@Override
	public final Object h(final Object o) {
		return apply(o);
	}

	@Override
	public final Object apply(final Object o) {
		final int mode = this.mode;
		final Unit instance = Unit.INSTANCE;
		final HospitalSelectionDialog dialog = this.owner;
		switch (mode) {
			case 0: {
				final String response = (String) o;
				// getClass() throws NullPointerException on a null reply, so hospitalModel is left
				// unchanged.
				response.getClass();
				dialog.hospitalModel = JsonUtils.fromJson(Formats.gson, HospitalModel.class, response);
				dialog.refreshUi();
				return instance;
			}
			case 1: {
				View v = (View) o;
				v.getClass();
				int id = v.getId();
				if (id == R.id.btnQueryWithKeyWord) {
					dialog.loadHospitals();
					dialog.refreshUi();
				} else if (id == R.id.btnQueryCurrentLocation) {
					// getClass() on the result throws NullPointerException before any field is
					// changed if no location comes back.
					Location currentLocation = ApiRequestBuilder.getCurrentLocation(dialog.getContext());
					currentLocation.getClass();
					dialog.location = currentLocation;
					HospitalSelectionDialog hospitalSelectionDialog = dialog;
					double latitude = currentLocation.getLatitude();
					// Latitude goes into initialRole and longitude into initialUnit as decimal
					// strings, e.g. 25.03 becomes "25.03".
					hospitalSelectionDialog.initialRole = String.valueOf(latitude);
					Location storedLocation = dialog.location;
					// Each Checks2.uninitialized call names the missing field, and the throw null
					// after it raises NullPointerException if that call returns. Here the field
					// was just set from a non-null location.
					if (storedLocation == null) {
						Checks2.uninitialized("locCurrent");
						throw null;
					}
					dialog.initialUnit = String.valueOf(storedLocation.getLongitude());
					// This mode-0 listener is handed with DispatchFunction(10) to TaskDispatcher3,
					// which fetchLocation receives along with the dialog's hospital service.
					HospitalFilterListener hospitalFilterListener = new HospitalFilterListener(dialog, 0);
					DispatchFunction dispatchFunction = new DispatchFunction(10);
					HospitalSelectionDialog hospitalSelectionDialog2 = dialog;
					hospitalSelectionDialog2.app.fetchLocation(hospitalSelectionDialog2.hospitalService, new TaskDispatcher3(hospitalSelectionDialog2, hospitalFilterListener, dispatchFunction, 11));
					dialog.refreshUi();
				} else if (id == R.id.btnClearConstraint) {
					AdapterView spinner = dialog.countySpinner;
					if (spinner == null) {
						Checks2.uninitialized("spnCounty");
						throw null;
					}
					// The county spinner goes back to position 1, while every other spinner goes
					// back to position 0.
					spinner.setSelection(1);
					Map<Integer, CheckBox> checkBoxMap = dialog.medicalCareCheckBoxes;
					if (checkBoxMap == null) {
						Checks2.uninitialized("medicalCareMap");
						throw null;
					}
					for (Iterator<CheckBox> it = checkBoxMap.values().iterator(); it.hasNext(); ) {
						CheckBox checkBox = it.next();
						checkBox.setChecked(false);
					}
					AdapterView spinner2 = dialog.otherMedicalCareSpinner;
					if (spinner2 == null) {
						Checks2.uninitialized("spnOtherMedicalCare");
						throw null;
					}
					spinner2.setSelection(0);
					AdapterView spinner3 = dialog.responsibilityLevelSpinner;
					if (spinner3 == null) {
						Checks2.uninitialized("spnResponsibilityLevel");
						throw null;
					}
					spinner3.setSelection(0);
					AdapterView spinner4 = dialog.capacityStatusSpinner;
					if (spinner4 == null) {
						Checks2.uninitialized("spnCapacityStatus");
						throw null;
					}
					spinner4.setSelection(0);
					EditText editText = dialog.keywordEditText;
					if (editText == null) {
						Checks2.uninitialized("etNameKeyWord");
						throw null;
					}
					editText.getText().clear();
					AdapterView spinner5 = dialog.displayAmountSpinner;
					if (spinner5 == null) {
						Checks2.uninitialized("spnDisplayAmount");
						throw null;
					}
					spinner5.setSelection(0);
					// Resets the static filter state to its defaults: the all-areas label, empty
					// text, All for responsibility, capacity and medical care, and a page size of
					// 100.
					FilterSettings.allAreaLabel = "全部";
					FilterSettings.filterText = "";
					FilterSettings.responsibilityFilter = ResponsibilityLevel.All;
					FilterSettings.capacityFilter = CapacityStatus.All;
					FilterSettings.medicalCareFilter = MedicalCare.All;
					FilterSettings.pageSize = 100;
				}
				// Runs after every mode-1 click, including ids that match no button, so each click
				// filters the adapter again.
				HospitalSelectionDialog hospitalSelectionDialog3 = dialog;
				HospitalListAdapter hospitalListAdapter = hospitalSelectionDialog3.hospitalAdapter;
				if (hospitalListAdapter == null) {
					Checks2.uninitialized("adapterHospital");
					throw null;
				}
				AdapterFilter filter = new AdapterFilter(hospitalListAdapter, 0);
				// The filter string is the Gson JSON of FilterSettings.INSTANCE, built after the
				// branches above have updated the filter fields.
				String json = Formats.gson.toJson(FilterSettings.INSTANCE);
				filter.filter(json);

				return instance;
			}
			case 2: {
				View view = (View) o;
				view.getClass();
				int viewId = view.getId();
				if (viewId == R.id.btnOtherHospital) {
					// Builds a cancelable confirmation dialog. Its positive button uses the
					// modify_state text and runs DispatchConfirmListener mode 0, and its negative
					// button uses DialogClickAction mode 5.
					MultiModeHandler builder =  new MultiModeHandler(dialog.getContext());
					DialogParams params = ((DialogParams) (builder.data));
					CharSequence title = dialog.getContext().getString(R.string.modify_state);
					title.getClass();
					((DialogParams) (params)).title = dialog.getContext().getString(R.string.confirm_state_modification);
					((DialogParams) (params)).message = "您是否確認前往 非清單醫院，並且將狀態變更為離開？";
					((DialogParams) (params)).cancelable = true;
					DispatchConfirmListener dispatchConfirmListener = new DispatchConfirmListener(dialog, 0);
					((DialogParams) (params)).positiveText = title;
					((DialogParams) (params)).positiveListener = dispatchConfirmListener;
					CharSequence negativeText = dialog.getContext().getString(R.string.cancel);
					DialogClickAction cancelClickListener = new DialogClickAction(5);
					((DialogParams) (params)).negativeText = negativeText;
					((DialogParams) (params)).negativeListener = cancelClickListener;
					builder.create();
					builder.create().show();
				} else if (viewId == R.id.btnConfirm) {
					// Confirm only dismisses the dialog. No filter or model state changes here.
					dialog.dismiss();
				}
				return  instance;
			}
			case 3: {
				final View clickedView = (View) o;
				clickedView.getClass();
				CheckBox checkBox = (CheckBox) clickedView;
				if (checkBox.isChecked()) {
					FilterSettings filterSettings = FilterSettings.INSTANCE;
					// Maps the checkbox view id to a MedicalCare. An id not present in
					// MedicalCareMap falls back to All.
					MedicalCare medicalCare = MedicalCareMap.MAP.get(checkBox.getId());
					if (medicalCare == null) {
						medicalCare = MedicalCare.All;
					}
					medicalCare.getClass();
					FilterSettings.medicalCareFilter = medicalCare;
					Map<Integer, CheckBox> map = dialog.medicalCareCheckBoxes;
					if (map == null) {
						Checks2.uninitialized("medicalCareMap");
						throw null;
					}
					Map<Integer, CheckBox> map2 = map;
					// Copies every entry except the clicked box into a new map, then unchecks
					// those boxes, so at most one medical-care box stays checked.
					Map<Integer, CheckBox> map3 = new LinkedHashMap<>();
					for (Map.Entry<Integer, CheckBox> entry : map2.entrySet()) {
						int key = entry.getKey().intValue();
						if (key != checkBox.getId()) {
							map3.put(entry.getKey(), entry.getValue());
						}
					}
					for (Iterator<CheckBox> it = map3.values().iterator(); it.hasNext(); ) {
						CheckBox checkBox2 = it.next();
						CheckBox otherBox = checkBox2;
						otherBox.setChecked(false);
					}
					if (dialog.otherMedicalCareSpinner == null) {
						Checks2.uninitialized("spnOtherMedicalCare");
						throw null;
					}
					// Picking a checkbox also resets the other-medical-care spinner to its first
					// item.
					dialog.otherMedicalCareSpinner.setSelection(0);
				} else {
					FilterSettings filterSettings2 = FilterSettings.INSTANCE;
					// Unchecking a box clears the medical-care filter back to All rather than to
					// another checked box.
					MedicalCare medicalCare2 = MedicalCare.All;
					medicalCare2.getClass();
					FilterSettings.medicalCareFilter = medicalCare2;
				}
				HospitalSelectionDialog hospitalSelectionDialog4 = dialog;
				HospitalListAdapter hospitalListAdapter2 = hospitalSelectionDialog4.hospitalAdapter;
				if (hospitalListAdapter2 == null) {
					Checks2.uninitialized("adapterHospital");
					throw null;
				}
				AdapterFilter filter2 = new AdapterFilter(hospitalListAdapter2, 0);
				String jsonString = Formats.gson.toJson(FilterSettings.INSTANCE);
				filter2.filter(jsonString);
				return instance;
			}
			default: {
				String response2 = (String) o;
				response2.getClass();
				// A null parse result throws NullPointerException at getTargetHospital, before
				// refreshUi runs.
				HospitalModel hospitalModel = JsonUtils.fromJson(Formats.gson, HospitalModel.class, response2);
				dialog.hospitalModel = hospitalModel;
				hospitalModel.getTargetHospital();
				HospitalModel hospitalModel2 = dialog.hospitalModel;
				if (hospitalModel2 != null) {
					hospitalModel2.getCaseNo();
					dialog.refreshUi();
					return instance;
				}
				Checks2.uninitialized("hospitalModel");
				throw null;
			}
		}

	}

	/**
	 * Chooses the switch branch in apply. It is fixed at construction.
	 */
	public final int mode;
	/**
	 * The dialog whose fields this listener reads and writes and whose UI it refreshes.
	 */
	public final HospitalSelectionDialog owner;

	public HospitalFilterListener(final HospitalSelectionDialog dialog, final int mode) {
		this.mode = mode;
		this.owner = dialog;
	}
}
