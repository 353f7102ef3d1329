/*
 * Shows the user's group chats in a paged, refreshable list with a second paged list for search
 * results. Depending on the launch extras, a tap opens the chat, returns one picked group, or adds
 * the group to a set that is returned later. onInit reads the extras first because they decide the
 * empty view, whether rows accept taps and whether a selection set exists. Load-more and
 * pull-to-refresh ask GroupListViewModel for pages, and its LiveData streams push the pages back
 * into the adapters and switch which list is visible.
 */
package com.lorvofen.liaoba.view.group.activity

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.collection.ArraySet
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.bean.group.GroupBean
import com.lorvofen.liaoba.common.widget.DividerDecoration
import com.lorvofen.liaoba.mvvm.ModelMVVMActivity
import com.lorvofen.liaoba.tencentIM.TIMManager
import com.lorvofen.liaoba.view.group.adapter.GroupListAdapter
import com.lorvofen.liaoba.view.group.adapter.MyGroupListAdapter
import com.velrelin.lite.R
import com.velrelin.lite.databinding.ActivityListSearchBinding
import com.velrelin.lite.databinding.GroupEmptyViewBinding
import app.decor.TagLineDecoration
import app.util2.DensityUtils
import app.chatroom5.GroupListViewModel

/**
 * 我的群聊
 */
