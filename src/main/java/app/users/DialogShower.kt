/*
 * Shows a DialogFragment by using reflection to set its private mDismissed flag to false and
 * mShownByMe to true. It then adds the fragment to the given FragmentManager under the given tag
 * in a new transaction.
 */
package app.users

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

object DialogShower {
    fun show(dialogFragment: DialogFragment, manager: FragmentManager, tag: String?) {
        // 通过反射设置 DialogFragment 的显示状态标志
        try {
            val dismissedField = DialogFragment::class.java.getDeclaredField("mDismissed")
            dismissedField.isAccessible = true
            dismissedField.set(dialogFragment, false)
        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }

        try {
            val shownByMeField = DialogFragment::class.java.getDeclaredField("mShownByMe")
            shownByMeField.isAccessible = true
            shownByMeField.set(dialogFragment, true)
        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }

        // commit only schedules the add, so the dialog appears once the manager runs its pending
        // transactions.
        val ft = manager.beginTransaction()
        ft.add(dialogFragment, tag)
        ft.commit()
    }
}
