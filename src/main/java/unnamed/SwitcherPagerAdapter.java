/*
 * Builds and manages page fragments for a PagerView, one page per title. instantiateItem either
 * reuses a fragment found under a tag made from the view id and position or builds a new one
 * chosen by position. destroyItem, instantiateItem and setPrimaryItem queue their changes on one
 * lazily created FragmentTransaction, and finishUpdate commits it at once and clears it, so
 * everything queued between startUpdate and finishUpdate takes effect together. primaryFragment
 * tracks the current page: it gets a visible menu and a RESUMED cap, while other pages stay hidden
 * and capped at STARTED. No page state is saved or restored.
 */
package unnamed;

import android.os.Parcelable;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.meltedor.appofficer63.COM02010101;
import com.meltedor.appofficer63.IFO02010101new;

import java.util.ArrayList;
import java.util.Objects;

public final class SwitcherPagerAdapter extends BasePagerAdapter {
    public final androidx.fragment.app.FragmentManager fragmentManager;
    public final String[] titles;
    public final SerializableState pageData;
    public final COM02010101 config;

    public final CaseDetailMapState mapState;
    public final IFO02010101new serviceConfig;
    public final String tag;
    public final ResultHandler2 listener;
    public final int behavior;
    /**
     * Created on demand by destroyItem, instantiateItem or setPrimaryItem; committed and cleared
     * by finishUpdate.
     */
    public FragmentTransaction currentTransaction = null;
    /**
     * Page currently marked as primary; null until setPrimaryItem runs, and reset when that page
     * is destroyed.
     */
    public Fragment primaryFragment = null;
    /**
     * Last fragment built by instantiateItem; it is read right after the switch to pick the new
     * page.
     */
    public Fragment currentFragment;
    /**
     * True while commitNow runs, so a nested finishUpdate does not commit the same transaction
     * again.
     */
    public boolean committing;

    public SwitcherPagerAdapter(androidx.fragment.app.FragmentManager fragmentManager, String[] titles, SerializableState pageData, COM02010101 config, CaseDetailMapState mapState, IFO02010101new serviceConfig, String tag, ResultHandler2 listener) {
        this.fragmentManager = fragmentManager;
        behavior = 1;
        this.titles = titles;
        this.pageData = pageData;
        this.config = config;
        this.mapState = mapState;
        this.serviceConfig = serviceConfig;
        this.tag = tag;
        this.listener = listener;
    }


    @Override
    public final void destroyItem(int position, Object object) {
        Fragment fragment = (Fragment) object;
        if (this.currentTransaction == null) {

            this.currentTransaction = new FragmentTransaction(this.fragmentManager);
        }

        androidx.fragment.app.FragmentManager attachedManager = fragment.getFragmentManager();
        // A fragment owned by another manager cannot be removed through this transaction, so that
        // case fails at once; a fragment with no manager passes the check.
        if (attachedManager != null && attachedManager != this.currentTransaction.manager) {
            throw new IllegalStateException("Cannot detach Fragment attached to a different FragmentManager. Fragment "
                    + fragment.toString() + " is already attached to a FragmentManager.");
        }
        // Queues op code 6 for the fragment; nothing changes until finishUpdate commits.
        Objects.requireNonNull(this.currentTransaction).addOp((new TransactionOp(6, fragment)));
        // Forgetting the destroyed page keeps setPrimaryItem from later capping a fragment that is
        // gone.
        if (fragment == this.primaryFragment) {
            this.primaryFragment = null;
        }
    }

    @Override
    public final void finishUpdate() {
        if (this.currentTransaction != null) {
            // A nested call made during a commit skips committing but still clears the reference
            // below.
            if (!this.committing) {
                try {
                    this.committing = true;
                    FragmentTransaction transaction = this.currentTransaction;
                    // A transaction marked for the back stack cannot be committed with commitNow,
                    // so that state is rejected before committing.
                    if (transaction.addToBackStack) {
                        throw new IllegalStateException("This transaction is already being added to the back stack");
                    }
                    transaction.commitNow();
                } finally {
                    this.committing = false;
                }
            }
            this.currentTransaction = null;
        }

    }

    @Override
    public final int getCount() {
        // One page per title, so positions run from 0 to titles.length minus 1.
        return this.titles.length;
    }

