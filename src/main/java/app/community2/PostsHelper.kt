package app.community2

import com.lorvofen.core.feature.bean.community.PostsInfoBean
import com.velrelin.libs.BaseModuleApp

/**
 * Readies a post from the server for the list: its media urls go through the app's CDN mapping.
 */
object PostsHelper {
    fun preparePosts(bean: PostsInfoBean) {
        bean.mediaList?.forEach { it.url = BaseModuleApp.mapCdnUrl(it.url) }
    }
}
