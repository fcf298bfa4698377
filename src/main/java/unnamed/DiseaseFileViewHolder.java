package unnamed;

import android.view.View;
import android.widget.TextView;

/**
 * A row of group_disease_file: the file name (tvFileName); the adapter assigns the view.
 */
public final class DiseaseFileViewHolder extends BaseViewHolder {
    public TextView fileNameText;

    public DiseaseFileViewHolder(View itemView) {
        super(itemView);
    }
}
