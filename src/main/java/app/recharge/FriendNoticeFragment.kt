package app.recharge

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorvofen.liaoba.bean.PageData
import com.lorvofen.liaoba.bean.mine.FriendNoticeBean
import com.lorvofen.liaoba.common.widget.DividerDecoration
import com.lorvofen.liaoba.view.mine.adapter.FriendNoticeAdapter
import com.velrelin.lite.R
import com.velrelin.lite.databinding.LayoutRecyclerBinding
import com.velrelin.lite.view.user.activity.UserDetailActivity
import app.user.viewmodel.NoticeViewModel
import app.util2.DensityUtils
import app.util2.ChatDialogs

class FriendNoticeFragment : BaseBindingFragment<LayoutRecyclerBinding, NoticeViewModel>() {

  var adapter: FriendNoticeAdapter? = null
    private set

  override fun getLayoutId(): Int {
    return 0
  }

  override fun setUnreadCount(count: Int) {
    super.setUnreadCount(count)
  }

  override fun initView(savedInstanceState: Bundle?) {
    adapter = FriendNoticeAdapter(requireContext())
    binding.recycler.addItemDecoration(DividerDecoration(requireContext(), R.color.touch_bg_color, DensityUtils.dip2px(getContext(), 0.5f), 0, DensityUtils.dp2px(15.0f)))
    binding.recycler.setLayoutManager(LinearLayoutManager(getContext()))
    binding.recycler.setAdapter(adapter)
  }


  override fun initData() {
    binding.refreshLayout.autoRefresh()
  }

  override fun initEvent() {

    // Apply actions run only while the item's status is 1; action codes are 1 agree, 2 refuse, 3
    // block. The avatar opens the profile whatever the status.
    adapter?.setOnItemChildClickListener { _, view, position ->
      adapter?.getItem(position)?.let {
          when (view.id) {
            R.id.apply_agree -> {
              if (it.status == 1) {
                viewModel.friendApplyOperation(it.id, 1, position,it.otherId)
              }
            }
            R.id.apply_refuse -> {
              if (it.status == 1) {
                viewModel.friendApplyOperation(it.id, 2, position,it.otherId)
              }
            }
            R.id.apply_block -> {
              if (it.status == 1) {
                viewModel.friendApplyOperation(it.id, 3, position,it.otherId)
              }
            }
            R.id.avatar -> {
              UserDetailActivity.launcher.start(view.context, it.otherId)
            }
          }
      }
    }

    // Status-1 items return false so the long click is not consumed and no delete dialog shows. A
    // missing item still counts as consumed.
    adapter?.setOnItemLongClickListener { _, _, position ->
      adapter?.getItem(position)?.let {
        if (it.status == 1) {
          false
        } else {
          ChatDialogs.showDefaultMessageDialog(getContext(), getString(R.string.confirm_to_delete), { s -> deleteNotice(it,position,s) })
          true
        }
      } ?: true
    }

    binding.refreshLayout.setOnRefreshListener {
      viewModel.loadFriendApplyList(1)
    }

    adapter?.loadMoreModule?.setOnLoadMoreListener {
      viewModel.loadFriendApplyList(adapter?.page ?: 1)
    }

    // Triple is (id, position, result). The status and count change only if the row at that
    // position still holds the same id. Result 4 maps to 4, 1 to 2, anything else to 3.
    viewModel.friendOperationState.observe(this, Observer<Triple<Int, Int, Int>> {
      it.let {
        val adapter = this.adapter
        if (null != adapter) {
          val item = adapter.getItem(it.second)
          item?.let { item ->
            if (item.id == it.first) {
              unreadCount--
              item.status = if (it.third == 4) {
                4
              } else if (it.third == 1) {
                //已同意
                2
              } else {
                3
              }
            }
          }
          // The row is refreshed even when the id did not match.
          adapter.notifyItemChanged(it.second)
        }
      }
    })

    // Counts status-1 items in the page. Page 1 replaces unreadCount and later pages add to it.
    // For example, 3 on page 1 and then 2 on page 2 gives 5.
    viewModel.friendApplyPage.observe(this, Observer<PageData<FriendNoticeBean>> {
      it.let {
        var totalCount=0
        it.data.forEach {
          if (it.status == 1) {
            totalCount++
          }
        }
        if (it.page == 1) {
          binding.refreshLayout.finishRefresh()
        }else{
          totalCount+=unreadCount
        }
        unreadCount=totalCount
        adapter?.onPageDataLoaded(it)
      }
    })

    // Pair is (id, position). The row is removed only if its id still matches, so a list that has
    // shifted leaves other rows untouched.
    viewModel.applyState.observe(this, Observer<Pair<Int, Int>> {
      adapter?.let {a->
        val item = a.getItem(it.second)
        if (item.id == it.first) {
          a.remove(it.second)
        }
      }
    })
  }

  private fun deleteNotice(notice: FriendNoticeBean, position: Int,o:Any) {
    viewModel.deleteFriendApply(notice.id, position)
  }

  companion object

}
