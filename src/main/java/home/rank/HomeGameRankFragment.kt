/*
 * Shows a game ranking list with a separate top-three header and the current user's own rank card.
 * The rank type and time filter come from the fragment's arguments and are pushed to
 * HomeGameRankViewModel, and loading starts only on first visibility. LiveData from the view model
 * drives the UI. rankPage switches between the list and the empty states and feeds the adapter,
 * while firstRank, secondRank, thirdRank and selfRank each fill their own header view. Every tap
 * on a user goes through openUserDetail, which may show an SVIP hint instead of navigating.
 */
package home.rank

import android.annotation.SuppressLint
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.config.NumberFormatter
import app.svip.SvipPrivilegeHelper
import app.users.UserCache
import app.util2.loadUserAvatar
import com.lorvofen.liaoba.bean.PageData
import com.lorvofen.lib.common.uiframe.mvvm.base.BaseMVVMFragment
import com.velrelin.lite.bean.party.HomeGameRank
import com.velrelin.lite.databinding.FragmentHomeGameRankListBinding
import com.velrelin.lite.view.home.rank.HomeGameRankListAdapter
import com.velrelin.lite.view.user.activity.UserDetailActivity

class HomeGameRankFragment : BaseMVVMFragment<FragmentHomeGameRankListBinding, HomeGameRankViewModel>() {

    override fun onFirstVisible() {
        // Loading waits until the fragment is first visible, by which time initView has already
        // set the filter.
        viewModel.loadRankingList(1)
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        val bundle = arguments?.getBundle("bundle")
        // The defaults 3 and 1 apply only when the nested "bundle" is missing. If the bundle
        // exists without the key, Bundle.getInt returns 0.
        val chooseType = bundle?.getInt("type") ?: 3
        val chooseTypeTime = bundle?.getInt("type_time") ?: 1

        viewModel.setRankFilter(chooseType, chooseTypeTime)
        context?.let { ctx ->
            val adapter = HomeGameRankListAdapter(ctx)
            adapter.stateManager.setEnabled(false)
            // Values are hidden for any time filter other than 1, except for super admins. For
            // example, chooseTypeTime 2 with a normal user hides them.
            adapter.setHideValue(chooseTypeTime != 1 && !UserCache.isSuperAdmin())
            adapter.setOnItemClickListener { _, _, position ->
                adapter.getItemOrNull(position)?.let { rankItemData ->
                    openUserDetail(rankItemData)
                }
            }
            binding.recycler.layoutManager = LinearLayoutManager(ctx)
            binding.recycler.adapter = adapter

            viewModel.rankPage.observe(this) { rankData ->
                when (rankData.page) {
                    -3 -> {
                        binding.recycler.visibility = View.GONE
                        binding.emptyIcon.visibility = View.VISIBLE
                        binding.emptyHint.visibility = View.VISIBLE
                        // The adapter is cleared with an empty page 1 so that stale rows don't
                        // remain behind the empty state.
                        adapter.handlePageData(PageData(1, arrayListOf()))
                    }

                    -2 -> {
                        binding.recycler.visibility = View.GONE
                        binding.emptyIcon.visibility = View.GONE
                        binding.emptyHint.visibility = View.GONE
                        adapter.handlePageData(PageData(1, arrayListOf()))
                    }

                    1 -> {
                        binding.recycler.visibility = View.VISIBLE
                        binding.emptyIcon.visibility = View.GONE
                        binding.emptyHint.visibility = View.GONE
                        adapter.handlePageData(rankData)
                    }

                    else -> adapter.handlePageData(rankData)
                }
            }
        }

        // Each podium slot stays hidden until its LiveData emits. It is then bound with the same
        // filter values used for the list.
        viewModel.firstRank.observe(this) { rank ->
            binding.head.viewTop1.visibility = View.VISIBLE
            val rankTop1View = binding.head.viewTop1
            rankTop1View.bind(chooseType, chooseTypeTime, rank) {
                openUserDetail(rank)
            }
        }
        viewModel.secondRank.observe(this) { rank ->
            binding.head.viewTop2.visibility = View.VISIBLE
            val rankTop2View = binding.head.viewTop2
            rankTop2View.bind(chooseType, chooseTypeTime, rank) {
                openUserDetail(rank)
            }
        }
        viewModel.thirdRank.observe(this) { rank ->
            binding.head.viewTop3.visibility = View.VISIBLE
            val rankTop3View = binding.head.viewTop3
            rankTop3View.bind(chooseType, chooseTypeTime, rank) {
                openUserDetail(rank)
            }
        }
        viewModel.selfRank.observe(this) { rank ->
            binding.clSelfRank.visibility = View.VISIBLE
            binding.tvSelfNickname.setText(rank.nickName)
            binding.tvSelfId.text = "ID: ${rank.userNo}"
            binding.avatarSelfRanking.loadUserAvatar(rank.avatar)
            binding.tvSelfGolds.text = NumberFormatter.formatContributionK(rank.value)
            // A rank of 0 or less is shown as "30+".
            binding.tvSelfRanking.text = if (rank.rank > 0) "${rank.rank}" else "30+"
        }
    }

    private fun openUserDetail(rank: HomeGameRank) {
        // Returns when the fragment is detached.
        val ctx = context ?: return
        // When the SVIP helper handles the tap by returning true, the user detail page is not
        // opened.
        if (SvipPrivilegeHelper.showUsedHint(
                ctx,
                15,
                rank.svip,
                rank.rankHint,
                rank.userId.toString()
            )
        ) {
            return
        }
        UserDetailActivity.start(requireContext(), rank.userId.toString())
    }

    companion object
}
