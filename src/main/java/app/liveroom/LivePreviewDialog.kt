/*
 * Prepares a room live broadcast in one of two modes: pushed stream, where the user picks a stream
 * from a paged list, or camera, where the RTC engine's local preview is shown. The tabs or
 * showStreamMode() set liveMode, and updateLayoutMode() then either starts the preview or releases
 * it and loads the list. The start button hands the choice to LiveSettingsViewModel, and its
 * messageEvents reply closes the dialog or shows a toast. On dismissal the preview is released and
 * local video may be switched off.
 */
package app.liveroom

import android.graphics.Color
import android.text.TextUtils
import android.view.Gravity
import android.view.SurfaceView
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import app.chatroom3.ChatRoomManager
import app.state.AppStore
import toast.ToastUtils
import app.util2.AppUtils
import app.util2.StringFormatter
import app.util2.applyPolicyStyle
import com.google.android.material.tabs.TabLayout
import com.lorvofen.liaoba.api.H5constant
import com.lorvofen.liaoba.bean.ChatRoom
import com.lorvofen.liaoba.bean.PageData
import com.lorvofen.liaoba.bean.chatRoom.live.LiveStreamInfo
import com.lorvofen.liaoba.mvvm.BaseMVVMDialog
import com.lorvofen.liaoba.view.chatRoom.view.live.LiveStreamListAdapter
import com.velrelin.lite.R
import com.velrelin.lite.databinding.DialogChatRoomLivePreviewBinding
import com.velrelin.lite.view.room.activity.ChatRoomActivity
import com.velrelin.lite.view.room.activity.WebViewActivity
import io.agora.rtc.RtcEngine
import io.agora.rtc.video.VideoCanvas
import live.viewmodel.LiveSettingsViewModel
import view.ext.ratio as setAspectRatio

class LivePreviewDialog(activity: FragmentActivity) : BaseMVVMDialog<DialogChatRoomLivePreviewBinding, LiveSettingsViewModel>(activity) {

    // 2 = pushed stream mode, 1 = camera mode
    private var liveMode = 2
    /**
     * Background behind the preview title, tabs and bottom bar in camera mode; stream mode sets
     * them back to 0, which is transparent.
     */
    private val maskColor = Color.parseColor("#B3000000")

    /**
     * Created once by initStreamList and read by the start button for the selected stream.
     */
    private var streamAdapter: LiveStreamListAdapter? = null
    private var surfaceView: SurfaceView? = null
    private var videoCanvas: VideoCanvas? = null

    override fun getLayoutId() = R.layout.dialog_chat_room_live_preview

    override fun initArguments() {
        config.animGravity = Gravity.CENTER
        config.outsideTouchable = false
        config.linkage = false
        gravity = Gravity.CENTER
    }

