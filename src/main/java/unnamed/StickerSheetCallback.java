package unnamed;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * Watches a bottom sheet's state for the sheet fragment that owns it: once the sheet is swiped
 * hidden, the fragment is dismissed. kind 1 is the sticker sheet.
 */
public final class StickerSheetCallback extends BottomSheetBehavior.BottomSheetCallback {
    public final int kind;
    public final Object owner;

    public StickerSheetCallback(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onStateChanged(View bottomSheet, int newState) {
        if (newState == BottomSheetBehavior.STATE_HIDDEN) {
            ((DialogFragment) this.owner).dismiss();
        }
    }

    @Override
    public void onSlide(View bottomSheet, float slideOffset) {
        // Sliding needs no action; only the hidden state matters.
    }
}
