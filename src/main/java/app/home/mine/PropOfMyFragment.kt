/*
 * Shows the user's owned props of one mall type in a three-column grid and lets them use or delete
 * an item through a pop-up menu and a confirm dialog. The view model is scoped to the hosting
 * activity, so fragments in the same activity share it, and each observer here ignores results for
 * other mall types. Pull-to-refresh requests the list. List, use-change and delete results arrive
 * through LiveData and are applied to the adapter in place. Using a VIP bubble is handled locally
 * after any normal bubble in use has been cancelled.
 */
package app.home.mine

import android.os.Bundle
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.GridLayoutManager
import com.lorvofen.liaoba.bean.MenuItem
import com.lorvofen.liaoba.bean.mine.BackPacket
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.common.widget.DividerDecoration
import com.velrelin.lite.R
import com.velrelin.lite.bean.MallType
import com.velrelin.lite.databinding.FragmentPropOfMyBinding
import com.velrelin.lite.view.home.mine.adapter.PropInUseAdapter
import app.accountbind.MyBackPacketViewModel
import app.overlay.MenuPickerView
import app.picker2.BaseLoadingFragment
import app.users.LevelHelper
import app.util2.AppUtils
import app.util2.ChatDialogs
import app.util2.DensityUtils
import app.util2.StringFormatter

class PropOfMyFragment : BaseLoadingFragment<FragmentPropOfMyBinding, MyBackPacketViewModel>() {

    private var mallType = MallType.PROP_HEADWEAR
    private var adapter: PropInUseAdapter? = null

    /**
     * The key is the activity class name and the owner is the activity, so sibling fragments get
     * the same view model instance.
     */
    override fun getViewModelKey(): String = requireActivity().javaClass.simpleName

    override fun getViewModelOwner(): ViewModelStoreOwner = requireActivity()

    override fun initData() {
        // Loading runs through the refresh listener registered in initEvent.
        binding.refreshLayout.autoRefresh()
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Only a null arguments bundle falls back to headwear; a bundle without the key gives
        // getInt's default of 0.
        mallType = arguments?.getInt("mall_type") ?: MallType.PROP_HEADWEAR
        // Any other type, such as floating screen, reuses the mount layout and is passed to the
        // adapter as mounts.
        adapter = when (mallType) {
            MallType.PROP_HEADWEAR -> PropInUseAdapter(
                requireContext(),
                R.layout.item_prop_headwear_in_use,
                MallType.PROP_HEADWEAR
            )

            MallType.PROP_MOUNTS -> PropInUseAdapter(
                requireContext(),
                R.layout.item_prop_mount_in_use,
                MallType.PROP_MOUNTS
            )

            MallType.BUBBLE -> PropInUseAdapter(
                requireContext(),
                R.layout.item_prop_bubble_in_use,
                MallType.BUBBLE
            )

            else -> PropInUseAdapter(
                requireContext(),
                R.layout.item_prop_mount_in_use,
                MallType.PROP_MOUNTS
            )
        }

        binding.recycler.layoutManager = GridLayoutManager(context, 3)
        binding.recycler.addItemDecoration(
            DividerDecoration(
                requireContext(),
                R.color.transparent,
                DensityUtils.dp2px(BaseApplication.getInstance(), 8f),
                DensityUtils.dp2px(BaseApplication.getInstance(), 8f)
            )
        )
        binding.recycler.adapter = adapter

        // Expired items get no menu. Option 1 (use) is offered only for unused items, and option 2
        // (delete) for everything except VIP bubbles on the bubble tab. A used VIP bubble
        // therefore gets an empty list, and no menu appears.
        adapter?.setOnItemClickListener { adapter, _, position ->
            val item = adapter.getItem(position) as BackPacket? ?: return@setOnItemClickListener
            if (item.isExpired()) return@setOnItemClickListener
            val dataList: MutableList<MenuItem> = ArrayList()
            if (!item.isUsed()) {
                //未使用，显示使用
                dataList.add(MenuItem(1, R.string.backpack_prop_use))
            }
            if (mallType != MallType.BUBBLE || item.vipBubbleRes == 0) {
                dataList.add(MenuItem(2, R.string.delete))
            }
            if (dataList.isEmpty()) return@setOnItemClickListener
            MenuPickerView.showItemList(context, dataList) { _, menu ->
                when (menu.id) {
                    1 -> {
                        ChatDialogs.showMessageDialog(
                            context,
                            getString(R.string.sure),
                            getUseHint(), true,
                        ) {
                            // VIP bubbles are switched locally; every other prop goes through the
                            // view model.
                            if (item.vipBubbleRes != 0) {
                                useVipBubble(item, position)
                            } else {
                                viewModel.backPacketInUse(item)
                            }
                        }
                    }

                    2 -> {
                        ChatDialogs.showMessageDialog(
                            context,
                            getString(R.string.sure),
                            getString(R.string.my_prop_delete), true,
                        ) { viewModel.deleteProp(item) }
                    }
                }
            }
        }
    }

