/*
 * Shows the PK rules as a full-width dialog anchored to the bottom of the screen. The back button
 * dismisses it, and taps within 800 ms of the last accepted one are ignored. The rules text is
 * built from four string resources when the view is set up.
 */
package pk

import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import app.util2.ResourceUtils
import com.velrelin.libs.base.ui.BaseDialogFragment
import com.velrelin.libs.base.viewmodel.BaseViewModel
import com.velrelin.lite.R
import com.velrelin.lite.databinding.PkRulesDialogBinding
import view.ext.getLastClickTime
import view.ext.setLastClickTime

class PkRulesDialog : BaseDialogFragment<PkRulesDialogBinding, BaseViewModel>() {

    companion object {}

    /**
     * Bottom gravity with MATCH_PARENT width makes the dialog span the screen edge to edge along
     * the bottom.
     */
    override fun initConfig() = DialogConfig().apply {
        dialogGravity = Gravity.BOTTOM
        width = ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun initView(savedInstanceState: Bundle?) {
        val ivBack = binding.ivBack
        ivBack.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // ignore repeated taps within 800 ms
            if (currentTimeMillis - ivBack.getLastClickTime() > 800L) {
                dismissAllowingStateLoss()
                ivBack.setLastClickTime(currentTimeMillis)
            }
        }
        // The four rules are joined with a blank line between each, and the text ends with a
        // single newline.
        val pkRules = ResourceUtils.getString2(context, R.string.pk_rule_1) + "\n\n" +
                ResourceUtils.getString2(context, R.string.pk_rule_2) + "\n\n" +
                ResourceUtils.getString2(context, R.string.pk_rule_3) + "\n\n" +
                ResourceUtils.getString2(context, R.string.pk_rule_4) + "\n"
        binding.tvPkRules.text = pkRules
    }

}
