package unnamed;

import android.graphics.Bitmap;

/**
 * One photo or video of a case in the photo list: its thumbnail, when ("yyyy/MM/dd HH:mm") and
 * where it was taken, who took it and the file's name.
 */
public final class PhotoRecord {
    public Bitmap thumbnail;
    public String dateTime;
    public String place;
    public String address;
    public String department;
    public String ownerName;
    public String fileName;
    // The upload session the file came from; the photo list counts the videos of its own session.
    public String sessionId;
}
