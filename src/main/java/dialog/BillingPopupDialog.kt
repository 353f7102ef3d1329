/*
 * Shows a full-width popup of an operation image that cannot be closed by tapping outside it.
 * setOperation must be called before the dialog's init steps run, because initView loads the image
 * from it and initData stores it. Tapping the image navigates using the operation's jump_type and
 * jump_value and then dismisses; tapping the close image only dismisses.
 */
package dialog

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import image.ImageLoader
import app.users.JumpUtils
import app.users.KeyValueStore
import com.lorvofen.liaoba.bean.OperationBean
import com.velrelin.libs.base.ui.BaseDialogFragment
import com.velrelin.libs.base.viewmodel.BaseViewModel
import com.velrelin.lite.databinding.BillingPopupWindowBinding

class BillingPopupDialog :
    BaseDialogFragment<BillingPopupWindowBinding, BaseViewModel>() {
    private var operation: OperationBean? = null
    private var dismissListener: (() -> Unit)? = null

    private fun onDismissClick(v: View) {
        dismiss()
    }

    private fun onBillingClick(v: View) {
        operation?.let { op ->
            JumpUtils.navigateTo(op.jump_type, op.jump_value)
        }
        dismiss()
    }

    override fun dismiss() {
        // The listener runs at most once because it is cleared next, even if dismiss is called
        // again.
        dismissListener?.let { it.invoke() }
        dismissListener = null
        super.dismiss()
    }

    override fun initConfig(): DialogConfig {
        return super.initConfig().apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            isCanceledOnTouchOutside = false
        }
    }

    override fun initData() {
        super.initData()
        // Reads the stored "operations" list and appends the current operation without checking
        // for a duplicate. It writes the list back only when an operation is set.
        val operations = KeyValueStore.lazyHolder.getList("operations", OperationBean::class.java).toMutableList()
        operation?.let {
            operations.add(it)
            KeyValueStore.lazyHolder.putList("operations", operations, 0)
        }

    }

    override fun initEvent() {
        super.initEvent()
        binding.imageDismiss.setOnClickListener {
            onDismissClick(it)
        }
        binding.imageBilling.setOnClickListener {
            onBillingClick(it)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {

        operation?.let {
            ImageLoader.with(this).load(it.drawable).into(binding.imageBilling)
        }
    }

    companion object {
    }


    fun setDismissListener(listener: (() -> Unit)) {
        dismissListener = listener
    }

    fun setOperation(b: OperationBean) {
        operation = b
    }

}
