/*
 * Runs a user search screen with two modes. With no keyword, a grid of recommended users is shown
 * under a shared header holding browse history and an optional banner. With a keyword, a
 * single-column list of search results is shown. The view model's history LiveData rebuilds the
 * recommend grid and userResult fills the result list. Tapping a result opens that user and
 * prepends their user number to the history, which initHistoryViews reads from storage and onStop
 * writes back as JSON.
 */
package app.search

import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.broadcast.HomeSearchViewModel
import image.ImageLoader
import app.picker2.BaseLoadingFragment
import app.util2.AppUtils
import app.util2.DensityUtils
import app.util2.GlideUtils
import app.util2.GsonUtils2
import app.util2.ResourceUtils
import app.users.KeyValueStore
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.gson.reflect.TypeToken
import com.lorvofen.liaoba.bean.User
import com.lorvofen.liaoba.common.widget.DividerDecoration
import com.lorvofen.liaoba.common.widget.GridSpacingItemDecoration
import com.lorvofen.liaoba.view.friend.adapter.FriendRecommendAdapter
import com.lorvofen.liaoba.view.main.adapter.BrowseHistoryAdapter
import com.velrelin.lite.R
import com.velrelin.lite.bean.PKActiveInfo
import com.velrelin.lite.databinding.EmptyViewNewBinding
import com.velrelin.lite.databinding.FragmentGroupListSearchBinding
import com.velrelin.lite.databinding.HeaderTopicSearchBinding
import com.velrelin.lite.view.home.party.activity.SearchActivity
import com.velrelin.lite.view.room.activity.WebViewActivity
import com.velrelin.lite.view.user.activity.UserDetailActivity
import com.velrelin.lite.view.user.adapter.UserListAdapter

