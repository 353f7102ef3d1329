/*
 * Builds the Me tab from the user center model, the room view model and the recent games request.
 * initView wires every entry once. The click targets read UserCache or the app config at the time
 * of the click. initEvent observes the user center and the room page. onVisible starts all three
 * loads, and a shared timestamp in the companion object throttles them. Each user update re-runs
 * showUser, which redraws the header, medals, game level, invite row, the recharge entrance and
 * the couple avatars.
 */
package app.home.mine

import android.content.Intent
import android.os.Bundle
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import api.GameApiService
import api.LiaobaApi
import app.chatroom.MyRoomViewModel
import app.chatroom4.ChatRoomEnterUtil
import app.gartevia.GarteViaDialog
import app.network.request
import app.picker2.BaseLoadingFragment
import app.state.AppStore
import app.user.viewmodel.UserCenterViewModel
import app.users.JumpUtils
import app.users.LevelHelper
import app.users.UserCache
import app.util2.DateFormatter
import app.util2.ResourceUtils
import app.util2.StringFormatter
import app.util2.loadAvatar
import com.lorvofen.liaoba.api.H5constant
import com.lorvofen.liaoba.bean.ChatRoom
import com.lorvofen.liaoba.bean.User
import com.lorvofen.liaoba.view.main.adapter.HomeMineAdapter
import com.lorvofen.liaoba.view.mine.activity.CoupleProposeActivity
import com.lorvofen.liaoba.view.mine.activity.SpecialRelationActivity
import com.velrelin.lite.R
import com.velrelin.lite.databinding.FragmentLiteHomeMineBinding
import com.velrelin.lite.view.home.family.FamilySquareActivity
import com.velrelin.lite.view.home.game.GameAdapter
import com.velrelin.lite.view.home.mine.activity.MallActivity
import com.velrelin.lite.view.home.mine.activity.SettingActivity
import com.velrelin.lite.view.home.mine.task.TasksActivity
import com.velrelin.lite.view.room.activity.WebViewActivity
import com.velrelin.lite.view.user.activity.CoupleHouseActivity
import com.velrelin.lite.view.user.activity.GameLevelDetailActivity
import com.velrelin.lite.view.user.activity.NobleDetailActivity
import com.velrelin.lite.view.user.activity.SVIPDetailActivity
import image.ImageLoader

/**
 * The Me tab: the user's header (own profile, edit), couple, wallet, room, relationships, games and
 * game level, SVIP and noble, the invite entries the app config switches on, the recently visited
 * rooms, and the entries to family, official room, shop, tasks and settings. The user center, the
 * recent games and rooms are reloaded when the tab shows, at most once a minute.
 */
class MineFragment : BaseLoadingFragment<FragmentLiteHomeMineBinding, UserCenterViewModel>() {

    /**
     * This model is scoped to this fragment and feeds the recently visited rooms list.
     */
    private val roomViewModel: MyRoomViewModel by viewModels()
    /**
     * The adapter is created lazily because requireContext only works once the fragment is
     * attached.
     */
    private val recentRooms by lazy { HomeMineAdapter(requireContext(), true) }
    private val games = GameAdapter(12)

    override fun initView(savedInstanceState: Bundle?) {
        binding.viewMineTop.root.setOnClickListener { JumpUtils.navigateTo(19, "") }
        binding.viewMineTop.tvEdit.setOnClickListener { JumpUtils.navigateTo(14, "") }
        binding.rvGame.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.rvGame.adapter = games
        binding.rvRecentlyRoom.layoutManager = LinearLayoutManager(context)
        binding.rvRecentlyRoom.adapter = recentRooms
        // A tap enters the chat room at the tapped position of the recent list.
        recentRooms.setOnItemClickListener { _, _, position ->
            ChatRoomEnterUtil.enterRoomFromChatRoom(context, recentRooms.getItem(position))
        }
        binding.fragmentMineFamily.setOnClickListener { FamilySquareActivity.start(requireContext()) }
        binding.fragmentMineSetting.setOnClickListener { open(SettingActivity::class.java) }
        binding.fragmentMineOfficialRoom.setOnClickListener {
            // The official room id is fetched on each tap within the fragment's lifecycle scope.
            // Errors go to the view model's onError, and a success enters that room.
            LiaobaApi.getOfficialRoomId().request(lifecycleScope, onError = { viewModel.onError(it) }) {
                ChatRoomEnterUtil.enterRoom(context, it.room_id.toString())
            }
        }
        binding.groupWallet.setOnClickListener { JumpUtils.navigateTo(9, null) }
        // A room id of 0 means the user has no room, so the tap does nothing.
        binding.groupRoom.setOnClickListener {
            if (UserCache.getRoomId() != 0) ChatRoomEnterUtil.enterRoom(context, UserCache.getRoomId().toString())
        }
        binding.groupRelationship.setOnClickListener { open(SpecialRelationActivity::class.java) }
        // The game group and the game level group both open the same game level page.
        binding.groupGame.setOnClickListener { GameLevelDetailActivity.start(requireContext()) }
        binding.groupGameLevel.setOnClickListener { GameLevelDetailActivity.start(requireContext()) }
        // A couple id of 0 opens the propose page. Any other value opens the couple house for the
        // user's own id.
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
        binding.viewNoble.setOnClickListener { open(NobleDetailActivity::class.java) }
        binding.tvGarteViaEntrance.setOnClickListener { GarteViaDialog().show(childFragmentManager, "GarteViaDialog") }
    }

