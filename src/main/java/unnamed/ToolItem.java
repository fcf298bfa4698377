package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.meltedor.appofficer.R;

/**
 * One row of the image editor's tool bar (row_editing_tools): the tool's icon and label. A tap
 * hands the row to ViewClickListener kind 5, which runs the tool.
 */
public final class ToolItem extends BaseViewHolder {
    public final ImageView toolIcon;
    public final TextView toolLabel;

    public ToolItem(MultiViewAdapter adapter, View itemView) {
        super(itemView);
        this.toolIcon = itemView.findViewById(R.id.imgToolIcon);
        this.toolLabel = itemView.findViewById(R.id.txtTool);
        itemView.setOnClickListener(new ViewClickListener(adapter, 5, this));
    }
}
