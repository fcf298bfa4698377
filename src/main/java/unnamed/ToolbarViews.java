/*
 * Plain holder for toolbar and playback views; every field stays null until a caller assigns it.
 */
package unnamed;

import android.widget.ImageButton;
import android.widget.TextView;

public final class ToolbarViews {
	public TextView    subtitle;
	public TextView    title;
	public TextView    summary;
	public ImageButton prevButton;
	public ImageButton nextButton;
	public ImageButton playButton;
	public TextView    timeView;
	public TextView    durationView;
}
