package unnamed;

import com.google.android.material.tabs.TabLayout;

/**
 * A tab layout's listener in the app's terms: each tab event is passed on as a MapTab.
 */
public interface TabEventListener extends TabLayout.OnTabSelectedListener {
    void onTabSelected(MapTab tab);

    void onTabUnselected(MapTab tab);

    void onTabReselected(MapTab tab);

    @Override
    default void onTabSelected(TabLayout.Tab tab) {
        onTabSelected(new MapTab(tab));
    }

    @Override
    default void onTabUnselected(TabLayout.Tab tab) {
        onTabUnselected(new MapTab(tab));
    }

    @Override
    default void onTabReselected(TabLayout.Tab tab) {
        onTabReselected(new MapTab(tab));
    }
}
