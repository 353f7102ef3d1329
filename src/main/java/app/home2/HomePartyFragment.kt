/*
 * Hosts the party home screen: a search button, a "my room" shortcut, a couple shortcut and a
 * ViewPager2 of room tabs bound to a TabLayout. Tabs are described by PartyTopTabCard entries and
 * looked up by their jumpIndex, not by position. The jumpIndex of the last selected page is stored
 * under "main_preview" and restored on first visibility. Activity-scoped MainViewModel updates can
 * also move the pager. A country tab (jumpIndex 9) can be added or renamed at runtime through the
 * EventBus country event.
 */
package app.home2

import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import app.activity.MyRoomFragment
import app.activity.RoomCategoryListFragment
import app.chatroom4.ChatRoomEnterUtil
import app.network.request
import app.picker2.BaseLoadingFragment
import app.state.SkinManager
import app.users.UserCache
import app.util2.AppUtils
import app.util2.ChatDialogs
import app.util2.ResourceUtils
import api.LiaobaApi
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.lorvofen.liaoba.view.mine.activity.CoupleProposeActivity
import com.velrelin.libs.base.viewmodel.BaseViewModel
import com.velrelin.lite.R
import com.velrelin.lite.databinding.FragmentLiteHomePartyBinding
import com.velrelin.lite.databinding.ItemTabLayoutMainBinding
import com.velrelin.lite.event.UserUpdateCountryEvent
import com.velrelin.lite.view.home.main.MainViewModel
import com.velrelin.lite.view.home.mine.activity.PerfectUserDetailsActivity
import com.velrelin.lite.view.home.party.PartyTopTabCard
import com.velrelin.lite.view.home.party.activity.SearchActivity
import com.velrelin.lite.view.user.activity.CoupleHouseActivity
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.users.EventBusHelper
import party.tabs.PartyTabAdapter

class HomePartyFragment : BaseLoadingFragment<FragmentLiteHomePartyBinding, BaseViewModel>() {

    private var tabLayoutMediator: TabLayoutMediator? = null
    private var adapter: PartyTabAdapter? = null

    /**
     * Built lazily with getString, so first access must happen while the fragment is attached. The
     * jumpIndex values start as 0, 1, 2 and 8; onCountryChangedEvent may append a card with
     * jumpIndex 9.
     */
    private val tabCards by lazy {
        mutableListOf(
            PartyTopTabCard(0, MyRoomFragment::class.java, null, getString(R.string.related)),
            PartyTopTabCard(
                1,
                HomePopularFragment::class.java,
                null,
                getString(R.string.fragment_home_tab_recommend)
            ),
            PartyTopTabCard(2, PartyListFragment::class.java, null, getString(R.string.activity)),
            PartyTopTabCard(8, HomeLiteFragment::class.java, null, getString(R.string.new_)),
        )
    }

    private fun onSearchClick(view: View) {
        startActivity(Intent(context, SearchActivity::class.java))
    }

    /**
     * A roomId of 0 is treated as "no own room". The user then gets one created if the profile is
     * complete, or is prompted to complete it. Otherwise the existing room is entered.
     */
    private fun onMyRoomClick(view: View) {
        val user = UserCache
        if (user.roomId == 0) {
            if (UserCache.isProfileComplete()) {
                // The loading flag on the view model follows the request, and the newly created
                // room is entered on success.
                LiaobaApi.createRoom().request(
                    lifecycleScope,
                    onLoading = {
                        viewModel.isLoading().value = it
                    },
                    onSuccess = {
                        ChatRoomEnterUtil.enterRoom(requireContext(), it.roomId.toString())
                    }
                )
            } else {
                // The dialog's callback is onPerfectDetailsClick, which opens the profile
                // completion screen.
                ChatDialogs.showMessageDialog(
                    context,
                    getString(R.string.user_edit_perfect),
                    getString(R.string.user_edit_perfect_hint),
                    true,
                    ::onPerfectDetailsClick
                )
            }
        } else {
            ChatRoomEnterUtil.enterRoom(requireContext(), user.roomId.toString())
        }
    }

    private fun onPerfectDetailsClick(text: String) {
        startActivity(Intent(context, PerfectUserDetailsActivity::class.java))
    }

