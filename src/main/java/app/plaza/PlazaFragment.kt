package app.plaza

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.community.viewmodel.PostsSquareViewModel
import app.community2.CommunityUserManager
import app.util2.loadAvatar
import chat.events.EventListener
import chat.events.PostsEvent
import chat.events.UserEvent
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.core.feature.bean.community.PostsInfoBean
import com.lorvofen.core.feature.community.ui.activity.PostsLikeUserListActivity
import com.velrelin.lite.R
import com.velrelin.lite.databinding.UserDetailCommunityEmptyViewBinding
import image.ImageLoader

/**
 * One tab of the plaza: the recommended posts (plazaArgs) or those of followed users (followArgs);
 * on a profile, that user's posts (userArgs), with the profile's empty view. A row shows the post's
 * author, text, first picture and likes.
 * A tap on a post likes it or takes the like back. While the list scrolls the listener hears onHide,
 * when it rests onShow.
 */
class PlazaFragment : Fragment(), EventListener {

    interface PlazaFragmentListener {
        fun onShow()
        fun onHide()
    }

    private var listener: PlazaFragmentListener? = null
    private var recyclerView: RecyclerView? = null
    private lateinit var viewModel: PostsSquareViewModel

    /** A post's row: its author (avatar and name), text, first picture and likes. */
    private val postsAdapter = object : BaseQuickAdapter<PostsInfoBean, BaseViewHolder>(R.layout.feature_community_item_posts_list) {
        override fun convert(holder: BaseViewHolder, item: PostsInfoBean) {
            holder.getView<ImageView>(R.id.mIvAvatar).loadAvatar(item.user?.avatar)
            holder.setText(R.id.mTvName, item.user?.nick_name ?: item.userId)
            holder.setText(R.id.mTvContent, item.content)
            holder.setGone(R.id.mTvContent, item.content.isNullOrEmpty())
            val picture = item.mediaList?.firstOrNull()?.url
            holder.setGone(R.id.mIvPostsPic, picture == null)
            ImageLoader.with(holder.itemView.context).load(picture).into(holder.getView(R.id.mIvPostsPic))
            holder.setText(R.id.mTvLike, "\u2665 ${item.likeCount}")
            holder.getView<TextView>(R.id.mTvLike).isSelected = item.isLike
        }
    }

    fun setListener(listener: PlazaFragmentListener?) {
        this.listener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewModel = ViewModelProvider(this)[PostsSquareViewModel::class.java]
        viewModel.tabType = arguments?.getInt(TAB_TYPE, 1) ?: 1
        return RecyclerView(inflater.context).also { rv ->
            rv.layoutManager = LinearLayoutManager(inflater.context)
            rv.adapter = postsAdapter
            rv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) listener?.onShow() else listener?.onHide()
                }
            })
            recyclerView = rv
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        postsAdapter.setOnItemClickListener { _, _, position ->
            viewModel.postsLike(postsAdapter.getItem(position), position)
        }
        // A long press on a post lists the users who liked it.
        postsAdapter.setOnItemLongClickListener { _, _, position ->
            PostsLikeUserListActivity.start(requireContext(), postsAdapter.getItem(position).id)
            true
        }
        viewModel.postsData.observe(viewLifecycleOwner) { page ->
            if (page == null || page.page < 0) return@observe
            if (page.page == 1) postsAdapter.setList(page.data) else postsAdapter.addData(page.data)
        }
        if (viewModel.tabType == 3) postsAdapter.setEmptyView(UserDetailCommunityEmptyViewBinding.inflate(layoutInflater).root)
        CommunityUserManager.addEventListener(this)
        viewModel.getPostsList(arguments?.getString(USER_ID))
    }

    override fun onDestroyView() {
        CommunityUserManager.removeEventListener(this)
        super.onDestroyView()
    }

    override fun onUserEvent(event: UserEvent) {
    }

    /** A post was made (4096): load the list from the start again; a post of the list changed (its like): redraw its row. */
    override fun onPostsEvent(event: PostsEvent) {
        if (event.eventType == 4096) {
            viewModel.cursor = 0
            viewModel.getPostsList(arguments?.getString(USER_ID))
            return
        }
        val index = postsAdapter.data.indexOf(event.postsInfo ?: return)
        if (index >= 0) postsAdapter.notifyItemChanged(index)
    }

    /** The follow tab was opened while it had unread posts: load it from the start again. */
    fun onFirstVisible() {
        viewModel.cursor = 0
        viewModel.getPostsList(null)
    }

    fun scrollToTop() {
        recyclerView?.scrollToPosition(0)
    }

    companion object {
        private const val TAB_TYPE = "tab_type"
        private const val USER_ID = "user_id"

        fun plazaArgs() = Bundle().apply { putInt(TAB_TYPE, 1) }

        fun followArgs() = Bundle().apply { putInt(TAB_TYPE, 2) }

        fun userArgs(userId: Int) = Bundle().apply {
            putInt(TAB_TYPE, 3)
            putString(USER_ID, userId.toString())
        }
    }
}
