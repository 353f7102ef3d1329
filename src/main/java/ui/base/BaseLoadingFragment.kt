/*
 * Gives fragments one lazily created loading dialog that is shown by showLoading, hidden by
 * dismissLoading and released with the view.
 */
package ui.base

import androidx.viewbinding.ViewBinding
import app.viewmodel2.MessageViewModel
import fragment.BaseFragment2
import dialog.LoadingDialog

open class BaseLoadingFragment<VB : ViewBinding, VM : MessageViewModel> : BaseFragment2<VB, VM>() {

    /**
     * 进度条显示
     */
    private var loadingDialog: LoadingDialog? = null

    override fun dismissLoading() {
        if (loadingDialog != null && loadingDialog!!.isShowing) {
            loadingDialog?.dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the reference makes the next showLoading build a new dialog.
        loadingDialog?.destroy()
        loadingDialog = null
    }

    override fun showLoading(message: String) {
        // When canShowLoading returns false, nothing is shown and no dialog is created.
        if (!canShowLoading()) return
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog(requireContext())
        }
        loadingDialog?.show(message)
    }
}
