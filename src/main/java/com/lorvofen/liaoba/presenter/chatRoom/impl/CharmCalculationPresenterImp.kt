/*
 * Drives a chat room's charm calculation screen. Each presenter method asks the model for a
 * request, wraps it with flowRequest and an error handler, sends each emitted result to the view,
 * and passes the chain to logErrors with the presenter's MainScope. The result picture is the one
 * exception: it goes through an RxJava ResultObserver bound to the inherited disposable, not the
 * scope. detachView cancels the scope before the base detach runs.
 */
package com.lorvofen.liaoba.presenter.chatRoom.impl

import android.view.View
import app.network.flowRequest
import app.network.logErrors
import app.util2.AppUtils
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.CharmCalculationContract
import com.lorvofen.liaoba.rxjava2.ResultObserver
import com.velrelin.libs.net.exception.ResponseThrowable
import com.velrelin.lite.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.onEach

class CharmCalculationPresenterImp : CharmCalculationContract.Presenter() {
    /**
     * Every request below passes this scope to logErrors, and detachView cancels it, so each
     * presenter uses one scope for its whole life.
     */
    private val scope: CoroutineScope = MainScope()

    override fun startCalculation(roomId: String, title: String, index: Int) {
        // If no model is attached, the safe calls end the chain and nothing is requested. On
        // success, the view is told the calculation is now running (true). endCalculation below
        // reports false in the same way.
        getModel()?.startCalculation(roomId, title, index)
            ?.flowRequest { getView()?.showErrorWithStatus(it.msg) }
            ?.onEach { getView()?.onCalculationStateChange(true) }
            ?.logErrors(scope)
    }

    override fun endCalculation(roomId: String, activeId: String) {
        getModel()?.endCalculation(roomId, activeId)
            ?.flowRequest { getView()?.showErrorWithStatus(it.msg) }
            ?.onEach { getView()?.onCalculationStateChange(false) }
            ?.logErrors(scope)
    }

    override fun getCharmCalculationInfo(roomId: String, activeId: String) {
        // The error handler is empty, so a failed info fetch shows nothing to the user. Only
        // successful results reach the view, tagged with activeId.
        getModel()?.getCharmCalculationInfo(roomId, activeId)
            ?.flowRequest { }
            ?.onEach {
                getView()?.getCalculationDetail(activeId, it)
            }?.logErrors(scope)
    }

    override fun getCharmSupportByUser(roomId: String, activeId: String, userId: String, page: Int) {
        getModel()?.getCharmSupportByUser(roomId, activeId, userId, page)
            ?.flowRequest { }
            ?.onEach {
                // page is passed back with the results so the view can tell which page of
                // supporters they belong to.
                getView()?.getCharmSupportByUser(it, page)
            }?.logErrors(scope)
    }

    override fun getCalculationResultPicture(mview: View) {
        getModel()?.getCalculationResultPicture(mview)?.subscribe(object : ResultObserver<String>(disposable) {
            override fun onSuccess(t: String?) {
                // A null or empty string, for example "", counts as a failure and shows the same
                // generic unknown-error text as onError.
                if (t.isNullOrEmpty()) {
                    getView()?.showErrorWithStatus(AppUtils.getStringRes(R.string.un_know_error))
                } else {
                    getView()?.getCalculationResultPicture(t)
                }
            }

            override fun onError(e: ResponseThrowable) {
                getView()?.showErrorWithStatus(AppUtils.getStringRes(R.string.un_know_error))
            }

        })
    }

    override fun detachView() {
        // The scope is cancelled before the base detach, so flows still running stop sending
        // results to the view.
        scope.cancel()
        super.detachView()
    }
}
