package unnamed;

public final class ValueHolder {
   public static final ValueHolder INSTANCE = new ValueHolder();

   /**
    * Each call reads the value again; this singleton caches nothing.
    */
   public final int currentValue() {
      return AndroidApiCompat.getExtensionVersion31();
   }
}
