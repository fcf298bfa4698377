/*
 * Mutable holder for a title, a count, an enabled flag and four lists, each starting empty; only
 * attachments can be replaced.
 */
package unnamed;

import java.util.ArrayList;

public final class ItemHolder
{
   public String title = "";
   public int count = 0;
   public boolean enabled = false; 
   public final ArrayList entries = new ArrayList();
   public final ArrayList observers = new ArrayList();
   public ArrayList attachments = new ArrayList();
   public final ArrayList tags = new ArrayList();
}
