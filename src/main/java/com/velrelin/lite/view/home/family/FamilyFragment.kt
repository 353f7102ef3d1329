/*
 * Hosts the home family tab and shows one of two child fragments in fl_child_root: a family list
 * when UserCache.familyId is 0, or a party tab fragment otherwise. switchChildFragment picks the
 * child, swaps it in and shows or hides the matching toolbar views. It runs when the view is set
 * up, on later visibility, on role events, on view-model refresh events, and after family creation
 * returns RESULT_OK. The creation launcher is a field because registerForActivityResult must be
 * called before the fragment is created.
 */
package com.velrelin.lite.view.home.family

import android.app.Activity
import android.content.Intent
import com.lorvofen.liaoba.view.main.activity.FamilyCreateGuideActivity
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import app.picker2.BaseLoadingFragment
import com.lorvofen.liaoba.api.H5constant
import com.velrelin.libs.utils.ActivityManager
import com.velrelin.lite.R
import com.velrelin.lite.bean.FamilyApplyResultType
import com.velrelin.lite.databinding.FragmentHomeFamilyBinding
import com.velrelin.lite.event.FamilyRoleEvent
import com.velrelin.lite.view.room.activity.WebViewActivity
import view.ext.getLastClickTime
import view.ext.setLastClickTime
import family.FamilyListFragment
import family.FamilyViewModel
import family.PartyTopTabFragment
import app.store.FamilyRoleEventCache
import app.users.EventBusHelper
import app.users.UserCache
import toast.ToastUtils

class FamilyFragment : BaseLoadingFragment<FragmentHomeFamilyBinding, FamilyViewModel>() {

    /**
     * The child currently shown; switchChildFragment compares its type with UserCache.familyId to
     * decide whether a rebuild is needed.
     */
    private var childFragment: Fragment? = null
    /**
     * When true the add button uses the white icon, otherwise the black one.
     */
    private var useWhiteIcon = false

    private val familyCreateLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            onFamilyCreateResult(it)
        }

    private fun onFamilyCreateResult(result: ActivityResult) {
        // A cancelled or failed creation leaves the current child in place.
        if (result.resultCode != Activity.RESULT_OK) return
        switchChildFragment()
    }

    override fun initEvent() {
        FamilyRoleEventCache
            .factory
            .roleEvent()
            .observe(this) { event: FamilyRoleEvent ->
                if (event.status != FamilyApplyResultType.APPLYING && event.status != FamilyApplyResultType.REJECTED) {
                    switchChildFragment()
                }
            }

        viewModel.refreshEvent().observe(this) {
            switchChildFragment()
        }

        val toolbarBack = binding.toolbarBack
        toolbarBack.setOnClickListener {
            // Ignore clicks within 800 ms of the previous one
            val currentTimeMillis = System.currentTimeMillis()
            // Example: a click at 1300 ms after one stored at 1000 ms gives 300, not over 800, so
            // it is ignored and the stored time stays 1000.
            if (currentTimeMillis - toolbarBack.getLastClickTime() > 800L) {
                activity?.finish()
                toolbarBack.setLastClickTime(currentTimeMillis)
            }
        }
        // The text label forwards to the back button, so both share one debounce timestamp.
        binding.root.findViewById<View>(R.id.toolbar_back_text).setOnClickListener { toolbarBack.performClick() }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Balanced by the unregister call in onDestroy.
        EventBusHelper.register(this)
        switchChildFragment()
        bindWheelClick()
    }


    private fun bindWheelClick() {
        binding.flFamilyWheel.setOnClickListener(::onWheelClicked)
        binding.tvFamilyWheelEntrance.setOnClickListener(::onWheelClicked)
    }


    private fun onWheelClicked(click: View) {
        // A familyId of 0 means no family, so the user is asked to join first instead of opening
        // the wheel page.
        if (0 == UserCache.familyId) {
            ToastUtils.show(context, R.string.toast_family_join)
            return
        }

        // Nothing opens if the fragment is detached.
        val hostActivity = activity ?: return
        WebViewActivity.start(hostActivity, H5constant.URL_APP_FAMILY_WHEEL_WEB)
    }

    private fun switchChildFragment() {
        // Rebuild only when there is no child yet or it no longer matches the family state
        if (null != childFragment
            && (0 != UserCache.familyId && childFragment is FamilyListFragment
                    || 0 == UserCache.familyId && childFragment is PartyTopTabFragment
                    ).not()
        ) return

        // Example: familyId 5 with a FamilyListFragment child makes the guard fall through, so a
        // PartyTopTabFragment is built; familyId 5 with a PartyTopTabFragment child returns early.
        val fragment =
            if (0 == UserCache.familyId) FamilyListFragment().also { listFragment ->
                binding.statusBarView.isVisible = true
                binding.tvFamily.isVisible = true
                binding.flFamilyWheel.isVisible = true
                binding.ivEditFamily.isVisible = true

                binding.tvFamilyWheelEntrance.text = getString(R.string.family_join)
                binding.ivEditFamily.setImageResource(
                    if (useWhiteIcon) R.drawable.ic_add_white else R.drawable.ic_add_black
                )
                val ivEditFamily = binding.ivEditFamily
                ivEditFamily.setOnClickListener {
                    // Ignore clicks within 800 ms of the previous one
                    val currentTimeMillis = System.currentTimeMillis()
                    if (currentTimeMillis - ivEditFamily.getLastClickTime() > 800L) {
                        // The launcher belongs to this fragment; the list fragment only supplies
                        // the activity, and nothing starts if it is detached.
                        listFragment.activity?.let {
                            val intent = Intent(it, FamilyCreateGuideActivity::class.java)
                            familyCreateLauncher.launch(intent)
                        }
                        // The timestamp is stored even when no activity was available.
                        ivEditFamily.setLastClickTime(currentTimeMillis)
                    }
                }

            } else
                PartyTopTabFragment().also {
                    binding.statusBarView.isGone = true
                    binding.tvFamily.isGone = true
                    binding.flFamilyWheel.isGone = true

                    binding.tvFamilyWheelEntrance.text = getString(R.string.family_wheel_title)
                    // Passes the family id and a home-page flag of false to the party fragment
                    // under these keys.
                    it.arguments = Bundle().apply {
                        putInt("family_id", UserCache.familyId)
                        putBoolean("is_home_page", false)
                    }
                }


        // Stored before the commit, so later guard checks see the new type.
        childFragment = fragment
        childFragmentManager.beginTransaction().apply {
            replace(R.id.fl_child_root, fragment, "tag" + fragment.javaClass.simpleName)
            // Commit and executePendingTransactions run only when ActivityManager reports the
            // activity active; executing right away makes the swap take effect before this method
            // returns.
            if (ActivityManager.newInstance.isActive(activity)) {
                commit()
                childFragmentManager.executePendingTransactions()
            }
        }
    }

    override fun onWithoutFirstVisible() {
        // Re-checks the family state whenever the tab becomes visible after the first time,
        // picking up changes made elsewhere.
        super.onVisible()
        switchChildFragment()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the creation launcher and the event bus registration made in initView.
        familyCreateLauncher.unregister()
        EventBusHelper.unregister(this)
    }


}
