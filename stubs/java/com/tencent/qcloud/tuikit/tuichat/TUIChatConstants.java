// Stand-in for TUIChat's TUIChatConstants (Tencent TUIKit).
package com.tencent.qcloud.tuikit.tuichat;

import android.text.TextUtils;

public class TUIChatConstants {
    /** The text, HTML-escaped and highlighted, for tips shown through Html.fromHtml. */
    public static String covert2HTMLString(String original) {
        return "<font color=\"#5B6B92\">" + TextUtils.htmlEncode(original) + "</font>";
    }
}
