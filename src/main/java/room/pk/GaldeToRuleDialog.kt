/*
 * Shows one PK page in a bottom, full-width dialog, choosing the title and child fragment from the
 * dialog_type int that factory.newInstance puts in a Bundle. Callers then set that Bundle as the
 * dialog's arguments. The back icon dismisses the dialog and ignores taps within 800 ms of the
 * last accepted one.
 */
package room.pk

import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.fragment.app.Fragment
import app.lanrotia.GaldeToEndFragment
import app.lanrotia.GaldeToRecordFragment
import app.lanrotia.GaldeToRuleFragment
import app.lanrotia.GaldeToSearchFragment
import app.lanrotia.GaldeToSetTimeFragment
import app.lanrotia.GaldeToSettingFragment
import app.util2.dp
import com.velrelin.lite.R
import com.velrelin.lite.databinding.DialogGaldeToRuleBinding
import com.velrelin.libs.base.ui.BaseDialogFragment
import com.velrelin.libs.base.viewmodel.BaseViewModel
import com.velrelin.libs.utils.ActivityManager
import view.ext.getLastClickTime
import view.ext.setLastClickTime

class GaldeToRuleDialog : BaseDialogFragment<DialogGaldeToRuleBinding, BaseViewModel>() {
    companion object factory {
        fun newInstance(type: Int) = Bundle().apply {
            putInt("dialog_type", type)
        }
    }

    override fun initConfig(): DialogConfig {
        // A null arguments Bundle gives 1, while a Bundle without the key gives 0 from getInt;
        // both reach the rules page. Only type 6 overrides the base height, setting it to 300 dp.
        val type = arguments?.getInt("dialog_type") ?: 1
        return super.initConfig().apply {
            isMatchWidth = true
            dialogGravity = Gravity.BOTTOM
            if (type == 6){
                this.height = 300.dp
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // 设置返回按钮镜像
        binding.imageBack.drawable?.isAutoMirrored = true
        binding.mIvHeadBg.drawable?.isAutoMirrored = true

        // 添加返回按钮点击事件
        binding.imageBack.setOnClickListener(DismissClickListener(binding.imageBack, 800L, this))

        val type = arguments?.getInt("dialog_type") ?: 1
        // Branches are tried in order, so if GaldeToSettingFragment.RUN_PK_TIME equals 2, 3, 4 or
        // 6, the earlier branch wins.
        val fragment: Fragment = when (type) {
            2 -> { binding.mTvPkTitle.text = getString(R.string.search);GaldeToSearchFragment() }
            3 -> { binding.mTvPkTitle.text = getString(R.string.history);GaldeToRecordFragment() }
            4 -> { binding.mTvPkTitle.text = getString(R.string.pk_settings);GaldeToSettingFragment() }
            GaldeToSettingFragment.RUN_PK_TIME -> { binding.mTvPkTitle.text = getString(R.string.pk_duration);GaldeToSetTimeFragment() }
            6 -> { binding.mTvPkTitle.text = getString(R.string.end_pk);GaldeToEndFragment() }
            else -> { binding.mTvPkTitle.text = getString(R.string.rules);GaldeToRuleFragment() }
        }
        val transaction = childFragmentManager.beginTransaction()
        // replace clears whatever the container held, so exactly one page is shown, tagged "tag"
        // plus the fragment's simple class name.
        transaction.replace(R.id.fl_container, fragment, "tag${fragment.javaClass.simpleName}")
        // Committed only when ActivityManager reports the activity active; otherwise the
        // transaction is dropped and the container stays empty. executePendingTransactions
        // attaches the page at once rather than on a later pass.
        if (ActivityManager.newInstance.isActive(activity)) {
            transaction.commit()
            childFragmentManager.executePendingTransactions()
        }
    }


    class DismissClickListener(
        private val mView: View,
        private val interval: Long,
        private val mDialog: GaldeToRuleDialog
    ) : View.OnClickListener {

        override fun onClick(view: View?) {
            val curTime = System.currentTimeMillis()
            val preTime = mView.getLastClickTime()
            if (curTime.minus(preTime) > interval) {
                mDialog.dismissAllowingStateLoss()
                mView.setLastClickTime(curTime)
            }
        }
    }
}
