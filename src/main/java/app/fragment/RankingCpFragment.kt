/*
 * Shows a couple ranking list. The view model loads ranking pages, the top three pairs, the
 * viewer's own pair and SVGA animations; this fragment observes that LiveData and binds it to a
 * header, the list adapter and a bottom bar. The time type is read from arguments in initView, and
 * a fetch before that would use the default 1. Taps on avatars and medals open the couple house of
 * the matching user.
 */
package app.fragment

import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.config.NumberFormatter
import image.ImageLoader
import app.ranking.TotalRankingCPViewModel
import app.users.LevelHelper
import app.util2.ResourceUtils
import app.util2.loadAvatarRequest
import com.lorvofen.liaoba.bean.PageData
import com.lorvofen.liaoba.view.main.adapter.TotalRankingListCPAdapter
import com.lorvofen.lib.common.uiframe.mvvm.base.BaseMVVMFragment
import com.velrelin.lite.R
import com.velrelin.lite.databinding.FragmentTotalRankingListCpBinding
import com.velrelin.lite.view.user.activity.CoupleHouseActivity
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RankingCpFragment:BaseMVVMFragment<FragmentTotalRankingListCpBinding,TotalRankingCPViewModel>() {
  /**
   * Holds the ranking time type, which also serves as the adapter's SVGA type.
   */
  private var type = 1
  override fun lazyFetchData() {
    // Always requests page 1 for the current type.
    viewModel.loadRankingList(type,1)
  }

  private fun applyBackground(){
    // Applied only when the first page has entries, so an empty ranking keeps the default look.
    binding.flRecyclerContent.background = ResourceUtils.getDrawable3(R.drawable.total_ranking_cp_bg4)
    binding.recyclerBg.setImageDrawable( ResourceUtils.getDrawable3(R.drawable.total_ranking_cp_bg3))
  }

  override fun initView() {
    // Reads type_time from a nested Bundle stored under "bundle". A missing bundle gives 1, while
    // a bundle without the key gives getInt's default of 0.
    type = arguments?.getBundle("bundle")?.getInt("type_time") ?: 1
    val ranking_svga_type:Int = type
    val rankingAdapter = TotalRankingListCPAdapter(context!!,ranking_svga_type)
    // A child click reports an SVGA url and its position. The view model loads it and answers
    // through svgaCallback below.
    rankingAdapter.setOnChildClickListener { svgaUrl, position ->
      viewModel.loadSvga(position,svgaUrl)
    }
    rankingAdapter.setOnItemChildClickListener { adapter, view, position ->
      rankingAdapter.getItemOrNull(position)?.let { item->
        val context = this.context?:return@setOnItemChildClickListener
        // The first avatar and the medal open the first user's house; the second avatar opens the
        // partner's house.
        when (view.id) {
          R.id.avatar1,
          R.id.couple_medal-> CoupleHouseActivity.start(context, item.userId)
          R.id.avatar2-> CoupleHouseActivity.start(context, item.otherUserId)
        }
      }

    }

    // The update runs on Dispatchers.Main in lifecycleScope, so it touches views on the UI thread
    // and is dropped once the lifecycle is destroyed.
    viewModel.svgaCallback = { position, drawable->
      lifecycleScope.launch(Dispatchers.Main) {
        val item = rankingAdapter.getItemOrNull(position)
        // The item may be gone if the list changed while loading.
        item?:return@launch
        item.drawable = drawable
        // Adapter rows include header rows, so the data position is offset by headerLayoutCount.
        // For example, position 2 with one header refreshes row 3. The payload asks for a partial
        // rebind.
        rankingAdapter.notifyItemChanged(position+rankingAdapter.headerLayoutCount,1)
      }
    }

    binding.recycler.layoutManager = LinearLayoutManager(binding.recycler.context)
    binding.recycler.adapter = rankingAdapter
    viewModel.firstRanking.observe(this){
      binding.head.root.visibility = View.VISIBLE
      binding.head.viewTop1.visibility = View.VISIBLE
      binding.head.viewTop1.setData(it)
    }
    viewModel.secondRanking.observe(this){
      binding.head.viewTop2.visibility = View.VISIBLE
      binding.head.viewTop2.setData(it)
    }
    viewModel.thirdRanking.observe(this){
      binding.head.viewTop3.visibility = View.VISIBLE
      binding.head.viewTop3.setData(it)
    }
    viewModel.pageData.observe(this){
      // Page -3 hides the header and hands the adapter an empty first page. Page -2 hides the
      // whole list container. Page 1 is the first page, and any other page goes straight to the
      // adapter.
      when (it.page) {
        -3 -> {
          binding.head.root.visibility = View.GONE
          rankingAdapter.handlePageData(PageData(1, ArrayList()))
        }
        -2-> {
          binding.flRecyclerContent.visibility = View.GONE
        }
        1-> {//首页数据
         if(it.data.isNotEmpty()) applyBackground()
        rankingAdapter.handlePageData(it)
        }
        else -> {
          rankingAdapter.handlePageData(it)
        }
      }

    }

    viewModel.topRanking.observe(this){
      val cpBottom = binding.viewBottom
      cpBottom.root.visibility = View.VISIBLE
      // A rank of 0 or above 30 shows "30+". For example, rank 31 becomes "30+" and rank 12
      // becomes "12".
      cpBottom.tvRanking.text = if (it.rank==0||it.rank>30) "30+" else it.rank.toString()
     // The bar's contents are bound only while a context exists, and each side is filled only when
     // its user info is present.
     context?.let { context->
       it.leftInfo?.let { users->
         ImageLoader.with(context).loadAvatarRequest(users.avatar).into(cpBottom.avatar1)
         cpBottom.name1.setNameStyle(LevelHelper.getLevelIfNotExpired(users.vip, users.vipTime))
         cpBottom.name1.text = users.nickname
       }
       it.rightInfo?.let { users->
         ImageLoader.with(context).loadAvatarRequest(users.avatar).into(cpBottom.avatar2)
         cpBottom.name2.setNameStyle(LevelHelper.getLevelIfNotExpired(users.vip, users.vipTime))
         cpBottom.name2.text = users.nickname
       }
       cpBottom.coupleMedal.setImageDrawable(LevelHelper.getCoupleMedal(it.cpLevel))
       // Formatted with a fixed English locale rather than the device's.
       cpBottom.tvValue.text = NumberFormatter.formatStringContribution(it.value, Locale.ENGLISH)
     }
    }

    viewModel.svgaData.observe(this){
      // The drawable is set before the animation starts, so the animation plays the newly loaded
      // data.
      binding.viewBottom.imgSvga.setImageDrawable(it)
      binding.viewBottom.imgSvga.startAnimation()
    }
  }

}
