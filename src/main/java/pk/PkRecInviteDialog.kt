/*
 * Shows an incoming PK invite with the sender's avatar, gender icon and hint text, and closes
 * itself when a countdown ends. The caller must pass the invite through setInvite before the view
 * is built, because initView reads it once; without it only the close button is wired. The time
 * left is taken from the invite's end time. The confirm button accepts through PkManager.acceptPk
 * and then dismisses. When more than one second is left, a per-second countdown runs in the view
 * model's scope and dismisses the dialog at zero.
 */
package pk

import android.os.Bundle
import androidx.lifecycle.viewModelScope
import app.network.logErrors
import app.util2.AppUtils
import app.util2.StringFormatter
import app.util2.loadImage
import com.velrelin.libs.base.ui.BaseDialogFragment
import com.velrelin.libs.base.viewmodel.BaseViewModel
import com.velrelin.lite.R
import com.velrelin.lite.bean.PkMessageRecInvite
import com.velrelin.lite.databinding.ViewPkInviteDialogBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach
import view.ext.getLastClickTime
import view.ext.setLastClickTime

class PkRecInviteDialog : BaseDialogFragment<ViewPkInviteDialogBinding, BaseViewModel>() {

    private var invite: PkMessageRecInvite? = null
    private var remainingSeconds = 60

    companion object {}

    override fun initView(savedInstanceState: Bundle?) {
        val close = binding.close
        close.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // ignore repeated taps within 800 ms
            if (currentTimeMillis - close.getLastClickTime() > 800L) {
                dismissAllowingStateLoss()
                close.setLastClickTime(currentTimeMillis)
            }
        }
        val invite = this.invite ?: return
        // end_time is compared with the current epoch time in seconds, for example end_time 1000
        // and now 940 s give 60; an expired invite gives zero or a negative value.
        remainingSeconds = (invite.end_time - System.currentTimeMillis() / 1000).toInt()
        binding.avatar.loadImage(invite.avatar)
        binding.userSex.setImageDrawable(AppUtils.getGenderIcon(invite.sex))
        val hint = StringFormatter.getString(R.string.pk_invite_hint, invite.nickname)
        binding.tvContent.text = hint
        val btn = binding.btn
        btn.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // ignore repeated taps within 800 ms
            if (currentTimeMillis - btn.getLastClickTime() > 800L) {
                sendInviteAndDismiss(invite.pk_id)
                btn.setLastClickTime(currentTimeMillis)
            }
        }
        // A result of 1 or less, including a negative one, closes the dialog at once instead of
        // starting a countdown.
        if (remainingSeconds > 1) {
            startCountDown()
        } else {
            dismissAllowingStateLoss()
        }
    }

    /**
     * Accepts first and then dismisses, so the accept call goes out even though the dialog closes
     * right away.
     */
    private fun sendInviteAndDismiss(pkId: Int) {
        PkManager.acceptPk(pkId)
        dismissAllowingStateLoss()
    }

    /**
     * Must be called before initView runs; a later call does not update a dialog that is already
     * shown.
     */
    fun setInvite(invite: PkMessageRecInvite) {
        this.invite = invite
    }

    // emits the remaining seconds once per second and closes the dialog at zero
    private fun startCountDown() {
        // The flow is cold and reads remainingSeconds only when collection starts; it is handed to
        // logErrors with the view model's scope.
        flow<Int> {
            // For example, remainingSeconds 3 emits 3, 2, 1 and 0 about a second apart, so the
            // dialog closes after about three seconds.
            for (i in remainingSeconds downTo 0) {
                emit(i)
                delay(1000)
            }
        }.onEach {
            // Only the final zero acts; the other values are not shown anywhere.
            if (it == 0) {
                dismissAllowingStateLoss()
            }
        }.logErrors(viewModel.viewModelScope)
    }

}
