/*
 * Base activity that opens the PictureSelector gallery with a fixed dark style and options taken
 * from a PictureConfig, then turns the chosen media into calls on overridable hooks.
 * selectPictures builds the selector, adds a UCrop crop step and a Luban compress step when the
 * config asks for them, and registers a MediaResultListener. That listener holds the activity
 * weakly. While the activity is still alive, it calls onPictureSelected, onMediaSelected and
 * onPicturesSelected in that order. Subclasses override only the hooks they need; all three
 * default to doing nothing.
 */
package com.lorvofen.liaoba.view.common.activity

import android.content.Context
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.picture.GlideImageEngine
import app.picture.GlideUCropImageEngine
import app.picture.PictureConfig
import app.util2.ActivityStateChecker
import app.util2.ResourceUtils
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.style.BottomNavBarStyle
import com.luck.picture.lib.style.PictureSelectorStyle
import com.luck.picture.lib.style.SelectMainStyle
import com.luck.picture.lib.style.TitleBarStyle
import com.lorvofen.base.base.BaseModel
import com.lorvofen.base.base.BasePresenter
import com.lorvofen.liaoba.common.base.BaseApplication
import com.velrelin.lite.R
import com.yalantis.ucrop.UCrop
import java.io.File
import java.lang.ref.WeakReference
import top.zibin.luban.OnNewCompressListener
import top.zibin.luban.Luban
import toast.ToastUtils

