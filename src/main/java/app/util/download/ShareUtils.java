/*
 * Builds system share intents for text or a single media file, and lists installed apps that
 * accept a given MIME type. share fills an ACTION_SEND intent with text extras, a type and an
 * optional stream URI. It may pin the intent to one component, then wraps it in a chooser and
 * starts it from the application context. getShareTargets queries the package manager and picks
 * specific activities from packages in the share_apps array. It gives those fixed priorities and
 * places them ahead of, or instead of, the other apps. toUri turns paths into FileProvider URIs on
 * N and later.
 */
package app.util.download;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.norvatec.laladan.R;
import com.norvatec.laladan.app.MyApplication;
import com.norvatec.laladan.model.bean.ShareBean;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 系统分享相关
 */
public class ShareUtils {

    /**
     * Captured once when the class loads. Every static helper below uses it.
     */
    public static Context context = MyApplication.instance;

    /**
     * 进行文本分享
     * @param content 分享内容
     * @param pkg Android标准应用包名
     * @param cls 应用启动的Activity
     */
    public static void shareText(String content, String pkg, String cls) {
        // Text only: no stream extra is attached.
        ShareUtils.share(context, content, true, false, false, false, null, pkg, cls);
    }

    /**
     * 分享文件
     * @param content 分享内容
     * @param filePath 文件存放路径
     * @param pkg Android标准应用包名
     * @param cls 应用启动的Activity
     */
    public static void shareFile(String content, String filePath, String pkg, String cls) {
        if (TextUtils.isEmpty(filePath))
            return;
        ShareUtils.share(context, content, false, true, false, false, filePath, pkg, cls);
    }

