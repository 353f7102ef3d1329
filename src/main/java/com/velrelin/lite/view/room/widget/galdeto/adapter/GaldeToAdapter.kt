/*
 * Shows one row per PK match that pairs a red room with a blue room. Each bind fills both names,
 * both room numbers and the combined score, and loads both thumbnails through one image loader
 * built from the constructor context. The init block registers the two avatar views for child
 * clicks. Its listener maps the tapped avatar to that side's room id and asks VoiceRoomManager to
 * join that room. onItemViewHolderCreated sets view flags once when a holder is built, while
 * convert runs on every bind.
 */
package com.velrelin.lite.view.room.widget.galdeto.adapter

import android.content.Context
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.opensource.svgaplayer.SVGAImageView
import com.velrelin.lite.R
import com.velrelin.lite.rvadapter.MBaseLoadMoreQuickAdapter
import com.velrelin.lite.view.room.widget.galdeto.PkInfo
import app.config.NumberFormatter
import app.config.VoiceRoomManager
import image.ImageLoader
import app.util2.StringFormatter
import app.util2.loadRoomThumbnail

/**
 *
 * Description: PK Adapter.
 *
 */
class GaldeToAdapter(context: Context) : MBaseLoadMoreQuickAdapter<PkInfo, BaseViewHolder>(
    R.layout.item_room_pk_match
) {

    /**
     * 初始化Image Loader.
     */
    private val requestManager = ImageLoader.with(context)

    init {
        // Only ids registered here reach the child click listener below, so a new clickable view
        // needs both an id here and a branch in the when.
        addChildClickViewIds(
            R.id.image_room_avatar,
            R.id.image_room_other
        )
        setOnItemChildClickListener { _, view, position ->
            getItemOrNull(position)?.let {
                // The left avatar selects the red room and the right avatar the blue room; any
                // other id returns from the let block, so no room is joined.
                val tag = when (view.id) {
                    R.id.image_room_avatar -> it.redInfo?.roomId
                    R.id.image_room_other -> it.blueInfo?.roomId
                    else -> return@let
                }
                // The room id is passed on as text, together with a false flag.
                VoiceRoomManager.joinRoomByType(
                    view.context,
                    tag.toString(),
                    false
                )
            }
        }
    }

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        // With clearsAfterDetached false, the SVGA tag is not cleared when a row scrolls off and
        // is detached.
        viewHolder.getView<SVGAImageView>(R.id.image_room_pk_tag).clearsAfterDetached = false
        // Auto-mirroring lets these drawables flip in right-to-left layouts; setting it once at
        // holder creation is enough because holders are reused.
        viewHolder.getView<AppCompatImageView>(R.id.iv_pk_bg).drawable?.isAutoMirrored = true
        viewHolder.getView<AppCompatImageView>(R.id.iv_bg_red).background?.isAutoMirrored = true
        viewHolder.getView<AppCompatImageView>(R.id.iv_bg_blue).background?.isAutoMirrored = true
    }

    override fun convert(holder: BaseViewHolder, item: PkInfo) {
        // The tag animation is restarted on every bind, including binds to recycled holders.
        holder.getView<SVGAImageView>(R.id.image_room_pk_tag).startAnimation()
        // The shown total is red score plus blue score, with a missing side counted as 0; for
        // example 1200 and null give 1200.
        holder.setText(R.id.text_room_name_red, item.redInfo?.roomName)
            .setText(R.id.text_room_name_blue, item.blueInfo?.roomName)
            .setText(
                R.id.text_room_pk_value,
                NumberFormatter.formatPlainLong((item.redInfo?.score ?: 0L) + (item.blueInfo?.score ?: 0L))
            )
            .setText(
                R.id.text_room_id_red,
                StringFormatter.format(R.string.chat_room_id, item.redInfo?.roomNumber)
            )
            .setText(
                R.id.text_room_id_blue,
                StringFormatter.format(R.string.chat_room_id, item.blueInfo?.roomNumber)
            )
        // Both thumbnails are requested on each bind so a recycled holder shows the current
        // match's rooms.
        requestManager.loadRoomThumbnail(item.redInfo?.roomAvatar)
            .into(holder.getView<ImageView>(R.id.image_room_avatar))

        requestManager.loadRoomThumbnail(item.blueInfo?.roomAvatar).into(
            holder.getView<ImageView>(R.id.image_room_other)
        )

    }

}
