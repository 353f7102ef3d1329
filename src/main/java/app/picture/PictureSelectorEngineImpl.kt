/*
 * Supplies the picture selector's engine factory. Only the image loader is given, as the
 * GlideImageEngine instance, and every other factory method returns null.
 */
package app.picture

import com.luck.picture.lib.basic.IBridgeLoaderFactory
import com.luck.picture.lib.engine.CompressEngine
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.engine.ExtendLoaderEngine
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.engine.PictureSelectorEngine
import com.luck.picture.lib.engine.SandboxFileEngine
import com.luck.picture.lib.engine.UriToFileTransformEngine
import com.luck.picture.lib.engine.VideoPlayerEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnInjectLayoutResourceListener
import com.luck.picture.lib.interfaces.OnResultCallbackListener

/**
 * The engines the picture selector falls back to when it is restored without its caller's
 * configuration: images load through Glide; the rest keeps the selector's defaults.
 */
class PictureSelectorEngineImpl : PictureSelectorEngine {

    /**
     * Each call asks GlideImageEngine.getInstance afresh; this class holds no engine of its own.
     */
    override fun createImageLoaderEngine(): ImageEngine = GlideImageEngine.getInstance()

    /**
     * Both compression hooks return null, so this factory supplies no compression.
     */
    override fun createCompressEngine(): CompressEngine? = null

    override fun createCompressFileEngine(): CompressFileEngine? = null

    override fun createLoaderDataEngine(): ExtendLoaderEngine? = null

    override fun createVideoPlayerEngine(): VideoPlayerEngine<*>? = null

    override fun onCreateLoader(): IBridgeLoaderFactory? = null

    override fun createSandboxFileEngine(): SandboxFileEngine? = null

    override fun createUriToFileTransformEngine(): UriToFileTransformEngine? = null

    override fun createLayoutResourceListener(): OnInjectLayoutResourceListener? = null

    /**
     * No result listener is given here, so a restored selection reaches no callback from this
     * class.
     */
    override fun getResultCallbackListener(): OnResultCallbackListener<LocalMedia>? = null
}
