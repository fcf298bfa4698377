/*
 * Narrows an adapter's full item list to the rows that match criteria sent as a JSON string, then
 * hands the matches to that adapter's visible list. The int mode chosen at construction decides
 * three things: which settings class the JSON is parsed into, which adapter subclass the bound
 * adapter is cast to, and which item fields are tested. As an android.widget.Filter,
 * performFiltering builds a fresh match list inside a FilterResults. publishResults, which the
 * framework runs afterwards on the main thread, copies that list into the adapter and notifies it.
 * Modes 0 to 7 also cut the matches to a page size, while mode 8 and every other value keep all
 * matches.
 */
package unnamed;

import android.widget.BaseAdapter;
import android.widget.Filter;

import com.zallalio.fire.dept.handle_report.SampleText;
import com.zallalio.fire.dept.hospital.CapacityStatus;
import com.zallalio.fire.dept.hospital.Hospital;
import com.zallalio.fire.dept.hospital.MedicalCare;
import com.zallalio.fire.dept.hospital.ResponsibilityLevel;
import com.zallalio.fire.dept.info_danplace.DanPlaceItem;
import com.zallalio.fire.dept.info_danplaceobj.DanPlaceObjItem;
import com.zallalio.fire.dept.info_landmark.LandmarkItem;
import com.zallalio.fire.dept.info_special_area.SpecialAreaItem;
import com.zallalio.fire.dept.info_water.WaterItem;
import com.zallalio.fire.dept.info_water_station.WaterStationItem;
import com.zallalio.fire.dept.water_source.WaterSource;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.TypeIntrinsics;

/**
 * An adapter filter that dispatches filtering logic based on the {@code mode} parameter.
 * <p>
 * The filter criteria arrive as JSON; the filtered items are published to the bound {@code BaseAdapter}.
 * </p>
 */
public final class AdapterFilter extends Filter {
    /**
     * The filtering mode, determining the adapter type and filtering logic.
     */
    public final int mode;
    /**
     * The adapter to which the filtered results are published.
     */
    public final BaseAdapter adapter;

    /**
     * Initializes the fields.
     *
     * @param adapter The adapter to bind.
     * @param mode    The filtering mode.
     */
    public AdapterFilter(BaseAdapter adapter, int mode) {
        this.mode = mode;
        this.adapter = adapter;
    }

