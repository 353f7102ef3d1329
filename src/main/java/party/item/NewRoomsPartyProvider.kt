/*
 * Renders the new-rooms section of the party list. One RoomCategoryAdapter per provider receives
 * each page of ChatRoom data from convert, while convertPlaceholder titles the section and wires
 * the recycler, the empty view and the click handlers. A long press opens a RoomMenuDialog whose
 * choice is dispatched by menu id to the creator's profile, feedback, a confirmed block or, for
 * super admins, a visibility toggle. Block and toggle run network flows in a main-thread scope and
 * update the adapter only on success, and load-more goes to a single caller-supplied listener.
 */
package party.item

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.ChatRoom
import com.lorvofen.liaoba.bean.MenuItem
import com.lorvofen.liaoba.bean.PageData
import com.lorvofen.liaoba.common.widget.DividerDecoration
import com.velrelin.lite.R
import com.velrelin.lite.R.id as ViewIds
import com.velrelin.lite.bean.party.PartyItem
import com.velrelin.lite.databinding.LayoutRoomAdapterStateEmptyBinding
import com.velrelin.lite.view.home.mine.activity.FeedBackActivity
import com.velrelin.lite.view.room.adapter.RoomCategoryAdapter
import com.velrelin.lite.view.user.activity.UserDetailActivity
import api.ApiChatRoomImpl
import api.LiaobaApi
import app.config.VoiceRoomManager
import app.util.orZero
import app.home.marquee.BasePartyProvider
import dialog.RoomMenuDialog
import app.network.flowRequest
import app.network.logErrors
import toast.ToastUtils.showMessage as showError
import toast.ToastUtils.showMessage as showSuccess
import app.users.JumpUtils
import app.users.UserCache
import app.util2.AppUtils
import app.util2.ChatDialogs
import app.util2.DensityUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.onEach

// 展示新房间列表
class NewRoomsPartyProvider : BasePartyProvider() {

    /**
     * Created on first use and reused for every bind. The flat layout flag is read once from the
     * cached "set_room_list_avatar" setting, defaulting to false, so a later change to that
     * setting only affects a new provider.
     */
    val roomAdapter by lazy {
        RoomCategoryAdapter().apply {
            setFlatLayout(UserCache.getBoolean("set_room_list_avatar", false))
        }
    }

    /**
     * Main dispatcher, so the success callbacks of blockRoom and toggleRoomVisibility can touch
     * the adapter and show toasts directly.
     */
    private val scope by lazy { CoroutineScope(Dispatchers.Main) }

    /**
     * Non-null once a listener is registered; setLoadMoreListener uses it to ignore every later
     * registration.
     */
    private var loadMoreListener: (() -> Unit)? = null

    override fun convert(holder: BaseViewHolder, item: PartyItem<Any>) {

        // Anything that is not a PageData, including null, becomes an empty first page, so the
        // adapter is still handed a page. The cast does not check the element type.
        val data = item.data as? PageData<ChatRoom> ?: PageData(1, arrayListOf())

        roomAdapter.handlePageData(data)

    }

    override fun convertPlaceholder(helper: BaseViewHolder, layoutRes: Int) {

        val context = helper.itemView.context

        helper.getViewOrNull<TextView>(ViewIds.item_title)?.text = AppUtils.getStringRes(R.string.new_room)

        helper.getViewOrNull<TextView>(ViewIds.item_more)?.isVisible = false

        val rv = helper.getViewOrNull<RecyclerView>(ViewIds.recycler_view) ?: return

        rv.layoutManager = LinearLayoutManager(context)
        rv.addItemDecoration(
            DividerDecoration(
                context,
                R.color.transparent,
                DensityUtils.dp(10f),
                0
            )
        )

        // The empty state offers a find-room button that calls JumpUtils.openMainActivity(1); the
        // clicked view is not used.
        roomAdapter.stateManager.setCustomEmptyView(LayoutRoomAdapterStateEmptyBinding.inflate(LayoutInflater.from(context)).apply {
            rtvFindRoom.setOnClickListener {
                onFindRoomClick(it)
            }
        }.root)

        // Only child clicks on rootLayout enter the room; other child ids are ignored.
        roomAdapter.setOnItemChildClickListener { adapter, view, position ->
            onRoomItemChildClick(roomAdapter, adapter, view, position)
        }

        roomAdapter.setOnItemLongClickListener { adapter, view, position ->
            onRoomItemLongClick(roomAdapter, rv, this, adapter, view, position)
        }

        rv.adapter = roomAdapter
    }

    private fun onFindRoomClick(v: View) {
        JumpUtils.openMainActivity(1)
    }

