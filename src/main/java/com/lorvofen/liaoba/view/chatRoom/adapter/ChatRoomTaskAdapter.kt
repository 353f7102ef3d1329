/*
 * Binds chat-room tasks into rows showing a progress bar, the task name, a done/total text and an
 * icon loaded through requestManager.
 */
package com.lorvofen.liaoba.view.chatRoom.adapter

import android.widget.ImageView
import android.widget.ProgressBar
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.chatRoom.task.TaskInfo
import com.velrelin.lite.R
import image.ImageRequestManager

class ChatRoomTaskAdapter protected constructor(): BaseQuickAdapter<TaskInfo, BaseViewHolder>(0) {
    private lateinit var requestManager: ImageRequestManager

    override fun convert(holder: BaseViewHolder, item: TaskInfo) {

        val progress = holder.getView<ProgressBar>(R.id.progress)

        // The max is set before the progress, so the new progress value is checked against this
        // task's total rather than the recycled bar's old max.
        progress.setMax(item.totalNumber)
        progress.setProgress(item.finishNumber)

        holder.setText(R.id.task_name, item.taskName)

        // The text caps at the total. For example, finishNumber 7 with totalNumber 5 shows "5/5",
        // and ProgressBar clamps the bar itself to its max of 5.
        holder.setText(R.id.text_progress,
            if (item.finishNumber <= item.totalNumber) {
                "${item.finishNumber}/${item.totalNumber}"
            } else {
                "${item.totalNumber}/${item.totalNumber}"
            })
        requestManager.load(item.taskUrl).into(holder.getView<ImageView>(R.id.task_icon))
    }
}
