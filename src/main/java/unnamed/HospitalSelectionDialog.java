/*
 * Shows a dialog for choosing a destination hospital, where filter spinners, medical-care
 * checkboxes and a keyword box sit above a hospital list and the current target. The constructor
 * builds the spinner adapters, the shared listener objects and a state-change confirmation dialog.
 * onCreate binds every view, attaches those listeners and reads user and vehicle values from app
 * params. onStart calls loadHospitals, which passes hospitalService and a callback to
 * app.fetchLocation. refreshUi rebuilds the list adapter from hospitalModel and rebinds every
 * spinner, so hospitalModel and all views must already be set when it runs.
 */
package unnamed;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.zallalio.fire.dept.hospital.CapacityStatus;
import com.zallalio.fire.dept.hospital.Hospital;
import com.zallalio.fire.dept.hospital.HospitalModel;
import com.zallalio.fire.dept.hospital.MedicalCare;
import com.zallalio.fire.dept.hospital.ResponsibilityLevel;
import com.meltedor.appofficer63.COM02010101;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class HospitalSelectionDialog extends BaseDialog {
    public static final HospitalSelectionDialogCompanion Companion = new HospitalSelectionDialogCompanion();
    /**
     * Entries of the other-medical-care spinner in display order, with All at position 0.
     */
    public static final MedicalCare[] medicalCareOptions;
    public Spinner responsibilityLevelSpinner;
    public Spinner capacityStatusSpinner;
    public EditText keywordEditText;
    public ListView hospitalListView;
    public HospitalListAdapter hospitalAdapter;
    public TextView targetHospitalView;
    public Spinner displayAmountSpinner;
    public Location location;
    public HospitalModel hospitalModel;
    /**
     * Maps each checkbox view ID to its CheckBox, filled in onCreate from
     * MedicalCareMap.byCheckBoxId; it stays null before onCreate.
     */
    public Map medicalCareCheckBoxes;
    public Spinner countySpinner;
    public Spinner otherMedicalCareSpinner;
    public final String dialogTitle;
    public final String dialogSubtitle;
    /**
     * keywordArg and nameArg are copied into initialRole and initialUnit in the constructor, and
     * again on every loadHospitals call.
     */
    public final String keywordArg;
    public final String nameArg;
    public final COM02010101 app;
    public final i91 hospitalService;
    public final String targetName;
    public final ArrayAdapter countyAdapter;
    public final ArrayAdapter otherCareAdapter;
    public final ArrayAdapter responsibilityAdapter;
    public final ArrayAdapter capacityAdapter;
    public final ArrayAdapter amountAdapter;
    public final String queryTitle;
    public final String querySubtitle;
    /**
     * userRole starts as "empl" and the other user fields as empty strings until onCreate fills
     * them from app params. refreshUi passes all of them to the list adapter and may rewrite
     * vehicleInfo.
     */
    public String userRole;
    public String userId;
    public String userName;
    public String userUnit;
    public String vehicleNumber;
    public String vehicleInfo;
    public String stationName;
    public String initialRole;
    public String initialUnit;
    public String selectedHospitalName;
    /**
     * A single listener serves all five spinners (county, other care, responsibility, capacity,
     * display amount), so every selection change reaches the same object.
     */
    public final SpinnerSelectionListener3 countySelectionListener;
    /**
     * Serves the clear-constraint, keyword-query and current-location buttons, each wrapped in a
     * ClickDispatcher with a distinct code (9, 10, 11).
     */
    public final HospitalFilterListener confirmStateAction;
    /**
     * Serves the other-hospital button (code 12) and the confirm button (code 13).
     */
    public final HospitalFilterListener otherHospitalAction;
    public final ListItemClickListener hospitalItemClickListener;
    /**
     * Attached to every medical-care checkbox, each time through a ClickDispatcher with code 14.
     */
    public final HospitalFilterListener careCheckAction;
    /**
     * A cancelable confirmation for changing state and navigating, built once in the constructor
     * so that showing it needs no rebuild.
     */
    public final AlertDialogInstance confirmDialog;
    public final KeywordTextWatcher keywordWatcher;

    static {
        kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(HospitalSelectionDialog.class).getSimpleName();
        medicalCareOptions = new MedicalCare[]{MedicalCare.All, MedicalCare.HYPERBARIC_OXYGEN_CHAMBER, MedicalCare.CHEMICAL_DISASTER,
                MedicalCare.RADIATION_DISASTER};
    }

    /**
     * Stores the arguments and prepares what needs only a Context: adapters from resource arrays
     * and enum values, the listener objects and the confirmation dialog. Views are not looked up
     * here, since the content view is set only in onCreate.
     */
    public HospitalSelectionDialog(i91 hospitalService, Context context, COM02010101 app, String dialogTitle,
            String dialogSubtitle, String keywordArg, String nameArg, String targetName) {
        super(context);
        this.dialogTitle = dialogTitle;
        this.dialogSubtitle = dialogSubtitle;
        this.keywordArg = keywordArg;
        this.nameArg = nameArg;
        this.app = app;
        this.hospitalService = hospitalService;
        this.targetName = targetName;
        // Each adapter is created once and reused by every refreshUi call, which attaches it to
        // its spinner again.
        countyAdapter = new ArrayAdapter<>(context, com.meltedor.appofficer.R.layout.item_spinner,
                context.getResources().getStringArray(com.meltedor.appofficer.R.array.info_counties));
        otherCareAdapter = new ArrayAdapter<>(context, com.meltedor.appofficer.R.layout.item_spinner, medicalCareOptions);
        responsibilityAdapter = new ArrayAdapter<>(context, com.meltedor.appofficer.R.layout.item_spinner, ResponsibilityLevel.values());
        capacityAdapter = new ArrayAdapter<>(context, com.meltedor.appofficer.R.layout.item_spinner, CapacityStatus.values());
        amountAdapter = new ArrayAdapter<>(context, com.meltedor.appofficer.R.layout.item_spinner,
                context.getResources().getStringArray(com.meltedor.appofficer.R.array.info_no));
        // The query title and subtitle are the dialog's own title and subtitle. refreshUi hands
        // queryTitle to the list adapter.
        queryTitle = dialogTitle;
        querySubtitle = dialogSubtitle;
        userRole = "empl";
        userId = "";
        userName = "";
        userUnit = "";
        vehicleNumber = "";
        vehicleInfo = "";
        stationName = "";
        MultiModeHandler returnPromptBuilder = new MultiModeHandler(context);
        DialogParams returnPromptParams = (DialogParams) returnPromptBuilder.data;
        returnPromptParams.title = "歸隊提示";
        returnPromptParams.message = "距開始進行 清消/離院 工作已達XX分鐘，請問是否歸隊??";
        DialogClickAction returnNowHandler = new DialogClickAction(3);
        returnPromptParams.positiveText = "現在歸隊";
        returnPromptParams.positiveListener = returnNowHandler;
        DialogClickAction stayHandler = new DialogClickAction(4);
        returnPromptParams.negativeText = "暫不返隊";
        returnPromptParams.negativeListener = stayHandler;
        returnPromptBuilder.create();
        // These start as keywordArg and nameArg, and loadHospitals resets them to the same values.
        initialRole = keywordArg;
        initialUnit = nameArg;
        selectedHospitalName = "";
        countySelectionListener = new SpinnerSelectionListener3(1, this);
        confirmStateAction = new HospitalFilterListener(this, 1);
        otherHospitalAction = new HospitalFilterListener(this, 2);
        hospitalItemClickListener = new ListItemClickListener(this);
        careCheckAction = new HospitalFilterListener(this, 3);
        MultiModeHandler confirmBuilder = new MultiModeHandler(context);
        String confirmTitle = context.getString(com.meltedor.appofficer.R.string.confirm_state_modification);
        DialogParams confirmParams = (DialogParams) confirmBuilder.data;
        confirmParams.title = confirmTitle;
        confirmParams.message = context.getString(com.meltedor.appofficer.R.string.modify_state_to_go_hospital);
        confirmParams.cancelable = true;
        String positiveButtonText = context.getString(com.meltedor.appofficer.R.string.modify_state_and_navigate);
        DispatchConfirmListener navigateListener = new DispatchConfirmListener(this, 1);
        confirmParams.positiveText = positiveButtonText;
        confirmParams.positiveListener = navigateListener;
        String negativeButtonText = context.getString(com.meltedor.appofficer.R.string.cancel);
        DialogClickAction cancelHandler = new DialogClickAction(6);
        confirmParams.negativeText = negativeButtonText;
        confirmParams.negativeListener = cancelHandler;
        confirmDialog = confirmBuilder.create();
        keywordWatcher = new KeywordTextWatcher(0, this);
    }

    /**
     * Rebuilds the hospital list and the filter widgets from hospitalModel and the current user
     * fields. A missing model or view raises an exception that the outer catch swallows. Steps
     * before the failure stay applied and later steps are skipped.
     */
    public final void refreshUi() {
        boolean isCar;
        // If the role check throws, the method returns before touching any view.
        try {
            isCar = StringUtils5.startsWith(userRole, "car", false);
        } catch (Exception localException) {
            localException.getMessage();
            return;
        }
        COM02010101 app = this.app;
        try {
            // For car roles, vehicleInfo is rebuilt from params 6 and 7, e.g. "A" and "B" give
            // "A(B)". Other roles keep the value set in onCreate.
            if (isCar) {
                vehicleInfo = app.getParam(6) + "(" + app.getParam(7) + ")";
            }
            Context context = getContext();
            HospitalModel model = hospitalModel;
            if (model == null) {
                // The throw null after each uninitialized-property call ensures control never
                // continues with a null value.
                Checks2.throwUninitializedProperty("hospitalModel");
                throw null;
            }
            List<Hospital> hospitalList = model.getHospitalList();

            Context adapterContext = getContext();
            String departmentParam = app.getParam(13);
            String dispatchParam = app.getParam(29);
            String vehicleParam = app.getParam(6);
            String vehicleDetailParam = app.getParam(7);
            // Each call makes a new adapter from the current hospital list, user fields, params
            // 13, 29, 6 and 7 and selectedHospitalName. Changes to those fields therefore reach
            // the list only on the next refreshUi.
            HospitalListAdapter listAdapter = new HospitalListAdapter(context, this, hospitalList, hospitalService, userRole,
                    userId, adapterContext, queryTitle, userName, vehicleNumber, vehicleInfo, userUnit, stationName,
                    departmentParam, dispatchParam, vehicleParam, vehicleDetailParam, selectedHospitalName, this.app);
            hospitalAdapter = listAdapter;

            ListView listView = hospitalListView;
            if (listView != null) {
                listView.setAdapter(listAdapter);
                HospitalModel hospitalFundsModel = hospitalModel;
                if (hospitalFundsModel == null) {
                    Checks2.throwUninitializedProperty("hospitalModel");
                    throw null;
                }

                // A target counts as set only when it is non-null and non-empty. Otherwise the
                // view shows the not-selected text.
                boolean hasTargetHospital = hospitalFundsModel.getTargetHospital() != null && hospitalFundsModel.getTargetHospital().length() != 0;
                TextView targetView;
                if (hasTargetHospital) {
                    targetView = targetHospitalView;
                    if (targetView != null) {
                        targetView.setText(hospitalModel.getTargetHospital());
                    } else {
                        Checks2.throwUninitializedProperty("tvTargetHospital");
                        throw null;
                    }
                } else {
                    targetView = targetHospitalView;
                    if (targetView != null) {
                        targetView.setText("未選取");
                    } else {
                        Checks2.throwUninitializedProperty("tvTargetHospital");
                        throw null;
                    }
                }

                hospitalModel.getTargetHospital();
                Spinner countySpinner2 = countySpinner;
                if (countySpinner2 != null) {
                    // Spinners are rebound in the order county, other care, responsibility,
                    // capacity, display amount, and the first unbound one stops the chain.
                    countySpinner2.setAdapter(countyAdapter);
                    countySpinner2 = countySpinner;
                    if (countySpinner2 != null) {
                        // County is set to position 1 on every refresh, so an earlier county
                        // choice is replaced.
                        countySpinner2.setSelection(1);
                        countySpinner2 = otherMedicalCareSpinner;
                        if (countySpinner2 != null) {
                            countySpinner2.setAdapter(otherCareAdapter);
                            countySpinner2 = responsibilityLevelSpinner;
                            if (countySpinner2 != null) {
                                countySpinner2.setAdapter(responsibilityAdapter);
                                countySpinner2 = capacityStatusSpinner;
                                if (countySpinner2 != null) {
                                    countySpinner2.setAdapter(capacityAdapter);
                                    countySpinner2 = displayAmountSpinner;
                                    if (countySpinner2 != null) {
                                        countySpinner2.setAdapter(amountAdapter);
                                    } else {
                                        Checks2.throwUninitializedProperty("spnDisplayAmount");
                                        throw null;
                                    }
                                } else {
                                    Checks2.throwUninitializedProperty("spnCapacityStatus");
                                    throw null;
                                }
                            } else {
                                Checks2.throwUninitializedProperty("spnResponsibilityLevel");
                                throw null;
                            }
                        } else {
                            Checks2.throwUninitializedProperty("spnOtherMedicalCare");
                            throw null;
                        }
                    } else {
                        Checks2.throwUninitializedProperty("spnCounty");
                        throw null;
                    }
                } else {
                    Checks2.throwUninitializedProperty("spnCounty");
                    throw null;
                }
            } else {
                Checks2.throwUninitializedProperty("lvHospital");
                throw null;
            }
        } catch (Exception localException) {
            localException.getMessage();
        }
    }

    /**
     * Resets initialRole and initialUnit to the constructor arguments. It then gives
     * app.fetchLocation the hospitalService and a TaskDispatcher3 callback built from a
     * HospitalFilterListener with code 4 and a DispatchFunction(9).
     */
    public final void loadHospitals() {
        initialRole = keywordArg;
        initialUnit = nameArg;
        HospitalFilterListener filterListener = new HospitalFilterListener(this, 4);
        DispatchFunction costEvaluator = new DispatchFunction(9);
        TaskDispatcher3 callback = new TaskDispatcher3(this, filterListener, costEvaluator, 10);
        app.fetchLocation(hospitalService, callback);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window feature must be requested before setContentView, as Android requires.
        // setupWindow runs once the content exists.
        requestWindowFeature(1);
        setContentView(com.meltedor.appofficer.R.layout.custom_dialog_hospital);
        setupWindow();

        ((ImageButton) findViewById(com.meltedor.appofficer.R.id.imgBtnDismissPopup)).setOnClickListener(new DialogViewClickListener(this, 0));
        ((Button) findViewById(com.meltedor.appofficer.R.id.btnClearConstraint)).setOnClickListener(new ClickDispatcher(confirmStateAction, 9));
        // Each view is looked up here and its listener attached, and refreshUi relies on these
        // fields being non-null.
        countySpinner = (Spinner) findViewById(com.meltedor.appofficer.R.id.spnCounty);
        countySpinner.setOnItemSelectedListener(countySelectionListener);

        // A LinkedHashMap keeps insertion order, so checkboxes are set up in the map's order. Each
        // box is labelled with its MedicalCare's toString.
        LinkedHashMap careMap = MedicalCareMap.byCheckBoxId;
        ArrayList checkBoxPairs = new ArrayList<>(careMap.size());
        for (Map.Entry entry : (Set<Map.Entry>) careMap.entrySet()) {
            CheckBox box = (CheckBox) findViewById(((Number) entry.getKey()).intValue());
            box.setOnClickListener(new ClickDispatcher(careCheckAction, 14));
            box.setText(((MedicalCare) entry.getValue()).toString());
            checkBoxPairs.add(new ValuePair(entry.getKey(), box));
        }
        // The (checkbox ID, view) pairs collected above become medicalCareCheckBoxes.
        medicalCareCheckBoxes = MapFactory.toMap(checkBoxPairs);

        otherMedicalCareSpinner = (Spinner) findViewById(com.meltedor.appofficer.R.id.spnOtherMedicalCare);
        otherMedicalCareSpinner.setOnItemSelectedListener(countySelectionListener);
        responsibilityLevelSpinner = (Spinner) findViewById(com.meltedor.appofficer.R.id.spnResponsibilityLevel);
        responsibilityLevelSpinner.setOnItemSelectedListener(countySelectionListener);
        capacityStatusSpinner = (Spinner) findViewById(com.meltedor.appofficer.R.id.spnCapacityStatus);
        capacityStatusSpinner.setOnItemSelectedListener(countySelectionListener);
        keywordEditText = (EditText) findViewById(com.meltedor.appofficer.R.id.etNameKeyWord);
        keywordEditText.addTextChangedListener(keywordWatcher);
        ((Button) findViewById(com.meltedor.appofficer.R.id.btnQueryWithKeyWord)).setOnClickListener(new ClickDispatcher(confirmStateAction, 10));
        ((Button) findViewById(com.meltedor.appofficer.R.id.btnQueryCurrentLocation)).setOnClickListener(new ClickDispatcher(confirmStateAction, 11));
        ((TextView) findViewById(com.meltedor.appofficer.R.id.tvResponsibilityLevelHeader)).setOnClickListener(new DialogViewClickListener(this, 1));
        ((TextView) findViewById(com.meltedor.appofficer.R.id.tvCapacityStatusHeader)).setOnClickListener(new DialogViewClickListener(this, 2));
        hospitalListView = (ListView) findViewById(com.meltedor.appofficer.R.id.lvRescueInfoQueryResult);
        hospitalListView.setOnItemClickListener(hospitalItemClickListener);
        ((Button) findViewById(com.meltedor.appofficer.R.id.btnOtherHospital)).setOnClickListener(new ClickDispatcher(otherHospitalAction, 12));
        ((Button) findViewById(com.meltedor.appofficer.R.id.btnConfirm)).setOnClickListener(new ClickDispatcher(otherHospitalAction, 13));
        targetHospitalView = (TextView) findViewById(com.meltedor.appofficer.R.id.tvTargetHospital);
        displayAmountSpinner = (Spinner) findViewById(com.meltedor.appofficer.R.id.spnDisplayAmount);
        displayAmountSpinner.setOnItemSelectedListener(countySelectionListener);
        TextView titleView = (TextView) findViewById(com.meltedor.appofficer.R.id.tvRescueInfoQueryTitle);

        COM02010101 app = this.app;
        // User fields are read from app params here, replacing the constructor defaults.
        // vehicleInfo comes from DialogHelper.concat of param 2, "-" and param 8, and refreshUi
        // may replace it for car roles.
        userRole = app.getParam(14);
        userId = app.getParam(10);
        userName = app.getParam(3);
        userUnit = app.getParam(4);
        vehicleNumber = app.getParam(6);
        vehicleInfo = DialogHelper.concat(new StringBuilder(), app.getParam(2), "-", app.getParam(8));
        stationName = app.getParam(2);

        // Comma-separated codes; a delayed action runs when the target name starts with one of them
        String codeList = app.getParam(72);
        if (codeList.length() > 0) {
            // For example, "A1, B2" yields "A1" and "B2" after trimming, and a targetName of
            // "B2-7" matches the second code.
            Iterable parts = StringUtils5.split(codeList, new String[]{","});
            ArrayList codes = new ArrayList<>(CollectionHelpers.collectionSizeOrDefault(parts, 10));
            for (String part : (Iterable<String>) parts) {
                codes.add(StringUtils5.trim(part).toString());
            }
            // An empty param skips the check entirely, and the loop stops at the first match, so
            // the action is posted at most once.
            if (!codes.isEmpty()) {
                boolean matched = false;
                for (Object code : codes) {
                    if (StringUtils5.startsWith(targetName, (String) code, false)) {
                        matched = true;
                        break;
                    }
                }
                if (matched) {
                    // The no-argument Handler uses the looper of the thread running onCreate, and
                    // it runs DispatchRunnable3 with code 13 after 500 ms.
                    new Handler().postDelayed(new DispatchRunnable3(13, this), 500L);
                }
            }
        }

        // This is the first fetch, using LeaderStationCallback. onStart then calls loadHospitals,
        // which fetches again with its own callback.
        LeaderStationCallback loadCallback = new LeaderStationCallback(this, 0);
        app.fetchLocation(hospitalService, loadCallback);
    }

    @Override
    public final void onStart() {
        // Runs on every show, after onCreate on the first one, so each show starts a new fetch
        // through loadHospitals.
        loadHospitals();
    }
}
