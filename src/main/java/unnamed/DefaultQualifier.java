package unnamed;

/**
 * The qualifier of an unqualified TypeKey: a key made for a type alone carries this class.
 */
public @interface DefaultQualifier {
}
