package unnamed;

import android.util.Base64;

import com.meltedor.appofficer63.station2.FireInfoActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

/**
 * The fire info screen's layer-image download, one layer after another. The step made with the
 * layer list (next) goes on with the following layer; the one made with a file id is the
 * request's listener: its reply is the image as Base64 text, written to the cache as
 * <fileId>.jpg, whose path becomes the layer's message. A failed or empty reply leaves the layer
 * without an image and goes on all the same.
 */
public final class CaseSelector implements ResultCallback7, ResultCallback6 {
    public final FireInfoActivity activity;
    public final List list;
    public final int index;
    public final String name;
    public final String token;
    public final String fileId;
    public final CaseSelector next;

    public CaseSelector(FireInfoActivity activity, List list, int index, String name, String token) {
        this.activity = activity;
        this.list = list;
        this.index = index;
        this.name = name;
        this.token = token;
        this.fileId = null;
        this.next = null;
    }

    public CaseSelector(FireInfoActivity activity, String name, String fileId, int index, CaseSelector next) {
        this.activity = activity;
        this.list = next.list;
        this.index = index;
        this.name = name;
        this.token = next.token;
        this.fileId = fileId;
        this.next = next;
    }

    // Takes the downloaded image text ("" when there is none) and moves on to the next layer.
    public final void select(String data) {
        if (this.next == null) {
            this.activity.downloadLayerImages(this.list, this.index + 1, this.name, this.token);
            return;
        }
        if (!data.isEmpty()) {
            File file = new File(this.activity.getCacheDir(), this.fileId + ".jpg");
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(Base64.decode(data, Base64.DEFAULT));
                ((DeviceInfo) this.list.get(this.index)).message = file.getPath();
            } catch (IOException | IllegalArgumentException e) {
                Log2.logException(e);
            }
        }
        this.next.select("");
    }

    @Override
    public final void accept3(Object response) {
        select((String) response);
    }

    @Override
    public final void onResult(VolleyError error) {
        select("");
    }
}
