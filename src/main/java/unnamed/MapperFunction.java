/*
 * Provides two shared unary functions that one class implements, with funcType choosing the branch
 * inside apply. pathMapper (funcType 0) turns a File into a CanonicalPath built from its canonical
 * absolute path. entryFormatter (any other funcType) turns a Map.Entry into a display line: the
 * key's text, " = ", then the value. Any Throwable raised inside apply, including the checked
 * IOException from canonicalization, is rethrown unchanged and undeclared.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import java.io.File;
import java.util.Map;

public final class MapperFunction extends Lambda implements UnaryFunction {
   /**
    * Branch selector read by apply: 0 maps files, and every other value formats map entries.
    */
   public final int funcType;
   /**
    * Both shared instances pass arity 1 to the Kotlin Lambda base, matching apply's single
    * argument.
    */
   public static final MapperFunction pathMapper = new MapperFunction(1, 0);
   public static final MapperFunction entryFormatter = new MapperFunction(1, 1);

   @Override
   public final Object apply(Object input) {
      try {
         switch (this.funcType) {
            case 0:
               File file = (File) input;
               // getCanonicalFile resolves "." and ".." segments and symbolic links, so two
               // spellings of one file yield equal path text.
               String canonicalPath = file.getCanonicalFile().getAbsolutePath();
               return new CanonicalPath(canonicalPath);
            default:
               Map.Entry entry = (Map.Entry) input;
               String s;
               Object value = entry.getValue();
               // Byte arrays are listed element by element, because String.valueOf on an array
               // would not show its contents; e.g. {1, -2} becomes "[1, -2]".
               if(value instanceof byte[]) {
                  byte[] bytes = (byte[]) value;
                  StringBuilder builder = new StringBuilder();
                  Appendable appendable = builder;
                  appendable.append((CharSequence) "[");
                  int index = 0;
                  int length = bytes.length;

                  // count starts at 0 and rises before the check, so the ", " separator goes
                  // before every element except the first; an empty array gives "[]".
                  for(int count = 0; index < length; ++index) {
                     byte element = bytes[index];
                     ++count;
                     if (count > 1) {
                        appendable.append((CharSequence) ", ");
                     }

                     appendable.append((CharSequence) String.valueOf(element));
                  }

                  appendable.append((CharSequence) "]");
                  s = builder.toString();
               } else {
                  s = String.valueOf(entry.getValue());
               }

               // The key must be a TextKey, or the cast throws ClassCastException; its value
               // field, " = " and the formatted value are passed after a two-space prefix.
               return UiUtils.appendThree(new StringBuilder("  "), ((TextKey) entry.getKey()).value, " = ", s);
         }
      } catch (Throwable thrown) {
         // Wrapping is avoided so callers see the original exception type.
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows checked exceptions without declaring them
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   /**
    * arity goes to the Lambda base; funcType picks the apply branch.
    */
   public MapperFunction(int arity, int funcType) {
      super(arity);
      this.funcType = funcType;
   }
}
