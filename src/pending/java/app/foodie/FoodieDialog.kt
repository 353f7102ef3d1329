/*
 * Runs a bottom-anchored betting game dialog: a wheel of items, a row of fixed chip amounts, the
 * player's balance, today's winnings, past results and the top ranked player, with bets passed on
 * to FoodieViewModel. show registers with EventBus, keeps a progress HUD up for 700 ms and then
 * asks for game info, but only while the view model is in NO_DATA. Push handlers for a new round,
 * hot items and results go through the same view model. initViews wires clicks and the chip list,
 * then bindViewModel subscribes to LiveData so that game info, bet outcomes, repeat bets, balance,
 * winnings and state update the views. dismissWithAnimation and release both reset the wheel, and
 * release also clears the shared store named "foodie_viewmodel".
 */
package app.foodie

import android.annotation.SuppressLint
import android.util.Log
import android.view.Gravity
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorvofen.base.widget.svprogresshud.SVProgressHUD
import com.lorvofen.liaoba.mvvm.BaseMVVMDialog
import com.velrelin.libs.utils.ActivityManager
import com.velrelin.lite.R
import com.velrelin.lite.bean.game.foodie.FoodieCreateBean
import com.velrelin.lite.bean.game.foodie.FoodieGameInfo
import com.velrelin.lite.bean.game.foodie.FoodieHotMessage
import com.velrelin.lite.bean.game.foodie.FoodieJettonBean
import com.velrelin.lite.bean.party.HomeGameRank
import com.velrelin.lite.databinding.ViewFoodieDialogBinding
import com.velrelin.lite.view.game.foodie.adapter.FoodieJettonAdapter
import com.velrelin.lite.view.game.foodie.adapter.FoodieResultAdapter
import com.velrelin.lite.view.room.activity.WebViewActivity
import com.velrelin.lite.view.user.activity.SVIPDetailActivity
import app.config.AppNavigator
import app.config.NumberFormatter
import app.store2.StoreOwner
import app.store2.ViewModelStoreRegistry
import app.users.KeyValueStore
import app.users.ScreenMetrics
import app.users.UserCache
import app.util2.AppUtils
import app.util2.ChatDialogs
import app.util2.ResourceUtils
import app.util2.StringFormatter
import app.util2.loadUserAvatar
import view.chatroom.ConfirmDialog
import view.ext.getLastClickTime
import view.ext.setLastClickTime
import app.util.IdUtils
import toast.ToastUtils
import callback.ResultCallback
import app.events.RefreshBalanceEvent
import com.lorvofen.liaoba.common.widget.GridSpacingItemDecoration
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Once initViews adds it, the dialog also observes the host activity's lifecycle, but
 * onStateChanged only logs ON_STOP.
 */
