/*
 * Shows a prize popup with the prize image from propUrl, an "x" plus count label and the gift
 * name, all read from the activity-scoped PKViewModel; the confirm button closes it.
 */
package room.pk

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.velrelin.libs.base.ui.BaseDialogFragment
import com.velrelin.lite.databinding.ViewCrystalWinningBinding
import image.ImageLoader
import galdeto.viewmodel.PKViewModel
import view.ext.getLastClickTime
import view.ext.setLastClickTime

class CrystalWinningDialog : BaseDialogFragment<ViewCrystalWinningBinding, PKViewModel>() {

    override fun initView(savedInstanceState: Bundle?) {
        // If prize is null the views keep their layout defaults and only the confirm button is
        // wired.
        viewModel.prize?.let { prize ->
            ImageLoader.with(requireContext())
                .load(prize.propUrl)
                .into(binding.imageCrystal)
            binding.textPrice.text = "x${prize.number}"
            binding.textTips.text = prize.giftName.toString()
        }

        binding.btnConfirm.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // Clicks within 800 ms of the last accepted one are ignored; for example, a last click
            // at 1000 and a click at 1500 gives 500, so nothing happens.
            if (currentTimeMillis - it.getLastClickTime() > 800) {
                dismissAllowingStateLoss()
                it.setLastClickTime(currentTimeMillis)
            }
        }
    }

    override fun getViewModelOwner(): FragmentActivity = requireActivity()

    /**
     * Same key and owner as GaldeToMatchDialog, so prize comes from that shared view model.
     */
    override fun getViewModelKey(): String  = "GaldeToController"
}
