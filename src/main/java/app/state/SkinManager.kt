/*
 * Loads an optional skin package once per process and serves its files, colors and theme flag to
 * views. The lazily built singleton reads the stored skin info. Only when the skin is on and not
 * expired does it resolve the resource directory and parse skin.json into skinConfig. The getters
 * and apply methods all read that config and fall back to defaults or do nothing when it is null,
 * so the skin callers see is fixed at first access.
 */
package app.state

import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import app.users.LevelHelper
import app.util2.ActivityStateChecker
import app.util2.KvStorage
import com.opensource.svgaplayer.SVGAImageView
import com.lorvofen.liaoba.bean.SkinInfo
import com.lorvofen.liaoba.common.base.BaseApplication
import org.json.JSONObject
import util.FileUtils as EventReporter
import java.io.File

//皮肤管理器
class SkinManager {
   private val skinInfo: SkinInfo? =
        KvStorage.getInstance().getObject("common_config_skin_info", SkinInfo::class.java)

    private var resourceDir = ""
    private var skinConfig: JSONObject? = null
    private fun isSkinEnabled(): Boolean
    {
        // Needs isOn exactly 1 and the current time before the end time; a missing end time counts
        // as 0, so the skin stays off.
        if (skinInfo?.isOn == 1 && LevelHelper.getCurrentTime() < (skinInfo?.getSkinEndTime()
                ?: 0L)
        ) {
            return true
        } else {
            return false
        }
    }

    init {
        if (isSkinEnabled())
        {
            skinInfo?.resourceUrl?.let { resourceUrl ->
                try {
                    // Trailing slash lets config values be appended directly, e.g. "bg/home.png"
                    // becomes <dir>/skin/bg/home.png.
                    resourceDir = ActivityStateChecker.resolver.resolveResourcePath(
                        BaseApplication.getInstance(),
                        resourceUrl
                    ) + "/skin/"
                    val jsonFile = File(resourceDir + "skin.json")
                    if (jsonFile.exists()) {
                        skinConfig = JSONObject(EventReporter.readFileToString(jsonFile))
                    }
                } catch (e: Exception) {
                    // Any failure here leaves skinConfig null, which every method treats as no
                    // skin.
                    e.printStackTrace()
                }
            }
        }
       }
    companion object {
        /**
         * Synchronized so concurrent first calls build one instance and read storage once.
         */
        private val lazyInstance: Lazy<SkinManager> =
            kotlin.lazy(kotlin.LazyThreadSafetyMode.SYNCHRONIZED) {
               SkinManager()
            }
        val instance: SkinManager by lazyInstance
    }
     fun getSkinFile(key: String): File? {
        // optString gives "" for an absent key, so with a config loaded this returns the skin
        // directory itself; null comes back only when there is no config.
        val filePath = skinConfig?.optString(key)
        return filePath?.let { File(resourceDir + it) }
    }
     fun getSkinColor(key: String, defaultColor: Int): Int {
        // An absent key yields "", which parseColor rejects, so the default is returned.
        return skinConfig?.optString(key)?.let {
            try {
                android.graphics.Color.parseColor(it)
            } catch (e: Exception) {
                defaultColor
            }
        } ?: defaultColor
    }
    /**
     * Only "1" counts as light; a missing key defaults to "2".
     */
    fun isLightTheme(): Boolean = skinConfig?.optString("skin_theme", "2") == "1"

    fun hasSkinConfig(): Boolean = skinConfig != null
     fun applySkinBackground(view: View?, key: String) {
        skinConfig?.let { config ->
            val filePath = resourceDir + config.optString(key)
            // Picks the path by the text after its last dot. A view of the wrong type or an
            // undecodable file leaves the view unchanged.
            when (filePath.substringAfterLast(".") == "svga") {
                true -> {
                    val svgaImageView = view as? SVGAImageView
                    svgaImageView?.parserSource(filePath)
                }

                false -> {
                    val bitmapDrawable = Drawable.createFromPath(filePath)
                    bitmapDrawable?.let {
                        view?.background = it
                    }
                }
            }
        }
    }

     fun applySkinImage(view: View?, key: String) {
        skinConfig?.let { config ->
            val filePath = resourceDir + config.optString(key)
            val fileExtension = EventReporter.getFileExtension(filePath)
            // This return leaves applySkinImage itself, because let is inline.
            if (fileExtension.isEmpty()) return

            when{
                TextUtils.equals(fileExtension, ".svga") -> (view as? SVGAImageView)?.let {
                    it.parserSource(filePath)
                }
                else -> {
                    val bitmapDrawable = Drawable.createFromPath(filePath)
                    bitmapDrawable?.let {
                        (view as? ImageView)?.setImageDrawable(it)
                    }
                }
            }
        }
    }
}
