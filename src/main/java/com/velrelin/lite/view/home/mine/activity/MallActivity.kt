/*
 * Runs a five-tab prop store where the user buys items for themselves or, when started with a
 * chosen user, sends them to that user. Each tab is a MallPropFragment built from its own bundle.
 * Switching tabs pushes that fragment's selected prop into the bottom bar, whose confirm listener
 * calls the view model's buyProp. Results come back through propBuyResult as a triple of code,
 * prop and recipient id, and are handled in initEvent. Previews run in a shared effect container:
 * mounts go through AnimManager, and headwear goes through an SVGA parser whose callback holds the
 * activity only weakly.
 */
package com.velrelin.lite.view.home.mine.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import app.home.mine.MallPropFragment
import com.google.android.material.tabs.TabLayoutMediator
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.lorvofen.liaoba.api.H5constant
import com.lorvofen.liaoba.bean.User
import com.lorvofen.liaoba.bean.chatRoom.BigEffect
import com.lorvofen.liaoba.bean.chatRoom.EnterProp
import com.lorvofen.liaoba.bean.mine.BackPacket
import com.lorvofen.liaoba.bean.mine.PropItemBean
import com.lorvofen.liaoba.tencentIM.TIMManager
import com.lorvofen.liaoba.view.common.wedget.anim.AnimManager
import com.velrelin.lite.R
import com.velrelin.lite.bean.MallType
import com.velrelin.lite.databinding.ActivityMallBinding
import com.velrelin.lite.databinding.ItemTabLayoutSecondBinding
import com.velrelin.lite.ui.base.ModelActivity
import com.velrelin.lite.view.home.main.MainActivity
import com.velrelin.lite.view.home.mine.view.MallHeadWearEffectView
import com.velrelin.lite.view.room.activity.WebViewActivity
import app.accountbind.MallViewModel
import com.opensource.svgaplayer.SVGADrawable
import app.broadcast.state.IndexHolder
import app.users.LevelHelper
import app.users.UserCache
import app.util2.ChatDialogs.showMessageDialog
import app.util2.DensityUtils.dp2px
import app.util2.getResColor
import app.util2.formatRes
import app.util2.loadAvatar
import pager.FragmentListPagerAdapter
import app.util.IdUtils
import org.greenrobot.eventbus.EventBus as AppEventBus
import image.ImageLoader
import uievent.CommonUiEventController2
import toast.ToastUtils.showToast
import java.lang.ref.WeakReference
import java.net.MalformedURLException
import java.net.URL

class MallActivity : ModelActivity<ActivityMallBinding, MallViewModel>() {

