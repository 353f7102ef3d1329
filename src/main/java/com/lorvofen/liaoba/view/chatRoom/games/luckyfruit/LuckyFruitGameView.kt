/*
 * Runs a bottom-aligned dialog for a lucky fruit betting game. It shows eight fruit bet slots, a
 * five-button bet amount selector, the balance, today's winnings and a strip of recent results,
 * and it turns presenter data into adapter state. Control goes from show() into refreshGameData(),
 * and the presenter callbacks getGameDetails() and getBalance() then fill gameInfo, round,
 * selectedTypes and the adapter's bets and countdown. Taps on a fruit or on the repeat button can
 * pass through confirm dialogs before reaching the presenter; the success callbacks record the
 * gold locally and fly a coin from the checked amount button to the fruit. The grid adapter
 * reports each draw through onNewResult(), which updates the history, credits any win and, while
 * drawing, runs a timed result overlay that later slides away.
 */
package com.lorvofen.liaoba.view.chatRoom.games.luckyfruit

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.collection.ArraySet
import androidx.core.view.children
import androidx.core.view.get
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lorvofen.base.base.BaseView
import com.lorvofen.liaoba.api.H5constant
import com.lorvofen.liaoba.bean.chatRoom.games.FruitRepeatBetRes
import com.lorvofen.liaoba.bean.chatRoom.games.LuckyFruitBean
import com.lorvofen.liaoba.bean.chatRoom.games.LuckyFruitBetBean
import com.lorvofen.liaoba.bean.chatRoom.games.LuckyFruitGameInfo
import com.lorvofen.liaoba.model.chatRoom.LuckyFruitGameLogic
import com.lorvofen.liaoba.presenter.chatRoom.impl.LuckyFruitGamePresenterImp
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.LuckyFruitGameContract
import com.velrelin.lite.R
import com.velrelin.lite.view.game.GameWheelActivityEntranceView
import com.velrelin.lite.view.room.activity.WebViewActivity
import com.velrelin.lite.view.user.activity.AccountDetailActivity
import com.velrelin.lite.view.user.activity.SVIPDetailActivity

import de.hdodenhof.circleimageview.CircleImageView

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.math.BigDecimal
import java.util.concurrent.TimeUnit

import view.ext.lastClickTime
import app.config.NumberFormatter
import common.ViewEffects
import view.chatroom.ConfirmDialog
import view.chatroom.LuckyFruitDetailDialog
import app.util.IdUtils
import image.ImageLoader
import app.overlay.BaseDialog
import toast.ToastUtils
import app.users.KeyValueStore
import app.users.LevelHelper
import app.util2.AppUtils
import app.util2.ChatDialogs
import app.util2.DensityUtils
import app.util2.ImageUrlUtils
import app.util2.ResourceUtils
import app.util2.SpanUtils
import app.util2.StringFormatter
import app.util2.DateFormatter

/**
 * 幸运水果游戏主界面
 *
 */
class LuckyFruitGameView(context: Context) : BaseDialog<LuckyFruitGameLogic, LuckyFruitGamePresenterImp>(context), LuckyFruitGameContract.View {

    // view
    /** 关闭按钮 */
    private var closeButton: View? = null

    /** 规则按钮 */
    private var ruleButton: View? = null

    /** 记录按钮 */
    private var recordButton: View? = null

    /** 排行按钮 */
    private var rankButton: View? = null

    /** 金币余额 */
    private var balanceText: TextView? = null

    /** 今日赢取 */
    private var winTodayText: TextView? = null

    /** 金币金额容器(单选)(1，10，100，1000，10000)-依次排序(从左到右) */
    private var goldGroup: RadioGroup? = null

    /** 中奖记录列表 */
    private var resultRecycler: RecyclerView? = null

    // data
    /** 金币余额 */
    private var balance = 0.0

    /** 今日赢取 */
    private var winToday = 0.0

    /** 本局场次(服务器返回) */
    private var round = "0"

    /** 游戏信息 */
    private var gameInfo: LuckyFruitGameInfo? = null

    /** 中奖记录列表适配器 */
    private var resultAdapter: LuckyFruitResultAdapter? = null

    /** 标记游戏详细信息是否已加载(避免重复加载) */
    private var detailsLoaded = false

    /** 是否需要刷新游戏数据 */
    private var needRefresh = false

    /** 确认下注提示弹窗 */
    private var confirmDialog: ConfirmDialog? = null

    /** 重复下注提示弹窗 */
    private var repeatConfirmDialog: ConfirmDialog? = null

    /** 是否需要确认下注 */
    private var dontConfirmBet = false

    /** 是否需要确认重复下注(根据本地数据初始化) */
    private var dontConfirmRepeat =
        !KeyValueStore.lazyHolder.getBoolean("lucky_fruit_not_confirm_repeat", false)

    /** 下注规则、历史记录、排行榜弹窗 */
    private var popupDialog: LuckyFruitDetailDialog? = null

    // view 2
    /** 中奖结果父容器 */
    private var resultBase: View? = null

    /** 中奖结果子容器 */
    private var resultContent: View? = null

    /** 本局场次提示 */
    private var resultRoundText: TextView? = null

    /** 计时 */
    private var resultTimeText: TextView? = null

    /** 中奖背景光 */
    private var resultLight: View? = null

    /** 中奖结果图片 */
    private var resultImage: ImageView? = null

    /** 赢取金币数 */
    private var resultGoldText: TextView? = null

    /** 中奖结果提示文本(恭喜赢取、未赢取) */
    private var resultHintText: TextView? = null

    /** 中奖结果用户信息1 */
    private var resultUser1: View? = null
    /**
     * Avatar, name and gold text of the first listed winner; showResult() fills them from
     * resultUserList[0] and leaves the whole row hidden when the list is empty or null.
     */
    private var resultAvatar1: CircleImageView? = null
    private var resultName1: TextView? = null
    private var resultGold1: TextView? = null

    /** 中奖结果用户信息2 */
    private var resultUser2: View? = null
    /**
     * Second winner row, filled from resultUserList[1] only when the list has at least two
     * entries.
     */
    private var resultAvatar2: CircleImageView? = null
    private var resultName2: TextView? = null
    private var resultGold2: TextView? = null

