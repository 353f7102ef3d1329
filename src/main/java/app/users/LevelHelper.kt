/*
 * Maps a user's numeric levels, expiry times and cached flags onto drawables, colors, strings and
 * image addresses, and assembles them into spannable badge rows for text views. Raw totals become
 * level indices by scanning the threshold tables at the top. The span builders then turn each
 * index into a one-character SpannableString carrying an image span, which setUserBadges,
 * setRoomInfoText and the other setters join with spaces. Time-limited perks such as VIP, SVIP,
 * noble, bubbles and enter-room backgrounds are compared against getCurrentTime, so every expiry
 * stored or read here must share its time unit. Chosen medals, mount, headwear and bubble are
 * written to UserCache as plain values or Gson JSON.
 */
package app.users

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.chatroom3.ChatRoomManager
import app.color.ColorParser
import app.level.LevelDrawables
import app.util2.AppUtils
import app.util2.DateFormatter
import app.util2.DensityUtils
import app.util2.GsonUtils2
import app.util2.ImageUrlUtils
import app.util2.ResourceUtils
import app.util2.SpanUtils
import app.util2.TypeTokenHelper
import com.google.gson.JsonSyntaxException
import com.lorvofen.liaoba.bean.chatRoom.EnterProp
import com.lorvofen.liaoba.bean.chatRoom.RoomCertInfo
import com.lorvofen.liaoba.bean.mine.BackPacket
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.common.widget.UrlImageSpan
import com.lorvofen.liaoba.common.widget.LazyImageSpan
import com.velrelin.libs.BaseModuleApp
import com.velrelin.lite.R

object LevelHelper {

    /**
     * Returns the object itself, so instance-style call sites reach the same state as direct calls
     * on LevelHelper.
     */
    val instance: LevelHelper
        get() = this

    // Levels 0-100: one level per 1000 coins spent, per 1000 charm, per active day.
    private val wealthThresholds = LongArray(101) { it * 1000L }

    /**
     * Holds 0, 1000, ..., 100000; entry i is the smallest charm total that reaches level i, and
     * getCharmIndex scans it in order.
     */
    private val charmThresholds = LongArray(101) { it * 1000L }

    /**
     * Holds 0 through 100, so the active level equals the active value itself for 0-100, is capped
     * at 100 above that, and is -1 for negatives.
     */
    private val activeThresholds = LongArray(101) { it.toLong() }



    /**
     * Indexed directly by VIP level. Slot 0 is 0, so level 0 has no icon. Levels above 8 are
     * clamped to the last slot by setVipIcon, or give an empty span in makeVipIconSpan.
     */
    private var vipIcons = intArrayOf(
        0, R.drawable.s_vip_1, R.drawable.s_vip_2, R.drawable.s_vip_3, R.drawable.s_vip_4,
        R.drawable.s_vip_5, R.drawable.s_vip_6, R.drawable.s_vip_7, R.drawable.s_vip_8
    )

    /**
     * Indexed by VIP level for makeMedalSpan; the 0 in slot 0 and any index past 7 make it return
     * an empty string.
     */
    private var medalIcons = intArrayOf(
        0, R.drawable.medal_v1, R.drawable.medal_v2, R.drawable.medal_v3, R.drawable.medal_v4,
        R.drawable.medal_v5, R.drawable.medal_v6, R.drawable.medal_v7
    )

    // One room rank per room medal tier.
    private val rankThresholds = LongArray(5) { it * 1000L }

    // A meal medal a level, in millions of the room's spending.
    private val mealLevels: List<Long> = List(5) { it.toLong() }

    /**
     * Support tiers in millions, ascending. The first entry is the minimum for any super medal,
     * and the lookups walk the list reversed to pick the highest tier reached.
     */
    private val superMedalLevels: List<Int> = listOf(10, 100, 1000, 5000, 10000)

    /**
     * One limit per room rank 0-4, read through getMicExpLimit.
     */
    private val micExpLimits = IntArray(5) { it * 100 }

    /**
     * Same layout as micExpLimits, read through getGiftExpLimit.
     */
    private val giftExpLimits = IntArray(5) { it * 100 }

    /**
     * Each entry covers a band of five family levels; getFamilyCostA and getFamilyCostB pick the
     * entry with (level - 1) / 5.
     */
    private val familyCostsA = intArrayOf(400, 4000, 5000, 7000, 10000)
    private val familyCostsB = intArrayOf(1000, 10000, 50000, 70000, 100000)



    // Noble levels 1-7 and the cap.
    private val nobleThresholds = LongArray(8) { it * 1000L }

    /**
     * Slot 0 is 0, so makeGameLevelSpan yields nothing for game level 0; levels 1-8 map to their
     * small icon.
     */
    private var gameSmallIcons = intArrayOf(
        0, R.drawable.ic_game_level_small1, R.drawable.ic_game_level_small2, R.drawable.ic_game_level_small3, R.drawable.ic_game_level_small4,
        R.drawable.ic_game_level_small5, R.drawable.ic_game_level_small6, R.drawable.ic_game_level_small7, R.drawable.ic_game_level_small8
    )

    /**
     * Slots 0 and 1 both hold the first big icon, so level 0 still gets level-1 art, unlike the
     * small table.
     */
    private var gameBigIcons = intArrayOf(
        R.drawable.ic_game_level_big1, R.drawable.ic_game_level_big1, R.drawable.ic_game_level_big2, R.drawable.ic_game_level_big3, R.drawable.ic_game_level_big4,
        R.drawable.ic_game_level_big5, R.drawable.ic_game_level_big6, R.drawable.ic_game_level_big7, R.drawable.ic_game_level_big8
    )

    /**
     * Slots 0 and 1 are 0, so levels below 2 have no percent icon in this table.
     */
    private var percentIcons = intArrayOf(
        0, 0, R.drawable.ic_3_percent, R.drawable.ic_4_percent, R.drawable.ic_6_percent,
        R.drawable.ic_8_percent, R.drawable.ic_10_percent, R.drawable.ic_12_percent, R.drawable.ic_15_percent
    )

    /**
     * These getters hand out the arrays themselves, not copies, so a caller writing into one
     * changes every later lookup in this object.
     */
    fun getWealthThresholds() = wealthThresholds
    fun getCharmThresholds() = charmThresholds
    fun getActiveThresholds() = activeThresholds
    fun getVipIcons() = vipIcons
    fun getMedalIcons() = medalIcons
    fun getMealLevels() = mealLevels
    fun getPercentIcons() = percentIcons
    fun getGameBigIcons() = gameBigIcons

    /**
     * Returns the highest level whose threshold has been reached, computed as the index of the
     * first threshold above wealth, minus one. For 2500 the scan stops at 3000 (index 3) and
     * returns 2. Anything from 100000 up falls through to 100, and a negative value returns -1.
     */
    @JvmStatic
    fun getWealthIndex(wealth: Long): Int {
        for (i in wealthThresholds.indices) if (wealth < wealthThresholds[i]) return i - 1
        return wealthThresholds.size - 1
    }

    /**
     * Same scan over charmThresholds: 999 gives 0, 1000 gives 1, anything from 100000 up gives
     * 100, and a negative charm gives -1.
     */
    @JvmStatic
    fun getCharmIndex(charm: Long): Int {
        for (i in charmThresholds.indices) if (charm < charmThresholds[i]) return i - 1
        return charmThresholds.size - 1
    }

