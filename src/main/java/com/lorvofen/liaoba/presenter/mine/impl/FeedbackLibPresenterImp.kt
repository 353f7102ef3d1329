/*
 * Loads and saves feedback questions for the feedback view. getDetails goes through a coroutine
 * Flow, while the status and save calls use RxJava observers built on the base class's disposable.
 * Every result reaches the view through a null-safe mView call.
 */
package com.lorvofen.liaoba.presenter.mine.impl

import app.network.flowRequest
import app.network.logErrors
import com.lorvofen.liaoba.bean.mine.QuestionBean
import com.lorvofen.liaoba.presenter.mine.interfaces.FeedbackLibContract
import com.lorvofen.liaoba.rxjava2.ResultObserver
import com.velrelin.libs.net.exception.ResponseThrowable
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.onEach

/**
 * 问题反馈记录presenter实现类
 */
class FeedbackLibPresenterImp : FeedbackLibContract.Presenter() {
    /**
     * MainScope runs on the main dispatcher, so view callbacks land on the UI thread; once
     * cancelled it starts no new work.
     */
    private val scope = MainScope()

    override fun detachView() {
        scope.cancel()
        super.detachView()
    }

    override fun getDetails(id: String) {
        mModel?.getDetails(id)?.flowRequest {
            mView?.showErrorWithStatus(it.msg)
        }?.onEach {
            mView?.getDetails(it)
        }?.logErrors(scope)
    }

    override fun getQuestionStatus(id: String) {
        mModel?.getQuestionStatus(id)?.subscribe(object : ResultObserver<Boolean>(disposable) {
            override fun onError(ex: ResponseThrowable) {
                // A failed status lookup is shown as not saved instead of as an error message.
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
                mView?.showErrorWithStatus(throwable?.msg ?: "")
            }

            override fun onSuccess(t: String?) {
                // The view gets the requested flag rather than the server's string, so a
                // successful save(true) reports saved.
                mView?.saveQuestion(save)
            }
        })
    }
}
