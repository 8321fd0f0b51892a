/*
 * Background thread that runs the holder's DownloadWorker download. It passes the holder's handler
 * for progress messages and does nothing if no listener is set.
 */
package app.util.download;

import android.os.Handler;

public class DownloadThread extends Thread {

    public final ApkDownloader.DownloadHolder holder;//Holder对象

    public DownloadThread(ApkDownloader.DownloadHolder downloadHolder) {
        holder = downloadHolder;
    }

    @Override
    public void run() {
        ApkDownloader.DownloadHolder.DownloadListener listener = holder.listener;
        if (listener != null) {
            // Read when run starts, so the holder's handler must be assigned before start is
            // called.
            Handler handler = holder.handler;
            ((DownloadWorker) listener).downloadFile(handler);
        }
    }
}
