/*
 * Click handler for the SNA02010101 screen whose fixed action code chooses one of seven
 * behaviours: close the screen, open the load popup, upload the previewed media, capture a photo
 * or a video with a camera app, or pick an image or a video. The capture and picker branches, and
 * the upload branch after its network check, swallow every exception, so a failure leaves the
 * click without effect.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.meltedor.appofficer63.SNA02010101;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

public final class ToolbarClickListener implements View.OnClickListener {
    public final SNA02010101 activity;
    public final int action;


    public ToolbarClickListener(SNA02010101 activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Values 0 to 5 have their own case; any other value, negative included, opens the video
        // picker.
        int action = this.action;
        SNA02010101 act = this.activity;
        switch (action) {
            case 0: {
                String mediaType = act.mediaType;
                // Playback is stopped only when mediaType is "2"; then the screen closes with
                // RESULT_OK and no data Intent.
                if (mediaType != null && mediaType.equals("2"))
                    act.videoView.stopPlayback();
                act.setResult(Activity.RESULT_OK, null);
                act.finish();
                break;
            }
            case 1: {
                act.openPopupWindow_Load(v);
                break;
            }
            case 2: {
                ArrayList<MediaItem> items = act.previewItems;
                // Offline clicks end here with a long toast and nothing uploaded.
                if (!AppSettingsUtil.isNetworkAvailable(act.getApplicationContext())) {
                    Toast.makeText(act, "目前沒有網路，無法上傳影音檔", Toast.LENGTH_LONG).show();
                } else {
                    try {
                        // Nothing happens unless uploadIdle is set and at least one preview item
                        // exists.
                        if (act.uploadIdle && items != null && items.size() > 0) {
                            new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
                            // A null mediaType throws here and the empty catch ends the click. For
                            // "1" the quota is checked first: with photoNo 10 and photoMax 10 the
                            // toast lists both numbers and no upload starts.
                            if (act.mediaType.equals("1") && act.photoNo >= act.photoMax) {
                                Toast.makeText(act, "已超過使用者照片上傳上限！已上傳照片數：" + act.photoNo + ",上限：" + act.photoMax, Toast.LENGTH_LONG).show();
                            } else {
                                // only the result for the last item is kept
                                int size = items.size();
                                boolean tooLarge = false;
                                int i = 0;
                                while (i < size) {
                                    MediaItem item = items.get(i);
                                    i++;
                                    tooLarge = act.isFileTooLarge(item.path);
                                }
                                // A too-large result posts TaskRunner2 with the failure message to
                                // the UI thread; otherwise BackgroundTask2 is started on a new
                                // thread with the activity's csNo.
                                if (tooLarge) {
                                    act.runOnUiThread(new TaskRunner2(act, "上傳失敗，檔案過大", 25, false));
                                } else {
                                    new Thread(new BackgroundTask2(act, act.csNo)).start();
                                }
                            }
                        }
                    } catch (Exception ignored) {
                    }
                }
                break;
            }
            case 3: {
                try {
                    // From API 29 the target URI comes from createMediaUri; older versions wrap a
                    // file from createOutputFile in a FileProvider content URI.
                    if (Build.VERSION.SDK_INT >= 29) {
                        act.mediaUri = SNA02010101.createMediaUri(act, 1);
                    } else {
                        act.mediaUri = FileProvider.getUriForFile(act, "com.meltedor.appofficer.provider", act.createOutputFile(1));
                    }

                    Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
                    // Every activity that can handle the capture intent gets read and write access
                    // (flags 1 and 2, together 3) to mediaUri, so whichever app handles it can
                    // write there.
                    List<ResolveInfo> resInfoList = act.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
                    Iterator iter = resInfoList.iterator();
                    while (iter.hasNext()) {
                        ResolveInfo resolveInfo = (ResolveInfo) iter.next();
                        act.grantUriPermission(resolveInfo.activityInfo.packageName, act.mediaUri, 3);
                    }

                    // The output extra tells the camera app to write to mediaUri, and 516 is the
                    // request code handed back to onActivityResult.
                    intent.putExtra("output", act.mediaUri);
                    intent.addFlags(3);
                    act.startActivityForResult(intent, 516);
                } catch (Exception ignored) {
                }
                break;
            }
            case 4: {
                try {
                    if (Build.VERSION.SDK_INT >= 29) {
                        act.mediaUri = SNA02010101.createMediaUri(act, 2);
                    } else {
                        act.mediaUri = FileProvider.getUriForFile(act, "com.meltedor.appofficer.provider", act.createOutputFile(2));
                    }

                    Intent intent = new Intent("android.media.action.VIDEO_CAPTURE");

                    List<ResolveInfo> resInfoList = act.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
                    Iterator iter = resInfoList.iterator();
                    while (iter.hasNext()) {
                        ResolveInfo resolveInfo = (ResolveInfo) iter.next();
                        act.grantUriPermission(resolveInfo.activityInfo.packageName, act.mediaUri, 3);
                    }

                    // Same grant flags as the photo branch, set on the intent itself; request code
                    // 519 separates the video result from the photo one.
                    intent.addFlags(3);
                    intent.putExtra("output", act.mediaUri);
                    intent.putExtra("android.intent.extra.videoQuality", 1); // 0-Low, 1-High
                    intent.putExtra("android.intent.extra.durationLimit", 15); // in seconds
                    act.startActivityForResult(intent, 519);
                } catch (Exception ignored) {
                }
                break;
            }
            case 5: {
                try {
                    // The load popup is dismissed and the field cleared first, so a later click
                    // finds it null and skips the dismiss.
                    if (act.loadPopup != null) {
                        act.loadPopup.dismiss();
                        act.loadPopup = null;
                    }
                    act.launchPicker("image");
                } catch (Exception ignored) {
                }
                break;
            }
            default: {
                try {
                    // Same as the image branch, but the picker is launched with "video".
                    if (act.loadPopup != null) {
                        act.loadPopup.dismiss();
                        act.loadPopup = null;
                    }
                    act.launchPicker("video");
                } catch (Exception ignored) {
                }
            }
        }
    }
}