    /**
     * Filters the adapter's data based on the input constraint string, packaging it into {@link FilterResults}.
     *
     * @param constraint The filter criteria as a JSON character sequence.
     * @return The filtered list of items packaged as filter results.
     */
    @Override
    public final FilterResults performFiltering(CharSequence constraint) {
        int mode = this.mode;
        BaseAdapter adapter = this.adapter;

        FilterResults results;

        // A null constraint throws NullPointerException before any parsing, so callers must always
        // pass a JSON settings string, even when nothing is meant to be filtered out.
        Objects.requireNonNull(constraint);
        // Each arm parses the constraint into its own settings type, so the JSON must match the
        // mode: FilterSettings for 0, FilterState for 1 to 7, CaseFilterState for 8 and
        // WaterSourceFilter for any other value. The arrow cases do not fall through, and every
        // arm, including default, assigns results, which is why the method can return it without a
        // further check.
        switch (mode) {
            case /* <HospitalListFilter> */ 0 -> {
                var filterSettings = (FilterSettings) JsonUtils.fromJson(Formats.gson, FilterSettings.class, constraint.toString());

                ArrayList<Hospital> filteredHospitals = new ArrayList<>();

                // The adapter's full hospitals list is only read here; matches go into a new list,
                // so the source keeps every row for the next filtering pass.
                List<Hospital> hospitals = (List<Hospital>) ((HospitalListAdapter) adapter).hospitals;
                for (Hospital hospital : hospitals) {
                    // The area test comes first. "雙北" accepts hospitals whose county is "臺北市" or
                    // "新北市", "全部" accepts every county, and any other label must equal the county.
                    // A hospital failing all three branches is skipped before the remaining tests
                    // run.
                    if (
                            (filterSettings.allAreaLabel.equals("雙北") &&
                                    (Checks2.areEqual(hospital.getCounty(), "臺北市")
                                            ||
                                            Checks2.areEqual(hospital.getCounty(), "新北市")))
                                    ||
                                    filterSettings.allAreaLabel.equals("全部")
                                    ||
                                    Checks2.areEqual(hospital.getCounty(), filterSettings.allAreaLabel)
                    ) {
                        // An empty filterText skips the name test. Otherwise, indexOf returning -1
                        // means the text was not found in the abridged name, and the hospital is
                        // dropped.
                        if ((filterSettings.filterText.length() > 0) && StringUtils5.indexOf(hospital.getAbridgedName(), filterSettings.filterText, 0, false, 6) == -1) {
                            continue;
                        }

                        // MedicalCare.All disables this test. Any other value must be among the
                        // hospital's medical care set, so a hospital offering several kinds passes
                        // for any one of them.
                        if (filterSettings.medicalCareFilter != MedicalCare.All && !hospital.getMedicalCareSet().contains(filterSettings.medicalCareFilter)) {
                            continue;

                        }
                        // Responsibility and capacity, below, need an exact match unless the
                        // filter holds its All value. A hospital is added only when the area test
                        // and all four following tests pass.
                        if (filterSettings.responsibilityFilter != ResponsibilityLevel.All && hospital.getResponsibilityLevel() != filterSettings.responsibilityFilter) {
                            continue;
                        }
                        if (filterSettings.capacityFilter != CapacityStatus.All && hospital.getCapacityStatus() != filterSettings.capacityFilter) {
                            continue;
                        }
                        filteredHospitals.add(hospital);
                    }
                }

                // Keep only the first pageSize rows.
                if (!filteredHospitals.isEmpty()) {
                    // Removes the last element once for each index from pageSize up to the size,
                    // keeping the first pageSize matches in their original order. Example: 10
                    // matches with pageSize 3 make i run from 3 to 9, giving seven removals and
                    // leaving 3. A pageSize of 10 or more removes nothing. The trim relies on
                    // pageSize being zero or more.
                    for (int pageSize = filterSettings.pageSize, i = pageSize, rowsSize = filteredHospitals.size(); i < rowsSize; ++i) {
                        filteredHospitals.remove(filteredHospitals.size() - 1);
                    }
                }

                // count and values are both taken from the same trimmed list, so they always
                // agree.
                results = new FilterResults();
                results.count = filteredHospitals.size();
                results.values = filteredHospitals;
            }
            // Modes 1 to 7 share one FilterState schema. primaryFilter is matched against the duty
            // area, secondaryFilter against the address, keyword against one or more text fields,
            // and radiusMeters bounds the distance. A filter value of "全部" switches off its test.
            case /* <InfoListFilter> */ 1 -> {
                var filterSettings = (FilterState) JsonUtils.fromJson(Formats.gson, FilterState.class, constraint.toString());

                ArrayList<ClickData> filteredHospitals = new ArrayList<>();

                // The list is cast without a check, so if the InfoListAdapter holds items of
                // another type, the loop below throws ClassCastException.
                List<ClickData> hospitals = (List<ClickData>) ((InfoListAdapter) adapter).items;
                for (ClickData item : hospitals) {
                    // Unless primaryFilter is "全部", it must be contained in the item's dutyArea,
                    // tested through StringUtils5.contains.
                    if (!filterSettings.primaryFilter.equals("全部")) {
                        if (!StringUtils5.contains(item.dutyArea, filterSettings.primaryFilter, false)) {
                            continue;
                        }
                    }
                    if (!filterSettings.secondaryFilter.equals("全部")) {
                        if (!StringUtils5.contains(item.address, filterSettings.secondaryFilter, false)) {
                            continue;
                        }
                    }
                    // A non-empty keyword passes if it occurs in either the item's keyword or its
                    // address. An empty keyword skips the test.
                    if (filterSettings.keyword.length() > 0) {
                        if (!StringUtils5.contains(item.keyword, filterSettings.keyword, false) && !StringUtils5.contains(item.address, filterSettings.keyword, false)) {
                            continue;
                        }
                    }

                    // Only distances strictly greater than radiusMeters are dropped. With
                    // radiusMeters 500, an item at 500 is kept and one at 501 is removed.
                    if (item.distance > filterSettings.radiusMeters) {
                        continue;
                    }

                    filteredHospitals.add(item);
                }

                // Keep only the first pageSize rows.
                if (!filteredHospitals.isEmpty()) {
                    // This is the same trim as in the hospital branch: the list keeps only its
                    // first pageSize entries.
                    for (int pageSize = filterSettings.pageSize, i = pageSize, rowsSize = filteredHospitals.size(); i < rowsSize; ++i) {
                        filteredHospitals.remove(filteredHospitals.size() - 1);
                    }
                }

                results = new FilterResults();
                results.count = filteredHospitals.size();
                results.values = filteredHospitals;
            }
            // Mode 2 runs the same tests as mode 1 over DanPlaceItem getters, but the keyword may
            // match the place name, the equipment name or the address.
            case /* <DanPlaceListFilter> */ 2 -> {
                var filterSettings = (FilterState) JsonUtils.fromJson(Formats.gson, FilterState.class, constraint.toString());

                ArrayList<DanPlaceItem> filteredHospitals = new ArrayList<>();

                List<DanPlaceItem> hospitals = (List<DanPlaceItem>) ((InfoListAdapter) adapter).items;
                for (DanPlaceItem item : hospitals) {
                    if (
                            (!filterSettings.primaryFilter.equals("全部") && !StringUtils5.contains(item.getDutyArea(), filterSettings.primaryFilter, false))
                    ) {
                        continue;
                    }

                    if (
                            (!filterSettings.secondaryFilter.equals("全部") && !StringUtils5.contains(item.getAddress(), filterSettings.secondaryFilter, false))
                    ) {
                        continue;
                    }

                    if (
                            filterSettings.keyword.length() > 0 && (!StringUtils5.contains(item.getPlaceName(), filterSettings.keyword, false) && !StringUtils5.contains(item.getEquipName(), filterSettings.keyword, false) && !StringUtils5.contains(item.getAddress(), filterSettings.keyword, false))
                    ) {
                        continue;
                    }

                    if (item.getDistance() > filterSettings.radiusMeters) {
                        continue;
                    }

                    filteredHospitals.add(item);
                }

                // Keep only the first pageSize rows.
                if (!filteredHospitals.isEmpty()) {
                    for (int pageSize = filterSettings.pageSize, i = pageSize, rowsSize = filteredHospitals.size(); i < rowsSize; ++i) {
                        filteredHospitals.remove(filteredHospitals.size() - 1);
                    }
                }

                results = new FilterResults();
                results.count = filteredHospitals.size();
                results.values = filteredHospitals;
            }
            // Mode 3 differs from mode 2 only in its element type and in testing the type name
            // instead of the equipment name for the keyword.
            case /* <DangObjListFilter> */ 3 -> {
                var filterSettings = (FilterState) JsonUtils.fromJson(Formats.gson, FilterState.class, constraint.toString());

                ArrayList<DanPlaceObjItem> filteredHospitals = new ArrayList<>();

                List<DanPlaceObjItem> hospitals = (List<DanPlaceObjItem>) ((InfoListAdapter) adapter).items;
                for (DanPlaceObjItem item : hospitals) {
                    if (
                            (!filterSettings.primaryFilter.equals("全部") && !StringUtils5.contains(item.getDutyArea(), filterSettings.primaryFilter, false))
                    ) {
                        continue;
                    }

                    if (
                            (!filterSettings.secondaryFilter.equals("全部") && !StringUtils5.contains(item.getAddress(), filterSettings.secondaryFilter, false))
                    ) {
                        continue;
                    }

                    if (
                            filterSettings.keyword.length() > 0 && (!StringUtils5.contains(item.getPlaceName(), filterSettings.keyword, false) && !StringUtils5.contains(item.getTypeName(), filterSettings.keyword, false) && !StringUtils5.contains(item.getAddress(), filterSettings.keyword, false))
                    ) {
                        continue;
                    }

                    if (item.getDistance() > filterSettings.radiusMeters) {
                        continue;
                    }

                    filteredHospitals.add(item);
                }

                // Keep only the first pageSize rows.
                if (!filteredHospitals.isEmpty()) {
                    for (int pageSize = filterSettings.pageSize, i = pageSize, rowsSize = filteredHospitals.size(); i < rowsSize; ++i) {
                        filteredHospitals.remove(filteredHospitals.size() - 1);
                    }
                }

                results = new FilterResults();
                results.count = filteredHospitals.size();
                results.values = filteredHospitals;
            }
            // Mode 4 matches the keyword against the info tag or the address, and otherwise
            // follows the shared FilterState tests.
            case /* <LandMarkListFilter> */ 4 -> {
                var filterSettings = (FilterState) JsonUtils.fromJson(Formats.gson, FilterState.class, constraint.toString());

                ArrayList<LandmarkItem> filteredHospitals = new ArrayList<>();

                List<LandmarkItem> hospitals = (List<LandmarkItem>) ((InfoListAdapter) adapter).items;
                for (LandmarkItem item : hospitals) {
                    if (
                            (!filterSettings.primaryFilter.equals("全部") && !StringUtils5.contains(item.getDutyArea(), filterSettings.primaryFilter, false))
                    ) {
                        continue;
                    }

                    if (
                            (!filterSettings.secondaryFilter.equals("全部") && !StringUtils5.contains(item.getAddress(), filterSettings.secondaryFilter, false))
                    ) {
                        continue;
                    }

                    if (
                            filterSettings.keyword.length() > 0 && (!StringUtils5.contains(item.getInfoTag(), filterSettings.keyword, false) && !StringUtils5.contains(item.getAddress(), filterSettings.keyword, false))
                    ) {
                        continue;
                    }

                    if (item.getDistance() > filterSettings.radiusMeters) {
                        continue;
                    }

                    filteredHospitals.add(item);
                }

                // Keep only the first pageSize rows.
                if (!filteredHospitals.isEmpty()) {
                    for (int pageSize = filterSettings.pageSize, i = pageSize, rowsSize = filteredHospitals.size(); i < rowsSize; ++i) {
                        filteredHospitals.remove(filteredHospitals.size() - 1);
                    }
                }

                results = new FilterResults();
                results.count = filteredHospitals.size();
                results.values = filteredHospitals;
            }
            // Mode 5 runs the same tests as mode 4, over SpecialAreaItem rows read from
            // InfoListAdapter.
            case /* <SpecialAreaListFilter> */ 5 -> {
                var filterSettings = (FilterState) JsonUtils.fromJson(Formats.gson, FilterState.class, constraint.toString());

                ArrayList<SpecialAreaItem> filteredHospitals = new ArrayList<>();

                List<SpecialAreaItem> hospitals = (List<SpecialAreaItem>) ((InfoListAdapter) adapter).items;
                for (SpecialAreaItem item : hospitals) {
                    if (
                            (!filterSettings.primaryFilter.equals("全部") && !StringUtils5.contains(item.getDutyArea(), filterSettings.primaryFilter, false))
                    ) {
                        continue;
                    }

                    if (
                            (!filterSettings.secondaryFilter.equals("全部") && !StringUtils5.contains(item.getAddress(), filterSettings.secondaryFilter, false))
                    ) {
                        continue;
                    }

                    if (
                            filterSettings.keyword.length() > 0 && (!StringUtils5.contains(item.getInfoTag(), filterSettings.keyword, false) && !StringUtils5.contains(item.getAddress(), filterSettings.keyword, false))
                    ) {
                        continue;
                    }

                    if (item.getDistance() > filterSettings.radiusMeters) {
                        continue;
                    }

                    filteredHospitals.add(item);
                }

                // Keep only the first pageSize rows.
                if (!filteredHospitals.isEmpty()) {
                    for (int pageSize = filterSettings.pageSize, i = pageSize, rowsSize = filteredHospitals.size(); i < rowsSize; ++i) {
                        filteredHospitals.remove(filteredHospitals.size() - 1);
                    }
                }

                results = new FilterResults();
                results.count = filteredHospitals.size();
                results.values = filteredHospitals;
            }
            // Mode 6 reads from WaterAdapterHolder and adds a status test. Unless status is "全部",
            // it must equal the item's status exactly, while the area and address tests still use
            // substring matching.
            case /* <WaterDepositListFilter> */ 6 -> {
                var filterSettings = (FilterState) JsonUtils.fromJson(Formats.gson, FilterState.class, constraint.toString());

                ArrayList<WaterStationItem> filteredHospitals = new ArrayList<>();

                List<WaterStationItem> hospitals = (List<WaterStationItem>) ((WaterAdapterHolder) adapter).items;
                for (WaterStationItem item : hospitals) {
                    if (
                            (!filterSettings.status.equals("全部") && !filterSettings.status.equals(item.getStatus()))
                                    || (
                                    !filterSettings.primaryFilter.equals("全部") && !StringUtils5.contains(item.getDutyArea(), filterSettings.primaryFilter, false)
                            )
                    ) {
                        continue;
                    }

                    if (
                            (!filterSettings.secondaryFilter.equals("全部") && !StringUtils5.contains(item.getAddress(), filterSettings.secondaryFilter, false))
                    ) {
                        continue;
                    }

                    // The value from getName() is converted with toString before the substring
                    // test, and the keyword can also match the address instead.
                    if (
                            filterSettings.keyword.length() > 0 && (!StringUtils5.contains(item.getName().toString(), filterSettings.keyword, false) && !StringUtils5.contains(item.getAddress(), filterSettings.keyword, false))
                    ) {
                        continue;
                    }

                    // The distance is cast to int before the comparison, so any fractional part is
                    // dropped. With radiusMeters 500, a distance of 500.7 becomes 500 and is kept.
                    if ((int) item.getDistance() > filterSettings.radiusMeters) {
                        continue;
                    }

                    filteredHospitals.add(item);
                }

                // Keep only the first pageSize rows.
                if (!filteredHospitals.isEmpty()) {
                    for (int pageSize = filterSettings.pageSize, i = pageSize, rowsSize = filteredHospitals.size(); i < rowsSize; ++i) {
                        filteredHospitals.remove(filteredHospitals.size() - 1);
                    }
                }

                results = new FilterResults();
                results.count = filteredHospitals.size();
                results.values = filteredHospitals;
            }
            // Mode 7 reads WaterItem rows from WaterAdapterHolder and matches the keyword against
            // the water tag or the address.
            case /* <WaterInfoListFilter> */ 7 -> {
                var filterSettings = (FilterState) JsonUtils.fromJson(Formats.gson, FilterState.class, constraint.toString());

                ArrayList<WaterItem> filteredHospitals = new ArrayList<>();

                List<WaterItem> hospitals = (List<WaterItem>) ((WaterAdapterHolder) adapter).items;
                for (WaterItem item : hospitals) {
                    if (
                            (!filterSettings.primaryFilter.equals("全部") && !StringUtils5.contains(item.getDutyArea(), filterSettings.primaryFilter, false))
                    ) {
                        continue;
                    }

                    if (
                            (!filterSettings.secondaryFilter.equals("全部") && !StringUtils5.contains(item.getAddress(), filterSettings.secondaryFilter, false))
                    ) {
                        continue;
                    }

                    if (
                            filterSettings.keyword.length() > 0 && (!StringUtils5.contains(item.getWaterTag(), filterSettings.keyword, false) && !StringUtils5.contains(item.getAddress(), filterSettings.keyword, false))
                    ) {
                        continue;
                    }

                    if (item.getDistance() > filterSettings.radiusMeters) {
                        continue;
                    }

                    filteredHospitals.add(item);
                }

                // Keep only the first pageSize rows.
                if (!filteredHospitals.isEmpty()) {
                    for (int pageSize = filterSettings.pageSize, i = pageSize, rowsSize = filteredHospitals.size(); i < rowsSize; ++i) {
                        filteredHospitals.remove(filteredHospitals.size() - 1);
                    }
                }

                results = new FilterResults();
                results.count = filteredHospitals.size();
                results.values = filteredHospitals;
            }
            // Mode 8 keeps a sample only if each of the three selectors either holds its pass-all
            // label ("選擇案類", "選擇案別", "選擇類型") or equals the sample's main type, sub type or
            // category name, respectively. Unlike modes 0 to 7, the matches are not trimmed to a
            // page size.
            case /* <SampleListFilter> */ 8 -> {
                var gson = Formats.gson;
                var filterSettings = (CaseFilterState) JsonUtils.fromJson(Formats.gson, CaseFilterState.class, constraint.toString());

                List<SampleText> matches = new ArrayList<>();

                List<SampleText> mList = (List<SampleText>) ((SampleTextAdapter) adapter).samples;

                for (SampleText sample : mList) {

                    if (
                            (!filterSettings.caseKind.equals("選擇案類") && !Checks2.areEqual(sample.getMainTypeName(), filterSettings.caseKind))
                                    ||
                                    (!filterSettings.caseCode.equals("選擇案別") && !Checks2.areEqual(sample.getSubTypeName(), filterSettings.caseCode))
                                    ||
                                    (!filterSettings.category.equals("選擇類型") && !Checks2.areEqual(sample.getCategoryName(), filterSettings.category))
                    ) {
                        continue;
                    }

                    matches.add(sample);
                }

                results = new FilterResults();
                results.count = matches.size();
                results.values = matches;
            }
            // Any mode other than 0 to 8 lands here. It filters WaterSource rows taken from the
            // adapter's repository through current(), rather than from a list field of the adapter
            // itself.
            default -> {
                var filterSettings = (WaterSourceFilter) JsonUtils.fromJson(Formats.gson, WaterSourceFilter.class, constraint.toString());

                List<WaterSource> matches = new ArrayList<>();

                List<WaterSource> mList = ((WaterSourceAdapter) adapter).waterSourceRepo.current().getWaterSourceList();

                for (WaterSource source : mList) {
                    // Unless the distance filter is DistanceRange.ALL, a source must be strictly
                    // nearer than its meters value. With 1000 meters, a source at 999 stays and
                    // one at 1000 is dropped. Modes 1 to 7 differ here, since they keep an item
                    // exactly at the radius.
                    if (DistanceRange.ALL != filterSettings.distance) {
                        source.getDistance();
                        if (source.getDistance() >= filterSettings.distance.meters) {
                            continue;
                        }
                    }

                    // A source whose category or status is null passes that test, so unknown
                    // values are not filtered out. Otherwise, typeLabel must equal the category
                    // unless it is "全部類型", and status must equal the source status unless it is
                    // WaterSourceStatus.ALL.
                    if (
                            (!"全部類型".equals(filterSettings.typeLabel) && (source.getCategory() != null) && !Checks2.areEqual(filterSettings.typeLabel, source.getCategory()))
                                    || (WaterSourceStatus.ALL != filterSettings.status && (source.getWaterSourceStatus() != null) && !filterSettings.status.equals(source.getWaterSourceStatus()))

                    ) {
                        continue;
                    }

                    matches.add(source);
                }

                // No page trimming happens on this path; every match is published.
                results = new FilterResults();
                results.count = matches.size();
                results.values = matches;
            }
        }

        return results;
    }

