/*
 * Builds a plain alert with the gold-rewards title, the reward's gold after a plus sign, and one
 * confirm button. setReward only counts if it is called before the dialog is created. The stored
 * dismiss callback runs after the fragment's own dismissal handling, once per dismissal.
 */
package invite

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.velrelin.lite.R
import com.velrelin.lite.bean.NewUserBeInviteReward

/**
 * Tells a new user the gold they got for joining through an invite.
 */
class NewUserGiftDialog : DialogFragment() {

    private var reward: NewUserBeInviteReward? = null
    private var onDismiss: (() -> Unit)? = null

    fun setReward(reward: NewUserBeInviteReward) {
        this.reward = reward
    }

    fun setOnDismissListener(listener: () -> Unit) {
        onDismiss = listener
    }

    /**
     * With no reward set, the message reads +0.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.gold_rewards)
            .setMessage("+${reward?.gold ?: 0}")
            .setPositiveButton(R.string.confirm, null)
            .create()

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismiss?.invoke()
    }
}
