/*
 * Shows the room-support reward screen from a RoomSupportRes already held in RoomSupportViewModel.
 * It binds the summary text, the owner row and a two-column grid of admins. The view model is
 * shared with the host activity under the activity's class name, so data loaded there is visible
 * here. Confirm asks the view model to receive reward number `index` and then waits for
 * rewardReceived to close or re-enable the dialog.
 */
package app.chatroom.userdetail

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import app.chatroom.RoomSupportViewModel
import app.config.NumberFormatter
import app.users.UserCache
import app.util2.DensityUtils
import app.util2.ResourceUtils
import app.util2.StringFormatter
import app.util2.loadImage
import com.lorvofen.liaoba.bean.PageData
import com.velrelin.libs.base.ui.BaseDialogFragment
import com.velrelin.lite.R
import com.velrelin.lite.bean.RoomSupportRes
import com.velrelin.lite.databinding.DialogRoomSupportRecBinding
import com.velrelin.lite.view.room.adapter.RoomSupportGoldsAdapter
import java.text.MessageFormat
import view.ext.getLastClickTime
import view.ext.setLastClickTime

class RoomSupportDialog : BaseDialogFragment<DialogRoomSupportRecBinding, RoomSupportViewModel>() {
    companion object

    /**
     * Passed unchanged to receiveReward; the caller sets it before the dialog is shown.
     */
    var index: Int = 0
    /**
     * Created on the first bind that has a config and reused afterwards.
     */
    private var adapter: RoomSupportGoldsAdapter? = null

    /**
     * Combined with the owner below, this returns the same view model instance the activity uses.
     */
    override fun getViewModelKey() = requireActivity().javaClass.simpleName

    override fun getViewModelOwner() = requireActivity()

    /**
     * Fixed at 293 × 543 dp whatever the content.
     */
    override fun initConfig() = super.initConfig().apply {
        width = DensityUtils.dp2px(293f)
        height = DensityUtils.dp2px(543f)
    }

    //初始化 数据
    override fun initView(savedInstanceState: Bundle?) {
        // Read once; if the value is still null when the view is created, nothing is bound, and
        // later updates are not observed here.
        val roomSupport = viewModel.roomSupport.value
        roomSupport?.apply {
            bindData(this)
        }
    }

    override fun initEvent() {
        // Every result re-enables confirm; only true closes the dialog, so false leaves it open
        // for another try.
        viewModel.rewardReceived.observe(this) {
            binding.confirm.isEnabled = true
            if (it) dismissAllowingStateLoss()
        }
        binding.cancel.setOnClickListener {
            dismissAllowingStateLoss()
        }
        binding.confirm.setOnClickListener {
            val currentTime = System.currentTimeMillis()
            if (currentTime - binding.confirm.getLastClickTime() > 800) {
                viewModel.receiveReward(index)
                // Stays disabled until rewardReceived emits, which blocks a second request while
                // one is pending, even after 800 ms have passed.
                binding.confirm.isEnabled = false
                binding.confirm.setLastClickTime(currentTime)
            }
        }
    }

    private fun bindData(it: RoomSupportRes) {
        val roomSupportConfig = it.roomSupportConfig
        // A missing config is shown as level 0.
        val level = roomSupportConfig?.level ?: 0
        binding.tvSupportTips.text = MessageFormat.format(
            ResourceUtils.getString(context, R.string.room_support_reward_desc),
            NumberFormatter.formatContributionK(it.lastWeeklyCost),
            it.visitors.toString(), level.toString()
        )
        loadImage(binding.itemOwner.avatar, UserCache.avatar)
        binding.itemOwner.name.text = UserCache.userName
        binding.itemOwner.userId.text = StringFormatter.format(R.string.user_id_format, UserCache.userNo)
        binding.itemOwner.other.text = StringFormatter.format(
            R.string.mall_cost_number,
            NumberFormatter.formatContributionK(roomSupportConfig?.roomOwner ?: 0.0)
        )
        binding.itemOwner.other.setTextColor(ResourceUtils.getColor(R.color.color_ffaa00))
        binding.itemOwner.other.visibility = View.VISIBLE
        val adminNumber = roomSupportConfig?.adminNumber ?: 0
        // Shows the current number of admins against adminNumber, which is 0 when the config is
        // missing.
        binding.tvSupportAdmin.text = StringFormatter.format(R.string.admin_format, it.admins().size, adminNumber)
        // The grid is built only when a config exists; without one the admin list stays empty.
        roomSupportConfig?.apply {
            if (adapter == null) {
                adapter = RoomSupportGoldsAdapter(this)
                binding.rvSupport.layoutManager = GridLayoutManager(context, 2)
                binding.rvSupport.adapter = adapter
            }
            // Always passed as page 1 with the full admin list.
            val data = PageData(1, it.admins().toList())
            adapter?.handlePageData(data)
        }
    }
}
