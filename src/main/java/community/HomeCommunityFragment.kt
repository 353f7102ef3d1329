/*
 * Community home screen with two pager tabs that both host PlazaFragment, one with plaza arguments
 * and one with follow arguments, linked to a TabLayout whose tab text may be tinted by the skin
 * config. A child-fragment lifecycle callback hands each PlazaFragment a show/hide listener that
 * fades the post-create button in and out. An unread badge is fed by an EventBus event and cleared
 * when the last tab is selected. onViewCreated registers the bus and builds the tabs, onDestroy
 * undoes both, and onDestroyView cancels any running fade.
 */
package community

import android.animation.ValueAnimator
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.viewModelScope
import androidx.viewpager2.widget.ViewPager2
import app.community.CommunityModule
import app.community.PlazaScrollToTopEvent
import app.community2.CommunityUserManager
import app.plaza.PlazaFragment
import app.state.SkinManager
import app.users.EventBusHelper
import app.util2.ResourceUtils
import app.viewmodel2.MessageViewModel
import com.google.android.material.tabs.TabLayoutMediator
import com.lorvofen.core.feature.community.ui.activity.PostsCreateActivity
import com.velrelin.libs.utils.ActivityManager
import com.velrelin.lite.R
import com.velrelin.lite.community.FollowPostUnReadCountEvent
import com.velrelin.lite.databinding.FragmentHomeCommunityBinding
import com.velrelin.lite.databinding.ItemTabLayoutMainBinding
import com.velrelin.lite.view.home.party.PartyTopTabCard
import party.tabs.PartyTabAdapter
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import view.ext.lastClickTime
import ui.base.BaseLoadingFragment

class HomeCommunityFragment : BaseLoadingFragment<FragmentHomeCommunityBinding, MessageViewModel>() {

    private var tabMediator: TabLayoutMediator?=null
    private val tabs : MutableList<PartyTopTabCard> = mutableListOf()
    private var pagerAdapter: PartyTabAdapter?=null
    private var alphaAnimator: ValueAnimator? = null
    /**
     * Index of the page last selected in the pager; scrollToTop uses it to find which fragment to
     * scroll.
     */
    private var currentTab = 0

    /**
     * 监听 PlazaFragment 生命周期
     */
    private val fragmentCallbacks = object : FragmentManager.FragmentLifecycleCallbacks() {
        // Registered recursively in setupTabs, so this also fires for PlazaFragments nested deeper
        // under childFragmentManager.
        override fun onFragmentCreated(fm: FragmentManager, f: Fragment, savedInstanceState: Bundle?) {
            super.onFragmentCreated(fm, f, savedInstanceState)
            if (f is PlazaFragment) {
                // visibilityCallback is read when this fires, not when the object is built, so its
                // later declaration in the class is not a problem.
                f.setListener(visibilityCallback)
            }
        }

        override fun onFragmentDetached(fm: FragmentManager, f: Fragment) {
            super.onFragmentDetached(fm, f)
            // Clearing the listener here stops a detached PlazaFragment from still driving this
            // fragment's button.
            if (f is PlazaFragment) {
                // 移除 listener
                f.setListener(null)
            }
        }
    }

    /**
     * 可见性回调
     */
    private val visibilityCallback = object : PlazaFragment.PlazaFragmentListener {
        override fun onShow() {
            animateCreateButton(true)
        }

        override fun onHide() {
            animateCreateButton(false)
        }
    }


    /**
     * 显示/隐藏动画（使用 ValueAnimator）
     */
    private fun animateCreateButton(show: Boolean) {
        // Fades are skipped entirely when ActivityManager reports the host activity as inactive.
        if(!ActivityManager.newInstance.isActive(activity)) return
        if (show) {
            // Each new fade cancels the previous one so two animators never write the button's
            // alpha at once.
            cancelAlphaAnimation()
            // A button that is already partly faded starts from its current alpha, while a fully
            // opaque one restarts from 0.1: alpha 0.4 animates 0.4 to 1, but alpha 1 animates 0.1
            // to 1.
            alphaAnimator = ValueAnimator.ofFloat(
                if (binding.mIvPostsCreate.alpha < 1f) binding.mIvPostsCreate.alpha else 0.1f,
                1f
            )
        } else {
            cancelAlphaAnimation()
            // Hiding fades from the current alpha down to 0.1, not 0, so the button stays faintly
            // visible.
            alphaAnimator = ValueAnimator.ofFloat(
                binding.mIvPostsCreate.alpha,
                0.1f
            )
        }
        alphaAnimator?.apply {
            // Every fade takes 500 ms whatever its start value, so a short distance moves more
            // slowly.
            duration = 500
            addUpdateListener { value ->
                if(!isRemoving) binding.mIvPostsCreate.alpha = value.animatedValue as Float
            }
            start()
        }
    }



