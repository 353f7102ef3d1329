/*
 * Serves a fixed, in-memory list of ten medal props as page data and decodes SVGA animations from
 * URLs in the background. Each decoded drawable goes back through pageCallback, tagged with the
 * page that requested it. The view sets pageCallback before asking for decodes, and onCleared
 * clears it so late results are no longer delivered.
 */
package app.viewmodel

import androidx.lifecycle.viewModelScope
import app.livedata.NullAllowedLiveData
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.lorvofen.liaoba.bean.PageData
import com.lorvofen.liaoba.bean.mine.PropItemBean
import com.velrelin.libs.base.viewmodel.BaseViewModel
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class HonorMedalViewModel : BaseViewModel() {
    /**
     * The order of this list is the order posted in every PageData. Nothing here is fetched or
     * changed at runtime.
     */
    private val presetProps = arrayListOf(
        PropItemBean().apply {
            id = "9528"
            prop_name = "Weekly Star Top1"
            svga = "https://media.example/Lite/attachment/2024/07/08/fbdde7848bdfa7b81f2cedf4c66047558bcb1d95.svga"
        },
        PropItemBean().apply {
            id = "9529"
            prop_name = "Weekly Star Top2"
            svga = "https://media.example/Lite/attachment/2024/07/08/0012493796b0c3398fdaf8558b8c83053ed03ea7.svga"
        },
        PropItemBean().apply {
            id = "9530"
            prop_name = "Weekly Star Top3"
            svga = "https://media.example/Lite/attachment/2024/07/08/66c7a64529ffff32d9848f0871aaea5b3bcca623.svga"
        },
        PropItemBean().apply {
            id = "9604"
            prop_name = "Monthly Recharge Top1"
            svga = "https://media.example/Lite/attachment/2024/07/26/7ccf06a0eea62a048603807ce1bcc8e9bf46724e.svga"
        },
        PropItemBean().apply {
            id = "9605"
            prop_name = "Monthly Recharge Top2"
            svga = "https://media.example/Lite/attachment/2024/07/26/016eb1ead4b53e9d4a61da6c2f4a2582d4b6225a.svga"
        },
        PropItemBean().apply {
            id = "9606"
            prop_name = "Monthly Recharge Top3"
            svga = "https://media.example/Lite/attachment/2024/07/25/0ccb287a6c4c26786ce227e306b49bfc23f423da.svga"
        },
        PropItemBean().apply {
            id = "9619"
            prop_name = "Wealth TOP2"
            svga = "https://media.example/attachment/2023/05/24/967a5060a3c7003be9d3ebf6b8432b3eec02431c.svga"
        },
        PropItemBean().apply {
            id = "9623"
            prop_name = "Weekly CP Top1"
            svga = "https://media.example/Lite/attachment/2024/07/26/f76815102f77ca82baf4a8a4356461357d7a298d.svga"
        },
        PropItemBean().apply {
            id = "9624"
            prop_name = "Weekly CP Top2"
            svga = "https://media.example/Lite/attachment/2024/07/26/e3e54aef02d82e2467e2e2a5bb73cb53f93714d6.svga"
        },
        PropItemBean().apply {
            id = "9625"
            prop_name = "Weekly CP Top3"
            svga = "https://media.example/Lite/attachment/2024/07/26/441e6509875f3d5527b888779018191345ad5a22.svga"
        }
    )
    /**
     * Written with postValue, so loadPage may be called from any thread.
     */
    val pages = NullAllowedLiveData<PageData<PropItemBean>>()
    /**
     * Receives (page, drawable). If it is unset when a decode finishes, that result is dropped.
     */
    var pageCallback: ((Int, SVGADrawable) -> Unit)? = null

    fun loadPage(page: Int) {
        // page is only echoed back: loadPage(1) and loadPage(5) both post the same ten items.
        pages.postValue(PageData(page, presetProps))
    }

    fun loadNameplateSVGA(page: Int, url: String) {
        // The coroutine is tied to viewModelScope and runs on the IO dispatcher, not the main
        // thread.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // URL(url) throws for a malformed string, and the surrounding catch absorbs it
                // without any callback.
                SVGAParser.shareParser().decodeFromURL(URL(url), object : SVGAParser.ParseCompletion {
                    override fun onComplete(videoItem: SVGAVideoEntity) {
                        // page is captured from the call arguments, so several decodes for
                        // different pages can be told apart by the receiver.
                        pageCallback?.invoke(page, SVGADrawable(videoItem))
                    }

                    // A failed decode produces no callback at all, so callers receive no failure
                    // signal.
                    override fun onError() = Unit
                })
            } catch (e: Exception) {
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Dropping the reference stops the view model from holding or invoking the view's lambda
        // after it is cleared.
        pageCallback = null
    }
}
