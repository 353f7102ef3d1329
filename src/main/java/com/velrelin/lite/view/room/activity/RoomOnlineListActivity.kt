/*
 * Shows the current chat room's online members in a paged, pull-to-refresh list, with a second
 * list for search results, and hands the tapped member back to the caller as the activity result.
 * setToolbar takes roomId from ChatRoomManager's current room and builds the title. initView wires
 * both adapters, and initEvent observes the view model's member, search and block data, then
 * starts the first refresh. The overflow menu opens management screens, reporting, or blocking and
 * unblocking the room. The overridden finish packs the selected member, block state, show type and
 * seat position into a RESULT_OK intent.
 */
package com.velrelin.lite.view.room.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.chatroom.RoomOnlineListViewModel
import app.chatroom3.ChatRoomManager
import app.chatroom4.KeyboardUtils
import app.overlay.MenuPickerView
import app.overlay.SelectCallback
import uievent.CommonUiEventController2
import app.util2.AppUtils
import app.util2.ChatDialogs
import app.util2.StringFormatter
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.bean.MenuItem
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomOnlineMember
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomUser
import com.lorvofen.liaoba.view.chatRoom.adapter.ChatRoomOnlineListNewAdapter
import com.velrelin.lite.R
import com.velrelin.lite.databinding.ActivityChatRoomOnlineListBinding
import com.velrelin.lite.ui.base.ModelActivity
import com.velrelin.lite.view.home.mine.activity.FeedBackActivity

class RoomOnlineListActivity : ModelActivity<ActivityChatRoomOnlineListBinding, RoomOnlineListViewModel>() {

    private var onlineListAdapter: ChatRoomOnlineListNewAdapter? = null
    private var searchAdapter: ChatRoomOnlineListNewAdapter? = null
    /**
     * A value of 1 hides the toolbar's more menu; the value is also echoed back in the result.
     */
    private var showType = 0
    private var selectedMember: ChatRoomOnlineMember? = null
    /**
     * Filled in setToolbar from the current chat room; with no room it stays empty, and that empty
     * string is what loads and searches receive.
     */
    private var roomId: String = ""
    /**
     * -1 means no seat; any other value forces show_type 2 in createIntent and is returned
     * unchanged in the result.
     */
    private var seatPosition = -1

    companion object {

        /**
         * A seat position overrides the requested type: createIntent(ctx, 1, 3) stores show_type 2
         * and seat_position 3, while createIntent(ctx, 1) stores show_type 1 and seat_position -1.
         */
        fun createIntent(context: Context, showType: Int = 0, seatPosition: Int = -1): Intent {
            val intent = Intent(context, RoomOnlineListActivity::class.java)
            if (seatPosition != -1) {
                intent.putExtra("show_type", 2)
            } else {
                intent.putExtra("show_type", showType)
            }
            intent.putExtra("seat_position", seatPosition)
            return intent
        }
    }

    override fun initView(state: Bundle?) {
        showType = intent?.getIntExtra("show_type", 0) ?: 0
        seatPosition = intent?.getIntExtra("seat_position", -1) ?: -1
        if (showType != 1) {
            commonToolbar?.showImageRight(R.drawable.icon_more_h) {
                showMoreMenu()
            }
        }
        binding.searchRecycler.layoutManager = LinearLayoutManager(this)
        searchAdapter = ChatRoomOnlineListNewAdapter(this).apply {
            // Tapping a search result returns that member just as the main list does; items that
            // are not ChatRoomOnlineMember are ignored.
            setOnItemClickListener { adapter, _, position ->
                val rt = adapter.getItem(position)
                if (rt is ChatRoomOnlineMember) {
                    selectMemberAndFinish(rt)
                }
            }
        }
        binding.searchRecycler.adapter = searchAdapter
        binding.onlineListRecycler.layoutManager = LinearLayoutManager(this)
        onlineListAdapter = ChatRoomOnlineListNewAdapter(this).apply {
            loadMoreModule.setOnLoadMoreListener {
                // Passes the adapter's own currentPage, so the page counter lives in the adapter
                // rather than here.
                viewModel.loadRoomMembers(
                    roomId, this.currentPage
                )
            }
            setOnItemClickListener { adapter, _, position ->
                val user = adapter.getItem(position)
                if (user is ChatRoomOnlineMember) {
                    selectMemberAndFinish(user)
                }
            }
        }
        binding.onlineListRecycler.adapter = onlineListAdapter

        // Creator and block status are only requested when roomId is already non-empty at this
        // point.
        if (!TextUtils.isEmpty(roomId)) {
            viewModel.loadCreator(roomId)
            viewModel.checkBlock(AppUtils.getId(), roomId)
        }
    }

    override fun initEvent() {
        super.initEvent()
        // A true block state closes the screen, and finish reports that state to the caller.
        viewModel.blockState.observe(this) {
            if (it) {
                finish()
            }
        }
        viewModel.onlineMembers.observe(this) {
            // Page 1 is the answer to a refresh, so only it ends the refresh indicator; every page
            // is then handed to the adapter for paging.
            if (it.page == 1) {
                binding.refreshLayout.finishRefresh()
            }
            onlineListAdapter?.handlePageResult(it.page, it.data)
        }
        viewModel.searchResults.observe(this) {
            // Any search result swaps the search list in place of the main list.
            binding.onlineListRecycler.visibility = View.GONE
            binding.searchRecycler.visibility = View.VISIBLE
            searchAdapter!!.setNewInstance(it.data)
        }
        // An empty query just restores the main list without querying; otherwise the search runs
        // and the keyboard is hidden.
        binding.search.onCompleteListener = {
            if (TextUtils.isEmpty(it)) {
                binding.searchRecycler.visibility = View.GONE
                binding.onlineListRecycler.visibility = View.VISIBLE
            } else {
                viewModel.searchMembers(roomId, it)
                KeyboardUtils.hideKeyboard(this@RoomOnlineListActivity, binding.search)
            }
        }

        binding.refreshLayout.setOnRefreshListener {
            // Caps the indicator at 10 seconds, marked unsuccessful, in case page 1 never arrives;
            // a page 1 result ends it earlier. Load more is turned off so no later page is
            // requested while page 1 reloads.
            binding.refreshLayout.finishRefresh(10000, false, false)
            viewModel.loadRoomMembers(roomId, 1)
            onlineListAdapter?.loadMoreModule?.setEnableLoadMore(false)
        }
        // Fires the refresh listener set above, so the first load takes the same path as a manual
        // pull; the listener must be registered before this call.
        binding.refreshLayout.autoRefresh()
    }

