/*
 * Forwards to Context.getExternalMediaDirs and returns its array of media directories unchanged.
 */
package unnamed;

import android.content.Context;

import java.io.File;

public abstract class MediaDirs {

   public static File[] getExternalMediaDirs(Context context) {
      return context.getExternalMediaDirs();
   }
}
