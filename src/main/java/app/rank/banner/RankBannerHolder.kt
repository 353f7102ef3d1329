/*
 * Wraps a RankTopItemView so the banner adapter can recycle it.
 */
package app.rank.banner

import androidx.recyclerview.widget.RecyclerView
import com.velrelin.lite.view.home.rank.rankItem.RankTopItemView

class RankBannerHolder(itemView: RankTopItemView) : RecyclerView.ViewHolder(itemView) {

}
