/*
 * Lets a chat room user set up a lottery, with a reward in gold, a reward gift or a custom text,
 * plus a winner count, a duration and a gift entrants must pick. initViews binds the layout and
 * resets the form, initData wires the clicks, and edit dialogs, pickers or EventBus gift events
 * write into fields that refresh the reward summary. The create button checks the form for the
 * current type, then calls the presenter and shows a progress HUD. createSuccess or
 * showErrorWithStatus ends that wait. show registers for EventBus and dismissWithAnimation
 * unregisters.
 */
package app.chatroom.lottery

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.InputFilter
import android.text.InputType
import android.text.SpannableString
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import app.chatroom3.ChatRoomManager
import app.chatroom4.KeyboardUtils
import chatstate.GiftHolder
import app.dialog2.ConfirmDialog
import app.overlay.BaseDialog
import app.picker.PickerDialogs
import toast.ToastUtils
import app.util2.AppUtils
import app.util2.DensityUtils
import app.util2.ImageUrlUtils
import app.util2.NumberRangeInputFilter
import app.util2.ResourceUtils
import app.util2.StringFormatter
import com.google.android.material.tabs.TabLayout
import com.lorvofen.base.base.BaseView
import com.lorvofen.base.widget.svprogresshud.SVProgressHUD
import com.lorvofen.liaoba.api.H5constant
import com.lorvofen.liaoba.bean.Gift
import com.lorvofen.liaoba.bean.chatRoom.LotteryInfoBean
import com.lorvofen.liaoba.common.widget.UrlImageSpan
import com.lorvofen.liaoba.common.widget.TextLay
import com.lorvofen.liaoba.model.chatRoom.LotteryLogic
import com.lorvofen.liaoba.presenter.chatRoom.impl.LotteryPresenterImp
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.LotteryContract
import com.lorvofen.liaoba.view.chatRoom.activity.ChatRoomGiftListNewActivity
import com.velrelin.lite.R
import com.velrelin.lite.view.room.activity.WebViewActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Serves as the presenter's contract view and listens for tab changes, so one instance holds both
 * the form state and the request state.
 */
