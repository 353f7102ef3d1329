/*
 * Shows a pull-to-refresh list of recommended families. Its header holds an image banner and a
 * treasure gallery. Observers on the view model's banners, families, treasures and joinResult end
 * the refresh and pass data to the list adapter and the two banner adapters. Cached banners and
 * families fill the screen first. The automatic refresh then loads banners, page 1 of families and
 * treasures, and load-more asks for later pages with the same type. Treasure lists longer than
 * three get copies at both ends, and the gallery jumps off those copies so it wraps.
 */
package family

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import app.config.AppNavigator
import app.picker2.BaseLoadingFragment
import app.users.JumpUtils
import app.users.ScreenMetrics
import app.util2.DensityUtils
import com.lorvofen.liaoba.bean.PageData
import com.lorvofen.liaoba.common.widget.DividerDecoration
import com.velrelin.libs.utils.ActivityManager
import com.velrelin.lite.R
import com.velrelin.lite.bean.FamilyTreasure
import com.velrelin.lite.bean.party.BannerData
import com.velrelin.lite.databinding.FragmentFamilyListBinding
import com.velrelin.lite.databinding.LayoutHomeFamilyListHeaderBinding
import com.velrelin.lite.view.home.family.FamilyListAdapter
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import kotlin.math.roundToInt
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.load.engine.DiskCacheStrategy

