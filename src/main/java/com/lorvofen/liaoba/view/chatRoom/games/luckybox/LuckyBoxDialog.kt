/*
 * Runs the chat-room lucky box dialog, where the user buys 1 or 10 draws and watches a wheel spin
 * to the result. The draw buttons call the presenter, which answers through the contract
 * callbacks: getGiftList fills the wheel, getDetailInfo sets the price, and getResultGiftList
 * spins the wheel to one chosen gift. When the wheel stops, its listener shows the result overlay
 * from giftList. The canDraw flag is shared by the buttons, the wheel listener and the error path
 * so that only one draw is in flight. show() and dismissWithAnimation() start and stop the border
 * animation and the marquee as a pair, and release() detaches the wheel when the dialog is done
 * with.
 */
package com.lorvofen.liaoba.view.chatRoom.games.luckybox

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnimationUtils

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.RequestManager
import com.lorvofen.base.base.BaseView
import com.lorvofen.liaoba.bean.chatRoom.luckybox.LuckyBoxGift
import com.lorvofen.liaoba.bean.chatRoom.luckybox.LuckyBoxInfo
import com.lorvofen.liaoba.bean.chatRoom.luckybox.LuckyBoxRecord
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.model.chatRoom.ChatRoomLuckyBoxLogic
import com.lorvofen.liaoba.presenter.chatRoom.impl.ChatRoomLuckyBoxPresenterImpl
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomLuckyBoxContract
import com.velrelin.lite.R
import com.velrelin.lite.databinding.ViewLuckyBoxDialogBinding

import app.overlay.BaseDialog
import app.chat.socket.SocketManager
import app.chatroom3.ChatRoomManager

import com.lorvofen.liaoba.view.chatRoom.games.luckybox.LuckyBoxRecordDialog
import id.LuckyBoxWeekRewardDialog
import id.WinAnnouncementAdapter

import app.util2.AppUtils
import app.util2.ResourceUtils
import app.util2.StringFormatter

import image.ImageLoader
import toast.ToastUtils

