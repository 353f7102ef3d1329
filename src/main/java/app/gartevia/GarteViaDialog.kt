/*
 * Shows a first-recharge offer dialog: it fetches a list of offer items, turns each into a price
 * tab, and shows the selected item's prices, total worth and reward grid. Data flows from loadData
 * into giftsLiveData, then bindTabs, then bindSelected. Taps on the recharge button pass the
 * selected item's pay id to the shared RechargeViewModel, whose billing and payment LiveData drive
 * the loading overlay and success handling. The isLoading flag, set by onLoading and cleared by
 * onLoadingDismiss, blocks closing and further recharge taps while a purchase is in progress.
 */
package app.gartevia

import android.graphics.Paint
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewModelScope
import api.LiaobaApi
import app.chatroom3.ChatRoomManager
import view.ext.getLastClickTime
import view.ext.setLastClickTime
import com.drake.brv.utils.grid
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.google.android.material.tabs.TabLayout
import com.lorvofen.base.widget.svprogresshud.SVProgressHUD
import com.lorvofen.base.widget.svprogresshud.view.SVProgressDefaultView
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.common.widget.SpaceItemDecoration
import com.velrelin.libs.base.ui.BaseDialogFragment
import com.velrelin.libs.utils.ActivityManager
import com.velrelin.lite.R
import com.velrelin.lite.bean.GarteViaGift
import com.velrelin.lite.bean.GarteViaItem
import com.velrelin.lite.databinding.DialogGarteViaBinding
import com.velrelin.lite.databinding.GarteViaItemViewBinding
import com.velrelin.lite.view.room.activity.WebViewActivity
import com.velrelin.lite.view.user.activity.AccountDetailActivity
import pk.TakeMicTipDialog
import kotlinx.coroutines.flow.onEach
import app.livedata.NullAllowedLiveData
import app.network.launchInScope
import app.network.logErrors
import app.store.Credit1Cache
import toast.ToastUtils
import app.users.UserCache
import app.util2.AppUtils
import app.util2.DensityUtils
import app.util2.ResourceUtils
import app.util2.StringFormatter
import app.util2.loadImage
import app.util2.loadImageWithPlaceholder
import app.user.viewmodel.RechargeViewModel
import java.lang.reflect.InvocationTargetException

/**
 * Dialog for first recharge.
 */
class GarteViaDialog : BaseDialogFragment<DialogGarteViaBinding, RechargeViewModel>() {

    companion object {
        /**
         * Rewrites the language code "id" to "in" before appending it to the file name, so both
         * codes resolve to the same image.
         */
        fun getEntranceImageUrl(): String {
            val code = AppUtils.getLanguageCode().let { if (it == "id") "in" else it }
            return "https://cdn.example/lite/app_resource/recharge/first_recharge_entrance_$code.png"
        }

        /**
         * Uses the same language-code rewrite as getEntranceImageUrl, for the title image shown in
         * initView.
         */
        fun getTitleImageUrl(): String {
            val code = AppUtils.getLanguageCode().let { if (it == "id") "in" else it }
            return "https://cdn.example/lite/app_resource/recharge/first_recharge_title_$code.png"
        }
    }

    /**
     * A missing cached user counts as wealth level 0, so the result is then false; the level must
     * be at least 5 to pass.
     */
    private fun checkWealthLevel(): Boolean {
        val level = UserCache.getCachedUser()?.wealth_level ?: 0
        return level >= 5
    }

    /**
     * Created on the first onLoading call and then reused for every later show and dismiss; it
     * starts hidden with a black mask.
     */
    private val progressViewLazy = lazy {
        SVProgressDefaultView(activity).apply {
            visibility = View.GONE
            setMaskType(SVProgressHUD.SVProgressHUDMaskType.Black)
        }
    }

    private val progressView get() = progressViewLazy.value

    /**
     * Keyed by googlePayId, or by "t" plus the tab index when the id is null, so items without an
     * id never overwrite each other; filled in bindTabs.
     */
    private val rewardsByPayId = LinkedHashMap<String, List<GarteViaGift>>()
    /**
     * Set by loadData; its observer in initData rebuilds the tabs whenever a new list arrives.
     */
    val giftsLiveData = NullAllowedLiveData<List<GarteViaItem>>()
    private var onDestroyListener: (() -> Unit)? = null
    /**
     * True from onLoading until onLoadingDismiss; while set, the close and recharge buttons do
     * nothing.
     */
    private var isLoading = false
    /**
     * Starts as the first item in bindTabs and changes on tab selection; null means a recharge tap
     * is ignored.
     */
    private var selectedItem: GarteViaItem? = null


