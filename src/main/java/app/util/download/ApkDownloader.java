/*
 * Holds the state of one APK download: the source URL, the progress value and dialog widgets that
 * DownloadWorker uses, a cancel flag, and the fixed target file path. installApk hands that file
 * to the system installer with an ACTION_VIEW intent. On Android N and later it uses a
 * FileProvider content URI, because file URIs cannot be shared there. DownloadHolder pairs a
 * Handler with a listener so DownloadThread and DownloadHandler reach the same DownloadWorker.
 */
package app.util.download;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.widget.ProgressBar;

import androidx.core.content.FileProvider;

import app.storage.StoragePaths;

import com.blankj.utilcode.util.Utils;

import java.io.File;

public class ApkDownloader {
    public static final String downloadDir = StoragePaths.apkDir;
    /**
     * Built by plain concatenation, so downloadDir must end with a separator for the file to sit
     * inside it.
     */
    public static  final String apkFilePath = downloadDir+"laladan.apk";

    public Context context;
    public String downloadUrl = app.network.ApiClient.BASE_URL + "app/downloadApk?path=/opt/apk/app-debug.apk";//下载文件的地址
    public int progress;//下载的进度
    public Dialog progressDialog;//进度显示
    public ProgressBar progressBar;//进度
    /**
     * The worker checks this after writing each chunk. Setting it to true ends the loop without
     * sending a completion message.
     */
    public boolean cancelled = false;//是否停止下载

    /**
     * Shared by the thread and the handler. Both cast listener to DownloadWorker.
     */
    public static class DownloadHolder {
        public Handler handler;
        public DownloadListener listener;

        public interface DownloadListener {
        }
    }

    public ApkDownloader(Context ctx) {
        context = ctx;
    }

    public final void installApk() {
        File apkFile = new File(apkFilePath);
        if (!apkFile.exists()) {
            return;
        }
        boolean isDownloaded = apkFile.exists();
        if (isDownloaded) {
            Application app = Utils.getApp();
            Intent intent = new Intent(Intent.ACTION_VIEW);
            Uri uri;
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                uri = Uri.fromFile(apkFile);
            } else {
                // The authority must match a FileProvider declared for this package, or
                // getUriForFile throws.
                String authority = Utils.getApp().getPackageName() + ".utilcode.provider";
                uri = FileProvider.getUriForFile(Utils.getApp(), authority, apkFile);
                intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }
            Utils.getApp().grantUriPermission(Utils.getApp().getPackageName(), uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
            // The intent is started from the application context, which requires
            // FLAG_ACTIVITY_NEW_TASK.
            app.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

}
