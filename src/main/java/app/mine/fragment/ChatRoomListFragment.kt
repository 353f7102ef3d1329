/*
 * Shows a paged list of chat rooms for one room type and target id, fetched through the presenter
 * and displayed by HomeMineAdapter. newInstance stores the type, target and select flag as
 * arguments, and onViewCreated reads them back before it builds the list and wires pull-to-refresh
 * and load-more to the presenter's getRoomList. Pages return through getRoomList, and failures
 * return through showErrorWithStatus. Tapping a room either hands it back to
 * RoomListCommonActivity in select mode or enters the room. The click listener is attached only if
 * the adapter from onInitView already exists when onEvent runs.
 */
package app.mine.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.chatroom4.ChatRoomEnterUtil
import app.util2.AppUtils
import app.util2.DensityUtils
import app.util2.ResourceUtils
import com.lorvofen.base.base.BaseView
import com.lorvofen.base.baseui.BaseVBFragment
import com.lorvofen.liaoba.bean.ChatRoom
import com.lorvofen.liaoba.common.widget.DividerDecoration
import com.lorvofen.liaoba.model.mine.UserDetailRoomsLogic
import com.lorvofen.liaoba.presenter.mine.impl.UserDetailRoomsPresenterImp
import com.lorvofen.liaoba.presenter.mine.interfaces.UserDetailRoomsContract
import com.lorvofen.liaoba.view.main.adapter.HomeMineAdapter
import com.lorvofen.liaoba.view.mine.activity.RoomListCommonActivity
import com.velrelin.lite.R
import com.velrelin.lite.databinding.FragmentHomeNewChatRoomBinding

/**
 * 群组列表
 */
class ChatRoomListFragment :
        BaseVBFragment<FragmentHomeNewChatRoomBinding, UserDetailRoomsLogic, UserDetailRoomsPresenterImp>(),
        UserDetailRoomsContract.View {

    private var roomType = 0
    private var targetId = ""
    private var selectMode = false

    private var adapter: HomeMineAdapter? = null

    companion object {
        /**
         * The bundle keys written here must match the keys read in onViewCreated, or the fragment
         * falls back to type 0, an empty target and no select mode.
         */
        fun newInstance(type: Int, targetId: String, isSelect: Boolean): ChatRoomListFragment {
            val fragment = ChatRoomListFragment()
            val args = Bundle()
            args.putInt("room_type", type)
            args.putString("target_id", targetId)
            args.putBoolean("is_select", isSelect)
            fragment.arguments = args
            return fragment
        }

        /**
         * 获取房间类型标题
         */
        fun getTypeTitle(type: Int): String {
            // Only 0, 1 and 2 have their own titles; any other value, such as 3, gets the generic
            // chat room string.
            val descId = when (type) {
                0 -> R.string.mine
                1 -> R.string.chat_room_operation_auth_member_auth
                2 -> R.string.chat_room_operation_auth_admin
                else -> R.string.chat_room
            }
            return AppUtils.getStringRes(descId)
        }
    }

    override fun getViewImp(): BaseView<*> = this

    override fun lazyFetchData() {
        // This only starts the refresh; the refresh listener set in onViewCreated is what asks the
        // presenter for page 1.
        viewBinding?.refreshLayout?.autoRefresh()
    }

    override fun onEvent() {
        adapter?.setOnItemClickListener { _, _, position ->
            val room = adapter?.getItem(position) ?: return@setOnItemClickListener
            if (selectMode){
                // 通过列表页选择房间进入选项的模式，返回选择结果
                if (activity is RoomListCommonActivity){
                    (activity as RoomListCommonActivity).returnRoomResult(room)
                }
            } else {
                ChatRoomEnterUtil.enterRoomFromChatRoom(context, room)
            }
        }
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        adapter = HomeMineAdapter(requireContext())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no arguments, none of the list setup below runs: no layout manager, adapter or
        // listeners are set.
        arguments?.let {
            roomType = it.getInt("room_type", 0)
            targetId = it.getString("target_id", "")
            selectMode = it.getBoolean("is_select", false)

            viewBinding?.refreshLayout?.setBackgroundColor(ResourceUtils.getColor3(R.color.color_f3f3fb))
            // Only the start, top and end padding change; the bottom padding is read back and
            // kept.
            viewBinding?.recyclerView?.setPaddingRelative(DensityUtils.dpToPx(10f), DensityUtils.dpToPx(8f),
                    DensityUtils.dpToPx(10f), viewBinding?.recyclerView?.paddingBottom!!)

            viewBinding?.recyclerView?.layoutManager = LinearLayoutManager(context)
            viewBinding?.recyclerView?.addItemDecoration(DividerDecoration(requireContext(), R.color.transparent,
                    DensityUtils.dpToPx(8f), 0))
            viewBinding?.recyclerView?.adapter = adapter

            // 刷新和加载
            viewBinding?.refreshLayout?.setOnRefreshListener {
                // A refresh always restarts from page 1, whatever page the adapter had reached.
                mPresenter?.getRoomList(roomType, targetId, 1)
            }
            adapter?.loadMoreModule?.setOnLoadMoreListener {
                // Load-more asks for the adapter's currentPage, or page 1 if the adapter is gone.
                mPresenter?.getRoomList(roomType, targetId, adapter?.currentPage ?: 1)
            }
        }
    }

    /**
     * An error stops the refresh indicator and marks load-more as failed.
     */
    override fun showErrorWithStatus(error: String?) {
        // Stopping both indicators lets the user retry with either a refresh or load-more.
        viewBinding?.refreshLayout?.finishRefresh()
        adapter?.loadMoreModule?.loadMoreFail()
    }

    override fun getRoomList(list: MutableList<ChatRoom>, totalPage: Int, currentPage: Int) {
        // Only a first-page result ends the refresh, and an empty first page shows the empty
        // layout.
        if (currentPage == 1){
            viewBinding?.refreshLayout?.finishRefresh()
            if (list.isEmpty()){
                adapter?.setEmptyView(R.layout.empty_view)
            }
        }
        // A totalPage of 0 replaces the data with this list and ends load-more. Any other value
        // leaves paging to handlePageResult with the returned page number.
        if (totalPage == 0){
            adapter?.setNewInstance(list)
            adapter?.loadMoreModule?.loadMoreEnd(true)
        } else {
            adapter?.handlePageResult(currentPage, list)
        }
    }
}
