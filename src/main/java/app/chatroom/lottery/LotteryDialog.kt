/*
 * Shows a chat-room lottery as a dialog in one of four stages, picked by showInfo from the bean's
 * status and whether the viewer is its creator. showInfo binds either the ongoing view or the
 * result view and then calls show(), which for stages 1 and 2 asks the presenter for page 1 of
 * participant data. The presenter answers through getLotteryJoinInfo and onTotalSendGiftNum. One
 * CountDownTimer at a time drives the remaining-time text and forwards each tick to an optional
 * outside listener. release() stops that timer and drops the listener, and the stage field decides
 * which presenter answers reach the view.
 */
package app.chatroom.lottery

import android.content.Context
import android.os.CountDownTimer
import android.text.SpannableString
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator

import com.lorvofen.base.base.BaseView
import com.lorvofen.liaoba.api.H5constant
import com.lorvofen.liaoba.bean.Gift
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomUser
import com.lorvofen.liaoba.bean.chatRoom.LotteryInfoBean
import com.lorvofen.liaoba.common.widget.UrlImageSpan
import com.lorvofen.liaoba.model.chatRoom.LotteryLogic
import com.lorvofen.liaoba.presenter.chatRoom.impl.LotteryPresenterImp
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.LotteryContract
import com.lorvofen.liaoba.view.chatRoom.view.lottery.LotteryGiftListAdapter
import com.lorvofen.liaoba.view.chatRoom.view.lottery.LotteryJoinMemAdapter
import com.velrelin.lite.R
import com.velrelin.lite.databinding.ViewChatRoomLotteryProgressBinding
import com.velrelin.lite.view.room.activity.WebViewActivity

import app.overlay.BaseDialog

import app.chatroom3.ChatRoomManager

import image.ImageLoader
import image.ImageRequestManager

import app.util2.AppUtils
import app.util2.DensityUtils
import app.util2.ImageUrlUtils
import app.util2.ResourceUtils
import app.util2.SpanUtils
import app.util2.StringFormatter
import app.util2.loadUserAvatarRequest

import app.util.IdUtils

import toast.ToastUtils

class LotteryDialog: BaseDialog<LotteryLogic, LotteryPresenterImp>, LotteryContract.View {

    /**
     * Stays null until initViews inflates the layout, and every bind goes through binding?., so
     * binding before inflation changes nothing on screen.
     */
    private var binding: ViewChatRoomLotteryProgressBinding? = null

    /**
     * Last bean handed to showInfo; show() and the participant load-more listener read it, so they
     * always use the newest lottery id.
     */
    private var info: LotteryInfoBean? = null

    private val imageManager: ImageRequestManager = ImageLoader.with(context)

    /**
     * At most one timer runs, because startCountDown cancels the previous one before creating
     * another.
     */
    private var timer: CountDownTimer? = null

    /**
     * Kept across bindOngoing calls in the creator's waiting stage, so its item-click and
     * load-more listeners are registered only once.
     */
    private var joinMemAdapter: LotteryJoinMemAdapter? = null
    //1:参与抽奖，2:我的抽奖等待开奖，3:抽奖结果-抽奖者，4:抽奖结果-发起者
    private var stage: Int = 0
    /**
     * Gets the "mm:ss" text and a finished flag on every tick, and ("00:00", true) when the timer
     * finishes.
     */
    private var countDownListener: ((String,Boolean)->Unit)? = null

    constructor(context: Context): super(context)

    override fun createSuccess() {

    }

    override fun getContractView(): BaseView<*> {
        return this
    }

    override fun initViews() {
        // Inflates into contentContainer and attaches to it, so the dialog's content is the
        // lottery layout.
        binding = ViewChatRoomLotteryProgressBinding.inflate(LayoutInflater.from(context), contentContainer, true)
    }

    override fun initListeners() {
        config.apply {
            animGravity = Gravity.CENTER
            textColor = ResourceUtils.getColor3(R.color.transparent)
            this@LotteryDialog.gravity = Gravity.CENTER
            contentHeight = R.id.dialog_decor
        }
    }