class FamilyListFragment :
    BaseLoadingFragment<FragmentFamilyListBinding, FamilyListViewModel>() {

    private var bannerAdapter: BannerImageAdapter<BannerData>? = null
    private var adapter: FamilyListAdapter? = null
    /**
     * Read from the arguments in initView and sent with every family page request.
     */
    private var type: Int = 0
    /**
     * Index of the selected page in the padded treasure list; onPageSelected writes it and the
     * idle handler reads it to jump off end copies.
     */
    private var currentPosition = 0
    /**
     * Kept so the next bindTreasures can unregister it; otherwise each rebind would stack another
     * callback holding an older dataSize.
     */
    private var treasurePageCallback: androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback? = null
    /**
     * Inflated on first use with the recycler as parent only for layout params (not attached);
     * initView then adds it as the adapter's header.
     */
    private val headerBinding: LayoutHomeFamilyListHeaderBinding by lazy {
        LayoutHomeFamilyListHeaderBinding.inflate(
            LayoutInflater.from(requireContext()), binding.recycler, false
        )
    }

    override fun initEvent() {
        viewModel.banners.observe(this) {
            binding.refreshLayout.finishRefresh()
            bannerAdapter?.setDatas(it)
            headerBinding.vBanner.root.visibility = if (it.isNotEmpty()) View.VISIBLE else View.GONE
        }

        viewModel.families.observe(this) { page ->
            binding.refreshLayout.finishRefresh()
            adapter?.handlePageData(page)
        }

        viewModel.treasures.observe(this) { page ->
            bindTreasures(page.data.toMutableList())
        }

        // The second pair value is ignored; a position with no item is skipped, otherwise the row
        // gets remainder_time 1 and is notified with payload 1 instead of a full change.
        viewModel.joinResult.observe(this) { (position, _) ->
            val adapter = adapter ?: return@observe
            val item = adapter.getItemOrNull(position) ?: return@observe
            item.remainder_time = 1
            adapter.setData(position, item)
            adapter.notifyItemChanged(position, 1)
        }

        // Fires the refresh listener set in setupRecycler, so the first network load starts here.
        binding.refreshLayout.autoRefresh()
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Both missing arguments and a missing key give 1.
        type = arguments?.getInt("type", 1) ?: 1
        setupRecycler()
        setupBanner()

        // 添加头部布局到适配器
        adapter?.addHeaderView(headerBinding.root)

        // Seeds the list as page 1 so something shows before the refresh replaces it.
        viewModel.loadCache(type) { cachedBanners, cachedFamilies ->
            bannerAdapter?.setDatas(cachedBanners)
            adapter?.handlePageData(PageData(1, cachedFamilies.toMutableList()))
        }
    }

    private fun setupRecycler() {
        val context = this.context ?: return

        binding.recycler.layoutManager = LinearLayoutManager(context)
        binding.recycler.addItemDecoration(
            DividerDecoration(
                context,
                R.color.view_line_normal,
                2,
                5,
                DensityUtils.dpToPx(14F)
            )
        )

        adapter = FamilyListAdapter(context).apply {
            stateManager.setEnabled(false)
            // The next page number comes from the adapter's currentPage.
            loadMoreModule.setOnLoadMoreListener {
                viewModel.loadRecommendFamilies(currentPage, type)
            }
            setOnItemClickListener { baseAdapter, view, position ->
                val item = getItem(position)
                AppNavigator.openFamily(context, item.id)
            }

            // Only taps on the join view are forwarded; the position comes back through joinResult
            // to update that row.
            setOnItemChildClickListener { baseAdapter, view, position ->
                val item = getItem(position)
                if (view.id == R.id.tv_family_join) {
                    viewModel.joinFamily(position, item.id)
                }
            }
        }

        binding.recycler.adapter = adapter
        binding.refreshLayout.setOnRefreshListener { refreshLayout ->
            viewModel.loadBanner()
            viewModel.loadRecommendFamilies(1, type)
            viewModel.loadFamilyTreasureList()
        }
    }

    private fun setupBanner() {
        val context = this.context ?: return
        // Keeps a second call from replacing the adapter already set on the banner.
        if (bannerAdapter != null) return

        bannerAdapter = object : BannerImageAdapter<BannerData>(mutableListOf()) {
            override fun onBindView(
                holder: BannerImageHolder,
                data: BannerData,
                position: Int,
                size: Int
            ) {
                // Image loading is skipped once the host activity is no longer active.
                if(!ActivityManager.getInstance().isActive(this@FamilyListFragment.activity)) return
                activity?.let {
                    holder.imageView.scaleType = ImageView.ScaleType.CENTER_CROP
                    val options = RequestOptions()
                        .skipMemoryCache(false)
                        .diskCacheStrategy(DiskCacheStrategy.DATA)
                        .placeholder(R.drawable.ic_default_banner_1)
                        .error(R.drawable.ic_default_banner_1)
                    image.ImageLoader.with(context)
                        .load(data.show_url)
                        .apply(options)
                        .into(holder.imageView)
                }
            }
        }

        headerBinding.vBanner.homeBanner.setAdapter(bannerAdapter)
        // Clicks whose data is not BannerData are ignored.
        headerBinding.vBanner.homeBanner.setOnBannerListener { data, position ->
            if (data is BannerData) {
                JumpUtils.navigateTo(data.jump_type, data.jump_value)
            }
        }
    }

    /**
     * Works on its own mutable copy, so padding doesn't touch the view model's page. It shows or
     * hides the strip, pads the list, swaps the page callback, fills the adapter and starts in the
     * middle.
     */
    private fun bindTreasures(treasures: MutableList<FamilyTreasure>) {
        val context = context ?: return

        headerBinding.clBannerTreasure.visibility =
            if (treasures.isNotEmpty()) View.VISIBLE else View.GONE

        if (treasures.size > 3) {
            // Pad both ends with copies so the looping gallery can wrap around
            val last = treasures.last()
            val secondLast = treasures[treasures.size - 2]
            val first = treasures[0]
            val second = treasures[1]
            val third = treasures[2]
            // With four items A B C D the list becomes C D A B C D A B C, so dataSize is 9.
            treasures.add(0, last)
            treasures.add(0, secondLast)
            treasures.add(first)
            treasures.add(second)
            treasures.add(third)
        }
        val dataSize = treasures.size
        // Three or fewer items get no padding, no auto loop and no swiping.
        val canScroll = dataSize > 3
        headerBinding.bannerTreasure.run {

            isAutoLoop(canScroll)
            viewPager2.isUserInputEnabled = canScroll
            treasurePageCallback?.let { viewPager2.unregisterOnPageChangeCallback(it) }
            viewPager2.registerOnPageChangeCallback(object :
                androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback() {

                override fun onPageScrollStateChanged(state: Int) {
                    if (state == androidx.viewpager2.widget.ViewPager2.SCROLL_STATE_IDLE) {
                        when {
                            !canScroll -> return
                            // With nine entries, idle at 0 goes to 4, 1 to 5, 7 to 3 and 8 to 4,
                            // each the real page matching the copy; index 6, the copy of the first
                            // item, is left in place.
                            currentPosition == 0 -> setCurrentItem(dataSize - 5, false)
                            currentPosition == 1 -> setCurrentItem(dataSize - 4, false)
                            currentPosition == dataSize - 2 -> setCurrentItem(3, false)
                            currentPosition == dataSize - 1 -> setCurrentItem(4, false)
                        }
                    }
                }

                override fun onPageSelected(position: Int) {
                    currentPosition = position
                }
            }.also { treasurePageCallback = it })
            adapter?.run {
                setDatas(treasures)
            } ?: run {
                // The new adapter opens the tapped treasure's family, and canScroll is passed as
                // the second setAdapter argument.
                val adapter = TreasureBannerAdapter(treasures)
                adapter.setOnBannerListener { data, position ->
                    AppNavigator.openFamily(context, data.family_id)
                }
                setAdapter(adapter, canScroll)
            }
            // Screen width in dp minus 122, halved with integer division, is used for both sides;
            // a 360 dp screen gives 119.
            val total = (DensityUtils.pxToDp(ScreenMetrics.getScreenWidth(context)).roundToInt() - 122) / 2
            setBannerGalleryEffect(total, total, 10, 1F)
            // Starts near the middle: nine padded entries give 4, three unpadded give 1.
            currentPosition = treasures.size / 2
            setCurrentItem(currentPosition, false)
        }
    }
}
