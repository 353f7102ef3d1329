/*
 * Shows this room's record history, fetched straight from GameApiService and not through a view
 * model. Refresh loads page 1 and load-more loads the adapter's currentPage. Each result or
 * failure is posted to the fragment's own records LiveData, whose observer stops the refresh
 * indicator and passes the page to the adapter. Tapping a child view in a row opens the user
 * detail screen of that record's creator.
 */
package app.lanrotia

import android.os.Bundle
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.chatroom3.ChatRoomManager
import app.livedata.NullAllowedLiveData
import app.network.flowRequest
import app.network.logErrors
import app.picker2.BaseLoadingFragment
import app.util2.DensityUtils as ScreenUtil
import app.users.UserCache
import api.GameApiService
import com.lorvofen.liaoba.bean.PageData
import com.lorvofen.liaoba.common.widget.DividerDecoration
import com.lorvofen.galdeto.databinding.FragmentGaldeToRecordBinding
import com.velrelin.libs.base.viewmodel.BaseViewModel
import com.velrelin.libs.utils.ActivityManager
import com.velrelin.lite.R
import com.velrelin.lite.view.room.widget.galdeto.GaldeToRecord
import com.velrelin.lite.view.room.widget.galdeto.adapter.GaldeToRecordAdapter
import com.velrelin.lite.view.user.activity.UserDetailActivity
import kotlinx.coroutines.flow.onEach

class GaldeToRecordFragment : BaseLoadingFragment<FragmentGaldeToRecordBinding, BaseViewModel>() {

    /**
     * Both refresh and load-more results go through this one LiveData, and the page number in each
     * PageData tells the adapter which page it holds.
     */
    private val records = NullAllowedLiveData<PageData<GaldeToRecord>>()
    override fun initEvent() {

        records.observe(viewLifecycleOwner, {
            binding.refreshLayout.finishRefresh()
            // The adapter stays null if there was no context in initView, and then the data is
            // dropped.
            adapter?.handlePageData(it)
        })
        binding.refreshLayout.setOnRefreshListener {
            loadRecords()
        }
        // The first load starts here, through the refresh listener set just above.
        binding.refreshLayout.autoRefresh()
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.recycler.layoutManager = LinearLayoutManager(requireContext())
        binding.recycler.addItemDecoration(
            DividerDecoration(
                requireContext(),
                R.color.transparent,
                ScreenUtil.dp(10),
                0
            )
        )
        this.adapter = context?.let {
            GaldeToRecordAdapter(it).apply {
                setOnItemChildClickListener { _, _, pos ->
                    if (ActivityManager.newInstance.isActive(activity)) {
                        val creator = getItem(pos).creator
                        activity?.let { act -> UserDetailActivity.start(act, creator) }
                    }
                }
                loadMoreModule.setOnLoadMoreListener {
                    loadRecords(currentPage)
                }
            }
        }
        binding.recycler.adapter = adapter
    }

    private var adapter: GaldeToRecordAdapter? = null
    private fun loadRecords(page: Int = 1) {
        // The room id comes from the current chat room, or from UserCache when the chat room or
        // its id is null.
        GameApiService.getPkRecords(
            ChatRoomManager.getInstance().chatRoom?.roomId
                ?: UserCache.instance.roomId, page
        ).flowRequest(
            onError = { throwable ->
                records.value = PageData(page, mutableListOf())
            }).onEach {
            // On success the fetched list is posted under the requested page. On error, an empty
            // list is posted under the same page number, so the refresh still ends. For example, a
            // failed page 3 posts PageData(3, empty).
            records.value = PageData(page, it)
        }.logErrors(viewModel.viewModelScope)
    }
}