    /**
     * Close dismisses with animation; the rule button opens the lucky-lottery rule page in a web
     * view with an empty title.
     */
    override fun initData() {
        binding?.apply {
            close.setOnClickListener {
                dismissWithAnimation()
            }
            rule.setOnClickListener {
                H5constant.URL_RULE_LUCKY_LOTTERY_BOX.let { url ->
                    WebViewActivity.open(context,url,"")
                }
            }
        }
    }

    /**
     * Binds a lottery that is still running. Non-creators get the join panel with gift choices
     * (stage 1); the creator gets the waiting panel with a participant list (stage 2).
     */
    private fun bindOngoing(info: LotteryInfoBean) {
        binding?.apply {
            tvTitle.setText(R.string.chat_room_lottery)
            if (!info.isCreator){
                //参与抽奖
                stage = 1
                viewJoin.setVisibility(View.VISIBLE)
                viewJoinDetail.setVisibility(View.GONE)
                imageManager.loadUserAvatarRequest(info.userAvatar).into(creatorAvatar);
                creatorAvatar.setOnClickListener {
                    ChatRoomManager.getInstance().getRoleView()?.onUserMenu2(ChatRoomUser(info.creater,info.userName,info.userAvatar))
                }

                // Two-column grid of the four quantity options for the same gift.
                sendGiftRecycler.setLayoutManager(GridLayoutManager(context, 2))
                (sendGiftRecycler.getItemAnimator() as? SimpleItemAnimator)?.setSupportsChangeAnimations(false)
                val adapter = LotteryGiftListAdapter(context)
                // Builds four entries of the required gift, with quantities 1, 7, 17 and 77.
                val list = buildGiftList(
                    IdUtils.parseId(info.sendGiftId),info.sendGiftThumb,
                    info.sendGiftGold
                )
                adapter.setList(list)
                // The first option (quantity 1) starts out selected, so the join button has a gift
                // to send.
                adapter.setSelectedPosition(0)
                adapter.setOnItemClickListener { _, _, i -> adapter.setSelectedPosition(i) }
                sendGiftRecycler.setAdapter(adapter);
                // With text = false the countdown writes tvDrawCountDown, which includes the
                // creator's name.
                startCountDown(info.remainTime,false, info.userName?:"")
                // Type 1 is gold per winner, e.g. goldNum 100 and rewardMemNum 5 give "100 x 5".
                // Type 2 is a gift: tvTotalRewardGold2 shows rewardGiftGold × rewardMemNum (50 × 5
                // = 250) next to a thumbnail plus "x 5 participant". Type 3 shows the custom text.
                // Any other type leaves these views as they were.
                when(info.type){
                    1 -> {
                        tvTotalRewardGold2.setVisibility(View.GONE)
                        tvTotalRewardGold.setText(info.goldNum.toString() + " x " + info.rewardMemNum)
                        tvTotalRewardGold.setTextColor(ResourceUtils.getColor3(R.color.chat_room_lottery_reward_color))
                        SpanUtils.setIconRes(tvTotalRewardGold,R.drawable.ic_gold_14dp, 0)
                    }
                    2 -> {
                        tvTotalRewardGold2.setVisibility(View.VISIBLE)
                        tvTotalRewardGold2.setText((info.rewardGiftGold * info.rewardMemNum).toString())
                        SpanUtils.setIconUrl(tvTotalRewardGold,null, 0)
                        tvTotalRewardGold.setTextColor(ResourceUtils.getColor3(R.color.chat_room_lottery_reward_color))
                        tvTotalRewardGold.text = buildRewardText(tvTotalRewardGold, info.rewardGiftThumb, "x " + info.rewardMemNum + " " + context.getString(
                            R.string.participant),40F)
                    }
                    3 -> {
                        tvTotalRewardGold2.setVisibility(View.GONE)
                        SpanUtils.setIconUrl(tvTotalRewardGold,null, 0)
                        tvTotalRewardGold.setText(info.customize)
                        tvTotalRewardGold.setTextColor(ResourceUtils.getColor3(R.color.chat_room_lottery_text_color))
                    }
                }
                // Sends the selected quantity of the gift to the creator in the current room; a
                // null creator is sent as an empty string.
                btnJoin.setOnClickListener {
                    val gift = adapter.getSelectedGift()
                    gift?.let {g ->
                        presenter?.sendGift(ChatRoomManager.getInstance().getRoomId(),info.creater ?: "",g.id.toString(),g.num)
                    }
                }
            }  else {
                //抽奖等待开奖
                stage = 2
                viewJoin.setVisibility(View.GONE)
                viewJoinDetail.setVisibility(View.VISIBLE)
                llJoinDetail.setVisibility(View.VISIBLE)
                llGiftDetail.setVisibility(View.VISIBLE)
                llResultGold.setVisibility(View.GONE)
                tvRewardProvider.setVisibility(View.GONE)
                btnShare.setVisibility(View.GONE)
                tvJoinMemTitle.setText(R.string.participant)
                tvCountDown.setVisibility(View.VISIBLE)
                progressBar.setVisibility(View.VISIBLE)
                // With text = true the countdown writes tvCountDown instead.
                startCountDown(info.remainTime,true)
                joinMemRecycler.setLayoutManager(LinearLayoutManager(context))
                if (joinMemAdapter == null){
                    val adapter = LotteryJoinMemAdapter(context,1,info)
                    adapter.setOnItemClickListener { _, _, i ->
                        ChatRoomManager.getInstance().getRoleView()?.onUserMenu2(ChatRoomUser(adapter.data.get(i).userId,(adapter.data.get(i)).nickname,(adapter.data.get(i)).avatar))
                    }
                    adapter.getLoadMoreModule().setOnLoadMoreListener {
                        this@LotteryDialog.info?.id?.let {
                            presenter?.getLotteryJoinInfo(it,adapter.getPage())
                        }
                    }
                    joinMemAdapter = adapter
                }
                // Reattached on every bind so the existing adapter sees the newest bean.
                joinMemAdapter?.infoBean = info
                joinMemRecycler.setAdapter(joinMemAdapter)
                // Starts empty; participants arrive when show() requests page 1 and
                // getLotteryJoinInfo calls onPageLoaded.
                joinMemAdapter?.setList(mutableListOf())
            }
        }
    }

