/*
 * Shows the end-of-match result dialog for a match game. It draws a result banner based on the
 * viewer's own isWin value, or the winners' avatars when the viewer is not among the members, and
 * lists every member. It runs a ten-second countdown that leaves the chat room when it reaches
 * zero. Its close and play-again buttons do the same through debounced listeners. gameInfo must be
 * set before initView runs, and the static canPlayAgain flag must be set through setCanPlayAgain
 * before the dialog is shown, because onDetach clears it.
 */
package com.lorvofen.liaoba.view.chatRoom.games.sud

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorvofen.game.bean.GameInfoBase
import com.lorvofen.game.bean.Player
import com.lorvofen.liaoba.common.widget.DividerDecoration
import com.velrelin.libs.base.ui.BaseDialogFragment
import com.velrelin.libs.base.viewmodel.BaseViewModel
import com.velrelin.lite.R
import com.velrelin.lite.databinding.DialogMatchGameEndBinding
import com.velrelin.lite.databinding.ItemMatchGameResultPlayerBinding
import com.velrelin.lite.rvadapter.BaseLoadMoreVBAdapter
import com.velrelin.lite.rvadapter.BaseViewBindingHolder
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach
import app.network.logErrors
import app.chatroom4.ChatRoomEnterUtil
import app.users.UserCache
import app.util2.DensityUtils
import app.util2.StringFormatter
import app.util2.loadUserAvatar

class MatchGameEndDialog : BaseDialogFragment<DialogMatchGameEndBinding, BaseViewModel>() {

    /**
     * When this is null, initView returns at once, so the dialog gets no banner, list or
     * countdown. PlayAgainClickListener also reads the game type from it.
     */
    var gameInfo: GameInfoBase? = null

    companion object {
        /**
         * Shared by every instance of the dialog. It is read once in setupPlayerList and reset in
         * onDetach, so each dialog needs a fresh call to setCanPlayAgain.
         */
        private var canPlayAgain = false

        fun setCanPlayAgain(can: Boolean) {
            canPlayAgain = can
        }
    }

    /**
     * The dialog is centred, sized to its content, and is neither cancelable nor closed by an
     * outside touch, so it is left through the buttons or the countdown.
     */
    override fun initConfig(): DialogConfig {
        return DialogConfig().apply {
            dialogGravity = Gravity.CENTER
            width = ViewGroup.LayoutParams.WRAP_CONTENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            setCancelable(false)
            isCanceledOnTouchOutside = false
        }
    }

    override fun initEvent() {
        // Both buttons use an 800 ms debounce, and each listener tracks the last-click time on its
        // own view.
        binding.llBtnClose.setOnClickListener(CloseClickListener(binding.llBtnClose, 800L))
        binding.tvPlayAgain.setOnClickListener(PlayAgainClickListener(binding.tvPlayAgain, 800L, this))
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Returning here also skips the list and the countdown, so the dialog would never exit the
        // room by itself.
        gameInfo ?: return
        val players = gameInfo?.members ?: arrayListOf()

        if (players.isEmpty()) return

        // The viewer is matched by the cached user id. A null result means the viewer did not
        // play, so the spectator branch runs.
        val user = players.find { it.userId == UserCache.id }
        if (user != null) { // 按自己的输赢显示
            binding.ivInGameResult.visibility = View.VISIBLE

            // An isWin of 1 shows a loss, 2 shows a win, and any other value shows a draw.
            when (user.isWin()) {
                1 -> {
                    binding.ivResult.setImageResource(R.drawable.match_game_lose)
                    binding.ivInGameResult.setImageResource(R.drawable.match_game_txt_you_lose)
                }

                2 -> {
                    binding.ivResult.setImageResource(R.drawable.match_game_win)
                    binding.ivInGameResult.setImageResource(R.drawable.match_game_txt_you_win)
                }

                else -> {
                    binding.ivResult.setImageResource(R.drawable.match_game_draw)
                    binding.ivInGameResult.setImageResource(R.drawable.match_game_txt_draw)
                }
            }
        } else { // 如果当前的不是自己，显示胜利方的MVP
            // At most two winners are shown. For example, three winners show only winners[0] and
            // winners[1], and zero winners fall back to the draw banner.
            val winners = players.filter { it.isWin() == 2 }

            when (winners.size) {
                0 -> {
                    binding.ivInGameResult.visibility = View.VISIBLE
                    binding.ivResult.setImageResource(R.drawable.match_game_draw)
                    binding.ivInGameResult.setImageResource(R.drawable.match_game_txt_draw)
                }

                1 -> {
                    binding.ivResult.setImageResource(R.drawable.match_game_win)
                    showPlayerAvatars(winners[0], null)
                }

                else -> {
                    binding.ivResult.setImageResource(R.drawable.match_game_win)
                    showPlayerAvatars(winners[0], winners[1])
                }
            }
        }


        // Play-again can only appear when the viewer is one of the members.
        setupPlayerList(players, user != null)
        countDownClose()
    }

