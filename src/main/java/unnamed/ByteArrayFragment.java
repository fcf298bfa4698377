/*
 * Presents a window, given by offset and length, over a shared byte array as a byte sequence,
 * without copying the bytes. Reads, substrings, copies, writes and hashes all translate indices by
 * offset. Substrings create further windows onto the same array, so later changes to that array
 * show through every fragment built over it.
 */
package unnamed;

import java.io.IOException;

public final class ByteArrayFragment extends LeafByteSequence
{
   public final byte[] bytes;
   public final int offset;
   public final int length;

   public ByteArrayFragment(byte[] parentArray, int offset, int length) 
   {
      // The end bound passed is offset + length, so offset 2 and length 3 against a 10-byte array
      // checks the range 2 to 5.
      ByteSequence.checkRange(offset, offset + length, parentArray.length);
      this.bytes = parentArray;
      this.offset = offset;
      this.length = length;
   }
   
   @Override
   public final byte byteAt(int index) 
   {
      // The index is relative to the window: with offset 4, index 2 reads bytes[6]; this method
      // makes no comparison against length.
      return this.bytes[this.offset + index];
   } 
   
   @Override
   public final int size()
   {
      return this.length;
   }
   
   @Override
   public final LeafByteSequence substring(int beginIndex, int endIndex)
   {
      // The value returned by checkRange becomes the length of the new fragment.
      int substringLength = ByteSequence.checkRange(beginIndex, endIndex, this.length);
      if (substringLength == 0) 
      {
         // An empty range returns the shared EMPTY instance, not a zero-length fragment.
         return ByteSequence.EMPTY;
      }
      // Offsets add up: a fragment at offset 4 asked for substring(1, 3) yields a fragment at
      // offset 5 over the same array.
      int offset = this.offset + beginIndex;
      return new ByteArrayFragment(this.bytes, offset, substringLength);
   } 

   @Override
   public final void copyToArray(int i, byte[] result) 
   {
      // Copies i bytes, starting at the window's start, into result from index 0; i, not length,
      // decides how many bytes are copied.
      System.arraycopy(this.bytes, this.offset, result, 0, i);
   } 

   @Override
   public final void writeTo(CodedOutput output) throws IOException 
   {
      // Writes only the window's bytes, not the whole backing array.
      output.writeRawBytes(this.bytes, this.offset, this.length); 
   }

   @Override
   public final boolean equalsTo(ByteSequence other) 
   {
      // Only array-backed sequences are compared byte for byte here; any other kind is handed back
      // to other.equalsTo(this) at the end.
      boolean bl = other instanceof ArrayByteSequence;
      if ((bl) || (other instanceof ByteArrayFragment)) { 
         int size = other.size();
         if (this.length > size) 
         {
            int msgLen = String.valueOf(this.length).length() + 18 + String.valueOf(this.length).length();
            StringBuilder msg = new StringBuilder(msgLen);
            msg.append("Length too large: ").append(this.length).append(this.length);
            throw new IllegalArgumentException(msg.toString());
         }
         if(this.length > other.size())
         {
            int size2 = other.size(); 
            int m3 = String.valueOf(this.length).length() + 27 + String.valueOf(size2).length();
 
            StringBuilder msg = new StringBuilder(m3);
            msg.append("Ran off end of other: 0, ").append(this.length).append(", ").append(size2);
            throw new IllegalArgumentException(msg.toString());
         }
         // Only this.length bytes are compared, against the start of the other's data, so any
         // further bytes of the other are never examined.
         byte[] arrby = this.bytes;
         int n = this.offset;
         if (bl)
         {
            return ByteSequence.rangeEquals(arrby, n, ((ArrayByteSequence)other).bytes, 0, this.length);
         }
         else if(other instanceof ByteArrayFragment)
         {
            ByteArrayFragment otherByteArrayFragment = (ByteArrayFragment) other;  
            return ByteSequence.rangeEquals(arrby, n, otherByteArrayFragment.bytes, otherByteArrayFragment.offset, this.length);
         } 
         else
         {
            return other.substring(0, this.length).equals(this.substring(this.offset, this.length+this.offset));
         } 
      }
      return other.equalsTo(this);
   }
   
   @Override
   public final int partialHash(int input, int size) 
   {
      // Hashing starts at the window's offset rather than at index 0 of the array, with input
      // carried through as given.
      return ByteHashing.partialHash(this.bytes, input, this.offset, size);
   }
}
