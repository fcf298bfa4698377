/*
 * Runs one deferred job, chosen by taskType, on the int arg and payload that the constructors
 * store. It can set a level, open a camera and hand it to the main thread, save or upload a
 * snapshot of a dialog's view, or run a list of pending items. It can also call back after a
 * random delay, scroll a list, or dispatch to an ApiManager. Failures in the camera and snapshot
 * jobs are swallowed, so callers get no error back.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

public final class ArgDispatchTask implements Runnable {
    /**
     * Picks the branch of run; the general constructor takes it from the caller, and the other two
     * fix it at 3 and 6.
     */
    public final int taskType;
    public final int arg;
    public final Object payload;

    public ArgDispatchTask(int arg, int taskType, Object payload) {
        this.taskType = taskType;
        this.payload = payload;
        this.arg = arg;
    }

    /**
     * The callbacks are copied into a new list, so later changes to the caller's list do not
     * change what run walks.
     */
    public ArgDispatchTask(List list, int i, Throwable th) {
        this.taskType = 3;
        BaseSpec.checkNotNull(list, "initCallbacks cannot be null");
        this.payload = new ArrayList(list);
        this.arg = i;
    }

    public ArgDispatchTask(int i, ScrollTarget scrollTarget) {
        this.taskType = 6;
        this.arg = i;
        this.payload = scrollTarget;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int type = this.taskType;
        Object obj = this.payload;
        int arg = this.arg;
        int index = 0;
        switch (type) {
            case 0:
                JsonResponseHandler jsonResponseHandler = (JsonResponseHandler) obj;
                if (((AppSettingsUtil) jsonResponseHandler.target) != null) {
                    ((AppSettingsUtil) jsonResponseHandler.target).setLevel(arg);
                    return;
                }
                return;
            case 1:
                Camera camera = null;
                try {
                    // An arg of -1 opens the default camera; any other arg is a camera id. If
                    // opening throws, null is still posted to the main thread.
                    camera = arg == -1 ? Camera.open() : Camera.open(arg);
                } catch (Exception ignored) {
                }
                // The camera goes back through the main looper, so whatever TaskRunner2 kind 7
                // does with it runs on the UI thread.
                new Handler(Looper.getMainLooper()).post(new TaskRunner2(this, camera, 7, false));
                return;
            case 2:
                MapRescueDialog mapRescueDialog = (MapRescueDialog) obj;
                View view = mapRescueDialog.contentView;
                Context context = mapRescueDialog.context;
                // Without the drawing cache, getDrawingCache would have no bitmap of the view to
                // compress.
                view.setDrawingCacheEnabled(true);
                Bitmap drawingCache = view.getDrawingCache();
                try {
                    FileTarget createPhotoOutput = mapRescueDialog.createPhotoOutput();
                    String str = (String) createPhotoOutput.fileName;
                    Uri uri = (Uri) createPhotoOutput.location;
                    // The PNG goes to the file at the output URI's path, while a full-quality JPEG
                    // copy is kept in memory for the upload branch.
                    FileOutputStream fileOutputStream = new FileOutputStream(uri.getPath());
                    drawingCache.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    drawingCache.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
                    // Any arg other than 1 uploads the JPEG bytes under the file name; arg 1 keeps
                    // the snapshot local, asks the media scanner to index the file, then shows a
                    // toast. Any exception along either path ends the job silently.
                    if (arg != 1) {
                        byte[] byteArray = byteArrayOutputStream.toByteArray();
                        new UploadRequest(4, mapRescueDialog.appContext.resource(13), mapRescueDialog.appContext.resource(29)).send(mapRescueDialog.session, new EventHandler(mapRescueDialog, str, byteArray, 15, false));
                        return;
                    }
                    Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
                    intent.setData(uri);
                    context.sendBroadcast(intent);
                    Toast.makeText(context, "截圖儲存於本地，完成！", 0).show();
                    return;
                } catch (Exception ignored) {
                    return;
                }
            case 3:
                ArrayList arrayList = (ArrayList) obj;
                int size = arrayList.size();
                // With arg 1, each item is executed in list order; any other arg executes none of
                // them.
                if (arg == 1) {
                    while (index < size) {
                        ((PendingItem) arrayList.get(index)).execute();
                        index++;
                    }
                    return;
                }
                while (index < size) {
                    ((PendingItem) arrayList.get(index)).getClass();
                    index++;
                }
                return;
            case 4:
                ((com.google.android.material.datepicker.l) obj).t0.l0(arg);
                return;
            case 5:
                try {
                    // The wait lasts 500 ms to just under 1000 ms. An interrupt cuts it short, and
                    // the callback still gets arg.
                    Thread.sleep((long) ((Math.random() * 500.0d) + 500.0d));
                } catch (InterruptedException ignored) {
                }
                ((DelayedCallback) obj).onDelayed(arg);
                return;
            case 6:
                ((RecyclerView) obj).smoothScrollToPosition(arg);
                return;
            // Any taskType outside 0 to 6 lands here, so the payload must then be an ApiManager.
            default:
                ((ApiManager) obj).dispatch(arg);
                return;
        }
    }
}
