/*
 * Shows a bottom-sheet dialog for a pending PK match, with both players, a status animation and
 * one action button whose label and handler depend on the match status and on the viewer's role.
 * The PkInfo comes from setPkInfo before the view is built, or from PKInfoEvent afterwards. Either
 * way, bindPkInfo redraws the whole dialog from that object. The button can call submitPkResult or
 * cancelPk, and both close the dialog. The EventBus registration made in initView is undone in
 * onDestroy.
 */
package pk

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.viewModelScope
import app.chatroom3.ChatRoomManager
import app.network.flowRequest
import app.network.logErrors
import app.users.EventBusHelper
import app.users.UserCache
import app.util2.ResourceUtils
import app.util2.StringFormatter
import app.util2.loadUserAvatar
import com.velrelin.libs.base.ui.BaseDialogFragment
import com.velrelin.libs.base.viewmodel.BaseViewModel
import com.velrelin.lite.R
import com.velrelin.lite.bean.PKStatus
import com.velrelin.lite.bean.PkInfo
import com.velrelin.lite.databinding.PkMatchingInviteingDialogBinding
import com.velrelin.lite.event.PKInfoEvent
import kotlinx.coroutines.flow.onEach
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import view.ext.getLastClickTime
import view.ext.setLastClickTime

class PkMatchingInviteDialog : BaseDialogFragment<PkMatchingInviteingDialogBinding, BaseViewModel>() {

    /**
     * Holds the latest match state and is read only by bindPkInfo; while it is null, nothing is
     * drawn.
     */
    private var pkInfo: PkInfo? = null
    /**
     * Anchors the dialog to the bottom of the screen at full width.
     */
    override fun initConfig(): DialogConfig {
        return DialogConfig().apply {
            dialogGravity = Gravity.BOTTOM
            width = ViewGroup.LayoutParams.MATCH_PARENT
        }
    }

    /**
     * Call this before the dialog is shown, because initView binds whatever value is set at that
     * time.
     */
    fun setPkInfo(invite: PkInfo) {
        pkInfo = invite
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Registers so onRecPkInfo gets live status updates while the dialog exists.
        EventBusHelper.register(this)
        // Lets these backgrounds flip horizontally in right-to-left layouts.
        binding.ivPkBg.drawable.isAutoMirrored = true
        binding.ivPkTitleBg.drawable.isAutoMirrored = true
        binding.itemMatching.ivPkBg.drawable.isAutoMirrored = true
        binding.itemMatching.tvAccept.background.isAutoMirrored = true
        bindPkInfo()
    }

    /**
     * Passes the answer to PkManager and closes the dialog at once, without waiting for any
     * result.
     */
    private fun submitPkResult(pkId: Int, accept: Boolean) {
        PkManager.acceptPk(pkId, accept)
        dismissAllowingStateLoss()
    }

    private fun cancelPk(roomId: Int) {
        // If the request fails, the error lambda reports it through the view model and closes the
        // dialog. If it succeeds, each emitted value closes it too.
        PkManager.cancelMatchPk(roomId).flowRequest {
            viewModel.onError(it)
            dismissAllowingStateLoss()
        }.onEach {
            dismissAllowingStateLoss()
        }.logErrors(viewModel.viewModelScope)
    }

