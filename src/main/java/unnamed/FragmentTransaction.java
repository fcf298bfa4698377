package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

/**
 * A transaction on a fragment manager: the steps are gathered and done at once by commitNow.
 */
public final class FragmentTransaction {
    public final FragmentManager manager;
    public final androidx.fragment.app.FragmentTransaction transaction;
    // Whether the transaction goes on the back stack; a pager's transactions never do.
    public boolean addToBackStack;

    public FragmentTransaction(FragmentManager manager) {
        this.manager = manager;
        this.transaction = manager.beginTransaction();
    }

    public final void addOp(TransactionOp op) {
        switch (op.cmd) {
            case 1:
                transaction.add(op.fragment, null);
                break;
            case 6:
                transaction.detach(op.fragment);
                break;
            case 7:
                transaction.attach(op.fragment);
                break;
            default:
                throw new IllegalArgumentException("Unknown cmd: " + op.cmd);
        }
    }

    // Adds the fragment into the container view under the tag.
    public final void doAddOp(int containerViewId, Fragment fragment, String tag, int cmd) {
        transaction.add(containerViewId, fragment, tag);
    }

    // Caps the fragment's lifecycle at the state.
    public final void setMaxLifecycle(Fragment fragment, LifecycleState state) {
        transaction.setMaxLifecycle(fragment, Lifecycle.State.valueOf(state.name()));
    }

    public final void commitNow() {
        transaction.commitNowAllowingStateLoss();
    }
}
