package com.velrelin.lite.view.user.activity

import android.view.View
import app.chatroom.userdetail.AddFriendDialog
import app.users.LevelHelper
import app.util.IdUtils
import app.util2.StringFormatter
import com.lorvofen.liaoba.tencentIM.TIMManager
import com.velrelin.lite.R
import toast.ToastUtils

/**
 * The profile bar's send-message button, with the user card's friend rule: a user who has me
 * blocked gets only a hint, a friend's chat opens, and anyone else is asked to be friends once one
 * of my levels reaches the user's levelLimit.
 */
internal class SendMessageClickListener(private val activity: UserDetailActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        val viewModel = activity.getViewModelOf(activity)
        val user = viewModel.userDetailLiveData.value ?: return
        val levelLimit = IdUtils.toInt(user.levelLimit)
        when {
            user.me_is_black -> ToastUtils.showToast(activity, R.string.chat_black_hint)
            user.isFriend -> TIMManager.getInstanceLazy().startC2CChat(activity, user.user_id, user.nickname)
            !LevelHelper.isAnyLevelAtLeast(levelLimit) ->
                ToastUtils.showToastMessage(activity, StringFormatter.format(R.string.auth_level, "$levelLimit"))
            else -> AddFriendDialog(activity).apply { setOnConfirmListener { viewModel.addFriendRequest() } }.show()
        }
    }
}
