/*
 * Base fragment that opens the picture selector gallery with a fixed visual style, optional uCrop
 * cropping and optional Luban compression, driven by one `PictureConfig`. `openSelector` builds
 * the whole selection chain and registers a result callback. That callback holds the fragment
 * weakly and, for a non-empty result, calls `onMediaResult` first and then `onPathsResult`, both
 * no-ops unless a subclass overrides them.
 */
package media.picker

import android.content.Context
import android.graphics.Color
import android.net.Uri
import android.text.TextUtils
import androidx.viewbinding.ViewBinding
import com.luck.picture.lib.basic.PictureSelectionModel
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
import com.lorvofen.base.baseui.BaseVBFragment
import com.velrelin.lite.R
import com.yalantis.ucrop.UCrop
import app.picture.GlideImageEngine
import app.picture.GlideUCropImageEngine
import app.picture.PictureConfig
import app.util2.ResourceUtils
import top.zibin.luban.Luban
import top.zibin.luban.OnNewCompressListener
import java.io.File
import java.lang.ref.WeakReference

abstract class PictureSelectBase<VB : ViewBinding, M : BaseModel, P : BasePresenter<*, *>> :
    BaseVBFragment<VB, M, P>() {

    fun openSelector(configures: PictureConfig) {
        val model: PictureSelectionModel =
            PictureSelector.create(this).openGallery(configures.mimeType)

        val selectorStyle = PictureSelectorStyle()
        val titleBarStyle = TitleBarStyle()

        titleBarStyle.titleTextSize = 15
        titleBarStyle.setTitleLeftBackResource(R.drawable.icon_arrow_left)
        titleBarStyle.titleAlbumBackgroundResource = R.drawable.bg_picture_selector_title
        titleBarStyle.titleBackgroundColor = ResourceUtils.getColor3(R.color.toolbar_new_bg)
        titleBarStyle.isHideCancelButton = true

        selectorStyle.titleBarStyle = titleBarStyle

        val selectMainStyle = SelectMainStyle()
        selectMainStyle.selectTextColor = ResourceUtils.getColor3(R.color.picture_select)
        selectorStyle.setSelectMainStyle(selectMainStyle)

        val bottomNavBarStyle = BottomNavBarStyle()
        bottomNavBarStyle.bottomPreviewSelectTextColor =
            ResourceUtils.getColor3(R.color.picture_select)

        selectorStyle.bottomBarStyle = bottomNavBarStyle

        // The selector grid shows 4 per row, needs at least one pick, and never crops GIFs in
        // either letter case.
        model.setSelectorUIStyle(selectorStyle)
            .setImageSpanCount(4)
            .setImageEngine(GlideImageEngine.getInstance())
            .setSkipCropMimeType("image/gif", "image/GIF")
            .isGif(configures.isCompressEnabled)
            .isPreviewImage(configures.isRotateEnabled)
            .setMaxSelectNum(configures.maxSelectNum)
            .setMinSelectNum(1)
            .isDisplayCamera(configures.isCameraEnabled)
            .setSelectionMode(if (configures.maxSelectNum > 1) 2 else 1)
            .isWithSelectVideoImage(false)
            .run {
                // The crop engine is set only when cropping is enabled; each `run` returns the
                // model, so the chain continues either way.
                if (configures.isCropEnabled) {
                    setCropEngine { fragment, srcUri, destinationUri, dataSource, requestCode ->
                        val uCrop = UCrop.of(srcUri, destinationUri, dataSource)
                        // Locks the crop box to width:height and caps output at that size, e.g.
                        // 400 by 300 gives a 4:3 crop no larger than 400x300.
                        uCrop.withAspectRatio(configures.width.toFloat(), configures.height.toFloat())
                        uCrop.setImageEngine(GlideUCropImageEngine.getInstance())
                        uCrop.withMaxResultSize(configures.width, configures.height)
                        val options = UCrop.Options()
                        options.setShowCropGrid(false) // 是否显示网格
                        options.setCompressionQuality(90) // 图片压缩质量
                        options.setHideBottomControls(true) //隐藏底部工具
                        options.setSkipCropMimeType(
                            "image/gif",
                            "image/GIF"
                        ) //跳过裁剪格式
                        options.setToolbarColor(ResourceUtils.getColor3(R.color.toolbar_new_bg))
                        options.setStatusBarColor(ResourceUtils.getColor3(R.color.toolbar_new_bg))
                        options.setToolbarTitleSize(15)
                        options.setToolbarWidgetColor(Color.WHITE)
                        uCrop.withOptions(options)
                        // Starts uCrop from the picker's fragment with the picker's request code,
                        // so the cropped result goes back to the selector and not to this
                        // fragment.
                        uCrop.start(requireContext(), fragment, requestCode)
                    }
                }
                this
            }
            .run {
                if (configures.isPreviewEnabled) {
                    setCompressEngine(ImageCompressEngine())
                }
                this
            }.isDirectReturnSingle(true).forResult(ResultCallback(this))

    }


    private class ResultCallback<T : PictureSelectBase<*, *, *>>(activity: T) :
        OnResultCallbackListener<LocalMedia> {
        /**
         * A weak reference lets the fragment be collected while the picker is open; results that
         * arrive after that are dropped.
         */
        private val activityRef: WeakReference<PictureSelectBase<*, *, *>> = WeakReference(activity)
        override fun onResult(result: ArrayList<LocalMedia>?) {
            val activityTemp = activityRef.get()
            if (activityTemp != null && result != null && result.size > 0) {
                activityTemp.onMediaResult(result)
                ArrayList<String>().let { paths ->
                    result.forEach {
                        // Prefers the real file path and falls back to the media path when the
                        // real one is empty, keeping the order of `result`.
                        paths.add(if (!TextUtils.isEmpty(it.realPath)) it.realPath else it.path)
                    }
                    activityTemp.onPathsResult(paths)
                }
            }
        }

        override fun onCancel() = Unit
    }

    /**
     * Compresses the chosen images with Luban and reports each source paired with its output path.
     */
    class ImageCompressEngine : CompressFileEngine {
        override fun onStartCompress(
            context: Context?,
            source: ArrayList<Uri>?,
            call: OnKeyValueResultCallbackListener?
        ) {
            // With no sources or no context it returns before Luban runs, and the listener is not
            // called.
            if (source == null) {
                return
            }
            if (context == null) {
                return
            }
            Luban.with(context)
                .load(source)
                .ignoreBy(100)
                .setCompressListener(CompressCallback(call))
                .launch()
        }

        class CompressCallback(private val listener: OnKeyValueResultCallbackListener?) :
            OnNewCompressListener {
            override fun onStart() = Unit

            override fun onSuccess(source: String?, file: File?) {
                // Maps the source key to the compressed file's absolute path.
                listener?.onCallback(source, file?.absolutePath)
            }

            override fun onError(source: String?, error: Throwable?) {
                // A failed image is reported with a null path.
                listener?.onCallback(source, null)
            }

        }

    }

    /**
     * Called after onMediaResult with one path per selected item.
     */
    open fun onPathsResult(result: List<String>): Unit = Unit
    open fun onMediaResult(result: List<LocalMedia>): Unit = Unit
}
