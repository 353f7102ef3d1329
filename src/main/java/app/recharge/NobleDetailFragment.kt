/*
 * Shows one noble tier's badge and, only when that tier equals the user's current noble level, the
 * time left on that level; a used backpack card triggers a refresh of that time.
 */
package app.recharge

import android.os.Bundle
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelStoreOwner
import app.picker2.BaseLoadingFragment
import app.user.viewmodel.NobleDetailViewModel
import app.users.LevelHelper
import com.velrelin.lite.R
import com.velrelin.lite.databinding.FragmentNobleDetailBinding

class NobleDetailFragment : BaseLoadingFragment<FragmentNobleDetailBinding, NobleDetailViewModel>() {
    private var nobleLevel = 0

    /**
     * Keying and owning the view model by the activity lets every fragment in that activity share
     * one instance.
     */
    override fun getViewModelKey(): String = requireActivity().javaClass.simpleName

    override fun getViewModelOwner(): ViewModelStoreOwner = requireActivity()

    override fun initView(savedInstanceState: Bundle?) {
        nobleLevel = arguments?.getInt("type", 1) ?: 1
        // A missing "type" argument gives tier 1, and values outside 2–7 also fall to the tier-1
        // icon.
        val icon = when (nobleLevel) {
            2 -> R.drawable.icon_noble2
            3 -> R.drawable.icon_noble3
            4 -> R.drawable.icon_noble4
            5 -> R.drawable.icon_noble5
            6 -> R.drawable.icon_noble6
            7-> R.drawable.icon_noble7
            else -> R.drawable.icon_noble1
        }
        binding.imageNoble.setImageResource(icon)
        updateTimeText()
    }

    override fun initEvent() {
        viewModel.getBackpack().observe(this, Observer { card ->
            if (card.isUsed) {
                updateTimeText()
            }
        })
    }

    private fun updateTimeText() {
        // Tier 3 with user level 5 hides the time; the text is still set while hidden.
        binding.textTime.isVisible = nobleLevel == LevelHelper.getNobleLevel()
        binding.textTime.text = viewModel.formatRemainingTime(LevelHelper.getNobleLevelTime())
    }
}
