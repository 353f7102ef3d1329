package com.lorvofen.liaoba.presenter.mine.impl

import com.lorvofen.liaoba.bean.mine.QuestionBean
import com.lorvofen.liaoba.presenter.mine.interfaces.QuickReplayContract
import com.lorvofen.liaoba.rxjava2.ResultObserver
import com.velrelin.libs.net.exception.ResponseThrowable
import app.state.AppStore

/**
 * 快捷回复presenter实现类
 */
class QuickReplyPresenterImp: QuickReplayContract.Presenter() {
    override fun getUserHistory(userId: String, current: Int, count: Int) {
    }

    override fun searchQuestionLibrary(key: String, type: Int) {

    }
    override fun getQuestionLibrary(type: Int, languageTag: String, page: Int) {
        // The result list is handed to the view together with its page number.
        mModel?.getQuestionLibraryByTag(type, languageTag, page)?.subscribe(object : ResultObserver<List<QuestionBean>>(disposable) {
            override fun onError(ex: ResponseThrowable) {
                mView?.showErrorWithStatus(ex.msg)
            }

            override fun onSuccess(t: List<QuestionBean>) {
                mView?.getQuestionList(t, page)
                // Only page 1 is cached under "question_lib", so the cache holds the latest first
                // page and never later pages.
                if (page == 1) AppStore.getInstance().cacheList("question_lib", t)
            }
        })
    }
    override fun getAnswerLibrary(type: Int, page: Int) {

    }


}
