/*
 * Loads chat room theme lists and applies theme switches and deletions through the model, passing
 * each result or error to the view. Each method builds a flow from a model call, attaches an error
 * branch with handleApiError and a success branch with onEach, then starts it with launchCatching
 * in the presenter's own scope. Cancelling that scope in detachView stops any requests still
 * running.
 */
package com.lorvofen.liaoba.presenter.chatRoom.impl

import android.text.TextUtils
import com.lorvofen.liaoba.bean.chatRoom.RoomThemes
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomThemeContract
import app.network.handleApiError
import app.network.launchCatching
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.onEach

class ChatRoomThemeListPresenterImp : ChatRoomThemeContract.ThemeListPresenter() {

    /**
     * Owned by this presenter; once cancelled it cannot start new work, so it must not be used
     * after detachView.
     */
    private val scope = MainScope()

    override fun detachView() {
        // Cancelled before detaching so running flows stop before the view reference is released.
        scope.cancel()
        super.detachView()
    }

    override fun getThemeList(page: Int) {
        // A null result skips the whole chain, so no request runs.
        val themesList = (mModel as ChatRoomThemeContract.ThemeListModel).getThemesList(mContext, page)
        themesList?.handleApiError {
            // Only the first page reports a failed load to the view
            if (page == 1) {
                mView?.getThemesList(page, null)
            }
        }?.onEach {
            mView?.getThemesList(page, it)
        }?.launchCatching(scope)
    }

    override fun getMyThemeList(roomId: String) {
        val model = mModel ?: return
        model.getMyThemeList(roomId).handleApiError {
            // Unlike getThemeList, a failure here sends an empty list rather than null.
            mView?.getThemesList(1, arrayListOf())
        }.onEach {
            mView?.getThemesList(1, it)
        }.launchCatching(scope)
    }

    override fun onMyThemeChange(roomId: String, themes: RoomThemes) {
        val model = mModel ?: return
        model.onMyThemeChange(roomId, themes.id).handleApiError {
            mView?.showErrorWithStatus(it.msg)
        }.onEach {
            mView?.onThemeChange(themes)
        }.launchCatching(scope)
    }

    override fun onThemeChange(roomId: String, themes: RoomThemes) {
        (mModel as ChatRoomThemeContract.ThemeListModel).onThemeChange(mContext, roomId, themes.id).handleApiError {
            mView?.showErrorWithStatus(it.msg)
        }.onEach {
            // The response carries the new end time; ignore values that are not numbers
            if (!TextUtils.isEmpty(it))
                try {
                    // For example, "3600" becomes 3600L; "abc" throws, the exception is swallowed
                    // and end_time keeps its old value.
                    themes.end_time = it.toLong()
                } catch (e: Exception) {
                }
            // Runs even when parsing failed or the response was empty.
            mView?.onThemeChange(themes)
        }.launchCatching(scope)
    }

    override fun deleteMyTheme(themeId: String) {
        val model = mModel ?: return
        model.deleteMyTheme(themeId).handleApiError {
            mView?.showErrorWithStatus(it.msg)
        }.onEach {
            mView?.onThemeDelete(themeId)
        }.launchCatching(scope)
    }
}
