/*
 * Keeps one shared OkHttp WebSocket to a chat server and moves messages between it and listener
 * callbacks. connect opens the socket and starts a dispatch thread and a resend thread. The socket
 * field is set only once onOpen fires, and until then every send method returns false or does
 * nothing. Incoming frames are decrypted, parsed into MessageBean and put on a bounded queue that
 * MessageSender drains, passing each bean to the handler ProviderRegistry returns for its
 * message_id. Join and login beans are also kept in pendingMessages, which ResendTask scans every
 * second to resend or drop each one by its handler's verdict.
 */
package app.chat.socket

import android.text.TextUtils
import com.lorvofen.liaoba.api.NetWorkApi
import com.lorvofen.liaoba.socket.bean.BaseBeanData
import com.lorvofen.liaoba.socket.bean.receive.MessageBean
import com.lorvofen.liaoba.socket.bean.send.JoinChannelBean
import com.lorvofen.liaoba.socket.bean.send.LoginBean
import com.lorvofen.liaoba.socket.bean.send.SendToChatRoomBean
import com.velrelin.libs.BaseModuleApp
import socket.SocketBean
import app.socket.handler.HandleResult
import app.socket.handler2.BroadcastHandler
import app.socket.handler2.CalculateFoodieHandler
import app.socket.handler2.ChatRoomHandler
import app.socket.handler2.CreateFoodieHandler
import app.socket.handler2.ErrorHandler
import app.socket.handler2.FoodieHotHandler
import app.socket.handler2.FruitGameHandler
import app.socket.handler2.ImmediatelyHandler
import app.socket.handler2.InviteChangeRoleHandler
import app.socket.handler2.JoinChannelRetHandler
import app.socket.handler2.JoinLiveRetHandler
import app.socket.handler2.LoginRequestHandler
import app.socket.handler2.LoginRetHandler
import app.socket.handler2.MessageIdHandler
import app.socket.handler2.MomentMsgHandler
import app.socket.handler2.PkMessageHandler
import app.socket.handler2.RoomCrystalHandler
import app.socket.handler2.RoomLotteryHandler
import app.socket.handler2.RoomOnlineListHandler
import app.socket.handler2.SeatInfoHandler
import app.socket.handler2.SendGameMsgHandler
import app.socket.handler2.SendLiveHouseHandler
import app.socket.handler2.SendGaldeToMsgHandler
import app.socket.handler2.SendToChatRoomHandler
import app.socket.handler2.SendToChatRoomNoticeHandler
import app.socket.handler2.SendToChatRoomRetHandler
import app.socket.handler2.SendToGameHandler
import app.socket.handler2.SendToPackageHandler
import app.socket.handler2.SendToPersonHandler
import app.socket.handler2.SingleBroadcastHandler
import app.socket.handler2.UnicastHandler
import app.socket.handler2.VoteHistoryHandler
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import app.socket.listener.ConnectionListener
import app.socket.listener.ResultListener
import app.socket.listener.RoomEventListener
import app.socket.listener.RoomResultListener
import app.socket.json.GsonProvider
import toast.ToastUtils as LogUtils
import java.net.Proxy
import java.util.HashMap
import java.util.concurrent.LinkedBlockingQueue

/**
 * 套接字客户端
 */
class ChatSocketClient private constructor() {
    companion object {
        /**
         * Index into NetWorkApi.WEBSOCKET_URLS. reconnect advances it before each retry and wraps
         * it back to 0 after the last entry.
         */
        private var urlIndex = 0

        /**
         * Together with token this is the login state that isNotLoggedIn checks. reset clears
         * both.
         */
        var sendUserId = 0
        /**
         * The send guards reject only negative values, so 0 passes.
         */
        var roomId = 0
        var isReconnecting = false
        var isJoining = false
        /**
         * Set when connect starts and cleared by onOpen, onFailure and onClosed. While it is true,
         * further connect calls return at once.
         */
        var isStarted = false
        /**
         * Set only by cancel, where it makes reconnect return without retrying. connect clears it
         * again.
         */
        private var isCancelled = false
        var token = ""
        private var url = ""

        /**
         * The single shared client, built on first access under a lock.
         */
        val instance: ChatSocketClient by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { ChatSocketClient() }
    }


    private val logTag = "=====>>>>>"

    private var messageListener: ResultListener? = null
    private var channelListener: RoomEventListener? = null
    private var connectionListener: ConnectionListener? = null
    /**
     * sender, resender and socketListener are each created by the first connect and reused by
     * every later call.
     */
    private var sender: MessageSender? = null
    private var resender: ResendTask? = null
    private var httpClient: OkHttpClient? = null
    private var socketListener: SocketListener? = null
    /**
     * Assigned only in onOpen and set back to null in onFailure and onClosed. connect does not
     * keep the value that newWebSocket returns.
     */
    private var webSocket: WebSocket? = null

