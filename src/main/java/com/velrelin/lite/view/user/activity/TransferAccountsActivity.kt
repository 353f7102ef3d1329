/*
 * Lets an agent pick a target user and a recharge package, or type a gold amount, and send gold or
 * a subscription to that user. It also shows the agent's available gold, running transfer totals
 * and a banner. The view model fills the screen through LiveData observers: agent info, the
 * package list, banners, transfer results and invite results. Those observers update the agent
 * info object in place after each transfer. The selected user and selected package are kept in
 * fields, and every change to either runs updateButtonStates so the action buttons match the
 * current selection. Users arrive from the search screen through onNewIntent or onActivityResult.
 */
package com.velrelin.lite.view.user.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.api.H5constant
import com.lorvofen.liaoba.bean.Recharge
import com.lorvofen.liaoba.bean.User
import com.lorvofen.liaoba.bean.mine.TransferAccountsAgentInfo
import com.lorvofen.liaoba.bean.mine.TransferAccountsAuth
import com.velrelin.libs.utils.ActivityManager
import com.velrelin.lite.R
import com.velrelin.lite.bean.party.BannerData
import com.velrelin.lite.databinding.ActivityTransferAccountsBinding
import com.velrelin.lite.ui.base.ModelActivity
import com.velrelin.lite.view.room.activity.WebViewActivity
import com.velrelin.lite.view.user.adapter.TransferAccountsAmountAdapter
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.bumptech.glide.request.RequestOptions
import app.config.NumberFormatter
import app.users.JumpUtils
import app.ui.dialog.UserSearchDialog
import app.user.viewmodel.AgentCenterViewModel
import app.util2.AppUtils
import app.util2.ChatDialogs
import app.util2.ImageUrlUtils
import app.util2.NumberRangeInputFilter as NumberRangeFilter
import app.util2.StringFormatter
import image.ImageLoader
import com.bumptech.glide.load.engine.DiskCacheStrategy
import app.util.IdUtils
import uievent.CommonUiEventController2
import toast.ToastUtils
import java.math.BigDecimal

/**
 * Screen driven by AgentCenterViewModel; initView wires the views and observers, then asks the
 * view model for account info and the package list.
 */
class TransferAccountsActivity : ModelActivity<ActivityTransferAccountsBinding, AgentCenterViewModel>() {

    /**
     * Target user, set from the search dialog callback or from a "user" extra in handleUserIntent;
     * the transfer and share-to-user buttons need it.
     */
    private var selectedUser: User? = null
    /**
     * Null until transferAccountsInfo first emits. Afterwards the transfer-result observer and
     * onActivityResult change its fields in place rather than reloading it.
     */
    private var agentInfo: TransferAccountsAgentInfo? = null

    /**
     * Package currently highlighted in the grid, or null. Typing a gold amount that differs from
     * its gold clears it.
     */
    private var selectedRecharge: Recharge? = null

    private var userSelector: UserSearchDialog? = null

    /**
     * Runs on every edit of the gold field. Text that cannot be parsed is read as 0 by
     * IdUtils.toIntOrZero, so clearing the field behaves like typing 0.
     */
    private val goldTextWatcher = object : TextWatcher {
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            val goodNumber = IdUtils.toIntOrZero(s?.toString())
            applyGoldAmount(goodNumber)
        }

