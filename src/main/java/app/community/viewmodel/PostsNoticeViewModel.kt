/*
 * Loads pages of community notices, fills in each notice's display text, and flags the entry where
 * already-read notices begin. loadNoticeList wraps the API flow in NoticeListFlow, whose collector
 * rewrites every page before it reaches noticeData. On a first page with unread notices, the
 * collector stores the unread count in historyIndex and calls markNoticeRead. historyIndex carries
 * across later pages until the page holding the first read notice is flagged.
 */
package app.community.viewmodel

import androidx.lifecycle.viewModelScope
import app.community2.StringIds
import app.community.CommunityModule
import app.livedata.NullAllowedLiveData
import app.ui.util.ResUtils
import app.viewmodel2.MessageViewModel
import app.network.flowRequest
import app.network.startIn
import com.lorvofen.liaoba.bean.PageData
import com.lorvofen.core.feature.api.community.impl.ApiCommunityPostsImpl
import com.lorvofen.core.feature.bean.community.PostsNoticeBean
import com.lorvofen.core.feature.bean.community.PostsNoticeListBean
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.Dispatchers

class PostsNoticeViewModel : MessageViewModel() {

    /**
     * Receives one PageData per requested page, or an error page when the request fails.
     */
    val noticeData = NullAllowedLiveData<PageData<PostsNoticeBean>>()

    // Position of the first already-read notice, counted across loaded pages.
    @Volatile
    private var historyIndex: Int = -1

    fun loadNoticeList(lastId: String?) {
        val apiFlow = ApiCommunityPostsImpl.getNoticeList(lastId).flowOn(Dispatchers.IO)
        val flow = NoticeListFlow(apiFlow, lastId, this)
        // The error block posts an error page instead of leaving noticeData unchanged; each
        // successful page is converted with the same lastId that requested it.
        flow.flowRequest {
            noticeData.setValue(PageData.error())
        }.flowOn(Dispatchers.Main).onEach {
            noticeData.setValue(it.toPageData(lastId = lastId))
        }.startIn(viewModelScope)
    }

    /**
     * The error block is empty, so a failed request changes nothing here. On success, the
     * community unread count is reloaded.
     */
    fun markNoticeRead(id: String?, unRead: Int) {
        ApiCommunityPostsImpl.readNotice(id).flowRequest {
        }.onEach {
            CommunityModule.initUnRead(viewModelScope)
        }.startIn(viewModelScope)
    }

    private class NoticeListFlow(
        private val flow: Flow<PostsNoticeListBean>,
        private val lastId: String?,
        private val viewModel: PostsNoticeViewModel,
    ) : Flow<PostsNoticeListBean> {
        /**
         * Every upstream page passes through PostsNoticeMapCollector, so downstream only sees
         * pages whose display text and read marker are already set.
         */
        override suspend fun collect(collector: FlowCollector<PostsNoticeListBean>) {
            flow.collect(PostsNoticeMapCollector(collector, lastId, viewModel))
        }
    }

    // Fills the display text of each notice and flags the first read entry before passing the page on.
    private class PostsNoticeMapCollector(
        private val collector: FlowCollector<PostsNoticeListBean>,
        private val lastId: String?,
        private val viewModel: PostsNoticeViewModel,
    ) : FlowCollector<PostsNoticeListBean> {
        override suspend fun emit(value: PostsNoticeListBean) {
            val data = value.data
            if (data != null) {
                data.forEach {
                    // Only type/targetType pairs (1,1), (1,3) and (2,3) get text. Every other
                    // combination gets an empty string.
                    it.contentShow = when (it.type) {
                        1 -> when (it.targetType) {
                            1 -> ResUtils.formatLocalized(
                                StringIds.feature_community_posts_notice_comment_reply, it.content
                            )
                            3 -> ResUtils.formatLocalized(
                                StringIds.feature_community_posts_notice_comment, it.content
                            )
                            else -> ""
                        }
                        2 -> when (it.targetType) {
                            1 -> ""
                            3 -> ResUtils.getStringRes(
                                StringIds.feature_community_posts_notice_like_moment
                            )
                            else -> ""
                        }
                        else -> ""
                    }
                }
                // Only a first page, where lastId is null or empty, resets historyIndex. If unRead
                // is null, the previous value is kept.
                if (lastId.isNullOrEmpty()) {
                    value.unRead?.apply {
                        if (data.size > 0 && totalCnt > 0) {
                            // With totalCnt 5, entries 0 to 4 are unread and index 5 is the first
                            // read entry.
                            viewModel.historyIndex = totalCnt
                            viewModel.markNoticeRead(data.getOrNull(0)?.id, totalCnt)
                        } else {
                            // With an empty page or no unread notices, the read marker is cleared
                            // and the displayed unread count is refreshed.
                            viewModel.historyIndex = -1
                            CommunityModule.initUnRead(viewModel.viewModelScope)
                        }
                    }
                }

                // Example: with 25 unread and a first page of 20, index 25 is out of range, so
                // historyIndex becomes 5. The next page then flags its entry 5 and resets the
                // value to -1.
                val index = viewModel.historyIndex
                if (index < data.size && index >= 0) {
                    if (lastId.isNullOrEmpty()) {
                        // On a first page, entry 0 is never flagged, so no marker sits above the
                        // top notice.
                        if (index > 0) {
                            data.get(index).firstHistory = true
                        }
                    } else {
                        data.get(index).firstHistory = true
                    }
                    viewModel.historyIndex = -1
                } else {
                    // A value of -1 only grows more negative here, so no later page is flagged
                    // until the next first page.
                    viewModel.historyIndex = (viewModel.historyIndex - data.size)
                }
            }
            // The same page object is forwarded, now carrying the changes, even when its data is
            // null.
            collector.emit(value)
        }
    }

}