    override fun initViews() {
        val chatRoomManager = ChatRoomManager.getInstance()
        val chatRoom: ChatRoom? = chatRoomManager?.chatRoom
        // Reads the room's own liveMode, not this dialog's field: a room in mode 1 gets ratio
        // 1.333, and any other room or a missing room gets 1.778.
        val ratio: Float = if (chatRoom?.liveMode == 1) 1.333f else 1.778f
        binding.contentView.setAspectRatio(ratio)
        binding.close.setOnClickListener {
            dismissWithAnimation()
        }
        binding.btnStart.setOnClickListener {
            if (liveMode == 2) {
                val item = streamAdapter?.getSelectedItem()
                val stream = item?.source?.trim()
                // Because the source is trimmed first, a selection whose source is only spaces is
                // rejected with the empty-stream hint, and so is no selection at all.
                if (TextUtils.isEmpty(stream)) {
                    ToastUtils.showToast(context, R.string.chat_room_live_stream_empty_hint)
                } else {
                    (activity as? ChatRoomActivity)?.onLoading(context.getString(R.string.loading))
                    viewModel.bindStream(binding.checkbox.isChecked, item)
                }
            } else {
                (activity as? ChatRoomActivity)?.onLoading(context.getString(R.string.loading))
                // Camera mode binds without a stream item, and both branches show loading until
                // messageEvents replies.
                viewModel.bindStream(binding.checkbox.isChecked)
            }
        }
        viewModel.messageEvents.observe(activity, FunctionObserver<Pair<Int, String>> {
            (activity as? ChatRoomActivity)?.onLoadingDismiss()
            // Loading is dismissed for every reply; a first value of 200 then closes the dialog,
            // and any other value shows the reply text.
            if (it.first == 200) {
                dismissWithAnimation()
            } else {
                ToastUtils.showToastMessage(activity, it.second)
            }
        })
        val appStore = AppStore.getInstance()
        val commonConfig = appStore.getCommonConfig()
        val fanShowNum: Int = commonConfig?.liveVideoGatherFanNumber ?: 2
        val currentRoom = chatRoomManager.chatRoom
        val gatherCount: Int = currentRoom?.auth?.live_gather_count ?: 0
        // Remaining fans to gather, floored at zero: with the default of 2 and a count of 0 the
        // hint shows 2 and 2; with a count of 3 it shows 0 instead of -1.
        val needGather = (fanShowNum - gatherCount).coerceAtLeast(0)
        binding.checkbox.text = StringFormatter.format(
            R.string.live_gather_fan_num_hint,
            needGather.toString(),
            fanShowNum.toString()
        )
        binding.tvLivePolicy.setOnClickListener {
            WebViewActivity.launcher.startWithTitle(context, H5constant.URL_POLICY_LIVING, "")
        }
        binding.tvLivePolicy.text = StringFormatter.formatWithArg(R.string.chat_room_live_policy,
            AppUtils.getStringRes(R.string.chat_room_live_policy2))
        binding.tvLivePolicy.applyPolicyStyle()
        binding.tabLayoutLiveMode.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                // getPosition() returning 0 selects pushed stream mode (2); any other value selects camera
                // mode (1).
                tab?.let { tab ->
                    liveMode = if (tab.getPosition() == 0) 2 else 1
                    updateLayoutMode()
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
    }

    /**
     * Opens with the tabs visible and enabled false, and keeps whatever liveMode was last chosen
     * (2 at first).
     */
    override fun show() {
        super.show()
        binding.tabLayoutLiveMode.visibility = View.VISIBLE
        binding.tvPreview.setText(R.string.preview)
        viewModel.enabled = false
        updateLayoutMode()
    }

    override fun dismissWithAnimation() {
        super.dismissWithAnimation()
        releasePreview()
        val messageEvent = viewModel.messageEvents.value
        // In the showStreamMode path (enabled true), local video is switched off only after a 200
        // reply. In the tab path it is switched off unless the last reply was 200 in camera mode,
        // so a successful camera start leaves it on.
        if (viewModel.enabled) {
            if (messageEvent?.first == 200) {
                ChatRoomManager.getInstance().rtcEngine?.enableLocalVideo(false)
            }
        } else {
            if (!(messageEvent?.first == 200 && liveMode == 1)) {
                ChatRoomManager.getInstance().rtcEngine?.enableLocalVideo(false)
            }
        }
        // Drops every messageEvents observer owned by the activity, including the one added in
        // initViews.
        viewModel.messageEvents.removeObservers(activity)
    }

    fun showStreamMode() {
        super.show()
        // Forces stream mode and hides the tabs, so the user cannot switch to camera here.
        liveMode = 2
        binding.tabLayoutLiveMode.visibility = View.GONE
        binding.tvPreview.setText(R.string.chat_room_live_stream)
        viewModel.enabled = true
        updateLayoutMode()
    }

    private fun releasePreview() {
        // Each step copes with a preview that is already released, so this runs both on dismissal
        // and each time stream mode is laid out.
        binding.videoContainer.removeAllViews()
        videoCanvas = null
        surfaceView?.let { view ->
            view.visibility = View.GONE
            surfaceView = null
        }
        ChatRoomManager.getInstance().rtcEngine?.stopPreview()
    }

    private fun initStreamList() {
        // The adapter check means setup, observing and the handleMessage call happen only once per
        // dialog.
        if (binding.recyclerStreams.adapter == null) {
            streamAdapter = LiveStreamListAdapter()
            val recycler = binding.recyclerStreams
            val animator = recycler.itemAnimator
            if (animator is SimpleItemAnimator) {
                // Turning off change animations stops items from cross-fading when they change.
                animator.supportsChangeAnimations = false
            }
            val layoutManager = LinearLayoutManager(recycler.context)
            recycler.layoutManager = layoutManager
            recycler.adapter = streamAdapter
            // Observed with the dialog as lifecycle owner; each PageData goes to the adapter's
            // handlePageData.
            viewModel.streamInfos.observe(this@LivePreviewDialog, FunctionObserver<PageData<LiveStreamInfo>> {
                streamAdapter?.handlePageData(it)
            })
            viewModel.handleMessage(ChatRoomManager.getInstance().roomId, 1)
        }
    }

    /**
     * Shows the local camera preview in the video container.
     */
    private fun startLocalPreview() {
        ChatRoomManager.getInstance().rtcEngine?.run {
            enableLocalVideo(true)
            binding.videoContainer.visibility = View.VISIBLE
            surfaceView?.let { view ->
                view.visibility = View.GONE
                surfaceView = null
            }
            RtcEngine.CreateRendererView(context)?.apply {
                surfaceView = this
                // Media overlay Z order places this SurfaceView above other non-overlay surfaces
                // in the window.
                setZOrderMediaOverlay(true)
                binding.videoContainer.addView(this)
                // Uid 0 binds the canvas to the local user, and hidden render mode fills the view
                // and crops any overflow.
                videoCanvas = VideoCanvas(this, VideoCanvas.RENDER_MODE_HIDDEN, 0)
                setupLocalVideo(videoCanvas)
            }
            // The camera is previewed locally while its stream stays muted, so nothing is sent
            // from this preview.
            muteLocalVideoStream(true)
            startPreview()
        }
    }

    private fun updateLayoutMode() {
        if (liveMode == 1) {
            startLocalPreview()
            binding.recyclerStreams.visibility = View.GONE
            binding.tvPreview.setBackgroundColor(maskColor)
            binding.tabLayoutLiveMode.setBackgroundColor(maskColor)
            binding.viewBottom.setBackgroundColor(maskColor)
        } else {
            binding.recyclerStreams.visibility = View.VISIBLE
            releasePreview()
            initStreamList()
            binding.tvPreview.setBackgroundColor(0)
            binding.tabLayoutLiveMode.setBackgroundColor(0)
            binding.viewBottom.setBackgroundColor(0)
        }
    }
}
