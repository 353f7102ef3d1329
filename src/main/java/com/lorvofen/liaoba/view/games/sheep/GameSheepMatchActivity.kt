/*
 * Runs a two-player match screen for an H5 game: it turns launch extras into view-model fields,
 * shows blue and red player slots with entrance animations, and reacts to the view model's
 * LiveData to load the game page, show ready or result dialogs, or handle match errors. The three
 * companion starters differ mainly in the create_target_type value that becomes the view model's
 * stage. In onInit, extras are copied into the view model before observers are bound, and
 * startGame runs last. Every finish() call goes through leaveChannel, and friend invites return
 * through onActivityResult under request code 4097.
 */
package com.lorvofen.liaoba.view.games.sheep

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.bean.games.GameSheepUserInfo
import com.lorvofen.liaoba.bean.group.GroupBean
import com.lorvofen.liaoba.mvvm.ModelMVVMActivity
import com.lorvofen.liaoba.tencentIM.custom.message.GameInviteMessage
import com.velrelin.lite.R
import com.velrelin.lite.databinding.ActivityGameSheepMatchBinding
import com.velrelin.lite.view.user.activity.ChoseUserActivity
import game.sheep.result.GameSheepMatchViewModel
import game.sheep.result.SheepH5Fragment
import game.sheep.result.SheepResultDialog
import image.ImageLoader
import gameaction.GameActionBean
import app.util2.ChatDialogs
import app.util2.AppUtils
import app.util2.DensityUtils
import app.util2.ResourceUtils
import app.util2.StringFormatter
import app.util2.loadUserAvatarRequest
import app.config.AppNavigator
import app.chatroom3.ChatRoomManager
import permission.PermissionRequester
import statusbar.StatusBarUtils

class GameSheepMatchActivity : ModelMVVMActivity<ActivityGameSheepMatchBinding, GameSheepMatchViewModel>() {

    /**
     * Lazy, so the dialog is built only when stateData first emits 2 or 3, by which point
     * viewModel is available.
     */
    private val presenter by lazy { SheepResultDialog(this, viewModel) }
    /**
     * Stays null until onInit creates it, which is why every use goes through a safe call.
     */
    private var game: SheepH5Fragment? = null
    /**
     * Kept as the fallback avatar when gameType is neither 1 nor 2.
     */
    private var defaultAvatarRes = R.drawable.ic_default_user
    private var gameModeName = "PK"
    companion object {
        private var lastTargetName: String = ""
        /**
         * Copies the invite's game id, URL and creator fields into extras with stage 5; onInit
         * uses the creator extras only when target_match_id is non-empty.
         */
        fun startFromInvite(context: Context, message: GameInviteMessage) {
            val intent = Intent(context, GameSheepMatchActivity::class.java).apply {
                putExtra("game_type", message.gameType)
                putExtra("target_match_id", message.gameId)
                putExtra("target_match_game_url", message.gameUrl)
                putExtra("target_match_creator_id", message.creatorId)
                putExtra("target_match_creator_avatar", message.creatorAvatar)
                putExtra("target_match_creator_name", message.creatorName)
                putExtra("create_target_type", 5)
            }
            context.startActivity(intent)
        }

        /**
         * Stage 1 with no create_target_id, so onInit passes null to setRoomCode.
         */
        fun startSolo(context: Context, gameType: Int) {
            val intent = Intent(context, GameSheepMatchActivity::class.java).apply {
                putExtra("game_type", gameType)
                putExtra("create_target_type", 1)
            }
            context.startActivity(intent)
        }

        /**
         * The caller's type becomes the stage; the group extras are read back only when type is 3.
         */
        fun startWithTarget(
            context: Context,
            gameType: Int,
            targetId: String?,
            type: Int,
            bean: GroupBean? = null
        ) {
            val intent = Intent(context, GameSheepMatchActivity::class.java).apply {
                putExtra("game_type", gameType)
                putExtra("create_target_id", targetId)
                putExtra("create_target_type", type)
                bean?.let {
                    putExtra("target_group_role_type", it.groupType)
                    putExtra("target_group_id", it.groupId)
                }
            }
            context.startActivity(intent)
        }
    }