// 房间内幸运转盘
class LuckyBoxDialog(context: Context) :
    BaseDialog<ChatRoomLuckyBoxLogic, ChatRoomLuckyBoxPresenterImpl>(context),
    ChatRoomLuckyBoxContract.View {

    /**
     * Gate against overlapping draws: cleared when a draw is requested, set again when the wheel
     * stops, when the gift list loads, when a draw returns no gifts, or on an error.
     */
    private var canDraw = false
    /** 余额 */
    private var balance = 0.00
    /** 抽奖花费 */
    private var prizeCost = 0

    private var binding: ViewLuckyBoxDialogBinding? = null
    private var prizesAdapter: LuckyBoxPrizesAdapter? = null

    private var imageLoader: RequestManager? = null
    private val winAnim = AnimationUtils.loadAnimation(
        BaseApplication.getInstance(),
        R.anim.anim_ludo_win
    )

    private var winAnnouncementAdapter: WinAnnouncementAdapter? = null
    /**
     * Gifts from the latest draw; both the result overlay and the play-again button read it after
     * the wheel stops.
     */
    private var giftList: List<LuckyBoxGift> = ArrayList()


    override fun getContractView(): BaseView<*> {
        return this
    }

    override fun initViews() {
        binding = ViewLuckyBoxDialogBinding.inflate(LayoutInflater.from(context), contentContainer, true)
        binding?.apply {
            tvBtn1.text = StringFormatter.format(R.string.lucky_draw, 1)
            tvBtn2.text = StringFormatter.format(R.string.lucky_draw, 10)

            prizesAdapter = LuckyBoxPrizesAdapter(context)
            viewResult.resultGiftRecycler.apply {
                // Multi-gift results are laid out five per row, so a 10-draw fills two rows.
                layoutManager = GridLayoutManager(context, 5)
                adapter = prizesAdapter
            }
            marqueeRecycler.apply {
                layoutManager = LinearLayoutManager(context,
                    LinearLayoutManager.HORIZONTAL,false
                )
            }
        }
        imageLoader = ImageLoader.with(context)
    }

    override fun initListeners() {
        config.cyclic = false
        config.dividerColor = R.style.chat_room_dialog_normal
        config.textColor = ResourceUtils.getColor3(R.color.transparent)
        config.outsideTouchable = true
        config.animGravity = Gravity.BOTTOM
    }

    private fun setControlsVisible(visible: Boolean) {
        binding?.tvBalanceGold?.visibility = if (visible) View.VISIBLE else View.INVISIBLE
        binding?.close?.visibility = if (visible) View.VISIBLE else View.INVISIBLE
        binding?.record?.visibility = if (visible) View.VISIBLE else View.INVISIBLE
    }

    private fun showResultView() {
        setControlsVisible(false)
        binding?.apply {
            // A single gift gets the animated spotlight view with its image, and more than one
            // gift gets the grid instead.
            if (giftList.size == 1) {
                val gift = giftList[0]
                viewResult.viewResult.visibility = View.VISIBLE
                viewResult.flGiftResult.visibility = View.VISIBLE
                viewResult.resultGiftRecycler.visibility = View.GONE

                viewResult.resultGiftImgBg.animation = winAnim
                viewResult.resultGiftImgBg.animation?.start()
                if (!TextUtils.isEmpty(gift.showUrl)) {
                    imageLoader?.load(gift.showUrl)
                        ?.into(viewResult.resultGiftImg)
                } else {
                    // A gift with an empty showUrl falls back to the empty-box drawable, so the
                    // image slot always has content.
                    imageLoader?.load(R.drawable.lucky_box_empty)
                        ?.into(viewResult.resultGiftImg)
                }
            } else if (giftList.size > 1) {
                viewResult.viewResult.visibility = View.VISIBLE
                viewResult.flGiftResult.visibility = View.GONE
                viewResult.resultGiftRecycler.visibility = View.VISIBLE
                prizesAdapter?.setNewInstance(giftList)
            }
        }
    }

    override fun initData() {
        try {
            // If the stored gold value cannot be parsed, -1 is shown until getMyBalance supplies
            // the real balance.
            balance = AppUtils.getCreditGold().toDouble()
        } catch (e : NumberFormatException) {
            balance = (-1).toDouble()
        }
        binding?.apply {
            tvBalanceGold.text = StringFormatter.format(R.string.numFormat2, balance)
            // 点击抽奖 - 1
            lbBtn1.setOnClickListener {
                if (!canDraw) return@setOnClickListener
                // canDraw is cleared before the request, so repeated taps do nothing until the
                // wheel stops, the result is empty or an error arrives.
                canDraw = false
                presenter?.getResultGiftList(1, ChatRoomManager.getInstance().roomId)
            }

            // 点击抽奖 - 10
            lbBtn2.setOnClickListener {
                if (!canDraw) return@setOnClickListener
                canDraw = false
                presenter?.getResultGiftList(10, ChatRoomManager.getInstance().roomId)
            }

            // Closes the result overlay, cancels the spotlight animation and restores the balance,
            // close and record controls.
            viewResult.resultLbBtn1.setOnClickListener {
                setControlsVisible(true)
                viewResult.resultGiftImgBg.animation?.cancel()
                viewResult.viewResult.visibility = View.GONE
                viewResult.flGiftResult.visibility = View.GONE
            }

            viewResult.resultLbBtn2.setOnClickListener {
                if (!canDraw) return@setOnClickListener
                if (giftList.size == 0) return@setOnClickListener
                // 点击抽奖 - 再来一次
                val count = if (giftList.size == 1) 1 else 10
                setControlsVisible(true)//显示控件
                canDraw = false
                viewResult.viewResult.visibility = View.GONE
                viewResult.flGiftResult.visibility = View.GONE
                presenter?.getResultGiftList(count, ChatRoomManager.getInstance().roomId)
            }

            record.setOnClickListener {
                LuckyBoxRecordDialog(context).show()
            }

            weekReward.setOnClickListener {
                LuckyBoxWeekRewardDialog(context).show()
            }

            turn.setTurnTableListener(object : TurnTableMainCommonView.TurnTableListener {
                // Indices 0 and 1 show the result, and 2 also reloads the box info first. Every
                // index, including any other value, re-enables drawing.
                override fun onItemSelected(index: Int) {
                    when(index) {
                        0, 1 -> {
                            showResultView()
                        }

                        2 -> {
                            presenter?.getLuckyBoxInfo(ChatRoomManager.getInstance().roomId, true)
                            showResultView()
                        }
                    }
                    canDraw = true
                }
            })

            close.setOnClickListener {
                dismissWithAnimation()
            }
        }
        // The first load passes true, while show() passes false when it reloads.
        presenter?.getLuckyBoxInfo(ChatRoomManager.getInstance().roomId, true)
    }

    override fun show() {
        super.show()
        // The wheel is reloaded only after a special socket notice or while it has no data; the
        // notice flag is then cleared so the next show does not reload again. A null binding or
        // wheel list makes the size check false.
        if (SocketManager.isSpecialNotice || binding?.turn?.listData?.size == 0) {
            presenter?.getLuckyBoxInfo(ChatRoomManager.getInstance().roomId, false)
            SocketManager.isSpecialNotice = false
        }
        // 获取余额
        presenter?.getMyBalance(0)

        binding?.apply {
            // The border animation is stopped in dismissWithAnimation, so it is restarted here on
            // each show if it is not already running.
            if (turnBorder.background is AnimationDrawable) {
                val animationDrawable = turnBorder.background as AnimationDrawable
                if (!animationDrawable.isRunning) {
                    animationDrawable.start()
                }
            }
        }
        // The marquee resumes only when announcements are already loaded, otherwise
        // getWinAnnouncement starts it later.
        if ((winAnnouncementAdapter?.getDataList()?.size?:0) > 0) {
            binding?.marqueeRecycler?.startScroll()
        }
    }

    override fun getRankInfo(data: LuckyBoxInfo.RankInfo) {

    }

    override fun getDetailInfo(data: LuckyBoxInfo) {
        // A zero or negative cost is ignored and the last valid price is kept. The ten-draw label
        // is ten times the unit price, for example 20 becomes 200.
        if (data.prizeCost > 0) {
            this.prizeCost = data.prizeCost
            binding?.mPrice1?.text = data.prizeCost.toString()
            binding?.mPrice2?.text = (data.prizeCost * 10).toString()
        }
    }

    override fun getGiftList(isFromSocket: Boolean, list: List<LuckyBoxGift>) {
        // The wheel is filled when it is empty or when the list comes from a socket push; any
        // other list is ignored and canDraw is left unchanged.
        if (binding?.turn?.listData?.size == 0 || isFromSocket) {
            binding?.turn?.setData(list, canAction = true)
            canDraw = true
        }
    }

    override fun getMyBalance(balance: Double) {
        this.balance = balance
        binding?.tvBalanceGold?.text = StringFormatter.format(R.string.numFormat2, balance)
    }

    override fun getMyRecord(page: Int, list: List<LuckyBoxRecord>) {

    }

    override fun getResultGiftList(list: List<LuckyBoxGift>) {
        // Deducts the cost locally so the label changes at once, for example 10 gifts at 20 each
        // takes 200 off. The label is updated only while the estimate stays positive, and the
        // balance request right after overwrites it with the server value.
        this.balance -= list.size * this.prizeCost
        if (this.balance > 0) {
            binding?.tvBalanceGold?.text = StringFormatter.format(R.string.numFormat2, balance)
        }
        // This request passes 5000, where show() passes 0.
        presenter?.getMyBalance(5000)
        var index = -1
        var minPrize = -1
        giftList = list
        // Selects the highest-priced gift as the wheel's stop. Because the comparison is strict,
        // the first of equal prices wins: prices [5, 50, 50] give index 1. Only prices above -1
        // can be selected.
        for (i in list.indices) {
            if (list[i].price > minPrize) {
                minPrize = list[i].price
                index = i
            }
        }
        if (index >= 0) {
            binding?.turn?.setResultAndStart(list[index].id)
        } else {
            // With no selectable gift the wheel does not spin, so its listener never re-enables
            // drawing; it is done here instead.
            canDraw = true
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun getWinAnnouncement(list: List<LuckyBoxRecord>) {
        // An empty list is ignored. The first non-empty list creates and attaches the adapter, and
        // later lists replace its data and jump back to the first item.
        if (list.size > 0) {
            if (winAnnouncementAdapter == null) {
                winAnnouncementAdapter = WinAnnouncementAdapter(context, list)
                binding?.marqueeRecycler?.adapter = winAnnouncementAdapter
            } else {
                winAnnouncementAdapter?.setDataList(list)
                winAnnouncementAdapter?.notifyDataSetChanged()
                binding?.marqueeRecycler?.scrollToPosition(0)
            }
            binding?.marqueeRecycler?.startScroll()
        }
    }

    override fun showErrorWithStatus(string: String?) {
        // Re-enables drawing after a failed request; otherwise the buttons would stay blocked
        // because the wheel never spins.
        canDraw = true
        ToastUtils.show(BaseApplication.getInstance(), string)
    }

    override fun dismissWithAnimation() {
        // Stops the border animation, the spotlight animation and the marquee that show() or a
        // result started, so none of them keep running while the dialog is hidden.
        super.dismissWithAnimation()
        binding?.apply {
            if (turnBorder.background is AnimationDrawable) {
                val animationDrawable = turnBorder.background as AnimationDrawable
                if (animationDrawable.isRunning) {
                    animationDrawable.stop()
                }
            }
            viewResult.resultGiftImgBg?.animation?.cancel()
            marqueeRecycler?.stopScroll(false)
        }
    }

    /**
     * Dismisses the dialog, then removes the wheel listener and resets the wheel so no further
     * selection callbacks reach this dialog.
     */
    fun release() {
        dismissWithAnimation()
        binding?.turn?.setTurnTableListener(null)
        binding?.turn?.reset()
    }


}
