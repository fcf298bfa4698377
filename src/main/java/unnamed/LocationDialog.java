/*
 * Dialog that shows a map with a single marker at position, named by title. onCreate sizes the
 * window, routes both the close image button and the OK button to onClick, which dismisses, then
 * starts the MapView and registers this dialog as its MapHost. onMapReady places the marker and
 * centres the camera on it at zoom 14. Callers must set context, title and position before showing
 * the dialog, because the constructor sets none of them.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.meltedor.appofficer.R;
import com.meltedor.appofficer63.COM02010101;

import java.util.ArrayList;

public final class LocationDialog extends Dialog implements View.OnClickListener, MapHost {
    /**
     * The constructor passes its argument only to the superclass, so this stays null until a
     * caller assigns it, and onCreate dereferences it.
     */
    public Context context;
    public LatLng position;
    public MapView mapView;
    public String title;
    public TextView titleView;
    public Button okButton;
    public EditText inputOne;
    public EditText inputTwo;
    // Set by the case info screen's car location button; the dialog itself reads none of them.
    public ArrayList items;
    public float zoom;
    public Context host;
    public i91 requestQueue;
    public float x;
    public float y;
    public boolean enabled;
    public COM02010101 common;

    @Override
    public final void onClick(View view) {
        this.dismiss();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Feature 1 is Window.FEATURE_NO_TITLE, which must be requested before setContentView.
        this.requestWindowFeature(1);
        this.setContentView(R.layout.custom_dialog_location);
        Context context = this.context;
        // Example: a 1080-pixel-wide display gives a 756-pixel-wide window, and the int cast drops
        // any fraction.
        int width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.7);
        int height = (int) (context.getResources().getDisplayMetrics().heightPixels * 0.7);
        this.getWindow().setLayout(width, height);
        ((ImageButton) this.findViewById(R.id.imgBtnDismissPopup)).setOnClickListener(this);
        TextView view = this.titleView = (TextView) this.findViewById(R.id.titleTV);
        // The header is title followed by a fixed suffix, written into titleView.
        JsonUtils.appendTitle(new StringBuilder(), this.title, "\u7684\u5b9a\u4f4d\u4f4d\u7f6e", view);
        (this.okButton = (Button) this.findViewById(R.id.btnOk)).setOnClickListener(this);
        this.mapView = (MapView) this.findViewById(R.id.map_view);
        qq1.D(context);
        this.mapView.b(this.onSaveInstanceState());
        de0 lifecycle = this.mapView.b;
        lifecycle.getClass();
        lifecycle.start(null, new ActionWrapper(lifecycle, 1));
        this.mapView.a(this);
        this.mapView.setOnTouchListener(new TouchBlocker(2));
    }

    public LocationDialog(Context context) {
        super(context);
    }

    @Override
    public final void onMapReady(MultiTaskHolder multiTaskHolder) {
        MarkerOptions options = new MarkerOptions();
        LatLng position = this.position;
        options.l0(position);
        options.n = this.title;
        multiTaskHolder.addMarker(options);
        multiTaskHolder.moveCamera(CameraUpdates.newLatLngZoom(position, 14.0f));
        multiTaskHolder.setOnInfoWindowClickListener(new RouterTask(this, 8, multiTaskHolder));
    }
}
