/*
 * Wraps a LinkedHashMap and copies entries into it from a plain HashMap. putAllConverted keeps
 * null values and values of the listed scalar, String and boxed-array types as they are. It boxes
 * primitive arrays of those six element types into new boxed arrays. Any other type is reported
 * through ErrorHelper and stops the copy, so entries copied before it stay in the map and the rest
 * are not copied.
 */
package unnamed;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class ValueMap {
    /**
     * Keys are Strings. Insertion order, or access order for type 1, decides iteration order.
     */
    public final LinkedHashMap<String, Object> map;

    /** Constructs a new {@link ValueMap} instance. */
    public ValueMap(int type) {
        switch (type){
            case 1:
                // Access order: capacity 0, load factor 0.75 and accessOrder true, so each get or
                // put moves that entry to the end of iteration order.
                map = new LinkedHashMap<>(0, 0.75F, true);
                break;
            default:
                map = new LinkedHashMap<>();
        }
    }

    /** Convert a map to having appropriate types. */
    public void putAllConverted(HashMap input) {
        // Follows the input's HashMap iteration order. A key that is not a String fails the cast
        // with a ClassCastException.
        for (Map.Entry entry : (Set<Map.Entry>) input.entrySet()) {
            String key = (String) entry.getKey();
            Object value = entry.getValue();
            // Null values skip the type check and are stored as null.
            if (value != null) {
                TypeRef type = TypeRefs.of(value.getClass());
                // Values matching one of these types are stored unchanged. Only other types reach
                // the conversion below.
                if (!type.equals(TypeRefs.of(boolean.class))
                        && !type.equals(TypeRefs.of(byte.class))
                        && !type.equals(TypeRefs.of(int.class))
                        && !type.equals(TypeRefs.of(long.class))
                        && !type.equals(TypeRefs.of(float.class))
                        && !type.equals(TypeRefs.of(double.class))
                        && !type.equals(TypeRefs.of(String.class))
                        && !type.equals(TypeRefs.of(Boolean[].class))
                        && !type.equals(TypeRefs.of(Byte[].class))
                        && !type.equals(TypeRefs.of(Integer[].class))
                        && !type.equals(TypeRefs.of(Long[].class))
                        && !type.equals(TypeRefs.of(Float[].class))
                        && !type.equals(TypeRefs.of(Double[].class))
                        && !type.equals(TypeRefs.of(String[].class))) {
                    // Primitive arrays are stored as boxed arrays
                    Object[] objs;
                    // Each branch copies the array element by element into a new boxed array of
                    // the same length. For example, int[]{1, 2} becomes Integer[]{1, 2}, and an
                    // empty array becomes an empty boxed array.
                    if (type.equals(TypeRefs.of(boolean[].class))) {
                        boolean[] source = (boolean[]) value;
                        Boolean[] boxed = new Boolean[source.length];
                        for (int i = 0; i < source.length; i++) {
                            boxed[i] = source[i];
                        }
                        objs = boxed;
                    } else if (type.equals(TypeRefs.of(byte[].class))) {
                        byte[] source = (byte[]) value;
                        Byte[] boxed = new Byte[source.length];
                        for (int i = 0; i < source.length; i++) {
                            boxed[i] = source[i];
                        }
                        objs = boxed;
                    } else if (type.equals(TypeRefs.of(int[].class))) {
                        int[] source = (int[]) value;
                        Integer[] boxed = new Integer[source.length];
                        for (int i = 0; i < source.length; i++) {
                            boxed[i] = source[i];
                        }
                        objs = boxed;
                    } else if (type.equals(TypeRefs.of(long[].class))) {
                        long[] source = (long[]) value;
                        Long[] boxed = new Long[source.length];
                        for (int i = 0; i < source.length; i++) {
                            boxed[i] = source[i];
                        }
                        objs = boxed;
                    } else if (type.equals(TypeRefs.of(float[].class))) {
                        float[] source = (float[]) value;
                        Float[] boxed = new Float[source.length];
                        for (int i = 0; i < source.length; i++) {
                            boxed[i] = source[i];
                        }
                        objs = boxed;
                    } else if (type.equals(TypeRefs.of(double[].class))) {
                        double[] source = (double[]) value;
                        Double[] boxed = new Double[source.length];
                        for (int i = 0; i < source.length; i++) {
                            boxed[i] = source[i];
                        }
                        objs = boxed;
                    } else {
                        // Unsupported type: report it and stop. Because input order comes from a
                        // HashMap, which later entries go uncopied is not predictable.
                        ErrorHelper.invalidArgument("Key ", key, " has invalid type ", type);
                        return;
                    }
                    value = objs;
                }
            }
            // An existing key is overwritten with the new value.
            map.put(key, value);
        }
    }
}
