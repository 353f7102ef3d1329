/*
 * Shows a full-screen, bottom-anchored dialog listing the community rules, with links that open
 * the terms of service and the privacy policy in a WebView screen. Agreeing stores true under
 * "show_community_guideline", calls the listener given to setAgreeListener, then closes the
 * dialog. Disagreeing only closes it. The listener must be set before the user taps agree, or no
 * caller is told.
 */
package app.community.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import app.util2.KvStorage
import com.lorvofen.liaoba.api.H5constant
import com.velrelin.libs.base.ui.BaseDialogFragment
import com.velrelin.libs.base.viewmodel.BaseViewModel
import com.velrelin.lite.R
import com.velrelin.lite.databinding.DialogCommunityGuidelineBinding
import com.velrelin.lite.view.room.activity.WebViewActivity

/**
 * CommunityGuidelineDialog - 社区规范弹窗
 */
class CommunityGuidelineDialog :
    BaseDialogFragment<DialogCommunityGuidelineBinding, BaseViewModel>() {

    /**
     * Called once per agree tap; when null, agreeing only stores the flag and closes.
     */
    private var agreeListener: (() -> Unit)? = null

    override fun initConfig(): DialogConfig {
        return super.initConfig().also {
            it.dialogGravity = Gravity.BOTTOM
            // -1 is the value of ViewGroup.LayoutParams.MATCH_PARENT, for both width and height.
            it.width = -1
            it.height = -1
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.apply {
            // 组合三段规范文字：(1) + (2) + (3)
            val content = StringBuilder()
                .append(getString(R.string.community_guideline_rule_1))
                .append("\n\n")
                .append(" -" + getString(R.string.pornography) + "\n")
                .append(" -" + getString(R.string.violence) + "\n")
                .append(" -" + getString(R.string.bullying_and_hate_speech) + "\n")
                .append(" -" + getString(R.string.any_illegal_activities))
                .append("\n\n")
                .append(getString(R.string.community_guideline_rule_2))
                .append("\n\n")
                .append(getString(R.string.community_guideline_rule_3))

            // The banned-content items sit between rule 1 and rule 2, each on its own line
            // prefixed with " -", and blank lines separate the sections.
            textRule.text = content

            // 服务条款点击
            textService.setOnClickListener {
                openTermsOfService(it)
            }
            textPolicy.setOnClickListener {
                openPrivacyPolicy(it)
            }

            // 同意按钮
            btnAgree.setOnClickListener {
                onAgreeClick(it)
            }

            // 不同意按钮
            btnDisagree.setOnClickListener {
                onDisagreeClick(it)
            }

        }
    }

    private fun openTermsOfService(v: View) {
        WebViewActivity.launcher.start(v.context, H5constant.URL_PRIVACY_TEAMS_OF_SERVICE)
    }

    private fun openPrivacyPolicy(v: View) {
        WebViewActivity.launcher.start(v.context, H5constant.URL_POLICY_USER_PRIVACY)
    }

    private fun onAgreeClick(v: View) {
        // 记录已同意社区规范
        KvStorage.getInstance().putBoolean("show_community_guideline", true)
        agreeListener?.invoke()
        dismiss()
    }

    private fun onDisagreeClick(v: View) {
        // Nothing is stored and the listener is not called, so the flag keeps whatever value it
        // already had.
        dismiss()
    }

    fun setAgreeListener(listener: (() -> Unit)?) {
        agreeListener = listener
    }
}
