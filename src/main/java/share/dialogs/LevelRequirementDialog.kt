/*
 * Lets the user type a level requirement capped at 100 and hands the number back as a string.
 * showLevel attaches the text watcher, fills the field and shows the dialog. afterTextChanged
 * keeps level in step with the field on every edit. Confirm reports level to the callback. Every
 * dismiss detaches the watcher and hides the keyboard.
 */
package share.dialogs

import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import androidx.fragment.app.FragmentActivity
import app.chatroom4.KeyboardUtils
import callback.ResultCallback
import com.lorvofen.liaoba.mvvm.BaseMVVMDialog
import com.velrelin.libs.base.viewmodel.BaseViewModel
import com.velrelin.lite.R
import com.velrelin.lite.databinding.DialogLevelRequirementBinding
import app.util.IdUtils

class LevelRequirementDialog(activity: FragmentActivity) : BaseMVVMDialog<DialogLevelRequirementBinding, BaseViewModel>(activity), TextWatcher {

    private var resultCallback: ResultCallback<String>? = null
    private var initialLevel = ""
    /**
     * Mirrors the field: 0 when it is empty, never above 100.
     */
    private var level = 0
    private var levelText = ""

    override fun getLayoutId(): Int {
        return R.layout.dialog_level_requirement
    }

    override fun afterTextChanged(s: Editable?) {
        if (s.isNullOrEmpty()) {
            level = 0
            return
        }
        level = IdUtils.parseInt(s.toString())
        // Typing "150" sets level to 100 and rewrites the text to "100" with the cursor after its
        // 3 characters; that setText calls this method again, which parses 100 and stops.
        if (level > 100) {
            level = 100
            binding.requirement.setText("100")
            binding.requirement.setSelection(3)
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun initArguments() {
        config.cyclic = false
        config.animGravity = Gravity.CENTER
        gravity = Gravity.CENTER
    }

    override fun initViews() {
        binding.confirm.setOnClickListener {
            // Reports the parsed number, not the raw text in the field.
            resultCallback?.onResult(level.toString())
            dismissWithAnimation()
        }
        binding.cancel.setOnClickListener { dismissWithAnimation() }
    }

    fun setResultCallback(callback: ResultCallback<String>?) {
        resultCallback = callback
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    fun showLevel(text: String) {
        // The watcher is added before setText, so level is read from the text shown, even when
        // the user confirms without editing the field.
        binding.requirement.addTextChangedListener(this)
        binding.requirement.setText(text)
        super.show()
    }

    override fun dismissWithAnimation() {
        // showLevel adds the watcher on every show, so removing it here keeps a reopened dialog
        // from running it twice.
        binding.requirement.removeTextChangedListener(this)
        KeyboardUtils.hideKeyboard(activity, binding.requirement)
        super.dismissWithAnimation()
    }
}
