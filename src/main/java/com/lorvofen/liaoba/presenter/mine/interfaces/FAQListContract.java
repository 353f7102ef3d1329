package com.lorvofen.liaoba.presenter.mine.interfaces;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;

/**
 * Contract whose View, Model and Presenter add nothing to their base types.
 */
public interface FAQListContract {
    interface View extends BaseView {
    }

    interface Model extends BaseModel {

    }

    abstract class Presenter extends BasePresenter<View, Model> {
    }
}
