/*
 * Callback that, when a result path arrives, packs the activity's state into DispatchData and
 * UploadParams and sends them through the activity's loader.
 */
package unnamed;

import com.meltedor.appofficer63.station2.EditImageActivity;

public final class EditImageUploadListener
        implements CheckListCallback {
    public final EditImageActivity activity;
    public final RunnableAdapter callback;
    public final int index;
    public final DataHolder2 source;
    public final int requestId;

    public EditImageUploadListener(int requestId, EditImageActivity act, DataHolder2 ref, int pos, RunnableAdapter cb) {
        this.requestId = requestId;
        this.activity = act;
        this.source = ref;
        this.index = pos;
        this.callback = cb;
    }

    @Override
    public final void onResult(String path) {
        String idStr = String.valueOf(requestId);
        // source.value must hold a String; any other type fails this cast with ClassCastException.
        String token = (String) this.source.value;
        // requestId is passed as its decimal string, so 7 becomes "7".
        DispatchData dispatchData = new DispatchData(idStr, this.activity.csNo, token, this.activity.getApplicationContext(), path, 14);
        UploadParams params = new UploadParams();
        params.index = this.index;
        params.activity = this.activity;
        params.path = path;
        params.requestId = requestId;
        params.callback = this.callback;
        dispatchData.send(this.activity.loader, params);
    }
}
