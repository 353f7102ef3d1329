/*
 * Loads a chat room's custom theme info and uploads a new theme image, sending results to the
 * attached view. Each request is a flow collected in a main-thread scope owned by this presenter.
 * Upload runs in order: check the file's type against GIF permission, reject oversized GIFs,
 * upload the image, then call the model with the result. detachView cancels the scope, so pending
 * requests stop delivering to the view.
 */
package com.lorvofen.liaoba.presenter.chatRoom.impl

import app.network.flowRequest
import app.network.logErrors
import app.users.LevelHelper
import app.util2.ActivityStateChecker
import app.util2.StringFormatter
import api.ApiCommon
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomThemeContract
import com.velrelin.libs.net.exception.ResponseThrowable
import com.velrelin.lite.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class ChatRoomThemePresenterImp : ChatRoomThemeContract.Presenter() {

    private val scope: CoroutineScope = MainScope()

    override fun detachView() {
        // Cancelled before the parent detach so pending flows stop before the view is released.
        scope.cancel()
        super.detachView()
    }

    fun isEnableGif(): Boolean {
        // GIF permission needs noble level 7 or higher: level 6 gives false, 7 gives true.
        return LevelHelper.getNobleLevel() >= 7
    }

    /**
     * Failures are swallowed by the empty onError, so the view is only called on success.
     */
    override fun toGetCustomInfo(roomId: String) {
        (mModel as ChatRoomThemeContract.Model).toGetCustomInfo(mContext, roomId)
            .flowRequest(
                onError = {}
            )
            .onEach {
                mView?.toGetCustomInfo(it)
            }
            .logErrors(scope)
    }

    override fun toUpLoadTheme(roomId: String, path: String, days: Int) {
        ActivityStateChecker.instance.checkMimeType(path, isEnableGif())
            .map {
                // GIF uploads are limited to 5 MB
                if (it.isGif && it.size >= 5 * 1024 * 1024) {
                    // Throwing inside map ends the chain; the error goes on to the flowRequest
                    // onError below, which shows its message.
                    throw ResponseThrowable(
                        "",
                        StringFormatter.getString(R.string.file_size_limit, "5M")
                    )
                }
                // The upload result is passed into the model's theme call through flatMapLatest.
                ApiCommon.uploadPhotoBean("customTheme/", it)
            }.flatMapLatest {
                (mModel as ChatRoomThemeContract.Model).toUpLoadTheme(roomId, it, days)
            }
            .flowRequest(
                onError = {
                    mView?.showErrorWithStatus(it.msg)
                }
            )
            .onEach {
                // The model's result reaches the view as a string through toString.
                mView?.upLoadTheme(it.toString())
            }
            .logErrors(scope)
    }
}
