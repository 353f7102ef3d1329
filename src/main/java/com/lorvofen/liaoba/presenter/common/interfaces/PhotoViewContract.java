/*
 * Contract between the photo viewer, its presenter and its model: the presenter runs the countdown
 * and image saving, and the view receives each tick.
 */
package com.lorvofen.liaoba.presenter.common.interfaces;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;

import io.reactivex.Observable;

import java.io.File;

/**
 * The photo viewer: saving the shown image and the burn-after-reading countdown.
 */
public interface PhotoViewContract {

    interface View extends BaseView<Object> {
        /**
         * Time left in the countdown at each tick, in milliseconds.
         */
        void countdown(long millisUntilFinished);
    }

    /**
     * Typed to this contract's View and Model, so a presenter gets both without casts.
     */
    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void countdown(long duration);

        public abstract void downLoadImage(String url);

        public abstract void downLoadImage(File path);
    }

    interface Model extends BaseModel {
        Observable<Boolean> copyImage(File file);

        Observable<String> loadImage(String url);
    }
}
