package unnamed;

import com.google.android.gms.measurement.internal.zzoq;

/**
 * The measurement service's answer with the upload batches it holds (IUploadBatchesCallback).
 */
public interface UploadCallback {
    void onUploadBatches(zzoq batches);
}
