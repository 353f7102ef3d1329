/*
 * Shows a paged list of the current chat room's members (type 1) or admins (type 2), and lets
 * privileged users act on the entries. initView reads the type and sets a title with a count. It
 * takes the room id and role from the rtc session, builds the adapter and requests page 1. The
 * view model's member list result reaches onMembersLoaded, which fills or appends rows and
 * advances the adapter's currentPage. Item taps open a user detail page or a control menu whose
 * choices call the view model. The admin result removes a row, and the role result reloads page 1
 * and may set the user back to tourist.
 */
package com.velrelin.lite.view.room.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.bean.ChatRoom
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomMember
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomOnlineMember
import com.lorvofen.liaoba.view.chatRoom.adapter.ChatRoomOnlineListNewAdapter
import com.velrelin.lite.R
import com.velrelin.lite.databinding.ActivityChatRoomMemberListBinding
import com.velrelin.lite.ui.base.ModelActivity
import com.velrelin.lite.view.user.activity.UserDetailActivity
import app.chatroom.ChatRoomViewModel
import app.chatroom.action.OperationType
import app.chatroom2.ChatRoomLauncher
import app.chatroom3.ChatRoomManager
import app.chatroom3.RoomRole
import app.util2.AppUtils
import app.util2.StringFormatter
import chatroom.dialog.MenuPickerDialog

