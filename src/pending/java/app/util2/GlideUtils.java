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

import app.image.ImageLoader;

public class GlideUtils {

    /**
     * When called on the main thread the disk clear runs on a new thread, so the directory
     * deletion below can overlap it.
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
            // On the main thread the work moves to a new thread and this returns before it
            // finishes; on any other thread it runs synchronously.
            if (Looper.myLooper() == Looper.getMainLooper()) { // 只能在后台线程调用此方法
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        Glide.get(BaseApplication.getInstance()).b();
                    }
                }).start();
                return;
            }
            Glide.get(BaseApplication.getInstance()).b();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void clearMemoryCache() {
        try {
            // Off the main thread this does nothing and reports no error.
            if (Looper.myLooper() == Looper.getMainLooper()) { // 只能在主线程调用此方法
                ImageLoader.get(BaseApplication.getInstance()).c();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Children are always deleted; flag controls only the given path. A directory is removed only
     * if it is empty afterwards. Returns whether that path itself was deleted, and false for an
     * empty path.
     */
    private static boolean deleteRecursive(String fileOrDirectory, boolean flag) {
        boolean delete = false;
        if (!TextUtils.isEmpty(fileOrDirectory)) {
            try {

                File file = new File(fileOrDirectory);
                if (file.isDirectory()) {

                    // listFiles returns null on an I/O error; the resulting exception is caught
                    // and the path counts as not deleted.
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

    public static a4.i_2 getDefaultOptions(int resourceId) {
        return a4.i_2.t0(new r3.h0_2(resourceId)).h(GlobalGlideConfig.diskCacheStrategy).l0(false).a0(R.drawable.ic_default_other).k(R.drawable.ic_default_other);
    }

    public static a4.i_2 getCropOptions(int resourceId, int placeHolderId) {
        return a4.i_2.t0(new r3.h0_2(resourceId)).h(GlobalGlideConfig.diskCacheStrategy).l0(false).a0(placeHolderId).k(placeHolderId);
    }

    /**
     * Differs from getOptions only in passing true to l0.
     */
    public static a4.i_2 getOptionsSkipCache(int placeholderId) {
        return new a4.i_2().h(GlobalGlideConfig.diskCacheStrategy).l0(true).a0(placeholderId).k(placeholderId);
    }

    /**
     * 显示透明的背景 placeholde
     */
    public static a4.i_2 getTransparentOptions() {
        return new a4.i_2().h(GlobalGlideConfig.diskCacheStrategy).l0(false).a0(R.color.transparent).k(R.color.transparent);
    }

    /**
     * 使用给定的的placeholder resource Id 生成新的 请求选项（options）
     */
    public static a4.i_2 getOptions(int resourceId) {
        return new a4.i_2().h(GlobalGlideConfig.diskCacheStrategy).l0(false).a0(resourceId).k(resourceId);
    }

    public static RequestManager getRequestManagerWithSkip(Context context, int placeHolderId) {
        RequestManager manager = ImageLoader.with(context);
        manager.a(new a4.i_2().l0(false).h(GlobalGlideConfig.diskCacheStrategy).a0(placeHolderId).k(placeHolderId));
        return manager;
    }

    public static RequestManager getRequestManager(Context context, int placeHolderId) {
        RequestManager manager = ImageLoader.with(context);
        manager.a(new a4.i_2().h(GlobalGlideConfig.diskCacheStrategy).l0(false).a0(placeHolderId).k(placeHolderId));
        return manager;
    }

    /**
     * 使用透明 placeholder 的请求管理
     *
     * @param context 上下文
     */
    public static RequestManager getTransparentRequestManager(Context context) {
        RequestManager manager = ImageLoader.with(context);
        manager.a(new a4.i_2().h(GlobalGlideConfig.diskCacheStrategy).l0(false).a0(R.color.transparent).k(R.color.transparent));
        return manager;
    }

    /**
     * Same as getTransparentRequestManager except l0 receives true.
     */
    public static RequestManager getTransparentRequestManagerSkipCache(Context context) {
        RequestManager manager = ImageLoader.with(context);
        manager.a(new a4.i_2().h(GlobalGlideConfig.diskCacheStrategy).l0(true).a0(R.color.transparent).k(R.color.transparent));
        return manager;
    }

    public static void loadImage(Context context, String url, ImageView imageView) {
        // Uses ic_default_room as placeholder and error image.
        loadImageWithPlaceholder(context, url, imageView, R.drawable.ic_default_room);
    }

    public static void loadImageWithPlaceholder(Context context, String url, ImageView imageView, int placeholderRes) {
        a4.i_2 options = new a4.i_2()
                .l0(false)
                .h(GlobalGlideConfig.diskCacheStrategy)
                .a0(placeholderRes)
                .k(placeholderRes);
        ImageLoader.with(context)
                .s(url)
                .a(options)
                .H0(imageView);
    }
}
