/*
 * Shows the end-of-match result for the sheep game and offers replay, exit and add-friend actions.
 * It reads match and player data from the shared GameSheepMatchViewModel and never owns that
 * state. show() first picks the title image from the viewer's role in matchInfo, then fills the
 * creator (start) and acceptor (end) panels, and last hands the content view to the view model.
 * showReady() only works after show() has made the dialog visible, and it starts the view model's
 * countdown.
 */
package game.sheep.result

import android.annotation.SuppressLint
import android.graphics.Color
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.util2.AppUtils
import app.util2.ResourceUtils
import app.util2.loadDefaultDrawable
import app.util2.loadUserAvatarRequest
import app.util2.setDrawableFromResource
import com.lorvofen.liaoba.mvvm.BaseMVVMDialog
import com.lorvofen.liaoba.view.games.sheep.GameSheepMatchActivity
import com.velrelin.libs.base.viewmodel.BaseViewModel
import com.velrelin.lite.R
import com.velrelin.lite.databinding.DialogGameSheepResultBinding
import image.ImageLoader

class SheepResultDialog(activity: FragmentActivity, private val mViewModel: GameSheepMatchViewModel) : BaseMVVMDialog<DialogGameSheepResultBinding, BaseViewModel>(activity) {

    /**
     * Back presses go to the hosting GameSheepMatchActivity instead of closing the dialog. If the
     * host is another activity, the safe cast yields null and the press is ignored.
     */
    override fun onBackPressed() {
        (activity as? GameSheepMatchActivity)?.onBackPressed()
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_game_sheep_result
    }

    override fun initArguments() {
        // The dialog and its animation are centered, linkage is off, and outsideTouchable is
        // false.
        config.animGravity = Gravity.CENTER
        config.linkage = false
        config.outsideTouchable = false
        gravity = Gravity.CENTER
    }

    override fun initViews() {
        binding.btnAgain.setOnClickListener {
            // The countdown is cancelled before the match is reset, so a running timer cannot act
            // on the new round. Only then does the dialog close.
            mViewModel.cancelCountdown()
            mViewModel.resetMatch()
            dismissWithAnimation()
        }
        binding.exit.setOnClickListener { activity.finish() }
        binding.btnAddFriend.setOnClickListener {
            // The button is hidden first, so it can't be tapped again while the request is made.
            binding.btnAddFriend.visibility = View.GONE
            // The opponent is resolved from matchInfo relative to the current user's id. A null
            // result means no request is sent.
            val item = mViewModel.buildOpponentInfo(mViewModel.matchInfo, AppUtils.getUserIdText())
            if (item != null) {
                mViewModel.onRoomNoticeChanged(item.userId)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun show() {
        super.show()
        mViewModel.matchInfo?.let {
            val title = when {
                // Roles are checked in order: winner first, then any participant. A creator who
                // also won still gets the win title.
                TextUtils.equals(AppUtils.getUserIdText(), it.winnerId) -> {
                    // The add-friend button shows only when isFriend is not 1.
                    binding.btnAddFriend.visibility = if (it.isFriend == 1) View.GONE else View.VISIBLE
                    binding.btnAgain.visibility = View.VISIBLE
                    ResourceUtils.getDrawable3(R.drawable.game_sheep_result_title_win)
                }
                TextUtils.equals(AppUtils.getUserIdText(), it.creatorId) ||
                        TextUtils.equals(AppUtils.getUserIdText(), it.acceptorId) -> {
                    binding.btnAddFriend.visibility = if (it.isFriend == 1) View.GONE else View.VISIBLE
                    binding.btnAgain.visibility = View.VISIBLE
                    ResourceUtils.getDrawable3(R.drawable.game_sheep_result_title_lose)
                }
                else -> {
                    // A viewer who is neither creator nor acceptor gets no replay button and a
                    // null title image.
                    binding.btnAgain.visibility = View.GONE
                    null
                }
            }.let { drawable ->
                if (TextUtils.equals(it.winnerId, "0")) {
                    ResourceUtils.getDrawable3(R.drawable.game_sheep_result_title_win)
                } else {
                    drawable
                }
            }
            binding.imgTitle.setImageDrawable(title)
        }

        // The ready label is reset on every show(). Only showReady() makes it visible again.
        binding.tvReady.visibility = View.GONE
        val userData = mViewModel.creatorUserData.value
        if (userData != null) {
            ImageLoader.with(context).loadUserAvatarRequest(userData.avatar, R.drawable.game_sheep_def_avatar).into(binding.avatarStart)
            binding.nameStart.text = userData.nickname
            binding.userNoStart.text = "ID:${userData.userNo}"
            binding.iconSexStart.setDrawableFromResource(userData.sex)
            binding.iconWinStart.visibility = if (userData.isWin) View.VISIBLE else View.GONE
            binding.tvSourceStart.text = userData.sourceNumber
            // A winner's score is drawn in winColor and a loser's in loseColor. The acceptor panel
            // below follows the same rule.
            binding.tvSourceStart.setTextColor(if (userData.isWin) winColor else loseColor)
            ImageLoader.with(context).loadDefaultDrawable(userData.countryFlag).into(binding.countryFlagStart)
        }
        val acceptorData = mViewModel.acceptorUserData.value
        if (acceptorData != null) {
            ImageLoader.with(context).loadUserAvatarRequest(acceptorData.avatar, R.drawable.game_sheep_def_avatar).into(binding.avatarEnd)
            binding.nameEnd.text = acceptorData.nickname
            binding.userNoEnd.text = "ID:${acceptorData.userNo}"
            binding.iconSexEnd.setDrawableFromResource(acceptorData.sex)
            binding.iconWinEnd.visibility = if (acceptorData.isWin) View.VISIBLE else View.GONE
            binding.tvSourceEnd.text = acceptorData.sourceNumber
            binding.tvSourceEnd.setTextColor(if (acceptorData.isWin) winColor else loseColor)
            ImageLoader.with(context).loadDefaultDrawable(acceptorData.countryFlag).into(binding.countryFlagEnd)
        }

        // This runs after both panels are filled, so the view model receives the fully bound
        // content view.
        mViewModel.onViewAttached(binding.sheepResultViewContent);
    }

    fun showReady() {
        // Calls made before show() or after dismissal do nothing. This prevents the countdown from
        // starting with no visible dialog.
        if (!isVisible()) {
            return
        }
        binding.tvReady.visibility = View.VISIBLE
        mViewModel.startCountdown(29, 2);
    }

    /**
     * These colors are fixed at construction and are read by show() for the score text.
     */
    private val winColor = Color.parseColor("#f2bc46")
    private val loseColor = Color.parseColor("#a3a3a3")
}
