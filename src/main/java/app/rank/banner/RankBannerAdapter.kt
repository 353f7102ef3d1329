/*
 * Supplies a banner carousel with pages built from RankData: onCreateHolder makes one
 * RankTopItemView per holder, and onBindView passes each page's RankData to that view's setData.
 */
package app.rank.banner

import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import com.velrelin.lite.view.home.rank.rankItem.RankTopItemView
import com.youth.banner.adapter.BannerAdapter

class RankBannerAdapter(list: List<RankData>) : BannerAdapter<RankData,RankBannerHolder>(list) {

    override fun onBindView(holder: RankBannerHolder, data: RankData, position: Int, size: Int) {
        (holder.itemView as? RankTopItemView)?.apply {
            setData(data)
        }
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): RankBannerHolder {
        return RankBannerHolder(RankTopItemView(parent.context).apply {
            // MATCH_PARENT in both directions makes each page fill the whole banner area.
            layoutParams = ViewGroup.LayoutParams(MATCH_PARENT, MATCH_PARENT)
        })
    }
}
