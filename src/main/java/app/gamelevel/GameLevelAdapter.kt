/*
 * Renders one banner card per level config and picks one of three looks for each card from the
 * stored level, points and expiry time. onBindView compares currentLevel with each config's level.
 * Higher levels go to bindLocked. The matching level goes to bindCurrent, with a progress bar and
 * a floating points label, unless it is the last card. Every other card goes to bindUnlocked. The
 * bind methods share levelStyle, durationColor and pointsBackground for per-level icons and
 * colours, and each one sets the visibility of the optional views because holders are reused
 * across cards.
 */
package app.gamelevel

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import app.users.LevelHelper
import app.util2.DateFormatter
import app.util2.DensityUtils
import app.util2.ResourceUtils
import app.util2.SpanUtils
import app.util2.formatRes
import com.lorvofen.liaoba.view.chatRoom.view.CustomProgressView
import com.ruffian.library.widget.RTextView
import com.velrelin.lite.R
import com.velrelin.lite.bean.game.GameLevelConfig
import com.youth.banner.adapter.BannerAdapter

class GameLevelAdapter(
    private val context: Context,
    private val levelConfigs: List<GameLevelConfig>
) : BannerAdapter<GameLevelConfig, GameLevelAdapter.GameLevelHolder>(levelConfigs) {

    /**
     * Level the user is on; onBindView compares it with each config's level to choose the locked,
     * current or unlocked look.
     */
    private var currentLevel = 0
    /**
     * Point total shown on the current card and on the last card; it is also the base for the
     * remaining and needed counts and for the progress fraction.
     */
    private var currentPoints = 0L
    /**
     * Expiry timestamp, formatted with the pattern "yyyy-MM-dd HH:mm" for the duration line on the
     * current card and the last card.
     */
    private var expireTime = 0L

    // Card for a level that has already been passed
    private fun bindUnlocked(holder: GameLevelHolder, config: GameLevelConfig, isLast: Boolean) {
        // Progress is set to 100 even though the bar is hidden just below, so a reused view keeps
        // no partial value from a current card.
        holder.progressView.setCurrentProgress(100f)
        holder.duration.visibility = View.GONE
        holder.progressView.visibility = View.GONE
        holder.pointsLabel.visibility = View.GONE
        holder.desc.visibility = View.GONE
        holder.currentText.visibility = View.GONE
        val style = levelStyle(config.level)
        // Unlocked cards put the second icon of the level style, the unlock icon, at the start of
        // the status text.
        holder.status.setCompoundDrawablesRelativeWithIntrinsicBounds(style.second, 0, 0, 0)
        holder.status.text = ResourceUtils.getString(context, R.string.txt_unlock)
        holder.status.setTextColor(ResourceUtils.getColor3(style.third))
        // Only the card at the last index gets the expiry line and the point total. The current
        // level also lands here when it is the last config, because onBindView never shows that
        // card as current.
        if (isLast) {
            holder.duration.visibility = View.VISIBLE
            holder.duration.helper.setBackgroundColor(ResourceUtils.getColor3(durationColor(config.level)))
            val time = DateFormatter.format(expireTime, "yyyy-MM-dd HH:mm")
            holder.duration.text = formatRes(R.string.svip_out_time_hint, time)
            val curTxt = formatRes(R.string.game_level_current_points, currentPoints.toString())
            // Highlight the value after the colon
            val start = curTxt.indexOf(":") + 1
            // If the formatted text has no ':' character, indexOf returns -1 and start becomes 0,
            // so the whole text is highlighted. For example, "Points:120" gives start 7 and spans
            // the three digits.
            holder.currentText.text = curTxt
            holder.currentText.setTextColor(ResourceUtils.getColor3(style.third))
            // Size 12 and color_f4712b are the same highlight used for the counts on current and
            // locked cards.
            SpanUtils.setSizeColor(holder.currentText, start, curTxt.length, 12, R.color.color_f4712b)
            holder.currentText.visibility = View.VISIBLE
        }
    }

    /**
     * Badge background colour for a level; level 1 and any level outside 2..8 fall back to
     * color_d4967c.
     */
    private fun durationColor(level: Int): Int {
        var color = R.color.color_d4967c
        when (level) {
            2 -> color = R.color.color_89aae7
            3 -> color = R.color.color_cfa165
            4 -> color = R.color.color_759fd5
            5 -> color = R.color.color_62b5e2
            6 -> color = R.color.color_9a80fc
            7 -> color = R.color.color_e3755c
            8 -> color = R.color.color_3f2f20
        }
        return color
    }

    /**
     * Background for the floating points label; level 1 and unlisted levels use the first
     * drawable. bindCurrent passes currentLevel, which equals the card's level in that branch.
     */
    private fun pointsBackground(level: Int): Int {
        var background = R.drawable.bg_game_level_points1
        when (level) {
            2 -> background = R.drawable.bg_game_level_points2
            3 -> background = R.drawable.bg_game_level_points3
            4 -> background = R.drawable.bg_game_level_points4
            5 -> background = R.drawable.bg_game_level_points5
            6 -> background = R.drawable.bg_game_level_points6
            7 -> background = R.drawable.bg_game_level_points7
            8 -> background = R.drawable.bg_game_level_points8
        }
        return background
    }

    // (lock icon, unlock icon, text color) for a level
    private fun levelStyle(level: Int): Triple<Int, Int, Int> {
        // Any level outside 1..8 gets the level 1 triple.
        return when (level) {
            1 -> Triple(R.drawable.ic_game_level_lock1, R.drawable.ic_game_level_unlock1, R.color.color_6a3f26)
            2 -> Triple(R.drawable.ic_game_level_lock2, R.drawable.ic_game_level_unlock2, R.color.color_475486)
            3 -> Triple(R.drawable.ic_game_level_lock3, R.drawable.ic_game_level_unlock3, R.color.color_79542c)
            4 -> Triple(R.drawable.ic_game_level_lock4, R.drawable.ic_game_level_unlock4, R.color.color_26558a)
            5 -> Triple(R.drawable.ic_game_level_lock5, R.drawable.ic_game_level_unlock5, R.color.color_245a76)
            6 -> Triple(R.drawable.ic_game_level_lock6, R.drawable.ic_game_level_unlock6, R.color.color_5e44b5)
            7 -> Triple(R.drawable.ic_game_level_lock7, R.drawable.ic_game_level_unlock7, R.color.color_741601)
            8 -> Triple(R.drawable.ic_game_level_lock8, R.drawable.ic_game_level_unlock8, R.color.color_e5ab00)
            else -> Triple(R.drawable.ic_game_level_lock1, R.drawable.ic_game_level_unlock1, R.color.color_6a3f26)
        }
    }

    // Card for the level the user is currently on
    private fun bindCurrent(holder: GameLevelHolder, config: GameLevelConfig) {
        holder.currentText.visibility = View.GONE
        val style = levelStyle(config.level)
        holder.status.setTextColor(ResourceUtils.getColor3(style.third))
        // Points still needed to reach this level's end_point. For example, end_point 5000 with
        // 4650 points gives 350; the value goes negative once the points exceed end_point.
        val remaining = config.end_point - currentPoints
        // Clears any lock or unlock icon left on a reused status view.
        holder.status.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
        holder.status.text = formatRes(R.string.game_level_to_upgrade_current, remaining)
        // The highlight covers the first remaining.toString().length characters, so it matches the
        // number only when the string resource puts the count first. For 350 that is characters
        // 0..3, and a negative count includes its minus sign.
        SpanUtils.setSizeColor(holder.status, 0, remaining.toString().length, 12, R.color.color_f4712b)
        holder.status.visibility = View.VISIBLE
        holder.desc.setTextColor(ResourceUtils.getColor3(style.third))
        holder.desc.visibility = View.GONE
        holder.duration.visibility = View.VISIBLE
        holder.duration.helper.setBackgroundColor(ResourceUtils.getColor3(durationColor(config.level)))
        val time = DateFormatter.format(expireTime, "yyyy-MM-dd HH:mm")
        holder.duration.text = formatRes(R.string.svip_out_time_hint, time)
        // Fraction of end_point reached, computed in float. For example, 1250 of 5000 gives 0.25,
        // which becomes 25 on the 0..100 scale used below.
        var process = currentPoints.toFloat() / config.end_point
        // Keep a visible minimum once any points were earned
        process = if (currentPoints > 0L && process < 0.01f) 0.01f else process
        // For example, 30 of 5000 is 0.006, which is raised to 0.01, so the bar shows 1; with 0
        // points the bar stays at 0.
        holder.progressView.setCurrentProgress(process * 100f)
        holder.progressView.visibility = View.VISIBLE
        holder.pointsLabel.text = currentPoints.toString()
        val background = pointsBackground(currentLevel)
        holder.pointsLabel.setBackgroundResource(background)
        holder.pointsLabel.visibility = View.VISIBLE
        // Posted so the code runs after layout, when progressView and pointsLabel report real
        // widths; during the bind pass they can still be 0.
        holder.pointsLabel.post {
            // Center the points label over the progress position
            val progressWidth = holder.progressView.width
            val labelWidth = holder.pointsLabel.width
            val params = holder.pointsLabel.layoutParams as? ConstraintLayout.LayoutParams
            if (params != null) {
                // The label width is halved with integer division. For example, a 600 px bar,
                // process 0.25 and an 81 px label give 150 - 40 = 110. Near zero progress the
                // result is negative and moves the label before its anchor.
                params.marginStart = (progressWidth * process - labelWidth / 2).toInt()
                holder.pointsLabel.layoutParams = params
                val horizontal = DensityUtils.dpToPx(6f)
                val bottom = DensityUtils.dpToPx(4f)
                holder.pointsLabel.setPadding(horizontal, 0, horizontal, bottom)
            }
        }
    }

    // Card for a level above the current one
    private fun bindLocked(holder: GameLevelHolder, config: GameLevelConfig) {
        // Progress is reset to 0 and the current-card and last-card views are hidden, so a reused
        // holder shows none of them.
        holder.progressView.setCurrentProgress(0f)
        holder.progressView.visibility = View.GONE
        holder.duration.visibility = View.GONE
        holder.pointsLabel.visibility = View.GONE
        holder.currentText.visibility = View.GONE
        val style = levelStyle(config.level)
        // Locked cards show the first icon of the level style, the lock icon.
        holder.status.setCompoundDrawablesRelativeWithIntrinsicBounds(style.first, 0, 0, 0)
        holder.status.setTextColor(ResourceUtils.getColor3(style.third))
        holder.status.text = ResourceUtils.getString(context, R.string.locked)
        holder.desc.setTextColor(ResourceUtils.getColor3(style.third))
        // The level name is looked up through LevelHelper by this config's level and passed as the
        // second format argument of the upgrade hint.
        val levelName = ResourceUtils.getString(context, LevelHelper.getFamilyDetailTitleRes(config.level))
        // Points missing before this level starts. For example, start_point 2000 with 1250 points
        // gives 750; as on the current card, the span below covers only these digits.
        val needed = config.start_point - currentPoints
        holder.desc.text = formatRes(R.string.game_level_to_upgrade, needed, levelName)
        SpanUtils.setSizeColor(holder.desc, 0, needed.toString().length, 12, R.color.color_f4712b)
        holder.desc.visibility = View.VISIBLE
    }

    override fun onBindView(holder: GameLevelHolder, data: GameLevelConfig, position: Int, size: Int) {
        holder.card.setImageResource(LevelHelper.getGameCardBg(data.level))
        // 0: unlocked, 1: current, 2: locked
        val state: Int
        // Example with configs for levels 1 to 8 in order and currentLevel 3: levels 4..8 are
        // locked, level 3 is current, and levels 1..2 are unlocked. With currentLevel 8, the level
        // 8 card is at the last index, so it is shown unlocked with the expiry line and points.
        if (currentLevel < data.level) {
            bindLocked(holder, data)
            state = 2
        } else if (currentLevel == data.level && position != levelConfigs.lastIndex) {
            bindCurrent(holder, data)
            state = 1
        } else {
            bindUnlocked(holder, data, position == levelConfigs.lastIndex)
            state = 0
        }
        // Posted so card.width is measured first. The status margins depend on that width and on
        // state, so state is fixed before the post.
        holder.status.post {
            holder.status.updateLayoutParams {
                if (this is ConstraintLayout.LayoutParams) {
                    // The start margin scales with the card width; for example, a 1000 px card
                    // gives 410 px.
                    val startMargin = (holder.card.width * 0.41087613f).toInt()
                    topMargin = DensityUtils.dpToPx(65f)
                    marginStart = startMargin
                    marginEnd = DensityUtils.dpToPx(40f)
                    if (state == 1) {
                        // On the current card the status is tied to the card's end and aligned to
                        // its start, so the upgrade hint is bounded by the card's end plus the 40
                        // dp end margin.
                        this.endToEnd = R.id.card
                        holder.status.gravity = Gravity.START
                        holder.status.textAlignment = View.TEXT_ALIGNMENT_VIEW_START
                    } else {
                        // -1 is ConstraintLayout's UNSET value. It removes an end constraint that
                        // a reused holder may still carry from a current card.
                        this.endToEnd = -1
                        holder.status.gravity = Gravity.CENTER_VERTICAL
                    }
                }
            }
        }
    }

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): GameLevelHolder {
        // Inflated with attachToRoot false; the RecyclerView attaches the view itself.
        val view = LayoutInflater.from(context).inflate(R.layout.item_game_level_card, parent, false)
        return GameLevelHolder(view)
    }

    /**
     * The three setters only store values and nothing here rebinds, so callers must refresh the
     * banner before the cards show a change.
     */
    fun updateExpireTime(time: Long) {
        expireTime = time
    }

    fun updateLevel(level: Int) {
        currentLevel = level
    }

    fun updatePoints(points: Long) {
        currentPoints = points
    }

    /**
     * Looks up each card view once per holder; all bind methods read these fields.
     */
    class GameLevelHolder(view: View) : RecyclerView.ViewHolder(view) {
        val card: AppCompatImageView = view.findViewById(R.id.card)
        val progressView: CustomProgressView = view.findViewById(R.id.progress_view)
        val duration: RTextView = view.findViewById(R.id.tv_duration)
        val status: AppCompatTextView = view.findViewById(R.id.tv_status)
        val currentText: AppCompatTextView = view.findViewById(R.id.tv_currently)
        val desc: AppCompatTextView = view.findViewById(R.id.tv_desc1)
        val pointsLabel: AppCompatTextView = view.findViewById(R.id.tv_current_points)

        init {
            // The 5 dp top margin on the duration badge is applied once, when the holder is
            // created, not on every bind.
            val params = duration.layoutParams as? ConstraintLayout.LayoutParams
            if (params != null) {
                params.topMargin = DensityUtils.dpToPx(5f)
                duration.layoutParams = params
            }
        }
    }
}
