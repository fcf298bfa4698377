/*
 * Looks up views first through a delegate finder and, when that delegate is inactive, through the
 * dialog of a sheet fragment; it reports itself active if the delegate is active or the sheet is
 * showing.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

public final class DialogViewFinder extends ViewFinderBase {
    public final SheetFragment fragment;
    public final ViewFinderBase delegate;

    public DialogViewFinder(SheetFragment host, ViewFinderBase delegate) {
        super();
        this.fragment = host;
        this.delegate = delegate;
    }

    @Override
    public final View findViewById(int i) {
        ViewFinderBase proxy = this.delegate;
        if (proxy.isActive()) {
            return proxy.findViewById(i);
        }
        SheetFragment sheet = this.fragment;
        Dialog dialog = sheet.dialog;
        if (dialog != null) {
            return dialog.findViewById(i);
        }
        // Reached when the delegate is inactive and the sheet has no dialog, so callers must
        // handle a null view.
        return null;
    }

    @Override
    public final boolean isActive() {
        ViewFinderBase proxy = this.delegate;
        if (proxy.isActive()) {
            return true;
        }
        SheetFragment sheet = this.fragment;
        return sheet.showing;
    }
}
