/*
 * Turns numeric codes into display text for family features. getTaskInfo maps a daily-task code to
 * a title resource, a formatted description and an icon resource. buildNoticeText picks a notice
 * string from a GuildNoticeBean's type and status. For combinations it does not handle, it falls
 * back to the update_version string.
 */
package family

import com.lorvofen.liaoba.bean.mine.GuildNoticeBean
import com.velrelin.lite.R
import com.velrelin.lite.bean.FamilyDailyTaskType
import app.util2.AppUtils
import app.util2.StringFormatter
import app.util2.TimeoutConfig

object FamilyTextHelper {

    /**
     * The result is ordered as (title string resource, already formatted description, drawable
     * resource).
     */
    fun getTaskInfo(taskCode: Int): Triple<Int, String, Int> {
        return when (taskCode) {
            FamilyDailyTaskType.TASK_CRYSTAL_3ROOM_1002 -> {
                Triple(
                    R.string.family_daily_task_title_crystal,
                    StringFormatter.format(R.string.family_daily_task_crystal, 3),
                    R.drawable.ic_family_task_crystal
                )
            }

            FamilyDailyTaskType.TASK_GIFT_BANNER_5_1001 -> {
                Triple(
                    R.string.family_daily_task_title_gift,
                    StringFormatter.format(
                        R.string.family_daily_task_gift,
                        5,
                        TimeoutConfig.TIMEOUT_UPLOAD
                    ),
                    R.drawable.ic_family_task_gift
                )
            }

            FamilyDailyTaskType.TASK_GAME_WIN_10M_1003 -> {
                Triple(
                    R.string.family_daily_task_title_win_10m,
                    StringFormatter.format(R.string.family_daily_task_win_10m, 5),
                    R.drawable.ic_family_task_game
                )
            }

            else -> {
                // Any unrecognised code, including zero or a negative value, gets the same triple
                // as TASK_GAME_WIN_10M_1003.
                Triple(
                    R.string.family_daily_task_title_win_10m,
                    StringFormatter.format(R.string.family_daily_task_win_10m, 5),
                    R.drawable.ic_family_task_game
                )
            }
        }
    }

    fun buildNoticeText(bean: GuildNoticeBean): String {
        return when (bean.type) {
            // For type 1, statuses 1 to 4 all give the same family_join_request text. For example,
            // type 1 with status 3 yields that join-request line with the bean's nickname.
            1 -> when (bean.status) {
                1 -> StringFormatter.format(R.string.family_join_request, bean.nickname)
                2 -> StringFormatter.format(R.string.family_join_request, bean.nickname)
                3 -> StringFormatter.format(R.string.family_join_request, bean.nickname)
                4 -> StringFormatter.format(R.string.family_join_request, bean.nickname)
                // The only case that fills two values, nickname and operationName.
                5 -> StringFormatter.formatTwoArgs(R.string.group_notice_group_action_hint_out2, bean.nickname, bean.operationName)
                6 -> StringFormatter.format(R.string.group_notice_group_action_hint_admin2, bean.nickname)
                7 -> StringFormatter.format(R.string.group_notice_group_action_hint_mem2, bean.nickname)
                else -> AppUtils.getStringRes(R.string.update_version)
            }

            // Type 2 ignores status and always gives the exit notice with the nickname.
            2 -> StringFormatter.format(R.string.family_exit_notice, bean.nickname)
            else -> AppUtils.getStringRes(R.string.update_version)
        }

    }
}
