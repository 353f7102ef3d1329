package message

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.app.NotificationManagerCompat
import androidx.core.view.isVisible
import app.chat2.ConversationFragment
import app.member.MemberInfo
import app.picker2.BaseLoadingFragment
import app.store.PayloadCountBox
import app.store.PayloadCountCache
import app.store.PayloadCountHolder
import app.store.PayloadCountStore
import app.util2.AppUtils
import com.lorvofen.liaoba.view.friend.activity.FriendGreetUserActivity
import com.velrelin.libs.base.viewmodel.BaseViewModel
import com.velrelin.lite.R
import com.velrelin.lite.databinding.FragmentLiteMessageListBinding
import com.velrelin.lite.view.news.activity.SystemMessageActivity
import com.velrelin.lite.view.user.activity.ApplicationNoticeActivity

/**
 * The message list: the notice rows (system, activity, family and friend requests, greetings and
 * the notification switch hint) above the IM conversations. Arguments: "is_show_head" false hides
 * the head, as in the room's conversation dialog ("is_dialog").
 */
class MessageListFragment : BaseLoadingFragment<FragmentLiteMessageListBinding, BaseViewModel>() {

    override fun initView(savedInstanceState: Bundle?) {
        val showHead = arguments?.getBoolean("is_show_head", true) ?: true
        binding.viewNotice.root.isVisible = showHead
        binding.headView.isVisible = showHead && arguments?.getBoolean("is_dialog", false) != true
        binding.follow.isVisible = false
        if (childFragmentManager.findFragmentById(R.id.fragment) == null) {
            childFragmentManager.beginTransaction().replace(R.id.fragment, ConversationFragment()).commitAllowingStateLoss()
        }
    }

    override fun initEvent() {
        val notice = binding.viewNotice
        notice.viewSystem.systemMessage.setOnClickListener { SystemMessageActivity.start(context, 1) }
        notice.viewActivity.systemMessage.setOnClickListener { SystemMessageActivity.start(context, 2) }
        notice.viewGuild.root.setOnClickListener { ApplicationNoticeActivity.start(requireContext(), 1) }
        notice.viewSayHi.root.setOnClickListener {
            startActivity(Intent(requireContext(), FriendGreetUserActivity::class.java))
        }
        notice.btnNotificationSwitch.setOnClickListener {
            AppUtils.openNotificationSettings(requireContext())
        }
        notice.imageNotificationDismiss.setOnClickListener { notice.layoutNotification.isVisible = false }
        notice.viewCommunity.root.isVisible = false
        notice.viewAvChatRoom.isVisible = false

        PayloadCountBox.getInstance().observe(this) {
            showNotice(it, notice.viewSystem.title, notice.viewSystem.content, notice.viewSystem.rcUnreadMessage)
        }
        PayloadCountCache.getInstance().observe(this) {
            showNotice(it, notice.viewActivity.title, notice.viewActivity.content, notice.viewActivity.rcUnreadMessage)
        }
        PayloadCountStore.getInstance().observe(this) {
            notice.viewGuild.guildNoticeMessage.text = it.content
            showCount(notice.viewGuild.guildUnreadMessage, it.level)
        }
        PayloadCountHolder.getInstance().observe(this) { notice.viewSayHi.root.isVisible = it.level > 0 }
    }

    override fun onResume() {
        super.onResume()
        binding.viewNotice.layoutNotification.isVisible =
            !NotificationManagerCompat.from(requireContext()).areNotificationsEnabled()
    }

    /** The latest notice's title and text (saved as password and roomName) and the unread count. */
    private fun showNotice(info: MemberInfo, title: TextView, content: TextView, unread: TextView) {
        if (!info.password.isNullOrEmpty()) title.text = info.password
        content.text = info.roomName ?: ""
        showCount(unread, info.level)
    }

    private fun showCount(view: TextView, count: Int) {
        view.visibility = if (count > 0) View.VISIBLE else View.GONE
        view.text = if (count > 99) "99+" else count.toString()
    }
}
