/*
 * Shows the user's backpack as three BackpackItemFragment pages (item types 0, 1 and 2) in a
 * ViewPager2 with a styled tab strip, and keeps one current selection. Page switches and
 * viewModel.selectedBackpack updates both go through updateSelected into the observable
 * selectProp, which tells selectListener and writes viewModel.propData. Results of sending or
 * using a prop are passed on to every page. initView registers the page callback and attaches the
 * tab mediator, and onDestroyView undoes both, so the two must stay paired.
 */
package app.activity

import android.content.res.ColorStateList
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelStoreOwner
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.lorvofen.liaoba.bean.BackpackBean
import com.lorvofen.liaoba.bean.chatRoom.GiftGiveResult
import com.lorvofen.liaoba.bean.chatRoom.PropsBean
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.lib.common.uiframe.mvvm.base.BaseMVVMFragment
import com.velrelin.lite.R
import com.velrelin.lite.databinding.ItemChatRoomBackpackBinding
import app.adapter.FragmentListAdapter
import app.recycler.ItemClickListener
import toast.ToastUtils
import app.util2.DensityUtils
import app.util2.ResourceUtils
import app.viewmodel4.GiftViewModel
import kotlin.properties.Delegates

class BackpackFragment : BaseMVVMFragment<ItemChatRoomBackpackBinding, GiftViewModel>() {
    private var selectListener: ItemClickListener<BackpackBean>? = null
    private var pages = ArrayList<BackpackItemFragment>()
    private var tabMediator: TabLayoutMediator? = null
    private var pagerAdapter: FragmentListAdapter? = null
    /**
     * Delegates.observable runs this block on every assignment, even when the value is unchanged
     * or null, so the listener is called with no view, position 0 and the new item each time.
     */
    private var selectProp by Delegates.observable<BackpackBean?>(null) { _, _, new ->
        selectListener?.onItemClick(null, null, 0, new)
        viewModel.propData.setValue(new)
    }
    fun setSelectListener(listener: ItemClickListener<BackpackBean>?) {
        this.selectListener = listener
    }
    /**
     * Posts the list before the loading flag; postValue lets this be called off the main thread.
     */
    fun getBagList(list: List<BackpackBean>, type: Int) {
        viewModel.backpackList.postValue(list)
        viewModel.loadingState.postValue(true)
    }

    /**
     * Returns the same key and activity owner as GiftFragment, so both fragments ask for their
     * view model with identical arguments.
     */
    override fun getViewModelKey(): String {
        return "gift_dialog"
    }

    override fun getViewModelOwner(): ViewModelStoreOwner {
        return requireActivity()
    }

    /**
     * Undoes the callback registration and mediator attachment from initView so the pager and tabs
     * stop calling into this fragment once its view is gone.
     */
    override fun onDestroyView() {
        binding.bagViewPager.unregisterOnPageChangeCallback(pageChangeCallback)
        tabMediator?.detach()
        super.onDestroyView()
    }

    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            // Guards against a position outside the page list; for example, position 1 picks up
            // whatever the second page already has selected.
            if (position in pages.indices) {
                updateSelected(pages[position].getSelectedProp())
            }
        }
    }

    override fun initView() {
        val openFrom = arguments?.getInt("open_from", 0) ?: 0
        val viewPager = binding.bagViewPager
        // Cleared first so that a repeated initView call keeps exactly three pages instead of
        // appending more.
        pages.clear()
        pages.add(BackpackItemFragment.newInstance(openFrom, 0))
        pages.add(BackpackItemFragment.newInstance(openFrom, 1))
        pages.add(BackpackItemFragment.newInstance(openFrom, 2))
        pagerAdapter = FragmentListAdapter(childFragmentManager, lifecycle, pages)
        // A limit of 3 with three pages keeps every page created while the pager is shown.
        viewPager.offscreenPageLimit = pages.size
        viewPager.adapter = pagerAdapter
        viewPager.registerOnPageChangeCallback(pageChangeCallback)

        // Each tab gets a custom TextView whose colour follows its selected state: white when
        // selected, tab_gift_default otherwise.
        tabMediator = TabLayoutMediator(binding.tabLayout, viewPager) { tab, i ->
            val textView = TextView(requireContext()).apply {
                val states = arrayOf(
                    intArrayOf(android.R.attr.state_selected),
                    intArrayOf(-android.R.attr.state_selected)
                )
                val colors = intArrayOf(
                    ResourceUtils.getColor3(R.color.white),
                    ResourceUtils.getColor3(R.color.tab_gift_default)
                )
                val p = ViewGroup.MarginLayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                p.bottomMargin = DensityUtils.dp2px(4F)
                p.topMargin = DensityUtils.dp2px(4F)
                layoutParams = p

                gravity = Gravity.CENTER
                background = ResourceUtils.getDrawable3(R.drawable.bg_chat_room_backpack_tab)
                setPadding(DensityUtils.dp2px(8F), 0, DensityUtils.dp2px(8F), 0)
                setTextColor(ColorStateList(states, colors))
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 11F)
                if (i in pages.indices) {
                    text = pages[i].getTabTitle()
                }
            }
            tab.setCustomView(textView)
        }
        tabMediator?.attach()

        // Selections reported through the view model take the same path as page switches.
        viewModel.selectedBackpack.observe(viewLifecycleOwner) {
            updateSelected(it)
        }
    }
    fun sentProp(prop: PropsBean, number: Int, combo: Int) {
        ToastUtils.showToast(BaseApplication.getInstance(), R.string.mall_purchase_give)
        pages.forEach {
            it.sentProp(prop, number, combo)
        }
    }
    /**
     * A null name is replaced with an empty string before it reaches the pages.
     */
    fun giftGiveResultNew(giftGiveResult: GiftGiveResult, prop: PropsBean, name: String?, number: Int, combo: Int, repeat: Int) {
        pages.forEach {
            it.giftGiveResultNew(giftGiveResult, prop, name ?: "", number, combo, repeat)
        }
    }
    fun usePropSuccess(number: Int, repeat: Int) {
        ToastUtils.showToast(BaseApplication.getInstance(), R.string.using_successfully)
        pages.forEach {
            it.usePropSuccess(number, repeat)
        }
    }
    private fun updateSelected(prop: BackpackBean?) {
        selectProp = prop
    }
    fun getSelectListener(): ItemClickListener<BackpackBean>? {
        return selectListener
    }
    /**
     * Reads the page at the pager's current index from the adapter; returns null before the
     * fragment reaches CREATED or when that entry is not a BackpackItemFragment.
     */
    fun getCurrentProp(): BackpackBean? {
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
            val currentItem = binding.bagViewPager.currentItem
            val fragment = pagerAdapter?.fragments?.get(currentItem)
            if (fragment is BackpackItemFragment) {
                return fragment.getSelectedProp()
            }
        }
        return null
    }
    companion object {
        fun create(): BackpackFragment {
            return BackpackFragment()
        }
    }
}
