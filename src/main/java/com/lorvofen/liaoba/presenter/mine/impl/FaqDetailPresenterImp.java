/*
 * Fetches one FAQ answer by id through launchRequest with a presenter-owned MainScope, and cancels
 * that scope when the view detaches.
 */
package com.lorvofen.liaoba.presenter.mine.impl;

import com.lorvofen.liaoba.presenter.mine.interfaces.FAQDetailContract;

import app.network.RequestFlowsKt;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public class FaqDetailPresenterImp extends FAQDetailContract.Presenter {
    /**
     * MainScope runs its coroutines on the main thread, and this one scope serves every request
     * from this presenter.
     */
    private final CoroutineScope scope = CoroutineScopeKt.MainScope();

    /**
     * The answer reaches the view through getFaqDetailById; a failure through showErrorWithStatus.
     */
    @Override
    public void getFaqDetailById(String id) {
        // Both callbacks check mView because it may be null when the response arrives.
        RequestFlowsKt.launchRequest(mModel.getFaqDetailById(id), scope, error -> {
            if (mView != null) mView.showErrorWithStatus(error.getMsg());
            return Unit.INSTANCE;
        }, data -> {
            if (mView != null) mView.getFaqDetailById(data);
            return Unit.INSTANCE;
        });
    }

    @Override
    public void detachView() {
        // Requests still running end with the view.
        CoroutineScopeKt.cancel(scope, null);
        super.detachView();
    }
}
