/*
 * Image helpers for the photo viewer. copyImage copies a local file into the app cache and emits
 * toShareUri's result for the copy. loadImage asks ImageLoader to fetch a URL. Both run on the IO
 * scheduler and deliver on the main thread.
 */
package com.lorvofen.liaoba.model.common;

import com.lorvofen.liaoba.common.base.BaseApplication;
import com.lorvofen.liaoba.presenter.common.interfaces.PhotoViewContract;
import com.velrelin.libs.utils.EncryptUtils;

import image.ImageLoader;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import app.util2.ActivityStateChecker;

import schedulers.SchedulerProvider;

public class PhotoViewLogic implements PhotoViewContract.Model{
    @Override
    public Observable<Boolean> copyImage(File file) {
        return Observable.create((ObservableOnSubscribe<Boolean>) emitter -> {
            // The cache name is the MD5 of the source's absolute path plus .jpeg, so copying the
            // same file twice writes to the same destination.
            File dest = new File(ActivityStateChecker.INSTANCE.getCacheFile(BaseApplication.getInstance(), EncryptUtils.INSTANCE.getMD5(file.getAbsolutePath()) + ".jpeg"));
            InputStream is = new FileInputStream(file);
            OutputStream out;
            // If the output cannot be opened, the already open input is closed before the
            // exception is rethrown.
            try {
                out = new FileOutputStream(dest);
            } catch (Exception e) {
                is.close();
                throw e;
            }
            try {
                byte[] buf = new byte[1024];
                int len;
                // Copies in 1024-byte chunks until read returns -1 at the end of the stream.
                while ((len = is.read(buf))>0) {
                    out.write(buf, 0, len);
                }
            }catch (Exception e){
                if (!emitter.isDisposed()) emitter.onError(e);
            }finally {
                is.close();
                out.flush();
                out.close();
            }
            if (!emitter.isDisposed()) emitter.onNext(ActivityStateChecker.INSTANCE.toShareUri(BaseApplication.appContext, dest, "image"));
        }).subscribeOn(SchedulerProvider.io()).observeOn(SchedulerProvider.mainThread());
    }

    @Override
    public Observable<String> loadImage(String url) {
        return Observable.create((ObservableOnSubscribe<String>) emitter -> ImageLoader.INSTANCE.load(url, new ImageLoader.LoadCallback() {
            @Override
            public void onSuccess(String result) {
                // Emits the requested URL itself, not the result string the loader passes back.
                if (!emitter.isDisposed()) emitter.onNext(url);
            }

            @Override
            public void onFailure(String err) {
                if (!emitter.isDisposed()) emitter.onError(new Throwable(err));
            }
        })).subscribeOn(SchedulerProvider.io()).observeOn(SchedulerProvider.mainThread());
    }
}
