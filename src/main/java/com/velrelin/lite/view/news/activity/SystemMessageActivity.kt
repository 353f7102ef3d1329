/*
 * Shows a paged list of messages whose kind comes from the "system_msg_type" extra: 2 gives the
 * activity title, and any other value gives the system title. setToolbar stores the type in
 * messageType, and initView hands whatever messageType holds at that moment to the adapter, then
 * starts loading with autoRefresh. Both adapter callbacks ask the view model for a page, and each
 * page observed in initEvent goes through handleMessages. handleMessages either replaces or
 * extends the adapter's list, or marks loading finished.
 */
package com.velrelin.lite.view.news.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.bean.PageData
import com.lorvofen.liaoba.bean.news.SystemMessage
import com.velrelin.lite.R
import com.velrelin.lite.databinding.ActivitySystemMessageBinding
import com.velrelin.lite.ui.base.ModelActivity
import ui.loadmore.ChatRoomLoadListener
import news.ui.SystemMessageAdapter
import app.users.KeyValueStore
import systemmessage.SystemMessageViewModel

/**
 * 系统消息、活动消息
 */
class SystemMessageActivity : ModelActivity<ActivitySystemMessageBinding, SystemMessageViewModel>() {
    /**
     * Defaults to 1. Any value other than 2 gets the system title, but only exactly 1 writes the
     * system broadcast key in handleMessages.
     */
    private var messageType = 1
    private var adapter: SystemMessageAdapter? = null

    override fun initView(bundle: Bundle?) {
        binding.recycler.layoutManager = LinearLayoutManager(this)
        adapter = SystemMessageAdapter(this, binding.recycler, messageType)
        binding.recycler.adapter = adapter
        adapter?.setLoadMoreListener(object : ChatRoomLoadListener {
            override fun onRefresh() {
                // On refresh the page index requested is the adapter's header count, or 1 if there
                // is no adapter yet.
                val size = adapter?.getHeaderCount() ?: 1
                viewModel.loadMessages(messageType, size)
            }

            override fun onLoadMore() {
                val size = adapter?.getCurrentPage() ?: 1
                viewModel.loadMessages(messageType, size)
            }
        })
        // Pull-to-refresh goes through the adapter's retryLoadMore instead of calling the view
        // model. The layout's own load-more is switched off, so paging runs only through the
        // adapter listener.
        binding.refreshLayout.setOnRefreshListener { adapter?.retryLoadMore() }
        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.autoRefresh()
    }

    override fun initEvent() {
        viewModel.messagePages.observe(this) { pageData: PageData<SystemMessage> ->
            handleMessages(pageData.page, pageData.data)
        }
    }

    override fun setToolbar(): CommonToolbar {
        // messageType is read here, and the titles below depend on it.
        messageType = intent.getIntExtra("system_msg_type", 1)
        val strId: Int
        if (messageType == 2) {
            strId = R.string.activity // 活动消息
        } else {
            strId = R.string.fragment_message_tab_system // 系统消息
        }
        return CommonToolbar.Builder()
            .setTitle(strId)
            .build(this)
    }

    /**
     * 处理分页获取到的消息列表
     */
    private fun handleMessages(page: Int, data: List<SystemMessage>) {
        // Page 1 stops the refresh spinner and saves the first item's createTime under a key
        // chosen by type. An empty first page saves nothing.
        if (page == 1) {
            binding.refreshLayout.finishRefresh()

            val last = data.getOrNull(0)
            if (last != null) {
                if (messageType == 1) {
                    KeyValueStore.getInstance().putObject("system_message_broadcast", last.createTime)
                } else {
                    KeyValueStore.getInstance().putObject("activity_message_broadcast", last.createTime)
                }
            }
        }

        // A page equal to the adapter's header count replaces the list, and any other page is
        // appended; both pass page + 1 as the next page. For example, page 1 with a header count
        // of 1 calls resetItems(2, data). Empty data ends paging.
        if (!data.isNullOrEmpty()) {
            val ad = adapter
            if (ad != null && page == ad.getHeaderCount()) {
                adapter?.resetItems(page + 1, data)
            } else {
                adapter?.appendItems(page + 1, data)
            }
        } else {
            adapter?.setLoadFinished()
        }
    }

    companion object {
        /**
         * @param messageType 1-系统消息，2-平台活动
         */
        fun start(context: Context?, messageType: Int) {
            // A null context starts nothing.
            context?.let {
                val intent = Intent(it, SystemMessageActivity::class.java)
                intent.putExtra("system_msg_type", messageType)
                it.startActivity(intent)
            }
        }
    }
}
