/*
 * Fetches recommended rooms for the register-reward screen and passes them, or the error message,
 * to the View. Requests run in a MainScope that detachView cancels.
 */
package com.lorvofen.liaoba.presenter.home.impl

import app.network.flowRequest
import app.network.logErrors
import com.lorvofen.liaoba.presenter.home.interfaces.UserRegisterRewardContract
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.onEach

/**
 *@description: 领取奖励实现类
 *
 */

class UserRegisterRewardPresenterImp : UserRegisterRewardContract.Presenter(){

    private val scope = MainScope()

    override fun detachView() {
        scope.cancel()
        super.detachView()
    }

    override fun getRecommendRoom() {
        // If no model is attached, the safe calls skip the request and nothing is launched.
        mModel?.getRecommendRoom()?.flowRequest {
            mView?.showErrorWithStatus(it.msg)
        }?.onEach {
            mView?.getRecommendRoom(it)
        }?.logErrors(scope)
    }

}
