/*
 * initView marks the header backgrounds to mirror in RTL, then builds a two-page ViewPager2 whose
 * tabs TabLayoutMediator styles through configureTab. initEvent closes the dialog whenever the
 * PKViewModel's secondaryViewLive emits a non-null value. It also wires four header icons to
 * GaldeToRuleDialog types 1 to 4: rules, search, history and settings. Each icon listener ignores
 * clicks that come within 800 ms of the last accepted click on the same view.
 */
package room.pk

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.lifecycle.ViewModelStoreOwner
import app.lanrotia.GaldeToCreateFragment
import app.lanrotia.GaldeToPlayingListFragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.velrelin.libs.base.ui.BaseDialogFragment
import com.velrelin.lite.R
import com.velrelin.lite.databinding.DialogGaldeToCreateBinding
import com.velrelin.lite.databinding.ItemTabLayoutSecondBinding
import com.velrelin.lite.view.home.party.PartyTopTabCard
import party.tabs.PartyTabAdapter
import galdeto.viewmodel.PKViewModel
import app.users.showDialog
import view.ext.getLastClickTime
import view.ext.setLastClickTime

/**
 * Bottom dialog with two tabs, create and ongoing PK rooms, plus buttons that open
 * GaldeToRuleDialog pages.
 */
class GaldeToCreateDialog : BaseDialogFragment<DialogGaldeToCreateBinding, PKViewModel>() {
    companion object factory {
        fun newInstance() = GaldeToCreateDialog()
    }

    private var tabLayoutMediator: TabLayoutMediator? = null
    /**
     * Held by the fragment, not the view, so it outlives view recreation; setupViewPager clears it
     * before adding, which prevents duplicate tabs.
     */
    private val tabCards = mutableListOf<PartyTopTabCard>()
    private var pagerAdapter: PartyTabAdapter? = null

    private fun setupViewPager() {
        // Create tab cards for each fragment
        val galdeToTab = PartyTopTabCard(
            1,
            GaldeToCreateFragment::class.java,
            Bundle(),
            getString(R.string.room_pk))

        val playingListTab = PartyTopTabCard(
            2,
            GaldeToPlayingListFragment::class.java,
            Bundle(),
            getString(R.string.the_pk_room))

        // Add tabs to list
        tabCards.clear()
        tabCards.add(galdeToTab)
        tabCards.add(playingListTab)

        // Initialize adapter
        pagerAdapter = PartyTabAdapter(
            childFragmentManager,
            lifecycle,
            tabCards
        )

        // Setup ViewPager2
        binding.viewPager.adapter = pagerAdapter
        // With only two pages, a limit of 2 keeps both created while switching tabs.
        binding.viewPager.offscreenPageLimit = 2

        // Setup TabLayout with ViewPager2
        val customTabLayout = binding.tabLayout
        // Must follow setting the adapter, because TabLayoutMediator.attach throws when the
        // ViewPager2 has no adapter. The callback runs once per page to build its tab.
        tabLayoutMediator = TabLayoutMediator(
            customTabLayout,
            binding.viewPager
        ) { tab, position ->
            configureTab(tab, position)
        }
        tabLayoutMediator?.attach()
    }

    private fun configureTab(tab: TabLayout.Tab, position: Int) {
        // Inflated without a parent and installed as the tab's custom view, titled from the
        // adapter for the same position.
        val tabView = ItemTabLayoutSecondBinding.inflate(layoutInflater)
        tabView.homeCustomTabText.text =  pagerAdapter?.getTabTitle(position)

        // Index-matched with statesColorList: selected tabs get #FFF535 and unselected ones get
        // the same yellow at 0x80 alpha, about half opacity. State sets are checked in order, so
        // the selected entry must stay first.
        val colors = intArrayOf(Color.parseColor("#FFF535"), Color.parseColor("#80FFF535"))
        val statesColorList = arrayOf(
            intArrayOf(android.R.attr.state_selected),
            intArrayOf(-android.R.attr.state_selected)
        )
        tabView.homeCustomTabText.setTextColor(ColorStateList(statesColorList,colors))
        tabView.homeCustomTabText.setScaleRatio(2);
        tab.customView = tabView.root
    }

    override fun getViewModelKey(): String = "GaldeToController"

    override fun getViewModelOwner(): ViewModelStoreOwner = requireActivity()

    override fun initConfig(): DialogConfig {
        return super.initConfig().apply {
            dialogGravity = Gravity.BOTTOM
            isMatchWidth = true
        }
    }

