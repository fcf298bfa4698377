package unnamed;

import java.io.Serializable;

/**
 * One patient row of the fire report (block "infoCdsReportHosp"); dateTime is also used as a
 * query time by the history search.
 */
public final class QueryParams implements Serializable {
   /**
    * Every field starts at 0 or an empty string rather than null.
    */
   public int seq = 0;
   public String name = "";
   public int age = 0;
   public int sex = 0;
   public int hospitalCode = 0;
   public String callNo = "";
   public String memo = "";
   public int hurtLevel = 0;
   // 1 marks the row as deleted.
   public int status = 0;
   public String hospitalAbbr = "";
   public String dateTime = "";
}
