/*
 * Runtime error carrying a numeric code; code 404 with message "Not Found" reads "404: Not Found",
 * and with a null message just "404".
 */
package unnamed;

public final class ErrorCodeException extends RuntimeException {
   public final int code;

   public ErrorCodeException(int code, String message, StatusException cause) {
      super(message != null ? code + ": " + message : String.valueOf(code), cause);
      this.code = code;
   }
}
