/*
 * Handles spinner selections; kind picks which screen is served and what target is cast to. Kind 1
 * and the default kind update static filter fields from the chosen entry, serialize the filter
 * object with Gson, and pass the JSON to an AdapterFilter so the list is filtered again. Kind 0
 * appends the chosen item to a text field, kind 2 shows or hides a label and spinner, and kind 3
 * unhides a list selection. Clearing the selection does nothing.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;

import com.zallalio.fire.dept.hospital.CapacityStatus;
import com.zallalio.fire.dept.hospital.MedicalCare;
import com.zallalio.fire.dept.hospital.ResponsibilityLevel;
import com.meltedor.appofficer.R;
import com.meltedor.appofficer63.LGI02010101;

import java.util.Iterator;
import java.util.Map;

public final class SpinnerSelectionListener3 implements AdapterView.OnItemSelectedListener {
    /**
     * Kinds 0 to 3 have their own cases; any other value uses the default branch, which expects
     * target to be a WaterSourceViewModel.
     */
    public final int kind;
    public final Object target;

    public SpinnerSelectionListener3(final int kind, final Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onItemSelected(final AdapterView adapterView, final View view, final int arrayIndex, final long n) {
        final int kind = this.kind;
        final Object o = this.target;
        switch (kind) {
            case 0: {
                final MapViewHolder mapViewHolder = (MapViewHolder)o;
                // Each selection appends the item's text to what the field already holds. Picking
                // A and then B leaves text ending in "AB", because copyToBuilder starts from the
                // current text.
                final String text = ((EditText)mapViewHolder.textField).getText().toString();
                ((EditText)mapViewHolder.textField).setText(JsonUtils.copyToBuilder(text).append(((Spinner)mapViewHolder.spinner).getSelectedItem().toString()).toString());
                return;
            }
            case 1: {
                final HospitalSelectionDialog hospitalSelectionDialog = (HospitalSelectionDialog)o;
                // A null adapterView does nothing; otherwise the spinner's view id decides which
                // filter field changes.
                if (adapterView != null) {
                    final int id = adapterView.getId();
                    if (id == R.id.spnCounty) {
                        // Positions 0 to 5 set allAreaLabel to fixed labels. Any other position
                        // keeps the previous label, but the list is still filtered again.
                        switch (arrayIndex) {
                            case 0: {
                                FilterSettings.allAreaLabel = "\u5168\u90e8";
                                break;
                            }
                            case 1: {
                                FilterSettings.allAreaLabel = "\u81fa\u5317\u5e02";
                                break;
                            }
                            case 2: {
                                FilterSettings.allAreaLabel = "\u96d9\u5317";
                                break;
                            }
                            case 3: {
                                FilterSettings.allAreaLabel = "\u65b0\u5317\u5e02";
                                break;
                            }
                            case 4: {
                                FilterSettings.allAreaLabel = "\u57fa\u9686\u5e02";
                                break;
                            }
                            case 5: {
                                FilterSettings.allAreaLabel = "\u6843\u5712\u5e02";
                                break;
                            }
                        }
                        final HospitalListAdapter hospitalAdapter = hospitalSelectionDialog.hospitalAdapter;
                        // If the adapter has not been set, Checks2.fail is called with the field's
                        // name.
                        if (hospitalAdapter == null) {
                            Checks2.fail("adapterHospital");
                            throw null;
                        }
                        // FilterSettings.INSTANCE is turned into a JSON string with Gson, and that
                        // string becomes the filter constraint.
                        new AdapterFilter(hospitalAdapter, 0).filter(Formats.gson.toJson(FilterSettings.INSTANCE));
                        return;
                    }
                    if (id == R.id.spnOtherMedicalCare) {
                        final FilterSettings instance = FilterSettings.INSTANCE;
                        // A null item at the chosen position falls back to MedicalCare.All.
                        MedicalCare medicalCareEnum = (MedicalCare)hospitalSelectionDialog.otherCareAdapter.getItem(arrayIndex);
                        if (medicalCareEnum == null) {
                            medicalCareEnum = MedicalCare.All;
                        }
                        medicalCareEnum.getClass();
                        FilterSettings.medicalCareFilter = medicalCareEnum;
                        // Choosing any entry other than the first unchecks every medical care
                        // checkbox. The first entry leaves the checkboxes as they are.
                        if (arrayIndex != 0) {
                            final Map medicalCareCheckBoxes = hospitalSelectionDialog.medicalCareCheckBoxes;
                            if (medicalCareCheckBoxes == null) {
                                Checks2.fail("medicalCareMap");
                                throw null;
                            }
                            final Iterator s = medicalCareCheckBoxes.values().iterator();
                            while (s.hasNext()) {
                                ((CheckBox)s.next()).setChecked(false);
                            }
                        }
                        final HospitalListAdapter hospitalAdapter = hospitalSelectionDialog.hospitalAdapter;
                        if (hospitalAdapter == null) {
                            Checks2.fail("adapterHospital");
                            throw null;
                        }
                        new AdapterFilter(hospitalAdapter, 0).filter(Formats.gson.toJson(FilterSettings.INSTANCE));
                        return;
                    }
                    if (id == R.id.spnResponsibilityLevel) {
                        final FilterSettings instance2 = FilterSettings.INSTANCE;
                        // Same steps as the medical care branch, but setting responsibilityFilter,
                        // with ResponsibilityLevel.All as the fallback.
                        ResponsibilityLevel responsibilityLevel = (ResponsibilityLevel)hospitalSelectionDialog.responsibilityAdapter.getItem(arrayIndex);
                        if (responsibilityLevel == null) {
                            responsibilityLevel = ResponsibilityLevel.All;
                        }
                        responsibilityLevel.getClass();
                        FilterSettings.responsibilityFilter = responsibilityLevel;
                        if (arrayIndex != 0) {
                            final Map medicalCareCheckBoxes = hospitalSelectionDialog.medicalCareCheckBoxes;
                            if (medicalCareCheckBoxes == null) {
                                Checks2.fail("medicalCareMap");
                                throw null;
                            }
                            final Iterator s2 = medicalCareCheckBoxes.values().iterator();
                            while (s2.hasNext()) {
                                ((CheckBox)s2.next()).setChecked(false);
                            }
                        }
                        final HospitalListAdapter hospitalAdapter = hospitalSelectionDialog.hospitalAdapter;
                        if (hospitalAdapter == null) {
                            Checks2.fail("adapterHospital");
                            throw null;
                        }
                        new AdapterFilter(hospitalAdapter, 0).filter(Formats.gson.toJson(FilterSettings.INSTANCE));
                        return;
                    }
                    if (id == R.id.spnCapacityStatus) {
                        final FilterSettings instance3 = FilterSettings.INSTANCE;
                        // Same steps again for capacityFilter, falling back to CapacityStatus.All.
                        CapacityStatus capacityStatus = (CapacityStatus)hospitalSelectionDialog.capacityAdapter.getItem(arrayIndex);
                        if (capacityStatus == null) {
                            capacityStatus = CapacityStatus.All;
                        }
                        capacityStatus.getClass();
                        FilterSettings.capacityFilter = capacityStatus;
                        if (arrayIndex != 0) {
                            final Map medicalCareCheckBoxes = hospitalSelectionDialog.medicalCareCheckBoxes;
                            if (medicalCareCheckBoxes == null) {
                                Checks2.fail("medicalCareMap");
                                throw null;
                            }
                            final Iterator s3 = medicalCareCheckBoxes.values().iterator();
                            while (s3.hasNext()) {
                                ((CheckBox)s3.next()).setChecked(false);
                            }
                        }
                        final HospitalListAdapter hospitalAdapter = hospitalSelectionDialog.hospitalAdapter;
                        if (hospitalAdapter == null) {
                            Checks2.fail("adapterHospital");
                            throw null;
                        }
                        new AdapterFilter(hospitalAdapter, 0).filter(Formats.gson.toJson(FilterSettings.INSTANCE));
                        return;
                    }
                    if (id == R.id.spnDisplayAmount) {
                        // The character passed as the second argument is removed and the rest is
                        // parsed as an int. The fallback label therefore yields 10. A remainder
                        // that is not an integer throws NumberFormatException. No new filter pass
                        // follows in this branch.
                        String labelAtIndex = (String)hospitalSelectionDialog.amountAdapter.getItem(arrayIndex);
                        if (labelAtIndex == null) {
                            labelAtIndex = "10\u7b46";
                        }
                        final FilterSettings instance4 = FilterSettings.INSTANCE;
                        FilterSettings.pageSize = Integer.parseInt(StringUtils2.replaceAllOf(labelAtIndex, "\u7b46", ""));
                        return;
                    }
                }
                return;
            }
            case 2: {
                final LGI02010101 loginActivity = (LGI02010101)o;
                final View modeLabel = loginActivity.modeLabel;
                // Position 0 shows the mode label and spinner. Any other position makes both
                // invisible (4), which keeps their layout space.
                if (arrayIndex == 0) {
                    modeLabel.setVisibility(View.VISIBLE);
                    loginActivity.modeSpinner.setVisibility(View.VISIBLE);
                    return;
                }
                modeLabel.setVisibility(4);
                loginActivity.modeSpinner.setVisibility(4);
                return;
            }
            case 3: {
                // -1 is AdapterView.INVALID_POSITION. Any real position unhides the list
                // selection, provided the list view exists.
                if (arrayIndex != -1) {
                    final ListView2 listMenuView = ((ListMenuPopup)o).listView;
                    if (listMenuView != null) {
                        listMenuView.setListSelectionHidden(false);
                    }
                }
                return;
            }
            default: {
                if (adapterView != null) {
                    final int id2 = adapterView.getId();
                    if (id2 == R.id.spnWaterSourceDistance) {
                        final WaterSourceFilter instance5 = WaterSourceFilter.INSTANCE;
                        // The position indexes straight into the enum's values(), so the spinner
                        // entries must match the enum's order and count. A position past the end
                        // throws ArrayIndexOutOfBoundsException.
                        final DistanceRange distanceOption = DistanceRange.values()[arrayIndex];
                        distanceOption.getClass();
                        WaterSourceFilter.distance = distanceOption;
                    }
                    else if (id2 == R.id.spnWaterSourceCategory) {
                        final WaterSourceFilter instance6 = WaterSourceFilter.INSTANCE;
                        WaterSourceFilter.typeLabel = WaterSourceType.values()[arrayIndex].label;
                    }
                    else if (id2 == R.id.spnWaterSourceInUseState) {
                        final WaterSourceFilter instance7 = WaterSourceFilter.INSTANCE;
                        final WaterSourceStatus waterSourceStatus = WaterSourceStatus.values()[arrayIndex];
                        waterSourceStatus.getClass();
                        WaterSourceFilter.status = waterSourceStatus;
                    }
                    // The filter runs again for any spinner id, including one not matched above.
                    // It passes 9 to AdapterFilter where the hospital list passes 0.
                    final WaterSourceAdapter waterSourceAdapter = ((WaterSourceViewModel)o).waterSourceAdapter;
                    if (waterSourceAdapter == null) {
                        Checks2.fail("waterSourceAdapter");
                        throw null;
                    }
                    new AdapterFilter(waterSourceAdapter, 9).filter(Formats.gson.toJson(WaterSourceFilter.INSTANCE));
                }
                return;
            }
        }
    }

    /**
     * Clearing the selection leaves every filter field unchanged.
     */
    @Override
    public final void onNothingSelected(final AdapterView<?> adapterView) {
    }
}
