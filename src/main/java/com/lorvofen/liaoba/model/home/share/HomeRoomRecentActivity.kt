/*
 * Hosts a screen for sharing into recently opened chat rooms. It sets a transparent status bar and
 * a titled toolbar whose back button closes the screen, then places HomeRoomRecentFragment in the
 * container.
 */
package com.lorvofen.liaoba.model.home.share

import com.lorvofen.liaoba.mvvm.ModelMVVMActivity
import com.velrelin.libs.base.viewmodel.BaseViewModel
import com.velrelin.lite.R
import com.velrelin.lite.databinding.ActivityRoomRecentBinding
import statusbar.StatusBarUtils

// 分享最近打开的群聊室
class HomeRoomRecentActivity : ModelMVVMActivity<ActivityRoomRecentBinding,BaseViewModel>() {
    override fun onInit() {
        StatusBarUtils.setStatusBarTransparent(this)
        binding.toolbar.setToolbarTitle(getString(R.string.share))
        binding.toolbar.setBackButtonLisenter { finish() }

        // The intent extras become the fragment's arguments, which is how the share type reaches
        // it. commitAllowingStateLoss lets the commit go through even after state has been saved.
        supportFragmentManager.beginTransaction().replace(
            R.id.mContainer,
            HomeRoomRecentFragment::class.java,
            intent?.extras
        ).commitAllowingStateLoss()
    }
}
