package unnamed;

/**
 * Callback that accepts a single {@code String} value.
 */
public interface StringConsumer2 {
        /**
        * Performs this operation on the given argument.
        *
        * @param value the input argument
        */
        void accept2(String value);
}
