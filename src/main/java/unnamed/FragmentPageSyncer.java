/*
 * Syncs the fragments of a ViewPager2 with its current page. The fragment for the current item is
 * passed to one transaction with LifecycleState.RESUMED, and every other fragment that passes q()
 * is passed with STARTED. The host supplies the fragment map, the FragmentManager and the event
 * dispatcher, and viewPager must be assigned before updateFragmentsState runs. lastItemId starts
 * at -1 and remembers the last page handled, so a repeat call for the same page does nothing
 * unless force is true.
 */
package unnamed;

import android.view.ViewParent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class FragmentPageSyncer {
    public final FragmentPagerHost fragmentHost;
    public ViewPager2 viewPager;
    public ViewPager2.OnPageChangeCallback adapter;
    public PagerDataObserver stateManager;
    public HostLifecycleObserver fragmentFactory;
    public long lastItemId;

    public FragmentPageSyncer(FragmentPagerHost host){  this.fragmentHost = host;  this.lastItemId = -1L; }

    /**
     * Returns the ViewPager2 that directly contains the RecyclerView. Any other parent is passed
     * with the message to StateChecks.failUnexpected, and null is returned only if that call
     * returns.
     */
    public static ViewPager2 findViewPager(RecyclerView recyclerView){
        ViewParent parent = recyclerView.getParent();
        if (parent instanceof ViewPager2) { return (ViewPager2)parent; }
        StateChecks.failUnexpected(parent, "Expected ViewPager2 instance. Got: ");
        return null;
    }

    public final void updateFragmentsState(boolean force){
        FragmentPagerHost host = this.fragmentHost; FragmentEventDispatcher dispatcher = host.eventDispatcher; androidx.collection.LongSparseArray fragments = host.fragments; androidx.fragment.app.FragmentManager fm = host.fragmentManager;
        // Runs only when fm.isStateSaved() is false and the pager is idle (scroll state 0), so a swipe in
        // progress never starts a transaction.
        if (!fm.isStateSaved() && viewPager.getScrollState() == 0) {
            if (fragments.size() == 0){ return; }        //Return if we don't have any fragments.
            int currentItem = this.viewPager.getCurrentItem();
            // A current item of 6 or more exits without any change.
            if (currentItem < 6) {
                // The page position is used directly as the key into the fragments map.
                long currentItemId = currentItem;
                if (currentItemId != this.lastItemId || force) {
                    uv0 currentFrag = (uv0) fragments.get(currentItemId);
                    // lastItemId moves forward only when a fragment exists for the page and passes
                    // q(); otherwise a later call tries the same page again.
                    if (currentFrag != null && currentFrag.q()) {
                        this.lastItemId = currentItemId;
                        uh transaction = new uh(fm);
                        ArrayList eventLists = new ArrayList<>();
                        uv0 primaryFragment = null; int index;
                        // Walks every fragment in the map. The current page's fragment is held
                        // back so it is passed to the transaction after all the others, and S
                        // receives true only for that fragment.
                        for(index = 0; index < fragments.size(); ++index) {
                            long itemId = fragments.keyAt(index);
                            uv0 fragment = (uv0) fragments.valueAt(index);
                            if ((fragment.q())) {
                                if (itemId != this.lastItemId) {
                                    transaction.i(fragment, LifecycleState.STARTED);
                                    ArrayList events = new ArrayList<>();
                                    Iterator iterator = dispatcher.callbacks.iterator();
                                    // Each per-fragment event list stays empty; if any callback is
                                    // registered with the dispatcher, the call ends through
                                    // Failures.unexpected.
                                    if (iterator.hasNext()) { throw Failures.unexpected(iterator); }
                                    eventLists.add(events);
                                } else { primaryFragment = fragment; }
                                fragment.S(itemId == this.lastItemId);
                            }
                        }
                        if (primaryFragment != null) {
                            transaction.i(primaryFragment, LifecycleState.RESUMED);
                            ArrayList events = new ArrayList<>();
                            Iterator iterator = dispatcher.callbacks.iterator();
                            if (iterator.hasNext()) { throw Failures.unexpected(iterator); }
                            eventLists.add(events);
                        }
                        // Nothing is committed when no fragment was passed to the transaction.
                        // When g is set, CollectionFactory.throwIllegalState is called instead of
                        // A.
                        if (!transaction.a.isEmpty()) {
                            if (!transaction.g) {
                                transaction.q.A(transaction, false);
                                // Reversing puts the current page's list, which was added last, at
                                // the front of the dispatch order.
                                Collections.reverse(eventLists);
                                int size = eventLists.size();
                                int position = 0;
                                while (position < size) {
                                    List events = (List) eventLists.get(position);
                                    position++;
                                    FragmentEventDispatcher.dispatch(events);
                                }
                            } else { CollectionFactory.throwIllegalState("This transaction is already being added to the back stack"); }
                        }
                    }
                }
            }
        }
    }

}
