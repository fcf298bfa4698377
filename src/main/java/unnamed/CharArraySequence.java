/*
 * Presents a char array as a CharSequence. charAt, length and subSequence read the array directly,
 * and toString builds a String once and returns that same String on later calls.
 */
package unnamed;

public final class CharArraySequence implements CharSequence {
   public char[] chars;
   public String cached;

   @Override
   public final char charAt(int index) {
      return this.chars[index];
   }

   @Override
   public final int length() {
      return this.chars.length;
   }

   @Override
   public final CharSequence subSequence(int start, int end) {
      // The count is end minus start, so (2, 5) copies three chars.
      return new String(this.chars, start, end - start);
   }

   @Override
   public final String toString() {
      if(this.cached == null) {
         this.cached = new String(this.chars);
      }

      return this.cached;
   }
}
