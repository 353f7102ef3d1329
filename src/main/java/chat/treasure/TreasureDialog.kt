/*
 * Lets the user set up a room or world treasure by picking a type, a gold tier, a count and a
 * target, then submits it through the presenter. initViews inflates the layout, routes all five
 * tab layouts and three clickable views back to this dialog, and fills the gold tabs with the room
 * tiers. onTabSelected tells the tab layouts apart by parent id and updates four shared fields:
 * treasureType, selectedGold, count and targetIndex. Every assignment to count goes through
 * CountProperty, which uses findGoldPair to check the value against the current tier's limit. The
 * start button runs the wealth-level and room-lock checks before passing those fields to
 * presenter.createTreasure.
 */
package chat.treasure

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import com.google.android.material.tabs.TabItem
import com.google.android.material.tabs.TabLayout
import com.lorvofen.base.base.BaseView
import com.lorvofen.liaoba.api.H5constant
import com.lorvofen.liaoba.bean.chatRoom.GiftBroadcastMessage
import com.lorvofen.liaoba.bean.chatRoom.TreasureBean
import com.lorvofen.liaoba.bean.chatRoom.TreasureReceiveInfo
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.model.chatRoom.TreasureLogic
import com.lorvofen.liaoba.presenter.chatRoom.impl.TreasurePresenterImp
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.TreasureContract
import com.velrelin.lite.R
import com.velrelin.lite.bean.TreasureConfig
import com.velrelin.lite.bean.TreasureType
import com.velrelin.lite.view.room.activity.WebViewActivity
import app.overlay.BaseDialog
import app.config.ConfigData2
import app.config.NumberFormatter
import app.util2.AppUtils
import app.util2.ChatDialogs
import app.util2.ResourceUtils
import app.util2.StringFormatter
import app.chatroom.banner.ChatRoomTreasureBanner
import app.chatroom3.ChatRoomManager
import app.util.IdUtils
import toast.ToastUtils
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

/**
 * Dialog for creating a room or world treasure.
 */
