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
}
