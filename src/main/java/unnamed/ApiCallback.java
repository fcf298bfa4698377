/*
 * Defines the callback contract for running one API task against an ApiManager: subclasses report
 * whether they can handle it, the features and feature version they need, run the work, and
 * deliver a Status, an exception or a listener notification.
 */
package unnamed;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Status;

public abstract class ApiCallback {
    public final int apiVersion;

    public ApiCallback(int features) {
        this.apiVersion = features;
    }

    public abstract boolean canHandle(ApiManager manager);

    public abstract Feature[] requiredFeatures(ApiManager manager);

    public abstract void runTask(ApiManager apiManager) throws DeadObjectException;

    public abstract void notifyStatus(Status status);

    public abstract void notifyFailure(Exception exception);

    public abstract void notifyListener(TaskDispatcher6 taskDispatcher, boolean flag);

    public abstract int featureVersion(ApiManager apiManager);

    /**
     * Builds the message as the exception's simple class name, ": " and its localized message,
     * e.g. "DeadObjectException: gone", or "...: null" when there is no message, and wraps it in a
     * Status with code 19.
     */
    public static Status statusFromRemoteException(RemoteException remoteException) {
        String simpleName = remoteException.getClass().getSimpleName();
        StringBuilder valueOf = new StringBuilder(simpleName);
        valueOf.append(": ");
        valueOf.append(remoteException.getLocalizedMessage());
        return new Status(19, valueOf.toString(), null, null);
    }
}
