/*
 * Edits one text field of the user's profile and hands the result back to the activity that
 * launched it. The launcher puts a "tag" and the current "content" into the intent. initView reads
 * the tag to pick the title, hint and length limit, then fills the edit box with the content. The
 * right toolbar button calls submitContent. That trims the text, and when anything is left it
 * returns the text with the same tag as RESULT_OK and closes.
 */
package com.velrelin.lite.view.home.mine.activity

import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import androidx.activity.ComponentActivity
import com.lorvofen.base.widget.CommonToolbar
import com.velrelin.libs.base.viewmodel.BaseViewModel
import com.velrelin.lite.R
import com.velrelin.lite.databinding.ActivityMyInfoTextEditBinding
import com.velrelin.lite.ui.base.ModelActivity
import app.util2.AppUtils
import uievent.CommonUiEventController2
import toast.ToastUtils

class MyInfoTextEditActivity : ModelActivity<ActivityMyInfoTextEditBinding, BaseViewModel>() {

    companion object Launcher {
        /**
         * Both extras may be null. A null tag makes initView stop before it sets the title, the
         * hint or the text.
         */
        fun createIntent(activity: ComponentActivity, tag: String?, content: String?): Intent {
            return Intent(activity, MyInfoTextEditActivity::class.java).apply {
                putExtra("tag", tag)
                putExtra("content", content)
            }
        }
    }

    /**
     * Read in initView and echoed back in the result intent, so a single handler can tell which
     * field the result belongs to.
     */
    private var tag: String? = ""

    private var titleRes : Int = 0
    /**
     * Also used as the toast text when the submitted text is blank. It stays 0 if initView
     * returned early.
     */
    private var hintRes : Int = 0

    override fun initView(bundle: Bundle?) {
        tag = intent.getStringExtra("tag")
        if (tag == null) return

        // Any tag not listed gets app_name as both title and hint, and no length filter.
        when (tag) {
            "2" -> {
                titleRes = R.string.user_nickname
                hintRes = R.string.user_edit_nickname_hint
                binding.infoEdit.apply {
                    isSingleLine = true
                    maxLines = 1
                    // Setting filters replaces any filters the layout declared. Only this branch
                    // forces a single line.
                    filters = arrayOf(InputFilter.LengthFilter(24))
                }
            }

            "7" -> {
                titleRes = R.string.user_label
                hintRes = R.string.user_edit_label_hint
                binding.infoEdit.apply {
                    filters = arrayOf(InputFilter.LengthFilter(24))
                }
            }

            "love" -> {
                titleRes = R.string.user_hobby
                hintRes = R.string.user_edit_hobby_hint
                binding.infoEdit.apply {
                    filters = arrayOf(InputFilter.LengthFilter(24))
                }
            }

            "8" -> {
                titleRes = R.string.user_sign
                hintRes = R.string.user_edit_sign_hint
                binding.infoEdit.apply {
                    filters = arrayOf(InputFilter.LengthFilter(60))
                }
            }

            else -> {
                titleRes = R.string.app_name
                hintRes = R.string.app_name
            }
        }

        // Needs commonToolbar to be non-null by the time initView runs, or the !! throws.
        commonToolbar!!.setToolbarTitle(titleRes)
        binding.infoEdit.setHint(hintRes)

        val content = intent.getStringExtra("content")
        binding.infoEdit.setText(content)
    }

    override fun setToolbar(): CommonToolbar {
        // Hides the controller's own title and installs ToolbarFlags. The built toolbar starts
        // with an empty title that initView fills in later.
        commonController?.run {
            titleVisible = false
            setEventHandler(ToolbarFlags())
        }
        return CommonToolbar.Builder()
            .setTitle("")
            .showTextRight(R.string.sure) {
                submitContent()
            }.build(this)
    }

    private fun submitContent() {
        val content = binding.infoEdit.text.toString()

        // Trims every char at or below ' ' from both ends. Example: "  ab " ends with st=2 and
        // et=3, which gives "ab". For an empty string et=-1, so the loop is skipped and the result
        // is "".
        var st = 0
        var et = content.length - 1;
        var startFound = false;
        // Whitespace-only text pushes st past et, so subSequence(length, length) comes out empty.
        while (st <= et) {
            val c: Char = if (startFound == false) content[st] else content[et]
            val isHandledChar = c <= ' '
            if (!startFound) {
                if (!isHandledChar) {
                    startFound = true;
                } else {
                    st++;
                }
            } else {
                if (!isHandledChar) {
                    break;
                }
                et--;
            }
        }

        val simplifyStr = content.subSequence(st, et + 1).toString()
        if (simplifyStr.length > 0) {
            //简单去除空格
            val result = AppUtils.removeWhitespace(simplifyStr)
            val intent = Intent().apply {
                putExtra("tag", tag)
                putExtra("content", result)
            }
            setResult(RESULT_OK, intent)
            finish()
        } else {
            // Blank input does not finish the screen. The toast shows the field's hint instead.
            ToastUtils.showToast(this, hintRes)
        }
    }

    /**
     * Reports both the title and the back control as hidden.
     */
    class ToolbarFlags : CommonUiEventController2() {
        override fun isTitleHidden(): Boolean {
            return true
        }

        override fun isBackHidden(): Boolean {
            return true
        }
    }
}
