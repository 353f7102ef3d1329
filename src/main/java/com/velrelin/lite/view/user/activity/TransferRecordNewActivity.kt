/*
 * Hosts two tabs of TransferRecordFragment in a ViewPager2, each given a "type" argument from
 * tabTypes, with custom tab views built by configureTab and the starting tab picked from the
 * intent's "type" extra. It also forwards a chosen User back to its caller: when a result with
 * request code 4353 returns a User, the same data is set as this activity's result and the
 * activity closes.
 */
package com.velrelin.lite.view.user.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.bean.User
import com.velrelin.libs.base.viewmodel.BaseViewModel
import com.velrelin.lite.R
import com.velrelin.lite.databinding.ActivityTransferRecordNewBinding
import com.velrelin.lite.databinding.ItemTabLayoutRoomCategoryBinding
import com.velrelin.lite.ui.base.ModelActivity
import app.recharge.TransferRecordFragment
import pager.FragmentListPagerAdapter
import uievent.CommonUiEventController2

class TransferRecordNewActivity : ModelActivity<ActivityTransferRecordNewBinding, BaseViewModel>() {
    private var pagerAdapter: FragmentListPagerAdapter? = null

    /**
     * Order matters: index 0 gets type 1 and the first title, index 1 gets type 2 and the second,
     * and indexOf on this list maps the intent extra back to a page.
     */
    private val tabTypes = arrayListOf(1, 2)

    override fun initView(savedInstanceState: Bundle?) {
        // Default handling of the shared controller is switched off and replaced by a handler
        // whose isVisible and isEnabled both always return true.
        commonController?.defaultEnabled = false
        commonController?.setEventHandler(object :
            CommonUiEventController2() {
            override fun isVisible(): Boolean {
                return true
            }

            override fun isEnabled(): Boolean {
                return true
            }
        })
        setupTabs()
    }

    override fun setToolbar(): CommonToolbar {
        return CommonToolbar
            .Builder()
            .setTitle(R.string.transfer_account_record)
            .build(this)
    }

    /**
     * 设置标签
     */
    private fun setupTabs() {

        //页面参数及类型
        val argsList = ArrayList<Bundle>()
        tabTypes.forEach {
            val pageBundle = Bundle()
            pageBundle.putInt("type", it)
            argsList.add(pageBundle)
        }
        // fragment类型
        val pages = arrayListOf(
            TransferRecordFragment::class.java,
            TransferRecordFragment::class.java
        )
        // fragment适配器
        pagerAdapter = FragmentListPagerAdapter(
            pages,
            supportFragmentManager,
            lifecycle,
            argsList,
            arrayListOf(getString(R.string.transfer_of_mine), getString(R.string.transfer_of_users))
        )
        // The adapter must be set before TabLayoutMediator.attach, which throws if the ViewPager2
        // has no adapter yet.
        binding.viewPager.adapter = pagerAdapter

        // 将TabLayout和ViewPager2关联起来
        TabLayoutMediator(
            binding.tabLayout, binding.viewPager, true, true
        ) { tab, position ->
            configureTab(tab, position)
        }.attach()

        // 切换到指定页
        val intExtra = intent.getIntExtra("type", 1)
        // With the default 1 this is page 0, type 2 gives page 1, and any other value gives -1
        // from indexOf.
        binding.viewPager.currentItem = tabTypes.indexOf(intExtra)
    }

    /**
     * 单个tab配置
     */
    private fun configureTab(
        tab: TabLayout.Tab,
        position: Int
    ) {
        // 自定义标题
        val tabBinding = ItemTabLayoutRoomCategoryBinding.inflate(layoutInflater)
        // Falls back to an empty title if the adapter is null or has no title for the position.
        tabBinding.textView.text = pagerAdapter?.getTitle(position)?:""
        tabBinding.textView.gravity = Gravity.CENTER_HORIZONTAL
        tab.customView = tabBinding.root
    }


    /**
     * 选中用户后将结果回传并关闭页面
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (Activity.RESULT_OK == resultCode) {
            if (requestCode == 4353) {
                val user = data?.getSerializableExtra("user")
                // A missing or non-User extra leaves the activity open with no result set.
                if (user is User) {
                    setResult(Activity.RESULT_OK, data)
                    finish()
                }
            }
        }
    }
}
