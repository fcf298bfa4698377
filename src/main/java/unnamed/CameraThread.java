package unnamed;

import android.os.HandlerThread;

/**
 * The thread the QR scanner opens its camera on, so that Camera.open does not block the UI thread.
 * It keeps the scanner view that receives the opened camera.
 */
public final class CameraThread extends HandlerThread {
    public QrScannerView scanner;

    public CameraThread(String name) {
        super(name);
    }
}
