/*
 * Shows a paged list of broadcasts with pull-to-refresh, load-more, per-row action menus, delete
 * confirmation and a ban dialog that needs a typed reason and a picked evidence file. Every list
 * load goes through viewModel.loadBroadcastList with a page number and the showCurrentOnly flag.
 * The broadcastList observer sends page 1 and later pages down different paths. The update and
 * delete observers touch rows by adapter index only after checking that the row's id still
 * matches. The ban flow shares selectedMedia and selectedImageView between showBannedDialog,
 * handleMedia and onBannedSubmit, so the dialog must be shown before media is picked.
 */
package app.search

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.broadcast.HomeBroadcastViewModel
import app.util.IdUtils
import app.dialog.BroadcastDetailsDialog
import app.dialog2.ConfirmDialog
import image.ImageLoader
import app.network.flowRequest
import app.network.logErrors
import app.overlay.MenuPickerView
import app.picker2.BasePictureFragment
import app.picker2.MediaPickCallback
import app.picker2.PictureSelectHelper
import app.picture.PictureConfig
import app.picture.toMediaBean
import app.store.UserIdCache
import toast.ToastUtils
import app.users.LevelHelper
import app.users.UserCache
import app.util2.AppUtils
import app.util2.ChatDialogs
import app.util2.DateFormatter
import app.util2.StringFormatter
import app.chatroom4.ChatRoomEnterUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.lorvofen.liaoba.bean.MediaBean
import com.lorvofen.liaoba.bean.MenuItem
import com.lorvofen.liaoba.bean.PageData
import com.lorvofen.liaoba.bean.discovery.BroadcastBean
import com.lorvofen.liaoba.view.main.adapter.BroadcastAdapter
import com.velrelin.libs.net.exception.ApiErrorException
import com.velrelin.lite.R
import com.velrelin.lite.databinding.DialogBroadcastBannedEditBinding
import com.velrelin.lite.databinding.FragmentHomeNewChatRoomBinding
import com.velrelin.lite.view.home.mine.activity.FeedBackActivity
import com.velrelin.lite.view.user.activity.UserDetailActivity
import com.scwang.smartrefresh.layout.api.RefreshLayout
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach

class BroadcastFragment : BasePictureFragment<FragmentHomeNewChatRoomBinding, HomeBroadcastViewModel>() {
    /**
     * Kept so onBannedSubmit can close it once validation passes; replaced on every
     * showBannedDialog call.
     */
    private var reasonDialog: ConfirmDialog? = null
    /**
     * Evidence for a ban. It is reset to null each time the ban dialog opens, set by handleMedia
     * and required by onBannedSubmit.
     */
    private var selectedMedia: MediaBean? = null
    /**
     * Preview target inside the ban dialog that is currently open; handleMedia loads the picked
     * media's path into it.
     */
    private var selectedImageView: ImageView? = null
    private var targetUserId: Int = 0
    private var targetId: String? = null
    private var adapter: BroadcastAdapter? = null
    /**
     * Passed as the second argument of every loadBroadcastList call; menu item 6 flips it.
     */
    private var showCurrentOnly = false
    /**
     * Built on the first long click and reused afterwards; onDestroyView drops it.
     */
    private var menuDialog: BroadcastDetailsDialog? = null
    /**
     * True only while the list is scrolled to the top, so becoming visible reloads page 1 without
     * yanking a scrolled-down reader back up.
     */
    private var autoLoadOnVisible = true

    /**
     * Kotlin lazy caches its first result, so if context was null on first access the helper stays
     * null and pickMedia does nothing.
     */
    private val chatRoomHelper: PictureSelectHelper? by lazy { context?.let { PictureSelectHelper(it) } }

