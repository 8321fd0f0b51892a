/*
 * Shows an update prompt over the current top activity and, on confirm, starts an APK download
 * with its own progress dialog. The static show method stores the activity, its fragment manager
 * and the force flag on a new instance before adding it. The click handler and dismiss both rely
 * on those stored values. When forceUpdate is true the cancel button is hidden and the dialog
 * cannot be cancelled, so confirming is the only way to close it. Dismissal removes the fragment
 * through the stored manager, then calls the base dismiss, and prints any exception instead of
 * throwing it.
 */
package com.norvatec.laladan.ui.dialog;

import android.app.AlertDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import app.base.BaseDialogFragment;
import app.util.download.ApkDownloader;
import app.util.download.DownloadHandler;
import app.util.download.DownloadThread;
import app.util.download.DownloadWorker;

import com.norvatec.laladan.R;
import com.norvatec.laladan.app.MyApplication;

public class AppUpdateDialog extends BaseDialogFragment{

    @BindView(R.id.tvCancel)
    public TextView mTvCancel;
    @BindView(R.id.tvContent)
    public TextView mTvContent;
    @BindView(R.id.tvSure)
    public TextView mTvSure;

    /**
     * Set by show(); an instance created any other way keeps false, so its cancel button stays
     * visible.
     */
    public boolean forceUpdate = false;

    /**
     * Both are filled only by show(); the confirm handler builds the downloader from activity, and
     * dismiss removes the fragment through fragmentManager.
     */
    public FragmentActivity activity;
    public FragmentManager fragmentManager;

    /**
     * Any exception is printed and the partly built instance is still returned. For example, a
     * null top activity fails at getSupportFragmentManager, which leaves a dialog with no manager
     * that was never added. commitAllowingStateLoss lets the add go through even after the
     * activity has saved its state.
     */
    public static AppUpdateDialog show(boolean forceUpdate) {
        AppUpdateDialog dialog = null;
        try {
            dialog = new AppUpdateDialog();
            dialog.activity = MyApplication.instance.getTopActivity();
            dialog.fragmentManager = dialog.activity.getSupportFragmentManager();
            dialog.forceUpdate = forceUpdate;
            FragmentTransaction transaction = dialog.fragmentManager.beginTransaction();
            transaction.add(dialog, "AppUpdateDialog");
            transaction.commitAllowingStateLoss();
        }catch (Exception e){
            e.printStackTrace();
        }
        return dialog;
    }

    @Override
    public void dismiss() {
        try{
            if(this.fragmentManager != null){
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.remove(this);
                transaction.commitAllowingStateLoss();
            }
            super.dismiss();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setCancelable(false);
        // A transparent window background means only the layout's own drawing is visible.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mTvCancel.setVisibility(forceUpdate ? View.GONE : View.VISIBLE);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_app_update;
    }

    @OnClick({R.id.tvSure, R.id.tvCancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvCancel:
                dismiss();
                break;
            case R.id.tvSure:
                // Non-cancelable progress dialog, then the worker thread is started
                ApkDownloader downloader = new ApkDownloader(activity);
                AlertDialog.Builder builder = new AlertDialog.Builder(downloader.context);
                builder.setTitle("新版本下载");
                View progressView = LayoutInflater.from(downloader.context).inflate(R.layout.dialog_download_progress, null);
                downloader.progressBar = progressView.findViewById(R.id.progressBar);
                builder.setView(progressView);
                downloader.progressDialog = builder.create();
                downloader.progressDialog.setCancelable(false);
                downloader.progressDialog.show();
                ApkDownloader.DownloadHolder holder = new ApkDownloader.DownloadHolder();
                holder.listener = new DownloadWorker(downloader);
                holder.handler = new DownloadHandler(holder);
                new DownloadThread(holder).start();
                // The dialog is dismissed after the thread starts. The progress dialog belongs to
                // the downloader rather than this fragment, so it stays on screen.
                dismiss();
                break;
        }
    }

}