class MyGroupActivity : ModelMVVMActivity<ActivityListSearchBinding, GroupListViewModel>(),
    OnItemChildClickListener, OnItemClickListener {
    /**
     * True when a single tap should return that one group as the result instead of opening its
     * chat; read from the intent in onInit.
     */
    private var searchRadio = false
    /**
     * Holds the last submitted search term so that load-more on the search list keeps asking for
     * pages of the same query.
     */
    private var keyword = ""
    /**
     * Non-null only in multi-select mode. In other modes the safe calls in onItemChildClick only
     * flip the row's flag, and nothing is collected. As an ArraySet, adding a group that is
     * already present keeps a single entry.
     */
    private var selectedGroups: ArraySet<GroupBean>? = null

    companion object {

        /**
         * 多选模式
         */
        const val INTENT_EXTRA_SEARCH_OPERATION = "group_list_search_operation"

        /**
         * 单选模式
         */

        const val INTENT_EXTRA_SEARCH_OPERATION_RADIO = "group_list_search_operation_radio"

        /**
         * 显示搜索框
         */
        const val INTENT_EXTRA_SHOW_SEARCH = "group_list_show_search"

        const val INTENT_EXTRA_SELECTED = "group_list_selected"

        const val INTENT_EXTRA_SELECTED_TYPE = "group_list_selected_type"

        /**
         * Sets only the multi-select flag. The other extras keep the defaults used in onInit:
         * single-select off, search box shown and selected type 0.
         */
        fun start(activity: AppCompatActivity, requestCode: Int, searchOperation: Boolean) {
            val intent = Intent(activity, MyGroupActivity::class.java).apply {
                putExtra(INTENT_EXTRA_SEARCH_OPERATION, searchOperation)
            }
            activity.startActivityForResult(intent, requestCode)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isShowBroadcast = false
    }

    override fun onInit() {
        val decoration = TagLineDecoration<GroupBean>(this)

        // All extras are read before any view is built, because the branches below depend on them.
        val searchOperation = intent.getBooleanExtra(INTENT_EXTRA_SEARCH_OPERATION, false)
        searchRadio = intent.getBooleanExtra(INTENT_EXTRA_SEARCH_OPERATION_RADIO, false)
        val extra = intent.getBooleanExtra(INTENT_EXTRA_SHOW_SEARCH, true)
        val selectedType = intent.getIntExtra(INTENT_EXTRA_SELECTED_TYPE, 0)
        if (searchOperation) {//多选
            selectedGroups = ArraySet<GroupBean>()
            binding.btnShare.visibility = View.VISIBLE
        }
        // Rows in this list open the group's detail screen rather than a chat. The list is shown
        // only inside the empty view of the normal mode.
        val emptyRecommendAdapter = GroupListAdapter(this, false)
        emptyRecommendAdapter.setOnItemClickListener { _, _, position ->
            val item = emptyRecommendAdapter.getItem(position)
            GroupInfoDetailsActivity.launch(
                this, item.id
            )
        }
        // Selection modes get a plain empty layout. The normal mode gets an empty view with up to
        // three recommended groups and a button that opens the group discovery screen.
        val root = if (searchOperation || searchRadio) {
            LayoutInflater.from(this).inflate(R.layout.empty_view, null)
        } else {
            GroupEmptyViewBinding.inflate(LayoutInflater.from(this), null, false).let {
                it.recycler.adapter = emptyRecommendAdapter
                it.recycler.layoutManager = LinearLayoutManager(this)
                val divider = DividerDecoration(
                    this,
                    R.color.main_bg,
                    DensityUtils.dp2px(1f),
                    0
                )
                it.recycler.addItemDecoration(divider)
                it.btnFind.setOnClickListener {
                    //跳转发现群
                    startActivity(Intent(this, GroupRecommendActivity::class.java))
                }
                it.root
            }
        }
        val adapter = MyGroupListAdapter(this, searchOperation)
        adapter.setOnItemChildClickListener(this)
        // Load-more passes the adapter's current page, the type from the intent and the selection
        // set, which is null outside multi-select.
        adapter.loadMoreModule.setOnLoadMoreListener {
            viewModel.loadGroups(adapter.page, selectedType, selectedGroups)
        }
        decoration.setAdapter(adapter)
        // Row taps are registered only when multi-select is off, so onItemClick never runs in
        // multi-select mode.
        if (!searchOperation) {//普通列表可进入聊天
            adapter.setOnItemClickListener(this)
        }

        // The search results use their own adapter and page counter, so paging through results
        // does not disturb the main list's paging.
        val adapterSearch = MyGroupListAdapter(this, searchOperation)
        adapterSearch.setOnItemChildClickListener(this)
        adapterSearch.loadMoreModule.setOnLoadMoreListener {
            viewModel.searchGroups(keyword, adapterSearch.page, selectedGroups)
        }

        if (!searchOperation) {//普通列表可进入聊天
            adapterSearch.setOnItemClickListener(this)
        }

        binding.apply {
            activity = this@MyGroupActivity
            recycler.layoutManager = LinearLayoutManager(this@MyGroupActivity)
            recycler.addItemDecoration(decoration)
            recycler.adapter = adapter
            recyclerSearch.layoutManager = LinearLayoutManager(this@MyGroupActivity)
            recyclerSearch.adapter = adapterSearch
            search.apply {
                visibility = if (extra) View.VISIBLE else View.GONE
                // A null search term is stored as an empty string, and each submission restarts
                // the search at page 1.
                onCompleteListener = { search: String? ->
                    keyword = search ?: ""
                    viewModel.searchGroups(keyword, 1)
                }
            }
        }
        // An empty first page installs the empty view built above. Later pages never change it.
        // The refresh indicator is stopped for every page, not only for the first.
        viewModel.groupPageLiveData.observe(this) { bean ->
            if (bean.page == 1) {
                if (bean.data.isNullOrEmpty()) {
                    adapter.setEmptyView(root)
                }
            }
            binding.refresh.finishRefresh()
            adapter.onPageLoaded(bean.page, bean.data)
        }
        // An empty first page of search results shows a plain empty layout instead of the
        // recommendation view.
        viewModel.groupSearchLiveData.observe(this) { bean ->
            if (bean.page == 1) {
                if (bean.data.isNullOrEmpty()) {
                    adapterSearch.setEmptyView(R.layout.sc_view_empty)
                }
            }
            adapterSearch.onPageLoaded(bean.page, bean.data)
        }
        // A count of 0 shows the refreshable main list, and 1 shows the search list. Any other
        // value, including null, leaves both visibilities as they are.
        viewModel.countLiveData.observe(this) { count: Int? ->
            when (count) {
                0 -> {
                    binding.refresh.visibility = View.VISIBLE
                    binding.recyclerSearch.visibility = View.GONE
                }

                1 -> {
                    binding.refresh.visibility = View.GONE
                    binding.recyclerSearch.visibility = View.VISIBLE
                }
            }
        }
        viewModel.groupListLiveData.observe(this) {
            // Caps the recommendations at three. For example, a list of 5 groups is cut to items
            // 0, 1 and 2, and a list of 2 is used unchanged.
            val data = if (it.size > 3) it.subList(0, 3) else it
            emptyRecommendAdapter.setList(data)
        }
        //加载
        binding.refresh.setOnRefreshListener {
            // With no page argument, the view model's default page is used, so a pull-to-refresh
            // starts over.
            viewModel.loadGroups(type = selectedType, selectedGroups = selectedGroups)
        }
        binding.refresh.autoRefresh()
        // reset is called only in the normal browsing mode, after the first refresh has been
        // requested.
        if (!searchOperation && !searchRadio) {
            viewModel.reset()
        }
    }

    /**
     * Toggles the tapped row's isSelected flag and keeps selectedGroups in step: it removes the
     * group when deselecting and adds it when selecting. Both list adapters route here, so a pick
     * made in the search results joins the same set.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (adapter is MyGroupListAdapter)
            run {
                val groupBean = adapter.getItem(position)
                //选中某当前群聊
                if (groupBean.isSelected) {
                    //取消选中
                    groupBean.isSelected = false
                    selectedGroups?.remove(groupBean)
                } else {
                    groupBean.isSelected = true
                    //添加到选中队列中
                    selectedGroups?.add(groupBean)
                }
                // The payload makes this a partial rebind of that one row rather than a full
                // redraw.
                adapter.notifyItemChanged(position, 1)
            }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (adapter !is MyGroupListAdapter) return
        val groupBean = adapter.getItem(position)
        // In single-select mode, the tapped group goes back as the result under
        // INTENT_EXTRA_SELECTED and the screen closes. Otherwise it opens the group chat by its
        // groupId and name.
        if (searchRadio) {
            val intent = Intent().also {
                it.putExtra(INTENT_EXTRA_SELECTED, groupBean)
            }
            setResult(RESULT_OK, intent)
            finish()
        } else {
            TIMManager.instanceLazy.startGroupChat(view.context, groupBean.groupId, groupBean.name)
        }
    }

    /**
     * Returns every collected group as a parcelable list under INTENT_EXTRA_SELECTED. It requires
     * multi-select mode, because selectedGroups is null otherwise and the !! would throw.
     */
    fun returnSelectedGroups() {
        val intent = Intent().also {
            it.putParcelableArrayListExtra(
                INTENT_EXTRA_SELECTED,
                ArrayList<GroupBean>(selectedGroups!!)
            )
        }
        setResult(RESULT_OK, intent)
        finish()
    }

    override fun getLayout(): Int {
        return R.layout.activity_list_search
    }

    override fun setToolbar(): CommonToolbar? {
        return CommonToolbar.Builder().setTitle(R.string.contact_group_chat).build(this)
    }
}
