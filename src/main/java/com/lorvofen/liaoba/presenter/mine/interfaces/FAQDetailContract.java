/*
 * A presenter takes an FAQ id, the model answers with a Flow of FaqDetailBean, and the view's
 * method of the same name receives that bean for display.
 */
package com.lorvofen.liaoba.presenter.mine.interfaces;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.mine.FaqDetailBean;

import kotlinx.coroutines.flow.Flow;

public interface FAQDetailContract {
    interface View extends BaseView {
        void getFaqDetailById(FaqDetailBean data);
    }

    interface Model extends BaseModel {
        Flow<FaqDetailBean> getFaqDetailById(String faqId);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getFaqDetailById(String faqId);
    }
}
