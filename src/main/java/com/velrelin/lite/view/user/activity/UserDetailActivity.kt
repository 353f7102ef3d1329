/*
 * Builds the profile page around one UserDetailViewModel from getViewModelOf. getViewModelOf keys
 * it by this class's simple name, so every caller that passes this activity reaches the same
 * instance. onCreate reads the user id from the intent, then sets up the tabs and the bottom bar,
 * then observes the view model. The user detail drives the header, album banner and follow button,
 * while the badge, headwear, floating-screen and mount data each drive their own view. Menu picks
 * come back through onSelected, which matches them by string resource.
 */
package com.velrelin.lite.view.user.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.overlay.MenuPickerView
import app.overlay.SelectCallback
import app.plaza.PlazaFragment
import app.recharge.BlockUserDialogFragment
import app.recharge.SuperAdminResetAvatarDialog
import app.recharge.UserDetailFragment
import app.recharge.UserPropsFragment
import app.user.viewmodel.UserDetailViewModel
import app.users.UserCache
import app.util.IdUtils
import app.util2.ChatDialogs
import app.util2.loadAvatar
import com.google.android.material.tabs.TabLayoutMediator
import com.lorvofen.liaoba.bean.MenuItem
import com.lorvofen.liaoba.bean.User
import com.lorvofen.liaoba.bean.mine.BackPacket
import com.lorvofen.liaoba.bean.mine.UserAlbumBean
import com.lorvofen.liaoba.presenter.mine.interfaces.UserDetailsPageContract
import com.lorvofen.liaoba.view.main.activity.FollowActivity
import com.lorvofen.liaoba.view.mine.activity.TextInfoEditActivity
import com.lorvofen.liaoba.view.common.wedget.anim.AnimManager
import com.opensource.svgaplayer.SVGAParser
import com.velrelin.libs.base.ui.BasicActivity
import com.velrelin.lite.R
import com.velrelin.lite.databinding.ActivityUserDetailBinding
import image.ImageLoader
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import pager.FragmentListPagerAdapter
import java.net.URL

/**
 * A user's profile page: the header (avatar, headwear, album, top medals, follow counts and room),
 * the profile, props and posts tabs, the user's mount and floating-screen effects, the follow and
 * message bar, and the block and friend menu (with a super admin's actions). The view model is
 * shared with the tab fragments and the super admin's dialogs under this class's simple name.
 */
class UserDetailActivity : BasicActivity(), SelectCallback<MenuItem?> {

    lateinit var binding: ActivityUserDetailBinding

