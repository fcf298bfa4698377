/*
 * Immutable value that pairs an Android Context with an optional Supplier of overrides, with
 * equality, hashing and text all built from both fields. The Supplier may be null, and equals,
 * hashCode and toString each handle that case. The Context is dereferenced directly, so it must be
 * non-null.
 */
package unnamed;

import android.content.Context;

public final class FlagsContext {

  public final Context context;

  public final Supplier hermeticOverrides;

  public FlagsContext(Context context, Supplier hermeticFileOverrides) {
    this.context = context;
    this.hermeticOverrides = hermeticFileOverrides;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof FlagsContext) {
      FlagsContext that = (FlagsContext) o;
      return context.equals(that.context)
          && (hermeticOverrides == null
              ? that.hermeticOverrides == null
              : hermeticOverrides.equals(that.hermeticOverrides));
    }
    return false;
  }

  @Override
  public final int hashCode() {
    int h = 1;
    // Mixes the fields with multiplier 1000003 in the same order equals compares them, so equal
    // instances hash alike; a null Supplier contributes 0.
    h *= 1000003;
    h ^= context.hashCode();
    h *= 1000003;
    h ^= (hermeticOverrides == null) ? 0 : hermeticOverrides.hashCode();
    return h;
  }

  @Override
  public final String toString() {
    String v1 = context.toString();
    String v2 = String.valueOf(hermeticOverrides);
    // The 45 covers the two fixed labels (21 and 24 characters) and the 1 covers the closing
    // brace, so the builder never has to grow.
    StringBuilder sb = new StringBuilder(v1.length() + 45 + v2.length() + 1);
    StringUtils2.appendFour(sb, "FlagsContext{context=", v1, ", hermeticFileOverrides=", v2);
    sb.append("}");
    return sb.toString();
  }
}
