package app.community2

import app.community.CommunityModule
import chat.events.ChatEvent
import chat.events.CommentEvent
import chat.events.EventListener
import chat.events.PostsEvent
import chat.events.UserEvent
import com.lorvofen.core.feature.community.CommunityCreatePageUIConfig
import com.velrelin.lite.community.FollowPostUnReadCountEvent
import app.users.EventBusHelper

/**
 * The community user manager: the plaza's signed-in user and page hooks (set up in CommunityModule),
 * the listeners of user, post and comment events, and the unread mark of followed posts.
 */
object CommunityUserManager {
    private val listeners = mutableListOf<EventListener>()

    val userId: String
        get() = CommunityModule.user?.uid?.toString() ?: ""

    fun getUserItemListener(): UserItemListener? = CommunityModule.userEvents

    fun getCreatePageUIConfig(): CommunityCreatePageUIConfig? = CommunityModule.uiProvider?.createPageUIConfig

    fun addEventListener(listener: EventListener) {
        if (!listeners.contains(listener)) listeners.add(listener)
    }

    fun removeEventListener(listener: EventListener) {
        listeners.remove(listener)
    }

    fun postEvent(event: ChatEvent) {
        for (listener in listeners.toList()) {
            when (event) {
                is UserEvent -> listener.onUserEvent(event)
                is PostsEvent -> listener.onPostsEvent(event)
                is CommentEvent -> listener.onCommentEvent(event)
            }
        }
    }

    /** The followed posts have been seen: the follow tab's badge goes. */
    fun clearUnread() {
        CommunityModule.followPostCount = 0
        EventBusHelper.post(FollowPostUnReadCountEvent(0))
    }
}
