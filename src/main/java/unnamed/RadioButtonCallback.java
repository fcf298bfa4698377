/*
 * Runs one of three callbacks for a WaterSourceViewModel, chosen by functionId. Case 0 parses JSON
 * into owner.selectedModel and refreshes the existing adapter. Case 1 does the same parse, builds
 * a new WaterSourceAdapter whose second argument depends on displayMode, attaches it to the list
 * view and fills the distance, category and in-use spinners. Any other id handles clicks: the
 * query button filters the adapter with the current WaterSourceFilter, and the clear button first
 * resets that filter. Each view field is checked before use, and a missing one leads to wu.F and
 * then throw null.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.Spinner;

import com.zallalio.fire.dept.water_source.WaterSourceModel;
import com.meltedor.appofficer.R;

import java.util.ArrayList;

public final class RadioButtonCallback implements px0 {
    public final int functionId;
    /**
     * Both read and written by every case: the parsed model, the adapter and the joined selected
     * names all live on owner.
     */
    public final WaterSourceViewModel owner;

    public RadioButtonCallback(WaterSourceViewModel owner, int functionId) {
        this.functionId = functionId;
        this.owner = owner;
    }

    @Override
    public final Object h(Object obj) {
        switch (functionId) {
            case 0:
                String json = (String) obj;
                this.owner.selectedModel = (WaterSourceModel) JsonUtils.fromJson(Formats.gson, WaterSourceModel.class, json);
                BaseAdapter adapter = this.owner.waterSourceAdapter;
                if (adapter == null) {
                    wu.F("waterSourceAdapter");
                    throw null;
                }
                adapter.notifyDataSetChanged();
                return kotlin.Unit.INSTANCE;
            case 1:
                String modelJson = (String) obj;
                this.owner.selectedModel = (WaterSourceModel) JsonUtils.fromJson(Formats.gson, WaterSourceModel.class, modelJson);
                // Mode "0" passes owner.unitName as the adapter's second argument, and mode "1"
                // passes the joined names of selectedItems instead. Any other value builds nothing
                // new, so the earlier owner.waterSourceAdapter is attached below, and wu.F is
                // reached if that is null.
                if (this.owner.displayMode.equals("0")) {
                    WaterSourceViewModel viewModel = this.owner;
                    Context context = viewModel.getContext();
                    String unitName = this.owner.unitName;
                    String unitCode = this.owner.unitCode;
                    RadioButton radioButton = this.owner.centerRadioButton;
                    if (radioButton == null) {
                        wu.F("rdBtnCasePositionAsCenter");
                        throw null;
                    }
                    i91 requestQueue = viewModel.requestQueue;
                    MultiTaskHolder multiTaskHolder = this.owner.multiTaskHolder;
                    viewModel.waterSourceAdapter = new WaterSourceAdapter(context, unitName, unitCode, radioButton, requestQueue, viewModel, multiTaskHolder, viewModel, this.owner.filterKeyword, this.owner.displayMode, this.owner.filterValue, this.owner.options, this.owner.hintText, this.owner.app);
                } else {
                    if (this.owner.displayMode.equals("1")) {
                        WaterSourceViewModel viewModel = this.owner;
                        Context context = viewModel.getContext();
                        int length = viewModel.options.length;
                        // Joins the names of the selected items with commas.
                        ArrayList arrayList = this.owner.selectedItems;
                        // A null or empty list gives "", one item gives its name, and several give
                        // their names in list order, so items A, B and C yield "A,B,C".
                        if (arrayList == null) {
                            this.owner.selectedNames = "";
                        } else if (arrayList.size() == 0) {
                            this.owner.selectedNames = "";
                        } else {
                            if (this.owner.selectedItems.size() == 1) {
                                this.owner.selectedNames = ((NamedItem) this.owner.selectedItems.get(0)).itemName;
                            } else if (this.owner.selectedItems.size() > 1) {
                                int loopEnd = this.owner.selectedItems.size() - 1;
                                int loopIndex = 0;
                                if (0 <= loopEnd) {
                                    while (true) {
                                        // Index 0 assigns instead of appending, so names left from
                                        // an earlier call are discarded.
                                        if (loopIndex == 0) {
                                            this.owner.selectedNames = ((NamedItem) this.owner.selectedItems.get(0)).itemName;
                                        } else {
                                            this.owner.selectedNames = this.owner.selectedNames + "," + ((NamedItem) this.owner.selectedItems.get(loopIndex)).itemName;
                                        }
                                        // The loop includes loopEnd, which is size - 1, so the
                                        // last item is joined before it breaks.
                                        if (loopIndex == loopEnd) {
                                            break;
                                        } else {
                                            loopIndex++;
                                        }
                                    }
                                }
                            }
                        }
                        String names = this.owner.selectedNames;
                        String code = this.owner.unitCode;
                        RadioButton radioButton2 = this.owner.centerRadioButton;
                        if (radioButton2 == null) {
                            wu.F("rdBtnCasePositionAsCenter");
                            throw null;
                        }
                        i91 requestQueue2 = viewModel.requestQueue;
                        MultiTaskHolder multiTaskHolder2 = this.owner.multiTaskHolder;
                        viewModel.waterSourceAdapter = new WaterSourceAdapter(context, names, code, radioButton2, requestQueue2, viewModel, multiTaskHolder2, viewModel, this.owner.filterKeyword, this.owner.displayMode, this.owner.filterValue, this.owner.options, this.owner.hintText, this.owner.app);
                    }
                }
                ListView listView = this.owner.waterSourceListView;
                if (listView == null) {
                    wu.F("lvWaterSource");
                    throw null;
                }
                WaterSourceAdapter waterSourceAdapter = this.owner.waterSourceAdapter;
                if (waterSourceAdapter == null) {
                    wu.F("waterSourceAdapter");
                    throw null;
                }
                listView.setAdapter(waterSourceAdapter);
                Spinner spinner = this.owner.distanceSpinner;
                if (spinner == null) {
                    wu.F("spnWaterSourceDistance");
                    throw null;
                }
                // The range passed runs from 1 to DistanceRange.values().length. Under
                // Arrays.copyOfRange's rule (start included, end excluded), that leaves out the
                // first constant.
                spinner.setAdapter(new ArrayAdapter<>(this.owner.getContext(), R.layout.item_spinner, ArrayUtils.copyOfRange(DistanceRange.values(), 1, DistanceRange.values().length)));
                Spinner spinner2 = this.owner.distanceSpinner;
                if (spinner2 == null) {
                    wu.F("spnWaterSourceDistance");
                    throw null;
                }
                // Index 2 counts within the list just set, so the third shown entry is selected.
                spinner2.setSelection(2);
                Spinner spinner3 = this.owner.categorySpinner;
                if (spinner3 == null) {
                    wu.F("spnWaterSourceCategory");
                    throw null;
                }
                spinner3.setAdapter(new ArrayAdapter<>(this.owner.getContext(), R.layout.item_spinner, WaterSourceType.values()));
                Spinner spinner4 = this.owner.inUseSpinner;
                if (spinner4 == null) {
                    wu.F("spnWaterSourceInUseState");
                    throw null;
                }
                // The in-use spinner is given a range ending at length - 1, so under the same rule
                // the last WaterSourceStatus constant is not offered.
                spinner4.setAdapter(new ArrayAdapter<>(this.owner.getContext(), R.layout.item_spinner, ArrayUtils.copyOfRange(WaterSourceStatus.values(), 0, WaterSourceStatus.values().length - 1)));
                return kotlin.Unit.INSTANCE;
            default:
                View clicked = (View) obj;
                // Only btnQuery and btnClear act. Any other view id returns Unit with nothing
                // changed.
                int id = clicked.getId();
                if (id == R.id.btnQuery) {
                    WaterSourceAdapter baseAdapter = this.owner.waterSourceAdapter;
                    if (baseAdapter == null) {
                        wu.F("waterSourceAdapter");
                        throw null;
                    }
                    // The filter text is Formats.gson.f applied to WaterSourceFilter.INSTANCE, and
                    // each click builds a new AdapterFilter with code 9.
                    new AdapterFilter(baseAdapter, 9).filter(Formats.gson.f(WaterSourceFilter.INSTANCE));
                } else if (id == R.id.btnClear) {
                    // These static fields stay reset after this click, so later queries start from
                    // M100, the all-types label and ALL.
                    WaterSourceFilter.distance = DistanceRange.M100;
                    WaterSourceFilter.typeLabel = "全部類型";
                    WaterSourceFilter.status = WaterSourceStatus.ALL;
                    String filterJsonString = Formats.gson.f(WaterSourceFilter.INSTANCE);
                    WaterSourceAdapter baseAdapter2 = this.owner.waterSourceAdapter;
                    if (baseAdapter2 == null) {
                        wu.F("waterSourceAdapter");
                        throw null;
                    }
                    new AdapterFilter(baseAdapter2, 9).filter(filterJsonString);
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
