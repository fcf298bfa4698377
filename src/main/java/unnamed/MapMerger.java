/*
 * Merges two JsonMap values passed as Object. When the second map is empty the first is returned
 * unchanged; otherwise the first is made mutable, copying it when needed, and receives the
 * second's entries through putAll.
 */
package unnamed;

public final class MapMerger {
    public static JsonMap merge(Object o, Object o2) {
        JsonMap jsonMap = (JsonMap) o;
        JsonMap jsonMap2 = (JsonMap) o2;
        if (!jsonMap2.isEmpty()) {
            // An immutable first map is copied rather than changed, so the caller's original stays
            // as it was.
            jsonMap = jsonMap.isMutable ? jsonMap : jsonMap.mutableCopy();
            jsonMap.ensureMutable();
            if (!jsonMap2.isEmpty()) {
                jsonMap.putAll(jsonMap2);
            }
        }
        return jsonMap;
    }
}
