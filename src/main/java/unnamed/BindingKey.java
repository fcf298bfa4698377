package unnamed;

/**
 * A key of a binding set. Keys compare by identity, so each instance names its own binding.
 */
public class BindingKey {
}
