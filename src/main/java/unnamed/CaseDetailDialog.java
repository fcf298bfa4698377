package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meltedor.appofficer.R;
import com.meltedor.appofficer63.COM02010101;

import java.util.Objects;

/**
 * A custom dialog that displays detailed case information in a popup of 90% of the screen width and height.
 * It uses a LinearLayoutManager for the RecyclerView (carLabRV).
 */
public final class CaseDetailDialog extends Dialog implements View.OnClickListener {

    public final Context context;
    public final String caseKey;
    public final i91 requestQueue;
    public final SerializableState caseRecord;
    public final COM02010101 dataService;

    // UI components
    public Button fuelPipeButton;
    public RecyclerView labRecycler;
    public TextView commanderText;
    public TextView leaderText;
    public TextView caseNoText;
    public TextView kindText;
    public TextView addressText;
    public TextView timestampText;
    public TextView remindText;
    public TextView digestText;
    public TextView watermark1Text;
    public TextView watermark2Text;

    public ColorMatrixColorFilter grayFilter;


    /**
     * Constructs a new CaseDetailDialog with the specified context and parameters.
     *
     * @param context      The context in which the dialog is displayed.
     * @param caseKey      The unique key identifying the case.
     * @param requestQueue The queue passed along with the requests.
     * @param caseRecord   The case details.
     * @param dataService  The screen providing parameters and requests.
     */
    public CaseDetailDialog(Context context, String caseKey, i91 requestQueue, SerializableState caseRecord, COM02010101 dataService) {
        super(context);
        // onCreate and the fuel pipe button read caseRecord.settings, so it must be non-null
        // before the dialog is shown.
        this.context = context;
        this.caseKey = caseKey;
        this.requestQueue = requestQueue;
        this.caseRecord = caseRecord;
        this.dataService = dataService;
    }

    /**
     * Handles click events for the dialog's buttons.
     * Shows the dispatch dialog, shows the fuel pipe information list, or dismisses the dialog,
     * based on the button clicked.
     *
     * @param view The view that was clicked.
     */
    @Override
    public final void onClick(View view) {
        final COM02010101 service = dataService;

        final int id = view.getId();
        if (id == R.id.imgBtnDispatch) {
            // Any exception from building or showing the dispatch dialog is caught and dropped, so
            // that click then has no effect.
            try {
                Dialog dialog = new QueueHost(context, caseKey, service.getParam(3), 0, service.getParam(13), service.getParam(8), service.getParam(14), service);
                Window window = dialog.getWindow();
                // Color 0 is fully transparent, so only the background of the dialog's own layout
                // shows.
                ColorDrawable drawable = new ColorDrawable(0);
                window.setBackgroundDrawable(drawable);
                dialog.show();
            } catch (Exception e) {
            }
        } else if (id == R.id.btnFuelPipeInfoList) {
            String address = caseRecord.settings.address;
            Dialog dialog = new PopupDialog6(context, caseKey, requestQueue, address, service);
            Window window = dialog.getWindow();
            ColorDrawable drawable = new ColorDrawable(0);
            window.setBackgroundDrawable(drawable);
            dialog.show();
        } else {
            // Every other id, including imgBtnDismissPopup, closes this dialog.
            dismiss();
        }
    }

    /**
     * Initializes the dialog's content, sizes it to 90% of the screen width and height,
     * fills in the case details and starts the requests for the rest.
     *
     * @param savedInstanceState The saved instance state bundle, if any.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Remove the default dialog title and set the custom content view.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // requestWindowFeature must come before setContentView, because Android throws when a
        // window feature is requested after content has been added.
        this.setContentView(R.layout.custom_dialog_show_case);

        // The cast truncates: a 1081-pixel-wide screen gives 972.9, so the dialog is 972 pixels
        // wide.
        var width = (int) (this.context.getResources().getDisplayMetrics().widthPixels * 0.9);
        var height = (int) (this.context.getResources().getDisplayMetrics().heightPixels * 0.9);
        this.getWindow().setLayout(width, height);

        ((ImageButton) this.findViewById(R.id.imgBtnDismissPopup)).setOnClickListener(this);
        ((Button) this.findViewById(R.id.imgBtnDispatch)).setOnClickListener(this);
        this.fuelPipeButton = (Button) this.findViewById(R.id.btnFuelPipeInfoList);
        this.fuelPipeButton.setOnClickListener(this);

        this.labRecycler = (RecyclerView) this.findViewById(R.id.carLabRV);
        var linearLayoutManager = new LinearLayoutManager(null, 1, false);

        this.labRecycler.setLayoutManager(linearLayoutManager);

        this.commanderText = (TextView) this.findViewById(R.id.tvCaseCommander);
        this.leaderText = (TextView) this.findViewById(R.id.tvCaseLeader);

        this.caseNoText = (TextView) this.findViewById(R.id.tvCaseNo);
        this.caseNoText.setText(this.caseRecord.settings.caseNo);

        this.kindText = (TextView) this.findViewById(R.id.txtKind);
        this.kindText.setText(this.caseRecord.settings.kind);

        this.addressText = (TextView) this.findViewById(R.id.txtCaseAddress);
        this.addressText.setText(this.caseRecord.settings.address);

        this.timestampText = (TextView) this.findViewById(R.id.tvCaseRequestTimestamp);
        this.timestampText.setText(this.caseRecord.settings.date + " " + this.caseRecord.settings.time);

        this.remindText = (TextView) this.findViewById(R.id.tvRemindInfo);

        this.digestText = (TextView) this.findViewById(R.id.tvCasualtyDigest);

        this.watermark1Text = (TextView) this.findViewById(R.id.tvWatermark1);
        this.watermark2Text = (TextView) this.findViewById(R.id.tvWatermark2);

        var service = this.dataService;
        var queue = this.requestQueue;

        Objects.toString(service);
        Objects.toString(queue);

        // All views are looked up above, so their fields are already set when the callbacks get
        // this dialog. Each call passes the same queue with a differently constructed callback.
        service.fetchLocation(queue, new q70(this, 0));
        var locationCallback = new r70(this, 0);

        service.fetchLocation(queue, locationCallback);
        this.caseNoText.setText(this.caseRecord.settings.caseNo);
        this.kindText.setText(this.caseRecord.settings.kind);
        this.addressText.setText(this.caseRecord.settings.address);
        this.timestampText.setText(this.caseRecord.settings.date + " " + this.caseRecord.settings.time);

        // If either parameter is null, string concatenation shows it as the text "null".
        var paramValue1 = service.getParam(2) + " - " + service.getParam(6);
        var paramValue2 = service.getParam(8);

        this.watermark1Text.setText(paramValue1);

        // A null parameter 8 leaves watermark2Text with its text from the layout.
        if (paramValue2 != null) {
            this.watermark2Text.setText(paramValue2);
        }

        var resultCallback1 = new ResultCallbackA(this, 0);

        service.fetchLocation(queue, resultCallback1);

        var saveCallback2 = new q70(this, 1);

        service.fetchLocation(queue, saveCallback2);
        var locationCallback2 = new r70(this, 1);

        service.fetchLocation(queue, locationCallback2);

        var resultCallback2 = new ResultCallbackA(this, 1);

        service.fetchLocation(queue, resultCallback2);
    }
}
