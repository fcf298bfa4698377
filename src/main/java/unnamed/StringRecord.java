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
   // Equipment rows: the unit, the note shown after the car number, and the state the OK button shows.
   public String unitName;
   public String carNote;
   public boolean enabled;
}
