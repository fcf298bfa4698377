/*
 * Builds a space-separated "name/version" string from the set passed at construction. On request
 * it appends whatever versions a shared registry holds at that moment.
 */
package unnamed;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public final class ExperimentsSnapshot {
   public final String snapshot;
   public final ServiceHolder3 registry;

   public ExperimentsSnapshot(Set versions, ServiceHolder3 registry) {
      this.snapshot = join(versions);
      this.registry = registry;
   }

   /**
    * Entries follow the set's iteration order, with no trailing space: pairs a/1 and b/2 give "a/1
    * b/2".
    */
   public static String join(Set versions) {
      StringBuilder builder = new StringBuilder();
      Iterator iterator = versions.iterator();

      while(iterator.hasNext()) {
         NameVersionPair entry = (NameVersionPair)iterator.next();
         builder.append(entry.name);
         builder.append('/');
         builder.append(entry.version);
         if (iterator.hasNext()) {
            builder.append(' ');
         }
      }

      return builder.toString();
   }

   public final String currentSnapshot() {
      ServiceHolder3 registry = this.registry;
      Set current;
      // Emptiness is checked while holding the registry set's monitor. If the set is empty, the
      // base string is returned unchanged; otherwise one space separates the base string from the
      // registry's entries.
      synchronized((HashSet)registry.versions) {
         current = Collections.unmodifiableSet((HashSet)registry.versions);
      }

      String result;
      if (current.isEmpty()) {
         result = this.snapshot;
      } else {
         result = this.snapshot + " " + join(registry.getVersions());
      }

      return result;
   }
}
