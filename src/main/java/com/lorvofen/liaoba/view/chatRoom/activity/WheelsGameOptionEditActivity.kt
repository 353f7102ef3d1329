/*
 * Lets the user edit the current chat room's wheel game: a text wheel, a mic-seat wheel, or a gift
 * wheel. The wheel type is read once from the room's wheel info when the activity is constructed.
 * onInitView uses that type to pick one of three adapters and fill it, and onEvent then attaches
 * click listeners to whichever adapter exists. The confirm button collects the filled-in options,
 * renumbers them, and sends them through the presenter. postSuccess closes the screen, and
 * showErrorWithStatus shows a toast and hides the loading indicator.
 */
package com.lorvofen.liaoba.view.chatRoom.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.lorvofen.base.base.BaseView
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.bean.Gift
import com.lorvofen.liaoba.bean.chatRoom.TurnTextBean
import com.lorvofen.liaoba.bean.chatRoom.WheelGameInfo
import com.lorvofen.liaoba.model.chatRoom.ChatRoomWheelLogic
import com.lorvofen.liaoba.presenter.chatRoom.impl.ChatRoomWheelsPresenterImp
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomWheelsContract
import com.lorvofen.liaoba.view.chatRoom.adapter.WheelsGameMicEditAdapter
import com.lorvofen.liaoba.view.chatRoom.adapter.WheelsGameTextEditAdapter
import com.lorvofen.liaoba.view.chatRoom.adapter.WheelsGamesGiftEditAdapter
import com.lorvofen.liaoba.view.chatRoom.games.turntable.TurntableGiftSelectView
import com.lorvofen.liaoba.view.common.activity.ModelVBActivity
import com.velrelin.lite.R
import com.velrelin.lite.databinding.ActivityChatRoomTurntableTextEditBinding
import app.chatroom3.ChatRoomManager
import app.chatroom4.KeyboardUtils
import app.dialog2.ConfirmDialog
import app.util2.CharInputFilter
import app.util2.StringFormatter
import toast.ToastUtils
import java.util.regex.Matcher
import java.util.regex.Pattern

class WheelsGameOptionEditActivity() : ModelVBActivity<ActivityChatRoomTurntableTextEditBinding, ChatRoomWheelLogic, ChatRoomWheelsPresenterImp>(), ChatRoomWheelsContract.View {
    private var textAdapter: WheelsGameTextEditAdapter? = null
    private var micAdapter: WheelsGameMicEditAdapter? = null
    private var giftAdapter: WheelsGamesGiftEditAdapter? = null
    private var giftDialog: TurntableGiftSelectView? = null
    /**
     * Chosen once in init and never changed afterwards, so onInitView, onEvent and the confirm
     * handler all branch on the same wheel type.
     */
    private var wheelType: Int = WheelGameInfo.text
    /**
     * One filter instance is shared by the title field and the option edit dialog's input, and
     * each pairs it with a 20-character length limit.
     */
    private val filter = CharInputFilter()


    /**
     * Read at construction time from the room manager. When the room has no wheel info, the type
     * falls back to text and no existing options or title are loaded.
     */
    private var wheelInfo = ChatRoomManager.getInstance().chatRoom?.wheel_info

    init {
        wheelType = wheelInfo?.type ?: WheelGameInfo.text
    }
    /**
    获取当前Activity或者Fragment
     */
    override fun getViewImp(): BaseView<*> {
        return this
    }