    fun setOnDestroyListener(listener: (() -> Unit)?) {
        onDestroyListener = listener
    }

    /**
     * Paired with getViewModelOwner: inside AccountDetailActivity the view model is fetched from
     * the activity under that activity's simple class name, so it is shared with it; elsewhere it
     * belongs to this dialog under an empty key.
     */
    override fun getViewModelKey(): String {
        return if (activity is AccountDetailActivity) {
            AccountDetailActivity::class.java.simpleName
        } else {
            ""
        }
    }

    override fun getViewModelOwner(): ViewModelStoreOwner {
        return if (activity is AccountDetailActivity) {
            requireActivity()
        } else {
            this
        }
    }

    /**
     * Sizes and margins come from DensityUtils scaling of fixed design numbers, so the background,
     * title, tabs, grid and button keep the same proportions across screens.
     */
    override fun initView(savedInstanceState: Bundle?) {
        binding.ivTitle.loadImage(
            getTitleImageUrl(),
        )
        binding.ivBg.layoutParams = binding.ivBg.layoutParams.apply {
            width = DensityUtils.scaleWidth(337f)
            height = DensityUtils.scaleHeight(474f)
        }

        binding.ivTitle.updateLayoutParams<ConstraintLayout.LayoutParams> {
            topMargin = DensityUtils.scaleHeight(46f)
            width = DensityUtils.scaleWidth(337f)
            height = DensityUtils.scaleHeight(84f)
        }
        binding.llTab.updateLayoutParams<ConstraintLayout.LayoutParams> {
            marginStart = DensityUtils.scaleWidth(36f)
            marginEnd = DensityUtils.scaleWidth(38f)
            height = DensityUtils.scaleHeight(31f)
        }
        binding.tvTotalWorth.updateLayoutParams<ConstraintLayout.LayoutParams> {
            topMargin = DensityUtils.scaleHeight(9f)
        }
        binding.recyclerView.updateLayoutParams<ConstraintLayout.LayoutParams> {
            topMargin = DensityUtils.scaleHeight(11f)
            marginStart = DensityUtils.scaleWidth(36f)
            marginEnd = DensityUtils.scaleWidth(36f)
        }
        binding.tvDes.updateLayoutParams<ConstraintLayout.LayoutParams> {
            topMargin = DensityUtils.scaleHeight(9f)
            marginStart = DensityUtils.scaleWidth(36f)
            marginEnd = DensityUtils.scaleWidth(36f)
        }

        binding.llRecharge.updateLayoutParams<ConstraintLayout.LayoutParams> {
            width = DensityUtils.scaleWidth(285f)
            height = DensityUtils.scaleHeight(75f)
        }

        binding.ivClose.updateLayoutParams<ConstraintLayout.LayoutParams> {
            topMargin = DensityUtils.scaleHeight(13f)
        }
    }

