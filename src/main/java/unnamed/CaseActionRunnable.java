/*
 * Carries out one screen action on an SNA02010101 activity, chosen by the integer code passed to
 * the constructor. Codes 0 to 5 change the activity's views, popups and temporary picture folders.
 * Code 6 posts a case-handling request with the cached token and sends reply error codes to the
 * login screen. Any other code posts a logout and, on success, stops a running background service
 * and returns to the login activity.
 */
package unnamed;

import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.util.Pair;
import android.view.View;

import com.meltedor.appofficer.R;
import com.meltedor.appofficer63.LGI02010101;
import com.meltedor.appofficer63.SNA02010101;
import com.meltedor.service.serviceReturnData;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class CaseActionRunnable implements Runnable {
   
   /**
    * Selects the branch in run; any value outside 0 to 6 falls to the logout branch.
    */
   public final int action;
   public final SNA02010101 activity;
   
   public CaseActionRunnable(SNA02010101 activity, int action) {
      this.action = action;
      this.activity = activity;
   }
   
   @Override
   public final void run() {
      
      int action = this.action;
      SNA02010101 activity = this.activity;
      
      switch (action) {
         
         case 0:
         
            // Both picture folders under the external Pictures directory are deleted first,
            // whatever the media type.
            activity.deleteRecursively(new File(activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "AppOfficerTemp"));
            activity.deleteRecursively(new File(activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "AppOfficer"));
            
            // Type "1" resets the image preview to its placeholder and releases the bitmap, "2"
            // hides the video view, and any other value leaves the preview as is but still greys
            // the upload button.
            if (activity.mediaType.equals("1")) {
               activity.currentFilePath = null;
               activity.imageView.setImageBitmap(null);
               activity.imageView.setImageResource(R.drawable.app0106204);
               if (activity.bitmap != null) {
                  activity.bitmap.recycle();
               }
               // Cleared after recycling so the recycled bitmap is not drawn again; the null check
               // covers the case where none was loaded.
               activity.bitmap = null;
            } else if (activity.mediaType.equals("2")) {
               activity.videoView.setVisibility(View.GONE);
               activity.currentFilePath = null;
            }
            
            activity.uploadPictureView.setColorFilter(activity.grayFilter);
            
            break;
         
         case 1:
         
            // Cases 1 and 3 do the same thing, and so do cases 2 and 4, which clear the grey
            // filter and dismiss tipPopup.
            activity.uploadPictureView.setColorFilter(activity.grayFilter);
            activity.showLoadPopup();
            
            break;
         
         case 2:
         
            activity.uploadPictureView.setColorFilter(null);
            activity.tipPopup.dismiss();
            
            break;
         
         case 3:
         
            activity.uploadPictureView.setColorFilter(activity.grayFilter);
            activity.showLoadPopup();
            
            break;
         
         case 4:
         
            activity.uploadPictureView.setColorFilter(null);
            activity.tipPopup.dismiss();
            
            break;
         
         case 5: {
         
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setTitle("警告");
            builder.setMessage("上傳檔案已超過檔案長度限制15秒，禁止上傳");
            builder.setIcon(android.R.drawable.ic_dialog_info);
            // Not cancelable, so the dialog closes only through its positive button, handled by
            // DialogClickAction with code 20.
            builder.setCancelable(false);
            builder.setPositiveButton("確定", new DialogClickAction(20)).show();
            
            break;
         }
         
         case 6: {
         
            String tkn = activity.appContext.cachedResult;
            
            // With a null or empty token no request is sent and this case does nothing.
            if (tkn != null && !tkn.equals("")) {
               
               String deptno = activity.appContext.getValue(3);
               String devno = activity.appContext.getValue(27).toLowerCase();
               // Each form value, fixed ones included, goes through MessageParser.encodeValue;
               // devno is lower-cased first.
               ArrayList pairs = new ArrayList();
               
               pairs.add(new Pair("data", MessageParser.encodeValue("CaseHandle")));
               pairs.add(new Pair("deptno", MessageParser.encodeValue(deptno)));
               pairs.add(new Pair("devtyp", MessageParser.encodeValue("1")));
               pairs.add(new Pair("devno", MessageParser.encodeValue(devno)));
               pairs.add(new Pair("tkn", MessageParser.encodeValue(tkn)));
               
               try {
                  
                  String url = AppSettingsUtil.getApiUrl(activity.getApplicationContext(), "ApiCaseHandle");
                  int count = FormHelper.DEFAULT_VALUE;
                  String raw;
                  
                  // A failed post becomes an empty reply, which is still decoded but matches no
                  // branch below.
                  try {
                     raw = AppSettingsUtil.postForm(url, pairs);
                  } catch (Exception e) {
                     e.getMessage();
                     raw = "";
                  }
                  
                  String decoded = MessageParser.decodeResponse(raw);
                  
                  // The error codes are checked before the length test, so a reply carrying one
                  // opens login with that code even when it is long.
                  if (decoded.contains("<message>E02</message>")) {
                     activity.openLogin("E02");
                  } else if (decoded.contains("<message>E03</message>")) {
                     activity.openLogin("E03");
                  } else if (decoded.contains("<message>E04</message>")) {
                     activity.openLogin("E04");
                  } else if (decoded.contains("<message>S03</message>")) {
                     activity.openLogin("S03");
                  } else if (!decoded.equals("") && decoded.length() >= 265) {
                     String currentTime = MultiRoleHolder.currentTimestampCompact();
                     activity.appContext.showResult(40, currentTime);
                  }
               } catch (Exception ignored) {
               }
            }
            
            break;
         }
         
         default: {
         
            ArrayList logoutPairs = new ArrayList();
            logoutPairs.add(new Pair("data", MessageParser.encodeValue("logout")));
            logoutPairs.add(new Pair("devno", MessageParser.encodeValue(activity.appContext.getValue(27).toLowerCase())));
            String result = CameraHelper.postRequest(activity.getApplicationContext(), logoutPairs);
            
            // Only the exact string "true" is a successful logout; anything else ends in one of
            // two toasts.
            if (result.equals("true")) {
               
               ActivityManager.RunningServiceInfo returnDataService = null;
               // Running services are matched by class name, and stopService is called only when
               // serviceReturnData is found among them.
               List services = ((ActivityManager)activity.getSystemService("activity")).getRunningServices(Integer.MAX_VALUE);
               Iterator iterator = services.iterator();
               
               while (true) {
                  if (!iterator.hasNext()) {
                     break;
                  }
                  ActivityManager.RunningServiceInfo running = (ActivityManager.RunningServiceInfo)iterator.next();
                  if (running.service.getClassName().equals("com.meltedor.service.serviceReturnData")) {
                     returnDataService = running;
                     break;
                  }
               }
               
               if (returnDataService != null) {
                  activity.stopService(new Intent(activity, serviceReturnData.class));
               }
               
               // Report fields are cleared before the login activity starts; finish after
               // startActivity closes this screen.
               FormHelper.clearReportFields(activity.appContext);
               
               Bundle bundle = new Bundle();
               String devno = activity.appContext.getValue(27).toLowerCase();
               bundle.putString("devno", devno);
               bundle.putString("deviceStatus", "");
               
               try {
                  Intent intent = new Intent(activity, LGI02010101.class);
                  intent.putExtras(bundle);
                  activity.startActivity(intent);
                  activity.finish();
               } catch (Exception ignored) {
               }
               
            } else if (AppSettingsUtil.isNetworkAvailable(activity)) {
               // ToastRunnable gets code 0 when the network is available and 1 when it is not,
               // posted to the UI thread.
               activity.runOnUiThread(new ToastRunnable(this, 0));
            } else {
               activity.runOnUiThread(new ToastRunnable(this, 1));
            }
            
            break;
         }
      }
   }
}
