/*
 * Activates a medal on the wall by calling LiaobaApi directly rather than through mModel. A
 * failure toasts the server message. A success updates the view's item at the given position and
 * toasts a fixed hint.
 */
package com.lorvofen.liaoba.presenter.mine.impl

import api.LiaobaApi
import app.network.flowRequest
import app.network.logErrors
import com.lorvofen.liaoba.bean.Medals
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.presenter.mine.interfaces.MedalsWallContract
import com.velrelin.lite.R
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.onEach
import toast.ToastUtils

/**
 * 个人中心勋章展示
 */
class MedalsWallPresenterImp : MedalsWallContract.Presenter() {
    private val scope = MainScope()


    override fun activeMedal(medal: Medals, position: Int) {
        LiaobaApi.getHonour(medal.id).flowRequest {
            ToastUtils.showToast(BaseApplication.getInstance(), it.msg)
        }.onEach {
            mView?.activeMedal(medal, position)
            ToastUtils.showToastRes(
                BaseApplication.getInstance(),
                R.string.medal_active_hint
            )
        }.logErrors(scope)

    }

    override fun detachView() {
        // Cancelling first stops a pending activation from updating the view or showing a toast
        // after detach.
        scope.cancel()
        super.detachView()
    }
}
