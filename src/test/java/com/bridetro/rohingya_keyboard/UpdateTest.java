/*
 * Robolectric tests of the update flow, driven through UpdateManager on a running MainActivity.
 * They cover the dialog built by UpdateDialogTask with its store, close and uninstall branches,
 * then the permission-gated apk download and the handling of its completion broadcast. Each test
 * gets a fresh controller, activity and updater from the fields. Downloads are checked on the
 * shadow DownloadManager, and the completion path reads the file path from the Downloads provider,
 * so that provider must be registered before the broadcast is sent.
 */
package com.bridetro.rohingya_keyboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DownloadManager;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.update.UpdateDialogTask;
import app.update.UpdateManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class UpdateTest {
    private static final String APK = "https://example.org/updates/rohingya_keyboard.apk";
    private static final String STORE = "https://play.google.com/store/apps/details?id=com.bridetro.rohingya_keyboard";

    /**
     * The controller is kept so that answerPermissionRequest can pause and resume the activity;
     * the updater gets the apk address that the download test expects.
     */
    private final ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
    private final MainActivity activity = controller.get();
    private final UpdateManager updater = new UpdateManager(activity, APK);

    @Test
    public void updateDialogShowsAndItsButtonsWork() {
        // A package name gives the dialog a store button; with promptInstall as constructed, the
        // dialog is expected to be non-cancelable.
        AlertDialog dialog = showDialog("com.bridetro.rohingya_keyboard");
        assertEquals("Update", ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        assertEquals("A new version is out.", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // getCreatedFromResId tells which resource built the icon drawable.
        assertEquals(R.drawable.ic_update, shadowOf(((ImageView) dialog.findViewById(android.R.id.icon)).getDrawable()).getCreatedFromResId());
        assertEquals("Close", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        assertFalse(shadowOf(dialog).isCancelable());

        // The positive button is expected to open the app's store page; after close, started only
        // idles the looper before the activity is checked for finishing.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.assertView(STORE, Screens.started(activity));
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Screens.started(activity);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void storeButtonBranches() throws Exception {
        // With a null package name, the store button is hidden.
        assertEquals(View.GONE, showDialog(null).getButton(DialogInterface.BUTTON_POSITIVE).getVisibility());
        // Turning promptInstall off makes the dialog cancelable.
        updater.promptInstall = false;
        assertTrue(shadowOf(showDialog("")).isCancelable());

        // With deleteOldApk set, the store button also requests the app's uninstall, which is read
        // after the store page.
        updater.deleteOldApk = true;
        showDialog("com.bridetro.rohingya_keyboard").getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.assertView(STORE, Screens.started(activity));
        assertUninstallRequested();

        // Nothing handles https: market:// instead.
        updater.deleteOldApk = false;
        // Resolution checks must be on, or the https intent would be taken as handled.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        Screens.install("com.android.vending", Screens.viewer("market"));
        showDialog("com.bridetro.rohingya_keyboard").getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.assertView("market://details?id=com.bridetro.rohingya_keyboard", Screens.started(activity));
    }

    @Test
    public void grantedPermissionDownloadsTheApkAndItsCompletionOffersTheInstall() {
        // Running AsyncTasks inline makes the enqueue happen at once, while onPostExecute is still
        // posted to the main looper, so the idle below is needed before downloadId is set.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // Granting the permission up front keeps the system prompt out of this test.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        updater.permissionHelper.a();
        shadowOf(Looper.getMainLooper()).idle();
        DownloadManager.Request request = shadowOf(updater.downloadManager).getRequest(updater.downloadId);
        assertEquals(APK, shadowOf(request).getUri().toString());
        // DownloadTask saves under downloadDir plus the last path segment of the address, so this
        // address gives downloadDir followed by rohingya_keyboard.apk, and the destination is the
        // file: form of that path.
        String apk = updater.downloadDir + "rohingya_keyboard.apk";
        assertEquals("file://" + apk, shadowOf(request).getDestination().toString());

        // The system's downloads provider reports the file; a failed download has none to install.
        Robolectric.setupContentProvider(Downloads.class, "downloads").path = apk;
        // A failed status must give a failure toast and show no install dialog.
        shadowOf(request).setStatus(DownloadManager.STATUS_FAILED);
        activity.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Download failed", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());

        shadowOf(request).setStatus(DownloadManager.STATUS_SUCCESSFUL);
        // deleteOldApk on the success path makes the install button also request the uninstall
        // that is checked at the end.
        updater.deleteOldApk = true;
        activity.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
        shadowOf(Looper.getMainLooper()).idle();
        // The toast names the file by its last path segment.
        assertEquals("Downloaded : rohingya_keyboard.apk", ShadowToast.getTextOfLatestToast());
        AlertDialog done = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Download Completed!", ((TextView) done.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        done.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The install intent should carry the downloaded file as its data and the package archive
        // MIME type.
        Intent install = Screens.started(activity);
        assertEquals("file://" + apk, install.getDataString());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertUninstallRequested();
    }

    @Test
    public void refusedPermissionIsAskedAgainUntilGranted() {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // Nothing is granted here, so answerPermissionRequest finds a system prompt; the refusal
        // must leave no download request and the later grant exactly one.
        updater.permissionHelper.a();
        answerPermissionRequest(false);
        assertEquals(0, shadowOf(updater.downloadManager).getRequestCount());
        answerPermissionRequest(true);
        assertEquals(1, shadowOf(updater.downloadManager).getRequestCount());
    }

    private AlertDialog showDialog(String packageName) {
        // run() is called on the test thread, so the dialog is already showing when
        // getLatestDialog is read.
        new UpdateDialogTask(updater, "A new version is out.", "Update", packageName).run();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private void assertUninstallRequested() {
        // The uninstall intent comes after the store or install intent, so callers must read that
        // one first.
        Intent uninstall = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DELETE, uninstall.getAction());
        assertEquals("package:com.bridetro.rohingya_keyboard", uninstall.getDataString());
    }

    /** The user answers the system's prompt, which hands the result back and resumes the activity. */
    private void answerPermissionRequest(boolean grant) {
        Intent prompt = shadowOf(activity).getNextStartedActivity();
        // Robolectric records a permission request as a started activity with this action.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", prompt.getAction());
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        if (grant) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        // The count checks in the test show that the download is enqueued only after a resume that
        // follows a grant.
        shadowOf(activity).receiveResult(prompt, Activity.RESULT_OK, new Intent());
        controller.pause().resume();
    }

    /** Stands in for the system's downloads provider: a finished download's file path. */
    public static class Downloads extends ContentProvider {
        String path;

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // One row holding path is added under the caller's projection; this fits a
            // single-column query, because MatrixCursor rejects a row whose length differs from
            // the column count.
            MatrixCursor cursor = new MatrixCursor(projection);
            cursor.addRow(new Object[] {path});
            return cursor;
        }

        @Override
        public boolean onCreate() {
            // Returning true marks the provider as loaded.
            return true;
        }

        @Override
        public String getType(Uri uri) {
            // The remaining operations return null or zero and change nothing.
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }
}
