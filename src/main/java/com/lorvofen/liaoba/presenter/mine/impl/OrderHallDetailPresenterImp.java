/*
 * Loads an order-hall order's detail and runs actions on it: an appeal, an ID ban, a device ban
 * and an unban. Every request goes through launchRequest with a presenter-owned MainScope that
 * detachView cancels, and all of them share one error handler. The four actions share operate, so
 * each one reports success through the same orderOperationSuccess callback with no payload.
 */
package com.lorvofen.liaoba.presenter.mine.impl;

import com.google.gson.JsonElement;
import com.lorvofen.liaoba.presenter.mine.interfaces.OrderHallContract;
import com.velrelin.libs.net.exception.ApiErrorException;

import app.network.RequestFlowsKt;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.flow.Flow;

public class OrderHallDetailPresenterImp extends OrderHallContract.DetailPresenter {
    private final CoroutineScope scope = CoroutineScopeKt.MainScope();

    @Override
    public void getOrderHallDetail(String orderId) {
        RequestFlowsKt.launchRequest(mModel.getOrderHallDetail(orderId), scope, this::showError, data -> {
            if (mView != null) mView.getOrderHallDetail(data);
            return Unit.INSTANCE;
        });
    }

    @Override
    public void orderAppealSubmit(String orderId, String targetId, String explain) {
        operate(mModel.orderAppealSubmit(orderId, targetId, explain));
    }

    @Override
    public void bannedId(String orderId, String reason, int days) {
        operate(mModel.bannedId(orderId, reason, days));
    }

    @Override
    public void bannedDevice(String orderId, String reason) {
        operate(mModel.bannedDevice(orderId, reason));
    }

    public void unbanBySVIP(String userId) {
        operate(mModel.unbanBySVIP(userId));
    }

    /**
     * The JsonElement result is not used, so the view cannot tell from the callback alone which
     * action succeeded.
     */
    private void operate(Flow<JsonElement> request) {
        RequestFlowsKt.launchRequest(request, scope, this::showError, data -> {
            if (mView != null) mView.orderOperationSuccess();
            return Unit.INSTANCE;
        });
    }

    /**
     * Returns Unit so the method reference fits the Kotlin function type that launchRequest takes
     * for errors.
     */
    private Unit showError(ApiErrorException error) {
        if (mView != null) mView.showErrorWithStatus(error.getMsg());
        return Unit.INSTANCE;
    }

    @Override
    public void detachView() {
        CoroutineScopeKt.cancel(scope, null);
        super.detachView();
    }
}
