package unnamed;

import java.io.IOException;

public final class lc implements rz1 {
  public static final lc a = new lc();
  public static final cp0 b = cp0.a("clearBlob");
  public static final cp0 c = cp0.a("encryptedBlob");

  @Override
  public final void a(Object value, Object context) throws IOException {
    sz1 encoderContext = (sz1) context;
    encoderContext.a(b, ((mg) value).a);
    encoderContext.a(c, ((mg) value).b);
  }
}
