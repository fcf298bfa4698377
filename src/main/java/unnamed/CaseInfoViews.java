package unnamed;

import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The case action buttons of a case screen (dispatch, live video, navigation, listen, information,
 * QR scan) and, on the case detail screen, its title, mode buttons and panels. The screen binds the
 * views it has in onCreate.
 */
public final class CaseInfoViews {
    public final int kind;
    public Button dispatchButton;
    public ImageButton liveButton;
    public ImageButton navigationButton;
    public ImageButton listenButton;
    public ImageButton informationButton;
    public ImageButton qrScanButton;
    public Button carLocationButton;
    public ImageButton caseButton;
    public ImageButton showMapCaseButton;
    public ConstraintLayout infoLayout;
    public ConstraintLayout mapLayout;
    public TextView titleText;

    public CaseInfoViews(int kind) {
        this.kind = kind;
    }
}