    @Override
    public final Fragment instantiateItem(PagerView pagerView, int i) {
        if (this.currentTransaction == null) {
            this.currentTransaction = new FragmentTransaction(this.fragmentManager);
        }

        Objects.requireNonNull(this.fragmentManager);
        // The position doubles as the item id, so view id 42 and position 3 give the tag
        // android:switcher:42:3, the same string built near the end of this method.
        long id = i;
        // Reuse a fragment already registered under the switcher tag.
        Fragment fragment = fragmentManager.findFragmentByTag("android:switcher:" + pagerView.getId() + ":" + id);
        if (fragment != null) {
            // A fragment the manager still holds gets op code 7 and is reused instead of built
            // again.
            Objects.requireNonNull(this.currentTransaction).addOp(new TransactionOp(7, fragment));
        } else {
            // Entries 8 and 14 must both be non-null even when entry 8 ends up unused, or
            // NullPointerException is thrown before any page is built.
            Objects.requireNonNull(config);
            String string = config.getEntry(8);
            Objects.requireNonNull(string);
            Objects.requireNonNull(config);
            String string1 = config.getEntry(14);
            Objects.requireNonNull(string1);
            // When StringUtils5.contains finds car in entry 14, the name is entry 6 followed by
            // entry 7 in parentheses, e.g. Unit 5 and AB12 give Unit 5(AB12); otherwise entry 8 is
            // used.
            String displayName = StringUtils5.contains(string1, "car", false) ?
                    JsonTokens.concat4(Objects.requireNonNull(this.config).getEntry(6),
                            "(", Objects.requireNonNull(this.config).getEntry(7), ")") :
                    string;

            try {
                // Positions 0 to 8 each pick a page kind; any higher position gets the same case
                // detail page as position 0.
                switch (i) {
                    case 0:

                        this.currentFragment =  new CaseDetailFragment(this.pageData, this.config, this.mapState, serviceConfig,  displayName, Objects.requireNonNull(serviceConfig.getApplicationContext()), this.listener);

                        break;
                    case 1:
                        // Requires the shared requestQueue and entry 64 to be non-null.
                        this.currentFragment = new VolunteerCheckInFragment(this.pageData, tag, displayName, Objects.requireNonNull(IFO02010101new.requestQueue),
                                config, Objects.requireNonNull(config.getEntry(64)));
                        break;
                    case 2:
                        ContentFragment contentFragment = new ContentFragment();
                        // These pages are built with no-argument constructors and then have their
                        // fields set directly, starting with fresh empty lists.
                        contentFragment.items = new ArrayList<>();
                        contentFragment.hostActivity = this.serviceConfig;
                        contentFragment.sharedData = IFO02010101new.requestQueue;
                        contentFragment.config = this.config;
                        contentFragment.detail = pageData.settings;
                        contentFragment.owner = this.serviceConfig;
                        this.currentFragment = contentFragment;
                        break;
                    case 3: {
                        // The case number from the page data settings becomes this page's key.
                        String detailId = this.pageData.settings.caseNo;
                        VehicleEquipmentFragment equipmentFragment = new VehicleEquipmentFragment();
                        equipmentFragment.items = new ArrayList<>();
                        equipmentFragment.otherOrgs = new ArrayList<>();
                        equipmentFragment.context = this.serviceConfig;
                        equipmentFragment.caseKey = detailId;
                        equipmentFragment.service = config;
                        this.currentFragment = equipmentFragment;
                        break;
                    }
                    case 4:
                        String text = this.config.getEntry(3);
                        Objects.requireNonNull(text);
                        this.currentFragment = new SimpleFragment(this.pageData, text, config);
                        break;
                    case 5:
                        String title = this.config.getEntry(9);
                        Objects.requireNonNull(title);
                        String body = this.config.getEntry(10);
                        Objects.requireNonNull(body);
                        this.currentFragment = new ArticleFragment(this.pageData, title, body, config);
                        break;
                    case 6: {
                        String detailId = pageData.settings.caseNo;
                        ReportFragment reportFragment = new ReportFragment();
                        reportFragment.items = new ArrayList<>();
                        reportFragment.extraItems = new ArrayList<>();
                        reportFragment.hostActivity = this.serviceConfig;
                        reportFragment.detailId = detailId;
                        reportFragment.config = config;
                        this.currentFragment = reportFragment;
                        break;
                    }
                    case 7: {
                        String detailId = pageData.settings.caseNo;
                        SimpleFragment simpleFragment = new SimpleFragment();
                        simpleFragment.items = new ArrayList<>();
                        simpleFragment.hostActivity = this.serviceConfig;
                        simpleFragment.detailId = detailId;
                        simpleFragment.config = config;
                        this.currentFragment = simpleFragment;
                        break;
                    }
                    case 8:
                        this.currentFragment = new DetailFragment( serviceConfig, config.getEntry(13), config.getEntry(29),IFO02010101new.requestQueue,pageData.settings,config);
                        break;
                    default:
                        this.currentFragment =  new CaseDetailFragment(this.pageData, this.config, this.mapState, serviceConfig,  displayName,Objects.requireNonNull( serviceConfig.getApplicationContext()), this.listener);
                }
            } catch (Exception exception) {
                // A constructor that throws is caught here and its message is not used, so
                // currentFragment keeps its earlier value, which is null only if no page was built
                // yet.
                Exception se = exception;

                String message = se.toString();
            }

            fragment = this.currentFragment;
            if (fragment == null) {
                // selectF was never assigned
                Checks2.throwUninitializedProperty("selectF");
                throw null;
            }

            StringBuilder builder = (new StringBuilder()).append("android:switcher:");
            String fragmentTag = builder.append(pagerView.getId()).append(":").append(id).toString();
            // Adds the fragment to the container with the pager's view id under the same tag the
            // lookup above uses, so a later call at this position finds it.
            Objects.requireNonNull(this.currentTransaction).doAddOp(pagerView.getId(), fragment, fragmentTag, 1);
        }

        // Every page other than the primary starts with its menu hidden; setPrimaryItem shows the
        // menu for the chosen page.
        if (fragment != this.primaryFragment) {
            Objects.requireNonNull(fragment).setMenuVisibility(false);
            if (this.behavior == 1) {
                // Capping at STARTED keeps off-screen pages from reaching RESUMED until one
                // becomes primary.
                Objects.requireNonNull(this.currentTransaction).setMaxLifecycle(fragment, LifecycleState.STARTED);
            } else {
                fragment.setUserVisibleHint(false);
            }
        }

        return fragment;
    }

