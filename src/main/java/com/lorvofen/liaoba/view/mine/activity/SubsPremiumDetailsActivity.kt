/*
 * Shows premium subscription plans from config in a three-column grid and starts a subscription
 * for the selected plan. A privilege pager auto-advances in a coroutine loop. The pager's page
 * callback writes currentPage and the loop reads it, so manual swipes and automatic moves stay in
 * step with the indicator. The current subscription detail is observed to show an expiry date.
 * Links open Play Store subscription management and the terms and privacy pages.
 */
package com.lorvofen.liaoba.view.mine.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.SpannableString
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.api.H5constant
import com.lorvofen.liaoba.mvvm.ModelMVVMActivity
import com.lorvofen.liaoba.view.mine.adapter.PremiumPrivilegeAdapter
import com.lorvofen.liaoba.view.mine.adapter.SubPremiumListAdapter
import com.velrelin.lite.R
import com.velrelin.lite.databinding.ActivitySubsVipDetailsBinding
import com.velrelin.lite.view.room.activity.WebViewActivity
import app.config.ConfigData2
import app.user.viewmodel.SubsPremiumViewModel
import app.users.LevelHelper
import app.util2.DateFormatter
import app.util2.SpanUtils
import app.util2.StringFormatter
import time.toMillis
import statusbar.StatusBarUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SubsPremiumDetailsActivity :
    ModelMVVMActivity<ActivitySubsVipDetailsBinding, SubsPremiumViewModel>() {

    /**
     * Read once per instance. Its plans fill the list, and its productId is used both for
     * subscribing and for the Play Store link.
     */
    private val product = ConfigData2.getPremiumSubProduct()

    private var currentPage = 0
    /**
     * Starts at 8 and is replaced by the privilege adapter's data size in onInit, so the loop
     * wraps at the same count the indicator shows.
     */
    private var pageCount = 8

    companion object Launcher {
        fun start(context: Context) {
            Intent(context, SubsPremiumDetailsActivity::class.java).apply {
                context.startActivity(this)
            }
        }
    }

    override fun onInit() {
        isShowBroadcast = false
        // Installs the policy that intercepts UI events and dialogs on this screen.
        commonController?.setEventHandler(SubsUiEventPolicy())

        val adapter = SubPremiumListAdapter()
        adapter.setList(product.plans)

        // Fills the button label with the chosen plan as price/duration. For example, price 9.99
        // and duration month give "9.99/month" inside premium_detail_to_sub.
        adapter.onSelectListener = {
            binding.mBtnToSub.text =
                StringFormatter.format(R.string.premium_detail_to_sub, "${it.price}/${it.duration}")
        }
        binding.mIconBack.setOnClickListener {
            finish()
        }

        binding.subsList.layoutManager = GridLayoutManager(this, 3)
        binding.subsList.adapter = adapter
        adapter.selectPosition(0)
        binding.mBtnToSub.setOnClickListener {
            // With no selected plan, the click does nothing.
            adapter.selectedPlan?.let { detail ->
                viewModel.launchSubscribe(this, product.productId, detail.planId)
            }
        }
        SpanUtils.enableLinks(binding.mTvRestore)
        binding.mTvRestore.paint.isAntiAlias = true

        SpanUtils.enableLinks(binding.mTvTips1)
        binding.mTvTips1.paint.isAntiAlias = true
        binding.mTvTips1.setOnClickListener {
            openPlayStoreSubscriptions()
        }
        binding.mTvRestore.setOnClickListener {
            openPlayStoreSubscriptions()
        }

        // The indicator count and pageCount both come from the same adapter data, so paging and
        // dots agree.
        binding.mPrivileges.adapter = PremiumPrivilegeAdapter(this).apply {
            binding.mIndicator.setCounts(data.size)
            pageCount = data.size
        }

        binding.mPrivileges.registerOnPageChangeCallback(pageChangeListener)

        viewModel.premiumDetail.observe(this) {
            // The expiry line is shown only when expiredTime is later than LevelHelper's current
            // time. Otherwise the view keeps whatever visibility the layout gives it.
            if (it.expiredTime.toMillis() > LevelHelper.getCurrentTime()) {
                binding.mTvExpiredTime.visibility = View.VISIBLE
                binding.mTvExpiredTime.text = StringFormatter.format(
                    R.string.expired_on,
                    DateFormatter.format(it.expiredTime, "yyyy/MM/dd HH:mm")
                )
            }
        }
        viewModel.getCurrentSubPlanDetail()
        startPageLoop()
        val hint = StringFormatter.format(
            R.string.premium_detail_hint2,
            getString(R.string.chose_login_register_rule),
            getString(R.string.chose_login_permission_rule)
        )
        binding.mTvTips.text = hint
        SpanUtils.setClickSpan(
            binding.mTvTips, SpannableString(hint),
            getString(R.string.chose_login_register_rule)
        ) {
            WebViewActivity.open(
                this,
                H5constant.URL_PRIVACY_TEAMS_OF_SERVICE, ""
            )
        }.let {
            // it is the spannable returned by the first setClickSpan, so the second link is added
            // to text that already carries the first.
            SpanUtils.setClickSpan(
                binding.mTvTips,
                it, getString(R.string.chose_login_permission_rule)
            ) {
                WebViewActivity.open(
                    this,
                    H5constant.URL_POLICY_USER_PRIVACY, ""
                )
            }
        }
    }

    override fun setToolbar(): CommonToolbar? {
        // The status bar is made transparent, with a translucent dark colour when light mode is
        // not active. Returning null means no toolbar is built.
        StatusBarUtils.setLightMode(this, false)
        StatusBarUtils.setTransparent(this)
        if (!StatusBarUtils.isLightMode(this, false)) {
            StatusBarUtils.setColor(this, 0x55000000)
        }
        return null
    }

    private val pageChangeListener = object : ViewPager2.OnPageChangeCallback() {

        // Runs for manual swipes too, so the auto loop continues from the page the user left.
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            binding.mIndicator.setSelectedIndex(position)
            currentPage = position
        }
    }

    override fun finish() {
        super.finish()

        // Detaches the page callback and releases the view model when the screen finishes.
        binding.mPrivileges.unregisterOnPageChangeCallback(pageChangeListener)
        viewModel.release()
    }

    /**
     * Builds the Play Store subscription management URL from the product id and the fixed package
     * name. Any exception from starting it, such as no app handling the URL, is caught and
     * printed.
     */
    private fun openPlayStoreSubscriptions() {
        try {
            val sku = product.productId
            val packageName = "com.velrelin.lite"

            val uri =
                Uri.parse("https://play.google.com/store/account/subscriptions?sku=${sku}&package=${packageName}")
            val intent = Intent(Intent.ACTION_VIEW, uri)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Read by the page loop's while condition. The loop coroutine runs in lifecycleScope, so it is
     * also cancelled with the activity's lifecycle.
     */
    private var isActive = true

    // Advances the privilege pager every 4 seconds, wrapping back to the first page.
    private fun startPageLoop() {
        lifecycleScope.launch {
            while (isActive) {
                delay(4000)
                var nextPage = currentPage + 1
                // With pageCount 8 and currentPage 7, nextPage 8 wraps to 0.
                if (nextPage >= pageCount) {
                    nextPage = 0
                }
                withContext(Dispatchers.Main) {
                    // Smooth scrolling is off only for the wrap to page 0, so the jump back
                    // happens without animating across every page.
                    binding.mPrivileges.setCurrentItem(nextPage, nextPage != 0)
                }
            }
        }
    }
}
