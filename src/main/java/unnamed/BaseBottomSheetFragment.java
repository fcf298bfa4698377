package unnamed;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * Base of the image editor's bottom sheets. Subclasses fill the dialog in onSetupDialog and bind
 * their views in onViewCreated(View).
 */
public class BaseBottomSheetFragment extends BottomSheetDialogFragment {

    @Override
    public void setupDialog(Dialog dialog, int style) {
        onSetupDialog(dialog, style);
    }

    // Applies the dialog style (the framework's own set-up).
    public void onSetupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewCreated(view);
    }

    // Called once the sheet's view is made; a sheet binds its controls here.
    public void onViewCreated(View view) {
    }
}
