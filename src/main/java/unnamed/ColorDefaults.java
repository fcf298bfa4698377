/*
 * Holds one int color value; the no-argument constructor stores -256.
 */
package unnamed;

public final class ColorDefaults extends ColorSpec {
    public final int color;

    public ColorDefaults(int color) {
        this.color = color;
    }

    public ColorDefaults() {
        this(-256);
    }
}
