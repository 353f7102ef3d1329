package app.plaza

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.community.viewmodel.PostsSquareViewModel
import app.community2.ToastHelper
import chat.events.EventListener
import chat.events.PostsEvent
import chat.events.UserEvent
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.core.feature.bean.community.PostsInfoBean
import com.lorvofen.core.feature.community.ui.activity.PostsLikeUserListActivity
import com.velrelin.lite.databinding.UserDetailCommunityEmptyViewBinding

/**
 * One tab of the plaza: the recommended posts (plazaArgs) or those of followed users (followArgs);
 * on a profile, that user's posts (userArgs), with the profile's empty view.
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

    private val postsAdapter = object : BaseQuickAdapter<PostsInfoBean, BaseViewHolder>(android.R.layout.simple_list_item_2) {
        override fun convert(holder: BaseViewHolder, item: PostsInfoBean) {
            holder.setText(android.R.id.text1, item.content)
            holder.setText(android.R.id.text2, "\u2665 ${item.likeCount}")
            holder.getView<TextView>(android.R.id.text2).isSelected = item.isLike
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
        ToastHelper.addEventListener(this)
        viewModel.getPostsList(arguments?.getString(USER_ID))
    }

    override fun onDestroyView() {
        ToastHelper.removeEventListener(this)
        super.onDestroyView()
    }

    override fun onUserEvent(event: UserEvent) {
    }

    /** A post of the list changed (its like): redraw its row. */
    override fun onPostsEvent(event: PostsEvent) {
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
