/*
 * Shows one privilege: setPrivilegeInfo shows the dialog and, for non-null info, sets the title,
 * the content text and an image resource. The confirm button dismisses it.
 */
package app.ui.dialog

import android.view.Gravity
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.lorvofen.liaoba.mvvm.BaseMVVMDialog
import com.velrelin.libs.base.viewmodel.BaseViewModel
import com.velrelin.lite.R
import com.velrelin.lite.databinding.DialogCpPrivilegeBinding

class CpPrivilegeDialog(context: FragmentActivity) : BaseMVVMDialog<DialogCpPrivilegeBinding, BaseViewModel>(context) {

    override fun getLayoutId(): Int = R.layout.dialog_cp_privilege

    override fun initArguments() {
        config.animGravity = Gravity.CENTER
        gravity = Gravity.CENTER
    }

    override fun initViews() {
        binding.confirm.setOnClickListener(::onConfirmClick)
    }

    /**
     * The Triple holds the title pair, the content text and a drawable resource id.
     */
    fun setPrivilegeInfo(info: Triple<Pair<String, String>, String, Int>?) {
        show()
        info?.let {
            binding.privilegeTitle.text = info.first.run {
                // The pair's second string wins unless it is empty, so ("Badge", "") gives
                // "Badge".
                second.ifEmpty { first }
            }
            binding.content.text = info.second
            binding.mIvPic.setImageResource(info.third)
        }
    }

    private fun onConfirmClick(view: View) {
        dismissWithAnimation()
    }
}
