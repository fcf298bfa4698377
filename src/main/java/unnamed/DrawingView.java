package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.Stack;

/**
 * The photo editor's drawing layer, laid over the image. While drawing is enabled each touch
 * stroke is kept as a path in the current shape style's color and width; in erasing mode a stroke
 * clears what lies under it.
 */
public class DrawingView extends View {
    public boolean drawingEnabled;
    public boolean erasing;
    public PolylineStyle currentShapeBuilder = new PolylineStyle();
    public final ArrayList<Path> paths = new ArrayList<>();
    public final ArrayList<Paint> paints = new ArrayList<>();
    // Shapes restored from a layer's saved items, drawn under the strokes.
    public final Stack<ShapeEntry> drawnShapes = new Stack<>();
    public DrawListener changeListener;

    public DrawingView(Context context) {
        super(context);
        // Erasing strokes clear pixels, which needs an offscreen layer.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
    }

    public final void setCurrentShapeBuilder(PolylineStyle style) {
        this.currentShapeBuilder = style;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!this.drawingEnabled) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeJoin(Paint.Join.ROUND);
                paint.setStrokeCap(Paint.Cap.ROUND);
                paint.setStrokeWidth(this.currentShapeBuilder.strokeWidth);
                paint.setColor(this.currentShapeBuilder.color);
                if (this.erasing) {
                    paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
                }
                Path path = new Path();
                path.moveTo(x, y);
                this.paths.add(path);
                this.paints.add(paint);
                break;
            }
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                if (!this.paths.isEmpty()) {
                    this.paths.get(this.paths.size() - 1).lineTo(x, y);
                }
                break;
            default:
                return false;
        }
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (ShapeEntry entry : this.drawnShapes) {
            canvas.save();
            canvas.translate(entry.shape.positionX, entry.shape.positionY);
            canvas.scale(entry.shape.scaleX, entry.shape.scaleY);
            canvas.drawPath(entry.shape.path, entry.paint);
            canvas.restore();
        }
        for (int i = 0; i < this.paths.size(); i++) {
            canvas.drawPath(this.paths.get(i), this.paints.get(i));
        }
    }
}
