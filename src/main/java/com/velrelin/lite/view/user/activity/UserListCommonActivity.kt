/*
 * Shows a user list chosen by the "user_list_type" extra, either for browsing or, in result mode,
 * for picking a user to return to the caller. The companion builders fill the intent extras.
 * initView reads them, stores the two mode flags and adds UserListFragment, or finishes when the
 * type is missing or empty. onStart then sets the toolbar title from the type and count, using the
 * flags that initView has already set.
 */
package com.velrelin.lite.view.user.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.bean.User
import com.velrelin.libs.base.viewmodel.BaseViewModel
import com.velrelin.lite.R
import com.velrelin.lite.databinding.ActivityCommonUserListBinding
import com.velrelin.lite.ui.base.ModelActivity
import app.recharge.UserListFragment

class UserListCommonActivity :
    ModelActivity<ActivityCommonUserListBinding, BaseViewModel>() {
    /**
     * Set from the "user_data_result" extra in initView. When true, the count is left out of the
     * title and the flag is passed on to the fragment.
     */
    private var resultMode = false
    /**
     * Only matters in result mode, where it adds a right-side "all" action to the toolbar.
     */
    private var selectEmpty = false

    private fun showListFragment(type: String, target: String?) {
        // A null target adds no fragment. start and startForResult pass an empty string rather
        // than null.
        if (target != null) {
            val transaction = supportFragmentManager.beginTransaction()
            transaction.add(
                R.id.user_list_fragment,
                UserListFragment.newInstance(type, target, resultMode),
                "fragment"
            )
            transaction.commit()
        }
    }

    private fun applyToolbarTitle() {
        val type = intent.getStringExtra("user_list_type")
        val count = intent.getIntExtra("counts", 0)
        // Stays 0 for an unknown type. No title is set then, so the title built in setToolbar
        // remains.
        var titleId = 0

        if (type != null) {
            when (type) {
                "fans_list" -> titleId = R.string.fans
                "cp_zone_visitors" -> titleId = R.string.couple_house_user_had_look_me
                "buddy_list" -> titleId = R.string.fragment_message_tab_friend
                "visit_me" -> titleId = R.string.user_had_look_me
                "follow_list" -> titleId = R.string.user_data_follow
            }
        }

        if (titleId != 0) {
            if (!resultMode) {
                if (count == 0) {
                    commonToolbar?.setToolbarTitle(getString(titleId))
                } else {
                    // For example, fans_list with a count of 12 shows the fans string followed by
                    // "(12)". A count of 0 shows the bare string.
                    commonToolbar?.setToolbarTitle(getString(titleId) + "(" + count + ")")
                }
            } else {
                commonToolbar?.setToolbarTitle(getString(titleId))
                if (selectEmpty) {
                    commonToolbar?.showTextRight(R.string.all) { onSelectAllClick(it) }
                }
            }
        }
    }

    /**
     * Ends the picker with RESULT_OK and a new default-constructed User under "user_data_result".
     */
    private fun onSelectAllClick(view: View) {
        val intent = Intent()
        intent.putExtra("user_data_result", User())
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun setToolbar(): CommonToolbar {
        return CommonToolbar.Builder()
            .setTitle(R.string.account)
            .build(this)
    }


    override fun initView(state: Bundle?) {
        val type = intent.getStringExtra("user_list_type")
        val target = intent.getStringExtra("user_list_target")
        // The same key holds a Boolean flag in the incoming intent and a User in the result
        // intent.
        resultMode = intent.getBooleanExtra("user_data_result", false)
        selectEmpty = intent.getBooleanExtra("user_select_empty", false)
        if (type != null && type.isNotEmpty()) {
            showListFragment(type, target)
        } else {
            finish()
        }
    }

    /**
     * The title is re-applied on every start, which always comes after initView has set resultMode
     * and selectEmpty.
     */
    override fun onStart() {
        super.onStart()
        applyToolbarTitle()
    }

    companion object {
        /**
         * Browse mode with an empty target, so the fragment is added whenever the type is
         * non-empty.
         */
        fun start(context: Context, type: String?, count: Int) {
            startWithCount(context, type, "", count)
        }

        fun startWithCount(context: Context, type: String?, target: String?, count: Int) {
            val intent = Intent(context, UserListCommonActivity::class.java)
            intent.putExtra("user_list_type", type)
            intent.putExtra("user_list_target", target)
            intent.putExtra("counts", count)
            context.startActivity(intent)
        }

        /**
         * Opens in result mode with request code 0x1111. Counts is not set, which does not matter
         * because result mode never shows a count.
         */
        fun startForResult(activity: Activity, type: String?, selectEmpty: Boolean) {
            val intent = Intent(activity, UserListCommonActivity::class.java)
            intent.putExtra("user_list_type", type)
            intent.putExtra("user_list_target", "")
            intent.putExtra("user_data_result", true)
            intent.putExtra("user_select_empty", selectEmpty)
            activity.startActivityForResult(intent, 0x1111)
        }

        /**
         * Builds the same extras without starting the activity and defaults to result mode. Counts
         * is never put, so in browse mode the title shows no number.
         */
        fun createIntent(
            activity: Activity,
            type: String? = "",
            target: String? = "",
            user_data_result: Boolean = true,
            selectEmpty: Boolean = false
        ): Intent {
            val intent = Intent(activity, UserListCommonActivity::class.java)
            intent.putExtra("user_list_type", type)
            intent.putExtra("user_list_target", target)
            intent.putExtra("user_data_result", user_data_result)
            intent.putExtra("user_select_empty", selectEmpty)
            return intent
        }
    }
}
