/*
 * Hosts a two-page ViewPager2 screen whose pages are switched by radio buttons and kept in step
 * with them through a page-change callback. start passes a group id, a start page and a search id
 * as extras. onInit reads them, builds the pager, selects the start page and sends completed
 * search text to the page being shown. An OK result for request code 4353 is passed back to the
 * caller, and then this screen closes.
 */
package com.lorvofen.liaoba.view.group.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.mvvm.ModelMVVMActivity
import com.velrelin.libs.base.viewmodel.BaseViewModel
import com.velrelin.lite.R
import com.velrelin.lite.databinding.ActivityArenaSquareBinding
import callback.ResultCallback
import pager.FragmentListPagerAdapter
import app.chatroom.ui.ArenaSquareFragment
import app.chatroom.ui.ArenaSkillRecordFragment

class ArenaSquareActivity : ModelMVVMActivity<ActivityArenaSquareBinding, BaseViewModel>(), View.OnClickListener {

    companion object {

        /**
         * Opens the screen for a result with request code 4097. The defaults give page 0, an empty
         * group id and an empty search id, and onInit leaves the search box blank for an empty
         * search id.
         */
        fun start(context: Activity, groupId: String = "", currentPage: Int = 0, searchId: String = "") {
            val intent = Intent(context, ArenaSquareActivity::class.java)
            intent.putExtra("group_id", groupId)
            intent.putExtra("current_page", currentPage)
            intent.putExtra("search_id", searchId)
            context.startActivityForResult(intent, 4097)
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results other than RESULT_OK are dropped. Of the OK results, only request code 4353 is
        // used: its data becomes this activity's result before finish, so it reaches whoever
        // called start.
        if(resultCode != RESULT_OK){
            return
        }
        when(requestCode){
            4353 -> {
                this.setResult(RESULT_OK, data)
                finish()
            }
        }
    }

    override fun onClick(v: View) {
        // Only these two buttons change the page. A click on any other registered view leaves the
        // page as it is.
        when (v.id) {
            R.id.radio_square -> {
                binding.viewPager.currentItem = 0
            }
            R.id.radio_guard_house -> {
                binding.viewPager.currentItem = 1
            }
        }

    }

    override fun onInit() {
        binding.radioSquare.setOnClickListener(this)
        binding.radioGuardHouse.setOnClickListener(this)
        binding.radioMy.setOnClickListener(this)

        val currentItem = intent.getIntExtra("current_page", 0)
        val groupId = intent.getStringExtra("group_id") ?: "";
        val searchId = intent.getStringExtra("search_id")
        if(!searchId.isNullOrEmpty()){
            binding.inputSearch.setText(searchId)
        }

        // List order fixes the page positions: 0 is ArenaSkillRecordFragment and 1 is
        // ArenaSquareFragment. onClick and pageChangeListener both depend on this order. Only page
        // 0 receives search_id.
        val fragments = arrayListOf(
            ArenaSkillRecordFragment::class.java,
            ArenaSquareFragment::class.java
        )
        val args = arrayListOf(
            Bundle().apply {
                putString("group_id", groupId)
                putString("search_id", searchId)
            },
            Bundle().apply {
                putString("group_id", groupId)
            }
        )
        val titles = arrayListOf<String>()
        val adapter = FragmentListPagerAdapter(
            fragments,
            supportFragmentManager,
            lifecycle,
            args,
            titles
        )
        binding.viewPager.adapter = adapter
        binding.viewPager.registerOnPageChangeCallback(pageChangeListener)
        // Start pages above 1 are clamped to the last page, so current_page 3 opens page 1. The
        // callback is registered just above this line, so a jump to page 1 here also checks its
        // radio button.
        binding.viewPager.currentItem = currentItem.coerceAtMost(1)

        // Only the ResultCallback interface is checked at runtime, not its String type argument. A
        // page that does not implement the interface ignores the search.
        binding.inputSearch.onCompleteListener = {
            // ViewPager2 tags its fragments with "f" + item id
            val f = supportFragmentManager.findFragmentByTag("f" + adapter.getItemId(binding.viewPager.currentItem))
            (f as? ResultCallback<String>)?.onResult(it)
        }
    }

    /**
     * Syncs the radio buttons with swipes: page 0 checks radioSquare and page 1 checks
     * radioGuardHouse.
     */
    private val pageChangeListener = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            when (position) {
                0 -> {
                    binding.radioSquare.isChecked = true
                }
                1 -> {
                    binding.radioGuardHouse.isChecked = true
                }
            }
        }
    }

    override fun setToolbar(): CommonToolbar? {
        isShowBroadcast = false
        return CommonToolbar.Builder()
            .setTitle(R.string.arena)
            .setBackgroundColor(R.color.arena_square_theme_color)
            .setTitleTextColor(R.color.white)
            .build(this)
    }

    override fun onDestroy() {
        // Unregistered before super.onDestroy. The anonymous callback holds this activity, and
        // removing it lets the pager release that reference.
        binding.viewPager.unregisterOnPageChangeCallback(pageChangeListener)
        super.onDestroy()
    }

    override fun getLayout() = R.layout.activity_arena_square
}
