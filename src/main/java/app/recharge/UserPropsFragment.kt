/*
 * Shows a user's gift wall and mount backpack in one grid list whose header view holds the mount
 * grid and the section labels. initView builds the gift adapter and attaches the header, and
 * initEvent wires observers on the activity-scoped view model. User details decide whether and how
 * the first gift page is requested, gift pages feed the adapter, and the mount list fills the
 * header's nested grid. The loaded flag and the two section visibilities together decide when the
 * empty text appears.
 */
package app.recharge

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import app.picker2.BaseLoadingFragment
import app.user.viewmodel.UserDetailViewModel
import app.util2.DensityUtils
import app.util2.ResourceUtils
import app.util2.StringFormatter
import app.svip.SvipPrivilegeHelper
import com.lorvofen.liaoba.bean.mine.BackPacket
import com.lorvofen.liaoba.common.widget.SpaceItemDecoration
import com.velrelin.lite.R
import com.velrelin.lite.databinding.FragmentUserDetailBinding
import com.velrelin.lite.databinding.ViewUserDetailHeader3Binding
import com.velrelin.lite.databinding.ViewUserGiftWallHideShowBinding
import com.velrelin.lite.view.user.activity.SVIPPrivilegeDetailActivity
import com.velrelin.lite.view.user.activity.UserDetailActivity
import com.velrelin.lite.view.user.adapter.BackPackMountAdapter
import com.velrelin.lite.view.user.adapter.GiftWallAdapter
import view.ext.lastClickTime

