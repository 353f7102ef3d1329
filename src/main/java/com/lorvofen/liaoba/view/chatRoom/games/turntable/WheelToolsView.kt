/*
 * A full-screen menu dialog showing four turntable tools in a four-column grid. Each
 * ChatRoomBottomToolsBean carries a type code. The click listener maps 13 to opening the turntable
 * through the room's role view, and 14, 15 and 16 to creating a mic, gift or text wheel. Before
 * asking the presenter to create a wheel for the current room, createWheel checks that the
 * activity allows the action and that the user is the room creator, owner or an admin.
 */
package com.lorvofen.liaoba.view.chatRoom.games.turntable

import android.content.Context
import android.view.LayoutInflater
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.chatroom3.ChatRoomManager
import app.overlay.BaseDialog
import app.util2.AppUtils
import app.util2.DensityUtils
import app.util2.ResourceUtils
import com.lorvofen.base.base.BaseView
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomBottomToolsBean
import com.lorvofen.liaoba.bean.chatRoom.WheelGameInfo
import com.lorvofen.liaoba.model.chatRoom.ChatRoomWheelLogic
import com.lorvofen.liaoba.presenter.chatRoom.impl.ChatRoomWheelsPresenterImp
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomWheelsContract
import com.lorvofen.liaoba.view.chatRoom.adapter.ChatRoomBottomToolsAdapter
import com.velrelin.lite.R
import com.velrelin.lite.view.room.activity.ChatRoomActivity
import toast.ToastUtils

class WheelToolsView(context: Context) :
    BaseDialog<ChatRoomWheelLogic, ChatRoomWheelsPresenterImp>(context), ChatRoomWheelsContract.View {

    private var adapter: ChatRoomBottomToolsAdapter? = null
    private var recyclerView: RecyclerView? = null

    /**
     * Returns itself so the presenter can call back through ChatRoomWheelsContract.View.
     */
    override fun getContractView(): BaseView<*>? {
        return this
    }

    override fun initViews() {
        val view = LayoutInflater.from(context).inflate(
            R.layout.view_chat_room_bottom_tools,
            contentContainer
        )
        view?.apply {
            recyclerView = findViewById(R.id.recycler)
        }
        recyclerView?.layoutManager = GridLayoutManager(context, 4)

        // The numbers here are the type codes matched in initData, so adding or renumbering an
        // entry needs the same change there.
        val list = ArrayList<ChatRoomBottomToolsBean>().apply {
            add(
                ChatRoomBottomToolsBean(
                    13,
                    AppUtils.getStringRes(R.string.chat_room_wheel_lucky),
                    R.drawable.chat_room_icon_wheel_lucky
                )
            )
            add(
                ChatRoomBottomToolsBean(
                    14,
                    AppUtils.getStringRes(R.string.chat_room_wheel_mic),
                    R.drawable.chat_room_icon_wheel_mic
                )
            )
            add(
                ChatRoomBottomToolsBean(
                    15,
                    AppUtils.getStringRes(R.string.chat_room_gift),
                    R.drawable.chat_room_icon_wheel_gift
                )
            )
            add(
                ChatRoomBottomToolsBean(
                    16,
                    AppUtils.getStringRes(R.string.chat_room_wheel_text),
                    R.drawable.chat_room_icon_wheel_text
                )
            )
        }
        // 8 dp converted to pixels and handed to the adapter as its icon size.
        val iconSize = DensityUtils.dp(8f)
        adapter = ChatRoomBottomToolsAdapter(list, iconSize)
        recyclerView?.adapter = adapter

    }

    override fun initListeners() {
        // The tapped wheel's request goes on after the menu closes on the tap (as the turntable dialog keeps its own).
        this.retainPresenter = true
        this.fullScreen = true
        this.config.textColor = ResourceUtils.getColor2(context, R.color.transparent)
    }

    override fun initData() {
        adapter?.setOnItemClickListener { _adapter, _, position ->
            val itemData =
                (adapter!!.data[position] as ChatRoomBottomToolsBean)
            // type is compared as a Byte, so each branch calls toByte on its code; a code with no
            // branch only closes the dialog.
            when (itemData.type) {
                13.toByte() -> {
                    // If roleView is null, the tap only closes the menu.
                    ChatRoomManager.getInstance().roleView?.openTurntable()
                }

                14.toByte() -> {
                    createWheel(WheelGameInfo.mic)
                }

                15.toByte() -> {
                    createWheel(WheelGameInfo.giftSelect)
                }

                16.toByte() -> {
                    createWheel(WheelGameInfo.text)
                }
            }
            // The dialog closes after any tap, even when createWheel returns without creating a
            // wheel.
            this@WheelToolsView.dismissWithAnimation()
        }
    }

    private fun createWheel(type: Int) {
        // The activity gate applies only when the context is a ChatRoomActivity; with any other
        // context this check is skipped and only the role check below runs.
        context.let { context ->
            if (context is ChatRoomActivity) {
                if ( !context.canTurntableAct(2) ) {
                    return
                }
            }
        }
        // A user who is neither the room creator or owner nor an admin gets a toast, and no
        // request is sent.
        if ( (!ChatRoomManager.getInstance().isRoomCreatorOrOwner()) && (!ChatRoomManager.getInstance().isAdminRole())) {
            ToastUtils.show(context, R.string.turntable_null)
            return
        }
        // Sends the current room id and the wheel type; with a null presenter nothing is sent.
        this@WheelToolsView.presenter?.createWheel(
            ChatRoomManager.getInstance().roomId, type, false
        )
    }

    override fun postSuccess(result: Int) {
    }

    override fun showErrorWithStatus(message: String) {
    }
}
