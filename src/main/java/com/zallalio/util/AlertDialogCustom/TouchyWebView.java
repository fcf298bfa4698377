/*
 * WebView that, on each touch event it handles, asks its ancestors not to intercept touches, so an
 * enclosing scrolling container does not take over gestures meant for the page.
 */
package com.zallalio.util.AlertDialogCustom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebView;

public class TouchyWebView extends WebView {
	
	public TouchyWebView(final Context context, final AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public final boolean onTouchEvent(final MotionEvent event) {
		requestDisallowInterceptTouchEvent(true);
		return super.onTouchEvent(event);
	}

}
