/*
 * Hosts a single fragment chosen by the activity_type intent extra, with a matching toolbar title.
 * setToolbar reads the type, and onInit uses it to add the fragment. Type 1 shows the gift wall;
 * any other type shows the loading title over an empty container.
 */
package com.lorvofen.liaoba.view.main.activity

import app.fragment.GiftWallFragment
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.mvvm.ModelMVVMActivity
import com.velrelin.libs.base.viewmodel.BaseViewModel
import com.velrelin.lite.R
import com.velrelin.lite.databinding.ActivityCommonViewBinding

/**
 * 通用Activity
 */
class CommonActivity : ModelMVVMActivity<ActivityCommonViewBinding, BaseViewModel>() {
    /**
     * The default 0 matches no fragment.
     */
    private var type = 0
    override fun onInit() {
        // The fragment manager restores the existing fragment after recreation
        if (supportFragmentManager.findFragmentById(binding.fragment.id) != null) return
        supportFragmentManager.beginTransaction().also {
            val containerId = binding.fragment.id
            // Only type 1 adds a fragment; for other types the transaction is never committed.
            when (type) {
                1 -> {
                    it.add(containerId, GiftWallFragment())
                    // commitAllowingStateLoss does not throw if the activity state was already
                    // saved.
                    it.commitAllowingStateLoss()
                }
            }
        }
    }

    override fun setToolbar(): CommonToolbar {
        type = intent.getIntExtra("activity_type", 0)
        return CommonToolbar.Builder().setTitle(
            when (type) {
                1 -> R.string.fragment_home_tab_discovery_gift_wall
                else -> R.string.loading
            }
        ).build(this)
    }

    override fun getLayout(): Int {
        return R.layout.activity_common_view
    }
}
