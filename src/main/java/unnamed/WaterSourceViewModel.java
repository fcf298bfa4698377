package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.Spinner;

import com.meltedor.appofficer.R;
import com.meltedor.appofficer63.COM02010101;
import com.zallalio.fire.dept.water_source.WaterSourceModel;

import java.util.ArrayList;

/**
 * Water-source dialog of a case: lists the water sources near the case (or the car), with distance,
 * category and in-use filters. A car login ("0") occupies sources as its own car; any other login
 * ("1") first loads the case's cars and picks one of them.
 */
public final class WaterSourceViewModel extends Dialog {
    // Case number and unit id, posted to getCaseVoCar.
    public final String primaryValue;
    public final String secondaryValue;
    // Car number (car login), user number and log name sent with each occupy/release.
    public final String unitName;
    public final String unitCode;
    public final String hintText;
    public final String filterKeyword;
    public final String filterValue;
    // "0" for a car login, "1" otherwise.
    public final String displayMode;
    public final MultiTaskHolder multiTaskHolder;
    public final RequestQueue queue;
    public final i91 requestQueue;
    public final COM02010101 app;
    // Last loaded water-source result.
    public WaterSourceModel selectedModel;
    public WaterSourceAdapter waterSourceAdapter;
    // The case's cars (NamedRecord) and their numbers, offered when a non-car login occupies a source.
    public ArrayList items = new ArrayList();
    public String[] options = new String[0];
    public ArrayList selectedItems;
    public String selectedNames = "";
    public ListView waterSourceListView;
    public RadioButton centerRadioButton;
    public Spinner distanceSpinner, categorySpinner, inUseSpinner;

    public WaterSourceViewModel(Context context, String caseNo, String unitNo, String address, String userNo, String userName, MultiTaskHolder multiTaskHolder, String carNo, String userType, String unitId, RequestQueue queue, String logName, COM02010101 app) {
        super(context);
        this.primaryValue = caseNo;
        this.secondaryValue = unitId;
        this.unitName = carNo;
        this.unitCode = userNo;
        this.hintText = logName;
        this.filterKeyword = userType;
        this.filterValue = userName;
        this.displayMode = carNo.isEmpty() ? "1" : "0";
        this.multiTaskHolder = multiTaskHolder;
        this.queue = queue;
        this.requestQueue = AppSettingsUtil.createRequestQueue(context);
        this.app = app;
    }

    /**
     * Binds the views and loads the data: the case's cars (non-car login), then the water sources,
     * whose answer builds the list and the filter spinners (RadioButtonCallback 1).
     */
    public final void prepare() {
        requestWindowFeature(1);
        setContentView(R.layout.custom_dialog_water_source);
        waterSourceListView = findViewById(R.id.lvWaterSource);
        centerRadioButton = findViewById(R.id.rdBtnCasePositionAsCenter);
        distanceSpinner = findViewById(R.id.spnWaterSourceDistance);
        categorySpinner = findViewById(R.id.spnWaterSourceCategory);
        inUseSpinner = findViewById(R.id.spnWaterSourceInUseState);
        SpinnerSelectionListener3 filterListener = new SpinnerSelectionListener3(4, this);
        distanceSpinner.setOnItemSelectedListener(filterListener);
        categorySpinner.setOnItemSelectedListener(filterListener);
        inUseSpinner.setOnItemSelectedListener(filterListener);
        RadioButtonCallback buttons = new RadioButtonCallback(this, 2);
        findViewById(R.id.btnQuery).setOnClickListener(new ClickDispatcher(buttons, 0));
        findViewById(R.id.btnClear).setOnClickListener(new ClickDispatcher(buttons, 0));
        findViewById(R.id.imgBtnDismissPopup).setOnClickListener(new ClickHandler(15, this));
        if (displayMode.equals("1")) {
            app.fetchLocation(requestQueue, new MultiTypeCallback(0, this));
        }
        app.fetchLocation(requestQueue, new TaskDispatcher3(this, new RadioButtonCallback(this, 1), new DispatchFunction(22), 1));
    }

    public final WaterSourceModel getModel() {
        return selectedModel;
    }

    public final WaterSourceModel getSourceResult() {
        return selectedModel;
    }

    public final WaterSourceModel current() {
        return selectedModel;
    }

    public final WaterSourceModel getCurrentCase() {
        return selectedModel;
    }
}
