/*
 * Shows a centered dialog that offers a reward for taking the mic, with a link to the tasks
 * screen. Callers first pass the reward id and text through setReward, which only stores them,
 * then call showWithCallback. That call shows the dialog, keeps the callback and copies the stored
 * values into the views. The take-mic button dismisses the dialog and runs the callback, while the
 * more-task link dismisses it and opens TasksActivity.
 */
package chatroom.dialog

import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import androidx.core.content.ContextCompat
import app.overlay.BaseBindingDialog
import app.util2.StringFormatter
import com.velrelin.lite.R
import com.velrelin.lite.databinding.DialogChatRoomAutoInviteUserBinding
import com.velrelin.lite.view.home.mine.task.TasksActivity

/**
 * 聊天室自动邀请用户上麦弹窗
 */
class ChatRoomAutoInviteDialog(context: Context) :
    BaseBindingDialog<DialogChatRoomAutoInviteUserBinding>(context) {
    private var callback: (() -> Unit)? = null
    private var goId = 0L
    private var goTask = ""

    private fun onMoreTaskClick(view: View) {
        dismissWithAnimation()
        ContextCompat.startActivity(view.context, Intent(view.context, TasksActivity::class.java),null)
    }

    private fun onTakeMicClick(view: View) {
        dismissWithAnimation()
        callback?.invoke()
    }

    override fun setupWindow() {
        config.animGravity = Gravity.CENTER
        gravity = Gravity.CENTER
    }

    override fun initViews() {
        binding.moreTask.paint.flags = Paint.UNDERLINE_TEXT_FLAG //下划线
        binding.moreTask.paint.isAntiAlias = true// 抗锯齿
        binding.moreTask.setOnClickListener(this::onMoreTaskClick)
        binding.takeMic.setOnClickListener(this::onTakeMicClick)
    }

    /**
     * 设置奖励数量和任务描述
     */
    fun setReward(id: Long, taskDes: String = "") {
        goId = id
        // An empty taskDes, including the default, falls back to the chat_room_take_mic_reward
        // string formatted with "10".
        goTask = if (TextUtils.isEmpty(taskDes))
            StringFormatter.format(R.string.chat_room_take_mic_reward, "10")
        else
            taskDes
    }

    fun showWithCallback(callback: () -> Unit) {
        show()
        this.callback = callback
        // The stored id is shown after an "X " prefix, so an id of 5 reads "X 5".
        binding.tvGold.text = "X $goId"
        binding.taskContent.text = goTask
    }

}
