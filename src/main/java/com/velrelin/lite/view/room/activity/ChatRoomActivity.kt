/*
 * Runs a voice room's screen around the ChatRoomManager singleton, which holds the room's state.
 * initView builds the message list, seats and dispatchers. initEvent registers this screen as the
 * manager's listener, the view model's callback and an EventBus subscriber, and wires its buttons.
 * initData either redraws a room the manager still holds or asks the view model to join.
 * getRoomInfo completes a join by fetching channel info, entering the room and binding
 * ChatRoomServer. After that, listener callbacks redraw seats, messages, gifts and floats through
 * runOnUiThread, while menu taps and EventBus events become view model requests.
 */
package com.velrelin.lite.view.room.activity

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Bundle
import android.os.IBinder
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import api.LiaobaApi
import app.charm.CharmCalculationDialogs
import app.chatroom.lottery.LotteryDialog
import app.chatroom.lottery.LotteryFloatController
import app.chatroom.partymoment.PartyMomentDialog
import app.chatroom.game.GamesControllerCompat
import app.floating.CrystalController
import app.floating.VoteController
import chat.bottomtools.BottomToolsDialog
import chat.treasure.TreasureFloatController
import com.lorvofen.liaoba.api.H5constant
import com.lorvofen.liaoba.view.chatRoom.games.luckybox.LuckyBoxDialog
import com.lorvofen.liaoba.view.chatRoom.games.luckyfruit.LuckyFruitGameView
import com.lorvofen.liaoba.view.chatRoom.games.treasure.ChatRoomTreasureFloatView
import com.lorvofen.liaoba.view.chatRoom.ludo.LudoChatRoomFloatView
import com.lorvofen.liaoba.view.chatRoom.view.turntable.ChatRoomTurntableDialog
import com.lorvofen.liaoba.view.chatRoom.view.turntable.TurntableController
import com.lorvofen.liaoba.view.chatRoom.view.live.LiveVideoManager
import app.chatroom.ChatRoomCallback
import app.chatroom.ChatRoomViewModel
import app.chatroom.action.OperationType
import app.chatroom.dispatch.ChatRoomBroadcastAdapter
import app.chatroom.dispatch.ChatRoomEnterAdapter
import app.chatroom.dispatch.GiftDispatcher
import app.chatroom.userdetail.GiftDialog
import app.chatroom2.ChatRoomConfig
import app.chatroom2.ChatRoomLauncher
import app.chatroom3.ChatRoomListener
import app.chatroom3.ChatRoomManager
import app.chatroom4.ChatMessageBuilder2
import app.chatroom4.ChatRoomRequestUtils
import app.config.ConfigData2
import app.network.logErrors
import app.network.request
import app.resources.ViewHost
import app.seat.SeatListController
import app.users.UserCache
import app.util2.AppUtils
import app.util2.ChatDialogs
import chatroom.ChatRoomShareDialog
import chatroom.ShareTarget
import chatroom.dialog.ChatRoomAutoInviteDialog
import chatroom.dialog.ChatRoomDetailDialog2
import chatroom.dialog.ChatRoomOperationDialog
import chatroom.dialog.EmojiPickerDialog
import chatroom.dialog.FingerGuessingDialog
import chatroom.dialog.FingerGuessingResultDialog
import chatroom.dialog.FingerGuessingVsDialog
import chatroom.dialog.MenuPickerDialog
import chatstate.ChatRoomUserState
import chatstate.IntBoolState
import chatstate.TargetedMessage
import app.broadcast.state.BroadcastItem
import app.config.AppNavigator
import pk.PkManager
import com.lorvofen.game.bean.GameInfoBase
import com.lorvofen.game.bean.Player
import com.lorvofen.liaoba.bean.ChatRoom
import com.lorvofen.liaoba.bean.chatRoom.BigEffect
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomBottomToolsBean
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomMessage
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomOnlineMember
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomOperationMessage
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomSeatOperationMessage
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomUser
import com.lorvofen.liaoba.bean.chatRoom.DynamicEmoji
import com.lorvofen.liaoba.bean.chatRoom.GiftGiveResult
import com.lorvofen.liaoba.bean.chatRoom.LotteryInfoBean
import com.lorvofen.liaoba.bean.chatRoom.games.LuckyFruitGameInfo
import com.lorvofen.liaoba.bean.discovery.BroadcastBean
import com.lorvofen.liaoba.server.ChatRoomServer
import com.lorvofen.liaoba.view.chatRoom.activity.VoteCreateActivity
import com.lorvofen.liaoba.socket.bean.receive.CrystalBean
import com.lorvofen.liaoba.socket.bean.struct.CrystalMessageStructBean
import com.lorvofen.liaoba.view.chatRoom.adapter.message.ChatRoomCustomIncomingImageMessageViewHolder
import com.lorvofen.liaoba.view.chatRoom.adapter.message.ChatRoomCustomIncomingTextMessageViewHolder
import com.lorvofen.liaoba.view.chatRoom.adapter.message.ChatRoomCustomSystemMessageViewHolder
import com.lorvofen.liaoba.view.chatRoom.adapter.message.ChatRoomCustomActivityDetailMessageViewHolder
import com.lorvofen.liaoba.view.chatRoom.adapter.message.ChatRoomCustomFamilyTreasureMessageViewHolder
import com.lorvofen.liaoba.view.chatRoom.adapter.message.ChatRoomCustomGamesTipsMessageViewHolder
import com.lorvofen.liaoba.view.chatRoom.adapter.message.ChatRoomCustomInviteNewUserMessageViewHolder
import com.lorvofen.liaoba.view.chatRoom.adapter.message.ChatRoomCustomMatchGameInviteMessageViewHolder
import com.lorvofen.liaoba.view.chatRoom.adapter.message.ChatRoomCustomNewUserEnterMessageViewHolder
import com.lorvofen.liaoba.view.chatRoom.adapter.message.ChatRoomCustomRoomFollowRemindMessageViewHolder
import com.lorvofen.liaoba.view.chatRoom.adapter.message.ChatRoomCustomRoomRoleMessageViewHolder
import com.lorvofen.liaoba.view.chatRoom.adapter.message.ChatRoomCustomSendTreasureMessageViewHolder
import com.lorvofen.liaoba.view.chatRoom.adapter.message.ChatRoomCustomTreasureMessageViewHolder
import com.lorvofen.liaoba.view.chatRoom.adapter.message.ChatRoomCustomUserEnterRoomTipMessageViewHolder
import com.lorvofen.liaoba.view.chatRoom.adapter.ChatRoomOnlineNewAdapter
import com.lorvofen.liaoba.view.games.sheep.GameSheepMatchActivity
import com.lorvofen.liaoba.bean.User
import com.lorvofen.liaoba.bean.chatRoom.TreasureBean
import app.chatroom.RoomActivityViewModel
import app.chatroom.userdetail.GiftSendDialog
import app.users.LevelHelper
import androidx.lifecycle.ViewModelProvider
import chatroom.dialog.ChatRoomBackHintDialog
import chatroom.dialog.ChatRoomConversationDialog
import chatroom.dialog.ChatRoomGatherDialog
import com.bumptech.glide.Glide
import com.lorvofen.liaoba.view.common.wedget.anim.AnimManager
import com.velrelin.libs.net.exception.ApiErrorException
import com.velrelin.lite.R
import com.velrelin.lite.bean.RoomFamilyTreasureReady
import com.velrelin.lite.bean.RoomFamilyTreasureResult
import com.velrelin.lite.databinding.ActivityChatRoomBinding
import com.velrelin.lite.ui.base.ModelPictureSelectorActivity
import com.velrelin.lite.view.user.activity.ChoseUserActivity
import kc.ForegroundServiceBinder
import kotlinx.coroutines.flow.onEach
import app.music.MusicPlayer
import music.MusicPlayerPresenter
import music3.MusicPlayerDialog
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import toast.ToastUtils

/**
 * The voice room: joins the room through the api, then its voice channel and socket channel
 * through ChatRoomManager, and shows its seats, messages, gifts and members. Finishing the screen
 * keeps the room (minimised); leaving it goes through exitRoom.
 */
