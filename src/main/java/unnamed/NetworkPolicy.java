/*
 * Six network policy constants, plus a static block that pairs integer codes with them.
 */
package unnamed;

import android.util.SparseArray;

public enum NetworkPolicy {
    DEFAULT,

    UNMETERED_ONLY,

    UNMETERED_OR_DAILY,

    FAST_IF_RADIO_AWAKE,

    NEVER,

    UNRECOGNIZED;

    static{

        // Number-to-value table; built but not kept
        SparseArray<NetworkPolicy> valueMap = new SparseArray<NetworkPolicy>();
        {
            valueMap.put(0, DEFAULT);
            valueMap.put(1, UNMETERED_ONLY);
            valueMap.put(2, UNMETERED_OR_DAILY);
            valueMap.put(3, FAST_IF_RADIO_AWAKE);
            valueMap.put(4, NEVER);
            // The UNRECOGNIZED code is -1, not its ordinal 5; codes other than 0 to 4 and -1 have
            // no entry.
            valueMap.put(-1, UNRECOGNIZED);
        }
    }

    NetworkPolicy() {
    }
}