    private fun selectMemberAndFinish(member: ChatRoomOnlineMember) {
        // Kept so finish can put it into the result intent.
        this@RoomOnlineListActivity.selectedMember = member
        finish()
    }

    private fun showMoreMenu() {
        val callback = SelectCallback<Int> { _, id ->
            when (id) {
                1 -> {
                    //房主管理权限
                    val creator = viewModel.creator
                    if (creator != null) {
                        ChatRoomManager.getInstance().roleView.onUserMenu2(
                            ChatRoomUser.Builder().setUser_id(creator.user_id)
                                .setName(creator.nickname).setAvatar(creator.avatar)
                                .setSex(creator.getSex()).setVip(creator.getVip())
                                .setVip_time(creator.getVip_time()).setUser_type(3).build()
                        )
                        finish()
                    }
                }
                2 -> {
                    //管理员权限
                    ChatRoomMemberListActivity.start(
                        this@RoomOnlineListActivity,
                        2
                    )
                }
                3 -> {
                    //成员名单权限
                    ChatRoomMemberListActivity.start(
                        this@RoomOnlineListActivity,
                        1
                    )
                }
                4 -> {
                    //举报
                    FeedBackActivity.startWithIds(
                        this, "2", "", "",
                        ChatRoomManager.getInstance().roomId
                    )
                }
                5 -> {
                    //禁止进入房间
                    showBlockRoomDialog()
                }
                6 -> {
                    //解禁
                    blockRoom(false)
                }
            }
        }
        val list = ArrayList<MenuItem>().apply {
            add(MenuItem(1, R.string.chat_room_operation_auth_homeowner))
            add(MenuItem(2, R.string.chat_room_operation_auth_admin))
            add(MenuItem(3, R.string.chat_room_operation_auth_member_auth))
            // Report and block entries appear only for users who are neither creator nor owner;
            // viewModel.blocked picks which one of block and unblock is shown.
            if (!ChatRoomManager.getInstance().isRoomCreatorOrOwner) {
                add(MenuItem(4, R.string.report))
                if (viewModel.blocked) {
                    add(MenuItem(6, R.string.un_block_room))
                } else {
                    add(MenuItem(5, R.string.block_room))
                }
            }
        }

        MenuPickerView.showIdList(this@RoomOnlineListActivity, callback, list)
    }

    private fun showBlockRoomDialog() {
        // Five hint strings joined with blank lines between them.
        val hintMessage = getString(R.string.block_room_hint1) +
                "\n\n" + getString(R.string.block_room_hint2) +
                "\n\n" + getString(R.string.block_room_hint3) +
                "\n\n" + getString(R.string.block_room_hint4) +
                "\n\n" + getString(R.string.block_room_hint5)
        // Blocking needs this confirmation, while unblocking from menu id 6 runs at once.
        ChatDialogs.showTitledColoredConfirmDialog(this, getString(R.string.block_room), hintMessage) { _ ->
            blockRoom(true)
        }
    }

    private fun blockRoom(block: Boolean) {
        // Does nothing when there is no current chat room.
        ChatRoomManager.getInstance().chatRoom?.let {
            viewModel.updateRoomBlock(block, it)
        }
    }

    override fun setToolbar(): CommonToolbar {
        commonController?.fullScreen = false
        commonController?.fitsSystemWindows = true
        commonController?.lightStatusBar = false
        commonController?.setEventHandler(object : CommonUiEventController2() {
            override fun handleBackPressed(): Boolean {
                return true
            }

            override fun handleTouchOutside(): Boolean {
                return true
            }
        })

        var title: String? = ""
        ChatRoomManager.getInstance().chatRoom?.let {
            // Prefers the manager's roomId and falls back to the room's own room_id; the title
            // combines the on-seat count with online_num and stays empty when there is no room.
            roomId = ChatRoomManager.getInstance().roomId ?: it.room_id
            title = StringFormatter.format(
                R.string.chat_room_online_number,
                ChatRoomManager.getInstance().onSeatCount, it.online_num
            )
        }

        return CommonToolbar.Builder()
            .setTitleTextColor(R.color.white)
            .isHideLine(true)
            .setBackgroundColor(R.color.chat_room_dark_theme_background_color)
            .setBackButton(R.drawable.icon_arrow_left)
            .isDarkTheme(true)
            .setTitle(title ?: "")
            .build(this)
    }

    override fun isDark(): Boolean {
        return false
    }

    override fun finish() {
        val intent = Intent()
        selectedMember?.let {
            intent.putExtra("select_user", it)
        }
        // Carries whatever blockState last emitted, which may be nothing if it never emitted.
        intent.putExtra("block_room", viewModel.blockState.value)
        intent.putExtra("show_type", showType)
        intent.putExtra("seat_position", seatPosition)
        // The result code is RESULT_OK even when no member was chosen, so the caller must check
        // for select_user.
        setResult(Activity.RESULT_OK, intent)
        super.finish()
    }
}
