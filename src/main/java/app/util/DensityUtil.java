/*
 * Static helpers that mostly reach Android through MyApplication.instance, so the application must
 * exist before their first use. None of them keeps state between calls.
 */
package app.util;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.View;

import com.norvatec.laladan.app.MyApplication;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.UUID;
import java.util.regex.Pattern;

/**
 * Unit conversion, input checks, password encoding and small device helpers.
 */
public class DensityUtil {

    public static int dp2px(float dp) {
        // Adding 0.5 before the int cast rounds positive values to the nearest pixel: 10dp at
        // density 2.75 is 27.5, and adding 0.5 gives 28.
        return (int) (dp * MyApplication.instance.getResources().getDisplayMetrics().density + 0.5F);
    }

    public static int dpToPx(float dp) {
        return dp2px(dp);
    }

    public static int sp2px(float sp) {
        // Uses scaledDensity, which also follows the user's font size setting, rounded the same
        // way as dp2px.
        return (int) (sp * MyApplication.instance.getResources().getDisplayMetrics().scaledDensity + 0.5F);
    }

    public static int getScreenWidth(Context context) {
        return RxHooks.getScreenSize(context)[0];
    }

    /**
     * 图片验证码的key
     */
    public static String generateKey() {
        return UUID.randomUUID().toString();
    }

    /**
     * 密码的MD5值(32位小写十六进制), 注册、登录、重置密码都用它
     */
    public static String encryptPassword(String password) {
        try {
            // BigInteger with signum 1 reads the 16 digest bytes as a positive number. %032x pads
            // with leading zeros, so a digest that starts with a zero byte still gives 32
            // characters. A null password throws inside the try and comes out as
            // IllegalStateException.
            byte[] digest = MessageDigest.getInstance("MD5").digest(password.getBytes("UTF-8"));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public static String getDeviceId() {
        return Settings.Secure.getString(MyApplication.instance.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static String getVersionName() {
        return getVersionName(MyApplication.instance);
    }

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            // An empty string, not null, signals any lookup failure.
            return "";
        }
    }

    /**
     * 大陆手机号
     */
    public static boolean isPhoneNumber(String phone) {
        // matches needs the whole string to fit: 11 digits, a 1 and then 3 to 9. So 13812345678
        // passes, while 12812345678 and +8613812345678 fail.
        return phone != null && Pattern.matches("1[3-9]\\d{9}", phone);
    }

    public static boolean isEmail(String email) {
        return email != null && Pattern.matches("[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+", email);
    }

    /**
     * 支付宝账号除手机号外的另一种形式: 邮箱
     */
    public static boolean isValidNumber(String account) {
        return isEmail(account);
    }

    /**
     * 只含汉字的姓名
     */
    public static boolean isValidName(String name) {
        // Needs at least one character, all in the range 4E00-9FA5. A space, a dot or a Latin
        // letter fails the whole name.
        return name != null && Pattern.matches("[\\u4e00-\\u9fa5]+", name);
    }

    public static void copyText(String text) {
        ClipboardManager clipboard = (ClipboardManager) MyApplication.instance.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
    }

    /**
     * 拨打客服电话
     */
    public static void openCustomerService(Activity activity, String phone) {
        activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
    }

    /**
     * 在浏览器打开帮助页
     */
    public static void openHelp() {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.sample-app.example/help.html"));
        // The application context is not an Activity, so starting an activity from it needs
        // FLAG_ACTIVITY_NEW_TASK.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        MyApplication.instance.startActivity(intent);
    }

    public static String readAssetFile(Context context, String fileName) {
        try (InputStream in = context.getAssets().open(fileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int len;
            // The bytes are gathered whole and decoded once at the end, so a UTF-8 character split
            // across two 4096-byte reads still decodes correctly. Any failure, including a missing
            // asset, returns an empty string.
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            return out.toString("UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * 图库返回的content Uri转成文件路径, 查不到时返回null
     */
    public static String uriToString(Uri uri) {
        if (uri == null) return null;
        String[] projection = {MediaStore.Images.Media.DATA};
        // Only the first row is read. A null cursor, no row, a missing DATA column or any
        // exception all give null.
        try (Cursor cursor = MyApplication.instance.getContentResolver().query(uri, projection, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 把已布局的View画到Bitmap上, 没有尺寸时返回null
     */
    public static Bitmap viewToBitmap(View view) {
        // A view that has not been laid out has width or height 0, and Bitmap.createBitmap rejects
        // zero sizes, so the method returns null instead.
        if (view.getWidth() <= 0 || view.getHeight() <= 0) return null;
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }
}
