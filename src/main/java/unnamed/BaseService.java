/*
 * Abstract Android Service base that only defines an idle state constant, zero.
 */
package unnamed;

import android.app.Service;

public abstract class BaseService extends Service {
    public static final int STATE_IDLE = 0;
}
