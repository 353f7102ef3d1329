/*
 * Changes a room's tag and loads the tag list, collecting both model flows under a main-thread
 * scope that detachView cancels.
 */
package com.lorvofen.liaoba.presenter.chatRoom.impl

import com.lorvofen.liaoba.presenter.chatRoom.interfaces.TagSetContract
import com.velrelin.lite.R
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.onEach
import app.network.flowRequest
import app.network.logErrors
import toast.ToastUtils

class TagSetPresenterImp : TagSetContract.Presenter(){

    private val scope = MainScope()

    override fun changeTag(room_id: String, tag_id: String) {

        mModel.changeTag(mContext, room_id, tag_id)
            .flowRequest {
                // Shows the msg of whatever value flowRequest passes to this lambda, separate from
                // the success toast below.
                ToastUtils.showToast(mContext, it.msg)
            }
            .onEach {
                ToastUtils.showToastRes(mContext, R.string.edit_success)
                // Tells the view the tag changed, after the success toast is shown.
                mView!!.tagChange()
            }
            .logErrors(scope)

    }

    override fun getTagList() {

        mModel.getTagList(mContext)
            .flowRequest {}
            .onEach {
                mView?.getTagList(it)
            }
            .logErrors(scope)

    }

    override fun detachView() {
        // The scope is cancelled before the base detach so that no flow callback runs afterwards.
        scope.cancel()
        super.detachView()
    }
}
