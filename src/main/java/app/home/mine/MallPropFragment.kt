/*
 * Shows one category of mall props, chosen by the "mall_type" argument, in a three-column grid
 * with pull-to-refresh and load-more. The first time the fragment becomes visible, it starts a
 * refresh, and the refresh and load-more listeners call the view model. Each result comes back as
 * a page number paired with a list. The page number is stored in the adapter's lastPosition, and
 * the next load-more derives its request from it. Only the SPECIAL category subscribes to
 * EventBus, so a matching IndexHolder event can force a refresh. The hosting MallActivity handles
 * try-on effects and the bottom purchase panel.
 */
package app.home.mine

import android.os.Bundle
import app.accountbind.MallViewModel
import app.broadcast.state.IndexHolder
import app.mall.PropMallAdapter
import app.picker2.BaseLoadingFragment
import app.ui.dialog.PropMallBubblePreviewDialog
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.models
import com.lorvofen.liaoba.bean.mine.PropItemBean
import com.lorvofen.liaoba.view.common.wedget.MaterialFooter
import com.velrelin.lite.R
import com.velrelin.lite.bean.MallType
import com.velrelin.lite.databinding.FragmentMallCommon2Binding
import com.velrelin.lite.view.home.mine.activity.MallActivity
import com.scwang.smartrefresh.layout.api.RefreshLayout
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MallPropFragment : BaseLoadingFragment<FragmentMallCommon2Binding, MallViewModel>() {

    private var mallType = 0
    private var adapter: PropMallAdapter? = null

    override fun initEvent() {
        binding.refreshLayout.setRefreshFooter(MaterialFooter(requireContext()))
        binding.refreshLayout.setOnRefreshListener { l ->
            onRefreshRequested(l)
        }
        binding.refreshLayout.setOnLoadMoreListener { l ->
            onLoadMoreRequested(l)
        }
        viewModel.propMallResult.observe(this) { (n, result) ->
            adapter?.lastPosition = n
            // Page 1 replaces the grid, but only with a non-empty list; an empty first page leaves
            // the previous models shown.
            if (n == 1) {
                binding.refreshLayout.finishRefresh()
                if (result.list.isNotEmpty()) {
                    adapter?.models = result.list
                }
            } else {
                binding.refreshLayout.finishLoadMore()
                adapter?.addModels(result.list)
            }
            // Load-more stays enabled only while the last page returned items, so an empty page
            // ends paging.
            binding.refreshLayout.setEnableLoadMore(result.list.isNotEmpty())
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mallType = arguments?.getInt("mall_type") ?: 0
        if (mallType == MallType.SPECIAL) {
            // Registration depends on the category, so onDestroy checks isRegistered before
            // unregistering.
            EventBus.getDefault().register(this)
        }
        setupRecycler()
    }

    override fun onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPropRefreshEvent(msg: IndexHolder?) {
        // Only the fragment whose category equals the event's index refreshes.
        if (msg != null && mallType == msg.index) {
            binding.refreshLayout.autoRefresh()
        }
    }

    override fun onDestroyView() {
        // The adapter is released with the view, while the fragment itself may live on.
        adapter?.release()
        super.onDestroyView()
    }

    /**
     * Returns the first prop with specialType 4, and only for the SPECIAL category. The scan stops
     * with null at the first model that is not a PropItemBean.
     */
    fun findSpecialProp(): PropItemBean? {
        if ((adapter?.models) == null) return null
        if (mallType == MallType.SPECIAL) {
            adapter?.models?.forEach {
                if (it is PropItemBean) {
                    if (it.specialType == 4) {
                        return it
                    }
                } else {
                    return null
                }
            }
        }
        return null
    }

    fun getSelectedProp(): PropItemBean? {
        return adapter?.selectedItem
    }

    override fun onFirstVisible() {
        binding.refreshLayout.autoRefresh()
    }

    private fun onRefreshRequested(refreshLayout: RefreshLayout) {
        viewModel.loadPropMall(mallType)
    }

    private fun onLoadMoreRequested(refreshLayout: RefreshLayout) {
        // For example, after page 1 loads, lastPosition is 1, so this requests page 2; with no
        // adapter, it also requests 2.
        val n = (adapter?.lastPosition ?: 1) + 1
        viewModel.loadPropMall(mallType, n)
    }

    private fun setupRecycler() {
        adapter = PropMallAdapter(mallType) { id, item ->
            when (id) {
                R.id.headwear_test,
                R.id.mounts_test -> {
                    tryOnProp(item)
                }
                R.id.bubble_preview -> {
                    copyShopShow(item)
                }
                R.id.item_view,
                R.id.rl_view -> {
                    (this.activity ?: return@PropMallAdapter).run {
                        adapter?.selectedItem?.let {
                            if (it.type == MallType.PROP_HEADWEAR) {
                                (this as? MallActivity)?.showHeadwearSvga(it)
                            }
                            // A special prop with no positive price or not payable shows an error
                            // toast and returns before the bottom panel opens.
                            if (it.type == MallType.SPECIAL && (it.priceToDouble <= 0.0 || !it.isPay)) {
                                viewModel.showToast(R.string.server_error_code571)
                                return@PropMallAdapter
                            }
                        }
                        (this as? MallActivity)?.showBottomProp(adapter?.selectedItem)
                    }

                }
            }
        }
        binding.recycler.grid(3).divider {
            includeVisible = false
            setDivider(9, true)
        }
        binding.recycler.adapter = adapter
        // The grid starts with an empty mutable list, and later pages are appended to it.
        binding.recycler.models = mutableListOf<Any>()
    }

    private fun copyShopShow(bean: PropItemBean?) {
        // There is no preview when the item has no bubble content.
        if (bean == null || bean.shop_show.isNullOrEmpty()) {
            return
        }
        activity?.apply {
            val showFragmentDialog = PropMallBubblePreviewDialog(this)
            bean.shop_show?.run {
                showFragmentDialog.showBubble(bean.shop_show)
            }
        }
    }

    private fun tryOnProp(bean: PropItemBean?) {
        if (bean != null) {
            (activity as? MallActivity)?.run {
                showPropEffect(bean)
            }
        }
    }

}
