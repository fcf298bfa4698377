/*
 * Shows a return address and its coordinates in a dialog, and fetches arrival data each time the
 * dialog starts. Which source is used depends on dispatchId: with none, refreshAddress reads
 * deptInfo and onStart uses the parser, function and callback built with 0, 2 and 4; with one, it
 * reads returnPlace and onStart uses 1, 3 and 5. The caller has to fill app, the click listeners
 * and the source objects before the dialog is created and started, because onCreate copies the
 * listeners onto the views once and onStart calls into app directly.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.zallalio.fire.dept.arrival_time.DeptInfo;
import com.zallalio.fire.dept.arrival_time.ReturnPlace;
import com.meltedor.appofficer.R;
import com.meltedor.appofficer63.COM02010101;

import java.util.Objects;

public final class ReturnAddressDialog extends BaseDialog {
    /**
     * Source of the address and coordinates when dispatchId is null or empty; it must then be
     * non-null for refreshAddress.
     */
    public DeptInfo deptInfo;
    /**
     * Source of the address and coordinates when dispatchId is non-empty.
     */
    public ReturnPlace returnPlace;

    public ImageButton qrCodeButton;
    public ImageButton homeButton;
    public Button yesButton;
    public Button cancelButton;
    public EditText addressEdit;
    /**
     * Read once in onCreate to pick the QR button's normal or disabled image; changing it
     * afterwards does not repaint the button.
     */
    public boolean enabled = false;
    public String returnAddr;


    /**
     * Null or empty means no dispatch; refreshAddress and onStart test it the same way.
     */
    public String dispatchId = null;

    /**
     * Set by refreshAddress from whichever source it used, together with coordinateY.
     */
    public String coordinateX;

    public String coordinateY;

    public String extraText;
    public  COM02010101 app;

    /**
     * Shared by the dismiss, yes and cancel buttons, so all three clicks arrive at the same
     * handler.
     */
    public ClickHandler actionListener;





    public  NavigateClickListener caseNavListener;

    public  ViewClickListener homeNavListener;




    /**
     * refreshAddress takes returnAddr from its settings when one is present.
     */
    public SerializableState dataHolder;
    public i91 queue;

    public ReturnAddressDialog(Context context) {
        super(context);
    }

    /**
     * Writes the display text and coordinates from the source chosen by dispatchId. addressEdit
     * may be null, because onCreate does not require the etAddr view, so each text write is
     * guarded while the coordinates are copied regardless.
     */
    public final void refreshAddress() {
        String str = this.dispatchId;
        if (str == null || str.length() == 0) {
            TextView textView = this.addressEdit;
            if (textView == null) {
                if (textView != null) {

                    textView.setText("");
                }
            } else {
                //UNIT ADDRESS
                boolean equals = deptInfo.getAddress().equals("UNIT_ADDRESS");
                TextView textView2 = this.addressEdit;
                // The UNIT_ADDRESS value blanks the field instead of being shown as text.
                if (equals) {
                    if (textView2 != null) {
                        textView2.setText("");
                    }
                } else if (textView2 != null) {
                    textView2.setText("" + deptInfo.getAddress());
                }
            }

            // Coordinates are copied even when the text field is missing.
            this.coordinateX = deptInfo.getCoordinateX();
            this.coordinateY = deptInfo.getCoordinateY();
            deptInfo.getAddress();
        } else {
            String str2 = "";
            // The call number goes into parentheses only when it is non-empty; otherwise that part
            // of the text stays empty.
            if (returnPlace.getCallNo().length() > 0) {
                str2 = JsonUtils.concat("(", returnPlace.getCallNo(), ")");
            }
            TextView textView3 = this.addressEdit;
            if (textView3 != null) {

                String carNo = returnPlace.getCarNo();
                String userType = returnPlace.getUserType();
                String deptName = returnPlace.getDeptName();
                String address = returnPlace.getAddress();
                // The displayed line is car number, the call-number part, a space, user type and
                // an opening parenthesis, followed by department name and address.
                textView3.setText(JsonTokens.builderOf5(carNo, str2, " ", userType, "(").append(deptName).append("")
                        .append(address).toString());

            }
            this.coordinateX = returnPlace.getCoordinateX();
            this.coordinateY = returnPlace.getCoordinateY();
        }
        // returnAddr changes only when dataHolder, its settings and their returnAddr are all
        // non-null; otherwise the previous value stays.
        SerializableState dataHolder = this.dataHolder;
        if (dataHolder != null) {
            CaseInfo settings = dataHolder.settings;
            if (settings != null) {
                String r2 = settings.returnAddr;
                if (r2 != null) {
                    this.returnAddr = r2;
                }
            }
        }

    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.custom_dialog_return_addr);
        // init() runs right after the layout is set, before any view is looked up here.
        init();
        View findViewById = findViewById(R.id.imgBtnDismissPopup);
        // Each required view is checked, so a layout without that id fails here with a
        // NullPointerException instead of later.
        Objects.requireNonNull(findViewById);

        ImageButton imageButton = (ImageButton) findViewById;
        // The listener fields are read now, so assigning actionListener, caseNavListener or
        // homeNavListener after onCreate does not reach the buttons.
        ClickHandler actionClickHandler = actionListener;
        imageButton.setOnClickListener(actionClickHandler);
        View findViewById2 = findViewById(R.id.ibQrCode);
        Objects.requireNonNull(findViewById2);
        this.qrCodeButton = (ImageButton) findViewById2;
        View findViewById3 = findViewById(R.id.imgBtnNavigationHome);
        Objects.requireNonNull(findViewById3);
        this.homeButton = (ImageButton) findViewById3;

        //確定
        View findViewById4 = findViewById(R.id.btnYes);
        Objects.requireNonNull(findViewById4);
        this.yesButton = (Button) findViewById4;

        //取消
        View findViewById5 = findViewById(R.id.btnCancel);

        Objects.requireNonNull(findViewById5);
        this.cancelButton = (Button) findViewById5;
        // etAddr is not checked, so addressEdit can stay null; refreshAddress guards for that.
        this.addressEdit = (EditText) findViewById(R.id.etAddr);

        ImageView imageView2 = this.qrCodeButton;
        // throw null ends the method even if the helper returns; after the requireNonNull checks
        // and assignments above, these fields are non-null at this point.
        if (imageView2 == null) {
            Checks2.throwUninitialized("imgBtnNavigationCase");
            throw null;
        }

        imageView2.setOnClickListener(caseNavListener);

        ImageView imageView3 = this.homeButton;
        if (imageView3 == null) {
            Checks2.throwUninitialized("imgBtnNavigationHome");
            throw null;
        }


        imageView3.setOnClickListener(homeNavListener);

        Button button = this.yesButton;
        if (button == null) {
            Checks2.throwUninitialized("btnYes");
            throw null;
        }

        button.setOnClickListener(actionClickHandler);
        Button button2 = this.cancelButton;
        if (button2 == null) {
            Checks2.throwUninitialized("btnCancel");
            throw null;
        }


        button2.setOnClickListener(actionClickHandler);
        // enabled picks the QR button image: bu31 when true, bu31_disable when false; the return
        // skips the second assignment.
        if (this.enabled) {
            ImageButton imageButton2 = this.qrCodeButton;
            if (imageButton2 == null) {
                Checks2.throwUninitialized("imgBtnNavigationCase");
                throw null;
            }


            imageButton2.setImageDrawable(getContext().getDrawable(R.drawable.bu31));
            return;
        }
        ImageButton imageButton3 = this.qrCodeButton;
        if (imageButton3 == null) {
            Checks2.throwUninitialized("imgBtnNavigationCase");
            throw null;
        }


        imageButton3.setImageDrawable(getContext().getDrawable(R.drawable.bu31_disable));
    }

    @Override
    public void onStart() {

        // app is never assigned in this class, so the caller must set it before the dialog starts
        // or the fetch below throws a NullPointerException.
        COM02010101 officerApplication3 = this.app;

        String str5 = this.dispatchId;
        // The dialog's own request queue, which the arrival requests also use.
        this.queue = AppSettingsUtil.createRequestQueue(getContext());
        // A new queue is built on every start, and the field keeps only the latest one.
        RequestQueue session = this.queue;

        // Same dispatchId test as refreshAddress: no dispatchId uses ArrivalInfoParser mode 0,
        // DispatchFunction 2 and callback tag 4, a dispatchId uses 1, 3 and 5; in both cases the
        // parser and callback are bound to this dialog.
        if (str5 == null || str5.length() == 0) {
            ArrivalInfoParser parser2 = new ArrivalInfoParser(this, 0);
            DispatchFunction function2 = new DispatchFunction(2);
            TaskDispatcher3 callback2 = new TaskDispatcher3(this, parser2, function2, 4);

            officerApplication3.fetchLocation(session, callback2);

        } else {
            ArrivalInfoParser parser3 = new ArrivalInfoParser(this, 1);
            DispatchFunction function3 = new DispatchFunction(3);
            TaskDispatcher3 callback3 = new TaskDispatcher3(this, parser3, function3, 5);
            officerApplication3.fetchLocation(session, callback3);
        }


    }
}
