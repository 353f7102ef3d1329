/*
 * Shows the shared space of the couple named by the "target_id" extra. The activity loads the
 * couple detail through CoupleHouseViewModel and reacts to its LiveData to fill in the avatars,
 * ring wall, check-in task, countdown and the blessing and comment tabs. initView must run first:
 * it sets the couple id, registers every observer, builds the tab pager and the ring grid, and
 * only then asks for the detail. Clicks go through onClick, which needs the loaded detail. They
 * either call the view model (send a blessing, wear a ring) or open screens whose results trigger
 * a reload or a theme change. Sending a gift pushes local updates into view-model LiveData and
 * plays either a flying gift or a queued full-screen effect, while isViewer, decided from the
 * detail, gates the member-only actions.
 */
package com.velrelin.lite.view.user.activity

import app.adapter.FragmentListAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver.OnGlobalLayoutListener
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.get
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.lorvofen.liaoba.api.H5constant
import com.lorvofen.liaoba.bean.PageData
import com.lorvofen.liaoba.bean.chatRoom.BigEffect
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomUser
import com.lorvofen.liaoba.bean.chatRoom.GiftGiveResult
import com.lorvofen.liaoba.bean.mine.BlessMessageBean
import com.lorvofen.liaoba.bean.mine.BlessUser
import com.lorvofen.liaoba.bean.mine.CoupleInfoBean
import com.lorvofen.liaoba.common.widget.GridSpacingItemDecoration
import com.lorvofen.liaoba.common.widget.layoutManager.CircleLinearLayoutManager
import com.lorvofen.liaoba.view.common.wedget.anim.AnimManager
import com.lorvofen.liaoba.view.mine.activity.CoupleRingBoxActivity
import com.lorvofen.liaoba.view.mine.activity.CpPrivilegeActivity
import com.lorvofen.liaoba.view.mine.adapter.CoupleBlessCommentAdapter
import com.lorvofen.liaoba.view.mine.adapter.CoupleHouseGiftBlessWallAdapter
import com.lorvofen.liaoba.view.mine.adapter.CoupleHouseRingWallAdapter
import com.velrelin.lite.R
import com.velrelin.lite.databinding.ActivityCoupleHouseBinding
import com.velrelin.lite.ui.base.ModelActivity
import com.velrelin.lite.view.room.activity.WebViewActivity
import uievent.CommonUiEventController2
import app.ui.dialog.CoupleRingInfoDialog
import app.chatroom.dispatch.SeatGiftDispatcher
import app.util.toIntOrd
import app.mine.fragment.CoupleBlessFragment
import app.mine.fragment.CoupleHouseGiftBlessFragment
import app.chatroom4.KeyboardUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import statusbar.StatusBarUtils
import app.chatroom.userdetail.GiftDialog
import app.users.LevelHelper
import app.util2.ChatDialogs
import app.util2.AppUtils as UserPrefs
import app.util2.dpToPx
import app.util2.DateFormatter.formatDate
import app.util2.formatRes
import app.util2.StringFormatter.formatStr
import app.util2.res2Color
import app.util2.res2ColorStateList
import app.util2.res2DrawablePreferAndroid
import app.user.viewmodel.CoupleHouseViewModel
import java.util.Locale

