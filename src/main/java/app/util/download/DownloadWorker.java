/*
 * Streams the APK from owner.downloadUrl into ApkDownloader.apkFilePath on the calling thread. It
 * posts message 1 after each read, 2 on completion and 3 on IOException. handleProgressMessage
 * turns these codes into a progress-bar update, an install of the saved file, or a failure toast,
 * and is meant to run on the handler's thread. Progress travels through the shared owner.progress
 * field, not in the message.
 */
package app.util.download;

import app.util.RxHooks;
import data.prefs.PrefsHelper;

import android.os.Handler;
import android.os.Message;

import com.blankj.utilcode.util.CloseUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class DownloadWorker implements ApkDownloader.DownloadHolder.DownloadListener {

    public final ApkDownloader owner;
    public DownloadWorker(ApkDownloader apkDownloader) {
        owner = apkDownloader;
    }

    public void downloadFile(Handler handler) {
        HttpURLConnection conn = null;
        FileOutputStream fos = null;
        try {
            URL url = new URL(owner.downloadUrl);
            conn = (HttpURLConnection) url.openConnection();
            // The stored token is sent as a request header.
            conn.setRequestProperty("token", PrefsHelper.getToken());
            conn.connect();
            //获取文件大小
            int length = conn.getContentLength();
            InputStream is = conn.getInputStream();
            File dir = new File(ApkDownloader.downloadDir);
            //判断文件目录是否存在
            if (!dir.exists()) {
                dir.mkdirs();
            }
            File apkFile = new File(ApkDownloader.apkFilePath);
            fos = new FileOutputStream(apkFile);
            int count = 0;
            //缓存
            byte[] buf = new byte[1024];
            //写入到文件中
            do{
                int numread = is.read(buf);
                if (numread > 0) count += numread;
                //计算进度条位置，没有文件大小时不计
                if (length > 0) owner.progress = (int) (((float) count / length) * 100);
                //更新进度
                handler.sendEmptyMessage(1);
                // read returns -1 at end of stream. Completion is signalled before any write, so
                // nothing is written on this pass.
                if (numread <= 0) {
                    //下载完成
                    handler.sendEmptyMessage(2);
                    owner.progressDialog.dismiss();
                    break;
                }
                //写入文件
                fos.write(buf, 0, numread);
            } while (!owner.cancelled);//取消后停止下载
            fos.close();
            is.close();
        } catch (IOException e) {
            e.printStackTrace();
            owner.progressDialog.dismiss();
            handler.sendEmptyMessage(3);
        } finally {
            CloseUtils.closeIOQuietly(fos);
            if (conn != null) conn.disconnect();
        }
    }

    public void handleProgressMessage(Message msg) {
        // These codes must match the ones downloadFile sends.
        switch (msg.what) {
            case 1:
                //更新进度条
                owner.progressBar.setProgress(owner.progress);
                break;
            case 2:
                //安装文件
                owner.installApk();
                break;
            case 3:
                //下载失败
                RxHooks.showShortToast("下载失败，请稍后再试");
                break;
        }
    }
}
