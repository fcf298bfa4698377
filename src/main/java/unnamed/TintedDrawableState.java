/*
 * Holds the drawing parameters a TintedShapeDrawable is built from: shape, scale, translation,
 * alpha, shadow, paint style, tints and padding. One constructor starts from defaults around a
 * ShapeModel, and the other copies another state. newDrawable builds a TintedShapeDrawable over
 * this state object. A copy shares every reference-typed value except padding, so mutating a
 * shared object such as shadowRenderer through a copy also affects the source.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public class TintedDrawableState extends Drawable.ConstantState {
   public float scaleX;
   public float scaleY;
   public int alpha;
   public float translationX;
   public float translationY;
   public int shadowRadius;
   public int shadowColor;
   public Paint.Style style;
   public ShapeModel shapeModel;
   public ShapeAppearance shapeAppearance;
   public ShadowRenderer shadowRenderer;
   public float elevation;
   public ColorStateList fillTint;
   public ColorStateList strokeTint;
   public PorterDuff.Mode tintMode;
   public ColorStateList tint;
   public Rect padding;

   /**
    * Starts at scale 1, alpha 255, zero offsets and shadow, FILL_AND_STROKE with SRC_IN and no
    * tints or padding; shapeAppearance and elevation keep the Java defaults null and 0.
    */
   public TintedDrawableState(ShapeModel shapeModel) {
      this.scaleX = 1.0F;
      this.scaleY = 1.0F;
      this.alpha = 255;
      this.translationX = 0.0F;
      this.translationY = 0.0F;
      this.shadowRadius = 0;
      this.shadowColor = 0;
      this.style = Paint.Style.FILL_AND_STROKE;
      this.fillTint = null;
      this.strokeTint = null;
      this.tintMode = PorterDuff.Mode.SRC_IN;
      this.tint = null;
      this.padding = null;
      this.shapeModel = shapeModel;
      this.shadowRenderer = null;
   }

   /**
    * The defaults are assigned and then every field is overwritten from other, except padding,
    * which stays null when other has none; a null other throws NullPointerException on the first
    * read.
    */
   public TintedDrawableState(TintedDrawableState other) {
      this.scaleX = 1.0F;
      this.scaleY = 1.0F;
      this.alpha = 255;
      this.translationX = 0.0F;
      this.translationY = 0.0F;
      this.shadowRadius = 0;
      this.shadowColor = 0;
      this.style = Paint.Style.FILL_AND_STROKE;
      this.fillTint = null;
      this.strokeTint = null;
      this.tintMode = PorterDuff.Mode.SRC_IN;
      this.tint = null;
      this.padding = null;
      this.shapeModel = other.shapeModel;
      this.shapeAppearance = other.shapeAppearance;
      this.shadowRenderer = other.shadowRenderer;
      this.elevation = other.elevation;
      this.fillTint = other.fillTint;
      this.strokeTint = other.strokeTint;
      this.tintMode = other.tintMode;
      this.tint = other.tint;
      this.alpha = other.alpha;
      this.scaleX = other.scaleX;
      this.shadowColor = other.shadowColor;
      this.scaleY = other.scaleY;
      this.translationX = other.translationX;
      this.translationY = other.translationY;
      this.shadowRadius = other.shadowRadius;
      this.style = other.style;
      // A new Rect copies the insets, so later edits to either state's padding do not reach the
      // other.
      if (other.padding != null) {
         this.padding = new Rect(other.padding);
      }

   }

   @Override
   public Drawable newDrawable() {
      Drawable drawable = new TintedShapeDrawable(this);
      ((TintedShapeDrawable)drawable).mutated = true;
      ((TintedShapeDrawable)drawable).constantStateAssigned = true;
      return drawable;
   }

   @Override
   public final int getChangingConfigurations() {
      return 0;
   }
}
