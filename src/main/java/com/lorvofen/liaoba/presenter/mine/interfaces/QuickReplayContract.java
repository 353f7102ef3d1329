/*
 * Contract for paged lists of QuestionBean entries. The model offers several sources: by tag over
 * RxJava, and the library, search, answers and a user's history as Flows. The view takes each page
 * through its single getQuestionList(list, page).
 */
package com.lorvofen.liaoba.presenter.mine.interfaces;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.mine.QuestionBean;

import io.reactivex.Observable;
import kotlinx.coroutines.flow.Flow;

import java.util.List;

public interface QuickReplayContract {
    interface View extends BaseView<Object> {
        void getQuestionList(List<QuestionBean> list, int page);
    }

    interface Model extends BaseModel {
        Observable<List<QuestionBean>> getQuestionLibraryByTag(int limit, String title, int page);

        /**
         * The server's question bank of a type (0 all) in a language.
         */
        Flow<List<QuestionBean>> getQuestionLibrary(int type, String language, int page);

        Flow<List<QuestionBean>> searchQuestionLibrary(String question, int page);

        /**
         * The staff's latest answers, on one page.
         */
        Flow<List<QuestionBean>> getAnswerLibrary(int page);

        Flow<List<QuestionBean>> getUserHistory(String userId, int type, int page);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        /**
         * Presenter parameters differ from the model's: getUserHistory takes limit where the model
         * takes type, and getAnswerLibrary takes a limit the model has no slot for.
         */
        public abstract void getUserHistory(String cfStatusUserId, int limit, int page);

        public abstract void getQuestionLibrary(int limit, String title, int page);

        public abstract void getAnswerLibrary(int limit, int page);

        public abstract void searchQuestionLibrary(String question, int page);


    }
}
