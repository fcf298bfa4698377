package unnamed;

import android.view.View;
import android.view.ViewGroup;

/**
 * The editor of EditImageActivity over its PhotoEditorView: switches the view's drawing layer
 * between drawing and moving the image, and sets the shape style it draws with.
 */
public final class PhotoEditor {
    public final ViewGroup editorView;
    // The DrawingView laid over the image.
    public final View drawingView;

    public PhotoEditor(ViewGroup editorView) {
        this.editorView = editorView;
        View found = null;
        for (int i = 0; i < editorView.getChildCount(); i++) {
            if (editorView.getChildAt(i) instanceof DrawingView) {
                found = editorView.getChildAt(i);
            }
        }
        this.drawingView = found;
    }

    /**
     * On: touches draw with the current shape style (not erasing); off: touches move the image.
     */
    public final void setBrushDrawingMode(boolean on) {
        DrawingView view = (DrawingView) drawingView;
        view.drawingEnabled = on;
        view.erasing = false;
    }

    public final void setDrawingEnabled(boolean on) {
        setBrushDrawingMode(on);
    }

    public final void setShape(PolylineStyle style) {
        ((DrawingView) drawingView).setCurrentShapeBuilder(style);
    }

    public final int getShapeColor() {
        return ((DrawingView) drawingView).currentShapeBuilder.color;
    }
}
