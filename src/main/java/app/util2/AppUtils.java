/*
 * Bundles static helpers that screens across the app call: opening system settings pages, checking
 * activity and notification state, validating and reshaping strings, reading and writing
 * KeyValueStore and UserCache, choosing a supported language, and building URLs. Most preference
 * getters and setters are thin wrappers over KeyValueStore.getInstance() or UserCache, so a key
 * written through one wrapper is read back through another. accumulateIncomeExceeds keeps its
 * running totals there, one set per user id. Language state lives in static fields: languageCode
 * is filled on the first getLanguageCode call, while language and isRtl are captured once when the
 * class loads.
 */
package app.util2;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.LocaleList;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.TextView;

import androidx.core.app.NotificationManagerCompat;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.lorvofen.liaoba.api.H5constant;
import com.lorvofen.liaoba.api.NetWorkApi;
import com.lorvofen.liaoba.bean.User;
import com.lorvofen.liaoba.common.base.BaseApplication;
import com.velrelin.lite.R;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import toast.ToastUtils;
import app.users.KeyValueStore;
import app.users.UserCache;

public class AppUtils {
    /**
     * languageCode stays "" until getLanguageCode stores its result, which is then reused on later
     * calls. language is read once at class load and is not refreshed by updateLocale.
     */
    public static String languageCode = "", language = getCurrentLocale().getLanguage();
    /**
     * Computed once at class load from the default locale, unlike isRtlLocale, which reads the
     * current default on each call.
     */
    public static boolean isRtl = TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL;

    public static User getCachedUser() {
        try {
            // An empty stored value, a parse failure or any other exception all end in null, so
            // callers must handle a null result.
            String json = KeyValueStore.getInstance().getString("user_info_cache", "");
            // Parses with the Gson from GsonUtils2, so JSON null strings in the cache come back as
            // "" rather than null.
            if (!json.isEmpty())
                return GsonUtils2.createGson().fromJson(json, User.class);
        } catch (Exception e) {
        }
        return null;
    }


    private static final Pattern schemePattern = Pattern.compile("^[a-zA-Z]+://.*");

