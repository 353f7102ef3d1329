/*
 * Opens the image picker or the camera with app styling, optional cropping and optional
 * compression, and reduces the picked items to file paths for a MediaPickCallback. openGallery
 * builds the picker from a PictureConfig, plugging in startCrop as the crop engine and
 * CompressEngine as the compress engine when the config asks for them; openCamera always uses
 * CameraCompressEngine. Both register this helper as the result listener, so onResult receives
 * every finished pick and forwards it to whatever callback setCallback last stored. Compression
 * runs through the Luban builder, and each file's outcome goes back to the picker as a
 * source-to-path pair.
 */
package app.picker2

import android.content.Context
import android.net.Uri
import android.text.TextUtils
import androidx.fragment.app.Fragment
import top.zibin.luban.Luban as CompressorBuilder
import top.zibin.luban.OnNewCompressListener as CompressCallback
import app.picture.GlideImageEngine
import app.picture.GlideUCropImageEngine
import app.picture.PictureConfig
import toast.ToastUtils
import app.util2.ResourceUtils
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.style.BottomNavBarStyle
import com.luck.picture.lib.style.PictureSelectorStyle
import com.luck.picture.lib.style.SelectMainStyle
import com.luck.picture.lib.style.TitleBarStyle
import com.velrelin.lite.R
import com.yalantis.ucrop.UCrop
import java.io.File

class PictureSelectHelper(private val context: Context) : OnResultCallbackListener<LocalMedia> {

    /**
     * Compress engine for gallery picks; it hands the picker's URIs to Luban and relays each
     * result to the picker.
     */
    class CompressEngine : CompressFileEngine {

        override fun onStartCompress(
            context: Context?,
            source: ArrayList<Uri>?,
            call: OnKeyValueResultCallbackListener?
        ) {
            // With no sources or no context nothing is compressed and the listener is never
            // called.
            if (source == null) return
            if (context == null) return
            // ignoreBy(100) sets Luban's size threshold, in kilobytes, below which a file is left
            // as is.
            CompressorBuilder.with(context)
                .load(source)
                .ignoreBy(100)
                .setCompressListener(CompressResultCallback(call)).launch()
        }

        class CompressResultCallback(val listener: OnKeyValueResultCallbackListener?) :
            CompressCallback {
            override fun onStart() {
            }

            override fun onSuccess(source: String?, compressFile: File?) {
                listener?.onCallback(source, compressFile?.absolutePath)
            }

            /**
             * A failed compression still answers the picker, with a null path for that source.
             */
            override fun onError(source: String?, e: Throwable?) {
                listener?.onCallback(source, null)
            }

        }
    }

    /**
     * Same compression flow as CompressEngine, kept as a separate engine for camera captures.
     */
    class CameraCompressEngine : CompressFileEngine {

        override fun onStartCompress(
            context: Context?,
            source: ArrayList<Uri>?,
            call: OnKeyValueResultCallbackListener?
        ) {
            if (source == null) return
            if (context == null) return
            CompressorBuilder.with(context)
                .load(source)
                .ignoreBy(100)
                .setCompressListener(CameraCompressCallback(call)).launch()
        }

        class CameraCompressCallback(val listener: OnKeyValueResultCallbackListener?) :
            CompressCallback {
            override fun onStart() {
            }

            override fun onSuccess(source: String?, compressFile: File?) {
                listener?.onCallback(source, compressFile?.absolutePath)
            }

            override fun onError(source: String?, e: Throwable?) {
                listener?.onCallback(source, null)
            }

        }

    }

    /**
     * Receiver of pick results; while it is null, results are dropped.
     */
    private var callback: MediaPickCallback? = null

    private fun startCrop(
        config: PictureConfig,
        fragment: Fragment?,
        srcUri: Uri?,
        destinationUri: Uri?,
        dataSource: ArrayList<String>?,
        requestCode: Int
    ) {
        val uCrop = UCrop.of(srcUri, destinationUri, dataSource)
        // Aspect ratio and maximum output size both come from the config, so width 400 and height
        // 300 give a 4:3 frame with output no larger than 400 by 300.
        uCrop.withAspectRatio(config.width.toFloat(), config.height.toFloat())
        uCrop.setImageEngine(GlideUCropImageEngine.getInstance())
        uCrop.withMaxResultSize(config.width, config.height)
        val options = UCrop.Options().also {
            it.setShowCropGrid(false)
            it.setCompressionQuality(90)
            it.setHideBottomControls(true)
            // GIFs are excluded from cropping both here and in the picker setup.
            it.setSkipCropMimeType("image/gif", "image/GIF")
            it.setToolbarColor(ResourceUtils.getColor3(R.color.toolbar_new_bg))
            it.setStatusBarColor(ResourceUtils.getColor3(R.color.toolbar_new_bg))
            it.setToolbarTitleSize(15)
            it.isDarkStatusBarBlack(true)
            it.setToolbarWidgetColor(ResourceUtils.getColor3(R.color.toolbar_new_title_text))
        }
        uCrop.withOptions(options)
        uCrop.start(context, fragment, requestCode)
    }

