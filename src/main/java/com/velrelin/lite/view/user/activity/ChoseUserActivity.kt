/*
 * Lets the user pick contacts from a paged buddy list or from search results, then returns the
 * chosen ids to the caller as the "uids" result. initView reads the intent extras and builds two
 * adapters, and the recycler switches between them. initEvent attaches the click, refresh and
 * load-more listeners only to adapters that initView has already created. The view model's
 * pageResult and users observers feed getDataList and searchUser. selectedIds is the one shared
 * record of the selection, and every incoming list is re-marked from it.
 */
package com.velrelin.lite.view.user.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.bean.User
import com.lorvofen.liaoba.common.widget.DividerDecoration
import com.lorvofen.liaoba.view.main.adapter.ChoseUserAdapter
import com.velrelin.lite.R
import com.velrelin.lite.databinding.ActivityChoseUserBinding
import com.velrelin.lite.ui.base.ModelActivity

import app.chatroom4.KeyboardUtils
import app.user.viewmodel.UserListViewModel
import app.util2.ChatDialogs
import app.util2.DensityUtils
import app.util2.StringFormatter

import uievent.CommonUiEventController2

import toast.ToastUtils

class ChoseUserActivity :
    ModelActivity<ActivityChoseUserBinding, UserListViewModel>(),
    OnItemChildClickListener {

    /**
     * Holds the paged buddy list, while searchAdapter holds search results; onItemChildClick
     * handles taps from either one.
     */
    private var userAdapter: ChoseUserAdapter? = null
    private var searchAdapter: ChoseUserAdapter? = null
    /**
     * The selection is kept by id rather than by User object, so it survives page reloads and the
     * switch between the list and search results.
     */
    private val selectedIds = ArrayList<String>()
    private var groupId: String? = null
    /**
     * Zero or less means no selection limit.
     */
    private var maxNum = 0

    override fun setToolbar(): CommonToolbar {
        commonController?.defaultEnabled = false
        commonController?.setEventHandler(ToolbarOptions())
        return CommonToolbar.Builder().setTitle(R.string.share).build(this)
    }

    class ToolbarOptions : CommonUiEventController2() {
        override fun shouldConsumeEvent(): Boolean {
            return true
        }

        override fun shouldHandleEvent(): Boolean {
            return true
        }
    }

    override fun initEvent() {
        userAdapter?.setOnItemChildClickListener(this)
        searchAdapter?.setOnItemChildClickListener(this)
        binding.btnSubmit.setOnClickListener { submitSelection() }
        // A pull-to-refresh always reloads page 1.
        binding.refreshLayout.setOnRefreshListener { viewModel.loadDataList(1, groupId, "buddy_list") }
        viewModel.pageResult.observe(this) { integerListPair: Pair<Int, List<User>> -> getDataList(integerListPair.first, integerListPair.second) }
        viewModel.users.observe(this) { users: List<User> -> searchUser(users) }
        // The next page number comes from the adapter's own paging state.
        userAdapter?.loadMoreModule?.setOnLoadMoreListener { viewModel.loadDataList(userAdapter!!.currentPage, groupId, "buddy_list") }
        binding.search.onCompleteListener = { key ->
            if (TextUtils.isEmpty(key)) {
                // Empty search restores the full list with the current selection
                val users = userAdapter?.data ?: ArrayList()
                // The list is re-marked because the selection may have changed while search
                // results were shown.
                userAdapter?.setNewInstance(markSelected(users, selectedIds))
                binding.recycler.adapter = userAdapter
            } else {
                // Results arrive through the users observer, which calls searchUser.
                viewModel.searchUser("buddy_list", key, groupId, false)
            }
            KeyboardUtils.hideKeyboard(this)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        groupId = intent.getStringExtra("group_id")
        maxNum = intent.getIntExtra("max_num", 0)
        // A group id changes the title to invite and is passed to every load and search.
        if (!TextUtils.isEmpty(groupId)) {
            commonToolbar!!.setToolbarTitle(R.string.invite)
        }
        binding.btnSubmit.setText(R.string.send)
        userAdapter = ChoseUserAdapter(this)
        searchAdapter = ChoseUserAdapter(this)
        binding.recycler.layoutManager = LinearLayoutManager(this)
        binding.recycler.addItemDecoration(DividerDecoration(this, R.color.main_bg, 2, 1, DensityUtils.dpToPx(15f)))
        binding.recycler.adapter = userAdapter
        binding.refreshLayout.autoRefresh()
        if (intent.getBooleanExtra("is_select_all", false)) {
            // Select-all mode removes any limit, so every loaded user can be picked.
            maxNum = 0
            commonToolbar?.showTextRight(R.string.select_all) {
                // Clearing first keeps ids from being added twice. Only users already loaded into
                // userAdapter are selected.
                selectedIds.clear()
                for (user in userAdapter!!.data) {
                    user.isSelected = true
                    selectedIds.add(user.id)
                }
                userAdapter?.notifyDataSetChanged()
                // Confirming the dialog submits right away; the message shows the number of loaded
                // users.
                ChatDialogs.showDefaultMessageDialog(this@ChoseUserActivity, StringFormatter.format(R.string.activity_share_all_hint, userAdapter!!.data.size)
                ) { submitSelection() }
            }
        }
    }

    /**
     * Re-applies the selection to freshly loaded users by id. With no selection every
     * isSelected flag is cleared.
     */
    private fun <T : List<User>> markSelected(list: T, selectedIds: List<String>): T {
        if (selectedIds.isEmpty()) {
            for (user in list) {
                user.isSelected = false
            }
            return list
        }
        // Each user's flag is reset and then set on an id match. Example: with ids ["a"], users a
        // and b end up true and false.
        for (user in list) {
            user.isSelected = false
            for (id in selectedIds) {
                if (TextUtils.equals(user.id, id)) {
                    user.isSelected = true
                }
            }
        }
        return list
    }

    private fun submitSelection() {
        // With nothing selected, the tap is ignored and the screen stays open.
        if (selectedIds.isEmpty()) {
            return
        }
        val intent = Intent()
        intent.putStringArrayListExtra("uids", selectedIds)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (adapter is ChoseUserAdapter) {
            val user = adapter.getItem(position)
            // Users for which inGroup() is true cannot be toggled.
            if (user.inGroup()) {
                return
            }
            if (user.isSelected) {
                user.isSelected = false
                selectedIds.remove(user.id)
            } else {
                // Example: with maxNum 3 and 3 ids chosen, a fourth tap shows the limit toast and
                // changes nothing. Deselecting is still allowed.
                if (maxNum > 0 && selectedIds.size >= maxNum) {
                    ToastUtils.show(this, StringFormatter.format(R.string.person_select_limit, maxNum.toString()))
                    return
                }
                user.isSelected = true
                selectedIds.add(user.id)
            }
            // Refreshes only the tapped row, with payload 1.
            adapter.notifyItemChanged(position, 1)
        }
    }

    fun searchUser(data: List<User>) {
        onLoadingDismiss()
        // The recycler switches to search results, with flags re-applied so earlier picks show as
        // selected.
        binding.recycler.adapter = searchAdapter
        searchAdapter?.setListWithState(markSelected(data, selectedIds))
    }

    fun getDataList(action: Int, userList: List<User>) {
        binding.refreshLayout.finishRefresh()
        val list = markSelected(userList, selectedIds)
        userAdapter!!.handlePageResult(action, list.toMutableList())
    }

    /**
     * Passing 0, 0 turns off the closing animation.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(0, 0)
    }

    companion object Launcher {

        /**
         * The caller receives the ids in onActivityResult under "uids" with the given requestCode.
         */
        fun startWithMaxNum(context: Activity, maxNum: Int, requestCode: Int) {
            val intent = Intent(context, ChoseUserActivity::class.java)
            intent.putExtra("max_num", maxNum)
            context.startActivityForResult(intent, requestCode)
        }

        /**
         * No "max_num" extra is sent here, so maxNum stays 0 and there is no limit.
         */
        fun startForSelectAll(context: Activity, requestCode: Int, isSelectAll: Boolean) {
            val intent = Intent(context, ChoseUserActivity::class.java)
            intent.putExtra("is_select_all", isSelectAll)
            context.startActivityForResult(intent, requestCode)
        }
    }
}
