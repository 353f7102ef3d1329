/*
 * Shows a ranking list in a RecyclerView, with a separate header for the top three entries, all
 * fed by LiveData from UserSupportRankViewModel. initView reads the page and keyword from the
 * nested "bundle" argument and wires the adapter's load-more to loadRankings. It then observes
 * rankList. initTopThreeHeader adds a header whose three slots are filled from firstRank,
 * secondRank and thirdRank. Loading begins only when onFirstVisible requests page 1. Taps on list
 * rows and on top-three avatars all go through openUserDetail, which may show a privilege hint
 * instead of opening the detail screen.
 */
package app.mine.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.picker2.BaseLoadingFragment
import app.svip.SvipPrivilegeHelper
import app.user.viewmodel.UserSupportRankViewModel
import app.users.LevelHelper
import app.util2.AppUtils
import app.util2.loadImage
import app.util2.DensityUtils
import com.lorvofen.liaoba.bean.Rankings
import com.lorvofen.liaoba.common.widget.DividerDecoration
import com.lorvofen.liaoba.view.main.adapter.RankingListAdapter
import com.velrelin.lite.R
import com.velrelin.lite.databinding.FragmentUserSupportRankListBinding
import com.velrelin.lite.databinding.LayoutRankingListHeaderBinding
import com.velrelin.lite.view.user.activity.UserDetailActivity

class RankingListFragment : BaseLoadingFragment<FragmentUserSupportRankListBinding, UserSupportRankViewModel>() {
    private var adapter: RankingListAdapter? = null
    override fun initView(savedInstanceState: Bundle?) {
        arguments?.getBundle("bundle")?.let {
            // The "type" value is stored as viewModel.page (default 1) and "target_id" as keyword.
            // Both are set here, before onFirstVisible triggers any load.
            viewModel.page = it.getInt("type", 1)
            viewModel.keyword = it.getString("target_id","")
        }
        val mBinding = binding
        mBinding.recycler.layoutManager = LinearLayoutManager(mBinding.recycler.context)
        adapter = RankingListAdapter(mBinding.recycler.context, 1, 0).apply {
            // Load-more passes the adapter's own currentPage, so the next page to request is
            // tracked by the adapter, not by this fragment.
            loadMoreModule.setOnLoadMoreListener { viewModel.loadRankings(currentPage) }
            setOnItemClickListener { _, _, position ->
                getItem(position)?.let { openUserDetail(it) }
            }
        }
        mBinding.recycler.adapter = adapter
        mBinding.recycler.addItemDecoration(DividerDecoration(mBinding.recycler.context, R.color.view_line_normal, 2, 1, DensityUtils.dp2px(15f)))
        // A first value of -2 swaps in the empty layout. Any other first value is handed to
        // handlePageResult together with a new mutable copy of the list.
        viewModel.rankList.observe(this) {
            if(it.first == -2){
                adapter?.setEmptyView(R.layout.empty_view)
            }else{
                adapter?.handlePageResult(it.first,it.second.toMutableList())
            }
        }
        // Must run after the adapter is created above: the header code calls
        // adapter?.addHeaderView, which would silently do nothing on a null adapter.
        initTopThreeHeader()
    }