    public static void openLocationSettings(Context context) {
        // Any failure to start the settings screen, such as no activity handling the action, is
        // printed and ignored.
        try {
            Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void openAppDetailsSettings(Context context) {
        try {
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            // Points the app details screen at this app through a "package:" URI built from the
            // context's own package name.
            intent.setData(Uri.fromParts("package", context.getPackageName(), null));
            // NEW_TASK lets a non-activity context, such as the application context, start the
            // screen.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void openNotificationSettings(Context context) {
        Intent intent = new Intent();

        // API 26 and up read the package from EXTRA_APP_PACKAGE. Older releases get the
        // "app_package" and "app_uid" extras instead; both branches use the same action.
        if (Build.VERSION.SDK_INT >= 26) {
            intent.setAction(android.provider.Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(android.provider.Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        } else {
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra("app_package", context.getPackageName());
            intent.putExtra("app_uid", context.getApplicationInfo().uid);
        }

        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Unlike the two methods above, there is no try/catch here, so an exception from
        // startActivity reaches the caller.
        context.startActivity(intent);
    }

    public static boolean isPackageInstalled(Context context, String packageName) {
        // Fetches every installed package and compares names one by one. The match is exact and
        // case-sensitive, and a null packageName gives false.
        List<PackageInfo> packageInfo = context.getPackageManager().getInstalledPackages(0);
        for (int i = 0; i < packageInfo.size(); i++) {
            if (packageInfo.get(i).packageName.equals(packageName)) {
                return true;
            }
        }
        return false;
    }

    public static boolean isActivityAlive(Activity activity) {

        // False for null, for an activity that is finishing, and for one that is already
        // destroyed.
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }


    public static boolean isLevelOne() {
        // True only when UserCache reports an agent value of 1; isLevelTwo checks for 2 in the
        // same way.
        return UserCache.getAgent() == 1;
    }


    public static boolean isPrefEnabled() {
        // Returns UserCache.isAreaAdmin() unchanged.
        return UserCache.isAreaAdmin();
    }


    public static boolean isValidEmail(String emailId) {
        if (emailId == null || "".equals(emailId)) {
            return false;
        }

        Pattern emailPattern = Pattern.compile("\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*");
        Matcher emailMatcher = emailPattern.matcher(emailId);
        return emailMatcher.matches();
    }

    /**
     * True as soon as one argument is null or "". With no arguments the loop never runs and the
     * result is false. A string of spaces only counts as non-empty.
     */
    public static boolean hasEmptyString(String... params) {
        for (String param : params) {
            if (TextUtils.isEmpty(param))
                return true;
        }
        return false;
    }


    public static boolean isLevelTwo() {
        return UserCache.getAgent() == 2;
    }


    public static boolean isNotificationEnabled(Context context) {
        try {
            // Any exception from the notification manager is treated as notifications being off.
            return NotificationManagerCompat.from(context).areNotificationsEnabled();
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }


    public static boolean isImageFile(String type) {
        // Plain substring tests, and case-sensitive: "photo.jpeg" gives true, "PHOTO.PNG" gives
        // false. A null type throws NullPointerException.
        return type.contains(".jpeg") || type.contains(".png") || type.contains(".jpg") || type.contains(".bmp") || type.contains(".webp");
    }


    public static boolean isRtlLocale() {
        return TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL;
    }


    public static boolean isSameLevel(String level) {
        String prx = getRegion();
        // Compares the region from UserCache with level. Equal non-empty values match, and any two
        // of "0", "1" and "2" also match each other. For example region "1" with level "2" is
        // true, "3" with "3" is true, "3" with "1" is false, and an empty value on either side is
        // false.
        if (!TextUtils.isEmpty(level) && !TextUtils.isEmpty(prx)) {
            if (prx.equals(level)) {
                return true;
            } else {
                return (prx.equals("0") || prx.equals("1") || prx.equals("2")) && (level.equals("0") || level.equals("1") || level.equals("2"));
            }
        } else {
            return false;
        }
    }


    public static boolean isUrl(String url) {
        // A null url throws NullPointerException from the matcher.
        return AppUtils.schemePattern.matcher(url).matches();
    }


    public static boolean isFeatureEnabled() {
        // Returns UserCache.isSuperAdmin() unchanged.
        return UserCache.isSuperAdmin();
    }


    public static boolean accumulateIncomeExceeds(double income) {
        // An income of exactly 0 returns false at once, before any entry is read or written. The
        // two per-user entries are keyed by appending the user id: one holds the last reported
        // income as text, the other a running total of the increases.
        if (income == 0) return false;
        // Any exception inside, including one from parsing the stored text, is swallowed and the
        // result is false.
        try {
            double currentIncome = KeyValueStore.getInstance().getDouble("user_real_income" + AppUtils.getUserIdText(), 0);
            // A stored total of 50 or more answers true at once.
            if (currentIncome >= 50) {
                return true;
            } else {
                String oldIncome = KeyValueStore.getInstance().getString("user_income_old" + AppUtils.getUserIdText(), "");
                // With no last value recorded, an income above 50 answers true without storing
                // anything.
                if (TextUtils.isEmpty(oldIncome) && income > 50) {
                    return true;
                }
                // The new income becomes the last value before the difference is taken, so it is
                // saved even when true is returned further down.
                KeyValueStore.getInstance().putString("user_income_old" + AppUtils.getUserIdText(), String.valueOf(income), 0);

                // Trace: total 10, last "20", income 35 gives an increase of 15, so total 25 is
                // stored and false is returned. A later call with 70 gives an increase of 35 and a
                // total of 60, so true is returned and that total is not stored.
                double tempIncome = income - (TextUtils.isEmpty(oldIncome) ? 0 : StringFormatter.parseDouble(oldIncome));
                // If the income fell or stayed the same, the total is left as it is.
                if (tempIncome > 0) {
                    double finalIncome = currentIncome + tempIncome;
                    if (finalIncome > 50) {
                        return true;
                    }
                    // Stored with 30 * 24 * 60, that is 43200, as the third argument, while the
                    // other setters in this class pass 0.
                    KeyValueStore.getInstance().putDouble("user_real_income" + AppUtils.getUserIdText(), finalIncome, 30 * 24 * 60);
                }
            }
        } catch (Exception e) {
        }
        return false;
    }

    public static boolean isContextAlive(Context context) {
        // An activity must also pass isActivityAlive. Any other non-null context counts as alive;
        // null fails the instanceof test and then returns false.
        if (context instanceof Activity) {
            return isActivityAlive((Activity) context);
        }
        return context != null;
    }


    public static boolean isVideoType(String type) {
        // Case-sensitive substring test: "video/mp4" gives true.
        return type.contains("video");
    }


    /**
     * Returns the entries of both arrays that start with a URL scheme
     */
    public static String[] mergeValidUrls(String[] first, String[] second) {
        // A null array throws here; either array may be empty.
        int firstLen = first.length;
        int secondLen = second.length;

        List<String> urls = new ArrayList<>();

        // Entries keep their order, first array before second, and duplicates are not removed.
        if (firstLen > 0) {
            for (int i = 0; i < firstLen; i++) {
                if (isUrl(first[i])) urls.add(first[i]);
            }
        }

        if (secondLen > 0) {
            for (int i = 0; i < secondLen; i++) {
                if (isUrl(second[i])) urls.add(second[i]);
            }
        }

        // Always returns a new array, which is empty when nothing matched.
        return urls.toArray(new String[urls.size()]);
    }

    /**
     * 拉起系统通知开启界面
     */
    private static void openNotificationSettingsFromPrompt(Context context, String s) {
        openNotificationSettings(context);
    }

    public static void copyToClipboard(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard != null) {
            // The clip has no label. When the clipboard service is missing, nothing happens.
            ClipData clip = ClipData.newPlainText(null, text);
            clipboard.setPrimaryClip(clip);
        }
    }


    public static void putBoolean(String key, boolean value) {
        KeyValueStore.getInstance().putBoolean(key, value, 0);
    }


    public static String md5OrEmpty(String text) {
        // "" maps to "" instead of to the MD5 of the empty string; null throws.
        return text.isEmpty() ? "" : md5(text);
    }

    public static void putInt(String key, int value) {
        KeyValueStore.getInstance().putInt(key, value, 0);
    }


    public static int getActiveLevel() {
        return UserCache.getInt("user_active_level", 0);
    }

    public static void putLong(String key, long value) {
        KeyValueStore.getInstance().putLong(key, value, 0);
    }

    /**
     * Returns a fixed image address that does not depend on the current language.
     */
    public static String getSupportBannerUrl() {
        return "https://image.cdn.example/lite/activity/banners/banner_activity_support_en.png";
    }

    public static void putString(String key, String value) {
        KeyValueStore.getInstance().putString(key, value, 0);
    }

    public static String getBaseUrlAbroad() {
        // Returns the first entry of NetWorkApi.baseUrl_abroads; an empty array would throw.
        return NetWorkApi.baseUrl_abroads[0];
    }


    public static void restartApp(boolean killProcess) {
        // Looks up the launcher activity of this app's own package and restarts it at the root of
        // a new task.
        String pkgName = BaseApplication.appContext.getPackageName();
        Intent launchIntent = new Intent(Intent.ACTION_MAIN, null);
        launchIntent.addCategory(Intent.CATEGORY_LAUNCHER);
        launchIntent.setPackage(pkgName);
        List<ResolveInfo> appList = BaseApplication.appContext.getPackageManager().queryIntentActivities(launchIntent, 0);
        if (appList != null && appList.size() != 0) {
            // Only the first match is used. If none is found, or its name is empty, nothing is
            // started and the process is not killed.
            String mainActivityName = appList.get(0).activityInfo.name;
            if (!TextUtils.isEmpty(mainActivityName)) {
                launchIntent.setClassName(pkgName, mainActivityName);
                // CLEAR_TASK together with NEW_TASK discards the existing back stack, so the
                // launcher activity becomes the only one.
                launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                BaseApplication.appContext.startActivity(launchIntent);
                // The process is killed only after the activity start has been requested.
                if (killProcess) {
                    android.os.Process.killProcess(android.os.Process.myPid());
                    System.exit(0);
                }
            }
        }

    }


    public static boolean getBoolean(String key, boolean defaultValue) {
        return KeyValueStore.getInstance().getBoolean(key, defaultValue);
    }


    /**
     * 弹出一个 通知开启提醒，点击去设置
     */
    public static void showNotificationPrompt(Context context, String key) {
        // Returns early when notifications are already on, without setting the key, so the prompt
        // can still appear later if they are turned off.
        if (isNotificationEnabled(context)) return;
        if (getBoolean(key, false)) return;
        // The key is set before the dialog shows, so each key prompts at most once, even if the
        // dialog is dismissed.
        KeyValueStore.getInstance().putBoolean(key, true, 0);
        // The dialog's callback opens this app's notification settings page.
        ChatDialogs.showDefaultMessageDialog(context, context.getString(R.string.remind_open_notification), (s) -> openNotificationSettingsFromPrompt(context, s));
    }

    public static int getCharmLevel() {
        return UserCache.getInt("user_charm_level", 0);
    }

    public static void removeKey(String key) {
        KeyValueStore.getInstance().remove(key);
    }

    public static String getCreditGold() {
        // Returns the stored text, or "-1" when nothing is stored; callers parse it themselves.
        return KeyValueStore.getInstance().getString("user_credit_gold", "-1");
    }

    /**
     * 清除所有缓存
     */
    public static void clearAll() {
        // Removes every key in the store, including the user_info_cache entry that getCachedUser
        // reads.
        KeyValueStore.getInstance().clear();
    }

    public static String getPushDeviceId() {
        return UserCache.getString("push_device_id", "");
    }

    /**
     * 清除制表符和回车换行字符
     */
    public static String removeWhitespace(String str) {
        if (str != null) {
            // Removes each tab, each carriage return and each run of newlines, and keeps spaces.
            // For example "a\tb\r\nc" becomes "abc". The \n* branch can match empty text, which
            // replaceAll replaces with "" and so leaves unchanged. A null input gives "".
            Pattern p = Pattern.compile("\t|\r|\n*");
            Matcher m = p.matcher(str);
            return m.replaceAll("");
        }
        return "";
    }

    public static void updateLocale() {
        // The raw device language is reported to Firebase Analytics before any fallback is
        // applied.
        String language = getCurrentLocale().getLanguage();
        FirebaseAnalytics.getInstance(BaseApplication.getInstance()).setUserProperty("Language", language);
        // Languages outside this list fall back to "en". The list keeps "el", "tl", "fil" and "in"
        // as they are, whereas getLanguageCode maps "el" to "tr" and "tl" to "fil".
        if (!language.equals("ar") && !language.equals("az") && !language.equals("id") && !language.equals("es") && !language.equals("fa") && !language.equals("hi") && !language.equals("ko") && !language.equals("ms") && !language.equals("fil") && !language.equals("pt") && !language.equals("ru") && !language.equals("tg") && !language.equals("th") && !language.equals("tr") && !language.equals("uz") && !language.equals("vi") && !language.equals("kk") && !language.equals("ur") && !language.equals("el") && !language.equals("in") && !language.equals("tl")) {
            language = "en";
        }
        Locale.setDefault(new Locale(language));
        Configuration config = BaseApplication.getInstance().getResources().getConfiguration();
        config.setLocale(Locale.getDefault());
        DisplayMetrics dm = BaseApplication.getInstance().getResources().getDisplayMetrics();
        // The JVM default locale and the configuration's locale are both set; the resources are
        // refreshed with that configuration.
        BaseApplication.getInstance().getResources().updateConfiguration(config, dm);
    }

    public static String getAvatar() {
        return UserCache.getAvatar();
    }

    public static String getCountryId() {
        return UserCache.getCountryId();
    }

    public static String getUserName() {
        return UserCache.getUserName();
    }

    public static String getUserNo() {
        return UserCache.getUserNo();
    }

    public static String getRegion() {
        return UserCache.getRegion();
    }

    public static int getSex() {
        return UserCache.getSex();
    }

    public static int getWealthLevel() {
        return UserCache.getInt("user_wealth_level", 0);
    }

    public static String getFamilyId() {
        return KeyValueStore.getInstance().getString("user_family_id", "");
    }

    public static String getFamily() {
        return KeyValueStore.getInstance().getString("user_family", "");
    }


    /**
     * 设置 sex 图标
     */
    public static void setGenderDrawable(TextView genderTV, int sex) {
        // Uses the relative end slot, so the icon follows the text: on the right in left-to-right
        // layouts and on the left in right-to-left ones.
        genderTV.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, getGenderIcon(sex), null);
    }


    public static String getUserIdText() {
        // Concatenating with "" turns the id into text; getId and getUserId return this same text.
        return UserCache.getId() + "";
    }

    public static String getId() {
        return getUserIdText();
    }

    public static String getUserId() {
        return getUserIdText();
    }

    /** The text to show for a name the server may leave out: "" for none. */
    public static String displayText(String text) {
        return text == null ? "" : text;
    }

    /**
     * Why the user may not apply to join a family; "" when nothing stands in the way. The client
     * keeps no such restriction, so it is always "".
     */
    public static String getJoinLimitTip() {
        return "";
    }

    public static int getInt(String key, int defaultValue) {
        return KeyValueStore.getInstance().getInt(key, defaultValue);
    }

    public static String getLanguageCode() {
        // The first result is cached in languageCode for the rest of the process, so later locale
        // changes are not seen here.
        if (!TextUtils.isEmpty(languageCode)) return languageCode;
        languageCode = AppUtils.getCurrentLocale().getLanguage();
        // Supported codes pass through unchanged. "el" becomes "tr", "tl" becomes "fil", and
        // anything else, such as "de", becomes "en". Both "id" and "in" are kept because older
        // Java versions report Indonesian as "in".
        switch (languageCode) {
            case "ar":
            case "az":
            case "id":
            case "in":
            case "es":
            case "fa":
            case "hi":
            case "ko":
            case "ms":
            case "pt":
            case "ru":
            case "tg":
            case "th":
            case "vi":
            case "uz":
            case "tr":
            case "kk":
            case "ur":
            case "en":
                break;
            case "el":
                languageCode = "tr";
                break;
            case "tl":
            case "fil":
                languageCode = "fil";
                break;
            default:
                languageCode = "en";
                break;
        }
        return languageCode;
    }

    @SuppressWarnings("deprecation")
    public static Locale getCurrentLocale() {
        // API 24 and up take the first entry of the default locale list; older releases use the
        // JVM default locale.
        return android.os.Build.VERSION.SDK_INT >= 24 ? LocaleList.getDefault().get(0) : Locale.getDefault();
    }

    public static long getLong(String key, long defaultValue) {
        return KeyValueStore.getInstance().getLong(key, defaultValue);
    }

    public static String md5(String text) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            // The hex text comes from okio's ByteString: lower case, 32 characters for the 16-byte
            // digest.
            byte[] digestBytes = digest.digest(text.getBytes("UTF-8"));
            return okio.ByteString.of(digestBytes).hex();
        } catch (NoSuchAlgorithmException | UnsupportedEncodingException e) {
            // Every Java platform must provide MD5 and UTF-8, so these checked exceptions are
            // wrapped instead of declared.
            throw new AssertionError(e);
        }
    }


    public static String maskEmail(String email) {
        // Null and "" are returned as given.
        if (TextUtils.isEmpty(email))
            return email;
        StringBuilder saveStr = new StringBuilder();
        int maxLength = email.length();
        int atPosition = email.indexOf("@");
        if (atPosition >= 0 && atPosition < 6) {
            for (int i = 0; i < maxLength; i++) {
                if (i == 0 || i >= atPosition)
                    saveStr.append(email.charAt(i));
                else
                    saveStr.append("*");
            }
            return saveStr.toString();
        }
        for (int i = 0; i < maxLength; i++) {
            if (i < 2 || i >= email.length() - 2 || (atPosition > 0 && i >= (atPosition - 2)))
                saveStr.append(email.charAt(i));
            else
                saveStr.append("*");
        }
        return saveStr.toString();
    }


    public static String getResponsibilityUrl() {
        String language = getCurrentLocale().getLanguage();
        // Turkish, Indonesian under either code, and Arabic each get their own page; every other
        // language gets the English one.
        switch (language) {
            case "tr":
                return H5constant.INSTANCE.getURL_RULE_RESPONSIBILITY_TR();
            case "in":
            case "id":
                return H5constant.INSTANCE.getURL_RULE_RESPONSIBILITY_IN();
            case "ar":
                return H5constant.INSTANCE.getURL_RULE_RESPONSIBILITY_AR();
            default:
                return H5constant.INSTANCE.getURL_RULE_RESPONSIBILITY_EN();
        }
    }


    public static Drawable getGenderIcon(int sex) {
        Drawable drawable;
        // 1 and 2 pick the boy and girl icons; any other value, including 0, picks the unknown
        // icon.
        if (sex == 1) {
            drawable = ResourceUtils.getDrawable2(BaseApplication.getInstance(), R.drawable.icon_boy);
        } else if (sex == 2) {
            drawable = ResourceUtils.getDrawable2(BaseApplication.getInstance(), R.drawable.icon_girl);
        } else {
            drawable = ResourceUtils.getDrawable2(BaseApplication.getInstance(), R.drawable.icon_sex_unknow);
        }
        return drawable;
    }


    public static String getStringRes(int id) {
        return ResourceUtils.getString2(BaseApplication.getInstance(), id);
    }


    /** The string resource {@code id}; the same as getStringRes. */
    public static String getString(int id) {
        return getStringRes(id);
    }

    public static String getString(String key, String defaultValue) {
        return KeyValueStore.getInstance().getString(key, defaultValue);
    }

    public static String getToken() {
        return UserCache.getToken();
    }


    /**
     * 构建 url 并返回
     *
     * @param originUrl  原始 url
     * @param paramArray 参数数组
     */
    public static String buildUrlWithParams(String originUrl, String... paramArray) {
        // Null or "" gives "" rather than a URL.
        if (TextUtils.isEmpty(originUrl)) return "";

        originUrl = originUrl.trim();

        String params = "";
        // Joins the parameters with "&" without encoding them. With no parameters, a URL that has
        // no "?" still gains one.
        for (String param : paramArray) {
            params += !TextUtils.isEmpty(params) ? "&" + param : param;
        }

        // For example "/p" with "a=1" and "b=2" becomes "/p?a=1&b=2", and "/p?x=0" becomes
        // "/p?x=0&a=1&b=2". A URL ending in "?" gets the parameters directly after it.
        if (originUrl.contains("?")) {
            if (originUrl.endsWith("?")) {
                originUrl += params;
            } else {
                originUrl = originUrl + "&" + params;
            }
        } else {
            originUrl = originUrl + "?" + params;
        }

        ToastUtils.d("getUrlWithParams", originUrl);
        return originUrl;
    }

}
