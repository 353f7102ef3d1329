package game

import android.app.Dialog
import android.content.Context
import android.media.AudioManager
import android.view.ViewGroup
import android.webkit.WebView
import androidx.fragment.app.FragmentActivity

/**
 * Plays a web game over the page that opened it: show(title, url) loads the game, setMuted and stop
 * act on its sound and page.
 */
class GameDialog(activity: FragmentActivity) : Dialog(activity) {
    private val webView = WebView(activity)

    init {
        webView.settings.javaScriptEnabled = true
        setContentView(webView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }

    fun show(title: String, url: String) {
        setTitle(title)
        webView.loadUrl(url)
        show()
    }

    fun setMuted(muted: Boolean) {
        val audio = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        audio.adjustStreamVolume(AudioManager.STREAM_MUSIC, if (muted) AudioManager.ADJUST_MUTE else AudioManager.ADJUST_UNMUTE, 0)
    }

    fun stop() {
        webView.stopLoading()
        webView.loadUrl("about:blank")
    }
}
