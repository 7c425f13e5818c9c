package com.prinotix.parcel.presentation.presenter;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.MvpView;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Ties the presenter's Rx subscriptions to its life. RxUtils registers each subscription here, and
 * all of them are disposed when Moxy destroys the presenter.
 */
public abstract class BasePresenter<V extends MvpView> extends MvpPresenter<V> {

    private final CompositeDisposable disposables = new CompositeDisposable();

    public void addDisposable(Disposable disposable) {
        disposables.add(disposable);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        disposables.dispose();
    }
}
