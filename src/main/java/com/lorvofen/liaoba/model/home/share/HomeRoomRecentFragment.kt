/*
 * Lists the user's recently opened chat rooms in a paged list and lets the user pick one as a
 * share target. Loading goes through the presenter: refresh asks for page 1 of the recent
 * category, and reaching the list end asks for the adapter's current page. Each result comes back
 * through getChatRoomByType into the adapter's page handler. Tapping a row opens a confirm dialog
 * and, on confirm, acts according to the share type read from the arguments. The other contract
 * callbacks do nothing here.
 */
package com.lorvofen.liaoba.model.home.share

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lorvofen.base.base.BaseView
import com.lorvofen.base.baseui.BaseVBFragment
import com.lorvofen.liaoba.bean.ChatRoom
import com.lorvofen.liaoba.common.widget.DividerDecoration
import com.lorvofen.liaoba.model.home.HomeMineLogic
import com.lorvofen.liaoba.presenter.home.impl.HomeMinePresenterImp
import com.lorvofen.liaoba.presenter.home.interfaces.HomeMineContract
import com.lorvofen.liaoba.socket.bean.send.ChatLiveBean
import com.lorvofen.liaoba.view.main.adapter.HomeMineAdapter
import com.velrelin.lite.R
import com.velrelin.lite.databinding.FragmentCategoryRoomBinding
import com.tencent.qcloud.tuicore.util.ToastUtil
import org.json.JSONObject
import app.chat.socket.ChatSocketClient
import toast.ToastUtils
import app.util2.AppUtils
import app.util2.ChatDialogs
import app.util2.DensityUtils
import app.util2.KvStorage
import app.util2.StringFormatter

class HomeRoomRecentFragment : BaseVBFragment<FragmentCategoryRoomBinding, HomeMineLogic, HomeMinePresenterImp>(),
    HomeMineContract.View {
    private var mAdapter: HomeMineAdapter? = null
    /**
     * Room category sent to the presenter; onInitView sets it to CATEGORY_RECENTLY.
     */
    private var category = 0
    /**
     * One of the SHARE_TYPE_* values taken from the arguments.
     */
    private var mShareType = 0

    private var mShareCount = 0

    override fun getViewImp(): BaseView<*> {
        return this
    }

    override fun lazyFetchData() {
        refresh()
    }

    override fun onEvent() {
        mAdapter?.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, _: View, position: Int ->
            ChatDialogs.showConfirmDialog(activity, AppUtils.getStringRes(R.string.share)) {
                // The room is read only after the user confirms. A row that is not a ChatRoom
                // yields null, which is passed on unchanged.
                val room: ChatRoom? = adapter.data[position] as? ChatRoom
                // Only the live and group types are handled, so any other value, such as the
                // default 0, does nothing after confirming.
                when(mShareType) {
                    SHARE_TYPE_LIVE -> shareLiveToRoom(room)
                    SHARE_TYPE_GROUP -> shareGroupToRoom(room)
                }
            }
        }

        mAdapter?.loadMoreModule?.setOnLoadMoreListener {
            mPresenter?.let {
                // mAdapter is non-null here because this listener can only have been attached
                // through mAdapter itself.
                it.getChatRoomByType(category, mAdapter!!.currentPage)
            }
        }
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        category = CATEGORY_RECENTLY
        // A missing bundle or key gives 0.
        mShareType = arguments?.getInt(SHARE_TYPE) ?: 0
        mAdapter = HomeMineAdapter(requireContext())
        viewBinding?.let {
            it.recycler?.layoutManager = LinearLayoutManager(context)
            it.recycler?.adapter = mAdapter
            it.recycler?.addItemDecoration(
                DividerDecoration(
                    requireContext(),
                    R.color.transparent,
                    DensityUtils.dpToPx(8f),
                    0
                )
            )
        }
    }

    override fun getRecommendUsers(chatRoom: ChatRoom) {}

    override fun createRoom(chatRoom: ChatRoom) {}

    override fun getChatRoomRecommendJoinList(list: MutableList<out ChatRoom>) {}

    override fun getChatRoomByType(list: MutableList<ChatRoom>?, type: Int, page: Int) {
        // The type argument is ignored, since this screen only requests the recent category; the
        // page and the possibly null list go to the adapter.
        mAdapter?.handlePageResult(page, list)
    }

    override fun deleteRecentlyRoom(recentlyId: String, position: Int) {}

    override fun showErrorWithStatus(msg: String) {
        ToastUtils.showMessage(context, msg)
    }

    fun refresh() {
        // The cache flag is set before the page-1 request; lazyFetchData runs this for the first
        // load.
        mPresenter?.setHadLoadCache(true)
        mPresenter?.getChatRoomByType(category, 1)
    }

    @SuppressLint("CheckResult")
    private fun shareLiveToRoom(room: ChatRoom?) {
    }

    @SuppressLint("CheckResult")
    private fun shareGroupToRoom(room: ChatRoom?) {
        // Reads a stored group-share counter that defaults to 0. At 30 or more, the limit toast is
        // shown with 30 filled into its text.
        val share = KvStorage.getInstance().getInt("group_share_room", 0)
        if (share >= 30) {
            ToastUtil.toastShortMessage(StringFormatter.format(R.string.chat_room_live_share_limit, 30))
        }
    }

    companion object {
        const val SHARE_SEND_IM_TYPE = 19
        const val SHARE_TYPE_CIRCLE_COMMENT = 4
        const val SHARE_TYPE_CIRCLE = 3
        const val SHARE_TYPE_GROUP = 2
        const val SHARE_TYPE_LIVE = 1

        /**
         * Argument key for the Int read into mShareType.
         */
        const val SHARE_TYPE = "shareType"
        const val CATEGORY_RECENTLY = 3
    }

    /**
     * Sends a socket message to the room named by the "liveId" argument, or to an empty id if that
     * argument is absent. The payload is a JSON string with the user's id and name, type
     * SHARE_SEND_IM_TYPE (19) and the given subType.
     */
    private fun sendToIM(subType: Int) {
        val json = JSONObject()
        json.put("user_id", AppUtils.getUserIdText())
        json.put("name", AppUtils.getUserName())
        json.put("type", SHARE_SEND_IM_TYPE)
        json.put("subType", subType)

        val bean = ChatLiveBean()
        bean.send_user_id = AppUtils.getUserIdText()
        bean.room_id = arguments?.getString("liveId") ?: ""
        bean.content = json.toString()
        ChatSocketClient.instance.sendBean(bean)
    }
}
