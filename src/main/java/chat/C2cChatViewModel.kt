/*
 * Backs a one-to-one chat screen by sending user, friend, blacklist, follow and special-relation
 * requests and publishing their outcomes through LiveData fields. Most methods build a request
 * flow from LiaobaApi, a UserApi service built by HttpUtils, or TIMManager, pass it through
 * handleRequest for loading and error callbacks, post results in onEach and collect it in
 * viewModelScope. When accepting a special invite fails with code 571 or 572, the current user's
 * relation list is fetched and turned into a message by buildSpecialRelationError. The numeric
 * values posted to friendStatus are left to observers to interpret.
 */
package chat

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import api.LiaobaApi
import app.livedata.NullAllowedLiveData
import app.network.collectIn
import app.network.handleRequest
import app.store.UserIdCache
import app.util2.AppUtils
import app.util2.formatRes
import com.lorvofen.liaoba.bean.User
import com.lorvofen.liaoba.bean.mine.SpecialRelationInfo
import com.lorvofen.liaoba.tencentIM.TIMManager
import com.velrelin.libs.net.HttpUtils
import com.velrelin.lite.R
import app.util.IdUtils
import jobs.JobManager
import kotlinx.coroutines.flow.onEach
import request.RequestParams
import app.api.UserApi

class C2cChatViewModel : ChatViewModel() {
  val user = MutableLiveData<User>()
  val loading = NullAllowedLiveData<Boolean>()
  val friendStatus = NullAllowedLiveData<Int>()
  val remark = NullAllowedLiveData<String>()
  val chatState = NullAllowedLiveData<ChatState>()

  private val disposables = JobManager()

  fun validateUserId(userId: String) {
  }

  /**
   * Returns "" when info is null. For code 571 the branch returns from inside every path, so the
   * closing type check is reached only for other codes. The special result "0" tells
   * getSpecialRelationList to post a friendStatus value instead of a message.
   */
  private fun buildSpecialRelationError(info: SpecialRelationInfo?, type: Int, otherId: String, code: Int): String {
    return info?.let {
      var count = 0
      if (code == 571) {
        it.list?.takeIf { it.size > 0 }?.let {
          for ((index, value) in it.withIndex()) {
            // Counts entries whose type is not 1; an entry of type 1 at index 0, when the
            // requested type is also 1, returns error4 at once.
            if (value.type != 1) {
              count++
            }
            if (index == 0 && type == 1 && value.type == 1) {
              return AppUtils.getStringRes(R.string.special_relation_error4)
            }
          }
        }
        // Here it is info again, not the list. With seatNumber 9 and count 12 the result is
        // error4; with seatNumber 5 and count 8 it is "0"; with seatNumber 5 and count 7 it is
        // error2.
        return if (count == it.seatNumber + 3) {
          if (count == 12) AppUtils.getStringRes(R.string.special_relation_error4) else "0"
        } else {
          AppUtils.getStringRes(R.string.special_relation_error2)
        }
      } else {
        it.list?.takeIf { it.size != 0 }?.let {
          for ((index, value) in it.withIndex()) {
            when {
              // The match on otherId is tested before the index-0 rule, so an entry that both
              // names otherId and has type 1 at index 0 yields error1 with that entry's label.
              otherId == value.userId || otherId == value.otherId ->
                return formatRes(R.string.special_relation_error1, getRelationLabel(value.type))
              index == 0 && type == 1 && value.type == 1 ->
                return AppUtils.getStringRes(R.string.special_relation_error4)
            }
          }
        }
      }
      // Reached only when no list entry produced a message: requested type 1 gives error2, any
      // other type an empty string.
      if (type==1) {
        AppUtils.getStringRes(R.string.special_relation_error2)
      }else{
        ""
      }
    } ?: ""
  }


  /**
   * Types 1, 2 and 3 get their own labels; every other value falls back to the generic tag.
   */
  private fun getRelationLabel(type: Int): String {
    return when (type) {
      1 -> AppUtils.getStringRes(R.string.ranking_cp)
      2 -> AppUtils.getStringRes(R.string.special_friend_forever)
      3 -> AppUtils.getStringRes(R.string.special_friend_close)
      else -> AppUtils.getStringRes(R.string.special_relation_tag)
    }
  }

  /**
   * Errors are swallowed, so user keeps its previous value on failure.
   */
  fun getSimpleUserData(userId: Int) {
    LiaobaApi.getUserDetails(userId)
        .handleRequest(onError = { })
        .onEach { user.postValue(it) }
        .collectIn(viewModelScope)
  }

  /**
   * Sends the invite_special operation with type 2, while acceptSpecialInvite sends type 1;
   * success is reported through onErrorAction.
   */
  fun refuseSpecialInvite(id: String) {
    HttpUtils.getInstance()
        .build(UserApi::class.java)
        .postUserAction(RequestParams()
            .put("op", "cp")
            .put("operate", "invite_special")
            .put("type", 2)
            .put("id", IdUtils.toIntId(id))
            .build())
        .handleRequest(
            onLoading = { setLoading(it) },
            onError = { onError(it) })
        .onEach { onErrorAction.postValue(AppUtils.getStringRes(R.string.action_success_tips)) }
        .collectIn(viewModelScope)
  }

