/*
 * Immutable pair of a text string and the float scale that goes with it.
 */
package unnamed;

public final class ScaledLabel {
    public final String text;
    public final float scale;

    public ScaledLabel(String message, float scale) {
        this.text = message;
        this.scale = scale;
    }
}
