/*
 * Event callbacks; only onUserEvent is required, and the other two do nothing by default.
 */
package chat.events

interface EventListener {
    fun onUserEvent(event: UserEvent)
    fun onPostsEvent(event: PostsEvent) {}
    fun onCommentEvent(event: CommentEvent) {}
}
