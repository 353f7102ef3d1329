/*
 * Shows a group's skill records in two lists, a default list and a search-results list, and swaps
 * which adapter the RecyclerView shows. initView stores the group id in viewModel.keyword, builds
 * both adapters, ties each to its own LiveData (records feeds the default list, recordsPage feeds
 * the search list) and loads page 1. onResult takes a search keyword: an empty one brings back the
 * default list, and any other switches to the search list and fetches page 1 for it. Tapping a
 * record opens the props screen for a result, and a successful result with data is handed back to
 * the host activity, which then finishes.
 */
package app.chatroom.ui

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.util2.AppUtils
import callback.ResultCallback
import app.chatroom4.KeyboardUtils
import app.chatroom5.SkillRecordViewModel
import com.lorvofen.liaoba.bean.group.SkillRecordBean
import com.lorvofen.liaoba.view.group.activity.AVChatRoomPropsActivity
import com.lorvofen.liaoba.view.group.adapter.ArenaSkillRecordAdapter
import com.lorvofen.lib.common.uiframe.mvvm.base.BaseMVVMFragment
import com.velrelin.lite.R
import com.velrelin.lite.databinding.FragmentArenaSquareBinding
import com.velrelin.lite.view.user.activity.UserDetailActivity

class ArenaSkillRecordFragment : BaseMVVMFragment<FragmentArenaSquareBinding, SkillRecordViewModel>() ,ResultCallback<String>{

    private var defaultAdapter : ArenaSkillRecordAdapter?=null
    private var searchAdapter : ArenaSkillRecordAdapter?=null
    /**
     * Keeps the last search keyword so that load-more on the search list asks for later pages of
     * the same search; a null value is sent as an empty string.
     */
    private var searchKeyword:String?=""

    override fun onResult(result: String?) {
        searchKeyword = result
        KeyboardUtils.hideKeyboard(activity)

        // An empty or null keyword only swaps the adapter back, so the default list keeps the
        // pages it had already loaded without fetching again.
        if (result.isNullOrEmpty()) {
            binding.recyclerView.adapter = defaultAdapter
        } else {
            binding.recyclerView.adapter = searchAdapter
            // Each new keyword restarts the search at page 1.
            viewModel.fetchRecords(1, result)
        }
    }

    private fun openPropsActivity(position: Int, bean: SkillRecordBean) {
        // Nothing is launched when the record's operator is the current user.
        if (TextUtils.equals(bean.opId, AppUtils.getUserIdText())) {
        } else {
            activity?.let {
                // Missing operator fields are passed as empty strings, and the group id in
                // viewModel.keyword goes along with them; 4353 is the request code that
                // onActivityResult checks for.
                AVChatRoomPropsActivity.Launcher.startForResult(
                    it,
                    AVChatRoomPropsActivity.Launcher.createBundle(
                        bean.opId ?: "", bean.opNickname ?: "", bean.opAvatar ?: "", 0
                    ),
                    viewModel.keyword,
                    4353
                )
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (Activity.RESULT_OK == resultCode) {
            // A result is forwarded only when it is RESULT_OK, carries data and answers request
            // 4353; other results are ignored.
            if (data != null && requestCode == 4353) {
                activity?.setResult(Activity.RESULT_OK, data)
                activity?.finish()
            }
        }
    }

    private fun openUserFromView(view: View, position: Int, bean: SkillRecordBean) {

        // The operator avatar opens opId and the target avatar opens userId; clicks on any other
        // child view do nothing.
        when (view.id) {
            R.id.avatar -> {
                UserDetailActivity.Launcher.start(requireContext(), bean.opId)
            }
            R.id.target_avatar -> {
                UserDetailActivity.Launcher.start(requireContext(), bean.userId)
            }
        }
    }

    override fun initView() {
        val groupId = arguments?.getString("group_id") ?: ""
        val searchText = arguments?.getString("search_id")

        viewModel.keyword = groupId

        context?.let { context ->
            searchAdapter = ArenaSkillRecordAdapter(context).also {
                // The search adapter's state manager is disabled, while the default adapter keeps
                // its own.
                it.stateManager.setEnabled(false)
                it.setOnItemClickListener { adapter, view, position ->
                    openPropsActivity(position, it.getItem(position))
                }
                it.loadMoreModule.setOnLoadMoreListener {
                    viewModel.fetchRecords(it.currentPage,searchKeyword ?: "")
                }

                it.setOnItemChildClickListener { adapter, view, position ->
                    openUserFromView(view, position,it.getItem(position))
                }
            }

            binding.recyclerView.run {
                layoutManager = LinearLayoutManager(context)
                adapter = ArenaSkillRecordAdapter(context).also {
                    defaultAdapter = it

                    it.loadMoreModule.setOnLoadMoreListener {
                        // The default list pages without a keyword, so it stays apart from the
                        // search results.
                        viewModel.fetchRecords(it.currentPage)
                    }
                    it.setOnItemClickListener { adapter, view, position ->
                        openPropsActivity(position, it.getItem(position))
                    }
                    it.setOnItemChildClickListener { adapter, view, position ->
                        openUserFromView(view, position,it.getItem(position))
                    }
                }

            }
        }

        // The two streams stay separate, so each response fills only the adapter it belongs to.
        viewModel.records.observe(this) {
            defaultAdapter?.handlePageData(it)
        }

        viewModel.recordsPage.observe(this) {
            searchAdapter?.handlePageData(it)
        }

        viewModel.fetchRecords(1)

        // A search_id argument starts a search right after the default load, so the fragment opens
        // on the search list.
        if (!searchText.isNullOrEmpty()){
            onResult(searchText)
        }
    }
}
