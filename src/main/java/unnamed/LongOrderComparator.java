/*
 * Comparator whose ordering is chosen by the kind fixed at construction, so one class serves many
 * sort sites. Each case casts both arguments to the type that case expects, so passing other
 * objects throws ClassCastException. Most cases are ascending on one key; some are descending
 * because they subtract or compare in reverse order. Kinds with no case, including the 29 used by
 * the shared longOrder instance, compare the arguments as Long values.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.location.ActivityTransition;
import com.meltedor.appofficer63.model.CDSMember;

import java.util.Comparator;
import java.util.Date;
import java.util.Map;
import java.util.Objects;
import java.util.WeakHashMap;

// Shared comparator; the kind passed to the constructor selects the ordering.
public final class LongOrderComparator implements Comparator {
   /**
    * Kind 29 has no case of its own and falls to the default Long comparison.
    */
   public static final LongOrderComparator longOrder = new LongOrderComparator(29);
   public final int kind;

   public LongOrderComparator(int kind) {
      this.kind = kind;
   }

   @Override
   public final int compare(Object first, Object second) {
      int kind = this.kind;
      // Returned by kinds 8 and 11 when they cannot compute a comparison.
      int fallback = 99;
      // Several cases return this -1 to put the first argument ahead; some overwrite it with a
      // computed value.
      int sign = -1;
      int dateOrder = 0;
      switch (kind) {
         case 0: {
            int[] array = (int[]) first;
            int[] array1 = (int[]) second;
            // Ascending by each array's first element; an empty array throws
            // ArrayIndexOutOfBoundsException.
            return array[0] - array1[0];
         }
         case 1: {
            NumberedItem item = (NumberedItem) first;
            NumberedItem item1 = (NumberedItem) second;
            // Ascending by number.
            int value = Integer.valueOf(item.number);
            Number number = Integer.valueOf(item1.number);
            return value - number.intValue();
         }
         case 2: {
            byte[] bytes = (byte[]) first;
            byte[] bytes1 = (byte[]) second;
            // Shorter arrays first; arrays of equal length compare equal whatever their contents.
            return bytes.length - bytes1.length;
         }
         case 3:
            return ValueComparisons.compareValues(((SortableItem) first).sortKey, ((SortableItem) second).sortKey);
         case 4: {
            View view = (View) first;
            View view1 = (View) second;
            WeakHashMap viewMap = n63.viewMap;
            float z = view.getZ();
            float z1 = view1.getZ();
            // Higher elevation sorts first.
            if (!(z > z1)) {
               // Equal elevations, or a NaN on either side, fall through to 0; for example z 4
               // against z1 2 returns -1.
               if (z < z1) {
                  sign = 1;
               } else {
                  sign = 0;
               }
            }
            return sign;
         }
         case 5: {
            DatedItem item = (DatedItem) first;
            DatedItem item1 = (DatedItem) second;
            Date date = item.date;
            // Newest first; missing dates count as equal.
            if (date != null) {
               Date date1 = item1.date;
               if (date1 != null) {
                  dateOrder = date1.compareTo(date);
               }
            }
            return dateOrder;
         }
         case 6: {
            RankedItem item = (RankedItem) first;
            // Subtraction is reversed, so a higher rank sorts first: ranks 2 and 5 give 3, placing
            // the 5 first.
            return ((RankedItem) second).rank - item.rank;
         }
         case 7: {
            KeyedItem item = (KeyedItem) first;
            KeyedItem item1 = (KeyedItem) second;
            // Ascending natural order of key; a null key on the first item throws
            // NullPointerException.
            return item.key.compareTo(item1.key);
         }
         case 8: {
            CDSMember member = (CDSMember) first;
            CDSMember member1 = (CDSMember) second;
            // If either radio code is null, the result stays 99.
            if (member1.getRadio_code() != null && member.getRadio_code() != null) {
               fallback = member1.getRadio_code().length() - member.getRadio_code().length();
               if (member.getRadio_code().contains("")) {
                  fallback = -99;
               } else if (member.getRadio_code().contains("")) {
                  fallback = -98;
               } else if (member.getRadio_code().contains("0")) {
                  fallback = -97;
               }
            }
            return fallback;
         }
         case 9: {
            CDSMember member = (CDSMember) first;
            CDSMember member1 = (CDSMember) second;
            member.getPriorcode();
            member1.getPriorcode();
            // Ascending by priorcode.
            return Integer.compare(member.getPriorcode(), member1.getPriorcode());
         }
         case 10: {
            View view = (View) first;
            View view1 = (View) second;
            // Ascending by view id.
            return Integer.compare(view.getId(), view1.getId());
         }
         case 11: {
            NumberedItem item = (NumberedItem) first;
            NumberedItem item1 = (NumberedItem) second;
            // Descending by number, e.g. 3 against 10 gives 7, putting 10 first; a
            // NumberFormatException leaves the result at 99.
            try {
               fallback = Integer.valueOf(item1.number).intValue() - Integer.valueOf(item.number).intValue();
            } catch (NumberFormatException e) {
            }
            return fallback;
         }
         case 12: {
            ScoredItem item = (ScoredItem) first;
            ScoredItem item1 = (ScoredItem) second;
            // Ascending by score; Double.compare gives NaN and signed zeros a consistent place.
            return Double.compare(item.score, item1.score);
         }
         case 13:
            return ValueComparisons.compareValues(((RecordEntry) first).prefixText, ((RecordEntry) second).prefixText);
         case 14: {
            ChatItem item = (ChatItem) first;
            // Descending by ldate, so later values come first.
            return ((ChatItem) second).ldate.compareTo(item.ldate);
         }
         case 15: {
            PrefetchTask task = (PrefetchTask) first;
            PrefetchTask task1 = (PrefetchTask) second;
            RecyclerView view = task.recyclerView;
            // Tasks that have a RecyclerView sort before those without. When both do or both
            // don't, immediate tasks come first, then higher velocity, then smaller distance; e.g.
            // velocities 5 and 3 give -2, putting the 5 first.
            if ((view == null ? 1 : 0) != (task1.recyclerView == null ? 1 : 0)) {
               if (view != null) {
                  return sign;
               }
            } else {
               boolean immediate = task.immediate;
               if (immediate == task1.immediate) {
                  sign = task1.velocity - task.velocity;
                  if (sign != 0) {
                     return sign;
                  }
                  sign = task.distance - task1.distance;
                  if (sign != 0) {
                     return sign;
                  }
                  return 0;
               }
               if (immediate) {
                  return sign;
               }
            }
            return 1;
         }
         case 16: {
            CaseInfo item = (CaseInfo) first;
            // Descending by sortValue.
            return ((CaseInfo) second).sortValue - item.sortValue;
         }
         case 17:
            // Natural order; both arguments must be mutually Comparable.
            return ((Comparable) first).compareTo((Comparable) second);
         case 18: {
            IndexedItem item = (IndexedItem) first;
            IndexedItem item1 = (IndexedItem) second;
            // Ascending by index.
            return item.index - item1.index;
         }
         case 19:
            // Ascending by Integer map key; kind 20 below repeats this ordering.
            return ValueComparisons.compareValues((Integer) ((Map.Entry) first).getKey(), (Integer) ((Map.Entry) second).getKey());
         case 20:
            return ValueComparisons.compareValues((Integer) ((Map.Entry) first).getKey(), (Integer) ((Map.Entry) second).getKey());
         case 21:
            // Ascending by key through ValueComparisons.
            return ValueComparisons.compareValues(((KeyedEntry) first).key, ((KeyedEntry) second).key);
         case 22:
            return ValueComparisons.compareValues(((KeyedRecord) first).key, ((KeyedRecord) second).key);
         case 23: {
            View view = (View) first;
            View view1 = (View) second;
            // Top edge first: views higher on screen sort earlier.
            return view.getTop() - view1.getTop();
         }
         case 24: {
            PositionedItem item = (PositionedItem) first;
            PositionedItem item1 = (PositionedItem) second;
            // Ascending by position.
            return item.position - item1.position;
         }
         case 25: {
            View view = (View) first;
            View view1 = (View) second;
            // Both views must carry OrderedLayoutParams, or the cast fails.
            OrderedLayoutParams layoutParams = (OrderedLayoutParams) view.getLayoutParams();
            OrderedLayoutParams layoutParams1 = (OrderedLayoutParams) view1.getLayoutParams();
            boolean pinned = layoutParams.pinned;
            // A pinned view returns 1 against an unpinned one, so pinned views go last; views with
            // the same pinned state are ascending by order.
            if (pinned != layoutParams1.pinned) {
               if (pinned) {
                  sign = 1;
               }
            } else {
               sign = layoutParams.order - layoutParams1.order;
            }
            return sign;
         }
         case 26: {
            int type = JsonTokens.tagOf(first);
            int type1 = JsonTokens.tagOf(second);
            int compareTo;
            // Values of the same type compare naturally; otherwise by type.
            if (type == type1) {
               // Ordinal 0 compares Boolean, 1 String, 2 Long, 3 Double; any other ordinal ends in
               // throw null, a NullPointerException.
               int ordinal = ValueTypes.ordinal(type);
               if (ordinal != 0) {
                  if (ordinal != 1) {
                     if (ordinal != 2) {
                        if (ordinal != 3) {
                           throw null;
                        }
                        compareTo = ((Double) first).compareTo((Double) second);
                     } else {
                        compareTo = ((Long) first).compareTo((Long) second);
                     }
                  } else {
                     compareTo = ((String) first).compareTo((String) second);
                  }
               } else {
                  compareTo = ((Boolean) first).compareTo((Boolean) second);
               }
            } else {
               // Values of different types are ordered only by their type tags, never by content.
               compareTo = ValueTypes.compare(type, type1);
            }
            return compareTo;
         }
         case 27:
            // Ascending by String map key.
            return ((String) ((Map.Entry) first).getKey()).compareTo((String) ((Map.Entry) second).getKey());
         case 28: {
            ActivityTransition transition = (ActivityTransition) first;
            ActivityTransition transition1 = (ActivityTransition) second;
            // A null transition throws NullPointerException here instead of at the field read.
            Objects.requireNonNull(transition);
            Objects.requireNonNull(transition1);
            int outer = transition.b;
            int outer1 = transition1.b;
            // Ascending by b; only when b is equal does n decide, and equal n returns 0.
            if (outer != outer1) {
               if (outer < outer1) {
                  return sign;
               }
            } else {
               int inner = transition.n;
               int inner1 = transition1.n;
               if (inner == inner1) {
                  return 0;
               }
               if (inner < inner1) {
                  return sign;
               }
            }
            return 1;
         }
         default: {
            // Ascending Long comparison, used by longOrder and every kind above 28 or below 0.
            Long value = (Long) second;
            return Long.compare((Long) first, value);
         }
      }
   }
}
