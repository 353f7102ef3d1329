/*
 * Contract for one question-bank entry: the model saves a QuestionBean or checks a title's status
 * over RxJava, and fetches an entry by id as a Flow. Results reach the view through
 * saveQuestion(isSave) and getDetails(bean).
 */
package com.lorvofen.liaoba.presenter.mine.interfaces;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.mine.QuestionBean;

import io.reactivex.Observable;
import kotlinx.coroutines.flow.Flow;

/**
 * The outer class is final and only groups the nested types.
 */
public final class FeedbackLibContract {
    public interface View extends BaseView<Object> {
        void saveQuestion(boolean isSave);

        void getDetails(QuestionBean bean);
    }

    public interface Model extends BaseModel {

        Observable<String> saveQuestion(boolean isSave, QuestionBean bean);

        Observable<Boolean> getQuestionStatus(String title);

        /**
         * One entry of the service staff's question bank.
         */
        Flow<QuestionBean> getDetails(String id);
    }

    public static abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void saveQuestion(boolean isSave, QuestionBean question);

        public abstract void getQuestionStatus(String title);

        public abstract void getDetails(String id);

    }
}