class ChatRoomMemberListActivity :
    ModelActivity<ActivityChatRoomMemberListBinding, ChatRoomViewModel>() {

    private var adapter: ChatRoomOnlineListNewAdapter? = null
    /**
     * 1 lists members and 2 lists admins; any other intent value keeps the builder's default title
     * but is still passed to the adapter and to every load.
     */
    private var type = 1
    /**
     * Set from ChatRoomManager only when an rtc session exists; otherwise every load and action is
     * sent with this initial value.
     */
    private var roomId = ""
    /**
     * Stays tourist until the rtc session's role is read; it gates the toolbar more button and the
     * item control menu.
     */
    private var permission = RoomRole.TOURIST

    override fun isDark(): Boolean = false

    /**
     * Listener for the toolbar menu only; item taps build their own listener in showControlDialog.
     */
    private var controlListener: MenuPickerDialog.OnMenuItemClickListener =
        MenuPickerDialog.OnMenuItemClickListener { object_, type, selectNode, pos ->
            handleControlResult(object_, type, selectNode, pos)
        }

    private fun handleControlResult(
        method: Int,
        operationType: OperationType?,
        selectNode: ChatRoomMember?,
        pos: Int
    ) {
        // Only the give-up-own-role choice is acted on, and its outcome comes back through
        // getRoleResult, which runs refreshRoomData.
        if (operationType == OperationType.MEMBER_CONTROL_AUTH_CANCEL_MINE) {
            viewModel.giveUpRole(roomId)
        }
    }


    override fun initEvent() {
        super.initEvent()
        viewModel.getRoleResult().observe(this) {
            refreshRoomData()
        }
        viewModel.getAdminResult().observe(this) {
            // first is a user id and second is the adapter position captured when the control menu
            // was opened.
            removeItem(it.first, it.second)
        }
        viewModel.getMemberListResult().observe(this) {
            onMembersLoaded(it.first, it.second)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        type = intent.getIntExtra("type", 1)
        // With no current room, nothing below runs: the list is never built and no page is
        // requested.
        val room = ChatRoomManager.getInstance().chatRoom ?: return
        if (type == 1) {
            commonToolbar!!.setToolbarTitle(
                getString(R.string.chat_room_operation_member) + StringFormatter.format(
                    "(%d)",
                    room.member_number
                )
            )
        } else if (type == 2) {
            commonToolbar!!.setToolbarTitle(
                getString(R.string.chat_room_operation_auth_admin) + StringFormatter.format(
                    "(%d)",
                    room.room_admins
                )
            )
        }
        if (ChatRoomManager.getInstance() != null && ChatRoomManager.getInstance().rtcSession != null) {
            roomId = ChatRoomManager.getInstance().roomId
            permission = ChatRoomManager.getInstance().rtcSession.role
        }
        // Only ADMIN and MEMBER get the more button, so a CREATOR role never sees the give-up
        // option here.
        if (permission == RoomRole.ADMIN || permission == RoomRole.MEMBER) {
            commonToolbar!!.showImageRight(
                R.drawable.icon_more_h
            ) { v ->
                onMoreClick(
                    v
                )
            }
        }
        binding.recycler.layoutManager = LinearLayoutManager(this)
        adapter = ChatRoomOnlineListNewAdapter(this, type)
        binding.recycler.adapter = adapter
        // Load more asks for adapter.currentPage, which onMembersLoaded sets to one past the last
        // page received.
        adapter!!.loadMoreModule.setOnLoadMoreListener { this.loadNextPage() }
        // First request; when page 1 arrives currentPage becomes 2, so the first scroll to the end
        // requests page 2.
        viewModel.loadNewMemberList(roomId, 1, type)
        adapter!!.setOnItemClickListener { adapter, view, position ->
            onItemClick(
                room,
                adapter,
                view,
                position
            )
        }
    }

    private fun onMoreClick(view: View) {
        ChatRoomLauncher.launch(
            this,
            controlListener,
            OperationType.MEMBER_CONTROL_AUTH_CANCEL_MINE
        )
    }

    private fun loadNextPage() {
        viewModel.loadNewMemberList(roomId, adapter!!.currentPage, type)
    }

    private fun onItemClick(
        room: ChatRoom,
        adapter: BaseQuickAdapter<*, *>,
        view: View, position: Int
    ) {
        val node = adapter.getItem(position) as ChatRoomOnlineMember?
        if (node == null) return
        // Privilege comes from the session role or from the room's creator id matching the current
        // user id.
        if (permission === RoomRole.CREATOR || permission === RoomRole.ADMIN || room.creator
            == AppUtils.getUserIdText()
        ) {
            // A privileged user tapping their own row gets neither a menu nor the detail page.
            if (node.user_id != AppUtils.getUserIdText()) {
                showControlDialog(
                    node, position,
                    OperationType.MEMBER_CONTROL_DETAIL,
                    OperationType.MEMBER_CONTROL_AUTH_CANCEL
                )
            }
        } else {
            UserDetailActivity.start(this, node.user_id)
        }
    }

    private fun showControlDialog(node: ChatRoomOnlineMember, pos: Int, vararg roles: OperationType) {
        // The lambda captures the tapped node and pos, so the actions use them and ignore the
        // menu's selectNode and selectPos.
        ChatRoomLauncher.launch(this, MenuPickerDialog.OnMenuItemClickListener { menuIndex, type, selectNode, selectPos ->
            handleMemberAction(
                node,
                pos,
                menuIndex,
                type,
                selectNode,
                selectPos
            )
        }, *roles)
    }

    private fun handleMemberAction(
        node: ChatRoomOnlineMember,
        pos: Int,
        method: Int,
        operationType: OperationType?,
        selectNode: ChatRoomMember?,
        selectPos: Int
    ) {
        if (operationType == OperationType.MEMBER_CONTROL_DETAIL) {
            UserDetailActivity.start(this, node.user_id)
        } else if (operationType == OperationType.MEMBER_CONTROL_AUTH_CANCEL) {
            // On the admin list only that auth is cancelled; on any other list authAllCancel is
            // used.
            if (type == 2) {
                viewModel.authCancel(roomId, node.user_id, pos)
            } else {
                viewModel.authAllCancel(roomId, node.user_id, pos)
            }
        }

    }

    public fun removeItem(userId: String?, position: Int) {
        try {
            adapter!!.notifyItemRemoved(position)
            adapter!!.data.removeAt(position)
            // Rebinds the rows after the removed one so their positions shift down; removing
            // position 2 of 5 leaves 4 rows and rebinds 2 rows starting at 2.
            adapter!!.notifyItemRangeChanged(position, adapter!!.data.size - position)
        } catch (ignored: IndexOutOfBoundsException) {
        }
    }

     fun onMembersLoaded(page: Int,result: List<ChatRoomOnlineMember>?) {
        // A null or empty later page ends load-more. An empty page 1 does not end it: it clears
        // the data and keeps load-more enabled.
        if (page != 1 && (result == null || result.isEmpty())) {
            if (adapter != null) {
                if (adapter!!.loadMoreModule != null) adapter!!.loadMoreModule.loadMoreEnd(
                    true
                )
            }
            return
        }
        if (page == 1) {
            if (adapter != null) {
                // Page 1 replaces all rows, so a reload after a role change drops rows appended
                // from later pages.
                adapter!!.setNewData(result)
            }
            if (adapter != null) {
                if (adapter!!.loadMoreModule != null) adapter!!.loadMoreModule.isEnableLoadMore =
                    true
            }
        } else {
            if (adapter != null) {
                adapter!!.addData(result ?: java.util.ArrayList())
            }
            if (adapter != null) {
                if (adapter!!.loadMoreModule != null) adapter!!.loadMoreModule.loadMoreComplete()
            }
        }
        if (adapter != null) {
            // After page 3 arrives, currentPage becomes 4 for the next load-more request.
            adapter!!.currentPage = page + 1
        }
    }

    // Reloads the list and drops the current user back to tourist in the open room
    private fun refreshRoomData() {
        viewModel.loadNewMemberList(roomId, 1, type)
        if (ChatRoomManager.getInstance() == null) return
        if (ChatRoomManager.getInstance().roleView != null) {
            // Runs only when a roleView exists; the tourist role is set only if the manager's
            // listener is a ChatRoomActivity.
            ChatRoomManager.getInstance().rtcSession.applyRoleCode(1)
            if (ChatRoomManager.getInstance().listener is ChatRoomActivity) {
                ChatRoomManager.getInstance()
                    .setUserRole(RoomRole.TOURIST, ChatRoomManager.getInstance().listener as ChatRoomActivity)
            }
        }
    }

    override fun setToolbar(): CommonToolbar? {
        // The member title set here is replaced in initView for types 1 and 2.
        commonController?.lightStatusBar = false
        commonController?.fitsSystemWindows = true
        return CommonToolbar.Builder()
            .setTitleTextColor(R.color.white)
            .setBackgroundColor(R.color.chat_room_dark_theme_color)
            .setBackButton(R.drawable.icon_arrow_left)
            .isDarkTheme(true)
            .setTitle(R.string.chat_room_operation_member)
            .isHideLine(true)
            .build(this)
    }

    companion object {
        fun start(context: Context, type: Int) {
            val intent = Intent(context, ChatRoomMemberListActivity::class.java)
            // initView reads this extra with a default of 1, so starting without it shows the
            // member list.
            intent.putExtra("type", type)
            context.startActivity(intent)
        }
    }
}
