/*
 * Shows the user's album as a grid of images with a delete button. Uploaded images load from a
 * width-limited URL, and the rest load from their local path. Every status except 2 gets a label.
 * An add footer stays only while the album holds fewer than nine items, so each way of adding or
 * replacing data checks the count afterwards and drops the footer once it reaches nine.
 */
package com.lorvofen.liaoba.view.mine.adapter

import android.content.Context
import android.text.TextUtils
import android.view.ViewGroup
import android.widget.ImageView
import com.bumptech.glide.RequestManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.mine.UserAlbumBean
import com.velrelin.lite.R
import app.util2.ImageUrlUtils
import image.ImageLoader

class MyAlbumListAdapter(context: Context) : BaseQuickAdapter<UserAlbumBean, BaseViewHolder>(R.layout.item_my_album) {

    private val requestManager: RequestManager = ImageLoader.with(context)

    /**
     * Taps on the delete button reach the adapter's child click listener.
     */
    init {
        addChildClickViewIds(R.id.del)
    }

    override fun addData(data: UserAlbumBean) {
        super.addData(data)
        // The album holds at most nine images, so the add footer goes away once it is full
        if (this.data.size >= 9 && footerLayoutCount > 0) {
            removeAllFooterView()
        }
    }

    override fun convert(holder: BaseViewHolder, item: UserAlbumBean) {
        // A non-empty imageUrl is fetched resized to width 200 to keep grid loads small. Otherwise
        // the item's localPath is loaded.
        if (!TextUtils.isEmpty(item.imageUrl)) {
            requestManager.load(ImageUrlUtils.resizeWidthUrl(item.imageUrl, 200))
                .placeholder(R.color.image_preload_color)
                .error(R.color.image_preload_color)
                .into(holder.getView<ImageView>(R.id.image))
        } else {
            requestManager.load(item.localPath)
                .placeholder(R.color.image_preload_color)
                .error(R.color.image_preload_color)
                .into(holder.getView<ImageView>(R.id.image))
        }
        // View type 1 and status 2 show no label. Status 1 shows the under-review text, and any
        // other status shows the to-be-uploaded text.
        if (holder.itemViewType == 1 || item.status == 2) {
            holder.setGone(R.id.tv_status, true)
        } else {
            holder.setGone(R.id.tv_status, false)
            holder.setText(R.id.tv_status, if (item.status == 1) R.string.under_review else R.string.to_be_upload)
        }
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val baseViewHolder = super.onCreateDefViewHolder(parent, viewType)
        baseViewHolder.setGone(R.id.del, baseViewHolder.itemViewType == 1)
        return baseViewHolder
    }

    override fun setList(list: Collection<UserAlbumBean>?) {
        super.setList(list)
        // Replacing the list applies the same nine-item cap. For example, setting nine or more
        // items removes the footer, while setting fewer leaves it as it is.
        if (data.size >= 9 && footerLayoutCount > 0) {
            removeAllFooterView()
        }
    }

    override fun addData(newData: Collection<UserAlbumBean>) {
        super.addData(newData)
        if (data.size >= 9 && footerLayoutCount > 0) {
            removeAllFooterView()
        }
    }
}
