/*
 * Message-style value holding a timestamp, label, byte payload, tag and a list of ValueMessage
 * items. Setters write the field and set a presence bit. The shared default instance is created
 * and registered at class load. dynamicMethod is the single entry point that returns, by number,
 * an initialization flag, schema info, new instances, builders, the default instance or a lazily
 * created parser.
 */
package unnamed;

public final class LabelledEvent extends BuilderParent {
   /**
    * Volatile so that the double-checked creation in dynamicMethod publishes a fully built parser
    * to other threads.
    */
   private static volatile MessageParser PARSER;
   private static final LabelledEvent DEFAULT_INSTANCE;
   /**
    * Presence bits: 1 label, 2 payload, 4 tag, 8 timestamp; each setter ORs in its bit and nothing
    * here clears one.
    */
   private int bitField0;
   private long timestamp;
   private String label;
   private ByteSequence payload;
   private String tag;
   private SlicedList items;

   static {
      // Registered once at class load, so getDefaultInstance and newBuilder always see the same
      // object.
      LabelledEvent instance = new LabelledEvent();
      DEFAULT_INSTANCE = instance;
      BuilderParent.registerDefaultInstance(LabelledEvent.class, instance);
   }

   public LabelledEvent() {
      this.label = "";
      this.payload = ByteSequence.EMPTY;
      this.tag = "";
      this.items = ListDefaults.EMPTY_LIST;
   }

   public static LabelledEvent getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static ChainedTaskRun newBuilder() {
      return (ChainedTaskRun)DEFAULT_INSTANCE.createBuilder();
   }

   public final void setLabel(String label) {
      // getClass() throws NullPointerException on a null label before either the bit or the field
      // changes; setPayload and setTag use the same check.
      label.getClass();
      this.bitField0 |= 1;
      this.label = label;
   }

   public final void setPayload(ByteSequence payload) {
      payload.getClass();
      this.bitField0 |= 2;
      this.payload = payload;
   }

   public final void setTag(String tag) {
      tag.getClass();
      this.bitField0 |= 4;
      this.tag = tag;
   }

   public final void setTimestamp(long timestamp) {
      this.bitField0 |= 8;
      this.timestamp = timestamp;
   }

   public final void addItems(ValueMessage item) {
      SlicedList current = this.items;
      // Copy into a mutable list before the first add.
      if (!((ListHelper)current).mutable) {
         this.items = JsonTokens.doubleSize(current);
      }

      this.items.add(item);
   }

   @Override
   public final Object dynamicMethod(int method) {
      // Mapping: 1 returns byte 1, 3 schema info, 4 a new empty event, 5 a builder, 6 the default
      // instance, 7 the parser; 2 and any other value end in throw null, i.e. a
      // NullPointerException.
      int step = method - 1;
      if (step != 0) {
         if (step != 2) {
            if (step != 3) {
               if (step != 4) {
                  if (step != 5) {
                     if (step != 6) {
                        throw null;
                     } else {
                        MessageParser parser = PARSER;
                        if (parser == null) {
                           MessageParser created;
                           // The second read inside the lock stops two threads that both saw null
                           // from each creating a parser.
                           synchronized(LabelledEvent.class) {
                              created = PARSER;
                              if (created == null) {
                                 created = new LazyParser(DEFAULT_INSTANCE);
                                 PARSER = created;
                              }
                           }
                           return created;
                        }

                        return parser;
                     }
                  } else {
                     return DEFAULT_INSTANCE;
                  }
               } else {
                  return new ChainedTaskRun(DEFAULT_INSTANCE);
               }
            } else {
               return new LabelledEvent();
            }
         } else {
            // The last entry, ValueMessage.class, names the element type of the items list.
            Object[] fieldInfo = new Object[]{"", "", "", "", "", "", ValueMessage.class};
            return new RawSchemaInfo(DEFAULT_INSTANCE, "", fieldInfo);
         }
      } else {
         return (byte)1;
      }
   }

   public final String getLabel() {
      return this.label;
   }

   public final ByteSequence getPayload() {
      return this.payload;
   }

   public final String getTag() {
      return this.tag;
   }

   public final long getTimestamp() {
      return this.timestamp;
   }

   /**
    * Returns the stored list itself, not a copy.
    */
   public final SlicedList getItemsList() {
      return this.items;
   }

   public final int getItemsCount() {
      return this.items.size();
   }
}
