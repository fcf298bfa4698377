package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;

/**
 * Shows the image at a URL sent with a notice; a tap on the image closes the dialog. The image is
 * downloaded off the main thread and shown when it arrives.
 */
public final class ImageDialog extends Dialog implements View.OnClickListener {
    public final String imageUrl;
    public final int kind;
    public ImageView imageView;

    public ImageDialog(Context context, String imageUrl, int kind) {
        super(context);
        this.imageUrl = imageUrl;
        this.kind = kind;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.imageView = new ImageView(getContext());
        this.imageView.setAdjustViewBounds(true);
        this.imageView.setOnClickListener(this);
        setContentView(this.imageView);
        final Handler handler = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try (InputStream stream = new URL(this.imageUrl).openStream()) {
                final Bitmap bitmap = BitmapFactory.decodeStream(stream);
                handler.post(() -> this.imageView.setImageBitmap(bitmap));
            } catch (Exception ignored) {
                // Without the image the dialog stays empty; a tap still closes it.
            }
        }).start();
    }

    @Override
    public final void onClick(View view) {
        dismiss();
    }
}
