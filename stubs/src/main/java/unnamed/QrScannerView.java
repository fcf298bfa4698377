// Stand-in for the camera barcode scanner view: it keeps its viewfinder and decoder settings, the zoom and the camera preview it is given; it shows no camera picture and decodes nothing.
package unnamed;

import android.content.Context;

public class QrScannerView extends BaseScannerView {
    public boolean autofocusState;
    public boolean shouldScaleToFill;
    public boolean laserEnabled;
    public int laserColor;
    public int borderColor;
    public int maskColor;
    public int borderWidth;
    public int borderLength;
    public boolean roundedCorner;
    public int cornerRadius;
    public boolean squaredFinder;
    public float aspectTolerance;
    public ScanFrameView viewFinderView;
    public int decodeInterval;
    public BarcodeReader formatReader;
    public CameraThread cameraThread;
    public int zoomLevel;
    public kp cameraPreview;
    public ScanResultHandler resultHandler;

    public QrScannerView(Context context) {
        super(context);
    }

    public void setAutoFocus(boolean on) {
        this.autofocusState = on;
    }

    /** Takes the opened camera (null when none could be opened). */
    public void setupCameraPreview(kp preview) {
        this.cameraPreview = preview;
    }

    @Override
    public void setResultHandler(ScanResultHandler resultHandler) {
        this.resultHandler = resultHandler;
    }
}
