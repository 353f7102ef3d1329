/*
 * Shows a home-screen ranking card with a themed background, a title and up to three top avatars,
 * and opens the matching full ranking screen when tapped. setData stores the RankData and, when it
 * is non-null, passes it to bindItem, which picks the background, title and avatar source by
 * rankType. The click listener set up in the constructor reads currentData at tap time, so taps
 * follow whatever was last passed to setData.
 */
package com.velrelin.lite.view.home.rank.rankItem

import android.content.Context
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import app.config.AppNavigator
import app.rank.banner.RankData
import app.util2.getString2
import app.util2.loadAvatar
import com.velrelin.lite.R
import com.velrelin.lite.bean.party.HomeCpRank
import com.velrelin.lite.bean.party.HomeGameRank
import com.velrelin.lite.databinding.ItemHomeRankTopBinding
import com.velrelin.lite.view.home.rank.HomeGameRankActivity

class RankTopItemView : ConstraintLayout {
    /**
     * Holds the last value given to setData, null included; a null makes taps do nothing while the
     * card keeps its previous visuals.
     */
    private var currentData: RankData? = null

    /**
     * Inflates with attachToRoot true, so the layout becomes a child of this ConstraintLayout; the
     * constructor touches it first, so inflation happens at construction.
     */
    private val bindingLazy:ItemHomeRankTopBinding by lazy {
        ItemHomeRankTopBinding.inflate(
            LayoutInflater.from(context), this, true)
    }
    /**
     * This is the only constructor; a rankType outside 1 to 5 falls through the when and the tap
     * does nothing.
     */
    constructor(context: Context) : super(context) {
        bindingLazy.root.setOnClickListener { view ->
            currentData?.let {
                // rank types: 1 wealth, 2 CP, 3 fruit, 4 foodie, 5 slot
                when (it.rankType) {
                    // Both total-ranking branches pass timeType 1; rankType 1 maps to type 0 and
                    // rankType 2 maps to type 2, so the two numbers do not line up one to one.
                    1 -> {
                        AppNavigator.openTotalRanking(view.context,type = 0,timeType = 1)
                    }
                    2 -> {
                        AppNavigator.openTotalRanking(view.context,type =  2,timeType = 1)
                    }
                    // Types 3, 4 and 5 all forward their own rankType and 1 to
                    // HomeGameRankActivity.start.
                    3 -> {
                        HomeGameRankActivity.start(view.context,it.rankType,1)
                    }
                    4 -> {
                        HomeGameRankActivity.start(view.context,it.rankType,1)
                    }
                    5 -> {
                        HomeGameRankActivity.start(view.context,it.rankType,1)
                    }
                }
            }
        }
    }
    /**
     * The avatars are reset to the default image first, so a shorter list from a later bind does
     * not leave older avatars behind; for example, a list of two URLs leaves the third slot on the
     * default.
     */
    private fun bindItem(rankData: RankData) {

        bindingLazy.mIvRankAvatar1.setImageResource(R.drawable.ic_default_user)
        bindingLazy.mIvRankAvatar2.setImageResource(R.drawable.ic_default_user)
        bindingLazy.mIvRankAvatar3.setImageResource(R.drawable.ic_default_user)
        // The third avatar is hidden only for type 2, which is a two-person pair, and is made
        // visible again for every other type.
        bindingLazy.mIvRankAvatar3.isVisible = rankData.rankType!=2
        when (rankData.rankType) {
            1 -> {
                bindingLazy.ivRankBg.setBackgroundResource(R.drawable.bg_home_rank_wealth)
                // Type 1 expects a list of avatar URL strings; data that is not a list, or entries
                // that are not strings, are skipped, and entries past index 2 are ignored.
                bindingLazy.tvRankTitle.text = context.getString2(R.string.ranking_list)
                (rankData.data as? MutableList<*>)?.forEachIndexed { index, data ->
                    if (data is String) {
                        when (index) {
                            0 -> {
                                bindingLazy.mIvRankAvatar1.loadAvatar(data)
                            }

                            1 -> {
                                bindingLazy.mIvRankAvatar2.loadAvatar(data)
                            }

                            2 -> {
                                bindingLazy.mIvRankAvatar3.loadAvatar(data)
                            }


                        }
                    }

                }

            }

            2 -> {
                bindingLazy.ivRankBg.setBackgroundResource(R.drawable.bg_home_rank_cp)
                bindingLazy.tvRankTitle.text = context.getString2(R.string.ranking_cp)
                (rankData.data as? HomeCpRank)?.let {
                    // The pair's other_avatar fills the first slot and user_avatar fills the
                    // second; if data is not a HomeCpRank, both slots keep the default image, but
                    // the background and title are still set.
                    bindingLazy.mIvRankAvatar1.loadAvatar(it.other_avatar)
                    bindingLazy.mIvRankAvatar2.loadAvatar(it.user_avatar)
                    bindingLazy.mIvRankAvatar3.isVisible=false
                }

            }

            // Types 5, 3 and 4 share one pattern: the first three HomeGameRank entries fill slots
            // by index, and any other element types are skipped.
            5 -> {
                (rankData.data as? MutableList<*>)?.forEachIndexed { index, data ->
                    if (data is HomeGameRank) {
                        when (index) {
                            0 -> {
                                bindingLazy.mIvRankAvatar1.loadAvatar(data.avatar)
                            }

                            1 -> {
                                bindingLazy.mIvRankAvatar2.loadAvatar(data.avatar)
                            }

                            2 -> {
                                bindingLazy.mIvRankAvatar3.loadAvatar(data.avatar)
                            }
                        }

                    }


                }

                bindingLazy.ivRankBg.setBackgroundResource(R.drawable.bg_home_rank_slot)
                bindingLazy.tvRankTitle.text = context.getString2(R.string.game_slot)
            }

            3 -> {
                (rankData.data as? MutableList<*>)?.forEachIndexed { index, data ->
                    if (data is HomeGameRank) {
                        when (index) {
                            0 -> {
                                bindingLazy.mIvRankAvatar1.loadAvatar(data.avatar)
                            }

                            1 -> {
                                bindingLazy.mIvRankAvatar2.loadAvatar(data.avatar)
                            }

                            2 -> {
                                bindingLazy.mIvRankAvatar3.loadAvatar(data.avatar)
                            }
                        }

                    }
                }

                bindingLazy.ivRankBg.setBackgroundResource(R.drawable.bg_home_rank_fruit)
                bindingLazy.tvRankTitle.text = context.getString2(R.string.game_fruit)
            }

            4 -> {
                (rankData.data as? MutableList<*>)?.forEachIndexed { index, data ->
                    if (data is HomeGameRank) {
                        when (index) {
                            0 -> {
                                bindingLazy.mIvRankAvatar1.loadAvatar(data.avatar)
                            }

                            1 -> {
                                bindingLazy.mIvRankAvatar2.loadAvatar(data.avatar)
                            }

                            2 -> {
                                bindingLazy.mIvRankAvatar3.loadAvatar(data.avatar)
                            }
                        }

                    }
                }

                bindingLazy.ivRankBg.setBackgroundResource(R.drawable.bg_home_rank_foodie)
                bindingLazy.tvRankTitle.text = context.getString2(R.string.medal_name_32)
            }

            else -> {}
        }
        // Marks the current background drawable as auto-mirrored, so it flips horizontally in
        // right-to-left layouts.
        bindingLazy.ivRankBg.background.setAutoMirrored(true)
    }

    /**
     * A null clears currentData but skips binding, so the card keeps showing the previous data.
     */
    fun setData(data: RankData?) {
        currentData = data
        data?.let {
            bindItem(it)
        }
    }
}
