package unnamed;

import android.graphics.Path;

/**
 * A shape drawn on the image editor's canvas: its path, placed at position and scaled.
 */
public class ShapeBase {
    public Path path = new Path();
    public float positionX;
    public float positionY;
    public float scaleX = 1.0f;
    public float scaleY = 1.0f;
}
