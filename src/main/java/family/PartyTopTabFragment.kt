/*
 * Hosts a family page, plus a web page when a common config exists, in a ViewPager linked to a
 * TabLayout. initView reads family_id, tab_index and is_home_page before setupTabs and
 * setupToolbar run, because both use those fields. The toolbar menu and the invite icon are shown
 * based on whether the signed-in user belongs to this family or is a super admin. Three throttled
 * click listeners call back into getFamilyFragment and refreshFamilyPage, which both expect the
 * family page at index 0.
 */
package family

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.velrelin.libs.base.viewmodel.BaseViewModel
import com.velrelin.lite.R
import com.velrelin.lite.databinding.FragmentViewPagerBinding
import com.velrelin.lite.databinding.ItemTabLayoutMainBinding
import com.velrelin.lite.view.home.family.FamilyDetailFragment
import com.velrelin.lite.view.home.party.PartyTopTabCard
import app.picker2.BaseLoadingFragment
import app.webview.MultiWebViewFragment
import app.state.AppStore
import app.state.SkinManager
import app.users.UserCache
import app.util2.ResourceUtils
import party.tabs.PartyTabAdapter
import view.ext.getLastClickTime
import view.ext.setLastClickTime

class PartyTopTabFragment : BaseLoadingFragment<FragmentViewPagerBinding, BaseViewModel>() {

    private var tabMediator: TabLayoutMediator? = null
    private var familyId = 0
    private var initialTab = 0
    private var isHomePage = false
    /**
     * Tab cards backing pagerAdapter: position 0 is the family tab, and position 1, when present,
     * is the web tab.
     */
    private val tabs: ArrayList<PartyTopTabCard> = arrayListOf()
    private var pagerAdapter: PartyTabAdapter? = null

    override fun initView(savedInstanceState: Bundle?) {
        // If arguments are missing, the values fall back to family 0, the first tab and not the
        // home page.
        familyId = arguments?.getInt("family_id", 0) ?: 0
        initialTab = arguments?.getInt("tab_index", 0) ?: 0
        isHomePage = arguments?.getBoolean("is_home_page", false) ?: false

        setupTabs()
        setupToolbar()
    }

    private fun setupToolbar() {
        // On the home page the status bar is transparent and back and menu are hidden. Elsewhere
        // both are shown, with listeners throttled to 800 ms.
        if (isHomePage) {
            binding.statusBarView.setBackgroundColor(ResourceUtils.getColor3(R.color.transparent))
            binding.toolbarBack.visibility = View.GONE
            binding.toolbarMenuRight.visibility = View.GONE
        } else {
            binding.statusBarView.setBackgroundColor(ResourceUtils.getColor3(R.color.white))
            binding.toolbarBack.visibility = View.VISIBLE
            binding.toolbarMenuRight.visibility = View.VISIBLE
            binding.toolbarBack.setOnClickListener( BackClickListener(binding.toolbarBack, 800L, this))
            binding.toolbarMenuRight.setImageResource(R.drawable.icon_more_h_dark)
            binding.toolbarMenuRight.setOnClickListener( MenuClickListener(binding.toolbarMenuRight, 800L, this))
        }
        // Set after the branch, so it overrides it: the menu shows only for a super admin or a
        // member of this family. For example, a non-admin in family 5 viewing family 8 sees no
        // menu.
        binding.toolbarMenuRight.visibility = if (!UserCache.isSuperAdmin() && UserCache.instance.getFamilyId() != familyId) View.GONE else View.VISIBLE
        // The invite icon depends only on the family match, so a super admin outside the family
        // does not see it.
        binding.ivFamilyInvite.visibility = if (UserCache.instance.getFamilyId() != familyId) View.GONE else View.VISIBLE
        binding.ivFamilyInvite.setOnClickListener(
            InviteClickListener(binding.ivFamilyInvite,
            800L, this))
    }

    private fun setupTabs() {
        // Clearing and detaching first lets setupTabs run again without duplicating tabs or
        // leaving an old mediator attached.
        tabs.clear()
        tabMediator?.detach()

        val familyTab = PartyTopTabCard(
            6,
            FamilyDetailFragment::class.java,
            Bundle().apply {
                putInt("family_id", familyId)
            },
            getString(R.string.family)
        )
        tabs.add(familyTab)

        // The web tab is added only when the common config is non-null, so the pager holds one or
        // two pages.
        AppStore.getInstance().getCommonConfig()?.let { commonConfig ->
            val webviewTab = PartyTopTabCard(
                6,
                MultiWebViewFragment::class.java,
                Bundle().apply {
                    putString("url", commonConfig.familyGameUrl)
                },
                getString(R.string.silk_road)
            )
            tabs.add(webviewTab)
        }

        pagerAdapter = PartyTabAdapter(childFragmentManager, lifecycle, tabs)
        binding.viewpager.adapter = pagerAdapter

        // attach() makes the mediator call bindTabView once for each page position.
        tabMediator = TabLayoutMediator(binding.tabCustom, binding.viewpager) { tab, position ->
            bindTabView(tab, position)
        }.apply {
            attach()
        }

        // The limit equals the page count, so every page is kept alive off screen.
        binding.viewpager.offscreenPageLimit = tabs.size
        binding.viewpager.currentItem = initialTab
    }

