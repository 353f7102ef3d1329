/*
 * Builds one scrolling marquee item for a weekly ranking entry. Each call inflates a new item
 * layout. The entry's type picks the background image, and the code loads up to three avatar
 * thumbnails. The type also decides which of the third avatar, the rank views and the headwear
 * views are shown.
 */
package app.home

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.lorvofen.liaoba.bean.home.WeekActivityRankListBean
import com.lorvofen.liaoba.common.widget.marqueen.MarqueeAdapter
import com.velrelin.lite.R
import app.util2.GlideUtils
import app.util2.ImageUrlUtils
import app.util2.ResourceUtils
import image.ImageLoader

class WeekActivityMarqueeAdapter(context: Context) : MarqueeAdapter<View, WeekActivityRankListBean>(context) {
    /**
     * The inflater, the image loader and the placeholder options are created once per adapter and
     * reused for every item.
     */
    private val inflater = LayoutInflater.from(context)
    private val glideManager = ImageLoader.with(context)
    private val placeholder = GlideUtils.getOptions(R.drawable.home_week_activity_flipper_avatar_def)

    override fun createItemView(data: WeekActivityRankListBean?): View {

        // The layout is inflated with no parent. With null data, the bare layout is returned as it
        // is.
        var view = inflater.inflate(R.layout.item_home_recommend_week_activity_marquee, null)
        data?.let { weekListBean ->
            view.findViewById<ImageView>(R.id.img_bg)?.apply {
                // Types 1 to 6 each map to their own background. Any other type, such as 0 or 7,
                // falls back to the gift background.
                this.setImageDrawable(ResourceUtils.getDrawable3(when (weekListBean.type) {
                    1 -> R.drawable.home_week_activity_flipper_bg_cp
                    2 -> R.drawable.home_week_activity_flipper_bg_pk
                    3 -> R.drawable.home_week_activity_flipper_bg_star
                    4 -> R.drawable.home_month_recharge_flipper_bg_champion
                    5 -> R.drawable.home_birthday_flipper_bg_star
                    6 -> R.drawable.home_recharge_flipper_bg_star
                    else -> R.drawable.home_week_activity_flipper_bg_gift
                }))
            }
            view.apply {
                findViewById<TextView>(R.id.tv_title)?.setText(weekListBean.title)
                // Avatars come from positions 0, 1 and 2 of the entry, turned into thumbnail URLs.
                // The shared placeholder options are applied to each load.
                findViewById<ImageView>(R.id.avatar1)?.let {
                    glideManager.load(ImageUrlUtils.thumbnailUrl(weekListBean.getAvatar(0))).apply(placeholder).into(it)
                }
                findViewById<ImageView>(R.id.avatar2)?.let {
                    // The second avatar is always made visible, whatever the type.
                    it.visibility = View.VISIBLE
                    glideManager.load(ImageUrlUtils.thumbnailUrl(weekListBean.getAvatar(1))).apply(placeholder).into(it)
                }
                // The type-based visibility rules below sit inside this block, so they only run
                // when the layout has an avatar3 view.
                findViewById<ImageView>(R.id.avatar3)?.let {
                    glideManager.load(ImageUrlUtils.thumbnailUrl(weekListBean.getAvatar(2))).apply(placeholder).into(it)

                    // Type 4 shows two avatars with headwear and no rank views. Type 1 shows two
                    // avatars with neither ranks nor headwear. Every other type shows all three
                    // avatars with their ranks.
                    when (weekListBean.type) {
                        // Even in the hidden cases, the third avatar's image load above still
                        // runs.
                        4 -> { //月冠军
                            it.visibility = View.GONE
                            findViewById<View>(R.id.rank1)?.visibility = View.GONE
                            findViewById<View>(R.id.rank2)?.visibility = View.GONE
                            findViewById<View>(R.id.rank3)?.visibility = View.GONE
                            findViewById<View>(R.id.headwear1)?.visibility = View.VISIBLE
                            findViewById<View>(R.id.headwear2)?.visibility = View.VISIBLE
                        }
                        1 -> {//CP 榜
                            it.visibility = View.GONE
                            findViewById<View>(R.id.rank1)?.visibility = View.GONE
                            findViewById<View>(R.id.rank2)?.visibility = View.GONE
                            findViewById<View>(R.id.rank3)?.visibility = View.GONE
                            findViewById<View>(R.id.headwear1)?.visibility = View.GONE
                            findViewById<View>(R.id.headwear2)?.visibility = View.GONE
                        }
                        else -> {
                            // The third avatar and the ranks are set visible, and the headwear
                            // hidden, so the layout's own defaults don't decide this case.
                            it.visibility = View.VISIBLE
                            findViewById<View>(R.id.rank1)?.visibility = View.VISIBLE
                            findViewById<View>(R.id.rank2)?.visibility = View.VISIBLE
                            findViewById<View>(R.id.rank3)?.visibility = View.VISIBLE
                            findViewById<View>(R.id.headwear1)?.visibility = View.GONE
                            findViewById<View>(R.id.headwear2)?.visibility = View.GONE
                        }
                    }
                }

            }
        }
        // The same view is returned whether or not any data was bound to it.
        return view

    }
}
