/*
 * Shows a ranking of couples by ring collection with an immersive status bar, a rule dialog in the
 * toolbar and a list the view model fills through a callback. Each row shows both avatars, the
 * couple medal, a ring count and a five-column grid of up to nine ring images, plus a trailing
 * "more" tile when the count is above nine. The row background uses a taller aspect ratio when a
 * couple has more than five rings, because the grid then needs a second row. The first three rows
 * get their own top badge and number color, and the rest share a common style. Tapping the second
 * avatar opens the partner's couple house, while the first avatar or any ring opens the user's
 * own.
 */
package com.velrelin.lite.view.user.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.user.viewmodel.CoupleHouseViewModel
import app.users.LevelHelper
import app.util2.ChatDialogs
import app.util2.dp
import app.util2.StringFormatter
import app.util2.loadUserAvatar
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.bean.mine.CpRingsBean
import com.lorvofen.liaoba.bean.mine.CpRingsRankBean
import com.lorvofen.liaoba.mvvm.ModelMVVMActivity
import com.velrelin.lite.R
import com.velrelin.lite.databinding.ActivityCpRankListBinding
import com.velrelin.lite.databinding.ItemCpRankListBinding
import com.velrelin.lite.rvadapter.BaseDBAdapter
import image.ImageLoader
import statusbar.StatusBarUtils

/**
 * cp 排行榜
 */
class CpRankListActivity  : ModelMVVMActivity<ActivityCpRankListBinding, CoupleHouseViewModel>() {

    companion object Launcher{

        fun start(context:Context){

            val mIntent = Intent(context, CpRankListActivity::class.java)
            context.startActivity(mIntent)

        }
    }

