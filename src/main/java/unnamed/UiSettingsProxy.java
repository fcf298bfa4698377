package unnamed;

import android.os.IBinder;

/**
 * Client side of the map's UI settings interface; each setting is sent as a call with its own code.
 */
public final class UiSettingsProxy extends BinderProxyBase {
    public UiSettingsProxy(IBinder remote, String descriptor, int code) {
        super(remote, descriptor, code);
    }
}
