/*
 * Binds HotGame entries into hot-game tiles on the discovery page. Game types 1 and 2 use bundled
 * banners with fixed English names, while any other type clears the name and loads bannerUrl
 * resized to width 720 through requestManager, which is lateinit and must be set before convert.
 * The player count is set for every type.
 */
package com.lorvofen.liaoba.view.main.adapter

import android.annotation.SuppressLint
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lorvofen.liaoba.bean.games.HotGame
import com.velrelin.lite.R
import com.velrelin.lite.databinding.ItemHomeDiscoveryHotGameBinding
import com.velrelin.lite.rvadapter.BaseDBAdapter
import image.ImageRequestManager
import app.util2.AppUtils
import app.util2.ImageUrlUtils
import app.util2.getDrawable3

class HomeDiscoveryHotGameAdapter protected constructor() :
    BaseDBAdapter<HotGame, ItemHomeDiscoveryHotGameBinding>(0) {
    private lateinit var requestManager: ImageRequestManager


    @SuppressLint("SetTextI18n")
    override fun convert(
        holder: BaseDataBindingHolder<ItemHomeDiscoveryHotGameBinding>,
        item: HotGame,
    ) {
        holder.dataBinding?.apply {
            when (item.gameType) {
                1 -> {
                    gameName.text = "Sheep PK"
                    val drawable = getDrawable3(R.drawable.home_dis_game_banner_sheep)
                    // Mirroring follows AppUtils.isRtl, so the bundled banner flips with
                    // layout direction only when that flag is set.
                    drawable.isAutoMirrored = AppUtils.isRtl
                    gameBgImg.setImageDrawable(drawable)
                }

                2 -> {
                    gameName.text = "Snake & Ladder"
                    val drawable = getDrawable3(R.drawable.home_dis_game_banner_snake)
                    drawable.isAutoMirrored = AppUtils.isRtl
                    gameBgImg.setImageDrawable(drawable)
                }

                else -> {
                    // Cleared explicitly so a tile recycled from type 1 or 2 does not keep its old
                    // name.
                    gameName.text = ""
                    // The placeholder colour covers the view while loading, replacing any bundled
                    // banner a recycled tile was showing.
                    requestManager.load(ImageUrlUtils.resizeWidthUrl(item.bannerUrl, 720))
                        .placeholder(R.color.image_preload_color)
                        .into(gameBgImg)
                }
            }
            tvPlayerNum.text = item.totalNum
        }
    }
}
