/*
 * Builds the bottom-sheet live-stream tool panel for a chat room and links its buttons to the
 * shared LiveSettingsViewModel. Clicks call ChatRoomManager, the activity or view model methods,
 * and LiveData observers redraw each button's icon or label when values change.
 * updateToolsVisibility shows the dialog, picks the host or viewer button group and seeds the view
 * model fields that drive those observers. Every click listener except the video switch is
 * throttled by a timestamp stored on its own view, so rapid taps run the action once.
 */
package com.lorvofen.liaoba.view.chatRoom.view.live

import android.text.TextUtils
import android.view.Gravity
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import app.chatroom3.ChatRoomManager
import com.lorvofen.liaoba.api.NetWorkApi
import com.lorvofen.liaoba.mvvm.BaseMVVMDialog
import com.velrelin.lite.R
import com.velrelin.lite.databinding.DialogChatRoomLiveToolsBinding
import com.velrelin.lite.view.room.activity.ChatRoomActivity
import view.ext.getLastClickTime
import view.ext.setLastClickTime
import view.ext.setTopDrawable
import view.chatroom.ConfirmDialog
import toast.ToastUtils
import app.util2.AppUtils
import app.util2.ChatDialogs
import app.util2.ResourceUtils
import video.VideoEncoderAdapter
import live.viewmodel.LiveSettingsViewModel

/**
 * 直播工具箱
 * */
