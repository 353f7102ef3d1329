/*
 * Hosts a BroadcastFragment under a broadcast toolbar title. The fragment is added to the
 * R.id.fragment container only on first creation. After a restore, the fragment manager brings
 * back the existing fragment, so no second copy is added.
 */
package com.velrelin.lite.view.home.party.activity

import android.os.Bundle
import com.lorvofen.base.widget.CommonToolbar
import com.velrelin.libs.base.viewmodel.BaseViewModel
import com.velrelin.lite.R
import com.velrelin.lite.databinding.ActivityHomeBroadcastBinding
import com.velrelin.lite.ui.base.ModelActivity
import app.search.BroadcastFragment

class HomeBroadcastActivity : ModelActivity<ActivityHomeBroadcastBinding,BaseViewModel>(){
    override fun initView(savedInstanceState: Bundle?) {
        // Built on every call but only used when savedInstanceState is null.
        var fragment = BroadcastFragment()
        if (savedInstanceState == null) supportFragmentManager.beginTransaction().let {
            it.add(R.id.fragment, fragment, "HomeBroadCastFragment2")
            it.commit()
        }

    }
    override fun setToolbar(): CommonToolbar {
        return CommonToolbar.Builder()
            .setTitle(R.string.broadcast)
            .build(this)
    }
}
