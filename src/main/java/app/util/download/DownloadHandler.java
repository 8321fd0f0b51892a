/*
 * Runs the holder's DownloadWorker progress handling on this handler's looper thread, so
 * progress-bar updates, installs and toasts happen there rather than on the download thread.
 */
package app.util.download;

import android.os.Handler;
import android.os.Message;

public class DownloadHandler extends Handler {
    public final ApkDownloader.DownloadHolder holder;

    public DownloadHandler(ApkDownloader.DownloadHolder downloadHolder) {
        holder = downloadHolder;
    }

    @Override
    public void handleMessage(Message msg) {
        ApkDownloader.DownloadHolder.DownloadListener listener = holder.listener;
        // With no listener, the message is dropped.
        if (listener != null) {
            ((DownloadWorker) listener).handleProgressMessage(msg);
        }
    }
}
