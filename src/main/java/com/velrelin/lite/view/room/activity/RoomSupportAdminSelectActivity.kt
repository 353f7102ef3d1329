/*
 * Lets the user pick room administrators from a paged member list and returns the chosen user ids
 * to the caller. createIntent packs the room id, the admin limit and the ids already chosen, and
 * initView reads them back and wires the checkbox clicks. loadMembers turns each server page into
 * RoomSupportMember rows, marks the rows found in selectedList, and posts the page through
 * pageData to the adapter. newSelectedList is shared state: loaded rows rebuild it and clicks
 * change it, and the confirm button is enabled only while it differs from selectedList.
 */
package com.velrelin.lite.view.room.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.CheckBox
import androidx.lifecycle.viewModelScope
import api.ApiChatRoomImpl
import app.livedata.NullAllowedLiveData
import app.network.flowRequest
import app.network.logErrors
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.bean.PageData
import com.velrelin.libs.base.viewmodel.BaseViewModel
import com.velrelin.lite.R
import com.velrelin.lite.bean.RoomSupportMember
import com.velrelin.lite.databinding.ActivityRoomSupportAdminSelectBinding
import com.velrelin.lite.ui.base.ModelActivity
import com.velrelin.lite.view.room.adapter.RoomSupportAdminSelectAdapter
import com.velrelin.lite.view.room.adapter.RoomSupportListAdapter
import kotlinx.coroutines.flow.onEach
import app.util.IdUtils
import toast.ToastUtils
import app.util2.StringFormatter.format
class RoomSupportAdminSelectActivity : ModelActivity<ActivityRoomSupportAdminSelectBinding, BaseViewModel>() {
    companion object {
        fun createIntent(
            context: Context,
            roomId: String,
            adminLimitCount: Int,
            selectedList: List<Int>
        ): Intent {
            // The three extra keys must match the ones initView reads back.
            val intent = Intent(context, RoomSupportAdminSelectActivity::class.java)
            intent.putExtra("roomId", roomId)
            intent.putExtra("admin_limit_count", adminLimitCount)
            intent.putIntegerArrayListExtra("selected_list", selectedList as ArrayList<Int>)
            return intent
        }
    }


    /**
     * Upper bound on the size of newSelectedList. With the default 0 from a missing extra, every
     * new check is refused.
     */
    private var adminLimitCount: Int = 0

    private var roomId = "0"

    private var adapter: RoomSupportListAdapter? = null


    private var selectedList: ArrayList<Int> = ArrayList() //原始已选中列表
    private val newSelectedList: ArrayList<Int> = ArrayList() //新选中的列表

    override fun initView(savedInstanceState: Bundle?) {
        roomId = intent.getStringExtra("roomId") ?: "0"
        adminLimitCount = intent.getIntExtra("admin_limit_count", 0)
        selectedList = intent.getIntegerArrayListExtra("selected_list") ?: ArrayList()
        adapter = RoomSupportAdminSelectAdapter().apply {
            setAnimationWithDefault(BaseQuickAdapter.AnimationType.AlphaIn)
            isAnimationFirstOnly = true
            // Further pages use the adapter's own page counter, while page 1 comes from the
            // refresh listener.
            loadMoreModule.setOnLoadMoreListener { loadMembers(roomId, this.currentPage) }
            setOnItemChildClickListener { _, view, position ->
                val data = getItem(position)
                if (view.id == R.id.checkbox) {
                    // Members below wealth level 10 cannot be checked, so the box is reverted and
                    // a toast names the required level.
                    if (data.level < 10 && (view as CheckBox).isChecked) {
                        view.isChecked = false
                        ToastUtils.show(this@RoomSupportAdminSelectActivity, format(R.string.auth_wealth_level, 10))
                        return@setOnItemChildClickListener
                    }
                    if (view is CheckBox) {
                        //这个是限制管理员的数量
                        if (view.isChecked && newSelectedList.size >= adminLimitCount) {
                            // Reached when a check would go past the cap, for example a limit of 3
                            // with three ids already held. Unchecking never gets here.
                            view.isChecked = false
                            ToastUtils.show(this@RoomSupportAdminSelectActivity, format(R.string.family_detail_level_admin_limit, adminLimitCount))
                            return@setOnItemChildClickListener
                        }

                        data.isSelect = view.isChecked
                        notifyItemChanged(position)

                        updateSelectedIds(data)
                        refreshConfirmButton()
                    }
                }
            }
        }

        binding.recyclerView.let {
            it.adapter = adapter
            it.setHasFixedSize(true)
            it.layoutManager = androidx.recyclerview.widget.LinearLayoutManager(this@RoomSupportAdminSelectActivity)
        }

        binding.tvConfirm.isEnabled = false
    }

