/*
 * Content frame for a popup that offers key events to the PopupController first and falls back to
 * normal dispatch only when the controller doesn't consume them. An outside touch closes the
 * popup. Background resources are resolved through Defaults2.getDrawable.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.MotionEvent;

import androidx.appcompat.widget.ContentFrameLayout;

public final class DialogContentLayout extends ContentFrameLayout {
	public final PopupController popup;

	public DialogContentLayout(PopupController popup, ThemedContext context) {
		super(context, null);
		this.popup = popup;
	}

	@Override
	public final boolean dispatchKeyEvent(KeyEvent arg) {
		return popup.handleKeyEvent(arg) || super.dispatchKeyEvent(arg);
	}

	// A touch that starts more than 5 px outside the bounds closes the popup.
	@Override
	public final boolean onInterceptTouchEvent(MotionEvent arg) {
		if (arg.getAction() == MotionEvent.ACTION_DOWN) {
			int x = (int) arg.getX();
			int y = (int) arg.getY();
			if (x < -5 || y < -5 || x > getWidth() + 5 || y > getHeight() + 5) {
				popup.dismiss(popup.findItem(0),true);
				// Returning true consumes the touch, so child views never receive it.
				return true;
			}
		}
		return super.onInterceptTouchEvent(arg);
	}

	@Override
	public final void setBackgroundResource(int v){
		setBackgroundDrawable(Defaults2.getDrawable(getContext(), v));
	}
}
