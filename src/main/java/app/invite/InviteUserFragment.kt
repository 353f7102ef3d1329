/*
 * Shows a pageable list of users for the invite screen, plus a separate list of search results,
 * and lets the user pick one. initView reads the type argument into the view model and sets up
 * both recyclers with the same row layout. initEvent wires the observers and the refresh,
 * load-more and search callbacks, then starts the first refresh. The view model answers page
 * queries through searchResultLiveData and searches through usersLiveData, and the page field
 * tracks the next page to request.
 */
package app.invite

import android.os.Bundle
import android.text.TextUtils
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.picker2.BaseLoadingFragment
import app.util.encode
import app.users.LevelHelper
import app.chatroom4.KeyboardUtils
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import app.chatroom3.ChatRoomManager
import app.util2.DensityUtils
import app.util2.getColor3
import app.util2.loadUserAvatar
import app.util2.setDrawableFromResource
import app.util2.setDrawableIdOrHide
import app.util2.showDrawableWithId
import app.util2.showPlaceholderDrawable
import app.util2.showResourceDrawable
import com.lorvofen.liaoba.common.widget.DividerDecoration
import com.lorvofen.liaoba.view.common.wedget.MaterialFooter
import com.velrelin.lite.R
import com.velrelin.lite.bean.SimpleUserDetail
import com.velrelin.lite.databinding.FragmentInviteUserBinding
import com.velrelin.lite.databinding.ItemChatRoomOnlineListNewBinding
import com.velrelin.lite.view.room.widget.pk2.invite.InviteUserActivity
import com.velrelin.lite.view.user.activity.UserDetailActivity

class InviteUserFragment : BaseLoadingFragment<FragmentInviteUserBinding, InviteUserViewModel>() {
    /**
     * Stays 0 when no arguments are supplied, is 1 when the type key is missing, and 2 makes the
     * view model query with ChatRoomManager's roomId after encode().
     */
    private var userType = 0
    /**
     * Next page to load, kept at one past the last page received so that load-more continues from
     * there.
     */
    private var page = 1
    /**
     * Each call adds another divider decoration, so it runs once per RecyclerView.
     */
    private fun setupRecycler(view: RecyclerView, list: MutableList<SimpleUserDetail> = mutableListOf()) {
        view.addItemDecoration(
            DividerDecoration(
                requireContext(), R.color.main_bg, 2, 1,
                DensityUtils.dpToPx(requireContext(), 15F)
            )
        )
        view.linear(RecyclerView.VERTICAL).setup {
            addType<SimpleUserDetail>(R.layout.item_chat_room_online_list_new)
            // An avatar tap opens the tapped user's detail page, but only while the fragment is
            // attached to an activity.
            onClick(R.id.fl_avatar) {
                getModelOrNull<SimpleUserDetail>()?.let {
                    activity?.let { activity ->
                        UserDetailActivity.start(activity, it.user_id)
                    }
                }
            }
            // A row tap hands the user to the hosting InviteUserActivity and closes it; under any
            // other host activity the tap does nothing.
            onClick(R.id.rl_root) {
                getModelOrNull<SimpleUserDetail>()?.let {
                    (activity as? InviteUserActivity)?.let { activity ->
                        activity.setSelectedUser(it)
                        activity.finish()
                    }
                }
            }
            onBind {
                // If no binding is available, the row is left as it is.
                val binding: ItemChatRoomOnlineListNewBinding = getBindingOrNull() ?: return@onBind
                getModelOrNull<SimpleUserDetail>()?.let {
                    LevelHelper.setVipIcon(binding.iconSvip, it.svip)
                    binding.avatar.loadUserAvatar(
                        it.avatar
                    )
                    // The on-seat icon shows only when on_seat is exactly 1; its background and
                    // image are reset on every bind because rows are reused.
                    binding.imageRoomState.isVisible = it.on_seat == 1
                    binding.imageRoomState.setBackgroundResource(0)
                    binding.imageRoomState.setImageResource(R.drawable.chat_room_icon_onlinemic)
                    binding.nickname.setTextColor(R.color.text_normal.getColor3())
                    // The name style depends on vip together with vip_time, not on vip alone.
                    binding.nickname.setNameStyle(
                        LevelHelper.getLevelIfNotExpired(
                            it.vip,
                            it.vip_time
                        )
                    )
                    binding.nickname.setShowVipTvColor(true)
                    binding.nickname.text = it.nickname
                    binding.nickname.setPadding(0, 0, 0, 0)
                    // These visibility and padding values are set on every bind, so a reused row
                    // never keeps state from another user.
                    binding.nickNameBlurView.isVisible = false
                    binding.chatRoomNiceNum.isVisible = it.isNiceNum
                    binding.llLevelInfo.isVisible = true
                    binding.imageSex.isVisible = true

                    binding.imageSex.setDrawableFromResource(it.sex)
                    binding.chatRoomWealth.showResourceDrawable(it.wealth)
                    binding.chatRoomCharm.showPlaceholderDrawable(it.charm)
                    binding.chatRoomActive.setDrawableIdOrHide(it.active)
                    binding.vipMedal.showDrawableWithId(it.vip, it.vip_time)
                }
            }
        }
    }

