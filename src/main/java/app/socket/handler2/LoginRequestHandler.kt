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
        // The wait grows with each attempt: at requestCount 2, a resend happens once 20,000 ms
        // have passed since data.time. A count of 0 resends at once.
        if (System.currentTimeMillis() - data!!.time.toLong() >= data.requestCount * 10_000) {
            // A negative count always passes the time check and ends the request with error 300.
            return if (data.requestCount < 0) {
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