    private fun requirePresenter(): SheepResultDialog = presenter

    override fun getViewModelKey(): String = "GameSheepViewModel"

    /**
     * Returns null so no toolbar is shown. The fixed status bar color is applied only when
     * isLightMode(this, true) reports false.
     */
    override fun setToolbar(): CommonToolbar? {
        isShowBroadcast = false
        StatusBarUtils.setLightMode(this, false)
        StatusBarUtils.setTransparent(this)
        if (!StatusBarUtils.isLightMode(this, true)) {
            StatusBarUtils.setStatusBarColor(this, 0x55000000)
        }

        return null
    }

    override fun getLayout() = R.layout.activity_game_sheep_match

    override fun onInit() {
        viewModel.apply {
            // A missing extra gives gameType 0, which matches no branch below and keeps the PK
            // defaults.
            gameType = intent.getIntExtra("game_type", 0)
            targetMatchId = intent.getStringExtra("target_match_id") ?: ""
        }

        when (viewModel.gameType) {
            1 -> {
                defaultAvatarRes = R.drawable.game_sheep_def_avatar
                gameModeName = "Sheep Pk"
            }
            2 -> {
                defaultAvatarRes = R.drawable.game_def_avatar_snake
                gameModeName = "Snake and Ladder"
            }
        }

        binding.apply {
            avatarBlue.setImageDrawable(ResourceUtils.getDrawable3(defaultAvatarRes))
            avatarRed.setImageDrawable(ResourceUtils.getDrawable3(defaultAvatarRes))
            btnFight.text = gameModeName
        }

        // Only the invite path carries a match id. The creator is published only when userId is
        // non-empty, so the blue slot is never filled from a blank user.
        if (!TextUtils.isEmpty(viewModel.targetMatchId)) {
            GameSheepUserInfo().run {
                userId = intent.getStringExtra("target_match_creator_id")
                avatar = intent.getStringExtra("target_match_creator_avatar")
                nickname = intent.getStringExtra("target_match_creator_name")
                if (!userId.isNullOrEmpty()) {
                    viewModel.creatorUserData.value = this
                }
            }
        }

        viewModel.apply {
            setRoomCode(intent.getStringExtra("create_target_id"))
            // The stage comes from create_target_type, for example 5 from startFromInvite or 1
            // from startSolo.
            stage = intent.getIntExtra("create_target_type", 0)
            // group target
            if (stage == 3) {
                group.groupId = intent.getStringExtra("target_group_id") ?: ""
                group.type = intent.getIntExtra("target_group_role_type", 0)
            }
        }

        // Created before the observers are bound, because stateData 1 calls game?.loadUrl.
        game = SheepH5Fragment(this)
        binding.apply {
            (back.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                // Pushes the button below the translucent status bar: 10dp plus the status bar
                // height. The share button gets the same offset.
                topMargin = DensityUtils.dp2px(10f) + StatusBarUtils.getStatusBarHeight(this@GameSheepMatchActivity)
                back.layoutParams = this
            }
            (share.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                topMargin = DensityUtils.dp2px(10f) + StatusBarUtils.getStatusBarHeight(this@GameSheepMatchActivity)
                share.layoutParams = this
            }
            back.setOnClickListener {
                if (confirmExit()) {
                    finish()
                }
            }
            share.setOnClickListener {
                inviteFriends()
            }
        }
        // Observers are attached first, then the entrance animations play, then startGame asks the
        // view model to begin.
        bindViewModelObservers()
        playEntranceAnimations()
        viewModel.startGame()
        binding.btnMicState.visibility = View.GONE
    }

