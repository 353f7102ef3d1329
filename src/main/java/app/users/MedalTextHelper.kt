/*
 * Turns integer medal, PK and task type codes into display text, mostly taken from string
 * resources and filled into format strings through StringFormatter. For a code with no branch, the
 * caller's `ret` text is returned as it was, or "" for task type names. Code -1 takes the caller's
 * text and appends the room-trophy label. `checkTaskType` accepts codes 1–11, which are the same
 * codes `getTaskTypeName` can name, and opens the main activity for any other code.
 */
package app.users

import android.content.Context
import app.util2.AppUtils
import app.util2.StringFormatter
import com.velrelin.lite.R

object MedalTextHelper {

    /**
     * pk赢的条件文本
     */
    @JvmStatic
    fun getPkWinCondition(type: Int, ret: String?): String? {
        // Only codes 16 and 20 swap in the fixed win-condition text. Every other code returns
        // `ret` unchanged, including null.
        if (type == 16 || type == 20) {
            return StringFormatter.formatRes(R.string.pk_win_contidion)
        }
        return ret
    }

    /**
     * 兑换徽章的条件
     */
    @JvmStatic
    fun getMedalCondition(type: Int, ret: String?): String? {
        // The parameter is shadowed by a var so the branches can reassign it. Codes with no
        // branch, such as 5 to 11, fall through to the caller's text.
        var ret = ret
        when (type) {
            1 -> ret =
                AppUtils.getStringRes(R.string.medal_condition26)

            2 -> ret =
                AppUtils.getStringRes(R.string.medal_condition_recharge_usd)

            // Codes 3, 4, 12 and 13 put a fixed English game name into `medal_game_rewards`. Codes
            // 24 to 26 instead put in a name read from resources.
            3 -> ret =
                StringFormatter.formatRes(R.string.medal_game_rewards, "Slot")

            4 -> ret =
                StringFormatter.formatRes(R.string.medal_game_rewards, "Fruit Monopoly")

            20 -> ret = AppUtils.getStringRes(R.string.pk_play_time)
            21 -> ret = AppUtils.getStringRes(R.string.charm_level)
            22 -> ret = AppUtils.getStringRes(R.string.wealth_level)
            23 -> ret = AppUtils.getStringRes(R.string.active_level)

            24 -> ret = StringFormatter.formatRes(
                R.string.medal_game_rewards,
                AppUtils.getStringRes(R.string.game_foodie)
            )
            25 -> ret = StringFormatter.formatRes(
                R.string.medal_game_rewards, AppUtils.getStringRes(R.string.magic)
            )
            26 -> ret = StringFormatter.formatRes(
                R.string.medal_game_rewards, AppUtils.getStringRes(R.string.game_super_car)
            )
            // The level is `type - 26`, so 27 gives "Lv.1" and 31 gives "Lv.5".
            27, 28, 29, 30, 31 -> ret = StringFormatter.formatRes(
                R.string.crystal_medal_condition, "Lv." + (type - 26)
            )
            12 -> ret = StringFormatter.formatRes(
                R.string.medal_game_rewards, "Greedy"
            )
            13 -> ret = StringFormatter.formatRes(
                R.string.medal_game_rewards, "Candy"
            )
            // Codes 14, 15, 17, 18 and 19 share the `medal_condition24` format and differ only in
            // the name filled in. Codes 14 and 15 use literal names, the others use resource
            // names.
            14 -> ret = StringFormatter.formatRes(
                R.string.medal_condition24,
                "Eternal love"
            )
            15 -> ret = StringFormatter.formatRes(
                R.string.medal_condition24,
                "Sweet Love"
            )
            16 -> ret =
                StringFormatter.formatRes(R.string.win_times, "PK")

            17 -> ret = StringFormatter.formatRes(
                R.string.medal_condition24,
                AppUtils.getStringRes(R.string.palace_of_love)
            )
            18 -> ret = StringFormatter.formatRes(
                R.string.medal_condition24,
                AppUtils.getStringRes(R.string.pledge_of_love)
            )
            19 -> ret = StringFormatter.formatRes(
                R.string.medal_condition24,
                AppUtils.getStringRes(R.string.goddess_of_love)
            )
            -1 -> ret = String.format(
                "%s %s",
                ret,
                AppUtils.getStringRes(R.string.room_trophy)
            )
        }
        // For -1 the result is the caller's text, a space, then the room-trophy label. For
        // example, "Gold" becomes "Gold " followed by that label.
        return ret
    }

