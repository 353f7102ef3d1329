/*
 * Fetches one page of feedback tickets filtered by type, order and search text, and returns them
 * as a Flow whose network work runs on the IO dispatcher.
 */
package com.lorvofen.liaoba.model.mine;

import com.lorvofen.liaoba.bean.mine.CustomerFeedbackBean;
import com.lorvofen.liaoba.model.CommonParamsMapUtils;
import com.lorvofen.liaoba.presenter.mine.interfaces.FAQListContract;
import com.velrelin.libs.net.HttpUtils;

import app.api.UserApi;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Requests the service staff's ticket list (refreeback) off the main thread.
 */
public class FAQListLogic implements FAQListContract.Model{
    @Override
    public Flow<CustomerFeedbackBean> getFeedbackListByType(int type, int page, String order, String search) {
        // flowOn moves only the upstream request to Dispatchers.IO; collection stays on the
        // caller's context, so a presenter may collect on the main thread.
        return FlowKt.flowOn(HttpUtils.getInstance().build(UserApi.class)
                .customerFeedbacks(CommonParamsMapUtils.getFeedbackListByType(type, page, order, search)), Dispatchers.getIO());
    }
}
