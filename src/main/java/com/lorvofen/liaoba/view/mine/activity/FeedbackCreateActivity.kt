/*
 * Hosts the feedback form by reusing the FAQ layout with its feedback row and FAQ type list
 * hidden, and adding a FeedBackFragment into its fragment container. closeWithResult lets the flow
 * end this screen with RESULT_OK.
 */
package com.lorvofen.liaoba.view.mine.activity

import android.app.Activity
import android.os.Bundle
import android.view.View
import com.lorvofen.base.base.BaseModel
import com.lorvofen.base.base.BasePresenter
import com.lorvofen.base.base.BaseView
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.view.common.activity.ModelVBActivity
import com.velrelin.lite.R
import com.velrelin.lite.databinding.ActivityFaqBinding
import app.mine.fragment.FeedBackFragment

//反馈创建
class FeedbackCreateActivity :
    ModelVBActivity<ActivityFaqBinding, BaseModel, BasePresenter<BaseView<*>, BaseModel>>() {
    override fun onEvent() {

    }

    override fun onInitView(extras: Bundle?) {
        viewBinding.run {
            rlFeedback.visibility = View.GONE

            recyclerFaqType.visibility = View.GONE

            // When a non-null bundle is passed in, no fragment is added, but the two views above
            // are still hidden.
            if (extras != null) return
            val transaction = supportFragmentManager.beginTransaction()
            transaction.add(R.id.fragment_view, FeedBackFragment())
            transaction.commitAllowingStateLoss()
        }
    }

    /**
     * Sets RESULT_OK with no data intent, so the caller learns only that the flow finished, not
     * what was sent.
     */
    fun closeWithResult() {
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun setToolbar(): CommonToolbar {
        return CommonToolbar.Builder()
            .setTitle(R.string.feedback)
            .build(this)
    }

    override fun getViewImp(): BaseView<*>? {
        return null
    }
}
