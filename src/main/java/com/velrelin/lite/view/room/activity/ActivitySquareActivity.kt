/*
 * Shows two tabbed lists of activities in a ViewPager2, with the tab strip placed in the toolbar
 * and a toolbar button that opens ActivityCreateActivity. Fragment classes, argument bundles and
 * titles are built as parallel lists and paired by index in FragmentListPagerAdapter. The
 * TabLayoutMediator created in initView is detached in onDestroy.
 */
package com.velrelin.lite.view.room.activity

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import app.activity.ActivityListFragment
import app.activity.ActivityListFragment2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.lorvofen.base.widget.CommonToolbar
import com.velrelin.libs.base.viewmodel.BaseViewModel
import com.lorvofen.lib.widget.viewgroup.CustomTabLayout
import com.velrelin.lite.R
import com.velrelin.lite.databinding.ActivityActivitySquareBinding
import com.velrelin.lite.databinding.ItemTabLayoutSecondBinding
import com.velrelin.lite.ui.base.ModelActivity
import pager.FragmentListPagerAdapter

class ActivitySquareActivity : ModelActivity<ActivityActivitySquareBinding, BaseViewModel>() {

  companion object

  private var tabLayoutMediator: TabLayoutMediator? = null

  override fun initView(savedInstanceState: Bundle?) {
    val customTabLayout = LayoutInflater.from(this).inflate(R.layout.toolbar_chat_room_themes, null) as CustomTabLayout
    commonToolbar?.addCustomView(customTabLayout)
    val fragments = ArrayList<Class<out Fragment>>()
    fragments.add(ActivityListFragment2::class.java)
    fragments.add(ActivityListFragment::class.java)
    val titles = ArrayList<String>()
    val typeSquare = getString(R.string.activity_type_square)
    titles.add(typeSquare)
    val typeSubscribe = getString(R.string.activity_type_subscribe)
    titles.add(typeSubscribe)
    // The two fragments differ only in their "activityType" argument: 1 for the square tab and 2
    // for the subscribe tab, in the same order as the fragments and titles lists.
    val squareArgs = Bundle()
    squareArgs.putInt("activityType", 1)
    val subscribeArgs = Bundle()
    subscribeArgs.putInt("activityType", 2)
    val argsList = ArrayList<Bundle>()
    argsList.add(squareArgs)
    argsList.add(subscribeArgs)
    val myPagerAdapter = FragmentListPagerAdapter(fragments, supportFragmentManager, lifecycle, argsList, titles)
    // Each tab gets a freshly inflated custom view whose text is the adapter's title for that
    // position.
    tabLayoutMediator = TabLayoutMediator(customTabLayout, binding.viewPager) { tab: TabLayout.Tab, position: Int ->
      //viewPager绑定值
      val itemBinding = ItemTabLayoutSecondBinding.inflate(layoutInflater)
      itemBinding.homeCustomTabText.text = myPagerAdapter.getTitle(position)
      tab.setCustomView(itemBinding.root)
    }
    binding.viewPager.adapter = myPagerAdapter //设置adapter
    // attach needs the ViewPager2 adapter to be set already, so it comes after the adapter
    // assignment.
    tabLayoutMediator?.attach() //开启attach
  }

  override fun setToolbar(): CommonToolbar {
    return CommonToolbar.Builder()
      .showImageRight(R.drawable.ic_add_black) { openCreateActivity(it) }
      .build(this)
  }

  private fun openCreateActivity(v: View){
    val intent = Intent(this, ActivityCreateActivity::class.java)
    startActivity(intent)
  }

  override fun onDestroy() {
    // Detaches only when the mediator is attached, which releases its listeners on the tab layout
    // and the pager before the activity is destroyed.
    if (tabLayoutMediator != null && tabLayoutMediator!!.isAttached) {  //Returns true if it is attached to a ViewPager.
      tabLayoutMediator?.detach()  //detach
    }
    super.onDestroy()
  }
}
