/*
 * A centred dialog for transferring gold from the user's balance to a branch agent. bindTransfer
 * both shows the dialog and fills it. The confirm handler checks the typed amount against
 * viewModel.balance. A valid amount is passed to toTransfer, and the dialog then closes and hides
 * the keyboard. Cancel only dismisses.
 */
package app.ui.dialog

import android.view.Gravity
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.lorvofen.liaoba.bean.mine.TransferBranchInfoBean
import com.lorvofen.liaoba.mvvm.BaseMVVMDialog
import com.velrelin.lite.R
import com.velrelin.lite.databinding.DialogTransferToAgentBinding
import com.tencent.qcloud.tuicore.util.ToastUtil
import app.chatroom4.KeyboardUtils
import app.util.toSafeInt
import app.util2.StringFormatter
import app.config.NumberFormatter
import app.user.viewmodel.TransferBranchViewModel

class TransferToAgentDialog(activity: FragmentActivity) :
    BaseMVVMDialog<DialogTransferToAgentBinding, TransferBranchViewModel>(activity) {

    override fun getLayoutId(): Int = R.layout.dialog_transfer_to_agent

    override fun getViewModelKey(): String = "TransferAgentBranchViewModel"

    override fun initArguments() {
        config.gravity = Gravity.CENTER
        gravity = Gravity.CENTER
    }

    override fun initViews() {
        binding.cancel.setOnClickListener(::onCancelClick)
        attachKeyListener(binding.transferGold)
    }

    fun bindTransfer(info: TransferBranchInfoBean, purpose: Int) {
        // The dialog is shown before its fields are filled. Confirm is re-wired on every call, so
        // the latest info and purpose are used.
        super.show()
        binding.apply {
            // The amount field resets to "0" each time the dialog opens.
            transferGold.setText("0")
            tvTitle.text = StringFormatter.format(R.string.transfer_to_branch_agent_hint, info.nickname, info.userNo)
            amountGold.text = NumberFormatter.format(viewModel.balance, ",###")
            confirm.setOnClickListener {
                val inputGold = transferGold.editableText?.toString()?.trim()
                val giveGold = inputGold.toSafeInt()
                // Amounts of zero or less, or above the balance, show a toast and send nothing.
                // For example, with a balance of 500, an input of 600 is rejected.
                if (giveGold <= 0 || giveGold > viewModel.balance) {
                    ToastUtil.toastShortMessage(context.getString(R.string.exchange_hint2))
                    return@setOnClickListener
                }
                // A null userId is sent as an empty string.
                viewModel.toTransfer(info.userId.orEmpty(), purpose, giveGold)
                this@TransferToAgentDialog.dismiss()
                KeyboardUtils.hideSoftInput(activity)
            }
        }
    }

    private fun onCancelClick(view: View) {
        dismiss()
    }
}
