package unnamed;

/**
 * Defaults are stroke width 5, no shadow color, and the shared default pattern.
 */
public final class PolylineStyle {
   public static final StyleCompanion Companion = new StyleCompanion();
   public StrokePattern pattern = WorkManagerHelper.DEFAULT_PATTERN;
   public float strokeWidth = 5.0F;
   public Integer shadowColor = null;

   public int color = -16777216;
   // The shape the image editor draws next; null draws free lines.
   public ShapeType shapeType;

   public final PolylineStyle withShapeType(ShapeType type) {
      this.shapeType = type;
      return this;
   }

   public final PolylineStyle withShapeSize(float size) {
      this.strokeWidth = size;
      return this;
   }

   /** Opacity 0 (clear) to 255 (solid) becomes the alpha of the colour. */
   public final PolylineStyle withShapeOpacity(int opacity) {
      int alpha = Math.max(0, Math.min(255, opacity));
      this.color = (this.color & 0x00FFFFFF) | (alpha << 24);
      return this;
   }
}
