/*
 * Shows a paged list of the users who liked the post whose id arrives in the launching intent. The
 * adapter's load-more callback asks the view model for the next page by cursor, and the observed
 * likeList is pushed back into the adapter with setPageData. The activity registers as a user
 * event listener in initView and unregisters in onDestroy. While registered, events of type 12289
 * mark the matching rows as followed.
 */
package com.lorvofen.core.feature.community.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.core.feature.community.databinding.FeatureCommunityActivityPostsLikeUserListBinding
import com.lorvofen.core.feature.community.ui.adapter.PostsLikeListAdapter
import com.lorvofen.core.feature.uiframe.BaseModelActivity
import app.community2.IdRes
import app.community2.StringIds
import app.community2.CommunityUserManager
import chat.events.EventListener
import chat.events.UserEvent
import toolbar.ToolbarView
import app.community.viewmodel.PostsLikeListViewModel

class PostsLikeUserListActivity : BaseModelActivity<FeatureCommunityActivityPostsLikeUserListBinding, PostsLikeListViewModel>(),
        EventListener {

    companion object {
        /**
         * A null postId is stored as is and read back as an empty string in initView.
         */
        fun start(context: Context, postId: String?) {
            val intent = Intent(context, PostsLikeUserListActivity::class.java)
                    .putExtra("postId", postId)
            context.startActivity(intent)
        }
    }

    private val likeListAdapter by lazy { PostsLikeListAdapter() }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        CommunityUserManager.addEventListener(this)
        viewModel.postId = intent.getStringExtra("postId") ?: ""
        binding.run {
            mRV.layoutManager = LinearLayoutManager(this@PostsLikeUserListActivity)
            mRV.adapter = likeListAdapter
            // Avatar and follow taps are handed to the shared user item listener, and rows without
            // a user are ignored.
            likeListAdapter.setOnItemChildClickListener { _, v, position ->
                val item = likeListAdapter.getItem(position)
                when (v.id) {
                    IdRes.mIvAvatar -> {
                        CommunityUserManager.getUserItemListener()?.onItemClick(item.user ?: return@setOnItemChildClickListener, v)
                    }
                    IdRes.mBtnFollowUser -> {
                        // The view model's scope is passed in, so any follow work is bound to this
                        // screen's view model lifetime.
                        CommunityUserManager.getUserItemListener()?.onItemAction(item.user ?: return@setOnItemChildClickListener, v, viewModel.viewModelScope)
                    }
                }
            }
            likeListAdapter.setOnLoadMore {
                viewModel.loadLikeList(it.nextPageCursor)
            }
        }
    }

    override fun createToolbar(): ToolbarView = CommonToolbar.Builder()
        .setTitle(StringIds.feature_community_posts_like_list)
        .build(this)

    override fun initData() {
        super.initData()
        viewModel.likeList.observe(this) {
            likeListAdapter.setPageData(it)
        }
        // The first load starts only after the observer is registered, so the first page reaches
        // the adapter.
        likeListAdapter.refresh()
    }

    override fun onUserEvent(event: UserEvent) {
        if (event.eventType == 12289) {
            // Every row for that user is updated, and the event type is used as the payload for a
            // partial rebind.
            for (i in likeListAdapter.data.indices) {
                val likeBean = likeListAdapter.data[i]
                if (likeBean.user != null && likeBean.user?.id == event.user.id) {
                    likeBean.isFollowUser = true
                    likeListAdapter.notifyItemPayload(i, event.eventType)
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        CommunityUserManager.removeEventListener(this)
    }
}
