package unnamed;

import android.os.IInterface;

/**
 * A binder that wraps an object handed between the app and the map service (the service's object
 * wrapper), such as a camera update or a marker icon.
 */
public interface BinderBinding extends IInterface {
}