class TreasureDialog(context: Context) :
    BaseDialog<TreasureLogic, TreasurePresenterImp>(context),
    TreasureContract.View,
    TabLayout.OnTabSelectedListener,
    View.OnClickListener {

    /** 1 = room treasure, 2 = world treasure. */
    private var treasureType = TreasureType.TREASURE_TYPE_ROOM
    /**
     * Gold amount of the current tier. It is set from configs[0] on init and on type change, and
     * from the tab tag on a gold selection. findGoldPair matches it against TreasureConfig.gold,
     * so the count limit applies only while it equals a configured value.
     */
    private var selectedGold = 0L

    /**
     * Selected target tab position, 1-based; sent with the create request.
     */
    private var targetIndex = 1

    /**
     * Treasure count; every change is checked against the selected gold tier's limit.
     */
    private var count: Int by CountProperty(initialValue = 6, dialog = this)

    // ── Private Delegate ──────────────────────────────────────────────────────

    /**
     * Checks a new count against the limit of the selected gold tier. Over the
     * limit, the count tabs up to the tier's position are selected in turn and
     * a toast shows the limit.
     */
    private class CountProperty(
        initialValue: Int,
        private val dialog: TreasureDialog,
    ) : ObservableProperty<Int>(initialValue) {

        // Runs after every assignment to count. Example: the tier at index 2 has num 10 and count
        // is set to 12, so tabIndex is 3. Tabs 0, 1 and 2 are selected in turn, and each selection
        // goes back through onTabSelected and assigns count again from that tab's text. The toast
        // then shows 10, and only when countTabs is non-null.
        override fun afterChange(property: KProperty<*>, oldValue: Int, newValue: Int) {
            val (index, cfg) = dialog.findGoldPair(
                dialog.treasureType, dialog.selectedGold
            )
            // No tier matches selectedGold (for example, 0 with empty configs), so no limit is
            // enforced.
            if (index == -1) return

            val max = cfg.num
            if (newValue > max) {
                val tabIndex = index + 1
                dialog.countTabs?.let { tl ->
                    for (i in 0 until tabIndex) {
                        // The tier index can exceed the number of count tabs, so only existing
                        // tabs are selected.
                        if (i < tl.tabCount) {
                            tl.getTabAt(i)?.select()
                        }
                    }
                    ToastUtils.showText(
                        BaseApplication.appContext,
                        StringFormatter.formatRes(R.string.treasure_count_limit_format, max.toString()),
                    )
                }
            }
        }
    }

    // ── Views ─────────────────────────────────────────────────────────────────

    private var closeButton:    ImageView?  = null
    private var userGoldText:   TextView?   = null
    private var typeTabs:       TabLayout?  = null
    private var goldTabs:       TabLayout?  = null
    private var countTabs:      TabLayout?  = null
    private var roomTargetTabs: TabLayout?  = null
    private var worldTargetTabs:TabLayout?  = null
    private var startButton:    Button?     = null
    private var ruleText:       TextView?   = null
    private var bannerLayout:   RelativeLayout? = null
    private var bannerBg:       RelativeLayout? = null
    private var quantityText:   TextView?   = null
    private var roomGroup:      Group?      = null
    private var worldGroup:     Group?      = null
    private var container:      ViewGroup?  = null
    private var worldTypeTab:   TabItem?    = null

    // ── Lifecycle ─────────────────────────────────────────────────────────────

    override fun initViews() {
        // The layout is attached to contentContainer from BaseDialog, and the lookups below search
        // the returned root.
        val root = LayoutInflater.from(context)
            .inflate(R.layout.view_treasure_create_dialog, contentContainer)

        closeButton     = root.findViewById(R.id.treasure_close)
        userGoldText    = root.findViewById(R.id.user_gold)
        typeTabs        = root.findViewById(R.id.tab_treasure_type)
        worldTypeTab    = root.findViewById(R.id.type_world)
        goldTabs        = root.findViewById(R.id.tab_treasure_gold)
        countTabs       = root.findViewById(R.id.tab_treasure_count)
        roomTargetTabs  = root.findViewById(R.id.tab_treasure_room_target)
        worldTargetTabs = root.findViewById(R.id.tab_treasure_world_target)
        startButton     = root.findViewById(R.id.btn_start_treasure)
        ruleText        = root.findViewById<TextView>(R.id.text_rule).apply {
            paint.flags = Paint.UNDERLINE_TEXT_FLAG
        }
        quantityText    = root.findViewById(R.id.quantity)
        bannerLayout    = root.findViewById(R.id.rl_banner)
        bannerBg        = root.findViewById(R.id.banner_bg)
        roomGroup       = root.findViewById(R.id.room_group)
        worldGroup      = root.findViewById(R.id.world_group)
        container       = root.findViewById(R.id.view_container)

        // This dialog is the only listener for all five tab layouts. They are registered before
        // the gold tabs are filled, so adding the first tab to the empty gold TabLayout selects it
        // and reaches onGoldTabSelected.
        typeTabs?.addOnTabSelectedListener(this)
        goldTabs?.addOnTabSelectedListener(this)
        countTabs?.addOnTabSelectedListener(this)
        roomTargetTabs?.addOnTabSelectedListener(this)
        worldTargetTabs?.addOnTabSelectedListener(this)
        closeButton?.setOnClickListener(this)
        startButton?.setOnClickListener(this)
        ruleText?.setOnClickListener(this)

        // The dialog always starts as a room treasure. count keeps its initial 6 until a count tab
        // is selected. With empty configs, selectedGold stays 0 and no gold tabs appear.
        treasureType = TreasureType.TREASURE_TYPE_ROOM
        val configs = ConfigData2.getTreasureConfigs(treasureType)
        goldTabs?.let { tl ->
            if (configs.isNotEmpty()) selectedGold = configs[0].gold
            populateGoldTabs(tl, configs)
        }
    }

    /**
     * Only adjusts the dialog config. Click and tab listeners are wired in initViews.
     */
    override fun initListeners() {
        config.dividerColor = R.style.chat_room_dialog_normal
        config.textColor    = ResourceUtils.getColor3(R.color.transparent)
        config.outsideTouchable = false
    }

    override fun initData() {}

    // ── Tab Selection Handlers ────────────────────────────────────────────────

    override fun onTabSelected(tab: TabLayout.Tab?) {
        tab ?: return
        when (tab.parent?.id) {
            R.id.tab_treasure_type         -> onTypeTabSelected(tab)
            R.id.tab_treasure_gold         -> onGoldTabSelected(tab)
            R.id.tab_treasure_count        -> {
                // The count tab's label is parsed as the quantity. Assigning it triggers the
                // tier-limit check in CountProperty.
                val qty = tab.text?.toString()?.toInt() ?: 0
                count = qty // checked against the gold tier's limit in CountProperty.afterChange
            }
            R.id.tab_treasure_room_target,
            R.id.tab_treasure_world_target -> updateTargetType(tab)
            null                           -> Unit
            else                           -> Unit
        }
    }

    /**
     * Position 0 is a room treasure and any later position is a world treasure. For a world
     * treasure, selecting the second world target tab also sets targetIndex to 2 through
     * updateTargetType. The room group is made INVISIBLE and keeps its space, while the world
     * group is made GONE. refreshGoldTabs runs last so the gold tabs show the tiers of the new
     * type.
     */
    private fun onTypeTabSelected(tab: TabLayout.Tab) {
        if (tab.position > 0) {
            // World treasure
            treasureType = TreasureType.TREASURE_TYPE_WORLD
            targetIndex  = 2
            worldGroup?.visibility = View.VISIBLE
            roomGroup?.visibility  = View.INVISIBLE
            worldTargetTabs?.getTabAt(1)?.select()
        } else {
            // Room treasure
            treasureType = TreasureType.TREASURE_TYPE_ROOM
            targetIndex  = 1
            worldGroup?.visibility = View.GONE
            roomGroup?.visibility  = View.VISIBLE
            countTabs?.getTabAt(0)?.select()
            roomTargetTabs?.getTabAt(0)?.select()
        }
        refreshGoldTabs()
    }

    /**
     * Handles a gold-tier tab selection.
     * [selectedGold] is read from the tab's tag; for world treasures the count
     * is set to the tier's number and the broadcast preview is updated.
     */
    private fun onGoldTabSelected(tab: TabLayout.Tab) {
        // The tag is the raw Long gold set in populateGoldTabs, read back through its string form.
        selectedGold = IdUtils.toLongId(tab.tag?.toString())
        // For a room treasure, selecting count tab 0 assigns count through onTabSelected. No
        // banner preview is shown.
        if (treasureType != TreasureType.TREASURE_TYPE_WORLD) {
            // Room treasure: reset count to the first tab when the gold tier changes
            countTabs?.getTabAt(0)?.select()
            return
        }

        val configs = ConfigData2.getTreasureConfigs(treasureType)
        // Returns when the tab position falls outside the config list.
        if (configs.size < tab.position || tab.position < 0) return

        val currentConfig = configs[tab.position]
        // The count becomes the tier's own num, which equals the limit, so CountProperty does not
        // clamp it.
        count = currentConfig.num
        val gold = currentConfig.gold

        val tabPosition = tab.position + 1 // 1-based
        // The 1-based position picks the banner background. For example, position 2 gives 3, which
        // is level 3. Positions past the fourth tier fall back to level 1.
        val bannerRes = when (tabPosition) {
            1    -> R.drawable.treasure_broadcast_l1
            2    -> R.drawable.treasure_broadcast_l2
            3    -> R.drawable.treasure_broadcast_l3
            4    -> R.drawable.treasure_broadcast_l4
            else -> R.drawable.treasure_broadcast_l1
        }
        bannerBg?.background = ResourceUtils.getDrawable3(bannerRes)
        showBroadcast(tabPosition, gold)
    }

    // ── Treasure Config Helpers ───────────────────────────────────────────────

    /**
     * Returns the 0-based position of the config matching [currentGold] in
     * [ConfigData2.getTreasureConfigs]([type]) together with that config,
     * or `(-1, TreasureConfig())` if no match is found.
     */
    private fun findGoldPair(type: Int, currentGold: Long): Pair<Int, TreasureConfig> {
        val configs = ConfigData2.getTreasureConfigs(type)
        // Linear scan. With duplicate gold values, the first match wins.
        for ((i, cfg) in configs.withIndex()) {
            if (cfg.gold == currentGold) return i to cfg
        }
        // The default config is only paired with -1, and callers check the index before using it.
        return -1 to TreasureConfig()
    }

    private fun populateGoldTabs(tabLayout: TabLayout, configs: List<TreasureConfig>) {
        tabLayout.removeAllTabs()
        for (cfg in configs) {
            // The label is the compact-formatted gold. The tag keeps the exact value that
            // onGoldTabSelected reads.
            tabLayout.newTab()
                .setText(NumberFormatter.formatCompactString(cfg.gold.toString()))
                .setTag(cfg.gold)
                .also { tabLayout.addTab(it) }
        }
    }

    /**
     * selectedGold and count are set to tier 0 before the tabs are rebuilt. The count assignment
     * is then checked against tier 0, whose num is its own limit, so it passes unchanged.
     */
    private fun refreshGoldTabs() {
        val configs = ConfigData2.getTreasureConfigs(treasureType)
        goldTabs?.let { tl ->
            if (configs.isNotEmpty()) {
                selectedGold = configs[0].gold
                count = configs[0].num
            }
            populateGoldTabs(tl, configs)
        }
    }

    // ── Broadcast Preview ─────────────────────────────────────────────────────

    private fun showBroadcast(grade: Int, gold: Long) {
        // Builds a preview message from the current user's identity and the chosen tier's gold.
        // grade is the 1-based tier position.
        val message = GiftBroadcastMessage().also {
            it.rank = grade
            it.type = -2
        }
        val treasure = TreasureBean().also {
            it.senderName  = AppUtils.getUserName()
            it.senderAvatar = AppUtils.getAvatar()
            it.senderNo    = AppUtils.getUserNo()
            it.totalGold   = gold
        }
        message.treasure = treasure

        // Earlier previews are removed first, so the container holds at most one banner.
        container?.let { parent ->
            parent.removeAllViews()
            val banner = ChatRoomTreasureBanner(context)
            banner.bind(message)
            parent.addView(banner.root2)
        }
    }

    // ── Target & Count Helpers ────────────────────────────────────────────────

    /**
     * Maps a target-type tab to targetIndex (1-based).
     * The tab position is 0-based so we add 1.
     */
    private fun updateTargetType(tab: TabLayout.Tab) {
        // Used for both room and world target tabs. For example, the second tab (position 1) gives
        // 2.
        targetIndex = tab.position + 1
    }

    // ── Contract Callbacks ────────────────────────────────────────────────────

    override fun createTreasure() {
        // Presenter callback after a successful create: shows the success toast and closes the
        // dialog.
        ToastUtils.showToast(context, R.string.action_success_tips)
        dismissWithAnimation()
    }

    /**
     * Writes the presenter's credit value, formatted with numFormat2, into the gold label.
     */
    override fun getCredit(credit: Double) {
        userGoldText?.let { tv ->
            StringFormatter.formatRes(R.string.numFormat2, credit).let { tv.text = it }
        }
    }

    /**
     * Contract callbacks that this dialog does not act on are left empty.
     */
    override fun toFollowUser(userId: String, nickName: String) {}
    override fun beforehandReceive(id: Int, redId: String, people: Int, status: Int) {}
    override fun getTreasureReceiveList(id: Int, data: TreasureReceiveInfo) {}
    override fun toDetail(redId: String) {}
    override fun openTreasure(redId: String) {}

    override fun showErrorWithStatus(msg: String?) {
        // A null message shows nothing.
        msg?.let { ToastUtils.showText(context, it) }
    }

    override fun getContractView(): BaseView<*> = this

    // ── Show ──────────────────────────────────────────────────────────────────

    override fun show() {
        // The presenter is asked for credit on every show, so the gold label refreshes each time.
        super.show()
        presenter?.getCredit()
    }

    /**
     * Sets the treasure type, selects the world type tab for type 2
     * and shows the dialog.
     */
    fun setTreasureType(type: Int) {
        // For type 2, selecting type tab 1 runs onTypeTabSelected, which sets the world views and
        // tiers. For any other value, only treasureType changes and the tabs are left as they are.
        treasureType = type
        if (type == 2) {
            typeTabs?.getTabAt(1)?.select()
        }
        show()
    }

    override fun dismissWithAnimation() {
        // Clear tab listeners to avoid callbacks after dismiss
        typeTabs?.clearOnTabSelectedListeners()
        goldTabs?.clearOnTabSelectedListeners()
        countTabs?.clearOnTabSelectedListeners()
        roomTargetTabs?.clearOnTabSelectedListeners()
        worldTargetTabs?.clearOnTabSelectedListeners()
        super.dismissWithAnimation()
    }

    // ── Click Handler ─────────────────────────────────────────────────────────

    override fun onClick(v: View?) {
        // Clicks from the close icon, the start button and the rule text are routed here by view
        // id.
        when (v?.id) {
            R.id.treasure_close -> dismissWithAnimation()
            R.id.btn_start_treasure -> {
                // Room treasures need wealth level 5. Below that, a level dialog is shown and
                // nothing is sent.
                if (treasureType == TreasureType.TREASURE_TYPE_ROOM &&
                    AppUtils.getWealthLevel() < 5
                ) {
                    ChatDialogs.showLevelDialog(
                        context,
                        StringFormatter.formatRes(R.string.auth_wealth_level, "5"),
                        true,
                    )
                    return
                }
                // Nothing is sent when there is no current chat room.
                val room = ChatRoomManager.getInstance().chatRoom ?: return
                // World treasures are refused in password-protected rooms.
                if (treasureType == TreasureType.TREASURE_TYPE_WORLD &&
                    room.password.isNotEmpty()
                ) {
                    ToastUtils.showToast(
                        BaseApplication.appContext,
                        R.string.room_lock_treasure_tips,
                    )
                    return
                }
                // Sends the current tab state, with count already passed through the tier-limit
                // check.
                presenter?.createTreasure(
                    ChatRoomManager.getInstance().roomId,
                    treasureType,
                    selectedGold,
                    count,
                    targetIndex,
                )
            }
            // Opens the treasure rules page with an empty title.
            R.id.text_rule -> {
                WebViewActivity.launcher
                    .startWithTitle(context, H5constant.URL_RULE_TREASURE, "")
            }
        }
    }

    // ── TabLayout.OnTabSelectedListener (unused methods) ─────────────────────

    override fun onTabUnselected(tab: TabLayout.Tab?) {}
    /**
     * Reselecting a tab does nothing, so tapping the already-selected count tab does not re-run
     * the limit check.
     */
    override fun onTabReselected(tab: TabLayout.Tab?) {}
}
