/*
 * Adapts ErrorHandlingObserver to a success/error pair: each value goes to onSuccess and errors
 * keep the parent's code handling. Each subscription is added to the given container so its owner
 * can dispose of them all together.
 */
package com.lorvofen.liaoba.rxjava2;

import io.reactivex.internal.disposables.DisposableContainer;
import io.reactivex.disposables.Disposable;

public abstract class ResultObserver<T> extends ErrorHandlingObserver<T> {

    DisposableContainer disposable;

    public ResultObserver(DisposableContainer mDisposable) {
        this.disposable = mDisposable;
    }

    public abstract void onSuccess(T t);

    @Override
    public void onError(Throwable e) {
        super.onError(e);
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onNext(T value) {
        onSuccess(value);
    }

    @Override
    public void onSubscribe(Disposable d) {
        // A null container is allowed; the subscription is then simply not tracked.
        if (null != disposable) disposable.add(d);
    }
}
