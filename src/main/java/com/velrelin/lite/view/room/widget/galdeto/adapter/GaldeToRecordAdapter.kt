/*
 * Binds one row for each past PK result: room avatar and name, creation time formatted as
 * yyyy-MM-dd HH:mm:ss, a result badge and a friend marker. Only the avatar frame is registered for
 * child clicks; what a tap does is up to whoever sets the adapter's child click listener.
 */
package com.velrelin.lite.view.room.widget.galdeto.adapter

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isVisible
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ruffian.library.widget.RTextView
import com.velrelin.lite.R
import com.velrelin.lite.rvadapter.MBaseLoadMoreQuickAdapter
import com.velrelin.lite.view.room.widget.galdeto.GaldeToRecord
import image.ImageLoader
import app.util2.DateFormatter
import app.util2.ResourceUtils
import app.util2.loadRoomImage

/**
 *
 * Description: PK结果Adapter.
 *
 */
class GaldeToRecordAdapter(context: Context) : MBaseLoadMoreQuickAdapter<GaldeToRecord, BaseViewHolder>(
    R.layout.item_room_pk_record
) {

    /**
     * 初始化Image Loader.
     */
    private val requestManager = ImageLoader.with(context)

    init {
        addChildClickViewIds(
            R.id.fl_room_avatar
        )
    }

    override fun convert(holder: BaseViewHolder, item: GaldeToRecord) {
        //加载头像
        val imageUrl = item.avatar

        // Avatar and name are set on every bind, so a recycled row does not keep the previous
        // record's data.
        holder.getView<ImageView>(R.id.iv_room_avatar).loadRoomImage(imageUrl)
        //房间名字
        val roomName = item.name
        holder.getView<AppCompatTextView>(R.id.tv_room_name).text = roomName

        //时间 XXX-XX-XX XX:XX:XX
        holder.getView<AppCompatTextView>(R.id.tv_time).text =
            DateFormatter.format(item.create_time, "yyyy-MM-dd HH:mm:ss")

        //是否胜利
        var victoryColor = if (item.is_win == 1) {
            Color.parseColor("#FFAA00")
        } else {
            ResourceUtils.getColor(R.color.white_alpha_20)
        }
        // Badge color and text both depend on is_win. A value of 1 reads as victory on an orange
        // background. A value of 2 reads as defeat, and any other value reads as a draw; both of
        // these use the faded white background.
        val tvVictory = holder.getView<RTextView>(R.id.tv_is_victory)
        tvVictory.setText(
            when (item.is_win) {
                1 -> {
                    ResourceUtils.getString(context, R.string.victory)
                }

                2 -> {
                    ResourceUtils.getString(context, R.string.defeat)
                }

                else -> {
                    ResourceUtils.getString(context, R.string.draw)
                }
            }
        )
        tvVictory.helper.setBackgroundColor(victoryColor)

        // 是否朋友
        holder.getView<View>(R.id.tv_is_friend).isVisible = item.is_friend
    }

}
