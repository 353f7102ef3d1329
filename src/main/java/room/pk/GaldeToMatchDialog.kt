/*
 * Bottom-anchored, full-width dialog for starting a match: it shows the opposing blue room held by
 * GaldeToManager, stores the current room's pk id in the activity-scoped PKViewModel, and on the
 * match button calls matchGaldeTo, first routing through TakeMicDialogFragment when the user has
 * no seat. Because the view model is keyed "GaldeToController" on the activity, other dialogs
 * using that key see the same state. Any non-null value on secondaryViewLive closes this dialog.
 */
package room.pk

import android.os.Bundle
import android.view.Gravity
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelStoreOwner
import com.velrelin.libs.base.ui.BaseDialogFragment
import com.velrelin.libs.utils.ActivityManager
import com.velrelin.lite.R
import com.velrelin.lite.databinding.DialogGaldeToMatchBinding
import app.chatroom3.ChatRoomManager
import app.galdeto.GaldeToManager
import app.users.showDialog
import app.util2.AppUtils
import app.util2.loadRoomImage
import pk.TakeMicDialogFragment
import galdeto.viewmodel.PKViewModel
import view.ext.getLastClickTime
import view.ext.setLastClickTime

class GaldeToMatchDialog : BaseDialogFragment<DialogGaldeToMatchBinding, PKViewModel>() {

    companion object {
        fun newInstance(): GaldeToMatchDialog = GaldeToMatchDialog()
    }

    override fun initConfig(): DialogConfig {
        return super.initConfig().apply {
            dialogGravity = Gravity.BOTTOM
            isMatchWidth = true
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Auto-mirroring lets these drawables flip in right-to-left layouts; null drawables are
        // skipped.
        binding.ivPkTitleBg.drawable?.isAutoMirrored = true
        binding.ivPkDialogBg.drawable?.isAutoMirrored = true
        binding.ivMatchBg.background?.isAutoMirrored = true
        binding.mTvPkTitle.background?.isAutoMirrored = true
        binding.mTvMatch.background?.isAutoMirrored = true
        // Without a current chat room the method stops here, so the room card and pkId stay unset.
        val chatRoom = ChatRoomManager.getInstance().chatRoom ?: return
        binding.viewRoom.tvPkInvite.isVisible = false
        val blueRoom = GaldeToManager.instance.blueRoom
        if (blueRoom != null) {
            binding.viewRoom.ivRoomAvatar.loadRoomImage(blueRoom.roomAvatar)
            binding.viewRoom.tvRoomName.text = blueRoom.roomName
            binding.viewRoom.tvRoomHot.text = "${blueRoom.online_num}"
            binding.viewRoom.tvRoomOnMic.text = "${blueRoom.seat_number} ${getString(R.string.on_mic)}"
        }
        // A missing pkRoomInfo or pkId stores 0.
        viewModel.pkId = chatRoom.pkRoomInfo?.pkId ?: 0
    }

    override fun initEvent() {
        super.initEvent()
        // Tied to viewLifecycleOwner so the observer stops once the dialog view is destroyed.
        viewModel.secondaryViewLive.observe(viewLifecycleOwner) {
            if (it != null) {
                dismissAllowingStateLoss()
            }
        }
        val mTvMatch = binding.mTvMatch
        mTvMatch.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // Same 800 ms debounce as the help button; the timestamp is saved even when neither
            // branch ran, such as when the activity is not active.
            if (currentTimeMillis - mTvMatch.getLastClickTime() > 800) {
                if (ChatRoomManager.getInstance().isOnSeat(AppUtils.getUserIdText())) {
                    viewModel.matchGaldeTo(true, ChatRoomManager.getInstance().roomId)
                } else if (activity != null && ActivityManager.newInstance.isActive(activity)) {
                    // Not on a seat yet: take a mic first, then start matching
                    TakeMicDialogFragment().apply {
                        // The room id is read when the mic result arrives, not when the match
                        // button was clicked.
                        setOnResult {
                            this@GaldeToMatchDialog.viewModel.matchGaldeTo(true, ChatRoomManager.getInstance().roomId)
                        }
                    }.show(childFragmentManager, "TakeMicDialogFragment")
                }
                mTvMatch.setLastClickTime(currentTimeMillis)
            }
        }
        val mIvHelp = binding.mIvHelp
        mIvHelp.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - mIvHelp.getLastClickTime() > 800) {
                GaldeToRuleDialog().showDialog(childFragmentManager)
                mIvHelp.setLastClickTime(currentTimeMillis)
            }
        }
    }

    /**
     * Activity scope keeps the view model alive after this dialog is dismissed.
     */
    override fun getViewModelOwner(): ViewModelStoreOwner = requireActivity()

    override fun getViewModelKey() = "GaldeToController"
}
