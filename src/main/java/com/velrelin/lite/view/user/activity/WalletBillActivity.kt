/*
 * Shows a wallet bill screen whose rows open record screens: the recharge row opens
 * RechargeRecordsActivity, and the other rows open BillDetailActivity with a numeric type code.
 * initView hides the beans row and installs a ControllerConfig handler on the shared controller.
 * initEvent routes all four row clicks to the single onClick, which switches on the view id.
 */
package com.velrelin.lite.view.user.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.lorvofen.base.widget.CommonToolbar
import com.velrelin.libs.base.viewmodel.BaseViewModel
import com.velrelin.lite.R
import com.velrelin.lite.databinding.ActivityBillBinding
import com.velrelin.lite.ui.base.ModelActivity

class WalletBillActivity : ModelActivity<ActivityBillBinding, BaseViewModel>(), View.OnClickListener {


    override fun initView(savedInstanceState: Bundle?) {
        // The controller's default behaviour is turned off before the always-enabled
        // ControllerConfig handler is attached. Both calls are skipped when commonController is
        // null.
        commonController?.defaultEnabled = false
        commonController?.setEventHandler(ControllerConfig())
        // The beans row still gets a click listener in initEvent, so only its visibility keeps its
        // branch in onClick from being reached.
        binding.beansRecord.visibility = View.GONE
    }

    override fun initEvent() {
        binding.giftExpandRecord.setOnClickListener(this)
        binding.giftIncomeRecord.setOnClickListener(this)
        binding.rechargeRecord.setOnClickListener(this)
        binding.beansRecord.setOnClickListener(this)
    }


    override fun onClick(view: View) {
        // Each detail row passes its own type code to BillDetailActivity.start: gift expand 2,
        // gift income 1 and beans 6. Any other id does nothing.
        when (view.id) {
            R.id.recharge_record -> {
                startActivity(
                    Intent(this, RechargeRecordsActivity::class.java)
                )
            }
            R.id.beans_record -> {
                BillDetailsActivity.start(this, 6)
            }
            R.id.gift_expand_record -> {
                BillDetailsActivity.start(this, 2)
            }
            R.id.gift_income_record -> {
                BillDetailsActivity.start(this, 1)
            }
            else -> {
            }
        }
    }

    override fun setToolbar(): CommonToolbar {
        return CommonToolbar.Builder()
            .setTitle(R.string.wallet_bill)
            .build(this)
    }
}
