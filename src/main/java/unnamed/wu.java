package unnamed;

/**
 * Checks of the Kotlin code: value equality, an unset lateinit property, and the column index of
 * a prepared statement's result.
 */
public final class wu {
    /** True when both are null or equal. */
    public static boolean a(Object first, Object second) {
        return Checks2.areEqual(first, second);
    }

    /** Throws for the lateinit property name that was read before it was set. */
    public static void F(String name) {
        Checks2.throwUninitializedPropertyAccessException(name);
    }

    /** The index of the named column; a missing column throws IllegalArgumentException. */
    public static int n(ai2 statement, String name) {
        for (int i = 0; i < statement.getColumnCount(); i++) {
            if (name.equals(statement.getColumnName(i))) {
                return i;
            }
        }
        throw new IllegalArgumentException("column '" + name + "' does not exist");
    }
}
