/*
 * Adds tick-mark support to a seek bar. It reads the thumb, the tick-mark drawable and the tick
 * tint from the seek bar style attributes, keeps the tick drawable tinted and matched to the bar's
 * drawable state, and draws one tick at every step position. In this class tickMark is set only in
 * s(), so drawTickMarks has nothing to draw until s() has run. The two flags record which tint
 * attributes were present, and applyTickMarkTint acts only when at least one of them is set.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.meltedor.appofficer.R;

public final class SeekBarTickHelper extends t8 {
    public ColorStateList tickMarkTintList = null;
    public PorterDuff.Mode tickMarkTintMode = null;
    public boolean hasTickMarkTint = false;
    public boolean hasTickMarkTintMode = false;

    public final x8 seekBar;
    public Drawable tickMark;

    public SeekBarTickHelper(x8 seekBar1) {
        super(0, seekBar1);
        seekBar = seekBar1;
    }

    /**
     * Mutates the drawable before tinting, which by Drawable.mutate rules keeps the tint from
     * reaching other users of the same drawable state. It then passes the tint list and mode to
     * vh0 only where their flags are set, and re-applies the bar's state if the drawable is
     * stateful. It does nothing without a drawable or without a tint flag.
     */
    public final void applyTickMarkTint() {
        if (tickMark != null && (hasTickMarkTint || hasTickMarkTintMode)) {
            tickMark = tickMark.mutate();
            if (hasTickMarkTint) {
                vh0.h(tickMark, tickMarkTintList);
            }

            if (hasTickMarkTintMode) {
                vh0.i(tickMark, tickMarkTintMode);
            }

            if (tickMark.isStateful()) {
                tickMark.setState(seekBar.getDrawableState());
            }

        }
    }

    public final void drawTickMarks(Canvas canvas) {
        if (tickMark != null) {
            x8 tickseekbar = seekBar;
            int max = tickseekbar.getMax();
            // With max 0 or 1 nothing is drawn, so ticks appear only when there are at least three
            // positions.
            if (max > 1) {
                int w = tickMark.getIntrinsicWidth();
                int h = tickMark.getIntrinsicHeight();
                int halfW;
                // A negative intrinsic size, which a drawable reports when it has none, gives a
                // half-size of 1, so the tick is 2 by 2 pixels. A width of 10 gives bounds from -5
                // to 5.
                if (w >= 0) {
                    halfW = w / 2;
                } else {
                    halfW = 1;
                }
                int halfH;
                if (h >= 0) {
                    halfH = h / 2;
                } else {
                    halfH = 1;
                }
                tickMark.setBounds(-halfW, -halfH, halfW, halfH);
                // The padded track width is divided by max. For example, a 400 px bar with 20 px
                // padding on each side and max 4 places ticks 90 px apart.
                float spacing = (float) (tickseekbar.getWidth() - tickseekbar.getPaddingLeft() - tickseekbar.getPaddingRight()) / (float) max;
                int saveCount = canvas.save();
                // Ticks start at the left padding on the bar's vertical middle, and the loop draws
                // max + 1 of them, one per position including both ends.
                canvas.translate((float) tickseekbar.getPaddingLeft(), (float) (tickseekbar.getHeight() / 2));
                for (int k = 0; k <= max; ++k) {
                    tickMark.draw(canvas);
                    canvas.translate(spacing, 0.0F);
                }

                // Restoring to the saved count undoes every translate, leaving the canvas as the
                // caller passed it.
                canvas.restoreToCount(saveCount);
            }
        }

    }

    @Override
    public final void s(AttributeSet attrs, int defStyleAttr) {
        // Both the parent call and the styled read use R.attr.seekBarStyle. Index 0 supplies the
        // thumb, index 1 the tick mark, index 3 the tint mode and index 2 the tint list.
        super.s(attrs, R.attr.seekBarStyle);
        x8 seekbar = seekBar;
        Context context = seekbar.getContext();
        int[] seekBarAttrs = k92.g;
        uv1 styled = uv1.q(context, attrs, seekBarAttrs, R.attr.seekBarStyle);
        TypedArray typedArray = (TypedArray) styled.o;
        z63.m(seekbar, seekbar.getContext(), seekBarAttrs, attrs, (TypedArray) styled.o, R.attr.seekBarStyle);
        Drawable drawable = styled.n(0);
        if (drawable != null) {
            seekbar.setThumb(drawable);
        }
        Drawable d = styled.m(1);
        // The old tick drawable's callback is cleared before it is replaced, so it stops
        // invalidating the seek bar. The new drawable gets the seek bar as its callback and, if it
        // is stateful, the bar's current drawable state.
        if (tickMark != null) {
            tickMark.setCallback(null);
        }
        tickMark = d;
        if (d != null) {
            d.setCallback(seekbar);
            wh0.b(d, seekbar.getLayoutDirection());
            if (d.isStateful()) {
                d.setState(seekbar.getDrawableState());
            }
            // This tint pass uses the tint values stored before this call, because the tint
            // attributes are read only below. The final applyTickMarkTint applies the newly read
            // values.
            applyTickMarkTint();
        }
        seekbar.invalidate();
        PorterDuff.Mode mode;
        if (typedArray.hasValue(3)) {
            mode = bi0.b(typedArray.getInt(3, -1), tickMarkTintMode);
            tickMarkTintMode = mode;
            hasTickMarkTintMode = true;
        }
        if (typedArray.hasValue(2)) {
            tickMarkTintList = styled.l(2);
            hasTickMarkTint = true;
        }
        styled.t();
        applyTickMarkTint();
    }
}
