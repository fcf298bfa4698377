/*
 * Adds one entry to a header map, keyed by the value held in sessionKey and holding a ProcessData
 * built from the current process id and the value held in versionName. withSessionHeader reads
 * both values through getValue on each call.
 */
package unnamed;

import android.content.Context;
import android.os.Process;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ProcessHeaders {
    public final Context context;
    public final Lazy sessionKey;
    public final int pid;
    public final Lazy versionName;
    public final Lazy userAgent;
    public boolean ready;

    public ProcessHeaders(Context context, IdGenerator idGenerator) {
        super();
        // Each getClass call throws NullPointerException on a null argument before any field is
        // set.
        context.getClass();
        idGenerator.getClass();

        this.context = context;
        this.sessionKey = new Lazy(new IndexedValueSupplier(this, 0));
        this.pid = Process.myPid();
        this.versionName = new Lazy(new StateRegistry(7, idGenerator));

        this.userAgent = new Lazy(new IndexedValueSupplier(this, 1));
    }

    public final String getSessionKey() {
        return (String) this.sessionKey.getValue();
    }

    public final Map withSessionHeader(Map headers) {
        Lazy versionName = this.versionName;

        // A null map gives an immutable single-entry map. Otherwise the headers are copied into a
        // LinkedHashMap, keeping their order, and the session entry is added at the end, or
        // replaces in place any value already stored under that key.
        if (headers == null) {
            Object objValueMap = Collections.singletonMap(this.getSessionKey(), new ProcessData(Process.myPid(), (String) versionName.getValue()));
            objValueMap.getClass();
            return (Map) objValueMap;
        } else {
            Map linkedHashMap = new LinkedHashMap(headers);

            linkedHashMap.put(this.getSessionKey(),
                    new ProcessData(Process.myPid(), (String) versionName.getValue()));
            return MapFactory.toReadOnlyMap(linkedHashMap);
        }
    }
}
