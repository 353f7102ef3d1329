/*
 * Lists blocked items on two swipeable pages of BlockedListFragment, switched with the radioUser
 * and radioRoom buttons. A page swipe checks the matching radio button through PageChangeListener,
 * and a radio tap moves the pager, so both stay in step. The search box filters only the page on
 * screen. The page callback registered in onInit is unregistered in onDestroy.
 */
package com.velrelin.lite.view.home.mine.activity

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import app.home.mine.BlockedListFragment
import app.chatroom4.KeyboardUtils
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.mvvm.ModelMVVMActivity
import com.velrelin.libs.base.viewmodel.BaseViewModel
import com.velrelin.lite.R
import com.velrelin.lite.databinding.ActivityBlockedListBinding
import pager.TabFragmentPagerAdapter
import uievent.CommonUiEventController2
import statusbar.StatusBarUtils

class BlockedListActivity : ModelMVVMActivity<ActivityBlockedListBinding, BaseViewModel>(), View.OnClickListener {

    private inner class PageChangeListener : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            // Positions other than 0 and 1 leave the radio buttons unchanged.
            if (position == 0) {
                binding.radioUser.isChecked = true
            } else if (position == 1) {
                binding.radioRoom.isChecked = true
            }
        }
    }

    /**
     * Held in a field so the same instance registered in onInit can be unregistered in onDestroy.
     */
    private val pageChangeCallback = PageChangeListener()

    companion object {

        fun start(context: Context) {
            context.startActivity(Intent(context, BlockedListActivity::class.java))
        }
    }

    override fun getLayout(): Int {
        return R.layout.activity_blocked_list
    }

    override fun onInit() {
        StatusBarUtils.setLightMode(this, true)
        // The adapter gets the fragment class and the array 1, 2; only pager positions 0 and 1 are
        // mapped to radio buttons.
        val adapter = TabFragmentPagerAdapter(
            BlockedListFragment::class.java,
            supportFragmentManager,
            lifecycle,
            intArrayOf(1, 2)
        )
        binding.viewPager.adapter = adapter
        binding.viewPager.registerOnPageChangeCallback(pageChangeCallback)

        binding.radioUser.setOnClickListener(this)
        binding.radioRoom.setOnClickListener(this)

        // Only the fragment at the current pager position is filtered; if it is not a
        // BlockedListFragment the safe cast skips the filter, and the keyboard is hidden either
        // way.
        binding.search.onCompleteListener = {
            (adapter.getFragment(binding.viewPager.currentItem) as? BlockedListFragment)?.filterBlockedList(it)
            KeyboardUtils.hideSoftInput(this)
        }
    }

    override fun setToolbar(): CommonToolbar {
        // Skipped when commonController is null; otherwise its default handling is turned off and
        // replaced by a handler that answers true to both the touch check and the key check.
        commonController?.defaultEnabled = false
        commonController?.setEventHandler(object : CommonUiEventController2() {
            override fun shouldHandleTouch(): Boolean {
                return true
            }

            override fun shouldHandleKey(): Boolean {
                return true
            }
        })
        return CommonToolbar.Builder().setTitle(R.string.channel_blacklist_management).build(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.radioUser -> binding.viewPager.setCurrentItem(0, true)
            R.id.radioRoom -> binding.viewPager.setCurrentItem(1, true)
        }
    }

    override fun onDestroy() {
        binding.viewPager.unregisterOnPageChangeCallback(pageChangeCallback)
        super.onDestroy()
    }
}
