/*
 * Shows the recharge screen: a grid of recharge items, the current balance, and extra entries that
 * depend on config and wealth level. The fragment registers observers on a RechargeViewModel held
 * in the hosting activity's store and reacts to config, item list, billing status, pay result and
 * unavailable-item events. Tapping an item goes through startPayment, which either launches a
 * purchase or shows a blocking dialog, based on the last config's canRecharge. Picking a friend
 * through SpecialRelationActivity stores that user's id in viewModel.extraInfo, and later
 * purchases pass it on.
 */
package app.recharge

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.GridLayoutManager
import app.picker2.BaseLoadingFragment
import app.gartevia.GarteViaDialog
import app.store.Credit1Cache
import app.user.viewmodel.RechargeViewModel
import app.users.UserCache
import app.util2.AppUtils
import app.util2.ChatDialogs
import app.util2.loadImage
import app.util2.StringFormatter
import app.chatroom3.ChatRoomManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lorvofen.liaoba.bean.User
import com.lorvofen.liaoba.bean.mine.RechargeConfig
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.common.widget.SpaceItemDecoration
import com.lorvofen.liaoba.view.mine.activity.SpecialRelationActivity
import com.lorvofen.liaoba.view.mine.adapter.RechargeListAdapter
import com.velrelin.lite.R
import com.velrelin.lite.bean.RechargeItem
import com.velrelin.lite.databinding.ActivityAccountRechargeBinding
import com.velrelin.lite.view.room.activity.WebViewActivity
import com.velrelin.lite.view.user.activity.AccountDetailActivity
import com.velrelin.lite.view.user.activity.RechargeOfficialActivity
import java.util.Locale
import toast.ToastUtils
import view.ext.getLastClickTime
import view.ext.setLastClickTime
import app.util2.DensityUtils
import image.ImageLoader
import android.app.Activity

class AccountRechargeFragment : BaseLoadingFragment<ActivityAccountRechargeBinding, RechargeViewModel>() {

    /**
     * Created in initView. The item click listener reads items back from it by position.
     */
    private var rechargeAdapter: RechargeListAdapter? = null

    /**
     * Set only from the SpecialRelationActivity result. While null, showFriendInfo does nothing.
     */
    private var user: User? = null

    /**
     * Stays false until the first config arrives, so an item tap before then shows the banned
     * dialog instead of starting a purchase.
     */
    private var canRecharge = false
    /**
     * The last config received. While null, the unavailable-item observer and
     * openWebRechargeIfAvailable do nothing.
     */
    private var rechargeConfig: RechargeConfig? = null
    override fun initData() {
        // The second element of the pair is the success flag. Results are ignored unless
        // retryCount is 0.
        viewModel.payResult.observe(viewLifecycleOwner, Observer { p ->
            if (viewModel.retryCount == 0) {
                handleRechargeResult(p.second!!)
            }
        })
        // A status of 1 starts loading, and only when retryCount is 0. Any other value clears
        // loading and unlocks the back action on AccountDetailActivity.
        viewModel.billingStatus.observe(viewLifecycleOwner, Observer { it ->
            if (it != 1) {
                requireActivity().runOnUiThread {
                    viewModel.setLoading(false)
                    if (activity is AccountDetailActivity) {
                        (activity as AccountDetailActivity).setBackLocked(false)
                    }
                }
            } else {
                if (viewModel.retryCount == 0) {
                    showLoadingState()
                }
            }
        })
        // Reacts only when a config exists, web recharge is enabled and the cached wealth level is
        // at least 5. Confirming the dialog toasts when the config is frozen and otherwise opens
        // its url if non-empty.
        viewModel.itemUnavailable.observe(viewLifecycleOwner, Observer {
            rechargeConfig?.let { recharge ->
                if (!recharge.isShowWebRecharge() || !isWealthLevelEnough()) {
                    return@Observer
                }
                var hint = getString(R.string.recharge_item_unavailable)
                ChatDialogs.showSingleButtonDialog(
                    context, getString(R.string.sure), hint
                ) {
                    if (recharge.freeze) {
                        ToastUtils.showRes(context, R.string.prop_freeze)
                        return@showSingleButtonDialog
                    }
                    if (!TextUtils.isEmpty(recharge.url)) {
                        WebViewActivity.launcher.startWithTitle(requireContext(), recharge.url, "")
                    }
                }
            }
        })
        // These two observers use the fragment's own lifecycle, not viewLifecycleOwner like the
        // ones above.
        viewModel.rechargeConfig.observe(this) { config ->
            showRechargeConfig(config)
        }
        viewModel.rechargeItems.observe(this) {
            rechargeAdapter?.setList(it)
        }
        // Fills the balance text once on start.
        viewModel.getCredit {
            updateBalance(it)
        }
        viewModel.initRecharge()
    }

