/*
 * Turns a picked LocalMedia into the app's MediaBean and chooses which file path counts after
 * cropping or compression. toMediaBean resolves paths through ActivityStateChecker.toFile and
 * refuses to run on the main thread.
 */
@file:JvmName("MediaUtilsKt")

package app.picture

import android.os.Looper
import android.text.TextUtils
import app.util2.ActivityStateChecker
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.lorvofen.liaoba.bean.MediaBean
import java.io.IOException

fun LocalMedia.toMediaBean(): MediaBean {
    // Compares the main looper's thread with the current one and throws IOException on a match.
    if (Looper.getMainLooper().thread == Thread.currentThread()) {
        throw IOException("don't call this method in the main thread")
    }
    val bean = MediaBean()
    val path: String
    val isVideo = PictureMimeType.isHasVideo(mimeType)
    // Videos always take the resolved real path. Images prefer the compressed path, then the
    // cropped path, then the real path, and only the real path goes through toFile. A path that
    // cannot be resolved becomes "".
    path = if (isVideo) {
        ActivityStateChecker.toFile(realPath)?.absolutePath ?: ""
    } else {
        val mediaPath = when {
            isCompressed -> compressPath
            isCut -> cutPath
            else -> realPath
        }
        if (mediaPath == realPath) {
            //如果是原图，需要路径转换一下以适应安卓Q，否则有时候会读取不到
            ActivityStateChecker.toFile(mediaPath)?.absolutePath ?: ""
        } else {
            mediaPath
        }
    }
    bean.path = path
    bean.isVideo = isVideo
    bean.imageWidth = width
    bean.imageHeight = height
    // Integer division by 1000, so 61500 becomes 61.
    bean.videoDuration = duration / 1000
    bean.videoThumbnail = videoThumbnailPath ?: ""
    bean.size = size
    return bean
}

/**
 * Cropped but uncompressed media gives cutPath. Other uncompressed media gives realPath, or path
 * when realPath is empty. Compressed media gives compressPath whether or not it was cropped.
 */
val LocalMedia.finalPath: String?
    get() = when {
        isCut && !isCompressed -> {
            //裁剪过
            cutPath
        }
        !isCompressed && (!isCut || !isCompressed) -> {
            //原图
            if (!TextUtils.isEmpty(realPath)) realPath else path
        }
        else -> {
            //压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
            compressPath
        }
    }
