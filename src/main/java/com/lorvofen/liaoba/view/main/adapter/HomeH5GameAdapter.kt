/*
 * Binds HotGame entries into H5 game tiles, with convert handing all work to bindGameIcon. Types 1
 * to 4 map to fixed name and icon resources. Other types use gameName, plus either the bundled
 * gameIconRes when it is non-zero or bannerUrl resized to width 200, loaded through
 * requestManager. requestManager must be assigned before that load runs.
 */
package com.lorvofen.liaoba.view.main.adapter

import android.annotation.SuppressLint
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lorvofen.liaoba.bean.games.HotGame
import com.velrelin.lite.R
import com.velrelin.lite.databinding.ItemHomeGamesH5GameBinding
import com.velrelin.lite.rvadapter.BaseDBAdapter
import image.ImageRequestManager
import app.util2.ImageUrlUtils
import app.util2.getDrawable3

class HomeH5GameAdapter protected constructor() :
    BaseDBAdapter<HotGame, ItemHomeGamesH5GameBinding>(0) {
    private lateinit var requestManager: ImageRequestManager


    @SuppressLint("SetTextI18n")
    private fun bindGameIcon(holder: BaseDataBindingHolder<ItemHomeGamesH5GameBinding>, game:HotGame) {
        holder.dataBinding?.apply {
            // Every branch sets both the name and the image, so a recycled tile never shows the
            // previous game.
            when (game.gameType) {
                1 -> {
                    gameName.setText(R.string.game_sheep)
                    gameBgImg.setImageDrawable(getDrawable3(R.drawable.game_im_tools_icon_sheep))
                }
                2 -> {
                    gameName.setText(R.string.game_snake_ladder)
                    gameBgImg.setImageDrawable(getDrawable3(R.drawable.game_im_tools_icon_snake))
                }
                3 -> {
                    gameName.setText(R.string.game_billiard)
                    gameBgImg.setImageDrawable(getDrawable3(R.drawable.game_im_tools_icon_billiard))
                }
                4 -> {
                    gameName.setText(R.string.game_camel_park)
                    gameBgImg.setImageDrawable(getDrawable3(R.drawable.game_im_tools_icon_camel))
                }
                else -> {
                    gameName.text = game.gameName
                    // Zero marks no bundled icon, since Android never uses 0 as a valid resource
                    // id; for example, gameIconRes 0 with a bannerUrl goes to the network load
                    // below.
                    if (game.gameIconRes != 0) {
                        gameBgImg.setImageDrawable(getDrawable3(game.gameIconRes))
                    } else {
                        // The preload colour fills the tile until the resized banner arrives.
                        requestManager.load(ImageUrlUtils.resizeWidthUrl(game.bannerUrl, 200))
                            .placeholder(R.color.image_preload_color)
                            .into(gameBgImg)
                    }
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun convert(
        holder: BaseDataBindingHolder<ItemHomeGamesH5GameBinding>,
        item: HotGame,
    ) {
        bindGameIcon(holder, item)
    }
}