    /**
     * Dismisses loading, then records canRecharge and the config for later taps. The tips view is
     * shown only when content is non-empty, and is hidden otherwise.
     */
    private fun showRechargeConfig(e: RechargeConfig) {
        onLoadingDismiss()
        canRecharge = e.canRecharge()
        rechargeConfig = e
        if (!TextUtils.isEmpty(e.content)) {
            binding.garteViaTips.visibility = View.VISIBLE
            binding.garteViaTips.text = e.content
            val tipsView = binding.garteViaTips
            tipsView.setOnClickListener {
                // Ignore repeated clicks within 800 ms
                val currentTimeMillis = System.currentTimeMillis()
                // For example, a click at 1000 ms followed by one at 1500 ms gives a gap of 500,
                // which is not over 800, so the second is ignored. A click at 1900 ms gives a gap
                // of 900 and is accepted.
                if (currentTimeMillis - tipsView.getLastClickTime() > 800L) {
                    // The config url wins. The app setting is the fallback, and if both are empty
                    // nothing opens, though the click time is still recorded.
                    var url = if (!TextUtils.isEmpty(e.url)) {
                        e.url
                    } else {
                        AppUtils.getString("common_config_recharge_activity", "")
                    }
                    if (!TextUtils.isEmpty(url)) {
                        WebViewActivity.launcher.startWithTitle(requireContext(), url, "")
                    }
                    tipsView.setLastClickTime(currentTimeMillis)
                }
            }
        } else {
            binding.garteViaTips.visibility = View.GONE
        }

        // The agent and web entries are only ever made visible here. When a condition fails, they
        // keep whatever visibility they already had.
        if (e.isShowAgentRecharge() && isWealthLevelEnough()) {
            binding.agencyRecharge.visibility = View.VISIBLE
            binding.agencyRecharge.setOnClickListener { startOfficialRecharge() }
        }


        if (e.isShowWebRecharge() && isWealthLevelEnough()) {
            binding.officialRecharge.visibility = View.VISIBLE
            binding.officialRecharge.setOnClickListener { v -> openWebRecharge(e, v) }
        }


    }

    /**
     * Reads the cached user. A missing user counts as level 0, so level 5 passes and level 4 or no
     * user fails.
     */
    private fun isWealthLevelEnough(): Boolean {
        val user = UserCache.getCachedUser()
        return (user?.wealth_level ?: 0) >= 5
    }

    private fun startOfficialRecharge() {
        val intent = Intent(context, RechargeOfficialActivity::class.java)
        startActivity(intent)
    }

    private fun openWebRecharge(
        data: RechargeConfig, v: View
    ) {

        // A null url is passed as an empty string.
        WebViewActivity.launcher.startWithTitle(v.context, data.url ?: "", "")
    }

    /**
     * Marks recharge state 1 on ChatRoomManager whatever the outcome. It then refreshes the
     * balance, pushing credit1 to Credit1Cache only on success, unlocks back navigation and asks
     * for a notification prompt.
     */
    private fun handleRechargeResult(success: Boolean) {
        ChatRoomManager.getInstance().setRechargeState(1)
        if (!success) {
            ToastUtils.showRes(
                BaseApplication.getInstance(), R.string.recharge_success
            )
        }
        onLoadingDismiss()
        viewModel.getCredit {
            updateBalance(it)
            if (success) {
                Credit1Cache.getInstance().updateCredit(it.credit1)
            }
        }
        if (activity is AccountDetailActivity) {
            (activity as AccountDetailActivity).setBackLocked(false)
        }
        AppUtils.showNotificationPrompt(context, "user_recharge")
    }

