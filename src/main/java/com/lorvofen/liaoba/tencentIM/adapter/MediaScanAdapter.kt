/*
 * Shows one image or video message per page, swapping between a zoomable photo frame and a video
 * frame for each bound item. A video page gets its path set and a play button that toggles between
 * pause and start, and its holder is remembered so release can stop playback on every video view
 * bound so far. findPosition adds a loaded batch of messages at the front or back and returns the
 * shifted index of the page that was showing.
 */
package com.lorvofen.liaoba.tencentIM.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.davemorrissey.labs.subscaleview.ImageSource
import com.tencent.qcloud.tuikit.tuichat.bean.message.ImageMessageBean
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean
import com.tencent.qcloud.tuikit.tuichat.bean.message.VideoMessageBean
import com.velrelin.lite.R
import com.velrelin.lite.databinding.ItemMediaScanBinding

/**
 * The pages of MediaScanActivity: one image or video message each, the oldest first.
 */
class MediaScanAdapter :
    BaseQuickAdapter<TUIMessageBean, BaseDataBindingHolder<ItemMediaScanBinding>>(R.layout.item_media_scan) {

    /**
     * Holders are added but never removed, so this can still hold a holder that was later rebound
     * to an image.
     */
    private val videoHolders = mutableSetOf<BaseDataBindingHolder<ItemMediaScanBinding>>()

    override fun convert(holder: BaseDataBindingHolder<ItemMediaScanBinding>, item: TUIMessageBean) {
        // With no data binding there is nothing to bind, and the page is left as it was.
        val binding = holder.dataBinding ?: return
        val isVideo = item is VideoMessageBean
        // Both frames are set on every bind because holders are recycled between image and video
        // pages.
        binding.framePhoto.visibility = if (isVideo) View.GONE else View.VISIBLE
        binding.frameVideo.visibility = if (isVideo) View.VISIBLE else View.GONE
        if (item is ImageMessageBean) {
            // An image with a null dataPath skips setImage.
            item.dataPath?.let { binding.photoView.setImage(ImageSource.uri(it)) }
        } else if (item is VideoMessageBean) {
            videoHolders.add(holder)
            binding.videoView.setVideoPath(item.dataPath)
            binding.playButton.setOnClickListener {
                if (binding.videoView.isPlaying) binding.videoView.pause() else binding.videoView.start()
            }
        }
    }

    /**
     * first() and last() throw on an empty list, so callers need at least one item.
     */
    fun getFirstItem(): TUIMessageBean = data.first()

    fun getLastItem(): TUIMessageBean = data.last()

    /**
     * Adds a page loaded at either end (newer ones in front) and returns where the shown page now
     * sits.
     */
    fun findPosition(medias: List<TUIMessageBean>, isForward: Boolean, position: Int): Int {
        if (isForward) {
            addData(0, medias)
            // Items inserted at the front push the shown item back. For example, if page 3 is
            // showing and 5 items are prepended, the same message is now at 8.
            return position + medias.size
        }
        addData(medias)
        // Appended items land after the shown page, so its index does not change.
        return position
    }

    fun release() {
        videoHolders.forEach { it.dataBinding?.videoView?.stopPlayback() }
    }
}
