/*
 * Hosts a PartyTopTabFragment for a family and passes it the family id and tab index from the
 * intent, with the home-page flag set to false. On recreation it reuses the fragment found by tag
 * instead of adding a new one.
 */
package com.velrelin.lite.view.home.family

import android.os.Bundle
import com.velrelin.libs.base.viewmodel.BaseViewModel
import com.velrelin.lite.R
import com.velrelin.lite.databinding.ActivityFamilyBinding
import com.velrelin.lite.ui.base.ModelActivity
import family.PartyTopTabFragment

class FamilyActivity : ModelActivity<ActivityFamilyBinding, BaseViewModel>() {

    private var familyFragment : PartyTopTabFragment? = null
    private var familyId: Int = 0

    override fun initView(savedInstanceState: Bundle?) {
        // Both extras default to 0 when absent.
        familyId = intent.getIntExtra("family_id",0)
        val tabIndex = intent.getIntExtra("tab_index",0)

        // The fragment manager restores the existing fragment after recreation
        familyFragment = supportFragmentManager.findFragmentByTag(PartyTopTabFragment::class.java.simpleName) as? PartyTopTabFragment
        if (familyFragment != null) return
        val transaction = supportFragmentManager.beginTransaction()
        val fragment = PartyTopTabFragment()
        val bundle = Bundle()
        bundle.putInt("family_id",familyId)
        bundle.putInt("tab_index",tabIndex)
        bundle.putBoolean("is_home_page",false)
        fragment.arguments = bundle
        // The tag must match the lookup above, or a restored fragment would not be found and a
        // duplicate would be added.
        transaction.add(R.id.fragment, fragment, PartyTopTabFragment::class.java.simpleName)
        transaction.commit()

        familyFragment = fragment
    }

}
