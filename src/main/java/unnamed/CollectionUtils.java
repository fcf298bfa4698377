package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Copies of collections: as lists, as sets (in first-seen order), sorted, or cut into pairs.
 */
public final class CollectionUtils {

    public static List toList(Iterable items) {
        ArrayList list = new ArrayList();
        for (Object item : items) {
            list.add(item);
        }
        return list;
    }

    public static ArrayList toArrayList(Collection items) {
        return new ArrayList(items);
    }

    public static List copyOf(Collection items) {
        return new ArrayList(items);
    }

    public static Set toSet(Iterable items) {
        LinkedHashSet set = new LinkedHashSet();
        for (Object item : items) {
            set.add(item);
        }
        return set;
    }

    /**
     * The size of a collection, or the given default for any other iterable.
     */
    public static int sizeOrDefault(Iterable items, int defaultSize) {
        return items instanceof Collection ? ((Collection) items).size() : defaultSize;
    }

    public static List sortedWith(Iterable items, Comparator comparator) {
        List list = toList(items);
        Collections.sort(list, comparator);
        return list;
    }

    public static Collection copyInto(Iterable items, Collection destination) {
        for (Object item : items) {
            destination.add(item);
        }
        return destination;
    }

    /**
     * The list cut into consecutive pairs; an odd last element forms a chunk of its own.
     */
    public static List<List<String>> chunked(List items) {
        List<List<String>> chunks = new ArrayList<>();
        for (int i = 0; i < items.size(); i += 2) {
            chunks.add(new ArrayList<>(items.subList(i, Math.min(i + 2, items.size()))));
        }
        return chunks;
    }
}
