/*
 * Loads the say-hi list and deletes all conversations through the model's RxJava streams. Each
 * ResultObserver is tied to the presenter's disposable and reports back to the View.
 */
package com.lorvofen.liaoba.presenter.message.impl

import androidx.collection.ArraySet
import com.lorvofen.liaoba.presenter.message.interfaces.ChatContract
import com.lorvofen.liaoba.rxjava2.ResultObserver
import com.velrelin.libs.net.exception.ResponseThrowable

/**
 *@description: 消息联系人实现类
 *
 */

class ConversationPresenterImp : ChatContract.ConversationPresenter() {


    override fun getSayList() {
        mModel?.sayHiList?.subscribe(object : ResultObserver<ArraySet<String>>(disposable) {
            override fun onSuccess(t: ArraySet<String>) {
                mView?.getSayHi(t)
            }

            // On failure the View still gets a set, just an empty one, so both outcomes go through
            // getSayHi.
            override fun onError(throwable: ResponseThrowable?) {
                mView?.getSayHi(ArraySet())
            }
        })
    }

    override fun deleteAllConversation() {
        mModel?.deleteAllConversation()?.subscribe(object : ResultObserver<String>(disposable) {
            override fun onError(throwable: ResponseThrowable?) {
                // A null throwable, or a null message, becomes an empty string.
                mView?.showErrorWithStatus(throwable?.msg ?: "")
            }

            override fun onSuccess(t: String) {
                mView?.deleteAllConversation()
            }
        })
    }

}
