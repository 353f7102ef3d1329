/*
 * Fills the home party ranking tile from a HomeRankRsp: the first three charm-rank entries go to
 * three avatar slots in order, and the couple rank's two avatars go to a second pair of slots.
 * Each of the two rank areas opens the full ranking screen with its own arguments. Data that is
 * not a HomeRankRsp leaves the avatars unchanged, but both click listeners are still set.
 */
package party.item

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.config.AppNavigator
import app.home.marquee.BasePartyProvider
import app.util2.loadUserAvatar
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velrelin.lite.R
import com.velrelin.lite.bean.party.HomeCpRank
import com.velrelin.lite.bean.party.HomeRankRsp
import com.velrelin.lite.bean.party.PartyItem
import de.hdodenhof.circleimageview.CircleImageView

class PartyRankProvider : BasePartyProvider() {

    override fun convert(holder: BaseViewHolder, item: PartyItem<Any>) {
        val rankDatas = item.data as? HomeRankRsp

        // Entries past index 2 are ignored; a shorter list leaves the remaining slots untouched.
        rankDatas?.charm_rank?.forEachIndexed { index, s ->
            when (index) {
                0 -> {
                    holder.getViewOrNull<CircleImageView>(R.id.mIvRankAvatar1)
                        ?.loadUserAvatar(s)
                }

                1 -> {
                    holder.getViewOrNull<CircleImageView>(R.id.mIvRankAvatar2)
                        ?.loadUserAvatar(s)
                }

                2 -> {
                    holder.getViewOrNull<CircleImageView>(R.id.mIvRankAvatar3)
                        ?.loadUserAvatar(s)
                }
            }
        }

        holder.getViewOrNull<ConstraintLayout>(R.id.item_Rank_1)?.setOnClickListener { v ->
            openCharmRank(v)
        }

        // Each couple avatar loads only when present, so a missing one keeps the slot's previous
        // image.
        rankDatas?.cp_rank?.other_avatar?.let {
            holder.getViewOrNull<CircleImageView>(R.id.mIvRankAvatar12)
                ?.loadUserAvatar(it)
        }
        rankDatas?.cp_rank?.user_avatar?.let {
            holder.getViewOrNull<CircleImageView>(R.id.mIvRankAvatar22)
                ?.loadUserAvatar(it)
        }
        holder.getViewOrNull<ConstraintLayout>(R.id.item_Rank_2)?.setOnClickListener { v ->
            openCpRank(v)
        }
    }

    /**
     * Empty, so item-change notifications do not rebind this tile.
     */
    override fun onItemChanged(holder: BaseViewHolder, position: Int) {
        // 不用数据刷新
    }

    private fun openCpRank(v: View) {
        // Navigation is skipped when the view has no context; both areas pass 1 as the last
        // argument, while this one passes 2 and the charm area passes 0 first.
        v.context?.let {
            AppNavigator.openTotalRanking(
                it,
                2,
                1
            )
        }
    }

    private fun openCharmRank(v: View) {
        AppNavigator.openTotalRanking(
            v.context,
            0,
            1
        )
    }

}
