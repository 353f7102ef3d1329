/*
 * Shows the ranking banner for one section of a party list as a looped, gallery-style carousel.
 * convert turns a HomeRankRsp into up to five RankData pages, with the charm page only when
 * present, and pads the list with copied pages when more than three exist. A page-change callback
 * kept in the view's tag silently jumps from those copies to the matching real pages. The
 * provider-level currentPosition is shared by that callback and convert. convertHeader does
 * nothing.
 */
package party.item

import androidx.viewpager2.widget.ViewPager2
import app.home.marquee.BasePartyProvider
import app.rank.banner.RankBannerAdapter
import app.rank.banner.RankData
import app.users.ScreenMetrics
import app.util2.AppUtils
import app.util2.DensityUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velrelin.lite.R
import com.velrelin.lite.bean.party.HomeRankRsp
import com.velrelin.lite.bean.party.PartyItem
import com.youth.banner.Banner
import kotlin.math.roundToInt

class PartyRankFactory : BasePartyProvider() {
    private var currentPosition = 0

    override fun convert(holder: BaseViewHolder, item: PartyItem<Any>) {
        val context = holder.itemView.context
        // Any other data type, or null, leaves the list empty, so the banner gets an adapter with
        // no pages and no callback.
        val data = item.data as? HomeRankRsp
        holder.getViewOrNull<Banner<RankData, RankBannerAdapter>>(R.id.banner_rank)?.run {
            val list = mutableListOf<RankData>().also {
                if (data != null) {
                    data.charm_rank?.let { d -> it.add(RankData(1, d)) }
                    it.add(RankData(2, data.cp_rank))
                    val luckyFruit = RankData(4, data.foodie_game_rank)
                    val luckyBoat = RankData(3, data.fruit_game_rank)
                    val redBag = RankData(5, data.slots_game_rank)
                    it.add(luckyFruit)
                    it.add(luckyBoat)
                    it.add(redBag)
                }
            }
            (getTag(R.id.banner_rank) as? ViewPager2.OnPageChangeCallback)?.let { viewPager2.unregisterOnPageChangeCallback(it) }
            if (data != null) {
                // 无限轮撥
                val loop = list.size > 3
                if (loop) {
                    val item1 = list.last()
                    val item2 = list[list.size - 2]
                    val item3 = list[0]
                    val item4 = list[1]
                    val item5 = list[2]
                    list.add(0, item1)
                    list.add(0, item2)
                    list.add(item3)
                    list.add(item4)
                    list.add(item5)
                }
                // Captured after padding; the jump targets below depend on it.
                val size = list.size
                viewPager2.registerOnPageChangeCallback(object :
                    ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        currentPosition = position
                    }

                    override fun onPageScrollStateChanged(state: Int) {
                        // Jumps only once scrolling settles and without animation. For DEABCDEABC:
                        // 0 (D) goes to 5 (D), 1 (E) to 6 (E), 8 (B) to 3 (B) and 9 (C) to 4 (C),
                        // so the same card stays on screen.
                        if (state == ViewPager2.SCROLL_STATE_IDLE && loop) {
                            when (currentPosition) {
                                0 -> this@run.setCurrentItem(size - 5, false)
                                1 -> this@run.setCurrentItem(size - 4, false)
                                size - 2 -> this@run.setCurrentItem(3, false)
                                size - 1 -> this@run.setCurrentItem(4, false)
                            }
                        }
                    }
                }.also { setTag(R.id.banner_rank, it) })
            }
            // Set after padding, so the adapter sees the copies too.
            setAdapter(RankBannerAdapter(list))
            //画廊的支持效果，就是一个隐藏边缘逻辑的实现
            (DensityUtils.pxToDp(ScreenMetrics.getScreenWidth(context)).roundToInt() - 2 * 77)
                .run {
                    ((this / 2 * 10) / 103)
                        .let { pageMargin ->
                            val rtl = AppUtils.isRtlLocale()
                            // Width in dp minus 154, halved, then *10/103 with integer math: 360dp
                            // gives 206 and pageMargin 10. LTR passes 0 and 196, and RTL swaps
                            // them: no card peeks in at the start edge, where it lay off the screen.
                            setBannerGalleryEffect(
                                if (rtl) {
                                    // 阿拉伯语
                                    this - pageMargin
                                } else {
                                    0
                                },
                                if (rtl) {
                                    // 阿拉伯语
                                    0
                                } else {
                                    this - pageMargin
                                },
                                pageMargin, 1.0f
                            )
                        }
                }

            // Starts in the middle: size 10 gives page 5, a real page well away from both copy
            // zones. With no data this is 0.
            currentPosition = list.size / 2
            setCurrentItem(currentPosition, false) // 初始位置设为中间
        }
    }

    override fun convertHeader(holder: BaseViewHolder, position: Int) {

    }
}
