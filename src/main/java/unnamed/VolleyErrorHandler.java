/*
 * Handles Volley request failures in a way chosen by an integer type code fixed at construction.
 * Most codes, and any code outside 0 to 26, log the error under the tag volley, with text built by
 * StringConcat.appendError from the prefix Error:. Codes 2, 8, 14, 17 and 23 to 26 only touch the
 * error and do not log. The success callback and the two private helpers do nothing.
 */
package unnamed;

import java.util.Objects;

public final class VolleyErrorHandler implements ResultCallback6, Refreshable {
   public final int type;

   public VolleyErrorHandler(int type) {
      this.type = type;
   }

   private void cleanUp() {
   }

   private void flush() {
   }

   @Override
   public void onSuccess2() {
      // onSuccess2 has no effect for any type code.
      int type = this.type;
   }

   @Override
   public void onResult(VolleyError error) {
      int type = this.type;
      // Example: a handler built with type 5 that receives a failure sends one log line under
      // volley beginning with Error: , while a handler built with type 24 writes nothing.
      switch (type) {
         case 0:
            VolleyLogger.log("volley", StringConcat.appendError(error, new StringBuilder("Error: ")));
            return;
         case 1:
            VolleyLogger.log("volley", StringConcat.appendError(error, new StringBuilder("Error: ")));
            return;
         case 2:
            // The result is discarded; this branch only throws NullPointerException when the error
            // is null, as case 17 does.
            error.getMessage();
            return;
         case 3:
            VolleyLogger.log("volley", StringConcat.appendError(error, new StringBuilder("Error: ")));
            return;
         case 4:
            VolleyLogger.log("volley", StringConcat.appendError(error, new StringBuilder("Error: ")));
            return;
         case 5:
            VolleyLogger.log("volley", StringConcat.appendError(error, new StringBuilder("Error: ")));
            return;
         case 6:
            VolleyLogger.log("volley", StringConcat.appendError(error, new StringBuilder("Error: ")));
            return;
         case 7:
            VolleyLogger.log("volley", StringConcat.appendError(error, new StringBuilder("Error: ")));
            return;
         case 8:
            // Objects.toString accepts null, so a null error fails only at the getClass call after
            // it; cases 14, 23, 25 and 26 fail the same way.
            Objects.toString(error);
            error.getClass();
            return;
         case 9:
            VolleyLogger.log("volley", StringConcat.appendError(error, new StringBuilder("Error: ")));
            return;
         case 10:
            VolleyLogger.log("volley", StringConcat.appendError(error, new StringBuilder("Error: ")));
            return;
         case 11:
            VolleyLogger.log("volley", StringConcat.appendError(error, new StringBuilder("Error: ")));
            return;
         case 12:
            VolleyLogger.log("volley", StringConcat.appendError(error, new StringBuilder("Error: ")));
            return;
         case 13:
            VolleyLogger.log("volley", StringConcat.appendError(error, new StringBuilder("Error: ")));
            return;
         case 14:
            error.getClass();
            return;
         case 15:
            VolleyLogger.log("volley", StringConcat.appendError(error, new StringBuilder("Error: ")));
            return;
         case 16:
            VolleyLogger.log("volley", StringConcat.appendError(error, new StringBuilder("Error: ")));
            return;
         case 17:
            error.getMessage();
            return;
         case 18:
            VolleyLogger.log("volley", StringConcat.appendError(error, new StringBuilder("Error: ")));
            return;
         case 19:
            VolleyLogger.log("volley", StringConcat.appendError(error, new StringBuilder("Error: ")));
            return;
         case 20:
            VolleyLogger.log("volley", StringConcat.appendError(error, new StringBuilder("Error: ")));
            return;
         case 21:
            VolleyLogger.log("volley", StringConcat.appendError(error, new StringBuilder("Error: ")));
            return;
         case 22:
            VolleyLogger.log("volley", StringConcat.appendError(error, new StringBuilder("Error: ")));
            return;
         case 23:
            Objects.toString(error);
            error.getClass();
            return;
         case 24:
            Objects.toString(error);
            // With no getClass call, this is the only non-logging branch that accepts a null
            // error.
            return;
         case 25:
            Objects.toString(error);
            error.getClass();
            return;
         case 26:
            Objects.toString(error);
            error.getClass();
            return;
         default:
            // Also reached by negative codes and by codes above 26.
            VolleyLogger.log("volley", StringConcat.appendError(error, new StringBuilder("Error: ")));
      }
   }
}
