/*
 * A turntable view that draws each TurnTextBean segment in one of four styles chosen by type: bold
 * white text, a mic-seat image, a gift image with a count, or a gold icon with a text amount.
 * Setting type also sets the base wheel's layout fields centrifugal, additionalAngle, itemWidth
 * and itemHeight. getItemView and bindItemView both branch on the same value, so one call creates
 * each item and the other fills it. Assign type before items are built so that creation, binding
 * and geometry agree.
 */
package com.lorvofen.liaoba.view.chatRoom.games.turntable

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.util2.DensityUtils
import app.util2.GlideManagerProvider
import app.util2.ImageUrlUtils
import app.util2.ResourceUtils
import com.lorvofen.liaoba.bean.chatRoom.TurnTextBean
import com.lorvofen.liaoba.bean.chatRoom.WheelGameInfo
import com.velrelin.lite.R

class TurntableText(context: Context, attrs: AttributeSet?) : TurntableMainCommonView2<TurnTextBean>(context, attrs) {

    /**
     * The initializer stores text without running the setter, so the geometry fields keep the base
     * class's values until type is assigned explicitly, even if text is assigned again.
     */
    var type: Int = WheelGameInfo.text
        set(value) {
            field = value
            when (value) {
                // Text segments are wide and short (80 by 40 dp) and are the only style with an
                // additionalAngle of -90; the other styles use 0.
                WheelGameInfo.text -> {
                    centrifugal = 12
                    additionalAngle = -90
                    itemWidth = DensityUtils.dp(80f)
                    itemHeight = DensityUtils.dp(40f)
                }

                WheelGameInfo.mic -> {
                    centrifugal = 6
                    additionalAngle = 0
                    itemWidth = DensityUtils.dp(43f)
                    itemHeight = DensityUtils.dp(43f)
                }

                // giftSelect and gold share the same geometry and item layout and differ only in
                // bindItemView.
                WheelGameInfo.giftSelect -> {
                    centrifugal = 5
                    additionalAngle = 0
                    itemWidth = DensityUtils.dp(50f)
                    itemHeight = DensityUtils.dp(60f)
                }

                WheelGameInfo.gold -> {
                    centrifugal = 5
                    additionalAngle = 0
                    itemWidth = DensityUtils.dp(50f)
                    itemHeight = DensityUtils.dp(60f)
                }

            }
        }

    /**
     * Returns a new, unbound view for the current type, or null for any value outside the four
     * styles.
     */
    override fun getItemView(): View? {
        when (type) {
            WheelGameInfo.text -> {
                return TextView(context).apply {
                    gravity = Gravity.CENTER
                    setTextColor(ResourceUtils.getColor3(R.color.white))
                    typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                    // The size is given in pixels, so dp(10f) is converted first and the text
                    // scales with screen density but not with the user's font scale.
                    setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        DensityUtils.dp(10f).toFloat()
                    )
                }
            }

            WheelGameInfo.mic -> return ImageView(context)


            WheelGameInfo.giftSelect -> {
                // Inflated with no parent, so the layout's root layout parameters are not applied.
                return LayoutInflater.from(context)
                    .inflate(R.layout.item_chat_room_wheels_game_gift_option, null)
            }

            WheelGameInfo.gold -> {
                return LayoutInflater.from(context)
                    .inflate(R.layout.item_chat_room_wheels_game_gift_option, null)
            }

            else -> return null
        }
    }

    /**
     * Prefers id and falls back to mId; the result is null when both are null.
     */
    override fun getItemId(baseBean: TurnTextBean): String? = baseBean.id ?: baseBean.mId

    /**
     * Fills a view made by getItemView for the same type; the is checks and null-safe lookups skip
     * a view of another kind instead of throwing.
     */
    override fun bindItemView(view: View?, baseBean: TurnTextBean) {
        when (type) {
            WheelGameInfo.text -> {
                if (view is TextView) {
                    view.text = baseBean.text
                }
            }

            WheelGameInfo.mic -> {
                if (view is ImageView) {
                    // 获取麦位 获取下标
                    val drawable = WheelGameInfo.getMicDrawable(baseBean.seatPosition)
                    view.setImageDrawable(drawable)
                }
            }

            WheelGameInfo.giftSelect -> {
                // 礼物
                val giftImg: ImageView? = view?.findViewById(R.id.gift_img)
                val numView: TextView? = view?.findViewById(R.id.tv_num)
                giftImg?.let {
                    GlideManagerProvider.instance().loadInto(
                        context,
                        ImageUrlUtils.resizeWidthUrl(baseBean.giftUrl, 150),
                        it
                    )
                }
                // Shows the count with an x prefix, so a giftNum of "3" displays as x3.
                numView?.text = "x${baseBean.giftNum}"
            }

            WheelGameInfo.gold -> {
                val giftImg: ImageView? = view?.findViewById(R.id.gift_img)
                val numView: TextView? = view?.findViewById(R.id.tv_num)
                giftImg?.let {
                    // Gold items reuse the gift layout with a fixed gold drawable padded by 10 dp,
                    // and the amount comes from text rather than giftNum.
                    val padding = DensityUtils.dp(10f)
                    it.setPadding(padding, padding, padding, padding)
                    it.setImageResource(R.drawable.ic_gold_18dp)
                }
                numView?.text = baseBean.text
                numView?.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            }

        }
    }
}
