package rx

import io.reactivex.functions.Consumer
import io.reactivex.plugins.RxJavaPlugins

/**
 * Routes errors that no Rx subscriber handled to one consumer, so they don't crash the app.
 */
object RxErrorHandler {

    @JvmStatic
    fun setErrorConsumer(consumer: Consumer<Throwable>) {
        RxJavaPlugins.setErrorHandler(consumer)
    }
}
