/*
 * Serves as the base for socket message handlers. Each instance registers itself in
 * ProviderRegistry under the bean name given to its constructor. Subclasses implement handle to
 * process an incoming MessageBean and createResponse to turn bean data into a HandleResult.
 */
package app.socket.handler

import app.chat.socket.ProviderRegistry
import app.socket.listener.ResultListener
import app.socket.listener.RoomEventListener
import app.socket.listener.RoomResultListener
import com.lorvofen.liaoba.socket.bean.BaseBeanData
import com.lorvofen.liaoba.socket.bean.receive.MessageBean
import org.json.JSONException

abstract class BeanMessageHandler(beanName: String) {

    /**
     * This runs in the base constructor, so the registry receives the handler before any subclass
     * property initializers have run.
     */
    init {
        // Registers this handler under its bean name
        ProviderRegistry.getInstance().put(beanName, this)
    }

    /**
     * Callers must handle JSONException. All three listeners may be null.
     */
    @Throws(JSONException::class)
    abstract fun handle(
        message: MessageBean,
        listener: RoomEventListener?,
        resultListener: ResultListener?,
        roomResultListener: RoomResultListener?
    )

    abstract fun createResponse(
        messageBean: BaseBeanData?,
        listener: RoomEventListener?,
        resultListener: ResultListener?,
        roomResultListener: RoomResultListener?
    ): HandleResult?
}
