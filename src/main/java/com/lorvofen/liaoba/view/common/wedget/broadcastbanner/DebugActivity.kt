/*
 * Builds fake broadcast messages on a debug screen and passes them to
 * commonController.showGiftBroadcast. Two radio groups store a rank and a message type code in
 * fields. Each show click reads those fields, along with the couple checkboxes, to build a new
 * message. A handler that allows banners and gifts is installed, and giftEnabled is turned off.
 */
package com.lorvofen.liaoba.view.common.wedget.broadcastbanner

import app.util2.AppUtils
import com.lorvofen.liaoba.bean.chatRoom.GiftBroadcastMessage
import com.lorvofen.liaoba.bean.chatRoom.TreasureBean
import com.lorvofen.liaoba.mvvm.ModelMVVMActivity
import com.lorvofen.liaoba.socket.bean.struct.CrystalMessageStructBean
import com.velrelin.libs.base.viewmodel.BaseViewModel
import com.velrelin.lite.R
import com.velrelin.lite.databinding.ActivityBroadcastBannerDebugBinding
import uievent.CommonUiEventController2 as CommonUiEventListener

class DebugActivity : ModelMVVMActivity<ActivityBroadcastBannerDebugBinding, BaseViewModel>() {

    /**
     * The default -2 is the treasure type, which BannerRoad maps to ChatRoomTreasureBanner, so it
     * is used before any type is chosen.
     */
    private var type = -2
    /**
     * Stays 0 until a rank button is checked.
     */
    private var rank = 0

    private val demoUrl = "https://games.example/slots?game_id=jackpot_slots&room_id=4&userId=1&user_id=1&token=TOKEN_PLACEHOLDER&language=en&client_version=101403&room_id=4&country=43&wealth_level=66"

    override fun onInit() {
        commonController?.giftEnabled = false
        // The listener returns true for both allowBanner and allowGift.
        commonController?.setEventHandler(PermissiveEventListener())
        with(binding) {
            rgRank.setOnCheckedChangeListener { group, _ ->
                val id = group.checkedRadioButtonId
                // Maps the checked button to ranks 1 to 5; any other id, including -1 when nothing
                // is checked, gives 0.
                rank = when (id) {
                    rank1.id -> 1
                    rank2.id -> 2
                    rank3.id -> 3
                    rank4.id -> 4
                    rank5.id -> 5
                    else -> 0
                }
            }
            rgType.setOnCheckedChangeListener { group, checkedId ->
                val id = group.checkedRadioButtonId
                // Type 32 and the fallback 0 have no case in BannerRoad.createViewHolder, so they
                // produce no banner there.
                type = when (id) {
                    rGift.id -> 1
                    rCrystal.id -> -1
                    rAllGuest.id -> 32
                    rPk.id -> 10
                    rMora.id -> 13
                    rTurn.id -> 14
                    rPrize.id -> 29
                    rTreasure.id -> -2
                    rFruit.id -> 39
                    rFood.id -> 40
                    rWheel.id -> 41
                    rBox.id -> 42
                    rSlot.id -> 44
                    rCandy.id -> 46
                    rGreedy.id -> 49
                    rCouple.id -> 48
                    rCoupleBless.id -> 47
                    rCoupleUp.id -> 53
                    rGameCommon.id -> 57
                    rSvipOnline.id -> 59
                    rGiftPack.id -> 60
                    rActivityGold.id -> 66
                    else -> 0
                }
            }
            show.setOnClickListener {
                // A new message is built from the current choices on every click.
                commonController?.showGiftBroadcast(createMockMessage())
            }
        }
    }

    override fun getLayout() = R.layout.activity_broadcast_banner_debug

    /**
     * 构造一条覆盖所有必要字段的假横幅消息，供本地调试使用，不依赖后端接口。
     */
    private fun createMockMessage(): GiftBroadcastMessage {
        val message = GiftBroadcastMessage().apply {
            // The rank choice also sets cp_level.
            setRank(this@DebugActivity.rank)
            type = this@DebugActivity.type
            cp_level = this@DebugActivity.rank
            senderAvatar = AppUtils.getAvatar()
            sender_name = AppUtils.getUserName()
            accept_name = AppUtils.getUserName()
            sender_no = AppUtils.getUserNo()
            user_no = AppUtils.getUserNo()
            senderId = AppUtils.getUserIdText()
            setGift_url(AppUtils.getAvatar())
            setGift_number(100)
            setRoom_id("10000")
            setGolds("100000")
            receiver_name = "receiver name"
            setAvatar(AppUtils.getAvatar())
            setNickname(AppUtils.getUserName())
            user_id = AppUtils.getUserIdText()
            s_vip = 7
            propShow = "https://images.example/attachment/2023/03/21/25a3098eb5f27c700aea7fa464185bdf8cfe26f6.png"
            if (this@DebugActivity.type == 32) {
                // 1 plus a value in [0, 2) truncates to 1 or 2.
                giftType = (1 + Math.random() * 2).toInt()
            }
            if (this@DebugActivity.type == -1) {
                setBean(CrystalMessageStructBean().apply {
                    setUser_avatar(AppUtils.getAvatar())
                    setNickname(AppUtils.getUserName())
                    setUser_no(AppUtils.getUserNo())
                    // The random crystal level comes out as 1, 2 or 3.
                    setCrystal_level((1 + Math.random() * 3).toInt())
                })
            }
            if (this@DebugActivity.type == -2) {
                setTreasure(TreasureBean().apply {
                    senderAvatar = AppUtils.getAvatar()
                    senderName = AppUtils.getUserName()
                    senderNo = AppUtils.getUserNo()
                })
            }
            if (this@DebugActivity.type == 47) {
                setAcceptAvatar(AppUtils.getAvatar())
                setAcceptCpAvatar(AppUtils.getUserName())
                senderId = AppUtils.getUserIdText()
                // When unchecked, acceptCpId equals senderId and BannerRoad picks
                // CoupleBlessBanner; when checked, they differ and it picks the by-other banner
                // unless acceptId matches.
                acceptCpId = if (binding.isOtherBless.isChecked) "Util.getId()" else AppUtils.getUserIdText()
            }
            if (this@DebugActivity.type == 48) {
                // The new-couple checkbox becomes 1 or 0.
                is_new = if (binding.isNewCp.isChecked) 1 else 0
            }
            sender_nickname = "sender_nickname"
            // This runs for every type and overwrites the accept CP avatar set in the type-47
            // branch.
            setAcceptCpAvatar(AppUtils.getAvatar())
            accept_cp_nickname = "accept_cp_nickname"
            if (this@DebugActivity.type == 57) {
                gameName = "Game Name"
                gameIconUrl = AppUtils.getAvatar()
            }
            setSvga("https://images.example/lite/app_resource/svga/client_ios/svga_activity_gift_bag.svga")

            // This replaces the avatar-based gift URL set earlier.
            setGift_url("https://images.example/games/banner/game_slots.png")
            setJump_type(1)
            setJump_param("https://test.example/action/ActiveFolder/lite_25_02_10_SVIPMonthlyGift/index.html?activity_id=288")
        }
        return message
    }

    /**
     * Allows both banners and gifts without any condition.
     */
    private class PermissiveEventListener : CommonUiEventListener() {
        override fun allowBanner(): Boolean {
            return true
        }

        override fun allowGift(): Boolean {
            return true
        }
    }
}
