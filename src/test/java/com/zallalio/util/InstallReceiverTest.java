/*
 * Runs InstallReceiver.onReceive under Robolectric with hand-built PackageInstaller status
 * intents. Each test then reads back, through the application's shadow, the activity the receiver
 * started, if any.
 */
package com.zallalio.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInstaller;
import android.provider.Settings;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.robolectric.Shadows.shadowOf;

/** The installer's answers during a self-update (job 35). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class InstallReceiverTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * getNextStartedActivity returns and removes the next recorded start, or null when nothing was
     * started.
     */
    private Intent receive(Intent intent) {
        new InstallReceiver().onReceive(app, intent);
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void pendingUserActionOpensTheInstallersConfirmation() {
        Intent confirm = new Intent("android.content.pm.action.CONFIRM_INSTALL");
        // With STATUS_PENDING_USER_ACTION and an EXTRA_INTENT, the receiver starts the given
        // confirmation intent.
        Intent started = receive(new Intent()
                .putExtra(PackageInstaller.EXTRA_STATUS, PackageInstaller.STATUS_PENDING_USER_ACTION)
                .putExtra(Intent.EXTRA_INTENT, confirm));
        assertEquals("android.content.pm.action.CONFIRM_INSTALL", started.getAction());
        // The receiver must add FLAG_ACTIVITY_NEW_TASK, because it starts the activity from a
        // context that is not an activity.
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void pendingUserActionWithoutConfirmationOpensTheAppsSettings() {
        // Without EXTRA_INTENT, the receiver falls back to the app's details settings screen.
        Intent started = receive(new Intent()
                .putExtra(PackageInstaller.EXTRA_STATUS, PackageInstaller.STATUS_PENDING_USER_ACTION));
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, started.getAction());
        // The settings screen is addressed by a package: URI of the app's own package name.
        assertEquals("package:" + app.getPackageName(), started.getData().toString());
    }

    @Test
    public void successStartsNothing() {
        // A STATUS_SUCCESS broadcast must start no activity, so the next started activity is null.
        assertNull(receive(new Intent().putExtra(PackageInstaller.EXTRA_STATUS, PackageInstaller.STATUS_SUCCESS)));
    }
}
