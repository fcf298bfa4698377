/*
 * The ByteBuffer orientation call wraps the buffer in a ByteBufferStream and passes it to the
 * stream version. Both sources therefore share one lookup of the Orientation tag through
 * ExifReader, using the reader's byte order.
 */
package unnamed;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicReference;

/**
 * 從圖片 EXIF 標頭讀取方向資訊；圖片類型與透明度一律回報為未知與 false。
 * 支援位元組緩衝區和 InputStream 兩種資料來源。
 */
public final class ExifOrientationParser implements ImageParser {
  @Override
  public final ImageHeaderParser.ImageType getType(ByteBuffer byteBuffer) {
    return ImageHeaderParser.ImageType.UNKNOWN;
  }

  @Override
  public final boolean hasAlpha(ByteBuffer byteBuffer, ArrayPool arrayPool) {
    return false;
  }

  @Override
  public final int getOrientation(ByteBuffer byteBuffer, ArrayPool arrayPool) throws IOException {
    AtomicReference bufferRef = ByteBufferHelper.bufferRef;
    return this.getOrientation(new ByteBufferStream(byteBuffer), arrayPool);
  }

  @Override
  public final ImageHeaderParser.ImageType getType(InputStream inputStream) {
    return ImageHeaderParser.ImageType.UNKNOWN;
  }

  @Override
  public final int getOrientation(InputStream inputStream, ArrayPool arrayPool) throws IOException {
    // A missing Orientation tag gives 1, which is the EXIF value for normal orientation.
    ExifReader exifReader = new ExifReader(inputStream);
    ExifTag exifTag = exifReader.findTag("Orientation");
    if (exifTag != null) {
      int retval;
      try {
        retval = exifTag.getValueInt(exifReader.byteOrder);
      } catch (NumberFormatException e) {
        retval = 1;
      }

      // A stored 0 becomes -1, the value Glide's ImageHeaderParser uses for unknown orientation.
      // Other values pass through, so a tag of 6 returns 6.
      return retval == 0 ? -1 : retval;
    } else {
      return 1;
    }
  }

  @Override
  public final boolean hasAlpha(InputStream inputStream, ArrayPool arrayPool) {
    return false;
  }
}
