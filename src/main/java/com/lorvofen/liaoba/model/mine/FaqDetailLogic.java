/*
 * Fetches a single FAQ entry by its id and returns it as a Flow whose request runs on the IO
 * dispatcher.
 */
package com.lorvofen.liaoba.model.mine;

import com.lorvofen.liaoba.bean.mine.FaqDetailBean;
import com.lorvofen.liaoba.model.CommonParamsMapUtils;
import com.lorvofen.liaoba.presenter.mine.interfaces.FAQDetailContract;
import com.velrelin.libs.net.HttpUtils;

import app.api.UserApi;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Requests one FAQ answer (getfaqquestion) off the main thread.
 */
public class FaqDetailLogic implements FAQDetailContract.Model {
    @Override
    public Flow<FaqDetailBean> getFaqDetailById(String faqId) {
        // CommonParamsMapUtils turns the id into request parameters; flowOn leaves the collector's
        // own context unchanged.
        return FlowKt.flowOn(HttpUtils.getInstance().build(UserApi.class)
                .faqDetail(CommonParamsMapUtils.getFAQDetailParams(faqId)), Dispatchers.getIO());
    }
}
