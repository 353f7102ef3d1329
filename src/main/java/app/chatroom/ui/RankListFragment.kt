/*
 * Shows one ranking list, chosen by the type and type_time values in a nested "bundle" argument,
 * as a top-three header above a paged vertical list. The view model publishes pageRankings for the
 * list, and firstRanking, secondRanking and thirdRanking for the three header slots. lazyFetchData
 * requests page 1, and the adapter's load-more listener requests the pages after it. Tapping a row
 * or a header slot opens that user's detail page.
 */
package app.chatroom.ui

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorvofen.liaoba.bean.PageData
import com.lorvofen.liaoba.bean.Rankings
import com.lorvofen.liaoba.view.group.adapter.AVChatRoomRankingListAdapter
import com.lorvofen.lib.common.uiframe.mvvm.base.BaseMVVMFragment
import com.velrelin.lite.R
import com.velrelin.lite.databinding.FragmentAvChatRoomRankingBinding
import com.velrelin.lite.view.user.activity.UserDetailActivity
import app.util2.ResourceUtils
import app.chatroom5.RankingViewModel

class RankListFragment : BaseMVVMFragment<FragmentAvChatRoomRankingBinding, RankingViewModel>() {

    /**
     * Only page 1 is requested here; later pages come from the adapter's load-more listener.
     */
    override fun lazyFetchData() {
        //加载第一页数据
        viewModel.onPageSelected(1)
    }

    override fun initView() {
        // If the nested bundle is missing, the view is left with no adapter and no observers, so
        // nothing is shown.
        val rawBundle = arguments?.getBundle("bundle") ?: return
        val type = rawBundle.getInt("type")
        val typeTime: Int = rawBundle.getInt("type_time")
        val keyword: String = rawBundle.getString("group_id") ?: ""

        // The same type and typeTime are also passed to each header slot's bindRanking below.
        viewModel.selectRanking(type, typeTime)
        viewModel.setKeyword(keyword)

        //初始化头部上的背景
        run initHeader@{
            // Type values other than 0, 1 or 2 keep the header background from the layout.
            when (type) {
                0 -> { //人气
                    binding.head.bg2.setImageDrawable(ResourceUtils.getDrawable(R.drawable.av_chat_room_rank_bg_top_famous))
                }
                1 -> { //魅力值
                    binding.head.bg2.setImageDrawable(ResourceUtils.getDrawable(R.drawable.av_chat_room_rank_bg_top_charm))
                }
                2 -> { //活跃值
                    binding.head.bg2.setImageDrawable(ResourceUtils.getDrawable(R.drawable.av_chat_room_rank_bg_top_active))
                }
            }
        }

        // Throws if the fragment is not attached to a context.
        val context = context!!
        val adapter = AVChatRoomRankingListAdapter(context, type).apply {
            loadMoreModule.setOnLoadMoreListener {
                //加载下一页数据
                viewModel.onPageSelected(currentPage)
            }
            setOnItemClickListener { _, _, position ->
                val data = getItemOrNull(position) ?: return@setOnItemClickListener
                onUserClick(data)
            }
        }

        binding.recycler.let {
            val recyclerContext = it.context
            it.layoutManager = LinearLayoutManager(recyclerContext)
            it.adapter = adapter
        }

        //分页用户数据列表
        viewModel.pageRankings.observe(this) {
            // Negative page values are handled as states rather than pages: -3 hides the header
            // and resets the list to an empty page 1, and -2 hides the list itself.
            when (it.page) {
                -3 -> {
                    binding.head.root.visibility = View.GONE
                    adapter.handlePageData(PageData(1, ArrayList<Rankings>()))
                }
                -2 -> {
                    binding.recycler.visibility = View.GONE
                }
                1 -> {
                    // The white rounded background is set only when the first page has items, so
                    // an empty first page keeps the list's original background.
                    if (it.data.isNotEmpty()) binding.recycler.background = ResourceUtils.getDrawable(R.drawable.bg_white_radius14)
                    adapter.handlePageData(it)
                }
                else -> {
                    // Every page other than 1, -2 and -3 is passed straight to the adapter.
                    adapter.handlePageData(it)
                }
            }
        }

        //设置头部上的用户数据(前３)
        viewModel.firstRanking.observe(this) { rankings ->
            binding.head.root.visibility = View.VISIBLE
            // Each slot is made visible only when its rankings arrive, so with fewer than three
            // entries the unused slots stay as they were.
            binding.head.viewTop1.visibility = View.VISIBLE
            binding.head.viewTop1.bindRanking(type, typeTime, rankings) { onUserClick(rankings) }//设置用户数据
        }
        viewModel.secondRanking.observe(this) { rankings ->
            binding.head.viewTop2.visibility = View.VISIBLE
            binding.head.viewTop2.bindRanking(type, typeTime, rankings) { onUserClick(rankings) }//设置用户数据
        }
        viewModel.thirdRanking.observe(this) { rankings ->
            binding.head.viewTop3.visibility = View.VISIBLE
            binding.head.viewTop3.bindRanking(type, typeTime, rankings) { onUserClick(rankings) }//设置用户数据
        }
    }

    //打开用户信息
    fun onUserClick(data: Rankings) {
        val context = requireContext()
        // Opens the detail page for the ranking's user_id; requireContext throws if the fragment
        // is detached.
        UserDetailActivity.start(context, data.user_id)
    }
}
