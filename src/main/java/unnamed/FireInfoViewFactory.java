package unnamed;

import android.os.Build;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.core.widget.AutoSizeableTextView;

import com.meltedor.appofficer63.station2.FireInfoActivity;

public final class FireInfoViewFactory implements ViewSwitcher.ViewFactory {

    public final FireInfoActivity activity;

    public FireInfoViewFactory(FireInfoActivity fireInfoActivity) {
        super();
        this.activity = fireInfoActivity;
    }

    /**
     * Each view made for the switcher is a centered black 36 sp TextView. Uniform auto-size is
     * enabled on API 27+ and on other auto-sizeable views.
     */
    @Override
    public final View makeView() {
        int stateCode = FireInfoActivity.initialStatus;
        final TextView textView = new TextView(this.activity);
        textView.setTextSize(36f);
        if (Build.VERSION.SDK_INT >= 27) {
            textView.setAutoSizeTextTypeWithDefaults(1);
        } else if (textView instanceof AutoSizeableTextView) {
            ((AutoSizeableTextView) textView).setAutoSizeTextTypeWithDefaults(1);
        }
        // -16777216 is 0xFF000000, opaque black. Gravity 17 is Gravity.CENTER.
        textView.setTextColor(-16777216);
        textView.setGravity(17);
        return textView;
    }
}
