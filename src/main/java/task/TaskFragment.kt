/*
 * Shows a task screen where the collapsing app bar's scroll position drives the toolbar fade, the
 * back-arrow and title colors, and whether a marquee of received rewards flips. initView reads the
 * "show_page" argument once to choose between the default page, which has the marquee and a
 * sign-in header bound to the view model, and a room support page with a localized banner and a
 * throttled button. initEvent then observes the view model's live data and starts the loads, so it
 * depends on defaultPage having been set first. The task list arrives as a pair that is split into
 * two tabs of the same list fragment, and the chosen tab is stored in the user cache for the next
 * visit.
 */
package task

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import api.LiaobaApi
import app.picker2.BaseLoadingFragment
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.lorvofen.liaoba.bean.TaskDetailBean
import com.lorvofen.liaoba.bean.TaskReceivedBean
import com.lorvofen.liaoba.common.widget.marqueen.MarqueeAdapter
import com.velrelin.lite.R
import com.velrelin.lite.bean.CreateRoomRsp
import com.velrelin.lite.bean.TaskInfo
import com.velrelin.lite.databinding.FragmentTaskBinding
import com.velrelin.lite.databinding.ItemTaskReceivedRewadsBinding
import com.velrelin.lite.databinding.RankListCustomTabBinding
import com.velrelin.lite.view.home.mine.activity.PerfectUserDetailsActivity
import com.velrelin.lite.view.room.activity.RoomSupportNewActivity
import view.ext.getLastClickTime
import view.ext.setLastClickTime
import image.ImageLoader
import kotlin.properties.Delegates.observable
import app.network.request
import pager.FragmentListPagerAdapter
import toast.ToastUtils
import app.users.UserCache
import app.util2.AppUtils
import app.util2.ChatDialogs
import app.util2.DensityUtils
import app.util2.ResourceUtils
import app.util2.StringFormatter
import app.util2.loadAvatar
import app.util2.loadImageWithRadius

class TaskFragment : BaseLoadingFragment<FragmentTaskBinding, TaskViewModel>() {

    companion object {
        /**
         * Above this alpha the marquee state becomes true, which stops flipping; at or below it,
         * flipping restarts.
         */
        private const val BANNER_ALPHA_VISIBLE_THRESHOLD = 0.7
        /**
         * Below this alpha the toolbar uses the white arrow and white title over the banner; from
         * this value up it uses the dark versions.
         */
        private const val BANNER_ALPHA_HALF_THRESHOLD = 0.5
        /**
         * Minimum milliseconds between accepted taps on the room support button.
         */
        private const val CREATE_ROOM_CLICK_INTERVAL = 800L
        /**
         * A stored tab value equal to this opens page 0; any other stored value opens page 1.
         */
        private const val DEFAULT_USER_TAB = 1
    }