    /**
     * start puts the wanted mall type under "mall_type", and setupViewPager uses it to choose the
     * opening tab.
     */
    companion object Launcher {
        @JvmStatic
        fun start(context: Context, mallType: Int = MallType.PROP_HEADWEAR) {
            val intent = Intent(context, MallActivity::class.java)
            intent.putExtra("mall_type", mallType)
            context.startActivity(intent)
        }

        /**
         * The User travels under "chose_user" and is read back with getSerializableExtra, so it
         * must be Serializable. Any exception from launching is printed and swallowed, so the
         * caller gets no result.
         */
        fun startForResult(activity: Activity, chosenUser: User) {
            try {
                val intent = Intent(activity, MallActivity::class.java)
                intent.putExtra("chose_user", chosenUser)
                activity.startActivityForResult(intent, 4353)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        commonController?.defaultEnabled = false
        commonController?.setEventHandler(object : CommonUiEventController2() {})
        // The lambda reads effectAnim through !!, which holds because the field is assigned here
        // before anything is enqueued. Each play shows the container on start and hides it again
        // on finish.
        if (effectAnim == null) {
            effectAnim = AnimManager(this) {
                effectAnim!!.playIn(binding.mEffectContainer, object : AnimManager.PlayCallback {
                    override fun onStarted(effect: BigEffect?) {
                        binding.mEffectContainer.visibility = View.VISIBLE
                    }

                    override fun onFinished() {
                        binding.mEffectContainer.visibility = View.GONE
                    }
                })
            }
        }

        if (intent != null) {
            // Stays null when the activity was opened through start, which selects the
            // buy-for-self mode below.
            chosenUser = intent.getSerializableExtra("chose_user") as User?
        }

        // In buy-for-self mode the screen links to the user's own props. In gift mode the bottom
        // bar is told the recipient's id instead.
        if (chosenUser == null) {
            binding.propOfMine.visibility = View.VISIBLE
            binding.propOfMine.setOnClickListener {
                val intent = Intent(this@MallActivity, PropOfMyActivity::class.java)
                startActivity(intent)
            }
        } else {
            binding.bottomLayout.setGiftToUserId(chosenUser!!.uId)
        }
        val commonToolbar = binding.toolbar
        initCustomToolbar(commonToolbar)

        // One listener is shared by the help icon and the text, so both open the same rules page.
        val openRules = View.OnClickListener {
            WebViewActivity.open(
                this@MallActivity,
                H5constant.URL_RULE_SPECIAL_RELATIONSHIP, ""
            )
        }
        binding.toolbar.showImageRight(R.drawable.icon_help_white, openRules)
        binding.toolbar.showTextRight(R.string.rules, openRules) // the help icon's word

        setupViewPager()

        // Shows the recipient's avatar in gift mode and falls back to the cached own avatar
        // otherwise.
        val userAvatar = chosenUser?.avatar ?: UserCache.getAvatar()
        binding.userAvatar.loadAvatar(userAvatar)

        // Loops set to 0 repeats the headwear animation without end in the SVGA player. Clearing
        // after detach lets the view release its frames when it leaves the window.
        binding.headwearSvga.loops = 0
        binding.headwearSvga.clearsAfterDetached = true
    }

    override fun initData() {
        viewModel.loadSpecialRelationShipList()
    }

    override fun initEvent() {
        super.initEvent()

        binding.viewpager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Yields null when the fragment is not created or is not a MallPropFragment, and
                // the bottom bar is then bound with null.
                val fragment = pagerAdapter?.getFragment(position)
                val selectedProp = (fragment as? MallPropFragment)?.getSelectedProp()

                showBottomProp(selectedProp)
            }
        })

        binding.bottomLayout.setConfirmBuyListener { buyProp, isSendToOther ->
            viewModel.buyProp(buyProp, isSendToOther)
        }