    /**
     * 分享内容，支持文本+文件
     * @param context 上下文
     * @param shareText 文本内容
     * @param textShare 是否为文本分享
     * @param imageShare 是否为图片分享
     * @param videoShare 是否为视频分享
     * @param audioShare 是否为音频分享
     * @param pathName 本地多媒体文件的路径
     * @param pkg Android标准应用包名
     * @param cls 应用启动的Activity
     */
    public static void share(Context context, String shareText, boolean textShare, boolean imageShare,
                             boolean videoShare, boolean audioShare, String pathName, String pkg, String cls) {
        if (context == null) return;
        try {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            // The text is set under all three keys on every share, including file shares.
            shareIntent.putExtra(Intent.EXTRA_TEXT, shareText);
            shareIntent.putExtra("sms_body", shareText);//显示到短信等应用
            shareIntent.putExtra("Kdescription", shareText);

            // Each flag overwrites the type, so if several are true the last one wins: audio beats
            // video, video beats image, image beats text. With no flag set, the intent has no
            // type.
            if (textShare) {
                shareIntent.setType("text/plain");//文本分享
            }
            if (imageShare) {
                shareIntent.setType("image/*");
                // A null or empty path reaches new File and fails there. The catch below then
                // shows the same toast.
                shareIntent.putExtra(Intent.EXTRA_STREAM, toUri(pathName));
            }
            if (videoShare) {
                shareIntent.setType("video/*");
                shareIntent.putExtra(Intent.EXTRA_STREAM, toUri(pathName));
            }
            if (audioShare) {
                shareIntent.setType("audio/*");//所有音频格式
                shareIntent.putExtra(Intent.EXTRA_STREAM, toUri(pathName));
            }
            // The intent is pinned to one activity only when both names are non-empty. Otherwise
            // any matching app can receive it.
            if (!TextUtils.isEmpty(pkg) && !TextUtils.isEmpty(cls)){
                ComponentName comp = new ComponentName(pkg, cls);
                shareIntent.setComponent(comp);
            }
            shareIntent = Intent.createChooser(shareIntent, context.getString(R.string.select_share_app));
            if (shareIntent == null ) {
                Toast.makeText(context, R.string.share_no_app_available, Toast.LENGTH_SHORT).show();
                return;
            }
            // Lets the receiving app read the FileProvider URI that toUri made.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }
            // Needed because the context may be the application context rather than an Activity.
            shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(shareIntent);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(context, R.string.share_no_app_available, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * On N and later, the authority must match a FileProvider declared for this package, or
     * getUriForFile throws. Earlier versions use a plain file URI.
     */
    public static Uri toUri(String pathName) {
        File file = new File(pathName);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(context, "com.norvatec.laladan.fileprovider", file);
        } else {
            uri = Uri.fromFile(file);
        }
        return uri;
    }


    /***
     * 获取分享目标列表
     * @param mimeType 分享的类型(多媒体)
     * @param onlyTargets 是否只保留指定的目标应用
     * @return 分享目标列表
     */
    public static List<ShareBean> getShareTargets(String mimeType,boolean onlyTargets) {
        // shareApps collects apps outside the configured list. shareTargetApps collects matched
        // activities from listed packages.
        List<ShareBean> shareApps = new ArrayList<ShareBean>();
        List<ShareBean> shareTargetApps = new ArrayList<ShareBean>();
        //要支持分享的应用包名
        List<String> pkgNames = Arrays.asList(context.getResources().getStringArray(R.array.share_apps));
        //设置分享内容类型
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.setType(mimeType);
        PackageManager pm = context.getPackageManager();
        //通过queryIntentActivities获取应用集合
        List<ResolveInfo> resolveInfoList = pm.queryIntentActivities(intent, 0);
        if (resolveInfoList != null && resolveInfoList.size() > 0) {
            for (int i = 0; i < resolveInfoList.size(); i++) {
                //获取应用包名
                String packageName = resolveInfoList.get(i).activityInfo.packageName;
                String clsName= resolveInfoList.get(i).activityInfo.name;
                String appName = resolveInfoList.get(i).loadLabel(pm).toString();
                Drawable appIcon = resolveInfoList.get(i).loadIcon(pm);
                ShareBean bean = new ShareBean(packageName, clsName, appName, appIcon);
                //把要支持分享的应用放入列表中
                if (pkgNames.contains(packageName) && !TextUtils.isEmpty(packageName)) {
                    // Fixed priorities from 6 down to 2 rank the matched activities. One package
                    // can add two entries, each with its own priority.
                    switch (packageName) {
                        case "com.tencent.mm":
                            if ("com.tencent.mm.ui.tools.ShareImgUI".equals(clsName)) {
                                bean.setPriority(6);
                                shareTargetApps.add(bean);
                            }
                            if ("com.tencent.mm.ui.tools.ShareToTimeLineUI".equals(clsName)) {
                                bean.setPriority(4);
                                shareTargetApps.add(bean);
                            }
                            break;
                        case "com.tencent.mobileqq":
                            if ("com.tencent.mobileqq.activity.JumpActivity".equals(clsName)) {
                                bean.setPriority(5);
                                shareTargetApps.add(bean);
                            }
                            break;
                        case "com.alibaba.android.rimet":
                            if ("com.alibaba.android.rimet.biz.home.activity.HomeActivity".equals(clsName)) {
                                bean.setPriority(2);
                                shareTargetApps.add(bean);
                            }
                            break;
                        case "com.eg.android.AlipayGphone":
                            if ("com.alipay.mobile.quinox.splash.ShareDispenseActivity".equals(clsName)) {
                                bean.setPriority(3);
                                shareTargetApps.add(bean);
                            }
                            break;
                        default:
                            break;
                    }
                } else {
                    shareApps.add(bean);
                }
            }
            if (shareTargetApps.size() > 0) {
                //按优先级降序排序
                Collections.sort(shareTargetApps,new Comparator<ShareBean>() {
                    @Override
                    public int compare(ShareBean shareBean1, ShareBean shareBean2) {
                        // Subtraction gives descending order. For priorities 6 and 4, 4 − 6 is −2,
                        // so 6 sorts first. Overflow is not possible with these small values.
                        return shareBean2.getPriority() - shareBean1.getPriority();
                    }
                });
                // With onlyTargets set, only the ranked target activities are returned.
                if (onlyTargets && shareTargetApps.size() > 0) {
                    shareApps.clear();
                    shareApps.addAll(shareTargetApps);
                } else {
                    //把优先级高的应用显示在前面
                    shareApps.addAll(0,shareTargetApps);
                }
            }
        }
        return shareApps;
    }
}