    /**
     * Also replayed on stateData -1 and on a match retry. In right-to-left locales the blue and
     * red animations swap, so each side slides in from its own visual edge.
     */
    private fun playEntranceAnimations() {
        binding.apply {
            blueViews.startAnimation(AnimationUtils.loadAnimation(
                this@GameSheepMatchActivity,
                if (AppUtils.isRtlLocale()) R.anim.anim_game_sheep_match_end else R.anim.anim_game_sheep_match_start).apply {
                duration = 500
                fillAfter = true
            })

            redViews.startAnimation(AnimationUtils.loadAnimation(
                this@GameSheepMatchActivity,
                if (AppUtils.isRtlLocale()) R.anim.anim_game_sheep_match_start else R.anim.anim_game_sheep_match_end).apply {
                duration = 500
                fillAfter = true
            })

            iconVs.startAnimation(AnimationUtils.loadAnimation(this@GameSheepMatchActivity, R.anim.anim_game_sheep_match_vs).apply {
                fillAfter = true
                interpolator = LinearInterpolator()
            })

            btnFight.startAnimation(AnimationUtils.loadAnimation(this@GameSheepMatchActivity, R.anim.anim_game_sheep_match_fight).apply {
                duration = 200
                // The 450ms offset makes the fight button appear near the end of the 500ms side
                // slides.
                startOffset = 450
                fillAfter = true
            })
        }
    }

    @SuppressLint("SetTextI18n")
    private fun bindViewModelObservers() {
        viewModel.apply {
            // The countdown shows in the red name slot; for example, 5 becomes "5s". An acceptor
            // update overwrites it.
            countdownData.observe(this@GameSheepMatchActivity) { cd ->
                binding.nameRed.text = StringFormatter.format("%ss", cd.toString())
            }

            creatorUserData.observe(this@GameSheepMatchActivity) { sui ->
                loadUserAvatarRequest(ImageLoader.with(this@GameSheepMatchActivity), sui.avatar, defaultAvatarRes)
                    .into(binding.avatarBlue)
                binding.nameBlue.text = sui.nickname
            }

            // An empty userId resets the red slot to the default avatar and an empty name.
            // readyRed shows only when status is 2.
            acceptorUserData.observe(this@GameSheepMatchActivity) { sui ->
                if (!TextUtils.isEmpty(sui.userId)) {
                    loadUserAvatarRequest(ImageLoader.with(this@GameSheepMatchActivity), sui.avatar, defaultAvatarRes)
                        .into(binding.avatarRed)
                    binding.nameRed.text = sui.nickname
                    binding.readyRed.visibility = if (sui.status == 2) View.VISIBLE else View.GONE
                } else {
                    binding.readyRed.visibility = View.GONE
                    binding.avatarRed.setImageDrawable(ResourceUtils.getDrawable3(defaultAvatarRes))
                    binding.nameRed.text = ""
                }
            }

            // State 1 loads the match URL, and once loaded shows the game, restores the button
            // text and reveals share. State 2 shows the ready dialog, -1 returns to the matching
            // view, and 3 shows the result dialog. Other values do nothing.
            stateData.observe(this@GameSheepMatchActivity) {
                when (it) {
                    1 -> {
                        binding.btnFight.setText(R.string.loading)
                        game?.loadUrl(matchInfo?.gameUrl) {
                            game?.show()
                            binding.btnFight.text = gameModeName
                            binding.share.visibility = View.VISIBLE
                        }
                    }
                    2 -> {
                        requirePresenter().showReady()
                    }
                    -1 -> {
                        playEntranceAnimations()
                        game?.dismissWithAnimation();
                        binding.share.visibility = View.GONE
                    }
                    3 -> {
                        requirePresenter().show()
                    }
                    else -> null
                }
            }

            // Codes 10000 and 10001 offer a retry with the current stage. Code 10002 closes
            // without a prompt. Code 10003 shows the server message and retries at stage 1. Any
            // other code shows the message and closes whatever the answer.
            errorData.observe(this@GameSheepMatchActivity) { rError ->
                when (rError.code) {
                    10000, 10001 -> {
                        ChatDialogs.showFlaggedBooleanDialog(
                            this@GameSheepMatchActivity,
                            getString(R.string.match_again),
                            getString(R.string.game_match_failure_hint)
                        ) { right ->
                            if (right) {
                                playEntranceAnimations()
                                viewModel.startRoomMatch()
                            } else {
                                finish()
                            }
                        }
                    }
                    10002 -> {
                        finish()
                    }
                    10003 -> {
                        ChatDialogs.showFlaggedBooleanDialog(
                            this@GameSheepMatchActivity,
                            getString(R.string.match_again),
                            rError.msg
                        ) { right ->
                            if (right) {
                                // Stage 1 is the same value startSolo uses, so the retry no longer
                                // targets the original room or friend.
                                viewModel.stage = 1
                                playEntranceAnimations()
                                viewModel.startRoomMatch()
                            } else {
                                finish()
                            }
                        }
                    }
                    else -> {
                        ChatDialogs.showFlaggedBooleanDialog(
                            this@GameSheepMatchActivity,
                            getString(R.string.sure),
                            rError.msg
                        ) { _ ->
                            finish()
                        }
                    }
                }
            }
        }
    }

