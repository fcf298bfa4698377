/*
 * Edits one patient record from a form dialog and hands it back through a callback. onCreate sizes
 * the window, binds the form views, wires every button to onClick and registers a handler wrapper
 * with the communicator. onClick copies the form into the shared QueryParams object, marks it with
 * status 1 for the delete button, passes it to onAddPatient, and then dismisses the dialog for any
 * clicked view. The hospitals list must hold entries in the same order as the hospital spinner,
 * since a spinner position indexes it.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Spinner;
import android.widget.TextView;

import com.zallalio.fire.dept.hospital.Hospital;
import com.meltedor.appofficer.R;
import com.meltedor.appofficer63.COM02010101;
import com.meltedor.appofficer63.station2.FireReportActivity;

import java.util.ArrayList;

public final class AddPatientDialog extends Dialog implements View.OnClickListener {
    public final Context context;
    public final AddPatientCallback callback;
    /**
     * The caller's record, passed in as station; onClick overwrites its fields in place rather
     * than building a new one, so the callback receives the same object.
     */
    public final QueryParams patient;
    public Button addButton;

    public EditText nameEdit, ageEdit, memoEdit;
    public Button deleteButton;
    public Spinner sexSpinner, hospitalSpinner, carSpinner, levelSpinner;
    public final ArrayList<String> choiceListA = new ArrayList<>();
    public final ArrayList<String> choiceListB = new ArrayList<>();
    public final ArrayList<String> choiceListC = new ArrayList<>();
    public TextView caseHistoryTitle;
    public final CaseItem caseItem;
    public final COM02010101 communicator;
    public final RequestQueue lifecycle;
    /**
     * Read by onClick at the hospital spinner's selected position, so an empty list, or one
     * shorter than the spinner, throws IndexOutOfBoundsException on OK or delete.
     */
    public final ArrayList<Hospital> hospitals = new ArrayList<>();
    public boolean editMode = false;

    public AddPatientDialog(FireReportActivity fireReportActivity,
                            COM02010101 communicator, RequestQueue lifecycle,
                            CaseItem item, boolean editMode, QueryParams station,
                            AddPatientCallback callback) {
        super(fireReportActivity);
        this.context = fireReportActivity;
        this.callback = callback;
        this.patient = station;
        this.caseItem = item;
        this.communicator = communicator;
        this.lifecycle = lifecycle;
        this.editMode = editMode;
    }

    /**
     * Runs a TaskRunner2 built from the dialog and data after 500 ms; new Handler() uses the
     * calling thread's Looper, so this must be called on a thread that has one, such as the main
     * thread.
     */
    public static void postRefresh(AddPatientDialog instance, ArrayList data) {
        new Handler().postDelayed(new TaskRunner2(instance, data, 8, false), 500L);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        AddPatientCallback callback = this.callback;
        ArrayList hospitals = this.hospitals;
        CaseItem item = this.caseItem;
        QueryParams patient = this.patient;
        // OK path: a blank name becomes the placeholder 不詳 and a blank age becomes -1, while sex
        // and hurtLevel store spinner positions, not their labels.
        if (id == R.id.okadd) {
            String caseId = item.caseId;
            patient.getClass();
            if (String.valueOf(this.nameEdit.getText()).isEmpty()) {
                patient.name = "不詳";
            } else {
                patient.name = String.valueOf(this.nameEdit.getText());
            }
            if (this.ageEdit.getText().equals("")) {
                patient.age = -1;
            } else if (!String.valueOf(this.ageEdit.getText()).isEmpty()) {
                // A non-numeric age throws NumberFormatException here, so neither the callback nor
                // dismiss runs and the dialog stays open.
                patient.age = Integer.valueOf(String.valueOf(this.ageEdit.getText()));
            } else {
                patient.age = -1;
            }
            patient.sex = this.sexSpinner.getSelectedItemPosition();
            // The hospital code comes from the Hospital at the spinner's position, converted with
            // Integer.valueOf; e.g. position 2 reads hospitals.get(2).getHospitalId().
            patient.hospitalCode = Integer.valueOf(((Hospital) hospitals.get(this.hospitalSpinner.getSelectedItemPosition())).getHospitalId());
            patient.callNo =
                    this.carSpinner.getSelectedItem().toString();
            patient.memo = String.valueOf(this.memoEdit.getText());
            patient.hurtLevel = this.levelSpinner.getSelectedItemPosition();
            patient.seq = patient.seq;
            callback.onAddPatient(patient);
        } else if (id == R.id.delete) {
            String caseId = item.caseId;
            patient.getClass();
            if (String.valueOf(this.nameEdit.getText()).isEmpty()) {
                patient.name = "不詳";
            } else {
                patient.name = String.valueOf(this.nameEdit.getText());
            }
            if (this.ageEdit.getText().isEmpty()) {
                patient.age = -1;
            } else {
                patient.age = Integer.valueOf(String.valueOf(this.ageEdit.getText()));
            }
            patient.sex = this.sexSpinner.getSelectedItemPosition();
            patient.hospitalCode = Integer.valueOf(((Hospital) hospitals.get(this.hospitalSpinner.getSelectedItemPosition())).getHospitalId());
            patient.callNo = this.carSpinner.getSelectedItem().toString();
            patient.memo = String.valueOf(this.memoEdit.getText());
            patient.hurtLevel = this.levelSpinner.getSelectedItemPosition();
            patient.seq = patient.seq;
            //若為刪除則將status改為1
            patient.status = 1;
            callback.onAddPatient(patient);
        }
        // Reached for every click, so the dismiss image button and the cancel button close the
        // dialog without touching the record.
        dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // no title bar
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // requestWindowFeature above must run before setContentView, as Android rejects window
        // features once content has been added.
        this.setContentView(R.layout.custom_dialog_add_patient);
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        double width = 0.85;
        double height = 0.85;
        // The window takes 85% of each screen dimension, truncated to int; e.g. a 1080x1920
        // display gives 918x1632.
        int setWidth = (int) (metrics.widthPixels * width);
        int setHeight = (int) (metrics.heightPixels * height);

        this.getWindow().setLayout(setWidth, setHeight);

        this.nameEdit = (EditText) this.findViewById(R.id.nameET);
        this.ageEdit = (EditText) this.findViewById(R.id.ageET);
        this.memoEdit = (EditText) this.findViewById(R.id.memoET);
        this.sexSpinner = (Spinner) this.findViewById(R.id.sexSpinner);
        this.hospitalSpinner = (Spinner) this.findViewById(R.id.hospSpinner);
        this.carSpinner = (Spinner) this.findViewById(R.id.carSpinner);
        this.levelSpinner = (Spinner) this.findViewById(R.id.levelSpinner);
        caseHistoryTitle = (TextView) this.findViewById(R.id.tvCaseHistoryTitle);
        // Add an OnClickListener on the "Dismiss" button of the Dialog
        ImageButton button = (ImageButton) this.findViewById(R.id.imgBtnDismissPopup);
        button.setOnClickListener(this);

        this.addButton = (Button) this.findViewById(R.id.okadd);
        this.addButton.setOnClickListener(this);

        Button cancelButton = (Button) this.findViewById(R.id.cancel);
        cancelButton.setOnClickListener(this);

        this.deleteButton = (Button) this.findViewById(R.id.delete);
        this.deleteButton.setOnClickListener(this);

        // Registers a wrapper around this dialog, built with code 24, with the communicator,
        // passing the lifecycle queue given to the constructor; this happens on every onCreate.
        ActionHandlerWrapper wrapper = new ActionHandlerWrapper(24, this);
        communicator.register(lifecycle, wrapper);
    }
}
