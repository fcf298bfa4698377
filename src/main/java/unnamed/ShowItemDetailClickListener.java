/*
 * Click handler that opens an AlertDialog for one list entry. The title comes from the
 * DispatchInfo owner. The positive button gets a ConfirmClickListener that holds this listener, so
 * it can reach owner, position and item.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;

public final class ShowItemDetailClickListener implements View.OnClickListener {
    public final DispatchInfo owner;
    public final int position;
    public final MapController item;

    @Override
    public void onClick(View v) {
        DispatchInfo owner = this.owner;
        Context context = owner.context;
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("" + owner.title + "");
        // The message is read from owner.items at position each time the button is clicked, not
        // from the item field.
        builder.setMessage("" + ((MapController) owner.items.get(position)).label);
        builder.setPositiveButton("", new ConfirmClickListener(21, this));
        builder.setNeutralButton("", new DialogClickAction(7));
        builder.show();
    }

    public ShowItemDetailClickListener(DispatchInfo owner, int position, MapController item) {
        super();
        this.owner = owner;
        this.position = position;
        this.item = item;
    }
}
