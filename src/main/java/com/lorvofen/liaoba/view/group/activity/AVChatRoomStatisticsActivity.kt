/*
 * Shows chat room statistics as two swipeable pages of StatisticsFragment, both for the group id
 * taken from the intent. onInitView builds the fragment list and adapter, then a TabLayoutMediator
 * links the tabs to the ViewPager and gives each tab a custom label. onDestroy detaches the
 * mediator. No presenter view or toolbar is supplied.
 */
package com.lorvofen.liaoba.view.group.activity

import app.adapter.FragmentListAdapter
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayoutMediator
import com.lorvofen.base.base.BaseModel
import com.lorvofen.base.base.BasePresenter
import com.lorvofen.base.base.BaseView
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.view.common.activity.ModelVBActivity
import com.velrelin.lite.R
import com.velrelin.lite.databinding.ActivityAvChatRoomStatisticsBinding
import app.chatroom.ui.StatisticsFragment
import statusbar.StatusBarUtils
import app.util2.ResourceUtils

class AVChatRoomStatisticsActivity :
    ModelVBActivity<ActivityAvChatRoomStatisticsBinding, BaseModel, BasePresenter<*, *>>() {
    /**
     * Kept so that onDestroy can detach it from the tabs and the pager.
     */
    private var tabMediator: TabLayoutMediator? = null

    override fun getViewImp(): BaseView<*>? {
        return null
    }

    override fun onEvent() {

    }

    override fun onInitView(savedInstanceState: Bundle?) {
        StatusBarUtils.setTransparent(this)

        // A missing extra becomes an empty id, which is still passed to both fragments.
        val groupId = intent?.getStringExtra("group_id") ?: ""

        // Position 0 holds type 1 and position 1 holds type 2, which matches the tab labels set
        // below.
        val fragmentList = arrayListOf<Fragment>(
            StatisticsFragment.newInstance(1, groupId),
            StatisticsFragment.newInstance(2, groupId)
        )

        val adapter = FragmentListAdapter(supportFragmentManager, lifecycle, fragmentList)

        viewBinding.viewPager.setAdapter(adapter)

        // Runs for each tab position; position 1 is labelled last week and every other position
        // this week.
        tabMediator = TabLayoutMediator(viewBinding.tabLayout, viewBinding.viewPager) { tab, position ->
            val customLabel = TextView(this).apply {
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
                setTextColor(ResourceUtils.getColor(R.color.white))
                gravity = Gravity.CENTER
                setText(
                    when (position) {
                        1 -> R.string.last_week
                        else -> R.string.this_week
                    }
                )
                // This color state list replaces the white set above, so the label color follows
                // the tab's selected state.
                setTextColor(ResourceUtils.getColorStateList(R.color.av_chat_room_online_tab_text_color1))
            }
            tab.setCustomView(customLabel)
        }
        // attach runs after the adapter is set, so the tabs are created from the adapter's pages.
        tabMediator?.attach()
    }

    override fun onDestroy() {
        tabMediator?.detach()
        super.onDestroy()
    }

    override fun setToolbar(): CommonToolbar? {
        return null
    }

}
