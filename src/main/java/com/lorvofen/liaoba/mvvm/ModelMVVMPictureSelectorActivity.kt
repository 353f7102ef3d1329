/*
 * Adds image picking to the MVVM base activity. Gallery selection is styled here and limited by a
 * PictureConfig from createConfigures, with optional UCrop cropping and Luban compression, and
 * camera capture always compresses. Gallery and camera results both go through ResultCallback,
 * which holds the activity weakly and calls onPictureSelected, onMediaSelected and
 * onPicturesSelected in that order for subclasses to override. onDestroy also releases the
 * application's uploader.
 */
package com.lorvofen.liaoba.mvvm

import android.graphics.Color
import android.net.Uri
import android.text.TextUtils
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.style.BottomNavBarStyle
import com.luck.picture.lib.style.PictureSelectorStyle
import com.luck.picture.lib.style.SelectMainStyle
import com.luck.picture.lib.style.TitleBarStyle
import com.lorvofen.liaoba.common.base.BaseApplication
import com.velrelin.libs.base.viewmodel.BaseViewModel
import com.velrelin.lite.R
import com.yalantis.ucrop.UCrop
import java.lang.ref.WeakReference
import app.picture.GlideImageEngine
import app.picture.GlideUCropImageEngine
import app.picture.PictureConfig
import toast.ToastUtils
import app.util2.ActivityStateChecker
import app.util2.ResourceUtils

