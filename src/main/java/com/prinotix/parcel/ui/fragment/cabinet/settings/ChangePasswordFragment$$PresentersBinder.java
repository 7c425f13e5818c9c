/*
 * Supplies the MVP library with ChangePasswordFragment's single presenter field: how to create its
 * ChangePasswordPresenter and how to store it in the fragment's mChangePasswordPresenter field.
 * The library reads the descriptors from getPresenterFields, calls providePresenter when it needs
 * a presenter, and then calls bind to hand that presenter to the fragment.
 */
package com.prinotix.parcel.ui.fragment.cabinet.settings;

import com.prinotix.parcel.presentation.presenter.ChangePasswordPresenter;
import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;

import java.util.ArrayList;
import java.util.List;

public class ChangePasswordFragment$$PresentersBinder extends PresenterBinder<ChangePasswordFragment> {
    @Override
    public List<PresenterField<ChangePasswordFragment>> getPresenterFields() {
        List<PresenterField<ChangePasswordFragment>> list = new ArrayList<>(1);
        list.add(new mChangePasswordPresenterBinder());
        return list;
    }

    /**
     * Binder for com.prinotix.parcel.presentation.presenter.ChangePasswordPresenter com.prinotix.parcel.ui.fragment.cabinet.settings.ChangePasswordFragment's presenter field mChangePasswordPresenter
     */
    public class mChangePasswordPresenterBinder extends PresenterField<ChangePasswordFragment> {
        public mChangePasswordPresenterBinder() {
            super("mChangePasswordPresenter", null, ChangePasswordPresenter.class);
        }

        @Override
        public void bind(ChangePasswordFragment target, MvpPresenter presenter) {
            // The cast and the direct field write require the fragment's field to stay non-private
            // and this class to stay in the fragment's package.
            target.mChangePasswordPresenter = (ChangePasswordPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ChangePasswordFragment target) {
            // The target is ignored, so each call yields a fresh presenter that carries no state
            // from the fragment.
            return new ChangePasswordPresenter();
        }

    }
}