    /**
     * 关闭竞技页
     */
    private fun countDownClose() {
        // Emits 10 down to 0, one value per second. That gives 11 values, with 0 arriving about
        // ten seconds after 10.
        val countDownFlow = flow {
            val totalSeconds = 10
            for (i in totalSeconds downTo 0) {
                emit(i)
                delay(1000L)
            }
        }

        // Collected in the view model's scope through logErrors. Each value is posted to the UI
        // thread, and it is dropped if the fragment has no activity at that moment.
        logErrors(countDownFlow.onEach { second ->
            activity?.apply {
                runOnUiThread {
                    updateCountdownText(second)
                }
            }
        }, viewModel.viewModelScope)
    }

    /**
     * 设置玩家列表
     */
    private fun setupPlayerList(players: List<Player>, isExistInGame: Boolean) {
        binding.rvPlayers.apply {
            layoutManager = LinearLayoutManager(context)
            val adapter = PlayerAdapter()
            adapter.setNewInstance(players)
            this.adapter = adapter
            // Adds a transparent 4 dp divider between rows.
            addItemDecoration(
                DividerDecoration(
                    context, R.color.transparent, DensityUtils.dpToPx(context, 4F), 0
                )
            )
        }

        // 判断再玩一局按钮是否可以显示
        val showPlayAgain = isExistInGame && canPlayAgain
        // Must be set before the posted resize, because adjustPlayerListSize picks the button
        // layout from this visibility.
        binding.tvPlayAgain.visibility = if (showPlayAgain) View.VISIBLE else View.GONE

        // 根据人数调整列表大小
        binding.rvPlayers.post {
            adjustPlayerListSize(players)
        }
    }

    /**
     * 调整玩家列表大小
     */
    private fun adjustPlayerListSize(players: List<Player>) {
        // With more than four players, the height is capped at 4.4 rows of 75 dp, so a fifth row
        // shows partly and the rest scroll. For example, at density 3 this is 225 px × 4.4 = 990
        // px.
        val rvPlayers = binding.rvPlayers
        // 计算布局高度
        val height = if (players.size > 4) {
            (DensityUtils.dpToPx(75F) * 4.4F).toInt()
        } else {
            ViewGroup.LayoutParams.WRAP_CONTENT
        }

        rvPlayers.apply {
            // 调整RecyclerView高度
            (layoutParams as ViewGroup.LayoutParams).apply {
                this.height = height
                // The list takes 337/360 of the screen width, which is 1011 px on a 1080 px
                // screen. The button widths below are fractions of this value.
                width = DensityUtils.getScreenWidth() * 337 / 360
                // Assigning the params back makes the view apply the changed size.
                layoutParams = this
            }
        }

        val width = binding.rvPlayers.layoutParams.width
        // The two buttons split the row: close gets 111/337 and play-again gets 208/337 of the
        // list width, so 333 px and 624 px for a 1011 px list.
        if (binding.tvPlayAgain.visibility == View.VISIBLE) { // 如果再玩一局按钮显示，调整按钮大小
            (binding.llBtnClose.layoutParams as ViewGroup.LayoutParams).apply {
                this.width = width * 111 / 337
                this.height = DensityUtils.dpToPx(44F)
                binding.llBtnClose.layoutParams = this
            }
            (binding.tvPlayAgain.layoutParams as ViewGroup.LayoutParams).apply {
                this.width = width * 208 / 337
                this.height = DensityUtils.dpToPx(44F)
                binding.tvPlayAgain.layoutParams = this
            }
        } else { // 否则调整关闭按钮大小
            // On its own, close gets the long background and 208/337 of the width. When its params
            // are ConstraintLayout ones, it is also constrained to iv_result's start and end so it
            // is centred horizontally on that view.
            binding.llBtnClose.setBackgroundResource(R.drawable.match_game_btn_long)
            (binding.llBtnClose.layoutParams as ViewGroup.LayoutParams).apply {
                this.width = width * 208 / 337
                this.height = DensityUtils.dpToPx(44F)
                (this as? ConstraintLayout.LayoutParams)?.run {
                    startToStart = R.id.iv_result
                    endToEnd = R.id.iv_result
                }
                binding.llBtnClose.layoutParams = this
            }
        }
    }

