package app.picker2

import com.luck.picture.lib.entity.LocalMedia

/**
 * What PictureSelectHelper hands back after a pick: the first item's path, every path, then the
 * media themselves.
 */
interface MediaPickCallback {
    fun onPathResult(result: String)

    fun onPathsResult(result: List<String>)

    fun onMediaResult(result: List<LocalMedia>)
}
