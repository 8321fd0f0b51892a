/*
 * Static formatting helpers: numeric text rendered with a DecimalFormat pattern, a fraction turned
 * into a percent, and a Date printed through one shared yyyy-MM-dd HH:mm:ss formatter.
 */
package app.util;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtils {

    public static SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    /**
     * parseDouble throws on null or non-numeric text; in a locale with comma grouping, "1234.5"
     * with "#,##0.00" gives "1,234.50".
     */
    public static String formatDecimal(String value, String decimalFormat) {

        // 将字符转换为数字
        double number = Double.parseDouble(value);

        // decimalFormat:0.0, #.#, #.00, #,##0.00, #,##0.00;-#,##0.00
        DecimalFormat df = new DecimalFormat(decimalFormat);

        return df.format(number);
    }

    /** A stored fraction in percent, rounded to two places: 0.07 gives 7.0, 0.123456 gives 12.35. */
    public static double toPercent(double rate) {
        return Math.round(rate * 10000) / 100.0;
    }

    /**
     * Null, or any exception while formatting, yields an empty string.
     */
    public static String formatDate(Date date) {
        if (date == null) {
            return "";
        }
        try {
            return dateFormat.format(date);
        } catch (Exception e) {
            return "";
        }
    }
}