    /**
     * 更新倒计时文本
     */
    private fun updateCountdownText(second: Int) {
        // Shows, for example, "(5s)" for 5.
        binding.tvCloseSecond.text = StringFormatter.format("(%ds)", second)

        // Zero exits the room in the same way the close button does.
        if (second == 0) {
            ChatRoomEnterUtil.exitCurrentRoom()
        }
    }

    private fun showPlayerAvatars(winner: Player, loser: Player?) {
        // With a spectator view, the text banner is replaced by the winners' avatars.
        binding.ivInGameResult.visibility = View.GONE
        binding.ivPlayer1.apply {
            visibility = View.VISIBLE
            loadUserAvatar(winner.avatar)
        }

        if (loser != null) {
            binding.ivPlayer2.apply {
                visibility = View.VISIBLE
                loadUserAvatar(loser.avatar)
            }
        }
    }

    /**
     * Binds one row per member, styled by that member's isWin value.
     */
    inner class PlayerAdapter :
        BaseLoadMoreVBAdapter<Player, ItemMatchGameResultPlayerBinding>() {
        /**
         * These colour strings are parsed again on every bind.
         */
        private var winBorderColor = "#FFC710"
        private var loseBorderColor = "#10BFFF"

        override fun convert(
            holder: BaseViewBindingHolder<ItemMatchGameResultPlayerBinding>,
            item: Player
        ) {
            // 设置背景
            holder.viewBinding.ivResultBg.setImageResource(
                if (item.isWin() == 1) R.drawable.match_game_item_bg_lose
                else R.drawable.match_game_item_bg_win
            )

            // 设置排名图标
            val rankRes = if (item.isWin() == 1) R.drawable.match_game_ic_2 else R.drawable.match_game_ic_1
            holder.viewBinding.ivRank.setImageResource(rankRes)

            // 设置头像
            holder.viewBinding.ivAvatar.apply {
                borderColor = when (item.isWin()) {
                    1 -> Color.parseColor(loseBorderColor)
                    else -> Color.parseColor(winBorderColor)
                }
                loadUserAvatar(item.avatar)
            }

            // 设置玩家信息
            holder.viewBinding.tvName.text = item.nickname
            holder.viewBinding.tvGold.text = item.getGolds().toString()

            // 金币显示控制
            holder.viewBinding.tvGold.visibility =
                if (item.isWin() == 2 && item.getGolds() > 0) View.VISIBLE else View.GONE
        }

        override fun createViewBinding(
            parent: ViewGroup,
            viewType: Int
        ): ItemMatchGameResultPlayerBinding {
            return ItemMatchGameResultPlayerBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        }
    }

    /**
     * Clears the shared flag so that a later dialog does not inherit play-again.
     */
    override fun onDetach() {
        super.onDetach()
        canPlayAgain = false
    }
}
