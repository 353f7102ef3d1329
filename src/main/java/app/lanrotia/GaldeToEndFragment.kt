/*
 * Shows the end-PK confirmation screen with the PK duration from GaldeToManager. Only while the PK
 * status is below 2 can the user confirm ending it, through a tip dialog that calls endPk on the
 * shared PKViewModel.
 */
package app.lanrotia

import android.os.Bundle
import androidx.lifecycle.ViewModelStoreOwner
import com.lorvofen.galdeto.databinding.FragmentGaldeToEndBinding
import com.velrelin.lite.R
import app.galdeto.GaldeToManager
import app.picker2.BaseLoadingFragment
import galdeto.viewmodel.PKViewModel
import app.util2.StringFormatter
import room.pk.GaldeToRuleDialog
import pk.TakeMicTipDialog
import app.users.showDialog
import view.ext.getLastClickTime
import view.ext.setLastClickTime

/**
 * PK结束确认
 */
class GaldeToEndFragment : BaseLoadingFragment<FragmentGaldeToEndBinding, PKViewModel>() {
    /**
     * Same key and activity owner as GaldeToCreateFragment, so endPk acts on the shared
     * PKViewModel.
     */
    override fun getViewModelKey(): String {
        return "GaldeToController"
    }

    override fun getViewModelOwner(): ViewModelStoreOwner {
        return requireActivity()
    }

    override fun initView(savedInstanceState: Bundle?) {
        val pkInfo = GaldeToManager.instance.pkInfo
        // With no PK info nothing is bound, which leaves the layout's default text and no click
        // handler.
        if (pkInfo != null) {
            binding.tvPkDuration.text =
                StringFormatter.format(R.string._minutes, pkInfo.pk_time)
            // Status 0 or 1 allows ending. A status of 2 or higher shows the disabled background
            // and attaches no listener, so taps do nothing.
            val enable = pkInfo.status < 2
            binding.tvEnd.setBackgroundResource(
                if (enable) R.drawable.bg_pk_accept else R.drawable.bg_pk_un_enable
            )
            if (enable) {

                binding.tvEnd.setOnClickListener {
                    val currentTime = System.currentTimeMillis()
                    val lastClickTime = it.getLastClickTime()
                    // Same 800 ms debounce as the create screen. Only an accepted tap updates the
                    // stored time, so taps within 800 ms of it open no second dialog.
                    if (currentTime - lastClickTime > 800L) {
                        val dialog = TakeMicTipDialog().apply {
                            this.setTipText(this@GaldeToEndFragment.getString(R.string.confirm_end_tip))
                            this.setCentered(true)
                            // On confirm, the PK ends first. The parent is dismissed only when it
                            // is a GaldeToRuleDialog.
                            setOnConfirm {
                                this@GaldeToEndFragment.viewModel.endPk()
                                (this@GaldeToEndFragment.parentFragment as? GaldeToRuleDialog)?.dismissAllowingStateLoss()
                            }
                        }
                        // Shown in the child fragment manager, so the dialog belongs to this
                        // fragment.
                        dialog.showDialog(childFragmentManager, "confirm_end_pk")
                        it.setLastClickTime(currentTime)
                    }
                }
            }
        }

    }
}
