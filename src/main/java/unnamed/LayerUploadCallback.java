package unnamed;

import com.meltedor.appofficer63.station2.EditImageActivity;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONObject;

/**
 * Uploads the image editor's layer items one at a time. Kind 1 takes the token and posts
 * layers[index] (a new item, seq 0, is created, a saved one updated); kind 2 is that post's reply
 * and goes on with the next item under a fresh token. After the last item, callback is told
 * (onSuccess2 when it is a Refreshable).
 */
public final class LayerUploadCallback implements CheckListCallback, JsonCallback {
    public final ArrayList layers;
    public final int index;
    public final EditImageActivity activity;
    public final Object callback;
    public final int kind;

    public LayerUploadCallback(ArrayList layers, int index, EditImageActivity activity, Object callback, int kind) {
        this.layers = layers;
        this.index = index;
        this.activity = activity;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void onResult(String token) {
        LayerRecord layer = (LayerRecord) layers.get(index);
        HashMap params = new HashMap();
        params.put("cs-no", activity.csNo);
        params.put("seq", String.valueOf(layer.seq));
        params.put("luser", activity.userCode);
        params.put("layer-seq", activity.layerSeq);
        params.put("x-point", String.valueOf(layer.x));
        params.put("y-point", String.valueOf(layer.y));
        params.put("type1", String.valueOf(layer.type1));
        params.put("type2", String.valueOf(layer.type2));
        params.put("memo1", layer.memo1);
        params.put("memo2", layer.memo2);
        params.put("scale-x", String.valueOf(layer.scaleX));
        params.put("scale-y", String.valueOf(layer.scaleY));
        params.put("rotation", String.valueOf(layer.rotation));
        String url = ApiPaths.selectUrl(activity) + "/tpefd/infoCdsInfoLayerItem/" + (layer.seq == 0 ? "create" : "update");
        new TaskDispatcher6(url, params, token).enqueue(activity.loader, new LayerUploadCallback(layers, index, activity, callback, 2));
    }

    @Override
    public void onResponse(JSONObject reply) {
        LayerRecord layer = (LayerRecord) layers.get(index);
        // A created item keeps the seq the server gave it, so a later save updates it.
        layer.seq = reply.optInt("seq", layer.seq);
        if (index + 1 < layers.size()) {
            activity.appContext.fetchLocation(activity.loader, new LayerUploadCallback(layers, index + 1, activity, callback, 1));
        } else if (callback instanceof Refreshable) {
            ((Refreshable) callback).onSuccess2();
        }
    }

    @Override
    public void onError(String message) {
        EditImageActivity.showNoticeDialog(activity, message);
    }
}
