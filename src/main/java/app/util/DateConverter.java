package app.util;

import java.util.Date;

/**
 * Converts between {@link Date} and MP4 time, which counts seconds since 1904-01-01.
 */
public class DateConverter {
    public static long toMp4Time(Date date) {
        // Milliseconds are dropped by integer division; epoch 0 maps to 2082844800.
        return date.getTime() / 1000L + 2082844800L;
    }

    public static Date fromMp4Time(long _longAmpTime) {
        // Inverse of toMp4Time: 2082844800 maps back to Date(0).
        return new Date((_longAmpTime - 2082844800L) * 1000L);
    }

}
