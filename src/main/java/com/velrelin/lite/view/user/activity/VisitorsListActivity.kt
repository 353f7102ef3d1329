/*
 * Lists who viewed the user's profile, paging through VisitorsListViewModel. For premium
 * subscribers it adds a search whose results appear in a second list. Two adapters share the
 * screen: the paged one is fed by pageResult and the search one by searchResult. The search box
 * and incoming search results switch which recycler is visible. Non-premium users see an upgrade
 * prompt instead of the search box. Loading starts at the end of initView, after both observers
 * are registered.
 */
package com.velrelin.lite.view.user.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.bean.PageData
import com.lorvofen.liaoba.view.mine.activity.SubsPremiumDetailsActivity
import com.lorvofen.liaoba.view.mine.adapter.VisitorsListAdapter
import com.velrelin.lite.R
import com.velrelin.lite.databinding.ActivityVisitorsListBinding
import com.velrelin.lite.ui.base.ModelActivity
import com.scwang.smartrefresh.layout.api.RefreshLayout
import app.users.LevelHelper
import app.user.viewmodel.VisitorsListViewModel
import app.chatroom4.KeyboardUtils

class VisitorsListActivity : ModelActivity<ActivityVisitorsListBinding, VisitorsListViewModel>() {

    override fun initView(state: Bundle?) {
        // The count in the title comes from the "see_num" extra and is 0 when the extra is absent.
        commonToolbar?.setToolbarTitle(getString(R.string.user_had_look_me) + "(" + intent.getIntExtra("see_num", 0) + ")")
        val adapter = VisitorsListAdapter(this, LevelHelper.isSubPremium())
        adapter.loadMoreModule.setOnLoadMoreListener { loadNextPage(adapter) }
        val searchAdapter = VisitorsListAdapter(this, LevelHelper.isSubPremium())
        searchAdapter.stateManager.setEnabled(false)
        binding.apply {
            if (LevelHelper.isSubPremium()) {
                search.visibility = View.VISIBLE
                toBePremium.visibility = View.GONE
            } else {
                search.visibility = View.GONE
                toBePremium.visibility = View.VISIBLE
                toBePremium.setOnClickListener(View.OnClickListener { onPremiumClick(it) })
            }
            recycler.layoutManager = LinearLayoutManager(this@VisitorsListActivity)
            recycler.adapter = adapter
            recyclerSearch.layoutManager = LinearLayoutManager(this@VisitorsListActivity)
            recyclerSearch.adapter = searchAdapter
            refreshLayout.setOnRefreshListener { onRefresh(it) }
        }
        binding.search.onCompleteListener = { text ->
            if (text == null || text.isEmpty()) {
                binding.recycler.visibility = View.VISIBLE
                binding.recyclerSearch.visibility = View.GONE
            } else {
                viewModel.search(text)
                KeyboardUtils.hideKeyboard(this@VisitorsListActivity)
            }
        }
        viewModel.pageResult.observe(this, ObserverWrapper { pageData ->
            if (pageData.page == 1) {
                if (binding.progressActivity.isLoadingCurrentState) {
                    binding.progressActivity.showContent()
                }
                binding.refreshLayout.finishRefresh()
            }
            adapter.handlePageData(pageData)
        })
        viewModel.searchResult.observe(this, ObserverWrapper { result ->
            binding.recycler.visibility = View.GONE
            binding.recyclerSearch.visibility = View.VISIBLE
            // Search results always arrive as a single PageData numbered page 1.
            searchAdapter.handlePageData(PageData(1, result))
        })
        binding.progressActivity.showLoading()
        viewModel.loadPage()
    }

    private fun onRefresh(layout: RefreshLayout) {
        // Schedules the refresh indicator to close after 10000 ms in case no page-1 result
        // arrives. The page-1 observer closes it sooner.
        binding.refreshLayout.finishRefresh(10000)
        viewModel.loadPage(1)
    }

    override fun setToolbar(): CommonToolbar {
        return CommonToolbar.Builder().build(this)
    }

    private fun onPremiumClick(view: View) {
        SubsPremiumDetailsActivity.start(this)
    }

    private fun loadNextPage(listAdapter: VisitorsListAdapter) {
        // The adapter's currentPage decides which page is requested next.
        viewModel.loadPage(listAdapter.currentPage)
    }

    /**
     * Wraps a lambda as a LiveData Observer. Equality and hash follow the wrapped function, so two
     * wrappers around the same function object compare equal.
     */
    private class ObserverWrapper<T>(val function: (T) -> Unit) : Observer<T> {
        override fun onChanged(it: T) = function(it)

        override fun equals(other: Any?): Boolean {
            return other is ObserverWrapper<*> && this.function == other.function
        }

        override fun hashCode(): Int {
            return function.hashCode()
        }
    }

    companion object {
        /** Opens the list of the user's visitors; seeNum (User.see_number) is counted in the title. */
        fun start(context: Context, seeNum: Int) {
            context.startActivity(Intent(context, VisitorsListActivity::class.java).putExtra("see_num", seeNum))
        }
    }
}
