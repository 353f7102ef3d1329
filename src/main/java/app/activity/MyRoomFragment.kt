/*
 * Shows the user's own rooms in a list above a three-tab pager of room categories, and one
 * pull-to-refresh reloads both. A refresh asks the view model for the user's room list and reloads
 * the category page currently shown; the room-list result fills the adapter and ends the refresh
 * spinner. The first time the fragment is visible, it starts that refresh automatically. Tab views
 * are built by a mediator that is attached in initView and detached when the view is destroyed.
 */
package app.activity

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import app.chatroom.MyRoomViewModel
import app.chatroom4.ChatRoomEnterUtil
import app.picker2.BaseLoadingFragment
import com.google.android.material.tabs.TabLayoutMediator
import com.lorvofen.liaoba.bean.ChatRoom
import com.velrelin.lite.R
import com.velrelin.lite.databinding.FragmentMyRoomBinding
import com.velrelin.lite.databinding.ItemTabLayoutRoomCategoryBinding
import com.velrelin.lite.view.room.adapter.RoomCategoryAdapter
import com.scwang.smartrefresh.layout.api.RefreshLayout
import pager.FragmentListPagerAdapter

class MyRoomFragment : BaseLoadingFragment<FragmentMyRoomBinding, MyRoomViewModel>() {
    private val categoryAdapter = RoomCategoryAdapter(true)
    private var pagerAdapter: FragmentListPagerAdapter? = null
    private var tabLayoutMediator: TabLayoutMediator? = null

    override fun initView(savedInstanceState: Bundle?) {
        binding.categoryList.run {
            layoutManager = LinearLayoutManager(context)
            adapter = categoryAdapter
            categoryAdapter.setOnItemChildClickListener { adapter, view, position ->
                if (adapter !is RoomCategoryAdapter) return@setOnItemChildClickListener
                if (view.id == R.id.image_create) {
                    viewModel.createRoom()
                } else if (view.id == R.id.rootLayout) {
                    ChatRoomEnterUtil.enterRoomFromChatRoom(requireContext(), adapter.getItem(position))
                }
            }
        }
        // 初始化 ViewPager
        val fragments = arrayListOf(
            RoomCategoryListFragment::class.java,
            RoomCategoryListFragment::class.java,
            RoomCategoryListFragment::class.java,
        )
        // Each page gets a category_type argument: index 0 gets 3, index 1 gets 2 and index 2 gets
        // 1, in the same order as the titles below.
        val recentBundle = Bundle().apply {
            putInt("category_type", 3)
        }
        val followBundle = Bundle().apply {
            putInt("category_type", 2)
        }
        val joinedBundle = Bundle().apply {
            putInt("category_type", 1)
        }
        val bundles = arrayListOf(recentBundle, followBundle, joinedBundle)
        val titles = arrayListOf(
            getString(R.string.recently),
            getString(R.string.follow),
            getString(R.string.joined),
        )
        pagerAdapter = FragmentListPagerAdapter(
            fragments, childFragmentManager, lifecycle, bundles, titles,
        )
        binding.viewPager.adapter = pagerAdapter
        tabLayoutMediator = TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            configureTab(tab, position)
        }.also {
            it.attach()
        }
    }

    override fun initEvent() {
        binding.imageCreateRoom.setOnClickListener {
            viewModel.createRoom()
        }
        // When the page data is empty, one ChatRoom of item type 2 is inserted so the list is not
        // left blank.
        viewModel.roomPageLiveData.observe(this) { iterator ->
            if (iterator.data.isEmpty()) {
                iterator.data.add(ChatRoom().apply { setItemType(2) })
            }
            categoryAdapter.handlePageData(iterator)
            binding.refreshLayout.finishRefresh()
        }
        viewModel.blockResultLiveData.observe(this) { p ->
            val item = categoryAdapter.getItemOrNull(p.second) ?: return@observe
            if (item.roomId == p.first) {
                categoryAdapter.remove(item)
            }
        }
        binding.refreshLayout.setOnRefreshListener {
            onRoomsRefresh(it)
        }
    }

    override fun onFirstVisible() {
        super.onFirstVisible()
        binding.refreshLayout.autoRefresh()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        tabLayoutMediator?.detach()
    }

    private fun onRoomsRefresh(it: RefreshLayout) {
        // Sets the spinner to close after 10 000 ms even if no result arrives; the room-list
        // observer closes it sooner.
        it.finishRefresh(10 * 1000)
        viewModel.getMineRoomList()
        refreshCurrentPage()
    }

    private fun refreshCurrentPage() {
        val currentItem = binding.viewPager.currentItem
        // Only a RoomCategoryListFragment at the current pager position is reloaded; the other
        // tabs keep their data.
        val fragment = pagerAdapter?.getFragment(currentItem)
        if (fragment is RoomCategoryListFragment) {
            fragment.loadInitialData()
        }
    }

    private fun configureTab(tab: com.google.android.material.tabs.TabLayout.Tab, position: Int) {
        val tabItem = ItemTabLayoutRoomCategoryBinding.inflate(layoutInflater)
        tabItem.textView.text = pagerAdapter?.getTitle(position)
        tab.customView = tabItem.root
    }
}
