package unnamed;

/**
 * Turns a payload into its sent form.
 */
public interface PayloadTransform {
    Object apply(Object payload);
}