    @SuppressLint("SetTextI18n")
    private fun initTopThreeHeader() {
        // Inflated without a parent; the adapter places the root as a header row.
        val topThreeHeader = LayoutRankingListHeaderBinding.inflate(LayoutInflater.from(context))
        adapter?.addHeaderView(topThreeHeader.root)
        // Each slot is made visible when its own LiveData emits, and every emission rebinds the
        // whole slot.
        viewModel.firstRank.observe(this) { rankings ->
            topThreeHeader.run {
                llNo1.visibility = View.VISIBLE
                // Levels below 6 are passed as 0, so only levels 6 and up style the name: realVip
                // 5 gives 0, and realVip 7 gives 7. The rank-hint flag is passed along as well.
                nameNo1.applyVipLevel(rankings.realVip.takeIf { it >= 6 } ?: 0, rankings.isRankHint)
                nameNo1.text = rankings.nickname
                avatarNo1.loadImage(rankings.avatar)
                // Rank-hint entries get no gender icon and no medal.
                if (!rankings.isRankHint) {
                    nameNo1.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        null,
                        null,
                        AppUtils.getGenderIcon(rankings.sex),
                        null
                    )
                    // The medal view is shown only when getMedalDrawable returns a drawable for
                    // this vip and vip_time.
                    LevelHelper.getMedalDrawable(rankings.vip, rankings.vip_time)?.let { drawable ->
                        vipMedal1.visibility = View.VISIBLE
                        vipMedal1.setImageDrawable(drawable)
                    }
                }
                tvIdNo1.setUserNo(rankings.user_no, rankings.realVip)
                grossValueNo1.text = rankings.summy
                avatarNo1.setOnClickListener {
                    openUserDetail(rankings)
                }
                LevelHelper.setVipIcon(iconSvip1, rankings.svip)
            }
        }
        // Same binding as the first slot, applied to the second-place views.
        viewModel.secondRank.observe(this) { rankings ->
            topThreeHeader.run {
                llNo2.visibility = View.VISIBLE
                nameNo2.applyVipLevel(rankings.realVip.takeIf { it >= 6 } ?: 0, rankings.isRankHint)
                nameNo2.text = rankings.nickname
                avatarNo2.loadImage(rankings.avatar)
                if (!rankings.isRankHint) {
                    nameNo2.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        null,
                        null,
                        AppUtils.getGenderIcon(rankings.sex),
                        null
                    )
                    LevelHelper.getMedalDrawable(rankings.vip, rankings.vip_time)?.let { drawable ->
                        vipMedal2.visibility = View.VISIBLE
                        vipMedal2.setImageDrawable(drawable)
                    }
                }
                tvIdNo2.setUserNo(rankings.user_no, rankings.realVip)
                grossValueNo2.text = rankings.summy
                avatarNo2.setOnClickListener {
                    openUserDetail(rankings)
                }
                LevelHelper.setVipIcon(iconSvip2, rankings.svip)
            }
        }
        // Same binding as the first slot, applied to the third-place views.
        viewModel.thirdRank.observe(this) { rankings ->
            topThreeHeader.run {
                llNo3.visibility = View.VISIBLE
                nameNo3.applyVipLevel(rankings.realVip.takeIf { it >= 6 } ?: 0, rankings.isRankHint)
                nameNo3.text = rankings.nickname
                avatarNo3.loadImage(rankings.avatar)
                if (!rankings.isRankHint) {
                    nameNo3.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        null,
                        null,
                        AppUtils.getGenderIcon(rankings.sex),
                        null
                    )
                    LevelHelper.getMedalDrawable(rankings.vip, rankings.vip_time)?.let { drawable ->
                        vipMedal3.visibility = View.VISIBLE
                        vipMedal3.setImageDrawable(drawable)
                    }
                }
                tvIdNo3.setUserNo(rankings.user_no, rankings.realVip)
                grossValueNo3.text = rankings.summy
                avatarNo3.setOnClickListener {
                    openUserDetail(rankings)
                }
                LevelHelper.setVipIcon(iconSvip3, rankings.svip)
            }
        }
    }

    /**
     * Page 1 is requested on first visibility rather than in initView, so the fragment does not
     * fetch while it is still hidden.
     */
    override fun onFirstVisible() {
        super.onFirstVisible()
        viewModel.loadRankings(1)
    }

    /**
     * Does nothing when the fragment has no context. If showUsedHint returns true, the hint
     * replaces navigation and the detail screen is not opened.
     */
    private fun openUserDetail(rankings: Rankings) {
        context?.let {
            if (SvipPrivilegeHelper.showUsedHint(
                    requireContext(),
                    15,
                    rankings.svip,
                    rankings.rank_hint,
                    rankings.user_id
                )
            ) return
            UserDetailActivity.start(
                requireContext(),
                rankings.user_id,
            )
        }
    }
}
