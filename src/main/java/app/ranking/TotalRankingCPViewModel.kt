/*
 * Loads the couple ranking and publishes the entries through LiveData. On page one, the top three
 * entries go to their own LiveData and the rest go into a page. SVGA animations are decoded from a
 * URL on the IO dispatcher. Each decoded animation is passed, with the caller's position, to a
 * settable callback, and that callback is dropped when the ViewModel is cleared.
 */
package app.ranking

import androidx.lifecycle.viewModelScope
import app.api.UserApi
import app.livedata.NullAllowedLiveData
import app.network.flowRequest
import app.network.launchFlow
import request.RequestParams
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.lorvofen.liaoba.bean.PageData
import com.lorvofen.liaoba.bean.home.RankingsCoupleBean
import com.velrelin.libs.base.viewmodel.BaseViewModel
import com.velrelin.libs.net.HttpUtils
import java.net.MalformedURLException
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class TotalRankingCPViewModel : BaseViewModel() {

    /**
     * Holds the entries below the top three. A negative page number marks a special case: -1 on
     * request failure, -2 when the first page has one to three entries, and -3 when the first page
     * is empty.
     */
    var pageData: NullAllowedLiveData<PageData<RankingsCoupleBean>> = NullAllowedLiveData()
        private set

    var topRanking: NullAllowedLiveData<RankingsCoupleBean> = NullAllowedLiveData()
        private set

    var svgaData: NullAllowedLiveData<SVGADrawable> = NullAllowedLiveData()
        private set


    /**
     * These are set only from page one. With fewer than three entries, the missing places keep
     * their previous values.
     */
    var firstRanking: NullAllowedLiveData<RankingsCoupleBean> = NullAllowedLiveData()
        private set
    var secondRanking: NullAllowedLiveData<RankingsCoupleBean> = NullAllowedLiveData()
        private set
    var thirdRanking: NullAllowedLiveData<RankingsCoupleBean> = NullAllowedLiveData()
        private set


    fun loadRankingList(type: Int, page: Int) {
        val params = RequestParams()

        params.put("operate", "cp_rank")
        params.put("op", "cp")
        params.put("type", type)

        val api = HttpUtils.getInstance().build(UserApi::class.java)
        api.coupleRankings(params.toMap()).flowRequest { pageData.value = PageData(-1, ArrayList()) }
            .onEach {
                // A null rankList publishes nothing at all.
                it.rankList?.let {
                    // The first page shows the top three entries separately.
                    if (page == 1) {
                        // Example: seven entries give places 1–3 from indices 0–2 and a page of
                        // the four remaining entries.
                        if (it.size>3) {
                            pageData.value = PageData(page, it.subList(3, it.size))
                            firstRanking.value = it.get(0)
                            secondRanking.value = it.get(1)
                            thirdRanking.value = it.get(2)
                        }else if (it.size>0){
                        	firstRanking.value = it.get(0)
                        	if (it.size>1) {
                        		secondRanking.value = it.get(1)
                        	}
                        	if (it.size>2) {
                        		thirdRanking.value = it.get(2)
                        	}
							pageData.value = PageData(-2, arrayListOf())
                        }
                        else {
							pageData.value = PageData(-3, arrayListOf())
                        }
                    } else {
                        // Later pages are published whole, with no entries removed.
                        pageData.value = PageData(page, it)
                    }
                }
            }.launchFlow(viewModelScope)
    }


    var svgaCallback: ((Int, SVGADrawable) -> Unit)? = null

    fun loadSvga(position: Int, url: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val mSVGAParser = SVGAParser.shareParser()
                mSVGAParser.decodeFromURL(URL(url), object : SVGAParser.ParseCompletion{
                    override fun onComplete(videoItem: SVGAVideoEntity) {
                    	// The callback runs only when decoding completes. It receives the position
                    	// passed in, so the caller can match the drawable to its item.
                    	svgaCallback?.invoke(position, SVGADrawable(videoItem))
                    }

                    override fun onError() {
                    }

                })
            } catch (e: MalformedURLException) {
            }
        }
    }


    override fun onCleared() {
        super.onCleared()
        // Clearing the callback means a decode that finishes later invokes nothing.
        svgaCallback = null
    }

}
