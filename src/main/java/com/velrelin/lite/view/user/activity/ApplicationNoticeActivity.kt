/*
 * Shows three notice fragments in a ViewPager2 and keeps the three tab buttons in step with it: a
 * tab click moves the pager, and a page change checks the matching tab. initData opens the page
 * named by the notice_type extra. setUnreadBadge writes a count onto the tab at that same index,
 * so a notice type serves as both tab index and page index.
 */
package com.velrelin.lite.view.user.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.chatroom.ui.GroupNoticeFragment
import app.recharge.FriendNoticeFragment
import app.recharge.GuildNoticeFragment
import com.velrelin.libs.base.viewmodel.BaseViewModel
import com.velrelin.lite.databinding.ActivityApplicationNoticeBinding
import com.velrelin.lite.ui.base.ModelActivity

/**
 * The applications inbox: friend requests, family applications and group join requests, one page
 * each (notice types 0, 1 and 2), each page's unread count on its tab.
 */
class ApplicationNoticeActivity : ModelActivity<ActivityApplicationNoticeBinding, BaseViewModel>() {

    /**
     * Tab order matches page order (friend, guild, group). The list is built on first use.
     */
    private val tabs by lazy { listOf(binding.radioFriend, binding.radioGuild, binding.radioGroup) }

    override fun initView(savedInstanceState: Bundle?) {
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            // Fixed at 3 so that each page has a tab in the list above.
            override fun getItemCount(): Int = 3

            override fun createFragment(position: Int): Fragment = when (position) {
                0 -> FriendNoticeFragment()
                1 -> GuildNoticeFragment()
                else -> GroupNoticeFragment()
            }
        }
    }

    override fun initEvent() {
        tabs.forEachIndexed { index, tab -> tab.setOnClickListener { binding.viewPager.currentItem = index } }
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Keeps the tab buttons in step when the user swipes instead of tapping a tab.
                tabs[position].isChecked = true
            }
        })
    }

    override fun initData() {
        // With no extra the friend page opens, because the default is 0.
        binding.viewPager.currentItem = intent.getIntExtra("notice_type", 0)
    }

    fun setUnreadBadge(noticeType: Int, count: Int) {
        // A type outside 0 to 2 gets null from getOrNull and is ignored. A count of 3 sets the
        // tab's text to "3", and a count of 0 or below clears it. The count replaces the tab's
        // whole text.
        tabs.getOrNull(noticeType)?.text = if (count > 0) count.toString() else ""
    }

    companion object {
        @JvmStatic
        fun start(context: Context, noticeType: Int) {
            // The type goes in as the notice_type extra, which initData reads to choose the first
            // page.
            context.startActivity(Intent(context, ApplicationNoticeActivity::class.java).putExtra("notice_type", noticeType))
        }
    }
}
