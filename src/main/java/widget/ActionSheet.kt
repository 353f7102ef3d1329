package widget

import android.app.AlertDialog
import android.content.Context

/**
 * A list of actions (string resources) over the screen; the picked one is reported with its index
 * and its string resource.
 */
class ActionSheet(private val context: Context) {

    fun show(onDismiss: () -> Unit, onItem: (Int, Int) -> Unit, vararg titles: Int) {
        AlertDialog.Builder(context)
            .setItems(titles.map { context.getString(it) }.toTypedArray()) { _, which -> onItem(which, titles[which]) }
            .setOnDismissListener { onDismiss() }
            .show()
    }

    fun addItem(onItem: (Int, Int) -> Unit, vararg titles: Int) = show({}, onItem, *titles)
}
