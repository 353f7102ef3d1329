/*
 * Shows the discovery list of HomeDiscoverViewModel through the party adapter. The first showing
 * starts a refresh, and the refresh listener reloads the page data. Each new item list ends the
 * refresh and replaces the adapter's contents.
 */
package app.home2

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import app.broadcast.HomeDiscoverViewModel
import app.picker2.BaseLoadingFragment
import com.velrelin.lite.databinding.FragmentLiteHomeCommonBinding
import com.velrelin.lite.view.home.party.HomeLitePartyAdapter

/**
 * The home's discovery page: the rank header, recommended activities, countries and the activity
 * list of [HomeDiscoverViewModel], shown by the party adapter; a pull refreshes them.
 */
class PartyListFragment : BaseLoadingFragment<FragmentLiteHomeCommonBinding, HomeDiscoverViewModel>() {

    private var partyAdapter: HomeLitePartyAdapter? = null

    override fun initView(savedInstanceState: Bundle?) {
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        partyAdapter = HomeLitePartyAdapter(requireContext())
        binding.recyclerView.adapter = partyAdapter
    }

    override fun initEvent() {
        super.initEvent()
        viewModel.items.observe(this) {
            // The refresh indicator stops on every update, so a pull ends once data arrives.
            binding.refreshLayout.finishRefresh()
            partyAdapter?.setNewInstance(it?.toMutableList())
        }
        binding.refreshLayout.setOnRefreshListener { viewModel.initPageData() }
    }

    override fun onFirstVisible() {
        // Nothing is loaded in initEvent. The first showing starts a refresh on the layout.
        binding.refreshLayout.autoRefresh()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter is dropped with the view so the fragment does not keep it past the view.
        partyAdapter = null
    }
}