class ChatRoomActivity : ModelPictureSelectorActivity<ActivityChatRoomBinding, ChatRoomViewModel>(),
    ChatRoomListener, ChatRoomCallback, ViewHost {

    /**
     * Filled from EXTRA_ROOM_ID in initView, and empty when the extra is absent. The seat, admin
     * and follow requests all send this id, and initData and onApiError test the manager's room
     * against it.
     */
    private var roomId = ""
    /**
     * Starts as the launch extra. After a join fails with code 1005, it is replaced by whatever
     * the user types into the password dialog.
     */
    private var password: String? = null
    /**
     * Set only through setFromBroadcastSquare. When true, finish replaces the exit transition with
     * none.
     */
    private var fromBroadcastSquare = false
    private var inputVisible = false
    private var serviceBinder: ForegroundServiceBinder? = null
    /**
     * Holds bindService's result, so onDestroy unbinds only a connection that was actually made in
     * getRoomInfo.
     */
    private var serviceBound = false
    /**
     * Remembers whether the pending pick came from PHOTO_FLASH until onPathResult uploads the
     * picture. Each new pick overwrites it.
     */
    private var flashPicture = false

    private val seatController by lazy { SeatListController(this) }
    private val giftDispatcher by lazy { GiftDispatcher(this, 2) }
    private val enterDispatcher by lazy { ChatRoomEnterAdapter(this, 1) }
    private val broadcastAdapter by lazy { ChatRoomBroadcastAdapter(this, 1) }
    /**
     * The lambda given to AnimManager is playEffects, which plays into mEffectContainer with a
     * ChatRoomAnimCallback.
     */
    private val animManager by lazy { AnimManager(this) { playEffects() } }
    /**
     * roomId is captured when the dialog is first built. Touching giftDialog before initView reads
     * the extra would fix the dialog to an empty id.
     */
    private val giftDialog by lazy { GiftDialog(this, 0, AppUtils.getRegion(), roomId) }
    private val detailDialog by lazy { ChatRoomDetailDialog2(this) }
    private val turntableController by lazy { TurntableController(this) }
    /**
     * This controller and the three below read views from binding, so they can only be created
     * once the binding exists.
     */
    private val voteController by lazy { VoteController(this, binding.viewActiveContent.floatVote) }
    private val treasureController by lazy { TreasureFloatController(this, binding.viewActiveContent.floatTreasure) }
    private val lotteryController by lazy { LotteryFloatController(this, binding.viewActiveContent.floatLottery) }
    private val crystalController by lazy { CrystalController(this, binding.viewActiveContent.floatCrystal) }
    private val gamesController by lazy { GamesControllerCompat(this) }
    private val charmDialogs by lazy { CharmCalculationDialogs(this) }
    private val musicPresenter by lazy { MusicPlayerPresenter(this) }
    /** The game grid's tile: Lucky Fruit (game 31 of the room's game list) opens its own view, the SDK games the game area. */
    private val toolsMenu by lazy { BottomToolsDialog(this, ::onTool) { if (it == 31) showLuckyFruit() else gamesController.notifyGameStatus(it) } }
    /**
     * setContainer runs once, when the manager is first used, and puts its video into
     * liveContentView.
     */
    private val liveManager by lazy { LiveVideoManager(this).apply { setContainer(binding.liveContentView) } }

    /**
     * Built with listener holders for text, system and image lines only; registerChatKinds adds
     * the other line types later. Every user tap inside these lines ends in showUserCard.
     */
    private val messageAdapter by lazy {
        ChatRoomMessageAdapter(
            ChatRoomCustomIncomingTextMessageViewHolder.ChatRoomMessageListeners().apply {
                userListener = ChatRoomCustomIncomingTextMessageViewHolder.ChatRoomIncomingUserClickListener { showUserCard(it) }
                // Step 1 opens the versus dialog. Any other step shows the result dialog for that
                // user and game.
                fingerGuessingListener = ChatRoomCustomIncomingTextMessageViewHolder.ChatRoomIncomingFingerGuessingListener { user, game ->
                    if (game.step == 1) FingerGuessingVsDialog(this@ChatRoomActivity, user, game).show()
                    else FingerGuessingResultDialog(this@ChatRoomActivity).showResult(user, game)
                }
                // A game line's join and watch open that game, as the game menu's tile does.
                gameActionListener = ChatRoomCustomIncomingTextMessageViewHolder.ChatRoomIncomingGameActionListener { gameType, _ -> gamesController.notifyGameStatus(gameType) }
                // Hands the tapped line's value to the same giftDialog that the bottom gift button
                // drives with null.
                giftListener = ChatRoomCustomIncomingTextMessageViewHolder.ChatRoomIncomingGiftReceiveListener { giftDialog.updateSelection(it) }
            },
            ChatRoomCustomSystemMessageViewHolder.SystemMessageListenerHolder().apply {
                listener = ChatRoomCustomSystemMessageViewHolder.SystemUserClickListener { showUserCard(it) }
            },
            ChatRoomCustomIncomingImageMessageViewHolder.IncomingImageListeners().apply {
                textListeners = ChatRoomCustomIncomingTextMessageViewHolder.ChatRoomIncomingUserClickListener { showUserCard(it) }
                listener = object : ChatRoomCustomIncomingImageMessageViewHolder.IncomingImageActionListener {
                    // A failed picture goes up again under its line's id; a flash picture (type 19) is not the original.
                    override fun onRetry(message: ChatRoomMessage) =
                        viewModel.uploadImageMessage(message.imageLocalPath, message.message_type.toInt() != 19, message.id)

                    override fun onImageClick(message: ChatRoomMessage) =
                        AppNavigator.openPhoto(this@ChatRoomActivity, null, message.imageUrl.orEmpty().ifEmpty { message.imageLocalPath })
                }
            },
        )
    }
    /**
     * Created in code rather than taken from the layout. initView gives it a layout manager and
     * adapter and adds it to messagesListContainer.
     */
    private val messageList by lazy { RecyclerView(this) }

    /**
     * Once the service connects, it is raised to foreground. exitRoom drops the foreground before
     * leaving, and onDestroy unbinds.
     */
    private val serviceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            // A binder of another type leaves serviceBinder null, so both setForeground calls are
            // skipped.
            serviceBinder = service as? ForegroundServiceBinder
            serviceBinder?.setForeground(true)
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            serviceBinder = null
        }
    }

    /** Its own key: the room's dialogs keep their view models under the default one on this screen. */
    override fun getViewModelKey(): String = ChatRoomActivity::class.java.simpleName

    override fun initView(savedInstanceState: Bundle?) {
        // A missing extra leaves roomId empty. The lazy giftDialog must not be touched before this
        // line.
        roomId = intent.getStringExtra(EXTRA_ROOM_ID) ?: ""
        password = intent.getStringExtra(EXTRA_PASSWORD)
        messageList.layoutManager = LinearLayoutManager(this)
        messageList.adapter = messageAdapter
        // The list fills its container in both directions.
        binding.viewActiveContent.messagesListContainer.addView(
            messageList, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        // Two roots are bound: the seat grid and the live row. showLive picks between them by
        // setting seatController.mode.
        seatController.bindRoots(binding.seatContentView, binding.viewBillboard.seatContentViewLive)
        seatController.itemClickListener = ChatRoomMemberClickListener()
        seatController.register()
        giftDispatcher.attach(this, binding.viewActiveContent.giftDispatcherLayout)
        enterDispatcher.attach(this, binding.viewActiveContent.enterDispatcherLayout)
        broadcastAdapter.attach(this, binding.viewActiveContent.broadcastLayout)
        // The input starts hidden. The send button, mentionUser and sendText later open or close
        // it.
        setInputVisible(false)
        showPartyMomentDot()
        // Adds the remaining line types to the adapter that messageList already holds. Lines of
        // those types that arrive later render with these holders.
        registerChatKinds()
    }

    override fun initEvent() {
        // From here on, the manager's callbacks reach this screen. onDestroy clears the listener
        // only if it still points at this instance.
        ChatRoomManager.getInstance().setListener(this)
        viewModel.setCallback(this)
        // Pairs with the unregister in onDestroy. Every @Subscribe method below runs on the main
        // thread.
        EventBus.getDefault().register(this)
        binding.viewHead.topMore.setOnClickListener {
            // The top menu offers SMALL and EXIT. EXIT leaves the room through exitRoom; anything
            // else only finishes the screen and keeps the room in the manager.
            ChatRoomLauncher.launch(this, MenuPickerDialog.OnMenuItemClickListener { _, type, _, _ ->
                if (type == OperationType.EXIT) exitRoom() else finish()
            }, OperationType.SMALL, OperationType.EXIT)
        }
        binding.viewHead.chatRoomAttention.setOnClickListener {
            // Sends 2 when the held room is already a favourite, and 1 otherwise, including when
            // the manager holds no room. showSuccess with code 2 flips the local flag.
            viewModel.followRoom(roomId, if (ChatRoomManager.getInstance().chatRoom?.isFavorite == true) 2 else 1)
        }
        binding.viewHead.rlTitle.setOnClickListener { detailDialog.show() }
        binding.viewHead.flChatRoomAvatar.setOnClickListener { PartyMomentDialog(this).show() }
        binding.viewBillboard.llOnline.setOnClickListener {
            // The list can return a picked user with a seat, or block_room. onActivityResult
            // handles both under REQUEST_ONLINE.
            startActivityForResult(RoomOnlineListActivity.createIntent(this), REQUEST_ONLINE)
        }
        binding.viewBottom.chatRoomBottomSendMsg.setOnClickListener { setInputVisible(true) }
        binding.messageInputDismiss.setOnClickListener { setInputVisible(false) }
        binding.messageInput.setInputListener { sendText(it.toString()) }
        binding.viewBottom.chatRoomBottomGift.setOnClickListener { giftDialog.updateSelection(null) }
        binding.viewBottom.chatRoomBottomMute.setOnClickListener {
            // Toggles the current user's own mic. It asks to enable it when the manager reports
            // the user muted, and to disable it otherwise. setUserMicState refuses users who hold
            // no seat.
            setUserMicState(AppUtils.getUserIdText(), !ChatRoomManager.getInstance().isUserMuted(AppUtils.getUserIdText()))
        }
        binding.viewBottom.chatRoomBottomEm.setOnClickListener { EmojiPickerDialog(this).show() }
        binding.viewBottom.chatRoomBottomMoreTools.setOnClickListener { ChatRoomOperationDialog(this).show() }
        // The tool and game buttons open the same toolsMenu and differ only in the flag passed.
        binding.viewBottom.chatRoomBottomTool.setOnClickListener { toolsMenu.showRoomMenu(false) }
        binding.viewBottom.chatRoomBottomGame.setOnClickListener { toolsMenu.showRoomMenu(true) }
        treasureController.setTreasureListener(object : TreasureFloatController.TreasureListener {
            // A claimed world packet (type 2) opens once its wait is over: a tick a second until then.
            override fun onTreasureClaimed(redId: String, realTime: Int) = viewModel.startTreasureTimer(2, redId, 0, 1, realTime + 1)
        })
        binding.viewActiveContent.chatRoomMusicIv.setOnClickListener(
            ChatRoomMusicClickListener(binding.viewActiveContent.chatRoomMusicIv, 1000L, this))
        initRoomPieces()
    }

    override fun initData() {
        val manager = ChatRoomManager.getInstance()
        // Both checks must hold. A manager that is in a different room falls through to joinRoom,
        // and getRoomInfo later enters the new one.
        if (manager.isInRoom && manager.isCurrentRoom(roomId)) {
            // The room was minimised: its state is still held, only the screen comes back.
            manager.chatRoom?.let { showRoom(it); showLive(it) }
            // The manager's type-0 messages are reversed before setAll, so the adapter receives
            // them in the opposite order from the manager's list.
            messageAdapter.setAll(manager.getMessagesByType(0).reversed())
            // A game the room was opened for still opens on this path, which skips onRoomEntered.
            openEnteredGame()
            return
        }
        viewModel.joinRoom(password, roomId)
    }

    /** The joined room: entered with its voice channel, then shown. */
    override fun getRoomInfo(chatRoom: ChatRoom) {
        // The header is drawn before the early return, so a call for the room already entered
        // still updates the title, follow button and banners.
        showRoom(chatRoom)
        val manager = ChatRoomManager.getInstance()
        // Prevents entering twice. When the manager already holds this room, nothing after this
        // line runs.
        if (manager.isInRoom && manager.isCurrentRoom(chatRoom.room_id)) return
        // Channel info is fetched per room and user. A failure is reported as code 1 through
        // onApiError, which either re-asks for a password or closes the screen when the room was
        // never entered.
        LiaobaApi.getRoomChannelInfo(chatRoom.room_id, AppUtils.getUserIdText())
            .request(onError = { onApiError(1, it) })
            .onEach { channel ->
                val config = ChatRoomConfig.ChatRoomConfigBuilder()
                    .setRoomName(chatRoom.room_name)
                    .setCover(chatRoom.room_avatar)
                    .build()
                // The builder sets only name and cover. The room id, channel, token and role are
                // set on the built config before enterRoom reads it.
                config.setRoomId(chatRoom.room_id)
                config.setChannelId(channel.channel)
                config.setToken(channel.agoraToken)
                config.applyRoleCode(chatRoom.user_type)
                // The seat count is set before enterRoom and before showSeats reads
                // manager.seatCount below.
                manager.setSeatCount(chatRoom.seatNumber)
                manager.enterRoom(chatRoom, config)
                // The role comes from config after applyRoleCode has turned user_type into it.
                manager.setUserRole(config.role, this)
                viewModel.addWelcomeMessage(chatRoom)
                viewModel.loadLastBroadcast()
                // The service connection then raises the service to foreground. serviceBound keeps
                // onDestroy from unbinding a failed bind.
                serviceBound = bindService(Intent(this, ChatRoomServer::class.java), serviceConnection, Context.BIND_AUTO_CREATE)
                // Seats are drawn here and again inside showLive, which also switches the seat
                // mode for live rooms.
                showSeats()
                showLive(chatRoom)
                // Reached only on a real entry. The minimised path in initData calls
                // openEnteredGame directly instead.
                onRoomEntered(chatRoom)
            }
            .logErrors(lifecycleScope)
    }

    override fun refreshRoomInfo(roomInfo: ChatRoom, withVideoAndMs: Boolean) {
        // Redraws both the header and the live or seat mode from the refreshed room.
        showRoom(roomInfo)
        showLive(roomInfo)
    }

    /** The video live on seats of a live room (liveMode > 0): its seats and who is live in them; the room's seats are then the live row (seat mode 1) instead of the seat grid. */
    private fun showLive(room: ChatRoom) {
        // Any earlier live session is released first, so a room that stopped being live ends its
        // video here.
        liveManager.release()
        // Example: liveMode 2 sets seat mode 1 and starts live with mode 2. liveMode 0 sets mode 0
        // and starts no video.
        seatController.mode = if (room.liveMode > 0) 1 else 0
        // Runs after the mode change, so the members are bound into the root that matches the new
        // mode.
        showSeats()
        if (room.liveMode > 0) {
            liveManager.startLive(room.liveMode)
            liveManager.addLiveMembers(room.liveMemInfo)
        }
    }

    private fun showRoom(room: ChatRoom) {
        binding.viewHead.chatRoomTitle.text = room.room_name
        binding.viewHead.chatRoomId.text = room.room_number
        // Hidden when the room is already followed or the current user created it, so a creator
        // never sees the follow button.
        binding.viewHead.chatRoomAttention.visibility =
            if (room.isFavorite || TextUtils.equals(room.creator, AppUtils.getUserIdText())) View.GONE else View.VISIBLE
        binding.viewBillboard.chatRoomBillboardTv.text = room.content
        // Shows the room's online_num. onOnlineMembersChanged later overwrites this text with the
        // manager's onSeatCount.
        binding.viewBillboard.chatRoomOnlineTv.text = room.online_num.toString()
        showRoomPieces(room)
    }

    private fun showSeats() {
        val manager = ChatRoomManager.getInstance()
        // Reads members, count and background from the manager every time, so callers only need to
        // call it after anything that can change seats.
        seatController.setMembers(manager.seatMembers, manager.seatCount, manager.seatBackgroundUrl)
    }

    /** Sends a chat line of the current user to the room; the room's echo shows it here. */
    private fun sendText(text: String): Boolean {
        val content = text.trim()
        // Blank or whitespace-only input sends nothing and returns false, leaving the input open.
        if (content.isEmpty()) return false
        // The manager decides whether the user may chat. A muted user gets a toast and the input
        // stays open.
        if (!ChatRoomManager.getInstance().canSendMessage()) {
            ToastUtils.show(this, R.string.chat_room_screen_text_mute_tip)
            return false
        }
        val message = ChatMessageBuilder2.buildChatMessage(content, null)
        ChatRoomManager.getInstance().sendSocketMessage(message)
        // The input closes only after a message was actually handed to the socket.
        setInputVisible(false)
        return true
    }

    /** Leaves the room for good: the seat, the channels and the screen. */
    fun exitRoom() {
        // Foreground is dropped before leaving. The service stays bound until onDestroy unbinds
        // it.
        serviceBinder?.setForeground(false)
        // leaveRoom must come before finish. finish alone keeps the room in the manager, as the
        // SMALL menu item does.
        ChatRoomManager.getInstance().leaveRoom()
        finish()
    }

    fun setInputVisible(visible: Boolean) {
        inputVisible = visible
        // All three views follow the same flag: the frame, the input and its dismiss overlay.
        binding.chatRoomInputFrame.visibility = if (visible) View.VISIBLE else View.GONE
        binding.messageInput.visibility = if (visible) View.VISIBLE else View.GONE
        binding.messageInputDismiss.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /** Puts "@name " into the input, so the next line mentions the user. */
    fun mentionUser(userId: String, nickname: String) {
        // An empty id does nothing. The nickname is appended at the end of whatever text is
        // already typed.
        if (userId.isEmpty()) return
        setInputVisible(true)
        binding.messageInput.inputEditText.append("@$nickname ")
    }

    fun showUserCard(user: ChatRoomUser?) {
        // Null users are ignored. The card comes from the manager's roleView, so nothing shows
        // while it has none.
        val target = user ?: return
        ChatRoomManager.getInstance().roleView?.onUserMenu2(target)
    }

    /** Turns the mic of a seated user on (enable) or off through the voice channel and the api. */
    fun setUserMicState(userId: String, enable: Boolean) {
        val manager = ChatRoomManager.getInstance()
        // The seat index is 0-based and the api gets seat + 1. For example, the first seat, index
        // 0, is sent as 1.
        val seat = manager.indexOfSeatUser(userId)
        // A user who holds no seat gets a hint and no request. This covers the current user
        // tapping mute while off a seat.
        if (seat < 0) {
            ToastUtils.show(this, R.string.chat_room_please_in_seat_hint)
            return
        }
        // Only the current user's own engine is muted locally. For other users, only the request
        // goes out.
        if (userId == AppUtils.getUserIdText()) {
            manager.setEngineMuted(!enable)
        }
        viewModel.sendRoomAction(roomId, seat + 1, enable, userId)
    }

    /** A tile of the tools menu opens the room's entry for its ChatRoomBottomToolsBean code. */
    private fun onTool(type: Byte) {
        // roleView may be null. The tiles that go through it then do nothing, while the other
        // tiles still work.
        val role = ChatRoomManager.getInstance().roleView
        when (type) {
            ChatRoomBottomToolsBean.turntable -> turntableController.showGameDialog(1)
            ChatRoomBottomToolsBean.mora -> role?.openFingerGuess()
            ChatRoomBottomToolsBean.dice -> role?.openDice()
            ChatRoomBottomToolsBean.send_pic -> role?.onPhotoGraph()
            ChatRoomBottomToolsBean.share -> role?.openShare()
            ChatRoomBottomToolsBean.music -> musicPresenter.requestPermissionAndShow()
            ChatRoomBottomToolsBean.vote -> VoteCreateActivity.start(this)
            // Posted back through EventBus, so it ends in chatRoomSeatOperations' TREASURE branch,
            // which opens the treasure send dialog.
            ChatRoomBottomToolsBean.treasure -> EventBus.getDefault().post(ChatRoomUserState(OperationType.TREASURE))
            ChatRoomBottomToolsBean.charmMode -> charmDialogs.showCreateDialog()
            ChatRoomBottomToolsBean.lottery -> lotteryController.start()
            ChatRoomBottomToolsBean.gathering -> ChatRoomGatherDialog(this).show()
            ChatRoomBottomToolsBean.room_pk -> PkManager.showMatchingDialogIfNeeded()
        }
    }

    /** The seat and member actions the role handlers and dialogs post. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun chatRoomSeatOperations(state: ChatRoomUserState) {
        // In the seat branches, state.count carries a 0-based seat, turned 1-based by + 1 for the
        // requests. KILL_OUT_OF_SEAT and MEMBER_CONTROL_AUTH_CANCEL pass it unchanged.
        val manager = ChatRoomManager.getInstance()
        when (state.target) {
            OperationType.UP_SEAT -> viewModel.upSeat(roomId, state.count + 1)
            OperationType.DOWN_SEAT -> {
                val seat = manager.indexOfSeatUser(AppUtils.getUserIdText())
                // The request is sent only when the user holds a seat and the manager's leaveSeat
                // returns true. For example, index 3 is sent as 4.
                if (seat >= 0 && manager.leaveSeat()) ChatRoomRequestUtils.downSeat(roomId, seat + 1)
            }
            OperationType.SWITCH_SEAT -> viewModel.switchSeat(state.count + 1)
            // For both mic branches, a state without a user targets the current user.
            OperationType.CLOSE_MIC -> setUserMicState(state.user?.id ?: AppUtils.getUserIdText(), false)
            OperationType.OPEN_MIC -> setUserMicState(state.user?.id ?: AppUtils.getUserIdText(), true)
            OperationType.KILL_OUT_OF_SEAT -> viewModel.switchSeatToPosition(roomId, state.user?.id, state.count)
            OperationType.KILL_OUT_OF_ROOM -> viewModel.kickOutOfRoom(roomId, state.user, state.timestamp)
            // Each lock pair differs only in the boolean: MIC_LOCK sends false and MIC_UNLOCK true
            // to setMemberAuth; CLOSE_SEAT sends true and OPEN_SEAT false to setAdminAuth.
            OperationType.MIC_LOCK -> viewModel.setMemberAuth(roomId, state.count + 1, false)
            OperationType.MIC_UNLOCK -> viewModel.setMemberAuth(roomId, state.count + 1, true)
            OperationType.CLOSE_SEAT -> viewModel.setAdminAuth(roomId, state.count + 1, true)
            OperationType.OPEN_SEAT -> viewModel.setAdminAuth(roomId, state.count + 1, false)
            OperationType.MEMBER_CONTROL_AUTH_ADMIN -> viewModel.adminInvite(roomId, state.user?.id, state.user?.name)
            OperationType.MEMBER_CONTROL_AUTH_CANCEL -> viewModel.authCancel(roomId, state.user?.id, state.count)
            OperationType.GIFT_GIVE -> giftDialog.updateSelection(state.user)
            OperationType.SHARE -> ChatRoomShareDialog(this).apply {
                setResultListener {
                    // Only the FANS target leads further. The picked friends return under
                    // REQUEST_SHARE_FRIENDS and get the room card in onActivityResult.
                    if (it == ShareTarget.FANS) startActivityForResult(Intent(this@ChatRoomActivity, ChoseUserActivity::class.java), REQUEST_SHARE_FRIENDS)
                }
            }.show()
            OperationType.FINGER_GUESSING -> FingerGuessingDialog(this).show()
            OperationType.TURNTABLE -> turntableController.startTurntable()
            OperationType.TREASURE -> treasureController.showSendDialog()
            OperationType.DICE -> manager.indexOfSeatUser(AppUtils.getUserIdText()).let { seat ->
                // The room's dice roll from the user's seat, as the emoji panel's dice does.
                if (seat < 0) ToastUtils.show(this, R.string.chat_room_please_in_seat_hint)
                else manager.sendSocketText(ChatMessageBuilder2.buildEmojiMessage(seat,
                    ConfigData2.getDynamicEmojis().first { it.assetsFileId.toByte() == DynamicEmoji.dice }))
            }
            OperationType.EXIT -> exitRoom()
            OperationType.SMALL -> finish()
            // All three go through pickPicture, which records whether the flash variant was
            // chosen.
            OperationType.PHOTO_GRAPH, OperationType.PHOTO_TAKE, OperationType.PHOTO_FLASH -> pickPicture(state.target)
            // The elvis branch runs only when state.user is null, because the let block yields
            // Unit and never null.
            OperationType.INVITE_TO_UP_SEAT -> state.user?.let { user ->
                // From a seat's menu its seat; from a user's card (-1) the first free one.
                val seat = if (state.count >= 0) state.count else manager.findEmptySeat()
                // Example: state.count 2 invites to seat index 2, sent as 3. With count -1 and
                // findEmptySeat returning -1, nothing is sent.
                if (seat >= 0) viewModel.sendInvite(roomId, seat + 1, user.id)
            } ?: startActivityForResult(RoomOnlineListActivity.createIntent(this, 2, state.count), REQUEST_ONLINE) // an empty seat's menu: the user is picked for it
            OperationType.MEMBER_CONTROL_AUTH_MEMBER -> viewModel.memberInvite(roomId, state.user?.id, state.user?.name)
            OperationType.SUPER_ROOM_FIRST -> viewModel.putRoomToFirst(roomId)
            OperationType.SUPER_ROOM_LOCK -> viewModel.superLockRoom(roomId, state.message)
            // closeRoom hands its first argument to freezeRoom as the room's id.
            OperationType.ROOM_CLOSURE -> viewModel.closeRoom(roomId, state.message, "")
            // A missing pk_id, or one that is not numeric, is ignored.
            OperationType.PK_ACCEPT -> state.broadcast?.pk_id?.toIntOrNull()?.let { PkManager.acceptPk(it) }
            else -> {}
        }
    }

    // ---------- what the room's menus post beside ChatRoomUserState ----------

    /** The album (PHOTO_GRAPH) or the camera (PHOTO_TAKE, and PHOTO_FLASH, a flash photo take); the picture comes back in onPathResult. */
    private fun pickPicture(target: OperationType) {
        // Stored before opening the picker, so onPathResult knows whether to upload the picture as
        // the original.
        flashPicture = target == OperationType.PHOTO_FLASH
        if (target == OperationType.PHOTO_GRAPH) getPictureSelector().openDefaultGallery() else getPictureSelector().openCamera()
    }

    /** The picked or taken picture goes up as the user's image line; a flash picture is not the original. */
    override fun onPathResult(result: String) = viewModel.uploadImageMessage(result, !flashPicture, null)

    /** The room's password, set in the owner's or super admin's password dialog. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRoomPassword(message: TargetedMessage) {
        // Only the PASSWORD target is handled here; any other TargetedMessage is ignored.
        if (message.target == OperationType.PASSWORD) viewModel.changeRoomPassword(roomId, message.message)
    }

    /** The room's switches: 0 the room's sound (enabled mutes it), 1 gift, 2 mount, 3 crystal effects (enabled hides them). */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRoomSwitch(state: IntBoolState) {
        when (state.flag) {
            0 -> ChatRoomManager.getInstance().run {
                // rtcSession may be null. In that case only the remote-audio flag below is set.
                rtcSession?.setVoiceEnabled(state.isEnabled)
                setRemoteAudioMuted(state.isEnabled)
            }
            // These three switches only store the flag in UserCache.
            1 -> UserCache.setRoomHideGiftEffect(state.isEnabled)
            2 -> UserCache.setRoomHideMountEffect(state.isEnabled)
            3 -> UserCache.setRoomHideCrystalEffect(state.isEnabled)
        }
    }

    /** A broadcast heard in the room scrolls over it; a PK's broadcast, tapped, posts PK_ACCEPT. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBroadcast(item: BroadcastItem) = broadcastAdapter.showGift(item.broadcast)

    /** The invited user's yes to a role invitation line (InviteChangeRole): 102 admin, from the inviter it names; 103 member. */
    fun acceptRoleInvite(messageType: Int) {
        // Only 102 passes the message the manager kept as pending. registerChatKinds calls this
        // with either 102 or 103.
        if (messageType == 102) viewModel.acceptInvite(roomId, ChatRoomManager.getInstance().pendingMessage)
        else viewModel.cancelRoomAction(roomId)
    }

    // ---------- ChatRoomCallback ----------

    override fun onApiError(code: Int, exception: ApiErrorException) {
        // Every api error shows its message. Once the manager holds this room, showing the message
        // is all that happens.
        ToastUtils.showToast(this, exception.msg)
        // A failed join (wrong password, closed room) leaves nothing to show.
        if (code == 1 && !ChatRoomManager.getInstance().isCurrentRoom(roomId)) {
            // Code 1005 opens the password dialog, stores the typed password and retries the join
            // with it. Any other code closes the screen.
            if (exception.code == 1005) {
                ChatDialogs.showPasswordDialog(this) { pwd ->
                    password = pwd
                    viewModel.joinRoom(pwd, roomId)
                }
            } else {
                finish()
            }
        }
    }

    override fun showErrorWithStatus(message: String?) {
        ToastUtils.showToast(this, message)
    }

    override fun showSuccess(code: Int, message: String?) {
        // 7 the room is put first, 8 it is locked.
        if (code == 7 || code == 8) ToastUtils.show(this, R.string.action_success_tips)
        // Code 2 flips the held room's favourite flag locally and redraws the header, which shows
        // or hides the follow button to match.
        if (code == 2) {
            ChatRoomManager.getInstance().chatRoom?.let {
                it.isFavorite = !it.isFavorite
                showRoom(it)
            }
        }
    }

    override fun killOutOfRoomSuccess(roomUser: ChatRoomUser?) {
        ToastUtils.show(this, R.string.action_success_tips)
    }

    override fun onMessages(msgList: ArrayList<ChatRoomMessage>) {
        // Each message is handed to the manager's sendMessage in list order.
        msgList.forEach { ChatRoomManager.getInstance().sendMessage(it) }
    }

    override fun sendMessage() {}

    override fun getLastBroadcast(info: BroadcastBean?) = broadcastAdapter.showGift(info)

    /** A tick of a claimed world packet's wait (startTreasureTimer): the float and the packet's dialog count down. */
    override fun treasureTimer(type: Int, tick: Long?, redId: String?) {
        if (redId != null && tick != null) treasureController.updateCountdown(redId, tick)
    }

    /** A picture's upload (uploadImageMessage) for its line msg: 1 going up again, 0 up (the line goes to the room with its url), -1 failed. */
    override fun uploadCallbackResult(type: Byte, url: String?, state: Boolean, msg: String?) {
        // Lines are matched by id against msg. When no line matches, the index is -1, getOrNull
        // returns null and nothing changes.
        val index = messageAdapter.messages.indexOfFirst { it.id == msg }
        val line = messageAdapter.messages.getOrNull(index) ?: return
        line.message_status = type
        // Only a finished upload (0) sends the line to the room, with the url and local path set
        // on it. States 1 and -1 only change the status shown.
        if (type.toInt() == 0) {
            line.image = ChatRoomMessage.Image(url, line.imageLocalPath)
            // state is passed to buildImageMessage, and the local line itself travels as the
            // message content.
            ChatRoomManager.getInstance().sendSocketMessage(ChatMessageBuilder2.buildImageMessage(line.imageLocalPath, state).apply { message_content = line })
        }
        // Only this line is redrawn, to show its new status.
        messageAdapter.notifyItemChanged(index)
    }

    override fun onUserUpSeat(seatIndex: Int) {
        // Taking a seat shows the mute button, through the same path the manager uses for mic
        // changes.
        onMicStateChanged(true)
    }

    override fun isBackpackEmpty(isEmpty: Boolean) {}

    override fun onRoomReset() {
        showSeats()
    }

    override fun acceptRoomInvite() {
        viewModel.refreshRoomInfo(roomId, false)
    }

    // ---------- ChatRoomListener ----------

    override fun onSeatUpdated(index: Int) = runOnUiThread {
        // Rebinds every seat from the manager's state, the same as showSeats.
        seatController.setMembers(ChatRoomManager.getInstance().seatMembers, ChatRoomManager.getInstance().seatCount, ChatRoomManager.getInstance().seatBackgroundUrl)
    }

    override fun onSeatCountChanged(seatCount: Int) = runOnUiThread { showSeats() }

    override fun onMicCountChanged(mic_num: Int) = runOnUiThread {
        showSeats()
        showPartyMomentDot()
    }

    /** The top bar's dot: a party moment happened in the room since the moments were last seen. */
    private fun showPartyMomentDot() {
        // Follows the manager's liveStatus: 1 shows the dot and any other value hides it.
        // onLiveStatusChanged and onMicCountChanged both re-run this.
        binding.viewHead.partyMomentRedPoint.visibility = if (ChatRoomManager.getInstance().liveStatus == 1) View.VISIBLE else View.GONE
    }

    override fun onSeatTopChanged(index: Int) = runOnUiThread { seatController.refreshSeatWithPayload(index, 1) }

    override fun onSeatCharmChanged(index: Int) = runOnUiThread { seatController.refreshSeatWithPayload(index, 2) }

    override fun onSpeakingVolume(seat: Int, volume: Int) = runOnUiThread { seatController.showSeatLevel(seat, volume) }

    override fun onSeatOperation(message: ChatRoomSeatOperationMessage, toUserId: String?) = runOnUiThread {
        val seat = ChatRoomManager.getInstance().indexOfSeatUser(toUserId ?: "")
        // Only a seated target shows the emoji on its seat, and only if that seat's view
        // implements SeatCallback.
        if (seat >= 0) {
            (seatController.getSeatView(seat) as? app.seat.SeatCallback)?.showEmoji(message, toUserId)
        }
        // The room has put an emoji of a picture (no local SVGA) into the chat itself; the others come in here.
        if (DynamicEmoji.getLocalSvga(message.emoji_type).isNotEmpty()) message.chatRoomMessage?.let { ChatRoomManager.getInstance().sendMessage(it) }
    }

    override fun onSeatBackgroundChanged(url: String?) = runOnUiThread { seatController.applyEffectUrl(url) }

    override fun onMicStateChanged(onMic: Boolean) = runOnUiThread {
        // The mute button is shown only while the user is on a mic.
        binding.viewBottom.chatRoomBottomMute.visibility = if (onMic) View.VISIBLE else View.GONE
    }

    override fun onMicEnabledChanged(enabled: Boolean) = runOnUiThread {
        // The selected state marks a disabled mic, so the button's look follows the engine's state
        // rather than taps.
        binding.viewBottom.chatRoomBottomMute.isSelected = !enabled
    }

    /**
     * Any user's mute change rebinds all seats through onSeatUpdated.
     */
    override fun onUserMuteChanged(userId: String?, enable: Boolean) = onSeatUpdated(0)

    override fun onSeatInvitation(message: ChatRoomOperationMessage) = runOnUiThread {
        // Accepting takes the seat named in the message as is, without the + 1 used for the local
        // 0-based seat indexes.
        ChatRoomAutoInviteDialog(this).apply { setReward(10) }.showWithCallback { viewModel.upSeat(roomId, message.seat) }
    }

    override fun onNewMessage(message: ChatRoomMessage, notify: Boolean) {
        runOnUiThread {
            // Each new line is appended and the list jumps to the last item.
            messageAdapter.add(message)
            messageList.scrollToPosition(messageAdapter.itemCount - 1)
        }
    }

    /**
     * Received messages, local or not, take the same path as new ones.
     */
    override fun onMessageReceived(item: ChatRoomMessage, isLocal: Boolean) = onNewMessage(item, true)

    override fun onMessageRemoved(messageId: String) {
        runOnUiThread { messageAdapter.remove(messageId) }
    }

    override fun onMessagesCleared() {
        // Clearing replaces the adapter's list with an empty one.
        runOnUiThread { messageAdapter.setAll(emptyList()) }
    }

    override fun onUnreadCountChanged(count: Int) {}

    override fun onUserEntered(user: ChatRoomUser) {
        // Each entering user is queued on the enter banner.
        runOnUiThread { enterDispatcher.showGift(user) }
    }

    override fun onUserLeft(userId: String?) {}

    override fun onOnlineMembersChanged() {
        runOnUiThread {
            // The billboard count here comes from the manager's onSeatCount, not from the size of
            // the online list.
            onOnlineCountChanged(ChatRoomManager.getInstance().onSeatCount)
            // A fresh ArrayList is passed, so the diff compares against a snapshot and not the
            // manager's live list.
            onlineAdapter.setDiffNewData(ArrayList(ChatRoomManager.getInstance().onlineMembers))
        }
    }

    override fun onOnlineCountChanged(size: Int) = runOnUiThread {
        binding.viewBillboard.chatRoomOnlineTv.text = size.toString()
    }

    override fun onGiftGiven(giftGiveResult: GiftGiveResult, toUser: ChatRoomUser?) = runOnUiThread {
        // Every gift plays in the dispatcher. Only a receiver who holds a seat also gets the seat
        // animation, and a null accepter_id is looked up as an empty id.
        giftDispatcher.showGift(giftGiveResult)
        val seat = ChatRoomManager.getInstance().indexOfSeatUser(giftGiveResult.accepter_id ?: "")
        if (seat >= 0) seatController.showGiftAnimation(giftGiveResult, seat)
    }

    override fun onGiftReceived(giftGiveResult: GiftGiveResult) = runOnUiThread { giftDispatcher.showGift(giftGiveResult) }

    override fun onBigGift(result: GiftGiveResult) {}

    override fun onBigEffectPlayed(effect: BigEffect) = runOnUiThread {
        // enqueue gets true from onBigEffectPlayed and playEnterEffect, and false from
        // onBigEffectQueued.
        animManager.enqueue(effect, true)
    }

    override fun onBigEffectQueued(bean: BigEffect) = runOnUiThread { animManager.enqueue(bean, false) }

    override fun playEnterEffect(effect: BigEffect) = runOnUiThread { animManager.enqueue(effect, true) }

    private fun playEffects() {
        animManager.playIn(binding.mEffectContainer, ChatRoomAnimCallback(this))
    }

    override fun onKickedOut(fen: Int) = runOnUiThread {
        // A kick leaves the room entirely, not just the screen.
        ToastUtils.show(this, R.string.kick_out)
        exitRoom()
    }

    override fun onRoomClosed() = runOnUiThread {
        // Closed and dismissed rooms both show the join-error text and leave the room.
        ToastUtils.show(this, R.string.chat_room_join_error)
        exitRoom()
    }

    override fun onRoomDismissed() = onRoomClosed()

    override fun onRoomRedirect(roomId: String?) = runOnUiThread {
        // An empty or null target does nothing. Otherwise this room is left first, then the new
        // one is launched with empty name and password.
        if (roomId.isNullOrEmpty()) return@runOnUiThread
        exitRoom()
        launcher.start(this, roomId, "", "")
    }

    override fun onChannelJoined(rejoin: Boolean) {
        runOnUiThread { showSeats() }
    }

    /**
     * Room changes and admin changes both refetch the whole room info rather than patching single
     * fields.
     */
    override fun onRoomRefresh() = viewModel.refreshRoomInfo(roomId, false)

    override fun onRoomChanged() = onRoomRefresh()

    override fun onTitleChanged(name: String?) = runOnUiThread {
        binding.viewHead.chatRoomTitle.text = name
    }

    override fun onAnnouncementChanged(name: String?) = runOnUiThread {
        binding.viewHead.chatRoomId.text = name
    }

    override fun onNoticeChanged(content: String?) = runOnUiThread {
        binding.viewBillboard.chatRoomBillboardTv.text = content
    }

    override fun onBackgroundChanged(desc: String?, preview: Boolean) {
        // Refetches only while the manager holds a room.
        ChatRoomManager.getInstance().chatRoom?.let { onRoomRefresh() }
    }

    override fun onFollowChanged(value: Boolean) = runOnUiThread {
        binding.viewHead.chatRoomAttention.visibility = if (value) View.GONE else View.VISIBLE
    }

    override fun onAdminChanged(userId: String?, enable: Boolean) = onRoomRefresh()

    override fun onRoomMuteChanged(mute: Boolean) {}

    override fun onMuteChanged(isMute: Boolean) {}

    override fun onMeetingModeChanged(on: Boolean) {}

    override fun onRoomOperation(message: ChatRoomOperationMessage) {}

    override fun onOperationMessage(message: ChatRoomOperationMessage) {}

    override fun onOperationResult(message: ChatRoomOperationMessage) {}

    override fun onSystemNotice(action: String?, notice_head: Int, noticeMessage: String?) {
        // System notices and broadcast texts both become plain chat lines through
        // ChatMessageBuilder2.build and the manager's sendMessage.
        ChatRoomManager.getInstance().sendMessage(ChatMessageBuilder2.build(noticeMessage))
    }

    override fun onBroadcastMessage(msg: String?) {
        ChatRoomManager.getInstance().sendMessage(ChatMessageBuilder2.build(msg))
    }

    override fun onSpeakerChanged(enable: Boolean) = onMicStateChanged(enable)

    override fun onVoiceEnabledChanged(enable: Boolean) = onMicEnabledChanged(enable)

    override fun onLockChanged(enable: Boolean) {}

    override fun onTypeChanged(type: Int) {}

    override fun onPositionChanged(position: Int) = onSeatUpdated(position)

    override fun onRoomLevelChanged(level: Int) {}

    override fun onRankChanged(uid: Int, rank: Int) {}

    override fun onQueueChanged(size: Int) {}

    override fun onStageChanged(type: Int) {}

    override fun onRecordingChanged(recording: Boolean) {}

    override fun onTimerChanged(timers: Int) {}

    override fun onScoreChanged(score: Int, users: Int) {}

    override fun onAudioMixingStateChanged(state: Int, errorCode: Int) = MusicPlayer.getInstance().onAudioMixingStateChanged(state, errorCode)

    override fun onLiveStatusChanged(status: Int) = runOnUiThread { showPartyMomentDot() }

    // setMembers skips the same list, so the seats are bound again to show or hide their charm boxes.
    override fun onCharmCalculationChanged(status: Int) = runOnUiThread { seatController.refreshAll() }

    override fun onH5ActivityChanged(userId: String?, show: Boolean) {}

    override fun onVoteChanged(type: Int) = runOnUiThread {
        // Type 2 hides the float and finishes the vote. Other types refresh the open panel, or
        // show the float when no panel is open.
        if (type == 2) {
            voteController.hideVote()
            voteController.voteHelper.finishVote()
        } else if (voteController.voteHelper.isVisible) voteController.voteHelper.refreshData() // an open panel shows the count; the float stays hidden
        else voteController.showVoteView()
    }

    override fun onMyVoteNumberChanged(number: Int) = runOnUiThread { voteController.voteHelper.updateMyVoteText(number.toString()) }

    override fun onLotteryResult(bean: LotteryInfoBean) = runOnUiThread { lotteryController.updateLottery(bean) }

    /**
     * luckyFruit is null until showLuckyFruit runs here, so updates that arrive before then are
     * dropped.
     */
    override fun onLuckyFruitUpdated(info: LuckyFruitGameInfo) = runOnUiThread {
        // A new round is loaded whole: its details carry the last round's bets, which Repeat bets again.
        if (info.type == 1) luckyFruit?.apply { setNeedRefresh(true) }?.refreshGameData() else luckyFruit?.updateGameInfo(info)
    }

    override fun onGameUpdated(gameId: Int, status: Int, message: GameInfoBase) = runOnUiThread { gamesController.onGameStatusInfoChange(gameId, status, message) }

    override fun onGameCountChanged(game_id: Int) {}

    override fun onPlayerJoined(type: Int, isC: Boolean, player: Player?, stage: Int) {}

    override fun onGamePlayerChanged(type: Int, joined: Boolean, player: Player?, senderId: String?) = runOnUiThread {
        // Events without a player are dropped. A senderId that is null or not numeric is passed as
        // 0.
        if (player != null) gamesController.onGameMemInfoChange(type, joined, player, senderId?.toIntOrNull() ?: 0)
    }

    override fun onTreasureReady(message: RoomFamilyTreasureReady) {}

    override fun onTreasureResult(message: RoomFamilyTreasureResult) {}

    override fun onTreasureFinished() {}

    /**
     * Only makes the treasure float visible. The countdown itself arrives through treasureTimer.
     */
    override fun showTreasureCountdown(roomId: String?, continueTime: Int, redId: String?) = runOnUiThread { treasureController.setVisible(true) }

    override fun getCrystalResult(crystalMessageStructBean: CrystalMessageStructBean) {}

    /** The room's crystal as the channel's join answer gives it: the float shows it (CrystalController). */
    override fun onCrystalUpdated(bean: CrystalBean) = runOnUiThread {
        // The float is marked as in a room before the crystal is set. setCrystal's first argument
        // is true only while count_down_time is above 0.
        crystalController.setInRoom(true)
        crystalController.setCrystal(bean.count_down_time > 0, bean)
    }

    override fun onCrystalSettled(messageStructBean: CrystalMessageStructBean) {}

    override fun onCrystalMessage(messageStructBean: CrystalMessageStructBean?) = runOnUiThread {
        // A null message is dropped.
        val bean = messageStructBean ?: return@runOnUiThread
        crystalController.updateProgress(bean.crystal_level, bean.currentPercent, bean.crystal_current_count, bean.crystal_total_count)
    }

    override fun onCrystalProgress(bean: CrystalMessageStructBean) = runOnUiThread { onCrystalMessage(bean) }

    override fun onCrystalRoomUpdate(bean: CrystalMessageStructBean) {}

    override fun onCrystalSwitch(open: Boolean) {}

    // ---------- ViewHost (the game area) ----------

    override fun getContainer(): ViewGroup = binding.gameContentView

    /** Ends the loading that showMessage showed; the game area stays as the game drew it. */
    override fun dismiss() = onLoadingDismiss()

    override fun showMessage(text: String?, showLoading: Boolean) {
        // With showLoading, the text (empty when null) goes to the loading view. Without it, the
        // text is shown as a toast.
        if (showLoading) onLoading(text ?: "") else ToastUtils.showToast(this, text)
    }

    // ---------- what the room's other parts call ----------

    fun getAttentionView(): View = binding.viewHead.chatRoomAttention

    fun getLudoFloatView(): LudoChatRoomFloatView = binding.viewActiveContent.floatGame

    fun getFloatTreasureView(): ChatRoomTreasureFloatView = binding.viewActiveContent.floatTreasure

    fun getChatViewModel(): ChatRoomViewModel = viewModel

    /** One second of a room count down: shown while seconds remain. */
    fun updateCountDown(level: Int, second: Int) {
        // Example: second 0 hides the overlay. Second 5 shows it, with "5" as the image's
        // description and level selecting its drawable level.
        binding.flCountDownEffect.visibility = if (second > 0) View.VISIBLE else View.GONE
        binding.imageCountdown.contentDescription = second.toString()
        binding.imageCountdown.setImageLevel(level)
    }

    fun addCrystalMessage(bean: CrystalMessageStructBean) {
        // Only the gift name becomes a plain chat line.
        ChatRoomManager.getInstance().sendMessage(ChatMessageBuilder2.build(bean.gift_name))
    }

    fun showCharmRule() {
        WebViewActivity.launcher.start(this, H5constant.URL_RULE_CHARM_CALCULATION)
    }

    fun toggleCharmCalculation() = charmDialogs.showDetailDialog(false)

    /** The lucky fruit game last opened here, which the rounds' draws and new rounds (FruitGame frames) reach. */
    private var luckyFruit: LuckyFruitGameView? = null

    /**
     * Each call creates a new view and replaces the reference, so round updates reach only the
     * most recent one.
     */
    fun showLuckyFruit() = LuckyFruitGameView(this).also { luckyFruit = it }.show()

    fun showLuckyBox() = LuckyBoxDialog(this).show()

    fun onLotteryClick() {
        // Does nothing unless the held room carries lottery info.
        ChatRoomManager.getInstance().chatRoom?.lotteryInfo?.let { LotteryDialog(this).showInfo(it) }
    }

    /** Whether a game of this type (1 turntable, 2 wheel) may open: a running one is shown instead. */
    fun canTurntableAct(type: Int) = turntableController.checkGameState(type)

    fun updateTurntable(type: Int) {
        // Only type 1 opens the turntable dialog; other types do nothing here.
        if (type == 1) ChatRoomTurntableDialog(this).show()
    }

    /** The room's notice over the room. */
    fun showNoticeDialog() {
        val notice = ChatRoomManager.getInstance().chatRoom?.content
        // An empty or missing notice shows nothing. The dialog's confirm action does nothing
        // beyond closing.
        if (!notice.isNullOrEmpty()) ChatDialogs.showConfirmDialog(this, notice) { _ -> }
    }

    fun closeRoomDetailPanel() {
        detailDialog.dismiss()
    }

    /**
     * Returns a new MusicPanel on each call; the panel's tag check prevents a second dialog.
     */
    fun getRedPacketDialog() = MusicPanel()

    /** The music player over the room. */
    inner class MusicPanel {
        fun show() {
            // The tag lookup keeps a second MusicPlayerDialog from being added while one is
            // already attached.
            if (supportFragmentManager.findFragmentByTag("MusicPlayerDialog") == null) {
                MusicPlayerDialog().show(supportFragmentManager, "MusicPlayerDialog")
            }
        }
    }

    // ---------- the room's chat kinds and its own pieces ----------

    private val onlineAdapter by lazy { ChatRoomOnlineNewAdapter().apply { setDiffCallback(ChatRoomOnlineMemberDiff()) } }

    /** The chat kinds beside text, image and system lines, each holder's button handed to the room's action. */
    private fun registerChatKinds() {
        val adapter = messageAdapter
        val followRemind = ChatRoomCustomRoomFollowRemindMessageViewHolder.FollowRemindListenerHolder().apply {
            listener = ChatRoomCustomRoomFollowRemindMessageViewHolder.FollowRemindListener { viewModel.followRoom(roomId, 1) }
        }
        // The follow reminder's button follows the room with 1, the same value the follow button
        // sends for a room not yet followed.
        adapter.register(101, R.layout.item_custom_chat_room_follow_remind_message) { ChatRoomCustomRoomFollowRemindMessageViewHolder(it, followRemind) }
        // A role invitation (InviteChangeRole): its button accepts it.
        for (type in intArrayOf(102, 103)) {
            // Each type gets its own listener holder, so the tapped line's type reaches
            // acceptRoleInvite. Both types share one layout.
            val role = ChatRoomCustomRoomRoleMessageViewHolder.RoomRoleListenerHolder().apply {
                listener = ChatRoomCustomRoomRoleMessageViewHolder.RoomRoleListener { acceptRoleInvite(type) }
            }
            adapter.register(type, R.layout.item_custom_chat_room_admin_remind_message) { ChatRoomCustomRoomRoleMessageViewHolder(it, role) }
        }
        val invite = ChatRoomCustomInviteNewUserMessageViewHolder.Payload().apply {
            listener = object : ChatRoomCustomInviteNewUserMessageViewHolder.ClickListener {
                override fun onInviteClick(view: View, user: ChatRoomUser) = viewModel.memberInvite(roomId, user.id, user.name)
            }
        }
        // The invite button on a new-user line invites that user as a member.
        adapter.register(106, R.layout.item_custom_chat_room_invite_new_user) { ChatRoomCustomInviteNewUserMessageViewHolder(it, invite) }
        val treasure = ChatRoomCustomTreasureMessageViewHolder.Payload().apply {
            listener = object : ChatRoomCustomTreasureMessageViewHolder.TreasureClickListener {
                override fun onTreasureClick(view: View, treasureBean: TreasureBean) = treasureController.openTreasure(treasureBean.redId)
            }
        }
        adapter.register(108, R.layout.item_custom_chat_room_treasure) { ChatRoomCustomTreasureMessageViewHolder(it, treasure) }
        val sentTreasure = ChatRoomCustomSendTreasureMessageViewHolder.Payload().apply {
            listener = ChatRoomCustomSendTreasureMessageViewHolder.OnTreasureClickListener { _, bean -> treasureController.openTreasure(bean.redId) }
        }
        adapter.register(119, R.layout.item_custom_chat_room_send_treasure) { ChatRoomCustomSendTreasureMessageViewHolder(it, sentTreasure) }
        val gameTips = ChatRoomCustomGamesTipsMessageViewHolder.Payload().apply {
            listener = object : ChatRoomCustomGamesTipsMessageViewHolder.GameTipsClickListener {
                override fun onClick(view: View, gameId: Int) = gamesController.notifyGameStatus(gameId)
            }
        }
        // Game tips reuse the system message layout. A tap opens the game by its id, as the game
        // tile does.
        adapter.register(109, R.layout.item_custom_chat_room_system_message) { ChatRoomCustomGamesTipsMessageViewHolder(it, gameTips) }
        // A new user's "hi" sends the welcome gift.
        val newUser = ChatRoomCustomNewUserEnterMessageViewHolder.Payload().apply {
            listener = ChatRoomCustomNewUserEnterMessageViewHolder.OnHiClickListener { _, user ->
                GiftSendDialog().apply { targetUserId = user.id; nickname = user.name }.show(supportFragmentManager, "GiftSendDialog")
            }
        }
        adapter.register(111, R.layout.item_custom_chat_room_new_user_enter) { ChatRoomCustomNewUserEnterMessageViewHolder(it, newUser) }
        val familyTreasure = ChatRoomCustomFamilyTreasureMessageViewHolder.Payload().apply {
            listener = object : ChatRoomCustomFamilyTreasureMessageViewHolder.TreasureClickListener {
                override fun onTreasureClick(view: View, roomFamilyTreasureReady: RoomFamilyTreasureReady) =
                    AppNavigator.openFamily(this@ChatRoomActivity, roomFamilyTreasureReady.family_id)
            }
        }
        // A ready family treasure opens the family page of that treasure's family_id.
        adapter.register(114, R.layout.item_custom_chat_room_family_treasure_ready) { ChatRoomCustomFamilyTreasureMessageViewHolder(it, familyTreasure) }
        // The owner's line of a user who came in: the user's card, or an invitation to a mic.
        val entered = ChatRoomCustomUserEnterRoomTipMessageViewHolder.Payload().apply {
            listener = object : ChatRoomCustomUserEnterRoomTipMessageViewHolder.UserActionListener {
                override fun onUserAction(pos: Int, user: ChatRoomUser) {
                    // pos 1 opens the user's card. Every other value goes to roleView's mic
                    // invitation with seat -1.
                    if (pos == 1) showUserCard(user) else ChatRoomManager.getInstance().roleView?.onUserInviteToSeat(user, -1)
                }
            }
        }
        adapter.register(120, R.layout.item_custom_chat_room_owner_invite_enter_user) { ChatRoomCustomUserEnterRoomTipMessageViewHolder(it, entered) }
        val matchInvite = ChatRoomCustomMatchGameInviteMessageViewHolder.Payload().apply {
            listener = ChatRoomCustomMatchGameInviteMessageViewHolder.OnUserClickListener { showUserCard(it) }
            matchListener = ChatRoomCustomMatchGameInviteMessageViewHolder.OnMatchClickListener { _, _, match ->
                GameSheepMatchActivity.startSolo(this@ChatRoomActivity, match.type)
            }
        }
        // A match invite starts a solo sheep match of the invite's type, whatever its other
        // arguments.
        adapter.register(24, R.layout.item_custom_chat_room_match_game_invite) { ChatRoomCustomMatchGameInviteMessageViewHolder(it, matchInvite) }
        val activityCard = ChatRoomCustomActivityDetailMessageViewHolder.ActivityDetailListeners().apply {
            listener = ChatRoomCustomActivityDetailMessageViewHolder.PosterActionListener { _, _, bean ->
                ViewModelProvider(this@ChatRoomActivity)[RoomActivityViewModel::class.java].updateSubscription(bean.id, bean.Is_follow())
            }
        }
        adapter.register(ChatRoomMessageAdapter.ACTIVITY_DETAIL, R.layout.item_custom_chat_room_activity_detail_message) {
            ChatRoomCustomActivityDetailMessageViewHolder(it, activityCard)
        }
    }

    /** The room's entries beside its bars: broadcast square, PK float, conversations, the owner's family and the online avatars (a touch on them is the online button's). */
    private fun initRoomPieces() {
        val content = binding.viewActiveContent
        content.broadcastLayout.setOnClickListener(ChatRoomBroadcastClickListener(content.broadcastLayout, 1000L, this))
        content.floatPk.setOnClickListener(ChatGaldeToClickListener(content.floatPk, 1000L))
        content.chatRoomUnread.setOnClickListener { ChatRoomConversationDialog(this).show() }
        binding.viewBillboard.chatRoomOnlineRecycler.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.viewBillboard.chatRoomOnlineRecycler.adapter = onlineAdapter
        // Every touch on the avatar row is forwarded to llOnline. That view's onTouchEvent result
        // decides whether the row consumes the event.
        binding.viewBillboard.chatRoomOnlineRecycler.setOnTouchListener { _, event -> binding.viewBillboard.llOnline.onTouchEvent(event) }
        // Results that are not a User are ignored.
        viewModel.getUserResult().observe(this, ChatRoomLiveObserver { (it as? User)?.let(::showOwnerFamily) })
    }

    /** The owner's family badge: the family's level and name, a tap opens the family. */
    private fun showOwnerFamily(owner: User) {
        val head = binding.viewHead
        // A family_id of 0 hides the badge. The level, name and click listener are still bound
        // either way.
        head.groupFamily.visibility = if (owner.family_id != 0) View.VISIBLE else View.GONE
        LevelHelper.bindFamilyLevel(owner.family_level, owner.family_name, head.imageFamily, head.textFamily)
        head.groupFamily.setOnClickListener(ChatRoomFamilyClickListener(head.groupFamily, 1000L, this, owner))
    }

    /** The room's activity banners and its background, a GIF one played as one. */
    private fun showRoomPieces(room: ChatRoom) {
        // A null list counts as empty and hides the banner.
        val activities = room.active.orEmpty()
        binding.viewActiveContent.activitiesBanner.visibility = if (activities.isEmpty()) View.GONE else View.VISIBLE
        // A missing show_url becomes an empty string, so banner positions stay aligned with
        // activities.
        binding.viewActiveContent.activitiesBanner.setAdapter(ChatRoomBannerAdapter(activities.map { it.show_url ?: "" }, this))
            .setOnBannerListener { _, position ->
                val info = Bundle().apply {
                    putInt("position", position)
                    putString("roomId", room.room_id)
                    // The whole list is passed along with the tapped position.
                    putParcelableArrayList("urls", ArrayList(activities))
                }
                startActivity(Intent(this, RoomWebActivity::class.java).putExtra("info", info))
            }
        val background = room.background
        // A background ending in ".gif" is loaded as a file into ChatRoomBgGifTarget. Any other
        // non-empty url goes straight into chatRoomBgImg, and an empty one leaves the image as it
        // was.
        if (background.endsWith(".gif")) Glide.with(this).asFile().load(background).into(ChatRoomBgGifTarget(this))
        else if (background.isNotEmpty()) Glide.with(this).load(background).into(binding.chatRoomBgImg)
    }

    /** A room just entered: a room reached from another offers the way back, and one not followed reminds once. */
    private fun onRoomEntered(room: ChatRoom) {
        val manager = ChatRoomManager.getInstance()
        // Passed the opposite of isFavorite, so it is true for a room the user does not follow.
        manager.setFavoriteRoom(!room.isFavorite)
        // The back hint shows only when lastMessageText holds something other than this room's id.
        if (!manager.lastMessageText.isNullOrEmpty() && manager.lastMessageText != room.room_id) ChatRoomBackHintDialog(this).show()
        room.lotteryInfo?.takeIf { it.status == 1 }?.let { lotteryController.updateLottery(it) } // a lottery running as the user enters
        openEnteredGame()
    }

    /** The game the room was entered for (a lucky game's tile: ChatRoomEnterUtil.enterRoomChecked's turntableId, the id of a game of the room's game grid) opens once, as its tile there opens it. */
    private fun openEnteredGame() {
        val manager = ChatRoomManager.getInstance()
        // Reset to -1 after one use, so later redraws such as the minimised path in initData do
        // not open the game again.
        if (manager.turntableId > 0) toolsMenu.openGame(manager.turntableId)
        manager.turntableId = -1
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_SHARE_FRIENDS && resultCode == RESULT_OK) {
            // The chosen friends get the room's card in their chats.
            val room = ChatRoomManager.getInstance().chatRoom ?: return
            // A null uids list is passed on as is. Missing text, name and avatar become empty
            // strings.
            viewModel.sendImMessages(data?.getStringArrayListExtra("uids"), room.room_id, room.text_room ?: "", room.room_name ?: "", room.room_avatar ?: "", 0)
            return
        }
        // Any other result must be a successful online-list result that carries data.
        if (requestCode != REQUEST_ONLINE || resultCode != RESULT_OK || data == null) return
        // block_room leaves the room entirely instead of only closing the list.
        if (data.getBooleanExtra("block_room", false)) {
            exitRoom()
            return
        }
        data.getParcelableExtra<ChatRoomOnlineMember>("select_user")?.let {
            // A seat position of 0 or more invites the user to that seat, sent 1-based. When the
            // position is absent (-1), the user's card opens instead.
            val seat = data.getIntExtra("seat_position", -1)
            if (seat >= 0) viewModel.sendInvite(roomId, seat + 1, it.user_id)
            else showUserCard(ChatRoomUser(it.user_id, it.nickname, it.avatar))
        }
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        // Clears the manager's listener only if it still points here, so another room screen that
        // has registered itself keeps its callbacks.
        if (ChatRoomManager.getInstance().listener === this) ChatRoomManager.getInstance().setListener(null)
        // Releases this screen's seats, dispatchers and controllers. The room itself stays in the
        // manager unless exitRoom ran.
        seatController.release()
        giftDispatcher.release()
        enterDispatcher.release()
        broadcastAdapter.onDestroy()
        turntableController.release()
        liveManager.release()
        // Unbinds only when bindService succeeded in getRoomInfo.
        if (serviceBound) unbindService(serviceConnection)
        super.onDestroy()
    }

    override fun finish() {
        super.finish()
        // Runs after super.finish, so screens opened from the broadcast square close with no
        // transition.
        if (fromBroadcastSquare) overridePendingTransition(0, 0)
    }

    /** Starts the room screen. */
    class Launcher internal constructor() {
        fun start(context: Context?, roomId: String?, roomName: String?, password: String?) {
            // A null context or an empty room id starts nothing.
            if (context == null || roomId.isNullOrEmpty()) return
            val intent = Intent(context, ChatRoomActivity::class.java)
                .putExtra(EXTRA_ROOM_ID, roomId)
                .putExtra(EXTRA_ROOM_NAME, roomName)
                .putExtra(EXTRA_PASSWORD, password)
            // A context that is not an Activity needs FLAG_ACTIVITY_NEW_TASK to start an activity.
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    companion object {
        const val EXTRA_ROOM_ID = "CHAT_ROOM_ID"
        const val EXTRA_ROOM_NAME = "CHAT_ROOM_NAME"
        const val EXTRA_PASSWORD = "CHAT_ROOM_PASSWORD"
        /**
         * These request codes are matched in onActivityResult: the online list's results and the
         * friends picked for sharing.
         */
        private const val REQUEST_ONLINE = 4103
        private const val REQUEST_SHARE_FRIENDS = 4104

        @JvmField
        val launcher = Launcher()

        @JvmStatic
        fun bindingOf(activity: ChatRoomActivity): ActivityChatRoomBinding = activity.binding

        @JvmStatic
        fun setFromBroadcastSquare(activity: ChatRoomActivity, value: Boolean) {
            // Read in finish, so it must be set before the screen finishes to change its exit
            // transition.
            activity.fromBroadcastSquare = value
        }
    }
}