class UserSearchFragment : BaseLoadingFragment<FragmentGroupListSearchBinding, HomeSearchViewModel>(
) {

    /**
     * Inflated once and reused across every recommend adapter that getRecommendUser creates, so it
     * must be detached before each reattachment.
     */
    private val headerBinding by lazy { HeaderTopicSearchBinding.inflate(LayoutInflater.from(context)) }
    private var historyAdapter: BrowseHistoryAdapter? = null
    private var userAdapter: UserListAdapter? = null

    override fun initView(savedInstanceState: Bundle?) {
        val context = getContext() ?: return
        binding.recyclerSearch.layoutManager = LinearLayoutManager(context)
        binding.recyclerSearch.addItemDecoration(DividerDecoration(context, R.color.view_line_normal, 2, 1))
        userAdapter = UserListAdapter(context, 4)
        binding.recyclerSearch.adapter = userAdapter
        initHistoryViews()
        userAdapter?.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, _, position: Int ->
            val item = adapter.getItem(position) as User? ?: return@setOnItemClickListener
            UserDetailActivity.EnterMountCoroutine.start(context, item.uId)
            // Index 0 puts the newest entry first; nothing here removes an earlier equal entry.
            historyAdapter?.addData(0, item.user_no)
            // The group may be hidden because the stored list was empty at load or was cleared
            // with the delete button.
            if (headerBinding.historyGroup.visibility == View.GONE) {
                headerBinding.historyGroup.visibility = View.VISIBLE
            }
        }
    }

    private fun initHistoryViews() {
        if (historyAdapter == null) {
            historyAdapter = BrowseHistoryAdapter()
        }
        // Tapping a history chip runs a search only when the host is a SearchActivity; it also
        // stores the keyword there so that onVisible can reapply it.
        historyAdapter?.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View?, position: Int ->
            val item: String? = historyAdapter?.getItem(position)
            val activity = activity
            if (activity is SearchActivity) {
                activity.searchKeyword = item
                applySearchQuery(item)
            }
        }
        headerBinding.tagHistory.textSize = 14f
        headerBinding.tagHistory.setTextColor(ResourceUtils.getColor3(R.color.text_title_normal))
        headerBinding.tagHistory.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        headerBinding.tagHistory.updateLayoutParams<ConstraintLayout.LayoutParams> {
            marginStart = 0
            topMargin = DensityUtils.dp2px(15F)
        }
        headerBinding.tagRecommend.textSize = 14f
        headerBinding.tagRecommend.setTextColor(ResourceUtils.getColor3(R.color.text_title_normal))
        headerBinding.tagRecommend.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        // Stays hidden until getRecommendUser receives a non-empty uid list.
        headerBinding.tagRecommend.visibility = View.GONE
        headerBinding.tagRecommend.updateLayoutParams<ConstraintLayout.LayoutParams> {
            goneStartMargin = 0
        }
        // A row-wrapping flexbox lets history chips of varying widths flow onto new lines.
        val flexboxLayoutManager = FlexboxLayoutManager(getContext(), FlexDirection.ROW, FlexWrap.WRAP)
        headerBinding.searchHistory.layoutManager = flexboxLayoutManager
        headerBinding.searchHistory.adapter = historyAdapter
        // Clearing hides the group, drops the stored key and empties the adapter, so onStop then
        // saves an empty JSON array.
        headerBinding.historyDel.setOnClickListener {
            headerBinding.historyGroup.visibility = View.GONE
            AppUtils.removeKey("search_browse_history_user")
            historyAdapter?.setList(listOf())
        }
        // The "[]" default makes a missing key parse to an empty list.
        val json = AppUtils.getString("search_browse_history_user", "[]")
        val list = GsonUtils2.createGson().fromJson<List<String>>(json, object : TypeToken<List<String>>() {}.type)
        if (list.isNotEmpty()) {
            headerBinding.historyGroup.visibility = View.VISIBLE
        }
        // At most 10 entries are shown, and only those reach the adapter. For example, with 14
        // stored entries and one new tap, onStop saves 11.
        var historySubList = list
        if (list.size > 10) {
            historySubList = list.subList(0, 10)
        }
        historyAdapter?.setList(historySubList)
        // The recommend grid has four columns; only start padding is set, and the decoration
        // spaces the cells.
        binding.recycler.layoutManager = GridLayoutManager(context, 4)
        val margin = DensityUtils.dp2px(15F)
        binding.recycler.setPaddingRelative(margin, 0, 0, 0)
        binding.recycler.addItemDecoration(GridSpacingItemDecoration(margin, margin, 1))

        viewModel.reset()
        // The screen starts in recommend mode until applySearchQuery receives a non-empty key.
        binding.recyclerSearch.visibility = View.GONE
        binding.recycler.visibility = View.VISIBLE

        val dynamicBean = KeyValueStore.getLazyHolder().getObject(
            "common_config_search_banner_user",
            PKActiveInfo::class.java,
        )
        // The banner appears only when the config entry exists and both the image and the target
        // URL are non-empty; otherwise setup ends here.
        if (dynamicBean == null || dynamicBean.showUrl.isEmpty() || dynamicBean.jumpUrl.isEmpty()) {
            return
        }
        headerBinding.imgBanner.updateLayoutParams<ConstraintLayout.LayoutParams> {
            marginStart = 0
            marginEnd = margin
        }
        headerBinding.imgBanner.visibility = View.VISIBLE
        ImageLoader.with(headerBinding.imgBanner)
            .load(dynamicBean.showUrl)
            .apply(GlideUtils.getCropOptions(DensityUtils.dp2px(10F), R.drawable.ic_default_banner))
            .into(headerBinding.imgBanner)
        // The captured jumpUrl opens in a web view with an empty title.
        headerBinding.imgBanner.setOnClickListener {
            WebViewActivity.launcher.startWithTitle(it.context, dynamicBean.jumpUrl, "")
        }
    }

    override fun initEvent() {
        super.initEvent()
        // Each emission replaces the grid's adapter with a new one built from the given uids.
        viewModel.history.observe(this) {
            getRecommendUser(it)
        }
        viewModel.userResult.observe(this) { result ->
            val items: MutableList<User> = if (result.uId == 0) mutableListOf() else mutableListOf(result)
            userAdapter?.setList(items)
            if (items.isEmpty()) {
                val emptyBinding = EmptyViewNewBinding.inflate(LayoutInflater.from(requireContext()))
                emptyBinding.content.setText(R.string.search_result_empty_hint)
                userAdapter?.setEmptyView(emptyBinding.root)
            }
        }
    }

    override fun onVisible() {
        super.onVisible()
        // If the host is not a SearchActivity, the key is null and the screen falls back to
        // recommend mode.
        applySearchQuery((context as? SearchActivity)?.searchKeyword)
    }

    /**
     * Switches between the two recyclers. An empty or null key shows recommendations, and any
     * other key starts a search and shows results.
     */
    fun applySearchQuery(key: String?) {
        if (TextUtils.isEmpty(key)) {
            binding.recycler.visibility = View.VISIBLE
            binding.recyclerSearch.visibility = View.GONE
            return
        }
        // TextUtils.isEmpty is true for null, so key is non-null at this point.
        viewModel.searchUser(key!!)
        binding.recycler.visibility = View.GONE
        binding.recyclerSearch.visibility = View.VISIBLE
    }

    private fun getRecommendUser(uids: List<String>) {
        val param = binding.recycler.context
        val recommendAdapter = FriendRecommendAdapter(param, uids.toMutableList())
        recommendAdapter.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->

        }
        binding.recycler.adapter = recommendAdapter
        (headerBinding.root.parent as? ViewGroup)?.removeView(headerBinding.root)
        // The line above removes the header from its previous parent, because a view can have only
        // one parent and this adapter is rebuilt on each history emission.
        recommendAdapter.setHeaderView(headerBinding.root)
        // The recommend label is revealed only when there is at least one uid.
        if (uids.isNotEmpty()) {
            headerBinding.tagRecommend.visibility = View.VISIBLE
        }
    }

    override fun onStop() {
        super.onStop()
        // This saves the adapter's current list, including entries added this session, so the next
        // initHistoryViews can read it.
        if (historyAdapter != null) {
            AppUtils.putString(
                "search_browse_history_user",
                GsonUtils2.createGson().toJson(historyAdapter?.data)
            )
        }
    }

}
