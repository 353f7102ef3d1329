/*
 * Shows one tab of a chat-room backpack as a four-column grid of owned items and keeps the chosen
 * item in sync with a shared GiftViewModel. Typed tabs fetch page one on their first resume, while
 * the untyped tab is fed by the view model's backpackList LiveData; both routes end in
 * listCallback, which drops results tagged for another type, preselects the first item of page one
 * and hands the page to the adapter. Every write to selectProp is posted to the view model once
 * the fragment is started. After a send or use, consumeProp lowers the count or removes the row
 * and moves the selection.
 */
package app.activity

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.recycler.ItemClickListener
import app.util2.AppUtils
import app.util2.ResourceUtils
import app.viewmodel4.GiftViewModel
import com.lorvofen.liaoba.bean.BackpackBean
import com.lorvofen.liaoba.bean.chatRoom.GiftGiveResult
import com.lorvofen.liaoba.bean.chatRoom.PropsBean
import com.lorvofen.liaoba.view.chatRoom.adapter.BackpackListAdapter
import com.lorvofen.lib.common.uiframe.mvvm.base.BaseMVVMFragment
import com.velrelin.lite.R
import com.velrelin.lite.databinding.ItemChatRoomBackpackChildBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.properties.Delegates

/**
 * backpackType is read again from arguments in initView, so the constructor value only matters
 * until then; 0 is the all-items tab, 1 gifts and 2 cards, as getTabTitle maps them.
 */
class BackpackItemFragment(private var backpackType: Int = 0) : BaseMVVMFragment<ItemChatRoomBackpackChildBinding, GiftViewModel>() {

    private var adapter: BackpackListAdapter? = null

    /**
     * Set on the first onResume so page one is fetched once; cleared by the loading-state observer
     * when a reload request arrives while the fragment is not resumed.
     */
    private var hasLoaded = false

    // 打开来源
    private var openFrom = 0
    //当前选择的道具
    private var selectProp: BackpackBean? by Delegates.observable(null) { _, _, newProp ->
        //更新选中的道具，并通知VM
        lifecycleScope.launchWhenStarted { viewModel.selectedBackpack.postValue(newProp) }
    }

    // ── 对外属性 ────────────────────────────────────────────

    /** Tab 标题文案 */
    fun getTabTitle(): String = AppUtils.getStringRes(
        when (backpackType) {
            1 -> R.string.chat_room_gift   // 礼物
            2 -> R.string.card             // 卡包
            else -> R.string.all           // 全部
        }
    )

    /** 当前选中的道具 */
    fun getSelectedProp(): BackpackBean? = selectProp

    companion object {
        /**
         * The type goes both to the constructor and into arguments, and the arguments are what
         * initView reads.
         */
        fun newInstance(openFrom: Int, backpackType: Int) = BackpackItemFragment(backpackType).apply {
            arguments = Bundle().apply {
                putInt("open_from", openFrom)
                putInt("backpack_type", backpackType)
            }
        }
    }

    // ── ViewModel ────────────────────────────────────────────

    override fun getViewModelOwner(): ViewModelStoreOwner = requireActivity()

    /**
     * Every BackpackItemFragment of one activity asks for its view model with this same key and
     * the activity as owner.
     */
    override fun getViewModelKey(): String = "gift_dialog"

    // ── 生命周期 ─────────────────────────────────────────────

    override fun onResume() {
        super.onResume()
        if (hasLoaded) return
        hasLoaded = true
        // The all-items tab never requests here; its data arrives through the backpackList
        // observer instead.
        if (backpackType == 0) return
        viewModel.getBackpackList(1, backpackType, listCallback)
    }

