/*
 * Returns a TypeAdapter for the given type, using the supplied Gson instance.
 */
package unnamed;

public interface GsonTypeAdapterFactory {
    com.google.gson.TypeAdapter create(com.google.gson.a gson, TypeDescriptor type);
}
