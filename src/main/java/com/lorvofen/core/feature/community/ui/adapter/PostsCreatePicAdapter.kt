package com.lorvofen.core.feature.community.ui.adapter

import android.widget.ImageView
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import app.community2.DrawableRes
import app.community2.IdRes
import app.community2.LayoutRes
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.core.feature.bean.community.PostsCreateMediaBean

/**
 * The picture grid of the new-post page: the picked pictures with a delete button each, and the
 * "add picture" tile (isAddPic) at the end.
 */
class PostsCreatePicAdapter : BaseQuickAdapter<PostsCreateMediaBean, BaseViewHolder>(LayoutRes.feature_community_item_pic_posts_create) {

    init {
        addChildClickViewIds(IdRes.mIvDel)
    }

    override fun convert(holder: BaseViewHolder, item: PostsCreateMediaBean) {
        val pic = holder.getView<ImageView>(IdRes.mIvPic)
        if (item.isAddPic) {
            pic.setImageResource(DrawableRes.feature_community_ic_pic_add)
        } else {
            Glide.with(pic).load(item.path).into(pic)
        }
        holder.setGone(IdRes.mIvDel, item.isAddPic)
    }

    /**
     * Lets the picked pictures be reordered by long-press drag; the "add picture" tile neither
     * moves nor lets a picture take its place.
     */
    class DragCallback(private val adapter: PostsCreatePicAdapter) : ItemTouchHelper.Callback() {

        override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
            if (adapter.getItem(viewHolder.adapterPosition).isAddPic) return 0
            val dragFlags = ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.START or ItemTouchHelper.END
            return makeMovementFlags(dragFlags, 0)
        }

        override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
            val from = viewHolder.adapterPosition
            val to = target.adapterPosition
            if (adapter.getItem(to).isAddPic) return false
            adapter.data.add(to, adapter.data.removeAt(from))
            adapter.notifyItemMoved(from, to)
            return true
        }

        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}
    }
}
