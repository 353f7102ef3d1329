/*
 * Posts event with an int type, a private key and optional posts info.
 */
package chat.events

import com.lorvofen.core.feature.bean.community.PostsInfoBean

class PostsEvent(val eventType: Int, private val eventKey: String?, val postsInfo: PostsInfoBean?) : ChatEvent() {
    companion object
}