    /**
     * Nullable so onDestroy can drop the reference after the same instance is removed from the app
     * bar.
     */
    private var offsetListener: AppBarLayout.OnOffsetChangedListener? = AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
        onAppBarOffsetChanged(appBarLayout, verticalOffset)
    }
    /**
     * True unless "show_page" carries a value other than 1; both initView and initEvent branch on
     * it.
     */
    private var defaultPage = true
    /**
     * Stays zero until the first global layout; while it is zero, offset changes are ignored,
     * which also avoids dividing by zero.
     */
    private var appBarScrollRange = 0

    // Observable properties to reflect component state changes
    private var appBarAlpha: Double by observable(0.0) { _, old, new ->
        // update toolbar background alpha and toolbar title color
        if (old != new) {
            // Example: alpha 0.5 gives 127 out of 255; the value is not clamped, so it relies on
            // the normalized offset staying between 0 and 1.
            binding.toolbar.statusBar.background.alpha = (new * 255).toInt()
            binding.toolbar.isHideLine(true)
            // Runs on every alpha change, but marqueeState only reacts when the value crosses 0.7,
            // because its observer ignores equal assignments.
            updateMarqueeState(new > BANNER_ALPHA_VISIBLE_THRESHOLD)
            binding.toolbar.setBackButton(
                if (new < BANNER_ALPHA_HALF_THRESHOLD) ResourceUtils.getDrawable(
                    R.drawable.ic_arrow_left_white
                )
                else ResourceUtils.getDrawable(R.drawable.ic_arrow_left)
            )
            val textColor = ResourceUtils.getColor(
                if (new < BANNER_ALPHA_HALF_THRESHOLD) R.color.white else R.color.color_262626
            )
            binding.toolbar.toolbarTitle?.let { if (it is TextView) it.setTextColor(textColor) }
        }
    }

    /**
     * The old/new check keeps the flipper from being stopped or restarted on every scroll frame.
     */
    private var marqueeState: Boolean by observable(false) { _, old, new ->
        if (old != new) {
            if (new) binding.marqueeView.stopFlipping() else binding.marqueeView.startFlipping()
        }
    }

    /**
     * Lazy so requireContext is only called after attachment, on first use in initView or
     * showReceivedRewards.
     */
    private val marqueeAdapter by lazy { object : MarqueeAdapter<View, TaskReceivedBean>(requireContext()) {
        override fun createItemView(bean: TaskReceivedBean?): View {
            // Inflated without a parent; the marquee view attaches the returned root.
            val rewardBinding = ItemTaskReceivedRewadsBinding.inflate(LayoutInflater.from(context), null, false)
            // A null bean yields the bare item layout with no avatar or text.
            bean?.apply {
                ImageLoader.with(rewardBinding.userAvatar).loadAvatar(avatar).into(rewardBinding.userAvatar)
                rewardBinding.userReceivedReward.text =
                    StringFormatter.format(R.string.task_received_reward_content, getContent())
            }
            return rewardBinding.root
        }
    } }

    override fun initView(savedInstanceState: Bundle?) {
        // A missing bundle or a missing key both fall back to 1, which means the default page.
        defaultPage = (arguments?.getInt("show_page", 1) ?: 1) == 1
        val title = getString(
            if (defaultPage) R.string.promote_earn_gold else R.string.gold_rewards
        )
        binding.toolbar.toolbarTitle?.let { if (it is TextView) it.text = title }
        binding.toolbar.toolbarTitle?.let { if (it is TextView) it.setTextColor(ResourceUtils.getColor(R.color.white)) }
        // Starts fully transparent so the banner shows through until the user scrolls.
        binding.toolbar.statusBar.background.alpha = 0
        binding.appbar.addOnOffsetChangedListener(offsetListener)

        // Setup marquee view or show room support banner depending on page
        if (defaultPage) {
            binding.marqueeView.apply {
                setAnimateFirstView(false)
                // Flips to the next reward every 3000 ms.
                setFlipInterval(3000)
                setInOutAnimation(R.anim.recommend_week_activity_in, R.anim.recommend_week_activity_out)
                setMarqueeFactory(marqueeAdapter)
            }
            // The sign-in header gets the view model here, and its data arrives later through the
            // sign history observer in initEvent.
            binding.taskTopSignView.setViewModel(viewModel)
        } else {
            // The room support page hides the marquee and the sign header and shows its own
            // container instead.
            binding.marqueeView.isVisible = false
            binding.taskTopSignView.isVisible = false
            binding.clTaskRoomPage.isVisible = true
            // load the localized room support banner
            binding.ivBanner.loadImageWithRadius(getBannerUrl(), R.drawable.room_support_banner_en, 10)

            // Taps within 800 ms of the last accepted tap are dropped, and the time of the last
            // accepted tap is stored on the view itself.
            binding.tvMore.setOnClickListener(
                ThrottledClickListener(
                    target = binding.tvMore,
                    delay = CREATE_ROOM_CLICK_INTERVAL,
                    fragment = this@TaskFragment
                )
            )
        }
    }

    override fun initEvent() {
        super.initEvent()
        // Each emission builds a new adapter and rebinds the tabs.
        viewModel.getTaskListLiveData().observe(this) { data ->
            setupTabs(data)
        }

        // Only a non-empty received list changes the layout; see showReceivedRewards.
        viewModel.getTaskDetailLiveData().observe(this) {
            showReceivedRewards(it)
        }

        // observeData: the sign history asked for in initView may already have come.
        viewModel.getSignHistoryLiveData().observeData(this) {
            binding.taskTopSignView.setSignInfo(it)
        }

        // Each reward emission shows the claim-success toast.
        viewModel.getRewardLiveData().observe(this) {
            StringFormatter.format(R.string.numFormat2, it.golds)
            ToastUtils.show(context, R.string.claim_success)
        }

        // compute scroll range when layout available
        binding.appbar.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Example: an app bar of 600 px and a toolbar of 150 px give a range of 450, so an
                // offset of -225 maps to alpha 0.5.
                appBarScrollRange = binding.appbar.measuredHeight - binding.toolbar.measuredHeight
                // Removed after the first pass so later relayouts do not recompute the range.
                binding.appbar.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })

        // Top data is requested only for the default page, while the task list loads on both
        // pages.
        if (defaultPage) viewModel.getDefaultTopData()
        viewModel.getTaskList()
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.appbar.removeOnOffsetChangedListener(offsetListener)
        offsetListener = null
    }

    private fun onAppBarOffsetChanged(appBarLayout: AppBarLayout, i: Int) {
        if (appBarScrollRange == 0) return
        // AppBarLayout reports offsets from 0 when expanded down to minus the scroll range, so
        // negating and dividing gives 0 when expanded and about 1 when fully collapsed.
        val normalizedOffset = (i * -1.0) / appBarScrollRange
        updateAppBarAlpha(normalizedOffset)
    }

    private fun updateAppBarAlpha(alpha: Double) {
        appBarAlpha = alpha
    }

    private fun updateMarqueeState(isScrolling: Boolean) {
        marqueeState = isScrolling
    }

    private fun showReceivedRewards(detailBean: TaskDetailBean) {
        val receivedList = detailBean.receivedList
        if (!receivedList.isNullOrEmpty()) {
            // With rewards present, the content height is fixed at 286 dp and the marquee is
            // shown; an empty or null list leaves the layout as initView set it.
            binding.taskContent.layoutParams?.height = DensityUtils.dpToPx(286f)
            binding.marqueeView.isVisible = true
            marqueeAdapter.setData(receivedList)
            binding.marqueeView.startFlipping()
        }
    }

    private fun setupTabs(taskList: Pair<List<TaskInfo>, List<TaskInfo>>) {
        val userTasks = Bundle().apply {
            // Both bundles use the same "task_list" key, so each page reads its own list by its
            // position in args.
            putParcelableArrayList("task_list", ArrayList(taskList.first))
        }
        val roomOwnerTasks = Bundle().apply {
            putParcelableArrayList("task_list", ArrayList(taskList.second))
        }

        val args = listOf(userTasks, roomOwnerTasks)

        // The same fragment class is used twice; the order of args and titleList (user first, then
        // room owner) decides what each page shows.
        val fragmentList = arrayListOf<Class<out androidx.fragment.app.Fragment>>(TaskListFragment::class.java, TaskListFragment::class.java)
        val titleList = arrayListOf(
            getString(R.string.personal_tasks),
            getString(R.string.room_owner_tasks),
        )

        val fragmentAdapter = FragmentListPagerAdapter(
            fragmentList,
            childFragmentManager,
            lifecycle,
            args,
            titleList
        )

        binding.vpTask.setAdapter(fragmentAdapter)

        // Passes true for both autoRefresh and smoothScroll.
        TabLayoutMediator(
            binding.tabLayout,
            binding.vpTask,
            true,
            true
        ) { tab, position ->
            configureTab(fragmentAdapter, tab, position)
        }.attach()

        binding.vpTask.apply {
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // Page 0 is stored as 1 and page 1 as 2, matching the mapping through
                    // DEFAULT_USER_TAB on restore.
                    saveUserTab(if (position == 0) 1 else 2)
                }
            })

            // The callback is already registered, so selecting the restored page stores the same
            // value again.
            val targetTab = if (getSavedUserTab() == DEFAULT_USER_TAB) 0 else 1
            setCurrentItem(targetTab)
        }
    }

    private fun configureTab(fragmentAdapter: FragmentListPagerAdapter, tab: TabLayout.Tab, position: Int) {
        // Inflated once per tab without a parent; setCustomView attaches it.
        val customTabBinding = RankListCustomTabBinding.inflate(LayoutInflater.from(context), null, false)
        // The title is looked up by position, so it follows the order of titleList.
        customTabBinding.homeCustomTabText.setText(fragmentAdapter.getTitle(position))
        customTabBinding.homeCustomTabText.textSize = 12F
        customTabBinding.homeCustomTabText.isSingleLine = true
        customTabBinding.homeCustomTabText.ellipsize = TextUtils.TruncateAt.END
        customTabBinding.homeCustomTabText.setTextColor(
            ResourceUtils.getColorStateList(R.color.item_tab_layout_invite_color)
        )
        tab.setCustomView(customTabBinding.root)
    }

    private fun saveUserTab(value: Int) {
        UserCache.putInt("task_user_tab", value)
    }

    /**
     * Returns 1 when nothing is stored, so a first visit opens the personal tasks page.
     */
    private fun getSavedUserTab() = UserCache.getInt("task_user_tab", 1)

    private fun openUserDetails(uid: String) {
        startActivity(Intent(context, PerfectUserDetailsActivity::class.java))
    }

    // Throttled click listener (helper class)
    private class ThrottledClickListener(
        private val target: View,
        private val delay: Long,
        private val fragment: TaskFragment
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            val now = System.currentTimeMillis()
            // The stored time only updates on an accepted tap, so the gap is always measured from
            // the last tap that went through.
            if (now - target.getLastClickTime() > delay) {
                // open the user's support room, or create one
                fragment.openRoomSupport()
                target.setLastClickTime(now)
            }
        }
    }

    private fun openRoomSupport() {
        // A room id of 0 means the user has no room: create one if the profile is complete,
        // otherwise ask them to finish the profile.
        if (UserCache.getRoomId() == 0) {
            if (UserCache.isProfileComplete()) {
                requestCreateRoom()
            } else {
                ChatDialogs.showMessageDialog(
                    context,
                    getString(R.string.user_edit_perfect),
                    getString(R.string.user_edit_perfect_hint), true
                ) { uid ->
                    openUserDetails(uid)
                }
            }
        } else {
            val roomId = UserCache.getRoomId().toString()
            val roomNumber = UserCache.getRoomNumber().toString()
            // An existing room opens with the cached id and number as strings and the same mode
            // argument, 2, that requestCreateRoom uses.
            RoomSupportNewActivity.start(activity, roomId, roomNumber, 2)
        }
    }

    private fun requestCreateRoom() {
        // The loading state is passed into the view model's loading live data, and on success the
        // new room opens with the id and number from the response.
        LiaobaApi.createRoom().request(lifecycleScope,
            onLoading = { viewModel.isLoading().setValue(it) },
            onSuccess = { room: CreateRoomRsp ->
                RoomSupportNewActivity.start(activity, room.roomId.toString(), room.roomNumber.toString(), 2)
            }
        )
    }

    private fun getBannerUrl(): String {
        // A null language code falls back to "en", and only these five codes have their own
        // banner; for example, "fr" loads the English image.
        val language = AppUtils.getLanguageCode() ?: "en"
        val languageSuffix = when (language) {
            "es", "pt", "ru", "tr", "ar" -> language
            else -> "en"
        }
        return "https://image.cdn.example/lite/app_resource/room_support/room_support_banner_$languageSuffix.png"
    }
}
