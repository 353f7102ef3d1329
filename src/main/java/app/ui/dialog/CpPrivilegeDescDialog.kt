/*
 * Fills a privilege table from a list of ConInfo point thresholds. setPrivileges shows the dialog
 * and, for a non-null list, parses each point into a number. rowTv15 gets the gap between each
 * threshold and the one before it, and rowTv610 gets the raw thresholds. Tapping the root view
 * closes the dialog.
 */
package app.ui.dialog

import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.ext.parsePointValue
import com.lorvofen.liaoba.bean.mine.ConInfo
import com.lorvofen.liaoba.mvvm.BaseMVVMDialog
import com.velrelin.libs.base.viewmodel.BaseViewModel
import com.velrelin.lite.R
import com.velrelin.lite.databinding.DialogCpPrivilegeDescBinding

class CpPrivilegeDescDialog(context: FragmentActivity) : BaseMVVMDialog<DialogCpPrivilegeDescBinding, BaseViewModel>(context) {

    override fun getLayoutId(): Int = R.layout.dialog_cp_privilege_desc

    override fun initArguments() {
        config.animGravity = Gravity.CENTER
        config.animated = true
        gravity = Gravity.BOTTOM
    }

    override fun initViews() {
        binding.mClRoot.setOnClickListener(::onCloseClick)
    }

    /**
     * A null list still shows the dialog, but the rows keep their layout text.
     */
    fun setPrivileges(list: List<ConInfo>?) {
        show()
        list?.let {
            fillPrivileges(list)
        }
    }

    private fun onCloseClick(view: View) {
        dismissWithAnimation()
    }

    private fun fillPrivileges(list: List<ConInfo>) {

        // Children are matched to values by position, so list order sets which cell shows which
        // threshold.
        val values = list.map { it.point.parsePointValue() }.toList()

        binding.rowTv15.let { viewGroup ->
            for (index in 0 until viewGroup.childCount) {
                val child = viewGroup.getChildAt(index)
                // The first cell measures from 0; for points 10, 30, 60 the cells read 10, 20, 30.
                val lastValue = if (index == 0) 0L else values[index - 1]
                // Cells beyond the list keep their current text.
                if (index < values.size) {
                    val targetValue = values[index]
                    (child as? TextView)?.text = (targetValue - lastValue).toString()
                }
            }
        }

        binding.rowTv610.let { viewGroup ->
            for (index in 0 until viewGroup.childCount) {
                val child = viewGroup.getChildAt(index)
                // Shows each threshold as is, e.g. 10, 30, 60.
                val targetValue = values[index]
                (child as? TextView)?.text = targetValue.toString()
            }
        }
    }

}
