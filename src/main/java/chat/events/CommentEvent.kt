/*
 * Holds a comment event: an int type, an optional key, optional comment, floor and reply beans,
 * and indices that default to -1.
 */
package chat.events

import com.lorvofen.core.feature.bean.community.PostsCommentBean
import com.lorvofen.core.feature.bean.community.PostsCommentFloorBean

class CommentEvent(val eventType: Int, val eventKey: String?) : ChatEvent() {

    var comment: PostsCommentBean? = null
    var floor: PostsCommentFloorBean? = null

    var replyComment: PostsCommentBean? = null
    var commentIndex: Int = -1
    var floorIndex: Int = -1

    companion object
}
