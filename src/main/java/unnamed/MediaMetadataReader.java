/*
 * Callbacks that read a track's metadata, one from a MediaMetadataRetriever and one from a
 * MediaExtractor.
 */
package unnamed;

import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;

import java.io.IOException;

public interface MediaMetadataReader {
    void readMetadata(MediaMetadataRetriever retriever, Object currentTrack);

    void readTracks(MediaExtractor extractor, Object currenTrack) throws IOException;
}
