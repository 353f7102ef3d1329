/*
 * Hands the H5 game list, which may be null, to the AppStore singleton through setGames.
 */
package com.velrelin.lite.view.home.main

import app.state.AppStore
import com.lorvofen.liaoba.bean.chatRoom.games.H5GamesBean

internal fun StoreGameListAction(list: MutableList<H5GamesBean>?) {
    AppStore.getInstance().setGames(list)
}