    override fun initView() {
        // 读取外部传入的参数
        backpackType = arguments?.getInt("backpack_type") ?: 0
        openFrom = arguments?.getInt("open_from") ?: 0
        // 设置适配器
        context?.run ctx@{
            val finalAdapter = BackpackListAdapter(this)
            finalAdapter.displayMode = openFrom
            finalAdapter.setEmptyView(ImageView(this).apply {
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                scaleType = ImageView.ScaleType.CENTER_INSIDE
                setImageDrawable(ResourceUtils.getDrawable3(R.drawable.icon_null))
            })
            // Starts from an empty list so the empty-state image shows until the first page comes
            // in.
            finalAdapter.setNewInstance(null)
            //加载更多
            finalAdapter.loadMoreModule.setOnLoadMoreListener {
                loadNextPage(finalAdapter)
            }
            adapter = finalAdapter
            binding.giftRecycler.run {
                setflingScale(0.7)
                setItemAnimator(null)
                layoutManager = GridLayoutManager(this@ctx, 4)
                // Qualified because inside run the bare name would be the RecyclerView's own
                // adapter property.
                adapter = this@BackpackItemFragment.adapter
            }
        }

        //更新数据
        viewModel.backpackList.observe(this) { list ->
            lifecycleScope.launch(Dispatchers.Main) {
                // Records the first item's id under backpackData before the list is shown; the 300
                // ms delay suspends on the main thread without blocking it.
                if (!list.isNullOrEmpty()) AppUtils.putInt("backpackData", list[0].id)
                delay(300)
                // Tagged with type 0, so only the all-items tab accepts this list in listCallback.
                listCallback(1, 0, list)
            }
        }

        // 加载状态
        viewModel.loadingState.observe(this) {
            if (!it) return@observe
            if (backpackType == 0) return@observe
            // A true state on a typed tab reloads page one now if resumed; otherwise hasLoaded is
            // cleared so the next onResume does it.
            if (lifecycle.currentState == Lifecycle.State.RESUMED) {
                viewModel.getBackpackList(1, backpackType, listCallback)
            } else {
                hasLoaded = false
            }
        }

        //道具点击
        adapter?.selectListener = ItemClickListener { holder, view, pos, data -> onPropClicked(holder, view, pos, data) }
    }

    // ── 私有逻辑 ─────────────────────────────────────────────

    private val listCallback: (Int, Int, List<BackpackBean>) -> Unit = { cur, pos, data ->
        if (pos == backpackType) {
            // Only page one resets the selection: a non-empty page selects its first item, an
            // empty one clears it; later pages are passed to onPageLoaded without touching the
            // selection.
            if (cur == 1) {
                if (data.isNotEmpty()) {
                    selectProp = data[0]
                    adapter?.selectedId = (data[0].id)
                } else {
                    selectProp = null
                }
            }
            adapter?.onPageLoaded(cur, data)
        }
    }

    /** 加载更多 */
    private fun loadNextPage(adapter: BackpackListAdapter) {
        // The adapter's page counter chooses which page to request, and the result returns through
        // listCallback like page one.
        val page = adapter.page
        viewModel.getBackpackList(page, backpackType, listCallback)
    }

    /** 用户点击道具：选中该道具 */
    private fun onPropClicked(adapter: RecyclerView.Adapter<*>?, view: View?, position: Int, data: BackpackBean?) {
        selectProp = data
    }

    /**
     * 发送道具后数量 -1
     */
    fun sentProp(prop: PropsBean, amount: Int, pos: Int) {
        // Deducts one unit per call; amount and pos are not read here.
        consumeProp(prop.id, 1)
    }

    /** 使用道具后数量 -1 */
    fun usePropSuccess(id: Int, pos: Int) {
        consumeProp(id, 1)
    }

    /**
     * 道具数量减少 amount
     * 数量 > amount：更新显示数量；≤ amount：从背包列表移除
     */
    private fun consumeProp(propId: Int, amount: Int) {
        val a = adapter ?: return
        val list = a.data
        // Example with amount 1: an item holding 3 drops to 2 and is redrawn in place with the
        // selection kept; an item holding 1 is removed and the loop stops at once, since iterating
        // further after removeAt would walk a changed list.
        for ((index, item) in list.withIndex()) {
            if (item.id == propId) {
                val curNum = item.numberForInt
                if (curNum > amount) {
                    item.setNumber(curNum - amount)
                    a.notifyItemChanged(index)
                    return
                } else {
                    list.removeAt(index)
                    a.notifyItemRemoved(index)
                    break
                }
            }
        }
        // 如果当前选中的恰好是被删除的道具，将选中行切换到新首项（或置空）
        if (a.selectedId == propId) {
            if (list.size > 0) {
                selectProp = list[0]
                adapter?.selectedId = (list[0].id)
                adapter?.notifyItemChanged(0, 1)
            } else {
                selectProp = null
            }
        }
    }

    /** 礼物赠送结果回调 */
    fun giftGiveResultNew(data: GiftGiveResult, sent: PropsBean, name: String, num: Int, giveResult: Int, SVIP: Int) {
        // Deducts the sent count num; the other parameters are not read here.
        consumeProp(sent.id, num)
    }
}
