/*
 * Shows a chat room's member lists on one screen, in a mode chosen by the "type" extra. Mode 0
 * lists online members and opens a profile on tap, mode 1 lists them with a profile or remove
 * menu, and mode 2 lists the blacklist with a remove action. Each mode swaps two adapters on one
 * RecyclerView: a paged one fed by the view model's page LiveData, and a single-page one for
 * keyword search results. Removal requests go to the view model, and results return as triples
 * whose first value is the list position and whose third value picks the adapter.
 */
package com.lorvofen.liaoba.view.group.activity

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.bean.MenuItem
import com.lorvofen.liaoba.bean.PageData
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomOnlineMember
import com.lorvofen.liaoba.bean.group.AVChatRoomBlackMemBean
import com.lorvofen.liaoba.mvvm.ModelMVVMActivity
import com.lorvofen.liaoba.view.group.adapter.AVChatRoomBlackListAdapter
import com.lorvofen.liaoba.view.group.adapter.AVChatRoomUserListAdapter
import com.velrelin.lite.R
import com.velrelin.lite.databinding.ActivityAvChatRoomUserListBinding
import com.velrelin.lite.view.user.activity.UserDetailActivity
import app.chatroom5.ChatRoomMembersViewModel
import app.overlay.MenuPickerView
import app.util2.ChatDialogs

