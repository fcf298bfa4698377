/*
 * Turns each of the nine primitive classes, void included, into its wrapper class before building
 * the TypeRef. For example, int.class becomes Integer.class, so TypeRefs.of(int.class) equals
 * TypeRefs.of(Integer.class). Any non-primitive class is used as it is.
 */
package unnamed;

/**
 * Makes the TypeRef of a class; a primitive class is taken as its wrapper.
 */
public final class TypeRefs {
    public static TypeRef of(Class type) {
        if (type.isPrimitive()) {
            if (type == boolean.class) {
                type = Boolean.class;
            } else if (type == byte.class) {
                type = Byte.class;
            } else if (type == char.class) {
                type = Character.class;
            } else if (type == short.class) {
                type = Short.class;
            } else if (type == int.class) {
                type = Integer.class;
            } else if (type == long.class) {
                type = Long.class;
            } else if (type == float.class) {
                type = Float.class;
            } else if (type == double.class) {
                type = Double.class;
            } else if (type == void.class) {
                type = Void.class;
            }
        }
        // Callers should build TypeRefs through this method so that primitive and wrapper classes
        // compare equal and share a hash code.
        return new TypeRef(type);
    }
}