abstract class ModelVBPictureSelectorActivity<VB : ViewBinding, M : BaseModel, P : BasePresenter<*, *>> :
    ModelVBActivity<VB, M, P>() {
    /**
     * Does nothing when ActivityStateChecker reports the activity invalid, so no gallery opens
     * over a closing screen. Options are chained onto one builder, and forResult is called last,
     * after the optional crop and compress engines have been set.
     */
    fun selectPictures(configures: PictureConfig) {
        if (ActivityStateChecker.isInvalid(this)) return
        // The gallery shows four thumbnails per row and needs at least one pick. GIFs in either
        // case spelling skip cropping, matching the skip list given to UCrop in cropImage.
        val pictureSelector = PictureSelector.create(this)
            .openGallery(configures.mimeType)
            .setSelectorUIStyle(
                PictureSelectorStyle().apply {
                    titleBarStyle = TitleBarStyle().apply {
                        titleTextSize = 15
                        isHideCancelButton = true
                        setTitleLeftBackResource(R.drawable.ic_arrow_left)
                        setTitleAlbumBackgroundResource(R.drawable.bg_picture_selector_title)
                        titleBackgroundColor = ResourceUtils.getColor3(R.color.chat_room_dark_theme_color)
                    }
                    selectMainStyle = SelectMainStyle().apply {
                        setSelectTextColor(ResourceUtils.getColor3(R.color.picture_select))
                    }
                    bottomBarStyle = BottomNavBarStyle().apply {
                        setBottomPreviewSelectTextColor(ResourceUtils.getColor3(R.color.picture_select))
                    }
                },
            )
            .setImageSpanCount(4)
            .setImageEngine(GlideImageEngine.getInstance())
            .setSkipCropMimeType(
                "image/gif",
                "image/GIF",
            )
            .isGif(configures.isCompressEnabled)
            .isPreviewImage(configures.isRotateEnabled)
            .setMaxSelectNum(configures.maxSelectNum)
            .setMinSelectNum(1)
            .isDisplayCamera(configures.isCameraEnabled)
            .setSelectionMode(
                // 2: multiple selection, 1: single selection
                if (configures.maxSelectNum > 1) {
                    2
                } else {
                    // A maxSelectNum of 1, 0 or less falls to single selection here.
                    1
                },
            )
            .isWithSelectVideoImage(false)
            .isDirectReturnSingle(true)
        // The crop engine is a lambda that forwards the selector's fragment, URIs, data source and
        // request code to cropImage, together with the config that supplies the target size.
        if (configures.isCropEnabled) {
            pictureSelector.setCropEngine { fragment, srcUri, destinationUri, dataSource, requestCode ->
                cropImage(
                    configures,
                    this@ModelVBPictureSelectorActivity,
                    fragment,
                    srcUri,
                    destinationUri,
                    dataSource,
                    requestCode,
                )
            }
        }
        if (configures.isPreviewEnabled) {
            pictureSelector.setCompressEngine(CompressEngineImpl())
        }
        // The listener keeps only a weak reference, so a pending result does not hold a finished
        // activity in memory.
        pictureSelector.forResult(MediaResultListener(this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the uploader reached through the application's IM manager; each ?. call ends
        // the chain and skips the release if any link returns null.
        BaseApplication.getInstance()?.getImManager()?.getUploader()?.release()
    }

    /**
     * Receives the whole result list unchanged, called between the two path hooks.
     */
    open fun onMediaSelected(mediaList: List<LocalMedia>) {}

    /**
     * Receives one path per item in result order, realPath when non-empty else path; cut and
     * compress paths are not used here.
     */
    open fun onPicturesSelected(paths: List<String?>) {}

    /**
     * Receives only the first item's chosen path; it is called first and skipped when that path is
     * null or empty.
     */
    open fun onPictureSelected(path: String) {}

    /**
     * Generic over the concrete activity type so the weak reference hands back a typed activity
     * whose hooks can be called directly.
     */
    private class MediaResultListener<T : ModelVBPictureSelectorActivity<*, *, *>>
        (activity: T) : OnResultCallbackListener<LocalMedia> {
        private val activityRef: WeakReference<T> = WeakReference(activity)

        override fun onResult(mediaList: ArrayList<LocalMedia>?) {
            val activity: T? = activityRef.get()
            // Results that arrive after the activity was collected, is finishing or is destroyed
            // are dropped without any hook call. A null or empty list is dropped as well.
            if ((activity != null) && (!activity.isFinishing) && (!activity.isDestroyed)) {
                if (mediaList.isNullOrEmpty()) return
                val fistMedia = mediaList[0]
                // Path priority for the first item: a cut but uncompressed item yields cutPath,
                // and any compressed item yields compressPath. Otherwise it yields realPath when
                // non-empty, falling back to path. For example, a cropped and compressed photo
                // returns compressPath.
                val path: String? = when {
                    fistMedia.isCut && !fistMedia.isCompressed -> {
                        fistMedia.cutPath
                    }

                    fistMedia.isCompressed || fistMedia.isCut && fistMedia.isCompressed -> {
                        fistMedia.compressPath
                    }

                    else -> {
                        if (!TextUtils.isEmpty(fistMedia.realPath)) {
                            fistMedia.realPath
                        } else {
                            fistMedia.path
                        }
                    }
                }
                ToastUtils.debug("picture_selector", path)
                if (!path.isNullOrEmpty()) {
                    activity.onPictureSelected(path)
                }
                activity.onMediaSelected(mediaList)
                val paths = mutableListOf<String>()
                for (media in mediaList) {
                    val realPath = if (!TextUtils.isEmpty(media.realPath)) {
                        media.realPath
                    } else {
                        media.path
                    }
                    paths.add(realPath)
                }
                activity.onPicturesSelected(paths)
            }
        }

        /**
         * Cancelling the gallery calls no hook.
         */
        override fun onCancel() {
        }
    }

    companion object {
        /**
         * Starts UCrop for the image the selector hands over, fixing both the aspect ratio and the
         * maximum output size to the config's width and height. For width 300 and height 200, the
         * crop box is 3:2 and the result is at most 300 by 200 pixels. Starting through the
         * selector's fragment with its request code lets that fragment receive the crop result.
         */
        private fun cropImage(
            configures: PictureConfig,
            activity: ModelVBPictureSelectorActivity<*, *, *>,
            fragment: Fragment,
            srcUri: Uri,
            destinationUri: Uri,
            dataSource: ArrayList<String>,
            requestCode: Int,
        ) {
            val uCrop = UCrop.of(srcUri, destinationUri, dataSource)
            uCrop.withAspectRatio(configures.width.toFloat(), configures.height.toFloat())
            uCrop.setImageEngine(GlideUCropImageEngine.getInstance())
            uCrop.withMaxResultSize(configures.width, configures.height)
            val options = UCrop.Options()
            options.setShowCropGrid(false)
            // Compression quality is on a 0 to 100 scale.
            options.setCompressionQuality(90)
            options.setHideBottomControls(true)
            options.setSkipCropMimeType("image/gif", "image/GIF")
            options.setToolbarColor(ResourceUtils.getColor3(R.color.chat_room_dark_theme_color))
            options.setStatusBarColor(ResourceUtils.getColor3(R.color.chat_room_dark_theme_color))
            options.setToolbarTitleSize(15)
            options.setToolbarWidgetColor(Color.WHITE)
            uCrop.withOptions(options)
            uCrop.start(activity, fragment, requestCode)
        }
    }

    /**
     * Compresses the selected images with Luban and reports each result back to the selector
     * through the key-value listener.
     */
    class CompressEngineImpl : CompressFileEngine {
        override fun onStartCompress(
            context: Context?,
            source: java.util.ArrayList<Uri>?,
            listener: OnKeyValueResultCallbackListener?,
        ) {
            // With a null source or context it returns without ever calling the listener.
            if (source == null) return
            if (context == null) return
            // ignoreBy(100) leaves files under 100 KB uncompressed.
            Luban.with(context)
                .load(source)
                .ignoreBy(100)
                .setCompressListener(CompressResultListener(listener))
                .launch()
        }

        class CompressResultListener(private val listener: OnKeyValueResultCallbackListener?) : OnNewCompressListener {
            override fun onStart() {
            }

            /**
             * Passes the compressed file's absolute path under the key Luban gave for that source.
             */
            override fun onSuccess(key: String?, file: File?) {
                listener?.onCallback(key, file?.absolutePath)
            }

            override fun onError(key: String?, throwable: Throwable?) {
                // On failure the key is reported with a null path.
                listener?.onCallback(key, null)
            }
        }
    }
}
