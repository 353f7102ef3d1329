/*
 * Shows the seven noble levels as swipeable pages with matching tabs, a privilege grid, and a
 * bottom bar to buy, renew or gift the level on the selected page. Page index 0..6 stands for
 * level 1..7 throughout, and the same index picks the price item from the view model's prop item
 * list. Page changes write selectPosition, whose observer redraws the bottom bar and the privilege
 * count. Price and backpack data arriving from the view model also redraw the bottom bar. Gifting
 * goes through a user picker started for a result, and the picked user comes back through
 * onActivityResult before purchaseVip is called.
 */
package com.velrelin.lite.view.user.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.bean.User
import com.lorvofen.liaoba.common.widget.SpaceItemDecoration
import com.velrelin.lite.R
import com.velrelin.lite.databinding.ActivityNobleDetailsBinding
import com.velrelin.lite.databinding.DialogConfirmTipsWithTitleBinding
import com.velrelin.lite.databinding.ItemTabLayoutSecondBinding
import com.velrelin.lite.ui.base.ModelActivity
import com.velrelin.lite.view.user.adapter.NoblePrivilegeListAdapter
import app.dialog2.ConfirmDialog
import app.recharge.NobleDetailFragment
import toast.ToastUtils
import app.user.viewmodel.NobleDetailViewModel
import app.users.LevelHelper
import app.util2.ChatDialogs
import app.util2.DensityUtils
import app.util2.ResourceUtils
import app.util2.StringFormatter
import kotlin.properties.Delegates
import noble.NoblePrivilegeManager

class NobleDetailActivity : ModelActivity<ActivityNobleDetailsBinding, NobleDetailViewModel>() {

    /**
     * Kept so onDestroy can detach the tabs from the pager.
     */
    private var tabLayoutMediator: TabLayoutMediator? = null

    /**
     * Distance over which the tab strip fades, set once after the first layout to the app bar
     * height minus the tab height; it stays 0 until then.
     */
    private var scrollRange = 0

    /**
     * Every assignment runs the observer, even with an unchanged value, so the bottom bar and
     * count are redrawn; the starting value 0 itself does not trigger it.
     */
    private var selectPosition: Int by Delegates.observable(0) { _, oldVal, newVal ->
        updateBottomView()
        // Number of privileges unlocked at each noble level, out of 15
        val count = when (newVal) {
            0 -> 7
            1 -> 9
            2 -> 10
            3 -> 11
            4 -> 11
            5 -> 13
            else -> 15
        }
        binding.tvPrivilegeCount.setText(StringFormatter.format("(%d/%d)", count, 15))
    }

    val privilegeAdapter = NoblePrivilegeListAdapter()

    override fun getViewModelKey() = NobleDetailActivity::class.java.simpleName

    override fun isDark() = false

    /**
     * Both loads fill view model data that initEvent observes; their results drive
     * updateBottomView and the toolbar button.
     */
    override fun initData() {
        viewModel.loadNobleList()
        viewModel.loadBackpack()
    }

