/*
 * Appends the x-oss-process image parameter to picture URLs, so the image server returns a
 * resized, cropped or circled copy. Each method picks ",gif" when ".gif" occurs anywhere in the
 * URL and ",webp" otherwise. Every method except cropAndResizeUrl returns null, "" and any URL
 * that already has a "?" unchanged.
 */
package app.util2;

import android.text.TextUtils;

public class ImageUrlUtils {

    /**
     * 等比缩放图片到指定宽度
     *
     * @param originalUrl 原图url
     * @param targetWidth 指定宽度
     * @return 处理后的url
     */
    public static String resizeWidthUrl(String originalUrl, int targetWidth) {
        if (!TextUtils.isEmpty(originalUrl) && !originalUrl.contains("?")) {
            // For example "/a.jpg" with 300 becomes
            // "/a.jpg?x-oss-process=image/resize,w_300/format,webp".
            return originalUrl + "?x-oss-process=image/resize,w_" + targetWidth + "/format" + (originalUrl.contains(".gif") ? ",gif" : ",webp");
        }
        return originalUrl;
    }

    /**
     * 裁剪图片为正方形（缩略图）
     *
     * @param originalUrl 原图url
     * @param size        目标尺寸（宽=高）
     * @return 处理后的url
     */
    public static String cropFillSquareUrl(String originalUrl, int size) {
        if (!TextUtils.isEmpty(originalUrl) && !originalUrl.contains("?")) {
            return originalUrl + "?x-oss-process=image/resize,m_fill,w_" + size + ",h_" + size + "/format" + (originalUrl.contains(".gif") ? ",gif" : ",webp");
        }
        return originalUrl;
    }

    /**
     * 等比缩放图片到指定高度
     *
     * @param originalUrl  原图url
     * @param targetHeight 指定高度
     * @return 处理后的url
     */
    public static String resizeHeightUrl(String originalUrl, int targetHeight) {
        if (!TextUtils.isEmpty(originalUrl) && !originalUrl.contains("?")) {
            return originalUrl + "?x-oss-process=image/resize,h_" + targetHeight + "/format" + (originalUrl.contains(".gif") ? ",gif" : ",webp");
        }
        return originalUrl;
    }

    /**
     * 裁剪图片为正方形（缩略图）
     *
     * @param originalUrl 原图url
     * @return 处理后的url
     */
    public static String thumbnailUrl(String originalUrl) {
        // 150 is used for both width and height.
        return cropFillSquareUrl(originalUrl, 150);
    }

    /**
     * 生成圆形头像图片
     *
     * @param originalUrl 原图url
     * @return 处理后的url
     */
    public static String circleAvatarUrl(String originalUrl) {
        if (!TextUtils.isEmpty(originalUrl) && !originalUrl.contains("?")) {
            String format = ",webp";
            if (originalUrl.contains(".gif")) {
                format = ",gif";
            }
            // Fills a 150 by 150 square, then cuts a circle with radius 100 out of it.
            return originalUrl + "?x-oss-process=image/resize,m_fill,w_150,h_150/circle,r_100/format" + format;
        }
        return originalUrl;
    }


    /**
     * 裁剪并调整图片尺寸
     *
     * @param originalUrl 原图url
     * @param targetWidth 目标宽度
     * @param targetHeight 目标高度
     * @return 经过裁剪和缩放的图片url
     */
    public static String cropAndResizeUrl(String originalUrl, int targetHeight, int targetWidth) {
        // Takes height before width. An existing query is cut off at the first "?" and replaced,
        // so "/a.png?v=2" with height 200 and width 100 becomes
        // "/a.png?x-oss-process=image/crop,h_200/resize,m_fill,w_100/format,webp".
        if (!TextUtils.isEmpty(originalUrl)) {
            String format = ",webp";
            if (originalUrl.contains(".gif")) {
                format = ",gif";
            }
            if (originalUrl.contains("?")) {
                return originalUrl.substring(0, originalUrl.indexOf("?")) + "?x-oss-process=image/crop,h_" + targetHeight + "/resize,m_fill,w_" + targetWidth + "/format" + format;
            }
            return originalUrl + "?x-oss-process=image/crop,h_" + targetHeight + "/resize,m_fill,w_" + targetWidth + "/format" + format;
        }
        return originalUrl;
    }
}
