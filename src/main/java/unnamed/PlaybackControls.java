/*
 * Holds the title, subtitle and duration text views and the previous and next buttons of a
 * playback screen, for callers to fill in.
 */
package unnamed;

import android.widget.ImageButton;
import android.widget.TextView;

public final class PlaybackControls {
    public TextView titleView;
    public TextView subtitleView;
    public ImageButton previousButton;
    public ImageButton nextButton;
    public TextView durationView;
}
