/*
 * Lets the user pick one of two options and passes the choice to the constructor's callback.
 * Tapping a row updates selectedType and swaps the check images. Allow reports the value and
 * closes the dialog. Cancel closes it without calling back.
 */
package share.dialogs

import android.view.Gravity
import androidx.fragment.app.FragmentActivity
import com.lorvofen.liaoba.mvvm.BaseMVVMDialog
import com.velrelin.libs.base.viewmodel.BaseViewModel
import com.velrelin.lite.R
import com.velrelin.lite.databinding.DialogSmsSelectBinding

class SmsSelectDialog(fragmentActivity: FragmentActivity,
                      private val callback: (Int) -> Unit) : BaseMVVMDialog<DialogSmsSelectBinding, BaseViewModel>(fragmentActivity) {

    /**
     * If Allow is tapped before any row, 1 is reported; the check marks shown before the first tap
     * come from the layout.
     */
    private var selectedType = 1

    // 1 selects WhatsApp, 0 selects SMS
    private fun selectType(type: Int) {
        selectedType = type
        if (type == 1) {
            binding.radioButtonWhatsapp.setImageResource(R.drawable.ic_check_read_pre)
            binding.radioButtonSms.setImageResource(R.drawable.ic_check_read_nor)
        } else {
            binding.radioButtonWhatsapp.setImageResource(R.drawable.ic_check_read_nor)
            binding.radioButtonSms.setImageResource(R.drawable.ic_check_read_pre)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_sms_select
    }

    override fun initArguments() {
        config.animGravity = Gravity.CENTER
        config.cyclic = false
        gravity = Gravity.CENTER
    }

    override fun initViews() {
        binding.apply {
            mBgSms.setOnClickListener { selectType(0) }
            mBgWhatsapp.setOnClickListener { selectType(1) }
            buttonAllow.setOnClickListener {
                // The callback runs before the dismiss animation starts, with whichever value was
                // tapped last.
                callback(selectedType)
                dismissWithAnimation()
            }
            buttonCancel.setOnClickListener { dismissWithAnimation() }
        }
    }
}
