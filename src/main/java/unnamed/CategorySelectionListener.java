/*
 * Reacts to item selections on the spinners of a RescueInfoDialog, with the constructor's position
 * choosing the behaviour. Position 0 rebuilds the second-level subtype spinner from the owner's
 * subtype model. Position 1 only shows a reminder toast. Position 2 turns the radius spinner label
 * into FilterState.radiusMeters, position 3 stores FilterState.primaryFilter, and any other
 * position stores FilterState.secondaryFilter. Positions 2 onward then re-filter the adapter that
 * matches the category spinner's current index, using a query built from the shared static
 * FilterState. The owner's spinner, adapter and model fields must be set before a selection event
 * arrives, or the branch ends in a NullPointerException that is caught in some places and not in
 * others.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.Toast;

import com.zallalio.fire.dept.info_special_area.InfoSpecialAreaSubTypeModel;
import com.zallalio.fire.dept.info_special_area.SpecialAreaSubTypeItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Selection listener whose branch is fixed when it is built; the selected item itself only arrives
 * through the pos argument.
 */
public final class CategorySelectionListener implements AdapterView.OnItemSelectedListener {
    /**
     * Picks the branch of onItemSelected: 0, 1, 2 and 3 each have their own handling, and every
     * other value falls to the default branch that sets the secondary filter.
     */
    public final int position;
    /**
     * Dialog whose public spinners, adapters and model are read on each selection; case 0 also
     * writes its subCategory2Ids field.
     */
    public final RescueInfoDialog owner;
    
    public CategorySelectionListener(RescueInfoDialog owner, int position) {
        this.position = position;
        this.owner = owner;
    }

    private void onCategorySelected(AdapterView parent) {
    }

    private void onSubTypeSelected(AdapterView parent) {
    }

    private void onSecondSubTypeSelected(AdapterView parent) {
    }

    private void onDetailSelected(AdapterView parent) {
    }

    private void onRadiusSelected(AdapterView parent) {
    }

