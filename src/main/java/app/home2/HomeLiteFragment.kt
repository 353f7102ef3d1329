/*
 * Builds a home feed from two requests, new users and new rooms, and shows it as party modules in
 * a refreshable list. initPageData combines both requests into a fresh list and publishes it
 * through pageData when the flow completes. The observer set up in initEvent ends the refresh,
 * hands the list to the adapter and wires room paging to loadMoreRoom. Pull-to-refresh, the first
 * visible moment and a flagged later visit all start a load.
 */
package app.home2

import android.os.Bundle
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import api.HomeApi
import app.network.flowRequest
import app.network.logErrors
import app.picker2.BaseLoadingFragment
import app.users.EventBusHelper
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.lorvofen.liaoba.bean.PageData
import com.velrelin.libs.base.viewmodel.BaseViewModel
import com.velrelin.lite.bean.party.PartyItem
import com.velrelin.lite.bean.party.PartyModuleType
import com.velrelin.lite.databinding.FragmentLiteHomeCommonBinding
import com.velrelin.lite.view.home.party.HomeLitePartyAdapter
import app.livedata.NullAllowedLiveData
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import party.item.NewRoomsPartyProvider

class HomeLiteFragment : BaseLoadingFragment<FragmentLiteHomeCommonBinding, BaseViewModel>() {

    private val pageData = NullAllowedLiveData<List<MultiItemEntity>>()

    private var partyAdapter: HomeLitePartyAdapter? = null
    private var pendingRefresh = false

    private fun initPageData() {

        // A new list for each load, filled by the blocks below and published whole in
        // onCompletion.
        val itemTemp = ArrayList<MultiItemEntity>()

        combine(
            flowRequest(HomeApi.getNewUsers()) {
            },
            flowRequest(HomeApi.getNewRooms()) {
                itemTemp.add(PartyItem(PageData(1, mutableListOf<com.lorvofen.liaoba.bean.ChatRoom>()), PartyModuleType.TYPE_ROOMS))
            }
        ) { user, rooms ->

            if (user.isNotEmpty()) {
                itemTemp.add(PartyItem(user, PartyModuleType.TYPE_NEW_USER))
            }

            itemTemp.add(PartyItem(PageData(1, rooms), PartyModuleType.TYPE_ROOMS))


        }.onCompletion {
            // Publish whatever was collected, whether or not the requests succeeded
            pageData.value = itemTemp
        }.logErrors(viewModel.viewModelScope)


    }

    /**
     * The page number comes from the rooms adapter's currentPage and is wrapped with the results
     * so handlePageData knows which page they fill.
     */
    private fun loadMoreRoom(pagePage: Int) {
        flowRequest(HomeApi.getNewRooms(pagePage)) {
        }.onEach {
            partyAdapter?.roomCategoryAdapter?.handlePageData(PageData(pagePage, it))
        }.logErrors(viewModel.viewModelScope)
    }

    override fun initEvent() {
        super.initEvent()

        // Each publish replaces the adapter's items and sets the load-more listener again on the
        // rooms provider; the safe cast gives null, and no paging, for any other provider type.
        pageData.observe(this) {
            binding.refreshLayout.finishRefresh()

            partyAdapter?.setNewInstance(it)


            val provider =
                partyAdapter?.getItemFactory(PartyModuleType.TYPE_ROOMS) as? NewRoomsPartyProvider
            provider?.setLoadMoreListener {
                loadMoreRoom(provider.roomAdapter.currentPage)
            }
        }

        binding.refreshLayout.setOnRefreshListener { initPageData() }


    }

    override fun initView(savedInstanceState: Bundle?) {
        EventBusHelper.register(this)

        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())

        partyAdapter = HomeLitePartyAdapter(requireContext())

        binding.recyclerView.adapter = partyAdapter
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBusHelper.unregister(this)
        // Cleared so that any late callback using partyAdapter?. does nothing once the view is
        // gone.
        partyAdapter = null
    }

    override fun onFirstVisible() {
        binding.refreshLayout.autoRefresh()

    }

    /**
     * The flag is cleared after one refresh, so each setPendingRefresh call causes at most one
     * reload.
     */
    override fun onWithoutFirstVisible() {
        if (pendingRefresh) {
            binding.refreshLayout.autoRefresh()
            pendingRefresh = false
        }
    }

    fun setPendingRefresh() {
        pendingRefresh = true
    }
}
