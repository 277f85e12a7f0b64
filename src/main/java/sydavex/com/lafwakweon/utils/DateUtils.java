/*
 * Static helpers sharing one Random: a Chinese weekday name for a date, an asset file read as
 * UTF-8 text, and a random int in a half-open range.
 */
package sydavex.com.lafwakweon.utils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Calendar;
import java.util.Date;
import java.util.Random;

import sydavex.com.lafwakweon.App;

public class DateUtils {

    private static final String[] WEEKDAYS = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};
    private static final Random RANDOM = new Random();

    /**
     * 获取星期几，如 星期一
     */
    public static String getWeekday(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting one indexes
        // WEEKDAYS; a Monday gives 2 - 1 = 1, 星期一.
        return WEEKDAYS[calendar.get(Calendar.DAY_OF_WEEK) - 1];
    }

    /**
     * Reads a file under assets, e.g. "one/t1.txt", as UTF-8 text; null when it cannot be read.
     */
    public static String readFile(String path) {
        try (InputStream in = App.getPrimaryInstance().getAssets().open(path)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            // Decoding only after all chunks are collected keeps multi-byte characters that span
            // two reads intact.
            return out.toString("UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Random number from min (included) to max (excluded).
     */
    public static int randomInt(int min, int max) {
        // max must exceed min, or nextInt throws; randomInt(3, 5) yields 3 or 4.
        return min + RANDOM.nextInt(max - min);
    }
}
