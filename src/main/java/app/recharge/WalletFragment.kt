/*
 * Shows the user's diamond balance, reloading user center info on every resume and rendering it in
 * bindUser. The exchange button opens the balance change screen with the latest balance. The
 * transfer button appears only for agent users. The tip text is built once in initView from string
 * resources and the exchange limit.
 */
package app.recharge

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.lorvofen.liaoba.bean.User
import com.velrelin.lite.R
import com.velrelin.lite.databinding.ActivityWalletBinding
import com.velrelin.lite.view.user.activity.BalanceChangeActivity
import com.velrelin.lite.view.user.activity.TransferAccountsActivity
import app.picker2.BaseLoadingFragment
import app.state.AppStore
import app.user.viewmodel.UserCenterViewModel
import app.util2.AppUtils
import app.util2.StringFormatter
import java.math.BigDecimal

/**
 * Description: 我的钻石
 */
class WalletFragment : BaseLoadingFragment<ActivityWalletBinding, UserCenterViewModel>() {
  /**
   * Stays at -1.0 until the first user arrives, so an exchange tap before then passes -1.0.
   */
  private var balance = -1.0

  override fun initView(savedInstanceState: Bundle?) {
    val config = AppStore.getInstance().getCommonConfig()
    // With no config the limit is 5. A limit of 0 or less drops the exchange-limit sentence from
    // the tips.
    val golds = if (config == null) 5 else config.exchangeGoldLimit
    binding.exchange.setOnClickListener { view: View? ->
      startActivity(
          Intent(this.context, BalanceChangeActivity::class.java)
              .putExtra("diamonds_balance", balance))
    }
    viewModel.userCenterInfo.observe(this, Observer<User> { bindUser(it) })
    var tips = getString(R.string.get_diamonds_way)+getString(R.string.update_every_10_min)
    if (golds > 0) {
      tips += StringFormatter.format(R.string.diamonds_exchange_golds_limit, golds)
    }
    binding.textTips.text = tips
  }

  override fun onResume() {
    super.onResume()
    viewModel.loadUserCenterInfo()
  }

  private fun bindUser(user: User): Unit {
    balance = user.credit2
    // The button is enabled only when the balance is positive. It is never disabled here, so a
    // later zero balance keeps any earlier enabled state.
    if (balance > 0) {
      binding.exchange.isEnabled = true
    }
    // toPlainString avoids scientific notation. For example, 1.0E7 is shown as 10000000.
    binding.myDiamonds.text = BigDecimal.valueOf(balance).toPlainString()
    // && binds tighter than ||, so the button shows for agent 3, for isAgent(), or for
    // isGuildAgent() together with a non-zero family_id.
    if (user.agent == 3 || user.isAgent() || user.isGuildAgent() && user.family_id != 0) {
      //只有经纪人显示转账
      binding.transfer.visibility = View.VISIBLE
      // The listener is reset on every bind, so it always uses the latest user.agent. Once shown,
      // the button is never hidden here.
      binding.transfer.setOnClickListener {
        TransferAccountsActivity.start(
            requireContext(), user.agent)
      }
    }
    if (!user.isScored() && !user.isGuideScore()) {
      AppUtils.accumulateIncomeExceeds(balance)
    }
  }

}