//单页面多状态
class AVChatRoomUserListActivity  : ModelMVVMActivity<ActivityAvChatRoomUserListBinding, ChatRoomMembersViewModel>() {
    /**
     * Paged adapter for online members in modes 0 and 1; search clearing puts it back on the
     * RecyclerView.
     */
    private var onlineMemberAdapter: AVChatRoomUserListAdapter? = null
    /**
     * Holds keyword search results in modes 0 and 1; load-more is off because results always
     * arrive wrapped as page 1.
     */
    private var adminMemberAdapter: AVChatRoomUserListAdapter? = null
    private var blackListAdapter: AVChatRoomBlackListAdapter? = null
    /**
     * Holds blacklist search results; its click handler passes true, so kick results flagged true
     * are removed here rather than from the paged list.
     */
    private var blackListSearchAdapter: AVChatRoomBlackListAdapter? = null
    private fun setupMuteList() {
        commonToolbar?.setToolbarTitle(R.string.mute_list)
        // Built up front but attached only when search results arrive.
        blackListSearchAdapter = AVChatRoomBlackListAdapter(this).apply {
            loadMoreModule.isEnableLoadMore = false
            setOnItemChildClickListener { _, _, position ->
                showRemoveFromBlackDialog(position, getItem(position), true)
            }
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = AVChatRoomBlackListAdapter(this).apply {
            // currentPage is the adapter's own page counter, so paging stays with the adapter
            // while the view model only fetches.
            loadMoreModule.setOnLoadMoreListener {
                viewModel.loadBlackMembers(currentPage)
            }
            setOnItemChildClickListener { _, _, position ->
                showRemoveFromBlackDialog(position, getItem(position), false)
            }
            // Saved so that an empty search can restore this exact adapter with its loaded pages,
            // without fetching again.
            blackListAdapter = this
        }
        // An empty keyword only swaps the paged adapter back; a non-empty one asks the view model
        // for a keyword search.
        binding.inputSearch.onCompleteListener = { keyword ->
            if (keyword.isNullOrEmpty()) {
                binding.recyclerView.adapter = blackListAdapter
            } else {
                viewModel.loadBlackMembers(keyword = keyword)
            }
        }

        viewModel.getBlackMembers().observe(this) {
            blackListAdapter?.handlePageData(it)
        }
        // Each search result replaces the visible adapter, so a new search after clearing switches
        // back to search mode.
        viewModel.getBlackMemberList().observe(this) {
            binding.recyclerView.adapter = blackListSearchAdapter
            blackListSearchAdapter?.handlePageData(
                PageData(
                    1,
                    it
                )
            )
        }
        // Removes the row at the returned position from whichever list the dialog was opened on.
        viewModel.getKickResult().observe(this) {
            if (it.third) {
                blackListSearchAdapter?.remove(it.first)
            } else {
                blackListAdapter?.remove(it.first)
            }
        }
        // Loads the first page of the blacklist.
        viewModel.loadBlackMembers(1)
    }

    /**
     * Asks for confirmation first; nothing is sent to the view model if the dialog is dismissed.
     */
    private fun showRemoveFromBlackDialog(
        position: Int,
        member: AVChatRoomBlackMemBean,
        isNormalList: Boolean
    ) {
        ChatDialogs.showConfirmDialog(
            this,
            getString(R.string.remove_from_black_list)
        ) {
            // The position and flag go with the request so the kick result can find the row to
            // remove.
            viewModel.kickMember(position, member, isNormalList)
        }
    }

    private fun setupOnlineList() {
        adminMemberAdapter = AVChatRoomUserListAdapter(this).apply {
            loadMoreModule.isEnableLoadMore = false
            setOnItemClickListener { _, _, position ->
                showMemberMenu(position, getItem(position), true)
            }
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = AVChatRoomUserListAdapter(this).apply {
            loadMoreModule.setOnLoadMoreListener {
                viewModel.loadOnlineMembers(currentPage)
            }
            setOnItemClickListener { _, _, position ->
                showMemberMenu(position, getItem(position))
            }
            onlineMemberAdapter = this
        }
        binding.inputSearch.onCompleteListener = { keyword ->
            if (keyword.isNullOrEmpty()) {
                binding.recyclerView.adapter = onlineMemberAdapter
            } else {
                viewModel.loadOnlineMembers(keyword = keyword)
            }
        }
        viewModel.getOnlineMembers().observe(this) {
            onlineMemberAdapter?.handlePageData(it)
        }
        viewModel.getOnlineMemberList().observe(this) {
            binding.recyclerView.adapter = adminMemberAdapter
            adminMemberAdapter?.handlePageData(PageData(1, it))
        }
        // Loads the first page; mode 0 keeps the "user" toolbar title from setToolbar.
        viewModel.loadOnlineMembers(1)
        // Only mode 1 observes mute results, since only its menu offers removal.
        if (viewModel.getPageIndex() == 1) {
            commonToolbar?.setToolbarTitle(R.string.admin_list)
            viewModel.getMuteResult().observe(this) {
                if (it.third) {
                    adminMemberAdapter?.remove(it.first)
                } else {
                    onlineMemberAdapter?.remove(it.first)
                }
            }
        }
    }

    /**
     * Left at false for the paged list; true marks a tap in the search results.
     */
    private fun showMemberMenu(position: Int, member: ChatRoomOnlineMember, isNormalList:Boolean = false) {
        //type 0:房间用户、1:管理
        when (viewModel.getPageIndex()) {
            0 -> {//房间用户->查看资料
                UserDetailActivity.start(
                    this,
                    member.user_id
                )
            }
            1 -> {//房间管理
                MenuPickerView.showItemList(
                    this,
                    listOf(
                        MenuItem(1, R.string.profile),
                        MenuItem(2, R.string.remove)
                    )
                ) { _, item ->
                    onMemberMenuItemSelected(member, position, isNormalList, item)
                }
            }
        }
    }

    private fun onMemberMenuItemSelected(
        member: ChatRoomOnlineMember,
        position: Int,
        isNormalList: Boolean,
        item: MenuItem
    ) {
        when (item.id) {
            1 -> {//个人资料
                UserDetailActivity.start(this, member.user_id)
            }
            2 -> {//移除op
                // Skips the request when the member has no user id, so no removal or result
                // follows.
                if (TextUtils.isEmpty(member.user_id)) return
                viewModel.muteMember(position, member.user_id, isNormalList)
            }
        }
    }

    override fun setToolbar(): CommonToolbar {
        isShowBroadcast = false
        return CommonToolbar.Builder()
            .setTitle(R.string.user)
            .setBackgroundColor(R.color.arena_square_theme_color)
            .setTitleTextColor(R.color.white)
            .build(this)
    }

    override fun getLayout(): Int {
        return R.layout.activity_av_chat_room_user_list
    }

    override fun onInit() {
        // The room id is stored as the view model's keyword; both values must be set before setup
        // reads the page index.
        viewModel.setKeyword(intent.getStringExtra("group_id"))
        viewModel.setPageIndex(intent.getIntExtra("type", 0))
        // Any other type sets up no list and leaves the screen empty.
        when (viewModel.getPageIndex()) {
            0, 1 -> setupOnlineList()
            2 -> setupMuteList()
        }
    }

    companion object {
        /**
         * Started for a result, with 4097 as the default request code.
         */
        fun start(activity: Activity, roomId:String?, type:Int, requestCode:Int = 4097) {
            val intent = Intent(activity, AVChatRoomUserListActivity::class.java)
            intent.putExtra("group_id", roomId)
            intent.putExtra("type", type)
            activity.startActivityForResult(intent, requestCode)
        }
    }
}
