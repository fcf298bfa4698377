/*
 * Serves as a mode-switched callback for several interfaces. For media, mode 0 wraps a ByteBuffer
 * source in ByteBufferDataSource for MediaExtractor or MediaMetadataRetriever, and any other mode
 * treats the source as a ParcelFileDescriptor. For Volley errors, modes 11, 12, 17, 18, 19, 21, 22
 * and 27 only null-check the error, and every other mode logs it under the "volley" tag. accept3
 * parses a JSON reply and yields no result.
 */
package unnamed;

import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;
import android.os.ParcelFileDescriptor;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public final class MediaSourceAdapter implements MediaMetadataReader, MediaRetrieverSource, ErrorListener, ResultCallback6, ResultCallback7
{

	@Override
	public void readTracks(final MediaExtractor mediaExtractor, final Object source) throws IOException
	{
		switch (this.mode)
		{
			case 0:
				final ByteBuffer mediaDataSource = (ByteBuffer) source;
				mediaExtractor.setDataSource(new ByteBufferDataSource(mediaDataSource));
				return;
			default:
				// Throws ClassCastException if the source is not a ParcelFileDescriptor.
				mediaExtractor.setDataSource(((ParcelFileDescriptor) source).getFileDescriptor());
		}
	}

	@Override
	public void readMetadata(final MediaMetadataRetriever mediaMetadataRetriever, final Object source)
	{
		switch (this.mode)
		{
			case 0:
				final ByteBuffer mediaDataSource = (ByteBuffer) source;
				mediaMetadataRetriever.setDataSource(new ByteBufferDataSource(mediaDataSource));
				return;
			default:
				mediaMetadataRetriever.setDataSource(((ParcelFileDescriptor) source).getFileDescriptor());
		}
	}

	/**
	 * The listener is not stored. Mode 10 selects the default branch everywhere: file-descriptor
	 * sources and logged errors.
	 */
	public MediaSourceAdapter(final ActionListenerFactory listener) {
		this.mode = 10;
	}

	public MediaSourceAdapter(final int mode) {
		this.mode = mode;
	}

	/**
	 * Selects the branch in every method. It is fixed at construction.
	 */
	public final int mode;

	@Override
	public void onResult(final VolleyError error)
	{
		switch (this.mode)
		{
			case 6:
				// describeError builds the message after the "Error: " prefix from the error.
				VolleyLogger.error("volley", JsonUtils.describeError(error, new StringBuilder("Error: ")));
				break;
			case 7:
				VolleyLogger.error("volley", JsonUtils.describeError(error, new StringBuilder("Error: ")));
				break;
			case 8:
				VolleyLogger.error("volley", JsonUtils.describeError(error, new StringBuilder("Error: ")));
				break;
			case 9:
				VolleyLogger.error("volley", JsonUtils.describeError(error, new StringBuilder("Error: ")));
				break;
			case 11:
				// Throws NullPointerException on a null error, and logs nothing otherwise.
				error.getClass();
				break;
			case 12:
				error.getClass();
				break;
			case 13:
				VolleyLogger.error("volley", JsonUtils.describeError(error, new StringBuilder("Error: ")));
				break;
			case 14:
				VolleyLogger.error("volley", JsonUtils.describeError(error, new StringBuilder("Error: ")));
				break;
			case 15:
				VolleyLogger.error("volley", JsonUtils.describeError(error, new StringBuilder("Error: ")));
				break;
			case 16:
				VolleyLogger.error("volley", JsonUtils.describeError(error, new StringBuilder("Error: ")));
				break;
			case 17:
				Objects.toString(error);
				error.getClass();
				break;
			case 18:
				error.getClass();
				break;
			case 19:
				Objects.toString(error);
				error.getClass();
				break;
			case 20:
				VolleyLogger.error("volley", JsonUtils.describeError(error, new StringBuilder("Error: ")));
				break;
			case 21:
				error.getClass();
				break;
			case 22:
				Objects.toString(error);
				error.getClass();
				break;
			case 23:
				VolleyLogger.error("volley", JsonUtils.describeError(error, new StringBuilder("Error: ")));
				break;
			case 24:
				VolleyLogger.error("volley", JsonUtils.describeError(error, new StringBuilder("Error: ")));
				break;
			case 25:
				VolleyLogger.error("volley", JsonUtils.describeError(error, new StringBuilder("Error: ")));
				break;
			case 26:
				VolleyLogger.error("volley", JsonUtils.describeError(error, new StringBuilder("Error: ")));
				break;
			case 27:
				error.getClass();
				break;
			case 28:
				VolleyLogger.error("volley", JsonUtils.describeError(error, new StringBuilder("Error: ")));
				break;
			default:
				VolleyLogger.error("volley", JsonUtils.describeError(error, new StringBuilder("Error: ")));
				break;
		}
	}

	@Override
	public void accept3(final Object o)
	{
		// Throws ClassCastException if the value is not a String.
		final String s = (String) o;
		try
		{
			// JSONException from malformed text, a missing "isSuccess", or a failed reply without
			// "errorMessage" is caught and ignored, so the method always returns normally.
			JSONObject jsonObject = new JSONObject(s);
			if (jsonObject.getBoolean("isSuccess")) ;
			else
			{
				jsonObject.getString("errorMessage");
			}
		}
		catch (JSONException ex)
		{
		}
	}
}
