/*
 * Builds a bottom navigation bar of five equally wide tabs, one per entry in tabCards, in a
 * horizontal LinearLayout. Construction sorts the cards by index and adds one MainTab child per
 * card. Child position therefore matches card.index, and selection code relies on that. Taps, and
 * selectTab or selectTabByMessageType, go through updateSelection. It notifies the registered
 * listener, records selectedIndex and marks only the matching child as selected. When SkinManager
 * has a skin config, the bar takes its background and icons from skin files; otherwise it uses
 * built-in drawables and a white background.
 */
package com.lorvofen.liaoba.view.main.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import androidx.core.view.children
import app.community.PlazaScrollToTopEvent
import app.dialog.FilePair
import app.home.mine.MineFragment
import app.home2.HomePartyFragment
import app.state.SkinManager
import app.users.EventBusHelper
import app.util2.AppUtils
import app.util2.DensityUtils
import app.util2.ResourceUtils
import com.velrelin.lite.R
import com.velrelin.lite.view.home.main.MainTabCard
import community.HomeCommunityFragment
import home.game.HomeGameListFragment
import message.HomeMessageFragment

class MainTabLayout @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : LinearLayout(context, attrs, defStyle) {


    /**
     * The card indexes must be 0 to 4 with no gaps, so that after sorting each card's index equals
     * its child position. This list is declared above the init block because Kotlin runs
     * initializers and init blocks in declaration order, and addTabs reads it.
     */
    private val tabCards = mutableListOf(
            MainTabCard(0, HomePartyFragment::class.java, R.drawable.ic_party_select, R.drawable.ic_party_normal, R.string.main_tab_item_home, "ic_tab_home_nor", "ic_tab_home"),
            MainTabCard(1, HomeCommunityFragment::class.java, R.drawable.ic_community_select, R.drawable.ic_community_normal, R.string.plaza, "ic_tab_discover_nor", "ic_tab_discover"),
            MainTabCard(2, HomeGameListFragment::class.java, R.drawable.ic_game_select, R.drawable.ic_game_normal, R.string.label_type3, "ic_tab_square_nor", "ic_tab_square"),
            MainTabCard(3, HomeMessageFragment::class.java, R.drawable.ic_message_select, R.drawable.ic_message_normal, R.string.main_tab_item_msg, "ic_tab_message_nor", "ic_tab_message"),
            MainTabCard(4, MineFragment::class.java, R.drawable.ic_me_select, R.drawable.ic_me_normal, R.string.main_tab_item_mine, "ic_tab_my_nor", "ic_tab_my"))

    init {
        // Tabs are added before the background is chosen, so all five children exist once
        // construction ends.
        setupLayout(context)
        //初始化皮肤
        if (SkinManager.instance.hasSkinConfig()) {
            setBackgroundColor(ResourceUtils.getColor(R.color.transparent))
            SkinManager.instance.applySkinBackground(this, "ic_skin_bottom_bar")
        } else {
            setBackgroundColor(ResourceUtils.getColor(R.color.white))
        }
    }

    private var tabClickListener: OnTabClickListener? = null

    private fun setupLayout(context: Context) {
        // Lets the tab children draw outside their own bounds.
        clipChildren = false
        orientation = HORIZONTAL
        addTabs()
    }

    /**
     * -1 matches no card, so the first selection of any tab always gets through the early return
     * in updateSelection.
     */
    private var selectedIndex: Int = -1


    private fun addTabs() {
        val count = tabCards.size
        // 根据Index 排序
        if (count > 1) {
            // Sorting ascending by index keeps child order equal to card.index, which
            // updateSelection and selectTab depend on.
            tabCards.sortWith(TabCardComparator())
        }
        for (card in tabCards) {
            createTab(card)
        }
    }


    private fun createTab(card: MainTabCard) {
        val tab = MainTab(context)
        tab.text = AppUtils.getStringRes(card.tabTxt)
        //加载皮肤
        val skinNormal = SkinManager.instance.getSkinFile(card.skinKeyNormal)
        val skinSelected = SkinManager.instance.getSkinFile(card.skinKeySelected)
        // Skin icons are used only when both the normal and the selected files exist; if either is
        // missing, the tab falls back to both built-in drawables.
        if (skinNormal != null && skinSelected != null) {
            tab.setMainTabInfo(FilePair(skinNormal, skinSelected))
        } else {
            tab.setIcons(card.normalIcon, card.selectedIcon)
        }

        //字体颜色
        val textColorNormal = SkinManager.instance.getSkinColor("bottomTextNorColor", ResourceUtils.getColor(R.color.color_a3a3b5))
        val textColorSelect = SkinManager.instance.getSkinColor("bottomTextColor", ResourceUtils.getColor(R.color.color_262626))
        tab.setTextColors(textColorNormal, textColorSelect)
        //背景色
        tab.setBackgroundColor(ResourceUtils.getColor(R.color.transparent))
        tab.setOnSingleClick { updateSelection(card) }
        // Only the card with index 1 reacts to a double click, by posting PlazaScrollToTopEvent.
        if (card.index == 1) {
            tab.setOnDoubleClick { EventBusHelper.post(PlazaScrollToTopEvent()) }
        }
        // Width 0 with weight 1 splits the bar width equally among the five tabs, each 47dp tall
        // and aligned to the bottom.
        val params = LinearLayout.LayoutParams(0, DensityUtils.dpToPx(47f))
        params.weight = 1f
        params.gravity = Gravity.BOTTOM
        addView(tab, params)
    }

    private fun updateSelection(card: MainTabCard) {
        // Tapping the tab that is already selected does nothing, so the listener is not called
        // again.
        if (selectedIndex == card.index) {
            return
        }
        // The listener runs before selectedIndex and the tab visuals change, so at that moment the
        // previous tab still shows as selected.
        tabClickListener?.onTabChanged(card)
        selectedIndex = card.index
        // An index outside the child range is still recorded and reported, but no tab's visual
        // state changes.
        if (card.index < childCount && card.index >= 0) {
            for ((i, view) in children.withIndex()) {
                (view as? MainTab)?.setTabSelected(i == card.index)
            }
        }
    }

    fun selectTab(index: Int) {
        if (index < childCount && index >= 0) {
            // This looks up the card by list position, which equals card.index only because the
            // list was sorted.
            updateSelection(tabCards[index])
        }
    }

    fun selectTabByMessageType(type: Int) {
        // Maps a message type to a tab position. For example, type 4 gives 3 and type 10 gives 1;
        // any type not listed, such as 6, falls back to tab 0.
        val tabIndex = when (type) {
            0, 1, 2 -> 0
            3, 4 -> 3
            5 -> 4
            7 -> 2
            10 -> 1
            else -> 0
        }
        selectTab(tabIndex)
    }

    fun setTabRead(index: Int, isRead: Boolean) {
        // Out-of-range indexes are ignored.
        if (index < childCount && index >= 0) {
            (getChildAt(index) as? MainTab)?.setIsRead(isRead)
        }
    }

    fun setOnTabClickListener(listener: OnTabClickListener?) {
        tabClickListener = listener
    }

    private class TabCardComparator : Comparator<MainTabCard> {
        override fun compare(left: MainTabCard, right: MainTabCard): Int {
            return compareValues(left.index, right.index)
        }
    }

    companion object

    interface OnTabClickListener {
        fun onTabChanged(card: MainTabCard)
    }
}
