package app.home.mine

import android.content.Intent
import android.os.Bundle
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import api.LiaobaApi
import app.chatroom4.ChatRoomEnterUtil
import app.gartevia.GarteViaDialog
import app.network.request
import app.picker2.BaseLoadingFragment
import app.user.viewmodel.UserCenterViewModel
import app.users.JumpUtils
import app.users.UserCache
import com.lorvofen.liaoba.bean.User
import com.lorvofen.liaoba.view.mine.activity.CoupleProposeActivity
import com.lorvofen.liaoba.view.mine.activity.SpecialRelationActivity
import com.lorvofen.liaoba.view.mine.activity.SubsPremiumDetailsActivity
import com.velrelin.lite.databinding.FragmentLiteHomeMineBinding
import com.velrelin.lite.view.home.family.FamilySquareActivity
import com.velrelin.lite.view.home.mine.activity.MallActivity
import com.velrelin.lite.view.home.mine.activity.SettingActivity
import com.velrelin.lite.view.home.mine.task.TasksActivity
import com.velrelin.lite.view.user.activity.CoupleHouseActivity
import com.velrelin.lite.view.user.activity.GameLevelDetailActivity
import com.velrelin.lite.view.user.activity.SVIPDetailActivity
import image.ImageLoader

/**
 * The Me tab: the user's couple, wallet, room, relationships, game level, SVIP and premium, and
 * the entries to family, official room, shop, tasks and settings. The user center is reloaded when
 * the tab shows, at most once a minute.
 */
class MineFragment : BaseLoadingFragment<FragmentLiteHomeMineBinding, UserCenterViewModel>() {

    override fun initView(savedInstanceState: Bundle?) {
        binding.fragmentMineFamily.setOnClickListener { FamilySquareActivity.start(requireContext()) }
        binding.fragmentMineSetting.setOnClickListener { open(SettingActivity::class.java) }
        binding.fragmentMineOfficialRoom.setOnClickListener {
            LiaobaApi.getOfficialRoomId().request(lifecycleScope, onError = { viewModel.onError(it) }) {
                ChatRoomEnterUtil.enterRoom(context, it.room_id.toString())
            }
        }
        binding.groupWallet.setOnClickListener { JumpUtils.navigateTo(9, null) }
        binding.groupRoom.setOnClickListener {
            if (UserCache.getRoomId() != 0) ChatRoomEnterUtil.enterRoom(context, UserCache.getRoomId().toString())
        }
        binding.groupRelationship.setOnClickListener { open(SpecialRelationActivity::class.java) }
        binding.groupGame.setOnClickListener { GameLevelDetailActivity.start(requireContext()) }
        binding.groupGameLevel.setOnClickListener { GameLevelDetailActivity.start(requireContext()) }
        binding.groupCouple.setOnClickListener {
            if (UserCache.getCoupleId() != 0) {
                CoupleHouseActivity.start(requireContext(), UserCache.getId().toString())
            } else {
                open(CoupleProposeActivity::class.java)
            }
        }
        binding.imageShop.setOnClickListener { MallActivity.start(requireContext()) }
        binding.imageTasks.setOnClickListener { TasksActivity.start(requireContext(), 0) }
        binding.viewSvip.setOnClickListener { open(SVIPDetailActivity::class.java) }
        binding.viewNoble.setOnClickListener { SubsPremiumDetailsActivity.start(requireContext()) }
        binding.tvGarteViaEntrance.setOnClickListener { GarteViaDialog().show(childFragmentManager, "GarteViaDialog") }
    }

    override fun initEvent() {
        viewModel.userCenterInfo.observe(this) { user -> if (user != null) showUser(user) }
    }

    override fun onVisible() {
        super.onVisible()
        val now = System.currentTimeMillis()
        if (now - lastShortRefreshTime > REFRESH_INTERVAL) {
            lastShortRefreshTime = now
            viewModel.loadUserCenterInfo()
        }
    }

    private fun showUser(user: User) {
        binding.tvGarteViaEntrance.isVisible = !user.isRecharged
        val cp = user.cp_info
        binding.groupCouple.isVisible = cp != null
        if (cp != null) {
            ImageLoader.with(this).load(cp.avatar).into(binding.cpAvatar1)
            ImageLoader.with(this).load(cp.accepter_avatar).into(binding.cpAvatar2)
        }
    }

    private fun open(activity: Class<*>) {
        startActivity(Intent(requireContext(), activity))
    }

    companion object {
        private const val REFRESH_INTERVAL = 60_000L

        /** When the user center was last loaded; 0 makes the next showing reload it. */
        var lastShortRefreshTime = 0L
    }
}
