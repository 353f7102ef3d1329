/*
 * Shows a chat room's level progress and lets the room's creator or owner change the room number
 * to their own user id. initData asks the view model for the current room's level info, and
 * initEvent observes the result and binds it into progress bars and texts. The upgrade button
 * opens a dialog that is built once and reused. Confirming it either reports success at once, when
 * the number already matches, or asks the view model to upgrade. handleUpgradeResult updates the
 * shared ChatRoomManager room state and shows an outcome dialog, and several steps stop early when
 * the user is no longer in the room.
 */
package com.velrelin.lite.view.room.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import app.chatroom3.ChatRoomManager
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.bean.chatRoom.RoomLevelBean
import com.lorvofen.liaoba.tencentIM.TIMManager
import com.velrelin.lite.R
import com.velrelin.lite.databinding.ActivityChatRoomLevelRuleBinding
import com.velrelin.lite.ui.base.ModelActivity
import app.config.NumberFormatter
import app.dialog2.ConfirmDialog
import app.util.IdUtils
import app.chatroom.ChatRoomLevelViewModel
import app.users.LevelHelper
import app.util2.AppUtils
import app.util2.DateFormatter
import app.util2.StringFormatter

class ChatRoomLevelDetailActivity :
    ModelActivity<ActivityChatRoomLevelRuleBinding, ChatRoomLevelViewModel>() {

    /**
     * Created on the first tap of the upgrade button and shown again on later taps, so its id
     * texts are filled only once.
     */
    private var upgradeDialog: ConfirmDialog? = null

    @SuppressLint("SetTextI18n")
    private fun bindLevelDetail(roomLevel: RoomLevelBean) {
        // The rank comes from the total room experience, and each bar's maximum comes from that
        // rank.
        val levelRank = LevelHelper.getRankIndex(roomLevel.getRoomExpValue())
        val micExpMax = LevelHelper.getMicExpLimit(levelRank)
        val giftExpMax = LevelHelper.getGiftExpLimit(levelRank)
        binding.levelDetail.run {
            // Progress is a percentage, so a micExpMax of 200 and a mic value of 50 give 25.
            micExp.setProgressAnim(roomLevel.getMicExpValue() * 100f / micExpMax)
            giftExp.setProgressAnim(roomLevel.getGiftExpValue() * 100f / giftExpMax)
            mineExp.setProgressAnim(roomLevel.getDailyExpValue() * 100f / (50 + giftExpMax))
            textMicExp.text = "${roomLevel.micExp}/$micExpMax"
            textGiftExp.text = "${roomLevel.giftExp}/$giftExpMax"
            textMineExp.text = "${roomLevel.dailyExp}/${50 + giftExpMax}"
            // Groups thousands, so 12345 displays as 12,345.
            val myExpText = NumberFormatter.formatString(roomLevel.myExp, ",###")
            myContribution.text = StringFormatter.formatRes(
                R.string.chat_room_level_mine_total,
                myExpText
            )
        }
        binding.tvCreateTime.text = StringFormatter.formatRes(
            R.string.room_create_time,
            DateFormatter.format(roomLevel.roomCreateTime, "yyyy-MM-dd HH:mm")
        )
    }

    override fun initData() {
        // Requests data for the encoded id of the room the user is currently in, and the answer
        // arrives through roomLevelInfo.
        viewModel.loadRoomLevelInfo(
            IdUtils.toEncodedId(
                ChatRoomManager.getInstance().roomId
            )
        )
    }

    override fun initEvent() {
        super.initEvent()
        binding.btnUpgrade.setOnClickListener { showUpgradeDialog() }
        viewModel.roomLevelInfo.observe(this) {
            bindLevelDetail(it)
        }
        viewModel.loading.observe(this) {
            handleUpgradeResult(true, "", "")
        }
    }

    override fun setToolbar(): CommonToolbar {
        commonController?.fitsSystemWindows = false
        commonController?.fullScreen = true
        return CommonToolbar.Builder()
            .isHideLine(true)
            .setBackgroundColor(R.color.chat_room_pk0_2)
            .setTitleTextColor(R.color.white)
            .setTitle(R.string.chat_room_level_rule_title)
            .setBackButton(R.drawable.ic_arrow_left_white)
            .build(this)
    }

    override fun isDark() = false

    override fun initView(savedInstanceState: Bundle?) {
        // Only the room's creator or owner gets the upgrade button; for anyone else it keeps the
        // layout's visibility.
        if (ChatRoomManager.getInstance().isRoomCreatorOrOwner) {
            binding.btnUpgrade.visibility = View.VISIBLE
        }
    }

    private fun showConfirmDialog(
        title: Int,
        msg: String,
        btnText: Int,
        onClick: (View) -> Unit
    ) {
        val view = View.inflate(this, R.layout.dialog_confirm_tips_with_title, null)
        val confirmDialog = ConfirmDialog.Builder()
            .setCustomView(view)
            .setConfirmButton(btnText) { onClick.invoke(it) }
            .setCancelVisible(false)
            .build(this)
        val tvTips = view.findViewById<TextView>(R.id.tips)
        val tvTitle = view.findViewById<TextView>(R.id.tips_title)
        // Passing 0 as the title hides the title view instead of setting an empty text.
        if (title == 0) {
            tvTitle.visibility = View.GONE
        } else {
            tvTitle.setText(title)
        }
        tvTips.text = msg
        confirmDialog.show()
    }

    private fun showUpgradeDialog() {
        if (upgradeDialog == null) {
            val view = LayoutInflater.from(this)
                .inflate(R.layout.dialog_chat_room_upgrade_id, null)
            view.findViewById<TextView>(R.id.text_user_id).text = AppUtils.getUserId()
            view.findViewById<TextView>(R.id.text_room_id).text =
                ChatRoomManager.getInstance().chatRoom.room_number
            upgradeDialog = ConfirmDialog.Builder().setCustomView(view)
                .setCancelVisible(true)
                .build(view.context)
            // This button does not dismiss the dialog by itself, so the handler closes it first.
            upgradeDialog?.setConfirmButtonNoDismiss(R.string.chat_room_cert_upgrade) {
                upgradeDialog?.dismissWithAnimation()
                // If the user has left the room, the upgrade is dropped without any message.
                if (!ChatRoomManager.getInstance().isInRoom) {
                    return@setConfirmButtonNoDismiss
                }
                // When the room number already equals the user's id, success is shown without
                // sending a request.
                if (ChatRoomManager.getInstance().chatRoom.room_number == AppUtils.getUserId()) {
                    handleUpgradeResult(true, "", "")
                    return@setConfirmButtonNoDismiss
                }
                viewModel.upgradeRoomId(
                    IdUtils.toEncodedId(
                        ChatRoomManager.getInstance().roomId
                    )
                )
            }
        }
        upgradeDialog?.show()
    }

    private fun handleUpgradeResult(isSuccess: Boolean, roomId: String, roomTitle: String) {
        // If the user is no longer in the room, no state is changed and no dialog is shown.
        if (!ChatRoomManager.getInstance().isInRoom) {
            return
        }
        val oldRoomNum = ChatRoomManager.getInstance().chatRoom.room_number
        val newRoomNum = AppUtils.getUserId()
        if (isSuccess) {
            binding.btnUpgrade.visibility = View.GONE
            // Writes the new number into the shared room object and tells the room listener about
            // it, so other screens see the change.
            ChatRoomManager.getInstance().chatRoom.room_number = newRoomNum
            ChatRoomManager.getInstance().listener?.onAnnouncementChanged(newRoomNum)
            var msg = StringFormatter.formatRes(R.string.upgrade_room_id_success, oldRoomNum, newRoomNum)
            showConfirmDialog(R.string.upgrade_title_success, msg, R.string.sure) {
                // Confirming the success dialog closes this screen.
                finish()
            }
        } else {
            var msg = StringFormatter.formatRes(R.string.upgrade_room_id_fail, newRoomNum)
            showConfirmDialog(R.string.sorry, msg, R.string.contact_admin) {
                // An empty roomId leaves the button with nothing to do; otherwise it opens a
                // one-to-one chat using that id and title.
                if (roomId.isEmpty()) {
                    return@showConfirmDialog
                }
                TIMManager.getInstanceLazy().startC2CChat(this, roomId, roomTitle)
            }
        }
    }
}
