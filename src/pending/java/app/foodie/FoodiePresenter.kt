/*
 * Receives foodie game events as a FoodieListener that registers itself with HandlerRegistry on
 * construction. Each event is forwarded on the main thread to a lazily created FoodieDialog. show
 * builds that dialog once, gated by AppStore, and reuses it until release drops it.
 */
package app.foodie

import android.os.Handler
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.handler.HandlerRegistry
import app.state.AppStore
import com.velrelin.lite.bean.game.foodie.FoodieCreateBean
import com.velrelin.lite.bean.game.foodie.FoodieHotMessage

class FoodiePresenter : FoodieListener {

    companion object {}
    private var dialog: FoodieDialog? = null
    private val mainHandler = Handler(Looper.getMainLooper())

    init {
        HandlerRegistry.getInstance().register(this)
    }

    override fun onFoodieCreated(data: FoodieCreateBean?) {
        // Posted to the main looper so dialog calls run on the UI thread whatever thread delivers
        // the event; null data or a missing dialog means nothing happens.
        mainHandler.post {
            data?.apply {
                dialog?.onCreateNewRound(this)
            }
        }
    }

    override fun onFoodieCleared() {
        mainHandler.post {
            dialog?.onResultPushed()
        }
    }

    override fun onHotMessage(data: FoodieHotMessage?) {
        mainHandler.post {
            data?.apply {
                dialog?.onHotItemsReceived(this)
            }
        }
    }


    fun release() {
        dialog?.release()
        dialog = null
    }

    fun canShow(): Boolean {
        return AppStore.getInstance().hasGame21()
    }

    fun isShowing(): Boolean {
        return dialog?.isVisible() == true
    }

    fun show(activity: FragmentActivity) {
        if (canShow().not()) return
        // Reuses any existing dialog, and the activity is used only when one is first built, so a
        // later call with another activity keeps the first dialog until release.
        dialog = dialog ?: FoodieDialog(activity)
        dialog?.show()
    }
}
