/*
 * Handles MediaPlayer preparation by querying video width and height and reading the shared upload
 * queue, returning nothing.
 */
package unnamed;

import android.media.MediaPlayer;

import com.meltedor.appofficer63.SNA02010101;

public final class VideoPreparedListener implements MediaPlayer.OnPreparedListener {
    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        mediaPlayer.getVideoWidth();
        RequestQueue requestQueue = SNA02010101.uploadHelper;
        mediaPlayer.getVideoHeight();
    }
}
