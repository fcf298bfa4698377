/*
 * VideoView whose measured size is whatever the parent offers, rather than a size fitted to the
 * video's aspect ratio.
 */
package com.zallalio.util;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

import com.meltedor.appofficer63.PLI02010101;

public class MyVideoView extends VideoView {

	public MyVideoView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int width = PLI02010101.modeNone;
		// 標準寬度
		width = getDefaultSize(0, widthMeasureSpec);
		// 標準高度
		int height = getDefaultSize(0, heightMeasureSpec);
		// getDefaultSize returns the spec size for EXACTLY and AT_MOST and 0 for UNSPECIFIED; for
		// example, AT_MOST 1080 by 1920 measures 1080 by 1920.
		setMeasuredDimension(width, height);
	}
}