    fun openDefaultGallery() {
        openGallery(PictureConfig())
    }

    fun openGallery(config: PictureConfig) {
        // Multiple selection is chosen only when maxSelectNum is above 1. For example, 1 gives
        // single mode, which with isDirectReturnSingle returns on the first tap. At least one item
        // must be picked.
        val selector = PictureSelector.create(context)
            .openGallery(config.mimeType).also {
                val style = PictureSelectorStyle()
                val titleBarStyle = TitleBarStyle()
                titleBarStyle.setTitleTextSize(15)
                titleBarStyle.setTitleTextColor(ResourceUtils.getColor3(R.color.toolbar_new_title_text))
                titleBarStyle.setTitleLeftBackResource(R.drawable.ic_arrow_left)
                titleBarStyle.setTitleAlbumBackgroundResource(R.drawable.bg_picture_selector_title)
                titleBarStyle.setTitleBackgroundColor(ResourceUtils.getColor3(R.color.toolbar_new_bg))
                titleBarStyle.setHideCancelButton(true)
                style.titleBarStyle = titleBarStyle
                val selectStyle = SelectMainStyle()
                selectStyle.setDarkStatusBarBlack(true)
                selectStyle.setSelectTextColor(ResourceUtils.getColor3(R.color.picture_select))
                style.selectMainStyle = selectStyle
                val bottomStyle = BottomNavBarStyle()
                bottomStyle.setBottomPreviewSelectTextColor(ResourceUtils.getColor3(R.color.picture_select))
                style.bottomBarStyle = bottomStyle
                it.setSelectorUIStyle(style)
            }
            .setImageSpanCount(4)
            .setImageEngine(GlideImageEngine.getInstance())
            .setSkipCropMimeType("image/gif", "image/GIF")
            .isGif(config.isCompressEnabled)
            .isPreviewImage(config.isRotateEnabled)
            .setMaxSelectNum(config.maxSelectNum)
            .setMinSelectNum(1)
            .isDisplayCamera(config.isCameraEnabled)
            .setSelectionMode(if (config.maxSelectNum > 1) SelectModeConfig.MULTIPLE else SelectModeConfig.SINGLE)
            .isWithSelectVideoImage(false)
            .isDirectReturnSingle(true)
        // The crop engine is a lambda that forwards every crop request to startCrop with this same
        // config.
        if (config.isCropEnabled) {
            selector.setCropEngine { fragment, srcUri, destinationUri, dataSource, requestCode ->
                startCrop(
                    config,
                    fragment,
                    srcUri,
                    destinationUri,
                    dataSource,
                    requestCode
                )
            }
        }
        // The compress engine is attached only when config.isPreviewEnabled is true; otherwise
        // picks come back uncompressed.
        if (config.isPreviewEnabled) {
            selector.setCompressEngine(CompressEngine())
        }
        // forResult registers this helper, so the outcome arrives in onResult or onCancel.
        selector.forResult(this)
    }

    fun openCamera() {
        // Camera capture is limited to images and is always compressed; no crop engine is set.
        PictureSelector.create(context)
            .openCamera(SelectMimeType.ofImage())
            .setCompressEngine(CameraCompressEngine())
            .forResult(this)
    }

    fun setCallback(callback: MediaPickCallback?) {
        this.callback = callback
    }

    /**
     * A cancelled pick sends nothing to the callback.
     */
    override fun onCancel() {
    }

    override fun onResult(result: ArrayList<LocalMedia>?) {
        // A null or empty result returns early, so no callback method is called.
        result ?: return
        if (result.size <= 0) return
        val localMedia = result[0]
        // The single path comes from the first item only. Cut but not compressed gives cutPath;
        // compressed, whether cut or not, gives compressPath; neither gives realPath, or path when
        // realPath is empty.
        val path = when {
            localMedia.isCut() && !localMedia.isCompressed() -> localMedia.cutPath
            localMedia.isCompressed() || localMedia.isCut() && localMedia.isCompressed() -> localMedia.compressPath
            else -> if (!TextUtils.isEmpty(localMedia.realPath)) localMedia.realPath else localMedia.path
        }
        ToastUtils.logDebug("picture_selector", path)
        // An empty chosen path skips onPathResult, but the list and media callbacks still run.
        if (!path.isNullOrEmpty()) {
            callback?.onPathResult(path)
        }
        val paths = mutableListOf<String>()
        // The list uses realPath or path for every item and ignores any cut or compressed output.
        for (media in result) {
            paths.add(
                if (!TextUtils.isEmpty(media.realPath)) {
                    media.realPath
                } else {
                    media.path
                }
            )
        }
        // Callbacks fire in a fixed order: onPathResult, then onPathsResult, then onMediaResult
        // with the raw items.
        callback?.onPathsResult(paths)
        callback?.onMediaResult(result)
    }

}
