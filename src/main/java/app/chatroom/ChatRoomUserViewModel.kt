/*
 * Loads and acts on one chat room user's details. getUserDetail merges the profile, room role and
 * backpack into one ChatRoomUserDetailBean and stores the user id that the friend request and
 * follow calls then use. Results reach observers through userDetail and favorite, and failures go
 * to onError or a toast. sendPkEmojiPush reads the current room and seat from ChatRoomManager and
 * forwards an emoji push to GaldeToManager.
 */
package app.chatroom

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import api.ApiChatRoomImpl
import api.LiaobaApi
import app.chatroom3.ChatRoomManager
import app.config.VoiceRoomManager
import app.network.flowRequest
import app.network.launch
import app.galdeto.GaldeToManager
import app.users.UserCache
import app.util2.AppUtils
import com.lorvofen.liaoba.bean.RoomRoleBean
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomUserDetailBean
import com.lorvofen.liaoba.bean.mine.BackPacket
import com.velrelin.libs.base.viewmodel.BaseViewModel
import com.velrelin.lite.R
import com.velrelin.lite.view.room.widget.galdeto.GaldeToMvpEmojiPush
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onEach

class ChatRoomUserViewModel : BaseViewModel() {

    /**
     * Stays 0 until getUserDetail runs; addFriendRequest and followUser send whatever id is stored
     * here, so they must be called after it.
     */
    private var userId: Int = 0

    val userDetail = MutableLiveData<ChatRoomUserDetailBean>()

    val favorite = MutableLiveData<Boolean>()

    fun addFriendRequest() {
        LiaobaApi.applyBuddy(userId)
            .flowRequest(onError = {
                when (it.code) {
                    // Code 585 is shown as a local string; any other failure code shows the
                    // server's msg text.
                    585 -> AppUtils.getStringRes(R.string.friend_add_limit_to_me)
                    else -> it.msg
                }.run {
                    showToast(this)
                }
            })
            .onEach {
                showToast(R.string.friend_request_success_hint)
            }
            .launch(viewModelScope)
    }

    fun openChat(context: Context, chatUserId: Int) {
        VoiceRoomManager.joinRoomByType(context, chatUserId.toString(), false)
    }

    fun followUser(isFollow: Boolean) {
        LiaobaApi.follow(userId, isFollow)
            .flowRequest(onError = {
                onError(it)
            })
            .onEach {
                // Posts the requested state, not one read back from the server, and only when the
                // call succeeds.
                favorite.postValue(isFollow)
            }
            .launch(viewModelScope)
    }

    fun getUserDetail(userId: Int, roomId: Int) {
        this.userId = userId
        // combine emits only after all three requests have produced a value; if any of them fails,
        // the error goes to onError and userDetail is not updated.
        combine(
            LiaobaApi.getUserDetails(userId),
            ApiChatRoomImpl.getRoomRole(roomId, userId),
            LiaobaApi.getBackpackList(this.userId)
        ) { user, role: RoomRoleBean, backPacks: List<BackPacket> ->
            val backPack = backPacks.firstOrNull { it.isHeadwear && it.isUsed }
            ChatRoomUserDetailBean().also {
                it.medals = user.medalInfo
                it.headerWear = user.headerUrl
                it.headerWear2 = backPack
                it.user = user
                // Checks run in order, so the first matching flag wins: a role with both isCreator
                // and isAdmin gives 4, and a role with no flags gives 1.
                it.type = when {
                    role.isSuper ->
                        5

                    role.isCreator ->
                        4

                    role.isAdmin ->
                        3

                    role.isMember ->
                        2

                    else ->
                        1
                }
            }
        }
            .flowRequest(onError = {
                onError(it)
            })
            .onEach {
                userDetail.postValue(it)
                // Falls back to false when the detail has no user.
                favorite.postValue(it.user?.isFavorite ?: false)
            }
            .launch(viewModelScope)
    }

    /**
     * 发送Emoji到pk
     *
     * @param type Int
     * @param seatIndex Int
     */
    fun sendPkEmojiPush(type: Int, seatIndex: Int) {
        val roomId = ChatRoomManager.getInstance().chatRoom?.roomId ?: 0
        // Returns without sending when there is no current room or type is 0.
        if (roomId == 0 || type == 0) return
        ChatRoomManager.getInstance().indexOfSeatUser(UserCache.id.toString()).let {
            // Skips the push when the current user holds no seat or seatIndex is negative.
            if (it < 0 || seatIndex < 0) {
                return
            }
            GaldeToManager.instance.onMvpEmoji(GaldeToMvpEmojiPush(roomId, it, type, seatIndex))
        }
    }
}
