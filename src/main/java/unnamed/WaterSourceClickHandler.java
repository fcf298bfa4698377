/*
 * Single handler for a water-source list whose mode selects the action. Mode 0 takes a clicked
 * view, finds its row and either starts an allocate or release request or first asks the user to
 * choose an occupying vehicle. Mode 1 opens navigation to the row's converted coordinates. Any
 * other mode takes a JSON response, stores it in the adapter's view model, reports failure, and
 * then replaces and refreshes the list. Every mode returns kotlin.Unit.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.view.ViewParent;
import android.widget.ListView;
import android.widget.Toast;

import com.zallalio.fire.dept.water_source.WaterSource;
import com.zallalio.fire.dept.water_source.WaterSourceModel;

import java.util.ArrayList;
import java.util.List;

public final class WaterSourceClickHandler implements SingleArgFunction {
    public final int mode;
    public final WaterSourceAdapter wrapper;

    public WaterSourceClickHandler(WaterSourceAdapter waterSourceAdapter, int i) {
        this.mode = i;
        this.wrapper = waterSourceAdapter;
    }

    @Override
    public final Object dispatch(Object obj) {
        int i = this.mode;
        WaterSourceAdapter waterSourceAdapter = this.wrapper;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (i) {
            case 0: {
                // The clicked view sits inside a row whose parent is the ListView, so the position
                // is looked up for the row. Each getClass() call throws NullPointerException on
                // null and acts as a null check.
                View view = (View) obj;
                view.getClass();
                ViewParent parent = view.getParent();
                parent.getClass();
                View view2 = (View) parent;
                ViewParent parent2 = view2.getParent();
                parent2.getClass();
                int positionForView = ((ListView) parent2).getPositionForView(view2);
                WaterSourceAdapter waterSourceAdapter2 = this.wrapper;
                ArrayList arrayList = waterSourceAdapter2.waterSources;
                String str = waterSourceAdapter2.filterValue;
                String str2 = waterSourceAdapter2.unitName;
                Context context = waterSourceAdapter2.context;
                Object item = arrayList.get(positionForView);
                item.getClass();
                WaterSource waterSource = (WaterSource) item;
                PositionType positionType;
                // A checked radio button sends the case position; otherwise the vehicle position
                // is used.
                if (waterSourceAdapter2.radioButton.isChecked()) {
                    positionType = PositionType.CASE_POSITION;
                } else {
                    positionType = PositionType.VEHICLE_POSITION;
                }
                waterSourceAdapter2.filterText = str2;
                boolean hasUnit;
                // hasUnit is true only for a non-null, non-empty unit name.
                if (str2 == null || str2.length() == 0) {
                    hasUnit = false;
                } else {
                    hasUnit = true;
                }
                boolean isOwnCar;
                // With filter "0" the unit owns the source only on an exact car-number match. With
                // "1" the source must have a car number, which must equal the unit name or satisfy
                // StringUtils5.contains. Any other filter value never counts as owning it.
                if (str.equals("0")) {
                    isOwnCar = waterSource.getCarNo().equals(str2);
                } else if (waterSource.getCarNo().equals("") || !str.equals("1")) {
                    isOwnCar = false;
                } else {
                    waterSource.getCarNo();
                    if (!waterSource.getCarNo().equals(str2) && !StringUtils5.contains(str2, waterSource.getCarNo(), false)) {
                        isOwnCar = false;
                    } else {
                        isOwnCar = true;
                    }
                }
                waterSource.getCarNo();
                // A source is free when it is NOT_IN_USE, when its hydrant type is "不限", or when
                // its type is "雙" and its car amount is "0".
                boolean isAvailable = waterSource.getWaterSourceStatus() == WaterSourceStatus.NOT_IN_USE || waterSource.getHydrantType().equals("不限") || (waterSource.getHydrantType().equals("雙") && waterSource.getCarAmount().equals("0"));
                String str3;
                // Only a source the unit does not own and that is free gets the allocate URL; both
                // other cases release it.
                if (isOwnCar) {
                    str3 = ApiPaths.getWaterSourceReleasePath(context);
                } else if (isAvailable) {
                    str3 = ApiPaths.getBaseUrl(context).concat("/waterSource/allocate");
                } else {
                    str3 = ApiPaths.getWaterSourceReleasePath(context);
                }
                // Filter "0" and every release go straight to the queue. Allocation under filter
                // "1" first needs a vehicle choice. Under any other filter value an allocation
                // request is never sent.
                if (str.equals("0") || str3.equals(ApiPaths.getWaterSourceReleasePath(context))) {
                    waterSourceAdapter2.carInfo.enqueue(waterSourceAdapter2.dataStore, new WaterSourceTask(waterSourceAdapter2, str3, waterSource, positionType, isOwnCar, hasUnit, 1));
                } else if (str.equals("1")) {
                    String[] strArr = waterSourceAdapter2.hydrantTypes;
                    // An empty hydrantTypes array means there is no vehicle to choose, so a long
                    // toast replaces the dialog.
                    if (strArr.length != 0) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(context);
                        builder.setTitle("請選擇水源占用車輛");
                        // filterText is preset to the first entry to match the initially checked
                        // index 0, so confirming without tapping uses that entry.
                        waterSourceAdapter2.filterText = strArr[0];
                        builder.setSingleChoiceItems((CharSequence[]) strArr, 0, new ChoiceClickListener(waterSourceAdapter2, 4, strArr));
                        builder.setPositiveButton("確定", new WaterSourceConfirmListener(waterSourceAdapter2, str3, waterSource, positionType, hasUnit, isOwnCar, isAvailable));
                        builder.create().show();
                    } else {
                        Toast.makeText(context, "您未使用車輛身份登入，無法進行水源地點占用功能!!", 1).show();
                    }
                }
                return unit;
            }
            case 1: {
                View view3 = (View) obj;
                view3.getClass();
                ViewParent parent3 = view3.getParent();
                parent3.getClass();
                View view4 = (View) parent3;
                ViewParent parent4 = view4.getParent();
                parent4.getClass();
                int positionForView2 = ((ListView) parent4).getPositionForView(view4);
                Object item2 = this.wrapper.waterSources.get(positionForView2);
                item2.getClass();
                WaterSource waterSource2 = (WaterSource) item2;
                // Non-numeric coordinate strings throw NumberFormatException. The converted WGS84
                // text is split on commas, and its first and second parts are passed to navigateTo
                // in that order.
                List coordinates = StringUtils5.split(CoordinateConverter.toWgs84(Double.parseDouble(waterSource2.getCoordinateX()), Double.parseDouble(waterSource2.getCoordinateY())), new String[]{","});
                Context context2 = view3.getContext();
                context2.getClass();
                Checks2.navigateTo(context2, (String) coordinates.get(0), (String) coordinates.get(1));
                return unit;
            }
            default: {
                String str4 = (String) obj;
                str4.getClass();
                WaterSourceViewModel waterSourceViewModel = waterSourceAdapter.waterSourceRepo;
                // The JSON is parsed with the shared Gson instance and stored as the view model's
                // selected model before getModel() is read.
                WaterSourceModel waterSourceModel = (WaterSourceModel) JsonUtils.fromJson(ApiDispatcher.gson, WaterSourceModel.class, str4);
                waterSourceViewModel.getClass();
                waterSourceViewModel.selectedModel = waterSourceModel;
                if (!waterSourceViewModel.getModel().isSuccess()) {
                    Toast.makeText(waterSourceAdapter.context, "水源占用失敗. " + waterSourceViewModel.getModel().getErrorMessage(), 1).show();
                }
                // The list is replaced and refreshed even after a failure toast, so the rows
                // always reflect the latest response.
                waterSourceAdapter.waterSources = CollectionUtils.toArrayList(waterSourceViewModel.getModel().getWaterSourceList());
                waterSourceAdapter.notifyDataSetChanged();
                return unit;
            }
        }
    }
}