    /** 中奖结果用户信息3 */
    private var resultUser3: View? = null
    /**
     * Third winner row, filled from resultUserList[2] only when the list has at least three
     * entries.
     */
    private var resultAvatar3: CircleImageView? = null
    private var resultName3: TextView? = null
    private var resultGold3: TextView? = null

    /** 无人中奖提示 */
    private var resultHint2Text: TextView? = null

    /** 水果活动按钮 */
    private var fruitActivityImage: ImageView? = null

    /** 重复下注按钮 */
    private var repeatBetButton: AppCompatTextView? = null

    /** 重复下注金额容器 */
    private var repeatGoldsLayout: FrameLayout? = null

    /** 已下注的水果类型(最多6个不同的水果) */
    private var selectedTypes = ArraySet<String>()

    /** 重复下注总金额 */
    private var totalRepeatGoldsText: AppCompatTextView? = null

    /** 水果下注列表(GridView采用了自定义实现) */
    private var gridView: LuckyBaseGridView? = null

    /** 中奖结果倒计时 */
    private var countdownSubscription: Disposable? = null

    /** 水果列表适配器 */
    private var fruitAdapter: LuckyFruitGridAdapter? = null

    /** 中奖内容滑入动画 */
    private var contentSlideIn: Animation? = null

    /** 本局场次文本 */
    private var roundCountText: TextView? = null

    /** 内容滑出动画 */
    private var slideOutAnimation: Animation? = null

    /** 是否已初始化 */
    var isInitialized: Boolean = false

    /** 下注动画起点 */
    private var centerX = 0f
    /**
     * Start point of the flying coin, in the coordinate space of goldGroup's parent;
     * setupGoldPosition() sets both, and its checked-change listener later moves only centerX.
     */
    private var centerY = 0f

    /** 游戏视图容器 */
    private var gameContainer: ViewGroup? = null

    /** 幸运转盘入口视图 */
    private var wheelEntrance: GameWheelActivityEntranceView? = null

    /** 下注发送时间(下注成功后重置) */
    private var betSentTime = 0L

    /**
     * 显示视图
     */
    override fun show() {
        super.show()
        // The adapter is activated here and deactivated in dismissWithAnimation(), so its active
        // state follows the dialog being shown or dismissed.
        fruitAdapter?.setActive(true)
        // Requests game details only when they are needed, but always asks for the balance; see
        // refreshGameData().
        refreshGameData()
        isInitialized = false
    }

    /**
     * 初始化视图
     */
    override fun initViews() {
        // Inflates into the base dialog's contentContainer. Every view field below stays null
        // until this runs, so later safe calls do nothing before it.
        val view = LayoutInflater.from(context).inflate(R.layout.view_chat_room_game_lucky_fruit, contentContainer)
        gameContainer = view.findViewById(R.id.mGameViewContainer)
        wheelEntrance = view.findViewById(R.id.clGameAc)

        gridView = view.findViewById(R.id.lucky_view)
        roundCountText = view.findViewById(R.id.tv_round_count)

        closeButton = view.findViewById(R.id.close)
        ruleButton = view.findViewById(R.id.rule)
        recordButton = view.findViewById(R.id.record)
        rankButton = view.findViewById(R.id.rank)
        goldGroup = view.findViewById(R.id.rg_gold)
        balanceText = view.findViewById(R.id.tv_balance)
        winTodayText = view.findViewById(R.id.tv_win_today)
        resultRecycler = view.findViewById(R.id.result_recycler)

        resultBase = view.findViewById(R.id.view_result_base)
        resultContent = view.findViewById(R.id.view_result_content)
        resultRoundText = view.findViewById(R.id.result_tv_round)
        resultTimeText = view.findViewById(R.id.result_tv_time)
        resultLight = view.findViewById(R.id.result_bg_light)
        resultImage = view.findViewById(R.id.result_image)
        resultHintText = view.findViewById(R.id.result_tv_hint)
        resultGoldText = view.findViewById(R.id.result_tv_gold)

        resultUser1 = view.findViewById(R.id.result_user_view1)
        resultAvatar1 = view.findViewById(R.id.result_avatar1)
        resultName1 = view.findViewById(R.id.result_name1)
        resultGold1 = view.findViewById(R.id.result_user_gold1)

        resultUser2 = view.findViewById(R.id.result_user_view2)
        resultAvatar2 = view.findViewById(R.id.result_avatar2)
        resultName2 = view.findViewById(R.id.result_name2)
        resultGold2 = view.findViewById(R.id.result_user_gold2)

        resultUser3 = view.findViewById(R.id.result_user_view3)
        resultAvatar3 = view.findViewById(R.id.result_avatar3)
        resultName3 = view.findViewById(R.id.result_name3)
        resultGold3 = view.findViewById(R.id.result_user_gold3)

        resultHint2Text = view.findViewById(R.id.result_tv_hint2)

        fruitActivityImage = view.findViewById(R.id.fruit_activity)
        repeatBetButton = view.findViewById(R.id.tv_repeat_bet)
        // Auto-mirroring flips the background in right-to-left layouts; the null check skips a
        // view that has no background.
        if (repeatBetButton?.background != null) {
            repeatBetButton?.background?.isAutoMirrored = true
        }
        repeatGoldsLayout = view.findViewById(R.id.fl_repeat_golds)

        if (repeatGoldsLayout?.background != null) {
            repeatGoldsLayout?.background?.isAutoMirrored = true
        }
        totalRepeatGoldsText = view.findViewById(R.id.tv_total_repeat_golds)

        // 初始化结果记录
        resultAdapter = LuckyFruitResultAdapter()
        // Horizontal history list whose index 0 is the newest result, because onNewResult()
        // inserts at the front.
        resultRecycler?.apply {
            layoutManager = LinearLayoutManager(this@LuckyFruitGameView.context, LinearLayoutManager.HORIZONTAL, false)
            adapter = resultAdapter
        }

        // 确保金额选择器视图布局完成后更新下注动画起点位置
        goldGroup?.let {
            // Posted so the group has been measured; setupGoldPosition() divides the group's
            // width, which is still 0 before layout.
            it.post { setupGoldPosition(it, this) }
            // 设置上次选中的下注金额
            presenter?.let { betPresenter ->
                val lastBetGold = betPresenter.lastBetGold
                // Maps the remembered amount to a button index. A missing amount (-1) or an index
                // past the last child falls back to the first button. For example, a list of 1,
                // 10, 100, 1000, 10000 with lastBetGold 100 gives index 2.
                val index = betPresenter.getBetGoldList().indexOf(lastBetGold)
                val selectedIndex = if (index >= 0 && it.childCount > index) {
                    index
                } else 0
                it[selectedIndex].apply {
                    if (this is RadioButton) {
                        isChecked = true
                    }
                }
            }
        }
    }

