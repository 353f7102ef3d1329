/*
 * Shows the SVIP privileges as swipeable pages, one SVipPrivilegeDetailFragment per privilege,
 * with an icon-only tab for each. The privilege list comes from SvipPrivilegeHelper, and both the
 * adapter and the tab mediator read it by the same position. initView builds the pager at once,
 * unless the intent carries "is_refresh_info". In that case it first asks the view model for the
 * super VIP detail and builds the pager on each emission of superVipDetailLiveData. startForIndex
 * opens the screen at a given page, while startAtType finds the page for a privilege type and sets
 * the refresh flag.
 */
package com.velrelin.lite.view.user.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.bean.mine.SVipInfoBean
import com.velrelin.lite.R
import com.velrelin.lite.databinding.ActivitySvipPrivilegeDetailBinding
import com.velrelin.lite.ui.base.ModelActivity
import app.mine.fragment.SVipPrivilegeDetailFragment
import app.svip.SvipPrivilegeHelper
import uievent.CommonUiEventController2
import app.util2.DensityUtils
import app.util2.ResourceUtils
import app.user.viewmodel.SvipDetailViewModel

class SVIPPrivilegeDetailActivity : ModelActivity<ActivitySvipPrivilegeDetailBinding, SvipDetailViewModel>() {

    /**
     * Kept so that a later setupPager call, or onDestroy, can detach the previous mediator before
     * it is replaced.
     */
    private var tabLayoutMediator: TabLayoutMediator? = null

    class PrivilegeFragmentAdapter(
        private val privilegeList: List<SVipInfoBean.PrivilegeBean>,
        fragmentManager: FragmentManager,
        parentLifecycle: Lifecycle
    ) : FragmentStateAdapter(fragmentManager, parentLifecycle) {

        /**
         * FragmentStateAdapter calls this as pages are needed; each page gets a new fragment whose
         * only argument is the privilege's "type".
         */
        override fun createFragment(position: Int): Fragment {
            return SVipPrivilegeDetailFragment::class.java.newInstance().apply {
                val bundle = Bundle().apply {
                    putInt("type", privilegeList[position].type)
                }
                arguments = bundle
            }
        }

        /**
         * The page count equals the list size, so an empty list gives no pages and no tabs.
         */
        override fun getItemCount(): Int {
            return privilegeList.size
        }
    }

    override fun setToolbar(): CommonToolbar {
        // This turns off the default common event handling and installs a handler that overrides
        // nothing.
        commonController?.defaultEnabled = false
        commonController?.setEventHandler(object : CommonUiEventController2() {

        })
        return CommonToolbar.Builder()
            .setTitle(R.string.svip_privileges)
            .isStableHeight(true)
            .setTitleTextColor(R.color.white)
            .setBackButton(com.velrelin.lite.R.drawable.ic_arrow_left_white)
            .setStatusBarBg(ResourceUtils.getDrawable3(com.velrelin.lite.R.drawable.bg_s_vip_detail_toolbar))
            .isHideLine(true)
            .build(this)
    }

    override fun isDark(): Boolean {
        return false
    }

    override fun initView(savedInstanceState: Bundle?) {

        // Without the refresh flag, the pager is built right away from the helper's current list.
        if (!intent.getBooleanExtra("is_refresh_info", false)) {
            setupPager()
        } else {
            // The emitted value is not read, because setupPager rereads the helper's list; every
            // emission rebuilds the adapter and the tabs.
            viewModel.superVipDetailLiveData.observe(this) {
                setupPager()
            }
            viewModel.getSuperVipDetail()
        }

    }

    private fun setupPager() {
        val privilegeList = SvipPrivilegeHelper.getPrivileges()
        val adapter = PrivilegeFragmentAdapter(privilegeList,
            supportFragmentManager, lifecycle)
        binding.viewPager.adapter = adapter
        // Defaults to the first page, and the jump happens without animation; ViewPager2 clamps an
        // index outside 0..count-1 to that range.
        val index: Int = intent.getIntExtra("current_index", 0)
        binding.viewPager.setCurrentItem(index, false)
        // Detaching the old mediator keeps a single mediator driving the tabs when the LiveData
        // emits more than once.
        tabLayoutMediator?.detach()
        tabLayoutMediator = TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->

            tab.customView = ImageView(this).apply {
                val padding = DensityUtils.dp(14f)
                setPadding(padding, padding, padding, padding)
                setImageResource(privilegeList[position].iconRes)
                scaleType = ImageView.ScaleType.CENTER_INSIDE
            }
        }.apply {
            attach()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaching releases the listeners the mediator added to the pager and the tab layout.
        tabLayoutMediator?.detach()
    }

    companion object {
        /**
         * No refresh flag is set here, so the pager is built immediately; the result comes back to
         * the caller's onActivityResult.
         */
        fun startForIndex(activity: Activity, index: Int) {
            val intent = Intent(activity, SVIPPrivilegeDetailActivity::class.java)
            intent.putExtra("current_index", index)
            activity.startActivityForResult(intent, 4097)
        }

        fun startAtType(context: Context, type: Int) {
            // This is a linear search for the first privilege with a matching type, and an unknown
            // type stays at page 0. For example, with types [3, 7, 9] and type 7 the index is 1.
            var index = 0
            val size = SvipPrivilegeHelper.getPrivileges().size
            for (i in 0 until size) {
                if (type == SvipPrivilegeHelper.getPrivileges()[i].type) {
                    index = i
                    break
                }
            }
            val intent = Intent(context, SVIPPrivilegeDetailActivity::class.java).apply {
                putExtra("current_index", index)
                // The refresh flag makes the activity fetch the detail before it shows the pages.
                putExtra("is_refresh_info", true)
            }
            context.startActivity(intent)
        }
    }
}
