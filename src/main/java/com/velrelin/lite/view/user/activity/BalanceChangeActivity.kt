/*
 * Converts diamonds (credit2) into gold (credit1) at a rate held by the view model. Each time
 * user-center info arrives, the observer stores the diamond balance, caps the amount field to it,
 * binds the exchange button and renders both balances. Only after that is the field enabled and
 * watched. ExchangeNumWatcher previews the converted amount, and a successful exchange closes the
 * screen with RESULT_OK.
 */
package com.velrelin.lite.view.user.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.bean.User
import com.velrelin.lite.R
import com.velrelin.lite.databinding.ActivityBalanceChangeBinding
import com.velrelin.lite.ui.base.ModelActivity
import app.util.IdUtils
import toast.ToastUtils
import uievent.CommonUiEventController2
import app.util2.NumberRangeInputFilter as RangeInputFilter
import app.util2.SpanUtils
import app.util2.StringFormatter
import app.user.viewmodel.WalletExchangeViewModel
import java.math.BigDecimal

class BalanceChangeActivity : ModelActivity<ActivityBalanceChangeBinding, WalletExchangeViewModel>() {

    private var diamondBalance = 0.0
    /**
     * One watcher instance, so that onDestroy removes the same object that showBalance added.
     */
    private val exchangeWatcher = ExchangeNumWatcher()

    override fun setToolbar(): CommonToolbar {
        return CommonToolbar.Builder().setTitle(R.string.exchange_gold).build(this)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Turns off the default UI-event handling and installs a controller that answers true to
        // both the back-press and exit-app queries.
        commonController?.let {
            it.defaultEnabled = false
            it.controller2 = object : CommonUiEventController2() {
                override fun isBackPressed(): Boolean {
                    return true
                }

                override fun isExitApp(): Boolean {
                    return true
                }
            }
        }
        viewModel.userCenterInfo.observe(this, {
            diamondBalance = it.credit2.toDouble()
            // Only the integer part caps input: a credit2 of 57.8 allows values up to 57.
            binding.exchangeNum.filters =
                arrayOf(RangeInputFilter("0", diamondBalance.toInt().toString()))
            binding.exchange.setOnClickListener {
                val exchangeNum = binding.exchangeNum.text.toString().run {
                    IdUtils.parseId(this)
                }
                when {
                    // Zero or negative amounts get exchange_hint1 and amounts above the stored
                    // balance get exchange_hint2; only the rest reach the view model.
                    exchangeNum <= 0L -> {
                        ToastUtils.showToast(this, R.string.exchange_hint1)
                    }
                    diamondBalance < exchangeNum -> {
                        ToastUtils.showToast(this, R.string.exchange_hint2)
                    }
                    else -> {
                        viewModel.exchange(exchangeNum.toLong())
                    }
                }
            }
            showBalance(it)
        })
        // The watcher reads this rate from viewModel.bate; until it arrives, typing changes
        // neither the preview nor the button.
        viewModel.loadBate()
        //兑换金币成功
        viewModel.exchangeResult.observe(this, {
            ToastUtils.showToast(this, R.string.exchange_success)
            // The result is set before finish so that a caller waiting for a result receives it.
            setResult(Activity.RESULT_OK)
            finish()
        })
    }


    @SuppressLint("SetTextI18n")
    private fun showBalance(user: User) {
        val gold = user.credit1.toInt()
        binding.tvBalanceGold.text = StringFormatter.format(
            R.string.gold_balance,
            gold.toDouble()
        )
        val goldStr = binding.tvBalanceGold.text.toString().trim { it <= ' ' }
        // Colours as many trailing characters as gold has digits: a trimmed text of length 10 for
        // gold 120 gives start 7 and end 10. The start is clamped to 0 for shorter text.
        val start = (goldStr.length - gold.toString().length).run {
            if (this < 0) 0 else this
        }
        val end = goldStr.length
        SpanUtils.setColor(binding.tvBalanceGold, start, end, R.color.color_ff9a41)


        val diamondStr = getString(R.string.diamonds_balance) +
                BigDecimal.valueOf(user.credit2).toPlainString()
        binding.tvBalanceDiamonds.text = diamondStr
        // Colours everything after the full-width colon; if the text has no such colon, indexOf
        // gives -1, the start becomes 0 and the whole line is coloured.
        SpanUtils.setColor(
            binding.tvBalanceDiamonds,
            diamondStr.indexOf("：") + 1,
            diamondStr.length,
            R.color.color_ff9a41
        )


        binding.exchangeNum.apply {
            isEnabled = true
            isFocusable = true
            requestFocus()
            isFocusableInTouchMode = true
            addTextChangedListener(exchangeWatcher)
        }
    }

    override fun onDestroy() {
        binding.exchangeNum.removeTextChangedListener(exchangeWatcher)
        super.onDestroy()
    }


    private inner class ExchangeNumWatcher : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) = Unit

        /**
         * Input 30 with realToBalance 2 previews 60 and enables the button. Input 25 previews 50
         * but keeps it disabled, since only positive multiples of ten pass.
         */
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            viewModel.bate.value?.run {
                if (s.isNotEmpty()) {
                    binding.tvExchangeNum.text = StringFormatter.format(
                        R.string.numFormat2,
                        realToBalance *
                                StringFormatter.parseDouble(binding.exchangeNum.text.toString().trim { it <= ' ' })
                    )
                    binding.exchange.isEnabled =
                        StringFormatter.parseDouble(binding.exchangeNum.text.toString()) > 0 &&
                                StringFormatter.parseDouble(binding.exchangeNum.text.toString()) % 10 == 0.0
                } else {
                    // A cleared field resets the preview to 0 and disables the exchange button.
                    binding.tvExchangeNum.text = "0"
                    binding.exchange.isEnabled = false
                }
            }
        }

        override fun afterTextChanged(s: Editable) = Unit
    }
}
