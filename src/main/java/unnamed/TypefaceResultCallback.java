/*
 * Receives an asynchronously loaded font and hands it to a TextAppearanceHelper and to the
 * TextView held weakly in viewRef. On API 28 and later, a weight other than -1 rebuilds the
 * typeface through TypefaceWeights, passing the weight and whether bit value 2 of style is set.
 * The result is stored and applied only while the helper's asyncFontPending flag is set. Font
 * retrieval failures are ignored.
 */
package unnamed;

import androidx.core.content.res.ResourcesCompat;
import android.graphics.Typeface;
import android.os.Build;
import android.widget.TextView;

import java.lang.ref.WeakReference;

public final class TypefaceResultCallback extends ResourcesCompat.FontCallback {
    public final TextAppearanceHelper holder;
    public final int weight;
    public final int style;
    public final WeakReference viewRef;

    public TypefaceResultCallback(TextAppearanceHelper holder, int weight, int style, WeakReference viewRef) {
        this.holder = holder;
        this.weight = weight;
        this.style = style;
        this.viewRef = viewRef;
    }

    @Override
    public final void onFontRetrievalFailed(int reason) {
    }

    @Override
    public final void onFontRetrieved(Typeface typeface) {
        int sdkInt = Build.VERSION.SDK_INT;
        int weight = this.weight;
        Typeface result = typeface;
        // Below API 28, or when weight is -1, the delivered typeface is used unchanged.
        if (sdkInt >= 28) {
            if (weight != -1) {
                result = TypefaceWeights.create(typeface, weight, (this.style & 2) != 0);
            }
        }

        TextAppearanceHelper helper = this.holder;
        if (helper.asyncFontPending) {
            helper.fontTypeface = result;
            TextView textView = (TextView)this.viewRef.get();
            // If the view has been collected, only the helper keeps the font.
            if (textView != null) {
                int textStyle = helper.textStyle;
                // An attached view gets the typeface through a TypefaceApplier posted to its UI
                // thread, while a detached view is set directly.
                if (textView.isAttachedToWindow()) {
                    textView.post(new TypefaceApplier(textView, result, textStyle));
                } else {
                    textView.setTypeface(result, textStyle);
                }

            }
        }
    }
}
