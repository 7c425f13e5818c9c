/*
 * Gives the MVP library ConfirmAuthFragment's single presenter field. That entry makes a fresh
 * ConfirmPresenter when asked to provide one. It then casts the presenter it is given and stores
 * it in the fragment's confirmPresenter field.
 */
package com.prinotix.parcel.ui.fragment.authentication;

import com.prinotix.parcel.presentation.presenter.ConfirmPresenter;
import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;

import java.util.ArrayList;
import java.util.List;

public class ConfirmAuthFragment$$PresentersBinder extends PresenterBinder<ConfirmAuthFragment> {
    @Override
    public List<PresenterField<ConfirmAuthFragment>> getPresenterFields() {
        List<PresenterField<ConfirmAuthFragment>> list = new ArrayList<>(1);
        PresenterField<ConfirmAuthFragment> mConfirmPresenterBinder = new mConfirmPresenterBinder();
        list.add(mConfirmPresenterBinder);
        return list;
    }

    public class mConfirmPresenterBinder extends PresenterField<ConfirmAuthFragment> {
        public mConfirmPresenterBinder() {
            // Tag "mConfirmPresenter", a null second argument and ConfirmPresenter as the class.
            // The cast in bind assumes the library passes an instance of that class.
            super("mConfirmPresenter", null, ConfirmPresenter.class);
        }

        @Override
        public void bind(ConfirmAuthFragment target, MvpPresenter presenter) {
            target.confirmPresenter = (ConfirmPresenter)presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ConfirmAuthFragment target) {
            return new ConfirmPresenter();
        }
    }
}
