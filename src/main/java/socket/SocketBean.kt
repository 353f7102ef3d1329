package socket

import com.lorvofen.liaoba.socket.bean.BaseBeanData

/**
 * An outgoing socket message: its name and its data as JSON text.
 */
abstract class SocketBean {

    abstract fun beanToData(): String

    abstract fun getMessageName(): String

    /**
     * The frame sent for this message, stamped with the send time that its reply carries back.
     */
    fun toMessageStr(token: String): BaseBeanData =
        BaseBeanData(getMessageName(), System.currentTimeMillis().toString(), beanToData(), token)
}
