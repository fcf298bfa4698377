/*
 * Paints the shadow of an oval arc held in ShadowState with a radial gradient. A negative sweep
 * keeps the bounds and runs the colours end to start; otherwise the wedge outline is built, the
 * bounds grow outward by shadowSize and colours run start to end. The shared ShadowParams colour
 * and position arrays are overwritten on every call.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.Shader;

public final class RadialShadowDrawer extends ShadowDrawer {
   
   public final ShadowState shadow;
   
   public RadialShadowDrawer(ShadowState sdSt) {
      this.shadow = sdSt;
   }
   
   @Override
   public final void drawShadow(Matrix matrix,ShadowParams params, int shadowSize,
         Canvas canvas) {
      float startAngle = this.shadow.startAngle; 
      float sweepAngle = this.shadow.sweepAngle;
      RectF fullBounds = new RectF(
            this.shadow.left,
            this.shadow.top,
            this.shadow.right,
            this.shadow.bottom);
      Paint paint = params.paint;
      
      boolean isConcaveShadow = sweepAngle < 0;
      Path arcPath = params.path;
      int[] shadowColors = ShadowParams.COLORS;
      if (isConcaveShadow) {
         shadowColors[0] = 0; 
         shadowColors[1] = params.colorEnd; 
         shadowColors[2] = params.colorMiddle; 
         shadowColors[3] = params.colorStart;
      }
      else {
         arcPath.rewind();
         arcPath.moveTo(fullBounds.centerX(), fullBounds.centerY());
         arcPath.arcTo(fullBounds, startAngle, sweepAngle);
         arcPath.close();
         
         float inset = -shadowSize;
         fullBounds.inset(inset, inset);
         shadowColors[0] = 0; 
         shadowColors[1] = params.colorStart; 
         shadowColors[2] = params.colorMiddle; 
         shadowColors[3] = params.colorEnd;
         
      }
      
      // Example: a 60-wide oval with shadowSize 20 grows to 100 wide, radius 50, so the ratio is
      // 0.6 and stops 1 and 2 land at 0.6 and 0.8; a non-positive radius draws nothing.
      float originalRadius = fullBounds.width() / 2;
      if (originalRadius <= 0) {
         return;
      }
      
      float radiusRatio = 1 - (shadowSize / originalRadius);
      float[] shadowgradient = ShadowParams.POSITIONS;
      shadowgradient[1] = radiusRatio;
      shadowgradient[2] = radiusRatio + ((1 - radiusRatio) / 2);
      
      paint.setShader(new RadialGradient(fullBounds.centerX(), 
            fullBounds.centerY(),
            originalRadius,
            shadowColors, 
            shadowgradient, 
            Shader.TileMode.CLAMP));
      
      canvas.save();
      canvas.concat(matrix);
      // Scaling y by height over width fits the circular gradient to the oval's proportions;
      // restore undoes the matrix, scale and clip.
      canvas.scale(1, fullBounds.height() / fullBounds.width());
      
      if (!isConcaveShadow) {
         canvas.clipPath(arcPath, Region.Op.DIFFERENCE);
         canvas.drawPath(arcPath, params.edgePaint);
      }
      
      canvas.drawArc(fullBounds, startAngle, sweepAngle, true, paint);
      
      canvas.restore();
   }
}