    private fun onCpRankClick(view: View) {
        activity?.let { act ->
            if (UserCache.coupleId != 0) {
                CoupleHouseActivity.start(act, UserCache.id.toString())
            } else {
                act.startActivity(Intent(act, CoupleProposeActivity::class.java))
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Registration here is paired with unregistration in onDestroyView, so each view lifetime
        // registers once.
        EventBusHelper.register(this)
        val isLightTheme = SkinManager.instance.isLightTheme()
        if (isLightTheme) {
            binding.ivSearch.setImageResource(R.drawable.icon_main_search_19dp)
        } else {
            binding.ivSearch.setImageResource(R.drawable.ic_search_icon)
        }
        initTabs()
    }

    override fun initEvent() {
        binding.ivSearch.setOnClickListener(this::onSearchClick)
        binding.fragmentMainMyroom.setOnClickListener(this::onMyRoomClick)
        binding.fragmentMainCpRank.setOnClickListener(this::onCpRankClick)
        // Persists the jumpIndex, not the position, so a restored tab still resolves correctly
        // after a country tab is appended. The size check guards against positions without a card.
        binding.fragmentMainPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                if (position < tabCards.size) {
                    AppUtils.putInt(
                        "main_preview",
                        tabCards[position].jumpIndex
                    )
                }
            }
        })
        //监听跳转事件观察者
        val mainModel = ViewModelProvider(
            requireActivity()
        )[requireActivity().javaClass.simpleName, MainViewModel::class.java]
        // The observed value is used as a jumpIndex and mapped to a pager position, then jumped to
        // without animation.
        mainModel.unreadCountLiveData.observe(this) {
            binding.fragmentMainPager.setCurrentItem(findTabPosition(it), false)
        }
    }

    override fun onFirstVisible() {
        super.onFirstVisible()
        // With nothing stored, the default jumpIndex 1 maps to position 1, the recommend tab.
        val index = AppUtils.getInt("main_preview", 1)
        binding.fragmentMainPager.setCurrentItem(findTabPosition(index), false)
    }

    // 按 jumpIndex 动态查找 Tab 的 position，找不到时返回 1
    private fun findTabPosition(jumpIndex: Int): Int {
        // Unknown jumpIndex values fall back to position 1. If several cards share a jumpIndex,
        // the last match wins. Example: with cards 0, 1, 2, 8, a jumpIndex of 8 gives 3, and 5
        // gives 1.
        var position = 1
        if (tabCards.isNotEmpty()) {
            tabCards.forEachIndexed { index, card ->
                if (card.jumpIndex == jumpIndex) {
                    position = index
                }
            }
        }
        return position
    }

    private fun initTabs() {
        // This runs before the adapter is created, so any adapter calls inside the handler do
        // nothing. A country card added here is already in tabCards when the adapter receives the
        // list.
        if (!TextUtils.isEmpty(UserCache.cachedUser?.countryNameTranslate)) {
            onCountryChangedEvent(UserUpdateCountryEvent())
        }
        adapter = PartyTabAdapter(childFragmentManager, lifecycle, tabCards)
        binding.fragmentMainPager.adapter = adapter
        tabLayoutMediator = TabLayoutMediator(
            binding.fragmentMainTab,
            binding.fragmentMainPager
        ) { tab, position ->
            bindTab(tab, position)
        }.also { it.attach() }
        // Keeps every tab page alive rather than only neighbours, which matches the tab count
        // including any appended country tab.
        binding.fragmentMainPager.offscreenPageLimit = tabCards.size
    }

    private fun bindTab(tab: TabLayout.Tab, index: Int) {
        // Each tab gets its own inflated custom view, so colors and text are set per tab.
        val itemBinding = ItemTabLayoutMainBinding.inflate(layoutInflater)
        val skin = SkinManager.instance
        if (skin.hasSkinConfig()) {
            val normalColor = skin.getSkinColor(
                "topTextNorColor",
                ResourceUtils.getColor3(R.color.color_a5aaab)
            )
            val selectColor = skin.getSkinColor(
                "topTextColor",
                ResourceUtils.getColor3(R.color.color_262626)
            )
            // ColorStateList uses the first matching state set, so the selected entry must come
            // before the not-selected one.
            val states = arrayOf(
                intArrayOf(android.R.attr.state_selected), // selected
                intArrayOf(-android.R.attr.state_selected) // not selected
            )
            val colors = intArrayOf(selectColor, normalColor)
            val colorStateList = ColorStateList(states, colors)
            itemBinding.homeCustomTabText.setTextColor(colorStateList)
        }

        // The title comes from the adapter, so it reflects a renamed country card after
        // notifyItemChanged rebinds it.
        itemBinding.homeCustomTabText.text = adapter?.getTabTitle(index)
        tab.customView = itemBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBusHelper.unregister(this)
        // Detaching stops the mediator from rebuilding tabs for a view that is gone. The mediator
        // is recreated in initTabs for the next view.
        tabLayoutMediator?.detach()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCountryChangedEvent(event: UserUpdateCountryEvent) {
        // Both indices stay -1 when no card has that jumpIndex, and the checks below skip that
        // case.
        var homeLiteTabIndex = -1
        var countryIndex = -1
        var mCountryTabCard: PartyTopTabCard? = null
        tabCards.forEachIndexed { index, tab ->
            if (tab.jumpIndex == 8) {
                homeLiteTabIndex = index
            }
            if (tab.jumpIndex == 9) {
                countryIndex = index
                mCountryTabCard = tab
            }
        }
        // Only flags a pending refresh when the HomeLite position exists in the TabLayout and the
        // event carries a country.
        if (binding.fragmentMainTab.tabCount > homeLiteTabIndex && homeLiteTabIndex != -1 && event.country != null) {
            val fragment = adapter?.getFragmentAt(homeLiteTabIndex)
            (fragment as? HomeLiteFragment)?.setPendingRefresh()
        }
        // 国家房tab
        if (mCountryTabCard != null) {
            // The non-null assertions below are needed because mCountryTabCard is a local var
            // captured by the lambda above, so Kotlin cannot smart-cast it.
            if (binding.fragmentMainTab.tabCount > countryIndex && countryIndex != -1) {
                event.country?.let {
                    if (!TextUtils.equals(
                            mCountryTabCard!!.tabTxt,
                            it.name
                        )
                    ) {
                        // The card's text is changed in place and only that item is notified, so
                        // the rest of the tabs are not rebuilt.
                        mCountryTabCard!!.tabTxt = it.name
                        adapter?.notifyItemChanged(countryIndex)
                    }
                }
            }
        } else {
            // This branch runs only while no jumpIndex 9 card exists. Once a card is added, later
            // events take the rename path, so the tab is added at most once.
            val currentCountryName = UserCache.cachedUser?.countryNameTranslate
            if (!TextUtils.isEmpty(currentCountryName)) {
                val page = Bundle()
                page.putInt("category_type", 5)
                page.putBoolean("isRefreshLayout", true)
                val card = PartyTopTabCard(9, RoomCategoryListFragment::class.java, page, currentCountryName!!)
                tabCards.add(card)
                // The new card is always last. Example: with four cards, lastIndex is 4 after the
                // add.
                adapter?.notifyTabInserted(tabCards.lastIndex)
            }
        }
    }
}
