/*
 * Handles taps on user entries in the community feature. A tap joins the user's live room or opens
 * their profile. The action button sends a follow request and then broadcasts a UserEvent through
 * CommunityUserManager.
 */
package app.community.user

import android.view.View
import api.LiaobaApi
import app.chatroom4.ChatRoomEnterUtil
import app.community2.CommunityUserManager
import app.community2.UserItemListener
import app.network.collectIn
import app.network.logErrors
import app.util.IdUtils
import chat.events.UserEvent
import com.lorvofen.core.feature.bean.UserInfoBean
import com.velrelin.libs.utils.ActivityManager
import com.velrelin.lite.view.user.activity.UserDetailActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach

class CommunityUserEventsImpl : UserItemListener {

    override fun onItemClick(
        user: UserInfoBean,
        view: View
    ) {
        // Nothing happens if there is no current activity or if it is not active.
        ActivityManager.newInstance.currentActivity().takeIf {
            ActivityManager.newInstance.isActive(it)
        }?.let {
            // A user with online 1 but a room id of "0" fails this check and goes to the profile
            // screen.
            if (user.online == 1 && IdUtils.toInt(user.roomId) > 0) {
                ChatRoomEnterUtil.enterRoom(it, user.roomId)
            } else {
                UserDetailActivity.start(view.context, user.id.toInt())
            }
        }
    }

    override fun onItemAction(
        user: UserInfoBean,
        view: View,
        scope: CoroutineScope
    ) {
        // 关注用户，成功后发送关注事件
        LiaobaApi.follow(user.id.toInt(), true).flowOn(Dispatchers.IO)
            .logErrors { }
            .onEach {
                // Posted for each result the follow flow emits, and the flow is collected in the
                // scope the caller passes in.
                CommunityUserManager.postEvent(UserEvent(12289, user))
            }.collectIn(scope)
    }
}
