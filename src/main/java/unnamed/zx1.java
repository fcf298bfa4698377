package unnamed;

import java.util.Map;

/**
 * The network response under its short field names: a status code, b body, c headers, e not
 * modified.
 */
public class zx1 extends NetworkResponse {
    public final int a;
    public final byte[] b;
    public final Map<String, String> c;
    public final boolean e;

    public zx1(int statusCode, byte[] data, Map<String, String> headers, boolean notModified, long networkTimeMs) {
        super(statusCode, data, headers, notModified, networkTimeMs);
        this.a = statusCode;
        this.b = data;
        this.c = headers;
        this.e = notModified;
    }
}
