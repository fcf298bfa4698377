/*
 * A doubly linked chain of map entries with lookup and removal by key and iteration through
 * NodeIterator. Each iterator handed out is recorded in a weak map, and removeEntry notifies every
 * recorded one before unlinking, so iteration can continue across removals. equals, hashCode and
 * toString are all built on that iteration.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public class IterableLinkedMap implements Iterable {
   
   /**
    * head is the entry with no next link and tail the one with no previous link; removing the last
    * entry sets both to null.
    */
   public LinkedEntry head;
   public LinkedEntry tail;
   /**
    * Weak keys let iterators that are no longer referenced drop out without being unregistered.
    */
   public final WeakHashMap iterators = new WeakHashMap();
   public int size = 0;
   
   public LinkedEntry findEntry(Object key) {
      // Walks from head along previous links and returns null when no key matches; stored keys
      // must be non-null because equals is called on them.
      LinkedEntry entry;
      for (entry = this.head; entry != null && !entry.key.equals(key); entry = entry.previous) {
      }
      return entry;
   }
   
   public Object removeEntry(Object key) {
      LinkedEntry entry = this.findEntry(key);
      if (entry == null) {
         return null;
      } else {
         --this.size;
         WeakHashMap map = this.iterators;
         if (!map.isEmpty()) {
            // live iterators are told before the entry is unlinked
            for (Callback5 listener : (Set<Callback5>)map.keySet()) {
               listener.onResult(entry);
            }
         }
         
         LinkedEntry next = entry.next;
         LinkedEntry _prev = entry.previous;
         if (next != null) {
            next.previous = _prev;
         } else {
            this.head = _prev;
         }
         
         LinkedEntry prev = entry.previous;
         if (prev != null) {
            prev.next = next;
         } else {
            this.tail = next;
         }
         
         entry.previous = null;
         entry.next = null;
         return entry.value;
      }
   }
   
   @Override
   public final boolean equals(Object other) {
      if (other == this) {
         return true;
      } else if (!(other instanceof IterableLinkedMap)) {
         return false;
      } else {
         IterableLinkedMap map = (IterableLinkedMap)other;
         // Unequal sizes fail at once; otherwise entries are compared pairwise, and both
         // iterations must end together.
         if (this.size != map.size) {
            return false;
         } else {
            Iterator t1 = this.iterator();
            Iterator t2 = ((IterableLinkedMap)other).iterator();
            
            while (((NodeIterator)t1).hasNext() && t2.hasNext()) {
               Map.Entry next = (Map.Entry)((NodeIterator)t1).next();
               Object next2 = t2.next();
               if (next == null && next2 != null || next != null && !next.equals(next2)) {
                  return false;
               }
            }
            
            return !((NodeIterator)t1).hasNext() && !t2.hasNext();
         }
      }
   }
   
   @Override
   public final int hashCode() {
      Iterator i = this.iterator();
      
      int h;
      // Summing makes the hash order-independent: entry hashes 3 and 5 give 8 either way, and
      // overflow wraps.
      for (h = 0; ((NodeIterator)i).hasNext(); h += ((Map.Entry)((NodeIterator)i).next()).hashCode()) {
      }
      
      return h;
   }
   
   @Override
   public final Iterator iterator() {
      NodeIterator it = new NodeIterator(this.head, this.tail, 0);
      this.iterators.put(it, false);
      return it;
   }
   
   @Override
   public final String toString() {
      StringBuilder sb = new StringBuilder();
      sb.append("[");
      Iterator i = this.iterator();
      
      while (((NodeIterator)i).hasNext()) {
         sb.append(((Map.Entry)((NodeIterator)i).next()).toString());
         // The separator goes only between entries, so an empty chain prints [].
         if (((NodeIterator)i).hasNext()) {
            sb.append(", ");
         }
      }
      
      sb.append("]");
      return sb.toString();
   }
}
