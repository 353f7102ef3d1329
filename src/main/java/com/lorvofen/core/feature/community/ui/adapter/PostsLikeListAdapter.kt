package com.lorvofen.core.feature.community.ui.adapter

import android.widget.ImageView
import app.community2.IdRes
import app.community2.LayoutRes
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.core.feature.bean.community.PostsLikeBean
import com.lorvofen.liaoba.bean.PageData
import com.velrelin.lite.rvadapter.MBaseLoadMoreQuickAdapter

/**
 * The users who liked a post, a page at a time: refresh asks the load-more listener for the first
 * page, scrolling to the end asks it for nextPageCursor.
 */
class PostsLikeListAdapter : MBaseLoadMoreQuickAdapter<PostsLikeBean, BaseViewHolder>(LayoutRes.feature_community_item_posts_like_list) {

    private var onLoadMore: ((PostsLikeListAdapter) -> Unit)? = null

    /**
     * The page to ask for next, as the view model's page cursor.
     */
    val nextPageCursor: String
        get() = currentPage.toString()

    init {
        addChildClickViewIds(IdRes.mIvAvatar, IdRes.mBtnFollowUser)
    }

    fun setOnLoadMore(listener: (PostsLikeListAdapter) -> Unit) {
        onLoadMore = listener
        loadMoreModule.setOnLoadMoreListener { listener(this) }
    }

    fun setPageData(pageData: PageData<PostsLikeBean>) = handlePageData(pageData)

    /**
     * Starts again from the first page.
     */
    fun refresh() {
        currentPage = 1
        onLoadMore?.invoke(this)
    }

    fun notifyItemPayload(position: Int, payload: Any) = notifyItemChanged(position + headerLayoutCount, payload)

    override fun convert(holder: BaseViewHolder, item: PostsLikeBean) {
        val avatar = holder.getView<ImageView>(IdRes.mIvAvatar)
        Glide.with(avatar).load(item.user?.avatar).into(avatar)
        holder.setText(IdRes.mTvName, item.user?.nick_name)
        convertFollow(holder, item)
    }

    override fun convert(holder: BaseViewHolder, item: PostsLikeBean, payloads: List<Any>) = convertFollow(holder, item)

    private fun convertFollow(holder: BaseViewHolder, item: PostsLikeBean) {
        holder.setGone(IdRes.mBtnFollowUser, item.isFollowUser)
    }
}