        override fun afterTextChanged(s: Editable?) {}

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    }

    private var goldAmount = 0

    private var suppressTextChange = false

    @SuppressLint("SetTextI18n", "NotifyDataSetChanged")
    private fun applyGoldAmount(amount: Int) {

        // When the flag is set, one change is ignored and the flag is reset, so only the next edit
        // is skipped.
        if (suppressTextChange) {
            suppressTextChange = false
            return
        }

        val cur = selectedRecharge
        // Only clears the selection when the typed amount differs from the selected package's
        // gold. Typing exactly that package's gold keeps the highlight.
        if (cur != null && amount != IdUtils.toIntOrZero(cur.gold)) {

            amountAdapter.data.forEach { recharge ->
                if (recharge.isSelected) {
                    recharge.isSelected = false
                }
            }
            amountAdapter.notifyDataSetChanged()
            selectedRecharge = null
        }

        val dAmount = amount.toDouble()

        // Accepts only multiples of 100 that are at least one ratio's worth. With ratio 7500, both
        // 7550 (not a multiple of 100) and 7000 (below 7500) show the limit hint and blank the
        // money text.
        if (amount % 100 != 0 || dAmount < ratio) {
            binding.mGoldLimitHint.visibility = View.VISIBLE
            binding.mTransferMoney.text = ""
            goldAmount = 0
        } else {
            // Worked example with ratio 7500: 10000 gives 1.3333 + 0.0049 = 1.3382, which rounds
            // to 1.34 and is shown as "$1.34". Exactly 15000 gives 2.0049, which rounds to 2.00
            // and is shown as "$2.0", because the value goes back through Double.toString.
            goldAmount = amount
            // The small offset nudges the quotient up before rounding to two decimals.
            transferMoneyText = BigDecimal(dAmount / ratio + 0.0049).setScale(2, BigDecimal.ROUND_HALF_DOWN).toDouble().toString()
            binding.mGoldLimitHint.visibility = View.GONE
            binding.mTransferMoney.setText(StringFormatter.format("\$%s", transferMoneyText))
        }

        // Runs on both branches so the buttons reflect a selection that may just have been
        // cleared.
        updateButtonStates()
    }

    /**
     * Created on the first non-empty banner list and reused afterwards; see setBanners.
     */
    private var bannerAdapter: BannerImageAdapter<BannerData>? = null
    /**
     * Grid adapter for recharge packages. Selection is tracked through each Recharge's isSelected
     * flag and mirrored in selectedRecharge.
     */
    private val amountAdapter = TransferAccountsAmountAdapter()

    // Gold per unit of money; replaced by the agent info's ratio when positive.
    private var ratio = 7500.0
    /**
     * Last formatted money value without the currency sign; written only when the typed amount is
     * accepted.
     */
    private var transferMoneyText = ""

    @SuppressLint("NotifyDataSetChanged")
    private fun observeViewModel() {
        viewModel.rechargeList.observe(this) {
            amountAdapter.setList(it)
            // The click listener is set again on each new list. A click clears every isSelected
            // flag first, so at most one package stays highlighted.
            amountAdapter.setOnItemClickListener { _, _, position ->
                amountAdapter.data.forEach { recharge ->
                    if (recharge.isSelected) {
                        recharge.isSelected = false
                    }
                }
                amountAdapter.data[position].isSelected = true
                selectedRecharge = amountAdapter.data[position]
                amountAdapter.notifyDataSetChanged()
                updateButtonStates()
            }
        }
        // Fires after a successful transfer. The lambda parameter shadows the field and holds the
        // package that was sent. The toast and button refresh happen even before agent info has
        // loaded.
        viewModel.selectedRecharge.observe(this) { selectedRecharge ->
            ToastUtils.show(this, R.string.transfer_success)
            updateButtonStates()

            // The local totals below can only be adjusted once agent info exists; without it
            // nothing else changes.
            val info = agentInfo ?: return@observe

            // Counts the transfer for both package types, before choosing which balance to adjust.
            info.times++
            if (selectedRecharge?.type == 2) {
                // Type 2 spends subscription balance: balance 50 and money 20 leave "30".
                // BigDecimal(String) throws on a malformed or missing balance; the exception is
                // caught and the balance is left unchanged.
                try {
                    val finalValue = BigDecimal(info.subscription_balance)
                        .subtract(BigDecimal(selectedRecharge.money))
                    info.subscription_balance = finalValue.toString()
                    showAvailableGold()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                // Gold packages move gold out of available_gold into the transferred totals. For
                // example, available 100000 with a package of 15000 gold leaves 85000, and 15000
                // is added to transferred_available_gold.
                info.available_gold = BigDecimal.valueOf(
                    StringFormatter.toDoubleOrZero(info.available_gold) - StringFormatter.toDoubleOrZero(
                        selectedRecharge.gold
                    )
                ).toPlainString()
                info.transferred_available_gold = BigDecimal.valueOf(
                    StringFormatter.toDoubleOrZero(info.transferred_available_gold) + StringFormatter.toDoubleOrZero(
                        selectedRecharge.gold
                    )
                ).toPlainString()
                info.transferred_available_money = BigDecimal.valueOf(
                    StringFormatter.toDoubleOrZero(info.transferred_available_money)
                ).add(
                    BigDecimal.valueOf(StringFormatter.toDoubleOrZero(selectedRecharge.money))
                ).toPlainString()
                showAvailableGold()

                // These transfer totals feed the sales line redrawn by showTransferTotals just
                // below.
                info.transfer_gold =
                    BigDecimal.valueOf(
                        (IdUtils.toDoubleOrZero(info.transfer_gold)
                                + IdUtils.toDoubleOrZero(selectedRecharge.gold))
                    )
                        .toPlainString()
                info.transfer_money =
                    BigDecimal.valueOf(IdUtils.toDoubleOrZero(info.transfer_money))
                        .add(BigDecimal.valueOf(IdUtils.toDoubleOrZero(selectedRecharge.money)))
                        .toPlainString()

                showTransferTotals(info)
            }

        }
        // Hides the banner card when the list is empty or null, and shows it otherwise before
        // binding the items.
        viewModel.bannerList.observe(this) { list ->
            binding.vBanner.cvBanner.visibility = if (list.isNullOrEmpty()) View.GONE else View.VISIBLE
            if (list.isNullOrEmpty()) return@observe

            setBanners(list)
        }

        // Takes over the agent info object. A ratio of 0 or less keeps the 7500 default, so the
        // gold-to-money division never uses a non-positive ratio.
        viewModel.transferAccountsInfo.observe(this) { info ->
            agentInfo = info
            if (info.ratio > 0) {
                ratio = info.ratio
            }
            showAvailableGold()
            showTransferTotals(info)

            // Each permission flag equal to 1 shows its button. Without permission, recharge
            // becomes INVISIBLE and keeps its space, while the others become GONE.
            val auth: TransferAccountsAuth? = info.autoInfo

            if (auth != null) {
                binding.recharge.visibility =
                    if (auth.isPurchase == 1) View.VISIBLE else View.INVISIBLE
                binding.transfer.visibility =
                    if (auth.isCurrency == 1) View.VISIBLE else View.GONE
                binding.shareToUser.visibility =
                    if (auth.sendRecharge == 1) View.VISIBLE else View.GONE
                if (auth.sendRecharge == 1) {
                    // The tag marks the button as permitted, so updateButtonStates only toggles
                    // buttons the agent may use and never reveals a GONE one.
                    binding.shareToUser.tag = 1
                }
                binding.shareToFriends.visibility =
                    if (auth.inviteRecharge == 1) View.VISIBLE else View.GONE
                if (auth.inviteRecharge == 1) {
                    binding.shareToFriends.tag = 1
                }
            }

            // Shows the team icon in the toolbar only for agents whose haveBranchAgent is 1; the
            // icon opens the branch list.
            if (info.haveBranchAgent == 1) {
                commonToolbar?.showImageRight(R.drawable.ic_transfer_agent_team) {
                    openBranchList(it)
                }
            }

        }

        viewModel.inviteResult.observe(this) {
            ChatDialogs.showMessageDialog(
                this,
                getString(R.string.sure),
                getString(R.string.agent_invite_send_link_success_tips),
                false
            ) {}
        }
    }


    /**
     * Builds the banner adapter once and installs it with its click handler. Later lists only
     * replace the adapter's data, so the click listener is not registered again.
     */
    private fun setBanners(list: List<BannerData>) {
        val oldAdapter = bannerAdapter
        if (oldAdapter == null) {
            bannerAdapter = object : BannerImageAdapter<BannerData>(list) {
                override fun onBindView(
                    holder: BannerImageHolder,
                    data: BannerData,
                    position: Int,
                    size: Int
                ) {
                    // Skips binding when ActivityManager does not report this activity as active,
                    // so no image load starts for it.
                    if (!ActivityManager.getInstance().isActive(
                            this@TransferAccountsActivity
                        )
                    ) {
                        return
                    }
                    holder.imageView.scaleType = ImageView.ScaleType.CENTER_CROP
                    val requestOptions: RequestOptions =
                        RequestOptions().skipMemoryCache(false)
                            .diskCacheStrategy(DiskCacheStrategy.DATA)
                            .placeholder(R.drawable.ic_default_banner_1)
                            .error(R.drawable.ic_default_banner_1)
                    // Items with id -1 use a bundled drawable chosen by the language code ("ar",
                    // "tr", otherwise the "en" one). All other items load their show_url.
                    if (data.id == -1) {
                        val rid = when (AppUtils.getLanguageCode()) {
                            "ar" -> R.drawable.banner_agent_ar
                            "tr" -> R.drawable.banner_agent_tr
                            else -> R.drawable.banner_agent_en
                        }
                        ImageLoader.with(holder.itemView)
                            .load(rid)
                            .apply(requestOptions)
                            .into(holder.imageView)
                    } else {
                        ImageLoader.with(holder.itemView)
                            .load(data.show_url)
                            .apply(requestOptions)
                            .into(holder.imageView)
                    }

                }
            }
            binding.vBanner.homeBanner.adapter = this.bannerAdapter
            binding.vBanner.homeBanner.setOnBannerListener { data, _ ->
                if (data is BannerData) {
                    // Clicks are forwarded to JumpUtils using the item's jump_type and jump_value;
                    // any item that is not BannerData is ignored.
                    JumpUtils.navigateTo(data.jump_type, data.jump_value)
                }
            }
        } else {
            oldAdapter.setDatas(list)
        }
    }

    /**
     * Builds the total line as the formatted gold, grouped with ",###", followed by the money in
     * parentheses. For example, gold "1234567" and money "164.6" give the gold text for 1,234,567
     * followed by "(＄164.6)" with a fullwidth dollar sign.
     */
    private fun showTransferTotals(info: TransferAccountsAgentInfo) {
        val builder = SpannableStringBuilder("")
        builder.append(
            StringFormatter.formatResource(
                R.string.goldFormat,
                NumberFormatter.formatString(info.transfer_gold, ",###")
            )
        )
        builder.append(StringFormatter.format("(\uff04%s)", info.transfer_money))

        binding.tvSaleAmount.text = builder
    }


    /**
     * Shows available_gold grouped with ",###"; does nothing until agent info exists.
     */
    private fun showAvailableGold() {
        if (agentInfo == null) return
        binding.tvAmount1.text =
            NumberFormatter.formatString(agentInfo?.available_gold, ",###")
    }


    @SuppressLint("SetTextI18n")
    override fun initView(savedInstanceState: Bundle?) {
        // Turns off the controller's default behaviour and installs a handler whose isHandled and
        // isConsumed always return true.
        commonController?.defaultEnabled = false
        commonController?.setEventHandler(object : CommonUiEventController2() {
            override fun isHandled(): Boolean {
                return true
            }

            override fun isConsumed(): Boolean {
                return true
            }
        })
        binding.vBanner.cvBanner.visibility = View.GONE
        // The agent type from start(), default 1, is passed on to the user search screen.
        val agentType = intent.getIntExtra("agentType", 1)
        // Stops the grid's own nested scrolling so it scrolls with its parent.
        binding.amountRecycler.isNestedScrollingEnabled = false

        binding.amountRecycler.layoutManager = GridLayoutManager(this, 3)
        binding.amountRecycler.adapter = amountAdapter

        // The dialog callback fills the same avatar and name views as handleUserIntent, but
        // through its own string template.
        userSelector = UserSearchDialog(this)
        userSelector!!.setResultCallback { user ->
            selectedUser = user
            ImageLoader.with(this)
                .load(ImageUrlUtils.circleAvatarUrl(user.avatar))
                .into(binding.userAvatar)
            binding.tvName.text = "${user.nickname}（ID:${user.user_no}）"
            updateButtonStates()
        }

        binding.choseUser.setOnClickListener {
            TransferUserSearchActivity.start(this@TransferAccountsActivity, agentType)
        }

        binding.userAvatar.setOnClickListener {
            TransferUserSearchActivity.start(this@TransferAccountsActivity, agentType)
        }

        observeViewModel()

        // Issued after observeViewModel, so the results land in observers that are already
        // registered.
        viewModel.getAgentAccountInfo()
        viewModel.getTransferList()

        binding.transfer.setOnClickListener {
            // Does nothing without both a target user and a package, matching the enabled rule in
            // updateButtonStates.
            val selectedUser = selectedUser ?: return@setOnClickListener
            val selectedRecharge = selectedRecharge ?: return@setOnClickListener
            val warmingContent = StringFormatter.formatResourceArgs(
                R.string.transfer_hint,
                selectedRecharge.money,
                selectedUser.user_no
            )
            ChatDialogs.showMessageDialog(
                this,
                getString(R.string.sure),
                warmingContent,
                true
            ) {
                // For subscription packages the balance is checked after confirmation. It must be
                // positive and at least the package money: balance 50 with money 60 gives -10,
                // shows the insufficient-balance toast and sends nothing.
                if (selectedRecharge.type == 2) {
                    if (StringFormatter.toDoubleOrZero(agentInfo?.subscription_balance) <= 0
                        || (StringFormatter.toDoubleOrZero(agentInfo?.subscription_balance)
                                - StringFormatter.toDoubleOrZero(selectedRecharge.money)) < 0
                    ) {
                        ToastUtils.show(
                            this@TransferAccountsActivity,
                            R.string.insufficient_subscription_balance
                        )
                        return@showMessageDialog
                    }
                    showAvailableGold()
                    viewModel.rechargeSubByAgent(selectedUser.user_id, selectedRecharge)
                } else {
                    // Gold packages are sent without any local balance check; the totals change
                    // only when selectedRecharge emits.
                    viewModel.rechargeGoldByAgent(selectedUser.user_id, selectedRecharge)
                }
            }
        }

        binding.recharge.setOnClickListener {
            WebViewActivity.start(this, H5constant.URL_RECHARGE_AGENT)
        }

        binding.shareToUser.setOnClickListener {
            val selectedUser = selectedUser ?: return@setOnClickListener
            // Invites the selected user directly; nothing happens if no user is chosen.
            viewModel.inviteUserToRecharge(selectedUser.user_id)
        }

        binding.shareToFriends.setOnClickListener {
            // Opens a chooser limited to one user; its result is handled under
            // ACTIVITY_REQUEST_CODE_FOR_SHARE_USERS.
            ChoseUserActivity.startWithMaxNum(this, 1, ACTIVITY_REQUEST_CODE_FOR_SHARE_USERS)
        }

        binding.btnSaleInfo.setOnClickListener {
            startActivityForResult(
                Intent(this, TransferAnalyticActivity::class.java),
                ACTIVITY_REQUEST_CODE_FOR_TRANSFER_ANALYTIC
            )
        }

        // Input is bounded by the 0 and 15000000 given to the range filter before the watcher sees
        // it.
        binding.mTransferGoldEdit.filters =
            arrayOf<InputFilter>(NumberRangeFilter(0, 15000000))

        // Added last, once the views it updates are ready; onDestroy removes it.
        binding.mTransferGoldEdit.addTextChangedListener(goldTextWatcher)

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are ignored for every request code.
        if (resultCode != RESULT_OK) return
        when (requestCode) {
            // The analytic screen may hand back a chosen user in a "user" extra, read by
            // handleUserIntent.
            ACTIVITY_REQUEST_CODE_FOR_TRANSFER_ANALYTIC -> {
                try {
                    handleUserIntent(data)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            ACTIVITY_REQUEST_CODE_FOR_SHARE_USERS -> {
                try {
                    data ?: return
                    val list = data.getStringArrayListExtra("uids") ?: return
                    if (list.isEmpty()) return
                    // Only the first chosen uid is invited, which matches the chooser's limit of
                    // one.
                    viewModel.inviteUserToRecharge(list[0])
                    // An optional "available_amount" replaces the cached available gold and
                    // refreshes its label; an empty or missing value leaves it unchanged.
                    val availableAmount = data.getStringExtra("available_amount")
                    if (!TextUtils.isEmpty(availableAmount)) {
                        agentInfo?.apply {
                            available_gold = availableAmount
                            showAvailableGold()
                        }
                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // The branch list, opened from the toolbar icon, returns the agent's available gold
            // the same way.
            ACTIVITY_REQUEST_CODE_FOR_TRANSFER_GOLD_ANALYTIC -> {
                data ?: return
                try {
                    val availableAmount = data.getStringExtra("available_amount")
                    if (!TextUtils.isEmpty(availableAmount)) {
                        agentInfo?.apply {
                            available_gold = availableAmount
                            showAvailableGold()
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }


    override fun setToolbar(): CommonToolbar {
        return CommonToolbar.Builder()
            .setTitle(R.string.transfer_accounts)
            .build(this)
    }

    override fun onDestroy() {

        // Detaches the watcher before the activity is torn down so text events no longer reach it.
        binding.mTransferGoldEdit.removeTextChangedListener(goldTextWatcher)

        super.onDestroy()
        // Clears the dialog callback so the dialog no longer points to this activity.
        userSelector?.setResultCallback(null)
    }

    /**
     * A user picked in TransferUserSearchActivity comes back here with the "user" extra.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleUserIntent(intent)
    }

    private fun handleUserIntent(intent: Intent?) {
        // Returns without change when there is no intent or no "user" extra. If the cast fails,
        // the exception is logged and the earlier user stays selected, then is redrawn.
        intent ?: return
        try {
            val user = intent.getSerializableExtra("user") as User? ?: return
            selectedUser = user
        } catch (e: Exception) {
            e.printStackTrace()
        }
        selectedUser ?: return
        ImageLoader.with(this)
            .load(ImageUrlUtils.circleAvatarUrl(selectedUser!!.avatar))
            .into(binding.userAvatar)
        binding.tvName.text =
            StringFormatter.format("%s（ID:%s）", selectedUser!!.nickname, selectedUser!!.user_no)
        updateButtonStates()
    }

    /**
     * Transfer needs both a user and a package; share-to-user needs only a user. Permitted share
     * buttons become INVISIBLE while a type 2 package is selected and VISIBLE otherwise.
     */
    private fun updateButtonStates() {
        binding.transfer.isEnabled = selectedUser != null && selectedRecharge != null
        binding.shareToUser.isEnabled = selectedUser != null
        if (binding.shareToUser.tag != null) {
            if (selectedRecharge?.type == 2) {
                binding.shareToUser.visibility = View.INVISIBLE
            } else {
                binding.shareToUser.visibility = View.VISIBLE
            }
        }
        if (binding.shareToFriends.tag != null) {
            if (selectedRecharge?.type == 2) {
                binding.shareToFriends.visibility = View.INVISIBLE
            } else {
                binding.shareToFriends.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Passes the cached available gold to the branch list; does nothing before agent info arrives.
     */
    private fun openBranchList(view: View) {
        if (agentInfo == null) return
        TransferBranchListActivity.start(
            this@TransferAccountsActivity,
            agentInfo?.available_gold,
            ACTIVITY_REQUEST_CODE_FOR_TRANSFER_GOLD_ANALYTIC
        )
    }

    companion object {

        /**
         * These three request codes tell the results apart in onActivityResult.
         */
        private const val ACTIVITY_REQUEST_CODE_FOR_TRANSFER_ANALYTIC = 4353
        private const val ACTIVITY_REQUEST_CODE_FOR_SHARE_USERS = 4354
        private const val ACTIVITY_REQUEST_CODE_FOR_TRANSFER_GOLD_ANALYTIC = 4355

        /**
         * Does nothing if context is null; agentType is later read in initView with a default of
         * 1.
         */
        fun start(context: Context?, agentType: Int) {
            context?.startActivity(
                Intent(
                    context,
                    TransferAccountsActivity::class.java
                ).apply {
                    putExtra("agentType", agentType)
                })
        }
    }


}
