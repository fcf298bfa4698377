package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * The views of one row of the photo list (pli02010702).
 */
public final class PhotoViewHolder {
    public TextView itemNumber;
    public ImageView thumbnail;
    public TextView date;
    public TextView time;
    public TextView position;
    public TextView ownerDepartment;
    public TextView ownerName;
    public TextView fileName;
}