    override fun initEvent() {
        // Runs once: the listener removes itself after reading the measured heights, which are
        // only known after layout.
        binding.appBarLayout.viewTreeObserver
            .addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    scrollRange =
                        binding.appBarLayout.measuredHeight - binding.tabLayout.measuredHeight
                    binding.appBarLayout.viewTreeObserver
                        .removeOnGlobalLayoutListener(this)
                }
            })
        binding.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            val ratio = (verticalOffset + scrollRange).toFloat() / scrollRange
            val alpha = 1 - ratio
            // Alpha above 1 would need an offset past -scrollRange; such values are not applied.
            if (alpha <= 1) {
                binding.tabLayout.background?.alpha = (alpha * 255).toInt()
            }
        })
        binding.bottomView.give.setOnClickListener {
            // Opens the user picker; the chosen user returns in onActivityResult.
            UserListCommonActivity.startForResult(this, "buddy_list", false)
        }
        binding.viewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Assigning this redraws the bottom bar and privilege count through the observer.
                selectPosition = position
                // The adapter gets the 1-based level, the same numbering the pages receive as
                // "type".
                privilegeAdapter.type = position + 1
            }
        })
        viewModel.getPropItems().observe(this) {
            updateBottomView()
        }
        // Each backpack update re-adds the toolbar's right-hand button that opens
        // showActivateDialog.
        viewModel.getBackpack().observe(this) {
            updateBottomView()
            commonToolbar?.showTextRight(R.string.mine, -1) {
                showActivateDialog()
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Seven titles, so seven pages and seven tabs.
        val titles = arrayListOf(
            R.string.noble_name1,
            R.string.noble_name2,
            R.string.noble_name3,
            R.string.noble_name4,
            R.string.noble_name5,
            R.string.noble_name6,
            R.string.noble_name7
        )
        binding.viewPager.setAdapter(object :
            FragmentStateAdapter(supportFragmentManager, lifecycle) {
            override fun getItemCount(): Int {
                return titles.size
            }

            override fun createFragment(position: Int): Fragment {
                val fragment = NobleDetailFragment()
                val bundle = Bundle()
                // Pages are 0-based and levels 1-based, so page 0 is level 1.
                bundle.putInt("type", position + 1)
                fragment.setArguments(bundle)
                return fragment
            }
        })
        // Starts transparent to match the expanded app bar; the offset listener raises it while
        // collapsing.
        binding.tabLayout.background?.alpha = 0
        tabLayoutMediator =
            TabLayoutMediator(
                binding.tabLayout,
                binding.viewPager
            ) { tab, position ->
                val homeCustomTabBinding =
                    ItemTabLayoutSecondBinding.inflate(layoutInflater)
                homeCustomTabBinding.homeCustomTabText.setTextSize(
                    TypedValue.COMPLEX_UNIT_SP,
                    14f
                )
                val horizChunkSize = DensityUtils.dp2px(12f)
                homeCustomTabBinding.homeCustomTabText.setPadding(
                    horizChunkSize,
                    0,
                    horizChunkSize,
                    0
                )
                homeCustomTabBinding.homeCustomTabText.setTextColor(
                    ResourceUtils.getColorStateList(R.color.item_tab_layout_noble_detail_color)
                )
                homeCustomTabBinding.homeCustomTabText.setText(titles[position])
                tab.setCustomView(homeCustomTabBinding.root)
            }
        // TabLayoutMediator.attach needs the pager adapter set above to exist already.
        tabLayoutMediator!!.attach()
        binding.recyclerView.layoutManager = GridLayoutManager(this, 2)
        binding.recyclerView.addItemDecoration(
            SpaceItemDecoration(
                DensityUtils.dp2px(29f),
                DensityUtils.dp2px(14f)
            )
        )
        binding.recyclerView.adapter = privilegeAdapter
        privilegeAdapter.setNewInstance(NoblePrivilegeManager.INSTANCE.privileges)
    }

    /**
     * Shows the price and buy action for the level on the selected page, compared with the user's
     * own noble level from LevelHelper. A higher own level hides buy and leaves gift only. An
     * equal level offers renewal, and a lower nonzero level offers activation. Level 0 keeps the
     * default hint1 message and leaves the buy button as it was. The capped-level check below can
     * then override the label and message.
     */
    private fun updateBottomView() {
        val propItems = viewModel.getPropItems().value
        // With 3 price items and page 3 selected, 3 < 4, so the bar hides until matching data
        // arrives.
        if (propItems == null || propItems.size < selectPosition + 1) {
            binding.bottomView.root.visibility = View.GONE
            return
        }
        binding.bottomView.root.visibility = View.VISIBLE
        val item = propItems[selectPosition]
        binding.bottomView.price2.setText(
            StringFormatter.formatRes(R.string.noble_purchase_price2, item.discount_price)
        )
        binding.bottomView.price1.setText(
            StringFormatter.formatRes(R.string.mall_cost, item.price, item.effective_time)
        )
        var message = StringFormatter.formatRes(
            R.string.noble_purchase_hint1, LevelHelper.getNobleName(selectPosition + 1)
        )
        if (LevelHelper.getNobleLevel() > selectPosition + 1) {
            binding.bottomView.buy.visibility = View.GONE
            binding.bottomView.give.background = ResourceUtils.getDrawable3(
                R.drawable.bg_noble_detail_send_only
            )
        } else if (LevelHelper.getNobleLevel() == selectPosition + 1) {
            // The gift background is swapped only when buy goes from hidden to visible, keeping
            // the two buttons' shapes in step.
            if (binding.bottomView.buy.visibility != View.VISIBLE) {
                binding.bottomView.buy.visibility = View.VISIBLE
                binding.bottomView.give.background = ResourceUtils.getDrawable3(
                    R.drawable.bg_noble_detail_send
                )
            }
            binding.bottomView.buy.setText(R.string.renewal)
            message = getString(R.string.noble_purchase_hint4)
        } else if (LevelHelper.getNobleLevel() > 0) {
            if (binding.bottomView.buy.visibility != View.VISIBLE) {
                binding.bottomView.buy.visibility = View.VISIBLE
                binding.bottomView.give.background = ResourceUtils.getDrawable3(
                    R.drawable.bg_noble_detail_send
                )
            }
            binding.bottomView.buy.setText(R.string.active)
            message = StringFormatter.formatRes(
                R.string.noble_purchase_hint2, LevelHelper.getNobleName(selectPosition + 1)
            )
        }
        val nobleCapped = LevelHelper.getNobleLevelCapped()
        // Applies when the capped level's time lies in the past but within 60*60*24*7 = 604800 of
        // the current time, which is a week when both are in seconds.
        if (nobleCapped > 0 && LevelHelper.getNobleLevelTime() < LevelHelper.getCurrentTime() && LevelHelper.getNobleLevelTime() > (LevelHelper.getCurrentTime() - 60 * 60 * 24 * 7)
        ) {
            if (binding.bottomView.buy.visibility != View.VISIBLE) {
                binding.bottomView.buy.visibility = View.VISIBLE
                binding.bottomView.give.background = ResourceUtils.getDrawable3(
                    R.drawable.bg_noble_detail_send
                )
            }
            // Renewal is offered only on the page matching the capped level; other pages offer
            // activation.
            if (selectPosition + 1 == nobleCapped) {
                binding.bottomView.buy.setText(R.string.renewal)
                message = getString(R.string.noble_purchase_hint4)
            } else {
                binding.bottomView.buy.setText(R.string.active)
                message = StringFormatter.formatRes(
                    R.string.noble_purchase_hint1,
                    LevelHelper.getNobleName(selectPosition + 1)
                )
            }
        }
        // A val copy lets the click listener keep the message chosen on this pass; each call
        // replaces the listener, so the latest item and message win.
        val capturedMessage = message
        binding.bottomView.buy.setOnClickListener {
            if (selectPosition + 1 > LevelHelper.getNobleLevel()) {
                StringFormatter.formatRes(
                    R.string.noble_purchase_hint2, LevelHelper.getNobleName(selectPosition + 1)
                )
            }
            ChatDialogs.showMessageDialog(
                this, getString(R.string.sure), capturedMessage, true
            ) {
                // Buys for the current user, passing 0 where the gift path passes the picked
                // user's uId.
                viewModel.purchaseVip(item, 0)
            }
        }
    }

    /**
     * Any index outside 1..6 falls back to the first level's name.
     */
    private fun currentNobleName(): String {
        return when (selectPosition) {
            1 -> getString(R.string.noble_name2)
            2 -> getString(R.string.noble_name3)
            3 -> getString(R.string.noble_name4)
            4 -> getString(R.string.noble_name5)
            5 -> getString(R.string.noble_name6)
            6 -> getString(R.string.noble_name7)
            else -> getString(R.string.noble_name1)
        }
    }

    override fun setToolbar(): CommonToolbar {
        return CommonToolbar.Builder().setTitle(R.string.mine_aristocratic_privilege)
            .isStableHeight(true)
            .isHideLine(true)
            .setTitleTextColor(R.color.white)
            .setBackButton(R.drawable.ic_arrow_left_white)
            .setStatusBarBg(ResourceUtils.getDrawable3(R.drawable.bg_noble_detail_toolbar))
            .build(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaching stops the mediator from syncing the tabs with the pager.
        tabLayoutMediator?.detach()
    }

    /**
     * Handles only the picker result for request code 4369 with RESULT_OK; missing data, no price
     * item for the page, or no User extra end it silently.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 4369 && resultCode == Activity.RESULT_OK) {
            if (data == null) return
            val item = viewModel.getPropItems().value?.getOrNull(selectPosition) ?: return
            try {
                val user = data.getSerializableExtra("user_data_result") as? User
                if (user == null) {
                    return
                }
                // A user still holding an unexpired level gets an info dialog and no purchase.
                if (LevelHelper.getLevelIfNotExpired(user.vip, user.vip_time) > 0) { //开通过
                    ChatDialogs.showMessageDialog(
                        this,
                        getString(R.string.sure),
                        getString(R.string.noble_give_hint2),
                        false
                    ) {}
                    return
                }
                // Renewal pricing needs the picked user's expired level to equal the selected one
                // and the current user's noble level time to fall within the last 604800 of
                // current time; then the discount price is quoted instead of the full price.
                val isRenew = user.vip == selectPosition + 1 && user.vip_time < LevelHelper
                        .getCurrentTime() && LevelHelper.getNobleLevelTime() > (LevelHelper
                        .getCurrentTime() - 60 * 60 * 24 * 7)
                val message = StringFormatter.formatRes(
                    R.string.mall_prop_send_hint,
                    currentNobleName(),
                    user.nickname,
                    if (isRenew) item.discount_price else item.price
                )
                ChatDialogs.showMessageDialog(
                    this,
                    getString(R.string.sure),
                    message,
                    true
                ) {
                    // The gift is bought for the picked user's uId.
                    viewModel.purchaseVip(item, user.uId)
                }
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Does nothing until the backpack has loaded, then builds a tip line of level icon, level name
     * and remaining time into a confirm dialog.
     */
    private fun showActivateDialog() {
        val packet = viewModel.getBackpack().value ?: return
        val lvName = LevelHelper.getNobleName(packet.vipLevel)
        val avatarUrl = LevelHelper.getLevelUrl(
            packet.vipLevel, DensityUtils.dp2px(54f)
        )
        val remainingTime = viewModel.formatRemainingTime(packet.expiredTime)
        // This local binding shadows the activity's binding inside the method.
        val binding = DialogConfirmTipsWithTitleBinding.inflate(LayoutInflater.from(this))
        val tipsBuilder = SpannableStringBuilder()
        tipsBuilder.append(
            LevelHelper.makeAvatarSpan(
                this, binding.tips,
                avatarUrl
            )
        )
        tipsBuilder.append(String.format("  %s ", lvName))
        tipsBuilder.append(SpannableStringBuilder(remainingTime))
        binding.tips.setText(tipsBuilder)
        binding.tipsTitle.setText(R.string.my_aristocracy)
        ConfirmDialog.Builder()
            .setCustomView(binding.root)
            .setCancelVisible(true)
            .setConfirmButtonText(getString(R.string.activating)) {
                // A used packet whose level already equals the current noble level is only
                // reported with a toast; anything else is sent to activateVip.
                if (packet.isUsed
                    && packet.vipLevel == LevelHelper.getNobleLevel()
                ) {
                    ToastUtils.show(
                        this,
                        StringFormatter.formatRes(R.string.vip_activated, lvName)
                    )
                } else {
                    viewModel.activateVip(packet)
                }
            }
            .setCancelButton(R.string.cancel, null)
            .build(this)
            .show()
    }
}
