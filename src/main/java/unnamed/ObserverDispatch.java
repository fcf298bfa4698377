/*
 * Forwards adapter data-set events to one of four observed objects, chosen by mMode. A graph view
 * lays out and redraws, a list popup refreshes or closes, a tab layout rebuilds its tabs from the
 * pager adapter, and a pager view handles the change.
 */
package unnamed;

import android.database.DataSetObserver;
import android.view.View;

import com.google.android.material.tabs.TabLayout;
import com.meltedor.appofficer63.station.treeView.GraphView;

public final class ObserverDispatch extends DataSetObserver {
    public final int mMode;
    public final Object mObservable;

    public ObserverDispatch(int mode, Object obj) {
        this.mMode = mode;
        this.mObservable = obj;
    }

    @Override
    public final void onChanged() {
        switch (mMode) {
            case 0:
                View graphView = (GraphView) mObservable;
                graphView.requestLayout();
                graphView.invalidate();
                break;
            case 1:
                ListMenuPopup listMenuPopup = (ListMenuPopup) mObservable;
                // The popup is shown again only while it is already showing, so a data change
                // never opens a hidden popup.
                if (listMenuPopup.popupWindow.isShowing()) {
                    listMenuPopup.show();
                }
                break;
            case 2:
                ((TabLayout) mObservable).populateFromPagerAdapter();
                break;
            default:
                ((PagerView) mObservable).dataSetChanged();
                break;
        }
    }

    @Override
    public final void onInvalidated() {
        switch (mMode) {
            case 0:
                View graphView = (GraphView) mObservable;
                graphView.requestLayout();
                graphView.invalidate();
                break;
            case 1:
                ((ListMenuPopup) mObservable).dismiss();
                break;
            case 2:
                ((TabLayout) mObservable).populateFromPagerAdapter();
                break;
            default:
                ((PagerView) mObservable).dataSetChanged();
                break;
        }
    }
}
