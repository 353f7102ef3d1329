/*
 * Shows a full-screen pager of room web pages, one WebViewFragment per RoomActivity entry passed
 * in the "info" bundle, with a tab strip whose tabs are images loaded from each entry's show_url.
 * initView reads the bundle, closes the activity when no list is given, wires the pager adapter
 * and tab mediator, and then selects the starting page. The selected index is kept in position,
 * and the fragments map records each created page by index so onActivityResult can forward results
 * to the current page. A toggle button switches the content group between a 470dp height and full
 * height.
 */
package com.velrelin.lite.view.room.activity

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.lorvofen.liaoba.bean.chatRoom.RoomActivity
import com.velrelin.libs.base.viewmodel.BaseViewModel
import com.velrelin.lite.databinding.ActivityRoomWebBinding
import com.velrelin.lite.databinding.ItemTabRoomWebViewBinding
import com.velrelin.lite.ui.base.ModelActivity
import image.ImageLoader
import statusbar.StatusBarUtils
import app.util2.DensityUtils
import app.webview.WebViewFragment

class RoomWebActivity : ModelActivity<ActivityRoomWebBinding, BaseViewModel>() {
    override fun isDark() = false

    /**
     * Starts as the page index to show first, then the page-change callback keeps it equal to the
     * selected page; onActivityResult uses it as the key into fragments.
     */
    private var position = 0
    override fun initView(savedInstanceState: Bundle?) {
        StatusBarUtils.setRootViewFitsSystemWindows(this, true)
        val info = intent.getBundleExtra("info")
        var roomId = ""
        var urls: List<RoomActivity>? = null
        if (info != null) {
            position = info.getInt("position")
            roomId = info.getString("roomId", "")
            urls = info.getParcelableArrayList<RoomActivity>("urls")
        }
        // A missing bundle or a missing "urls" list ends the activity before any view is set up;
        // an empty list still continues.
        urls ?: run {
            finish()
            return
        }
        // The two true flags turn on tab refresh when the adapter changes and smooth scrolling on
        // tab clicks; each tab gets its own inflated custom view showing the image for entry p.
        this.tabMediator = TabLayoutMediator(
            binding.tabLayout,
            binding.viewPager,
            true,
            true
        ) { tab, p ->
            val tabBinding = ItemTabRoomWebViewBinding.inflate(LayoutInflater.from(this))
            ImageLoader.with(this)
                .load(urls[p].show_url)
                .into(tabBinding.imageWeb)
            tab.setCustomView(tabBinding.root)
        }

        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                return urls.size
            }

            override fun createFragment(position: Int): Fragment {
                // The room id goes into each entry's jump URL; an empty string is used when the
                // bundle had none.
                val jumpUrl = urls[position].getRealJumpUrl(roomId)
                val fragment = WebViewFragment.newInstance(jumpUrl, false)
                // Stored by index so onActivityResult can find the page; a page created again at
                // the same index replaces the earlier entry.
                fragments[position] = fragment
                return fragment
            }
        }

        binding.viewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                this@RoomWebActivity.position = position
            }
        })
        // Keeps every page alive off screen, e.g. 3 entries give a limit of 3; coerceAtLeast(1)
        // matters for an empty list, because ViewPager2 rejects a limit of 0.
        binding.viewPager.offscreenPageLimit = urls.size.coerceAtLeast(1)

        tabMediator?.attach()

        // Runs after attach, so the tabs already exist when the starting page is selected.
        binding.viewPager.setCurrentItem(position)


        binding.imageMore.setOnClickListener { it ->
            val layoutParams = binding.group.layoutParams
            var animator: ObjectAnimator? = null
            // The tag starts null, so the first click takes the else branch and expands; after
            // that the tag flips between true and false on each click.
            if (it.tag == true) {
                layoutParams.height = DensityUtils.dp2px(470f)
                window.statusBarColor = Color.TRANSPARENT
                it.tag = false
                animator =
                    ObjectAnimator.ofFloat(binding.imageMore, "rotation", 180f, 0f);
            } else {
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                window.statusBarColor = Color.parseColor("#030207")
                it.tag = true
                animator =
                    ObjectAnimator.ofFloat(binding.imageMore, "rotation", 0f, 180f);
            }
            val animatorSet = AnimatorSet()
            animatorSet.play(animator)//播放rotation动画
            animatorSet.setDuration(200)//旋转时间
            animatorSet.start()
            // The changed params are assigned back so the group is laid out again with the new
            // height.
            binding.group.layoutParams = layoutParams
        }

        binding.focusable.setOnClickListener {
            finish()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results go only to the selected page, and only when a page was created at that index and
        // that fragment is visible.
        val fragment = fragments[position]
        if (fragment != null && fragment.isVisible)
            fragment.onActivityResult(requestCode, resultCode, data)

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after super.onCreate, and each flag is only set when commonController is not null.
        commonController?.fullScreen = true
        commonController?.floatEnabled = false
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Releases the tab mediator attached in initView.
        tabMediator?.detach()
    }

    private val fragments = HashMap<Int, WebViewFragment>()
    private var tabMediator: TabLayoutMediator? = null
}
