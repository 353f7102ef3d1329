/*
 * A dialog for picking one gift and a count for a turntable entry. The gift row opens the gift
 * list activity for a result, and showGift shows the dialog and fills in the gift URL, name,
 * preview image and count. The confirm button packs these into a TurnTextBean and hands it to the
 * callback set with setResultCallback. Every close goes through dismissWithAnimation, which also
 * hides the soft keyboard from the count field.
 */
package com.lorvofen.liaoba.view.chatRoom.games.turntable

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatEditText
import app.chatroom4.KeyboardUtils
import app.overlay.BaseDialog
import app.util2.ImageUrlUtils
import app.util2.ResourceUtils
import com.bumptech.glide.RequestManager
import com.lorvofen.base.base.BaseModel
import com.lorvofen.base.base.BasePresenter
import com.lorvofen.base.base.BaseView
import com.lorvofen.liaoba.bean.chatRoom.TurnTextBean
import com.lorvofen.liaoba.view.chatRoom.activity.ChatRoomGiftListNewActivity
import com.velrelin.lite.R
import image.ImageLoader
import callback.ResultCallback

class TurntableGiftSelectView(context: Context) :
    BaseDialog<BaseModel, BasePresenter<*, *>>(context) {

    private var selectLayout: View? = null
    private var giftImage: ImageView? = null
    private var numberEdit: AppCompatEditText? = null
    private var confirmButton: View? = null
    private var cancelButton: View? = null
    private var giftUrl: String? = null
    private var giftName: String? = null
    private var resultCallback: ResultCallback<TurnTextBean>? = null

    /**
     * Glide request manager bound to the dialog's context and reused for each preview load in
     * showGift.
     */
    private var requestManager: RequestManager = ImageLoader.with(context)

    private var numText: String = "1"

    /**
     * Returns null because this dialog implements no contract view interface.
     */
    override fun getContractView(): BaseView<*>? {
        return null
    }

    override fun initViews() {
        // Inflates straight into the base dialog's content container, then looks up the views that
        // showGift and the click handlers use; a missing id leaves its field null, and the
        // null-safe calls below then skip it.
        val view = LayoutInflater.from(context).inflate(
            R.layout.view_chat_room_wheel_gift_select,
            contentContainer
        )

        view?.apply {
            selectLayout = findViewById(R.id.rl_select_gift)
            giftImage = findViewById(R.id.gift_img)
            numberEdit = findViewById(R.id.edit_num)
            confirmButton = findViewById(R.id.confirm)
            cancelButton = findViewById(R.id.cancel)
        }
    }

    /**
     * Styling only: the config text colour is made transparent and the dialog is centred, while
     * the click handlers are attached in initData.
     */
    override fun initListeners() {
        config.textColor = ResourceUtils.getColor2(context, R.color.transparent)
        config.gravity = Gravity.CENTER
        gravity = Gravity.CENTER
    }

    override fun initData() {
        cancelButton?.setOnClickListener { this.onCancelClick(it) }
        selectLayout?.setOnClickListener { onSelectGiftClick(it) }
        confirmButton?.setOnClickListener { this.onConfirmClick(it) }
    }

    private fun onCancelClick(view: View?) {
        this.dismissWithAnimation()
    }

    private fun onSelectGiftClick(view: View?) {
        // The launch only happens when the dialog was built with an Activity context; otherwise
        // the tap does nothing. The chosen gift comes back through that activity's
        // onActivityResult under request code 4353, so the code checked there must match.
        if (context is Activity) {
            val activity = context as Activity
            val i = Intent(activity, ChatRoomGiftListNewActivity::class.java)
            activity.startActivityForResult(i, 4353)
        }
    }

    private fun onConfirmClick(view: View?) {
        // check data
        val url = giftUrl
        // Without a gift URL or a callback nothing is reported and the dialog just closes. The
        // count falls back to 1 when the field is empty or not a number, and is raised to 1 when
        // below it: "abc" and "" give 1, "-3" and "0" give 1, and "5" stays 5.
        if (!TextUtils.isEmpty(url) && resultCallback != null) {
            val bean = TurnTextBean()
            bean.giftUrl = url
            bean.giftName = giftName
            var num = 1
            try {
                num = numberEdit?.text.toString().toInt()
            } catch (e: Exception) {
            }
            if (num < 1) {
                num = 1
            }
            bean.giftNum = num.toString()
            resultCallback!!.onResult(bean)
        }

        this.dismissWithAnimation()
    }

    fun setResultCallback(callback: ResultCallback<TurnTextBean>?) {
        this.resultCallback = callback
    }

    /**
     * show runs first, then the fields and views are filled, with the preview requested at width
     * 100. A null or empty num leaves the count field as it was, so the previous entry stays.
     */
    fun showGift(url: String?, num: String?, name: String?) {
        super.show()
        giftUrl = url
        giftName = name
        if (!TextUtils.isEmpty(num)) {
            numText = num!!
        }
        giftImage?.let {
            requestManager.load(ImageUrlUtils.resizeWidthUrl(url, 100))
                .into(it)
        }
        try {
            if (!TextUtils.isEmpty(num)) {
                numberEdit?.setText(num)
            }
        } catch (ignore: Exception) {
        }

    }

    override fun dismissWithAnimation() {
        super.dismissWithAnimation()
        numberEdit?.let { KeyboardUtils.hideSoftInput(context, it) }
    }
}
