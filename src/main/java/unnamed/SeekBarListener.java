/*
 * Maps the seek bar position onto the zoom level of the owner dialog's scanner. Each progress
 * change turns auto-focus off and stores the progress as the zoom level. Starting and stopping a
 * touch only check the bar for null.
 */
package unnamed;

import android.widget.SeekBar;

public final class SeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final QrScanDialog owner;

    public SeekBarListener(QrScanDialog owner) {
        this.owner = owner;
    }

    @Override
    public final void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
        // The getClass calls act only as null checks and throw if the reference is null.
        bar.getClass();
        QrScannerView scanner = this.owner.barcodeScanner;
        scanner.getClass();
        scanner.setAutoFocus(false);
        QrScannerView view = this.owner.barcodeScanner;
        view.getClass();
        view.zoomLevel = progress;
        this.owner.barcodeScanner.getClass();
    }

    @Override
    public final void onStartTrackingTouch(SeekBar bar) {
        bar.getClass();
    }

    @Override
    public final void onStopTrackingTouch(SeekBar bar) {
        bar.getClass();
    }
}