    /**
     * Since activeThresholds[i] is i, the first threshold above activeTime is activeTime + 1, so 5
     * returns 5.
     */
    @JvmStatic
    fun getActiveIndex(activeTime: Long): Int {
        for (i in activeThresholds.indices) if (activeTime < activeThresholds[i]) return i - 1
        return activeThresholds.size - 1
    }

    /**
     * Returns a background and a box icon. Level 0 shares the level-1 background but has its own
     * box, and every level above 6 reuses the level-6 pair.
     */
    fun getFamilyBoxIcons(level: Int): Pair<Int, Int> {
        return when (level) {
            0 -> Pair(R.drawable.bg_family_level_1, R.drawable.ic_family_box_0)
            1 -> Pair(R.drawable.bg_family_level_1, R.drawable.ic_family_box_1)
            2 -> Pair(R.drawable.bg_family_level_2, R.drawable.ic_family_box_2)
            3 -> Pair(R.drawable.bg_family_level_3, R.drawable.ic_family_box_3)
            4 -> Pair(R.drawable.bg_family_level_4, R.drawable.ic_family_box_4)
            5 -> Pair(R.drawable.bg_family_level_5, R.drawable.ic_family_box_5)
            6 -> Pair(R.drawable.bg_family_level_6, R.drawable.ic_family_box_6)
            else -> Pair(R.drawable.bg_family_level_6, R.drawable.ic_family_box_6)
        }
    }

    /**
     * Returns background, large icon and nameplate. Levels 2-7 have their own set, and every other
     * value, including 0, 1 and anything above 7, falls back to level 1.
     */
    fun getFamilyLevelRes(level: Int): Triple<Int, Int, Int> {
        return when (level) {
            2 -> Triple(R.drawable.bg_family_level_2, R.drawable.ic_family_level2_big, R.drawable.ic_family_nameplate2)
            3 -> Triple(R.drawable.bg_family_level_3, R.drawable.ic_family_level3_big, R.drawable.ic_family_nameplate3)
            4 -> Triple(R.drawable.bg_family_level_4, R.drawable.ic_family_level4_big, R.drawable.ic_family_nameplate4)
            5 -> Triple(R.drawable.bg_family_level_5, R.drawable.ic_family_level5_big, R.drawable.ic_family_nameplate5)
            6 -> Triple(R.drawable.bg_family_level_6, R.drawable.ic_family_level6_big, R.drawable.ic_family_nameplate6)
            7 -> Triple(R.drawable.bg_family_level_7, R.drawable.ic_family_level7_big, R.drawable.ic_family_nameplate7)
            else -> Triple(R.drawable.bg_family_level_1, R.drawable.ic_family_level1_big, R.drawable.ic_family_nameplate1)
        }
    }

    /**
     * Builds the medal image address from the level and passes it through
     * ImageUrlUtils.resizeWidthUrl with ratio as the width argument.
     */
    fun getLevelUrl(level: Int, ratio: Int): String {
        val url = "https://img.example/lite/app_resource/vip/medal/level" + level + ".png"
        return ImageUrlUtils.resizeWidthUrl(url, ratio)
    }

    /**
     * Clamps the level into 0..100, the index range of wealthThresholds, before asking
     * LevelDrawables for the no-zero drawable; 150 becomes 100 and -3 becomes 0.
     */
    fun getWealthLevelDrawable2(wealthLevel: Int, isBg: Boolean = false): Drawable? {
        var wealthLevel = wealthLevel
        if (wealthLevel > wealthThresholds.size-1) {
            wealthLevel = wealthThresholds.size-1
        }
        if (wealthLevel < 0) {
            wealthLevel = 0
        }
        return LevelDrawables.getInstance().getWealthLevelDrawableWithoutZero(wealthLevel, isBg)
    }

    /**
     * Same clamp to 0..100 as getWealthLevelDrawable2, bounded by charmThresholds.
     */
    fun getCharmLevelDrawable2(charmLevel: Int, isBg: Boolean = false): Drawable? {
        var charmLevel = charmLevel
        if (charmLevel > charmThresholds.size-1) {
            charmLevel = charmThresholds.size-1
        }
        if (charmLevel < 0) {
            charmLevel = 0
        }
        return LevelDrawables.getInstance().getCharmLevelDrawableWithoutZero(charmLevel, isBg)
    }

    /**
     * Clamped against activeThresholds, which also spans 0..100.
     */
    fun getActiveLevelDrawable2(activeLevel: Int, isBg: Boolean = false): Drawable? {
        var activeLevel = activeLevel
        if (activeLevel > activeThresholds.size-1) {
            activeLevel = activeThresholds.size-1
        }
        if (activeLevel < 0) {
            activeLevel = 0
        }

        return LevelDrawables.getInstance().getActiveLevelDrawableWithoutZero(activeLevel, isBg)
    }

    /**
     * Converts a raw charm total to a level through getCharmIndex and passes it on without further
     * clamping, so a negative total reaches LevelDrawables as -1.
     */
    fun getCharmLevelDrawableByTime(charm: Long, isBg: Boolean): Drawable? {
        val index = getCharmIndex(charm)
        return LevelDrawables.getInstance().getCharmLevelDrawableWithoutZero(index, isBg)
    }

    /**
     * Wealth counterpart: a total of 2500 becomes level 2 before the drawable lookup.
     */
    fun getWealthLevelDrawableByTime(wealth: Long, isBg: Boolean): Drawable? {
        val index = getWealthIndex(wealth)
        return LevelDrawables.getInstance().getWealthLevelDrawableWithoutZero(index, isBg)
    }

    fun getActiveLevelDrawableByTime(time: Long, isBg: Boolean): Drawable? {
        val index = getActiveIndex(time)
        return LevelDrawables.getInstance().getActiveLevelDrawableWithoutZero(index, isBg)
    }

    /**
     * Splits a level code into a category of 100 levels and an offset. Level 5 gives category 0
     * and offset 4, and unlocks when any of wealth, charm or active exceeds 4. Level 903 gives
     * category 9 and offset 2, and needs an SVIP level above 2. Super admins, codes of 0 or below
     * and every other category are always unlocked.
     */
    fun isLevelUnlocked(level: Int): Boolean {
        if (UserCache.isSuperAdmin()) return true
        if (level <= 0) return true // Default level unlocked

        val categoryId = (level - 1) / 100
        val levelVal = (level - 1) % 100

        return when (categoryId) {
            0 -> checkLevelCondition(levelVal, 1)
            9 -> getSvipLevel() > levelVal // SVIP: svip > v
            else -> true // Other categories unlocked by default
        }
    }

