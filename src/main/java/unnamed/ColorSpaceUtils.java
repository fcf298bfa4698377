package unnamed;

/**
 * Colour space conversions of the colour appearance model.
 */
public final class ColorSpaceUtils {
    /** The opaque sRGB colour of XYZ components scaled to 0..100 (D65 white). */
    public static int xyzToArgb(float x, float y, float z) {
        x /= 100.0f;
        y /= 100.0f;
        z /= 100.0f;
        float rLinear = x * 3.2406f + y * -1.5372f + z * -0.4986f;
        float gLinear = x * -0.9689f + y * 1.8758f + z * 0.0415f;
        float bLinear = x * 0.0557f + y * -0.204f + z * 1.057f;
        int r = toComponent(rLinear);
        int g = toComponent(gLinear);
        int b = toComponent(bLinear);
        return 0xFF000000 | (r << 16) | (g << 8) | b;
    }

    /** Gamma-encodes a linear component and rounds it to 0..255. */
    private static int toComponent(float linear) {
        float encoded = linear > 0.0031308f ? (float) (1.055 * Math.pow(linear, 1.0 / 2.4) - 0.055) : linear * 12.92f;
        return Math.max(0, Math.min(255, Math.round(encoded * 255.0f)));
    }
}
