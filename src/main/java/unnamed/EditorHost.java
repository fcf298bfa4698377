package unnamed;

/**
 * The drawing view's listener that is told when a shape has been added.
 */
public interface EditorHost extends DrawListener {
    void onShapeDrawn(DrawingView view);
}
