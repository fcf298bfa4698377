package unnamed;

import android.graphics.ColorMatrix;

/**
 * An effect the photo editor applies that is not one of the FilterType values: a colour matrix
 * run over every pixel of the image.
 */
public class CustomEffect {
    public final ColorMatrix matrix;

    public CustomEffect(ColorMatrix matrix) {
        this.matrix = matrix;
    }
}