    /**
    初始化事件
     */
    override fun onEvent() {
        // Listeners are only attached to adapters that are already non-null, so onInitView must
        // create the adapter before this runs. Otherwise no row reacts to clicks.
        textAdapter?.let { adapter ->
            adapter.setOnItemChildClickListener { _, _, position ->
                adapter.data.removeAt(position)
                adapter.notifyItemRemoved(position)
                updateOptionCount(adapter.data.size)
            }
            // Tapping a text row opens the edit dialog for that position, while a child click such
            // as a delete button removes the row.
            adapter.setOnItemClickListener { _, _, position ->
                showEditOptionDialog(position)
            }
        }
        micAdapter?.let { adapter ->
            adapter.setOnItemClickListener { _, _, position ->
                if (adapter.data[position].seatPosition > 0) {
                    adapter.data[position].seatPosition = 0
                } else {
                    adapter.data[position].seatPosition = position + 1
                }
                micAdapter?.notifyItemChanged(position)
            }
        }
        giftAdapter?.let { adapter ->
            adapter.setOnItemChildClickListener { _, _, position ->
                adapter.data.removeAt(position)
                adapter.notifyItemRemoved(position)
                updateOptionCount(adapter.data.size)

            }
            adapter.setOnItemClickListener { _, _, position ->
                giftDialog?.setResultCallback {
                    adapter.data[position].giftUrl = it.giftUrl
                    adapter.data[position].giftNum = it.giftNum
                    if (!it.giftName.isNullOrEmpty()) {
                        adapter.data[position].giftName = it.giftName
                    }
                    adapter.notifyItemChanged(position)
                }
                giftDialog?.showGift(adapter.data[position].giftUrl, adapter.data[position].giftNum, adapter.data[position].giftName)
            }
        }
        // Builds the option list from the active adapter, keeping only usable rows: selected seats
        // for the mic wheel, rows with a gift URL for the gift wheel, and rows with text for the
        // text wheel.
        viewBinding.confirm.setOnClickListener {
            val optionList = ArrayList<TurnTextBean>()
            when(wheelType) {
                // 麦位轮盘
                WheelGameInfo.mic -> {
                    micAdapter?.let { adapter ->
                        adapter.data.forEach {
                            if (it.seatPosition > 0) {
                                optionList.add(it)
                            }
                        }
                    }
                }
                // 礼物轮盘
                WheelGameInfo.giftSelect -> {
                    giftAdapter?.let { adapter ->
                        adapter.data.forEach {
                            if (!TextUtils.isEmpty(it.giftUrl)) {
                                optionList.add(it)
                            }
                        }
                    }
                }
                // 文字轮盘
                WheelGameInfo.text -> {
                    textAdapter?.let { adapter ->
                        adapter.data.forEach {
                            if (!TextUtils.isEmpty(it.text)) {
                                optionList.add(it)
                            }
                        }
                    }
                }
            }
            // At least two usable options are required. For example, a text wheel with rows "A",
            // "" and "B" passes with 2, but one with only "A" shows the limit toast and sends
            // nothing.
            if (optionList.size < 2) {
                ToastUtils.showToastRes(this, R.string.chat_room_wheel_option_limit_hint)
                return@setOnClickListener
            }
            // Ids are rewritten to "1".."n" in list order, so gaps left by deletions or by
            // unselected seats disappear before sending.
            optionList.forEachIndexed { index, turnTextBean -> turnTextBean.mId = (index + 1).toString() }
            showHUD(getString(R.string.loading))
            // The title has its line breaks removed and is trimmed. If the result is blank, the
            // default name hint is sent in its place, and the game id falls back to an empty
            // string when there is no wheel info.
            presenter?.editWheelOption(ChatRoomManager.getInstance().roomId,
                wheelInfo?.gameId ?: "",
                stripLineBreaks(viewBinding.titleEdit.editableText?.toString() ?: "").trim().ifEmpty { getString(R.string.chat_room_wheel_diy_name_hint) },
                optionList)
        }

    }