abstract class ModelMVVMPictureSelectorActivity<V : ViewDataBinding, VM : BaseViewModel> :
    ModelMVVMActivity<V, VM>() {

    fun startPictureSelection() {
        openPictureSelector(createConfigures())
    }

    /**
     * Default config; subclasses override it to change selection limits or to turn on cropping and
     * compression.
     */
    open fun createConfigures(): PictureConfig {
        return PictureConfig()
    }

    fun openPictureSelector(configures: PictureConfig) {
        // Returns without opening anything when the activity is no longer usable.
        if (ActivityStateChecker.isInvalid(this)) {
            return
        }

        // A maxSelectNum above 1 opens multiple selection, and otherwise single selection, where
        // isDirectReturnSingle returns the pick at once. For example, maxSelectNum 1 gives SINGLE,
        // and at least one image must be chosen.
        val selector = PictureSelector.create(this)
            .openGallery(configures.mimeType)
            .setSelectorUIStyle(PictureSelectorStyle().apply {
                this.titleBarStyle = TitleBarStyle().apply {
                    titleTextSize = 15

                    //返回
                    titleLeftBackResource = R.drawable.icon_arrow_left

                    //相册
                    titleAlbumBackgroundResource = R.drawable.bg_picture_selector_title
                    titleBackgroundColor = ResourceUtils.getColor(R.color.toolbar_new_bg)
                    isHideCancelButton = true
                }
                this.selectMainStyle = SelectMainStyle().apply {
                    selectTextColor = ResourceUtils.getColor(R.color.picture_select)
                }
                this.bottomBarStyle = BottomNavBarStyle().apply {
                    bottomPreviewSelectTextColor = ResourceUtils.getColor(R.color.picture_select)
                }
            })
            .setImageSpanCount(4)
            .setImageEngine(GlideImageEngine.getInstance())
            .setSkipCropMimeType("image/gif", "image/GIF")
            .isGif(configures.isCompressEnabled)
            .isPreviewImage(configures.isRotateEnabled)
            .setMaxSelectNum(configures.maxSelectNum)
            .setMinSelectNum(1)
            .isDisplayCamera(configures.isCameraEnabled)
            .setSelectionMode(if (configures.maxSelectNum > 1) SelectModeConfig.MULTIPLE else SelectModeConfig.SINGLE)
            .isWithSelectVideoImage(false)
            .isDirectReturnSingle(true)
        // The crop engine captures configures so that cropImage can use its width and height for
        // the aspect ratio and the size cap.
        if (configures.isCropEnabled) {
            selector.setCropEngine { fragment, currentLocalMedia, destination, dataSource, requestCode ->
                cropImage(configures, this, fragment, currentLocalMedia, destination, dataSource, requestCode)
            }
        }

        if (configures.isPreviewEnabled) {
            selector.setCompressEngine(GalleryCompressEngine())
        }

        selector.forResult(ResultCallback(this))
    }

    /**
     * Camera capture ignores PictureConfig: it takes images only, always compresses them with
     * CameraCompressEngine, and uses the same result handling as the gallery.
     */
    fun takePhoto() {
        PictureSelector.create(this)
            .openCamera(SelectMimeType.ofImage())
            .setCompressEngine(CameraCompressEngine())
            .forResult(ResultCallback(this))
    }

    /**
     * Holds the activity through a WeakReference so a pending selector result does not keep a
     * closed activity in memory. Results that arrive for a finishing or destroyed activity are
     * dropped.
     */
    private class ResultCallback<T : ModelMVVMPictureSelectorActivity<*, *>>(activity: T) : OnResultCallbackListener<LocalMedia> {
        private val activityRef = WeakReference(activity)

        override fun onResult(result: ArrayList<LocalMedia>?) {
            val activity = activityRef?.get()
            if (activity == null || activity.isFinishing || activity.isDestroyed) {
                return
            }

            // A null or empty result ends here without calling any hook.
            result?.let { resultList ->
                if (resultList.size <= 0) {
                    return
                }

                // Only the first item decides the single path. A cropped image that was not
                // compressed uses cutPath, and any compressed image uses compressPath even if it
                // was also cropped. Otherwise realPath is used, falling back to path when realPath
                // is empty. For example, an item that is both cut and compressed gives
                // compressPath.
                val media: LocalMedia = resultList[0]
                var path: String? = null
                if (media.isCut && !media.isCompressed) {
                    // 裁剪过
                    path = media.cutPath
                } else if (media.isCompressed || media.isCut && media.isCompressed) {
                    // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                    path = media.compressPath
                } else {
                    // 原图
                    path = if (!media.realPath.isNullOrEmpty()) {
                        media.realPath
                    } else {
                        media.path
                    }
                }

                ToastUtils.d("picture_selector", path)

                // onPictureSelected runs only for a non-empty path, while the other two hooks run
                // for every non-empty result.
                if (!TextUtils.isEmpty(path)) {
                    activity.onPictureSelected(path ?: "")
                }
                activity.onMediaSelected(resultList)

                // Each item contributes its realPath, or its path when realPath is empty, so this
                // list never holds cropped or compressed paths.
                val pictures: ArrayList<String> = ArrayList()
                resultList.forEach { item ->
                    pictures.add(if (!TextUtils.isEmpty(item.realPath)) item.realPath else item.path)
                }
                activity.onPicturesSelected(pictures)
            }
        }

        /**
         * Cancelling calls no hook.
         */
        override fun onCancel() {
        }
    }

    /**
     * 选择单张图片
     */
    open fun onPictureSelected(path: String) {

    }

    /**
     * 选择多张
     */
    open fun onPicturesSelected(result: List<String>) {

    }

    /**
     * Receives the full LocalMedia list after onPictureSelected and before onPicturesSelected.
     */
    open fun onMediaSelected(result: List<LocalMedia>) {

    }

    override fun onDestroy() {
        super.onDestroy()
        // The safe calls skip the release if the application, its imManager or its uploader is
        // null.
        BaseApplication.getInstance()?.imManager?.uploader?.release()
    }

    private companion object {
        /**
         * Builds a UCrop request locked to the width:height ratio from configures and capped at
         * that size. For example, width 300 and height 200 crop at 3:2 and yield at most 300x200
         * pixels.
         */
        fun cropImage(configures: PictureConfig, activity: ModelMVVMPictureSelectorActivity<*, *>, fragment: Fragment?, currentLocalMedia: Uri?, dataSource: Uri?, uris: ArrayList<String>?, requestCode: Int) {
            val ucrop = UCrop.of(currentLocalMedia, dataSource, uris)
            ucrop.withAspectRatio(configures.width.toFloat(), configures.height.toFloat())
            ucrop.setImageEngine(GlideUCropImageEngine.getInstance())
            ucrop.withMaxResultSize(configures.width, configures.height)

            // The options hide the grid and bottom controls, save at quality 90, skip GIFs and
            // match the toolbar color used by the selector.
            val options = UCrop.Options()
            options.setShowCropGrid(false)
            options.setCompressionQuality(90)
            options.setHideBottomControls(true)
            options.setSkipCropMimeType("image/gif", "image/GIF")
            options.setToolbarColor(ResourceUtils.getColor(R.color.toolbar_new_bg))
            options.setStatusBarColor(ResourceUtils.getColor(R.color.toolbar_new_bg))
            options.setToolbarTitleSize(15)
            options.setToolbarWidgetColor(Color.WHITE)
            ucrop.withOptions(options)
            ucrop.start(activity, fragment, requestCode)
        }

    }

}
