package unnamed;

/**
 * An input field that holds one value; setting it again redraws the field from that value.
 */
public interface ValueInput {
    Object getValue();

    void setValue(Object value);
}