    override fun initEvent() {
        binding.refreshLayout.setOnRefreshListener { viewModel.getBackPacket(mallType) }
        // Each emission is a pair of mall type and list, and only this fragment's type is shown.
        viewModel.getLiveDataByType(mallType).observe(this) { (type, list) ->
            if (mallType == type) showList(list)
        }
        // The emission carries type, adapter position and the item whose use state changed.
        viewModel.useChangedLiveData.observe(this) { (type, pos, item) ->
            if (mallType == type) updateUsedState(item, pos)
        }
        // Reports a deleted packet. The adapter row is found by id because the adapter position is
        // not carried.
        viewModel.packetLiveData.observe(this) { packet ->
            if (packet.type != mallType) return@observe
            (adapter ?: return@observe).let {
                val item = it.data.find { e -> e.id == packet.id } ?: return@observe
                //删除气泡
                if (item.type == MallType.BUBBLE && item.isUsed()) {
                    LevelHelper.instance!!.saveUsingBubble("", 0L)
                }
                it.remove(item)
            }
        }
    }

    private fun getUseHint(): String {
        return when (mallType) {
            MallType.PROP_HEADWEAR -> getString(R.string.prop_of_my_headwear_use_hint)
            MallType.BUBBLE -> StringFormatter.format(
                R.string.mall_bubble_use_hint,
                getString(R.string.mall_bubble)
            )

            // Floating screen reuses the bubble hint template with its own name filled in.
            MallType.FLOATING_SCREEN -> StringFormatter.format(
                R.string.mall_bubble_use_hint,
                getString(R.string.mall_floating_screen)
            )

            MallType.PROP_MOUNTS -> getString(R.string.prop_of_my_mount_use_hint)
            else -> getString(R.string.confirm_to_change)
        }
    }

    private fun showList(list: List<BackPacket>) {
        // Ends the refresh spinner started by autoRefresh or a pull.
        binding.refreshLayout.finishRefresh()
        adapter?.setListWithState(list)
    }

    /**
     * If a normal bubble is in use, only cancelUse is requested and the method returns without
     * marking the VIP item. For example, with [normal (used), vip], index 0 is cancelled and the
     * VIP item is marked later in updateUsedState. If no normal bubble is in use, the stored
     * bubble keys are cleared and the item is marked used at once.
     */
    private fun useVipBubble(item: BackPacket, position: Int) {
        val data = adapter?.data ?: return
        data.forEachIndexed { index, packet ->
            //先取消正在使用的普通气泡
            if (packet.vipBubbleRes == 0 && packet.isUsed()) {
                viewModel.cancelUse(packet, index)
                return
            }
        }
        AppUtils.removeKey("user_using_bubble")
        AppUtils.removeKey("user_using_bubble_time")
        item.setIs_use(true)
        adapter?.notifyItemChanged(position)
    }

    /**
     * Positions outside the list are ignored, which also keeps last() below from running on an
     * empty list.
     */
    private fun updateUsedState(item: BackPacket, position: Int) {
        val adapter = adapter ?: return
        getAdapterData().let {
            if (position >= it.size) return
            it.find { e -> e.id == item.id }?.setIs_use(false)
            adapter.notifyItemChanged(position)
            if (mallType == MallType.BUBBLE) {
                // On the bubble tab, the last row is assumed to be the VIP bubble, which becomes
                // shown as in use once the normal one is released.
                if (it.last().vipBubbleRes != 0) {
                    //显示背包中的vip气泡
                    it.last().setIs_use(true)
                    adapter.notifyItemChanged(it.lastIndex)
                }
            }
        }
    }

    private fun getAdapterData(): List<BackPacket> = adapter?.data ?: emptyList()
}