    /**
     * 取消正在执行的动画
     */
    private fun cancelAlphaAnimation() {
        // Called from onDestroyView as well as before each new fade. Dropping the listeners and
        // the reference lets the animator, and the binding its update listener captures, be
        // released.
        alphaAnimator?.cancel()
        alphaAnimator?.removeAllUpdateListeners()
        alphaAnimator?.removeAllListeners()
        alphaAnimator = null
    }

    private fun setupTabs(){
        // Cleared first so that running setup again does not append duplicate pages.
        tabs.clear()
        tabs.add(
            PartyTopTabCard(
                10,
                PlazaFragment::class.java,
                PlazaFragment.plazaArgs(),
                getString(R.string.plaza)
            )
        )
        // The follow tab must stay last, because onPageSelected finds it through tabs.lastIndex.
        tabs.add(
            PartyTopTabCard(
                10,
                PlazaFragment::class.java,
                PlazaFragment.followArgs(),
                getString(R.string.follow)
            )
        )
        pagerAdapter = PartyTabAdapter(childFragmentManager,lifecycle,tabs)
        binding.viewPager.adapter = pagerAdapter
        // The mediator builds one custom tab view per position and takes its title from
        // tabs[position]. Without a skin config, the layout's own text color applies.
        tabMediator = TabLayoutMediator(
            binding.tabLayout,binding.viewPager,
        ){ tab, position ->
            val bindingView = ItemTabLayoutMainBinding.inflate(layoutInflater)
            if (SkinManager.instance.hasSkinConfig()){
                val defaultTxtColor = ResourceUtils.getColor3(R.color.color_a5aaab)
                val normalTxtColor = SkinManager.instance.getSkinColor("topTextNorColor",defaultTxtColor)

                val defaultTxtSelectColor = ResourceUtils.getColor3(R.color.color_262626)
                val selectTxtColor = SkinManager.instance.getSkinColor("topTextColor",defaultTxtSelectColor)
                // States are matched in order. Selected tabs get the skin's "topTextColor" and all
                // others get "topTextNorColor", each falling back to a resource color.
                val states = arrayOf(
                    intArrayOf(android.R.attr.state_selected),
                    intArrayOf(-android.R.attr.state_selected)
                )
                val colors = intArrayOf(selectTxtColor, normalTxtColor)
                val colorStateList = ColorStateList(states, colors)
                bindingView.homeCustomTabText.setTextColor(colorStateList)
            }
            bindingView.homeCustomTabText.text = tabs[position].tabTxt
            tab.customView = bindingView.root

        }
        tabMediator?.attach()
        childFragmentManager.registerFragmentLifecycleCallbacks(fragmentCallbacks, true)
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback(){
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                currentTab = position
                //点击了关注tab
                if (position == tabs.lastIndex && binding.rcUnread.isVisible){
                    CommunityUserManager.clearUnread()
                    setUnreadBadge(0)
                    (pagerAdapter?.getFragmentAt(position) as? PlazaFragment)?.onFirstVisible()
                }
            }
        })
    }

    private fun setUnreadBadge(unread: Int){
        val visible = unread > 0
        binding.rcUnread.isVisible = visible
        // The text is set even when the badge is hidden, so a count of 0 hides the badge while
        // leaving "0" as its text.
        binding.rcUnread.text = unread.toString()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBusHelper.unregister(this)
        // The mediator and lifecycle callbacks are released here in onDestroy, after the view is
        // already gone.
        tabMediator?.detach()
        childFragmentManager.unregisterFragmentLifecycleCallbacks(fragmentCallbacks)
    }

    override fun onDestroyView() {
        // Runs before super so the update listener stops writing to binding before the view is
        // torn down.
        cancelAlphaAnimation()
        super.onDestroyView()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRecFollowPostEvent(event: FollowPostUnReadCountEvent){
        setUnreadBadge(event.unRead)
    }


    override fun onVisible() {
        super.onVisible()
        // Reports a community view each time the fragment becomes visible, using the view model's
        // scope for the call.
        CommunityModule.reportCommunityViewShow(viewModel.viewModelScope)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun scrollToTop(tipEvent: PlazaScrollToTopEvent){
        (pagerAdapter?.getFragmentAt(currentTab) as? PlazaFragment)?.scrollToTop()
    }

    override fun onViewCreated(savedInstanceState: Bundle?) {
        super.onViewCreated(savedInstanceState)
        EventBusHelper.register(this)

        setupTabs()
        // The initial badge comes from CommunityModule's stored count; later changes arrive
        // through onRecFollowPostEvent.
        setUnreadBadge(CommunityModule.getFollowPostCnt2())

        val createView = binding.mIvPostsCreate
        createView.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                val time = System.currentTimeMillis()
                // Clicks within 800 ms of the last accepted click are ignored, and lastClickTime
                // moves only on an accepted click. Clicks at 0, 500 and 900 ms therefore open the
                // screen at 0 and 900.
                if (time - createView.lastClickTime > 800L) {
                    PostsCreateActivity.start(requireContext())
                    createView.lastClickTime = time
                }
            }

        })
    }

}
