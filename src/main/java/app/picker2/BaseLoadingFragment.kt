/*
 * Shows a progress HUD, toasts and a one-button confirm dialog in response to the view model's
 * isLoading, onErrorAction and onErrorDialog streams. onViewCreated registers the three observers
 * before calling the parent's onViewCreated, and registers each one only when its stream has no
 * observer yet. Loading changes then drive onLoading and onLoadingDismiss, which share one lazily
 * created HUD.
 */
package app.picker2

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import app.dialog2.ConfirmDialog
import toast.ToastUtils
import app.util2.ResourceUtils
import com.lorvofen.base.widget.svprogresshud.SVProgressHUD
import com.velrelin.libs.base.ui.BaseFragment
import com.velrelin.libs.base.viewmodel.BaseViewModel
import com.velrelin.lite.R

abstract class BaseLoadingFragment<D : ViewDataBinding, VM : BaseViewModel> : BaseFragment<D, VM>() {

    /**
     * 加载框
     */
    private var progressHud: SVProgressHUD? = null

    /**
     * 正在加载
     */
    override fun onLoading(tips: String) {
        // The HUD is built once on first use and reused for every later loading state;
        // requireContext means this must run while the fragment is attached.
        if (progressHud == null) {
            progressHud = SVProgressHUD(requireContext())
        }
        // An empty tips string falls back to the generic loading text.
        progressHud?.showWithStatus(tips.ifEmpty {
            getString(R.string.loading)
        })
    }

    /**
     * 加载完成
     */
    override fun onLoadingDismiss() {
        progressHud?.dismiss()
    }

    override fun initEvent() {
    }

    override fun initData() {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Skipping registration when an observer already exists keeps repeated onViewCreated calls
        // from stacking duplicate handlers on the same stream.
        if (!viewModel.isLoading.hasObservers()) {
            viewModel.isLoading.observe(this) {
                // Only an explicit true shows the HUD; false or null dismisses it.
                if (it == true) {
                    onLoading()
                } else {
                    onLoadingDismiss()
                }
            }
        }
        if (!viewModel.onErrorAction.hasObservers()) {
            viewModel.onErrorAction.observe(this) {
                if (!it.isNullOrEmpty()) {
                    ToastUtils.showToast(requireContext(), it)
                }
            }
        }
        if (!viewModel.onErrorDialog.hasObservers()) {
            viewModel.onErrorDialog.observe(this) {
                // The pair's second value picks the style: true gives the chat room background
                // with white text, and false gives the normal confirm background with normal text
                // colour. The first value is the message shown.
                val res = if (it.second) {
                    R.drawable.bg_chat_room_dialog_center
                } else {
                    R.drawable.bg_dialog_confirm_normal
                }
                val isVip = it.second
                val customView = View.inflate(context, R.layout.dialog_confirm_tips, null)
                val dialog = ConfirmDialog.Builder()
                    .setCustomView(customView)
                    .setCancelVisible(false)
                    .setBackgroundRes(res)
                    .setConfirmButton(R.string.sure, null)
                    .build(context)
                val tipsView = customView.findViewById<TextView>(R.id.tips)
                val colorInt = ResourceUtils.getColor3(if (isVip) R.color.white else R.color.text_normal)
                tipsView.text = it.first
                tipsView.setTextColor(colorInt)
                dialog.show()
            }
        }
        super.onViewCreated(view, savedInstanceState)
    }
}
