/*
 * Check-in screen for one case. Inflating its layout shows a QR code of the case number and sets
 * the check-in buttons by status. It also wires four ClickHandler3 listeners, numbered 0 to 3,
 * that each hold this fragment. submitRegistration and submitCheckIn post a RegisterTask or a
 * CheckInTask through api.fetchLocation on the shared IFO02010101new.requestQueue. All constructor
 * values are final, so the status is fixed once the fragment is built.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.meltedor.appofficer63.COM02010101;
import com.meltedor.appofficer63.IFO02010101new;

public final class VolunteerCheckInFragment extends uv0 {
    public final SerializableState dataSource;
    public final String status; // "0" or "1" selects which check-in is offered
    public final String eventId;
    public final COM02010101 api;
    public final String token;
    public final i91 callback;

    /**
     * The view fields are null until y inflates the layout, and they are reassigned on every
     * inflation.
     */
    public android.widget.ImageView qrCodeView;
    public android.widget.Button registerButton;  // check-in for firefighters or volunteer firefighters
    public android.widget.Button otherOrgButton;  // registration with another organisation
    public android.widget.Button downloadButton;

    public VolunteerCheckInFragment(SerializableState dataSource, String status, String eventId,
                                    i91 callback, COM02010101 api,
                                    String token) {
        super();
        this.dataSource = dataSource;
        this.status = status;
        this.eventId = eventId;
        this.api = api;
        this.token = token;
        this.callback = callback;
    }

    @Override
    public final View y(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(com.meltedor.appofficer.R.layout.case_detail_volunteer_check_in, container, false);

        qrCodeView = view.findViewById(com.meltedor.appofficer.R.id.ivVolunteerCheckInQRCode);
        // Index 0 marks the QR code click; the download, register and other-organisation buttons
        // get 1, 2 and 3.
        qrCodeView.setOnClickListener(new ClickHandler3(this, 0));

        // The check-in code is the case number, as in the case QR code (QrCodeDialog).
        String qrField = dataSource.settings.caseNo;
        // The QR bitmap is built at 200 by 200 pixels, whatever the status.
        Bitmap bmp = QrCodeEncoder.encode(qrField, 200, 200);
        // The bitmap is set even when the status below hides the view; INVISIBLE keeps the view's
        // layout space, unlike GONE.
        qrCodeView.setImageBitmap(bmp);

        registerButton = view.findViewById(com.meltedor.appofficer.R.id.btnRegisterQr);
        downloadButton = view.findViewById(com.meltedor.appofficer.R.id.btnDownload);

        // "0" shows the firefighter text, the QR code and the other-organisation button. "1" shows
        // the volunteer text, hides the QR code and removes the other-organisation button. Any
        // other value, including null because "0".equals(null) is false, removes both buttons and
        // hides the QR code.
        if ("0".equals(status)) {
            registerButton.setText("消防人員\n報到");
            qrCodeView.setVisibility(android.view.View.VISIBLE);
        } else if ("1".equals(status)) {
            registerButton.setText("義消人員\n報到");
            qrCodeView.setVisibility(android.view.View.INVISIBLE);
        } else {
            registerButton.setVisibility(android.view.View.GONE);
            qrCodeView.setVisibility(android.view.View.INVISIBLE);
        }

        android.view.View.OnClickListener onDownload = new ClickHandler3(this, 1);
        downloadButton.setOnClickListener(onDownload);

        otherOrgButton = view.findViewById(com.meltedor.appofficer.R.id.btnRegisterOtheOrg);
        if ("0".equals(status)) {
            otherOrgButton.setVisibility(android.view.View.VISIBLE);
        } else {
            otherOrgButton.setVisibility(android.view.View.GONE);
        }

        registerButton.setOnClickListener(new ClickHandler3(this, 2));

        otherOrgButton.setOnClickListener(new ClickHandler3(this, 3));

        return view;
    }

    // The context the result messages are shown in.
    public final android.content.Context getHostContext() {
        return k();
    }

    /**
     * Posts a RegisterTask that carries section, payload and this fragment to the shared request
     * queue.
     */
    public final void submitRegistration(String section, String payload) {
        api.fetchLocation(IFO02010101new.requestQueue, new RegisterTask(section, payload, this, 1));
    }

    /**
     * Static, so a caller holding only the fragment can start it. Reads parameters 6 and 3 from
     * the fragment's api into caseId and officerId, then posts a CheckInTask with the status on
     * the same queue that submitRegistration uses.
     */
    public static final void submitCheckIn(VolunteerCheckInFragment fragment, String status) {
        COM02010101 api = fragment.api;
        final String caseId = api.getParam(6);
        final String officerId = api.getParam(3);
        api.fetchLocation(IFO02010101new.requestQueue, new CheckInTask(fragment, caseId, officerId, status, 5));
    }

}
