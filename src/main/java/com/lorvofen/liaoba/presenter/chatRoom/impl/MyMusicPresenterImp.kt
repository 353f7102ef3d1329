/*
 * Passes music queries from the view to the model and sends the results back. Each query method
 * turns a model flow into view callbacks, collected under a main-thread scope that detachView
 * cancels. addToTop instead promotes a song through the musicLoader field, on an Rx subscription
 * held in disposable, and then reloads the list through getLocalMusic.
 */
package com.lorvofen.liaoba.presenter.chatRoom.impl

import com.lorvofen.liaoba.presenter.chatRoom.interfaces.MyMusicContract
import com.lorvofen.liaoba.view.chatRoom.helper.MusicLoader
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.onEach
import app.network.flowRequest
import app.network.logErrors
import rx.RxTimers

class MyMusicPresenterImp : MyMusicContract.Presenter() {

    private val scope = MainScope()

    /**
     * Set from outside; addToTop reads it both to promote the song and to reload the list.
     */
    var musicLoader : MusicLoader? = null

    override fun getLocalMusic(loader: MusicLoader?, isFirst : Boolean) {

        model?.let { currentModel ->
            currentModel.getLocalMusic(loader, isFirst)
                .flowRequest {}
                .onEach {
                    view?.getLocalMusic(it)
                }
                .logErrors(scope)
        }
    }

    fun addToTop(songId : Long) {
        val run = RxTimers.subscribeWithErrors<Boolean>({
            // With no loader this step is skipped, yet true is still emitted and the reload still
            // runs.
            musicLoader?.promoteMyMusic(songId)
            if (!it.isDisposed) {
                it.onNext(true)
            }
        }, {
            // reload the list once the song has been moved
            getLocalMusic(musicLoader, false)
        }, {
            view?.showErrorWithStatus(it.message)
        })
        disposable.add(run)
    }

    override fun getLocalMusicId(musicInfo: MusicLoader.MusicInfo, musicLoader: MusicLoader) {
        model?.getLocalMusicId(musicInfo,musicLoader)
            ?.flowRequest {}
            ?.onEach {
                view?.getLocalMusicId(it)
            }
            ?.logErrors(scope)
    }

    override fun musicDelete(filePath: String, path: String?) {

        model?.musicDelete(filePath,path)
            ?.flowRequest {}
            ?.onEach { }
            ?.logErrors(scope)

    }

    override fun detachView() {
        musicLoader = null
        // Cancelling stops pending flows, so their results no longer reach the view after detach.
        scope.cancel()
        super.detachView()
    }

    override fun searchMusic(key: String) {

        model?.searchMusic(key)
            ?.flowRequest {}
            ?.onEach {
                view?.searchMusicResult(it)
            }
            ?.logErrors(scope)

    }
}
