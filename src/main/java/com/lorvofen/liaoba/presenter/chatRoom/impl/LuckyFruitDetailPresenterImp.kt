/*
 * Presenter for lucky-fruit ranking and record pages. Each request's flow is collected in a
 * MainScope that detachView cancels. Results go to the view together with the page number, and
 * errors are shown as messages.
 */
package com.lorvofen.liaoba.presenter.chatRoom.impl

import com.lorvofen.liaoba.presenter.chatRoom.interfaces.LuckyFruitGameContract
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import app.network.flowRequest
import app.network.logErrors

class LuckyFruitDetailPresenterImp : LuckyFruitGameContract.DetailPresenter() {

    private val scope = MainScope()

    override fun detachView() {
        scope.cancel()
        super.detachView()
    }

    override fun getLuckyFruitRanking(page: Int) {

        model?.getLuckyFruitRanking(page)?.flowRequest(onError = {
            view?.showErrorWithStatus(it.msg)
        })?.onEach {
            view?.getLuckyFruitRanking(page, it.list)
        }?.logErrors(scope)
    }

    override fun getLuckyFruitRecord(page: Int, round: String) {
        // The round is used only in this local filter and is not sent to the model. For example,
        // records with rounds "12", "11" and round "12" become just "11". An empty list passes
        // through unchanged.
        model?.getLuckyFruitRecord(page)?.map {
            // Drop the leading record when it belongs to the given round
            if (it.size > 0 && it[0].round == round) {
                it.removeAt(0)
            }
            it
        }?.flowRequest(onError = {
            view?.showErrorWithStatus(it.msg)
        })?.onEach {
            view?.getLuckyFruitRecord(page, it)
        }?.logErrors(scope)
    }

}
