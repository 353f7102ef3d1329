package com.lorvofen.liaoba.presenter.mine.interfaces;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.mine.CustomerFeedbackBean;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

/**
 * Contract of the service staff's feedback ticket list (refreeback).
 */
public interface FAQListContract {
    interface View extends BaseView {
        /**
         * A page of tickets; search is the one they were searched with, empty for the list itself.
         */
        void getFeedbackListByType(String search, int page, List<CustomerFeedbackBean.FeedbackBean> list);
    }

    interface Model extends BaseModel {
        Flow<CustomerFeedbackBean> getFeedbackListByType(int type, int page, String order, String search);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getFeedbackListByType(int type, int page, String order, String search);
    }
}
