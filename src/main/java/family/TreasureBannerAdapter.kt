/*
 * Fills one banner page per family treasure with avatar and country images, family name, reward
 * line and member count. onCreateHolder inflates the page and makes it fill its parent. onBindView
 * then writes the data into the holder's binding and does nothing when the holder is null.
 */
package family

import android.view.LayoutInflater
import android.view.ViewGroup
import app.config.NumberFormatter
import app.util2.AppUtils
import app.util2.ImageUrlUtils
import app.util2.loadDefaultDrawable
import com.velrelin.lite.R
import com.velrelin.lite.bean.FamilyTreasure
import com.velrelin.lite.databinding.ItemFamilyShowTreasureBinding
import com.youth.banner.adapter.BannerAdapter

class TreasureBannerAdapter(treasures: List<FamilyTreasure>) :
    BannerAdapter<FamilyTreasure, TreasureViewHolder>(treasures) {

    override fun onBindView(
        holder: TreasureViewHolder?,
        data: FamilyTreasure,
        position: Int,
        size: Int
    ) {
        holder?.let {
            val requests = image.ImageLoader.with(it.bind.root.context)
            val ivFamilyAvatar = it.bind.ivFamilyAvatar
            // The avatar URL is turned into a 150 square crop, with the same default image as
            // placeholder and error.
            requests.load(ImageUrlUtils.cropFillSquareUrl(data.family_avatar, 150))
                .placeholder(R.drawable.ic_default_other)
                .error(R.drawable.ic_default_other)
                .into(ivFamilyAvatar)
            requests.loadDefaultDrawable(data.country_url)
                .into(holder.bind.ivCountry)
            holder.bind.tvFamilyName.text = data.family_name
            // Localized label, a colon, then gold as a Double formatted by formatContributionK.
            holder.bind.tvTreasureReward.text =
                AppUtils.getStringRes(R.string.chat_room_cert_bonus) + ":" + NumberFormatter.formatContributionK(
                    data.gold.toDouble()
                )
            holder.bind.tvNumber.text = data.family_member.toString()
        }
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): TreasureViewHolder {
        val binding = ItemFamilyShowTreasureBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        // Replaces the inflated params with match_parent both ways, since ViewPager2 pages must
        // fill the pager.
        binding.root.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        return TreasureViewHolder(binding)
    }
}
