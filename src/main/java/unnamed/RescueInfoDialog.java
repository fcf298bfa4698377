/*
 * A search dialog that lets the user pick a category and filters, enter a keyword and coordinates,
 * and browse results in eight list views, only one of which is set visible when the dialog is
 * created. The constructor stores the case and unit values and builds listeners and watchers that
 * each receive this dialog plus an integer code; onCreate later binds them to the inflated views.
 * onCreate also creates requestScope, fills the coordinate fields, probes the active network into
 * isOnline and loads chemical entries from resources. onStart, loadSubCategories and loadCaseInfo
 * send requests through requestScope, so they depend on onCreate having run. Results arrive in the
 * info models, and refreshResults rebuilds the adapter of every list that is not GONE.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.textfield.TextInputEditText;
import com.zallalio.fire.dept.info_chemical.InfoChemicalModel;
import com.zallalio.fire.dept.info_danplace.InfoDanPlaceModel;
import com.zallalio.fire.dept.info_danplaceobj.InfoDanPlaceObjModel;
import com.zallalio.fire.dept.info_landmark.InfoLandmarkModel;
import com.zallalio.fire.dept.info_special_area.InfoSpecialAreaModel;
import com.zallalio.fire.dept.info_special_area.InfoSpecialAreaSubTypeModel;
import com.zallalio.fire.dept.info_water.InfoWaterModel;
import com.zallalio.fire.dept.info_water_station.InfoWaterStationModel;
import com.meltedor.appofficer63.COM02010101;

import java.util.ArrayList;
import java.util.Objects;

/**
 * A dialog whose public fields are read and written by the listener, watcher and adapter objects
 * it hands itself to; views and requestScope stay null until onCreate runs.
 */
public final class RescueInfoDialog extends BaseDialog {
    /**
     * Application object whose fetchLocation is called with requestScope and a TaskDispatcher3
     * callback by both onStart and loadSubCategories.
     */
    public final COM02010101 officerApplication;

    public TextInputEditText etName;
    public TextInputEditText etLatitude;
    public TextInputEditText etLongitude;
    public Spinner radiusSpinner;
    public TextView tvQueryStatus;

    /**
     * Eight result lists; onCreate shows lvWater and sets the rest GONE, and refreshResults only
     * rebuilds lists whose visibility is not GONE.
     */
    public ListView lvWater, lvWaterStation, lvSpecialArea, lvLandmark, lvChemical, lvDanPlace, lvDanPlaceObj, lvChemicalInfo;
    public Spinner categorySpinner, statusSpinner, subCategorySpinner, subCategory2Spinner;
    public LinearLayout statusLayout, subCategoryLayout, subCategory2Layout, displayAmountLayout;
    public TextInputEditText engEt, chiEt;

    public final ArrayAdapter<String> statusAdapter;
    public final ArrayAdapter<String> taipeiAreaAdapter;

    public final ArrayList placeholderList = new ArrayList<>();
    /**
     * Backs chemicalAdapter: refreshResults builds that adapter from this list rather than from a
     * list taken out of infoChemicalModel.
     */
    public final ArrayList chemicalList = new ArrayList<>();
    /**
     * Replaced in onCreate with the entries ChemicalInfoParser reads from the app resources, then
     * copied into chemicalInfoList.
     */
    public ArrayList resourceList = new ArrayList<>();
    /**
     * Final, so onCreate clears and refills this same instance instead of reassigning it; both
     * adapters built for lvChemicalInfo receive this object.
     */
    public final ArrayList chemicalInfoList = new ArrayList<>();

    /**
     * Rebuilt on each refreshResults pass for a visible list, so any reference held from an
     * earlier pass points at an adapter no longer attached to its list.
     */
    public WaterAdapterHolder waterAdapter, waterStationAdapter;
    public InfoListAdapter specialAreaAdapter, landmarkAdapter, chemicalAdapter, danPlaceAdapter, danPlaceObjAdapter;

    /**
     * Each model must be non-null before refreshResults reaches its list while that list is
     * visible; otherwise that pass stops at that list and the remaining lists keep their old
     * adapters.
     */
    public InfoWaterModel infoWaterModel;
    public InfoWaterStationModel infoWaterStationModel;
    public InfoSpecialAreaModel infoSpecialAreaModel;
    public InfoSpecialAreaSubTypeModel infoSpecialAreaSubTypeModel;
    public InfoLandmarkModel infoLandmarkModel;
    public InfoChemicalModel infoChemicalModel;
    public InfoDanPlaceModel infoDanPlaceModel;
    public InfoDanPlaceObjModel infoDanPlaceObjModel;

