/*
 * Shows a full-size dialog with two tabs of OnlineMemberListFragment, one built with type 0 and
 * one with type 1, both given the same group_id and titled user and admin list. Construction sets
 * the view model keyword to the group id and wires the pager and tab strip right away. Later,
 * initViews stretches the content container and hooks up the back button. The dialog sits at the
 * end edge, or at the start edge under a right-to-left locale.
 */
package app.chatroom.member

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity.END
import android.view.Gravity.START
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.google.android.material.tabs.TabLayoutMediator
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomOnlineMember
import com.lorvofen.liaoba.mvvm.BaseMVVMDialog
import com.velrelin.lite.R
import com.velrelin.lite.databinding.DialogAvChatRoomUserListBinding
import com.velrelin.lite.databinding.ItemTabCommonFixedBinding
import app.chatroom.ui.OnlineMemberListFragment
import app.chatroom5.ChatRoomMembersViewModel
import app.util2.AppUtils
import app.util2.ResourceUtils
import pager.FragmentClassPagerAdapter

/**
 * 列出当前房间群成员的 Dialog
 */
class AVChatRoomUserListDialog(
    private val groupId: String?,
    activity: FragmentActivity
) :
    BaseMVVMDialog<DialogAvChatRoomUserListBinding, ChatRoomMembersViewModel>(activity) {

    private var memberSelectListener: ((ChatRoomOnlineMember) -> Unit)? = null

    /**
     * Runs at construction, after the base constructor, so binding, viewModel, lifecycle and
     * context must already be usable by then.
     */
    init {
        viewModel.setKeyword(groupId)
        setupViewPager()
    }

    @SuppressLint("InflateParams")
    private fun setupViewPager() {
        // One fragment class serves both tabs; the order of the Bundle list fixes the tab order,
        // type 0 first and type 1 second, matching the two titles below.
        val adapter = FragmentClassPagerAdapter(
            OnlineMemberListFragment::class.java,
            activity.supportFragmentManager,
            lifecycle,
            arrayListOf(
                Bundle().apply {
                    putInt("type", 0)
                    putString("group_id", groupId)
                },
                Bundle().apply {
                    putInt("type", 1)
                    putString("group_id", groupId)
                }
            )
        )
        adapter.titles = arrayListOf(context.getString(R.string.user), context.getString(R.string.admin_list))

        binding.onlineViewPager.adapter = adapter
        // With both flags true, tabs refresh when the adapter changes and tab clicks scroll the
        // pager smoothly. Each tab gets a custom bold 14sp label whose colour follows a state
        // list.
        TabLayoutMediator(binding.tabLayout, binding.onlineViewPager, true, true) { tab, i ->
            val linearTabItem = ItemTabCommonFixedBinding.inflate(LayoutInflater.from(context), null, false)
            linearTabItem.tvTab.text = adapter.getTitle(i)
            linearTabItem.tvTab.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            linearTabItem.tvTab.setTextColor(ResourceUtils.getColorStateList3(R.color.av_chat_room_online_tab_text_color1))
            linearTabItem.tvTab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14F)
            tab.setCustomView(linearTabItem.root)
        }.attach()
    }

    override fun getLayoutId(): Int = R.layout.dialog_av_chat_room_user_list

    override fun initArguments() {
        config.apply {
            textColor = ResourceUtils.getColor3(R.color.transparent)
        }
        // Under a right-to-left locale START lands on the same physical side that END does
        // otherwise.
        gravity = if (AppUtils.isRtlLocale()) START else END
    }

    /**
     * Passing null clears any stored callback.
     */
    fun setMemberSelectListener(listener: ((ChatRoomOnlineMember) -> Unit)?) {
        this.memberSelectListener = listener
    }

    override fun initViews() {
        // Both dimensions become MATCH_PARENT; with no container nothing is resized.
        contentContainer?.let {
            val layoutParams = it.layoutParams
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            it.layoutParams = layoutParams
        }
        binding.imageBack.setOnClickListener {
            dismissWithAnimation()
        }
    }

    override fun show() {
        super.show()
    }

}
