/*
 * Static entry points for logging a message, with or without tag.
 */
package app.util;

public class LogUtils {

    public static void logMessageWithTag(String tag, String msg) {
    }


    public static void logMessage(String msg) {
    }

}
