/*
 * Lists nameplate honor medals page by page in a two-column grid and fetches missing SVGA
 * animations on demand. The adapter reports a card without SVGA to HonorMedalViewModel, and the
 * view model's pageCallback hands the drawable back for that position. Each page result arrives
 * through pages and is passed to the adapter.
 */
package app.home.mine

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.lorvofen.liaoba.view.mine.adapter.NameplateHonorMedalAdapter
import com.lorvofen.lib.common.uiframe.mvvm.base.BaseMVVMFragment
import com.velrelin.lite.databinding.FragmentMedalsBinding
import app.viewmodel.HonorMedalViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 铭牌勋章列表 Fragment，复用 `FragmentMedalsBinding` 布局，分页加载铭牌数据。
 */
class NameplateHonorFragment : BaseMVVMFragment<FragmentMedalsBinding, HonorMedalViewModel>() {

    private var adapter: NameplateHonorMedalAdapter? = null

    /**
     * 显示加载状态并获取第一页铭牌数据。
     */
    override fun lazyFetchData() {
        binding.progressLayout.showLoading()
        viewModel.loadPage(1)
    }

    /**
     * Clears the SVGA listener before teardown so the adapter keeps no callback into this
     * fragment's view model.
     */
    override fun onDestroy() {
        adapter?.setOnSvgaMissingListener(null)
        super.onDestroy()
    }

    /**
     * 初始化铭牌列表、分页数据与 SVGA 补拉逻辑。
     */
    override fun initView() {
        context?.let {
            adapter = NameplateHonorMedalAdapter(it).apply {
                setOnSvgaMissingListener { position, item ->
                    viewModel.loadNameplateSVGA(position, item.svga)
                }
            }
            binding.recycler.layoutManager = GridLayoutManager(it, 2)
            binding.recycler.adapter = adapter
            (binding.recycler.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
        }
        // Runs on the main thread because it touches the adapter, and it ignores a position that
        // no longer exists. The header count is added because adapter positions include headers.
        viewModel.pageCallback = { position, drawable ->
            lifecycleScope.launch(Dispatchers.Main) {
                adapter?.let { a ->
                    val item = a.getItemOrNull(position) ?: return@launch
                    item.svgaDrawable = drawable
                    a.notifyItemChanged(position + a.headerLayoutCount)
                }
            }
        }
        // Only the first page leaves the loading state; every page is handed to the adapter.
        viewModel.pages.observe(this) { pageData ->
            if (pageData.page == 1) {
                binding.progressLayout.showContent()
            }
            adapter?.onPageDataLoaded(pageData)
        }
    }
}