    /**
     * Binds a drawn lottery. A new adapter in mode 2 lists the winners each time, and the rest of
     * the view depends on whether the viewer is a participant (stage 3) or the creator (stage 4).
     */
    private fun bindResult(info: LotteryInfoBean) {
        binding?.apply {
            tvTitle.setText(R.string.result)
            viewJoin.setVisibility(View.GONE)
            viewJoinDetail.setVisibility(View.VISIBLE)
            tvCountDown.setVisibility(View.GONE)
            tvJoinMemTitle.setText(StringFormatter.formatResource(R.string.chat_room_lottery_lucky, info.luckNum))
            joinMemRecycler.setLayoutManager(LinearLayoutManager(context))
            joinMemRecycler.setAdapter(LotteryJoinMemAdapter(context,2,info).apply {
                setList(info.luckyList)
                setOnItemClickListener { _, _, i ->
                    ChatRoomManager.getInstance()
                        .getRoleView()
                        ?.onUserMenu2(ChatRoomUser(data.get(i).userId, data.get(i).nickname, data.get(i).avatar))
                }
            })
            if (!info.isCreator){
                //抽奖者视图
                stage = 3
                llResultGold.setVisibility(View.VISIBLE)
                llJoinDetail.setVisibility(View.INVISIBLE)
                llGiftDetail.setVisibility(View.INVISIBLE)
                tvRewardProvider.setVisibility(View.VISIBLE)
                tvRewardProvider.setText(StringFormatter.formatResource(R.string.chat_room_lottery_reward_provider, info.userName))
                btnShare.setVisibility(View.VISIBLE)
                btnShare.setOnClickListener {
                }
                if (info.isLuckyMem){
                    tvGoldReward.setVisibility(View.VISIBLE)
                    tvRewardHint.setText(R.string.chat_room_lottery_con_got)
                    // The when yields the text: type 1 the gold amount with the gold icon, type 2
                    // the gift thumbnail plus "x rewardGiftNum", anything else the custom text.
                    // Types 2 and up pass 0 where type 1 passes the gold drawable.
                    tvGoldReward.setText(when (info.type) {
                        1 -> {
                            tvGoldReward.setTextColor(ResourceUtils.getColor3(R.color.chat_room_lottery_reward_color))
                            SpanUtils.setIconRes(tvGoldReward,R.drawable.ic_gold_14dp, 0)
                            info.goldNum.toString()
                        }
                        2 -> {
                            tvGoldReward.setTextColor(ResourceUtils.getColor3(R.color.chat_room_lottery_reward_color))
                            SpanUtils.setIconRes(tvGoldReward,0, 0)
                            buildRewardText(
                                tvGoldReward,
                                info.rewardGiftThumb,
                                "x " + info.rewardGiftNum,
                                40F
                            )
                        }
                        else -> {
                            tvGoldReward.setTextColor(ResourceUtils.getColor3(R.color.chat_room_lottery_text_color))
                            SpanUtils.setIconRes(tvGoldReward,0, 0)
                            info.customize
                        }
                    })
                } else {
                    // A participant who did not win sees only the hint, with no reward amount.
                    tvGoldReward.setVisibility(View.GONE)
                    tvRewardHint.setText(R.string.chat_room_lottery_con_lose)
                }
            } else {
                stage = 4
                llResultGold.setVisibility(View.GONE)
                llJoinDetail.setVisibility(View.VISIBLE)
                llGiftDetail.setVisibility(View.VISIBLE)
                tvRewardProvider.setVisibility(View.GONE)
                btnShare.setVisibility(View.GONE)
                // The creator sees how many joined and how many gifts were received.
                tvParticipantNum.setText(info.joinMemNum.toString())
                tvGiftReceiveNum.text = buildRewardText(
                    tvGiftReceiveNum,
                    info.sendGiftThumb,
                    "x " + info.giftReceivedNum,
                    40F
                )
            }
        }
        // The result stage has no countdown, so any running timer is stopped. This happens even
        // when binding is null.
        timer?.cancel()
    }

