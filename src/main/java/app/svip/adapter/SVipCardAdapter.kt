/*
 * Binds SVIP level cards inside a banner: each SVipInfoBean gets a card image chosen by its level,
 * and the adapter-wide fields decide whether a card shows as frozen, unlocked, locked with the
 * points still needed, or as the current level with a progress bar. onCreateHolder inflates the
 * card layout, ViewHolder caches its views once, and onBindView resets and fills them on every
 * bind. For the current level, updateProgress turns the points into a 0–100 percentage, sets the
 * bar, and starts a chain of three posts (animateProgressHint, animateHintStep,
 * applyHintTranslation) that finally slides the points label along the bar. The shared fields are
 * read only while a card binds, so they must be set before binding.
 */
package app.svip.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.util2.AppUtils
import app.util2.DateFormatter
import app.util2.ResourceUtils
import app.util2.StringFormatter
import com.lorvofen.liaoba.bean.mine.SVipInfoBean
import com.lorvofen.liaoba.view.chatRoom.view.CustomProgressView
import com.velrelin.lite.R
import com.velrelin.lite.view.user.activity.SVIPPointsDetailActivity
import com.youth.banner.adapter.BannerAdapter
import java.lang.Math as MathUtils
import view.ext.setRightDrawableAutoMirrored

