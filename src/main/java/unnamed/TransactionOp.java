package unnamed;

import androidx.fragment.app.Fragment;

/**
 * One step of a fragment transaction: cmd 1 adds, 6 detaches and 7 attaches the fragment.
 */
public final class TransactionOp {
    public final int cmd;
    public final Fragment fragment;

    public TransactionOp(int cmd, Fragment fragment) {
        this.cmd = cmd;
        this.fragment = fragment;
    }
}