class LiveToolsDialog(activity: FragmentActivity)
    : BaseMVVMDialog<DialogChatRoomLiveToolsBinding, LiveSettingsViewModel>(activity){
    override fun getLayoutId() = R.layout.dialog_chat_room_live_tools

    /** The settings the live manager updates from outside the dialog. */
    @get:JvmName("liveViewModelValue") val liveViewModel: LiveSettingsViewModel get() = viewModel
    /**
     * Makes the dialog slide in from and sit at the bottom edge of the screen.
     */
    override fun initArguments(){
        config.animGravity = Gravity.BOTTOM
        config.textColor =  ResourceUtils.getColor(R.color.transparent)
        gravity = Gravity.BOTTOM
    }

    override fun initViews() {
        // The mic uses a 3000 ms window, longer than the 800 ms used by the other throttled
        // buttons.
        binding.micState.setOnClickListener(ThrottledMicClickListener(binding.micState, 3000, this))

        //麦克风
        viewModel.micEnabled.observe(activity){
            // Observers use the activity as lifecycle owner, so they outlive a dismissal of the
            // dialog and stop with the activity.
            binding.micState.setTopDrawable(ResourceUtils.getDrawable3(if (it) R.drawable.icon_tool_mic_open else R.drawable.icon_tool_mic_close))
        }

        //切换摄像头
        binding.switchCamera.setOnClickListener(ThrottledSwitchCameraListener(binding.switchCamera, 800))

        //分辨率
        viewModel.videoHeight.observe(activity){
            // A height of 180 shows "180P" with the 180 icon; any other value, such as 360, shows
            // its number with the 360 icon.
            binding.changeClarity.text = "${it}P"
            binding.changeClarity.setTopDrawable(ResourceUtils.getDrawable3(if (it == 180) R.drawable.icon_tool_live_180 else R.drawable.icon_tool_live_360))
        }

        binding.changeClarity.setOnClickListener(ThrottledClarityClickListener(binding.changeClarity, 800, this))

        //关闭直播
        binding.closeLive.setOnClickListener(ThrottledCloseLiveListener(binding.closeLive, 800, this))

        //直播结果
        viewModel.resultEvents.observe(activity){
               // The event pair carries a status code first and a message second; only code 200
               // closes the dialog, and any other code shows the message as a toast.
               if (it.first == 200){
                   //关闭窗口
                   dismissWithAnimation()
               }else{
                   ToastUtils.showText(context, it.second)
               }
        }

        //切换横竖屏（仅模拟器渠道）
        if (TextUtils.equals(NetWorkApi.CHANNEL, "EMULATOR")) {
            // The orientation button is shown only when the channel is exactly "EMULATOR";
            // TextUtils.equals also tolerates a null channel.
            binding.changeOrientation.isVisible = true
            binding.changeOrientation.setOnClickListener(ThrottledOrientationClickListener(binding.changeOrientation, 800, this))
        }

        //视频状态切换
        viewModel.loadingState.observe(activity){
            binding.videoSwitch.setTopDrawable(ResourceUtils.getDrawable3(if (it) R.drawable.chat_room_live_icon_video_on else R.drawable.chat_room_live_icon_video_off))
        }
        binding.videoSwitch.setOnClickListener {
            // This button has no throttle: each tap stops the encoder if one exists, then re-reads
            // the video state so the observer redraws the icon.
            VideoEncoderAdapter.instance?.stop()
            viewModel.loadingState.value = LiveVideoManager.isVideoEnabled()
        }
    }

    /**
     * Exposes the view model to the nested listener classes.
     */
    fun getLiveViewModel(): LiveSettingsViewModel = viewModel

    /**
     * Call this instead of show() directly, since it also seeds the view model so icons match the
     * live state on opening.
     */
    fun updateToolsVisibility(isPublish:Boolean){
        show()
        // Host mode shows the mic and resolution tools and seeds micEnabled with the isUserMuted
        // result; viewer mode shows only the video switch.
        if (isPublish){
            binding.livingTools.isVisible = true
            binding.videoTools.isVisible = false
            //默认设置麦克风
            viewModel.micEnabled.value = ChatRoomManager.getInstance().isUserMuted(AppUtils.getUserIdText())
            //设置分辨率
            viewModel.videoHeight.value = LiveVideoManager.getVideoHeightLimit()
        }else{
            binding.livingTools.isVisible = false
            binding.videoTools.isVisible = true
            //设置视频状态
            viewModel.loadingState.value = LiveVideoManager.isVideoEnabled()
        }
    }

    /**
     * The user must be on a seat; otherwise a hint toast appears and nothing changes.
     */
    private fun toggleMic(){
        if (!ChatRoomManager.getInstance().isOnSeat(AppUtils.getUserIdText())){
            ToastUtils.showMsg(context, R.string.chat_room_please_in_seat_hint)
            return
        }
        // isClose holds the isUserMuted result, and the new mic state sent to the activity is
        // always its inverse.
        val isClose =  ChatRoomManager.getInstance().isUserMuted(AppUtils.getUserIdText())
        // The confirm dialog appears only while muted and until the user ticks its checkbox, which
        // stores the flag so it is skipped later; the state changes only after confirming.
        if (isClose && !AppUtils.getBoolean("live_mic_close_tips", false)){
            ConfirmDialog(context).apply {
                setConfirmCallback { isChecked ->
                    if (isChecked){
                        AppUtils.putBoolean("live_mic_close_tips",true)
                    }
                    (context as? ChatRoomActivity)?.setUserMicState(AppUtils.getUserIdText(),!isClose)
                }
                setContent(AppUtils.getStringRes(R.string.chat_room_live_mic_close_hint))
            }
        }else{
            (context as? ChatRoomActivity)?.setUserMicState(AppUtils.getUserIdText(),!isClose)
        }
    }

    /**
     * Nested, not inner, classes: each takes the view and, where needed, the dialog explicitly.
     */
    class ThrottledSwitchCameraListener(private val targetView: View,private val throttleTime: Long): View.OnClickListener {
        override fun onClick(v: View?) {
            val currentTime = System.currentTimeMillis()
            // The comparison is strict: with an 800 ms window, a tap 800 ms after the last
            // accepted one is ignored and one at 801 ms runs. Ignored taps don't update the stored
            // time, so repeated tapping can't extend the window.
            if (currentTime - targetView.getLastClickTime() > throttleTime) {
                ChatRoomManager.getInstance().getRtcEngine()?.switchCamera()
                // 记录点击时间
                targetView.setLastClickTime(currentTime)
            }
        }

    }
    /**
     * Can call the private toggleMic because a nested class may access its outer class's private
     * members.
     */
    class ThrottledMicClickListener(private val targetView: View,private val throttleTime: Long,private val dialog:LiveToolsDialog): View.OnClickListener{
        override fun onClick(v: View?) {
            val currentTime = System.currentTimeMillis()
            if (currentTime - targetView.getLastClickTime() > throttleTime) {
                dialog.toggleMic()
                // 记录点击时间
                targetView.setLastClickTime(currentTime)
            }
        }
    }
    /**
     * Resolution changes go through the view model, and the videoHeight observer updates the
     * label.
     */
    class ThrottledClarityClickListener(private val targetView: View,private val throttleTime: Long,private val dialog:LiveToolsDialog):View.OnClickListener{
        override fun onClick(v: View?) {
            val currentTime = System.currentTimeMillis()
            if (currentTime - targetView.getLastClickTime() > throttleTime) {
                dialog.getLiveViewModel().toggleResolution()
                // 记录点击时间
                targetView.setLastClickTime(currentTime)
            }
        }
    }
    /**
     * The timestamp is recorded when the confirm dialog opens, not when it is confirmed; reset
     * runs only on confirm.
     */
    class ThrottledCloseLiveListener(private val targetView: View,private val throttleTime: Long,private val dialog:LiveToolsDialog):View.OnClickListener {
        override fun onClick(v: View?) {
            val currentTime = System.currentTimeMillis()
            if (currentTime - targetView.getLastClickTime() > throttleTime) {
                ChatDialogs.showConfirmDialog(dialog.activity,AppUtils.getStringRes(R.string.chat_room_live_close_hint)){
                    dialog.getLiveViewModel().reset()
                }
                // 记录点击时间
                targetView.setLastClickTime(currentTime)
            }
        }
    }
    /**
     * Only attached when the orientation button is made visible for the emulator channel.
     */
    class ThrottledOrientationClickListener(private val targetView: View,private val throttleTime: Long,private val dialog:LiveToolsDialog):View.OnClickListener {
        override fun onClick(v: View?) {
            val currentTime = System.currentTimeMillis()
            if (currentTime - targetView.getLastClickTime() > throttleTime) {
                dialog.getLiveViewModel().toggleOrientation()
                // 记录点击时间
                targetView.setLastClickTime(currentTime)
            }
        }

    }

}
