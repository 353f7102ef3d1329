/*
 * Collects a theme and a duration for a new charm calculation and asks the presenter to start it
 * in the current chat room. Views are bound in initViews, and initData attaches click listeners to
 * them; every view use goes through a null-safe call, so nothing happens before binding. The
 * duration is an index into a fixed list of minute values, moved by the plus and minus buttons,
 * and show resets the form each time it opens. When the presenter reports a state change the
 * dialog closes; its other contract callbacks do nothing.
 */
package app.charm

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import app.chatroom3.ChatRoomManager
import com.lorvofen.base.base.BaseView
import com.lorvofen.liaoba.bean.chatRoom.CharmCalculationDetailBean
import com.lorvofen.liaoba.bean.chatRoom.CharmCalculationSupportBean
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.model.chatRoom.CharmCalculationLogic
import com.lorvofen.liaoba.presenter.chatRoom.impl.CharmCalculationPresenterImp
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.CharmCalculationContract
import com.velrelin.lite.R
import com.velrelin.lite.view.room.activity.ChatRoomActivity
import app.chatroom4.KeyboardUtils
import app.overlay.BaseDialog
import toast.ToastUtils
import app.util2.ResourceUtils
import app.util2.StringFormatter

class CharmCalculationCreateDialog(context: Context) :
    BaseDialog<CharmCalculationLogic, CharmCalculationPresenterImp>(context), View.OnClickListener,
    CharmCalculationContract.View {

    /**
     * View references stay null until initViews binds them from the inflated layout.
     */
    private var closeIcon: ImageView? = null
    private var ruleIcon: ImageView? = null
    private var addButton: ImageButton? = null
    private var lessButton: ImageButton? = null
    private var timeText: TextView? = null
    private var editDesc: EditText? = null
    private var btnCreate: Button? = null

    // Selectable durations in minutes
    private val durationOptions = arrayOf(10, 30, 60, 120, 180, 240)
    /**
     * Index 2 picks 60 minutes from durationOptions; show puts the index back to 2 on every
     * opening.
     */
    private var durationIndex = 2

    /**
     * Falls back to 60 for an out-of-range index, so the label and the request never read outside
     * the array; for example, an index of -1 gives 60.
     */
    private val selectedDuration: Int
        get() = if (durationIndex >= 0 && durationIndex < durationOptions.size) durationOptions[durationIndex] else 60

    override fun getContractView(): BaseView<*> = this

    override fun initViews() {
        // Inflating with a non-null root attaches the layout to contentContainer and returns that
        // container, so the findViewById calls below search inside it.
        LayoutInflater.from(context).inflate(R.layout.view_charm_calculation_create_dialog, contentContainer).apply {
            closeIcon = findViewById(R.id.icon_close)
            ruleIcon = findViewById(R.id.icon_rule)
            addButton = findViewById(R.id.btn_add)
            lessButton = findViewById(R.id.btn_less)
            timeText = findViewById(R.id.text_time)
            editDesc = findViewById(R.id.edit_desc)
            btnCreate = findViewById(R.id.btn_create)
        }
    }

    /**
     * Centers the dialog and its animation, uses a transparent text color and turns off
     * outsideTouchable in the config.
     */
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
        addButton?.setOnClickListener(this)
        lessButton?.setOnClickListener(this)
        btnCreate?.setOnClickListener(this)
    }

    /**
     * The dialog is reused between openings, so the theme, both step buttons and the duration
     * label are reset here after super.show(); the label shows 60 minutes.
     */
    override fun show() {
        super.show()
        editDesc?.setText("")
        addButton?.isEnabled = true
        lessButton?.isEnabled = true
        durationIndex = 2
        timeText?.text = StringFormatter.format(R.string.time_m, selectedDuration)
    }

    override fun dismissWithAnimation() {
        super.dismissWithAnimation()
        // Hides the soft keyboard that editDesc may have opened.
        KeyboardUtils.hideKeyboard(BaseApplication.appContext, this.editDesc)
    }

    /**
     * isStart is not checked: any state change reported by the presenter closes the dialog.
     */
    override fun onCalculationStateChange(isStart: Boolean) {
        dismissWithAnimation()
    }

    /**
     * These contract callbacks are not used by the create form.
     */
    override fun getCharmSupportByUser(data: CharmCalculationSupportBean, rose: Int) {
    }

    override fun getCalculationDetail(s: String, data: CharmCalculationDetailBean?) {
    }

    override fun getCalculationResultPicture(url: String) {
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.icon_close -> {
                dismissWithAnimation()
            }
            R.id.icon_rule -> {
                // Only a ChatRoomActivity host can show the rules; for any other context the tap
                // does nothing.
                if (context is ChatRoomActivity) {
                    (context as ChatRoomActivity).showCharmRule()
                }
            }
            R.id.btn_add -> {
                // Example: from index 4 (180) a tap gives 5 (240); 5 equals size - 1, so the plus
                // button is disabled.
                durationIndex++
                if (durationIndex >= durationOptions.size - 1) {
                    addButton?.isEnabled = false
                } else {
                    lessButton?.isEnabled = true
                }
                timeText?.text = StringFormatter.format(R.string.time_m, selectedDuration)
            }
            R.id.btn_less -> {
                // Example: from index 1 (30) a tap gives 0 (10), so the minus button is disabled;
                // from 3 it gives 2, and plus is enabled again.
                durationIndex--
                if (durationIndex <= 0) {
                    lessButton?.isEnabled = false
                } else {
                    addButton?.isEnabled = true
                }
                timeText?.text = StringFormatter.format(R.string.time_m, selectedDuration)
            }
            R.id.btn_create -> {
                // Clamps the index into 0..5 before reading the duration, so the request uses the
                // first or last option rather than the 60-minute fallback.
                if (durationIndex >= durationOptions.size) {
                    durationIndex = durationOptions.size - 1
                }
                if (durationIndex < 0) {
                    durationIndex = 0
                }
                val theme = editDesc?.text?.toString() ?: ""
                // Only length is checked, so a theme of spaces passes; an empty theme shows a hint
                // toast and returns without calling the presenter.
                if (theme.length == 0) {
                    ToastUtils.showRes(BaseApplication.appContext, R.string.enter_theme_hint)
                    return
                }
                val duration = selectedDuration
                // The room id is read from ChatRoomManager at tap time, not when the dialog
                // opened.
                val roomId = ChatRoomManager.getInstance().roomId
                presenter?.startCalculation(roomId, theme, duration)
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
