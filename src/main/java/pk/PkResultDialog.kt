/*
 * Shows the outcome of a PK round. It picks one participant to feature, sets win, lose or draw
 * backgrounds for that participant, and fills in up to three sender avatars and the participant's
 * statistics. A progress bar compares the two sides' scores. The result must be passed through
 * setResult before initView runs. A result with fewer than two users closes the dialog.
 */
package pk

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import app.config.NumberFormatter
import app.util2.loadImage
import com.velrelin.libs.base.ui.BaseDialogFragment
import com.velrelin.libs.base.viewmodel.BaseViewModel
import com.velrelin.lite.R
import com.velrelin.lite.bean.PkMessagePkUser
import com.velrelin.lite.bean.PkMessageResult
import com.velrelin.lite.databinding.ChatGaldeToResultDialogBinding
import app.chatroom3.ChatRoomManager

class PkResultDialog : BaseDialogFragment<ChatGaldeToResultDialogBinding, BaseViewModel>() {

    private var result: PkMessageResult? = null

    companion object {}

    override fun initView(savedInstanceState: Bundle?) {
        // Auto-mirroring lets these drawables flip in right-to-left layouts.
        binding.bg.drawable.isAutoMirrored = true
        binding.tvSupportTitle.background.isAutoMirrored = true
        binding.pkProgress.showFire = false
        val result = this.result ?: return
        // Both sides are needed for the comparison, so a result with zero or one user is dismissed
        // before any binding.
        if (result.pk_users.size < 2) {
            dismissAllowingStateLoss()
            return
        }
        // Each side is the first user with the flag set or clear; either can be null if every user
        // has the same flag value.
        val attacker = result.pk_users.firstOrNull { it.attacker }
        val responder = result.pk_users.firstOrNull { !it.attacker }
        // cross-room PK shows the user of the current room, otherwise the winner (or the attacker on a draw)
        val pkUser = if (attacker?.room_id != responder?.room_id) {
            val currentRoom = ChatRoomManager.getInstance().chatRoom?.roomId ?: 0
            result.pk_users.firstOrNull { it.room_id == currentRoom }
        } else {
            if (result.win_user_id != 0){
                result.pk_users.firstOrNull { it.user_id == result.win_user_id }
            }else attacker
        }
        bindPkUsers(result.win_user_id, pkUser)
        // A missing side counts as score 0 on the bar.
        val asize = attacker?.score ?: 0L
        val bsize = responder?.score ?: 0L
        binding.pkProgress.setValues(asize, bsize)
    }

    fun setResult(result: PkMessageResult) {
        this.result = result
    }

    @SuppressLint("SetTextI18n")
    private fun bindPkUsers(winUserId: Int, winUser: PkMessagePkUser?) {
        // With no featured user the default backgrounds, avatars and stats stay as they are, while
        // the progress bar is still set by the caller.
        if (winUser == null) return
        if (winUserId == 0) {
            binding.bg.setImageResource(R.drawable.bg_pk_result_draw)
            binding.bgHead.setImageResource(R.drawable.bg_pk_result_head_draw)
        } else {
            // In the cross-room case the featured user can be the loser, which selects the lose
            // artwork.
            if (winUserId == winUser.user_id) {
                binding.bg.setImageResource(R.drawable.bg_pk_result_win)
                binding.bgHead.setImageResource(R.drawable.bg_pk_result_head_win)
            } else {
                binding.bg.setImageResource(R.drawable.bg_pk_result_lose)
                binding.bgHead.setImageResource(R.drawable.bg_pk_result_head_lose)
            }
        }
        binding.ivAvatar.loadImage(winUser.avatar)

        // Index 0 fills the first slot and shows the MVP badge only when its avatar is non-null;
        // index 2 and every later index use the third slot, so a fourth sender overwrites the
        // third.
        winUser.send_user?.forEachIndexed { index, info ->
            val imageView = when (index) {
                0 -> {
                    if (info.avatar != null) {
                        binding.ivMvp.visibility = View.VISIBLE
                    }
                    binding.ivS1Avatar
                }
                1 -> {
                    binding.ivS2Avatar
                }
                else -> {
                    binding.ivS3Avatar
                }
            }
            imageView.loadImage(info.avatar)
            imageView.visibility = View.VISIBLE
        }
        binding.tvWinCountToday.text = "" + winUser.wins
        // Both totals are converted to Double for formatContributionK.
        binding.tvScoreToday.text = NumberFormatter.formatContributionK(winUser.pk_summary_score.toDouble())
        binding.tvHighestScore.text = NumberFormatter.formatContributionK(winUser.pk_history_max_gold.toDouble())
    }

}
