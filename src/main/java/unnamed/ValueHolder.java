package unnamed;

public final class ValueHolder {
   public static final ValueHolder INSTANCE = new ValueHolder();
   /** The value held, for holders made around one. */
   public Object value;

   public ValueHolder() {
   }

   public ValueHolder(Object value) {
      this.value = value;
   }

   /**
    * Each call reads the value again; this singleton caches nothing.
    */
   public final int currentValue() {
      return AndroidApiCompat.getExtensionVersion31();
   }
}
