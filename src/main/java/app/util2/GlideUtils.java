/*
 * Clears image caches and builds the Glide request settings used to load pictures. clearAllCache
 * works in three steps. First it clears the disk cache, on a new thread when called from the main
 * thread. Next it clears the memory cache, which happens only on the main thread. Last it deletes
 * the photo cache directory recursively. The option and request-manager builders all take the disk
 * cache strategy from GlobalGlideConfig and use one resource as both placeholder and error image;
 * they differ in corner rounding, memory caching and placeholder.
 */
package app.util2;

import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.lorvofen.liaoba.common.base.BaseApplication;
import com.lorvofen.liaoba.common.networks.traditional.GlobalGlideConfig;
import com.velrelin.lite.R;

import java.io.File;

import image.ImageLoader;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

public class GlideUtils {

    /**
     * When this is called on the main thread, the disk clear runs on its own thread, so it may
     * still be running while the directory is deleted below.
     */
    public static void clearAllCache() {
        /*
         * 先删除 glide 磁盘缓存
         */
        clearDiskCacheAsync();

        /*
         * 再删除内存缓存
         */
        clearMemoryCache();

        /*
         * 最后删除缓存目录
         */
        if (Glide.getPhotoCacheDir(BaseApplication.getInstance()) != null)
            deleteRecursive(Glide.getPhotoCacheDir(BaseApplication.getInstance()).getAbsolutePath(), true);
    }

    private static void clearDiskCacheAsync() {
        try {
            if (Looper.myLooper() == Looper.getMainLooper()) { // 只能在后台线程调用此方法
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        Glide.get(BaseApplication.getInstance()).clearDiskCache();
                    }
                }).start();
                return;
            }
            // Off the main thread, the disk cache is cleared inline, so the caller blocks until it
            // finishes.
            Glide.get(BaseApplication.getInstance()).clearDiskCache();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void clearMemoryCache() {
        try {
            // Called from any other thread, the method does nothing and reports no error.
            if (Looper.myLooper() == Looper.getMainLooper()) { // 只能在主线程调用此方法
                ImageLoader.get(BaseApplication.getInstance()).clearMemory();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Deletes depth first: children go before their directory, and a directory is deleted only
     * once it lists no entries. With flag false the contents are deleted but the top entry is
     * kept. Only the top entry's result is returned; for example a directory holding one file
     * gives true once the file and then the directory are gone. An error, such as listFiles
     * returning null, is printed and gives false.
     */
    private static boolean deleteRecursive(String fileOrDirectory, boolean flag) {
        boolean delete = false;
        if (!TextUtils.isEmpty(fileOrDirectory)) {
            try {

                File file = new File(fileOrDirectory);
                if (file.isDirectory()) {

                    File[] files = file.listFiles();
                    for (File child : files) {

                        deleteRecursive(child.getAbsolutePath(), true);
                    }
                }

                if (flag)
                    delete = !file.isDirectory() ? file.delete() : file.listFiles().length == 0 ? file.delete() : false;

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return delete;
    }

    public static RequestOptions getDefaultOptions(int resourceId) {
        // The int argument is used as the corner radius for RoundedCorners, not as a resource id.
        // Placeholder and error image are both ic_default_other.
        return RequestOptions.bitmapTransform(new RoundedCorners(resourceId)).diskCacheStrategy(GlobalGlideConfig.diskCacheStrategy).skipMemoryCache(false).placeholder(R.drawable.ic_default_other).error(R.drawable.ic_default_other);
    }

    public static RequestOptions getCropOptions(int resourceId, int placeHolderId) {
        return RequestOptions.bitmapTransform(new RoundedCorners(resourceId)).diskCacheStrategy(GlobalGlideConfig.diskCacheStrategy).skipMemoryCache(false).placeholder(placeHolderId).error(placeHolderId);
    }

    public static RequestOptions getOptionsSkipCache(int placeholderId) {
        // Skips the memory cache, unlike most of the other builders, which keep it.
        return new RequestOptions().diskCacheStrategy(GlobalGlideConfig.diskCacheStrategy).skipMemoryCache(true).placeholder(placeholderId).error(placeholderId);
    }

    /**
     * 显示透明的背景 placeholde
     */
    public static RequestOptions getTransparentOptions() {
        return new RequestOptions().diskCacheStrategy(GlobalGlideConfig.diskCacheStrategy).skipMemoryCache(false).placeholder(R.color.transparent).error(R.color.transparent);
    }

    /**
     * 使用给定的的placeholder resource Id 生成新的 请求选项（options）
     */
    public static RequestOptions getOptions(int resourceId) {
        return new RequestOptions().diskCacheStrategy(GlobalGlideConfig.diskCacheStrategy).skipMemoryCache(false).placeholder(resourceId).error(resourceId);
    }

    public static RequestManager getRequestManagerWithSkip(Context context, int placeHolderId) {
        RequestManager manager = ImageLoader.with(context);
        // Defaults set here apply to later loads made through the returned manager object; a
        // single request can still override them with its own options.
        manager.applyDefaultRequestOptions(new RequestOptions().skipMemoryCache(false).diskCacheStrategy(GlobalGlideConfig.diskCacheStrategy).placeholder(placeHolderId).error(placeHolderId));
        return manager;
    }

    /** A request manager that keeps loaded images in the memory cache. */
    public static RequestManager getRMWithMemoryCache(Context context) {
        RequestManager manager = ImageLoader.with(context);
        // Only memory caching is set, so the disk strategy and placeholders stay as the manager
        // already had them.
        manager.applyDefaultRequestOptions(new RequestOptions().skipMemoryCache(false));
        return manager;
    }

    public static RequestManager getRequestManager(Context context, int placeHolderId) {
        RequestManager manager = ImageLoader.with(context);
        manager.applyDefaultRequestOptions(new RequestOptions().diskCacheStrategy(GlobalGlideConfig.diskCacheStrategy).skipMemoryCache(false).placeholder(placeHolderId).error(placeHolderId));
        return manager;
    }

    /**
     * 使用透明 placeholder 的请求管理
     *
     * @param context 上下文
     */
    public static RequestManager getTransparentRequestManager(Context context) {
        RequestManager manager = ImageLoader.with(context);
        manager.applyDefaultRequestOptions(new RequestOptions().diskCacheStrategy(GlobalGlideConfig.diskCacheStrategy).skipMemoryCache(false).placeholder(R.color.transparent).error(R.color.transparent));
        return manager;
    }

    public static RequestManager getTransparentRequestManagerSkipCache(Context context) {
        RequestManager manager = ImageLoader.with(context);
        manager.applyDefaultRequestOptions(new RequestOptions().diskCacheStrategy(GlobalGlideConfig.diskCacheStrategy).skipMemoryCache(true).placeholder(R.color.transparent).error(R.color.transparent));
        return manager;
    }

    public static void loadImage(Context context, String url, ImageView imageView) {
        loadImageWithPlaceholder(context, url, imageView, R.drawable.ic_default_room);
    }

    public static void loadImageWithPlaceholder(Context context, String url, ImageView imageView, int placeholderRes) {
        // The options are built on each call and applied to this one request only, so the
        // manager's defaults stay unchanged.
        RequestOptions options = new RequestOptions()
                .skipMemoryCache(false)
                .diskCacheStrategy(GlobalGlideConfig.diskCacheStrategy)
                .placeholder(placeholderRes)
                .error(placeholderRes);
        ImageLoader.with(context)
                .load(url)
                .apply(options)
                .into(imageView);
    }
}