    public final String caseNumber;
    /**
     * Initial coordinate strings from the caller; onCreate copies both into the text fields, and
     * an empty latitude also triggers a last-known-location lookup. Latitude must not be null,
     * since onCreate calls length() on it.
     */
    public String latitude;
    public String longitude;
    public final String unitName;
    public final String unitCode;
    /**
     * Set once in onCreate from the active network's transports; a network change after that does
     * not update it.
     */
    public boolean isOnline;
    /**
     * Request queue created in onCreate; null until then, yet passed to every fetch and to the
     * water adapters.
     */
    public i91 requestScope;
    /**
     * Holds the id that loadSubCategories reads from subCategoryIds at the first sub-category
     * spinner's position; selectedSubCategoryId takes its id from subCategory2Ids at the second
     * spinner's position.
     */
    public int selectedCategoryId;
    public int selectedSubCategoryId;
    /**
     * String ids kept in the same order as the items of subCategorySpinner and
     * subCategory2Spinner, so a spinner position indexes straight into its list.
     */
    public ArrayList subCategoryIds, subCategory2Ids;
    /**
     * Listeners are final and built in the constructor, before any view exists; onCreate attaches
     * them after inflating the layout.
     */
    public final SpinnerSelectionListener2 categoryListener;

    public final SpinnerSelectionListener2 statusListener;
    public final SpinnerSelectionListener2 displayAmountListener;
    public LinearLayout chemBlock, addressBlock, titleChemLayout, titleNorLayout;
    public LinearLayout mapBlock;
    public final CategorySelectionListener infoAttributeListener;
    public final CategorySelectionListener taipeiAreaListener;
    public final MultiModeTextWatcher nameWatcher;
    public final CoordinateTextWatcher latitudeWatcher;
    public final CoordinateTextWatcher longitudeWatcher;
    public final CategorySelectionListener radiusListener;
    public final TaskDispatcher5 buttonClickHandler;

    /**
     * Stores the caller's values and builds every listener and watcher, giving each this dialog
     * and an integer code (for example 1 for the category spinner and 2 for the status spinner).
     * No view or request queue exists yet, so nothing here can touch the UI.
     */
    public RescueInfoDialog(Context context, String caseNumber, SerializableState state, String latitude, String longitude, String unitName, String unitCode, COM02010101 officerApplication) {
        super(context);
        this.officerApplication = officerApplication;
        new ArrayAdapter<>(context, com.meltedor.appofficer.R.layout.item_spinner, context.getResources().getStringArray(com.meltedor.appofficer.R.array.info_no));
        // Both spinner adapters are filled from string-array resources with the shared
        // item_spinner row layout.
        statusAdapter = new ArrayAdapter<>(context, com.meltedor.appofficer.R.layout.item_spinner, context.getResources().getStringArray(com.meltedor.appofficer.R.array.info_attr));
        taipeiAreaAdapter = new ArrayAdapter<>(context, com.meltedor.appofficer.R.layout.item_spinner, context.getResources().getStringArray(com.meltedor.appofficer.R.array.taipei_area));
        this.caseNumber = caseNumber;
        this.latitude = latitude;
        this.longitude = longitude;
        this.unitName = unitName;
        this.unitCode = unitCode;
        this.subCategoryIds = new ArrayList<>();
        this.subCategory2Ids = new ArrayList<>();

        // The integer passed to each listener, watcher and dispatcher is stored by that object;
        // spinners with the same listener class are told apart only by this number.
        this.categoryListener = new SpinnerSelectionListener2(this, context, 1);
        this.statusListener = new SpinnerSelectionListener2(this, context, 2);
        this.displayAmountListener = new SpinnerSelectionListener2(this, context, 0);
        this.infoAttributeListener = new CategorySelectionListener(this, 3);
        this.taipeiAreaListener = new CategorySelectionListener(this, 4);
        this.nameWatcher = new MultiModeTextWatcher(this, 2, context);
        this.latitudeWatcher = new CoordinateTextWatcher(this, 0);
        this.longitudeWatcher = new CoordinateTextWatcher(this, 1);
        this.radiusListener = new CategorySelectionListener(this, 2);
        this.buttonClickHandler = new TaskDispatcher5(this, 9, context);
    }

