/*
 * Page change listener that keeps the activity's function adapter selection and its side views in
 * step with the selected page. Scroll events are ignored.
 */
package unnamed;

import com.meltedor.appofficer63.IFO02010101new;

public final class ActivityPageListener implements PageChangeListener {

    public final IFO02010101new activity;

    public ActivityPageListener(IFO02010101new activity) {
        this.activity = activity;
    }

    @Override
    public final void onPageScrollStateChanged(int c) {
    }

    @Override
    public final void onPageScrolled(int c, float f) {
    }

    @Override
    public final void onPageSelected(int c) {
        this.activity.mainFunctionAdapter.selectItem(c, false);
        // Visibility 0 is VISIBLE and 8 is GONE. Page 8 shows the notice panels and both views.
        // Page 2 hides both views and leaves the notice panels as they were. Any other page hides
        // the notice panels and shows both views.
        if (c == 8) {
            IFO02010101new.toggleNoticePanels(this.activity, true);
            this.activity.rightLayout.setVisibility(0);
            this.activity.midView.setVisibility(0);
        } else if (c == 2) {
            this.activity.rightLayout.setVisibility(8);
            this.activity.midView.setVisibility(8);
        } else {
            IFO02010101new.toggleNoticePanels(this.activity, false);
            this.activity.rightLayout.setVisibility(0);
            this.activity.midView.setVisibility(0);
        }
    }
}