    private fun showFriendInfo() {
        user?.run {
            // An empty user_id leaves the layout unchanged. Otherwise the chosen-user row replaces
            // the gold balance row.
            if (user_id.isEmpty()) return
            binding.llChoseUser.visibility = View.VISIBLE
            binding.llGoldBalance.visibility = View.GONE
            ImageLoader.with(this@AccountRechargeFragment).load(avatar).into(binding.friendAvatar)
            binding.friendName.text = nickname
            binding.friendId.text = StringFormatter.format("ID:%s", user_no)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Three columns, with 12dp and 10dp spacing converted to pixels.
        binding.accountRechargeList.layoutManager = GridLayoutManager(context, 3)
        binding.accountRechargeList.addItemDecoration(
            SpaceItemDecoration(
                DensityUtils.dp2px(12f),
                DensityUtils.dp2px(10f)
            )
        )
        rechargeAdapter = RechargeListAdapter()
        binding.accountRechargeList.adapter = rechargeAdapter
        rechargeAdapter?.let { data ->
            data.setOnItemClickListener { adapter, view, position ->
                onRechargeItemClick(data, adapter, view, position)
            }
        }
        // Uses AppUtils.getWealthLevel with a threshold of 10, a different source and threshold
        // from isWealthLevelEnough.
        binding.h5Recharge.visibility = if (AppUtils.getWealthLevel() >= 10) {
            View.VISIBLE
        } else {
            View.GONE
        }
        binding.h5Recharge.setOnClickListener { onH5RechargeClick() }


        // The entrance image is shown only when UserCache.isGarteVia() is false. The drawable is
        // used while or if the url fails to load.
        if (!UserCache.isGarteVia()) {
            binding.ivGarteViaEntrance.visibility = View.VISIBLE
            val url: String = GarteViaDialog.getEntranceImageUrl()
            loadImage(
                binding.ivGarteViaEntrance,
                url,
                R.drawable.first_recharge_entrance_en
            )
            val entranceView = binding.ivGarteViaEntrance
            entranceView.setOnClickListener {
                // Ignore repeated clicks within 800 ms
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - entranceView.getLastClickTime() > 800L) {
                    // The dialog opens only while the fragment is attached to an activity. The
                    // click uses the same 800 ms repeat guard as the tips view.
                    activity?.let { it.supportFragmentManager?.let { fragmentManager -> GarteViaDialog().show(fragmentManager, "GarteViaDialog") } }
                    entranceView.setLastClickTime(currentTimeMillis)
                }

            }
        }
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 4113 is the request code sent by openSpecialRelation.
        if (requestCode == 4113 && resultCode == Activity.RESULT_OK && data != null) {
            try {
                // Any exception thrown here, including a failed cast of the extra, is caught and
                // leaves the previous user and extraInfo in place.
                user = data.getSerializableExtra("user_data_result") as User
                // Later passed to launchPurchase, so purchases carry the chosen user's id.
                viewModel.extraInfo = user?.user_id
                showFriendInfo()
            } catch (e: Exception) {
            }
        }
    }



    private fun onRechargeItemClick(
        listAdapter: BaseQuickAdapter<RechargeItem, *>,
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // Items without a googlePayId do nothing when tapped.
        val item = listAdapter.getItem(position)
        if (!TextUtils.isEmpty(item.googlePayId)) {
            startPayment(item.googlePayId!!)
        }
    }

    private fun onH5RechargeClick() {
        openSpecialRelation()
    }

    private fun startPayment(productId: String) {
        // When recharge is not allowed, confirming the dialog may open the web recharge page
        // instead of purchasing.
        if (!canRecharge) {
            ChatDialogs.showSingleButtonDialog(
                context,
                getString(R.string.sure),
                getString(R.string.recharge_banned_hint)
            ) {
                openWebRechargeIfAvailable(productId)
            }
            return
        }
        // extraInfo is null unless a friend was picked.
        viewModel.launchPurchase(
            requireActivity(),
            productId,
            viewModel.extraInfo
        )
    }

    private fun openWebRechargeIfAvailable(productId: String) {
        rechargeConfig?.let {
            // A frozen config only toasts. Otherwise the page opens when the url is non-empty and
            // web recharge is enabled.
            if (it.freeze) {
                ToastUtils.showRes(context, R.string.prop_freeze)
                return
            }
            if (!TextUtils.isEmpty(it.url) && it.isShowWebRecharge()) {
                WebViewActivity.launcher.startWithTitle(requireContext(), it.url, "")
            }
        }
    }

    private fun showLoadingState() {
        // Does nothing when detached. It also locks back navigation when the host is
        // AccountDetailActivity.
        activity?.let {
            viewModel.setLoading(true)
            if (activity is AccountDetailActivity) {
                (it as AccountDetailActivity).setBackLocked(true)
            }
        }
    }


    /**
     * The view model is stored in the hosting activity under the AccountDetailActivity simple
     * name.
     */
    override fun getViewModelKey(): String = AccountDetailActivity::class.java.simpleName
    override fun getViewModelOwner(): ViewModelStoreOwner = this.requireActivity()

    private fun openSpecialRelation() {
        // Below level 10, a toast shows the required level "10" and no screen opens.
        if (AppUtils.getWealthLevel() < 10) {
            ToastUtils.showText(
                context, StringFormatter.getFormattedString(
                    R.string.auth_wealth_level,
                    "10"
                )
            )
            return
        }
        val intent = Intent(activity, SpecialRelationActivity::class.java)
        // The flag and request code 4113 tie the returned user to onActivityResult.
        intent.putExtra("is_recharge_to_user", true)
        startActivityForResult(intent, 4113)
    }

    fun updateBalance(user: User) {
        // The English locale keeps number formatting independent of the device locale.
        binding.accountRechargeBalance.text = StringFormatter.formatLocale(
            getString(R.string.numFormat2), Locale.ENGLISH, user.credit1
        )
    }

    companion object {}
}
