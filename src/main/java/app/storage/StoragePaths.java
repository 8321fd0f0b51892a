package app.storage;

import com.norvatec.laladan.app.MyApplication;

import java.io.File;

/**
 * <pre>
 *     desc   : 本地存储路径统一管理管理
 * </pre>
 */
public class StoragePaths {

    /**
     * Resolved once when this class loads, so MyApplication.instance must already be set before
     * any of these paths is first read.
     */
    public final static String filesDir = MyApplication.instance.getFilesDir().getAbsolutePath();

    /**
     * Ends with a slash, so a bare file name can be appended directly.
     */
    public final static String apkDir = filesDir + File.separator + "apk/";

    public final static String tempImagePath = filesDir + File.separator + "pictorial_temp.png";
    /**
     * The poster is saved here as pictorial_temp.png, which is tempImagePath, the file shared.
     */
    public final static String imageDir = filesDir;
    public static int listFooterHeightDp = 45;
    public static int pageSize = 10;
}
