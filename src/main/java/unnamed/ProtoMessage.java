/*
 * Message type that answers a numbered dynamicMethod protocol with its initialization flag, a
 * descriptor, a new instance, a builder, the shared default instance or a lazily built parser. The
 * default instance is registered with BuilderParent when the class loads, and getOptions falls
 * back to a default when the field is unset.
 */
package unnamed;

import java.util.List;

public final class ProtoMessage extends BuilderParent {
  private static volatile DefaultInstanceParser PARSER;
  private static final ProtoMessage DEFAULT_INSTANCE = new ProtoMessage();
  private int bitField0_;
  private ProtoOptions options_;
  private SlicedList items_ = EmptyLists.EMPTY_LIST;

  static {
    BuilderParent.registerDefaultInstance(
      ProtoMessage.class, DEFAULT_INSTANCE);
  }

  @Override
  public final Object dynamicMethod(int method) {
    // Codes are shifted down by one, so code 1 returns the flag 1 and code 7 returns the parser;
    // code 2 and any unlisted code end in throw null, which raises NullPointerException.
    switch (method - 1) {
      case 0: {
        return (byte) 1;
      }
      case 2: {
          Object[] objects = new Object[] {
            "",
            "",
            ProtoItem.class,
            "",
          };
          return new cn3(
              DEFAULT_INSTANCE,
              "",
              objects);
      }
      case 3: {
        return new ProtoMessage();
      }
      case 4: {
        return new MessageBuilder(DEFAULT_INSTANCE);
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        DefaultInstanceParser parser = PARSER;
        // Double-checked locking on the volatile field builds at most one parser.
        if (parser == null) {
          synchronized (ProtoMessage.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceParser(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      }
      default:
        throw null;
    }
  }

  public final List getItemsList() {
    return items_;
  }

  public final ProtoOptions getOptions() {
    ProtoOptions options = this.options_;
    return options == null ? ProtoOptions.getDefaultInstance() : options;
  }
}