class CoupleHouseActivity : ModelActivity<ActivityCoupleHouseBinding, CoupleHouseViewModel>(),
    AppBarLayout.OnOffsetChangedListener {

    companion object Launcher {
        /**
         * Returns without launching when the id is null or empty. The "target_id" key must match
         * the one read in initView, which also finishes the screen when the extra is missing.
         */
        fun start(context: Context, targetUserId: String?) {
            if (targetUserId.isNullOrEmpty()) return
            val intent = Intent(context, CoupleHouseActivity::class.java)
            intent.putExtra("target_id", targetUserId)
            ContextCompat.startActivity(context, intent, null)
        }
    }

    /**
     * Created on the first ring click and reused afterwards; each later click only rebinds it to
     * the tapped ring.
     */
    private var ringDialog: CoupleRingInfoDialog? = null
    private var giftDialog: GiftDialog? = null
    private var tabMediator: TabLayoutMediator? = null
    /**
     * Created lazily on the first gift-button click. It is paused in onPause, attached again in
     * onResume and released in finish.
     */
    private var giftEffect: SeatGiftDispatcher? = null
    /**
     * Scroll distance over which the toolbar fades in: cover height minus toolbar height, measured
     * once after the first layout. It stays 0 until that layout has happened.
     */
    private var headerHeight: Int = 0
    private lateinit var animManager: AnimManager
    /**
     * Starts true and is set to false only when a loaded detail shows the current user as userId
     * or acceptId. Nothing sets it back to true.
     */
    private var isViewer: Boolean = true
    /**
     * ARGB colour strings that share the same alpha byte. The recommendation loop picks one with
     * index % 5, so entry 7 gets the third colour.
     */
    private val bgColors = arrayOf("#4D349DFF", "#4DFF57E9", "#4D2BBE23", "#4DFF7B00", "#4D8250FF")
    private var ringAdapter: CoupleHouseRingWallAdapter? = null
    /**
     * Despite its name, this holds the gift recipient. onClick fills it with the partner of the
     * current user, or with the initiator when the current user is not a member.
     */
    private val selfUser: ChatRoomUser by lazy { ChatRoomUser() }

    private val shopLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        onGiftResult(it)
    }
    private val themeLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        onThemeResult(it)
    }

    /**
     * Shared by startRecommendAnim and the recommendation loop, which restarts it for each
     * message. onDestroy cancels it.
     */
    val recommendAnim = AnimatorSet()

    private fun onThemeResult(it: ActivityResult) {
        // A missing result intent or an empty theme is ignored. Otherwise the chosen URL goes into
        // backgroundUrl for the view model's observers.
        val res = it.data?.getStringExtra("couple_theme")
        if (res.isNullOrEmpty()) return
        viewModel.backgroundUrl.value = res
    }

    override fun isDark() = false

    override fun getVariableId(): Int {
        return 6
    }

    override fun finish() {
        super.finish()
        giftEffect?.release()
        giftEffect = null
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Turns off the default event handling and installs CommonUiEventCallback, which enables
        // both swipe and touch.
        commonController?.defaultEnabled = false
        commonController?.setEventHandler(CommonUiEventCallback())
        val targetId = intent.getStringExtra("target_id").orEmpty()
        // Finishing before animManager is assigned leaves the lateinit property unset, so the
        // return must come right after finish.
        if (targetId.isEmpty()) {
            finish()
            return
        }
        // The lambda reads animManager when it is invoked, not when it is built, so it can refer
        // to the property being assigned.
        animManager = AnimManager(this) {
            animManager.playIn(binding.mEffectContainer)
        }
        // The couple id must be set before observers are registered and before loadCoupleDetail
        // runs at the end of this method.
        viewModel.setCoupleIdValue(targetId.toIntOrd())
        observeViewModel()
        StatusBarUtils.transparent(this)
        binding.setView(this@CoupleHouseActivity)
        binding.toolbar.apply {
            setToolbarTitle(R.string.couple_house)
            isHideLine(true)
            // The status-bar background starts fully transparent; onOffsetChanged raises its alpha
            // as the header scrolls away.
            statusBar.background.alpha = 0
            showImageRight(R.drawable.svip_detail_icon_rule) {
                onRuleClicked(it)
            }
        }

        // 初始化ViewPager2和TabLayout
        val fragmentList = arrayListOf<Fragment>(CoupleHouseGiftBlessFragment(), CoupleBlessFragment())
        // Page 0 is the gift-blessing fragment and page 1 the comment fragment. setupTab and the
        // two title observers rely on this order.
        val adapter = FragmentListAdapter(supportFragmentManager, lifecycle, fragmentList)
        binding.viewPager.apply {
            // A limit of 2 keeps both pages alive, so neither fragment is rebuilt when switching
            // tabs.
            offscreenPageLimit = 2
            this.adapter = adapter
        }
        tabMediator = TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            setupTab(tab, position)
        }
        tabMediator?.attach()
        val cornerRadius = 35f.dpToPx().toFloat()
        // A single drawable with a 35 dp corner radius is shared by both avatar views.
        val avatarBg = GradientDrawable().apply {
            this.cornerRadius = cornerRadius
            setColor(R.color.white.res2Color())
        }
        binding.userAvatar.background = avatarBg
        binding.acceptAvatar.background = avatarBg
        setupRingList()
        viewModel.loadCoupleDetail()
        // The watcher only toggles the send button's selected state. onClick does not check that
        // state, so sending is not blocked by it.
        binding.editBless.addTextChangedListener(blessTextWatcher)
    }

    private fun onRuleClicked(view: View) {
        val url = H5constant.URL_RULE_CP_HOUSE
        WebViewActivity.startWithTitle(this, url, "")
    }

    /**
     * Replaces the default tab view with a bold 14 sp TextView. Position 0 gets the blessing label
     * and every other position the comment label; the title observers later overwrite this text to
     * add counts.
     */
    private fun setupTab(tab: TabLayout.Tab, position: Int) {
        val tabTextView = TextView(this)
        val horizontalPadding = 9f.dpToPx()
        tabTextView.apply {
            typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            setPadding(horizontalPadding, 0, horizontalPadding, 0)
            setTextColor(R.color.tab_couple_house.res2ColorStateList())
            setText(if (position == 0) R.string.blessing else R.string.comment)
        }
        tab.customView = tabTextView
    }

    private val blessTextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(editable: Editable?) {
            // Selected whenever the text is non-empty, including text that is only spaces.
            binding.btnSendBlessMsg.isSelected = editable.isNullOrEmpty().not()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun observeViewModel() {
        // Registered before headerHeight is known; until the layout pass runs, onOffsetChanged
        // works with a height of 0.
        binding.appbar.addOnOffsetChangedListener(this)
        binding.toolbar.viewTreeObserver.addOnGlobalLayoutListener(object : OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // The listener removes itself first, so the height is computed only on the first
                // layout pass.
                binding.toolbar.viewTreeObserver.removeOnGlobalLayoutListener(this)
                headerHeight = binding.coupleTheme.measuredHeight - binding.toolbar.measuredHeight
            }
        })
        viewModel.ringPropList.observe(this) {
            // A null or empty list changes nothing, so the ring grid stays in whatever visibility
            // the layout gave it.
            if (it.isNullOrEmpty()) return@observe
            ringAdapter?.setList(it)
            binding.recyclerRing.visibility = View.VISIBLE
            // The first ring marked isUse == 1 becomes the selection; if none is marked, the
            // previous selection is kept.
            it.find { prop -> prop.isUse == 1 }?.let { prop ->
                viewModel.selectedRing.value = prop
            }
        }
        viewModel.coupleDetail.observe(this) {
            if (it == null) return@observe
            // Sections appear only when cpInfo exists. A detail without it leaves them hidden, but
            // its jumpUrl is still handled below.
            it.cpInfo?.let { detail ->
                binding.groupCoupleInfo.isVisible = true
                binding.layoutBottomTool.isVisible = true
                binding.layoutTabGroup.isVisible = true
                binding.viewPager.isVisible = true
                // When isMessage is 1, free text is allowed. Otherwise the text field is disabled
                // and a list of preset comments is shown instead; tapping one sends it as the
                // blessing.
                val isLeaveBlessEnabled = detail.isMessage == 1
                binding.editBless.isEnabled = isLeaveBlessEnabled
                binding.recyclerView.isVisible = !isLeaveBlessEnabled
                if (isLeaveBlessEnabled) {
                    binding.editBless.setHint(R.string.couple_house_bless_edit_hint)
                } else {
                    binding.editBless.setHint(R.string.couple_house_bless_edit_hint_limit)
                    binding.recyclerView.layoutManager = LinearLayoutManager(this)
                    binding.recyclerView.adapter = CoupleBlessCommentAdapter().apply {
                        setOnItemClickListener { _, _, position ->
                            binding.layoutBlessEdit.isVisible = false
                            val message = getItem(position)
                            // On success, a local BlessMessageBean built from the current user's
                            // data goes into blessMsgItem so the comment list can show it without
                            // reloading.
                            viewModel.sendBless(message) { id ->
                                val bean = BlessMessageBean()
                                bean.id = id
                                bean.avatar = UserPrefs.getAvatar()
                                bean.nickname = UserPrefs.getUserName()
                                bean.content = message
                                bean.createTime = LevelHelper.getCurrentTime().toString()
                                viewModel.blessMsgItem.value = bean
                                val coupleDetail = viewModel.coupleDetail.value
                                if (coupleDetail != null) {
                                    // Re-reads the detail at callback time and adds one to
                                    // commentValue. For example, "4" becomes 5, the stored value
                                    // "5" and the tab title "<comment label>(5)". With no cpInfo
                                    // the count stays 0.
                                    var commentCount = coupleDetail.cpInfo?.commentValue?.toIntOrd() ?: 0
                                    coupleDetail.cpInfo?.let { newDetail ->
                                        commentCount++
                                        newDetail.commentValue = commentCount.toString()
                                    }
                                    viewModel.commentTitle.value =
                                        String.format("%s(%s)", getString(R.string.comment), commentCount.toString())
                                }
                            }

                        }
                    }
                }

                // The current user is a member when their id equals either side of the couple.
                // Only then is the partner id cached and isViewer cleared.
                if (detail.acceptId == UserPrefs.getUserIdText() || detail.userId == UserPrefs.getUserIdText()) {
                    val cpId = UserPrefs.getString("user_couple_id", "")
                    // The partner id is written only when nothing is cached yet, so an existing
                    // value is never overwritten here.
                    if (cpId.isNullOrEmpty()) {
                        UserPrefs.putString(
                            "user_couple_id",
                            if (detail.acceptId == UserPrefs.getUserIdText()) detail.userId else detail.acceptId
                        )
                    }
                    isViewer = false
                    // Zero or negative end times hide nothing; the validity line just stays in its
                    // default visibility.
                    if (detail.cpEndTime > 0) {
                        binding.createTime.isVisible = true
                        binding.createTime.text = formatRes(R.string.prop_validity, formatDate(detail.cpEndTime, "yyyy/MM/dd"))
                    }
                }
                binding.cpLevelValue.visibility = if (isViewer) View.GONE else View.VISIBLE
                binding.coupleClick.setImageDrawable(LevelHelper.getCoupleMedal(detail.cpLevel))
                // A sign status of 1 shows the day count and the current-day arrow. Any other
                // value shows "GO" and a second arrow that mirrors in right-to-left layouts.
                if (detail.cpSignStatus == 1) {
                    binding.mTvTaskDay.text = detail.cpSignNumber.toString()
                    binding.mIvTaskArrow.setImageDrawable(R.drawable.ic_cp_current_tip_arrow.res2DrawablePreferAndroid())
                    binding.textTaskDesc.setText(R.string.couple_zone_check_in_hint)
                } else {
                    binding.mTvTaskDay.text = "GO"
                    binding.mIvTaskArrow.setImageDrawable(R.drawable.ic_cp_current_tip_arrow2.res2DrawablePreferAndroid().also { drawable ->
                        drawable.isAutoMirrored = UserPrefs.isRtl
                    })
                    binding.textTaskDesc.text = ""
                }
            }
            // Both the task button and the task container open the same URL. Once shown they are
            // never hidden again, even if a later detail has no URL.
            if (!it.jumpUrl.isNullOrEmpty()) {
                binding.btnCoupleTask.isVisible = true
                binding.btnCoupleTask.setOnClickListener { view -> WebViewActivity.startWithTitle(view.context, it.jumpUrl, "") }
                binding.mClTask.isVisible = true
                binding.mClTask.setOnClickListener { view -> WebViewActivity.startWithTitle(view.context, it.jumpUrl, "") }
            }
        }
        viewModel.errorFlag.observe(this) {
            // Only true shows the empty layout; false or null never hides it again.
            if (it == true) binding.layoutCoupleHouseEmpty.root.isVisible = true
        }
        viewModel.selectedRing.observe(this) { prop ->
            if (prop == null) return@observe
            // The adapter highlights the matching ring, whether it came from a click flow or from
            // the isUse flag in ringPropList.
            ringAdapter?.selectRing(prop)
            prop.svga
        }
        viewModel.blessUserPager.observe(this, object : Observer<PageData<BlessUser>> {
            override fun onChanged(paging: PageData<BlessUser>) {
                // The observer removes itself on its first delivery. If that first value is not
                // page 1, nothing is shown and later pages are ignored too.
                viewModel.blessUserPager.removeObserver(this)
                if (paging.page != 1) return
                // Entries without a thumb are dropped; if none are left the wall stays hidden.
                val blessUserList = paging.data.filter { !it.thumb.isNullOrEmpty() }
                if (blessUserList.isEmpty()) return
                binding.recyclerGiftBless.apply {
                    visibility = View.VISIBLE
                    // More than three entries uses the circular layout manager with auto-scroll
                    // bound to the lifecycle. For example, 4 users scroll and 3 sit in a static
                    // vertical list.
                    val scroll = blessUserList.size > 3
                    // 初始化RecyclerView
                    layoutManager = if (scroll) CircleLinearLayoutManager(1) else LinearLayoutManager(this@CoupleHouseActivity)
                    scrollOrientation = 1
                    setCircleLinearLayoutManager(scroll)
                    adapter = CoupleHouseGiftBlessWallAdapter().apply {
                        setList(blessUserList)
                    }
                    if (scroll) {
                        startScroll()
                        // 将RecyclerView与生命周期绑定
                        bindLifecycle(lifecycle)
                    }
                }
            }
        })
        viewModel.blessMsgPager.observe(this, object : Observer<PageData<BlessMessageBean>> {
            override fun onChanged(paging: PageData<BlessMessageBean>) {
                // Runs once, like the bless-user observer: only a first-page, non-empty delivery
                // starts the rotating recommendation.
                viewModel.blessMsgPager.removeObserver(this)
                if (paging.page != 1) return
                if (paging.data.isEmpty()) return
                startRecommendAnim()
                // At most the first 8 messages rotate. For example, 12 messages show entries 0 to
                // 7.
                val data = if (paging.data.size > 8) ArrayList(paging.data.subList(0, 8)) else ArrayList(paging.data)
                binding.layoutBlessRecommend.isVisible = true
                binding.layoutBlessRecommend.alpha = 0f
                // Each message gets a background colour and text, then the animator restarts and
                // the loop waits 7.6 s. The 7 s fade in, hold and fade out leaves a 0.6 s gap
                // before the next message. The coroutine is tied to lifecycleScope, so it stops
                // with the activity.
                lifecycleScope.launch {
                    data.forEachIndexed { index, blessMessageBean ->
                        binding.layoutBlessRecommend.helper.setBackgroundColor(
                            Color.parseColor(
                                bgColors[index % 5]
                            )
                        )
                        binding.textBlessContent.text = formatStr(
                            "%s--%s", blessMessageBean.content,
                            formatRes(R.string.treasure_from, blessMessageBean.nickname)
                        )

                        recommendAnim.start()
                        delay(7_600)
                    }
                }
            }
        })
        viewModel.blessingTitle.observe(this) { title ->
            if (binding.tabLayout.childCount < 1) return@observe
            // Reaches into TabLayout's first child, the strip that holds the tab views, and takes
            // tab 0. Each cast or count check returns quietly if the structure differs.
            val tabLayoutChild = binding.tabLayout[0] as? ViewGroup ?: return@observe
            if (tabLayoutChild.childCount < 1) return@observe
            val tabView = tabLayoutChild[0] as? TabLayout.TabView ?: return@observe
            val tabTextView = tabView.tab?.customView
            if (tabTextView is TextView) {
                tabTextView.text = title
            }
        }

        viewModel.commentTitle.observe(this) { title ->
            if (binding.tabLayout.childCount < 1) return@observe
            val tabLayoutChild = binding.tabLayout[0] as? ViewGroup ?: return@observe
            // The comment tab is the second tab view, so at least two children are required.
            if (tabLayoutChild.childCount < 2) return@observe
            val tabView = tabLayoutChild[1] as? TabLayout.TabView ?: return@observe
            val tabTextView = tabView.tab?.customView
            if (tabTextView is TextView) {
                tabTextView.text = title
            }
        }

        viewModel.timerSeconds.observe(this) {
            // Splits a second count into days and a zero-padded h:m:s line. For example, 90061
            // gives day 1 and "01 : 01 : 01" with wide spacing.
            val days = it / 86400 // 计算天数
            val hours = (it % 86400) / 3600 // 计算小时数
            val minutes = ((it % 86400) % 3600) / 60 // 计算分钟数
            val seconds = ((it % 86400) % 3600) % 60 // 计算秒数
            binding.timeDay.text = days.toString()
            // Locale.ENGLISH keeps the digits ASCII regardless of the device language.
            binding.timeHour.text = String.format(Locale.ENGLISH, "%02d     :     %02d     :     %02d", hours, minutes, seconds)
        }
    }

    private fun onGiftResult(it: ActivityResult) {
        // Reloads the detail whatever the result code, so the ring wall reflects anything bought
        // or changed in the ring box.
        viewModel.loadCoupleDetail()
    }

    private fun startRecommendAnim() {
        // Eight keyframes spaced evenly over 7 s: fade in during the first second, stay opaque
        // until 6 s, fade out in the last second.
        val alpha = ObjectAnimator.ofFloat(binding.layoutBlessRecommend, "alpha", 0f, 1f, 1f, 1f, 1f, 1f, 1f, 0f)
        recommendAnim.setDuration(7_000)
        recommendAnim.play(alpha)
        recommendAnim.start()
    }

    private fun setupRingList() {
        binding.setView(this)
        val verticalSpacing = 10f.dpToPx()
        val horizontalSpacing = 12f.dpToPx()
        // Five rings per row, with 10 dp vertical and 12 dp horizontal spacing.
        binding.recyclerRing.layoutManager = GridLayoutManager(this, 5)
        binding.recyclerRing.addItemDecoration(GridSpacingItemDecoration(verticalSpacing, horizontalSpacing))
        val ringAdapter = CoupleHouseRingWallAdapter(this).apply {
            setOnItemClickListener { _, view, position ->
                if (ringDialog == null) {
                    ringDialog = CoupleRingInfoDialog(view.context) {
                        if (it != null) {
                            viewModel.wearRing(it)
                        }
                    }
                }
                // isViewer is passed as it stands at click time, so a click before the detail
                // loads is treated as a viewer.
                ringDialog?.bindRing(getItem(position), isViewer)
            }
        }
        this.ringAdapter = ringAdapter
        binding.recyclerRing.adapter = ringAdapter
    }

    /**
     * Overrides only swipe and touch to return true; every other behaviour comes from
     * CommonUiEventController2.
     */
    inner class CommonUiEventCallback : CommonUiEventController2() {
        override fun isSwipeEnabled(): Boolean {
            return true
        }

        override fun isTouchEnabled(): Boolean {
            return true
        }
    }

    /**
     * Dispatches by comparing the clicked view with binding views. Nothing happens until the
     * couple detail has loaded.
     */
    fun onClick(view: View) {
        val coupleDetail = viewModel.coupleDetail.value ?: return
        if (view == binding.userAvatar) {
            coupleDetail.cpInfo?.let {
                UserDetailActivity.start(view.context, it.userId)
            }
        } else if (view == binding.acceptAvatar) {
            coupleDetail.cpInfo?.let {
                UserDetailActivity.start(view.context, it.acceptId)
            }
        } else if (view == binding.textLove) {
            coupleDetail.cpInfo?.let {
                val userId = UserPrefs.getUserIdText()
                // The love-value screen opens only for members; other users' clicks do nothing.
                if (userId == it.userId || userId == it.acceptId) {
                    CoupleValueInfoActivity.start(view.context, 2)
                }
            }
        } else if (view == binding.textVisitors) {
            try {
                coupleDetail.cpInfo?.let {
                    if (!isViewer) {
                        // Uses the larger of the two numeric ids as the key for the visitor list.
                        // For example, 1002 and 1050 give 1050. A non-numeric id throws
                        // NumberFormatException, which is caught, so nothing opens.
                        val couple = (it.userId?.toInt() ?: 0).coerceAtLeast(it.acceptId?.toInt() ?: 0)
                        UserListCommonActivity.startWithCount(view.context, "cp_zone_visitors", couple.toString(), it.visitorsValue)
                    }
                }
            } catch (_: NumberFormatException) {
            }
        } else if (view == binding.btnCoupleTask) {
            // 由 coupleDetail 回调中设置的点击监听处理
        } else if (view == binding.btnCoupleShop) {
            shopLauncher.launch(Intent(view.context, CoupleRingBoxActivity::class.java))
        } else if (view == binding.btnBlessMsg) {
            binding.layoutBlessEdit.isVisible = true
            coupleDetail.cpInfo?.let {
                if (it.isMessage == 1) {
                    // Focus and keyboard are requested 100 ms later, after the visibility change
                    // has been laid out, and only when free-text messages are enabled.
                    binding.layoutBlessEdit.postDelayed({
                        focusBlessInput()
                    }, 100L)
                }
            }
        } else if (view == binding.btnBlessGift) {
            val cpInfo = coupleDetail.cpInfo ?: return
            // The effect dispatcher is built and attached to the overlay container only once;
            // onResume re-attaches it after that.
            if (giftEffect == null) {
                val effectController = SeatGiftDispatcher(this, 5)
                effectController.attach(this, binding.viewGiftDispatcherContainer)
                giftEffect = effectController
            }
            if (giftDialog == null) {
                val region = UserPrefs.getRegion()
                val gifDialog = GiftDialog(this, 5, region, "")
                // The listener prefers the latest loaded cpInfo and falls back to the one captured
                // on the first click, so gifts follow a reloaded detail.
                gifDialog.setGiftEffectListener { giftUrl, animation, giftName, giftNum, giftAmount, giftCountryFlag, giftLevelFlag, giftBoxId ->
                    sendGift(viewModel.coupleDetail.value?.cpInfo ?: cpInfo, this, animation, giftUrl, giftName, giftNum, giftAmount, giftBoxId, giftCountryFlag, giftLevelFlag)
                }
                giftDialog = gifDialog
            }
            // The recipient is the side that is not the current user. A non-member always gets the
            // initiator (userId side).
            if (cpInfo.userId == UserPrefs.getUserIdText()) {
                selfUser.id = cpInfo.acceptId
                selfUser.name = cpInfo.acceptNickname
                selfUser.avatar = cpInfo.acceptAvatar
            } else {
                selfUser.id = cpInfo.userId
                selfUser.name = cpInfo.nickname
                selfUser.avatar = cpInfo.avatar
            }
            giftDialog?.updateSelection(selfUser)
        } else if (view == binding.btnSendBlessMsg) { // 留言发送
            binding.layoutBlessEdit.isVisible = false
            KeyboardUtils.hideKeyboard(this, binding.editBless)
            // The detail captured at click time is the one whose commentValue is bumped on
            // success. The field is cleared only after the send succeeds.
            val message = binding.editBless.text.toString()
            viewModel.sendBless(message) {
                binding.editBless.setText("")
                val bean = BlessMessageBean()
                bean.id = it
                bean.avatar = UserPrefs.getAvatar()
                bean.nickname = UserPrefs.getUserName()
                bean.content = message
                bean.createTime = LevelHelper.getCurrentTime().toString()
                viewModel.blessMsgItem.value = bean
                var commentCount = coupleDetail.cpInfo?.commentValue?.toIntOrd() ?: 0
                coupleDetail.cpInfo?.let { info ->
                    commentCount++
                    info.commentValue = commentCount.toString()
                }
                viewModel.commentTitle.value =
                    String.format("%s(%s)", getString(R.string.comment), commentCount.toString())
            }
        } else if (view == binding.coupleTheme) {
            // 【CP主题】
            coupleDetail.cpInfo?.let {
                val userId = UserPrefs.getUserIdText()
                // Only members can change the theme, and only when the detail carries a background
                // list; the result comes back through onThemeResult.
                if (userId == it.userId || userId == it.acceptId) {
                    // 只有情侣双方可以设置 Theme
                    val themeList = coupleDetail.backgroundList
                    if (themeList != null) {
                        val intent = Intent(view.context, CoupleThemeActivity::class.java)
                        intent.putStringArrayListExtra("couple_theme_list", ArrayList(themeList))
                        themeLauncher.launch(intent)
                    }
                }
            }
        } else if (view == binding.imageBlessExplanation) {
            ChatDialogs.showMessageDialog(view.context, getString(R.string.sure), getString(R.string.couple_house_bless_explanation), false, null)
        } else if (view == binding.coupleClick || view == binding.cpLevelValue) {
            // Both the medal and the level value open the privileges screen for the current couple
            // id.
            CpPrivilegeActivity.start(this, viewModel.getCoupleIdValue().toString())
        }
    }

    private fun sendGift(
        cpInfo: CoupleInfoBean, activity: CoupleHouseActivity, animation: String?, giftUrl: String?,
        giftName: String?, giftNum: Int, giftAmount: Double, giftBoxId: String?, giftCountryFlag: String, giftLevelFlag: String
    ) {
        // Adds gift count times unit amount, truncated to an int, to the stored bless value. For
        // example, "100" plus 3 × 9.9 = 29.7 gives "129". The blessing tab title is then set from
        // that value.
        cpInfo.blessValue = ((cpInfo.blessValue?.toIntOrd() ?: 0) + (giftNum * giftAmount).toInt()).toString()
        viewModel.blessingTitle.value =
            String.format("%s(%s)", activity.getString(R.string.blessing), cpInfo.blessValue)
        val bean = BlessUser().apply {
            thumb = giftUrl
            avatar = UserPrefs.getAvatar()
            nickname = UserPrefs.getUserName()
            sex = UserPrefs.getSex()
            vip = LevelHelper.getNobleLevelCapped()
            vipTime = LevelHelper.getNobleLevelTime()
            sVip = LevelHelper.getSvipLevel()
            number = giftNum.toString()
            // Each value is read from a thresholds list at the user's stored level index.
            wealthValue = LevelHelper.getWealthThresholds()[UserPrefs.getWealthLevel()]
            charmValue = LevelHelper.getCharmThresholds()[UserPrefs.getCharmLevel()]
            activeValue = LevelHelper.getActiveThresholds()[UserPrefs.getActiveLevel()]
            flag = UserPrefs.getString("user_country_flag", "")
        }
        viewModel.blessUserItem.value = bean
        // Gifts without an animation fly to an avatar position through the dispatcher, and only if
        // it has been created. Gifts with an animation are queued as a full effect instead.
        if (animation.isNullOrEmpty()) {
            giftEffect?.let {
                val itemBean = GiftGiveResult()
                itemBean.gift_url = giftUrl
                // The target x is taken from the partner's avatar when the current user is the
                // initiator, otherwise from the initiator's avatar. The y coordinate is computed
                // from userAvatar in both branches.
                val (giftStartX, giftStartY) = if (cpInfo.userId == UserPrefs.getUserIdText()) {
                    binding.acceptAvatar.left + binding.acceptAvatar.width / 2 to
                            binding.userAvatar.top + binding.userAvatar.height / 2
                } else {
                    binding.userAvatar.left + binding.userAvatar.width / 2 to
                            binding.userAvatar.top + binding.userAvatar.height / 2
                }
                itemBean.targetX = giftStartX
                itemBean.targetY = giftStartY
                it.showGift(itemBean)
            }
        } else {
            // Empty flags fall back to the current user's avatar and the recipient's avatar.
            val userIcon = if (giftCountryFlag.isEmpty()) UserPrefs.getAvatar() else giftCountryFlag
            val giftIcon = if (giftLevelFlag.isEmpty()) activity.selfUser.avatar else giftLevelFlag
            val effect = BigEffect(animation, userIcon, giftIcon, giftName, giftBoxId)
            animManager.enqueue(effect, true)
        }
    }

    private fun focusBlessInput() {
        binding.editBless.requestFocus()
        KeyboardUtils.showKeyboard(this, binding.editBless)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        shopLauncher.unregister()
        themeLauncher.unregister()
    }

    override fun onDestroy() {
        // Cancelling the animator and removing the offset listener before super.onDestroy stops
        // callbacks into a view tree that is being torn down.
        shopLauncher.unregister()
        themeLauncher.unregister()
        recommendAnim.cancel()
        binding.appbar.removeOnOffsetChangedListener(this)
        // Clears the ring image's callback and content so it holds no reference to the destroyed
        // activity.
        binding.imageRing.setCallback(null)
        binding.imageRing.clear()
        tabMediator?.detach()
        super.onDestroy()
    }

    override fun onOffsetChanged(appBarLayout: AppBarLayout?, i: Int) {
        // AppBarLayout reports 0 when fully expanded and more negative values as it collapses.
        // With headerHeight 400: an offset of 0 gives alpha 0, -200 gives 0.5, and -400 gives 1.
        // Values past -400 push alpha above 1 and are skipped.
        val verticalOffset = headerHeight + i
        val alpha = 1 - verticalOffset.toFloat() / headerHeight
        if (alpha <= 1) {
            binding.toolbar.statusBar.background.alpha = (alpha * 255).toInt()
            binding.toolbar.toolbarTitle.alpha = alpha
            // Below half opacity, the white back arrow stands out on the cover image; from 0.5 up,
            // the dark arrow is used against the filling toolbar.
            if (alpha < 0.5) {
                binding.toolbar.setBackButton(R.drawable.ic_arrow_left_white.res2DrawablePreferAndroid())
            } else {
                binding.toolbar.setBackButton(R.drawable.ic_arrow_left.res2DrawablePreferAndroid())
            }
        }
    }

    override fun onPause() {
        super.onPause()
        giftEffect?.pause()
    }

    override fun onResume() {
        super.onResume()
        // Re-attaching on every resume restores the effect layer after pause; when no gift has
        // been sent yet the dispatcher is null and nothing happens.
        giftEffect?.attach(this, binding.viewGiftDispatcherContainer)
    }

}
