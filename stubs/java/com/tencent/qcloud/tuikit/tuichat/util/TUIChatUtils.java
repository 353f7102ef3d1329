// Stand-in for TUIChat's TUIChatUtils (Tencent TUIKit).
package com.tencent.qcloud.tuikit.tuichat.util;

import com.tencent.qcloud.tuicore.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuikit.tuichat.bean.message.ImageMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;

import java.io.File;

public class TUIChatUtils {
    public static <T> void callbackOnSuccess(IUIKitCallback<T> callback, T data) {
        if (callback != null) {
            callback.onSuccess(data);
        }
    }

    public static void callbackOnError(IUIKitCallback<?> callback, String module, int errCode, String desc) {
        if (callback != null) {
            callback.onError(module, errCode, desc);
        }
    }

    /** The original image file of an image message when it is on this device, else null. */
    public static String getOriginImagePath(TUIMessageBean message) {
        if (!(message instanceof ImageMessageBean)) {
            return null;
        }
        String path = ((ImageMessageBean) message).getDataPath();
        return path != null && new File(path).exists() ? path : null;
    }
}
