/*
 * Receives upload batches from a bound service over Binder and hands them to a thread waiting on a
 * shared AtomicReference. onTransact decodes transaction 2 into a zzoq and passes it to
 * onUploadBatches. That method logs the batch count, stores the value and wakes waiters on the
 * reference's monitor.
 */
package unnamed;

import android.os.Parcel;

import com.google.android.gms.measurement.internal.zzoq;

import java.util.concurrent.atomic.AtomicReference;

public final class UploadBatchesCallbackStub extends BinderStub
    implements UploadCallback
{

    public UploadBatchesCallbackStub(BatchUploader2 batchuploader2, AtomicReference atomicreference)
    {
        super("com.google.android.gms.measurement.internal.IUploadBatchesCallback");
        batchesRef = atomicreference;
        owner = batchuploader2;
    }

    @Override
    public final void onUploadBatches(zzoq zzoq1)
    {
        AtomicReference atomicreference = batchesRef;
        synchronized (atomicreference)
        {
            AppLogger logger = ((AppMeasurementContext)owner.measurementContext).logger;
            AppMeasurementContext.requireInitialized(logger);
            logger.uploadLog.logCount(zzoq1.b.size(), "[sgtm] Got upload batches from service. count");
            atomicreference.set(zzoq1);
            // The value is set before notifyAll while holding the reference's lock, so a woken
            // waiter reads the new batches.
            atomicreference.notifyAll();
            return;
        }
    }

    // Transaction code 2 delivers the upload batches
    @Override
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel1)
    {
        if (i == 2)
        {
            zzoq zzoq1 = (zzoq)ParcelUtils.readParcelable(parcel, zzoq.CREATOR);
            ParcelUtils.enforceNoDataAvail(parcel);
            onUploadBatches(zzoq1);
            return true;
        } else
        {
            // Other transaction codes are not handled and report false.
            return false;
        }
    }

    public final AtomicReference batchesRef;
    public final BatchUploader2 owner;
}
