/*
 * Draws one filled circle centered in the view, colored from a base color and a separate alpha;
 * each setter stores its value and calls invalidate, so the next onDraw repaints with it.
 */
package com.meltedor.appofficer63.station2.Blank;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class CircleView extends View {
    /**
     * Diameter in pixels, which onDraw halves for the radius; the default 5 draws a radius of 2.5.
     */
    public float circleSize = 5;
    public int circleAlpha = 255;
    public int baseColor = Color.BLACK;  // 原本的顏色
    public final Paint paint = new Paint();

    public CircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // 動態生成帶透明度的顏色
        int colorWithAlpha = Color.argb(circleAlpha, Color.red(baseColor), Color.green(baseColor), Color.blue(baseColor));
        // The color was rebuilt from baseColor's red, green and blue channels only, so any alpha
        // in baseColor is ignored and circleAlpha decides transparency.
        paint.setColor(colorWithAlpha);

        // 計算圓圈的大小
        float radius = circleSize / 2;

        // 繪製圓圈
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius, paint);
    }

    // 設置原本的顏色
    public void setBaseColor(int color) {
        this.baseColor = color;  // 設定基底顏色
        invalidate();  // 請求重新繪製
    }

    // 設置透明度
    public void setCircleAlpha(int alpha) {
        this.circleAlpha = alpha;  // 設定透明度
        invalidate();  // 請求重新繪製
    }

    // 設置圓圈的大小
    public void setCircleSize(int size) {
        // Example: size 20 on a screen of density 2.0 gives 20 * 2 / 2 = 20 pixels, and onDraw
        // then draws a radius of 10.
        this.circleSize = size * getResources().getDisplayMetrics().density / 2;  // 縮小50%並轉換為像素單位
        invalidate();  // 請求重新繪製
    }
}
