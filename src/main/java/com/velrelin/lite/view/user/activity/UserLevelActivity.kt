/*
 * Displays a user's wealth, charm and active level tracks as tabs. Each tab shows a level badge, a
 * progress bar toward the next threshold, a grid of privileges and a list of upgrade rules.
 * initData starts the load, and the observer registered in initEvent stores the emitted User and
 * renders tab 0. After that, every tab selection calls showLevel with the tab position, which
 * swaps colours, backgrounds and lazily built lists into two adapters that are shared by all tabs.
 * initView must run before initEvent, because the privilege click handler is attached to the
 * adapter that initView creates.
 */
package com.velrelin.lite.view.user.activity

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.core.view.get
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.tabs.TabLayout
import com.lorvofen.liaoba.api.H5constant
import com.lorvofen.liaoba.bean.User
import com.lorvofen.liaoba.bean.mine.LevelPrivilegeBean
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.view.mine.adapter.UserLevelPrivilegeAdapter
import com.lorvofen.liaoba.view.mine.adapter.UserLevelRuleAdapter
import com.velrelin.lite.R
import com.velrelin.lite.databinding.ActivityUserLevelBinding
import com.velrelin.lite.ui.base.ModelActivity
import com.velrelin.lite.view.room.activity.WebViewActivity
import app.dialog2.ConfirmDialog
import app.config.NumberFormatter
import app.users.LevelHelper
import app.util2.AppUtils
import app.util2.DrawableLoader
import app.util2.ResourceUtils
import app.util2.formatRes
import app.util2.loadAvatarImage
import app.user.viewmodel.UserCenterViewModel
import java.util.Locale

/**
 * The activity is its own click listener for the back and about buttons. All per-tab rendering
 * goes through showLevel.
 */
