/*
 * Hosts a single TaskFragment in a full-screen activity with a transparent status bar and light
 * status-bar text. The page index given to start travels through the intent extra "show_page" into
 * the fragment's arguments under the same key.
 */
package com.velrelin.lite.view.home.mine.task

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.velrelin.libs.base.viewmodel.BaseViewModel
import com.velrelin.lite.R
import com.velrelin.lite.databinding.ActivityTaskAndPromoteBinding
import com.velrelin.lite.ui.base.ModelActivity
import task.TaskFragment
import statusbar.StatusBarUtils

class TasksActivity : ModelActivity<ActivityTaskAndPromoteBinding, BaseViewModel>() {
    override fun initView(savedInstanceState: Bundle?) {
        StatusBarUtils.setStatusBarDarkText(this, false)
        StatusBarUtils.setTransparentStatusBar(this)
        // On recreation the fragment manager restores the fragment it already holds, so adding it
        // again would stack a second copy over the first.
        if (savedInstanceState != null) return
        // Falls back to 1 when the activity is launched without the extra.
        val showPage = intent.getIntExtra("show_page", 1)
        supportFragmentManager.beginTransaction().apply {
            val fragment: Fragment = TaskFragment()
            val bundle = Bundle()
            bundle.putInt("show_page", showPage)
            fragment.setArguments(bundle)
            add(R.id.fragment, fragment, "fragment")
            commit()
        }
    }

    companion object {
        fun start(context: Context, showPage: Int) {
            val intent = Intent(context, TasksActivity::class.java)
            intent.putExtra("show_page", showPage)
            context.startActivity(intent)
        }
    }
}
