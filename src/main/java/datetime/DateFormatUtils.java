package datetime;

import android.content.Context;

import com.iaiphone.app.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Time stamps as text.
 */
public class DateFormatUtils {

    /**
     * A time in ms as text in this pattern (e.g. "yyyy.MM.dd HH:mm"), in the device's time zone.
     */
    public static String getDateFormat(long timeMillis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(timeMillis));
    }

    /**
     * The day of a time in ms as a chat shows it: "today", "yesterday", "MM-dd" within this year,
     * else "yyyy-MM-dd".
     */
    public static String getFormatPattern(Context context, long timeMillis) {
        Calendar now = Calendar.getInstance();
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(timeMillis);
        if (now.get(Calendar.YEAR) == then.get(Calendar.YEAR)) {
            int days = now.get(Calendar.DAY_OF_YEAR) - then.get(Calendar.DAY_OF_YEAR);
            if (days == 0) {
                return context.getString(R.string.today);
            } else if (days == 1) {
                return context.getString(R.string.yesterday);
            }
            return getDateFormat(timeMillis, "MM-dd");
        }
        return getDateFormat(timeMillis, "yyyy-MM-dd");
    }
}
