package unnamed;

import java.util.Map;

/**
 * Argument checks that throw on failure, and the reading of a server answer's cache headers.
 */
public final class Checks {

    public static <T> T checkNotNull(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    public static void notNull(Object value, String name) {
        if (value == null) {
            throw new NullPointerException(name);
        }
    }

    public static void checkArgument(String message, boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }

    public static void require(String message, boolean condition) {
        if (!condition) {
            throw new IllegalStateException(message);
        }
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static void addSuppressed(Throwable thrown, Throwable other) {
        if (thrown != other) {
            thrown.addSuppressed(other);
        }
    }

    /**
     * The cache entry of an answer: its body and headers, the ETag as tag, and from the Date,
     * Last-Modified and Cache-Control max-age headers the server time (firstTime), the last change
     * (secondTime) and the time the entry expires (thirdTime, also fourthTime), all in
     * milliseconds. An answer marked no-cache or no-store gives null.
     */
    public static CachedResponse parseCache(NetworkResponse response) {
        long now = System.currentTimeMillis();
        Map<String, String> headers = response.headers;
        long serverDate = 0;
        long lastModified = 0;
        long maxAge = 0;
        String value = headers == null ? null : headers.get("Date");
        if (value != null) {
            serverDate = parseDate(value);
        }
        value = headers == null ? null : headers.get("Last-Modified");
        if (value != null) {
            lastModified = parseDate(value);
        }
        value = headers == null ? null : headers.get("Cache-Control");
        if (value != null) {
            for (String token : value.split(",")) {
                token = token.trim();
                if (token.equals("no-cache") || token.equals("no-store")) {
                    return null;
                }
                if (token.startsWith("max-age=")) {
                    try {
                        maxAge = Long.parseLong(token.substring(8));
                    } catch (NumberFormatException ignored) {
                    }
                }
            }
        }
        CachedResponse entry = new CachedResponse();
        entry.data = response.data;
        entry.tag = headers == null ? null : headers.get("ETag");
        entry.firstTime = serverDate;
        entry.secondTime = lastModified;
        entry.thirdTime = now + maxAge * 1000;
        entry.fourthTime = entry.thirdTime;
        if (headers != null) {
            entry.headers = headers;
        }
        return entry;
    }

    public static CachedResponse parseCacheEntry(NetworkResponse response) {
        return parseCache(response);
    }

    public static CachedResponse parseCacheHeaders(NetworkResponse response) {
        return parseCache(response);
    }

    /**
     * An HTTP date in milliseconds, or 0 when it cannot be read.
     */
    public static long parseDate(String date) {
        try {
            java.text.SimpleDateFormat format = new java.text.SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss zzz", java.util.Locale.US);
            format.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
            return format.parse(date).getTime();
        } catch (java.text.ParseException e) {
            return 0;
        }
    }

    /** Rethrows the exception of a failed result (wf2) unchanged; any other result passes. */
    public static void checkResult(Object result) {
        if (result instanceof wf2) {
            throw Checks.<RuntimeException>rethrow(((wf2) result).exception);
        }
    }

    private static <T extends Throwable> T rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