    /**
     * Holds the latest loaded page. loadMembers sets it on success and on failure, and the
     * observer in initEvent consumes it.
     */
    private val pageData = NullAllowedLiveData<PageData<RoomSupportMember>>()

    private fun loadMembers(roomId: String, currentPage: Int) {
        // On error an empty page with the same number is still posted, so the adapter can leave
        // its loading state.
        flowRequest(ApiChatRoomImpl.getNewMemberList(roomId, currentPage, 2), onError = {
            viewModel.onError(it)
            pageData.value = PageData(currentPage, ArrayList())
        }).onEach {
            if (currentPage == 1) {
                // A page-1 load rebuilds the selection from scratch, so clicks made before a
                // refresh are dropped and the rows go back to selectedList.
                newSelectedList.clear()
            }
            val list = it.map { member ->
                val supportMember = RoomSupportMember(
                        member.avatar,
                        member.nickname,
                        member.user_no,
                        IdUtils.parseInt(member.user_id), 1
                )
                supportMember.level = member.wealthLevel
                // A row starts checked only if its id is in the original list, and
                // updateSelectedIds then records that id in newSelectedList.
                supportMember.isSelect = selectedList.any {
                    it == supportMember.user_id
                }
                updateSelectedIds(supportMember)
                return@map supportMember
            }
            pageData.value = PageData(currentPage, list)
        }.logErrors(viewModel.viewModelScope)
    }

    override fun initEvent() {
        super.initEvent()
        pageData.observe(this) {
            binding.refreshLayout.finishRefresh()
            adapter?.handlePageData(it)

            refreshConfirmButton()
        }

        binding.refreshLayout.setOnRefreshListener { loadMembers(roomId, 1) }
        // Fires the refresh listener above, so the first page loads as soon as the screen opens.
        binding.refreshLayout.autoRefresh()

        binding.tvConfirm.setOnClickListener {
            if (adapter == null) {
                return@setOnClickListener
            }
            // Returns newSelectedList under "new_selected_list", which holds the ids of rows
            // currently checked on the pages loaded so far.
            val data = Intent()
            data.putIntegerArrayListExtra("new_selected_list", newSelectedList)
            setResult(RESULT_OK, data)
            finish()
        }
    }

    override fun setToolbar(): CommonToolbar = CommonToolbar.Builder()
            .setTitle(R.string.administrator_management)
            .build(this)


    private fun refreshConfirmButton() {
        binding.tvConfirm.isEnabled = isSelectionChanged()
    }

    /**
     * When the sizes match, the two lists are compared by content: original [5, 7] and new [5, 8]
     * give true because 8 is missing from the original. Originally chosen members on pages not yet
     * loaded are absent from newSelectedList, so the sizes differ and the result stays true until
     * those pages arrive.
     */
    private fun isSelectionChanged(): Boolean {
        if (selectedList.size != newSelectedList.size) {
            return true
        }

        return !newSelectedList.all { selectedList.contains(it) }
    }

    /**
     * Called for every loaded row and every click. It adds the id when the row is selected and
     * otherwise removes one occurrence of it.
     */
    private fun updateSelectedIds(supportMember: RoomSupportMember) {
        if (supportMember.isSelect) {
            newSelectedList.add(supportMember.user_id)
        } else {
            newSelectedList.remove(supportMember.user_id)
        }
    }
}