class UserLevelActivity : ModelActivity<ActivityUserLevelBinding, UserCenterViewModel>(),
    View.OnClickListener {

    /**
     * Holds the latest User from the view model. It stays null until the first emission, and
     * showLevel does nothing while it is null.
     */
    private var user: User? = null

    /**
     * Both adapters are created once in initView and reused for all three tabs. The load methods
     * replace their lists instead of creating new adapters.
     */
    private var ruleAdapter: UserLevelRuleAdapter? = null
    private var privilegeAdapter: UserLevelPrivilegeAdapter? = null

    /**
     * Each tab's rule and privilege lists are built on the first visit to that tab and then
     * reused, so their string lookups run once per activity instance.
     */
    private var wealthRules: List<String>? = null
    private var charmRules: List<String>? = null
    private var activeRules: List<String>? = null

    private var wealthPrivileges: List<LevelPrivilegeBean>? = null
    private var charmPrivileges: List<LevelPrivilegeBean>? = null
    private var activePrivileges: List<LevelPrivilegeBean>? = null

    override fun isDark(): Boolean = false

    /**
     * This only starts the load. The result arrives through the userCenterInfo observer registered
     * in initEvent.
     */
    override fun initData() {
        viewModel.loadUserCenterInfo()
    }

    /**
     * Converts dp to pixels using the application's display metrics, e.g. 36dp at density 2.0
     * gives 72f. Callers truncate the result with toInt.
     */
    private fun dpToPx(value: Float): Float {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            value,
            BaseApplication.getInstance().resources.displayMetrics
        )
    }

    /**
     * Builds the title row used as the header of each list. updateHeaderBackground later reaches
     * this TextView as the first child of the adapter's header layout, so it must stay the first
     * view added there.
     */
    private fun createHeaderView(title: String): View {
        // 创建一个TextView作为列表头
        val headerTextView = TextView(this)
        val layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, // 宽度
            dpToPx(36f).toInt()                       // 高度
        ).apply {
            gravity = android.view.Gravity.CENTER // 设置TextView在父容器中的位置为居中
            bottomMargin = dpToPx(2f).toInt()                 // 设置底部外边距
        }
        headerTextView.layoutParams = layoutParams

        // 设置TextView的文本
        headerTextView.text = title

        // 设置字体大小
        headerTextView.textSize = 14f
        headerTextView.setTextColor(Color.parseColor("#FFE966"))
        headerTextView.gravity = android.view.Gravity.CENTER

        return headerTextView
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Starts with the wealth background, matching tab 0, which the observer selects once data
        // arrives.
        DrawableLoader.loadInto(
            this,
            binding.topBg,
            R.drawable.bg_user_level_wealth
        )

        val pAdapter = UserLevelPrivilegeAdapter()
        pAdapter.setHeaderView(
            createHeaderView(
                getString(R.string.level_privileges)
            )
        )
        privilegeAdapter = pAdapter

        val rAdapter = UserLevelRuleAdapter()
        rAdapter.setHeaderView(
            createHeaderView(
                getString(R.string.how_to_update)
            )
        )
        ruleAdapter = rAdapter

        // The listener is a property initialised at construction, so it already exists here.
        // onDestroy removes the same instance.
        binding.tabLayout.addOnTabSelectedListener(tabSelectedListener)

        binding.privilege.apply {
            // Privilege items are laid out three per row.
            layoutManager = GridLayoutManager(context, 3)
            adapter = privilegeAdapter
        }
        binding.rule.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = ruleAdapter
        }

        binding.privilegeView.setBackgroundResource(R.drawable.bg_user_level_rv)
        binding.ruleView.setBackgroundResource(R.drawable.bg_user_level_rv)
    }

    override fun initEvent() {
        binding.back.setOnClickListener(this)
        binding.about.setOnClickListener(this)
        // Relies on the adapter created in initView. If that adapter were still null, the safe
        // call would silently skip registering the handler.
        privilegeAdapter?.setOnItemClickListener(::onPrivilegeClick)

        // Each emission re-renders from tab 0. If tab 0 is already selected, select() only reaches
        // onTabReselected, which does nothing, so the explicit showLevel(0) is what actually draws
        // the page.
        viewModel.userCenterInfo.observe(this) {
            this.user = it
            binding.tabLayout.getTabAt(0)?.select()
            showLevel(0)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.back -> onBackPressed()
            // Opens the level rules page in the in-app web view.
            R.id.about -> WebViewActivity.open(this, H5constant.URL_RULE_USER_LEVEL, "")
        }
    }

    override fun onDestroy() {
        // Detaches the listener before teardown so that tab events no longer reach showLevel.
        binding.tabLayout.removeOnTabSelectedListener(tabSelectedListener)
        super.onDestroy()
    }

    /**
     * 显示等级信息
     */
    @SuppressLint("SetTextI18n")
    private fun showLevel(level: Int) {
        // Tab events can arrive before the first user emission. Returning here leaves the page as
        // initView set it up.
        val user = user ?: return

        updateHeaderBackground(level)

        binding.userAvatar.loadAvatarImage(user.avatar)

        val levelHelper = LevelHelper
        // The tab position picks the track: 1 is charm, 2 is active, and 0 or any other value
        // falls to wealth. Each branch follows the same order: content colour, badge, progress,
        // lists, then the top image.
        when (level) {
            1 -> {
                binding.content.setBackgroundColor(ResourceUtils.getColor3(R.color.color_32000c))

                val charmLevel = user.charm_level
                binding.textUserLevel.text = "LV.$charmLevel"
                binding.textUserLevel2.background = levelHelper.getCharmLevelDrawable2(charmLevel)

                val thresholds = levelHelper.getCharmThresholds()
                val value = user.charm_value
                // Thresholds are indexed by level. The current level's entry is the floor and the
                // next entry is the target. At the last index there is no next entry, so max
                // equals min and the bar shows full. For example, with five entries and level 4,
                // min and max are both thresholds[4].
                val min = thresholds[charmLevel]
                val max =
                    if (charmLevel < thresholds.size - 1) {
                        thresholds[charmLevel + 1]
                    } else {
                        thresholds[charmLevel]
                    }
                updateLevelProgress(charmLevel, value, min, max)

                loadCharmLevel()
                DrawableLoader.loadInto(
                    this,
                    binding.topBg,
                    R.drawable.bg_user_level_charm
                )
            }

            2 -> {
                binding.content.setBackgroundColor(ResourceUtils.getColor3(R.color.color_000e32))

                val activeLevel = user.active_level
                binding.textUserLevel.text = "LV.$activeLevel"
                binding.textUserLevel2.background = levelHelper.getActiveLevelDrawable2(activeLevel)

                val thresholds = levelHelper.getActiveThresholds()
                val value= user.active_value
                // Same floor and target rule as the charm branch, applied to the active
                // thresholds.
                val min = thresholds[activeLevel]
                val max =
                    if (activeLevel < thresholds.size - 1) {
                        thresholds[activeLevel + 1]
                    } else {
                        thresholds[activeLevel]
                    }
                updateLevelProgress(activeLevel, value, min, max)

                loadActiveLevel()
                DrawableLoader.loadInto(
                    this,
                    binding.topBg,
                    R.drawable.bg_user_level_active
                )
            }

            else -> {
                binding.content.setBackgroundColor(ResourceUtils.getColor3(R.color.color_321a00))

                val wealthLevel = user.wealth_level
                binding.textUserLevel.text = "LV.$wealthLevel"
                binding.textUserLevel2.background = levelHelper.getWealthLevelDrawable2(wealthLevel)

                val thresholds = levelHelper.getWealthThresholds()
                // Wealth progress is measured with contribution_value against the wealth
                // thresholds.
                val value = user.contribution_value
                val min = thresholds[wealthLevel]
                val max =
                    if (wealthLevel < thresholds.size - 1) {
                        thresholds[wealthLevel + 1]
                    } else {
                        thresholds[wealthLevel]
                    }
                updateLevelProgress(wealthLevel, value, min, max)

                loadWealthLevel()
                DrawableLoader.loadInto(
                    this,
                    binding.topBg,
                    R.drawable.bg_user_level_wealth
                )
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun updateLevelProgress(level: Int, value: Long, min: Long, max: Long) {
        val binding = binding

        // Shows the current value against the target max, both formatted with the same ',###'
        // pattern.
        binding.textUserLevelPoint.text = formatRes(
            R.string.chat_room_exp_up_level,
            NumberFormatter.formatLong(value, ",###"),
            NumberFormatter.formatLong(max, ",###")
        )
        // When min equals max, both labels show the same level and the bar is set to 100. Taking
        // this branch also keeps the division below from dividing by zero.
        val rate = if (min == max) {
            binding.textLevel1.text = String.format(Locale.ENGLISH, "Lv.%d", level)
            binding.textLevel2.text = String.format(Locale.ENGLISH, "Lv.%d", level)
            100f
        } else {
            binding.textLevel1.text = String.format(Locale.ENGLISH, "Lv.%d", level)
            // Otherwise the labels span this level and the next. The percent is computed in Long
            // arithmetic and truncated before the float conversion, e.g. value 150, min 100, max
            // 300 gives 5000 / 200 = 25f.
            binding.textLevel2.text = String.format(Locale.ENGLISH, "Lv.%d", level + 1)
            (((value - min) * 100) / (max - min)).toFloat()
        }

        binding.userExp.setProgressAnim(rate)
    }

    private fun onPrivilegeClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // The type check lets getItem return a LevelPrivilegeBean with name, desc and showMedal.
        if (adapter !is UserLevelPrivilegeAdapter) {
            return
        }
        val item = adapter.getItem(position)
        // Items with an empty description open no dialog.
        if (item.desc.isEmpty()) {
            return
        }
        showPrivilegeDialog(item.name, item.desc, item.showMedal)
    }

    private fun showPrivilegeDialog(title: String, desc: String, showMedal: Boolean) {
        // Inflated with no parent because the dialog hosts it as its custom view.
        val inflate = LayoutInflater.from(this)
            .inflate(R.layout.dialog_user_level_privilege_desc, null)
        val dialog = ConfirmDialog.Builder()
            .setCustomView(inflate)
            .setCancelVisible(false)
            .setConfirmButton(R.string.sure, null)
            .build(this)
        // The views are filled after build but before show, so the dialog appears with its text
        // already in place.
        val tips: TextView = inflate.findViewById(R.id.tips)
        val tipsTitle: TextView = inflate.findViewById(R.id.tips_title)
        val medal: Group = inflate.findViewById(R.id.medal)

        tipsTitle.text = title
        tips.text = desc

        // Uses GONE rather than INVISIBLE, so the medal group takes up no space when hidden.
        medal.visibility = if (showMedal) View.VISIBLE else View.GONE

        dialog.show()
    }

    private fun loadWealthLevel() {
        // Built only on the first visit to the wealth tab. Later visits pass the same list to the
        // adapter again.
        if (wealthPrivileges == null) {
            val data = ArrayList<LevelPrivilegeBean>()
            data.add(
                LevelPrivilegeBean(
                    0,
                    iconLightRes = R.drawable.icon_level_tag,
                    name = AppUtils.getStringRes(R.string.user_level_privilege_1),
                    desc = AppUtils.getStringRes(R.string.user_level_privilege_desc_1)
                )
            )
            data.add(
                LevelPrivilegeBean(
                    0,
                    iconLightRes = R.drawable.icon_level_treasure,
                    name = AppUtils.getStringRes(R.string.user_level_privilege_3),
                    desc = AppUtils.getStringRes(R.string.user_level_privilege_desc_3),
                    5
                )
            )
            data.add(
                LevelPrivilegeBean(
                    0,
                    iconLightRes = R.drawable.icon_level_game,
                    name = AppUtils.getStringRes(R.string.user_level_privilege_4),
                    desc = AppUtils.getStringRes(R.string.user_level_privilege_desc_4),
                    5
                )
            )
            data.add(
                LevelPrivilegeBean(
                    0,
                    iconLightRes = R.drawable.icon_level_picture,
                    name = AppUtils.getStringRes(R.string.user_level_privilege_5),
                    desc = AppUtils.getStringRes(R.string.user_level_privilege_desc_5),
                    7
                )
            )
            data.add(
                LevelPrivilegeBean(
                    0,
                    iconLightRes = R.drawable.icon_level_gather,
                    name = AppUtils.getStringRes(R.string.broadcast),
                    desc = AppUtils.getStringRes(R.string.user_level_privilege_desc_6),
                    10
                )
            )
            wealthPrivileges = data
        }
        // setList replaces the shared adapter's data with this tab's items, dropping whatever the
        // previous tab showed.
        privilegeAdapter?.setList(wealthPrivileges)

        if (wealthRules == null) {
            val data = ArrayList<String>()
            data.add(getString(R.string.user_level_rule_1))
            wealthRules = data
        }
        // ruleIndex follows the tab position: 0 here, 1 in loadCharmLevel and 2 in
        // loadActiveLevel.
        ruleAdapter?.ruleIndex = 0
        ruleAdapter?.setList(wealthRules)
    }

    private fun loadCharmLevel() {
        // Charm reuses three of the wealth entries, built as separate bean instances in its own
        // cached list.
        if (charmPrivileges == null) {
            val data = ArrayList<LevelPrivilegeBean>()
            data.add(
                LevelPrivilegeBean(
                    0,
                    iconLightRes = R.drawable.icon_level_tag,
                    name = AppUtils.getStringRes(R.string.user_level_privilege_1),
                    desc = AppUtils.getStringRes(R.string.user_level_privilege_desc_1)
                )
            )
            data.add(
                LevelPrivilegeBean(
                    0,
                    iconLightRes = R.drawable.icon_level_picture,
                    name = AppUtils.getStringRes(R.string.user_level_privilege_5),
                    desc = AppUtils.getStringRes(R.string.user_level_privilege_desc_5),
                    7
                )
            )
            data.add(
                LevelPrivilegeBean(
                    0,
                    iconLightRes = R.drawable.icon_level_gather,
                    name = AppUtils.getStringRes(R.string.broadcast),
                    desc = AppUtils.getStringRes(R.string.user_level_privilege_desc_6),
                    10
                )
            )
            charmPrivileges = data
        }
        privilegeAdapter?.setList(charmPrivileges)

        // Charm shows a single rule, cached the same way as wealth.
        if (charmRules == null) {
            val data = ArrayList<String>()
            data.add(getString(R.string.user_level_rule_2))
            charmRules = data
        }
        ruleAdapter?.ruleIndex = 1
        ruleAdapter?.setList(charmRules)
    }

    private fun loadActiveLevel() {
        // The active list starts with its own invite entry, followed by the picture and broadcast
        // entries shared with the other tabs.
        if (activePrivileges == null) {
            val data = ArrayList<LevelPrivilegeBean>()
            data.add(
                LevelPrivilegeBean(
                    0,
                    iconLightRes = R.drawable.icon_level_invite,
                    name = AppUtils.getStringRes(R.string.user_level_privilege_9),
                    desc = AppUtils.getStringRes(R.string.user_level_privilege_desc_9),
                    5
                )
            )
            data.add(
                LevelPrivilegeBean(
                    0,
                    iconLightRes = R.drawable.icon_level_picture,
                    name = AppUtils.getStringRes(R.string.user_level_privilege_5),
                    desc = AppUtils.getStringRes(R.string.user_level_privilege_desc_5),
                    7
                )
            )
            data.add(
                LevelPrivilegeBean(
                    0,
                    iconLightRes = R.drawable.icon_level_gather,
                    name = AppUtils.getStringRes(R.string.broadcast),
                    desc = AppUtils.getStringRes(R.string.user_level_privilege_desc_6),
                    10
                )
            )
            activePrivileges = data
        }
        privilegeAdapter?.setList(activePrivileges)

        // The active tab is the only one with several rules. They are added in this order and
        // shown in that order by the adapter.
        if (activeRules == null) {
            val data = ArrayList<String>()
            data.add(getString(R.string.user_level_rule_3))
            data.add(getString(R.string.user_level_rule_4))
            data.add(getString(R.string.user_level_rule_6))
            data.add(getString(R.string.user_level_rule_7))
            activeRules = data
        }
        ruleAdapter?.ruleIndex = 2
        ruleAdapter?.setList(activeRules)
    }

    /**
     * Uses the same type numbering as showLevel, with any unknown value falling to the wealth
     * header.
     */
    private fun updateHeaderBackground(currentType: Int) {
        val backgroundRes = when (currentType) {
            1 -> R.drawable.bg_user_level_header_charm
            2 -> R.drawable.bg_user_level_header_active
            else -> R.drawable.bg_user_level_header_wealth
        }
        // header[0] is the first child of the adapter's header layout, which is the TextView from
        // createHeaderView. The safe calls and hasHeaderLayout checks skip an adapter that is
        // missing or has no header.
        privilegeAdapter?.let { adapter ->
            if (adapter.hasHeaderLayout()) {
                adapter.headerLayout?.let { header ->
                    val holder = header[0]
                    DrawableLoader.loadInto(this, holder, backgroundRes)
                }
            }
        }
        // The rule list's header gets the same drawable, so both list titles change together on
        // each tab switch.
        ruleAdapter?.let { adapter ->
            if (adapter.hasHeaderLayout()) {
                adapter.headerLayout?.let { header ->
                    val holder = header[0]
                    DrawableLoader.loadInto(this, holder, backgroundRes)
                }
            }
        }
    }

    /**
     * Declared as a property so that the same instance can be added in initView and removed in
     * onDestroy.
     */
    private val tabSelectedListener: TabLayout.OnTabSelectedListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabReselected(tab: TabLayout.Tab?) = Unit

        override fun onTabUnselected(tab: TabLayout.Tab?) = Unit

        override fun onTabSelected(tab: TabLayout.Tab?) {
            // A null tab returns without rendering. Otherwise the tab's position is the level type
            // that showLevel switches on.
            showLevel(tab?.getPosition() ?: return)
        }
    }

    companion object

}
