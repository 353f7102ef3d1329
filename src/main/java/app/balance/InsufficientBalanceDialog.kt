/*
 * Shows a dialog with two buttons: confirm opens the account detail screen through AppNavigator
 * with the clicked view's context and then closes; cancel only closes. Both close with
 * dismissAllowingStateLoss, which does not throw once state is saved.
 */
package app.balance

import android.os.Bundle
import android.view.View
import app.config.AppNavigator
import com.velrelin.libs.base.ui.BaseDialogFragment
import com.velrelin.libs.base.viewmodel.BaseViewModel
import com.velrelin.lite.databinding.DialogInsufficientBalanceBinding

class InsufficientBalanceDialog : BaseDialogFragment<DialogInsufficientBalanceBinding, BaseViewModel>() {
    override fun initView(savedInstanceState: Bundle?) {
        binding.confirm.setOnClickListener { onConfirmClick(it) }
        binding.cancel.setOnClickListener { onCancelClick(it) }
    }

    private fun onConfirmClick(v: View) {
        AppNavigator.openAccountDetail(v.context)
        dismissAllowingStateLoss()
    }

    private fun onCancelClick(v: View) {
        dismissAllowingStateLoss()
    }
}
