/*
 * Carries out the feedback screen's upload, submit and block-check work. Photo and video uploads
 * go through the application's IM manager. Upload and database work is subscribed on the IO
 * scheduler and delivered on the main thread, while the submit call is a Flow moved to
 * Dispatchers.IO. A video passes through two stages, compression into the cache directory and then
 * upload, joined by flatMap so that whichever path the first stage emits is the one uploaded.
 */
package com.lorvofen.liaoba.model.common;

import com.google.gson.JsonElement;
import com.lorvofen.liaoba.bean.mine.VideoBean;
import com.lorvofen.liaoba.common.base.BaseApplication;
import com.lorvofen.liaoba.common.utils.VideoCompress.Compressor;
import com.lorvofen.liaoba.model.CommonParamsMapUtils;
import com.lorvofen.liaoba.presenter.common.interfaces.FeedBackContract;
import com.lorvofen.liaoba.room.LocalDb;
import com.velrelin.libs.net.HttpUtils;
import com.velrelin.libs.net.exception.ResponseThrowable;

import upload.UploadManager;
import upload.UploadUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.io.File;
import java.util.List;

import app.api.UserApi;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import app.util2.ActivityStateChecker;
import app.util2.AppUtils;

import schedulers.SchedulerProvider;

public class FeedBackLogic implements FeedBackContract.Model{

    /**
     * Emits the first argument of the success callback, named key, and turns any upload failure
     * into a ResponseThrowable with the message upload fail.
     */
    @Override
    public Observable<String> uploadPhoto(String filepath) {
        return Observable.create((ObservableOnSubscribe<String>) emitter -> BaseApplication.getInstance().obtainImManager().uploadImagePath(filepath, "feedback/image/", new UploadManager.UploadCallback() {
            @Override
            public void onSuccess(String key, String url) {
                if (!emitter.isDisposed()) emitter.onNext(key);
            }

            @Override
            public void onFailure(String err) {
                if (!emitter.isDisposed()) emitter.onError(new ResponseThrowable("", "upload fail"));
            }

            @Override
            public void onProgress(int progress) {
                // Progress is not emitted downstream; it is only handed to
                // UploadUtils.reportProgress.
                UploadUtils.reportProgress(this, progress);
            }
        })).subscribeOn(SchedulerProvider.io()).observeOn(SchedulerProvider.mainThread());
    }

    @Override
    public Observable<VideoBean> uploadVideo(String file) {
        return Observable.create((ObservableOnSubscribe<String>) emitter -> {
            File f = new File(BaseApplication.appContext.getCacheDir(), "outputs");
            // createTempFile throws an IOException when its directory is missing, so the outputs
            // folder is created first.
            if (!f.exists()) f.mkdir();
            File tempFile = File.createTempFile("compress", ".mp4", f);
            String destinationPath = tempFile.getPath();

            Compressor.compress(file, destinationPath,
                    new Compressor.Listener() {
                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void onSuccess() {
                            // On success the source file is passed to deleteFile, and the
                            // compressed copy's path continues to the upload stage.
                            ActivityStateChecker.INSTANCE.deleteFile(new File(file));
                            if (!emitter.isDisposed()) emitter.onNext(destinationPath);
                        }

                        @Override
                        public void onFail() {
                            // If compression fails, the temp file is passed to deleteFile and the
                            // original path is emitted, so the upload still goes ahead with the
                            // uncompressed file.
                            ActivityStateChecker.INSTANCE.deleteFile(new File(destinationPath));
                            if (!emitter.isDisposed()) emitter.onNext(file);
                        }

                        @Override
                        public void onProgress(float percent) {

                        }
                    });
        }).subscribeOn(SchedulerProvider.io()).observeOn(SchedulerProvider.io())
                .flatMap(path -> Observable.create(new ObservableOnSubscribe<VideoBean>() {
                    @Override
                    public void subscribe(ObservableEmitter<VideoBean> emitter) throws Exception {
                        // Each progress tick emits a VideoBean with an empty URL, and success
                        // emits one with progress 100 and the callback's first argument as URL.
                        // Subscribers therefore see several values and should read the URL only
                        // from the final one.
                        BaseApplication.getInstance().obtainImManager().uploadVideoPath(path, "feedback/video/", new UploadManager.UploadCallback() {
                            @Override
                            public void onSuccess(String url, String file) {
                                if (!emitter.isDisposed()) emitter.onNext(new VideoBean(100, url));
                            }

                            @Override
                            public void onFailure(String err) {
                                if (!emitter.isDisposed()) emitter.onError(new ResponseThrowable("", "upload fail"));
                            }

                            @Override
                            public void onProgress(int progress) {
                                if (!emitter.isDisposed()) emitter.onNext(new VideoBean(progress, ""));
                            }
                        });
                    }
                })).observeOn(SchedulerProvider.mainThread());
    }



    @Override
    public Flow<JsonElement> toFeedBack(String type, String content, String orderNumber, boolean isVideo, String videoTime, List<String> images) {
        // flowOn moves the request built by CommonParamsMapUtils.toFeedback onto the IO
        // dispatcher, while the collector keeps its own context.
        return FlowKt.flowOn(HttpUtils.getInstance().build(UserApi.class)
                .fetchJson(CommonParamsMapUtils.toFeedback(type, content, orderNumber, isVideo, videoTime, images)), Dispatchers.getIO());
    }

    @Override
    public Observable<Boolean> checkBlockRoom(String to) {
        return Observable.create((ObservableOnSubscribe<Boolean>) emitter -> {
            if (!emitter.isDisposed()) {
                // The database lookup runs on the IO scheduler, off the main thread, and passes
                // the current user id and to into the secondary DAO's isBlocked.
                emitter.onNext(LocalDb.Companion.getDatabase(BaseApplication.getInstance()).getSecondaryDao().isBlocked(AppUtils.getUserIdText(), to));
            }
        }).subscribeOn(SchedulerProvider.io()).observeOn(SchedulerProvider.mainThread());
    }
}
