package com.lorvofen.liaoba.presenter.mine.impl

import com.lorvofen.liaoba.bean.mine.QuestionBean
import com.lorvofen.liaoba.presenter.mine.interfaces.FeedbackLibContract
import com.lorvofen.liaoba.rxjava2.ResultObserver
import com.velrelin.libs.net.exception.ResponseThrowable

/**
 * 问题反馈记录presenter实现类
 */
class FeedbackLibPresenterImp : FeedbackLibContract.Presenter() {
    override fun getDetails(id: String) {

    }

    override fun getQuestionStatus(id: String) {
        mModel?.getQuestionStatus(id)?.subscribe(object : ResultObserver<Boolean>(disposable) {
            override fun onError(ex: ResponseThrowable) {
                // A failed status lookup is shown to the view as "not saved" rather than as an
                // error.
                mView?.saveQuestion(false)
            }

            override fun onSuccess(t: Boolean) {
                mView?.saveQuestion(t)
            }
        })
    }

    override fun saveQuestion(save: Boolean, bean: QuestionBean) {
        mModel?.saveQuestion(save, bean)?.subscribe(object : ResultObserver<String>(disposable) {
            override fun onError(throwable: ResponseThrowable?) {
                // A null error or null message shows an empty status text.
                mView?.showErrorWithStatus(throwable?.msg ?: "")
            }

            override fun onSuccess(t: String?) {
                // The view gets the requested save flag; the returned string is ignored.
                mView?.saveQuestion(save)
            }
        })
    }
}
