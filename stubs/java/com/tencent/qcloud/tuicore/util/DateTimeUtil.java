// Stand-in for TUICore's DateTimeUtil (Tencent TUIKit).
package com.tencent.qcloud.tuicore.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateTimeUtil {
    /** When a mute given at timestamp (seconds) for shutUpTime seconds ends, as "yyyy-MM-dd HH:mm". */
    public static String getShutUpData(long timestamp, long shutUpTime) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date((timestamp + shutUpTime) * 1000));
    }
}
