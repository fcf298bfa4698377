/*
 * Handles the status broadcasts that PackageInstaller sends for an install session. When user
 * confirmation is needed, it starts the confirmation intent the installer supplied. If no such
 * intent is attached, it opens this app's details screen in system settings instead. Other
 * statuses end without action.
 */
package com.zallalio.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInstaller;
import android.net.Uri;

import java.util.Objects;

public class InstallReceiver extends BroadcastReceiver {

	@Override
	public final void onReceive(Context context, Intent intent) {

		int status = intent.getIntExtra(
				PackageInstaller.EXTRA_STATUS,
				-1);
		// -1 is also the default, so a broadcast lacking EXTRA_STATUS goes the same way as
		// STATUS_PENDING_USER_ACTION (-1); 0 and 3 are STATUS_SUCCESS and STATUS_FAILURE_ABORTED.
		switch (intent.getIntExtra(
				PackageInstaller.EXTRA_STATUS,
				-1)) {
		default:
			return;
		case -1:
			Intent i = (Intent) intent.getParcelableExtra(Intent.EXTRA_INTENT);
			Objects.toString(i);
			if (i != null) {
				// FLAG_ACTIVITY_NEW_TASK is needed because a receiver's Context is not an
				// Activity.
				i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				context.startActivity(i);
			} else {
				Intent intent1 = new Intent();
				intent1.setAction(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
				intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				intent1.setData(Uri.fromParts("package", context.getPackageName(), null));
				context.startActivity(intent1);
			}
			return;
		case 0:
			String s = intent
					.getStringExtra(PackageInstaller.EXTRA_STATUS_MESSAGE);

			return;
		case 3:
			String message2 = intent
					.getStringExtra(PackageInstaller.EXTRA_STATUS_MESSAGE);
			return;
		}
	}
}
