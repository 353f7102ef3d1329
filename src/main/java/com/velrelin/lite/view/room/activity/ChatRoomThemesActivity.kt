/*
 * Shows the chat room theme screen as two pager pages, the theme shop and the user's own themes,
 * with their tab strip placed inside the toolbar. initView builds the pager adapter from fragment
 * classes and titles, and a TabLayoutMediator ties the tabs to the pager; onDestroy undoes that
 * link. The toolbar's right-hand text opens ChatRoomThemeCustomActivity.
 */
package com.velrelin.lite.view.room.activity

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.view.chatRoom.activity.ChatRoomThemeCustomActivity
import com.velrelin.libs.base.viewmodel.BaseViewModel
import com.lorvofen.lib.widget.viewgroup.CustomTabLayout
import com.velrelin.lite.R
import com.velrelin.lite.databinding.ActivityChatRoomThemesBinding
import com.velrelin.lite.databinding.ViewCustomTabThemeBinding
import com.velrelin.lite.ui.base.ModelActivity
import pager.FragmentListPagerAdapter
import app.fragment2.MyThemesFragment
import app.fragment2.ThemeShopFragment
import uievent.CommonUiEventController2

class ChatRoomThemesActivity : ModelActivity<ActivityChatRoomThemesBinding, BaseViewModel>() {

    private var tabLayoutMediator: TabLayoutMediator? = null


    override fun initView(savedInstanceState: Bundle?) {
        // Inflated without a parent and cast, so the layout's root must be a CustomTabLayout or
        // the cast throws; the next line needs commonToolbar to be built before initView, or the
        // !! throws.
        val view = LayoutInflater.from(this).inflate(R.layout.toolbar_chat_room_themes, null)
        val headerTabLayout = view as CustomTabLayout
        commonToolbar!!.addCustomView(headerTabLayout)

        // Fragment order must match title order: position 0 is the shop and 1 is the user's
        // themes.
        val fragments = ArrayList<Class<out androidx.fragment.app.Fragment>>()
        fragments.add(ThemeShopFragment::class.java)
        fragments.add(MyThemesFragment::class.java)

        val titles = ArrayList<String>()
        titles.add(getString(R.string.chat_room_operation_theme))
        titles.add(getString(R.string.mine))

        val adapter = FragmentListPagerAdapter(
            fragments,
            supportFragmentManager,
            lifecycle,
            ArrayList(),
            titles
        )
        // For each tab the mediator inflates a custom view and puts the adapter's title for that
        // position into it.
        tabLayoutMediator = TabLayoutMediator(headerTabLayout, binding.viewpager) { tab: TabLayout.Tab, position: Int ->
            val customTabBinding = ViewCustomTabThemeBinding.inflate(layoutInflater)
            customTabBinding.homeCustomTabText.text = adapter.getTitle(position)
            tab.customView = customTabBinding.root
        }
        // The adapter is set before attach because TabLayoutMediator.attach throws when the
        // ViewPager2 has no adapter.
        binding.viewpager.adapter = adapter
        tabLayoutMediator?.attach()
    }

    override fun onDestroy() {
        // Detaches only an attached mediator, and does so before super.onDestroy, so its listeners
        // no longer link the tab strip and the pager.
        if (tabLayoutMediator != null && tabLayoutMediator!!.isAttached) {
            tabLayoutMediator!!.detach()
        }
        super.onDestroy()
    }

    override fun setToolbar(): CommonToolbar {
        commonController?.autoHideKeyboard = false
        commonController?.lightStatusBar = true
        commonController?.fullScreen = false
        commonController?.setEventHandler(
            object : CommonUiEventController2() {
                override fun handleTouch(): Boolean {
                    return true
                }

                override fun handleBack(): Boolean {
                    return true
                }
            }
        )
        return CommonToolbar.Builder()
            .setTitleTextColor(R.color.white)
            .setBackgroundColor(R.color.chat_room_dark_theme_color)
            .isHideLine(true)
            .setBackButton(R.drawable.ic_arrow_left_white)
            .isDarkTheme(true)
            .showTextRight(R.string.chat_room_operation_theme_diy) { startActivity(Intent(this, ChatRoomThemeCustomActivity::class.java)) }
            .setMenuTextColor(R.color.text_hint)
            .build(this)
    }

    /**
     * Returns false for this screen, while the toolbar itself is built with isDarkTheme(true).
     */
    override fun isDark(): Boolean {
        return false
    }

}
