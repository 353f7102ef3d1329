/*
 * Loads a page of customer feedback tickets for the FAQ list and hands them to the view. The
 * request goes through launchRequest with a MainScope owned by the presenter. Errors go to
 * showErrorWithStatus, and on success each ticket's level string is filled in before the list
 * reaches the view. detachView cancels the scope before the base detach.
 */
package com.lorvofen.liaoba.presenter.mine.impl;

import com.lorvofen.liaoba.bean.mine.CustomerFeedbackBean;
import com.lorvofen.liaoba.presenter.mine.interfaces.FAQListContract;

import java.util.ArrayList;
import java.util.List;

import app.network.RequestFlowsKt;
import app.users.LevelHelper;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public class FAQListPresenterImp extends FAQListContract.Presenter {
    private final CoroutineScope scope = CoroutineScopeKt.MainScope();

    /**
     * Each ticket's user level reads wealth/charm/active, as the ticket's user header shows it.
     */
    @Override
    public void getFeedbackListByType(int type, int page, String order, String search) {
        RequestFlowsKt.launchRequest(mModel.getFeedbackListByType(type, page, order, search), scope, error -> {
            if (mView != null) mView.showErrorWithStatus(error.getMsg());
            return Unit.INSTANCE;
        }, data -> {
            // A null result becomes an empty list, so the loop and the view never see null.
            List<CustomerFeedbackBean.FeedbackBean> list = data.getResult() == null ? new ArrayList<>() : data.getResult();
            for (CustomerFeedbackBean.FeedbackBean bean : list) {
                // Example: wealth, charm and active indices of 3, 5 and 2 give the string "3/5/2".
                bean.setUserLevel(LevelHelper.getWealthIndex(bean.getConValue()) + "/" + LevelHelper.getCharmIndex(bean.getCharmValue())
                        + "/" + LevelHelper.getActiveIndex(bean.getActiveValue()));
            }
            if (mView != null) mView.getFeedbackListByType(search, page, list);
            return Unit.INSTANCE;
        });
    }

    @Override
    public void detachView() {
        CoroutineScopeKt.cancel(scope, null);
        super.detachView();
    }
}
