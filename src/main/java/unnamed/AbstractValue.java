package unnamed;

/**
 * A value of the JSON tree: the empty value (EmptyKey), an array (ItemList) or an object
 * (FlagHolder). Each kind defines its own equality.
 */
public abstract class AbstractValue {
}