    override fun initData() {
        // Taps within 800 ms of the last handled one are ignored
        val ivClose = binding.ivClose
        ivClose.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - ivClose.getLastClickTime() > 800L) {
                if (!isLoading) dismissAllowingStateLoss()
                ivClose.setLastClickTime(currentTimeMillis)
            }
        }
        // Same 800 ms debounce as the close button; a tap with no selected item does nothing, and
        // a null googlePayId is passed on as an empty string.
        val llRecharge = binding.llRecharge
        llRecharge.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - llRecharge.getLastClickTime() > 800L) {
                if (!isLoading) {
                    selectedItem?.let { startRecharge(it.googlePayId ?: "") }
                }
                llRecharge.setLastClickTime(currentTimeMillis)
            }
        }

        // Success is handled only when retryCount is 0; the second component of the result decides
        // whether the success toast is suppressed.
        viewModel.payResult.observe(viewLifecycleOwner) { (_, silent) ->
            if (viewModel.retryCount != 0) return@observe
            onRechargeSuccess(silent)
        }

        // Status 1 shows the overlay, again only when retryCount is 0; every other status hides
        // it, on the UI thread, and only while the activity is still active.
        viewModel.billingStatus.observe(viewLifecycleOwner) { status ->
            when (status) {
                1 -> {
                    if (viewModel.retryCount != 0) return@observe
                    showLoading()
                }

                else -> {
                    if (ActivityManager.getNewInstance().isActive(activity)) {
                        requireActivity().runOnUiThread { onLoadingDismiss() }
                    }
                }
            }
        }
        // The unavailable-item notice is shown only to users who pass checkWealthLevel; others get
        // no message.
        viewModel.itemUnavailable.observe(viewLifecycleOwner) {
            if (checkWealthLevel()) {
                showConfirmDialog(
                    getString(
                        R.string.recharge_item_unavailable,
                    ),
                )
            }
        }
        // Empty observer keeps the config LiveData active
        viewModel.rechargeConfig.observe(this) {
        }
        // Observed with the fragment rather than the view lifecycle; the view model is initialised
        // before the gift list is requested.
        giftsLiveData.observe(this) { bindTabs(it) }
        viewModel.initRecharge()
        loadData()
    }

    /**
     * Returns without a message if the recharge config has not arrived yet; when the config
     * forbids recharging, the banned notice is shown instead of starting a purchase.
     */
    private fun startRecharge(googlePayId: String) {
        val cfg = viewModel.rechargeConfig.value
        cfg ?: return
        if (!cfg.canRecharge()) {
            showConfirmDialog(
                getString(
                    R.string.recharge_banned_hint,
                ),
            )
            return
        }
        viewModel.launchPurchase(
            requireActivity(),
            googlePayId,
        )
    }

    /**
     * Marks the user as first-recharged in both the chat-room state and the user cache, then hides
     * the overlay and refreshes credit; the refreshed credit is written to Credit1Cache only on
     * the silent path.
     */
    private fun onRechargeSuccess(silent: Boolean) {
        ChatRoomManager.getInstance().setRechargeState(1)
        UserCache.setFirstRecharged()
        if (!silent) ToastUtils.show(BaseApplication.getInstance(), R.string.recharge_success)
        onLoadingDismiss()
        viewModel.getCredit {
            if (silent) {
                Credit1Cache.getInstance().setCredit1(it.credit1)
            }
        }
        AppUtils.showNotificationPrompt(context, "user_recharge")
    }



    /**
     * An empty list leaves the tabs untouched. For each item the tab shows the lower of money and
     * discount_money, e.g. money 10 and discount_money 5 gives "$5", and carries the googlePayId
     * as its tag. The first item is selected and bound immediately.
     */
    private fun bindTabs(items: List<GarteViaItem>) {
        if (items.isEmpty()) return
        val tabsMoney = ArrayList<String>()
        items.forEachIndexed { index, item ->
            val key = item.googlePayId ?: ("t$index")
            rewardsByPayId[key] = item.reward_list
            val tab = binding.tabLayout.newTab()
            val show =
                if (item.money > item.discount_money) item.discount_money else item.money
            val text = "$$show"
            tab.text = text
            tab.tag = item.googlePayId
            if (index == 0) {
                selectedItem = item
                bindSelected(item)
            }
            tabsMoney.add(text)
            binding.tabLayout.addTab(tab)
        }
        // The description needs three prices, so it is only set when there are at least three
        // tabs, and it uses just the first three.
        if (tabsMoney.size > 2) {
            binding.tvDes.text =
                StringFormatter.getString(R.string.first_recharge_des_2, tabsMoney[0], tabsMoney[1], tabsMoney[2])
        }
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            // Finds the item by comparing each googlePayId with the tab tag's string form; if none
            // matches, selectedItem becomes null and the panel is not rebound.
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab ?: return
                val idx = items.firstOrNull { it.googlePayId == tab.tag.toString() }
                selectedItem = idx
                selectedItem?.let(::bindSelected)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

        })
    }

    /**
     * When a discount applies, the discounted price is shown large and the original price struck
     * through in brackets; otherwise only the regular price is shown.
     */
    private fun bindSelected(item: GarteViaItem) {
        if (item.money > item.discount_money) {
            binding.tvDiscountMoney.text = "$${item.discount_money}"
            binding.tvMoney.text = "($${item.money})"
            binding.tvMoney.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
            binding.tvMoney.isVisible = true
        } else {
            binding.tvDiscountMoney.text = "$${item.money}"
            binding.tvMoney.isVisible = false
        }
        // The worth is grouped with thousands separators in the default locale, e.g. 12000 becomes
        // "12,000".
        val worth = "${String.format("%,d", item.worth_gold)}"
        val prefix = StringFormatter.getString(
            R.string.bonus_worth,
            worth,
        )
        // The highlight covers the last worth.length characters of the formatted string, so it
        // marks the number only when the string resource ends with it.
        val start = prefix.length - worth.length
        val end = prefix.length
        val spannable = SpannableStringBuilder(prefix)
        spannable.setSpan(
            ForegroundColorSpan(ResourceUtils.getColor(R.color.color_ffeb68)),
            start,
            end,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE,
        )
        binding.tvTotalWorth.text = spannable

        // The grid, its spacing decoration and its view holders are set up only on the first bind;
        // later selections only swap the models and redraw.
        if (binding.recyclerView.adapter == null) {
            val decoration = SpaceItemDecoration(DensityUtils.scaleHeight(8f), DensityUtils.scaleWidth(6f))
            binding.recyclerView.addItemDecoration(decoration)
            binding.recyclerView.grid(3).setup {
                addType<GarteViaGift>(R.layout.first_recharge_item_view)
                // Looks up the item view binding by calling its static bind method through
                // reflection and stores it on the holder, so onBind can reuse it; if bind throws,
                // the holder is left unsized.
                onCreate {
                    // Bind the item view once and cache the binding on the holder
                    val binding = (if (viewBinding == null) {
                        try {
                            val bound = GarteViaItemViewBinding::class.java
                                .getMethod("bind", View::class.java)
                                .invoke(null, itemView) as? GarteViaItemViewBinding
                            viewBinding = bound
                            bound
                        } catch (e: InvocationTargetException) {
                            null
                        }
                    } else {
                        viewBinding as? GarteViaItemViewBinding
                    }) ?: return@onCreate
                    binding.root.updateLayoutParams {
                        //维持1:1
                        width = DensityUtils.scaleWidth(77f)
                        // Both sides use scaleWidth, so the cell stays square whatever the screen
                        // height.
                        height = DensityUtils.scaleWidth(77f)
                    }
                    binding.ivIcon.updateLayoutParams<ConstraintLayout.LayoutParams> {
                        height = DensityUtils.scaleWidth(46f)
                        width = DensityUtils.scaleWidth(46f)
                        topMargin = DensityUtils.scaleHeight(6f)
                        marginStart = DensityUtils.scaleWidth(15f)
                        marginEnd = DensityUtils.scaleWidth(15f)
                    }
                }
                // Uses the same cached-binding lookup as onCreate, since either callback may be
                // the first to run for a holder.
                onBind {
                    val item = getModelOrNull<GarteViaGift>() ?: return@onBind
                    val binding = (if (viewBinding == null) {
                        try {
                            val bound = GarteViaItemViewBinding::class.java
                                .getMethod("bind", View::class.java)
                                .invoke(null, itemView) as? GarteViaItemViewBinding
                            viewBinding = bound
                            bound
                        } catch (e: InvocationTargetException) {
                            null
                        }
                    } else {
                        viewBinding as? GarteViaItemViewBinding
                    }) ?: return@onBind
                    binding.ivIcon.loadImageWithPlaceholder(
                        item.url,
                        R.drawable.first_recharge_gold,
                    )
                    bindGoldText(
                        binding.tvName,
                        item.reward_type,
                        item.gold,
                    )
                    binding.addTxt.text =
                        when {
                            // A positive valid_time is in seconds and shown as whole days, e.g.
                            // 172800 gives "2 Day"; a negative one means permanent; zero hides the
                            // label.
                            item.valid_time > 0L -> "${(item.valid_time / 86400L).toInt()} Day"
                            item.valid_time < 0L -> getString(R.string.permanent)
                            else -> {
                                binding.addTxt.isVisible = false
                                ""
                            }
                        }
                }
            }.models = item.reward_list
        } else {
            binding.recyclerView.models = item.reward_list
            binding.recyclerView.adapter?.notifyDataSetChanged()
        }
    }

    /**
     * A positive value gets the gold icon at the start and a number; otherwise the icon is cleared
     * and the text depends on rewardType.
     */
    private fun bindGoldText(
        view: AppCompatTextView,
        rewardType: Int,
        value: Long,
    ) {
        // Values above one million are shown as millions, e.g. 1500000 gives "1.5M"; exactly
        // 1000000 stays "1,000,000".
        fun getValue(value: Long): String {
            return if (value > 1_000_000L) {
                "${value / 1_000_000f}M"
            } else {
                "${String.format("%,d", value)}"
            }
        }

        val text = when {
            value > 0L -> {
                view.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.drawable.ic_gold_12dp,
                    0,
                    0,
                    0,
                )
                getValue(value)
            }

            else -> {
                view.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    null,
                    null,
                    null,
                    null,
                )
                // Only reward types 5 and 6 have a label; any other type with no positive value
                // shows empty text.
                when (rewardType) {
                    5 -> {
                        AppUtils.getStringRes(R.string.medals_wall)
                    }

                    6 -> {
                        AppUtils.getStringRes(R.string.user_data_nameplate_model)
                    }

                    else -> {
                        ""
                    }
                }
            }
        }
        view.text = text
    }

    /**
     * The overlay is shown only while the activity is still active.
     */
    private fun showLoading() {
        if (ActivityManager.getNewInstance().isActive(activity)) {
            onLoading()
        }
    }

    /**
     * Does nothing until the recharge config is loaded or once the activity is no longer active.
     */
    private fun showConfirmDialog(message: String) {
        val cfg = viewModel.rechargeConfig.value
        cfg ?: return
        if (!ActivityManager.getNewInstance().isActive(activity)) return
        activity?.let { act ->
            val dialog = TakeMicTipDialog()
            dialog.setTipText(message)
            dialog.setConfirmText(getString(R.string.sure))
            dialog.setCancelText(getString(R.string.cancel))
            // A frozen account gets a toast instead; otherwise the web recharge page opens only
            // when the config has a URL and allows web recharge.
            dialog.setOnConfirm {
                if (cfg.freeze) {
                    ToastUtils.show(
                        activity,
                        R.string.prop_freeze,
                    )
                    return@setOnConfirm
                }
                if (cfg.url.isNullOrEmpty() || !cfg.isShowWebRecharge()) return@setOnConfirm
                WebViewActivity.open(act, cfg.url, "")
            }
            dialog.show(act.supportFragmentManager, "WebRecharge")
        }
    }

    /**
     * Errors go to the view model's error handler; each emitted list is stored in giftsLiveData,
     * which triggers bindTabs. Collection runs in the view model's scope.
     */
    private fun loadData() {
        LiaobaApi.getGarteViaGifts()
            .logErrors {
                viewModel.onError(it)
            }
            .onEach {
                giftsLiveData.value = it
            }
            .launchInScope(viewModel.viewModelScope)
    }

    /**
     * The listener is called once per destroyed view and then cleared, so it cannot fire twice.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        onDestroyListener?.invoke()
        onDestroyListener = null
    }

    /**
     * The overlay is detached first if it already has a parent, because a view cannot be added to
     * a second parent. It is constrained to the background image's bounds, and an outside handler
     * returning true is installed until onLoadingDismiss removes it.
     */
    private fun onLoading(message: String = "") {
        val root = binding.root as? ViewGroup ?: return
        progressView.showProgress(message.ifEmpty { getString(R.string.loading) })
        if (progressView.parent != null) {
            root.removeView(progressView)
        }
        isLoading = true
        val params = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.MATCH_PARENT,
        ).apply {
            startToStart = binding.ivBg.id
            endToEnd = binding.ivBg.id
            topToTop = binding.ivBg.id
            bottomToBottom = binding.ivBg.id
        }
        root.addView(progressView, params)
        progressView.visibility = View.VISIBLE
        setOutSideListener {
            true
        }
    }

    /**
     * If the root is not a ViewGroup, the method returns early and isLoading stays set.
     */
    private fun onLoadingDismiss() {
        binding.root as? ViewGroup ?: return
        progressView.visibility = View.GONE
        progressView.dismiss()
        setOutSideListener(null)
        isLoading = false
    }
}
