/*
 * Holds a suspend API call plus optional success and error callbacks.
 */
package app.net

import com.velrelin.libs.net.exception.ApiErrorException

class ApiRequestBuilder<T> {
    lateinit var api: suspend () -> T
    var onSuccess: ((T) -> Unit)? = null
    var onError: ((ApiErrorException) -> Unit)? = null
}
