package unnamed;

/**
 * A byte sequence held in one piece (not built from others).
 */
public abstract class LeafByteSequence extends ByteSequence {
    @Override
    public abstract LeafByteSequence substring(int beginIndex, int endIndex);
}
