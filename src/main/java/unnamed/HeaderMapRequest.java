/*
 * Builds a request with method code 1 whose getHeaders returns the caller's header map as given.
 * The two constructors differ only in whether the string comes directly or from a DataHolder2's
 * value, and mode records which one ran: 0 or 1.
 */
package unnamed;

import java.util.Map;

public final class HeaderMapRequest extends BaseRequest2 {
    public final int mode;
    public final Map headers;

    public HeaderMapRequest(DataHolder2 dataHolder, Map map, MultiTypeCallback multiTypeCallback, MultiTypeCallback multiTypeCallback2) {
        // dataHolder.value must hold a String, or this cast fails.
        super(1, (String) dataHolder.value, multiTypeCallback, multiTypeCallback2);
        this.mode = 1;
        this.headers = map;
    }

    @Override
    public final Map getHeaders() {
        switch (this.mode) {
        }
        return this.headers;
    }

    public HeaderMapRequest(String str, Map map, MultiTypeCallback multiTypeCallback, MultiTypeCallback multiTypeCallback2) {
        super(1, str, multiTypeCallback, multiTypeCallback2);
        this.mode = 0;
        this.headers = map;
    }
}