    @Override
    public final boolean isViewFromObject(View target, Object o) {
        // A page matches a view only when that exact view object is the fragment's root view.
        return ((Fragment) o).getView() == target;
    }

    /**
     * Nothing is restored, matching saveState, which returns no state.
     */
    @Override
    public final void restoreState(Parcelable parcelable, ClassLoader classLoader) {
    }


    @Override
    public final Parcelable saveState() {
        return (Parcelable) null;
    }

    @Override
    public final void setPrimaryItem(Object o) {
        Fragment fragment = (Fragment) o;
        // Choosing the page that is already primary changes nothing.
        if (fragment != this.primaryFragment) {
            if (this.primaryFragment != null) {
                Objects.requireNonNull(this.primaryFragment).setMenuVisibility(false);
                if (this.behavior == 1) {
                    if (this.currentTransaction == null) {
                        Objects.requireNonNull(this.fragmentManager);
                        this.currentTransaction = new FragmentTransaction(this.fragmentManager);
                    }

                    // The old primary drops back to STARTED in the same transaction that raises
                    // the new one.
                    Objects.requireNonNull(this.currentTransaction).setMaxLifecycle(this.primaryFragment, LifecycleState.STARTED);
                } else {
                    Objects.requireNonNull(this.primaryFragment).setUserVisibleHint(false);
                }
            }

            fragment.setMenuVisibility(true);
            if (this.behavior == 1) {
                if (this.currentTransaction == null) {
                    Objects.requireNonNull(this.fragmentManager);
                    this.currentTransaction = new FragmentTransaction(this.fragmentManager);
                }

                // Only the primary page may reach RESUMED; the cap applies when finishUpdate
                // commits.
                Objects.requireNonNull(this.currentTransaction).setMaxLifecycle(fragment, LifecycleState.RESUMED);
            } else {
                fragment.setUserVisibleHint(true);
            }

            this.primaryFragment = fragment;
        }

    }

    @Override
    public final void startUpdate(PagerView pagerView) {
        // Page tags embed the view id, so a pager without an id (-1) would give its pages unusable
        // tags; that case is passed to ErrorReporter.
        if (pagerView.getId() == -1) {
            ErrorReporter.report("ViewPager with adapter ", this, " requires a view id");
        }
    }

}
