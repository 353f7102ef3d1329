/*
 * Shows the conditions an account must meet before it can be deleted, and lets the user continue
 * to confirmation only when all of them are met. It registers an observer on the view model's
 * account info and then requests that info. Each AccountInfo it receives marks six condition rows
 * as selected or not. The Next button opens AccountDelConfirmActivity, and Cancel acts like the
 * back button.
 */
package com.velrelin.lite.view.home.mine.activity

import app.accountbind.AccountDelViewModel
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.bean.mine.AccountInfo
import com.velrelin.lite.R
import com.velrelin.lite.databinding.ActivityAccountDelConditionBinding
import com.velrelin.lite.ui.base.ModelActivity
import uievent.CommonUiEventController2
import app.util2.AppUtils
import app.util2.StringFormatter

class AccountDelConditionActivity : ModelActivity<ActivityAccountDelConditionBinding, AccountDelViewModel>(),
    View.OnClickListener {

    override fun initView(savedInstanceState: Bundle?) {
        with(binding) {
            // The condition text is formatted with the current user number from
            // AppUtils.getUserNo.
            textConditionContent.setText(
                StringFormatter.format(R.string.delete_account_condition_content, AppUtils.getUserNo())
            )
            btnCancel.setOnClickListener(this@AccountDelConditionActivity)
            btnNext.setOnClickListener(this@AccountDelConditionActivity)
        }

        with(viewModel.accountInfo) {
            // Every AccountInfo the observer receives reapplies all six rows, so a later fetch
            // refreshes the whole screen.
            observe(this@AccountDelConditionActivity) {
                applyAccountInfo(it)
            }
        }

        viewModel.fetchAccountInfo()
    }

    private fun applyAccountInfo(accountInfo: AccountInfo) {
        with(binding) {
            // A selected row means that condition is met. Four conditions are Int flags where 0
            // counts as met, isSettleBills must be true, and isAristocracyOrSVip must be false.
            textCondition1.isSelected = accountInfo.isChangePasswordRecently() == 0
            textCondition2.isSelected = accountInfo.isBanRecently() == 0
            textCondition3.isSelected = accountInfo.isSettleBills()
            textCondition4.isSelected = !accountInfo.isAristocracyOrSVip()
            textCondition5.isSelected = accountInfo.isFamily() == 0
            textCondition6.isSelected = accountInfo.isRoom() == 0

            // These are the same six tests as the rows above; Next is made visible only when every
            // one of them passes at once.
            if (accountInfo.isChangePasswordRecently() == 0
                && accountInfo.isBanRecently() == 0
                && accountInfo.isSettleBills()
                && !accountInfo.isAristocracyOrSVip()
                && accountInfo.isFamily() == 0
                && accountInfo.isRoom() == 0
            ) {
                btnNext.visibility = View.VISIBLE
            }
        }
    }

    override fun onClick(view: View?) {
        // A null view gives a null id, which matches no branch, so nothing happens.
        when (view?.id) {
            R.id.btn_cancel -> onBackPressed()
            R.id.btn_next -> {
                // This screen is not finished here, so pressing back on the confirm screen returns
                // to this one.
                startActivity(Intent(this, AccountDelConfirmActivity::class.java))
            }
        }
    }

    override fun setToolbar(): CommonToolbar {
        commonController?.defaultEnabled = false
        commonController?.setEventHandler(object : CommonUiEventController2() {
            override fun isPrimaryEnabled() = true
            override fun isSecondaryEnabled() = true
        })
        return CommonToolbar.Builder()
            .setTitle(R.string.delete_account)
            .build(this)
    }
}