    /**
     * time is in seconds. text picks the target view (false means the participant's draw line,
     * true means the creator's countdown), and userName is used only when text is false.
     */
    private fun startCountDown(time: Int, text: Boolean,userName: String ="") {
        timer?.cancel()
        // When time is 0 or negative, the old timer is still cancelled, but no new one starts and
        // the listener never gets the finished call.
        if (time <= 0) return
        // Ticks once per second for time × 1000 ms.
        timer = object :CountDownTimer(time * 1000L,1000){
            override fun onFinish() {
                countDownListener?.invoke("00:00",true)
            }

            override fun onTick(millisUntilFinished: Long) {
                // Minutes are taken modulo 60, so hours are dropped. For example, 3 725 000 ms
                // gives 3725 s, which is 62 min, so "02" and "05", giving "02:05".
                var mt = ""
                (millisUntilFinished / 1000 / 60 % 60).let { m_ ->
                    mt = (if (m_ < 10) "0$m_" else m_).toString()
                }
                var ss = ""
                (millisUntilFinished / 1000 % 60).let { s_ ->
                    ss = (if (s_ < 10) "0$s_" else s_).toString()
                }
                var timeStr = "$mt:$ss"
                countDownListener?.invoke(timeStr,false)
                if (!text){
                    binding?.tvDrawCountDown?.text = StringFormatter.formatResourceWith(R.string.chat_room_lottery_draw_count_down, userName, timeStr)
                }else{
                    binding?.tvCountDown?.text = StringFormatter.formatResource(R.string.chat_room_lottery_count_down, timeStr)
                }
            }
        }.start()
    }