class FoodieDialog(context: FragmentActivity) :
    
    BaseMVVMDialog<ViewFoodieDialogBinding, FoodieViewModel>(context),
    LifecycleEventObserver {

    companion object {

    }

    /**
     * Created in initViews, so the ?. calls in show skip it if initViews has not run yet.
     */
    private var progressBar: SVProgressHUD? = null
    /**
     * Set to true in initViews. It also gates confirmRepeatThen: while true a bet runs at once,
     * and while false a FruitPlaceConfirmDialog asks first and its answer is stored here.
     */
    private var initialized = false
    private var jettonAdapter: FoodieJettonAdapter? = null
    private var resultAdapter: FoodieResultAdapter? = null
    private var confirmDialog: ConfirmDialog? = null
    /**
     * The last non-negative balance shown on screen. updateBalance ignores negative values, so
     * this is never below zero.
     */
    private var balance = 0.0
    /**
     * Index into the chip list. It is saved under key_foodie_previous_jetton on every chip click
     * and restored in initViews, so the choice persists between openings.
     */
    private var selectedJettonIndex = 0
    /**
     * Running total that only addRevenue increases, once for each countdownLiveData value.
     */
    private var revenue = 0.0
    /**
     * Built on first use, which is the first gold animation, from whatever activity is current at
     * that moment. The !! throws if none is current.
     */
    private val activityProvider: RewardFlyAnimator by lazy {
        RewardFlyAnimator(ActivityManager.getInstance().currentActivity()!!)
    }
    /**
     * Read once per dialog instance. It is true unless the user earlier ticked the option to skip
     * confirmation, and while true the repeat-bet button asks through ConfirmDialog first.
     */
    private var confirmRepeat =
        !KeyValueStore.getInstance().getBoolean("foodie_not_confirm_repeat", false)

    override fun show() {
        super.show()
        viewModel.resultShown = true
        // show can run again on the same instance, so registering is guarded to avoid a duplicate
        // subscription.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        progressBar?.showWithStatus(AppUtils.getStringRes(R.string.loading))
        // The HUD stays up for 700 ms before the request goes out. The runnable is posted on a
        // view, so it runs on the main thread.
        binding.ivBack.postDelayed({
            progressBar?.dismissImmediately()
            requestGameInfo()
        }, 700)
    }

    private fun addRevenue(gold: Long) {
        // Example: with revenue at 1500.0 and gold at 200, the label shows 1700.0 formatted.
        revenue += gold
        binding.tvRevenue.text = GoldFormatter.formatDecimal(revenue)
    }

    override fun getViewModelKey(): String {
        // The same key names the store below and the store that release clears, so the view model
        // outlives one dialog until release is called.
        return "foodie_viewmodel"
    }

    override fun getViewModelStoreOwner(): StoreOwner {
        return ViewModelStoreRegistry.getInstance()
            .getOrCreateStore("foodie_viewmodel")
    }

    @SuppressLint("SetTextI18n")
    override fun getLayoutId(): Int {
        return R.layout.view_foodie_dialog
    }

    fun requestGameInfo() {
        val viewModel = viewModel
        // In any state other than NO_DATA this call does nothing, so repeated pushes or reopenings
        // do not repeat the requests.
        if (viewModel.state == FoodieState.NO_DATA) {
            Log.d(
                "FOODIE_TAG",
                "请求foodie"
            )
            viewModel.requestFoodieGameInfo()
            viewModel.requestOutSideRank(1)
        }
    }


    override fun initArguments() {
        this.config.cyclic = false
        this.config.dividerColor = R.style.chat_room_dialog_normal
        this.config.textColor = ResourceUtils.getColor3(R.color.transparent)
        this.config.outsideTouchable = true
        this.config.animGravity = Gravity.BOTTOM
    }

    /**
     * Runs b either at once or after the placement confirmation, depending on initialized. The
     * confirm listener's flag is stored before b runs.
     */
    private fun confirmRepeatThen(gold: Long, b: () -> Unit) {
        if (initialized) {
            b()
        } else {
            FruitPlaceConfirmDialog(activity, gold).setOnConfirmListener {
                initialized = it
                b()
            }
        }
    }

    /**
     * 收到新一轮推送，要刷新
     */
    fun onCreateNewRound(bean: FoodieCreateBean) {
        // Falls back to "0" when no game info is loaded yet. Example: a current round "12" and a
        // push with round 12 compare equal as strings and return early, while round 13 triggers
        // requestGameInfo.
        val currentRoundId = viewModel.gameInfo?.round ?: "0"
        val newRoundId = bean.round.toString()
        Log.d(
            "FOODIE_TAG",
            "收到创建新一轮游戏的推送,round=" + newRoundId + ",currentround=" + currentRoundId
        )
        if (currentRoundId == newRoundId) {
            Log.d("FOODIE_TAG", "新一轮信息相同，return")
            return
        }
        requestGameInfo()
    }

    //重置转盘
    private fun resetWheel() {
        binding.foodieWheel.D()
        binding.foodieWheel.p()
        binding.foodieWheel.G()
        binding.foodieWheel.F()
        // After the wheel calls, any open tip is dismissed and the wallet is closed. Both
        // dismissWithAnimation and release reach this point.
        viewModel.dialogHelper?.dismissTip()
        viewModel.closeWallet()

    }


    override fun initViews() {
        activity.lifecycle.addObserver(this)
        initialized = true
        progressBar = SVProgressHUD(context)
        binding.vegetableRewardView.a(RewardType.VEGETABLE)
        binding.meatRewardView.a(RewardType.MEAT)

        // Posted so the layout direction has been resolved first. In RTL the history arrow is
        // mirrored with scaleX -1.
        binding.ivRule.post {
            if (binding.ivRule.layoutDirection == View.LAYOUT_DIRECTION_RTL) {
                binding.ivHistoryArrowRight.scaleX = -1f
            }
        }
        binding.rlRanking.setOnClickListener {
            FoodieRankDialog(activity).show()
            binding.foodieWheel.D()
        }
        //游戏活动按钮
        binding.clGameAc.setOnClickListener {
            val currentTime = System.currentTimeMillis()
            // Clicks within 800 ms of the last accepted one are ignored, using a time stored on
            // the view itself. If tryOpenDialog returns true, this dialog closes.
            if (currentTime - it.getLastClickTime() > 800) {
                if (binding.clGameAc.tryOpenDialog(
                        activity,
                        1
                    )
                )
                    this.dismissWithAnimation()
                it.setLastClickTime(currentTime)
            }
        }
        binding.ivRule.setOnClickListener {
            FoodieIntroDialog(activity).show()
            binding.foodieWheel.D()

        }
        binding.clHistory.setOnClickListener {
            // While the round is OPENING, the history dialog gets the current gameId. Otherwise it
            // refreshes with no argument.
            if (viewModel.state == FoodieState.OPENING) {
                FoodieRecordDialog(activity).refresh(viewModel.gameInfo?.gameId)
            } else {
                FoodieRecordDialog(activity).refresh()
            }
            binding.foodieWheel.D()
        }
        binding.clBalance.setOnClickListener {
            AppNavigator.openAccountDetail(it.context)
        }
        binding.vegetableRewardView.setOnClickListener {
            if (!binding.vegetableRewardView.b()) {
                RewardRuleDialog(
                    activity,
                    RewardType.VEGETABLE
                ).show()
            }
        }
        binding.meatRewardView.setOnClickListener {
            if (!binding.meatRewardView.b()) {
                RewardRuleDialog(
                    activity,
                    RewardType.MEAT
                ).show()
            }
        }
        binding.flBonus.setOnClickListener {
            // Does nothing when the game info or its url is missing. applyGameInfo also hides this
            // button when the url is empty.
            val url = viewModel.gameInfo?.url ?: return@setOnClickListener
            WebViewActivity.launcher.start(it.context, url)
        }
        binding.ivBack.setOnClickListener {
            this.dismissWithAnimation()
        }
        //筹码列表
        val jettonDataList = listOf(
            FoodieJettonBean(0, 100L),
            FoodieJettonBean(1, 10000L),
            FoodieJettonBean(2, 100000L),
            FoodieJettonBean(3, 1000000L),
            FoodieJettonBean(4, 5000000L),
        )
        jettonAdapter = FoodieJettonAdapter()
        binding.rvJetton.addItemDecoration(
            GridSpacingItemDecoration(
                0,
                ScreenMetrics.dpToPx(11),
                false
            )
        )
        // The span count equals the number of chips, so all five fixed amounts, from 100 to
        // 5000000, sit in one row.
        binding.rvJetton.layoutManager = GridLayoutManager(context, jettonDataList.size)
        binding.rvJetton.adapter = jettonAdapter
        jettonAdapter?.setList(jettonDataList)
        // The default is 0, the 100 chip, when nothing has been stored.
        selectedJettonIndex =
            KeyValueStore
                .getInstance()
                .getInt("key_foodie_previous_jetton", 0)
        jettonAdapter?.selectItem(selectedJettonIndex)
        jettonAdapter?.setOnItemClickListener { _, _, position ->
            jettonAdapter?.selectItem(position)
            selectedJettonIndex = position
            KeyValueStore
                .getInstance().putInt(
                    "key_foodie_previous_jetton",
                    position
                )
        }
        //开奖统计
        resultAdapter = FoodieResultAdapter()
        // Orientation 0 is horizontal and not reversed, so results are listed left to right.
        binding.rvResult.layoutManager = LinearLayoutManager(context, 0, false)
        binding.rvResult.adapter = resultAdapter

        // The wallet is initialised before isWalletReady is read just below.
        viewModel.initWallet(context)

        val walletEnabled = viewModel.isWalletReady()
        binding.ivMusic.setImageResource(if (walletEnabled) R.drawable.ic_foodie_music_close else R.drawable.ic_foodie_music_open)
        binding.ivMusic.setOnClickListener {
            val enabled = viewModel.isWalletEnabled()
            // The icon is picked again from isWalletEnabled on each click: the close icon when it
            // returns true, otherwise the open icon.
            binding.ivMusic.setImageResource(if (enabled) R.drawable.ic_foodie_music_close else R.drawable.ic_foodie_music_open)
        }
        val userAvatar = UserCache.getAvatar()
        binding.ivAvatar.loadUserAvatar(userAvatar)
        val userNick = UserCache.getUserName()
        binding.tvName.text = userNick

        bindViewModel()
        Log.d(
            "FOODIE_TAG",
            "初始化的时候，请求foodie信息"
        )
    }

    private fun bindViewModel() {

        // Observers are bound to the dialog's lifecycle, and null game info is ignored.
        viewModel.gameInfoLiveData.observe(this){
            applyGameInfo(it ?: return@observe)
        }

        viewModel.itemLiveData.observe(this) { item ->
            item ?: return@observe
            // The stake is the selected chip's gold, or 0 when the adapter is missing. gameId
            // falls back to "0", and gold is sent as a string.
            val jetton = jettonAdapter?.data?.get(selectedJettonIndex)
            val gold = jetton?.gold ?: 0L
            confirmRepeatThen(gold = gold) {
                flyGoldToTarget(item.view)
                val gameId = viewModel.gameInfo?.gameId ?: "0"
                viewModel.placeBet(gameId, item.type, gold.toString(), item)
            }
        }

        viewModel.outsideRankLiveData.observe(this) {
            // The Pair's second value holds the rank list, and it is applied only when non-empty.
            if (!it.second.isNullOrEmpty()) {
                updateRankList(it.second!!)
            }
        }

        viewModel.betResultLiveData.observe(this) {
            val (success, gold, item) = it
            // On success the stake comes off the local balance straight away and repeat bet is
            // turned off. On failure, an item with no earlier stake (null or 0 gold) is removed
            // from the wheel's selected set.
            if (success) {
                binding.tvRepeatBet.isEnabled = false
                binding.flRepeatGolds.visibility = View.GONE
                updateBalance(balance - gold)
                item.view.setState(ItemState.PICKED)
                binding.foodieWheel.C(gold, item.type)
            } else {
                if ((item.betBean?.gold ?: 0L) == 0L) {
                    binding.foodieWheel.getSelectedPositionSet().remove(item.position)
                }
            }
        }

        viewModel.repeatBetLiveData.observe(this) { (_, bets) ->
            binding.tvRepeatBet.isEnabled = false
            binding.flRepeatGolds.visibility = View.GONE
            // All repeat stakes are deducted at once. Example: bets of 100 and 10000 take 10100
            // off the balance. Each bet is then matched to wheel items by normalized type, and
            // each match is marked and animated after 100 ms.
            var totalGold = 0.0
            bets.forEach { bet ->
                totalGold += bet.gold
            }
            updateBalance(balance - totalGold)
            bets.forEach { r ->
                binding.foodieWheel.getMFoodieItemMap().values.forEach { item ->
                    if (IdUtils.normalizeType(r.type) == item.type) {
                        binding.foodieWheel.postDelayed({
                            r.hasBet = true
                            item.betBean = r
                            binding.foodieWheel.setBetBean(item)
                            flyGoldToTarget(item.view)
                        }, 100)
                    }
                }
            }

        }

        viewModel.balanceLiveData.observe(this) {
            // The server balance replaces the local one, unless it is negative.
            updateBalance(it)
        }

        viewModel.countdownLiveData.observe(this) {
            // Each value adds to both balance and revenue. Example: a balance of 5000 and a value
            // of 300 shows 5300.
            updateBalance(balance + it)
            addRevenue(it)
        }

        viewModel.stateLiveData.observe(this) { state ->
            when (state) {
                // While the round is OPENING or showing a RESULT, any repeat-bet confirmation is
                // closed and both reward views are shaded. Every state change then recomputes
                // whether repeat bet is available.
                FoodieState.RESULT, FoodieState.OPENING -> {
                    confirmDialog?.dismissWithAnimation()
                    binding.meatRewardView.setShadow(true)
                    binding.vegetableRewardView.setShadow(true)
                }

                else -> {
                    binding.meatRewardView.setShadow(false)
                    binding.vegetableRewardView.setShadow(false)
                }
            }
            refreshRepeatBetState()

        }

        viewModel.onErrorDialog.observe(this) {
            // The destructured limit and the literal "2" fill the hint. Choice 1 in the dialog
            // opens the SVIP detail page.
            val (limit) = it
            val message = StringFormatter.formatResWithArgs(
                R.string.lucky_fruit_gold_place_limit_hint,
                limit,
                "2"
            )
            ChatDialogs.showIntegerChoiceDialog(
                context,
                message,
                StringFormatter.formatRes(R.string.svip_become_format, 2),
                AppUtils.getStringRes(R.string.sure)
            ) {
                if (it == 1) {
                    SVIPDetailActivity.LAUNCHER.launch(context)
                }
            }
        }

        // Auto-mirrored backgrounds flip in RTL layouts.
        binding.flRepeatGolds.background.isAutoMirrored = true

        binding.tvRepeatBet.background.isAutoMirrored = true

        binding.tvRepeatBet.setOnClickListener {
            val currentTime = System.currentTimeMillis()
            // Uses the same 800 ms debounce as the game activity button. An empty repeat list
            // shows a toast and places nothing.
            if (currentTime - it.getLastClickTime() > 800) {
                viewModel.gameInfo?.let {
                    val gameId = it.gameId ?: "0"
                    val repeatGoldList = it.repeat_gold_list
                    if (repeatGoldList.isNullOrEmpty()) {
                        ToastUtils.showToast(
                            context,
                            R.string.repeat_no_bet_tip
                        )
                        return@let
                    }
                    var totalGolds = 0.0
                    repeatGoldList.forEach { gold ->
                        totalGolds += gold.gold
                    }
                    val tip = NumberFormatter.formatContributionK(totalGolds.toDouble())

                    if (confirmRepeat) {
                        confirmDialog = ConfirmDialog(context)
                        confirmDialog?.setConfirmCallback(ResultCallback {
                            // The callback argument is the checkbox state. When it is ticked,
                            // later repeat bets skip confirmation, and that choice is saved for
                            // future dialogs.
                            confirmRepeat = !(it as Boolean)
                            viewModel.repeatBet(gameId)
                            if (!confirmRepeat) {
                                KeyValueStore.getInstance()
                                    .putBoolean("foodie_not_confirm_repeat", true)
                            }
                        })
                        confirmDialog?.setContentWithCheckAndGold(
                            AppUtils.getStringRes(R.string.repeat_tip),
                            false,
                            tip
                        )

                    } else {
                        viewModel.repeatBet(gameId)
                    }
                }
                it.setLastClickTime(currentTime)
            }
        }
    }

    /**
     * 播放金币的动画
     * @param target 动画的目标值
     */
    private fun flyGoldToTarget(target: View) {
        // The animation starts from the selected chip's gold icon. If the adapter has no view at
        // that position, nothing animates.
        val view =
            jettonAdapter?.getViewByPosition(
                selectedJettonIndex,
                R.id.ivGold
            )

        view?.let {
            getGoldFlyHelper().flyGoldTo(it, target)
        }
    }

    private fun getGoldFlyHelper(): RewardFlyAnimator {
        return activityProvider
    }


    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // Only ON_STOP is handled, and only with a log line.
        when (event) {
            Lifecycle.Event.ON_STOP -> {
                Log.d("FOODIE_TAG", "ON_STOP")
            }

            else -> {
            }
        }
    }

    override fun dismissWithAnimation() {
        super.dismissWithAnimation()
        // Both flags are cleared before the wheel resets. applyGameInfo sets sessionActive true
        // again on the next data load.
        viewModel.resultShown = false
        viewModel.sessionActive = false
        resetWheel()
    }

    /**
     * 收到热门选项的推送，有数据时展示
     */
    fun onHotItemsReceived(bean: FoodieHotMessage) {
        val r = bean.list
        Log.d(
            "FOODIE_TAG",
            "收到热门选项推送,r=" + r?.size
        )
        // Hot items that arrive before game info has loaded are dropped and not stored.
        if (viewModel.gameInfo != null) {
            Log.d(
                "FOODIE_TAG",
                "收到热门选项推送,hasData,展示数据"
            )
            binding.foodieWheel.setHotItem(bean)
        }
    }

    /**
     * 开奖了，请求结果数据
     */
    fun onResultPushed() {
        Log.d(
            "FOODIE_TAG",
            "收到结果推送 "
        )
        // This only starts the request. The views update through the LiveData observers in
        // bindViewModel.
        viewModel.requestFoodieResult()
    }

    //初始化一波
    @SuppressLint("SetTextI18n")
    private fun applyGameInfo(gameInfo: FoodieGameInfo) {
        viewModel.sessionActive = true
        updateBalance(gameInfo.credit1)
        resultAdapter?.setList(gameInfo.resultList)
        // The label is set from winToday without changing the revenue field. Only addRevenue
        // changes that field.
        binding.tvRevenue.text = GoldFormatter.formatDecimal(
            value = IdUtils.toDouble(gameInfo.winToday)
        )
        binding.foodieWheel.setDataAndStart(gameInfo)
        binding.tvTodayRound.text =
            StringFormatter.formatRes(
                R.string.lucky_fruit_round_count,
                gameInfo.round ?: ""
            )

        val url = gameInfo.url
        if (url.isNullOrEmpty()) {
            binding.flBonus.visibility = View.GONE
        } else {
            binding.flBonus.visibility = View.VISIBLE
        }
        // Uses the same argument 1 as tryOpenDialog on the same view.
        binding.clGameAc.updateVisibility(1)

        refreshRepeatBetState()
    }

    private fun updateBalance(value: Double) {
        // Negative values are ignored. Example: with a balance of 50, a 100 deduction gives -50,
        // which is skipped, so the label stays at 50.
        if (value < 0) {
            return
        }
        balance = value
        binding.tvBalance.text = GoldFormatter.formatDecimal(this.balance)
        // The value is stored as a Long, so the fraction is cut off: 1234.9 is stored as 1234.
        UserCache.putLong(
            "user_credit_gold",
            this.balance.toLong()
        )
    }

    private fun updateRankList(rankList: List<HomeGameRank>) {
        // Skips the update when the activity is no longer active. Only the first entry is shown.
        if (!ActivityManager.getNewInstance().isActive(activity)) {
            return
        }
        if (rankList.isNotEmpty()) {
            val rank = rankList[0]
            binding.ivRankFirstAvatar.loadUserAvatar(rank.avatar)
            binding.tvRankFirstName.text = rank.nickName
            binding.tvRankValue.text = GoldFormatter.formatDecimal(rank.value.toDouble())
        }
    }

    private fun refreshRepeatBetState() {
        var totalGolds = 0.0
        viewModel.gameInfo?.repeat_gold_list?.forEach { gold ->
            totalGolds += gold.gold
        }
        binding.tvTotalRepeatGolds.text = NumberFormatter.formatContributionK(totalGolds)
        // 转盘上有尚未下注的选项
        val hasPendingBet = binding.foodieWheel.getMFoodieItemMap().values.any { item ->
            item.betBean?.hasBet == false
        }
        val noBet = viewModel.gameInfo?.betInfo.isNullOrEmpty()
        val isNormalState = viewModel.state == FoodieState.NORMAL
        // All three must hold: a pending item, no bet info for this round, and the NORMAL state.
        // The total label underneath is shown only when the button is enabled.
        binding.tvRepeatBet.isEnabled = hasPendingBet && noBet && isNormalState

        binding.flRepeatGolds.visibility =
            if (binding.tvRepeatBet.isEnabled) View.VISIBLE else View.GONE

    }


    /**
     * Undoes show's EventBus registration, resets the wheel, and drops the shared view model
     * store, so the next dialog starts with a fresh view model.
     */
    fun release() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        resetWheel()
        ViewModelStoreRegistry.getInstance()
            .clearStore("foodie_viewmodel")
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshBalanceEvent(event: RefreshBalanceEvent) {
        // Runs on the main thread and only fetches. The new value arrives through balanceLiveData.
        viewModel.getBalance()
    }


}
