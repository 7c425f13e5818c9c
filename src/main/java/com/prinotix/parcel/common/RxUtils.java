package com.prinotix.parcel.common;

import com.prinotix.parcel.presentation.presenter.BasePresenter;

import io.reactivex.CompletableTransformer;
import io.reactivex.ObservableTransformer;
import io.reactivex.SingleTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Results and errors are delivered on the main thread, and each subscription is registered with
 * the presenter, so it is disposed with it. Errors pass through unchanged.
 */
public class RxUtils {

    public static <T> ObservableTransformer<T, T> applyUIDefaults(BasePresenter<?> presenter) {
        return upstream -> upstream
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(presenter::addDisposable);
    }

    public static <T> SingleTransformer<T, T> applyUIDefaultsSingle(BasePresenter<?> presenter) {
        return upstream -> upstream
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(presenter::addDisposable);
    }

    public static CompletableTransformer applyUIDefaultsCompletable(BasePresenter<?> presenter) {
        return upstream -> upstream
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(presenter::addDisposable);
    }
}
