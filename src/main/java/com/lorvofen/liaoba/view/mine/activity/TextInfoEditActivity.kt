/*
 * A single-field text editor screen: the title, starting text, hint and maximum length all come
 * from intent extras. On confirm it hands the edited text back to the caller. The field is set up
 * in a posted task. It then gets focus, and the keyboard opens 200 ms later. Tapping the toolbar's
 * right text button stores the field text under "content", sets RESULT_OK and closes the screen.
 */
package com.lorvofen.liaoba.view.mine.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import androidx.appcompat.widget.AppCompatEditText
import app.chatroom4.KeyboardUtils
import com.lorvofen.base.widget.CommonToolbar
import com.velrelin.libs.base.viewmodel.BaseViewModel
import com.velrelin.lite.R
import com.velrelin.lite.databinding.ActivityTextInfoEditBinding
import com.velrelin.lite.ui.base.ModelActivity

class TextInfoEditActivity : ModelActivity<ActivityTextInfoEditBinding, BaseViewModel>() {
    override fun initView(savedInstanceState: Bundle?) {
        intent?.let {
            commonToolbar?.setToolbarTitle(it.getStringExtra("title"))
            // Field setup is posted to the view's queue so it runs on a later pass of the UI
            // thread, not inside initView itself.
            binding.infoEdit.post { initEditText(it) }
        }
    }

    private fun initEditText(intent: Intent) {
        binding.infoEdit.editText?.let {
            it.setText(intent.getStringExtra("content"))
            it.hint = intent.getStringExtra("contentHint")
            // The length limit defaults to 20 when the caller sends no maxLength extra. Assigning
            // a new array replaces any filters the field had before.
            it.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(intent.getIntExtra("maxLength", 20)))
            it.isFocusable = true
            it.isFocusableInTouchMode = true
            it.requestFocus()
            // This puts the cursor after the existing text. A null editable falls back to position
            // 0.
            it.setSelection(it.editableText?.length ?: 0)
            it.postDelayed({
                showKeyboard(it)
            }, 200L)
        }
    }

    private fun showKeyboard(editText: AppCompatEditText) {
        KeyboardUtils.showSoftInput(editText)
    }

    override fun setToolbar(): CommonToolbar {
        return CommonToolbar.Builder().showTextRight(R.string.sure) { confirmAndFinish() }.build(this)
    }

    private fun confirmAndFinish() {
        val intent = Intent()
        intent.putExtra("content", binding.infoEdit.getText())
        setResult(Activity.RESULT_OK, intent)
        finish()
    }
}
