/*
 * Shows the weekly lucky box reward dialog: a countdown of the remaining time, a header with the
 * user's count, and a horizontal row of reward items to claim. initViews inflates the layout,
 * builds the count header in code and wires up the adapter. show() then asks the presenter for
 * reward info, and that callback fills the header, the list and the timer. A tap on an unclaimed
 * item that the count reaches goes to the presenter, whose success callback marks that item as
 * claimed. The countdown timer is shared state: each info callback replaces it, and
 * dismissWithAnimation cancels it.
 */
package id

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.CountDownTimer
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorvofen.base.base.BaseView
import com.lorvofen.liaoba.bean.chatRoom.luckybox.LuckyBoxRewardInfo
import com.lorvofen.liaoba.model.chatRoom.ChatRoomLuckyBoxLogic
import com.lorvofen.liaoba.presenter.chatRoom.impl.ChatRoomLuckyBoxWeekRewardPresenterImpl
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomLuckyBoxContract
import com.lorvofen.liaoba.view.chatRoom.games.luckybox.LuckyBoxWeekRewardAdapter
import com.velrelin.lite.R
import app.overlay.BaseDialog
import app.util2.AppUtils
import app.util2.DensityUtils
import app.util2.ResourceUtils
import app.util2.StringFormatter
import toast.ToastUtils
import java.util.Locale

/**
 * @Desc 幸运宝箱每周奖励
 */
class LuckyBoxWeekRewardDialog(context: Context) : BaseDialog<ChatRoomLuckyBoxLogic, ChatRoomLuckyBoxWeekRewardPresenterImpl>(context), ChatRoomLuckyBoxContract.ViewWeekReward {

    /**
     * Null until initViews runs; later callbacks reach the views through safe calls on it.
     */
    private var holder: WeekRewardHolder? = null
    /**
     * At most one timer is kept, since startCountdown cancels the old one before replacing it.
     */
    private var countDownTimer: CountDownTimer? = null
    private var rewardAdapter: LuckyBoxWeekRewardAdapter? = null
    /**
     * Latest info from the presenter; the click check treats the count as 0 while this is null.
     */
    private var rewardInfo: LuckyBoxRewardInfo? = null

    override fun show() {
        super.show()
        // Reward info is requested every time the dialog is shown, after super.show().
        presenter?.getWeekRewardInfo()
    }

    override fun getContractView(): BaseView<*> = this


