/*
 * Pages an order-hall list by orderType through launchRequest with a presenter-owned MainScope,
 * and cancels the scope on detach.
 */
package com.lorvofen.liaoba.presenter.mine.impl;

import com.lorvofen.liaoba.presenter.mine.interfaces.OrderHallContract;

import app.network.RequestFlowsKt;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public class OrderHallPresenterImp extends OrderHallContract.Presenter {
    /**
     * One scope serves every call, and nothing here cancels an earlier request when a new page is
     * asked for; only detachView cancels the scope.
     */
    private final CoroutineScope scope = CoroutineScopeKt.MainScope();

    /**
     * The page of orderType's list reaches getOrderAppealList.
     */
    @Override
    public void getOrderHallList(int page, int orderType) {
        RequestFlowsKt.launchRequest(mModel.getOrderHallList(page, orderType), scope, error -> {
            // Both callbacks check mView because it may be null when a response arrives.
            if (mView != null) mView.showErrorWithStatus(error.getMsg());
            return Unit.INSTANCE;
        }, data -> {
            if (mView != null) mView.getOrderAppealList(page, data);
            return Unit.INSTANCE;
        });
    }

    @Override
    public void detachView() {
        CoroutineScopeKt.cancel(scope, null);
        super.detachView();
    }
}
