/*
 * Shows paged reward records. The "type" extra decides the toolbar title and is stored in
 * viewModel.page. The adapter's load-more asks the view model for the adapter's current page. Each
 * page the view model publishes through pageLiveData goes to the adapter. The first page is
 * requested after the observer is registered.
 */
package com.lorvofen.liaoba.view.mine.activity

import androidx.recyclerview.widget.LinearLayoutManager
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.common.widget.DividerDecoration
import com.lorvofen.liaoba.mvvm.ModelMVVMActivity
import com.lorvofen.liaoba.view.mine.adapter.RewardRecordListAdapter
import com.velrelin.lite.R
import com.velrelin.lite.databinding.ActivityRewardRecordBinding
import app.viewmodel.RecordListViewModel

class RewardRecordActivity : ModelMVVMActivity<ActivityRewardRecordBinding, RecordListViewModel>() {

    companion object {}

    override fun onInit() {
        val intent = intent
        // A value of 9 or 5 replaces the title; any other value, including the default 0, leaves
        // it untouched.
        viewModel.page = intent.getIntExtra("type", 0)
        when (viewModel.page) {
            9 -> {
                commonToolbar?.setToolbarTitle(R.string.room_reward_details)
            }
            5 -> {
                commonToolbar?.setToolbarTitle(R.string.guild_reward_details)
            }
        }

        val adapter = RewardRecordListAdapter()
        adapter.loadMoreModule
            .setOnLoadMoreListener{
                viewModel.loadPage(adapter.currentPage)
            }

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@RewardRecordActivity)
            addItemDecoration(
                DividerDecoration(
                    this@RewardRecordActivity, R.color.view_line_normal,
                    2, 0
                )
            )
            this.adapter = adapter
        }

        // The observer is tied to this activity's lifecycle, so page updates reach the adapter
        // only while the activity is active.
        viewModel.pageLiveData.observe(this) { adapter.handlePageData(it) }

        viewModel.loadPage(1)

    }

    override fun getLayout(): Int {
        return R.layout.activity_reward_record
    }

    override fun setToolbar(): CommonToolbar {
        return CommonToolbar.Builder()
            .setTitle(R.string.diamonds_record)
            .build(this)
    }
}
