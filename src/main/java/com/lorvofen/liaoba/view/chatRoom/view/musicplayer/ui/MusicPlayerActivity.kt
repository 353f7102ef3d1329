/*
 * Hosts the music player screen as two tabs, the music list and the hot music list, in a
 * ViewPager2. Tabs are built only after storage permission is granted; a refusal shows a hint
 * toast and leaves the pager empty. setupTabs adds a CustomTabLayout to the toolbar, fills the
 * pager with the two fragment classes and links them through a TabLayoutMediator, which onDestroy
 * detaches. The toolbar's add icon posts a MusicInfoHolder event for any EventBus subscriber.
 */
package com.lorvofen.liaoba.view.chatRoom.view.musicplayer.ui

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.mvvm.ModelMVVMActivity
import com.velrelin.libs.base.viewmodel.BaseViewModel
import com.lorvofen.lib.widget.viewgroup.CustomTabLayout
import com.velrelin.lite.R
import com.velrelin.lite.databinding.ActivityChatRoomMusicBinding
import com.velrelin.lite.databinding.ItemTabLayoutSecondBinding
import app.music.MusicPlayer
import app.util2.PermissionHelper
import chatstate.MusicInfoHolder
import org.greenrobot.eventbus.EventBus
import music3.MusicListFragment
import pager.FragmentListPagerAdapter
import toast.ToastUtils

/**
 * 音乐播放器.
 */
class MusicPlayerActivity
    : ModelMVVMActivity<ActivityChatRoomMusicBinding, BaseViewModel>() {

    // Set only by setupTabs, so it stays null when permission was refused.
    private var tabMediator: TabLayoutMediator? = null

    override fun isDark(): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MusicPlayer.getInstance().addActivity(this)
    }

    override fun onDestroy() {
        tabMediator?.run {
            // Detaching unhooks the tab layout from the pager before the activity goes away.
            if (this.isAttached()) {
                tabMediator?.detach()
            }
        }
        MusicPlayer.getInstance().removeActivity(this)
        super.onDestroy()
    }

    override fun onInit() {
        PermissionHelper.requestStoragePermission(this) { granted ->
            if (granted) {
                setupTabs()
            } else {
                ToastUtils.show(this, R.string.permission_apply_hint)
            }
        }
    }

    private fun setupTabs() {
        // 设置TabLayout
        val toolbar: CustomTabLayout = LayoutInflater.from(this)
            .inflate(R.layout.toolbar_chat_room_themes, null) as CustomTabLayout
        commonToolbar?.addCustomView(toolbar)

        // 创建FragmentPagerItems
        val fragments = ArrayList<Class<out Fragment>>()
        val titles = ArrayList<String>()
        fragments.add(MusicListFragment::class.java)
        titles.add(getString(R.string.chat_room_music_list))
        fragments.add(HotMusicFragment::class.java)
        titles.add(getString(R.string.chat_room_music_hot))
        // Fragments are given by class with an empty argument list, and titles line up with them
        // by index: position 0 is the music list, 1 the hot list.
        val pagerAdapter =
            FragmentListPagerAdapter(fragments, supportFragmentManager, lifecycle, ArrayList<Bundle>(), titles)
        binding.viewpager.adapter = pagerAdapter
        // 连接TabLayout和ViewPager2
        tabMediator = TabLayoutMediator(toolbar, binding.viewpager) { selectedTab, position ->
            bindTabView(pagerAdapter, selectedTab, position)
        }
        // attach builds one tab per pager page, calling bindTabView for each.
        tabMediator?.attach()
    }

    /**
     * 管理tab显示
     */
    private fun bindTabView(pagerAdapter: FragmentListPagerAdapter, selectedTab: TabLayout.Tab, position: Int) {
        // Each tab gets a freshly inflated custom view with its title in white, replacing the
        // default tab text.
        val binding = ItemTabLayoutSecondBinding.inflate(layoutInflater)
        binding.homeCustomTabText.setText(pagerAdapter.getTitle(position))
        binding.homeCustomTabText.setTextColor(Color.WHITE)
        selectedTab.setCustomView(binding.root)
    }

    override fun setToolbar(): CommonToolbar {
        return roomThemeToolbar.apply {
            isHideLine(true)
            showImageRight(R.drawable.icon_add) {
                onAddClick(it)
            }
        }
    }

    private fun onAddClick(view: View?) {
        // A new MusicInfoHolder is posted on the default bus; what happens next lies with its
        // subscribers.
        EventBus.getDefault().post(MusicInfoHolder())
    }

}
