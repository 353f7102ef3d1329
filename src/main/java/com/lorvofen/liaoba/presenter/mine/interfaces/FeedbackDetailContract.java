/*
 * Contract for one feedback ticket's screen, with the presenter between a View of result callbacks
 * and a Model of requests. Uploads go through RxJava Observables, while detail, reply and
 * evaluation requests return coroutine Flows. Model results line up with view callbacks:
 * uploadVideo yields a VideoBean for uploadVideoSuccess, uploadPhoto a String for
 * uploadPhotoSuccess, and getFeedbackDetailById a FeedbackDetailBean.
 */
package com.lorvofen.liaoba.presenter.mine.interfaces;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.mine.FeedbackDetailBean;
import com.lorvofen.liaoba.bean.mine.VideoBean;

import io.reactivex.Observable;
import kotlinx.coroutines.flow.Flow;

import java.util.List;

public interface FeedbackDetailContract {
    interface View extends BaseView {
        void getFeedbackDetailById(FeedbackDetailBean data);

        void uploadImageSuccess(String data);

        void replyFeedback(String data);

        void customProcessing();

        void uploadVideoSuccess(VideoBean data);

        void userEvaluation();

        void uploadPhotoSuccess(String data);
    }

    interface Model extends BaseModel {
        Observable<VideoBean> uploadVideo(String filePath);

        Observable<String> uploadPhoto(String filePath);

        Flow<FeedbackDetailBean> getFeedbackDetailById(String type, String id, String op);

        /**
         * Answers the ticket's id to send later replies with, or "0" once the ticket is closed.
         */
        Flow<String> replyFeedback(String id, String content, String videoTime, List<String> images, boolean close);

        Flow<String> userEvaluation(String id, String score);
    }

    /**
     * Presenter methods take other parameters than the model methods of the same name;
     * replyFeedback here has finished, migrated_usid and isanonymous, while the model's takes a
     * close flag.
     */
    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getFeedbackDetailById(boolean finished, String id, String user_id);

        public abstract void uploadPhoto(String filePath);

        public abstract void replyFeedback(boolean finished, String id, String reply_msg, String migrated_usid, List<String> files, String videoString, boolean isanonymous);

        public abstract void uploadVideo(String filePath);

        public abstract void userEvaluation(String id, String type);
    }
}