    private fun onRoomItemChildClick(
        rcAdapter: RoomCategoryAdapter,
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {

        val room = rcAdapter.getItem(position)

        if (view.id == ViewIds.rootLayout) {

            VoiceRoomManager.enterRoom(view.context, room.room_id)

        }
    }

    private fun onRoomItemLongClick(
        rcAdapter: RoomCategoryAdapter,
        recycler: RecyclerView,
        provider: NewRoomsPartyProvider,
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ): Boolean {

        // Returning false leaves the long press unconsumed when the position no longer maps to an
        // item.
        val roomInfo = rcAdapter.getItemOrNull(position) ?: return false

        // Every user gets menu ids 1, 5 and 6. A super admin also gets 9 when roomShowList is 1,
        // otherwise 10, and both ids lead to the same toggle.
        val items = arrayListOf(1, 5, 6)

        if (UserCache.isSuperAdmin()) {

            items.add(if (roomInfo.roomShowList == 1) 9 else 10)

        }

        RoomMenuDialog.showMenu(view.context, items) { _, menuItem ->

            showRoomMenuAction(view, roomInfo, recycler, provider, position, menuItem)

        }

        return true
    }

    private fun showRoomMenuAction(
        view: View,
        chatRoom: ChatRoom,
        recycler: RecyclerView,
        provider: NewRoomsPartyProvider,
        position: Int,
        menuItem: MenuItem,
    ) {
        // Ids not listed here produce no action.
        when (menuItem.id) {
            1 -> {
                UserDetailActivity.launcher.open(view.context, chatRoom.creator)
            }

            5 -> {
                FeedBackActivity.startFromRoom(recycler.context, "2", chatRoom)
            }

            6 -> {
                provider.confirmBlockRoom(recycler.context, chatRoom, position)
            }

            9, 10 -> {
                provider.toggleRoomVisibility(recycler.context, chatRoom, position)
            }
        }
    }

    private fun confirmBlockRoom(
        context: Context,
        room: ChatRoom,
        position: Int,
    ) {
        // trimIndent strips the shared indentation, leaving the five hints separated by blank
        // lines.
        val content = """
            ${AppUtils.getStringRes(R.string.block_room_hint1)}
            
            ${AppUtils.getStringRes(R.string.block_room_hint2)}
            
            ${AppUtils.getStringRes(R.string.block_room_hint3)}
            
            ${AppUtils.getStringRes(R.string.block_room_hint4)}
            
            ${AppUtils.getStringRes(R.string.block_room_hint5)}
            """.trimIndent()

        ChatDialogs.showTitledColoredConfirmDialog(
            context,
            AppUtils.getStringRes(R.string.block_room),
            content
        ) {
            // The room is blocked only after the user confirms the dialog.
            blockRoom(context, room, position)
        }
    }

    private fun blockRoom(context: Context, room: ChatRoom, position: Int) {

        val f = flowRequest(
            flow = ApiChatRoomImpl.deleteRoom(room),
            onError = {
                showError(context, it.msg)
            }
        ).onEach {
            // The row is looked up by roomId instead of the captured position, so the entry
            // removed is the one with that id even if rows moved since the long press. If it is
            // already gone, nothing is removed.
            roomAdapter.data.firstOrNull { it.roomId == room.roomId }?.let { removeRoom ->
                roomAdapter.remove(removeRoom)
            }
        }

        f.logErrors(scope)
    }

    /**
     * 设置房间列表的显示隐藏
     */
    private fun toggleRoomVisibility(context: Context, room: ChatRoom, position: Int) {

        // Flips the flag: roomShowList 0 is sent as 1, and 1 or any other value is sent as 0.
        val show = if (room.roomShowList == 0) 1 else 0

        val f = flowRequest(
            LiaobaApi.setSuperRoomTab(room.roomId, room.creator.orZero(), show),
            onError = {
                showError(context, it.msg)
            }
        ).onEach {
            // The local model changes only after the request succeeds; then the row at the
            // long-pressed position is redrawn.
            room.roomShowList = show
            roomAdapter.notifyItemChanged(position)
            showSuccess(context, R.string.action_success_tips)
        }

        f.logErrors(scope)
    }

    /**
     * 设置加载更多回调
     */
    fun setLoadMoreListener(listener: () -> Unit) {

        val adapter = roomAdapter

        // Only the first listener is kept; later calls return here without replacing it.
        if (this.loadMoreListener != null) return

        this.loadMoreListener = listener

        adapter.loadMoreModule.setOnLoadMoreListener {
            listener.invoke()
        }

    }
}
