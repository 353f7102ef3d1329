/*
 * Turns a list of numeric menu ids into menu entries and shows them in a picker through
 * MenuPickerView.showItemList. Only the companion's showMenu is used here, and the chosen MenuItem
 * goes to the caller's SelectCallback.
 */
package dialog

import android.content.Context
import app.overlay.MenuPickerView
import app.overlay.SelectCallback
import com.lorvofen.liaoba.bean.MenuItem
import com.velrelin.lite.R

class RoomMenuDialog protected constructor() : MenuPickerView(null) {
    companion object {
        /**
         * An id with no branch, such as 2, 14 or anything above 20, maps to null. 9 and 11 use the
         * same label, and so do 10 and 12, so a caller tells them apart by id.
         */
        private fun createMenuItem(id: Int): MenuItem? = when (id) {
            1 -> MenuItem(1, R.string.room_owner)
            3 -> MenuItem(
                3, R.string.user_data_cancel_follow
            )

            4 -> MenuItem(4, R.string.exit_room)
            5 -> MenuItem(5, R.string.report)
            6 -> MenuItem(6, R.string.block_room)
            7 -> MenuItem(7, R.string.un_block_room)
            8 -> MenuItem(8, R.string.cancel_top)
            9 -> MenuItem(
                9, R.string.supper_start_recommend
            )

            10 -> MenuItem(
                10, R.string.supper_cancel_recommend
            )

            11 -> MenuItem(
                11, R.string.supper_start_recommend
            )

            12 -> MenuItem(
                12, R.string.supper_cancel_recommend
            )

            13 -> MenuItem(
                13, R.string.supper_reset_family_info
            )

            15 -> MenuItem(
                15, R.string.follow_into_room
            )

            16 -> MenuItem(16, R.string.broadcast_hall)
            17 -> MenuItem(17, R.string.reply)
            18 -> MenuItem(18, R.string.edit)

            19 -> MenuItem(19, R.string.quit)
            20 -> MenuItem(20, R.string.supper_ban_gather)

            else -> null
        }

        /**
         * Keeps the order of the input and drops ids with no entry. For example, [4, 2, 5] gives
         * the exit room and report entries, and 2 is skipped.
         */
        private fun buildMenuItems(ids: List<Int>): List<MenuItem> {
            val menus = ArrayList<MenuItem>()
            for (id in ids) {
                val item: MenuItem? = createMenuItem(id)
                if (item != null) {
                    menus.add(item)
                }
            }
            return menus
        }

        fun showMenu(
            context: Context,
            ids: List<Int>,
            onMenuSelectListener: SelectCallback<MenuItem>
        ) {
            val menus = buildMenuItems(ids)
            MenuPickerView.showItemList(context, menus, onMenuSelectListener)
        }


    }

}