class UserPropsFragment :
    BaseLoadingFragment<FragmentUserDetailBinding, UserDetailViewModel>() {
    /**
     * Created in initView; the observers and the load-more callback reach the gift grid only
     * through this reference.
     */
    private var giftAdapter: GiftWallAdapter? = null
    private var headerBinding: ViewUserDetailHeader3Binding? = null
    /**
     * Set true after the first gift page or mount list arrives, so the section that reports first
     * only hides itself and the empty text is considered by a later report.
     */
    private var loaded = false

    private fun onLoadMore() {
        // Asks for the adapter's current page, falling back to page 1 when the adapter is null.
        viewModel.getGiftWall(giftAdapter?.currentPage ?: 1)
    }

    /**
     * The view model is keyed by the activity's class name and stored in the activity, so this
     * fragment shares userDetailLiveData, giftWallPage and mountList with anything else using the same key
     * there.
     */
    override fun getViewModelKey(): String = requireActivity().javaClass.simpleName
    override fun getViewModelOwner(): ViewModelStoreOwner = requireActivity()

    override fun initView(savedInstanceState: Bundle?) {
        giftAdapter = GiftWallAdapter(context)
        binding.giftRecycler.apply {
            // Four gifts per row.
            layoutManager = GridLayoutManager(this@UserPropsFragment.context, 4)
            adapter = giftAdapter
        }
        // The header is inflated with no parent and added to the gift adapter, so it scrolls with
        // the gifts; the binding is kept for the observers that fill it.
        headerBinding = ViewUserDetailHeader3Binding.inflate(LayoutInflater.from(context)).also {
            giftAdapter?.addHeaderView(it.root)
        }
    }

    override fun initEvent() {
        giftAdapter?.loadMoreModule?.setOnLoadMoreListener { onLoadMore() }
        viewModel.userDetailLiveData.observe(this) { user ->
            if (user == null || user.closureTime.toLong() > 0 || user.isDestroy) return@observe
            lifecycleScope.launchWhenStarted {
                // When the helper returns true, the owner's wall loads with a grey hint appended
                // to its title, while other viewers get no gift request and only a footer linking
                // to the privilege page.
                val isGiftWallSvip = SvipPrivilegeHelper.isGiftWallEnabled(user.svip, user.gift_wall_hint)
                if (isGiftWallSvip) {
                    if (viewModel.isSelf()) {
                        viewModel.getGiftWall(1)
                        val giftWall = SpannableStringBuilder(getString(R.string.chat_room_gift))
                        SpannableString("（${getString(R.string.svip_privileges_desc_gift_wall_hint)}）").apply {
                            setSpan(
                                ForegroundColorSpan(ResourceUtils.getColor3(R.color.text_hint)),
                                0,
                                length,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            giftWall.append(this)
                        }
                        headerBinding?.tvGift?.text = giftWall
                    } else {
                        val bind = ViewUserGiftWallHideShowBinding.inflate(LayoutInflater.from(context))
                        bind.tvHint.text = StringFormatter.format(
                            R.string.svip_privilege_used_hint,
                            getString(R.string.svip_privileges_desc_gift_wall_hint)
                        )
                        // Debounced click: ignore taps within 800 ms of the last one
                        bind.viewMore.setOnClickListener {
                            val currentTime = System.currentTimeMillis()
                            if (currentTime - it.lastClickTime > 800L) {
                                // Opens the privilege detail page with type 11.
                                SVIPPrivilegeDetailActivity.startAtType(it.context, 11)
                                it.lastClickTime = currentTime
                            }
                        }
                        giftAdapter?.addFooterView(bind.root)
                    }

                } else {
                    // Otherwise page 1 loads for every viewer.
                    viewModel.getGiftWall(1)
                }
            }
        }
        viewModel.giftWallPage.observe(this) {
            // An empty first page hides the gift section; the empty text shows only if the mount
            // section has already been hidden.
            if (it.page == 1 && it.data.isEmpty()) {
                headerBinding?.llGift?.isVisible=false
                if (loaded && headerBinding?.llMount?.isVisible == false) {
                    headerBinding?.mTvEmpty?.isVisible = true
                }
            } else {
                headerBinding?.llGift?.isVisible=true
            }
            // The adapter receives every page, including an empty first one.
            giftAdapter?.handlePageData(it)
            loaded = true
        }
        viewModel.mountList.observe(this) { data ->
            if (data != null) {
                lifecycleScope.launchWhenStarted {
                    // Sorts the shared list in place, ascending by effective_time2: for 100 and 40
                    // the difference is 60, so the 40 item comes first.
                    data.sortWith { first, second ->
                        (first.effective_time2 - second.effective_time2).toInt()
                    }
                    // Only the owner's empty list hides the mount section; for other viewers it
                    // stays visible.
                    if (viewModel.isSelf() && data.isEmpty()) {
                        headerBinding?.llMount?.isVisible = false
                        if (loaded && headerBinding?.llGift?.isVisible == false) {
                            headerBinding?.mTvEmpty?.isVisible = true
                        }
                    } else {
                        headerBinding?.llMount?.isVisible = true
                    }
                    loaded = true
                    headerBinding?.recyclerMount?.apply {
                        isNestedScrollingEnabled = false
                        // A new layout manager is set on each emission of the list.
                        layoutManager = GridLayoutManager(this@UserPropsFragment.context, 4)
                        // Added once, as the list comes again to the same grid when the backpack reloads.
                        if (itemDecorationCount == 0) addItemDecoration(
                            SpaceItemDecoration(DensityUtils.dp2px(15f), DensityUtils.dp2px(8f))
                        )
                    }
                    // Copies the sorted list, so the blank item below never reaches the view
                    // model's list.
                    val items = data.toMutableList()
                    if (!viewModel.isSelf()) {
                        // Other viewers get one blank BackPacket appended to the grid's copy, so the
                        // grid ends with an extra last item and the shared list keeps only the mounts.
                        items.add(BackPacket())  // 最后一项
                    }

                    // A new adapter over the copy replaces the old one on each emission.
                    val adapter =
                        BackPackMountAdapter(requireContext(), items).also {
                            it.setOnItemClickListener { _, _, position ->
                                val activity = activity
                                // Clicks are forwarded only when the host is UserDetailActivity,
                                // and the item passed may be the blank last entry.
                                if (activity is UserDetailActivity) {
                                    activity.onMallPacketClick(it.getItem(position))
                                }
                            }
                        }
                    headerBinding?.recyclerMount?.adapter = adapter
                }
            }
        }
    }
}
