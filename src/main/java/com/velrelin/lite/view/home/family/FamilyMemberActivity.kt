/*
 * Hosts a FamilyMembersFragment, copying four int extras from the launching intent into the
 * fragment's arguments: family_id, role, is_select_member and select_req_code. The companion's
 * createIntent writes those same keys, so the keys read in initView must stay in step with it. The
 * toolbar title is also chosen from is_select_member, and back handling goes to ToolbarCallback.
 */
package com.velrelin.lite.view.home.family

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.lorvofen.base.widget.CommonToolbar
import com.velrelin.libs.base.viewmodel.BaseViewModel
import com.velrelin.lite.R
import com.velrelin.lite.databinding.ActivityFamilyMemberBinding
import com.velrelin.lite.ui.base.ModelActivity
import family.FamilyMembersFragment
import uievent.CommonUiEventController2

class FamilyMemberActivity : ModelActivity<ActivityFamilyMemberBinding, BaseViewModel>() {

    override fun initView(savedInstanceState: Bundle?) {
        val fragmentManager = supportFragmentManager
        // A fragment already held under this tag, for example one restored after recreation, stops
        // a second copy from being added.
        if (fragmentManager.findFragmentByTag(FamilyMembersFragment::class.java.simpleName) != null) return
        val fragmentTransaction = fragmentManager.beginTransaction()
        val fragment = FamilyMembersFragment()
        // Any missing extra reads as 0, so an intent without extras gives the fragment zeros for
        // every value.
        val family_id = intent.getIntExtra("family_id", 0)
        val role = intent.getIntExtra("role", 0)
        val selectReqCode = intent.getIntExtra("select_req_code", 0)
        val isSelectMember = intent.getIntExtra("is_select_member", 0)
        val bundle = Bundle().apply {
            putInt("family_id", family_id)
            putInt("role", role)
            putInt("is_select_member", isSelectMember)
            putInt("select_req_code", selectReqCode)
        }
        fragment.arguments = bundle
        // The class simple name is also the tag, which matches the lookup above so that later
        // calls find this instance.
        fragmentTransaction.add(
            R.id.fragment,
            fragment,
            FamilyMembersFragment::class.java.simpleName
        )
        fragmentTransaction.commit()
    }

    override fun setToolbar(): CommonToolbar {
        // Both calls are skipped when commonController is null, and then neither the default
        // handling change nor the callback applies.
        commonController?.defaultEnabled = false
        commonController?.setEventHandler(ToolbarCallback())

        val isSelectMember = intent.getIntExtra("is_select_member", 0)
        // Only the value 2 selects the admin-selection title; any other value, including the 0
        // that start passes, shows the member title.
        return CommonToolbar.Builder()
            .setTitle(if (isSelectMember == 2) R.string.family_select_admin else R.string.family_member)
            .build(this)
    }

    companion object {
        /**
         * Uses isSelectMember 0 rather than createIntent's default of 1, and selectReqCode 0.
         */
        fun start(context: Activity, familyId: Int, role: Int) {
            val intent = createIntent(context, familyId, role, 0)
            context.startActivity(intent)
        }

        /**
         * Returns the intent without starting it, so callers can launch it themselves.
         */
        fun createIntent(
            context: Activity,
            familyId: Int,
            role: Int,
            isSelectMember: Int = 1,
            selectReqCode: Int = 0,
        ): Intent {
            val intent = Intent(context, FamilyMemberActivity::class.java)
            intent.putExtra("family_id", familyId)
            intent.putExtra("role", role)
            intent.putExtra("is_select_member", isSelectMember)
            intent.putExtra("select_req_code", selectReqCode)
            return intent
        }
    }

    /**
     * Makes back enabled, and back finishes the activity, for the controller set up in setToolbar.
     */
    class ToolbarCallback : CommonUiEventController2() {
        override fun isBackEnabled(): Boolean = true

        override fun isFinishOnBack(): Boolean = true
    }
}