    /**
     * Clears the login state and reports a login result of 0 to the message listener.
     */
    fun reset() {
        sendUserId = 0
        token = ""
        messageListener?.onLoginResult(0)
    }

    /**
     * Only true triggers a status callback. false does nothing.
     */
    fun setChannelActive(active: Boolean) {
        if (active) channelListener?.onSocketStatus(100)
    }

    /**
     * Sends the bare text rather than a serialized bean, the same way onMessage answers a server
     * ping.
     */
    fun sendPing() {
        webSocket?.send("ping")
    }

    /**
     * Blocks the calling thread first: 1 s on the first attempt and 10 s while a reconnect is
     * already in progress. It then moves to the next URL.
     */
    fun reconnect() {
        if (isCancelled) return
        if (!isReconnecting)
            Thread.sleep(1000)
        else
            Thread.sleep(10000)
        // With three URLs, index 2 wraps to 0 and index 0 moves to 1.
        urlIndex = if (urlIndex < NetWorkApi.WEBSOCKET_URLS.size - 1) {
            urlIndex + 1
        } else 0
        isCancelled = false
        isReconnecting = true
        try {
            connect(NetWorkApi.WEBSOCKET_URLS[urlIndex])
        } catch (e: Exception) {
            urlIndex = 0
            connect(NetWorkApi.WEBSOCKET_URLS[urlIndex])
        }
    }

    /**
     * Not cached for resending. true means the text was handed to send, not that the send
     * succeeded.
     */
    fun sendMessage(message: String): Boolean {
        if (webSocket == null || roomId < 0) {
            return false
        }
        if (isNotLoggedIn()) {
            return false
        }
        val sendBean = SendToChatRoomBean()
        sendBean.content = message
        sendBean.room_id = roomId
        sendBean.send_user_id = sendUserId
        webSocket?.send(serializeAndCache(sendBean, token, false))
        return true
    }

    fun sendBean(bean: SocketBean): Boolean {
        if (webSocket == null || roomId < 0) {
            return false
        }
        if (isNotLoggedIn()) {
            return false
        }
        webSocket?.send(serializeAndCache(bean, token, false))
        return true
    }

    /**
     * Turns the bean into BaseBeanData with the token and returns its JSON. When force is true, it
     * also stores the data in pendingMessages so that ResendTask keeps retrying it.
     */
    private fun serializeAndCache(bean: SocketBean, token: String, force: Boolean): String {
        val beanData = bean.toMessageStr(token)
        // The unbraced if covers only the synchronized block. The logging below runs in both
        // cases.
        if (force)
        // 保存至待重发缓存
            synchronized(pendingMessages) {
                val entries = pendingMessages.entries.iterator()
                while (entries.hasNext()) {
                    val (_, value) = entries.next()
                    // Drops only the first older entry with the same message_id, so a repeated
                    // join or login replaces its earlier copy.
                    if (beanData.message_id == value.message_id) {
                        entries.remove()
                        break
                    }
                }
                // Entries are keyed by time, so two beans with equal time overwrite each other.
                pendingMessages[beanData.time] = beanData
            }

        LogUtils.d("socket_send_message", GsonProvider.gson.toJson(beanData))
        // Serializes the whole pending map under the same lock that ResendTask uses.
        LogUtils.d("socket_send_message_map", synchronized(pendingMessages) { GsonProvider.gson.toJson(pendingMessages) })
        return GsonProvider.gson.toJson(beanData)
    }

    fun setMessageListener(listener: ResultListener) {
        this.messageListener = listener
    }

    fun setConnectionListener(listener: ConnectionListener) {
        this.connectionListener = listener
    }

    fun setChannelListener(listenerChannel: RoomEventListener) {
        channelListener = listenerChannel
    }

    fun clearConnectionListener() {
        connectionListener = null
    }

    fun clearChannelListener() {
        channelListener = null
    }

    /**
     * Only the first call creates the worker threads and the client. Later calls reuse them and
     * open a new socket only while webSocket is null.
     */
    fun connect(url: String) {
        if (isStarted) return
        isStarted = true
        isCancelled = false
        Companion.url = url
        if (socketListener == null) {
            // The same object receives the OkHttp socket callbacks below.
            socketListener = SocketListener(messageQueue)
            Thread(socketListener).start()
        }
        if (sender == null) {
            sender = MessageSender(messageQueue)
            Thread(sender).start()
        }
        if (resender == null) {
            resender = ResendTask(pendingMessages)
            Thread(resender).start()
        }

        if (httpClient == null) {
            val builder = OkHttpClient.Builder()
            // Connects directly and ignores any system proxy setting.
            builder.proxy(Proxy.NO_PROXY)
            httpClient = builder.build()
        }
        val request = Request.Builder().url(url).build()
        if (webSocket == null) httpClient?.newWebSocket(request, socketListener ?: return)
    }

