/*
 * Shows a single FamilyFragment in the R.id.fragment container and keeps a reference to it in a
 * field. The companion starts the activity from any Context without extras.
 */
package com.velrelin.lite.view.home.family

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import com.velrelin.libs.base.viewmodel.BaseViewModel
import com.velrelin.lite.databinding.ActivityFamilyBinding
import com.velrelin.lite.R
import com.velrelin.lite.ui.base.ModelActivity

class FamilySquareActivity : ModelActivity<ActivityFamilyBinding, BaseViewModel>() {

    private var fragment: FamilyFragment? = null

    /**
     * A new FamilyFragment is created only when the fragment manager has not restored one;
     * the field keeps the current instance.
     */
    override fun initView(savedInstanceState: Bundle?) {
        val fragmentManager = supportFragmentManager
        // The safe cast leaves the field null when no fragment carries this tag, or when the
        // fragment under it is of another type.
        fragment = fragmentManager.findFragmentByTag(FamilyFragment::class.java.simpleName) as? FamilyFragment
        if (fragment != null) return
        val fragmentTransaction = fragmentManager.beginTransaction()
        // The non-null assertion below depends on this assignment, because a mutable field cannot
        // be smart cast.
        fragment = FamilyFragment()
        fragmentTransaction.add(
            R.id.fragment,
            fragment!!,
            FamilyFragment::class.java.simpleName
        )
        fragmentTransaction.commit()
    }

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, FamilySquareActivity::class.java)
            // Null options start the activity with no extra launch options.
            ContextCompat.startActivity(context, intent, null)
        }
    }
}