    override fun initEvent() {
        // A null user is ignored, so the last shown user stays on screen.
        viewModel.userCenterInfo.observe(this) { user -> if (user != null) showUser(user) }
        // A page with no data passes null to the adapter.
        roomViewModel.roomPageLiveData.observe(this) { recentRooms.setNewInstance(it?.data?.toMutableList<ChatRoom>()) }
    }

    override fun onVisible() {
        super.onVisible()
        val now = System.currentTimeMillis()
        // The comparison is strictly greater, in milliseconds. For example, with the last load at
        // 100_000, a showing at 150_000 skips the loads, while one at 160_001 runs them. Because
        // the timestamp lives in the companion object, all instances share it.
        if (now - lastShortRefreshTime > REFRESH_INTERVAL) {
            lastShortRefreshTime = now
            viewModel.loadUserCenterInfo()
            roomViewModel.getRoomListByCategory(3, 1)
            // The recent games replace the adapter's list only when the request succeeds. No error
            // handler is given here.
            GameApiService.getRecentGames().request(lifecycleScope) { games.setNewInstance(it.list?.toMutableList()) }
        }
    }

    private fun showUser(user: User) {
        val top = binding.viewMineTop
        top.userAvatar.loadAvatar(user.avatar)
        top.userNickname.text = user.nickname
        top.userNo.setUserNo(user.user_no, user.realVip, user.isNiceNumber)
        binding.imageLevel.setImageDrawable(LevelHelper.getWealthLevelDrawable2(user.wealth_level))
        LevelHelper.setVipIcon(binding.imageMedalSVip, user.getSVIP())
        binding.imageMedalNoble.setImageDrawable(LevelHelper.getMedalDrawable(user.vip, user.vip_time))
        // The SVIP expiry text appears only when the SVIP level is above 0 and its expiry time has
        // not passed. Otherwise the text is emptied.
        binding.textDescSvip.text = if (user.getSVIP() > 0 && user.getSVIP_time() >= LevelHelper.getCurrentTime()) {
            StringFormatter.format(R.string.svip_out_time_hint, DateFormatter.formatDate(user.getSVIP_time(), "yyyy/MM/dd HH:mm"))
        } else ""
        showGameLevel(user.gameLevel)
        showInvites(user)
        // The GarteVia entrance shows only for users who have not recharged.
        binding.tvGarteViaEntrance.isVisible = !user.isRecharged
        val cp = user.cp_info
        // The couple group is hidden when cp_info is null. In that case the avatars are not
        // loaded.
        binding.groupCouple.isVisible = cp != null
        if (cp != null) {
            ImageLoader.with(this).load(cp.avatar).into(binding.cpAvatar1)
            ImageLoader.with(this).load(cp.accepter_avatar).into(binding.cpAvatar2)
        }
    }

    /** The game level's medal, name and card, as the profile shows them; level 0 is "locked". */
    private fun showGameLevel(level: Int) {
        // The level is used directly as an index into the big icon array.
        binding.ivGameLevelMedal.setImageResource(LevelHelper.getGameBigIcons()[level])
        binding.tvGameLevelName.text = ResourceUtils.getString2(context, if (level == 0) R.string.locked else LevelHelper.getFamilyDetailTitleRes(level))
        binding.ivBgGame.setImageResource(LevelHelper.getGameCardBg(level))
    }

    /**
     * The invite entries the app config switches on (inviting new users, entering an invite code),
     * and an agent's invite, each opening its page.
     */
    private fun showInvites(user: User) {
        val config = AppStore.getInstance().getCommonConfig()
        // A null config turns both switches off. Only a value of exactly 1 turns one on.
        val invite = config != null && config.inviteOnOff == 1
        val inputCode = config != null && config.inputInviteCodeOnOff == 1
        binding.tvGoInvite.isVisible = invite
        binding.tvInputInviteCode.isVisible = inputCode
        binding.tvAgentInvite.isVisible = user.isAgent
        // The whole invite row hides when none of its three entries is shown.
        binding.llInviteNewUser.isVisible = invite || inputCode || user.isAgent
        // The listeners are set again on each showUser and capture the config read in this call.
        // The URL passed may be null.
        binding.tvGoInvite.setOnClickListener { WebViewActivity.start(requireContext(), config?.inviteUrl) }
        binding.tvInputInviteCode.setOnClickListener { WebViewActivity.start(requireContext(), config?.checkInviteCodeUrl) }
        binding.tvAgentInvite.setOnClickListener {
            // A null or empty agent URL from the config falls back to the fixed H5 address.
            WebViewActivity.start(requireContext(), config?.agentInviteUrl.takeUnless { it.isNullOrEmpty() } ?: H5constant.URL_AGENT_NEW_WEB)
        }
    }

    private fun open(activity: Class<*>) {
        startActivity(Intent(requireContext(), activity))
    }

    companion object {
        /**
         * One minute, in milliseconds.
         */
        private const val REFRESH_INTERVAL = 60_000L

        /** When the user center was last loaded; 0 makes the next showing reload it. */
        var lastShortRefreshTime = 0L
    }
}
