/*
 * A Box of the given type that has no content: it writes nothing and reports a content size of
 * zero.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class EmptySource extends Box {
    @Override
    public final void writeContent(ByteBuffer bb) {
    }

    @Override
    public final long getContentSize() {
        return 0;
    }

    public EmptySource(String type) {
        super(type);
    }
}