class CreateLotteryDialog(context: Context) : BaseDialog<LotteryLogic, LotteryPresenterImp>(context),
    TabLayout.OnTabSelectedListener, LotteryContract.View {
    /**
     * Summary line for the total reward, filled only by refreshTotalReward.
     */
    private var totalRewardText: TextView? = null

    private var ruleView: View? = null
    private var closeView: View? = null
    private var tabLayout: TabLayout? = null

    private var goldRewardNumLay: TextLay? = null
    private var customRewardLay: TextLay? = null
    private var giftRewardLay: TextLay? = null
    /**
     * Row for the gift every lottery type needs; it stays visible on all tabs.
     */
    private var giftSelectLay: TextLay? = null

    private var rewardNumLay: TextLay? = null
    private var durationLay: TextLay? = null

    private var pickerDialog: PickerDialogs? = null

    private var loadingHud: SVProgressHUD? = null

    private var createButton: View? = null

    /**
     * 抽奖类型：1 金币，2 礼物，3 自定义
     */
    private var lotteryType = 1

    /**
     * 金币数量
     */
    private var goldRewardNum = 0

    /**
     * 自定义奖励
     */
    private var customRewardText = ""

    /**
     * Reward gift for type 2, set by a GiftHolder event with count 1.
     */
    private var rewardGift: Gift? = null

    /**
     * Gift checked by the create button before any type; without a nonzero id nothing is sent.
     */
    private var selectedGift: Gift? = null


    /**
     * 持续时间
     */
    private var duration = 3

    /**
     * 奖励人数
     */
    private var rewardNum = 5

    /**
     * Picker position that matches rewardNum; the default index 4 goes with the default value 5,
     * and the two are changed together.
     */
    private var rewardNumIndex = 4

    /**
     * Picker position for duration; index 0 goes with the default of 3 minutes.
     */
    private var durationIndex = 0

    /**
     * Zero means no amount chosen yet, so the row shows empty text, not "0".
     */
    private fun refreshGoldRewardNum() {
        goldRewardNumLay?.content = if (goldRewardNum == 0) "" else goldRewardNum.toString()
        refreshTotalReward()
    }

    /**
     * Total for gold is the per-winner amount times the winner count, such as 50 × 5 = 250. For a
     * gift it is the parsed price times the count, so price "20" with 5 winners gives 100. A
     * custom reward has no total, so the text is cleared.
     */
    private fun refreshTotalReward() {
        when (lotteryType) {
            1 -> {
                totalRewardText?.text = StringFormatter.format(
                    R.string.chat_room_lottery_total_reward,
                    StringFormatter.format(R.string.goldFormat, (goldRewardNum * rewardNum).toString())
                )
            }

            2 -> {
                val price = StringFormatter.parseInt(rewardGift?.price)
                totalRewardText?.text = StringFormatter.format(
                    R.string.chat_room_lottery_total_reward,
                    StringFormatter.format(R.string.goldFormat, (price * rewardNum).toString())
                )

            }

            3 -> {
                totalRewardText?.text = ""
            }
        }
    }

    /**
     * Edits the custom reward in a confirm dialog that stays open while the input is empty.
     */
    private fun showCustomRewardDialog() {
        val view = LayoutInflater.from(context).inflate(R.layout.view_common_input_edit, null)
        val dialog = ConfirmDialog.Builder()
            .setCustomView(view)
            .setCancelVisible(true)
            .build(context)
        val inputEidt = view.findViewById<EditText>(R.id.input_edit)
        inputEidt.setText(customRewardText)
        inputEidt.setHint(R.string.chat_room_lottery_reward_edit_hint)
        // Caps the custom reward at 20 characters.
        inputEidt.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(20))
        dialog.setConfirmButtonNoDismiss(R.string.sure) {
            // Trims the text, then strips whitespace, so input made only of spaces ends up empty
            // and is refused.
            val inputStr = inputEidt.text?.toString()?.trim() ?: ""
            val rewardStr = AppUtils.removeWhitespace(inputStr)
            if (TextUtils.isEmpty(rewardStr)) {
                ToastUtils.showToast(context, R.string.chat_room_lottery_reward_edit_hint)
            } else {
                // The field and the row are updated together, though the create button reads the
                // row.
                customRewardText = rewardStr
                customRewardLay?.content = rewardStr
                dialog.dismissWithAnimation()
            }
        }
        // Hides the keyboard on every way out, confirm or cancel, since it was opened when the
        // dialog was shown.
        dialog.setDismissListener {
            KeyboardUtils.hideKeyboard(context as? Activity)
        }
        dialog.show()
        KeyboardUtils.showKeyboard(inputEidt)
    }

    /**
     * Asks for the gold per winner in a confirm dialog that stays open until the value is valid.
     */
    private fun showGoldNumDialog() {
        val view = LayoutInflater.from(context).inflate(R.layout.view_common_input_edit, null)
        val dialog = ConfirmDialog.Builder()
            .setCustomView(view)
            .setCancelVisible(true)
            .build(context)

        val inputEidt = view.findViewById<EditText>(R.id.input_edit)
        // Starts empty rather than showing the current amount.
        inputEidt.setText("")
        inputEidt.setHint(R.string.quantity)
        inputEidt.setHint("10 - 200")

        inputEidt.inputType = InputType.TYPE_CLASS_NUMBER
        // The input filter takes 0–200, but the confirm check below needs at least 10, so values
        // typed as 0–9 get through the filter and are refused later.
        inputEidt.filters = arrayOf<InputFilter>(NumberRangeInputFilter(0, 200))
        dialog.setConfirmButtonNoDismiss(R.string.sure) {
            val inputStr: String? = inputEidt.text?.toString()?.trim()
            val inputNum = StringFormatter.parseInt(inputStr)
            // For example, 5 is refused with a toast, and 150 is saved and the total is refreshed.
            if (inputNum < 10 || inputNum > 200) {
                ToastUtils.showToast(context, R.string.chat_room_lottery_gold_edit_hint)
            } else {
                goldRewardNum = inputNum
                refreshGoldRewardNum()
                dialog.dismissWithAnimation()
            }
        }
        dialog.setDismissListener {
            KeyboardUtils.hideKeyboard(context as? Activity)
        }
        dialog.show()
        KeyboardUtils.showKeyboard(inputEidt)
    }

    /**
     * type 0：奖励人数，其他：持续时间
     */
    private fun showNumberPicker(type: Int) {
        // Creates the picker once and reuses it after that.
        if (pickerDialog == null) {
            pickerDialog = PickerDialogs(context)
        }
        if (type == 0) {
            pickerDialog?.showNumberPicker(rewardNumIndex, 10, 0, false) {
                rewardNum = it.value
                rewardNumIndex = it.index
                rewardNumLay?.content = "$rewardNum"
                // The winner count changes the gold and gift totals, so the summary is refreshed
                // too.
                refreshGoldRewardNum()
            }
        } else {
            // Passes 3, 5 and 8 as the trailing values, and the callback stores both the chosen
            // value and its index.
            pickerDialog?.showMinutePicker(
                durationIndex,
                {
                    duration = it.value
                    durationIndex = it.index
                    durationLay?.content = StringFormatter.format(R.string.time_m, duration)
                },
                3, 5, 8
            )
        }
    }

    /**
     * Builds text that starts with a space, then lays a UrlImageSpan over index 0–1 so the gift
     * image stands in for that space. With a null url only the plain text is returned.
     */
    private fun buildGiftSpan(textView: TextView, url: String?, content: String, width: Float): SpannableString {
        val spannableString = SpannableString(" $content")
        if (url != null) {
            // Asks for a 200-wide version of the image before loading.
            val gifUrl = ImageUrlUtils.resizeWidthUrl(url, 200)
            spannableString.setSpan(
                UrlImageSpan(context, gifUrl, textView, DensityUtils.dpToPx(width), 33),
                0,
                1,
                1
            )
        }
        return spannableString
    }

    /**
     * Detaches the presenter contract and the tab listener; EventBus is handled apart from this in
     * show and dismissWithAnimation.
     */
    fun releaseListeners() {
        unbindContract()
        tabLayout?.removeOnTabSelectedListener(this)
    }

    override fun show() {
        super.show()
        // Guards against a second register when the dialog is shown again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun getContractView(): BaseView<*> {
        return this
    }

    /**
     * Re-enables the button and hides the HUD that the create click set up, then closes the
     * dialog, which also unregisters from EventBus.
     */
    override fun createSuccess() {
        createButton?.isEnabled = true
        loadingHud?.dismiss()
        dismissWithAnimation()
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {

    }

    /**
     * Resets the type, gold, duration and winner count to their defaults each time the views are
     * built. The indexes and gift fields are not reset here.
     */
    override fun initViews() {
        val contentView = LayoutInflater.from(context).inflate(R.layout.view_chat_room_lottery_create, contentContainer)
        ruleView = contentView.findViewById(R.id.rule)
        closeView = contentView.findViewById(R.id.close)
        totalRewardText = contentView.findViewById(R.id.tv_reward)
        tabLayout = contentView.findViewById(R.id.tab_lottery_type)
        createButton = contentView.findViewById(R.id.btn_create)

        goldRewardNumLay = contentView.findViewById(R.id.item_gold_reward_num)
        giftRewardLay = contentView.findViewById(R.id.item_gift_reward)
        customRewardLay = contentView.findViewById(R.id.item_custom_reward)

        rewardNumLay = contentView.findViewById(R.id.item_reward_num)

        durationLay = contentView.findViewById(R.id.item_duration)

        giftSelectLay = contentView.findViewById(R.id.item_gift_select)

        lotteryType = 1
        goldRewardNum = 0
        duration = 3
        rewardNum = 5

        refreshGoldRewardNum()
        rewardNumLay?.content = "${rewardNum}"
        durationLay?.content = StringFormatter.format(R.string.time_m, duration)
    }

    override fun initListeners() {
        // Turns on full screen and applies the base dialog settings through config.
        fullScreen = true
        config.apply {
            textSize = R.anim.pickerview_dialog_scale_in
            itemCount = R.anim.pickerview_dialog_scale_out
            textColor = ResourceUtils.getColor3(R.color.transparent)
        }

    }

    /**
     * Wires every click. The two gift rows open the gift list with gift_event_type 1 or 2, and the
     * choice comes back through giftSelect.
     */
    override fun initData() {
        closeView?.setOnClickListener {
            dismissWithAnimation()
        }
        ruleView?.setOnClickListener {
            WebViewActivity.launcher.startWithTitle(
                context,
                H5constant.URL_RULE_LUCKY_LOTTERY_BOX,
                ""
            )
        }
        // This listener is removed again in releaseListeners.
        tabLayout?.addOnTabSelectedListener(this)
        goldRewardNumLay?.setOnClickListener {
            showGoldNumDialog()
        }
        customRewardLay?.setOnClickListener {
            showCustomRewardDialog()
        }
        rewardNumLay?.setOnClickListener {
            showNumberPicker(0)
        }
        durationLay?.setOnClickListener {
            showNumberPicker(1)
        }
        // Clears the margins of the content text so the gift image sits flush. It only does so
        // when the params are RelativeLayout params, and requestLayout applies the change.
        giftRewardLay?.apply {
            contentTextView?.apply {
                val layoutParams = this.layoutParams as? RelativeLayout.LayoutParams
                layoutParams?.setMargins(0, 0, 0, 0)
                this.requestLayout()
            }
            setOnClickListener {
                this@CreateLotteryDialog.context?.apply {
                    val intent = Intent(this, ChatRoomGiftListNewActivity::class.java)
                    intent.putExtra("gift_event_type", 1)
                    this.startActivity(intent)
                }
            }
        }
        giftSelectLay?.apply {
            contentTextView?.apply {
                val layoutParams = this.layoutParams as? RelativeLayout.LayoutParams
                layoutParams?.setMargins(0, 0, 0, 0)
                this.requestLayout()
            }
            setOnClickListener {
                this@CreateLotteryDialog.context?.apply {
                    val intent = Intent(this, ChatRoomGiftListNewActivity::class.java)
                    intent.putExtra("gift_event_type", 2)
                    this.startActivity(intent)
                }
            }
        }
        // Every type first needs a selected gift with a nonzero id, or hint2 is shown. A failed
        // check returns before the HUD appears, so the button stays enabled.
        createButton?.setOnClickListener {
            val chosenGift = selectedGift
            if (chosenGift != null && chosenGift.id != 0) {
                when (lotteryType) {
                    1 -> {
                        // Checks the same 10–200 range as the gold dialog, so the amount must have
                        // been set first.
                        if (goldRewardNum < 10 || goldRewardNum > 200) {
                            ToastUtils.showToast(context, R.string.chat_room_lottery_reward_edit_hint)
                            return@setOnClickListener
                        }
                        presenter?.createLottery(
                            ChatRoomManager.getInstance().roomId,
                            lotteryType,
                            duration,
                            rewardNum,
                            chosenGift.id.toString(),
                            goldRewardNum.toString()
                        )
                    }

                    2 -> {
                        val gift = rewardGift
                        // The reward gift must exist, have a nonzero id and a count above zero.
                        if (gift == null || gift.id == 0 || gift.num <= 0) {
                            ToastUtils.showToast(context, R.string.chat_room_lottery_gift_hint1)
                            return@setOnClickListener
                        }
                        // The entry gift must cost strictly less than the reward gift, so a price
                        // of 10.0 against 10.0 is refused.
                        if (chosenGift.doublePrice >= gift.doublePrice) {
                            ToastUtils.showToast(context, R.string.chat_room_lottery_gift_price_hint)
                            return@setOnClickListener
                        }
                        presenter?.createLottery(
                            ChatRoomManager.getInstance().roomId,
                            lotteryType,
                            duration,
                            rewardNum,
                            chosenGift.id.toString(),
                            gift.id.toString(),
                            rewardGift?.num ?: 1
                        )
                    }

                    3 -> {
                        // Reads the text from the row rather than customRewardText, and sends it
                        // with a fixed "1" and 1.
                        val content = customRewardLay?.content ?: ""
                        if (TextUtils.isEmpty(content)) {
                            ToastUtils.showToast(context, R.string.chat_room_lottery_reward_edit_hint)
                            return@setOnClickListener
                        }
                        presenter?.createLottery(
                            ChatRoomManager.getInstance().roomId,
                            lotteryType,
                            duration,
                            rewardNum,
                            chosenGift.id.toString(),
                            "1",
                            1,
                            content
                        )
                    }

                }
                // Reached only after a request has been sent. The button stays disabled until
                // createSuccess or showErrorWithStatus turns it back on.
                if (loadingHud == null) {
                    loadingHud = SVProgressHUD(context)
                }
                loadingHud?.showWithStatus(context.getString(R.string.loading))
                it.isEnabled = false
            } else {
                ToastUtils.showToast(context, R.string.chat_room_lottery_gift_hint2)
            }
        }
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {

    }

    override fun getLotteryJoinInfo(data: LotteryInfoBean?, exchangeRate: Int) {

    }

    override fun onTotalSendGiftNum(num: Int) {

    }

    /**
     * Undoes the loading state so the user can try again, and shows the server message.
     */
    override fun showErrorWithStatus(msg: String?) {
        createButton?.isEnabled = true
        loadingHud?.dismiss()
        ToastUtils.showToast(context, msg)
    }

    /**
     * Unregisters from EventBus on each animated dismiss, so gift events stop reaching a closed
     * dialog.
     */
    override fun dismissWithAnimation() {
        super.dismissWithAnimation()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Tab positions 0, 1 and 2 map to types 1, 2 and 3 and show only that type's reward row. A
     * null tab or any other position keeps the current type and only refreshes the total.
     */
    override fun onTabSelected(tab: TabLayout.Tab?) {
        when (tab?.position) {
            0 -> {
                lotteryType = 1
                goldRewardNumLay?.visibility = View.VISIBLE
                giftRewardLay?.visibility = View.GONE
                customRewardLay?.visibility = View.GONE
            }

            1 -> {
                lotteryType = 2
                goldRewardNumLay?.visibility = View.GONE
                giftRewardLay?.visibility = View.VISIBLE
                customRewardLay?.visibility = View.GONE
            }

            2 -> {
                lotteryType = 3
                goldRewardNumLay?.visibility = View.GONE
                giftRewardLay?.visibility = View.GONE
                customRewardLay?.visibility = View.VISIBLE
            }
        }
        refreshTotalReward()
    }

    /**
     * Gift choices arrive on the main thread. The count value tells the two slots apart: 1 fills
     * the reward gift and 2 fills the selected gift, matching the gift_event_type values the two
     * rows send. An event with a null gift is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun giftSelect(event: GiftHolder) {
        val gift = event.gift
        if (gift != null) {
            when (event.count) {
                1 -> {
                    /**
                     * 奖励礼物
                     */
                    gift.num = 1
                    // The count is forced to 1 first, so the later check for a count above zero
                    // passes, and 1 is the count sent on create.
                    rewardGift = gift
                    giftRewardLay?.apply {
                        contentTextView?.apply {
                            text = buildGiftSpan(this, gift.thumb, "", 50F)

                        }
                    }
                    refreshTotalReward()
                }

                2 -> {
                    // Only the image is shown for the selected gift, and the total does not change
                    // because it depends on the reward gift alone.
                    selectedGift = gift
                    giftSelectLay?.apply {
                        contentTextView?.apply {
                            text = buildGiftSpan(this, gift.thumb, "", 50F)

                        }
                    }
                }
            }
        }

    }

}
