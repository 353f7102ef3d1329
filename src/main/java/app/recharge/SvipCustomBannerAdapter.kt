/*
 * Banner adapter whose items are drawable resource ids. Each page shows its drawable, the cached
 * user number as the nickname, and an avatar loaded from the stored URL. Views are found by id on
 * every bind, and null-safe calls let a layout that lacks one of them still bind. The avatar URL
 * is a mutable field read at bind time, so setAvatarUrl only affects pages bound after it and does
 * not trigger a rebind.
 */
package app.recharge

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import image.ImageLoader
import app.users.UserCache
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.velrelin.lite.R
import com.youth.banner.adapter.BannerAdapter
import de.hdodenhof.circleimageview.CircleImageView

internal class SvipCustomBannerAdapter(private val context: Context, private val dataList: List<Int>) :
    BannerAdapter<Int, SvipCustomBannerAdapter.BannerViewHolder>(dataList) {

    private var avatarUrl = ""  // Store the avatar URL
    /**
     * One drawable serves as both placeholder and error image. DiskCacheStrategy.DATA keeps the
     * original fetched data on disk, and the memory cache stays enabled.
     */
    private val requestOptions: RequestOptions = RequestOptions()
        .skipMemoryCache(false)
        .dontAnimate()
        .diskCacheStrategy(DiskCacheStrategy.DATA)
        .placeholder(R.drawable.iv_svip_custom_medal_unknow)
        .error(R.drawable.iv_svip_custom_medal_unknow)

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        val view =
            LayoutInflater.from(context).inflate(R.layout.item_svip_custom_banner, parent, false)
        return BannerViewHolder(view)
    }

    override fun onBindView(holder: BannerViewHolder, data: Int, position: Int, size: Int) {
        val imageView = holder.itemView.findViewById<AppCompatImageView>(R.id.iv_svip_banner)
        val iconView = holder.itemView.findViewById<CircleImageView>(R.id.iv_custom_avatar)
        val tvNickname = holder.itemView.findViewById<AppCompatTextView>(R.id.tv_nickname)
        // Every page shows the same user number, whatever its data id.
        tvNickname?.setText(UserCache.getUserNo())
        // Clearing first removes the recycled holder's previous image before the new resource is
        // set.
        imageView?.setImageResource(0)
        imageView?.setImageResource(data)
        iconView?.let {
            ImageLoader.with(context).load(avatarUrl).apply(requestOptions).into(iconView)
        }
    }

    internal class BannerViewHolder(view: View) : RecyclerView.ViewHolder(view)

    // Method to set avatar URL
    fun setAvatarUrl(url: String) {
        avatarUrl = url
    }
}
