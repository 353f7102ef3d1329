// Stand-in for TUIChat's FileUtil (Tencent TUIKit).
package com.tencent.qcloud.tuikit.tuichat.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.provider.MediaStore;

import com.tencent.qcloud.tuicore.TUILogin;

import java.io.File;

public class FileUtil {
    /** Where TUIKit keeps files it saves, with a trailing separator. */
    public static final String rootPath = rootDir();

    private static String rootDir() {
        Context context = TUILogin.getAppContext();
        File dir = new File(context != null ? context.getFilesDir() : new File(System.getProperty("java.io.tmpdir")), "tuikit");
        dir.mkdirs();
        return dir.getAbsolutePath() + File.separator;
    }

    /** Adds the image to the device gallery; false when there is no image or the gallery refuses it. */
    public static boolean saveImageToGallery(Context context, Bitmap bitmap) {
        if (bitmap == null) {
            return false;
        }
        String title = "IMG_" + System.currentTimeMillis();
        return MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap, title, title) != null;
    }
}
