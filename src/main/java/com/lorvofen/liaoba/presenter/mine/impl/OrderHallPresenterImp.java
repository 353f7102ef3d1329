package com.lorvofen.liaoba.presenter.mine.impl;

import com.lorvofen.liaoba.presenter.mine.interfaces.OrderHallContract;

public class OrderHallPresenterImp extends OrderHallContract.Presenter {
    /**
     * Empty body: neither orderType nor page reaches any model or view.
     */
    @Override
    public void getOrderHallList(int orderType, int page) {
    }
}
