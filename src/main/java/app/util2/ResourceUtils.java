/*
 * Looks up colors, color state lists, drawables and strings, either by id or by resource name,
 * choosing between the older calls and the newer overloads by SDK level. Methods ending in 3, and
 * the overloads without a Context, use BaseApplication.getInstance(). The methods ending in 2 take
 * a Context and do the work, and the unsuffixed names delegate to them. Name lookups use
 * getIdentifier against the context's own package.
 */
package app.util2;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Build;

import com.lorvofen.liaoba.common.base.BaseApplication;

import java.util.Locale;

public class ResourceUtils {

    public static int getColor3(int id) {
        return getColor2(BaseApplication.getInstance(), id);
    }

    @TargetApi(Build.VERSION_CODES.M)
    public static int getColor2(Context context, int id) {
        // From API 23 the theme argument is null, so theme attributes inside the color are not
        // resolved.
        return isSdkBelow(Build.VERSION_CODES.M) ? context.getResources().getColor(id) : context.getResources().getColor(id, null);
    }

    public static ColorStateList getColorStateList3(int id) {
        return getColorStateList2(BaseApplication.getInstance(), id);
    }

    @TargetApi(Build.VERSION_CODES.M)
    public static ColorStateList getColorStateList2(Context context, int id) {
        return isSdkBelow(Build.VERSION_CODES.M) ? context.getResources().getColorStateList(id) : context.getResources().getColorStateList(id, null);
    }

    public static float getDimensionPx(Context context, int id) {
        // Returns pixels as a float, already scaled by the display density; callers round it
        // themselves.
        return context.getResources().getDimension(id);
    }

    public static Drawable getDrawable3(int id) {
        return getDrawable2(BaseApplication.getInstance(), id);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public static Drawable getDrawable2(Context context, int id) {
        return isSdkBelow(Build.VERSION_CODES.LOLLIPOP) ? context.getResources().getDrawable(id) : context.getDrawable(id);
    }

    public static Drawable getDrawableByName(Context context, String resource) {
        // An unknown name gives id 0, and the lookup then throws Resources.NotFoundException;
        // unlike getStringByName, nothing here catches it.
        return getDrawable2(context, context.getResources().getIdentifier(resource, "drawable", context.getPackageName()));
    }

    public static Drawable getDrawableByName(String resource) {
        return getDrawableByName(BaseApplication.getInstance(), resource);
    }


    @SuppressWarnings("deprecation")
    public static Locale getCurrentLocale() {
        if (Build.VERSION.SDK_INT >= 24) {
            // Reads BaseApplication.appContext's resource configuration, not the default locale
            // list that AppUtils.getCurrentLocale uses.
            return BaseApplication.appContext.getResources().getConfiguration().getLocales().get(0);
        }
        return BaseApplication.appContext.getResources().getConfiguration().locale;
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public static String getString2(Context context, int id) {
        return isSdkBelow(Build.VERSION_CODES.LOLLIPOP) ? context.getResources().getString(id) : context.getString(id);
    }


    public static String getStringByName(Context context, String resource) {
        try {
            // Any failure, including an unknown name, returns "".
            return getString2(context, context.getResources().getIdentifier(resource, "string", context.getPackageName()));
        } catch (Exception e) {
            return "";
        }
    }


    public static String getStringByName(String resource) {
        return getStringByName(BaseApplication.getInstance(), resource);
    }


    /*
     * The lookups above under the names the screens call them by: without a Context they use
     * BaseApplication.getInstance().
     */

    public static int getColor(int id) {
        return getColor3(id);
    }

    public static int getColor(Context context, int id) {
        return getColor2(context, id);
    }

    public static int getColorById(int id) {
        return getColor3(id);
    }

    public static int getColorById(Context context, int id) {
        return getColor2(context, id);
    }

    public static ColorStateList getColorStateList(int id) {
        return getColorStateList3(id);
    }

    public static Drawable getDrawable(int id) {
        return getDrawable3(id);
    }

    public static Drawable getDrawable(Context context, int id) {
        return getDrawable2(context, id);
    }

    public static Drawable getDrawableById(int id) {
        return getDrawable3(id);
    }

    public static String getString(Context context, int id) {
        return getString2(context, id);
    }

    public static boolean isSdkBelow(int versionCode) {
        // True only when the device's API level is strictly lower, so isSdkBelow(23) is false on
        // API 23.
        return android.os.Build.VERSION.SDK_INT < versionCode;
    }

}
