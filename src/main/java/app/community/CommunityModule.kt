/*
 * Keeps the community module's process-wide state: the application, a test flag, the signed-in
 * user, its page hooks and two unread counters. `init` runs first: it stores the application and
 * configures AppConfig with a toast presenter. `setupUser` then supplies the user and hooks, and
 * `updateUser` swaps only the user. `initUnRead` replaces both counts from the server and posts an
 * event for each. `onCommentPushed` raises the notice count locally between loads, and `reset`
 * zeroes everything tied to the user.
 */
package app.community

import android.app.Application
import android.content.Context
import app.config2.AppConfig
import app.config2.ToastPresenter
import app.community2.CommunityUiConfigProvider
import app.community2.UserItemListener
import app.config2.UserAuth
import app.network.flowRequest
import app.network.startIn
import app.users.EventBusHelper
import com.lorvofen.core.feature.api.community.impl.ApiCommunityPostsImpl
import com.velrelin.lite.community.CommentPush
import com.velrelin.lite.community.CommentUnReadEvent
import com.velrelin.lite.community.FollowPostUnReadCountEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.onEach
import toast.ToastUtils

/**
 * The community (plaza) module: the signed-in user, its page hooks and the unread counts of
 * followed posts and comment notices.
 */
object CommunityModule {
    private var application: Application? = null
    private var isTest = false
    var user: UserAuth? = null
        private set
    var uiProvider: CommunityUiConfigProvider? = null
        private set
    var userEvents: UserItemListener? = null
        private set
    /**
     * The setter is public because CommunityUserManager.clearUnread writes 0 here directly.
     */
    var followPostCount = 0
    private var noticeCount = 0

    fun init(application: Application, isTest: Boolean) {
        this.application = application
        this.isTest = isTest
        AppConfig.init(application, application.packageName)
        // showToast uses whichever context the caller passes, while showText always uses the
        // application stored by this call.
        AppConfig.setImpl(object : ToastPresenter {
            override fun showToast(applicationContext: Context, msg: CharSequence) = ToastUtils.showToast(applicationContext, msg)
            override fun showText(msg: CharSequence) = ToastUtils.showText(application, msg)
        })
    }

    fun setupUser(user: UserAuth, uiProvider: CommunityUiConfigProvider, userEvents: UserItemListener) {
        this.user = user
        this.uiProvider = uiProvider
        this.userEvents = userEvents
    }

    fun updateUser(user: UserAuth) {
        this.user = user
    }

    /**
     * Only the user and the counts are cleared; uiProvider and userEvents stay until the next
     * setupUser.
     */
    fun reset() {
        user = null
        followPostCount = 0
        noticeCount = 0
    }

    /**
     * Loads the unread counts and tells the pages.
     */
    fun initUnRead(scope: CoroutineScope) {
        // Both counts are overwritten, not added to. The comment event carries a null push, which
        // separates a server load from a socket push.
        ApiCommunityPostsImpl.getUnread().flowRequest().onEach {
            followPostCount = it.asJsonObject.get("follow_posts").asInt
            noticeCount = it.asJsonObject.get("notices").asInt
            EventBusHelper.post(FollowPostUnReadCountEvent(followPostCount))
            EventBusHelper.post(CommentUnReadEvent(null, noticeCount))
        }.startIn(scope)
    }

    fun reportCommunityViewShow(scope: CoroutineScope) {
        ApiCommunityPostsImpl.reportViewShow().flowRequest().startIn(scope)
    }

    fun getFollowPostCnt2(): Int = followPostCount

    /**
     * A comment notice pushed over the socket.
     */
    fun onCommentPushed(push: CommentPush) {
        // Counts up from the last loaded value, for example 3 loaded then one push posts 4 with
        // that push; after reset it starts again from 0.
        noticeCount++
        EventBusHelper.post(CommentUnReadEvent(push, noticeCount))
    }
}