    /** The own album's page hands back the saved photos, which the banner then shows. */
    private val albumLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val album = result.data?.getParcelableArrayListExtra<UserAlbumBean>("user_album") ?: return@registerForActivityResult
        // The returned album replaces the list on the user already held, so the banner redraws
        // without loading the user again. If no user is loaded yet, only the banner is refreshed.
        getViewModelOf(this).userDetailLiveData.value?.album_list = album
        refreshBanner()
    }

    /** The remark editor hands back the friend's new remark. */
    private val remarkLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        result.data?.getStringExtra("content")?.let { getViewModelOf(this).remarkUserName(it) }
    }

    private val effectPlayer: AnimManager by lazy {
        AnimManager(this) { effectPlayer.playIn(binding.mEffectContainer, BigEffectListener(this)) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityUserDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val viewModel = getViewModelOf(this)
        // Set before anything below uses the view model: the posts tab's arguments read this id. A
        // missing extra gives 0.
        viewModel.userId = intent.getIntExtra(KEY_USER_ID, 0)

        binding.toolbar.setBackButtonLisenter { finish() }
        // The more menu is only offered on another user's profile.
        if (!viewModel.isSelf()) {
            binding.toolbar.showImageRight(R.drawable.ic_more_20dp) { showMenu() }
        }
        val titles = listOf(getString(R.string.profile), getString(R.string.fragment_home_tab_discovery_gift_wall), getString(R.string.plaza))
        val adapter = FragmentListPagerAdapter(
            listOf(UserDetailFragment::class.java, UserPropsFragment::class.java, PlazaFragment::class.java),
            supportFragmentManager, lifecycle, listOf(Bundle(), Bundle(), PlazaFragment.userArgs(viewModel.userId)), titles
        )
        binding.viewPager.adapter = adapter
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = adapter.getTitle(position)
        }.attach()
        // Appends the count to the third tab's title. With 12 posts the tab reads as its title
        // followed by "(12)".
        viewModel.postsTotalCountLiveData.observe(this) { binding.tabLayout.getTabAt(2)?.text = "${adapter.getTitle(2)}($it)" }
        viewModel.getPostsTotalCount()
        binding.viewBottom.root.visibility = if (viewModel.isSelf()) View.GONE else View.VISIBLE
        // Each new user detail resets the follow flag from isFavorite, and the observer below then
        // sets the button text from that flag.
        viewModel.userDetailLiveData.observe(this) { viewModel.userFavoriteLiveData.value = it.isFavorite }
        viewModel.userFavoriteLiveData.observe(this) {
            binding.viewBottom.userFollow.setText(if (it) R.string.user_data_cancel_follow else R.string.user_data_follow)
        }
        // Follows when the flag is false or not yet set, and unfollows when it is true.
        binding.viewBottom.userFollow.setOnClickListener { viewModel.followUser(viewModel.userFavoriteLiveData.value != true) }
        binding.viewBottom.userSendMsg.setOnClickListener(SendMessageClickListener(this))
        binding.mIvPostsCreate.visibility = if (viewModel.isSelf()) View.VISIBLE else View.GONE
        binding.mIvPostsCreate.setOnClickListener(ThrottledClickListener(binding.mIvPostsCreate, 800, this))

        // This second observer on the user detail fills the header; it was registered after the
        // follow-state one, so it runs after it.
        viewModel.userDetailLiveData.observe(this) { showUser(it) }
        viewModel.badgeList.observe(this) { setTopMedal(it) }
        viewModel.headwearLiveData.observe(this) { showHeadwear(it) }
        viewModel.floatScreenLiveData.observe(this) { requestFloatingSvga() }
        // Only the first mount marked as used is played, in lifecycleScope.
        viewModel.mountList.observe(this) { list ->
            list.firstOrNull { it.isUsed() }?.let { lifecycleScope.launch { enterMountCoroutine(it, this@UserDetailActivity) } }
        }
    }

    /**
     * Each call builds a ViewModelProvider on the owner's store under a fixed key. Passing this
     * activity always returns the page's one instance, while passing a fragment would give that
     * fragment its own instance.
     */
    fun getViewModelOf(owner: ViewModelStoreOwner): UserDetailViewModel =
        ViewModelProvider(owner)[UserDetailActivity::class.java.simpleName, UserDetailViewModel::class.java]

    fun getEffectPlayer(owner: ViewModelStoreOwner): AnimManager? = if (isFinishing) null else effectPlayer

    /**
     * Closed or destroyed accounts get the mask; the SVIP unban button opens the unban prompt.
     */
    private fun showUser(user: User?) {
        user ?: return
        // A closure time above 0 or a destroyed account counts as closed. The early return below
        // leaves the header unfilled, and only the mask, name and unban button are set.
        val closed = user.closureTime > 0 || user.isDestroy
        binding.viewMask.visibility = if (closed) View.VISIBLE else View.GONE
        if (closed) {
            binding.banNickname.text = user.nickname
            binding.tvSvipUnban.setOnClickListener(UnbanClickListener(binding.tvSvipUnban, 800, this, user))
            return
        }
        binding.toolbar.setToolbarTitle(user.nickname.orEmpty())
        binding.header.userAvatar.loadAvatar(user.avatar)
        binding.header.tvFans.text = user.fans_number.toString()
        binding.header.tvFollow.text = user.follow_number.toString()
        binding.header.tvVisitor.text = user.see_number.toString()
        // Only on the own profile do the visitor, follow and fans counts open their lists; both
        // follow and fans open the same page.
        if (getViewModelOf(this).isSelf()) {
            binding.header.tvVisitor.setOnClickListener { VisitorsListActivity.start(this, user.see_number) }
            val follows = View.OnClickListener { startActivity(Intent(this, FollowActivity::class.java)) }
            binding.header.tvFollow.setOnClickListener(follows)
            binding.header.tvFans.setOnClickListener(follows)
        }
        // The room label shows only for a room id above 0; its click listener is set either way.
        binding.header.userRoomsLabel.visibility = if (user.getRoom_id() > 0) View.VISIBLE else View.GONE
        binding.header.userRoomsLabel.setOnClickListener {
            // The flow is collected in lifecycleScope, so its work stops when the activity is
            // destroyed.
            flow(MedalCountEmitter(user)).onEach(UserActionHandler(this, user)).launchIn(lifecycleScope)
        }
        refreshBanner()
    }

    fun refreshBanner() {
        val album = getViewModelOf(this).userDetailLiveData.value?.album_list.orEmpty()
        // Photos with a null or empty url are dropped before the banner decides whether to show.
        val urls = album.mapNotNull { it.imageUrl }.filter { it.isNotEmpty() }
        // The own album shows even when empty (one placeholder page), and a tap opens its editor.
        val self = getViewModelOf(this).isSelf()
        // Another user's profile with no usable photos hides the banner entirely.
        binding.header.imagesBanner.visibility = if (urls.isEmpty() && !self) View.GONE else View.VISIBLE
        binding.header.imagesBanner.setAdapter(AlbumBannerAdapter(if (self && urls.isEmpty()) listOf("") else urls, this))
        // The full album, including photos without a url, is passed to the editor under
        // "album_list". The saved result comes back to albumLauncher under "user_album".
        if (self) binding.header.imagesBanner.setOnBannerListener { _, _ ->
            albumLauncher.launch(Intent(this, MyAlbumActivity::class.java)
                .putExtra("bundle", Bundle().apply { putParcelableArrayList("album_list", ArrayList(album)) }))
        }
    }

    fun setTopMedal(list: List<BackPacket>) {
        // Each emission sets a new layout manager and adapter, which replaces the whole medal row.
        binding.header.mRvMedal.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.header.mRvMedal.adapter = SetTopMedalAdapter(ArrayList(list), this)
    }

    private fun showHeadwear(packet: BackPacket?) {
        val user = getViewModelOf(this).userDetailLiveData.value
        // Hidden when there is no packet, no loaded user (the callback needs the user's avatar),
        // or an empty svga url.
        if (packet == null || user == null || TextUtils.isEmpty(packet.svga)) {
            binding.header.headwearSvga.visibility = View.GONE
            return
        }
        binding.header.headwearSvga.visibility = View.VISIBLE
        SVGAParser.shareParser().decodeFromURL(URL(packet.svga), HeadwearSvgaCallback(user.avatar, user, packet, this))
    }

    /**
     * Plays the viewed user's floating screen in its own view when one is in use.
     */
    fun requestFloatingSvga() {
        val packet = getViewModelOf(this).floatScreenLiveData.value
        // With no floating screen in use, or one without an svga url, the view is hidden.
        if (packet == null || TextUtils.isEmpty(packet.svga)) {
            binding.floatingScreenSvga.visibility = View.GONE
            return
        }
        binding.floatingScreenSvga.visibility = View.VISIBLE
        // An error from loading is swallowed by catch, so it does not reach lifecycleScope.
        svgaFlow(packet.svga).onEach {
            binding.floatingScreenSvga.setVideoItem(it)
            binding.floatingScreenSvga.startAnimation()
        }.catch { }.launchIn(lifecycleScope)
    }

    /**
     * A mount chosen on the props tab is played as this user's entry effect.
     */
    fun onMallPacketClick(packet: BackPacket?) {
        // A null packet or a packet without an svga url plays nothing.
        if (packet == null || TextUtils.isEmpty(packet.svga)) return
        enterEffectCoroutine(packet, this)
    }

    fun enterEffectCoroutine(packet: BackPacket, activity: UserDetailActivity) {
        // Runs in lifecycleScope, so the effect stops when the activity is destroyed.
        lifecycleScope.launch { EnterEffectCoroutine(packet, activity).invoke(this) }
    }

    fun setFriendState(isFriend: Boolean) {
        // Only changes the flag on the user already held, as 1 or 0; nothing happens while no user
        // is loaded.
        getViewModelOf(this).userDetailLiveData.value?.setIs_friend(if (isFriend) 1 else 0)
    }

    private fun showMenu() {
        val user = getViewModelOf(this).userDetailLiveData.value ?: return
        val items = ArrayList<MenuItem>()
        // Exactly one of the block entries shows, chosen by the current state; remark and
        // cancel-friend are added only for friends.
        if (user.isBlack) items.add(MenuItem(UserDetailsPageContract.ACTION_REMOVE_BLACK, R.string.remove_from_black_list))
        else items.add(MenuItem(UserDetailsPageContract.ACTION_ADD_BLACK, R.string.add_black_list))
        if (user.isFriend) items.add(MenuItem(0, R.string.remark))
        if (user.isFriend) items.add(MenuItem(UserDetailsPageContract.ACTION_FRIEND_CANCEL, R.string.friend_cancel))
        // Super admin entries get ids from 10 upward, so the tenth entry, show-game, gets 19.
        // onSelected does not use these ids; it matches on menuResId.
        if (UserCache.isSuperAdmin()) SUPER_ACTIONS.forEachIndexed { i, name -> items.add(MenuItem(10 + i, name)) }
        MenuPickerView.showItemList(this, items, this)
    }

    override fun onSelected(position: Int, data: MenuItem?) {
        val viewModel = getViewModelOf(this)
        // A null pick, or an entry that matches no branch, does nothing.
        when (data?.menuResId) {
            R.string.add_black_list -> viewModel.addOrRemoveBlack(true, BlockUserAction(this))
            R.string.remove_from_black_list -> viewModel.addOrRemoveBlack(false, UnblockUserAction(this))
            R.string.remark -> remarkLauncher.launch(Intent(this, TextInfoEditActivity::class.java).apply {
                putExtra("title", getString(R.string.remark))
                putExtra("content", viewModel.userDetailLiveData.value?.nicknameOrRemark)
                putExtra("contentHint", "")
                putExtra("maxLength", 25) // as the chat's remark editor
            })
            R.string.friend_cancel -> ChatDialogs.showDefaultMessageDialog(this, getString(R.string.friend_cancel_hint)) {
                // Passes a callback that sets the held user's friend flag to 0 through
                // setFriendState.
                viewModel.cancelFriend(ClearFriendStateAction(this))
            }
            R.string.block -> BlockUserDialogFragment().show(supportFragmentManager, "block_user")
            R.string.super_admin_reset_avatar -> SuperAdminResetAvatarDialog().apply { setResetType(1) }.show(supportFragmentManager, "reset_avatar")
            R.string.super_admin_operation_banned_device_hint -> viewModel.bannedDevice()
            R.string.broadcast_banned -> viewModel.bannedBroadcast()
            R.string.supper_ban_gather -> viewModel.bannedGather()
            R.string.order_banned_3_days -> viewModel.addBlockTime(3)
            R.string.order_banned_7_days -> viewModel.addBlockTime(7)
            R.string.order_banned_30_days -> viewModel.addBlockTime(30)
            R.string.order_banned_forever -> viewModel.addBlockTime(3650)
            R.string.user_option_show_game -> viewModel.activeGame()
        }
    }

    companion object Launcher {
        /**
         * The extra holds the id as an int; onCreate reads it back with 0 as the default.
         */
        private const val KEY_USER_ID = "target_id"

        /** A super admin's actions on the user; the ban times are the order hall's (days, 3650 for ever). */
        private val SUPER_ACTIONS = listOf(
            R.string.block, R.string.super_admin_reset_avatar, R.string.super_admin_operation_banned_device_hint,
            R.string.broadcast_banned, R.string.supper_ban_gather, R.string.order_banned_3_days, R.string.order_banned_7_days,
            R.string.order_banned_30_days, R.string.order_banned_forever, R.string.user_option_show_game
        )

        val launcher get() = Launcher
        val starter get() = Launcher

        @JvmStatic
        fun start(context: Context?, userId: Any?) {
            // A null context does nothing. Starting an activity from a context that is not an
            // Activity needs FLAG_ACTIVITY_NEW_TASK, which is added only in that case.
            context ?: return
            val intent = Intent(context, UserDetailActivity::class.java)
            intent.putExtra(KEY_USER_ID, IdUtils.parseId(userId))
            if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }

        /**
         * Every entry point below, and EnterMountCoroutine.start, passes its arguments unchanged
         * to start.
         */
        @JvmStatic
        fun launchByUserId(context: Context?, userId: Any?) = start(context, userId)

        @JvmStatic
        fun launch(context: Context?, userId: Any?) = start(context, userId)

        fun open(context: Context?, userId: Any?) = start(context, userId)

        fun startById(context: Context?, userId: Any?) = start(context, userId)

        fun toPage(context: Context?, userId: Any?) = start(context, userId)

        fun EnterMount(context: Context?, userId: Any?) = start(context, userId)
    }

    object EnterMountCoroutine {
        fun start(context: Context?, userId: Any?) = Launcher.start(context, userId)
    }
}
