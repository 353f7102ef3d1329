/*
 * Loads question and answer lists for the quick reply view and hands each result to
 * getQuestionList along with a page number. Most calls share showPage, which shows the error
 * message on failure and otherwise forwards the list. The filter -1 instead goes through an RxJava
 * observer. On both paths, the first page of the question library is also stored in AppStore under
 * the key question_lib.
 */
package com.lorvofen.liaoba.presenter.mine.impl

import app.network.flowRequest
import app.network.logErrors
import com.lorvofen.liaoba.bean.mine.QuestionBean
import com.lorvofen.liaoba.presenter.mine.interfaces.QuickReplayContract
import com.lorvofen.liaoba.rxjava2.ResultObserver
import com.velrelin.libs.net.exception.ResponseThrowable
import app.state.AppStore
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach

/**
 * 快捷回复presenter实现类
 */
class QuickReplyPresenterImp: QuickReplayContract.Presenter() {
    private val scope = MainScope()

    override fun detachView() {
        scope.cancel()
        super.detachView()
    }

    /** Hands a page of the server's lists to the view. */
    private fun showPage(request: Flow<List<QuestionBean>>?, page: Int, onPage: (List<QuestionBean>) -> Unit = {}) {
        request?.flowRequest {
            mView?.showErrorWithStatus(it.msg)
        }?.onEach {
            mView?.getQuestionList(it, page)
            onPage(it)
        }?.logErrors(scope)
    }

    override fun getUserHistory(userId: String, current: Int, count: Int) {
        showPage(mModel?.getUserHistory(userId, current, count), count)
    }

    override fun searchQuestionLibrary(key: String, type: Int) {
        showPage(mModel?.searchQuestionLibrary(key, type), type)
    }
    override fun getQuestionLibrary(type: Int, languageTag: String, page: Int) {
        // The saved filter (-1) lists the questions saved on this device; the other filters the
        // server's bank, whose first page is cached like the saved one.
        if (type != -1) {
            showPage(mModel?.getQuestionLibrary(type, languageTag, page), page) {
                // Only page 1 is cached, so loading later pages never overwrites the stored first
                // page.
                if (page == 1) AppStore.getInstance().cacheList("question_lib", it)
            }
            return
        }
        // Because of the early return above, only type -1 reaches this observer.
        mModel?.getQuestionLibraryByTag(type, languageTag, page)?.subscribe(object : ResultObserver<List<QuestionBean>>(disposable) {
            override fun onError(ex: ResponseThrowable) {
                mView?.showErrorWithStatus(ex.msg)
            }

            override fun onSuccess(t: List<QuestionBean>) {
                mView?.getQuestionList(t, page)
                if (page == 1) AppStore.getInstance().cacheList("question_lib", t)
            }
        })
    }
    override fun getAnswerLibrary(type: Int, page: Int) {
        showPage(mModel?.getAnswerLibrary(page), page)
    }


}
