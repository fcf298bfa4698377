/*
 * Opens a radio stream URL in an audio app on the device with an ACTION_VIEW intent. On a click it
 * picks the first stream, or the second when the first is null or empty. It shows a short toast
 * when neither stream is set or when no app can play the stream.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.meltedor.appofficer63.COM02010101;

/**
 * The case screens' listen button: plays the radio stream the service settings name (param 61,
 * else param 62) in the device's audio player. Without a stream set it only tells the user.
 */
public final class ListenButtonHandler implements View.OnClickListener {
    public final i91 queue;
    public final String account;
    public final String station;
    public final String permission;
    public final String firstStream;
    public final String secondStream;
    public final COM02010101 app;

    public ListenButtonHandler(i91 queue, String account, String station, String permission, String firstStream, String secondStream, COM02010101 app) {
        this.queue = queue;
        this.account = account;
        this.station = station;
        this.permission = permission;
        this.firstStream = firstStream;
        this.secondStream = secondStream;
        this.app = app;
    }

    @Override
    public final void onClick(View view) {
        // An empty first stream counts as unset, so firstStream "" with secondStream set plays
        // secondStream.
        String stream = firstStream != null && !firstStream.isEmpty() ? firstStream : secondStream;
        // secondStream is not checked before this, so it may still be null or empty here.
        if (stream == null || stream.isEmpty()) {
            Toast.makeText(view.getContext(), "未設定收聽頻道", Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.parse(stream), "audio/*");
        try {
            view.getContext().startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(view.getContext(), "無可收聽的播放程式", Toast.LENGTH_SHORT).show();
        }
    }
}
