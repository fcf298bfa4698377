package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import com.meltedor.appofficer.R;
import com.meltedor.appofficer63.COM02010101;
import com.zallalio.fire.dept.handle_report.HandleReportModel;

/**
 * The handle-report screen of a case: the case's reports with a message box and sample texts
 * filtered by case kind, code and category, and the recommend-terminate, noticed-case and
 * e-fence switches. The model comes from /handleReport/getModel when the dialog is created.
 */
public final class CaseParams extends BaseDialog {
    public static final Companion Companion = new Companion();

    public final String caseNo;
    public final String userId;
    public final String title;
    // The case type name, e.g. "火災住宅"; its prefix gives the main and sub type.
    public final String caseName;
    public final COM02010101 app;
    // The caller's queue; also the one the car case chooser and the case info request use.
    public final i91 loader;

    public String logUserName;
    public String carNo;
    public String callNo;
    public String userName;
    public String caseMainType;
    public String caseSubType;
    public boolean mainTypeResolved;
    public boolean loaded;

    public HandleReportModel handleReportModel;
    public BaseAdapter handleReportAdapter;
    public SampleTextAdapter sampleTextAdapter;

    public EditText etMessage;
    public Spinner spnSelectCaseKind;
    public Spinner spnSelectCaseCode;
    public Spinner spnSelectCategory;
    public Switch swhRecommendTerminate;
    public Switch swhNoticedCase;
    public Switch swhFenceOn;
    public TextView tvRemindInfo;
    public ListView lvHandleStateReportList;
    public ListView lvSampleText;

    public CaseParams(Context context, String caseNo, String userId, String title, String caseName, COM02010101 app, i91 loader) {
        super(context);
        this.caseNo = caseNo;
        this.userId = userId;
        this.title = title;
        this.caseName = caseName;
        this.app = app;
        this.loader = loader;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.custom_dialog_handle_report);
        etMessage = (EditText) findViewById(R.id.etMessage);
        spnSelectCaseKind = (Spinner) findViewById(R.id.spnSelectCaseKind);
        spnSelectCaseCode = (Spinner) findViewById(R.id.spnSelectCaseCode);
        spnSelectCategory = (Spinner) findViewById(R.id.spnSelectCategory);
        swhRecommendTerminate = (Switch) findViewById(R.id.swhRecommendTerminate);
        swhNoticedCase = (Switch) findViewById(R.id.swhNoticedCase);
        swhFenceOn = (Switch) findViewById(R.id.swhFenceOn);
        tvRemindInfo = (TextView) findViewById(R.id.tvRemindInfo);
        lvHandleStateReportList = (ListView) findViewById(R.id.lvHandleStateReportList);
        lvSampleText = (ListView) findViewById(R.id.lvSampleText);

        // Send, the three switches and close all go to one click handler, told apart by view id.
        ReportActionListener clicks = new ReportActionListener(this, getContext());
        View.OnClickListener onClick = view -> clicks.apply(view);
        findViewById(R.id.btnMessageSend).setOnClickListener(onClick);
        findViewById(R.id.imgBtnDismissPopup).setOnClickListener(onClick);
        swhRecommendTerminate.setOnClickListener(onClick);
        swhNoticedCase.setOnClickListener(onClick);
        swhFenceOn.setOnClickListener(onClick);

        SpinnerSelectionListener2 selection = new SpinnerSelectionListener2(this, getContext(), 3);
        spnSelectCaseKind.setOnItemSelectedListener(selection);
        spnSelectCaseCode.setOnItemSelectedListener(selection);
        spnSelectCategory.setOnItemSelectedListener(selection);
        // A tapped sample text is copied into the message box.
        lvSampleText.setOnItemClickListener(new ItemCopyListener(this, getContext()));

        app.fetchLocation(queue, new TaskDispatcher3(this, new HandleReportBinder(this, 1), new DispatchFunction(2), 9));
    }

    /**
     * Selects the case's sub type in the case code list, once the list for its kind is built.
     */
    public final void loadSubTypes() {
        int count = spnSelectCaseCode.getCount();
        for (int position = 0; position < count; position++) {
            if (spnSelectCaseCode.getItemAtPosition(position).toString().equals(caseSubType)) {
                spnSelectCaseCode.setSelection(position);
                return;
            }
        }
    }

    /** The Kotlin companion of this screen; it has no members. */
    public static final class Companion {
    }
}
