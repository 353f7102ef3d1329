/*
 * Shows the chat room's current charm calculation: the top spender, the top charm user, totals,
 * time and an end button. loadCalculation reads the calculation stored in ChatRoomManager, opens
 * the dialog only when its activity id and room id are non-empty, and asks the presenter for
 * details. The presenter answers through getCalculationDetail, which fills the views, stores the
 * result for avatar taps and sets timeUp from the remaining time. timeUp, role checks and a
 * confirm dialog decide, in that order, whether the end button really ends the calculation. State
 * changes and the dialog manager can disable the end button through resetEndButton.
 */
package app.charm

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import app.chatroom3.ChatRoomManager
import com.lorvofen.base.base.BaseView
import com.lorvofen.liaoba.bean.User
import com.lorvofen.liaoba.bean.chatRoom.CharmCalculationDetailBean
import com.lorvofen.liaoba.bean.chatRoom.CharmCalculationSupportBean
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomUser
import com.lorvofen.liaoba.model.chatRoom.CharmCalculationLogic
import com.lorvofen.liaoba.presenter.chatRoom.impl.CharmCalculationPresenterImp
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.CharmCalculationContract
import com.velrelin.lite.R
import com.velrelin.lite.view.room.activity.ChatRoomActivity
import image.ImageLoader
import app.overlay.BaseDialog
import toast.ToastUtils
import app.util2.AppUtils
import app.util2.ChatDialogs
import app.util2.ResourceUtils
import app.util2.loadAvatarRequest

