/*
 * Holds one cached response's body bytes, tag, four timestamps, entries and headers. The headers
 * start as an immutable empty map until they are replaced.
 */
package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class CachedResponse
{
   public byte[] data;
   public String tag;
   public long firstTime;
   public long secondTime;
   public long thirdTime;
   public long fourthTime;
   public List entries;
   public Map headers;

   public CachedResponse()
   {
      this.headers = Collections.EMPTY_MAP;
   }
}
