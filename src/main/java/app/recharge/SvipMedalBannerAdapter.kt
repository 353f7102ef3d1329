/*
 * Banner adapter for medal pages, where each item is a drawable resource id shown in the medal
 * view together with a circular avatar loaded from the stored URL. It follows the custom banner
 * adapter but has no nickname and does not clear the image first. avatarUrl is read on every bind,
 * so setAvatarUrl only affects pages bound after the call.
 */
package app.recharge

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import image.ImageLoader
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.velrelin.lite.R
import com.youth.banner.adapter.BannerAdapter
import de.hdodenhof.circleimageview.CircleImageView

internal class SvipMedalBannerAdapter(private val context: Context, private val dataList: List<Int>) :
    BannerAdapter<Int, SvipMedalBannerAdapter.MedalViewHolder>(dataList) {

    private var avatarUrl = ""
    /**
     * Placeholder and error use the same drawable, and the original fetched data is cached on
     * disk.
     */
    private val requestOptions: RequestOptions = RequestOptions()
        .skipMemoryCache(false)
        .dontAnimate()
        .diskCacheStrategy(DiskCacheStrategy.DATA)
        .placeholder(R.drawable.iv_svip_custom_medal_unknow)
        .error(R.drawable.iv_svip_custom_medal_unknow)

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): MedalViewHolder {
        val view =
            LayoutInflater.from(context).inflate(R.layout.item_svip_custom_medal, parent, false)

        return MedalViewHolder(view)
    }

    override fun onBindView(holder: MedalViewHolder, data: Int, position: Int, size: Int) {

        val imageView = holder.itemView.findViewById<AppCompatImageView>(R.id.iv_svip_medal)
        val iconView = holder.itemView.findViewById<CircleImageView>(R.id.iv_custom_avatar)
        // Every item carries a resource id, so this replaces whatever a recycled holder showed
        // before.
        imageView?.setImageResource(data)
        // The avatar view is looked up on each bind, and the load is skipped when the layout lacks
        // it.
        iconView?.let {
            ImageLoader.with(context).load(avatarUrl).apply(requestOptions).into(iconView)
        }
    }

    internal class MedalViewHolder(view: View) : RecyclerView.ViewHolder(view)

    fun setAvatarUrl(url: String) {
        avatarUrl = url
    }
}
