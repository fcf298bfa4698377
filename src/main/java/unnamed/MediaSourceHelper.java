/*
 * Supplies media sources and error handling chosen by a kind number. Both read methods expect an
 * AssetFileDescriptor and point a MediaExtractor or MediaMetadataRetriever at its part of the
 * file. now gives wall-clock time. onResult either logs a Volley error or only checks it for null,
 * depending on kind.
 */
package unnamed;

import android.content.res.AssetFileDescriptor;
import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;

import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class MediaSourceHelper implements MediaMetadataReader, MediaRetrieverSource, TimeSource, ResultCallback6 {
  /**
   * Chooses the onResult branch; readTracks, readMetadata and now ignore it.
   */
  public final int kind;
  
  /**
   * The no-argument form uses kind 5, which has no case of its own, so onResult takes the default
   * logging branch.
   */
  public MediaSourceHelper() {
    this.kind = 5;
    List list = Collections.EMPTY_LIST;
  }

  public MediaSourceHelper(int kind) {
    this.kind = kind;
  }

  /**
   * obj must be an AssetFileDescriptor, or the cast throws ClassCastException; offset and length
   * limit reading to the asset's own bytes within the shared file descriptor.
   */
  @Override
  public void readTracks(MediaExtractor mediaExtractor, Object obj) throws IOException {
    AssetFileDescriptor assetFileDescriptor = (AssetFileDescriptor)obj;
    mediaExtractor.setDataSource(assetFileDescriptor.getFileDescriptor(), assetFileDescriptor.getStartOffset(), assetFileDescriptor.getLength());
  }

  /**
   * Same cast and byte range as readTracks, but for a metadata retriever; this one declares no
   * IOException.
   */
  @Override
  public void readMetadata(MediaMetadataRetriever mediaMetadataRetriever, Object obj) {
    AssetFileDescriptor assetFileDescriptor = (AssetFileDescriptor)obj;
    mediaMetadataRetriever.setDataSource(assetFileDescriptor.getFileDescriptor(), assetFileDescriptor.getStartOffset(), assetFileDescriptor.getLength());
  }

  @Override
  public long now() {
    // Milliseconds since the epoch, so the value can jump if the device clock is changed.
    return System.currentTimeMillis();
  }

  @Override
  public void onResult(VolleyError error) {
    int i = kind;

    // Kinds 12, 13, 14, 19, 20, 21, 22, 26 and 28 log nothing and only dereference error, so a
    // null error throws NullPointerException. Kinds 6 to 11, 15 to 18, 23 to 25 and 27, plus every
    // unlisted kind including 5, log under the tag "volley".
    switch (i) {
		case 6: 
			// The message comes from JsonUtils.describeError given the error and a builder that
			// already holds "Error: ".
			String message = JsonUtils.describeError(error, new StringBuilder("Error: "));
				VolleyLogger.log("volley", message);
			error.toString();
			break;
		case 7:
			String message2 = JsonUtils.describeError(error, new StringBuilder("Error: "));
				VolleyLogger.log("volley", message2);
			break;
		case 8:
			String message3 = JsonUtils.describeError(error, new StringBuilder("Error: "));
				VolleyLogger.log("volley", message3);
			break;
		case 9:
			String message4 = JsonUtils.describeError(error, new StringBuilder("Error: "));
				VolleyLogger.log("volley", message4);
			break;
		case 10:
			String message5 = JsonUtils.describeError(error, new StringBuilder("Error: "));
				VolleyLogger.log("volley", message5);
			break;
		case 11:
			String message6 = JsonUtils.describeError(error, new StringBuilder("Error: "));
				VolleyLogger.log("volley", message6);
			break;
		case 12:
			// getClass here only forces a null check on error.
			error.getClass();
			break;
		case 13:
			Objects.toString(error);
			error.getClass();
			break;
		case 14:
			Objects.toString(error);
			error.getClass();
			break;
		case 15:
			String message7 = JsonUtils.describeError(error, new StringBuilder("Error: "));
				VolleyLogger.log("volley", message7);
			break;
		case 16:
			String message8 = JsonUtils.describeError(error, new StringBuilder("Error: "));
				VolleyLogger.log("volley", message8);
			break;
		case 17:
			String message9 = JsonUtils.describeError(error, new StringBuilder("Error: "));
				VolleyLogger.log("volley", message9);
			break;
		case 18:
			String message10 = JsonUtils.describeError(error, new StringBuilder("Error: "));
				VolleyLogger.log("volley", message10);
			break;
		case 19:
			error.getClass();
			break;
		case 20:
			Objects.toString(error);
			error.getClass();
			break;
		case 21:
			error.getClass();
			break;
		case 22:
			Objects.toString(error);
			error.getClass();
			break;
		case 23:
			String message11 = JsonUtils.describeError(error, new StringBuilder("Error: "));
				VolleyLogger.log("volley", message11);
			break;
		case 24:
			String message12 = JsonUtils.describeError(error, new StringBuilder("Error: "));
				VolleyLogger.log("volley", message12);
			break;
		case 25:
			String message13 = JsonUtils.describeError(error, new StringBuilder("Error: "));
				VolleyLogger.log("volley", message13);
			break;
		case 26:
			error.getClass();
			break;
		case 27:
			String message14 = JsonUtils.describeError(error, new StringBuilder("Error: "));
				VolleyLogger.log("volley", message14);
			break;
		case 28:
			Objects.toString(error);
			error.getClass();
			break;
		default:
			// Any kind not listed above, for example the default 5, reaches this logging branch.
			String message15 = JsonUtils.describeError(error, new StringBuilder("Error: "));
				VolleyLogger.log("volley", message15);
			break;
		}
	}
  }
