package unnamed;

import java.io.Serializable;
import java.util.Date;

/**
 * Serializable record of a station entry: key, owner, name, status, creation date and note, all
 * public and mutable.
 */
public final class StationRecord2 implements Serializable {
   public String key;
   public String owner;
   public String name;
   public String status;
   public Date createdAt;
   public String note;
}