  /**
   * The remark field changes only after the server accepts the new remark.
   */
  fun remarkUserName(remark: String, buddyId: Int) {
    LiaobaApi.setBuddyRemark(buddyId, remark)
        .handleRequest(onError = { onError(it) })
        .onEach {
          this.remark.postValue(remark)
        }
        .collectIn(viewModelScope)
  }

  fun removeFromBlack(targetId: String) {
    LiaobaApi.setBlack(IdUtils.toIntId(targetId), false)
        .handleRequest(onError = { })
        .onEach {
          // Resets the shared cached id to 0 before posting friendStatus 5.
          UserIdCache.factory.getInstance().postValue(0)
          friendStatus.postValue(5)
          onErrorAction.postValue(AppUtils.getStringRes(R.string.action_success_tips))
        }
        .collectIn(viewModelScope)
  }

  fun acceptSpecialInvite(id: String, type: Int, otherId: String) {
    // Loading is switched on before the request is built, so it shows even before handleRequest
    // reports its own loading state.
    setLoading(true)
    HttpUtils.getInstance()
        .build(UserApi::class.java)
        .postUserAction(RequestParams()
            .put("op", "cp")
            .put("operate", "invite_special")
            .put("type", 1)
            .put("id", IdUtils.toIntId(id))
            .build())
        .handleRequest(
            onLoading = { setLoading(it) },
            onError = {
              if (it.code == 571 || it.code == 572) {
                // Looks up the relations of the signed-in user, not of the inviter, and carries
                // the failing code through to pick the message branch.
                getSpecialRelationList(AppUtils.getUserIdText(), it.code, type, otherId)
              } else {
                onError(it)
              }
            })
        .onEach {
          onErrorAction.postValue(AppUtils.getStringRes(R.string.action_success_tips))
        }
        .collectIn(viewModelScope)
  }

  private fun getSpecialRelationList(id: String, code: Int, type: Int, otherId: String) {
    HttpUtils.getInstance()
        .build(UserApi::class.java)
        .specialRelationDetail(RequestParams()
            .put("op", "cp")
            .put("operate", "special_relationship")
            .put("other_id", IdUtils.toIntId(id))
            .build())
        .handleRequest(onLoading = { setLoading(it) })
        .onEach {
          // A result of "0" posts friendStatus 0; any other string, including an empty one, is
          // posted as a message.
          var errorMsg = buildSpecialRelationError(it, type, otherId, code)
          if (errorMsg == "0") {
            friendStatus.postValue(0)
          } else {
            onErrorAction.postValue(errorMsg)
          }
        }
        .collectIn(viewModelScope)
  }

  /**
   * Sends buddy_delete with both ids; success posts nothing.
   */
  fun cancelFriend(id: String, targetId: String) {
    HttpUtils.getInstance()
        .build(UserApi::class.java)
        .postUserAction(RequestParams()
            .put("op", "buddy_delete")
            .put("id", IdUtils.toIntId(id))
            .put("other_id", IdUtils.toIntId(targetId))
            .build())
        .handleRequest(onLoading = { setLoading(it) })
        .onEach { }
        .collectIn(viewModelScope)
  }

  /**
   * The caller's callback receives the Boolean emitted by the message deletion.
   */
  fun chatMessageDelete(userId: String, operation: (Boolean) -> Unit) {
    TIMManager.getInstanceLazy().deleteC2CMessages(userId)
        .handleRequest(
            onLoading = { setLoading(it) },
            onError = { onError(it) })
        .onEach { operation(it) }
        .collectIn(viewModelScope)
  }

  fun addToBlack(targetId: Int) {
    LiaobaApi.setBlack(targetId, true)
        .handleRequest(onError = { })
        .onEach {
          // Puts the blocked id in the shared cache and posts friendStatus 2, then removes the
          // user from the TIM friend list after the server call succeeds.
          UserIdCache.factory.getInstance().postValue(targetId)
          friendStatus.postValue(2)
          onErrorAction.postValue(AppUtils.getStringRes(R.string.add_black_list_success))
          TIMManager.getInstanceLazy().deleteFriend(targetId.toString())
        }.collectIn(viewModelScope)
  }

  override fun onCleared() {
    super.onCleared()
    // Disposes jobs held in disposables; flows collected in viewModelScope are tied to the view
    // model's own scope.
    disposables.dispose()
  }

  fun addFriendRequest(userId: Int, value: String) {
    LiaobaApi.applyBuddy(userId)
        .handleRequest(onError = {
          showToast(if (it.code == 585) {
            AppUtils.getStringRes(R.string.friend_add_limit_to_me)
          } else {
            it.msg
          })
        })
        .onEach {
          showToast(R.string.friend_request_success_hint)
          friendStatus.postValue(8)
        }
        .collectIn(viewModelScope)
  }

  fun follow(userId: Int, isFollow: Boolean) {
    LiaobaApi.follow(userId, isFollow)
        .handleRequest(
            onError = { onError(it) }
        )
        .onEach {
          // Posts the requested follow state into loading after success.
          loading.postValue(isFollow)
        }.collectIn(viewModelScope)
  }

  class ChatState {
    val status: Int = 0
    val count = 0
    val title = ""
    val message: CharSequence? = null
    val items: List<String>? = null
  }
}
