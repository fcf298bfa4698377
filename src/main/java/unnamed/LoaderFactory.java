/*
 * Creates a rewinder for a data object, with the type chosen by kind. Kind 0 wraps a ByteBuffer,
 * kind 1 wraps any object in PassThroughRewinder, and every other value wraps a
 * ParcelFileDescriptor. getDataClass reports the matching class, except for kind 1, which throws.
 */
package unnamed;

import android.os.ParcelFileDescriptor;

import java.nio.ByteBuffer;

public final class LoaderFactory implements RewinderFactory {
    public final int kind;

    public LoaderFactory(int i) {
        this.kind = i;
    }

    @Override
    public final Rewinder buildLoader(Object obj) {
        switch (this.kind) {
            case 0:
                return new BufferRewinder((ByteBuffer) obj);
            case 1:
                return new PassThroughRewinder(obj);
            default:
                return new com.bumptech.glide.load.data.ParcelFileDescriptorRewinder((ParcelFileDescriptor) obj);
        }
    }

    @Override
    public final Class getDataClass() {
        switch (this.kind) {
            case 0:
                return ByteBuffer.class;
            case 1:
                throw new UnsupportedOperationException("Not implemented");
            default:
                return ParcelFileDescriptor.class;
        }
    }
}
