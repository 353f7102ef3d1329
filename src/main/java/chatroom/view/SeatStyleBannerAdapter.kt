/*
 * Banner pages that preview seat styles. Each page shows a room background, the theme's seat
 * preview image and an optional title. previewMode decides whether the background comes from the
 * theme or from the current room in ChatRoomManager. onCreateHolder sizes the background view and
 * sets the seat image ratio from seatIndex before SeatStyleHolder looks up the views.
 */
package chatroom.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lorvofen.liaoba.bean.chatRoom.SeatStyleBean
import com.lorvofen.lib.widget.ratioview.RatioImageView
import com.velrelin.lite.R
import com.youth.banner.adapter.BannerAdapter
import image.ImageLoader
import app.util2.DensityUtils
import app.util2.ImageUrlUtils
import app.chatroom3.ChatRoomManager

/**
 * 麦位风格预览 banner 适配器
 */
class SeatStyleBannerAdapter(
    private val context: Context,
    private val seatIndex: Int,
    data: List<SeatStyleBean.StyleTheme>
) : BannerAdapter<SeatStyleBean.StyleTheme, SeatStyleBannerAdapter.SeatStyleHolder>(data) {

    private val requestManager = ImageLoader.with(context)
    private var previewMode: Boolean = true
    /**
     * bgWidth is the screen width minus 132dp, and bgHeight keeps the screen's aspect ratio. For
     * example, on a 1080×2340 screen at density 3, width = 1080 − 396 = 684 and height = 684 ×
     * 2.1667 ≈ 1482.
     */
    private val bgWidth = DensityUtils.screenWidth() - DensityUtils.dp(132f)
    private val bgHeight = (bgWidth * (DensityUtils.screenHeight() * 1f / DensityUtils.screenWidth())).toInt()

    override fun onBindView(
        holder: SeatStyleHolder?,
        theme: SeatStyleBean.StyleTheme?,
        position: Int,
        size: Int
    ) {
        // A null holder or theme skips binding entirely.
        holder ?: return
        theme ?: return
        requestManager
            .load(
                if (previewMode) {
                    // Preview mode uses the theme's room background resized to width 460.
                    // Otherwise the current room's background is used, falling back to
                    // bg_chat_room01 when it is empty.
                    ImageUrlUtils.resizeWidthUrl(theme.roomBgUrl, 460)
                } else {
                    if (TextUtils.isEmpty(ChatRoomManager.getInstance().getChatRoom()?.background)) {
                        R.drawable.bg_chat_room01
                    } else {
                        ImageUrlUtils.resizeWidthUrl(ChatRoomManager.getInstance().getChatRoom()?.background, 460)
                    }
                }
            )
            .placeholder(R.color.text_normal)
            .error(R.drawable.bg_chat_room01)
            .into(holder.bgImage)
        // The transparent placeholder and error images mean a failed seat preview load shows
        // nothing.
        requestManager.load(theme.previewUrl).placeholder(R.color.transparent)
            .error(R.color.transparent).into(holder.seatBgImage)
        // An empty title hides the label, so no blank badge is drawn.
        if (TextUtils.isEmpty(theme.title)) {
            holder.titleView.visibility = View.GONE
        } else {
            holder.titleView.visibility = View.VISIBLE
            holder.titleView.text = theme.title
        }
    }

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): SeatStyleHolder {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.item_chat_room_seat_style_page, parent, false)
        // Each page gets 10dp rounded corners and a 1dp grey border.
        view.background =
            GradientDrawable().apply {
                cornerRadius = DensityUtils.dp(10f).toFloat()
                setStroke(DensityUtils.dp(1f), Color.parseColor("#3f3f3f"))
            }
        view.findViewById<View>(R.id.img_bg)?.run {
            layoutParams.width = bgWidth
            layoutParams.height = bgHeight
            requestLayout()
        }
        view.findViewById<View>(R.id.tv_title)?.run {
            background =
                GradientDrawable().apply {
                    cornerRadius = DensityUtils.dp(5f).toFloat()
                    setColor(Color.parseColor("#80000000"))
                }
        }
        view.findViewById<RatioImageView>(R.id.img_seat_bg)?.run {
            ratio = (
                if (seatIndex in 1..10) {
                    0.589f
                } else if (seatIndex in 11..15) {
                    0.8028f
                } else {
                    1.0306f
                }
            )
        }
        return SeatStyleHolder(view)
    }

    /**
     * Nothing is refreshed here, so the change only affects pages bound after this call.
     */
    fun setPreviewMode(isPreviewMode: Boolean) {
        this.previewMode = isPreviewMode
    }

    class SeatStyleHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The !! lookups throw if the page layout is missing any of these ids.
         */
        val bgImage: ImageView = view.findViewById<ImageView>(R.id.img_bg)!!
        val seatBgImage: ImageView = view.findViewById<ImageView>(R.id.img_seat_bg)!!
        val titleView: TextView = view.findViewById<TextView>(R.id.tv_title)!!
    }
}