    private fun bindTabView(tab: TabLayout.Tab, position: Int) {
        val tabViewBinding = ItemTabLayoutMainBinding.inflate(layoutInflater)
        // Skin colours apply only when a skin config exists. topTextColor is used for the selected
        // state and topTextNorColor otherwise, each falling back to a fixed resource colour.
        if (SkinManager.instance.hasSkinConfig()) {
            val normalColor: Int = SkinManager.instance.getSkinColor(
                "topTextNorColor",
                ResourceUtils.getColor3(R.color.color_a5aaab)
            )
            val selectedColor: Int = SkinManager.instance.getSkinColor(
                "topTextColor",
                ResourceUtils.getColor3(R.color.color_262626)
            )
            val stateStates = arrayOf(
                intArrayOf(android.R.attr.state_selected),
                intArrayOf(-android.R.attr.state_selected)
            )
            val stateColors = intArrayOf(selectedColor, normalColor)
            val colorStateList = ColorStateList(stateStates, stateColors)
            tabViewBinding.homeCustomTabText.setTextColor(colorStateList)
        }
        tabViewBinding.homeCustomTabText.text = pagerAdapter?.getTabTitle(position)
        tab.customView = tabViewBinding.root
    }

    fun getFamilyFragment(): FamilyDetailFragment? {
        // The family page is always at index 0, so only the family tab needs to exist.
        if ((pagerAdapter?.itemCount ?: 0) >= 1) {
            val fragment = pagerAdapter?.getFragmentAt(0)
            if (fragment is FamilyDetailFragment) {
                return fragment
            }
        }
        return null
    }

    fun switchToSecondTab() {
        // Requires more than one page, so it does nothing when the web tab was not added.
        if ((pagerAdapter?.itemCount ?: 0) > 1) {
            binding.viewpager.currentItem = 1
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the mediator and drops the references to it and the adapter once the view is
        // gone.
        tabs.clear()
        tabMediator?.detach()
        tabMediator = null
        pagerAdapter = null
    }

    /**
     * Calls openMemberPicker on the page at index 0, only when that page is a
     * FamilyDetailFragment; the invite icon's listener uses this.
     */
    fun refreshFamilyPage() {
        if ((pagerAdapter?.itemCount ?: 0) >= 1) {
            val fragment = pagerAdapter?.getFragmentAt(0) as? FamilyDetailFragment
            fragment?.openMemberPicker()
        }
    }

    class BackClickListener(
        private val target: View,
        private val intervalMillis: Long,
        private val fragment: PartyTopTabFragment
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            val currentTime = System.currentTimeMillis()
            // A click is accepted only when more than intervalMillis has passed since the last
            // accepted one, and only accepted clicks update the stored time. With 800 ms and a
            // last accepted click at 1000, a click at 1500 is ignored (500) and one at 1900 passes
            // (900).
            if (currentTime - target.getLastClickTime() > intervalMillis) {
                fragment.activity?.finish()
                target.setLastClickTime(currentTime)
            }
        }
    }

    class MenuClickListener(
        private val target: View,
        private val intervalMillis: Long,
        private val fragment: PartyTopTabFragment
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            val currentTime = System.currentTimeMillis()
            // Same throttle as the back button; the action menu opens only if the family page is
            // found.
            if (currentTime - target.getLastClickTime() > intervalMillis) {
                val familyDetailFragment = fragment.getFamilyFragment()
                familyDetailFragment?.showActionMenu()
                target.setLastClickTime(currentTime)
            }
        }
    }

    class InviteClickListener(
        private val target: View,
        private val intervalMillis: Long,
        private val fragment: PartyTopTabFragment
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            val currentTime = System.currentTimeMillis()
            // Same throttle as the back button, applied to the invite icon.
            if (currentTime - target.getLastClickTime() > intervalMillis) {
                fragment.refreshFamilyPage()
                target.setLastClickTime(currentTime)
            }
        }
    }
}
