/*
 * Confirmation dialog that inflates a layout into the BaseDialog content container. It wires a
 * confirm button that reports the checkbox state to a callback, and a cancel button that only
 * closes the dialog. Callers set a callback, then call one of the setContent variants, which show
 * the dialog and fill in the text, the checkbox and the optional gold label.
 */
package view.chatroom

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import callback.ResultCallback
import app.overlay.BaseDialog
import com.lorvofen.base.base.BaseModel
import com.lorvofen.base.base.BasePresenter
import com.lorvofen.base.base.BaseView
import com.velrelin.lite.R

class ConfirmDialog(context: Context): BaseDialog<BaseModel, BasePresenter<*,*>>(context) {
    private var confirmButton: View? = null
    private var cancelButton: View? = null
    private var contentView: TextView? = null
    private var checkBox: CheckBox? = null
    private var goldView: AppCompatTextView? = null

    private var confirmCallback: ResultCallback<Boolean>? = null

    override fun getContractView(): BaseView<*>? = null
    override fun initViews() {
        LayoutInflater.from(context).inflate(R.layout.view_chat_room_game_fruit_place_confirm, contentContainer).let {
            confirmButton = it.findViewById(R.id.confirm)
            cancelButton = it.findViewById(R.id.cancel)
            checkBox = it.findViewById(R.id.checkBox)
            contentView = it.findViewById(R.id.text)
            goldView = it.findViewById(R.id.tv_gold)
        }
    }
    override fun initListeners() {
        config.cyclic = false
        config.animGravity = Gravity.CENTER
        gravity = Gravity.CENTER
    }
    override fun initData() {
        confirmButton?.setOnClickListener {
            // A missing checkbox reports false. The callback runs before dismissal, and cancel
            // dismisses without calling it.
            this.confirmCallback?.onResult(this.checkBox?.isChecked ?: false)
            dismissWithAnimation()
        }
        cancelButton?.setOnClickListener {
            dismissWithAnimation()
        }
    }

    fun setConfirmCallback(callback: ResultCallback<Boolean>?){
        confirmCallback = callback
    }

    fun setContent(content: String){
        // show runs before the text is set; if initViews has not yet filled contentView, the safe
        // call leaves the text unchanged.
        super.show()
        contentView?.text = content
    }

    fun setContentWithChecked(content: String, checked: Boolean){
        super.show()
        contentView?.text = content
        checkBox?.isChecked = checked
    }

    fun setContentWithCheckAndGold(content: String, checked: Boolean, gold : String){
        super.show()
        contentView?.text = content
        checkBox?.isChecked = checked
        goldView?.text = gold
        // Only this variant makes the gold label visible, and nothing in this class hides it
        // again, so it stays visible for later calls of the other setters on the same instance.
        goldView?.setVisibility(View.VISIBLE)
    }
}
