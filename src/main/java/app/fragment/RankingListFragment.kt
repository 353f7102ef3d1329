/*
 * Shows one ranking list above a header that holds the top three entries. The type and time range
 * come from the nested "bundle" argument. initView passes both values to the view model through
 * selectTab, builds the adapter and observes four streams: pageData feeds the list, and the first,
 * second and third ranking streams fill the header slots. Loading starts only on first visibility,
 * with page 1. A click on a list row or a header slot goes through openUserProfile.
 */
package app.fragment

import android.annotation.SuppressLint
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorvofen.liaoba.bean.PageData
import com.lorvofen.liaoba.bean.Rankings
import com.lorvofen.liaoba.view.main.adapter.RankingListAdapter
import com.lorvofen.lib.common.uiframe.mvvm.base.BaseMVVMFragment
import com.velrelin.lite.R
import com.velrelin.lite.databinding.FragmentTotalRankingListBinding
import com.velrelin.lite.view.user.activity.UserDetailActivity
import app.ranking.TotalRankingViewModel
import app.svip.SvipPrivilegeHelper
import app.chatroom4.ChatRoomEnterUtil
import app.util2.ResourceUtils

/**
 * 排行榜单页 Fragment。
 * 从 arguments 的 "bundle" 中读取 type + type_time，刷新列表与前三名。
 */
class RankingListFragment :
    BaseMVVMFragment<FragmentTotalRankingListBinding, TotalRankingViewModel>() {


    /**
     * Switches the list panel background and the backdrop image to the drawable set for the
     * current type. A type outside 0 to 3 leaves the current drawables in place.
     */
    private fun updateBackground() {
        when (viewModel.type) {
            0 -> {
                binding.flRecyclerContent.background =
                    ResourceUtils.getDrawable3(R.drawable.total_ranking_charm_bg4)
                binding.recyclerBg.setImageDrawable(ResourceUtils.getDrawable3(R.drawable.total_ranking_charm_bg3))
            }
            1 -> {
                binding.flRecyclerContent.background =
                    ResourceUtils.getDrawable3(R.drawable.total_ranking_famous_bg4)
                binding.recyclerBg.setImageDrawable(ResourceUtils.getDrawable3(R.drawable.total_ranking_famous_bg3))
            }
            2 -> {
                binding.flRecyclerContent.background =
                    ResourceUtils.getDrawable3(R.drawable.total_ranking_cp_bg4)
                binding.recyclerBg.setImageDrawable(ResourceUtils.getDrawable3(R.drawable.total_ranking_cp_bg3))
            }
            3 -> {
                binding.flRecyclerContent.background =
                    ResourceUtils.getDrawable3(R.drawable.total_ranking_room_bg4)
                binding.recyclerBg.setImageDrawable(ResourceUtils.getDrawable3(R.drawable.total_ranking_room_bg3))
            }
        }
    }

    /**
     * Does nothing if the fragment has no context, or if SvipPrivilegeHelper.showUsedHint returns
     * true for this row's svip value, rank_hint and user_id.
     */
    private fun openUserProfile(rankings: Rankings) {
        val ctx = context ?: return
        if (SvipPrivilegeHelper.showUsedHint(
                ctx,
                15,
                rankings.svip,
                rankings.rank_hint,
                rankings.user_id
            )
        ) return
        // For type 3 the row's user_id is passed to enterRoom as the room to open, and user
        // profiles are never opened in that case.
        if (viewModel.type == 3) {
            ChatRoomEnterUtil.enterRoom(context, rankings.user_id)
        } else {
            UserDetailActivity.start(requireContext(), rankings.user_id)
        }
    }

    override fun onFirstVisible() {
        viewModel.loadRankingList(1)
    }


    @SuppressLint("SetTextI18n")
    override fun initView() {
        val args = arguments?.getBundle("bundle")
        // A missing bundle or missing keys make both values 0, which updateBackground treats as
        // the first style.
        val type = args?.getInt("type") ?: 0
        val type_time = args?.getInt("type_time") ?: 0

        viewModel.selectTab(type, type_time)

        val adapter = RankingListAdapter(context!!, type, type_time)
        adapter.setOnItemClickListener { _, _, pos ->
            adapter.getItemOrNull(pos)?.let(::openUserProfile)
        }
        binding.recycler.run {
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
        }

        viewModel.pageData.observe(this) {
            // The page number also acts as a status code. -3 hides the header and resets the list
            // with an empty first page. -2 hides the list panel. Page 1 also updates the
            // background when it has rows. Any other page is passed to the adapter unchanged.
            when (it.page) {
                -3 -> {
                    binding.head.root.visibility = View.GONE
                    adapter.handlePageData(PageData(1, arrayListOf()))
                }
                -2 -> {
                    binding.flRecyclerContent.visibility = View.GONE
                }
                1 -> {
                    if (it.data.isNotEmpty()) {
                        updateBackground()
                    }
                    adapter.handlePageData(it)
                }
                else -> adapter.handlePageData(it)
            }
        }
        // Each header slot stays in whatever visibility the layout gives it until its stream
        // emits. Each click handler captures the rankings object that was emitted.
        viewModel.firstRanking.observe(this) { rankings ->
            binding.head.root.visibility = View.VISIBLE
            binding.head.viewTop1.visibility = View.VISIBLE
            // The header is bound with the type and time range read from the arguments, not with
            // values read back from the view model.
            binding.head.viewTop1.bindRanking(type, type_time, rankings) {
                openUserProfile(rankings)
            }
        }
        viewModel.secondRanking.observe(this) { rankings ->
            binding.head.viewTop2.visibility = View.VISIBLE
            binding.head.viewTop2.bindRanking(type, type_time, rankings) {
                openUserProfile(rankings)
            }
        }
        viewModel.thirdRanking.observe(this) { rankings ->
            binding.head.viewTop3.visibility = View.VISIBLE
            binding.head.viewTop3.bindRanking(type, type_time, rankings) {
                openUserProfile(rankings)
            }
        }
    }
}