    /**
     * The leading space is the character covered by the image span at index 0 to 1, so the
     * thumbnail shows before sec. The URL is resized to width 200, and view must be non-null
     * whenever url is non-null. With a null url the result is only the spaced text.
     */
    private fun buildRewardText(view: TextView?,url: String?,sec: String,size: Float): SpannableString {
        val s = " $sec"
        val spannableString = SpannableString(s)
        if (url != null) {
            spannableString.setSpan(UrlImageSpan(context,ImageUrlUtils.resizeWidthUrl(url, 200),view!!, DensityUtils.dpToPx(size),33), 0, 1, 1)
        }
        return spannableString
    }

    /**
     * Every entry shares id, thumbnail and per-gift gold and differs only in num.
     */
    private fun buildGiftList(id: Int,thumb: String?,gold: Int): ArrayList<Gift> {
        val list = ArrayList<Gift>()
        val num = listOf<Int>(1, 7, 17, 77)
        for (n in num) {
            val gift = Gift()
            gift.id = id
            gift.thumb = thumb
            gift.num = n
            gift.giftGold = gold
            list.add(gift)
        }
        return list
    }

    /**
     * Status 1 means ongoing; any other status is a result. info is set before binding so that
     * show() and load-more use this bean.
     */
    fun showInfo(data: LotteryInfoBean){
        info = data
        if (data.status == 1){
            bindOngoing(data)
        }else{
            bindResult(data)
            // Resets the presenter's running sent-gift total once the lottery has a result.
            presenter?.totalSendNum = 0
        }
        show()
    }

    /**
     * Stops the countdown and drops the listener; it does not dismiss the dialog.
     */
    fun release(){
        countDownListener = null
        timer?.cancel()
    }

    fun setCountDownListener(l: ((String,Boolean)->Unit)?){
        countDownListener = l
    }

    fun getCountDownListener(): ((String,Boolean)->Unit)?{
        return countDownListener
    }

    /**
     * Acts only in stage 2 with non-null data, so answers that arrive in stage 1 or after the
     * result are dropped. Page 1 also hides the spinner and fills the counts, and every page goes
     * to the adapter's onPageLoaded.
     */
    override fun getLotteryJoinInfo(data: LotteryInfoBean?,page: Int) {
        if (stage == 2 && data != null){
            if (page == 1){
                binding?.let {
                    it.progressBar.setVisibility(View.GONE)
                    it.tvParticipantNum.setText(data.joinMemNum.toString())
                    it.tvJoinMemTitle.setText(StringFormatter.formatResource(R.string.participants_num, data.joinMemNum))
                    it.tvGiftReceiveNum.text = buildRewardText(it.tvGiftReceiveNum, data.sendGiftThumb,"x " + data.giftReceivedNum, 40F)
                }
            }
            joinMemAdapter?.onPageLoaded(page,data.list)
        }
    }

    override fun onTotalSendGiftNum(num: Int) {
        binding?.apply {
            // Zero shows the "none sent" string; any other value shows the label and number joined
            // by a space, e.g. 12 gives "label 12".
            tvTotalSendNum.text = if (num == 0) AppUtils.getStringRes(R.string.chat_room_lottery_total_send_null) else StringFormatter.formatTemplate("%s %s", context.getString(R.string.chat_room_lottery_total_send), num.toString())
        }
    }

    /**
     * Each time the dialog opens in stage 1 or 2, it requests participant page 1 again; a null
     * lottery id is sent as an empty string.
     */
    override fun show() {
        super.show()
        if (stage == 2){
            binding?.progressBar?.setVisibility(View.VISIBLE)
            info?.let {
                presenter?.getLotteryJoinInfo(it.id?:"",1)
            }
        } else if (stage == 1) {
            info?.let {
                presenter?.getLotteryJoinInfo(it.id?:"",1)
            }
        }
    }

    /**
     * Presenter errors appear as a toast with the given message.
     */
    override fun showErrorWithStatus(message: String?) {
        ToastUtils.show(context,message)
    }

    /**
     * Lets callers tell which of the four stages, or 0, the dialog is showing.
     */
    fun getStage(): Int {
        return stage
    }
}
