/*
 * Passes a context and a target class unchanged to the base-class constructor.
 */
package unnamed;

import android.content.Context;

public final class ReceiverRegistrar extends ContextClassBase {
    public ReceiverRegistrar(Context context, Class targetClass) {
        super(context, targetClass);
    }
}
