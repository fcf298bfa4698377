package unnamed;

import java.io.Serializable;

public final class QueryParams implements Serializable {
   /**
    * Every field starts at 0 or an empty string rather than null.
    */
   public int sortOrder = 0;
   public String sortKey = "";
   public int pageIndex = 0;
   public int pageSize = 0;
   public int totalCount = 0;
   public String title = "";
   public int status = 0;
   public String description = "";
   public int flags = 0;
   public String label = "";
}