class SVipCardAdapter(
    private val context: Context,
    private val dataList: List<SVipInfoBean>
) : BannerAdapter<SVipInfoBean, SVipCardAdapter.ViewHolder?>(dataList) {

    /**
     * Points the user has now; shown on the current card, used in the remaining-point and progress
     * math, and passed to the points-detail screen on every click.
     */
    var currentPoint: Long = 0
    /**
     * Compared with each card's level to choose the unlocked, locked or current branch; when it
     * equals dataList.size the current card counts as the highest level.
     */
    var currentLevel: Int = 0
    /**
     * Subtracted from level thresholds before both the remaining-point and the progress
     * calculations.
     */
    var levelBasePoint: Long = 0
    /**
     * Divisor for the remaining points; needLevel is that count divided by this value, rounded up.
     */
    var pointsPerLevel: Long = 0
    /**
     * Passed unchanged to DateFormatter and shown as yyyy/MM/dd HH:mm, only on the current-level
     * card.
     */
    var expireTime: Long = 0

    override fun onBindView(holder: ViewHolder?, bean: SVipInfoBean?, position: Int, size: Int) {
        // A null holder or bean leaves the reused view as it was.
        holder?.let { h ->
            bean?.let { item ->
                h.card.setOnClickListener {
                    // Every card, whatever its level, opens the points-detail screen with
                    // currentPoint.
                    SVIPPointsDetailActivity.launch(context, currentPoint)
                }
                h.card.setImageDrawable(
                    ResourceUtils.getDrawable3(
                        when {
                            // Levels 1 to 7 each have their own card image; any other value,
                            // including 0 or anything above 7, falls to the v8 image.
                            item.level == 1 -> R.drawable.ic_s_vip_detail_card_v1
                            item.level == 2 -> R.drawable.ic_s_vip_detail_card_v2
                            item.level == 3 -> R.drawable.ic_s_vip_detail_card_v3
                            item.level == 4 -> R.drawable.ic_s_vip_detail_card_v4
                            item.level == 5 -> R.drawable.ic_s_vip_detail_card_v5
                            item.level == 6 -> R.drawable.ic_s_vip_detail_card_v6
                            item.level == 7 -> R.drawable.ic_s_vip_detail_card_v7
                            else -> R.drawable.ic_s_vip_detail_card_v8
                        }
                    )
                )
                // Hidden first because banner views are reused; only the current-level branch
                // shows it again.
                h.tvOutTime.visibility = View.GONE
                // A frozen card shows only the freeze label, with every unlock and progress view
                // hidden.
                if (item.isFreeze()) {
                    h.tvFreeze.visibility = View.VISIBLE
                    h.tvUnlock.visibility = View.GONE
                    h.tvPoint.visibility = View.GONE
                    h.tvProgressHint.visibility = View.GONE
                    h.progressView.visibility = View.GONE
                } else {
                    h.tvFreeze.visibility = View.GONE
                    // Levels below the current one are only marked as unlocked.
                    if (item.level < currentLevel) {
                        h.tvUnlock.visibility = View.VISIBLE
                        h.tvUnlock.text = h.tvUnlock.context.getString(R.string.svip_unlocked)

                        h.tvPoint.visibility = View.GONE
                        h.tvProgressHint.visibility = View.GONE
                        h.progressView.visibility = View.GONE
                    } else if (item.level > currentLevel) {
                        h.tvUnlock.visibility = View.VISIBLE
                        // 剩余经验计算
                        val needPoint = item.point - levelBasePoint - currentPoint
                        val quotient = needPoint / pointsPerLevel
                        val remainder = needPoint % pointsPerLevel
                        // Rounds up: needPoint 250 with pointsPerLevel 100 gives quotient 2 and
                        // remainder 50, so needLevel 3; needPoint 200 gives exactly 2.
                        val needLevel = if (remainder > 0) {
                            quotient + 1
                        } else {
                            quotient  // 整除
                        }
                        h.tvUnlock.text = StringFormatter.formatLockedHint(
                            R.string.svip_locked_hint,
                            needPoint,
                            needLevel,
                            item.level.toString()
                        )

                        h.tvPoint.visibility = View.GONE
                        h.tvProgressHint.visibility = View.GONE
                        h.progressView.visibility = View.GONE
                    } else {
                        // Current card: the highest level hides the bar, the points label and the
                        // hint.
                        val isHighestLevel = currentLevel == dataList.size
                        h.tvPoint.visibility = if (isHighestLevel) View.GONE else View.VISIBLE
                        h.tvProgressHint.visibility = if (isHighestLevel) View.GONE else View.VISIBLE
                        h.progressView.visibility = if (isHighestLevel) View.GONE else View.VISIBLE
                        // At the highest level tvUnlock shows the unlocked text plus the current
                        // points; below it the text is still set but stays hidden.
                        h.tvUnlock.visibility = if (isHighestLevel) {
                            View.VISIBLE
                        } else {
                            View.GONE
                        }
                        h.tvUnlock.text =
                            h.tvUnlock.context.getString(R.string.svip_unlocked) + "\n${
                                StringFormatter.formatWithValue(
                                    R.string.svip_detail_current_point,
                                    currentPoint.toString()
                                )
                            }"
                        h.tvPoint.text = currentPoint.toString()
                        // Levels 1 to 6 each get a background, and level 7 and any other value
                        // share v7, unlike the card image, which has a separate v8.
                        h.tvPoint.background =
                            ResourceUtils.getDrawable3(
                                when (bean.level) {
                                    1 -> R.drawable.bg_s_vip_detail_point_v1
                                    2 -> R.drawable.bg_s_vip_detail_point_v2
                                    3 -> R.drawable.bg_s_vip_detail_point_v3
                                    4 -> R.drawable.bg_s_vip_detail_point_v4
                                    5 -> R.drawable.bg_s_vip_detail_point_v5
                                    6 -> R.drawable.bg_s_vip_detail_point_v6
                                    else -> R.drawable.bg_s_vip_detail_point_v7
                                }
                            )
                        // Sets the bar and schedules the label shift after the views above are
                        // filled.
                        updateProgress(h.itemViewChild, h.progressView, h.tvPoint, item)
                        h.tvOutTime.visibility = View.VISIBLE
                        h.tvOutTime.text = StringFormatter.formatWithValue(
                            R.string.svip_out_time_hint,
                            DateFormatter.formatDate(expireTime, "yyyy/MM/dd HH:mm")
                        )

                        // The arrow is placed on the end side, mirrored for right-to-left layouts.
                        h.tvProgressHint.setRightDrawableAutoMirrored(
                            ResourceUtils.getDrawable3(
                                R.drawable.ic_s_vip_detail_arrow
                            )
                        )

                        // 剩余经验计算
                        val needPoint = item.nextLevelPoint - levelBasePoint - currentPoint
                        // Same rounding-up as for locked cards, but measured toward nextLevelPoint
                        // and labelled with the next level number.
                        val quotient = needPoint / pointsPerLevel
                        val remainder = needPoint % pointsPerLevel
                        val needLevel = if (remainder > 0) {
                            quotient + 1
                        } else {
                            quotient  // 整除
                        }
                        h.tvProgressHint.text = StringFormatter.formatLockedHint(
                            R.string.svip_locked_hint,
                            needPoint,
                            needLevel,
                            (bean.level + 1).toString()
                        )

                        h.tvProgressHint.setOnClickListener {
                            SVIPPointsDetailActivity.launch(context, currentPoint)
                        }
                    }
                }
            }
        }
    }

    // 设置进度，并在布局完成后按进度平移积分提示
    private fun updateProgress(
        itemViewChild: View,
        progressView: CustomProgressView,
        tvPoint: TextView,
        data: SVipInfoBean
    ) {
        // Percentage of the current level span: currentPoint 300, nextLevelPoint 1500 and
        // levelBasePoint 500 give 300*100/1000 = 30; results are clamped to 0–100, and a zero span
        // gives 0 instead of dividing.
        val progressOrigin =
            if (data.nextLevelPoint - levelBasePoint == 0L) {
                0f
            } else {
                MathUtils.min(
                    MathUtils.max(
                        (currentPoint * 100f) / (data.nextLevelPoint - levelBasePoint),
                        0f
                    ),
                    100f
                )
            }
        progressView.setCurrentProgress(progressOrigin)
        // The translation is deferred through posted callbacks so that progressView.width is read
        // after a later turn of the message loop rather than during binding.
        itemViewChild.post {
            animateProgressHint(progressView, tvPoint, progressOrigin)
        }
    }

    /**
     * Second hop of the chain, queued on the progress view.
     */
    private fun animateProgressHint(
        progressView: CustomProgressView,
        tvPoint: TextView,
        progressOrigin: Float
    ) {
        progressView.post {
            animateHintStep(tvPoint, progressView, progressOrigin)
        }
    }

    /**
     * Third hop, queued on the points label, which then applies the shift.
     */
    private fun animateHintStep(
        tvPoint: TextView,
        progressView: CustomProgressView,
        progressOrigin: Float
    ) {
        tvPoint.post {
            applyHintTranslation(progressView, progressOrigin = progressOrigin, tvPoint)
        }
    }

    private fun applyHintTranslation(
        progressView: CustomProgressView,
        progressOrigin: Float,
        tvHint: TextView
    ) {
        val progressViewWidth = progressView.width
        // With width 600 and progress 30 the offset is 600*0.3+0.5 = 180.5 px; right-to-left
        // negates it so the label moves toward the start side.
        var targetOffsetX = progressViewWidth * (progressOrigin / 100) + 0.5f
        targetOffsetX = if (AppUtils.isRtl) {
            // 在RTL模式下，向左平移（负方向）
            -targetOffsetX
        } else {
            // 在LTR模式下，向右平移（正方向）
            targetOffsetX
        }
        tvHint.translationX = targetOffsetX
    }

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): ViewHolder {
        // Inflated with attachToRoot false because the banner attaches the view itself.
        val view = LayoutInflater.from(context)
            .inflate(R.layout.item_svip_detail_card, parent, false)
        return ViewHolder(view)
    }

    /**
     * Looks up every view once per holder, so binding only reads these fields.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val card: ImageView = view.findViewById(R.id.card)
        val tvUnlock: TextView = view.findViewById(R.id.tv_unlock)
        val tvFreeze: TextView = view.findViewById(R.id.tv_freeze)
        val progressView: CustomProgressView = view.findViewById(R.id.progress_view)
        val tvPoint: TextView = view.findViewById(R.id.tv_point)
        val tvProgressHint: TextView = view.findViewById(R.id.tv_progress_hint)
        val tvOutTime: TextView = view.findViewById(R.id.tv_out_time)

        /**
         * Container whose post starts the label-translation chain.
         */
        val itemViewChild: View = view.findViewById(R.id.item_view)
    }
}
