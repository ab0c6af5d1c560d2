package app.update;

import android.app.DownloadManager;
import android.net.Uri;
import android.os.AsyncTask;

import java.io.File;

/**
 * Enqueues the apk at the updater's apkName on its download manager, saved in its downloadDir
 * under the address's last path segment, and keeps the download's id in the updater.
 */
public class DownloadTask extends AsyncTask<Void, Void, Long> {

    public final UpdateManager updater;

    public DownloadTask(UpdateManager updater) {
        this.updater = updater;
    }

    @Override
    protected Long doInBackground(Void... params) {
        Uri apk = Uri.parse(updater.apkName);
        DownloadManager.Request request = new DownloadManager.Request(apk);
        request.setDestinationUri(Uri.fromFile(new File(updater.downloadDir + apk.getLastPathSegment())));
        return updater.downloadManager.enqueue(request);
    }

    @Override
    protected void onPostExecute(Long id) {
        updater.downloadId = id;
    }
}
