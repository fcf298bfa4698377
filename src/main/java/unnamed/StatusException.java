/*
 * Exception wrapping a Status; its message is the status code, then ": ", then the status message
 * or empty text when there is none.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

public class StatusException extends Exception {
   public final Status status;

   public StatusException(Status status) {
      super(status.getStatusCode() + ": " + (status.getStatusMessage() == null?"":status.getStatusMessage()));
      this.status = status;
   }
}
