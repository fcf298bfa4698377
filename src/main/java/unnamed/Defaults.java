package unnamed;

public abstract class Defaults {
   /**
    * Always 0. The static block also initializes WireFormats with this class.
    */
   public final static int DEFAULT_FLAGS;

   /**
    * The empty placeholder a new container starts with.
    */
   public final static Object EMPTY = new Object();

   static {
      // Touches WireFormats so that it is initialized along with this class.
      int messageSetWireFormat = WireFormats.FLAGS;

      DEFAULT_FLAGS = 0;
   }
}