    /**
     * Opens a LocationDialog centred on latLng when both coordinates are non-zero, and shows a
     * toast otherwise. The map dialog receives both coordinate fields along with the point and
     * title.
     */
    public final void showLocationMap(LatLng latLng, String title) {
        // The zero check compares the decimal text of each coordinate with "0.0": LatLng(0.0,
        // 121.5) fails on the first part and shows the toast, while LatLng(25.03, 121.5) passes.
        if (!AppUtils.areEqual(String.valueOf(latLng.b), "0.0") && !AppUtils.areEqual(String.valueOf(latLng.n), "0.0")) {
            latLng.toString();
            Context context = getContext();
            // AppUtils.throwUninitializedProperty is expected to throw; if it returns, throw null
            // still raises a NullPointerException, so a null field never reaches the code that
            // follows. The same pattern guards each view below.
            if (etLatitude == null) {
                AppUtils.throwUninitializedProperty("etLatitude");
                throw null;
            }

            if (etLongitude == null) {
                AppUtils.throwUninitializedProperty("etLongitude");
                throw null;
            }

            LocationDialog dialog = new LocationDialog(context);
            dialog.context = context;
            dialog.position = latLng;
            dialog.title = title;
            dialog.inputOne = etLatitude;
            dialog.inputTwo = etLongitude;
            // ColorDrawable(0) is a fully transparent colour, so only the dialog's own layout
            // draws a background.
            Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(0));
            dialog.show();
        } else {
            Toast.makeText(getContext(), "定位發生點問題，請稍後再試", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Wraps the equipment type and note in a DrawableHolder, wraps that in an ActionDispatcher2
     * with code 27, and enqueues it on requestScope through a new RequestQueue2. requestScope is
     * only created in onCreate, so this must not be called earlier.
     */
    public final void loadCaseInfo(int eqpType, String note) {
        Context context = getContext();
        DrawableHolder listener = new DrawableHolder(eqpType, this, note);
        RequestQueue2 requestQueue2 = new RequestQueue2(Objects.requireNonNull(context));
        ActionDispatcher2 onSuccess = new ActionDispatcher2(27, listener);
        requestQueue2.enqueue(requestScope, onSuccess);
    }

    /**
     * Walks the eight lists in a fixed order: water, water station, special area, landmark,
     * chemical, dangerous place, dangerous place object, chemical info. For each list not GONE it
     * sets the status line, builds a fresh adapter, filters it and reselects the first visible
     * row. Each visible list overwrites tvQueryStatus, so the last visible one in this order
     * decides what is shown.
     */
    public final void refreshResults() {
        try {
            // Pattern repeated for each list: an empty model list shows the TAG_QUERY_DATA_NULL
            // text; a non-empty one hides the status line with an empty string.
            if (lvWater != null) {
                if (lvWater.getVisibility() != View.GONE) {
                    int streetId;
                    if (infoWaterModel != null) {
                        if (infoWaterModel
                                .getInfoWaterList().isEmpty()) {
                            String emptyDataMessage =
                                    getContext().getResources().
                                            getString(com.meltedor.appofficer.R.string.TAG_QUERY_DATA_NULL);
                            setQueryStatus(emptyDataMessage, true);
                        } else {
                            setQueryStatus("", false);
                        }

                        // The final argument differs between the two water adapters (1 here, 0 for
                        // stations); both also receive the unit name, unit code and requestScope.
                        waterAdapter = new WaterAdapterHolder(Objects.requireNonNull(getContext()),
                                this, infoWaterModel.getInfoWaterList(), unitName, unitCode, requestScope, 1);
                        lvWater.setAdapter(waterAdapter);
                        // Filters the new adapter with the FilterState singleton serialised to
                        // JSON by Gson; the second argument is a different number for each list (7
                        // water, 6 station, 5 special area, 4 landmark, 1 chemical, 2 dangerous
                        // place, 3 dangerous place object).
                        new AdapterFilter(waterAdapter, 7)
                                .filter(Formats.gson.toJson(FilterState.INSTANCE));
                        // Reads the list's first visible position after the adapter swap and
                        // selects that row.
                        streetId = lvWater.getFirstVisiblePosition();
                        lvWater.setSelection(streetId);
                    } else {
                        AppUtils.throwUninitializedProperty("rescueInfoModel");
                        throw null;
                    }
                }
            } else {
                AppUtils.throwUninitializedProperty("lvWater");
                throw null;
            }

            if (lvWaterStation != null) {
                if (lvWaterStation.getVisibility() != View.GONE) {
                    int firstVisiblePosition;
                    if (infoWaterStationModel != null) {
                        if (infoWaterStationModel
                                .getInfoWaterStationList().isEmpty()) {
                            String emptyDataMessage =
                                    getContext().getResources().
                                            getString(com.meltedor.appofficer.R.string.TAG_QUERY_DATA_NULL);
                            setQueryStatus(emptyDataMessage, true);
                        } else {
                            setQueryStatus("", false);
                        }

                        waterStationAdapter = new WaterAdapterHolder(Objects.requireNonNull(getContext()),
                                this, infoWaterStationModel.getInfoWaterStationList(), unitName, unitCode, requestScope, 0);
                        lvWaterStation.setAdapter(waterStationAdapter);
                        String filterStr = Formats.gson.toJson(FilterState.INSTANCE);

                        new AdapterFilter(waterStationAdapter, 6).filter(filterStr);
                        firstVisiblePosition = lvWaterStation.getFirstVisiblePosition();
                        lvWaterStation.setSelection(firstVisiblePosition);
                    } else {
                        AppUtils.throwUninitializedProperty("infoWaterStationModel");
                        throw null;
                    }
                }
            } else {
                AppUtils.throwUninitializedProperty("lvWaterStation");
                throw null;
            }

            if (lvSpecialArea != null) {
                if (lvSpecialArea.getVisibility() != View.GONE) {
                    int firstVisiblePosition;
                    if (infoSpecialAreaModel != null) {
                        if (infoSpecialAreaModel
                                .getInfoSpecialAreaList().isEmpty()) {
                            String emptyDataMessage =
                                    getContext().getResources().
                                            getString(com.meltedor.appofficer.R.string.TAG_QUERY_DATA_NULL);
                            setQueryStatus(emptyDataMessage, true);
                        } else {
                            setQueryStatus("", false);
                        }

                        // InfoListAdapter's last argument selects the row kind: 4 special area, 3
                        // landmark, 1 dangerous place, 2 dangerous place object; the chemical
                        // adapter is built without one.
                        specialAreaAdapter = new InfoListAdapter(Objects.
                                requireNonNull(getContext()), this, infoSpecialAreaModel.
                                getInfoSpecialAreaList(), 4);
                        lvSpecialArea.setAdapter(specialAreaAdapter);
                        new AdapterFilter(specialAreaAdapter, 5).
                                filter(Formats.gson.toJson(FilterState.INSTANCE));
                        firstVisiblePosition = lvSpecialArea.getFirstVisiblePosition();
                        lvSpecialArea.setSelection(firstVisiblePosition);
                    } else {
                        AppUtils.throwUninitializedProperty("infoSpecialAreaModel");
                        throw null;
                    }
                }
            } else {
                AppUtils.throwUninitializedProperty("lvSpecialArea");
                throw null;
            }

            if (lvLandmark != null) {
                if (lvLandmark.getVisibility() != View.GONE) {
                    int firstVisiblePosition;
                    if (infoLandmarkModel != null) {
                        if (infoLandmarkModel.
                                getInfoLandmarkList().isEmpty()) {
                            String emptyDataMessage =
                                    getContext().getResources().
                                            getString(com.meltedor.appofficer.R.string.TAG_QUERY_DATA_NULL);
                            setQueryStatus(emptyDataMessage, true);
                        } else {
                            setQueryStatus("", false);
                        }

                        landmarkAdapter =
                                new InfoListAdapter(Objects.requireNonNull(getContext()), this, infoLandmarkModel.getInfoLandmarkList(), 3);
                        lvLandmark.setAdapter(landmarkAdapter);
                        new AdapterFilter(landmarkAdapter, 4).filter(Formats.gson.toJson(FilterState.INSTANCE));
                        firstVisiblePosition = lvLandmark.getFirstVisiblePosition();
                        lvLandmark.setSelection(firstVisiblePosition);

                    } else {
                        AppUtils.throwUninitializedProperty("infoLandmarkModel");
                        throw null;
                    }
                }
            } else {
                AppUtils.throwUninitializedProperty("lvLandmark");
                throw null;
            }

            if (lvChemical != null) {
                if (lvChemical.getVisibility() != View.GONE) {
                    int firstVisiblePosition;
                    if (infoChemicalModel != null) {
                        // The empty-data check reads infoChemicalModel's list, but the adapter
                        // below is built from chemicalList, so the message reflects the model's
                        // list.
                        if (infoChemicalModel.
                                getInfoChemicalList().isEmpty()) {
                            String emptyDataMessage = getContext().getResources().
                                    getString(com.meltedor.appofficer.R.string.TAG_QUERY_DATA_NULL);
                            setQueryStatus(emptyDataMessage, true);
                        } else {
                            setQueryStatus("", false);
                        }

                        chemicalAdapter =
                                new InfoListAdapter(Objects.requireNonNull(getContext()),
                                        this,
                                        chemicalList);
                        lvChemical.setAdapter(chemicalAdapter);
                        new AdapterFilter(chemicalAdapter, 1).
                                filter(Formats.gson.toJson(FilterState.INSTANCE));
                        firstVisiblePosition = lvChemical.getFirstVisiblePosition();
                        lvChemical.setSelection(firstVisiblePosition);
                    } else {
                        AppUtils.throwUninitializedProperty("infoChemicalModel");
                        throw null;
                    }
                }
            } else {
                AppUtils.throwUninitializedProperty("lvChemical");
                throw null;
            }

            if (lvDanPlace != null) {
                if (lvDanPlace.getVisibility() != View.GONE) {
                    int firstVisiblePosition;
                    if (infoDanPlaceModel != null) {
                        if (infoDanPlaceModel.
                                getInfoDanPlaceList().isEmpty()) {
                            String emptyDataMessage =
                                    getContext().getResources().
                                            getString(com.meltedor.appofficer.R.string.TAG_QUERY_DATA_NULL);
                            setQueryStatus(emptyDataMessage, true);
                        } else {
                            setQueryStatus("", false);
                        }

                        danPlaceAdapter = new InfoListAdapter(Objects.
                                requireNonNull(getContext()), this, infoDanPlaceModel.
                                getInfoDanPlaceList(), 1);
                        lvDanPlace.setAdapter(danPlaceAdapter);
                        new AdapterFilter(danPlaceAdapter, 2).
                                filter(Formats.gson.toJson(FilterState.INSTANCE));
                        firstVisiblePosition = lvDanPlace.getFirstVisiblePosition();
                        lvDanPlace.setSelection(firstVisiblePosition);
                    } else {
                        AppUtils.throwUninitializedProperty("infoDanPlaceModel");
                        throw null;
                    }
                }
            } else {
                AppUtils.throwUninitializedProperty("lvDanPlace");
                throw null;
            }

            if (lvDanPlaceObj != null) {
                if (lvDanPlaceObj.getVisibility() != View.GONE) {
                    int firstVisiblePosition;
                    if (infoDanPlaceObjModel != null) {
                        if (infoDanPlaceObjModel.
                                getInfoDanPlaceObjList().isEmpty()) {
                            String emptyDataMessage =
                                    getContext().getResources().
                                            getString(com.meltedor.appofficer.R.string.TAG_QUERY_DATA_NULL);
                            setQueryStatus(emptyDataMessage, true);
                        } else {
                            setQueryStatus("", false);
                        }

                        danPlaceObjAdapter = new InfoListAdapter(Objects.
                                requireNonNull(getContext()), this, infoDanPlaceObjModel.
                                getInfoDanPlaceObjList(), 2);
                        lvDanPlaceObj.setAdapter(danPlaceObjAdapter);
                        new AdapterFilter(danPlaceObjAdapter, 3).
                                filter(Formats.gson.toJson(FilterState.INSTANCE));
                        firstVisiblePosition = lvDanPlaceObj.getFirstVisiblePosition();
                        lvDanPlaceObj.setSelection(firstVisiblePosition);
                    } else {
                        AppUtils.throwUninitializedProperty("infoDanPlaceObjModel");
                        throw null;
                    }
                }
            } else {
                AppUtils.throwUninitializedProperty("lvDanPlaceObj");
                throw null;
            }
            // The chemical-info list has no model and no empty check: showing it always hides the
            // status line, and its adapter is rebuilt from chemicalInfoList as filled in onCreate.
            if (lvChemicalInfo != null) {
                if (lvChemicalInfo.getVisibility() != View.GONE) {
                    setQueryStatus("", false);
                    MultiTypeAdapter adapter = new MultiTypeAdapter(Objects.requireNonNull(getContext()), chemicalInfoList);
                    lvChemicalInfo.setAdapter(adapter);
                }
            } else {
                AppUtils.throwUninitializedProperty("lvChemicalInfo");
                throw null;
            }

        } catch (Exception e) {
            // Any Exception is swallowed, including the NullPointerException from a throw null
            // above, so a failing list ends the pass silently and later lists keep their previous
            // adapters.
            e.getMessage();
        }
    }

    /**
     * Turns the two sub-category spinner positions into numeric ids, then starts a fetch through
     * the application with CallbackAction codes 0 and 1 as the two outcomes and TaskDispatcher3
     * code 17.
     */
    public final void loadSubCategories() {

        try {
            // Example: subCategoryIds ["12", "15"] with position 1 selected gives
            // selectedCategoryId 15. An empty list, a position of -1, or non-numeric text throws,
            // and the catch leaves both ids at their earlier values.
            selectedCategoryId = Integer.parseInt((String) subCategoryIds.get(subCategorySpinner.getSelectedItemPosition()));

            // Runs only if the first lookup succeeded, so a failure above also leaves
            // selectedSubCategoryId unchanged.
            selectedSubCategoryId = Integer.parseInt((String) subCategory2Ids.get(subCategory2Spinner.getSelectedItemPosition()));
        } catch (Exception e) {
            e.getMessage();
            System.out.getClass();
        }
        CallbackAction onSuccess = new CallbackAction(this, 0);
        CallbackAction onError = new CallbackAction(this, 1);
        TaskDispatcher3 fetchListener = new TaskDispatcher3(this, onSuccess, onError, 17);
        // The fetch is sent whether or not the id lookups succeeded, using whatever ids the fields
        // hold at this point.
        officerApplication.fetchLocation(requestScope, fetchListener);

    }

    /**
     * Fills both coordinate fields from the last known location returned by ApiRequestBuilder and
     * confirms with a toast; with no location it changes neither field and shows a failure toast.
     */
    public final void updateCurrentLocation() {
        Location location = ApiRequestBuilder.getLastKnownLocation(getContext());
        if (location != null) {
            if (etLatitude == null) {
                AppUtils.throwUninitializedProperty("etLatitude");
                throw null;
            }
            // setText fires the text watchers that onCreate attached, so writing these fields also
            // triggers latitudeWatcher and longitudeWatcher.
            etLatitude.setText(String.valueOf(location.getLatitude()));
            if (etLongitude == null) {
                AppUtils.throwUninitializedProperty("etLongitude");
                throw null;
            }
            etLongitude.setText(String.valueOf(location.getLongitude()));
            Toast.makeText(getContext(), "完成更新所在地點點位資訊!", Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(getContext(), "很抱歉，無法取得GPS點位!", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * visible true shows the status line, false sets it GONE so it takes no layout space; the text
     * is updated in both cases, and refreshResults hides it by passing an empty string with false.
     */
    public final void setQueryStatus(String queryStatus, boolean visible) {
        if (visible) {
            if (tvQueryStatus != null) {
                tvQueryStatus.setVisibility(View.VISIBLE);
            } else {
                AppUtils.throwUninitializedProperty("tvQueryStatus");
                throw null;
            }
        } else {
            if (tvQueryStatus != null) {
                tvQueryStatus.setVisibility(View.GONE);
            } else {
                AppUtils.throwUninitializedProperty("tvQueryStatus");
                throw null;
            }
        }
        if (tvQueryStatus != null) {
            tvQueryStatus.setText(queryStatus);
        } else {
            AppUtils.throwUninitializedProperty("tvQueryStatus");
            throw null;
        }
    }

    /**
     * Sends the first fetch when the dialog starts, with DispatchFunction code 17 and
     * CallbackAction code 16 as the two outcomes and TaskDispatcher3 code 16. Android calls
     * onCreate before onStart, so requestScope is set by then.
     */
    @Override
    public final void onStart() {
        DispatchFunction onSuccess = new DispatchFunction(17, this);
        CallbackAction onError = new CallbackAction(this, 16);
        TaskDispatcher3 fetchListener = new TaskDispatcher3(this, onSuccess, onError, 16);
        officerApplication.fetchLocation(requestScope, fetchListener);

    }

    /**
     * Builds the whole UI in order: window setup, then each view lookup paired with its listener,
     * initial visibilities, coordinate fields, a connectivity check and the chemical-info list.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Feature 1 is Window.FEATURE_NO_TITLE; Android requires features to be requested before
        // setContentView adds content.
        requestWindowFeature(1);
        setContentView(com.meltedor.appofficer.R.layout.custom_dialog_rescue_info2);
        // The dialog's own request queue, used by every search it sends.
        this.requestScope = AppSettingsUtil.createRequestQueue(getContext());
        this.setupWindow();
        ((ImageButton) this.findViewById(com.meltedor.appofficer.R.id.imgBtnDismissPopup)).setOnClickListener(new ClickDispatcher(this.buttonClickHandler, 22));
        this.categorySpinner = (Spinner) this.findViewById(com.meltedor.appofficer.R.id.spnSelectCategory);
        this.categorySpinner.setOnItemSelectedListener(this.categoryListener);
        this.statusSpinner = (Spinner) this.findViewById(com.meltedor.appofficer.R.id.spnSelectStatus);
        this.statusLayout = (LinearLayout) this.findViewById(com.meltedor.appofficer.R.id.llStatus);
        this.statusSpinner.setOnItemSelectedListener(this.statusListener);
        // Status and sub-category rows start hidden and are only shown by code elsewhere.
        this.statusLayout.setVisibility(View.GONE);
        this.subCategorySpinner = (Spinner) this.findViewById(com.meltedor.appofficer.R.id.spnSelectSubCategory);
        this.subCategoryLayout = (LinearLayout) this.findViewById(com.meltedor.appofficer.R.id.llSubCategory);
        this.subCategory2Layout = (LinearLayout) this.findViewById(com.meltedor.appofficer.R.id.llSubCategory2);
        this.displayAmountLayout = (LinearLayout) this.findViewById(com.meltedor.appofficer.R.id.llDisplayAmount);
        this.titleChemLayout = (LinearLayout) this.findViewById(com.meltedor.appofficer.R.id.lltitleChem);
        this.titleNorLayout = (LinearLayout) this.findViewById(com.meltedor.appofficer.R.id.lltitleNor);
        this.subCategoryLayout.setVisibility(View.GONE);
        this.subCategory2Layout = (LinearLayout) this.findViewById(com.meltedor.appofficer.R.id.llSubCategory2);
        this.subCategory2Spinner = (Spinner) this.findViewById(com.meltedor.appofficer.R.id.spnSelectSub2Category);
        this.subCategory2Layout.setVisibility(View.GONE);
        ((Spinner) this.findViewById(com.meltedor.appofficer.R.id.spnDisplayAmount)).setOnItemSelectedListener(this.displayAmountListener);
        this.addressBlock = (LinearLayout) this.findViewById(com.meltedor.appofficer.R.id.blockAddress);
        this.mapBlock = (LinearLayout) this.findViewById(com.meltedor.appofficer.R.id.blockMap);
        this.chemBlock = (LinearLayout) this.findViewById(com.meltedor.appofficer.R.id.blockChem);
        ((Spinner) this.findViewById(com.meltedor.appofficer.R.id.spnSelectInfoAttribute)).setOnItemSelectedListener(this.infoAttributeListener);
        ((Spinner) this.findViewById(com.meltedor.appofficer.R.id.spnSelectTaipeiArea)).setOnItemSelectedListener(this.taipeiAreaListener);
        this.etName = (TextInputEditText) this.findViewById(com.meltedor.appofficer.R.id.etNameKeyWord);
        this.etName.addTextChangedListener(this.nameWatcher);
        ((ImageButton) this.findViewById(com.meltedor.appofficer.R.id.imgBtnSelectLocation)).setOnClickListener(new ClickDispatcher(this.buttonClickHandler, 23));
        this.etLongitude = (TextInputEditText) this.findViewById(com.meltedor.appofficer.R.id.etLongitude);
        this.etLongitude.addTextChangedListener(this.longitudeWatcher);
        this.etLatitude = (TextInputEditText) this.findViewById(com.meltedor.appofficer.R.id.etLatitude);
        this.etLatitude.addTextChangedListener(this.latitudeWatcher);
        this.radiusSpinner = (Spinner) this.findViewById(com.meltedor.appofficer.R.id.spnRadiusRegion);
        // Selects the fourth radius entry as the default before radiusListener is attached.
        this.radiusSpinner.setSelection(3);
        if (this.radiusSpinner == null) {
            AppUtils.throwUninitializedProperty("spnRadiusRegion");
            throw null;
        }
        this.radiusSpinner.setOnItemSelectedListener(this.radiusListener);
        ((Button) this.findViewById(com.meltedor.appofficer.R.id.btnQueryByCase)).setOnClickListener(new ClickDispatcher(this.buttonClickHandler, 24));
        ((Button) this.findViewById(com.meltedor.appofficer.R.id.poisonSearchCH)).setOnClickListener(new ClickDispatcher(this.buttonClickHandler, 25));
        ((Button) this.findViewById(com.meltedor.appofficer.R.id.poisonSearchEN)).setOnClickListener(new ClickDispatcher(this.buttonClickHandler, 26));
        this.engEt = (TextInputEditText) this.findViewById(com.meltedor.appofficer.R.id.engET);
        this.chiEt = (TextInputEditText) this.findViewById(com.meltedor.appofficer.R.id.chiET);
        ((ImageButton) this.findViewById(com.meltedor.appofficer.R.id.imgBtnCurrentLocation)).setOnClickListener(new ClickDispatcher(this.buttonClickHandler, 27));
        ((Button) this.findViewById(com.meltedor.appofficer.R.id.btnCancel)).setOnClickListener(new ClickDispatcher(this.buttonClickHandler, 28));
        this.findViewById(com.meltedor.appofficer.R.id.tvRescueInfoQueryResultTitle);
        this.tvQueryStatus = (TextView) this.findViewById(com.meltedor.appofficer.R.id.tvQueryStatus);
        this.lvWater = (ListView) this.findViewById(com.meltedor.appofficer.R.id.lvWater);
        this.lvWaterStation = (ListView) this.findViewById(com.meltedor.appofficer.R.id.lvWaterStation);
        this.lvSpecialArea = (ListView) this.findViewById(com.meltedor.appofficer.R.id.lvSpecialArea);
        this.lvLandmark = (ListView) this.findViewById(com.meltedor.appofficer.R.id.lvLandmark);
        this.lvChemical = (ListView) this.findViewById(com.meltedor.appofficer.R.id.lvChemical);
        this.lvChemicalInfo = (ListView) this.findViewById(com.meltedor.appofficer.R.id.lvChemicalInfo);
        this.lvDanPlace = (ListView) this.findViewById(com.meltedor.appofficer.R.id.lvDanPlace);
        this.lvDanPlaceObj = (ListView) this.findViewById(com.meltedor.appofficer.R.id.lvDanPlaceObj);
        // Initial state: only the water list is visible, so the first refreshResults pass rebuilds
        // just that list and the chemical-info list stays hidden.
        if (this.lvWater == null) {
            AppUtils.throwUninitializedProperty("lvWater");
            throw null;
        }

        this.lvWater.setVisibility(View.VISIBLE);
        if (this.lvWaterStation == null) {
            AppUtils.throwUninitializedProperty("lvWaterStation");
            throw null;
        }

        this.lvWaterStation.setVisibility(View.GONE);
        if (this.lvSpecialArea == null) {
            AppUtils.throwUninitializedProperty("lvSpecialArea");
            throw null;
        }

        this.lvSpecialArea.setVisibility(View.GONE);
        if (this.lvLandmark == null) {
            AppUtils.throwUninitializedProperty("lvLandmark");
            throw null;
        }

        this.lvLandmark.setVisibility(View.GONE);
        if (this.lvChemical == null) {
            AppUtils.throwUninitializedProperty("lvChemical");
            throw null;
        }

        this.lvChemical.setVisibility(View.GONE);
        if (this.lvChemicalInfo == null) {
            AppUtils.throwUninitializedProperty("lvChemicalInfo");
            throw null;
        }

        this.lvChemicalInfo.setVisibility(View.GONE);

        if (this.lvDanPlace == null) {
            AppUtils.throwUninitializedProperty("lvDanPlace");
            throw null;
        }

        this.lvDanPlace.setVisibility(View.GONE);
        if (this.lvDanPlaceObj == null) {
            AppUtils.throwUninitializedProperty("lvDanPlaceObj");
            throw null;
        }

        this.lvDanPlaceObj.setVisibility(View.GONE);
        // An empty latitude string means the caller had no position, so a GPS lookup is tried
        // first.
        if (this.latitude.length() == 0) {
            this.updateCurrentLocation();
        }

        if (this.etLatitude == null) {
            AppUtils.throwUninitializedProperty("etLatitude");
            throw null;
        }

        this.etLatitude.setText(this.latitude);
        if (this.etLongitude == null) {
            AppUtils.throwUninitializedProperty("etLongitude");
            throw null;
        }

        this.etLongitude.setText(this.longitude);
        // "connectivity" is the Context.CONNECTIVITY_SERVICE name; a null service ends onCreate
        // with an explicit NullPointerException.
        Object service = getContext().getSystemService("connectivity");
        if (service == null) {
            throw new NullPointerException("null cannot be cast to non-null type android.net.ConnectivityManager");
        }

        ConnectivityManager connectivityManager = (ConnectivityManager) service;
        // getActiveNetwork can return null when no network is up; the capabilities are then
        // expected to be null too, which leaves isOnline false.
        NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
        // online when the active network runs over cellular, Wi-Fi or Ethernet
        this.isOnline = capabilities != null
                && (capabilities.hasTransport(0) || capabilities.hasTransport(1) || capabilities.hasTransport(3));

        // The parsed resource entries go into resourceList and are then copied into
        // chemicalInfoList, which is cleared first so its contents match the parse.
        this.resourceList = ChemicalInfoParser.parse(Objects.requireNonNull(getContext()).getResources());
        ArrayList data = this.chemicalInfoList;
        data.clear();
        data.addAll(resourceList);
        // This adapter is attached while lvChemicalInfo is still hidden; refreshResults builds a
        // new one from the same list once it is visible.
        MultiTypeAdapter adapter = new MultiTypeAdapter(Objects.requireNonNull(getContext()), data);
        if (this.lvChemicalInfo == null) {
            AppUtils.throwUninitializedProperty("lvChemicalInfo");
            throw null;
        }
        this.lvChemicalInfo.setAdapter(adapter);

    }
}
