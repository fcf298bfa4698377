/*
 * Holds a sticker row's image and emoji title. A tap anywhere on the row sends the sticker's tag
 * string to the hosting editor's sticker listener, then marks the sticker recently used in the
 * owning dialog fragment. The fragment comes from the adapter's items field and is cast at
 * construction.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.meltedor.appofficer.R;
import com.meltedor.appofficer63.station2.EditImageActivity;

public final class StickerViewHolder extends BaseViewHolder {
    public final ImageView stickerImage;
    public final TextView emojiTitle;

    public StickerViewHolder(TypedListAdapter adapter, View view) {
        super(view);
        View findViewById = view.findViewById(R.id.imgSticker);
        // Null checks: the layout must contain imgSticker and emojititle, or construction fails
        // with NullPointerException.
        findViewById.getClass();
        this.stickerImage = (ImageView) findViewById;
        View findViewById2 = view.findViewById(R.id.emojititle);
        findViewById2.getClass();
        this.emojiTitle = (TextView) findViewById2;
        final EmojiStickerDialogFragment emojiStickerDialogFragment = (EmojiStickerDialogFragment) adapter.items;
        view.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view2) {
                EmojiStickerDialogFragment emojiStickerDialogFragment2 = emojiStickerDialogFragment;
                StickerViewHolder stickerViewHolder = StickerViewHolder.this;
                // requireActivity throws when the fragment is detached, and the hosting activity
                // must be the image editor.
                EditImageActivity photoUtility = (EditImageActivity) emojiStickerDialogFragment2.requireActivity();
                // The tag must be a String; any other type throws ClassCastException, while a null
                // tag passes through as null.
                Object tag = stickerViewHolder.stickerImage.getTag();
                photoUtility.getClass();
                photoUtility.stickerListener.onStickerClick((String) tag);
                emojiStickerDialogFragment2.setRecentlyUsed((String) stickerViewHolder.stickerImage.getTag());
            }
        });
    }
}
