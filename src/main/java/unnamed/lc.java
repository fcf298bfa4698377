/*
 * Writes field a of an mg value under "clearBlob" and field b under "encryptedBlob" through an sz1
 * context, using the shared instance a.
 */
package unnamed;

import java.io.IOException;

public final class lc implements rz1 {
  public static final lc a = new lc();
  public static final Registry b = Registry.of("clearBlob");
  public static final Registry c = Registry.of("encryptedBlob");

  @Override
  public final void a(Object value, Object context) throws IOException {
    sz1 encoderContext = (sz1) context;
    encoderContext.a(b, ((mg) value).a);
    encoderContext.a(c, ((mg) value).b);
  }
}
