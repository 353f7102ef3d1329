/*
 * Shows a family's daily task list in a pull-to-refresh list that has load-more turned off.
 * initView reads the family id and role from the extras that start puts in, then builds the
 * adapter with that role. initEvent attaches the refresh listener and calls autoRefresh, which
 * leads to loadData. loadData requests the task list for familyId and ends the refresh animation
 * on both success and error, so familyId must already be read before the first refresh runs.
 */
package com.velrelin.lite.view.home.family

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import api.FamilyService
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.common.widget.DividerDecoration
import com.velrelin.libs.base.viewmodel.BaseViewModel
import com.velrelin.lite.R
import com.velrelin.lite.databinding.ActivityFamilyTaskBinding
import com.velrelin.lite.ui.base.ModelActivity
import com.scwang.smartrefresh.layout.api.RefreshLayout
import family.FamilyDailyTaskAdapter
import kotlinx.coroutines.flow.onEach
import app.network.catchAndLog
import app.network.flowRequest
import app.util2.dpToPx

class FamilyDailyTaskActivity : ModelActivity<ActivityFamilyTaskBinding, BaseViewModel>() {

    /**
     * Read from the intent in initView; stays 0 when the extra is missing.
     */
    private var familyId: Int = 0
    private var selfRole: Int = 0

    private var adapter: FamilyDailyTaskAdapter? = null

    private fun onRefresh(layout: RefreshLayout) {
        loadData()
    }

    private fun loadData() {
        // Each call starts a fresh request, and catchAndLog ties it to the view model's scope.
        FamilyService.getFamilyTaskList(familyId)
            .flowRequest(onError = {
                binding.srlLayout.finishRefresh(300)
                viewModel.onError(it)
            })
            .onEach {
                // The refresh animation ends after a 300 ms delay, the same delay used on the
                // error path, so the header never stays spinning.
                binding.srlLayout.finishRefresh(300)
                // Replaces the whole list with a mutable copy of the response instead of
                // appending, so every refresh shows exactly what the server returned.
                adapter?.setNewData(it.toMutableList())
            }
            .catchAndLog(viewModel.viewModelScope)
    }

    override fun initEvent() {
        // The listener must be attached before autoRefresh below, because autoRefresh fires this
        // listener to start the first load.
        binding.srlLayout.setOnRefreshListener { layout -> onRefresh(layout) }
        binding.srlLayout.autoRefresh()
    }

    override fun initView(savedInstanceState: Bundle?) {
        familyId = intent.getIntExtra(KEY_FAMILY_ID, 0)
        selfRole = intent.getIntExtra(KEY_FAMILY_SELF_ROLE, 0)

        // The role is handed to the adapter once; it is not changed again afterwards.
        adapter = FamilyDailyTaskAdapter(mutableListOf(), selfRole)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addItemDecoration(
            DividerDecoration(
                this, R.color.transparent,
                10f.dpToPx(), 0
            )
        )

        // Only pull-to-refresh is used, since loadData always fetches the full list.
        binding.srlLayout.setEnableLoadMore(false)
    }

    override fun setToolbar(): CommonToolbar {
        return CommonToolbar.Builder()
            .setTitle(R.string.family_daily_task)
            .build(this)
    }

    companion object {

        /**
         * 家族Id
         */
        private const val KEY_FAMILY_ID = "family_id"

        /**
         * 家族用户身份
         */
        private const val KEY_FAMILY_SELF_ROLE = "family_self_role"

        /**
         * Use this to open the screen, because the extra keys are private and initView reads only
         * these two.
         */
        fun start(context: Context, familyId: Int, selfRole: Int) {
            val i = Intent(context, FamilyDailyTaskActivity::class.java)
            i.putExtra(KEY_FAMILY_ID, familyId)
            i.putExtra(KEY_FAMILY_SELF_ROLE, selfRole)
            context.startActivity(i)
        }
    }
}