    /**
     * Publishes the filtered results to the applicable {@link BaseAdapter}, casting {@code results.values}
     * to {@code List<ValueType>} based on the {@code mode}.
     *
     * @param constraint The filter criteria as a character sequence.
     * @param results The filtered results to be applied.
     */
    @Override
    public final void publishResults(CharSequence constraint, FilterResults results) {
        int mode = this.mode;
        BaseAdapter adapter = this.adapter;

        // Both arguments must be non-null. The constraint is checked but not otherwise used; only
        // the results drive the update.
        Objects.requireNonNull(constraint);

        Objects.requireNonNull(results);

        // Each arm requires results.values to be non-null and views it as a mutable list. It then
        // casts the adapter to the class its mode filtered from, clears that adapter's visible
        // list before addAll so no rows from the previous pass remain, and calls
        // notifyDataSetChanged so the list redraws.
        switch (mode) {
            case /* <HospitalListFilter> */ 0 -> {
                Object value = results.values;
                Objects.requireNonNull(value);
                List<Hospital> hospitals = TypeIntrinsics.asMutableList(value);

                HospitalListAdapter hospitalListAdapter = (HospitalListAdapter) adapter;
                // visibleHospitals receives the matches, while hospitals, which performFiltering
                // reads, is left as the full source.
                hospitalListAdapter.visibleHospitals.clear();
                hospitalListAdapter.visibleHospitals.addAll(hospitals);
                /* NotifyChanged */
                hospitalListAdapter.notifyDataSetChanged();
            }
            case /* <InfoListFilter> */ 1 -> {
                Object value = results.values;
                Objects.requireNonNull(value);
                List<ClickData> hospitals = TypeIntrinsics.asMutableList(value);

                InfoListAdapter hospitalListAdapter = (InfoListAdapter) adapter;
                // Modes 1 to 5 all write into InfoListAdapter.filteredItems, whatever element type
                // the mode filtered.
                hospitalListAdapter.filteredItems.clear();
                hospitalListAdapter.filteredItems.addAll(hospitals);
                /* NotifyChanged */
                hospitalListAdapter.notifyDataSetChanged();
            }
            case /* <DanPlaceListFilter> */ 2 -> {
                Object value = results.values;
                Objects.requireNonNull(value);
                List<DanPlaceItem> hospitals = TypeIntrinsics.asMutableList(value);

                InfoListAdapter hospitalListAdapter = (InfoListAdapter) adapter;
                hospitalListAdapter.filteredItems.clear();
                hospitalListAdapter.filteredItems.addAll(hospitals);
                /* NotifyChanged */
                hospitalListAdapter.notifyDataSetChanged();
            }
            case /* <DangObjListFilter> */ 3 -> {
                Object value = results.values;
                Objects.requireNonNull(value);
                List<DanPlaceObjItem> hospitals = TypeIntrinsics.asMutableList(value);

                InfoListAdapter hospitalListAdapter = (InfoListAdapter) adapter;
                hospitalListAdapter.filteredItems.clear();
                hospitalListAdapter.filteredItems.addAll(hospitals);
                /* NotifyChanged */
                hospitalListAdapter.notifyDataSetChanged();
            }
            case /* <LandMarkListFilter> */ 4 -> {
                Object value = results.values;
                Objects.requireNonNull(value);
                List<LandmarkItem> hospitals = TypeIntrinsics.asMutableList(value);

                InfoListAdapter hospitalListAdapter = (InfoListAdapter) adapter;
                hospitalListAdapter.filteredItems.clear();
                hospitalListAdapter.filteredItems.addAll(hospitals);
                /* NotifyChanged */
                hospitalListAdapter.notifyDataSetChanged();
            }
            case /* <SpecialAreaListFilter> */ 5 -> {
                Object value = results.values;
                Objects.requireNonNull(value);
                List<SpecialAreaItem> hospitals = TypeIntrinsics.asMutableList(value);

                InfoListAdapter hospitalListAdapter = (InfoListAdapter) adapter;
                hospitalListAdapter.filteredItems.clear();
                hospitalListAdapter.filteredItems.addAll(hospitals);
                /* NotifyChanged */
                hospitalListAdapter.notifyDataSetChanged();
            }
            case /* <WaterDepositListFilter> */ 6 -> {
                Object value = results.values;
                Objects.requireNonNull(value);
                List<WaterStationItem> hospitals = TypeIntrinsics.asMutableList(value);

                WaterAdapterHolder hospitalListAdapter = (WaterAdapterHolder) adapter;
                // Modes 6 and 7 both write into WaterAdapterHolder.filteredItems.
                hospitalListAdapter.filteredItems.clear();
                hospitalListAdapter.filteredItems.addAll(hospitals);
                /* NotifyChanged */
                hospitalListAdapter.notifyDataSetChanged();
            }
            case /* <WaterInfoListFilter> */ 7 -> {
                results.toString();

                Object value = results.values;
                Objects.requireNonNull(value);
                List<WaterItem> hospitals = TypeIntrinsics.asMutableList(value);

                Objects.toString(hospitals);

                WaterAdapterHolder hospitalListAdapter = (WaterAdapterHolder) adapter;
                hospitalListAdapter.filteredItems.clear();
                hospitalListAdapter.filteredItems.addAll(hospitals);
                /* NotifyChanged */
                hospitalListAdapter.notifyDataSetChanged();
            }
            case /* <SampleListFilter> */ 8 -> {
                Object value = results.values;
                Objects.requireNonNull(value);
                List<SampleText> saveCardRV = TypeIntrinsics.asMutableList(value);

                SampleTextAdapter listAdapter = (SampleTextAdapter) adapter;
                // filteredSamples has its contents replaced by the matches, while samples remains
                // the source that performFiltering reads.
                listAdapter.filteredSamples.clear();
                listAdapter.filteredSamples.addAll(saveCardRV);
                /* NotifyChanged */
                listAdapter.notifyDataSetChanged();
            }
            // The default arm writes into waterSources, not into the repository list that
            // performFiltering reads. Any mode outside 0 to 8 must therefore be paired with a
            // WaterSourceAdapter, or the cast throws ClassCastException.
            default /* <WaterSourceFilter> */ -> {
                Object value = results.values;
                Objects.requireNonNull(value);
                List<WaterSource> saveCardRV = TypeIntrinsics.asMutableList(value);

                WaterSourceAdapter listAdapter = (WaterSourceAdapter) adapter;
                listAdapter.waterSources.clear();
                listAdapter.waterSources.addAll(saveCardRV);
                /* NotifyChanged */
                listAdapter.notifyDataSetChanged();
            }
        }
    }
}
