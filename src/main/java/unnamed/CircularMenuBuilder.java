package unnamed;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;

/**
 * Collects the buttons of a list row's circular menu, the arc they lie on (start and end angle in
 * degrees, radius in pixels) and the anchor button, and builds the TogglePanel that shows them.
 */
public final class CircularMenuBuilder {
    public final Context context;
    public final ArrayList<View> items = new ArrayList<>();
    public int startAngle;
    public int endAngle;
    public int radius;
    public View anchor;

    public CircularMenuBuilder(Context context) {
        this.context = context;
    }

    public final void addView(View view) {
        items.add(view);
    }

    public final TogglePanel build() {
        return new TogglePanel(anchor, new ArrayList<>(items), startAngle, endAngle, radius);
    }
}