    override fun onInit() {
        // Draws content under the status bar; the toolbar's status bar area is then made fully
        // transparent by setting its alpha to 0.
        StatusBarUtils.applyImmersive(this)

        //修改当前title
        binding.toolbar.isHideLine(true)
        binding.toolbar.setToolbarTitleColor(R.color.white)
        binding.toolbar.setToolbarTitle(R.string.couple_house_ring_collection_ranking)
        binding.toolbar.statusBar.background.alpha = 0



        // The right icon opens a dialog titled with the ranking name that shows the ranking rules
        // text.
        binding.toolbar.showImageRight(R.drawable.svip_detail_icon_rule) {
            ChatDialogs.showTitledResDialog(
                this,
                R.string.couple_house_ring_collection_ranking,
                R.string.cp_house_ring_ranking_desc
            )
        }

        binding.mRvRank.setLayoutManager(LinearLayoutManager(this));
        val rankAdapter = RankAdapter()
        binding.mRvRank.adapter = rankAdapter

        // The view model returns the ranking through this callback, and the whole list replaces
        // the adapter's data.
        viewModel.loadCpRings {
            rankAdapter.setList(it)
        }

        // Only the two avatar views are registered for child clicks, so any child that is not the
        // second avatar is the first avatar and opens the user's house. The safe cast passes a
        // null id on if the item is not a CpRingsRankBean.
        rankAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = adapter.data[position] as? CpRingsRankBean
            if (view.id == R.id.mIvAvatar2) {
                CoupleHouseActivity.start(this, item?.other_id)
            } else {
                CoupleHouseActivity.start(this, item?.user_id)
            }

        }
    }

    /**
     * Returning null leaves out the shared toolbar; the layout's own toolbar, set up in onInit, is
     * used instead.
     */
    override fun setToolbar(): CommonToolbar? {
        return null
    }

    private class RankAdapter : BaseDBAdapter<CpRingsRankBean, ItemCpRankListBinding>(R.layout.item_cp_rank_list) {
        init {
            addChildClickViewIds(R.id.mIvAvatar1, R.id.mIvAvatar2);
        }

        override fun convert(holder: BaseDataBindingHolder<ItemCpRankListBinding>, item: CpRingsRankBean) {
            val binding = holder.dataBinding
            binding ?: return

            // Five columns per grid row: up to five rings fit on one row, and six to ten cells
            // need two.
            binding.mRvRings.layoutManager = GridLayoutManager(context, 5)
            binding.mTvRing.text = StringFormatter.format(R.string.cp_house_ring_ranking_num,item.number)

            // For example, seven rings give isBig true, and the background below then takes the
            // taller 331:172 ratio instead of 331:121.
            val isBig = (item.ring_list?.size ?: 0) > 5

            // Both avatars are set to 35dp square on every bind, so a recycled row always has the
            // same size whatever it showed before.
            binding.mIvAvatar1.let {
                it.loadUserAvatar(item.avatar)
                val params = it.layoutParams
                params?.let { p ->
                    p.height = 35f.dp
                    p.width = 35f.dp
                }
                it.layoutParams = params
            }

            binding.mIvAvatar2.let {
                it.loadUserAvatar(item.other_avatar)
                val params = it.layoutParams
                params?.let { p ->
                    p.height = 35f.dp
                    p.width = 35f.dp
                }
                it.layoutParams = params
            }
            binding.mIvCp.setImageDrawable(LevelHelper.getCoupleMedal(item.cp_level))

            // Each bind builds a new ring adapter for this row's data.
            binding.mRvRings.adapter = RingAdapter().apply {
                val list = mutableListOf<CpRingsBean>()
                // At most the first nine rings become image cells (type 0).
                item.ring_list?.forEachIndexed { index, s ->
                    if (index < 9) {
                        list.add(CpRingsBean(s, 0))
                    }
                }

                // A non-numeric or missing count counts as 0. A count of 12 adds a "more" cell
                // (type 1) after the nine rings, ten cells in total, which is two full rows.
                val numInt = item.number?.toIntOrNull()?:0
                if (numInt > 9) {
                    list.add(CpRingsBean("", 1))
                }
                setList(list)

                setOnItemClickListener { _, _, _ ->
                    CoupleHouseActivity.start(context, item.user_id)
                }
            }

            // If the background's params are not ConstraintLayout params, the cast gives null and
            // the ratio change is skipped.
            val bgParams = binding.mIvBg.layoutParams
            val bgCParams = bgParams as? ConstraintLayout.LayoutParams
            if (isBig) {
                bgCParams?.dimensionRatio = "331:172"
            } else {
                bgCParams?.dimensionRatio = "331:121"

            }
            binding.mIvBg.layoutParams = bgCParams

            // The rank shown is the position plus one, so position 0 is shown as 1.
            binding.mTvNum.text = (holder.adapterPosition + 1).toString()
            // Positions 0, 1 and 2 get the first, second and third badge and their own number
            // colors, and every later position shares one badge and color. The background depends
            // only on isBig.
            when (holder.adapterPosition) {
                0 -> {
                    binding.mIvTop.setImageResource(R.drawable.ic_cp_rank_top1)
                    binding.mTvNum.setTextColor(Color.parseColor("#FFF371"))
                    binding.mIvBg.setImageResource(
                        if (isBig) R.drawable.ic_cp_rank_big_bg else R.drawable.ic_cp_rank_small_bg
                    )
                }
                1 -> {
                    binding.mIvTop.setImageResource(R.drawable.ic_cp_rank_top2)
                    binding.mTvNum.setTextColor(Color.parseColor("#C7E9EE"))
                    binding.mIvBg.setImageResource(
                        if (isBig) R.drawable.ic_cp_rank_big_bg else R.drawable.ic_cp_rank_small_bg
                    )
                }
                2 -> {
                    binding.mIvTop.setImageResource(R.drawable.ic_cp_rank_top3)
                    binding.mTvNum.setTextColor(Color.parseColor("#FFE4BB"))
                    binding.mIvBg.setImageResource(
                        if (isBig) R.drawable.ic_cp_rank_big_bg else R.drawable.ic_cp_rank_small_bg
                    )
                }
                else -> {
                    binding.mIvTop.setImageResource(R.drawable.ic_cp_rank_top_other)
                    binding.mTvNum.setTextColor(Color.parseColor("#F2B7FF"))
                    binding.mIvBg.setImageResource(
                        if (isBig) {
                            R.drawable.ic_cp_rank_big_bg
                        } else {
                            R.drawable.ic_cp_rank_small_bg
                        }
                    )
                }
            }
        }

        /**
         * Type 0 cells load a ring image; type 1 is the "more" tile, which has a fixed layout and
         * needs no binding.
         */
        private class RingAdapter : BaseMultiItemQuickAdapter<CpRingsBean, BaseViewHolder>() {
            init {
                addItemType(0, R.layout.item_cp_rank_list_item)
                addItemType(1, R.layout.item_cp_rank_list_item_more)
            }

            override fun convert(holder: BaseViewHolder, item: CpRingsBean) {
                when (item.itemType) {
                    0 -> {
                        ImageLoader.with(context).load(item.ringUrl).into(
                            holder.getView<ImageView>(
                        R.id.mIvGift)
                        )
                    }

                    1 -> {}
                }
            }
        }


    }
}
