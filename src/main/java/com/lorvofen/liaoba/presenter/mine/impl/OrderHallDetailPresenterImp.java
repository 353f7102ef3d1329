package com.lorvofen.liaoba.presenter.mine.impl;

import com.lorvofen.liaoba.presenter.mine.interfaces.OrderHallContract;

public class OrderHallDetailPresenterImp extends OrderHallContract.DetailPresenter {
    @Override
    public void getOrderHallDetail(String orderId) {
    }

    @Override
    public void orderAppealSubmit(String orderId, String reason, String screenShot) {
    }

    @Override
    public void bannedId(String targetId, String illegalContent, int type) {
    }

    @Override
    public void bannedDevice(String targetId, String illegalContent) {
    }

    public void unbanBySVIP(String content) {
    }
}
