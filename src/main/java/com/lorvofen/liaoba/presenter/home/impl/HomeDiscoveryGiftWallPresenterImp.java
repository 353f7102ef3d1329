/*
 * Shows a cached discovery gift wall once: the first page-one request with a view attached pushes
 * any cached list to the view. Requests for other pages and the keyword overload do nothing.
 */
package com.lorvofen.liaoba.presenter.home.impl;

import com.lorvofen.liaoba.bean.discovery.DisGiftWall;
import com.lorvofen.liaoba.presenter.home.interfaces.HomeDiscoveryGiftWallContract;

import java.util.List;

import app.state.AppStore;

public class HomeDiscoveryGiftWallPresenterImp extends HomeDiscoveryGiftWallContract.Presenter {
    /**
     * Once set, the cache is never read again by this presenter, even if it held nothing.
     */
    private boolean hadLoadCache = false;

    @Override
    public void getGiftWall(int per) {
        if (!hadLoadCache && per == 1) {
            if (mView != null) {
                // The flag is set only when a view is attached, so a page-one call without a view
                // leaves the cache for a later call.
                hadLoadCache = true;
                List<DisGiftWall> disGiftWall = AppStore.getInstance().getCachedObject("home_dis_gift_wall", DisGiftWall.class);
                if (disGiftWall != null && disGiftWall.size() > 0) {
                    mView.getGiftWall(1, disGiftWall);
                }
            }
        }
    }

    @Override
    public void getGiftWall(int per, String keyWord) {

    }


}
