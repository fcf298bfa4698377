package unnamed;

import android.os.IInterface;

/**
 * The map's polygon interface, reached through iq3.
 */
public interface mq3 extends IInterface {
}
