/*
 * Small static helpers: join a directory and a file name using File's separator rules, start a
 * StringBuilder with given text, and test whether an EditText holds no text.
 */
package common.util;

import android.text.TextUtils;
import android.widget.EditText;

import java.io.File;

/**
 * Path joining, a string builder for messages and the empty check of input boxes.
 */
public class FileUtils {

    /**
     * dir + 分隔符 + name
     */
    public static String joinPath(String dir, String name) {
        return new File(dir, name).getPath();
    }

    public static StringBuilder builder(String start) {
        return new StringBuilder(start);
    }

    /**
     * 输入框内容为空(null或"")
     */
    public static boolean isEmpty(EditText editText) {
        // A null editText throws here; only the text inside it may be null.
        return TextUtils.isEmpty(editText.getText());
    }
}
