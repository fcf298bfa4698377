/*
 * Adapts ImageDecoder sources to a BitmapDecoder: kind 0 treats the source as a ByteBuffer, any
 * other kind as an InputStream converted with InputStreams.toByteBuffer, and both paths pass the
 * created source, target size and options to the same delegate.
 */
package unnamed;

import android.graphics.ImageDecoder;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Decodes images from {@link ByteBuffer}s (kind 0) or {@link InputStream}s (any other kind)
 * through {@link ImageDecoder} sources.
 */
public final class ImageSourceDecoder implements ResourceDecoder {
  public final int kind;
  public final BitmapDecoder delegate;

  public ImageSourceDecoder(int kind) {
    this.kind = kind;
    // Both branches build the same BitmapDecoder, so kind only matters in handles and decode.
    switch (kind) {
      case 1:
        delegate = new BitmapDecoder();
        return;
      default:
        delegate = new BitmapDecoder();
        return;
    }
  }

  @Override
  public final boolean handles(Object source, Options options) {
    // The casts throw ClassCastException for a source of the wrong type; any other source is
    // accepted.
    switch (kind){
      case 0:
        ByteBuffer data1 = (ByteBuffer) source;
        return true ;
    }
    InputStream data = (InputStream) source;
    return true;
  }

  @Override
  public final Resource decode(
      Object source, int width, int height, Options options) throws IOException {
    switch (kind){
      case 0:
        return delegate.decodeSource(
                ImageDecoder.createSource((ByteBuffer) source), width, height, options);
      default:
        return delegate.decodeSource(
                ImageDecoder.createSource(InputStreams.toByteBuffer((InputStream) source)), width, height, options);
    }

  }
}
