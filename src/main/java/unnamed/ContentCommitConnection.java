/*
 * Wraps an InputConnection so that content committed by an input method goes first to a
 * TypedCallbackAdapter, and reaches the wrapped connection only when that listener returns false.
 */
package unnamed;

import android.os.Build;
import android.os.Bundle;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

public final class ContentCommitConnection extends InputConnectionWrapper {
    public final TypedCallbackAdapter commitListener;

    public ContentCommitConnection(InputConnection inputConnection, TypedCallbackAdapter typedCallbackAdapter) {
        // Passing false makes the wrapper immutable, so setTarget cannot later swap the wrapped
        // connection.
        super(inputConnection, false);
        this.commitListener = typedCallbackAdapter;
    }

    @Override
    public final boolean commitContent(InputContentInfo inputContentInfo, int i, Bundle bundle) {
        ActionDispatcher2 actionDispatcher2 = null;
        // Below API level 25, or when the info is null, the listener receives null instead of a
        // wrapped ContentInfoWrapper.
        if (inputContentInfo != null && Build.VERSION.SDK_INT >= 25) {
            actionDispatcher2 = new ActionDispatcher2(4, new ContentInfoWrapper(inputContentInfo));
        }
        if (this.commitListener.commitContent(actionDispatcher2, i, bundle)) {
            return true;
        }
        return super.commitContent(inputContentInfo, i, bundle);
    }
}
