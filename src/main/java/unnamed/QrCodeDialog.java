/*
 * Shows a dialog whose QR code encodes the case number passed in, sized to 70% of the screen, with
 * a dismiss button, a confirm button and a vertical list. onCreate starts a timer that runs a
 * ScreenTimerTask at once and then every ten seconds, and onStop cancels that timer. The request
 * queue, officer application and callback are only stored in fields here.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meltedor.appofficer.R;
import com.meltedor.appofficer63.COM02010101;

import java.util.ArrayList;
import java.util.Timer;

public final class QrCodeDialog extends BaseDialog {

    public final MemberListCallback navigator;

    public final RequestQueue shareCallback;
    public final ClickHandler clickListener;

    public String csNoText;
    public RecyclerView arrayRecycler;
    public RelativeLayout rightLayout;
    public LinearLayout checkLayout;
    public final String csNumber;
    public Timer refreshTimer;
    public ArrayList items;
    public ImageButton qrButton;
    public final COM02010101 officer;

    public QrCodeDialog(Context context, String csNumber, RequestQueue requestQueue, COM02010101 officerApplication, MemberListCallback callback) {
        super(context);
        this.csNumber = csNumber;
        this.shareCallback = requestQueue;
        this.officer = officerApplication;
        this.navigator = callback;
        // The same ClickHandler instance is attached to both the dismiss and confirm buttons.
        this.clickListener = new ClickHandler(5, (Object) this);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Feature 1 is Window.FEATURE_NO_TITLE; Android requires it before setContentView, so this
        // order must be kept.
        requestWindowFeature(1);
        setContentView(R.layout.custom_dialog_register);
        setupWindow();
        ((ImageButton) findViewById(R.id.imgBtnDismissPopup)).setOnClickListener(this.clickListener);
        this.qrButton = (ImageButton) findViewById(R.id.ibQrCode);
        this.csNoText = this.csNumber;
        // Both sizes truncate toward zero, e.g. a 1080 by 2340 pixel screen gives a 756 by 1638
        // pixel code.
        int width = (int) (getContext().getResources().getDisplayMetrics().widthPixels * 0.7d);
        int height = (int) (getContext().getResources().getDisplayMetrics().heightPixels * 0.7d);
        String csNo = this.csNoText;
        // csNoText was just copied from csNumber, so this check fails only when the constructor
        // received null.
        if (csNo == null) {
            Checks2.throwUninitialized("strCsNo");
            throw null;
        }
        // The QR encoding runs on the calling thread inside onCreate, before the dialog is shown.
        Bitmap qrBitmap = QrCodeEncoder.encode(csNo, width, height);
        ImageView imageView = this.qrButton;
        if (imageView == null) {
            Checks2.throwUninitialized("ibQrCode");
            throw null;
        }
        imageView.setImageBitmap(qrBitmap);
        ((Button) findViewById(R.id.btnYes)).setOnClickListener(this.clickListener);
        this.checkLayout = (LinearLayout) findViewById(R.id.checkll);
        this.rightLayout = (RelativeLayout) findViewById(R.id.rightRR);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.voArrRV);
        this.arrayRecycler = recyclerView;
        // Orientation 1 is vertical and false means items aren't reversed; no context is passed to
        // the layout manager.
        recyclerView.setLayoutManager(new LinearLayoutManager(null, 1, false));
        // Refreshes every ten seconds until the dialog stops.
        Timer timer = new Timer(false);
        // The task runs on the timer's own non-daemon thread, starting with no delay, not on the
        // main thread.
        timer.schedule(new ScreenTimerTask(this, 2), 0L, 10000L);
        this.refreshTimer = timer;
    }

    @Override
    public final void onStop() {
        // Null when onCreate never ran; a cancelled Timer can't be reused, which is why onCreate
        // builds a new one each time.
        Timer timer = this.refreshTimer;
        if (timer != null) {
            timer.cancel();
        }
    }
}
