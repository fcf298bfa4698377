/*
 * Static helpers that pass ContentPayload and ReceiveListener objects to View's receive-content
 * methods and back, wrapping and unwrapping them at the boundary.
 */
package unnamed;

import android.view.ContentInfo;
import android.view.View;

import java.util.Objects;

public abstract class ReceiveContentCompat
{
  public static String[] getMimeTypes(View view)
  {
    return view.getReceiveContentMimeTypes();
  }

  public static ContentPayload performReceiveContent(View view, ContentPayload payload)
  {
    // A payload whose wrapped info is null throws here.
    ContentInfo contentInfo = Objects.requireNonNull(payload.wrapped.getInfo());
    ContentInfo result = view.performReceiveContent(contentInfo);
    // A null result gives null, the same ContentInfo instance gives back the original payload, and
    // anything else gets a new wrapper.
    return result == null ? null : result == contentInfo ? payload : new ContentPayload(new ActionHandlerWrapper(result));
  }

  public static void setReceiveContentListener(View view, String[] mimeTypes, ReceiveListener listener)
  {
    // A null listener clears the registration for these MIME types.
    if (listener == null) {
      view.setOnReceiveContentListener(mimeTypes, null);
    }
    else {
      view.setOnReceiveContentListener(mimeTypes, new ReceiveListenerWrapper(listener));
    }
  }
}
