/*
 * Binds certification tasks: each row shows a description, a finished/target count, a type icon
 * and an optional start date. The task type drives most of this. Types 1 and 2 fill fixed
 * description strings with the target, type 2 also compacts both counts, and other types fall back
 * to the item's own desc. The date line depends only on the adapter-wide startTime: above 0 it
 * shows a formatted date, otherwise it is hidden on every row.
 */
package com.lorvofen.liaoba.view.chatRoom.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.chatRoom.RoomCertTaskBean
import com.lorvofen.liaoba.view.common.adapter.BaseAdapter
import com.velrelin.lite.R
import app.config.NumberFormatter
import app.util2.DateFormatter
import app.util2.ResourceUtils
import app.util2.StringFormatter

class ChatRoomCertTaskApter protected constructor() :
    BaseAdapter<RoomCertTaskBean, BaseViewHolder>(
        0
    ) {

    /**
     * Shared by all rows; 0 or below hides the status line.
     */
    private var startTime: Long = 0

    override fun convert(holder: BaseViewHolder, item: RoomCertTaskBean) {
        fun getViewDesc() {
            holder.setText(R.id.tv_desc, getTaskDesc(item))
        }
        getViewDesc()

        fun getViewNumber() {
            holder.setText(
                R.id.tv_num, if (item.type == 2) {
                    StringFormatter.format(
                        "%s/%s",
                        NumberFormatter.formatCompactString(item.finishNumber.toString()),
                        NumberFormatter.formatCompactString(item.number.toString()),
                    )
                } else {
                    StringFormatter.format(
                        "%s/%s",
                        item.finishNumber.toString(),
                        item.number.toString(),
                    )
                }
            )
            // Hint colour while the target is above the finished count; at 10/10 or 12/10 the cert
            // colour marks the task as met.
            holder.setTextColor(
                R.id.tv_num,
                ResourceUtils.getColor3(
                    if (item.number > item.finishNumber) R.color.text_hint else R.color.chat_room_cert_text_color
                )
            )
        }
        getViewNumber()

        fun getIcon() {
            // Any type other than 2 shows the type-1 icon.
            val resId = when (item.type) {
                1 -> {
                    R.drawable.chat_room_cert_task_icon1
                }
                2 -> {
                    R.drawable.chat_room_cert_task_icon2
                }
                else -> {
                    R.drawable.chat_room_cert_task_icon1
                }
            }
            holder.setImageDrawable(R.id.img_task, ResourceUtils.getDrawable3(resId))
        }
        getIcon()

        fun getViewTime() {
            // Formatted as year.month.day and inserted into the time_begin string.
            if (startTime > 0) {
                holder.setGone(R.id.tvStatus, false)
                    .setText(
                        R.id.tvStatus,
                        StringFormatter.getString(R.string.time_begin,
                            DateFormatter.formatTime(startTime,
                                "yyyy.MM.dd")))
            } else {
                holder.setGone(R.id.tvStatus, true)
            }

        }
        getViewTime()

    }

    /**
     * Type 1 fills the plain target, type 2 the compacted target, and any other type returns desc
     * unchanged.
     */
    private fun getTaskDesc(item: RoomCertTaskBean): String {
        return when (item.type) {
            1 -> {
                StringFormatter.getString(R.string.chat_room_cert_task_desc1, item.number.toString())
            }
            2 -> {
                StringFormatter.getString(R.string.chat_room_cert_task_desc2,
                    NumberFormatter.formatCompactString(item.number.toString()))
            }
            else -> {
                item.desc
            }
        }
    }
}
