/*
 * Builds three argument bundles, one per ranking type, and hands them with RankingSortFragment to
 * FragmentClassPagerAdapter, which backs the ViewPager. TabLayoutMediator names each tab from the
 * adapter's titles. The base class gets no view, events or toolbar from this screen: those
 * overrides return null or do nothing.
 */
package com.lorvofen.liaoba.view.group.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.google.android.material.tabs.TabLayoutMediator
import com.lorvofen.base.base.BaseModel
import com.lorvofen.base.base.BasePresenter
import com.lorvofen.base.base.BaseView
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.view.common.activity.ModelVBActivity
import com.velrelin.lite.R
import com.velrelin.lite.databinding.ActivityAvChatRoomStatisticsBinding
import app.chatroom.ui.RankingSortFragment
import pager.FragmentClassPagerAdapter
import statusbar.StatusBarUtils

/**
 * The rankings of an AV chat room: one RankingSortFragment page for each ranking type
 * (0 popularity, 1 charm, 2 active), in the pager layout of the statistics screen.
 */
class AVChatRoomRankingActivity :
    ModelVBActivity<ActivityAvChatRoomStatisticsBinding, BaseModel, BasePresenter<*, *>>() {
    private var tabMediator: TabLayoutMediator? = null

    override fun getViewImp(): BaseView<*>? {
        return null
    }

    override fun onEvent() {
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        StatusBarUtils.setTransparent(this)
        // A missing extra becomes an empty group id, which is passed on to every page.
        val groupId = intent?.getStringExtra("group_id") ?: ""
        val pages = (0..2).map { type ->
            Bundle().apply {
                putInt("type", type)
                putString("group_id", groupId)
            }
        }
        val adapter = FragmentClassPagerAdapter(RankingSortFragment::class.java, supportFragmentManager, lifecycle, pages)
        // Titles follow the page order, so index 0 popularity, 1 charm and 2 active must match the
        // type in each bundle.
        adapter.titles = arrayListOf(
            getString(R.string.av_chat_room_ranking_popularity),
            getString(R.string.ranking_list_charm),
            getString(R.string.active)
        )
        viewBinding.viewPager.adapter = adapter
        tabMediator = TabLayoutMediator(viewBinding.tabLayout, viewBinding.viewPager) { tab, position ->
            tab.text = adapter.getTitle(position)
        }
        // The mediator is kept in a field so onDestroy can detach it.
        tabMediator?.attach()
    }

    override fun onDestroy() {
        tabMediator?.detach()
        super.onDestroy()
    }

    override fun setToolbar(): CommonToolbar? {
        return null
    }

    companion object {
        /**
         * Callers need only the group id; every page reads it from its own bundle.
         */
        fun start(context: Context, groupId: String) {
            context.startActivity(Intent(context, AVChatRoomRankingActivity::class.java).putExtra("group_id", groupId))
        }
    }
}
