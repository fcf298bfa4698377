/*
 * Abstract check whose default implementations reject all values and report disabled.
 */
package unnamed;

public abstract class FlagCheck {
    public boolean accepts(int[] values) {
        return false;
    }

    public boolean isEnabled() {
        return false;
    }
}