    /**
     * Sets the flag before cancelling, so if the cancelled socket reports onFailure, reconnect
     * returns at once.
     */
    fun cancel() {
        isCancelled = true
        webSocket?.cancel()
    }

    /**
     * Bounded at 1024 beans. onMessage fills it and MessageSender drains it. pendingMessages,
     * below, is guarded by synchronizing on the map itself.
     */
    private val messageQueue = LinkedBlockingQueue<MessageBean>(1024)


    // 等待重发的数据
    val pendingMessages: MutableMap<String, BaseBeanData> = HashMap()


    // 实例化所有消息处理器
    fun registerMessageTypes() {
        val login = LoginRequestHandler()
        val loginRet = LoginRetHandler()
        val room = MessageIdHandler(JoinChannelBean.MessageName_ROOM)
        val live = MessageIdHandler(JoinChannelBean.MessageName_LIVE)
        val joinRoomRet = JoinChannelRetHandler()
        val joinLiveRet = JoinLiveRetHandler()
        val sendToCharRet = SendToChatRoomRetHandler()
        val sendChat = SendToChatRoomHandler()
        val seat = SeatInfoHandler()

        val broadcast = BroadcastHandler()
        val error = ErrorHandler()
        val single = SingleBroadcastHandler()
        val unicast = UnicastHandler()
        val chatRoom = ChatRoomHandler()
        val roomOnlineList = RoomOnlineListHandler()
        val voteList = VoteHistoryHandler()
        val roomcCrystal = RoomCrystalHandler()
        val ImmediatelyHandler = ImmediatelyHandler()
        val InviteChangeRoleHandler = InviteChangeRoleHandler()
        val pkMessageHandler = PkMessageHandler()
        val sendGaldeToMsgHandler = SendGaldeToMsgHandler()
        val sendToGameHandler = SendToGameHandler()
        val sendToPackageHandler = SendToPackageHandler()
        val sendGameMsgHandler = SendGameMsgHandler()
        val fruitGameHandler = FruitGameHandler()
        val createFoodieHandler = CreateFoodieHandler()
        val foodieHotHandler = FoodieHotHandler()
        val calculateFoodieHandler = CalculateFoodieHandler()
        val roomLotteryHandler = RoomLotteryHandler()
        val sendToPersonHandler = SendToPersonHandler()
        val noticeHandler = SendToChatRoomNoticeHandler()
        val sendLiveHandler = SendLiveHouseHandler()
        val sendMomentMsgHandler = MomentMsgHandler()
    }

    /**
     * A user id of 0 or below counts as logged out, whatever the token holds.
     */
    fun isNotLoggedIn(): Boolean {
        return sendUserId <= 0 || TextUtils.isEmpty(token)
    }

    fun joinChannel(roomId: Int): Boolean {
        return joinChannel(roomId, false)
    }

    /**
     * The roomId parameter shadows the companion field, and the guard checks the parameter. The
     * bean is cached with force true, so it stays in pendingMessages until its handler returns
     * REMOVE.
     */
    fun joinChannel(roomId: Int, isLive: Boolean): Boolean {
        if (webSocket == null || roomId < 0) {
            return false
        }
        if (isNotLoggedIn()) {
            return false
        }

        val joinBean = JoinChannelBean(isLive)
        joinBean.command = 1
        joinBean.room_id = roomId
        joinBean.send_user_id = sendUserId
        webSocket?.send(serializeAndCache(joinBean, token, true))
        return true
    }

    fun leaveChannel(userId: Int, token: String, roomId: Int): Boolean {
        return leaveChannel(userId, token, roomId, false)
    }

    /**
     * Uses the userId and token passed in rather than the stored login. It skips the login and
     * room checks and does not cache the bean for resending.
     */
    fun leaveChannel(userId: Int, token: String, roomId: Int, live: Boolean): Boolean {
        if (webSocket == null) {
            return false
        }
        isJoining = false
        val bean = JoinChannelBean(live)
        bean.command = 2
        bean.room_id = roomId
        bean.send_user_id = userId
        webSocket?.send(serializeAndCache(bean, token, false))
        return true
    }

    /**
     * If webSocket is null, the safe call skips its argument, so nothing is serialized or cached.
     */
    fun login(userId: Int, token: String) {
        val loginBean = LoginBean()
        loginBean.token = token
        loginBean.user_id = userId
        webSocket?.send(serializeAndCache(loginBean, token, true))
    }

