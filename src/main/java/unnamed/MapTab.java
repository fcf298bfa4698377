package unnamed;

import com.google.android.material.tabs.TabLayout;

/**
 * A tab of a tab layout as the app's tab listeners see it: the tab and its position.
 */
public final class MapTab {
    public final TabLayout.Tab tab;
    public final int position;

    public MapTab(TabLayout.Tab tab) {
        this.tab = tab;
        this.position = tab.getPosition();
    }
}
