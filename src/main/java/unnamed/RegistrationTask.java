/*
 * Runs a listener register or unregister call against an ApiManager and reports the outcome
 * through a Callback2. kind picks the direction: 0 holds a Registration to register, and 1 holds
 * an ApiKey naming one to remove. The feature, auto-resolve and method-key queries read the
 * Registration directly for kind 0, or look it up in the manager's listener map for kind 1.
 * runTask wraps execute so that remote and runtime errors reach the callback.
 */
package unnamed;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Status;

public final class RegistrationTask extends ApiCallback {
    public final Callback2 callback;
    /**
     * The two public constructors set 0 or 1; every non-zero value takes the lookup branches.
     */
    public int kind;
    public Object target;

    private final void onResultIgnored(TaskDispatcher6 taskDispatcher6, boolean flag) {
    }

    private final void onRemovalIgnored(TaskDispatcher6 taskDispatcher6, boolean flag) {
    }

    public RegistrationTask(Registration registration, Callback2 callback2) {
        // The 3 here and the 4 for removal are passed unchanged to ApiCallback.
        this(3, callback2);
        this.kind = 0;
        this.target = registration;
    }

    public RegistrationTask(ApiKey apiKey, Callback2 callback2) {
        this(4, callback2);
        this.kind = 1;
        this.target = apiKey;
    }

    /**
     * This constructor alone leaves kind at 0 and target null, so kind and target must be set
     * afterwards, as the other constructors do.
     */
    public RegistrationTask(int i, Callback2 callback2) {
        super(i);
        this.callback = callback2;
    }

    @Override
    public final Feature[] requiredFeatures(ApiManager apiManager) {
        switch (this.kind) {
            case 0:
                return ((Registration) this.target).register.features;
            default:
                // If no listener is registered under the key, this gives null features, and the
                // next two methods give false for auto-resolve and -1 for the method key.
                Registration registration = (Registration) apiManager.listeners.get((ApiKey) this.target);
                return registration == null ? null : registration.register.features;
        }
    }

    @Override
    public final boolean canHandle(ApiManager apiManager) {
        switch (this.kind) {
            case 0:
                return ((Registration) this.target).register.autoResolve;
            default:
                Registration registration = (Registration) apiManager.listeners.get((ApiKey) this.target);
                return registration != null && registration.register.autoResolve;
        }
    }

    @Override
    public final int methodKey(ApiManager apiManager) {
        switch (this.kind) {
            case 0:
                return ((Registration) this.target).register.methodKey;
            default:
                Registration registration = (Registration) apiManager.listeners.get((ApiKey) this.target);
                return registration != null ? registration.register.methodKey : -1;
        }
    }

    @Override
    public final void notifyStatus(Status status) {
        // The Status is wrapped in StatusException so the callback always receives an exception.
        this.callback.fail(new StatusException(status));
    }

    @Override
    public final void notifyFailure(Exception exc) {
        this.callback.fail(exc);
    }

    @Override
    public final void notifyListener(TaskDispatcher6 taskDispatcher6, boolean flag) {
        // Registration calls have no listener to notify.
    }

    @Override
    public final void runTask(ApiManager apiManager) throws DeadObjectException {
        try {
            execute(apiManager);
        } catch (DeadObjectException e) {
            notifyStatus(ApiCallback.statusFromRemoteException(e));
            throw e;
        } catch (RemoteException e) {
            notifyStatus(ApiCallback.statusFromRemoteException(e));
        } catch (RuntimeException e) {
            // Runtime errors go to the callback unwrapped and are not rethrown.
            this.callback.fail(e);
        }
    }

    public final void execute(ApiManager apiManager) throws RemoteException {
        switch (this.kind) {
            case 0: {
                Registration registration = (Registration) this.target;
                RegisterMethod register = registration.register;
                ClientConnection client = apiManager.client;
                Callback2 callback2 = this.callback;
                ((RemoteCall) register.call.registerAction).accept(client, callback2);
                // After the register call is issued, the Registration is stored under its holder
                // key so a later removal task can find it. A null key means it is never stored and
                // cannot be removed by key.
                ApiKey key = (ApiKey) register.holder.key;
                if (key != null) {
                    apiManager.listeners.put(key, registration);
                }
                return;
            }
            default: {
                // Removing the entry before the remote call means a second removal for the same
                // key finds nothing and completes with FALSE.
                Registration registration = (Registration) apiManager.listeners.remove((ApiKey) this.target);
                if (registration != null) {
                    ClientConnection client = apiManager.client;
                    Callback2 callback2 = this.callback;
                    ((RemoteCall) ((CallHolder) registration.unregister.method).removeAction).accept(client, callback2);
                    // Clears the holder's key, which ties this Registration to its map entry.
                    registration.register.holder.key = null;
                } else {
                    // An unknown key is not an error: the callback completes with FALSE instead of
                    // failing.
                    this.callback.complete(Boolean.FALSE);
                }
                return;
            }
        }
    }
}