    /**
     * While the current user is in a match, this returns false and lets the dialog's confirm
     * callback finish instead, so callers must not finish on their own.
     */
    private fun confirmExit(): Boolean {
        if (viewModel.isCurrentUserInMatch()) {
            ChatDialogs.showDefaultMessageDialog(this, getString(R.string.game_exit_hint)) {
                finish()
            }
            return false
        }
        return true
    }

    private fun inviteFriends() {
        // The check is true when game is null or visible, and false only when the fragment exists
        // but is hidden.
        if (game?.isVisible != false) {
            // 4097: request code for the friend picker result
            ChoseUserActivity.startForSelectAll(this, 4097, false)
        }
    }

    /**
     * The event may arrive off the main thread, hence runOnUiThread. Codes 5, 3, 2 and 4 map to
     * the microphone, invites, the account page and muting; other codes are ignored.
     */
    fun handleEvent(events: GameActionBean) {
        runOnUiThread {
            when (events.eventCode) {
                5 -> checkRecordPermission()
                3 -> inviteFriends()
                2 -> AppNavigator.openAccountDetail(this)
                4 -> viewModel.setAudioMuted(true)
            }
        }
    }

    /**
     * RECORD_AUDIO is requested only while local audio is disabled. The device is unmuted and
     * enabled only on a grant; a denial leaves both unchanged.
     */
    private fun checkRecordPermission() {
        if (!ChatRoomManager.getInstance().isLocalAudioEnabled) {
            PermissionRequester(this, null).request(
                {
                    if (it) {
                        viewModel.setAudioMuted(false)
                        ChatRoomManager.getInstance().isLocalAudioEnabled = true
                    }
                }, Manifest.permission.RECORD_AUDIO
            )
        } else {
            viewModel.setAudioMuted(false)
        }
    }

    /**
     * Dialog callbacks, error handling and back navigation all finish here, so each of them leaves
     * the channel first.
     */
    override fun finish() {
        viewModel.leaveChannel()
        super.finish()
    }

    /**
     * 4097 matches the friend picker started in inviteFriends. Cancelled results and null or empty
     * uid lists are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != RESULT_OK) {
            return
        }
        when (requestCode) {
            4097 -> {
                val userIds = data?.getStringArrayListExtra("uids")
                if (!userIds.isNullOrEmpty()) {
                    viewModel.shareToFriends(userIds)
                }
            }
        }
    }

    override fun onBackPressed() {
        if (confirmExit())
            super.onBackPressed()
    }

    override fun onDestroy() {
        // The fragment is released before super.onDestroy.
        game?.release()
        super.onDestroy()
    }
}