    /**
    初始化View
     */
    override fun onInitView(savedInstanceState: Bundle?) {
        // The title field is capped at 20 characters after the shared character filter is applied.
        viewBinding.titleEdit.filters = arrayOf(filter, InputFilter.LengthFilter(20))
        viewBinding.recycler.layoutManager = LinearLayoutManager(this)
        (viewBinding.recycler.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
        when(wheelType) {
            // 麦位轮盘
            WheelGameInfo.mic -> {
                viewBinding.view1.visibility = View.GONE
                viewBinding.titleEdit.visibility = View.GONE
                viewBinding.optionTitle.visibility = View.GONE
                micAdapter = WheelsGameMicEditAdapter()
                viewBinding.recycler.adapter = micAdapter
                val list = arrayListOf<TurnTextBean>()
                // Always shows exactly ten seat rows with ids "1".."10", each starting unselected.
                for (i in 1..10) {
                    val turnTextBean = TurnTextBean()
                    turnTextBean.mId = i.toString()
                    list.add(turnTextBean)
                }
                // Saved options only mark a seat when their position is between 1 and 10, so
                // out-of-range positions are dropped.
                wheelInfo?.optionList?.let {
                    var existSelect = 0
                    it.forEach { option ->
                        if (option.seatPosition > 0 && option.seatPosition <= list.size) {
                            list[option.seatPosition-1].seatPosition = option.seatPosition
                            existSelect++
                        }
                    }
                    // When fewer than two valid seats were restored, seats 1 and 2 are selected so
                    // that confirming can pass the two-option rule. For example, if only seat 5
                    // was saved, the result is seats 1, 2 and 5.
                    if (existSelect < 2) {
                        for (i in 0 .. 1) {
                            if (list[i].seatPosition == 0) {
                                list[i].seatPosition = i + 1
                            }
                        }
                    }
                }
                micAdapter?.setList(list)
            }
            // 礼物轮盘
            WheelGameInfo.giftSelect -> {
                viewBinding.view1.visibility = View.GONE
                viewBinding.titleEdit.visibility = View.GONE
                viewBinding.optionTitle.visibility = View.VISIBLE
                giftAdapter = WheelsGamesGiftEditAdapter(this)
                viewBinding.recycler.adapter = giftAdapter
                // When there is no wheel info or option list, the gift adapter starts empty and
                // the option count label is not set here.
                wheelInfo?.optionList?.let { list ->
                    if (list.size < 2) {
                        // Pads the list up to two entries with blank gift rows. For example, one
                        // existing option adds a single row with id "1", and an empty list adds
                        // rows "0" and "1".
                        val length = 2 - list.size
                        val originSize = list.size
                        for (i in 0 until length) {
                            list.add(TurnTextBean((originSize + i).toString(),""))
                        }
                    }
                    giftAdapter?.setList(list)
                    updateOptionCount(list.size)
                }
                LayoutInflater.from(this).inflate(R.layout.item_chat_room_turntable_foot, viewBinding.recycler.parent as ViewGroup, false).also {
                    giftAdapter?.addFooterView(it)
                    it.setOnClickListener {
                        // The footer "add" button does nothing once there are ten rows. Each added
                        // gift row starts blank until a gift is picked.
                        if ((giftAdapter?.data?.size ?: 0) >= 10) return@setOnClickListener
                        giftAdapter?.addData(TurnTextBean())
                        updateOptionCount(giftAdapter?.data?.size ?: 0)
                    }
                }
                giftDialog = TurntableGiftSelectView(this)
            }
            // 文字轮盘
            WheelGameInfo.text -> {
                textAdapter = WheelsGameTextEditAdapter()
                viewBinding.recycler.adapter = textAdapter
                LayoutInflater.from(this).inflate(R.layout.item_chat_room_turntable_foot, viewBinding.recycler.parent as ViewGroup, false).also {
                    textAdapter?.addFooterView(it)
                    it.setOnClickListener {
                        textAdapter?.let { adapter ->
                            if (adapter.data.size >= 10) return@setOnClickListener
                            // The default label is based on the size before the row is added. For
                            // example, with 3 rows the new row reads option 4.
                            adapter.addData(TurnTextBean().also { bean ->
                                bean.text =
                                    StringFormatter.format(R.string.chat_room_wheel_option, (adapter.data.size + 1).toString())
                            })
                            updateOptionCount(adapter.data.size)
                        }
                    }
                }
                wheelInfo?.let { info ->
                    val list = info.optionList
                    // Pads the list to two entries with labelled options. Ids start at the
                    // existing count, while labels are numbered from one above it, so an empty
                    // list gets ids "0" and "1" with labels 1 and 2.
                    if (list.size < 2) {
                        val length = 2 - list.size
                        val originSize = list.size
                        for (i in 0 until length) {
                            list.add(TurnTextBean((originSize + i).toString(),StringFormatter.format(
                                R.string.chat_room_wheel_option, (originSize + i + 1).toString())))
                        }
                    }
                    updateOptionCount(list.size)
                    textAdapter?.setList(list)
                    // An empty saved title is replaced by the default name hint, so the field
                    // always shows some text.
                    viewBinding.titleEdit.setText(if (TextUtils.isEmpty(info.title)) getString(R.string.chat_room_wheel_diy_name_hint) else info.title)
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result with data for this request code is handled. The gift's
        // thumbnail and name are pushed into the open gift dialog with an empty count, and a
        // failed cast is caught and only logged.
        if (requestCode == 0x1101 && resultCode == Activity.RESULT_OK && data != null) {
            try {
                val gift: Gift = data.getSerializableExtra("gift") as Gift
                giftDialog?.showGift(gift.thumb, "", gift.name)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * The presenter's success callback simply closes the screen.
     */
    override fun postSuccess(data: Int) {
        finish()
    }

    // 设置 toolbar
    override fun setToolbar(): CommonToolbar {
        setShowFloatView(false)
        setBindWithChatRoom(true)
        return CommonToolbar
            .Builder()
            .setTitleTextColor(R.color.white)
            .setBackgroundColor(R.color.chat_room_dark_theme_background_color)
            .setBackButton(R.drawable.icon_arrow_left)
            .isDarkTheme(true)
            .setTitle(R.string.edit)
            .build(this)
    }

    // 请求失败
    override fun showErrorWithStatus(msg: String?) {
        ToastUtils.showToast(this, msg)
        // Hides the loading indicator shown by the confirm button, so the user can try again after
        // an error.
        dismissHUD()
    }

    private fun stripLineBreaks(input: String?): String {
        var result = ""
        if (input != null) {
            // The pattern matches either a single carriage return or a run of newlines. Replacing
            // all matches joins multi-line input into one line, and null input yields an empty
            // string.
            val pattern: Pattern = Pattern.compile("\r|\n*")
            val matcher: Matcher = pattern.matcher(input)
            result = matcher.replaceAll("")
        }
        return result
    }

    private fun updateOptionCount(current: Int) {
        // Formats the option count label with the given count and the fixed maximum of 10, the
        // same cap the footer buttons enforce.
        viewBinding.optionTitle.text = StringFormatter.format(R.string.chat_room_wheel_option_title, current, 10)
    }

    private fun showEditOptionDialog(position: Int) {
        val view = LayoutInflater.from(this).inflate(R.layout.view_dialog_input_common, null)
        val title: TextView = view.findViewById(R.id.title)
        val inputText: AppCompatEditText = view.findViewById(R.id.input_edit)
        title.setText(R.string.edit)
        // Prefills the dialog only for a valid text row. An empty row shows its default label, and
        // otherwise the cursor is placed after the existing text.
        if (textAdapter != null && position in textAdapter!!.data.indices) {
            if (TextUtils.isEmpty(textAdapter!!.data[position].text)) {
                inputText.setText(StringFormatter.format(R.string.chat_room_wheel_option, (position + 1).toString()))
            } else {
                inputText.setText(textAdapter!!.data[position].text)
                inputText.setSelection(textAdapter!!.data[position].text?.length ?: 0)
            }
        }
        inputText.filters = arrayOf(filter, InputFilter.LengthFilter(20))
        val dialog = ConfirmDialog.Builder().apply {
            setCustomView(view)
            setCancelVisible(true)
            setBackgroundRes(R.drawable.bg_chat_room_dialog_center)
        }.build(this)
        // The dialog does not dismiss on its own when confirmed. This handler writes the text back
        // and then dismisses it and hides the keyboard.
        dialog.setConfirmButtonNoDismiss(R.string.sure) {
            var text = stripLineBreaks(inputText.editableText.toString()).trim()
            textAdapter?.let { adapter ->
                if (text.isEmpty()) {
                    text = StringFormatter.format(R.string.chat_room_wheel_option, (position + 1).toString())
                }
                // Re-checks the index because the list may have changed while the dialog was open,
                // so a row removed in the meantime is not written to.
                if (position in adapter.data.indices) {
                    adapter.data[position].text = text
                    adapter.notifyItemChanged(position)
                }
            }
            dialog.dismissWithAnimation()
            KeyboardUtils.hideKeyboard(this, inputText)
        }
        dialog.setCancelListener {
            KeyboardUtils.hideKeyboard(this, inputText)
        }
        dialog.attachKeyListener(inputText)
        dialog.show()
        // Focus and the soft keyboard are requested after a 200 ms delay, giving the dialog time
        // to appear before the input is focused.
        inputText.postDelayed({
            inputText.requestFocus()
            KeyboardUtils.showKeyboard(this, inputText)
            //开启软件盘
        }, 200)
    }
}
