/*
 * Fetches a page of a user's rooms and passes it to the view together with the requested type and
 * page. On failure it shows the server message. The request runs under a MainScope that is
 * cancelled on detach.
 */
package com.lorvofen.liaoba.presenter.mine.impl

import app.network.flowRequest
import app.network.logErrors
import com.lorvofen.liaoba.presenter.mine.interfaces.UserDetailRoomsContract
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.onEach

/**
 * 个人中心房间展示
 */
class UserDetailRoomsPresenterImp : UserDetailRoomsContract.Presenter() {
    private val scope = MainScope()

    override fun detachView() {
        scope.cancel()
        super.detachView()
    }

    override fun getRoomList(type: Int,otherId: String, page: Int) {
        // The model takes otherId before type, the reverse of this method's parameter order.
        mModel?.getRoomList(otherId, type, page)?.let {
            it.flowRequest { code ->
                mView?.showErrorWithStatus(code.msg)
            }?.onEach { data ->
                mView?.getRoomList(data,type,page)
            }?.logErrors(scope)
        }

    }
}
