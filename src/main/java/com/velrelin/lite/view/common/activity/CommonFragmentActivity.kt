/*
 * Hosts one of four screens inside one activity, chosen by the "fragment_type" intent extra.
 * setToolbar reads that extra into fragmentType and builds a matching title, adding a filter icon
 * for type 2. initView then uses the stored type to create and add the fragment, so setToolbar
 * must run before initView. For type 2 the filter icon opens a gender popup once location checks
 * pass, and the chosen gender is pushed into the hosted NearbyPartyFragment.
 */
package com.velrelin.lite.view.common.activity

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.activity.MyRoomFragment
import app.dialog.NearbySexFilterPopup
import app.home2.NearbyPartyFragment
import toast.ToastUtils
import app.util2.LocationUtils
import com.lorvofen.base.widget.CommonToolbar
import com.velrelin.libs.base.viewmodel.BaseViewModel
import com.velrelin.lite.R
import com.velrelin.lite.databinding.ActivityFragmentBinding
import com.velrelin.lite.ui.base.ModelActivity
import com.velrelin.lite.view.home.family.FamilyDetailFragment
import family.FamilyMembersFragment

class CommonFragmentActivity : ModelActivity<ActivityFragmentBinding, BaseViewModel>() {
    /**
     * Stays 0 until setToolbar stores the extra; 0 matches no branch in initView, so no fragment
     * is added.
     */
    private var fragmentType: Int = 0
    override fun initView(savedInstanceState: Bundle?) {
        // The fragment manager restores the existing fragment after recreation
        if (savedInstanceState != null) return
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        val contentFragment: Fragment = when (fragmentType) {
            1 -> {
                MyRoomFragment()
            }
            2 -> {
                NearbyPartyFragment()
            }
            3 -> {
                val fragment = FamilyDetailFragment()
                // A missing family_id extra reads as 0 and is still put into the arguments, so the
                // fragment always finds the key.
                val familyId = intent.getIntExtra("family_id", 0)
                val bundle = Bundle()
                bundle.putInt("family_id", familyId)
                fragment.arguments = bundle
                fragment
            }

            4 -> {
                val fragment = FamilyMembersFragment()
                val familyId = intent.getIntExtra("family_id", 0)
                // The role extra falls back to 0 the same way when absent.
                val role = intent.getIntExtra("role", 0)
                val bundle = Bundle()
                bundle.putInt("family_id", familyId)
                bundle.putInt("role", role)
                fragment.arguments = bundle
                fragment
            }

            // Unknown type: nothing is added or committed
            else -> return
        }
        // The tag is the fragment's simple class name, for example "FamilyDetailFragment" for type
        // 3.
        fragmentTransaction.add(
            R.id.fragment,
            contentFragment,
            contentFragment::class.java.simpleName
        )
        fragmentTransaction.commit()
    }

    override fun setToolbar(): CommonToolbar? {
        // This is the only read of fragment_type. A missing extra yields 0, which gives a toolbar
        // with no title and leaves initView adding nothing.
        fragmentType = intent.getIntExtra("fragment_type", 0)
        val builder = CommonToolbar.Builder()
        when (fragmentType) {
            1 -> {
                builder.setTitle(R.string.chat_room_of_my)
            }
            2 -> {
                // Only type 2 gets the right-hand icon, and its click passes the icon view on as
                // the popup anchor.
                builder.setTitle(R.string.nearby)
                    .showImageRight(R.drawable.ic_home_filter) { v: View ->
                        onNearbyFilterClick(v)
                    }
            }
            3 -> {
                builder.setTitle(R.string.main_tab_item_family)
            }
            4 -> {
                builder.setTitle(R.string.family_member)
            }

        }
        return builder.build(this)
    }

    /**
     * Created on the first click that passes the location checks and reused afterwards, so the
     * listener attached at creation is the only one.
     */
    private var popupWindow: NearbySexFilterPopup? = null

    private fun onNearbyFilterClick(anchor: View) {
        val locationEnabled = LocationUtils.isLocationEnabled(this)

        // Blocked when the location service is off, or when neither fine nor coarse permission is
        // granted. With the service on, coarse granted and fine denied, the check passes and the
        // popup opens.
        if (!locationEnabled ||
            (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
            &&
                    ContextCompat.checkSelfPermission(
                        this,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    ) != PackageManager.PERMISSION_GRANTED)
        ) {
            // 如果位置服务不可用或没有权限，可能需要提示用户
            ToastUtils.showToast(this, R.string.nearby_permission_denied)
            return
        }

        if (popupWindow == null) {
            popupWindow = NearbySexFilterPopup(this).apply {
                setOnSexSelectedListener { gender ->
                    val fragmentList = supportFragmentManager.fragments

                    for (fragment in fragmentList) {
                        if (fragment is NearbyPartyFragment) {
                            fragment.setGenderChecked(gender)
                            break
                        }
                    }

                }
            }
        }

        // Shown below the anchor with zero offsets.
        popupWindow?.showAsDropDown(anchor, 0, 0, 0)

    }


}