    /**
     * Compares the cached wealth, charm and active levels with result according to type. Types 1,
     * 2 and 3 pass when any of them is above, below or equal, and -1 when any is at least result.
     * Types 4-6 test wealth only, 7-9 charm only and 10-12 active only, each as above, below,
     * equal. Type 0 always passes and an unknown type never does.
     */
    fun checkLevelCondition(result: Int, type: Int): Boolean {
        return when (type) {
            -1 -> AppUtils.getWealthLevel() >= result || AppUtils.getCharmLevel() >= result || AppUtils.getActiveLevel() >= result
            0 -> return true
            1 -> AppUtils.getWealthLevel() > result || AppUtils.getCharmLevel() > result || AppUtils.getActiveLevel() > result
            2 -> AppUtils.getWealthLevel() < result || AppUtils.getCharmLevel() < result || AppUtils.getActiveLevel() < result
            3 -> AppUtils.getWealthLevel() == result || AppUtils.getCharmLevel() == result || AppUtils.getActiveLevel() == result
            4 -> AppUtils.getWealthLevel() > result
            5 -> AppUtils.getWealthLevel() < result
            6 -> AppUtils.getWealthLevel() == result
            7 -> AppUtils.getCharmLevel() > result
            8 -> AppUtils.getCharmLevel() < result
            9 -> AppUtils.getCharmLevel() == result
            10 -> AppUtils.getActiveLevel() > result
            11 -> AppUtils.getActiveLevel() < result
            12 -> AppUtils.getActiveLevel() == result
            else -> false
        }
    }

