/*
 * Holds the resumption state for a suspending save on a PhotoEditorView. invokeSuspend stores the
 * delivered result, sets the sign bit of resultState with Integer.MIN_VALUE, and calls saveBitmap
 * again with this object.
 */
package unnamed;

import com.meltedor.appofficer63.station2.Blank.PhotoEditorView;

public final class PhotoEditorContinuation extends ContinuationBase
{
    public Object result;
    public int resultState;
    public final PhotoEditorView view;
    
    public PhotoEditorContinuation(final PhotoEditorView view, final ContinuationBase completion) {
        super(completion);
        this.view = view;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.resultState |= Integer.MIN_VALUE;
        return this.view.saveBitmap(this);
    }
}
