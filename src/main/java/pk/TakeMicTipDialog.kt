/*
 * Shows a confirm/cancel prompt whose text, button labels, style and confirm action are set
 * through setters before display. initView reads all of these once, so setters called after the
 * dialog is built have no effect on it. Both buttons ignore repeat taps within 800 ms and close
 * the dialog. The confirm callback runs at most once, from submit only.
 */
package pk

import android.os.Bundle
import app.util2.ResourceUtils
import com.velrelin.libs.base.ui.BaseDialogFragment
import com.velrelin.libs.base.viewmodel.BaseViewModel
import com.velrelin.lite.databinding.ViewChatRoomTakeMicBinding
import view.ext.getLastClickTime
import view.ext.setLastClickTime

class TakeMicTipDialog : BaseDialogFragment<ViewChatRoomTakeMicBinding, BaseViewModel>() {

    private var onConfirm: (() -> Unit)? = null
    private var tipText = ""
    private var confirmText = ""
    private var cancelText = ""
    /**
     * Picks between a white-text centred style and a normal-text style with a white rounded
     * background.
     */
    private var centered = false

    override fun initView(savedInstanceState: Bundle?) {
        binding.tips.text = tipText
        if (centered) {
            binding.tips.setTextColor(
                ResourceUtils.getColor2(
                    context,
                    com.velrelin.lite.R.color.white
                )
            )
            binding.tipBg.setBackgroundResource(com.velrelin.lite.R.drawable.bg_chat_room_dialog_center)
        } else {
            binding.tips.setTextColor(
                ResourceUtils.getColor2(
                    context,
                    com.velrelin.lite.R.color.text_normal
                )
            )
            // Only this style recolours the cancel label; the centred style leaves it as the
            // layout defines it.
            binding.tipBg.setBackgroundResource(com.velrelin.lite.R.drawable.bg_white_radius14)
            binding.cancel.setTextColor(
                ResourceUtils.getColor2(
                    context,
                    com.velrelin.lite.R.color.text_normal
                )
            )
        }

        // An empty string means no custom label was set, so the resource text is used.
        binding.submit.text = confirmText.takeIf { it.isNotEmpty() } ?: ResourceUtils.getString2(
            context,
            com.velrelin.lite.R.string.sure
        )
        binding.cancel.text = cancelText.takeIf { it.isNotEmpty() } ?: ResourceUtils.getString2(
            context,
            com.velrelin.lite.R.string.cancel
        )

        // Taps within 800 ms of the previous one are ignored
        binding.cancel.setOnClickListener {
            val currentClickTime = System.currentTimeMillis()
            if (currentClickTime - binding.cancel.getLastClickTime() > 800) {
                // Clears the callback first so cancelling can never trigger the confirm action.
                onConfirm = null
                dismissAllowingStateLoss()
                binding.cancel.setLastClickTime(currentClickTime)
            }
        }
        binding.submit.setOnClickListener {
            val currentClickTime = System.currentTimeMillis()
            if (currentClickTime - binding.submit.getLastClickTime() > 800) {
                // Invokes the callback, then clears it so it cannot run twice.
                onConfirm?.invoke()
                onConfirm = null
                dismissAllowingStateLoss()
                binding.submit.setLastClickTime(currentClickTime)
            }
        }
    }

    fun setOnConfirm(listener: (() -> Unit)?) {
        onConfirm = listener
    }

    fun setCancelText(txt: String) {
        cancelText = txt
    }

    fun setConfirmText(txt: String) {
        confirmText = txt
    }

    fun setCentered(centered: Boolean) {
        this.centered = centered
    }

    fun setTipText(txt: String) {
        tipText = txt
    }

    companion object
}
