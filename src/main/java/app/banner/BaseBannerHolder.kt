/*
 * Inflates its view binding by reflection and turns a tap on the banner into entering the
 * broadcast's room. The init block reads the binding class from the first type argument of the
 * runtime class's direct generic superclass and calls its static inflate(LayoutInflater).
 * Subclasses fill the views in bindContent, which bind() calls before installing the click
 * listener; handleClick then chooses between opening the room, asking for confirmation first, or
 * doing nothing.
 */
package app.banner

import android.content.Context
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.viewbinding.ViewBinding
import app.chatroom3.ChatRoomManager
import app.chatroom4.ChatRoomEnterUtil
import app.util2.AppUtils
import app.util2.ChatDialogs
import com.lorvofen.liaoba.bean.chatRoom.GiftBroadcastMessage
import com.velrelin.lite.R
import java.lang.reflect.ParameterizedType
import image.ImageLoader
import image.ImageRequestManager

/**
 * 广播横幅的基础 ViewHolder
 * @property context Context
 * @property binding VB
 * @property requestManager ImageRequestManager
 */
abstract class BaseBannerHolder<VB : ViewBinding>(val context: Context) {
    lateinit var binding: VB
    protected val requestManager: ImageRequestManager = ImageLoader.with(context)

    init {
        inflateBinding()
    }

    private fun inflateBinding() {
        // Only a subclass that directly extends BaseBannerHolder with a concrete binding type
        // passes this check; otherwise, or if the reflective call throws, binding stays
        // uninitialized and the first access to it throws.
        val superClass = this::class.java.genericSuperclass
        try {
            if (superClass is ParameterizedType) {
                // 反射调用VB的inflate方法
                val vbClass = superClass.actualTypeArguments[0] as Class<VB>
                val inflateMethod = vbClass.getDeclaredMethod("inflate", LayoutInflater::class.java)
                binding = inflateMethod.invoke(null, LayoutInflater.from(context)) as VB
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 子类实现具体的绑定逻辑
     */
    abstract fun bindContent(data: GiftBroadcastMessage)

    abstract fun getBroadcastText(data: GiftBroadcastMessage): String

    open fun onRecycle() {

    }

    open fun openRoom(data: GiftBroadcastMessage) {
        ChatRoomEnterUtil.enterRoomChecked(context, data.room_id, data.text_room, data.password, true)
    }


    val root2: View
        get() = binding.root

    open fun handleClick(data: GiftBroadcastMessage) {
        if (TextUtils.isEmpty(data.room_id)) return
        if (TextUtils.isEmpty(ChatRoomManager.getInstance().getRoomId())) {
            //用户没进直播间不需要判断
            openRoom(data)
            return
        }

        //在房间内
        val curRoomId=ChatRoomManager.getInstance().getRoomId()
        if (curRoomId != data.room_id) {
            //不是当前房间

            if (ChatRoomManager.getInstance().isOnSeat(AppUtils.getUserIdText())
                && !ChatRoomManager.getInstance().isSelfOnLive()
            ) {
                //在麦上但没自己连麦中
                ChatDialogs.showCallbackDialog(context,
                    AppUtils.getStringRes(R.string.chat_room_enter_hint)) {
                    // The confirmed path calls enterRoomChecked directly, so a subclass override
                    // of openRoom is bypassed here.
                    ChatRoomEnterUtil.enterRoomChecked(context, data.room_id, data.text_room, data.password, true)
                }
            } else {
                openRoom(data)
            }

        } else {
            //在当前房间
            if (ChatRoomManager.getInstance().listener != null) {
                // Already in this room: a non-null listener on ChatRoomManager makes the tap do
                // nothing.
                return
            }

            openRoom(data)
        }
    }

    /**
     * 执行绑定
     * @param data GiftBroadcastMessage
     */
    fun bind(data: GiftBroadcastMessage) {
        this.bindContent(data)
        // Each bind replaces the listener, and the lambda captures this call's data.
        binding.root.setOnClickListener {
            Log.d("BaseViewHolder", "OnViewClick")
            handleClick(data)
        }
    }
}
