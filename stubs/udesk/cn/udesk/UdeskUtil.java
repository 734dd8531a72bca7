// Stand-in for the Udesk SDK's UdeskUtil (not served): only the member this app calls.
package cn.udesk;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class UdeskUtil {

    /** Parses "yyyy-MM-dd HH:mm:ss"; a null, empty or unparsable text gives the current time. */
    public static Date stringToDate(String text) {
        if (text != null) {
            try {
                return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(text);
            } catch (ParseException ignored) {
            }
        }
        return new Date();
    }
}