    override fun initEvent() {
        super.initEvent()
        // Tied to the view lifecycle, so the observer ends with the view. Any non-null value
        // dismisses and null is ignored; dismissAllowingStateLoss does not fail if state was
        // already saved.
        viewModel.secondaryViewLive.observe(viewLifecycleOwner) {
            it?.apply { dismissAllowingStateLoss() }
        }

        // 设置点击事件
        binding.mIvHelp.setOnClickListener(HelpClickListener(binding.mIvHelp, 800L, this))
        binding.mIvSearch.setOnClickListener(SearchClickListener(binding.mIvSearch, 800L, this))
        binding.mIvRecord.setOnClickListener(RecordClickListener(binding.mIvRecord, 800L, this))
        binding.mIvSetting.setOnClickListener(SettingClickListener(binding.mIvSetting, 800L, this))
    }

    override fun initView(savedInstanceState: Bundle?) {
        // 设置镜像
        binding.ivPkTitleBg.drawable?.isAutoMirrored = true
        binding.ivPkCreateBg.drawable?.isAutoMirrored = true

        setupViewPager()
    }

    /**
     * Opens type 1, which GaldeToRuleDialog's else branch shows as the rules page. Throttle
     * example: after an accepted click at 1000 ms, a click at 1500 ms gives 500, which is not
     * above 800, so it is dropped; a click at 1900 ms gives 900 and opens the dialog.
     */
    class HelpClickListener(
        private val mView: View,
        private val interval: Long,
        private val mDialog: GaldeToCreateDialog
    ) : View.OnClickListener {
        override fun onClick(view: View?) {
            val curTime = System.currentTimeMillis()
            val preTime = mView.getLastClickTime()
            if (curTime.minus(preTime) > interval) {
                // Shown on the activity's fragment manager while attached, and on this dialog's
                // child manager when activity is null.
                GaldeToRuleDialog().apply {
                    arguments = GaldeToRuleDialog.factory.newInstance(1)
                }.showDialog(mDialog.activity?.supportFragmentManager?:mDialog.childFragmentManager,"dialog_room_pk_help")
                // Stamped only for accepted clicks, so rejected taps do not extend the wait.
                mView.setLastClickTime(curTime)
            }
        }
    }

    /**
     * Same throttle as HelpClickListener; type 2 opens the search page.
     */
    class SearchClickListener(
        private val mView: View,
        private val interval: Long,
        private val mDialog: GaldeToCreateDialog
    ) : View.OnClickListener {
        override fun onClick(view: View?) {
            val curTime = System.currentTimeMillis()
            val preTime = mView.getLastClickTime()
            if (curTime.minus(preTime) > interval) {
                GaldeToRuleDialog().apply {
                    arguments = GaldeToRuleDialog.factory.newInstance(2)
                }.showDialog(mDialog.activity?.supportFragmentManager?:mDialog.childFragmentManager,"dialog_room_pk_search")
                mView.setLastClickTime(curTime)
            }
        }
    }

    /**
     * Same throttle; type 3 opens the history page backed by GaldeToRecordFragment.
     */
    class RecordClickListener(
        private val mView: View,
        private val interval: Long,
        private val mDialog: GaldeToCreateDialog
    ) : View.OnClickListener {
        override fun onClick(view: View?) {
            val curTime = System.currentTimeMillis()
            val preTime = mView.getLastClickTime()
            if (curTime.minus(preTime) > interval) {
                GaldeToRuleDialog().apply {
                    arguments = GaldeToRuleDialog.factory.newInstance(3)
                }.showDialog(mDialog.activity?.supportFragmentManager?:mDialog.childFragmentManager,"dialog_room_pk_record")
                mView.setLastClickTime(curTime)
            }
        }
    }

    /**
     * Same throttle; type 4 opens the PK settings page.
     */
    class SettingClickListener(
        private val mView: View,
        private val interval: Long,
        private val mDialog: GaldeToCreateDialog
    ) : View.OnClickListener {
        override fun onClick(view: View?) {
            val curTime = System.currentTimeMillis()
            val preTime = mView.getLastClickTime()
            if (curTime.minus(preTime) > interval) {
                GaldeToRuleDialog().apply {
                    arguments = GaldeToRuleDialog.factory.newInstance(4)
                }.showDialog(mDialog.activity?.supportFragmentManager?:mDialog.childFragmentManager,"dialog_room_pk_setting")
                mView.setLastClickTime(curTime)
            }
        }
    }
}
