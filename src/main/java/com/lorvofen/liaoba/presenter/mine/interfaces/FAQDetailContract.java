package com.lorvofen.liaoba.presenter.mine.interfaces;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.mine.FaqDetailBean;

/**
 * Contract tying the FAQ detail screen's View, Model and Presenter together.
 */
public interface FAQDetailContract {
    interface View extends BaseView {
        void getFaqDetailById(FaqDetailBean data);
    }

    /**
     * Declares nothing beyond BaseModel.
     */
    interface Model extends BaseModel {

    }

    abstract class Presenter extends BasePresenter<View, Model> {
        /**
         * The fetched detail reaches the screen through View.getFaqDetailById.
         */
        public abstract void getFaqDetailById(String faqId);
    }
}
