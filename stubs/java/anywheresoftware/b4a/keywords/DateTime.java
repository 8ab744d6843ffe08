// Stand-in for the B4A runtime's DateTime keywords (ticks are milliseconds since 1970), written from its callers in this app.
package anywheresoftware.b4a.keywords;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateTime {
    private static String dateFormat = "MM/dd/yyyy";

    public static void setDateFormat(String pattern) {
        dateFormat = pattern;
    }

    public static long getNow() {
        return System.currentTimeMillis();
    }

    /** The date of these ticks, in the current date format. */
    public static String Date(long ticks) {
        return new SimpleDateFormat(dateFormat, Locale.US).format(new Date(ticks));
    }

    /** The ticks of a date written in the current date format. */
    public static long DateParse(String date) throws ParseException {
        SimpleDateFormat f = new SimpleDateFormat(dateFormat, Locale.US);
        f.setLenient(false);
        return f.parse(date).getTime();
    }
}
