/*
 * Wraps a single HashMap cache, created empty whatever type is passed, beside one static
 * LoaderFactory instance shared by every holder.
 */
package unnamed;

import java.util.HashMap;

public final class CacheHolder {
    /** Cache. */
    public final HashMap cache;
    public final static LoaderFactory sharedValue = new LoaderFactory(1);

    public CacheHolder(int type) {
        switch (type){
            case 0:
                cache = new HashMap<>();
                break;
            default:
                cache = new HashMap<>();
        }
    }
}