class CharmCalculationDetailDialog(context: Context) :
    BaseDialog<CharmCalculationLogic, CharmCalculationPresenterImp>(context),
    CharmCalculationContract.View, View.OnClickListener {

    private var closeIcon: ImageView? = null
    private var ruleIcon: ImageView? = null
    private var title: TextView? = null
    private var contentView: View? = null

    private var wealthAvatar: ImageView? = null
    private var wealthHeader: ImageView? = null
    private var wealthName: TextView? = null
    private var wealthValue: TextView? = null

    private var charmAvatar: ImageView? = null
    private var charmHeader: ImageView? = null
    private var charmName: TextView? = null
    private var charmValue: TextView? = null

    private var calcGold: TextView? = null
    private var calcPeople: TextView? = null
    private var calcTime: TextView? = null

    private var shareButton: Button? = null
    private var endButton: Button? = null

    /**
     * Copied in loadCalculation so the confirm callback ends the calculation this dialog was
     * opened for, even if the stored calculation changes later.
     */
    private var activeId: String = ""
    private var roomId: String = ""
    /**
     * Starts as true, so the end button refuses to act until a detail response reports time
     * remaining.
     */
    private var timeUp = true
    private var endVisible = false
    /**
     * The latest detail response; it is null until the first response arrives, and avatar taps are
     * ignored while it is null.
     */
    private var detail: CharmCalculationDetailBean? = null

    override fun getContractView(): BaseView<*> = this

    override fun initViews() {
        LayoutInflater.from(context).inflate(R.layout.view_charm_calculation_room_detail_dialog, contentContainer).apply {
            closeIcon = findViewById(R.id.icon_close)
            ruleIcon = findViewById(R.id.icon_rule)
            title = findViewById(R.id.title)
            wealthAvatar = findViewById(R.id.top_wealth_avatar)
            wealthHeader = findViewById(R.id.top_wealth_header)
            wealthName = findViewById(R.id.top_wealth_name)
            wealthValue = findViewById(R.id.top_wealth_value)
            charmAvatar = findViewById(R.id.top_charm_avatar)
            charmHeader = findViewById(R.id.top_charm_header)
            charmName = findViewById(R.id.top_charm_name)
            charmValue = findViewById(R.id.top_charm_value)
            calcGold = findViewById(R.id.calculation_gold)
            calcPeople = findViewById(R.id.calculation_people)
            calcTime = findViewById(R.id.calculation_time)
            shareButton = findViewById(R.id.btn_share)
            // The end button starts disabled; getCalculationDetail enables it once data arrives.
            endButton = findViewById<Button>(R.id.btn_end).apply { isEnabled = false }
            contentView = findViewById(R.id.cl_view)
        }
    }

    override fun initListeners() {
        gravity = Gravity.CENTER
        config.run {
            animGravity = Gravity.CENTER
            textColor = ResourceUtils.getColor(R.color.transparent)
            outsideTouchable = false
        }
    }

    override fun initData() {
        closeIcon?.setOnClickListener(this)
        ruleIcon?.setOnClickListener(this)
        endButton?.setOnClickListener(this)
        shareButton?.setOnClickListener(this)
        wealthAvatar?.setOnClickListener(this)
        charmAvatar?.setOnClickListener(this)
    }

    /**
     * Returns without showing anything when there is no stored calculation or either id is empty;
     * otherwise it shows the dialog first and requests the details afterwards.
     */
    fun loadCalculation(showEndButton: Boolean) {
        val calc = ChatRoomManager.getInstance().charmCalculation
        if (calc == null || calc.activeId.length == 0 || calc.roomId.length == 0) return

        super.show()

        endVisible = showEndButton
        endButton?.run {
            // showEndButton only controls visibility and color; whether tapping ends the
            // calculation is checked again in onClick.
            if (showEndButton) {
                setTextColor(ResourceUtils.getColor(R.color.chat_room_game_action_btn))
                visibility = View.VISIBLE
            } else {
                visibility = View.GONE
            }
        }

        activeId = calc.activeId
        roomId = calc.roomId
        presenter?.getCharmCalculationInfo(calc.roomId, calc.activeId)
    }

    /**
     * isStart is not checked: a start or end report marks the time as up and disables the end
     * button.
     */
    override fun onCalculationStateChange(isStart: Boolean) {
        timeUp = true
        resetEndButton()
    }

    /**
     * A null response clears detail but leaves the views showing their previous content.
     */
    override fun getCalculationDetail(s: String, data: CharmCalculationDetailBean?) {
        detail = data
        data?.let {
            wealthName?.text = it.costInfo.nickname
            wealthHeader?.setImageDrawable(it.getHeader(it.costInfo.sex))
            // costValue is converted with toLong before being formatted with %d.
            wealthValue?.text = String.format("%d", it.costInfo.costValue.toLong())
            wealthAvatar?.let { v ->
                ImageLoader.with(v).loadAvatarRequest(it.costInfo.avatar).into(v)
            }

            charmName?.text = it.charmInfo.nickname
            charmHeader?.setImageDrawable(it.getHeader(it.charmInfo.sex))
            charmValue?.text = String.format("%d", it.charmInfo.charm_value)
            charmAvatar?.let { v ->
                ImageLoader.with(v).loadAvatarRequest(it.charmInfo.avatar).into(v)
            }

            title?.text = it.activeTitle
            calcGold?.text = String.format("%d", it.activeTotalCharm)
            calcPeople?.text = String.format("%d", it.totalUser)
            calcTime?.text = it.time

            // Example: remainTime 0 makes timeUp true and the button is disabled again below;
            // remainTime 30 leaves it enabled.
            timeUp = it.remainTime <= 0
            endButton?.isEnabled = true

            if (it.remainTime <= 0) {
                resetEndButton()
                // For an expired calculation, also resets pendingCode in ChatRoomManager and calls
                // onPositionChanged(0) when the host is a ChatRoomActivity.
                ChatRoomManager.getInstance().pendingCode = 0
                if (context is ChatRoomActivity) {
                    (context as ChatRoomActivity).onPositionChanged(0)
                }
            }
        }
    }

    /**
     * Public so CharmCalculationDialogs can disable the end button on an already visible dialog;
     * it fades the text color and sets timeUp.
     */
    fun resetEndButton() {
        timeUp = true
        endButton?.setTextColor(ResourceUtils.getColor(R.color.chat_room_game_action_btn_alpha_50))
        endButton?.isEnabled = false
    }

    override fun getCharmSupportByUser(data: CharmCalculationSupportBean, sendRose: Int) {
    }

    override fun getCalculationResultPicture(url: String) {
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.icon_close -> {
                dismissWithAnimation()
            }
            R.id.icon_rule -> {
                if (context is ChatRoomActivity) {
                    (context as ChatRoomActivity).showCharmRule()
                }
            }
            // The share button has no action.
            R.id.btn_share -> {}
            R.id.btn_end -> {
                // An expired calculation shows a closing tip instead of asking for confirmation.
                if (timeUp) {
                    ToastUtils.showRes(context.applicationContext, R.string.charm_calculation_close_tips)
                    return
                }
                // Non-admins who are not the room creator or owner may still end it when
                // AppUtils.isFeatureEnabled() is true; this is the same condition
                // CharmCalculationDialogs uses to show the button.
                if (!ChatRoomManager.getInstance().isAdminRole && !ChatRoomManager.getInstance().isRoomCreatorOrOwner &&
                    !AppUtils.isFeatureEnabled()
                ) {
                    ToastUtils.showRes(context.applicationContext, R.string.server_error_code467)
                    return
                }
                ChatDialogs.showConfirmDialog(context, AppUtils.getStringRes(R.string.end_activity_tips)) {
                    // Only end the activity if the user is still in the room it belongs to
                    if (roomId != ChatRoomManager.getInstance().roomId) return@showConfirmDialog
                    // activeId is empty only if loadCalculation never got past its guard.
                    if (activeId.length > 0) {
                        presenter?.endCalculation(roomId, activeId)
                    }
                }
            }
            R.id.top_wealth_avatar -> {
                // Builds a ChatRoomUser from the stored top spender and opens the user menu;
                // nothing happens without detail, without a user id, or when roleView is null.
                val costInfo: User? = detail?.costInfo
                if (costInfo != null && !costInfo.user_id.isNullOrEmpty()) {
                    val user = ChatRoomUser(costInfo.user_id, costInfo.nickname, costInfo.avatar)
                    ChatRoomManager.getInstance().roleView?.onUserMenu2(user)
                }
            }
            R.id.top_charm_avatar -> {
                // Same as the spender avatar, but for the top charm user.
                val charmInfo: User? = detail?.charmInfo
                if (charmInfo != null && !charmInfo.user_id.isNullOrEmpty()) {
                    val user = ChatRoomUser(charmInfo.user_id, charmInfo.nickname, charmInfo.avatar)
                    ChatRoomManager.getInstance().roleView?.onUserMenu2(user)
                }
            }
        }
    }

    /**
     * Errors reported by the presenter are shown as a toast.
     */
    override fun showErrorWithStatus(message: String) {
        ToastUtils.show(context, message)
    }
}
