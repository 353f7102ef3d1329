package dialog

import android.content.Context
import com.lorvofen.base.widget.svprogresshud.SVProgressHUD

/** The loading HUD under the name the fragments use: show(message) shows it with that text. */
class LoadingDialog(context: Context) : SVProgressHUD(context) {

    fun show(message: String) = showWithStatus(message)

    fun destroy() = dismissImmediately()
}
