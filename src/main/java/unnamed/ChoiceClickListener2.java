/*
 * Dialog click listener that writes the clicked item index into slot 0 of an int array shared with
 * its creator, so the creator can read the choice afterwards; every type value does the same
 * store.
 */
package unnamed;

import android.content.DialogInterface;

public final class ChoiceClickListener2 implements DialogInterface.OnClickListener {

    public final int type;
    /**
     * Holder shared with the creator; only index 0 is ever written.
     */
    public final int[] checkedItem;

    public ChoiceClickListener2(int[] checkedItem, int type) {
        this.type = type;
        this.checkedItem = checkedItem;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.type) {
            case 0:
                this.checkedItem[0] = i;
                break;
            case 1:
                this.checkedItem[0] = i;
                break;
            default:
                this.checkedItem[0] = i;
                break;
        }
    }
}
