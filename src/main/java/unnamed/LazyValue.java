package unnamed;

/**
 * A protocol buffer message as the writers and field sets hold it; the generated messages
 * (BuilderParent) carry the size and write methods.
 */
public interface LazyValue {
}