    /**
     * Runs forever on its own thread, taking one bean at a time and handing it to its handler
     * together with both listeners.
     */
    private inner class MessageSender(private val queue: LinkedBlockingQueue<MessageBean>) : Runnable {

        override fun run() {
            while (true) {
                try {
                    // The 20 ms pause limits dispatch to at most 50 beans per second.
                    Thread.sleep(20)
                    val bean = queue.take()
                    // Both a failed lookup and a throwing handler land in the catch block below.
                    ProviderRegistry.getInstance()[bean.message_id].handle(
                        bean,
                        channelListener,
                        messageListener,
                        getUnusedListener()
                    )
                } catch (e: Exception) {
                    // Errors are passed on as raw text, and the loop continues with the next bean.
                    channelListener?.onRawMessage(e.message ?: e.toString())
                }

            }
        }
    }

    /**
     * Always returns null, so every handler receives null as its fourth listener.
     */
    private fun getUnusedListener(): RoomResultListener? {
        //TODO：本地 ResultListener 没有用了
        return null
    }

    private inner class SocketListener(private val queue: LinkedBlockingQueue<MessageBean>) : WebSocketListener(), Runnable {
        override fun run() {
        }

        override fun onOpen(webSocket: WebSocket, response: Response) {
            isStarted = false
            // Storing the socket here is what lets the send methods work. They return false until
            // this point.
            this@ChatSocketClient.webSocket = webSocket
            // isReconnecting is true only when the socket was opened through reconnect(); it is
            // cleared here, and both paths report onOpen.
            if (isReconnecting) {
                isReconnecting = false
                connectionListener?.onOpen()
            } else {
                connectionListener?.onOpen()
            }
        }

        override fun onMessage(webSocket: WebSocket, text: String) {
            try {
                // Frames are decrypted before parsing. A failure in either step ends in the catch
                // block below.
                val decrypt: String = BaseModuleApp.decrypt(text)

                LogUtils.d(logTag, "onMessage:::" + decrypt)
                val messageBeanItem = GsonProvider.gson.fromJson(decrypt, MessageBean::class.java)

                // Server Ping
                if (messageBeanItem.message_id == "ping") {
                    // Server pings are answered directly and never reach the dispatch queue.
                    webSocket.send("ping")
                    return
                } else {
                    // offer does not block. When the queue already holds 1024 beans, this one is
                    // dropped.
                    queue.offer(messageBeanItem)
                }
            } catch (e: Exception) {
                channelListener?.onRawMessage(e.message ?: e.toString())
            }
        }

        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
            LogUtils.d("onMessage:::", "ThreadName=" + Thread.currentThread().name + " |\n" +
                    t.message)
            // Clearing isStarted and webSocket first is required. Otherwise connect, called from
            // reconnect, would return early or skip opening a new socket.
            isStarted = false
            this@ChatSocketClient.webSocket = null
            connectionListener?.onFailure(t)
            channelListener?.onSocketError(t)

            // Runs on the OkHttp callback thread, which sleeps inside reconnect before the next
            // attempt.
            reconnect()
        }

        /**
         * A normal close clears the state and notifies the listener, but it does not reconnect.
         */
        override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
            isStarted = false
            this@ChatSocketClient.webSocket = null
            connectionListener?.onClosed(true)
        }
    }

    /**
     * Runs each second, letting each pending bean's handler decide whether to drop it, resend it
     * or leave it waiting.
     */
    private inner class ResendTask(private val pendingMap: MutableMap<String, BaseBeanData>) : Runnable {

        fun resendPending() {
            // This emptiness check is made before taking the lock. The scan itself runs under the
            // lock.
            if (!pendingMap.isEmpty()) {
                // pendingMap is the same object as pendingMessages, so this lock excludes
                // serializeAndCache while the scan runs.
                synchronized(pendingMap) {
                    val entries = pendingMap.entries.iterator()
                    while (entries.hasNext()) {
                        val (_, beanData) = entries.next()
                        val handler = ProviderRegistry.getInstance()[beanData.message_id]
                        val result = handler.createResponse(
                            beanData, channelListener, messageListener, getUnusedListener()
                        )
                        // REMOVE deletes the entry. RESEND sends the same JSON again. Any other
                        // result keeps the entry without sending it.
                        if (result == HandleResult.REMOVE) {
                            entries.remove()
                        } else if (result == HandleResult.RESEND) {
                            webSocket?.send(GsonProvider.gson.toJson(beanData))
                        }
                    }
                }
            }
        }

        override fun run() {
            while (true) {
                // The sleep runs before each pass, so a bean cached now is first checked about 1 s
                // later.
                Thread.sleep(1000)
                try {
                    resendPending()
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
        }
    }
}
