/*
 * Shows a live session summary in a centered dialog. showCountInfo opens it and fills the
 * duration, viewer, giver and gift value fields from a LiveCountInfo, and the confirm button
 * closes it with animation.
 */
package app.liveroom

import android.view.Gravity
import androidx.fragment.app.FragmentActivity
import app.config.NumberFormatter
import com.lorvofen.liaoba.bean.chatRoom.live.LiveCountInfo
import com.lorvofen.liaoba.mvvm.BaseMVVMDialog
import com.velrelin.libs.base.viewmodel.BaseViewModel
import com.velrelin.lite.R
import com.velrelin.lite.databinding.DialogLiveCountDetailBinding
import java.util.Locale

class LiveCountDialog(fragmentActivity: FragmentActivity) :
    BaseMVVMDialog<DialogLiveCountDetailBinding, BaseViewModel>(fragmentActivity) {
    override fun getLayoutId(): Int = R.layout.dialog_live_count_detail

    override fun initArguments() {
        config.animGravity = Gravity.CENTER
        gravity = Gravity.CENTER
    }

    override fun initViews() {
        binding.confirm.setOnClickListener { dismissWithAnimation() }
    }

    fun showCountInfo(data: LiveCountInfo) {
        super.show()
        binding.tvDuration.text = formatDuration(data.liveTime)
        binding.tvTotalViewers.text = data.onlineNum.toString()
        binding.tvGivers.text = data.giftNum.toString()
        // Locale.ENGLISH is passed here instead of the device locale.
        binding.tvGiftValue.text = NumberFormatter.formatStringContribution(data.giftValue, Locale.ENGLISH)
    }

    companion object DurationFormatter {
        /**
         * Divides the count by 60 into whole minutes and a remainder, with no zero padding: 125
         * gives "2:5" and 3600 gives "60:0".
         */
        fun formatDuration(duration: Long): String {
            val minutes = duration / 60
            val seconds = duration % 60
            return "$minutes:$seconds"
        }
    }
}