    /**
     * 徽章名称
     * @param ret 默认返回的字符串
     */
    @JvmStatic
    fun getMedalName(type: Int, ret: String?): String? {
        // The codes match `getMedalCondition` except that 2 has no name branch here, so code 2
        // keeps the caller's text.
        var ret = ret
        when (type) {
            1 -> ret =
                AppUtils.getStringRes(R.string.medal_name_26)

            3 -> ret = "Slot"
            4 -> ret = "Fruit Monopoly"
            21 -> ret = AppUtils.getStringRes(R.string.charm_level)
            22 -> ret = AppUtils.getStringRes(R.string.wealth_level)
            23 -> ret = AppUtils.getStringRes(R.string.active_level)
            24 -> ret = AppUtils.getStringRes(R.string.game_foodie)
            25 -> ret = AppUtils.getStringRes(R.string.magic)
            26 -> ret = AppUtils.getStringRes(R.string.game_super_car)
            // For example, type 29 gives the `crystal_king` text followed by " Lv.3".
            27, 28, 29, 30, 31 -> ret = AppUtils.getStringRes(R.string.crystal_king) +
                    " Lv." + (type - 26)
            12 -> ret = "Greedy"
            13 -> ret = "Candy"
            // Codes 14 to 16 fill a word into the `medal_name_king` format with `formatResName`
            // rather than `formatRes`.
            14 -> ret = StringFormatter.formatResName(
                R.string.medal_name_king, "Eternal love"
            )
            15 -> ret = StringFormatter.formatResName(
                R.string.medal_name_king, "Sweet Love"
            )
            16 -> ret =
                StringFormatter.formatResName(R.string.medal_name_king, "PK")

            17 -> ret = AppUtils.getStringRes(R.string.palace_of_love)
            18 -> ret = AppUtils.getStringRes(R.string.pledge_of_love)
            19 -> ret = AppUtils.getStringRes(R.string.goddess_of_love)
            // Code 20 joins the `pk` and `star` resource strings with a single space.
            20 -> ret = StringFormatter.formatPattern(
                "%s %s",
                AppUtils.getStringRes(R.string.pk),
                AppUtils.getStringRes(R.string.star)
            )
            -1 -> ret = String.format(
                "%s %s",
                ret,
                AppUtils.getStringRes(R.string.room_trophy)
            )
        }
        return ret
    }

    /**
     * 任务类型
     */
    @JvmStatic
    fun getTaskTypeName(type: Int): String {
        // Starting from "" means unknown codes return an empty string, never null.
        var ret: String = ""
        when (type) {
            1 -> ret = AppUtils.getStringRes(R.string.task_type29)
            2 -> ret = AppUtils.getStringRes(R.string.task_type2)
            3 -> ret = AppUtils.getStringRes(R.string.task_type_1016)
            4 -> ret = AppUtils.getStringRes(R.string.task_type_1031)
            5 -> ret = AppUtils.getStringRes(R.string.task_type_1011)
            6 -> ret = AppUtils.getStringRes(R.string.task_type_1012)
            7 -> ret = AppUtils.getStringRes(R.string.task_type_1009)
            8 -> ret = AppUtils.getStringRes(R.string.task_type_1010)
            9 -> ret = AppUtils.getStringRes(R.string.task_type_1032)
            // The counts are passed as the strings "5" and "3", not as numbers.
            10 -> ret = StringFormatter.formatRes(
                R.string.task_type_new_room_active,
                "5"
            )
            11 -> ret =
                StringFormatter.formatRes(R.string.task_type_new_room_mic_active, "3")

            else -> {}
        }
        return ret
    }

    fun checkTaskType(context: Context, type: Int) {
        // Codes 1 to 11 do nothing. Any other code, including 0 and negative values, calls
        // `JumpUtils.openMainActivity(1, 1)`.
        when (type) {
            1,
            2,
            3,
            4,
            5,
            6,
            7,
            8,
            9,
            10,
            11 -> {
            }
            else ->
                JumpUtils.openMainActivity(
                    1,
                    1
                )
        }
    }
}