    override fun initEvent() {
        viewModel.searchResultLiveData.observe(this) {
            // This local page is the page the result answers for and shadows the field; this.page
            // below is the field.
            val page = it.first
            // Page 1 replaces the list as a refresh; any later page is appended to it.
            if (page == 1) {
                binding.recycler.models = it.second
            } else {
                binding.recycler.bindingAdapter.addModels(it.second)
            }
            // For example, a result for page 3 sets the next load-more request to page 4.
            this.page = page + 1
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
            // Load-more stays on only when the page returned at least 20 users: 20 keeps it on, 7
            // turns it off, and an empty page 1 leaves an empty list with it off.
            binding.refreshLayout.setEnableLoadMore(it.second.size >= 20)
        }
        // Search results swap the views: the paged list is hidden and the search list is shown,
        // its previous contents replaced.
        viewModel.usersLiveData.observe(this) {
            binding.refreshLayout.isVisible = false
            binding.recyclerSearch.isVisible = true
            binding.recyclerSearch.models = it
        }
        binding.search.onCompleteListener = { keyword ->
            if (TextUtils.isEmpty(keyword)) {
                binding.recyclerSearch.isVisible = false
                binding.refreshLayout.isVisible = true
            } else {
                // The keyword is non-null here because TextUtils.isEmpty treats null as empty; the
                // keyboard is hidden once the request is sent.
                viewModel.searchUser(keyword!!)
                KeyboardUtils.hide(context, binding.search)
            }
        }
        // Pull-to-refresh always restarts from page 1, while load-more asks for the page stored by
        // the last result.
        binding.refreshLayout.setOnRefreshListener {
            viewModel.queryList(1)
        }
        binding.refreshLayout.setOnLoadMoreListener {
            viewModel.queryList(page)
        }
        // Placed after the listeners are set, so that the refresh it starts reaches
        // setOnRefreshListener.
        binding.refreshLayout.autoRefresh()
    }

    override fun initView(savedInstanceState: Bundle?) {


        // With no arguments, setPage is never called and the view model keeps its starting value
        // of 0.
        arguments?.let {
            userType = it.getInt("type", 1)
            // Only type 2 ties the queries to the current chat room; any other type sends 0.
            viewModel.setPage(if (userType == 2) ChatRoomManager.getInstance().roomId.encode() else 0)
        }
        binding.refreshLayout.setRefreshFooter(MaterialFooter(requireContext()))
        // Both lists share the same row layout, divider and click handling.
        setupRecycler(binding.recycler)
        setupRecycler(binding.recyclerSearch)
    }

    companion object
}