    @Override
    public void onItemSelected(AdapterView parent, View view, int pos, long id) {
        // Dispatch depends on the listener's fixed position, not on the picked item; pos is used
        // only to fetch the chosen entry.
        switch (this.position) {
            case 0: {
                // All-items label that heads each rebuilt name list and is paired with the id "0".
                String allOption = "全部";
                RescueInfoDialog screen = this.owner;
                // The selected first-level subtype name. With a null parent, String.valueOf
                // receives a null Object and yields the text "null", so no real subtype name can
                // match.
                String selectedSubType = String.valueOf(parent != null ? parent.getItemAtPosition(pos) : null);
                InfoSpecialAreaSubTypeModel infoSpecialAreaSubTypeModel = screen.infoSpecialAreaSubTypeModel;
                // Without a loaded subtype model the code reaches throw null, a
                // NullPointerException that leaves onItemSelected, because case 0 has no catch.
                if (infoSpecialAreaSubTypeModel != null) {
                    List infoSpecialAreaSubTypeList = infoSpecialAreaSubTypeModel.getInfoSpecialAreaSubTypeList();
                    List names = new ArrayList();
                    List ids = new ArrayList();
                    names.add(allOption);
                    ids.add("0");
                    // Keeps the subType2 name and id of each item whose subtype name equals the
                    // selection. An item is skipped when the list already holds its first-level
                    // subtype name.
                    for (Object element : infoSpecialAreaSubTypeList) {
                        SpecialAreaSubTypeItem item = (SpecialAreaSubTypeItem) element;
                        if (item.getSubTypeName().equals(selectedSubType)) {
                            if (!names.contains(item.getSubTypeName())) {
                                names.add(item.getSubType2Name());
                                ids.add(item.getSubType2Id());
                            }
                        }
                    }
                    // Reads the model field again and repeats the same filtering into new lists;
                    // these second lists are the ones handed to the spinner and to
                    // subCategory2Ids.
                    infoSpecialAreaSubTypeModel = screen.infoSpecialAreaSubTypeModel;
                    if (infoSpecialAreaSubTypeModel != null) {
                        List infoSpecialAreaSubTypeList2 = infoSpecialAreaSubTypeModel.getInfoSpecialAreaSubTypeList();
                        List subType2Names = new ArrayList();
                        ArrayList subType2Ids = new ArrayList();
                        subType2Names.add(allOption);
                        subType2Ids.add("0");
                        // Example: items (A, x, 11), (A, y, 12) and (B, z, 13) with selection A
                        // give names ["全部", x, y] and ids ["0", 11, 12]. Names and ids are
                        // appended together, so a spinner position indexes its id directly.
                        for (Object element : infoSpecialAreaSubTypeList2) {
                            SpecialAreaSubTypeItem item = (SpecialAreaSubTypeItem) element;
                            if (item.getSubTypeName().equals(selectedSubType)) {
                                if (!subType2Names.contains(item.getSubTypeName())) {
                                    subType2Names.add(item.getSubType2Name());
                                    subType2Ids.add(item.getSubType2Id());
                                }
                            }
                        }
                        // Publishes the id list on the dialog so that position k of the new
                        // adapter matches id k, with position 0 mapped to "0" for the all-items
                        // entry.
                        screen.subCategory2Ids = subType2Ids;
                        // A new adapter replaces the previous one on every change, using the stock
                        // platform layouts for the closed spinner and its dropdown.
                        ArrayAdapter adapter = new ArrayAdapter(screen.getContext(), android.R.layout.simple_spinner_item, subType2Names);
                        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        Spinner subCategorySpinner = screen.subCategory2Spinner;
                        if (subCategorySpinner != null) {
                            subCategorySpinner.setAdapter(adapter);
                            // Changing the options does not refresh the results. The toast, with
                            // duration 0 (Toast.LENGTH_SHORT), tells the user to press the query
                            // button to update them.
                            Toast.makeText(screen.getContext(), "變更特殊地區子類別的選項後，須再點選[查詢]按鈕，以更新查詢結果", 0).show();
                            return;
                        }
                        // A missing second-level spinner ends in throw null; the new adapter is
                        // discarded, although subCategory2Ids has already been replaced.
                        wu.F("spnSelectSub2Category");
                        throw null;
                    }
                }
                wu.F("infoSpecialAreaSubTypeModel");
                throw null;
            }
            // The second-level subtype spinner only shows the query-button reminder; no
            // FilterState field changes.
            case 1:
                Toast.makeText(this.owner.getContext(), "變更特殊地區子第2子類別的選項後，須再點選[查詢]按鈕，以更新查詢結果", 0).show();
                return;
            // Radius selection: stores the new radius, then re-runs the filter on the list that
            // belongs to the current category.
            case 2: {
                RescueInfoDialog screen = this.owner;
                // Everything in this branch is caught below and ends the handler quietly,
                // including the throw null paths, a null selected item, and a
                // NumberFormatException from a label that is not numeric.
                try {
                    AdapterView radiusSpinner = screen.radiusSpinner;
                    if (radiusSpinner != null) {
                        // The selected label goes to StringUtils2.replaceAllOf with "KM" and an
                        // empty replacement. The result is parsed as a double, multiplied by 1000
                        // and truncated to int, so a remaining "2.5" gives 2500.
                        FilterState.radiusMeters = (int) (Double.parseDouble(StringUtils2.replaceAllOf(radiusSpinner.getSelectedItem().toString(), "KM", "")) * 1000.0d);
                        AdapterView categorySpinner = screen.categorySpinner;
                        if (categorySpinner != null) {
                            // The category index picks the adapter and the number passed to
                            // AdapterFilter: 0 waterAdapter with 7, 1 waterStationAdapter with 6,
                            // 2 specialAreaAdapter with 5, 3 landmarkAdapter with 4, 4
                            // chemicalAdapter with 1, 5 danPlaceAdapter with 2, 6
                            // danPlaceObjAdapter with 3. Any other index returns without
                            // filtering. The same table is repeated in the two later branches, so
                            // a change must be made in all three.
                            switch (categorySpinner.getSelectedItemPosition()) {
                                case 0:
                                    WaterAdapterHolder waterAdapter = screen.waterAdapter;
                                    if (waterAdapter != null) {
                                        // FilterHelper.buildQuery builds the query from the shared
                                        // FilterState instance after radiusMeters has been updated
                                        // above.
                                        new AdapterFilter(waterAdapter, 7).filter(FilterHelper.INSTANCE.buildQuery(FilterState.INSTANCE));
                                        return;
                                    }
                                    // A null adapter for the chosen category reaches throw null,
                                    // which the catch at the end of this case absorbs.
                                    wu.F("waterAdapter");
                                    throw null;
                                case 1:
                                    WaterAdapterHolder waterStationAdapter = screen.waterStationAdapter;
                                    if (waterStationAdapter != null) {
                                        new AdapterFilter(waterStationAdapter, 6).filter(FilterHelper.INSTANCE.buildQuery(FilterState.INSTANCE));
                                        return;
                                    }
                                    wu.F("waterStationAdapter");
                                    throw null;
                                case 2:
                                    InfoListAdapter specialAreaAdapter = screen.specialAreaAdapter;
                                    if (specialAreaAdapter != null) {
                                        new AdapterFilter(specialAreaAdapter, 5).filter(FilterHelper.INSTANCE.buildQuery(FilterState.INSTANCE));
                                        return;
                                    }
                                    wu.F("specialAreaAdapter");
                                    throw null;
                                case 3:
                                    InfoListAdapter landmarkAdapter = screen.landmarkAdapter;
                                    if (landmarkAdapter != null) {
                                        new AdapterFilter(landmarkAdapter, 4).filter(FilterHelper.INSTANCE.buildQuery(FilterState.INSTANCE));
                                        return;
                                    }
                                    wu.F("landmarkAdapter");
                                    throw null;
                                case 4:
                                    InfoListAdapter chemicalAdapter = screen.chemicalAdapter;
                                    if (chemicalAdapter != null) {
                                        new AdapterFilter(chemicalAdapter, 1).filter(FilterHelper.INSTANCE.buildQuery(FilterState.INSTANCE));
                                        return;
                                    }
                                    wu.F("chemicalAdapter");
                                    throw null;
                                case 5:
                                    InfoListAdapter danPlaceAdapter = screen.danPlaceAdapter;
                                    if (danPlaceAdapter != null) {
                                        new AdapterFilter(danPlaceAdapter, 2).filter(FilterHelper.INSTANCE.buildQuery(FilterState.INSTANCE));
                                        return;
                                    }
                                    wu.F("danPlaceAdapter");
                                    throw null;
                                case 6:
                                    InfoListAdapter danPlaceObjAdapter = screen.danPlaceObjAdapter;
                                    if (danPlaceObjAdapter != null) {
                                        new AdapterFilter(danPlaceObjAdapter, 3).filter(FilterHelper.INSTANCE.buildQuery(FilterState.INSTANCE));
                                        return;
                                    }
                                    wu.F("danPlaceObjAdapter");
                                    throw null;
                                default:
                                    return;
                            }
                        }
                        wu.F("spnSelectCategory");
                        throw null;
                    }
                    wu.F("spnRadiusRegion");
                    throw null;
                } catch (Exception e) {
                    e.getMessage();
                    return;
                }
            }
            // Status selection: the entry at pos in the owner's statusAdapter becomes
            // FilterState.primaryFilter.
            case 3: {
                RescueInfoDialog screen = this.owner;
                ArrayAdapter filterAdapter = screen.statusAdapter;
                // statusAdapter is not null-checked and the cast expects String items; either
                // failure here is thrown outside any try.
                String selected = (String) filterAdapter.getItem(pos);
                // A null item falls back to the all-items label, so the stored filter is never
                // null.
                if (selected == null) {
                    selected = "全部";
                }
                // The filter is stored before the category lookup, so it remains in FilterState
                // even when no list gets refreshed.
                FilterState.primaryFilter = selected;
                AdapterView categorySpinner = screen.categorySpinner;
                // Unlike case 2, only the per-category filtering is inside try blocks; a missing
                // category spinner reaches throw null below and propagates to the caller.
                if (categorySpinner != null) {
                    // Same index-to-adapter table as in case 2.
                    switch (categorySpinner.getSelectedItemPosition()) {
                        case 0:
                            // Each try covers only one adapter lookup and its filtering, so a null
                            // adapter ends the handler silently.
                            try {
                                WaterAdapterHolder waterAdapter = screen.waterAdapter;
                                if (waterAdapter != null) {
                                    new AdapterFilter(waterAdapter, 7).filter(FilterHelper.INSTANCE.buildQuery(FilterState.INSTANCE));
                                    return;
                                }
                                wu.F("waterAdapter");
                                throw null;
                            } catch (Exception e) {
                                e.getMessage();
                                return;
                            }
                        case 1:
                            try {
                                WaterAdapterHolder waterStationAdapter = screen.waterStationAdapter;
                                if (waterStationAdapter != null) {
                                    new AdapterFilter(waterStationAdapter, 6).filter(FilterHelper.INSTANCE.buildQuery(FilterState.INSTANCE));
                                    return;
                                }
                                wu.F("waterStationAdapter");
                                throw null;
                            } catch (Exception e) {
                                e.getMessage();
                                return;
                            }
                        case 2:
                            try {
                                InfoListAdapter specialAreaAdapter = screen.specialAreaAdapter;
                                if (specialAreaAdapter != null) {
                                    new AdapterFilter(specialAreaAdapter, 5).filter(FilterHelper.INSTANCE.buildQuery(FilterState.INSTANCE));
                                    return;
                                }
                                wu.F("specialAreaAdapter");
                                throw null;
                            } catch (Exception e) {
                                e.getMessage();
                                return;
                            }
                        case 3:
                            try {
                                InfoListAdapter landmarkAdapter = screen.landmarkAdapter;
                                if (landmarkAdapter != null) {
                                    new AdapterFilter(landmarkAdapter, 4).filter(FilterHelper.INSTANCE.buildQuery(FilterState.INSTANCE));
                                    return;
                                }
                                wu.F("landmarkAdapter");
                                throw null;
                            } catch (Exception e) {
                                e.getMessage();
                                return;
                            }
                        case 4:
                            try {
                                InfoListAdapter chemicalAdapter = screen.chemicalAdapter;
                                if (chemicalAdapter != null) {
                                    new AdapterFilter(chemicalAdapter, 1).filter(FilterHelper.INSTANCE.buildQuery(FilterState.INSTANCE));
                                    return;
                                }
                                wu.F("chemicalAdapter");
                                throw null;
                            } catch (Exception e) {
                                e.getMessage();
                                return;
                            }
                        case 5:
                            try {
                                InfoListAdapter danPlaceAdapter = screen.danPlaceAdapter;
                                if (danPlaceAdapter != null) {
                                    new AdapterFilter(danPlaceAdapter, 2).filter(FilterHelper.INSTANCE.buildQuery(FilterState.INSTANCE));
                                    return;
                                }
                                wu.F("danPlaceAdapter");
                                throw null;
                            } catch (Exception e) {
                                e.getMessage();
                                return;
                            }
                        case 6:
                            try {
                                InfoListAdapter danPlaceObjAdapter = screen.danPlaceObjAdapter;
                                if (danPlaceObjAdapter != null) {
                                    new AdapterFilter(danPlaceObjAdapter, 3).filter(FilterHelper.INSTANCE.buildQuery(FilterState.INSTANCE));
                                    return;
                                }
                                wu.F("danPlaceObjAdapter");
                                throw null;
                            } catch (Exception e) {
                                e.getMessage();
                                return;
                            }
                        default:
                            return;
                    }
                }
                wu.F("spnSelectCategory");
                throw null;
            }
            // Any position other than 0 to 3 lands here: the entry at pos in taipeiAreaAdapter
            // becomes FilterState.secondaryFilter, with null mapped to the all-items label.
            default: {
                RescueInfoDialog screen = this.owner;
                ArrayAdapter filterAdapter = screen.taipeiAreaAdapter;
                // A null taipeiAreaAdapter or an item that is not a String throws before the try
                // below, so that failure is not caught.
                String selected = (String) filterAdapter.getItem(pos);
                if (selected == null) {
                    selected = "全部";
                }
                FilterState.secondaryFilter = selected;
                // Here the category spinner check is inside the try, so a missing spinner or
                // adapter ends silently, while the new secondary filter stays stored.
                try {
                    AdapterView categorySpinner = screen.categorySpinner;
                    if (categorySpinner != null) {
                        // Same index-to-adapter table as in case 2.
                        switch (categorySpinner.getSelectedItemPosition()) {
                            case 0:
                                WaterAdapterHolder waterAdapter = screen.waterAdapter;
                                if (waterAdapter != null) {
                                    new AdapterFilter(waterAdapter, 7).filter(FilterHelper.INSTANCE.buildQuery(FilterState.INSTANCE));
                                    return;
                                }
                                wu.F("waterAdapter");
                                throw null;
                            case 1:
                                WaterAdapterHolder waterStationAdapter = screen.waterStationAdapter;
                                if (waterStationAdapter != null) {
                                    new AdapterFilter(waterStationAdapter, 6).filter(FilterHelper.INSTANCE.buildQuery(FilterState.INSTANCE));
                                    return;
                                }
                                wu.F("waterStationAdapter");
                                throw null;
                            case 2:
                                InfoListAdapter specialAreaAdapter = screen.specialAreaAdapter;
                                if (specialAreaAdapter != null) {
                                    new AdapterFilter(specialAreaAdapter, 5).filter(FilterHelper.INSTANCE.buildQuery(FilterState.INSTANCE));
                                    return;
                                }
                                wu.F("specialAreaAdapter");
                                throw null;
                            case 3:
                                InfoListAdapter landmarkAdapter = screen.landmarkAdapter;
                                if (landmarkAdapter != null) {
                                    new AdapterFilter(landmarkAdapter, 4).filter(FilterHelper.INSTANCE.buildQuery(FilterState.INSTANCE));
                                    return;
                                }
                                wu.F("landmarkAdapter");
                                throw null;
                            case 4:
                                InfoListAdapter chemicalAdapter = screen.chemicalAdapter;
                                if (chemicalAdapter != null) {
                                    new AdapterFilter(chemicalAdapter, 1).filter(FilterHelper.INSTANCE.buildQuery(FilterState.INSTANCE));
                                    return;
                                }
                                wu.F("chemicalAdapter");
                                throw null;
                            case 5:
                                InfoListAdapter danPlaceAdapter = screen.danPlaceAdapter;
                                if (danPlaceAdapter != null) {
                                    new AdapterFilter(danPlaceAdapter, 2).filter(FilterHelper.INSTANCE.buildQuery(FilterState.INSTANCE));
                                    return;
                                }
                                wu.F("danPlaceAdapter");
                                throw null;
                            case 6:
                                InfoListAdapter danPlaceObjAdapter = screen.danPlaceObjAdapter;
                                if (danPlaceObjAdapter != null) {
                                    new AdapterFilter(danPlaceObjAdapter, 3).filter(FilterHelper.INSTANCE.buildQuery(FilterState.INSTANCE));
                                    return;
                                }
                                wu.F("danPlaceObjAdapter");
                                throw null;
                            default:
                                return;
                        }
                    }
                    wu.F("spnSelectCategory");
                    throw null;
                } catch (Exception e) {
                    return;
                }
            }
        }
    }

    /**
     * Clearing a selection leaves every filter and adapter as it was.
     */
    @Override
    public void onNothingSelected(AdapterView parent) {
    }
}