        // first is the result code, second the bought prop, and third the recipient id, where 0
        // marks a purchase for oneself.
        viewModel.propBuyResult.observe(this) { resultPair ->
            when (resultPair.first) {
                0 -> {
                    MainActivity.updateLastActiveTime(0L)
                    // A non-zero recipient means a gift. For a special prop whose specialType is
                    // 1, 2 or 3, a one-to-one chat with the recipient opens.
                    if (resultPair.third != 0) {
                        //赠送成功
                        showToast(this, R.string.mall_purchase_give)
                        if (resultPair.second.type == MallType.SPECIAL) {
                            val relationshipType = resultPair.second.specialType
                            if (relationshipType in 1..3) {
                                TIMManager.getInstanceLazy()
                                    .startC2CChat(this, resultPair.third.toString(), "")
                            }
                        }
                        // Reports success to a caller that used startForResult.
                        setResult(Activity.RESULT_OK)
                    } else {
                        //购买成功
                        showToast(this, R.string.mall_purchase_success)
                        val buyProp = resultPair.second
                        // Each type is stored locally so it can be used at once. FLOATING_SCREEN
                        // has no branch, so nothing is saved for it.
                        when (buyProp.type) {
                            MallType.PROP_HEADWEAR -> {
                                val headwear = BackPacket()
                                headwear.prop_show = buyProp.shop_show
                                headwear.svga = buyProp.svga
                                LevelHelper.saveHeadwear(headwear)
                            }
                            MallType.PROP_MOUNTS -> {
                                val enterProp =
                                    EnterProp(buyProp.prop_name, buyProp.svga)
                                LevelHelper.saveEnterProp(enterProp)
                            }
                            MallType.SPECIAL -> {
                                AppEventBus.getDefault().post(IndexHolder(MallType.SPECIAL))
                            }
                            MallType.BUBBLE -> {
                                // A zero day count is raised to 1, and the duration is passed in
                                // seconds. For example, 7 days becomes 7 × 86400 = 604800.
                                // duration is a Long, so the product cannot overflow an Int.
                                var duration = IdUtils.parseDays(buyProp.effective_time)
                                if (duration == 0L) {
                                    duration = 1L
                                }
                                LevelHelper.saveUsingBubble(
                                    buyProp.shop_show,
                                    duration * 24 * 60 * 60
                                )
                            }
                        }
                    }
                }
                1 -> {
                    // Code 1 leads to the special-relationship confirmation instead of a result.
                    showBuyConfirm()
                }
            }
        }
    }

    private fun showBuyConfirm() {
        // Index 4 is the SPECIAL tab only because of the order of pages in setupViewPager, so
        // reordering the tabs breaks this lookup.
        val mallPropFragment = pagerAdapter?.getFragment(4) as? MallPropFragment
        val buyProp = mallPropFragment?.findSpecialProp()
        if (buyProp == null) {
            showToast(this, R.string.special_relation_error3)
            return
        }
        showMessageDialog(
            this,
            formatRes(R.string.confirm_with_gold, buyProp.price),
            getString(R.string.special_relation_error3) + getString(R.string.mall_purchase_hint2),
            true
        ) {
            // A zero price is refused with a failure toast rather than sent. Otherwise the prop is
            // bought with 0 as the second argument, as a purchase for oneself.
            if (buyProp.priceToDouble == 0.0) {
                showToast(this, R.string.action_failure_tips)
                return@showMessageDialog
            }
            viewModel.buyProp(buyProp, 0)
        }
    }

    private fun setupViewPager() {
        // mall types, in the same order as the tab titles below
        val pages = listOf(MallType.PROP_HEADWEAR, MallType.PROP_MOUNTS, MallType.BUBBLE, MallType.FLOATING_SCREEN, MallType.SPECIAL)
        val fragmentArgs = ArrayList<Bundle>()
        for (type in pages) {
            val arg = Bundle()
            arg.putInt("mall_type", type)
            fragmentArgs.add(arg)
        }

        val tabTitles = listOf(
            getString(R.string.mall_headwear),
            getString(R.string.mall_mounts),
            getString(R.string.mall_bubble),
            getString(R.string.mall_floating_screen),
            getString(R.string.special_relation_tag)
        )
        val fragmentClass = listOf(
            MallPropFragment::class.java,
            MallPropFragment::class.java,
            MallPropFragment::class.java,
            MallPropFragment::class.java,
            MallPropFragment::class.java
        )
        pagerAdapter = FragmentListPagerAdapter(
            fragmentClass,
            supportFragmentManager,
            lifecycle,
            fragmentArgs,
            tabTitles
        )
        binding.viewpager.adapter = pagerAdapter

        TabLayoutMediator(binding.tabLayout, binding.viewpager) { tab, position ->
            val tabBinding = ItemTabLayoutSecondBinding.inflate(layoutInflater)
            tabBinding.homeCustomTabText.text = pagerAdapter?.getTitle(position)
            tabBinding.homeCustomTabText.setTextColor(getResColor(R.color.item_tab_layout_mall_color))
            val padding = dp2px(14f)
            tabBinding.homeCustomTabText.setPadding(padding, 0, padding, 0)
            tab.customView = tabBinding.root
        }.run {
            // With five pages the limit is 4, so every page lies within reach of any position and
            // stays created for the lookups by position.
            binding.viewpager.offscreenPageLimit = tabTitles.size - 1
            attach()
        }
        val requestType = intent.getIntExtra("mall_type", MallType.PROP_HEADWEAR)
        // Maps the requested mall type to its tab position. For example, MallType.BUBBLE gives 2.
        val index = pages.indexOf(requestType)
        binding.viewpager.currentItem = index
    }

    fun showBottomProp(propItemBean: PropItemBean?) {
        binding.bottomLayout.bindProp(propItemBean)
    }

    fun showPropEffect(propItemBean: PropItemBean) {
        // Previews on the recipient, or else on the cached own user, and does nothing when neither
        // is available.
        val chosen = chosenUser ?: UserCache.getCachedUser() ?: return
        if (propItemBean.type == MallType.PROP_HEADWEAR) {
            // A new effect view is created for every headwear preview. A mount is queued only when
            // it has an SVGA URL, and other types show no preview.
            val headwearEffect = MallHeadWearEffectView(this, null)
            headwearEffect.show(binding.mEffectContainer, chosen, propItemBean)
        } else if (propItemBean.type == MallType.PROP_MOUNTS
            && !propItemBean.svga.isNullOrEmpty()
        ) {
            effectAnim!!.enqueue(
                BigEffect(propItemBean.svga, chosen.avatar, null), true
            )
        }
    }

    fun showHeadwearSvga(propItemBean: PropItemBean?) {
        if (propItemBean == null) {
            return
        }
        // An SVGA URL replaces the static image: it clears the image, stops the running animation
        // and decodes asynchronously. Without one, the animation stops and the static shop image
        // loads instead.
        if (propItemBean.svga.isNotEmpty()) {
            binding.headwear.setImageDrawable(null)
            binding.headwearSvga.stopAnimation(true)
            try {
                // The parser and callback are created on first use and then reused for later
                // decodes.
                if (svgaPlayer == null) {
                    svgaPlayer = SVGAParser(applicationContext)
                }
                if (svgaCallback == null) {
                    svgaCallback = SvgaCallback(this)
                }
                svgaPlayer?.decodeFromURL(URL(propItemBean.svga), svgaCallback!!)
            } catch (e: MalformedURLException) {
                e.printStackTrace()
            }
        } else {
            binding.headwearSvga.stopAnimation(true)
            ImageLoader.with(this).load(propItemBean.shop_show)
                .into(binding.headwear)
        }
    }

    /**
     * The weak reference keeps a pending decode from holding the activity alive after it closes.
     */
    private class SvgaCallback(MallActivity: MallActivity) : SVGAParser.ParseCompletion {
        private val activityRef: WeakReference<MallActivity> = WeakReference(MallActivity)
        override fun onComplete(videoItem: SVGAVideoEntity) {
            // A decode that finishes after the activity is finishing or destroyed is dropped.
            if (activityRef.get()?.isFinishing == true
                || activityRef.get()?.isDestroyed == true
            ) {
                return
            }
            activityRef.get()?.let { mall ->
                val drawable = SVGADrawable(videoItem)
                // The view is looked up by id when the decode completes, so this path is not bound
                // to the activity's binding object.
                val svgaImageView = mall.findViewById<SVGAImageView>(R.id.headwear_svga)
                if (svgaImageView != null) {
                    svgaImageView.setImageDrawable(drawable)
                    svgaImageView.startAnimation()
                }
            }

        }

        /**
         * Decode failures are ignored, so the preview stays blank.
         */
        override fun onError() {
            //no op
        }

    }

    override fun isDark(): Boolean {
        return false
    }

    /**
     * These fields start null, are built lazily by showHeadwearSvga, and are cleared in onDestroy.
     */
    private var svgaCallback: SvgaCallback? = null
    private var svgaPlayer: SVGAParser? = null

    private var pagerAdapter: FragmentListPagerAdapter? = null
    /**
     * Created once in initView and used by showPropEffect through !!.
     */
    private var effectAnim: AnimManager? = null
    /**
     * The gift recipient, or null when buying for oneself.
     */
    private var chosenUser: User? = null

    override fun onDestroy() {
        super.onDestroy()
        // Dropping these references lets any later lookup rebuild them, and the callback already
        // ignores decodes that finish after destruction.
        svgaCallback = null
        svgaPlayer = null
    }
}