    /**
     * 初始化View
     */
    override fun initViews() {
        // Inflates into contentContainer, so the reward layout becomes the dialog body.
        val rootView = LayoutInflater.from(context).inflate(R.layout.view_chat_room_lucky_box_week_reward, contentContainer)
        val _holder = WeekRewardHolder(rootView)
        _holder.closeButton.setOnClickListener {
            dismissWithAnimation()
        }
        // 适配器
        rewardAdapter = LuckyBoxWeekRewardAdapter(context)
        _holder.recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        val isRtl = AppUtils.isRtlLocale()
        // The RTL flag lets the decoration overlap items toward the correct side in right-to-left
        // locales.
        _holder.recyclerView.addItemDecoration(OverlapItemDecoration(isRtl))
        _holder.recyclerView.adapter = rewardAdapter
        // 添加奖励次数提示
        val headerView = TextView(context)
        val headParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            this.gravity = Gravity.CENTER
            this.marginStart = DensityUtils.dpToPx(24f)
        }
        headerView.layoutParams = headParams
        headerView.height = DensityUtils.dpToPx(38f)
        headerView.minWidth = DensityUtils.dpToPx(66f)
        headerView.setPaddingRelative(DensityUtils.dpToPx(8f), 0, DensityUtils.dpToPx(8f), 0)
        headerView.textSize = 11f
        headerView.setTextColor(ResourceUtils.getColor(R.color.chat_room_lucky_box_reward_color))
        headerView.gravity = Gravity.CENTER
        // Shows a count of 0 until getWeekRewardInfo replaces it with data.number.
        headerView.text = StringFormatter.getString(R.string.lucky_box_week_reward_times,"0")
        val backGroundDrawable = GradientDrawable()
        backGroundDrawable.shape = GradientDrawable.RECTANGLE
        backGroundDrawable.cornerRadius = DensityUtils.dpToPx(7f).toFloat()
        backGroundDrawable.setColor(Color.parseColor("#3f1787"))
        backGroundDrawable.setStroke(DensityUtils.dpToPx(2f), ResourceUtils.getColor(R.color.chat_room_lucky_box_reward_color))
        headerView.background = backGroundDrawable
        // The header takes the first adapter slot, which shifts each reward's adapter position by
        // one; getWeekReward and OverlapItemDecoration both rely on this.
        rewardAdapter?.setHeaderView(headerView, 0, 0)
        // The header is created in code rather than found in the layout, so it is stored on the
        // holder for later text updates.
        _holder.headerView = headerView
        this.holder = _holder
    }


    override fun initListeners() {
        rewardAdapter?.let {
            it.setOnItemChildClickListener { _, _, position ->
                val reward = it.data[position]
                // position indexes the adapter's data list; an item is claimable only if not yet
                // got and the user's number is at least its level, e.g. number 3 can claim level 3
                // but not level 5.
                if (reward.isGet) return@setOnItemChildClickListener
                if ((rewardInfo?.number
                                ?: 0) < reward.level) return@setOnItemChildClickListener
                presenter?.getWeekReward(reward.id, position)
            }
        }
    }

    override fun initData() {
        config.cyclic = false
        config.dividerColor = R.style.chat_room_dialog_normal
        config.outsideTouchable = true
        config.animGravity = Gravity.BOTTOM
    }

    /**
     * 领取奖励回调
     * @param id String 奖励id
     * @param position Int adapter position
     */
    override fun getWeekReward(id: String, position: Int) {
        // Ignores the callback if the dialog has closed, the index is out of range, or the item at
        // that index no longer has this id, e.g. after setList replaced the list while the request
        // was pending.
        if (!isVisible()) return
        val adapter = rewardAdapter ?: return
        if (position >= adapter.data.size || id != adapter.data[position].id) return
        adapter.data[position].setGet(1)
        // Marks the item locally without refetching; adding headerLayoutCount turns the data index
        // into an adapter position, so data index 2 with one header refreshes position 3.
        adapter.notifyItemChanged(position + adapter.headerLayoutCount)
    }

    /**
     * 每周奖励信息回调
     * @param data LuckyBoxRewardInfo
     */
    override fun getWeekRewardInfo(data: LuckyBoxRewardInfo) {
        // Stores the info for the click check, restarts the timer from remainTime seconds, then
        // updates the header text and replaces the list.
        this.rewardInfo = data
        startCountdown(data.remainTime)
        holder?.headerView?.text = StringFormatter.getString(R.string.lucky_box_week_reward_times,data.number.toString())
        rewardAdapter?.setList(data.giftList)
    }

    override fun showErrorWithStatus(content: String?) {
        ToastUtils.showText(context, content)
    }

    override fun dismissWithAnimation() {
        super.dismissWithAnimation()
        // Cancels the countdown so ticks stop writing to the time view once the dialog closes.
        cancelCountdown()
    }

    /**
     * 倒计时
     * @param seconds Int
     */
    private fun startCountdown(seconds: Int) {
        // No timer is started while the dialog is not visible, so info that arrives after closing
        // leaves no timer running.
        if (!isVisible()) return
        countDownTimer?.cancel()
        // seconds * 1000L is computed as a Long, so large second counts do not overflow Int; the
        // timer ticks once per second.
        countDownTimer = object : CountDownTimer(seconds * 1000L, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division drops the sub-second part, e.g. 4500 ms left shows as 4
                // seconds.
                holder?.timeView?.text = formatTime(millisUntilFinished / 1000)
            }

            override fun onFinish() {

            }
        }
        countDownTimer?.start()
    }

    private fun cancelCountdown() {
        countDownTimer?.cancel()
        countDownTimer = null
    }

    private fun formatTime(seconds: Long): String {
        // Days appear only when at least one remains, and hours wrap at 24; e.g. 90061 s gives 1
        // day, 1 hour, 1 minute, 1 second as "1Day 01:01:01", while 3661 s gives "01:01:01".
        val days = seconds / 86400
        val hour = seconds / 3600 % 24
        return if (days > 0) {
            StringFormatter.format("%dDay %02d:%02d:%02d", Locale.ENGLISH, days, hour, seconds % 3600 / 60, seconds % 60)
        } else {
            StringFormatter.format("%02d:%02d:%02d", Locale.ENGLISH, hour, seconds % 3600 / 60, seconds % 60)
        }
    }


    /**
     * Looks up the layout's views once; initViews sets headerView afterward because that view is
     * built in code.
     */
    class WeekRewardHolder(parentView: View) {
        val closeButton: View = parentView.findViewById(R.id.close)
        val timeView: TextView = parentView.findViewById(R.id.tv_time)
        val recyclerView: RecyclerView = parentView.findViewById(R.id.recycler)
        var headerView: TextView? = null
    }

}
