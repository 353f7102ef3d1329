/*
 * Routes uncaught coroutine exceptions by type. Only an HTTP failure with one of seven status
 * codes has an effect: it calls changeBaseUrl on the HttpUtils configuration. The other matched
 * types, and any throwable that matches no branch, are absorbed with no action.
 */
package app.viewmodel2

import com.google.gson.JsonIOException
import com.google.gson.JsonParseException
import com.velrelin.libs.net.HttpUtils
import com.velrelin.libs.net.exception.ApiErrorException
import kotlinx.coroutines.CoroutineExceptionHandler
import org.apache.http.conn.ConnectTimeoutException
import org.json.JSONException
import retrofit2.HttpException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLHandshakeException
import kotlin.coroutines.CoroutineContext

class ApiExceptionHandler: CoroutineExceptionHandler {

    /**
     * Returning the CoroutineExceptionHandler companion key lets the coroutine machinery find this
     * object once it is added to a context, as MessageViewModel does.
     */
    override val key: CoroutineContext.Key<*>
        get() = CoroutineExceptionHandler

    override fun handleException(context: CoroutineContext, throwable: Throwable) {
        when(throwable){
            is ApiErrorException -> {
            }
            is UnknownHostException,
            is ConnectException,
            is SSLHandshakeException -> {
                // 网络错误
            }
            is JsonIOException,
            is JsonParseException,
            is JSONException -> {
                // 数据解析错误
            }
            is SocketTimeoutException,
            is ConnectTimeoutException -> {
                // 网络超时
            }
            is HttpException -> {
                // Only the status codes listed below trigger the call; for example 401 or 503
                // does, while 400 or 504 falls through and nothing happens.
                when(throwable.code()){
                    401,  //未授权
                    408,  //请求超时
                    500,  //服务器内部错误
                    403,   //拒绝访问
                    404,  //未找到
                    502, //无效网关
                    503 //服务不可用
                    -> HttpUtils.getConfiguration().changeBaseUrl()
                }
            }
        }
    }
}
