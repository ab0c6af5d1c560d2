/*
 * Handles an in-app APK update. The constructor registers a receiver for the download manager's
 * completion broadcast, prepares the shared dialog builder, the download service and the public
 * Downloads path, and wires a permission helper whose no-argument callback starts a DownloadTask.
 * When a download completes, the receiver resolves the file path for downloadId and shows a
 * non-cancelable dialog whose button launches the package installer on that path. deleteOldApk is
 * read by that dialog and by UpdateDialogTask, which also reads promptInstall; uninstallApp asks
 * the system to remove the running app.
 */
package app.update;

import android.Manifest;
import android.app.Activity;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import java.io.File;
import java.lang.reflect.Method;
import java.util.List;

public class UpdateManager {

    public c.f.a.e.b_2 permissionHelper;
    public c.d.a.a.b_2.a_2 dialogBuilder;

    public int status = 0;
    public long downloadId;

    public boolean deleteOldApk = false;
    public boolean promptInstall = true;

    public Activity activity;
    public DownloadManager downloadManager;
    public String downloadDir;
    public String apkName;

    public UpdateManager(Activity activity, String apkName) {
        // Download completion receiver, registered for the download manager's completion broadcast
        activity.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // onReceive runs only once a broadcast arrives, after the constructor has
                // finished, so the fields assigned below the registration are set by then; a null
                // URI means the download did not complete successfully.
                Uri uri = downloadManager.getUriForDownloadedFile(downloadId);
                if (uri == null) {
                    Toast.makeText(context, "Download failed", Toast.LENGTH_SHORT).show();
                    return;
                }
                String[] filePath = {MediaStore.Images.Media.DATA};
                Cursor c = UpdateManager.this.activity.getContentResolver().query(uri, filePath, null, null, null);
                String path = null;
                if (c.moveToFirst()) {
                    int columnIndex = c.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                    path = c.getString(columnIndex);
                }
                c.close();


                Toast.makeText(context, "Downloaded : " + new File(path).getName(), Toast.LENGTH_SHORT).show();


                final String apkPath = path;

                AlertDialog.Builder installDialog = new AlertDialog.Builder(UpdateManager.this.activity);
                installDialog.setTitle("Download Completed!");
                installDialog.setCancelable(false);
                installDialog.setMessage("Please install this latest apk! ");
                DialogInterface.OnClickListener installListener = new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            // With deleteOldApk set, the uninstall request for the running app is
                            // started before the install intent.
                            if (deleteOldApk) {
                                uninstallApp(UpdateManager.this);
                            }
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                try {
                                    Method m = StrictMode.class.getMethod("disableDeathOnFileUriExposure");
                                    m.invoke(null);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            Intent install = new Intent(Intent.ACTION_VIEW);
                            install.setDataAndType(Uri.parse("file://" + apkPath), "application/vnd.android.package-archive");
                            // NEW_TASK lets the installer activity start in its own task.
                            install.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            Toast.makeText(UpdateManager.this.activity, "Please install!!!", Toast.LENGTH_SHORT).show();
                            UpdateManager.this.activity.startActivity(install);
                        }
                    };
                installDialog.setPositiveButton("Install Now", installListener);
                installDialog.create().show();


            }
        }, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
        this.apkName = apkName;
        this.activity = activity;
        dialogBuilder = new c.d.a.a.b_2.a_2(activity);
        downloadManager = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
        // Ends with a slash so a file name can be appended directly.
        downloadDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/";

        // The List form calls permissionHelper.a() again; the no-argument form starts the download
        // with this manager.
        c.f.a.b_2 callback = new c.f.a.b_2() {
            @Override
            public void a(List<String> permissions) {
                permissionHelper.a();
            }

            @Override
            public void a() {
                new DownloadTask(UpdateManager.this).execute();
            }
        };

        permissionHelper = c.f.a.e.a(activity);
        permissionHelper.a = callback;
        // WRITE_EXTERNAL_STORAGE matches downloadDir, which lies in shared external storage.
        permissionHelper.b = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
    }


    /**
     * ACTION_DELETE with the activity's own package name brings up the system uninstall prompt for
     * the app running this code.
     */
    public static void uninstallApp(UpdateManager manager) {
        Intent uninstallIntent = new Intent(Intent.ACTION_DELETE);
        uninstallIntent.setData(Uri.parse("package:" + manager.activity.getPackageName()));
        manager.activity.startActivity(uninstallIntent);
    }
}
