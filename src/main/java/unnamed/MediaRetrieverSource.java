package unnamed;

import android.media.MediaMetadataRetriever;

/**
 * Points a MediaMetadataRetriever at a video source before frames are read from it.
 */
public interface MediaRetrieverSource {
    void readMetadata(MediaMetadataRetriever retriever, Object source);
}
