/*
 * Decides whether a queued login request should keep waiting, be resent or be given up, each time
 * createResponse is called for it. The allowed wait grows by 10 seconds with every attempt.
 * Incoming messages of this name are ignored by handle.
 */
package app.socket.handler2

import com.lorvofen.liaoba.socket.bean.BaseBeanData
import com.lorvofen.liaoba.socket.bean.receive.MessageBean
import com.lorvofen.liaoba.socket.bean.send.LoginBean
import app.socket.handler.BeanMessageHandler
import app.socket.handler.HandleResult
import app.socket.listener.ResultListener
import app.socket.listener.RoomEventListener
import app.socket.listener.RoomResultListener

/**
 * 登录请求处理器
 */
class LoginRequestHandler : BeanMessageHandler(LoginBean.MessageName) {

    override fun handle(
        message: MessageBean,
        eventListener: RoomEventListener?,
        resultListener: ResultListener?,
        roomResultListener: RoomResultListener?,
    ) = Unit

    override fun createResponse(
        data: BaseBeanData?,
        eventListener: RoomEventListener?,
        resultListener: ResultListener?,
        roomResultListener: RoomResultListener?,
    ): HandleResult {
        // The allowed wait is requestCount × 10 s since data.time. With requestCount 2 and 25 s
        // elapsed, 25 000 ≥ 20 000, so the count becomes 3 and the request is resent. A count of 0
        // resends at once.
        if (System.currentTimeMillis() - data!!.time.toLong() >= data.requestCount * 10_000) {
            // At count 6 and at least 60 s elapsed, the request gives up: it reports login result
            // 300 and is removed.
            return if (data.requestCount >= 6) {
                resultListener?.onLoginResult(300)
                HandleResult.REMOVE
            } else {
                data.requestCount += 1
                HandleResult.RESEND
            }
        }
        return HandleResult.WAIT
    }
}