    /**
     * Each private make*Span helper returns a one-space SpannableString whose only character
     * carries a LazyImageSpan, with the drawable's bounds set to its minimum size before it is
     * wrapped.
     */
    private fun makeNiceNumberSpan(size: Int): CharSequence {
        val span = SpannableString(" ")
        val icon = ResourceUtils.getDrawable3(R.drawable.a_nice_number_icon)
        icon.setBounds(0, 0, icon.getMinimumWidth(), icon.getMinimumHeight())
        val imageSpan = LazyImageSpan(icon, size)
        span.setSpan(imageSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return span
    }

    private fun makeSuperAdminSpan(size: Int): CharSequence {
        val span = SpannableString(" ")
        val icon = ResourceUtils.getDrawable3(R.drawable.icon_me_super_admin_s)
        icon.setBounds(0, 0, icon.getMinimumWidth(), icon.getMinimumHeight())
        val imageSpan = LazyImageSpan(icon, size)
        span.setSpan(imageSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return span
    }

    private fun makeAreaAdminSpan(size: Int): CharSequence {
        val span = SpannableString(" ")
        val icon = ResourceUtils.getDrawable3(R.drawable.icon_me_area_admin_s)
        icon.setBounds(0, 0, icon.getMinimumWidth(), icon.getMinimumHeight())
        val imageSpan = LazyImageSpan(icon, size)
        span.setSpan(imageSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return span
    }

    /**
     * Replaces all four relative compound drawables, so any existing end, top or bottom drawable
     * on the view is cleared too; false clears the start slot as well.
     */
    fun setNiceNumberStart(tv: TextView?, niceNumber: Boolean) {
        val drawableStart = if (niceNumber) ResourceUtils.getDrawable3(R.drawable.a_nice_number_icon) else null
        tv?.setCompoundDrawablesRelativeWithIntrinsicBounds(drawableStart, null, null, null)
    }

    /**
     * Mirror of setNiceNumberStart: sets only the end slot and clears start, top and bottom.
     */
    fun setNiceNumberEnd(tv: TextView?, niceNumber: Boolean) {
        val drawableEnd = if (niceNumber) ResourceUtils.getDrawable3(R.drawable.a_nice_number_icon) else null
        tv?.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawableEnd, null)
    }

    /**
     * Hides the view and drops its image for levels 0 and below. Levels past the table's last
     * index, 8, show the level-8 icon.
     */
    @JvmStatic
    fun setVipIcon(iv: ImageView?, vipLevel: Int) {
        if (iv == null) return
        if (vipLevel <= 0) {
            iv.setImageDrawable(null)
            iv.visibility = View.GONE
            return
        }
        iv.visibility = View.VISIBLE
        val maxIndex = vipIcons.size - 1
        iv.setImageDrawable(ResourceUtils.getDrawable3(vipIcons[if (vipLevel > maxIndex) maxIndex else vipLevel]))
    }

    /**
     * Levels 2-7 get their own cover and name background, and anything else uses level 1. The name
     * background is marked auto-mirrored so it flips in right-to-left layouts, and a null name
     * shows as empty text.
     */
    @JvmStatic
    fun bindFamilyLevel(level: Int, name: String?, levelCoverView: ImageView?, nameTv: TextView?) {
        val result = when (level) {
            7 -> Triple(R.drawable.ic_family_level7, R.drawable.bg_family_txt_level7, "")
            6 -> Triple(R.drawable.ic_family_level6, R.drawable.bg_family_txt_level6, "")
            5 -> Triple(R.drawable.ic_family_level5, R.drawable.bg_family_txt_level5, "")
            4 -> Triple(R.drawable.ic_family_level4, R.drawable.bg_family_txt_level4, "")
            3 -> Triple(R.drawable.ic_family_level3, R.drawable.bg_family_txt_level3, "")
            2 -> Triple(R.drawable.ic_family_level2, R.drawable.bg_family_txt_level2, "")
            else -> Triple(R.drawable.ic_family_level1, R.drawable.bg_family_txt_level1, "")
        }
        levelCoverView?.setImageResource(result.first)
        nameTv?.apply {
            val drawable = ResourceUtils.getDrawable3(result.second)
            drawable.isAutoMirrored = true
            setBackground(drawable)
            setTextColor(ColorParser.parseColor(result.third))
            setText(name ?: "")
        }
    }

    /**
     * Levels 2-7 map to their own title, and any other value maps to the level-1 title.
     */
    fun getFamilyTitleRes(level: Int) = when (level) {
        7 -> R.string.family_detail_level_title_7
        6 -> R.string.family_detail_level_title_6
        5 -> R.string.family_detail_level_title_5
        4 -> R.string.family_detail_level_title_4
        3 -> R.string.family_detail_level_title_3
        2 -> R.string.family_detail_level_title_2
        else -> R.string.family_detail_level_title_1
    }

    /**
     * Unlike getFamilyTitleRes, levels 6-8 use titles from other string groups. Levels 2-5 keep
     * the family titles, and the rest fall back to level 1.
     */
    fun getFamilyDetailTitleRes(family_level: Int): Int {
        when (family_level) {
            8 -> return R.string.glory_king
            7 -> return R.string.noble_name5
            6 -> return R.string.lord
            5 -> return R.string.family_detail_level_title_5
            4 -> return R.string.family_detail_level_title_4
            3 -> return R.string.family_detail_level_title_3
            2 -> return R.string.family_detail_level_title_2
            else -> return R.string.family_detail_level_title_1
        }
    }

    fun isSubPremium(): Boolean {
        return UserCache.getBoolean("user_sub_premium", false)
    }

    /**
     * Counts down from level and stops after three icons, choosing each icon by n % 5 with 0 read
     * as 5. Level 7 shows crystal 2, crystal 1 and crystal 5, each followed by a space. Level 0 or
     * below leaves the text empty.
     */
    @JvmStatic
    fun setChatRoomCrystals(tv: TextView, level: Int) {
        val builder = SpannableStringBuilder("")
        var n = level
        while (n > 0) {
            // level - n is the number of icons added so far, so this ends the loop at three.
            if (level - n >= 3) break
            var remain = n % 5
            if (remain == 0) {
                remain = 5
            }
            val span = SpannableString(" ")
            val icon = ResourceUtils.getDrawable3(when (remain) {
                1 -> R.drawable.icon_chat_room_crystal1
                2 -> R.drawable.icon_chat_room_crystal2
                3 -> R.drawable.icon_chat_room_crystal3
                4 -> R.drawable.icon_chat_room_crystal4
                else -> R.drawable.icon_chat_room_crystal5
            })
            icon.setBounds(0, 0, icon.minimumWidth, icon.getMinimumHeight())
            span.setSpan(LazyImageSpan(icon), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            builder.append(span)
            if (n > 0) builder.append(" ")
            n--
        }
        tv.setText(builder, TextView.BufferType.SPANNABLE)
    }

    /**
     * Falls back to defColor when the level is 0 or below or expireTime is earlier than
     * getCurrentTime; an expiry equal to the current time still counts as active.
     */
    @JvmStatic
    fun getLevelColor(level: Int, expireTime: Long, defColor: Int): Int {
        return if (level <= 0 || expireTime < getCurrentTime()) {
            ResourceUtils.getColor3(defColor)
        } else getVipColor(level, defColor)
    }

    /**
     * Levels 1-5 have their own color and any higher level reuses the level-5 color. The default
     * branch resolves defColor through the application context with getColor2 rather than
     * getColor3.
     */
    fun getVipColor(level: Int, defColor: Int): Int {
        return if (level <= 0) {
            ResourceUtils.getColor2(BaseApplication.getInstance(), defColor)
        } else ResourceUtils.getColor3(when (level) {
            5 -> R.color.text_vip5
            4 -> R.color.text_vip4
            3 -> R.color.text_vip3
            2 -> R.color.text_vip2
            1 -> R.color.text_vip1
            else -> R.color.text_vip5
        })
    }

    /**
     * Builds the resource name from the unexpired level, so level 3 looks up
     * chat_room_bg_enter_room_v3. An expired or non-positive level gives the plain background, and
     * any exception from the lookup returns null.
     */
    @JvmStatic
    fun getEnterRoomBg(level: Int, expireTime: Long): Drawable? {
        try {
            val resId = getLevelIfNotExpired(level, expireTime)
            if (resId <= 0) return ResourceUtils.getDrawable3(R.drawable.chat_room_bg_enter_room)
            return ResourceUtils.getDrawableByName("chat_room_bg_enter_room_v${resId}")
        } catch (e: Exception) {
            return null
        }
    }

    /**
     * Returns 0 once the stored noble expiry is before getCurrentTime; otherwise it returns the
     * stored level clamped to 0..7 by getNobleLevelCapped.
     */
    @JvmStatic
    fun getNobleLevel(): Int {
        val expireTime = UserCache.getLong("user_noble_level_time", 0L)
        return if (expireTime < getCurrentTime()) 0 else getNobleLevelCapped()
    }

    fun getNobleLevelTime(): Long {
        return UserCache.getLong("user_noble_level_time", 0L)
    }

    /**
     * Levels outside 1-7 give an empty string without touching resources.
     */
    fun getNobleName(level: Int): String {
        val resId = when (level) {
            1 -> R.string.noble_name1
            2 -> R.string.noble_name2
            3 -> R.string.noble_name3
            4 -> R.string.noble_name4
            5 -> R.string.noble_name5
            6 -> R.string.noble_name6
            7 -> R.string.noble_name7
            else -> 0
        }
        return if (resId == 0) "" else AppUtils.getStringRes(resId)
    }

    /**
     * Levels 0-5 have a medal; any other value gives null.
     */
    @JvmStatic
    fun getCoupleMedal(level: Int): Drawable? {
        return when (level) {
            0 -> ResourceUtils.getDrawable3(R.drawable.icon_couple_medal_0)
            1 -> ResourceUtils.getDrawable3(R.drawable.icon_couple_medal_1)
            2 -> ResourceUtils.getDrawable3(R.drawable.icon_couple_medal_2)
            3 -> ResourceUtils.getDrawable3(R.drawable.icon_couple_medal_3)
            4 -> ResourceUtils.getDrawable3(R.drawable.icon_couple_medal_4)
            5 -> ResourceUtils.getDrawable3(R.drawable.icon_couple_medal_5)
            else -> null
        }
    }

    /**
     * Below 2 there is no background. Levels 2-4 have their own, and every level from 5 up uses
     * the v5 image.
     */
    @JvmStatic
    fun getCoupleRoomBg(level: Int): Drawable? {
        if (level < 2) return null
        return when (level) {
            4 -> ResourceUtils.getDrawable3(R.drawable.chat_room_bg_enter_room_cp_v4)
            3 -> ResourceUtils.getDrawable3(R.drawable.chat_room_bg_enter_room_cp_v3)
            2 -> ResourceUtils.getDrawable3(R.drawable.chat_room_bg_enter_room_cp_v2)
            else -> ResourceUtils.getDrawable3(R.drawable.chat_room_bg_enter_room_cp_v5)
        }
    }

    /**
     * Levels 1 and 2 have their own icon, 3 and above share the level-3 icon, and 0 or less gives
     * null.
     */
    fun getChatRoomCertIcon(level: Int): Drawable? {
        if (level <= 0) return null
        return when (level) {
            2 -> ResourceUtils.getDrawable3(R.drawable.chat_room_cert_icon_level_2)
            1 -> ResourceUtils.getDrawable3(R.drawable.chat_room_cert_icon_level_1)
            else -> ResourceUtils.getDrawable3(R.drawable.chat_room_cert_icon_level_3)
        }
    }

    /**
     * Uses the level only while it is unexpired. An expired or non-positive level gives bubble v0,
     * levels 1-6 their own bubble, and 7 or more bubble v7.
     */
    @JvmStatic
    fun getBubbleRes(level: Int, expireTime: Long): Int {
        val resId = getLevelIfNotExpired(level, expireTime)
        if (resId <= 0) return R.drawable.chat_room_bubble_v0
        return when(resId) {
            6 -> R.drawable.chat_room_bubble_v6
            5 -> R.drawable.chat_room_bubble_v5
            4 -> R.drawable.chat_room_bubble_v4
            3 -> R.drawable.chat_room_bubble_v3
            2 -> R.drawable.chat_room_bubble_v2
            1 -> R.drawable.chat_room_bubble_v1
            else -> R.drawable.chat_room_bubble_v7
        }
    }

    /**
     * Levels 2-8 have their own card and everything else uses card 1.
     */
    fun getGameCardBg(level: Int): Int {
        return when (level) {
            8 -> R.drawable.bg_game_level_card8
            7 -> R.drawable.bg_game_level_card7
            6 -> R.drawable.bg_game_level_card6
            5 -> R.drawable.bg_game_level_card5
            4 -> R.drawable.bg_game_level_card4
            3 -> R.drawable.bg_game_level_card3
            2 -> R.drawable.bg_game_level_card2
            else -> R.drawable.bg_game_level_card1
        }
    }

    /**
     * Levels below 3 get the plain broadcast color; 3-5 have their own, and 6 or more share the v6
     * color.
     */
    @JvmStatic
    fun getBroadcastColor(level: Int): Int {
        if (level < 3) return ResourceUtils.getColor3(R.color.bg_item_chat_room_broadcast)
        return ResourceUtils.getColor3(when (level) {
            5 -> R.color.chat_room_broadcast_v5
            4 -> R.color.chat_room_broadcast_v4
            3 -> R.color.chat_room_broadcast_v3
            else -> R.color.chat_room_broadcast_v6
        })
    }

    /**
     * Same level split as getBroadcastColor, with white below level 3.
     */
    @JvmStatic
    fun getBroadcastTextColor(level: Int): Int {
        if (level < 3) return ResourceUtils.getColor3(R.color.white)
        return ResourceUtils.getColor3(when (level) {
            5 -> R.color.chat_room_broadcast_tv_v5
            4 -> R.color.chat_room_broadcast_tv_v4
            3 -> R.color.chat_room_broadcast_tv_v3
            else -> R.color.chat_room_broadcast_tv_v6
        })
    }

    /**
     * Shared expiry rule for the bubble, enter-room and info-text code: the level survives while
     * expirationTime is not earlier than getCurrentTime.
     */
    @JvmStatic
    fun getLevelIfNotExpired(level: Int, expirationTime: Long): Int {
        return if (expirationTime < getCurrentTime()) 0 else level
    }

    /**
     * Prefers BaseModuleApp.startTime when it is positive and falls back to DateFormatter.getNow
     * only otherwise, so every expiry check here compares against startTime while it is set.
     */
    @JvmStatic
    fun getCurrentTime(): Long {
        val startTime = BaseModuleApp.startTime
        return if (startTime <= 0) DateFormatter.getNow() else startTime
    }

    /**
     * Unlike getUsingBubble, an expiry exactly equal to the current time still counts, since the
     * test is >=.
     */
    @JvmStatic
    fun getSvipLevel(): Int {
        val expireTime = UserCache.getLong("user_svip_level_time", 0L)
        if (expireTime >= getCurrentTime()) return UserCache.getInt("user_svip_level", 0)
        return 0
    }

    fun isSvip(): Boolean {
        return getSvipLevel() > 0
    }

    /**
     * Adds one meal address for every meal tier reached, in ascending order; tier 0 only needs
     * wealthTime of at least 0. If support reaches 10 million, the single highest support tier
     * reached is appended too, so 150 million adds the 100m medal.
     */
    fun getRoomMedalUrls(wealth: Int, wealthTime: Long, info: RoomCertInfo?, support: Long): List<String> {
        val medals = mutableListOf<String>()
        getMealLevels().forEachIndexed { i, m ->
            if (wealthTime >= m * 1000000) medals.add("https://img.example/lite/room_medal/room_${m}m.png")
        }

        val superMedal = superMedalLevels
        val superMedalLevel = superMedal.first().toLong() * 1000000
        if (support < superMedalLevel) return medals

        for (m in superMedal.reversed()) {
            if (support >= m * 1000000L) {
                medals.add("https://img.example/lite/room_medal/room_support_${m}m.png")
                break
            }
        }
        return medals
    }

    // Highest meal level reached by the given value
    @JvmStatic
    fun getMealDrawable(wealth: Long): Drawable? {
        // Walks the tiers from highest down and returns on the first one reached, so a wealth of
        // 2.5 million stops at tier 2. A failed lookup returns null instead of trying a lower
        // tier.
        for (m in mealLevels.reversed()) {
            if (wealth < m * 1000000) continue
            val url = "icon_room_meal_${m}"
            return try {
                ResourceUtils.getDrawableByName(url)
            } catch (e: Exception) {
                null
            }
        }
        return null
    }

    /**
     * The scan is ascending and inserts each reached tier at the front, so the list ends highest
     * first: 2.5 million gives meal 2, 1, 0. Tiers whose drawable lookup throws are skipped.
     */
    fun getMealDrawables(wealth: Long): MutableList<Drawable> {
        val medals = mutableListOf<Drawable>()
        getMealLevels().forEachIndexed { i, m ->
            if (wealth >= m * 1000000) {
                val url = "icon_room_meal_${m}"
                try {
                    medals.add(0, ResourceUtils.getDrawableByName(url))
                } catch (e: Exception) {
                }
            }
        }
        return medals
    }

    // Shown for up to seven days after expiry, darkened once expired
    @JvmStatic
    fun getMedalDrawable(vipLevel: Int, expireTime: Long): Drawable? {
        // The window subtracts 604,800, seven days counted in seconds, from getCurrentTime; levels
        // 0 and below also give null.
        if (vipLevel <= 0 || expireTime < getCurrentTime() - 7 * 24 * 60 * 60) return null
        // Past expiry but still inside the window, the dark variant is chosen; level 7 and above
        // use the v7 pair.
        val expired = getCurrentTime() > expireTime
        val icon = when (vipLevel) {
            1 -> if (expired) R.drawable.medal_dark_v1 else R.drawable.medal_v1
            2 -> if (expired) R.drawable.medal_dark_v2 else R.drawable.medal_v2
            3 -> if (expired) R.drawable.medal_dark_v3 else R.drawable.medal_v3
            4 -> if (expired) R.drawable.medal_dark_v4 else R.drawable.medal_v4
            5 -> if (expired) R.drawable.medal_dark_v5 else R.drawable.medal_v5
            6 -> if (expired) R.drawable.medal_dark_v6 else R.drawable.medal_v6
            else -> if (expired) R.drawable.medal_dark_v7 else R.drawable.medal_v7
        }
        return if (icon == 0) null else ResourceUtils.getDrawable2(BaseApplication.getInstance(), icon)
    }

    /**
     * Returns the saved bubble only while its expiry is strictly after getCurrentTime;
     * saveUsingBubble sets that expiry.
     */
    fun getUsingBubble(): String {
        val expireTime = UserCache.getLong("user_using_bubble_time", 0L)
        return if(expireTime > getCurrentTime()) {
            UserCache.getString("user_using_bubble", "")
        } else ""
    }

    /**
     * Reads the current list through getUsingMedals, appends, and writes it back with
     * saveUsingMedals. Duplicates are kept and a null or empty url is ignored. An unreadable
     * stored list is replaced by a new one holding just url.
     */
    @JvmStatic
    fun addUsingMedal(url: String?) {
        if (url == null || url.isEmpty()) return
        val urls = getUsingMedals()?.toMutableList() ?: mutableListOf()
        urls.add(url)
        saveUsingMedals(urls)
    }

    /**
     * Parses the stored JSON as a list of strings; malformed JSON gives null instead of throwing.
     */
    fun getUsingMedals(): List<String>? {
        return try {
            val json = AppUtils.getString("user_using_medals", "")
            GsonUtils2.createGson().fromJson<List<String>>(json, TypeTokenHelper(String::class.java))
        } catch (e: JsonSyntaxException) {
            null
        }
    }

    /**
     * An empty stored string returns null without parsing, and malformed JSON also gives null.
     */
    fun getUsingEnterProp(): EnterProp? {
        return try {
            val json = UserCache.getString("user_using_mount", "")
            if (json.isEmpty()) null else GsonUtils2.createGson().fromJson(json, EnterProp::class.java)
        } catch (e: JsonSyntaxException) {
            null
        }
    }

    /**
     * Stores the prop as JSON under the key that getUsingEnterProp reads.
     */
    fun saveEnterProp(prop: EnterProp?) {
        val valueStr = GsonUtils2.createGson().toJson(prop)
        UserCache.putString("user_using_mount", valueStr)
    }

    /**
     * The array length depends on the level: one color below 6, three at 6 and five for 7 and
     * above, so callers must handle multi-color results. Levels below 1 get just defColor.
     */
    fun getNameColors(level: Int, defColor: Int): IntArray {
        if (level < 1) return intArrayOf(ResourceUtils.getColor3(defColor))
        return when (level) {
            6 -> return intArrayOf(ResourceUtils.getColor3(R.color.white),
                    ResourceUtils.getColor3(R.color.text_vip7_23), ResourceUtils.getColor3(R.color.text_vip7_22))
            5 -> intArrayOf(ResourceUtils.getColor3(R.color.text_vip5_2))
            4 -> intArrayOf(ResourceUtils.getColor3(R.color.text_vip4_2))
            3 -> intArrayOf(ResourceUtils.getColor3(R.color.text_vip3_2))
            2 -> intArrayOf(ResourceUtils.getColor3(R.color.text_vip2_2))
            1 -> intArrayOf(ResourceUtils.getColor3(R.color.text_vip1_2))
            else -> return intArrayOf(ResourceUtils.getColor3(R.color.text_vip7_21), ResourceUtils.getColor3(R.color.text_vip7_22),
                    ResourceUtils.getColor3(R.color.text_vip7_23), ResourceUtils.getColor3(R.color.text_vip7_24),
                    ResourceUtils.getColor3(R.color.text_vip7_25))
        }
    }

    /**
     * Each address becomes an 18-size LazyImageSpan preceded by a space; a null list clears the
     * text.
     */
    fun setMedalText(tv: TextView, urls: List<String>?) {
        val builder = SpannableStringBuilder("")
        urls?.forEach { url ->
            builder.append(" ")
            builder.append(makeUrlImageSpan(tv, url, 18))
        }
        tv.setText(builder, TextView.BufferType.SPANNABLE)
    }

    fun getSvipProfileMedalUrl(level: Int): String {
        return "https://img.example/lite/app_resource/svga/svip/profile_medal_svip${level}"
    }

    /**
     * The wealth, charm and active spans are always added, using the zero-level drawable variants,
     * while the game badge is added only above 0. Agent retail takes precedence over agent, and
     * the area admin badge comes before the super admin one.
     */
    fun setUserBadges(tv: TextView, wealth: Int, charm: Int, active: Int, gameLevel: Int) {
        val builder = SpannableStringBuilder()
        builder.append(makeWealthLevelSpan(wealth, true, false))
        builder.append(" ")
        builder.append(makeCharmLevelSpan(charm, true, false))
        builder.append(" ")
        builder.append(makeActiveLevelSpan(active, true, false))
        if (gameLevel > 0) {
            builder.append(" ")
            builder.append(makeGameLevelSpan(gameLevel))
        }
        val user = UserCache.getCachedUser()
        var imgRes = 0
        if (user != null) {
            if (user.isAgentRetail) {
                imgRes = R.drawable.ic_agent_retail
            } else if (user.isAgent) {
                imgRes = R.drawable.ic_agent
            }
        }
        if (imgRes != 0) {
            builder.append(" ")
            builder.append(makeIconSpan(17, imgRes))
        }
        if (UserCache.isAreaAdmin()) {
            builder.append(" ")
            builder.append(makeAreaAdminSpan(17))
        }
        if (UserCache.isSuperAdmin()) {
            builder.append(" ")
            builder.append(makeSuperAdminSpan(17))
        }
        tv.setText(builder, TextView.BufferType.SPANNABLE)
    }

    /**
     * Each level badge appears only when positive, and the VIP medal only while unexpired. Every
     * badge after wealth carries a leading space even when wealth is missing.
     */
    fun setUserInfoText(tv: TextView, wealth: Int, charm: Int, active: Int, vip: Int, vipExpireTime: Long, gameLevel: Int) {
        val builder = SpannableStringBuilder("")
        if (wealth > 0) {
            builder.append(makeWealthLevelSpan(wealth, true, true))
        }
        if (charm > 0) {
            builder.append(" ")
            builder.append(makeCharmLevelSpan(charm, true, true))
        }
        if (active > 0) {
            builder.append(" ")
            builder.append(makeActiveLevelSpan(active, true, true))
        }
        if (gameLevel > 0) {
            builder.append(" ")
            builder.append(makeGameLevelSpan(gameLevel))
        }
        val vipReal = getLevelIfNotExpired(vip, vipExpireTime)
        if (vipReal > 0) {
            builder.append(" ")
            builder.append(makeMedalSpan(vipReal, 18))
        }
        tv.setText(builder, TextView.BufferType.SPANNABLE)
    }

    /**
     * Uses the no-zero drawable variants and returns how many levels were positive. The count
     * rises even if a span comes back empty, and the text is set only when tv is non-null.
     */
    fun setWealthCharmText(tv: TextView?, wealth: Int, charm: Int, active: Int, game: Int): Int {
        var count = 0
        val builder = SpannableStringBuilder("")
        if (wealth > 0) {
            builder.append(makeWealthLevelSpan(wealth, false, false))
            count++
        }
        if (charm > 0) {
            builder.append(" ")
            builder.append(makeCharmLevelSpan(charm, false, false))
            count++
        }
        if (active > 0) {
            builder.append(" ")
            builder.append(makeActiveLevelSpan(active, false, false))
            count++
        }
        if (game > 0) {
            builder.append(" ")
            builder.append(makeGameLevelSpan(game))
            count++
        }
        tv?.setText(builder, TextView.BufferType.SPANNABLE)
        return count
    }

    /**
     * Order is SVIP icon, wealth, charm, nice number, VIP medal, then each address, all prefixed
     * by a space. SVIP is shown only for levels 1..7.
     */
    @JvmStatic
    fun setRoomInfoText(tv: TextView?,
                        wealth: Int, charm: Int, niceNumber: Boolean, svipLevel: Int, vip: Int, vipExpireTime: Long,
                        urls: List<String>?) {
        if (tv == null) return
        val builder = SpannableStringBuilder("")

        if (svipLevel in 1..7) {
            builder.append(" ")
            builder.append(makeVipIconSpan(svipLevel, 16))
        }

        if (wealth > 0) {
            builder.append(" ")
            builder.append(makeWealthLevelSpan(wealth, true, true))
        }
        if (charm > 0) {
            builder.append(" ")
            builder.append(makeCharmLevelSpan(charm, true, true))
        }

        if (niceNumber) {
            builder.append(" ")
            builder.append(makeNiceNumberSpan(18))
        }
        val vipReal = getLevelIfNotExpired(vip, vipExpireTime)
        if (vipReal > 0) {
            builder.append(" ")
            builder.append(makeMedalSpan(vipReal, 18))
        }

        urls?.forEach { url ->
            builder.append(" ")
            builder.append(makeUrlImageSpan(tv, url, 18))
        }

        tv.setText(builder, TextView.BufferType.SPANNABLE)
    }

    /**
     * Appends one 150 by 23 image span per medal name with no separators; a null list yields an
     * empty result.
     */
    fun buildMedalSpan(urls: List<String>?): CharSequence {
        val medals = SpannableStringBuilder("")
        urls?.forEach { url ->
            medals.append(SpanUtils.createImageSpan("https://img.example/room_medal/room_${url}.png", 150, 23))
        }
        return medals
    }

    /**
     * Walks the names from last to first, so the last medal is leftmost, and each span is a
     * resized thumbnail of at least minDp. tv must be non-null whenever urls has entries, since
     * makeThumbnailSpan dereferences it with !!.
     */
    @JvmStatic
    fun buildRoomMedalSpans(tv: TextView?, urls: List<String>?, minDp: Int): SpannableStringBuilder {
        val imageSpans = SpannableStringBuilder("")
        if (urls != null && urls.isNotEmpty()) {
            for (i in urls.indices.reversed()) {
                val url = "https://img.example/room_medal/room_${urls[i]}.png"
                imageSpans.append(makeThumbnailSpan(tv, url, 150, minDp))
            }
        }
        return imageSpans
    }

    /**
     * Meal badges come highest first, followed by the super medal if support reaches it. Each span
     * is followed by a space, and the final space is cut off with subSequence. With no badges the
     * empty builder is returned as is.
     */
    fun buildRoomBadge(wealth: Int, wealthTime: Long, info: RoomCertInfo?, support: Long): CharSequence {
        val builder = SpannableStringBuilder("")
        var result: CharSequence = builder

        val mealLists = getMealDrawables(wealthTime)
        val superMedal = getSuperMedalDrawable(support)
        if (superMedal != null) mealLists.add(superMedal)
        mealLists.forEachIndexed { i, d ->
            val span = SpannableString(" ")
            d.setBounds(0, 0, d.minimumWidth, d.minimumHeight)
            span.setSpan(LazyImageSpan(d), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            builder.append(span).append(" ")
        }
        // Trims only when there is a badge: one badge makes the length 2, which is cut to 1.
        if (builder.length > 1) {
            result = builder.subSequence(0, builder.length - 1)
        }
        return result
    }

    /**
     * Wraps the view, the address and the size in a LazyImageSpan covering one space.
     */
    fun makeUrlImageSpan(tv: TextView, url: String, urlSize: Int): SpannableString {
        val span = SpannableString(" ")
        val urlSpan = LazyImageSpan(tv, url, urlSize)
        span.setSpan(urlSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return span
    }

    /**
     * tv is dereferenced with !!, so a null view throws; the span is sized at 54 dp converted to
     * pixels.
     */
    fun makeAvatarSpan(context: Context, tv: TextView?, url: String?): SpannableString {
        val span = SpannableString(" ")
        val urlSpan = UrlImageSpan(
                context, url,
                tv!!, DensityUtils.dpToPx(54.0f), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        span.setSpan(urlSpan, 0, 1, 1)
        return span
    }

    /**
     * Resizes the address to urlWidth through ImageUrlUtils and converts minDp to pixels before
     * building the span; a null tv throws.
     */
    fun makeThumbnailSpan(tv: TextView?, url: String?, urlWidth: Int, minDp: Int): SpannableString {
        val thumbnailUrl = ImageUrlUtils.resizeWidthUrl(url, urlWidth)
        val span = SpannableString(" ")
        val urlSpan = UrlImageSpan(
                BaseApplication.getInstance(), thumbnailUrl,
                tv!!, DensityUtils.dpToPx(minDp.toFloat()),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        span.setSpan(urlSpan, 0, 1, 1)
        return span
    }

    /**
     * Looks up the drawable resource id by VIP level. Level 0, a negative level or one past the
     * table gives an empty SpannableString, so callers can append the result without checks.
     */
    fun makeVipIconSpan(vipLevel: Int, size: Int): SpannableString {
        val iconSize = vipIcons.getOrNull(vipLevel)
        if (iconSize != null && iconSize > 0) {
            val span = SpannableString(" ")
            val icon = ResourceUtils.getDrawable3(iconSize)
            icon.setBounds(0, 0, icon.getMinimumWidth(), icon.getMinimumHeight())
            val imageSpan = LazyImageSpan(icon, size)
            span.setSpan(imageSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            return span
        }
        return SpannableString("")
    }

    /**
     * Same pattern over medalIcons, where the valid levels are 1-7.
     */
    fun makeMedalSpan(vip: Int, size: Int): SpannableString {
        val iconSize = medalIcons.getOrNull(vip)
        if (iconSize == null || iconSize == 0) return SpannableString("")
        val span = SpannableString(" ")
        val icon = ResourceUtils.getDrawable3(iconSize)
        icon.setBounds(0, 0, icon.getMinimumWidth(), icon.getMinimumHeight())
        val imageSpan = LazyImageSpan(icon, size)
        span.setSpan(imageSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return span
    }

    /**
     * Same pattern over gameSmallIcons, where the valid levels are 1-8, with a default size of 18.
     */
    fun makeGameLevelSpan(gameLevel: Int, size: Int = 18): SpannableString {
        val iconSize = gameSmallIcons.getOrNull(gameLevel)
        if (iconSize == null || iconSize == 0) return SpannableString("")
        val span = SpannableString(" ")
        val icon = ResourceUtils.getDrawable3(iconSize)
        icon.setBounds(0, 0, icon.getMinimumWidth(), icon.getMinimumHeight())
        val imageSpan = LazyImageSpan(icon, size)
        span.setSpan(imageSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return span
    }

    private fun makeIconSpan(size: Int, icon: Int): CharSequence {
        val span = SpannableString(" ")
        val iconDrawable = ResourceUtils.getDrawable3(icon)
        iconDrawable.setBounds(0, 0, iconDrawable.getMinimumWidth(), iconDrawable.getMinimumHeight())
        val imageSpan = LazyImageSpan(iconDrawable, size)
        span.setSpan(imageSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return span
    }

    /**
     * isLevelZero picks LevelDrawables' getWealthLevelDrawable instead of the WithoutZero variant.
     * A null drawable returns an empty string, so the caller's separating space is still appended.
     */
    private fun makeWealthLevelSpan(level: Int, isLevelZero: Boolean, isBg: Boolean): SpannableString {
        var drawable: Drawable? = null
        drawable = if (isLevelZero) {
            LevelDrawables.getInstance().getWealthLevelDrawable(level, isBg)
        } else {
            LevelDrawables.getInstance().getWealthLevelDrawableWithoutZero(level, isBg)
        }
        return if (drawable == null) SpannableString("") else {
            val span = SpannableString(" ")
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight())
            span.setSpan(LazyImageSpan(drawable), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            span
        }
    }

    /**
     * Charm counterpart of makeWealthLevelSpan, with the same empty result for a null drawable.
     */
    private fun makeCharmLevelSpan(level: Int, isLevelZero: Boolean, isBg: Boolean): SpannableString {
        var drawable: Drawable? = null
        drawable = if (isLevelZero) {
            LevelDrawables.getInstance().getCharmLevelDrawable(level, isBg)
        } else {
            LevelDrawables.getInstance().getCharmLevelDrawableWithoutZero(level, isBg)
        }
        return if (drawable == null) SpannableString("") else {
            val span = SpannableString(" ")
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight())
            span.setSpan(LazyImageSpan(drawable), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            span
        }
    }

    /**
     * Active counterpart of makeWealthLevelSpan.
     */
    private fun makeActiveLevelSpan(level: Int, isLevelZero: Boolean, isBg: Boolean): SpannableString {
        var drawable: Drawable? = null
        drawable = if (isLevelZero) {
            LevelDrawables.getInstance().getActiveLevelDrawable(level, isBg)
        } else {
            LevelDrawables.getInstance().getActiveLevelDrawableWithoutZero(level, isBg)
        }
        return if (drawable == null) SpannableString("") else {
            val span = SpannableString(" ")
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight())
            span.setSpan(LazyImageSpan(drawable), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            span
        }
    }

    // checkLevelCondition with the condition type first.
    @JvmStatic
    fun hasPrivilege(type: Int, level: Int): Boolean = checkLevelCondition(level, type)

    /**
     * Passes type -1, so the result is true when any of the wealth, charm or active levels is at
     * least level.
     */
    @JvmStatic
    fun isAnyLevelAtLeast(level: Int): Boolean {
        return checkLevelCondition(level, -1)
    }

    /**
     * activeTime is a duration added to getCurrentTime, and a null address is stored as an empty
     * string.
     */
    fun saveUsingBubble(bubbleUrl: String?, activeTime: Long) {
        UserCache.putString("user_using_bubble", bubbleUrl ?: "")
        UserCache.putLong("user_using_bubble_time", activeTime + getCurrentTime())
    }

    /**
     * Unlike saveUsingBubble, activeTime is stored as the absolute expiry that getSvipLevel
     * compares with getCurrentTime.
     */
    fun saveSvipLevel(result: Int, activeTime: Long) {
        UserCache.putInt("user_svip_level", result)
        UserCache.putLong("user_svip_level_time", activeTime)
    }

    /**
     * A null packet is still serialized, as the JSON literal null, and stored.
     */
    fun saveHeadwear(packet: BackPacket?) {
        val valueStr = GsonUtils2.createGson().toJson(packet)
        UserCache.putString("user_using_headwear", valueStr)
    }

    /**
     * Same reversed thumbnail layout as buildRoomMedalSpans, but written straight to tv.text; a
     * null or empty list clears it.
     */
    fun setMedalsText(tv: TextView, medalUrls: List<String>?, minDp: Int) {
        val builder = SpannableStringBuilder("")
        medalUrls?.let {
            if (medalUrls.isNotEmpty()) {
                for (i in medalUrls.indices.reversed()) {
                    builder.append(makeThumbnailSpan(tv, "https://img.example/room_medal/room_${medalUrls[i]}.png", 150, minDp))
                }
            }
        }
        tv.text = builder
    }

    /**
     * Writes the list as JSON under the key getUsingMedals parses; a null list is written too.
     */
    fun saveUsingMedals(urls: List<String>?) {
        val valueStr = GsonUtils2.createGson().toJson(urls)
        UserCache.putString("user_using_medals", valueStr)
    }

    /**
     * Clamps the stored noble level into 0..7 without checking expiry; getNobleLevel adds that
     * check.
     */
    fun getNobleLevelCapped(): Int {
        var nobleLevel = UserCache.getInt("user_noble_level", 0)
        if (nobleLevel < 0) nobleLevel = 0
        if (nobleLevel > 7) nobleLevel = 7
        return nobleLevel
    }

    /**
     * Scans from the second-to-last threshold down and returns i + 1 on the first one reached. So
     * 0-999 gives 1, 2500 gives 3, and 6000 or more gives 7; only a negative total gives 0.
     */
    fun getNobleIndex(nobleRechargeTotalValue: Long): Int {
        for (i in nobleThresholds.size - 2 downTo 0) {
            if (nobleRechargeTotalValue >= nobleThresholds[i]) return i + 1
        }
        return 0
    }

    /**
     * Returns the threshold one above the one reached: 2500 gives 3000, and anything from 6000 up
     * gives the top value 7000. A negative total gives 0.
     */
    fun getNobleThreshold(nobleRechargeTotalValue: Long): Long {
        for (i in nobleThresholds.size - 2 downTo 0) {
            if (nobleRechargeTotalValue >= nobleThresholds[i]) return nobleThresholds[i + 1]
        }
        return 0L
    }

    /**
     * Levels 1-5 cost 400, 6-10 cost 4000 and so on up to 21-25, and higher levels keep the last
     * cost. Level 0 also lands on the first entry because integer division truncates toward zero.
     */
    fun getFamilyCostA(level: Int): Long {
        val index = (level - 1) / 5
        return if (index < familyCostsA.size) familyCostsA[index].toLong() else familyCostsA.last().toLong()
    }

    /**
     * Same five-level bands, read from familyCostsB.
     */
    fun getFamilyCostB(level: Int): Long {
        val index = (level - 1) / 5
        return if (index < familyCostsB.size) familyCostsB[index].toLong() else familyCostsB.last().toLong()
    }

    /**
     * Prefers the room currently held by ChatRoomManager, then a positive cached room id, then the
     * fixed id 442.
     */
    fun getRoomId(): Int {
        val chatRoom = ChatRoomManager.getInstance().chatRoom
        return if (chatRoom != null) chatRoom.roomId else if (UserCache.getRoomId() > 0) UserCache.getRoomId() else 442
    }

    // Experience limits of a room level rank; ranks past the table keep the last limit.
    fun getMicExpLimit(rank: Int): Int = micExpLimits.getOrElse(rank) { micExpLimits.lastOrNull() ?: 0 }

    /**
     * Negative ranks also take the last limit, because getOrElse treats any index outside the
     * array alike.
     */
    fun getGiftExpLimit(rank: Int): Int = giftExpLimits.getOrElse(rank) { giftExpLimits.lastOrNull() ?: 0 }

    /**
     * Unlike the level scans, this returns the index of the first threshold above value, not one
     * below it. So 0 gives 1, 1500 gives 2, 4000 or more stays at 4, and negatives give 0.
     */
    fun getRankIndex(value: Long): Int {
        for (i in rankThresholds.indices) {
            if (value < rankThresholds[i]) return i
        }
        return rankThresholds.size - 1
    }

    /**
     * Through getRankIndex this yields the next threshold to reach, 2000 for 1500, except at the
     * top, where it returns 4000 itself.
     */
    fun getRankValue(value: Long): Long {
        val index = getRankIndex(value)
        return rankThresholds[index]
    }

    /**
     * Gives null for zero or anything under 10 million; otherwise it returns the drawable of the
     * highest tier reached, looked up by name. A failed lookup gives null instead of falling back
     * to a lower tier.
     */
    fun getSuperMedalDrawable(value: Long): Drawable? {
        val constraintValue = superMedalLevels.first().toLong() * 1000000
        if(value == 0L || value < constraintValue) return null
        val levels = superMedalLevels.reversed()
        for (m in levels) {
            if (value < m * 1000000L) continue
            val url = "ic_room_super_medal_${m}"
            return try {
                ResourceUtils.getDrawableByName(url)
            } catch (e: Exception) {
                null
            }
        }
        return null
    }

    // Level-list drawables of the VIP medals; the chat list sets the sender's VIP level on them.
    fun getVipLevelResId(): Int = R.drawable.level_vip_medal

    fun getVipLevelGrayResId(): Int = R.drawable.level_vip_medal_dark
}
