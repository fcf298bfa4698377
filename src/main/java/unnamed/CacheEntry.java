/*
 * Holds one response's cache metadata and headers, and converts it to and from a binary disk
 * record and to a CachedResponse. writeTo emits, through DiskCacheIo, a fixed marker int, the key,
 * the etag, four longs and a counted list of name/value header pairs. readFrom reads the same
 * fields in the same order and rejects any record whose marker differs. toResponse rebuilds a
 * CachedResponse from given body bytes, adding a case-insensitive header map and the ordered
 * header list. The read and write orders must stay identical, or stored records stop parsing.
 */
package unnamed;

import java.io.BufferedOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public final class CacheEntry {
    public long lastUsed;
    public final  String key;
    public final  List headers;
    public final  long serverDate;
    public final  String etag;
    public final  long lastModified;
    public final  long ttl;
    public final  long softTtl;

    public CacheEntry(String str, CachedResponse response) {
        // Maps response.firstTime through fourthTime to serverDate, lastModified, ttl and softTtl,
        // in that order; toResponse maps them back the same way.
        this(str, response.tag, response.firstTime, response.secondTime, response.thirdTime, response.fourthTime, headersOf(response));
    }

    /**
     * Prefers the ordered entries list. When that is null, it builds the headers from the map,
     * which holds only one value per header name.
     */
    private static List headersOf(CachedResponse response) {
        List listCache = response.entries;
        if (listCache == null) {
            Map map = response.headers;
            ArrayList list = new ArrayList(map.size());
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                list.add(new Header((String) entry.getKey(), (String) entry.getValue()));
            }
            return list;
        }
        return listCache;
    }

    public static CacheEntry readFrom(CountingInputStream input) throws IOException {
        // A different first int means the stream is not at a record of this format, so IOException
        // is thrown before any other field is read.
        if (DiskCacheIo.readInt(input) != 538247942) {
            throw new IOException();
        }
        String key = DiskCacheIo.readString(input);
        // A null etag was written as the empty string; it comes back here as empty, and the
        // constructor turns it back into null.
        String etag = DiskCacheIo.readString(input);
        long serverDate = DiskCacheIo.readLong(input);
        long lastModified = DiskCacheIo.readLong(input);
        long ttl = DiskCacheIo.readLong(input);
        long softTtl = DiskCacheIo.readLong(input);
        int headerCount = DiskCacheIo.readInt(input);
        if (headerCount >= 0) {
            // With zero headers the shared immutable empty list is used; add is never called on it
            // because the loop does not run.
            List headers = headerCount == 0 ? Collections.emptyList() : new ArrayList();
            for (int i = 0; i < headerCount; i++) {
                // The name is read before the value, matching writeTo. intern makes repeated
                // header strings share one instance.
                headers.add(new Header(DiskCacheIo.readString(input).intern(), DiskCacheIo.readString(input).intern()));
            }
            return new CacheEntry(key, etag, serverDate, lastModified, ttl, softTtl, headers);
        }
        // A negative count marks a corrupt record; it is reported with the count appended to the
        // message.
        IoErrors.raise(JsonTokens.appendInt(headerCount, "readHeaderList size="));
        return null;
    }

    public final CachedResponse toResponse(byte[] data) {
        CachedResponse response = new CachedResponse();
        response.data = data;
        response.tag = this.etag;
        response.firstTime = this.serverDate;
        response.secondTime = this.lastModified;
        response.thirdTime = this.ttl;
        response.fourthTime = this.softTtl;
        // CASE_INSENSITIVE_ORDER lets "content-type" find "Content-Type". When names repeat, the
        // later header overwrites the earlier one in this map.
        TreeMap map = new TreeMap(String.CASE_INSENSITIVE_ORDER);
        List<Header> list = this.headers;
        for (Header header : list) {
            map.put(header.name, header.value);
        }
        response.headers = map;
        // Returned as an unmodifiable view of this entry's own list, so callers cannot change the
        // entry through the response.
        response.entries = Collections.unmodifiableList(list);
        return response;
    }

    public final boolean writeTo(BufferedOutputStream bufferedOutputStream) {
        try {
            DiskCacheIo.writeInt(bufferedOutputStream, 538247942);
            DiskCacheIo.writeString(bufferedOutputStream, this.key);
            String str = this.etag;
            // A null etag is stored as the empty string; the constructor reverses this when the
            // record is read back.
            if (str == null) {
                str = "";
            }
            DiskCacheIo.writeString(bufferedOutputStream, str);
            DiskCacheIo.writeLong(bufferedOutputStream, this.serverDate);
            DiskCacheIo.writeLong(bufferedOutputStream, this.lastModified);
            DiskCacheIo.writeLong(bufferedOutputStream, this.ttl);
            DiskCacheIo.writeLong(bufferedOutputStream, this.softTtl);
            List<Header> list = this.headers;
            if (list != null) {
                DiskCacheIo.writeInt(bufferedOutputStream, list.size());
                for (Header header : list) {
                    DiskCacheIo.writeString(bufferedOutputStream, header.name);
                    DiskCacheIo.writeString(bufferedOutputStream, header.value);
                }
            } else {
                // A null header list is written as count 0 and reads back as an empty list.
                DiskCacheIo.writeInt(bufferedOutputStream, 0);
            }
            // Pushes the buffered bytes out. Any IOException in the whole write is logged, and
            // false is returned instead of throwing.
            bufferedOutputStream.flush();
            return true;
        } catch (IOException e) {
            VolleyLogger.error("%s", e.toString());
            return false;
        }
    }

    public CacheEntry(String key, String etag, long serverDate, long lastModified, long ttl, long softTtl, List headers) {
        this.key = key;
        // An empty etag is kept as null, so both absent and empty etags look the same to callers.
        this.etag = "".equals(etag) ? null : etag;
        this.serverDate = serverDate;
        this.lastModified = lastModified;
        this.ttl = ttl;
        this.softTtl = softTtl;
        this.headers = headers;
    }
}
