package unnamed;

/** Copies part of a byte array into a new array. */
public interface RangeCopier {
    byte[] copyRange(byte[] src, int srcOff, int destSize);
}
