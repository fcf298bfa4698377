/*
 * Handles tab events for three kinds of owner, chosen by the mode. Mode 0 drives a map screen:
 * reselecting a tab may open a case-detail dialog, and selecting or unselecting a tab shows or
 * hides the map view at that index. Mode 1 moves a PagerView and any other mode moves a ViewPager2
 * to the reselected tab's position, and these modes ignore select and unselect events.
 */
package unnamed;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.KeyEvent;

import androidx.viewpager2.widget.ViewPager2;

import com.meltedor.appofficer63.IFO02010101new;

public final class TabSelectListener implements TabEventListener {
    public final int mode;
    public final KeyEvent.Callback owner;

    public TabSelectListener(KeyEvent.Callback obj, int i) {
        this.mode = i;
        this.owner = obj;
    }

    @Override
    public final void onTabReselected(MapTab tab) {
        switch (this.mode) {
            case 0:
                IFO02010101new iFO02010101new = (IFO02010101new) this.owner;
                // Owners with roleLevel 3 or more compared numerically open the detail dialog from
                // tab 1 and then always reset the screen to map 0 with its scale bar visible.
                if (Integer.valueOf(iFO02010101new.roleLevel).intValue() >= 3) {
                    if (tab.position == 1) {
                        Dialog dialog = new CaseDetailDialog(iFO02010101new, iFO02010101new.caseContext.settings.caseNo, IFO02010101new.requestQueue, iFO02010101new.caseContext, iFO02010101new.app);
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                        dialog.show();
                    }
                    iFO02010101new.mapViews[0].setVisibility(0);
                    iFO02010101new.mapScaleView.setVisibility(0);
                    return;
                } else if (tab.position != 2) {
                    iFO02010101new.mapViews[tab.position].setVisibility(0);
                    if (tab.position == 0) {
                        iFO02010101new.mapScaleView.setVisibility(0);
                        return;
                    } else {
                        iFO02010101new.mapScaleView.setVisibility(8);
                        return;
                    }
                } else {
                    Dialog dialog = new CaseDetailDialog(iFO02010101new, iFO02010101new.caseContext.settings.caseNo, IFO02010101new.requestQueue, iFO02010101new.caseContext, iFO02010101new.app);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                    dialog.show();
                    iFO02010101new.mapViews[0].setVisibility(0);
                    iFO02010101new.mapScaleView.setVisibility(0);
                    return;
                }
            case 1:
                ((PagerView) this.owner).setCurrentItem(tab.position);
                return;
            default:
                ViewPager2 viewPager2 = (ViewPager2) this.owner;
                int i = tab.position;
                Object unusedState = viewPager2.isFakeDragging();
                viewPager2.setCurrentItem(i);
                return;
        }
    }

    private final void onTabAdded(MapTab tab) {
    }

    private final void onTabReset(MapTab tab) {
    }

    private final void onTabDetached(MapTab tab) {
    }

    private final void onTabRemoved(MapTab tab) {
    }

    @Override
    public final void onTabSelected(MapTab tab) {
        switch (this.mode) {
            case 0:
                // Visibility 0 is View.VISIBLE. Tab 2 has no map toggle here, matching its use as
                // the dialog tab in onTabReselected.
                if (tab.position != 2) {
                    ((IFO02010101new) this.owner).mapViews[tab.position].setVisibility(0);
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final void onTabUnselected(MapTab tab) {
        switch (this.mode) {
            case 0:
                if (tab.position != 2) {
                    ((IFO02010101new) this.owner).mapViews[tab.position].setVisibility(8);
                    return;
                }
                return;
            default:
                return;
        }
    }
}
