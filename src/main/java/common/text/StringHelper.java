package common.text;

import common.util.FileUtils;

/**
 * Same helpers as common.util.FileUtils.
 */
public class StringHelper {

    public static String join(String dir, String name) {
        return FileUtils.joinPath(dir, name);
    }

    public static StringBuilder builder(String start) {
        return FileUtils.builder(start);
    }
}