    override fun initView(savedInstanceState: Bundle?) {
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        val broadcastAdapter = BroadcastAdapter(context)
        // The next page number comes from the adapter's own page property.
        broadcastAdapter.loadMoreModule.setOnLoadMoreListener {
            onLoadMore(broadcastAdapter)
        }
        adapter = broadcastAdapter
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // canScrollVertically(-1) is false exactly when the list cannot move further up,
                // i.e. it is at the top.
                autoLoadOnVisible = !binding.recyclerView.canScrollVertically(-1)
            }
        })
    }

    override fun initData() {
        // autoRefresh goes through the refresh listener, so the first load is page 1 via
        // onRefreshLoad.
        binding.refreshLayout.autoRefresh()
    }

    override fun initEvent() {
        binding.refreshLayout.setOnRefreshListener(::onRefreshLoad)
        // Page 1 ends the refresh and re-enables load-more, which onRefreshLoad switched off. For
        // a later page, an empty result ends paging and a non-empty one is handed to the adapter.
        viewModel.broadcastList.observe(this) { result: PageData<BroadcastBean> ->
            if (result.page == 1) {
                binding.refreshLayout.finishRefresh()
                adapter?.onPageDataLoaded(result)
                adapter?.loadMoreModule?.setEnableLoadMore(true)
            } else {
                if (result.data.isEmpty()) {
                    adapter?.loadMoreModule?.loadMoreEnd(true)
                } else {
                    adapter?.onPageDataLoaded(result)
                    adapter?.loadMoreModule?.loadMoreComplete()
                }
            }
        }
        // The Triple carries the adapter index first, a bean whose id is checked second, and the
        // top flag third.
        viewModel.updateEvent.observe(this) { update ->
            topSuccess(update.second.id, update.first, update.third)
        }
        // The Pair carries the deleted id first, turned into a string to compare with row ids, and
        // the adapter index second.
        viewModel.deleteResult.observe(this) { result ->
            removeItem(result.first.toString() , result.second)
        }
        adapter?.setOnItemClickListener(::onItemClick)
        adapter?.setOnItemChildClickListener(::onItemChildClick)
        adapter?.setOnItemLongClickListener(::onItemLongClick)

        // Removes every row posted by the banned user. A null id removes nothing, and the list
        // iterator lets rows be dropped mid-iteration. The adapter is refreshed even when no row
        // matched.
        UserIdCache.factory.userBannedEvent().observe(this) { userId: Int? ->
            adapter?.let { adapter ->
                val iterator = adapter.data.listIterator()
                while (iterator.hasNext()) {
                    val uid = iterator.next().user_id
                    if (userId != null && uid == userId) {
                        iterator.remove()
                    }
                }

                adapter.notifyDataSetChanged()
            }
        }
    }

    private fun onRefreshLoad(refreshLayout: RefreshLayout) {
        viewModel.loadBroadcastList(1 , showCurrentOnly)
        // Load-more stays off until page 1 arrives, so a page-2 request cannot race the refresh.
        adapter?.loadMoreModule?.setEnableLoadMore(false)
        // With a 10000 ms delay and success false, this closes the spinner as failed if the page-1
        // observer has not already finished it.
        refreshLayout.finishRefresh(10000, false, false)
    }

    private fun onLoadMore(adapter: BroadcastAdapter) {
        viewModel.loadBroadcastList(adapter.page , showCurrentOnly)
    }
    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val broadcastBean = adapter.getItem(position) as? BroadcastBean
        // Only rows with a non-empty room_id open a room; the row's password and text_room flag
        // are passed along.
        if (broadcastBean != null && !TextUtils.isEmpty(broadcastBean.room_id)) {
            ChatRoomEnterUtil.enterRoomWithPassword(context, broadcastBean.room_id, broadcastBean.text_room, broadcastBean.password)
        }
    }

    private fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val broadcastBean = adapter.getItem(position) as? BroadcastBean
        broadcastBean?.let {
            showMenu(position, it)
        }
    }

    private fun onItemLongClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int): Boolean {
        // Reads from the fragment's adapter field rather than the listener argument; returning
        // false leaves the long click unconsumed.
        val bc = this.adapter?.getItem(position)
        if(bc == null){
            return false
        }
        activity?.let {
            // One dialog instance is built with mode 1. Its top action is a no-op, and its delete
            // action goes through the same confirmation as the popup menu.
            if(menuDialog == null){
                menuDialog = BroadcastDetailsDialog(it, 1)
                menuDialog?.setOnDeleteListener { id, uId, addr ->
                    showDeleteConfirm(id, uId, addr)
                }
                menuDialog?.setOnTopListener { _, _ -> }
            }
            menuDialog?.showBroadcast(bc, position)
        }
        return true
    }

    private fun showMenu(index: Int, bc: BroadcastBean) {
        // Rows with user_id 0 get no menu at all.
        if(bc.user_id == 0) {
            return
        }
        val mContext = context?:return
        targetUserId = bc.user_id
        targetId = bc.id
        val items = buildMenu(bc)
        MenuPickerView.showItemList(mContext , items) { idx, item ->
            onMenuSelected(mContext , bc, index, idx, item)
        }
    }

    /**
     * The menu ids run from 1 to 6 depending on rights. Example: an area admin viewing another
     * user's post, with the feature on, gets detail, copy, report, delete, ban and the view
     * toggle. An SVIP level of 8 or more grants delete only when it is strictly above the poster's
     * s_vip, so 9 over 8 qualifies but 8 over 8 does not.
     */
    private fun buildMenu(bc: BroadcastBean): MutableList<MenuItem> {
        val items = mutableListOf<MenuItem>()
        items.clear()
        items.add(MenuItem(1, R.string.chat_room_operation_member_detail))

        val manager = UserCache.isAreaAdmin() || UserCache.isSuperAdmin()
        var canDelete = manager
        if (LevelHelper.getSvipLevel() >= 8 && LevelHelper.getSvipLevel() > bc.s_vip) {
            canDelete = true
        }
        if(manager) {
            items.add(MenuItem(2, R.string.copy))
        }
        if(bc.user_id != UserCache.getId()) {
            items.add(MenuItem(3, R.string.report))
        }
        if(canDelete) {
            items.add(MenuItem(4, R.string.delete))
        }
        if(manager) {
            items.add(MenuItem(5, R.string.broadcast_banned))
        }
        if(AppUtils.isFeatureEnabled()) {
            if(showCurrentOnly){
                items.add(MenuItem(6, R.string.menu_view_broadcast_current))
            }else{
                items.add(MenuItem(6, R.string.menu_view_broadcast_all))
            }
        }

        return items
    }

    private fun onMenuSelected(context: Context , bc: BroadcastBean, adapterIndex: Int, index: Int, item: MenuItem) {
        // Dispatches on the item's string resource, so each label maps to exactly one action.
        when (item.menuResId) {
            R.string.chat_room_operation_member_detail -> UserDetailActivity.start(context, bc.user_id)
            R.string.copy -> {
                AppUtils.copyToClipboard(context, bc.content)
                ToastUtils.showToast(context, R.string.copied)
            }
            R.string.broadcast_banned -> {
                showBannedDialog(bc)
            }
            R.string.delete -> {
                showDeleteConfirm(bc.id, bc.user_id, adapterIndex)
            }
            // Opens feedback with fixed codes "2" and "4" plus the poster's id.
            R.string.report -> FeedBackActivity.startWithIds(activity, "2", "4", bc.user_id.toString(), "")
            // Both toggles set the flag and reload from page 1 through autoRefresh; the label
            // shown by buildMenu depends on the current flag.
            R.string.menu_view_broadcast_all -> {
                showCurrentOnly = true
                binding.refreshLayout.autoRefresh()
            }
            R.string.menu_view_broadcast_current -> {
                showCurrentOnly = false
                binding.refreshLayout.autoRefresh()
            }
        }
    }

    private fun topSuccess(id: String, adapterIndex: Int, isTop: Boolean) {
        val bc = adapter?.getItemOrNull(adapterIndex)

        // A missing row or a changed id means the list shifted since the request, so the result is
        // dropped. Otherwise isTop only picks which toast is shown.
        if (bc == null || id != bc.id) {
            return
        }
        bc.setTop(true)
        if(isTop) {
            ToastUtils.showToast(context, R.string.server_error_code619)
        }else {
            ToastUtils.showToast(context, R.string.action_success_tips)
        }
    }

    private fun removeItem(id: String, adapterIndex: Int) {
        // Guards against the index now pointing at a different row after a refresh or an earlier
        // removal.
        if (id != adapter?.getItem(adapterIndex)?.id) {
            return
        }
        adapter?.remove(adapterIndex)
        ToastUtils.showToast(context, R.string.action_success_tips)
    }

    /**
     * An empty id, a uid of 0 or a negative index shows no dialog; the id is parsed to an int only
     * after the user confirms.
     */
    private fun showDeleteConfirm(id: String, uid: Int, adapterIndex: Int) {
        if(TextUtils.isEmpty(id)){
            return
        }
        if (uid == 0) {
            return
        }
        if (adapterIndex < 0) {
            return
        }
        ChatDialogs.showDefaultMessageDialog(requireContext(), getString(R.string.delete_hint)) {
            viewModel.deleteBroadcast(IdUtils.parseInt(id), adapterIndex, uid)
        }
    }

    private fun pickMedia() {
        chatRoomHelper?.let { helper ->
            helper.setCallback(object : MediaPickCallback {
                override fun onMediaResult(result: List<LocalMedia>) {
                    // Only the first picked item is used; an empty result leaves selectedMedia
                    // unchanged.
                    if (result.isNotEmpty()) {
                        handleMedia(result.first())
                    }
                }

                override fun onPathsResult(result: List<String>) {}

                override fun onPathResult(result: String) {}

            })
            helper.openGallery(
                PictureConfig.Companion.Builder()
                    .setMimeType(SelectMimeType.ofAll())
                    .setCropEnabled(false)
                    .setPreviewEnabled(true)
                    .build()
            )
        }
    }

    private fun onSelectImgClick(v: View?) {
        pickMedia()
    }

    private fun handleMedia(media: LocalMedia) {
        // Conversion runs on the IO dispatcher. A video whose videoDuration exceeds 30 shows a
        // toast and emits nothing, so the previous selection stays.
        flow {
            val mediaBean = media.toMediaBean()
            if (mediaBean.isVideo) {
                if (mediaBean.videoDuration > 30L) {
                    ToastUtils.showToast(context, R.string.video_limit)
                    return@flow
                }
            }
            emit(mediaBean)
        }.flowOn(Dispatchers.IO).logErrors { error: ApiErrorException ->
            viewModel.onError(error)
        }.onEach { info ->
            selectedMedia = info
            selectedImageView?.apply {
                ImageLoader.with(this).load(info.path).into(this)
            }
        }.flowRequest(viewModel.viewModelScope)
    }

    /**
     * The reason is checked first, then the media. Either failure only toasts, and the dialog
     * stays open because its confirm button does not dismiss it.
     */
    private fun onBannedSubmit(editReason: EditText, bean: BroadcastBean, v: View?) {
        val reason:String = editReason.editableText.toString()
        // Only the emptiness check ignores surrounding whitespace; the reason is sent as typed
        if (reason.trim { it <= ' ' }.isEmpty()) {
            ToastUtils.showToast(
                context,
                R.string.super_admin_operation_reason_description_hint
            )
            return
        }

        if (selectedMedia == null) {
            ToastUtils.showToast(

                context,
                R.string.evidence_of_violation
            )
            return
        }
        // The dialog is closed only after both checks pass, then the ban upload is requested with
        // the poster's id.
        reasonDialog?.dismissWithAnimation()
        selectedMedia?.let {
            viewModel.banUploadMedia(bean.user_id, it, reason)
        }
    }

    private fun showBannedDialog(broadcastBean: BroadcastBean) {
        // Cleared so evidence picked for an earlier dialog cannot be submitted for this broadcast.
        selectedMedia = null
        val binding = DialogBroadcastBannedEditBinding.inflate(LayoutInflater.from(context))
        selectedImageView = binding.selectImg
        val editReason = binding.reasonDescription

        // A bannedStartTime of 0 hides the period line; otherwise the start and end times are
        // formatted as minutes.
        if (broadcastBean.bannedStartTime == 0L) {
            binding.time.visibility = View.GONE
        } else {
            binding.time.visibility = View.VISIBLE
            binding.time.text = StringFormatter.format(
                R.string.order_banned_period,
                DateFormatter.format(broadcastBean.bannedStartTime, "yyyy-MM-dd HH:mm"),
                DateFormatter.format(broadcastBean.bannedEndTime, "yyyy-MM-dd HH:mm")
            )
        }
        // A bannedTimes of 0 hides the violation count.
        if (broadcastBean.bannedTimes == 0) {
            binding.times.visibility = View.GONE
        } else {
            binding.times.visibility = View.VISIBLE
            binding.times.text = StringFormatter.format(
                R.string.order_volation_times,
                broadcastBean.bannedTimes
            )
        }

        binding.selectImg.setOnClickListener(::onSelectImgClick)
        reasonDialog =
            ConfirmDialog.Builder().setCustomView(binding.root).setCancelVisible(true).build(
                context
            )
        // The no-dismiss confirm button lets onBannedSubmit decide when to close the dialog.
        reasonDialog?.setConfirmButtonNoDismiss(R.string.sure){ v -> onBannedSubmit(editReason, broadcastBean, v) }
        reasonDialog?.show()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Becoming visible reloads page 1 only while autoLoadOnVisible holds, i.e. the list is at
        // its top.
        if(isVisibleToUser){
            if(autoLoadOnVisible) {
                viewModel.loadBroadcastList(1, showCurrentOnly)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The listeners are detached and the field cleared so the next view builds a fresh dialog.
        menuDialog?.setOnDeleteListener(null)
        menuDialog?.setOnTopListener(null)
        menuDialog = null
    }
}
