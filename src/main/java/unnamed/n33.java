package unnamed;

/**
 * The allocator left when no way to create an object without its constructor was found: every
 * allocation fails.
 */
public final class n33 extends ObjectAllocator {
    @Override
    public final Object allocate(Class c) {
        throw new UnsupportedOperationException("Cannot allocate " + c);
    }
}