    /** 窗口配置：全屏、透明背景、底部显示 */
    override fun initListeners() {
        // Window setup only: full screen, transparent text colour and bottom gravity, on both the
        // config and the dialog.
        fullScreen = true
        config.textColor = ResourceUtils.getColor3(R.color.transparent)
        config.gravity = Gravity.BOTTOM
        gravity = Gravity.BOTTOM
    }

    /** 初始化水果列表(默认倍率)及各点击事件 */
    override fun initData() {
        // Default fruits with ids "1" to "8", each with a payout rate and a label colour;
        // getGameDetails() replaces the rates from betRate on its first successful call.
        val itemList = mutableListOf<LuckyFruitBean>()
        itemList.add(LuckyFruitBean().apply {
            mId = "1"
            rate = 5
            textColor = Color.parseColor("#d2fffa")
        })
        itemList.add(LuckyFruitBean().apply {
            mId = "2"
            rate = 5
            textColor = Color.parseColor("#f7ffe3")
        })
        itemList.add(LuckyFruitBean().apply {
            mId = "3"
            rate = 5
            textColor = Color.parseColor("#f2e7ff")
        })
        itemList.add(LuckyFruitBean().apply {
            mId = "4"
            rate = 5
            textColor = Color.parseColor("#cdffc6")
        })
        itemList.add(LuckyFruitBean().apply {
            mId = "5"
            rate = 10
            textColor = Color.parseColor("#ffcccc")
        })
        itemList.add(LuckyFruitBean().apply {
            mId = "6"
            rate = 15
            textColor = Color.parseColor("#ffd7cc")
        })
        itemList.add(LuckyFruitBean().apply {
            mId = "7"
            rate = 25
            textColor = Color.parseColor("#fffedd")
        })
        itemList.add(LuckyFruitBean().apply {
            mId = "8"
            rate = 45
            textColor = Color.parseColor("#d8d1ff")
        })
        fruitAdapter = LuckyFruitGridAdapter(context)
        fruitAdapter?.let {
            it.setData(itemList)
            it.setOnItemClickListener(object : LuckyBaseAdapter.OnItemClickListener<LuckyFruitBean> {
                override fun onItemClick(view: View, position: Int, data: LuckyFruitBean) {
                    // 判断点击是否有效
                    val betType = data.id
                    // A fruit with an empty id is ignored and nothing is sent.
                    if (betType.isEmpty()) return
                    // Allows at most six distinct fruits per round. A seventh new type is refused
                    // with a toast, while more bets on a type already in the set still pass.
                    if (selectedTypes.size >= 6 && !selectedTypes.contains(betType)) {
                        // 下注选择个数越限
                        ToastUtils.show(context, R.string.lucky_fruit_select_limit_toast)
                        return
                    }
                    // The type is counted before the bet is sent; placeBetError() removes it again
                    // when that fruit ends up with no gold.
                    selectedTypes.add(betType)

                    gameInfo?.let { gameInfo ->
                        if (TextUtils.isEmpty(gameInfo.gameId)) {
                            // Without a game id the tap ends here and no bet is sent.
                            return
                        }
                        // When dontConfirmBet is true, the bet waits for the confirm dialog;
                        // otherwise it goes out at once. Both paths mark the slot, fly a coin and
                        // send the amount read at that moment from getLastSelectedBetGold().
                        if (dontConfirmBet) {
                            // The dialog is created once and reused; its callback is replaced on
                            // each tap, so it always acts on the latest fruit and position.
                            confirmDialog ?: run {
                                confirmDialog = ConfirmDialog(context)
                            }
                            confirmDialog?.apply {
                                setConfirmCallback { isChecked ->
                                    // 点击确认按钮回调
                                    dontConfirmBet = !isChecked
                                    fruitAdapter?.setItemSelected(position, true)
                                    flyGoldCoin(data)
                                    this@LuckyFruitGameView.presenter?.placeBet(gameInfo.gameId ?: "", data.id, getLastSelectedBetGold(), position)
                                    // 点击确认弹窗才会更新是否提示本地数据
                                    if (!dontConfirmBet) {
                                        KeyValueStore.lazyHolder.putBoolean("lucky_fruit_not_confirm", true)
                                    }
                                }
                                // The dialog text shows the amount that is checked when the dialog
                                // opens.
                                setContentWithChecked(StringFormatter.format(R.string.lucky_fruit_place_confirm_hint1, getLastSelectedBetGold()), true)
                            }
                        } else {
                            fruitAdapter?.setItemSelected(position, true)
                            flyGoldCoin(data)
                            presenter?.placeBet(gameInfo.gameId ?: "", data.id, getLastSelectedBetGold(), position)
                        }
                    }
                }
            })

            // 设置开奖结果回调
            it.setOnNewResult { result ->
                onNewResult(result)
            }

            // 设置游戏运行状态回调
            it.setOnRunningChanged { running ->
                onRunningChanged(running)
            }
        }

        gridView?.apply {
            // 设置数据行数
            setRowCount(3)
            // Attaches the adapter on a later main-thread pass, after the row count has been set.
            post { attachGridAdapter() }
        }

        // 设置金币点击事件，跳转到交易明细界面
        balanceText?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val currentClickTime = System.currentTimeMillis()
                // Debounces clicks per view: the time is stored only when a click is accepted, so
                // taps within 800 ms of the last accepted one are dropped.
                if (currentClickTime - v.lastClickTime > 800) {
                    val intent = Intent(context, AccountDetailActivity::class.java)
                    context.startActivity(intent)
                    v.lastClickTime = currentClickTime
                }
            }
        })

        // 设置按钮事件
        closeButton?.setOnClickListener { onCloseClick(it) }
        ruleButton?.setOnClickListener { onFirstTabClick(it) }
        recordButton?.setOnClickListener { onRecordClick(it) }
        rankButton?.setOnClickListener { onRankClick(it) }

        fruitActivityImage?.setOnClickListener { onFruitActivityClick(it) }

        // 设置重复下注按钮事件
        repeatBetButton?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val currentClickTime = System.currentTimeMillis()
                if (currentClickTime - v.lastClickTime > 800) {
                    gameInfo?.let {
                        // A missing game id is sent as "0".
                        val gameId = it.gameId ?: "0"

                        // A repeat is offered only when the adapter holds a repeatable bet list.
                        // The summed gold is used only for the dialog text, because the presenter
                        // receives just the game id.
                        if (fruitAdapter?.getSelectedBets()?.isNotEmpty() == true) {
                            // 有下注-获取下注总金额
                            var goldCount = 0.0
                            fruitAdapter?.getSelectedBets()?.forEach {
                                goldCount += it.gold
                            }
                            val betGold = NumberFormatter.formatContributionK(goldCount)
                            // dontConfirmRepeat starts true when the stored key is unset.
                            // Confirming with the box checked stores the key, so later instances
                            // start false and skip this dialog.
                            if (dontConfirmRepeat) {
                                // 提示重复下注
                                repeatConfirmDialog ?: run {
                                    repeatConfirmDialog = ConfirmDialog(context)
                                }
                                repeatConfirmDialog?.apply {
                                    setConfirmCallback { isChecked ->
                                        // 点击确认按钮回调
                                        dontConfirmRepeat = !isChecked
                                        this@LuckyFruitGameView.presenter?.repeatBet(gameId)
                                        // 点击确认弹窗才会更新是否提示本地数据
                                        if (!dontConfirmRepeat) {
                                            KeyValueStore.lazyHolder.putBoolean("lucky_fruit_not_confirm_repeat", true)
                                        }
                                    }
                                    setContentWithCheckAndGold(AppUtils.getStringRes(R.string.repeat_tip), false, betGold)
                                }
                            } else {
                                presenter?.repeatBet(gameId)
                            }
                        } else {
                            // 无下注-提示没有可重复的下注
                            ToastUtils.show(context, R.string.repeat_no_bet_tip)
                        }
                    }
                    // The click time is recorded even when gameInfo is null and nothing else
                    // happens.
                    v.lastClickTime = currentClickTime
                }
            }
        })

        // 设置幸运转盘入口点击事件
        wheelEntrance?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val currentClickTime = System.currentTimeMillis()
                if (currentClickTime - v.lastClickTime > 800) {
                    val context = context
                    // Only a FragmentActivity context can open the wheel; with any other context
                    // the tap does nothing.
                    if (context is FragmentActivity) {
                        // 尝试打开转盘页面
                        wheelEntrance?.tryOpenDialog(context, 2)
                    }
                    v.lastClickTime = currentClickTime
                }
            }
        })
    }

    /** 获取最后选中的下注金额 */
    private fun getLastSelectedBetGold(): Long {
        // Starts from the presenter's remembered amount, or 100 without a presenter. It then takes
        // the list entry at the checked button's index, which assumes getBetGoldList() follows the
        // same order as the group's children. With no button checked, the remembered amount is
        // returned.
        var betGold = presenter?.lastBetGold ?: 100L
        goldGroup?.let {
            for ((index, item) in it.children.withIndex()) {
                if (item is RadioButton && item.isChecked) {
                    betGold = presenter?.getBetGoldList()?.get(index) ?: 100L
                }
            }
        }
        return betGold
    }

    /** 设置下注动画起点位置(选中的金额按钮中心) */
    private fun setupGoldPosition(it: RadioGroup, view: LuckyFruitGameView) {
        // Integer slot width: a width of 500 gives 100. In left-to-right layouts, button k (0 to
        // 4) centres at x + k*itemWidth + itemWidth/2, so with x 20 rb_gold100 sits at 20 + 200 +
        // 50 = 270. Right-to-left reverses the slots, so rb_gold1 takes slot 4 (470) and
        // rb_gold10000 takes slot 0 (70).
        val itemWidth = it.width / 5
        if (AppUtils.isRtl) {
            centerX = (it.x + itemWidth * 4 + itemWidth / 2)
            centerY = (it.y + it.height / 2)
            // Replaces any earlier checked-change listener on the group; an unknown id falls back
            // to the rb_gold1 slot.
            it.setOnCheckedChangeListener { group, checkedId ->
                when (checkedId) {
                    R.id.rb_gold1 -> {
                        centerX = (it.x + itemWidth * 4 + itemWidth / 2)
                    }

                    R.id.rb_gold10 -> {
                        centerX = (it.x + itemWidth * 3 + itemWidth / 2)
                    }

                    R.id.rb_gold100 -> {
                        centerX = (it.x + itemWidth * 2 + itemWidth / 2)
                    }

                    R.id.rb_gold1000 -> {
                        centerX = (it.x + itemWidth + itemWidth / 2)
                    }

                    R.id.rb_gold10000 -> {
                        centerX = (it.x + itemWidth / 2)
                    }

                    else -> {
                        centerX = (it.x + itemWidth * 4 + itemWidth / 2)
                    }
                }
            }
        } else {
            centerX = (it.x + itemWidth / 2)
            centerY = (it.y + it.height / 2)
            // Same mapping in left-to-right order; centerY stays at the group's vertical middle
            // for every button.
            it.setOnCheckedChangeListener { group, checkedId ->
                when (checkedId) {
                    R.id.rb_gold1 -> {
                        centerX = (it.x + itemWidth / 2)
                    }

                    R.id.rb_gold10 -> {
                        centerX = (it.x + itemWidth + itemWidth / 2)
                    }

                    R.id.rb_gold100 -> {
                        centerX = (it.x + itemWidth * 2 + itemWidth / 2)
                    }

                    R.id.rb_gold1000 -> {
                        centerX = (it.x + itemWidth * 3 + itemWidth / 2)
                    }

                    R.id.rb_gold10000 -> {
                        centerX = (it.x + itemWidth * 4 + itemWidth / 2)
                    }

                    else -> {
                        centerX = (it.x + itemWidth / 2)
                    }
                }
            }

        }
    }

    /** 接收到新的结果时 */
    private fun onNewResult(p: String) {
        val adapter = resultAdapter
        if (adapter != null) {
            // Keeps at most 30 entries: at 30 the oldest (last) entry is dropped before the new
            // result goes to index 0, so 30 stays 30 and 12 becomes 13.
            if (adapter.data.size >= 30) {
                adapter.remove(adapter.data.size - 1)
            }
            adapter.addData(0, p)
            if (adapter.data.size > 1) {
                // Rebinds the new head and the entry it pushed to index 1, then scrolls so the
                // newest result is visible.
                adapter.notifyItemRangeChanged(0, 2)
                resultRecycler?.scrollToPosition(0)
            }
        }
        // Credits winnings and shows the overlay after the history has been updated.
        handleBetResult(p)
    }

    /** 处理开奖结果(结算中时计算赢取金币并显示结果) */
    private fun handleBetResult(type: String) {
        gameInfo?.let {
            // Acts only in the drawing state, type 2, which getGameDetails() sets when betting has
            // ended or a result exists.
            if (it.type == 2) {
                fruitAdapter?.findBean(type)?.let { bean ->
                    if (bean.gold > 0) {
                        // 赢取金币 = 下注金币 * 倍率
                        it.myGold = (bean.gold * bean.rate)
                        // Winnings are bet gold times that fruit's rate, so 100 gold on a rate-5
                        // fruit gives 500. This amount is added to today's total and to the local
                        // balance.
                        addWinToday(it.myGold)
                        setBalance(balance + it.myGold)
                    }
                }
                // The overlay is shown only while the dialog is visible; the credit above applies
                // either way.
                if (isVisible) {
                    showResult(it)
                }
            }
        }
    }

    /** 游戏运行状态变化(停止时关闭重复下注提示弹窗) */
    private fun onRunningChanged(isRunning: Boolean?) {
        // Only an explicit false closes the repeat dialog, while null and true leave it open. The
        // repeat button is re-evaluated in every case.
        if (isRunning == false) {
            repeatConfirmDialog?.dismissWithAnimation()
        }
        updateBetButtons()
    }

    /** 设置适配器 */
    private fun attachGridAdapter() {
        gridView?.adapter = fruitAdapter
    }

    /** 关闭按钮点击事件 */
    private fun onCloseClick(v: View) {
        dismissWithAnimation()
    }

    /** 规则按钮 */
    private fun onFirstTabClick(v: View) {
        // 打开规则弹窗
        openPopupDialog(0)
    }

    /** 记录按钮 */
    private fun onRecordClick(v: View) {
        openPopupDialog(2)
    }

    /** 排行按钮 */
    private fun onRankClick(v: View) {
        // 打开幸运榜弹窗
        openPopupDialog(1)
    }

    /** 水果活动按钮 */
    private fun onFruitActivityClick(v: View) {
        // 打开游戏活动界面
        WebViewActivity.launcher.start(context, H5constant.URL_ACTIVITY_FRUIT_GAME_WEB)
    }

    /** 下注次数上限弹窗结果 */
    private fun onSvipResult(res: Int?) {
        // Only choice 1 opens the SVIP detail page; any other result just closes the dialog.
        if (res == 1) {
            // 跳转svip详情
            SVIPDetailActivity.LAUNCHER.launch(context)
        }
    }

    /** 显示中奖结果 */
    private fun showResult(info: LuckyFruitGameInfo) {
        if (context is Activity) {
            val activity = context as Activity
            // Stops when the activity is finishing or destroyed, so neither the views nor the
            // countdown are touched then.
            if (activity.isFinishing || activity.isDestroyed) {
                return
            }
        }
        resultImage?.apply {
            // A null or unknown resultId maps to a null drawable, which clears the image.
            setImageDrawable(getResultDrawable(info.resultId ?: ""))
        }
        resultRoundText?.let {
            it.text = StringFormatter.format(R.string.lucky_fruit_round_count, round)
            // Colours the round number inside the formatted text differently from the rest.
            SpanUtils.highlightText(
                it,
                round,
                R.color.chat_room_lucky_fruit_round_result_text,
                R.color.chat_room_lucky_fruit_round_result_num,
            )
        }
        // 有金币-显示赢取金币
        if (info.myGold > 0) {
            // myGold is set in handleBetResult() only for a winning bet. Otherwise the hint
            // depends on whether any bet was placed this round.
            resultHintText?.setText(R.string.lucky_fruit_result_text_getting_gold)
            resultGoldText?.apply {
                visibility = View.VISIBLE
                text = info.myGold.toString()
            }
        } else {
            // 无金币-根据是否下注显示不同提示
            if (fruitAdapter?.hasBetsPlaced() == true) {
                resultHintText?.setText(R.string.lucky_fruit_result_hint2)
            } else {
                resultHintText?.setText(R.string.lucky_fruit_result_hint1)
            }
            resultGoldText?.visibility = View.GONE
        }

        // 恢复用户信息隐藏
        resultUser1?.visibility = View.GONE
        resultUser2?.visibility = View.GONE
        resultUser3?.visibility = View.GONE
        // 显示中奖用户信息
        info.resultUserList?.let {
            if (it.size > 0) {
                resultUser1?.visibility = View.VISIBLE
                resultAvatar1?.apply {
                    ImageLoader.with(this@LuckyFruitGameView.context).load(ImageUrlUtils.thumbnailUrl(it[0].avatar)).into(this)
                }
                resultName1?.text = it[0].nickName
                resultGold1?.text = it[0].winGold
                resultHint2Text?.visibility = View.GONE
            } else {
                resultHint2Text?.visibility = View.VISIBLE
            }
            if (it.size > 1) {
                resultUser2?.visibility = View.VISIBLE
                resultAvatar2?.apply {
                    ImageLoader.with(this@LuckyFruitGameView.context).load(ImageUrlUtils.thumbnailUrl(it[1].avatar)).into(this)
                }
                resultName2?.text = it[1].nickName
                resultGold2?.text = it[1].winGold
            }
            if (it.size > 2) {
                resultUser3?.visibility = View.VISIBLE
                resultAvatar3?.apply {
                    ImageLoader.with(this@LuckyFruitGameView.context).load(ImageUrlUtils.thumbnailUrl(it[2].avatar)).into(this)
                }
                resultName3?.text = it[2].nickName
                resultGold3?.text = it[2].winGold
            }
        }

        // Disposes of any running countdown so two timers never drive the same views.
        cancelCountdown()
        // 倒计时
        var time = 5
        resultTimeText?.text = StringFormatter.formatString("%ds", time)
        // interval emits off the main thread; observeOn moves each tick to the main thread before
        // any view is touched.
        countdownSubscription = Observable.interval(800, 1000, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                when (time) {
                    // This call can clear a stored share flag for the winnings band; see
                    // isShouldShowShareGuide().
                    4 -> isShouldShowShareGuide(info.myGold)
                    5 -> {
                        resultBase?.visibility = View.VISIBLE
                        startResultAnimation()
                    }
                }
                resultTimeText?.text = StringFormatter.formatString("%ds", time)
                if (time <= 0) {
                    cancelCountdown()
                    resultLight?.animation?.cancel()
                    // Created once and reused. Its listener hides resultBase when the slide ends,
                    // and fillAfter keeps the content at its end position until the next slide-in.
                    if (slideOutAnimation == null) {
                        slideOutAnimation = AnimationUtils.loadAnimation(context, R.anim.pickerview_slide_out_bottom)
                        slideOutAnimation?.apply {
                            fillAfter = true
                            setAnimationListener(object : Animation.AnimationListener {
                                override fun onAnimationStart(animation: Animation) {}
                                override fun onAnimationRepeat(animation: Animation) {}
                                override fun onAnimationEnd(animation: Animation) {
                                    resultBase?.visibility = View.GONE
                                }
                            })
                        }
                    }
                    resultContent?.startAnimation(slideOutAnimation)
                }
                // Decremented after display, so the label reads 5s, 4s and so on down to 0s.
                time--
            }
    }

    /** 重复下注延时一段实现下注动画 */
    private fun repeatBetDelayed(bean: LuckyFruitBetBean, gameId: String) {
        // A null type is added as an empty string.
        selectedTypes.add(bean.type ?: "")
        fruitAdapter?.findBean(bean.type)?.let {
            // Flies a coin and records the gold through this view's own placeBet() callback rather
            // than the presenter; the repeat itself was sent by presenter.repeatBet(). Types the
            // adapter cannot find are skipped.
            flyGoldCoin(it)
            placeBet(gameId, bean.type.toString(), bean.gold)
        }
    }

    /** 更新重复下注按钮状态 */
    private fun updateBetButtons() {
        // Shows the sum of the adapter's repeatable bets, formatted with formatContributionK.
        var totalRepeatGolds = 0.0
        fruitAdapter?.getSelectedBets()?.forEach {
            totalRepeatGolds += it.gold
        }
        totalRepeatGoldsText?.text = NumberFormatter.formatContributionK(totalRepeatGolds)
        // The button is enabled only when this round has no bets, neither in the server's betInfo
        // nor from local taps, and the adapter's bet status is 1. A null gameInfo counts as having
        // no server bets. The gold label shows exactly when the button is enabled.
        val noBets = gameInfo?.betInfo.isNullOrEmpty() && selectedTypes.isEmpty()
        val canRepeat = (fruitAdapter?.getBetStatus() ?: 0) == 1
        repeatBetButton?.isEnabled = (noBets && canRepeat)
        repeatGoldsLayout?.visibility = if (repeatBetButton?.isEnabled == true) View.VISIBLE else View.GONE
    }

    /** 开始中奖结果显示动画 */
    private fun startResultAnimation() {
        // The slide-in is loaded once; fillAfter keeps the content in place after it finishes.
        if (contentSlideIn == null) {
            contentSlideIn = AnimationUtils.loadAnimation(context, R.anim.pickerview_slide_in_bottom)
            contentSlideIn?.fillAfter = true
        }

        resultContent?.animation = contentSlideIn
        contentSlideIn?.start()

        // The light animation is reloaded on every result and cancelled when the countdown reaches
        // 0.
        resultLight?.animation = AnimationUtils.loadAnimation(context, R.anim.anim_ludo_win)
        resultLight?.animation?.start()
    }

    /** 是否应该展示分享 */
    private fun isShouldShowShareGuide(myGold: Long): Boolean {
        // Without an SVIP level it returns false and leaves the stored flags untouched.
        val svipLevel = LevelHelper.getSvipLevel()
        if (svipLevel <= 0) {
            return false
        }
        // 金额限制
        val limit = intArrayOf(50000, 100000, 300000, Int.MAX_VALUE)
        // 没有初始化就使用默认值
        val shareStatus: ByteArray = KeyValueStore.lazyHolder.getBytes("fruit_share_community_status", if (svipLevel == 1) byteArrayOf(1) else byteArrayOf(1, 1, 1))
        // Each byte of shareStatus is a one-time flag for a winnings band taken from limit: index
        // 0 covers 50000 to 99999, 1 covers 100000 to 299999 and 2 covers 300000 and above. SVIP
        // level 1 starts with one flag and higher levels with three, so level 1 can only match the
        // lowest band. For myGold = 120000 at level 2, only index 1 matches. That flag is set to 0
        // and stored with the expiry from DateFormatter.getExpireSeconds(), so the same band returns true
        // only once until the stored value expires.
        for (i in shareStatus.indices) {
            // 规则没有提醒过，并且在区间内，并且赢取额大于等于最小值
            if (shareStatus[i] >= 1 && myGold < limit[i + 1] && limit[i] <= myGold) {
                shareStatus[i] = 0
                KeyValueStore.lazyHolder.putBytes("fruit_share_community_status", shareStatus, DateFormatter.getExpireSeconds())
                return true
            }
        }
        return false
    }

    /** 显示规则、排行、记录弹窗 */
    private fun openPopupDialog(type: Int) {
        // Created lazily and reused; the panel index is 0 for rules, 1 for ranking and 2 for
        // records, and the current round is passed along.
        if (popupDialog == null) {
            popupDialog = LuckyFruitDetailDialog(context)
        }
        popupDialog?.showPanel(type, round)
    }

    private fun flyGoldCoin(bean: LuckyFruitBean) {
        // The coin is 20 dp square and is placed in gameContainer with its centre on (centerX,
        // centerY).
        val drawable = ResourceUtils.getDrawable3(R.drawable.ic_gold_60dp)
        val width = DensityUtils.dp2px(20f);
        val height = DensityUtils.dp2px(20f);
        // 创建新的 ImageView
        val newImageView = ImageView(context)
        val params = ViewGroup.MarginLayoutParams(width, height)
        newImageView.layoutParams = params
        newImageView.x = centerX - width / 2
        newImageView.y = centerY - height / 2
        newImageView.setImageDrawable(drawable)
        gameContainer?.addView(newImageView, newImageView.layoutParams)
        // Posted so the coin has been laid out; flyGoldToBet() reads its width and height for the
        // target offset.
        newImageView.post { flyGoldToBet(newImageView, bean) }
        // Bounces the checked amount button; when no button is checked, the lookup finds nothing.
        goldGroup?.checkedRadioButtonId?.let { id ->
            gameContainer?.findViewById<View>(id)?.let { view ->
                ViewEffects.bounce(view)
            }
        }
    }

    private fun flyGoldToBet(newImageView: ImageView, bean: LuckyFruitBean) {
        gridView?.let { view ->
            val translateX = ObjectAnimator.ofFloat(newImageView, "x", newImageView.x, bean.centerPointX + view.x - newImageView.width / 2)
            val translateY = ObjectAnimator.ofFloat(newImageView, "y", newImageView.y, bean.centerPointY + view.y - newImageView.height / 2)
            // Scales the coin up to twice its size around its centre over the same 500 ms as the
            // move.
            val scaleX = ObjectAnimator.ofFloat(newImageView, "scaleX", 1f, 2f)
            val scaleY = ObjectAnimator.ofFloat(newImageView, "scaleY", 1f, 2f)
            val animatorSet = AnimatorSet()
            animatorSet.duration = 500
            animatorSet.interpolator = AccelerateDecelerateInterpolator()
            animatorSet.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {
                    // The coin is removed on end and on cancel, so finished coins are not left in
                    // the container.
                    gameContainer?.removeView(newImageView)
                }

                override fun onAnimationCancel(animation: Animator) {
                    gameContainer?.removeView(newImageView)
                }

                override fun onAnimationRepeat(animation: Animator) {}
            })
            animatorSet.playTogether(translateX, translateY, scaleX, scaleY)
            animatorSet.start()
        }
    }

    // 增加今日赢取
    private fun addWinToday(gold: Long) {
        // Adds local wins to today's total; getGameDetails() later overwrites it with the server's
        // value.
        winToday += gold
        winTodayText?.text = StringFormatter.format(R.string.numFormat2, winToday)
    }

    // 设置金币余额
    private fun setBalance(v: Double) {
        // A negative value is ignored and the previous balance stays.
        if (v < 0) {
            return
        }
        // Floors to a whole number before display, so 1234.9 becomes 1234.0.
        balance = BigDecimal(v).setScale(0, BigDecimal.ROUND_FLOOR).toDouble()
        balanceText?.text = StringFormatter.format(R.string.numFormat2, balance)
    }

    /** 获取游戏余额回调 */
    override fun getBalance(balance: Double) {
        setBalance(balance)
    }

    /** 获取游戏详细信息回调 */
    override fun getGameDetails(data: LuckyFruitGameInfo) {
        // Rates are applied only once per instance, because detailsLoaded is never cleared here.
        if (!detailsLoaded) {
            // 设置倍率对应的是【各个类型】对应的水果
            data.betRate?.forEach {
                fruitAdapter?.setRate(it.type, it.rate)
            }
            detailsLoaded = true
        }
        // Today's winnings are always replaced, even when the rest of the update below is skipped.
        winToday = StringFormatter.toDouble(data.winToday)
        winTodayText?.text = StringFormatter.format(R.string.numFormat2, winToday)
        // 初始化或切换数据
        if (gameInfo == null || needRefresh) {
            // 游戏场次
            round = data.round ?: "0"
            // 更新重复下注金额
            data.repeat_gold_list?.let {
                // Replaces the adapter's repeatable bet list with the server's list.
                fruitAdapter?.getSelectedBets()?.clear()
                fruitAdapter?.getSelectedBets()?.addAll(it)
            }
            // 游戏状态
            if (data.nowTime <= data.endTime && StringFormatter.toInt(data.resultId) <= 0) {
                // 下注中
                data.type = 1
            } else {
                // 已经开始倒计时-获取剩余时间
                val leftTime = (10 - (data.nowTime - data.endTime)).toInt()
                data.type = 2
                if (leftTime > 0) {
                    fruitAdapter?.startCountdown(data.resultId, leftTime)
                }
                roundCountText?.let {
                    it.text = StringFormatter.format(R.string.lucky_fruit_round_count, round)
                    SpanUtils.highlightText(
                        it,
                        round,
                        R.color.chat_room_lucky_fruit_round_text,
                        R.color.chat_room_lucky_fruit_round_num,
                    )
                }
                // Passes the round on as a number via IdUtils.parse.
                presenter?.setCurrentRound(IdUtils.parse(round))
            }
            // 设置游戏id
            fruitAdapter?.setGameId(data.gameId ?: "")
            // 更新信息
            updateGameInfo(data)

            // 游戏记录
            resultAdapter?.setList(data.resultList)
            resultRecycler?.scrollToPosition(0)

            // 填充下注列表
            selectedTypes.clear()
            data.betInfo?.forEach {
                it.type?.let { typeStr ->
                    fruitAdapter?.addBetGold(typeStr, it.gold)
                    selectedTypes.add(typeStr)
                }
            }
        }
    }

    /** 请求金币余额 */
    fun requestBalance() {
        presenter?.getBalance()
    }

    /** 更新游戏信息 */
    fun updateGameInfo(data: LuckyFruitGameInfo) {
        // With needRefresh cleared, later getGameDetails() calls skip the full rebuild until
        // setNeedRefresh(true).
        needRefresh = false
        gameInfo = data
        fruitAdapter?.setGameType(data.type)
        // Type 1 means betting is open, and type 2 means drawing; any other value only stores the
        // info.
        if (data.type == 1) {
            // 下注中-更新游戏场次
            round = data.round ?: "0"
            roundCountText?.let {
                it.text = StringFormatter.format(R.string.lucky_fruit_round_count, round)
                SpanUtils.highlightText(
                    it,
                    data.round.toString(),
                    R.color.chat_room_lucky_fruit_round_text,
                    R.color.chat_room_lucky_fruit_round_num,
                )
            }
            presenter?.setCurrentRound(IdUtils.parse(round))

            // 清空已选择的水果下注类型
            selectedTypes.clear()

            // Remaining betting time is endTime - nowTime, so 1020 and 1005 give 15.
            fruitAdapter?.resetCountdown(data.gameId ?: "", (data.endTime - data.nowTime).toInt())
            wheelEntrance?.updateVisibility(2)
        } else if (data.type == 2) {
            // 开奖中-同一局时设置开奖结果
            if (data.gameId == fruitAdapter?.getGameId()) {
                fruitAdapter?.setResultId(data.resultId ?: "")
            }
            ToastUtils.log("FruitGame", "中奖结果= ${data.resultId}")
        }
    }

    /** 下注成功 */
    override fun placeBet(gameId: String, itemId: String, gold: Long) {
        // A bet now exists this round, which matches the no-bets condition in updateBetButtons(),
        // so repeat is turned off.
        repeatBetButton?.isEnabled = false
        repeatGoldsLayout?.visibility = View.GONE
        gameInfo?.let {
            // 确认下注成功，回调过来
            if (gameId == it.gameId) {
                fruitAdapter?.addBetGold(itemId, gold)
            }
        }
        betSentTime = 0
    }

    /** 下注次数达到上限 */
    override fun placeBetCountLimit(level: String) {
        // Fills the limit text with the reported level and the literal 2, and routes the choice to
        // onSvipResult().
        ChatDialogs.showIntegerChoiceDialog(
            context,
            StringFormatter.formatText(R.string.lucky_fruit_gold_place_limit_hint, level, "2"),
            StringFormatter.format(R.string.svip_become_format, 2),
            AppUtils.getStringRes(R.string.sure),
        ) { onSvipResult(it) }
    }

    /** 下注请求失败 */
    override fun placeBetError(position: Int, msg: String, itemId: String, gameId: String) {
        // Removes the selected mark that the tap set before sending.
        fruitAdapter?.setItemSelected(position, false)
        gameInfo?.let {
            if (gameId == it.gameId) {
                // 当前局且该水果下注金币为0
                if ((fruitAdapter?.getBetGold(itemId) ?: 0L) == 0L) {
                    // 移除下注类型
                    selectedTypes.remove(itemId)
                }
            }
        }
    }

    override fun getContractView(): BaseView<*> {
        return this
    }

    /** 断开与presenter之间的关联并释放动画、倒计时 */
    fun releaseResources() {
        unbindContract()
        fruitAdapter?.clear()
        contentSlideIn?.cancel()
        // The listener is removed before cancelling, so the hide callback cannot touch resultBase
        // after release.
        slideOutAnimation?.setAnimationListener(null)
        slideOutAnimation?.cancel()
        resultLight?.animation?.cancel()
        // Stops the result countdown so no tick runs after release.
        cancelCountdown()
    }

    /** 重复下注成功 */
    override fun repeatPlaceBetSuccess(gameId: String, rsp: FruitRepeatBetRes) {
        repeatBetButton?.isEnabled = false
        repeatGoldsLayout?.visibility = View.GONE
        rsp.repeat_gold_list?.forEach {
            // 100ms后开始播放动画
            repeatBetButton?.postDelayed({ repeatBetDelayed(it, gameId) }, 100)
        }
        // Uses the gold returned by the repeat response as the new balance, through the same
        // flooring path.
        getBalance(rsp.gold)
    }

    /** 重新请求游戏详细信息和余额 */
    fun refreshGameData() {
        // Details are fetched on the first show, after setNeedRefresh(true), or while the rates
        // have never been applied.
        if (needRefresh || gameInfo == null || !detailsLoaded) {
            presenter?.getGameDetails()
        }
        requestBalance()
        wheelEntrance?.updateVisibility(2)
    }

    /** 请求错误 */
    override fun showErrorWithStatus(msg: String?) {
        ToastUtils.showText(context, msg)
    }

    /** 设置是否需要刷新界面 */
    fun setNeedRefresh(isNeed: Boolean) {
        this.needRefresh = isNeed
    }

    override fun dismissWithAnimation() {
        super.dismissWithAnimation()
        // Deactivates the adapter after starting the dismiss, mirroring the activation in show().
        fruitAdapter?.setActive(false)
    }

    /** 取消中奖结果倒计时 */
    private fun cancelCountdown() {
        // Calling this again is a no-op, because the field is nulled after disposal.
        countdownSubscription?.apply {
            if (!isDisposed) {
                dispose()
            }
        }
        countdownSubscription = null
    }

    companion object ResultDrawableHelper {
        /**
         * Ids "1" to "8" match the fruit ids built in initData(); any other id gives null.
         */
        fun getResultDrawable(resultId: String):Drawable? {
            return when (resultId) {
                "1" -> {
                    ResourceUtils.getDrawable3(R.drawable.chat_room_lucky_fruit_item_result1)
                }

                "2" -> {
                    ResourceUtils.getDrawable3(R.drawable.chat_room_lucky_fruit_item_result2)
                }

                "3" -> {
                    ResourceUtils.getDrawable3(R.drawable.chat_room_lucky_fruit_item_result3)
                }

                "4" -> {
                    ResourceUtils.getDrawable3(R.drawable.chat_room_lucky_fruit_item_result4)
                }

                "5" -> {
                    ResourceUtils.getDrawable3(R.drawable.chat_room_lucky_fruit_item_result5)
                }

                "6" -> {
                    ResourceUtils.getDrawable3(R.drawable.chat_room_lucky_fruit_item_result6)
                }

                "7" -> {
                    ResourceUtils.getDrawable3(R.drawable.chat_room_lucky_fruit_item_result7)
                }

                "8" -> {
                    ResourceUtils.getDrawable3(R.drawable.chat_room_lucky_fruit_item_result8)
                }

                else -> {
                    null
                }
            }
        }

    }
}
