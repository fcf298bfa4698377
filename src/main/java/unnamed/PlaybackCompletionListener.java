/*
 * When media playback finishes, makes the activity's replay button visible.
 */
package unnamed;

import android.media.MediaPlayer;

import com.meltedor.appofficer63.PIC02010101;

public final class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
    public final PIC02010101 activity;

    public PlaybackCompletionListener(PIC02010101 activity) {
        this.activity = activity;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        // 0 is View.VISIBLE, so the button shows up only after playback completes.
        this.activity.replayBtn.setVisibility(0);
    }
}
