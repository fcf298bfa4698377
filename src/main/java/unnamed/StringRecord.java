package unnamed;

import java.io.Serializable;

/**
 * Plain serializable holder; selected is false for every new record.
 */
public final class StringRecord implements Serializable {

   public String path;
   public String key;
   public String value;
   public String label;
   public String source;
   public boolean selected = false;
}
