/*
 * Shows a tabbed screen for choosing a user to invite and returns that choice to the caller. The
 * launch Intent from createIntent carries a toolbar title and an array of tab type codes. initView
 * reads the array, and setupTabs turns each code into a title, a Bundle holding "type" and the
 * InviteUserFragment class, which a FragmentListPagerAdapter shows in the ViewPager linked to the
 * TabLayout. Hosted fragments report a pick through setSelectedUser, and finish returns it under
 * "select_user".
 */
package com.velrelin.lite.view.room.widget.pk2.invite

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.lorvofen.base.widget.CommonToolbar
import com.velrelin.libs.base.viewmodel.BaseViewModel
import com.velrelin.lite.R
import com.velrelin.lite.bean.SimpleUserDetail
import com.velrelin.lite.databinding.ActivityInviteUserBinding
import com.velrelin.lite.databinding.RankListCustomTabBinding
import com.velrelin.lite.ui.base.ModelActivity
import app.invite.InviteUserFragment
import app.util2.ResourceUtils
import pager.FragmentListPagerAdapter
import uievent.CommonUiEventController2
import java.util.ArrayList

class InviteUserActivity : ModelActivity<ActivityInviteUserBinding, BaseViewModel>() {

    // 获取对应的 Fragment 类
    private fun getFragmentClass(tabType: Int): Class<out Fragment> {
        // Every tab type maps to the same fragment class, so only the Bundle from createArguments
        // tells the pages apart.
        return InviteUserFragment::class.java
    }

    // 创建 Fragment 的参数
    private fun createArguments(tabType: Int): Bundle {
        return Bundle().apply {
            putInt("type", tabType)
        }
    }

    // 获取 Tab 标题
    private fun getTabTitle(tabType: Int): String {
        // Type 1 uses the friend tab string and type 2 the home tab string. Any other code still
        // gets a tab, labelled with the fixed text "No Title".
        return when (tabType) {
            1 -> {
                getString(R.string.fragment_message_tab_friend)
            }

            2 -> {
                getString(R.string.main_tab_item_home)
            }

            else -> {
                "No Title"
            }
        }
    }

    companion object {

        // 配置 Tab 布局
        private fun configureTabView(
            activity: InviteUserActivity,
            pager: FragmentListPagerAdapter, tab: TabLayout.Tab, position: Int
        ) {
            // 自定义 Tab 布局
            val tabBinding = RankListCustomTabBinding.inflate(LayoutInflater.from(activity), null, false)
            // The title comes from the list built in setupTabs, so tab order follows the order of
            // the type array.
            val title = pager.getTitle(position)
            tabBinding.homeCustomTabText.text = title

            // 设置标题样式
            tabBinding.homeCustomTabText.apply {
                textSize = 12f
                setSingleLine(true)
                ellipsize = TextUtils.TruncateAt.END
                setTextColor(ResourceUtils.getColorStateList3(R.color.item_tab_layout_invite_color))
            }

            // 设置自定义视图为 Tab 视图
            tab.setCustomView(tabBinding.root)
        }

        /**
         * These extra keys must match the ones read in initView and setToolbar. A null title ends
         * up as an empty toolbar title.
         */
        fun createIntent(context: Context, title: String?, typeList: IntArray): Intent {
            return Intent(context, InviteUserActivity::class.java).apply {
                putExtra("title", title)
                putExtra("type_list", typeList)
            }
        }
    }

    private fun setupTabs(types: IntArray) {
        // 创建 Tab 标题
        val tab = ArrayList<String>()
        val arguments = ArrayList<Bundle>()
        val fragmentClass = ArrayList<Class<out Fragment>>()
        // All three lists are filled in one pass, so index i of each describes the same page, and
        // the adapter pairs them by position.
        types.forEach { type ->
            tab.add(getTabTitle(type))
            arguments.add(createArguments(type))
            fragmentClass.add(getFragmentClass(type))
        }
        // 创建 Fragment 列表适配器
        val pageAdapter = FragmentListPagerAdapter(
            fragmentClass,
            supportFragmentManager,
            lifecycle,
            arguments,
            tab
        )
        binding.viewPager.adapter = pageAdapter

        // 绑定 TabLayout 和 ViewPager
        val tabLayoutMediator = TabLayoutMediator(
            binding.tabLayout,
            binding.viewPager,
            true, true
        ) { tabItem: TabLayout.Tab, position: Int ->
            configureTabView(this, pageAdapter, tabItem, position)
        }
        // attach needs the ViewPager adapter already set, which is why it runs after the adapter
        // assignment. It creates one tab per page, and configureTabView then gives each tab its
        // custom view.
        tabLayoutMediator.attach()

        // 默认选中第一个 Tab
        binding.viewPager.setCurrentItem(0)
    }

    /**
     * Stays null until a fragment calls setSelectedUser. A later call replaces the earlier choice,
     * and passing null clears it.
     */
    private var selectedUser: SimpleUserDetail? = null

    fun setSelectedUser(user: SimpleUserDetail?) {
        this.selectedUser = user
    }

    /**
     * The result is RESULT_OK even when nothing was chosen, so the caller tells the cases apart by
     * whether the select_user extra is present.
     */
    override fun finish() {
        setResult(
            Activity.RESULT_OK,
            Intent().apply {
                if (selectedUser != null) {
                    putExtra("select_user", selectedUser)
                }
            }
        )
        super.finish()
    }

    override fun initView(savedInstanceState: Bundle?) {
        // 获取类型列表
        val types = intent?.getIntArrayExtra("type_list")
        // The tab strip is shown only for a non-empty array. A missing array skips setup, while an
        // empty one still builds an adapter with no pages.
        binding.llTab.isVisible = types?.isNotEmpty() == true
        if (types != null) {
            setupTabs(types)
        }
    }

    override fun setToolbar(): CommonToolbar {
        commonController?.defaultEnabled = false
        commonController?.defaultEnabled = false
        commonController?.defaultEnabled = false
        commonController?.setEventHandler(AlwaysTrueToolbarCallback())
        // 获取标题
        val title = intent?.getStringExtra("title") ?: ""
        return CommonToolbar.Builder().setTitle(title).build(this)
    }

    class AlwaysTrueToolbarCallback : CommonUiEventController2() {
        override fun DEF_HAS_SYSTEM_BACK_BUTTON(): Boolean {
            return true
        }

        override fun setHasToolbarNextButtonEvent(): Boolean {
            return true
        }
    }
}