    /**
     * Runs on the first bind and again on every event, so each step sets its views explicitly.
     */
    private fun bindPkInfo() {
        val info = pkInfo ?: return
        if (info.status == PKStatus.PK_PLAYING || info.status == PKStatus.PK_DEFAULT) {
            dismissAllowingStateLoss()
        }
        // Hides the other two buttons so this dialog only ever shows the single action button.
        binding.itemMatching.tvInvite.visibility = View.GONE
        binding.itemMatching.tvStartMatch.visibility = View.GONE
        binding.itemMatching.tvAccept.visibility = View.VISIBLE

        val pkUser = info.info
        // With an empty user list, only the button visibility is reset; avatars and names keep
        // their old values.
        if (pkUser.isEmpty()) return
        val p1 = pkUser[0]
        binding.itemMatching.ivP1Avatar.loadUserAvatar(p1.avatar)
        binding.itemMatching.tvP1Name.text = p1.nickname
        binding.itemMatching.tvP1Id.text = StringFormatter.format(R.string.user_id_format, p1.user_no)
        // The second slot shows the waiting text unless a second user exists.
        binding.itemMatching.tvP2Name.text =
            ResourceUtils.getString2(context, R.string.waiting)
        if (pkUser.size > 1) {
            val user = pkUser[1]
            binding.itemMatching.ivP2Avatar.loadUserAvatar(user.avatar)
            binding.itemMatching.tvP2Name.text = user.nickname
            binding.itemMatching.tvP2Id.text = StringFormatter.format(R.string.user_id_format, user.user_no)
            binding.itemMatching.tvP2Id.visibility = View.VISIBLE
        }

        // The first user with this flag set decides whether the viewer created the match. If no
        // user has the flag, the value 0 is compared with the current user id.
        val attacker = pkUser.firstOrNull { it.attacker }
        val isCreator =
            (attacker?.user_id ?: 0) == UserCache.getId()

        val startMatchText = ResourceUtils.getString2(context, R.string.match_quick)
        val cancelText = ResourceUtils.getString2(context, R.string.cancel)
        // Used as the disabled label when the viewer is the one waiting, for example "Waiting...".
        val waitingText = ResourceUtils.getString2(context, R.string.waiting) + "..."
        val acceptText = ResourceUtils.getString2(context, R.string.accept)

        // Status 2 and 5 show the waiting animation, status 1 the matching one
        when (info.status) {
            // In statuses 2 and 5, the creator sees a disabled waiting label while anyone else may
            // accept.
            2, 5 -> {
                binding.itemMatching.svgaP2Anim.parserSource("svga_source/pk_waiting_avatar.svga")
                binding.itemMatching.svgaP2Anim.visibility = View.VISIBLE
                if (isCreator) {
                    binding.itemMatching.tvAccept.text = waitingText
                    binding.itemMatching.tvAccept.isEnabled = false
                } else {
                    binding.itemMatching.tvAccept.text = acceptText
                    binding.itemMatching.tvAccept.isEnabled = true
                    binding.itemMatching.tvAccept.setOnClickListener {
                        val currentClickTime = System.currentTimeMillis()
                        // Ignores taps that come within 800 ms of the last one. A tap at 1500
                        // after one at 1000 (500 ms apart) is dropped, while a tap at 1900 (900 ms
                        // apart) goes through.
                        if (currentClickTime - binding.itemMatching.tvAccept.getLastClickTime() > 800) {
                            submitPkResult(info.id, true)
                            binding.itemMatching.tvAccept.setLastClickTime(currentClickTime)
                        }
                    }
                }
            }
            1 -> {
                binding.itemMatching.svgaP2Anim.parserSource("svga_source/pk_matching_avatar.svga")
                binding.itemMatching.svgaP2Anim.visibility = View.VISIBLE
                // The fallbacks differ, 0 against -1, so a missing flagged user plus no current
                // room never counts as being in the same room.
                val inMyRoom =
                    (attacker?.room_id ?: 0) == (ChatRoomManager.getInstance().chatRoom?.roomId ?: -1)
                if (isCreator) {
                    binding.itemMatching.tvAccept.text = cancelText
                    binding.itemMatching.tvAccept.isEnabled = true
                    binding.itemMatching.tvAccept.setOnClickListener {
                        val currentClickTime = System.currentTimeMillis()
                        if (currentClickTime - binding.itemMatching.tvAccept.getLastClickTime() > 800) {
                            // Without a current room, nothing is cancelled, but the click time is
                            // still recorded.
                            ChatRoomManager.getInstance().chatRoom?.roomId?.let {
                                cancelPk(it)
                            }
                            binding.itemMatching.tvAccept.setLastClickTime(currentClickTime)
                        }
                    }
                } else if (inMyRoom) {
                    binding.itemMatching.tvAccept.text = startMatchText
                    binding.itemMatching.tvAccept.isEnabled = false
                } else {
                    binding.itemMatching.tvAccept.isEnabled = true
                    binding.itemMatching.tvAccept.text = acceptText
                    binding.itemMatching.tvAccept.setOnClickListener {
                        val currentClickTime = System.currentTimeMillis()
                        if (currentClickTime - binding.itemMatching.tvAccept.getLastClickTime() > 800) {
                            submitPkResult(info.id, true)
                            binding.itemMatching.tvAccept.setLastClickTime(currentClickTime)
                        }
                    }
                }
            }
        }
    }

    /**
     * Pairs with the registration in initView so no events reach a destroyed dialog.
     */
    override fun onDestroy() {
        EventBusHelper.unregister(this)
        super.onDestroy()
    }

    /**
     * Runs on the main thread because it touches views. It replaces the stored info and redraws
     * from it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRecPkInfo(e: PKInfoEvent) {
        pkInfo = e.pkInfo
        bindPkInfo()
    }

    companion object
}
